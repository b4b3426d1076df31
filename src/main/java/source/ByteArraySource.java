/*
 * Serves an in-memory byte array as a data source whose origin is chosen by the caller rather than
 * fixed. openStream wraps the array in a new ByteArrayInputStream each time, so every read starts
 * at byte zero. loadData passes the same array to LoadedDataFactory.
 */
package source;

import androidx.annotation.NonNull;

import b7.DataLoadException;
import b7.DataKind;

import d7.LoadedData;
import d7.LoadedDataFactory;

import h7.DataOrigin;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import y6.BufferPool;

public class ByteArraySource implements StreamSource {

    @NonNull
    public byte[] bytes;
    @NonNull
    public DataOrigin dataOrigin;

    public ByteArraySource(@NonNull byte[] bytes, @NonNull DataOrigin dataOrigin) {
        this.bytes = bytes;
        this.dataOrigin = dataOrigin;
    }

    @NonNull
    @Override
    public InputStream openStream() {
        // ByteArrayInputStream reads the array in place, so later changes to bytes appear in
        // streams opened afterwards.
        return new ByteArrayInputStream(bytes);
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
        return LoadedDataFactory.fromBytes(who, path, type, getDataOrigin(), bufferPool, bytes);
    }
}
