/*
 * Supplies data from a file packaged in the app's assets, named by assetName and reached through
 * the Context's AssetManager. openStream returns a raw stream, while loadData passes the
 * AssetManager and name to LoadedDataFactory with the caller's buffer pool. Both look up the asset
 * anew on every call, and the origin is always LOCAL.
 */
package source;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import b7.DataLoadException;
import b7.DataKind;

import d7.LoadedData;
import d7.LoadedDataFactory;

import h7.DataOrigin;

import java.io.IOException;
import java.io.InputStream;

import y6.BufferPool;

public class AssetSource implements StreamSource {

    @NonNull
    public Context context;
    @NonNull
    public String assetName;

    public AssetSource(@NonNull Context context, @NonNull String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        // The stream is not closed here, so the caller must close it.
        return context.getAssets().open(assetName);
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
        AssetManager assets = context.getAssets();
        return LoadedDataFactory.fromAsset(who, path, type, getDataOrigin(), bufferPool, assets, assetName);
    }
}
