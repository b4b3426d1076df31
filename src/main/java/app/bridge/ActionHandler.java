package app.bridge;

import android.content.Context;

import java.io.Serializable;
import java.util.Map;

/**
 * One bridge route: runs when the page (or a link, push or native code) calls its path.
 */
public interface ActionHandler {

    /**
     * @param action   the route path that was called, e.g. "/pay"
     * @param params   the query parameters of the call
     * @param callback where a result for the page goes; never null
     */
    void handle(Context context, String action, Map<String, Serializable> params, BridgeCallback callback);
}
