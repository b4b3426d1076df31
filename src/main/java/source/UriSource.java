/*
 * Reads data addressed by a Uri through the Context's ContentResolver. openStream and loadData
 * each resolve the Uri on their own: loadData passes the resolver and Uri to LoadedDataFactory,
 * and the origin is always reported as LOCAL.
 */
package source;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import b7.DataLoadException;
import b7.DataKind;

import d7.LoadedData;
import d7.LoadedDataFactory;

import h7.DataOrigin;

import java.io.IOException;
import java.io.InputStream;

import y6.BufferPool;

public class UriSource implements StreamSource {

    @NonNull
    public Context context;
    @NonNull
    public Uri uri;

    public UriSource(@NonNull Context context, @NonNull Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @NonNull
    @Override
    public InputStream openStream() throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null instead of throwing; turning that into an IOException
        // keeps the @NonNull contract and puts the Uri in the message.
        if (input == null) {
            throw new IOException("ContentResolver.openInputStream() return null. " + uri.toString());
        }
        return input;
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
        ContentResolver resolver = context.getContentResolver();
        return LoadedDataFactory.fromUri(who, path, type, getDataOrigin(), bufferPool, resolver, uri);
    }
}
