package app.bridge;

import com.pelriren.chat.data.Result;

/**
 * Receives the result of a bridge route.
 */
public abstract class BridgeCallback {

    /**
     * A callback that drops the result, for callers that pass none.
     */
    public static final BridgeCallback EMPTY = new BridgeCallback() {
        @Override
        public void onResult(Result result) {
        }
    };

    public abstract void onResult(Result result);
}
