package app.session;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import q1.Response;

/**
 * Tracks request status.
 */
@AnyThread
public interface RequestStatus extends Loadable
{
    /**
     * Gets the retry time.
     *
     * @return The retry time in millis.
     */
    long getRetryTimeMillis();

    /**
     * Gets the retry count.
     *
     * @return How many requests have been retried.
     */
    int getRetryCount();

    /**
     * Gets the response.
     *
     * @return Result of the request.
     */
    @NonNull
    Response getResponse();

    /**
     * Indicates whether the request is ready to be started.
     *
     * @return True if ready, otherwise false.
     */
    boolean isReady();

    /**
     * Indicates whether the request was successful.
     *
     * @return True if successful. False if not.
     */
    boolean isSuccessful();

    /**
     * Gets the status code of the request.
     *
     * @return The status code.
     */
    int getStatusCode();

    /**
     * Sets the time that the request was made.
     *
     * @param timeMillis The request time in millis.
     */
    void setRequestTimeMillis(long timeMillis);

    /**
     * Sets the status code for a request.
     *
     * @param statusCode The request status code.
     */
    void setStatusCode(final int statusCode);

    /**
     * Sets the count.
     *
     * @param count Count of attempted retries.
     */
    void setRetryCount(int count);

    /**
     * Sets the time of the next retry.
     *
     * @param timeMillis The retry time in millis.
     */
    void setRetryTimeMillis(long timeMillis);

    /**
     * Indicates successful response without error.
     *
     * @param isSuccessful True if the request has been resolved successfully.
     */
    void setSuccessful(boolean isSuccessful);

    /**
     * Sets response.
     *
     * @param response The response returned from a request.
     */
    void setResponse(@NonNull Response response);

    /**
     * Indicates whether the job is ready to be started.
     *
     * @param isReady True if job is ready to be started.  False if it is waiting to retry.
     */
    void setReady(boolean isReady);

    /**
     * Gets the rotation url saved from an earlier run.
     *
     * @return The rotation url, or null.
     */
    @Nullable
    String getRotationUrl();

    /**
     * Gets the date of the rotation url.
     *
     * @return The rotation url date.
     */
    long getRotationUrlDate();

    /**
     * Gets the index of the rotation url.
     *
     * @return The rotation url index.
     */
    int getRotationUrlIndex();

    /**
     * Sets the rotation url.
     *
     * @param rotationUrl The rotation url.
     */
    void setRotationUrl(@Nullable String rotationUrl);

    /**
     * Sets the date of the rotation url.
     *
     * @param rotationUrlDate The rotation url date.
     */
    void setRotationUrlDate(long rotationUrlDate);

    /**
     * Sets the index of the rotation url.
     *
     * @param rotationUrlIndex The rotation url index.
     */
    void setRotationUrlIndex(int rotationUrlIndex);
}
