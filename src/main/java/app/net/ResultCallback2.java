package app.net;

import app.request.ApiCallback;

/**
 * Request callback for calls that upload nothing: same handling as ApiCallback, with no progress
 * to report. Callers override onFailure or onError(code, message); a failure reaches either.
 */
public abstract class ResultCallback2<T> extends ApiCallback<T> {

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFailure(int code, String message) {
        onError(code, message);
    }

    public void onError(int code, String message) {
    }
}
