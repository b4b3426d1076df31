/*
 * Reads a raw Android resource identified by resId through the Context's Resources. openStream
 * calls openRawResource, which throws Resources.NotFoundException for an unknown id instead of an
 * IOException. loadData passes the Resources object and id to LoadedDataFactory and reports a
 * LOCAL origin.
 */
package source;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import b7.DataLoadException;
import b7.DataKind;

import d7.LoadedData;
import d7.LoadedDataFactory;

import h7.DataOrigin;

import java.io.InputStream;

import y6.BufferPool;

public class ResourceSource implements StreamSource{

    @NonNull
    public Context context;
    /**
     * The id is not checked when stored; a bad value only fails once a stream or load is
     * requested.
     */
    public int resId;

    public ResourceSource(@NonNull Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @NonNull
    @Override
    public InputStream openStream() {
        return context.getResources().openRawResource(resId);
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
        Resources resources = context.getResources();
        return LoadedDataFactory.fromResource(who, path, type, getDataOrigin(), bufferPool, resources, resId);
    }
}
