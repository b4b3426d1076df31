/*
 * Reads data from a File on local storage. openStream opens a new FileInputStream on each call and
 * throws FileNotFoundException if the file is missing or cannot be opened. loadData passes the
 * file to LoadedDataFactory with a LOCAL origin.
 */
package source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b7.DataLoadException;
import b7.DataKind;

import d7.LoadedData;
import d7.LoadedDataFactory;

import h7.DataOrigin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import y6.BufferPool;

public class FileSource implements StreamSource {

    @NonNull
    public File file;

    public FileSource(@NonNull File file) {
        this.file = file;
    }

    @NonNull
    @Override
    public InputStream openStream() throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Both arguments are ignored, and the result is always the file given to the constructor.
     */
    public File resolveFile(@Nullable File data, @Nullable String dataAppend) {
        return file;
    }

    @NonNull
    @Override
    public DataOrigin getDataOrigin() {
        return DataOrigin.LOCAL;
    }

    @NonNull
    @Override
    public LoadedData loadData(@NonNull String who, @NonNull String path, @NonNull DataKind type,
                             @NonNull BufferPool bufferPool) throws DataLoadException {
        return LoadedDataFactory.fromFile(who, path, type, getDataOrigin(), bufferPool, file);
    }
}
