package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import q1.Response;
import y0.Store;

/**
 * Holds the init request status and records it to persistent storage under "init.". The response
 * itself is kept in memory only; a new load starts from the default response.
 */
@AnyThread
public final class RequestStatusStore
        extends BaseModule
        implements RequestStatus
{
    public long retryTimeMillis = 0;
    public int retryCount = 0;
    public long requestTimeMillis = 0;
    public int statusCode = 0;
    public boolean successful = false;
    public boolean ready = true;
    @NonNull public Response response = new Response();
    @Nullable public String rotationUrl = null;
    public long rotationUrlDate = 0;
    public int rotationUrlIndex = 0;

    public RequestStatusStore(@NonNull final Store store)
    {
        super(store);
    }

    @WorkerThread
    @Override
    public synchronized void loadState()
    {
        retryTimeMillis = store.getLong("init.retry_time_millis", 0);
        retryCount = store.getInt("init.retry_count", 0);
        requestTimeMillis = store.getLong("init.request_time_millis", 0);
        statusCode = store.getInt("init.status_code", 0);
        successful = store.optBoolean("init.successful", false);
        ready = store.optBoolean("init.ready", true);
        rotationUrl = store.getString("init.rotation_url", null);
        rotationUrlDate = store.getLong("init.rotation_url_date", 0);
        rotationUrlIndex = store.getInt("init.rotation_url_index", 0);
    }

    @Override
    public synchronized long getRetryTimeMillis()
    {
        return retryTimeMillis;
    }

    @Override
    public synchronized int getRetryCount()
    {
        return retryCount;
    }

    @NonNull
    @Override
    public synchronized Response getResponse()
    {
        return response;
    }

    @Override
    public synchronized boolean isReady()
    {
        return ready;
    }

    @Override
    public synchronized boolean isSuccessful()
    {
        return successful;
    }

    @Override
    public synchronized int getStatusCode()
    {
        return statusCode;
    }

    @Override
    public synchronized void setRequestTimeMillis(final long timeMillis)
    {
        requestTimeMillis = timeMillis;
        store.putLong("init.request_time_millis", requestTimeMillis);
    }

    @Override
    public synchronized void setStatusCode(final int statusCode)
    {
        this.statusCode = statusCode;
        store.putInt("init.status_code", statusCode);
    }

    @Override
    public synchronized void setRetryCount(final int count)
    {
        retryCount = count;
        store.putInt("init.retry_count", retryCount);
    }

    @Override
    public synchronized void setRetryTimeMillis(final long timeMillis)
    {
        retryTimeMillis = timeMillis;
        store.putLong("init.retry_time_millis", retryTimeMillis);
    }

    @Override
    public synchronized void setSuccessful(final boolean isSuccessful)
    {
        successful = isSuccessful;
        store.putBoolean("init.successful", successful);
    }

    @Override
    public synchronized void setResponse(@NonNull final Response response)
    {
        this.response = response;
    }

    @Override
    public synchronized void setReady(final boolean isReady)
    {
        ready = isReady;
        store.putBoolean("init.ready", ready);
    }

    @Nullable
    @Override
    public synchronized String getRotationUrl()
    {
        return rotationUrl;
    }

    @Override
    public synchronized long getRotationUrlDate()
    {
        return rotationUrlDate;
    }

    @Override
    public synchronized int getRotationUrlIndex()
    {
        return rotationUrlIndex;
    }

    @Override
    public synchronized void setRotationUrl(@Nullable final String rotationUrl)
    {
        this.rotationUrl = rotationUrl;
        if (rotationUrl != null) {
            store.setString("init.rotation_url", rotationUrl);
        } else {
            store.remove("init.rotation_url");
        }
    }

    @Override
    public synchronized void setRotationUrlDate(final long rotationUrlDate)
    {
        this.rotationUrlDate = rotationUrlDate;
        store.putLong("init.rotation_url_date", rotationUrlDate);
    }

    @Override
    public synchronized void setRotationUrlIndex(final int rotationUrlIndex)
    {
        this.rotationUrlIndex = rotationUrlIndex;
        store.putInt("init.rotation_url_index", rotationUrlIndex);
    }
}
