package d7;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;

import b7.DataLoadException;
import b7.DataKind;
import h7.DataOrigin;
import y6.BufferPool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the whole content of a source into a LoadedData; a read failure becomes a
 * DataLoadException naming the path.
 */
public final class LoadedDataFactory {

    private LoadedDataFactory() {
    }

    @NonNull
    public static LoadedData fromBytes(@NonNull String who, @NonNull String path, @NonNull DataKind type,
                                       @NonNull DataOrigin origin, @NonNull BufferPool bufferPool,
                                       @NonNull byte[] bytes) {
        return new LoadedData(who, path, type, origin, bytes);
    }

    @NonNull
    public static LoadedData fromFile(@NonNull String who, @NonNull String path, @NonNull DataKind type,
                                      @NonNull DataOrigin origin, @NonNull BufferPool bufferPool,
                                      @NonNull File file) throws DataLoadException {
        try {
            return new LoadedData(who, path, type, origin, readAll(new FileInputStream(file)));
        } catch (IOException e) {
            throw new DataLoadException(path, e);
        }
    }

    @NonNull
    public static LoadedData fromAsset(@NonNull String who, @NonNull String path, @NonNull DataKind type,
                                       @NonNull DataOrigin origin, @NonNull BufferPool bufferPool,
                                       @NonNull AssetManager assets, @NonNull String assetName) throws DataLoadException {
        try {
            return new LoadedData(who, path, type, origin, readAll(assets.open(assetName)));
        } catch (IOException e) {
            throw new DataLoadException(path, e);
        }
    }

    @NonNull
    public static LoadedData fromResource(@NonNull String who, @NonNull String path, @NonNull DataKind type,
                                          @NonNull DataOrigin origin, @NonNull BufferPool bufferPool,
                                          @NonNull Resources resources, int resId) throws DataLoadException {
        try {
            return new LoadedData(who, path, type, origin, readAll(resources.openRawResource(resId)));
        } catch (IOException | Resources.NotFoundException e) {
            throw new DataLoadException(path, e);
        }
    }

    @NonNull
    public static LoadedData fromUri(@NonNull String who, @NonNull String path, @NonNull DataKind type,
                                     @NonNull DataOrigin origin, @NonNull BufferPool bufferPool,
                                     @NonNull ContentResolver resolver, @NonNull Uri uri) throws DataLoadException {
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            return new LoadedData(who, path, type, origin, readAll(in));
        } catch (IOException e) {
            throw new DataLoadException(path, e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
