package app.callback;

/**
 * Result of saving a file.
 */
public interface SaveCallback {
    void onSuccess();

    void onError(String msg);
}
