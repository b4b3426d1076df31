package y6;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * A cache of files on disk.
 */
public interface FileCache {

    /**
     * One cached file.
     */
    interface Entry {
        @NonNull
        InputStream openInputStream() throws FileNotFoundException;

        @NonNull
        File getFile();
    }
}
