/*
 * Defines the common contract for data sources: each implementation opens a raw InputStream,
 * reports where its data comes from, and builds LoadedData using the caller's buffer pool.
 */
package source;

import androidx.annotation.NonNull;

import b7.DataLoadException;
import b7.DataKind;

import d7.LoadedData;

import h7.DataOrigin;

import java.io.IOException;
import java.io.InputStream;

import y6.BufferPool;

public interface StreamSource {

    @NonNull
    InputStream openStream() throws IOException;

    @NonNull
    DataOrigin getDataOrigin();

    @NonNull
    LoadedData loadData(@NonNull String who, @NonNull String path,
                      @NonNull DataKind type, @NonNull BufferPool bufferPool) throws DataLoadException;

}
