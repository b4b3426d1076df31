/*
 * Exposes a FileCache entry as a data source whose origin is supplied by the caller. openStream
 * opens the entry's own input stream, while loadData reads the entry's backing file through
 * LoadedDataFactory.fromFile. The flag starts false and is only stored and returned here.
 */
package source;

import androidx.annotation.NonNull;

import b7.DataLoadException;
import b7.DataKind;

import d7.LoadedData;
import d7.LoadedDataFactory;

import h7.DataOrigin;

import java.io.FileNotFoundException;
import java.io.InputStream;

import y6.FileCache;
import y6.BufferPool;

public class WrappedStreamSource implements StreamSource {

    @NonNull
    public FileCache.Entry wrappedSource;
    @NonNull
    public DataOrigin dataOrigin;
    public boolean flag;

    public WrappedStreamSource(@NonNull FileCache.Entry source, @NonNull DataOrigin origin) {
        this.wrappedSource = source;
        this.dataOrigin = origin;
    }

    @NonNull
    @Override
    public InputStream openStream() throws FileNotFoundException {
        return wrappedSource.openInputStream();
    }

    @NonNull
    public FileCache.Entry getWrappedSource() {
        return wrappedSource;
    }

    public boolean isFlag() {
        return flag;
    }

    @NonNull
    public WrappedStreamSource setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    @NonNull
    @Override
    public DataOrigin getDataOrigin() {
        return dataOrigin;
    }

    @NonNull
    @Override
    public LoadedData loadData(@NonNull String who, @NonNull String path, @NonNull DataKind type,
                             @NonNull BufferPool bufferPool) throws DataLoadException {
        // Passes the entry's file instead of a stream, so the factory reads the cached file
        // directly.
        return LoadedDataFactory.fromFile(who, path, type, getDataOrigin(), bufferPool, wrappedSource.getFile());
    }
}
