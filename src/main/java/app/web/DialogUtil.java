package app.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelriren.chat.data.Result;
import com.pelriren.chat.ui.BaseWebActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.util.Logger;
import app.util.UriUtils;

/**
 * Router of the web bridge: holds the routes MyApplication registers and dispatches a called
 * route ("/path?key=value", or a full "huiyuan://r/path?..." uri) to its handler. It also opens
 * urls from native code: routes are dispatched, web pages open in BaseWebActivity and other
 * schemes go to the system.
 */
public final class DialogUtil {
    private static final String TAG = "DialogUtil";

    /**
     * Scheme and host of a route uri; UriUtils turns "#/" page routes into the same form.
     */
    public static final String ROUTE_SCHEME = "huiyuan";
    public static final String ROUTE_PREFIX = "huiyuan://r";

    /**
     * Route kinds. External routes open native screens and are the only ones a link inside a
     * page may call; internal routes are handled within the bridge; callback routes answer the
     * page through the callback.
     */
    public static final int ROUTE_EXTERNAL = 1;
    public static final int ROUTE_INTERNAL = 2;
    public static final int ROUTE_CALLBACK = 3;

    /**
     * Where a url is being opened from: native code, or a link inside a WebView.
     */
    public static final int MODE_NATIVE = 1;
    public static final int MODE_WEB = 2;

    public static final Router router = new Router();

    private DialogUtil() {
    }

    /**
     * The registered routes by path.
     */
    public static final class Router {
        private final Map<String, ActionHandler> handlers = new HashMap<>();
        private final Map<String, Integer> types = new HashMap<>();

        public Router addExternal(String path, ActionHandler handler) {
            return add(path, ROUTE_EXTERNAL, handler);
        }

        public Router addInternal(String path, ActionHandler handler) {
            return add(path, ROUTE_INTERNAL, handler);
        }

        public Router addCallback(String path, ActionHandler handler) {
            return add(path, ROUTE_CALLBACK, handler);
        }

        /**
         * A later registration of the same path replaces the earlier one.
         */
        public synchronized Router add(String path, int type, ActionHandler handler) {
            handlers.put(path, handler);
            types.put(path, type);
            return this;
        }

        public synchronized ActionHandler get(String path) {
            return path == null ? null : handlers.get(path);
        }

        /**
         * The route kind of path, or 0 when it is not registered.
         */
        public synchronized int typeOf(String path) {
            Integer type = path == null ? null : types.get(path);
            return type == null ? 0 : type;
        }
    }

    /**
     * A url and what opening it means: {@link #TYPE_NONE} loads in place (a web link inside a
     * WebView), {@link #TYPE_ROUTE} is a bridge route, {@link #TYPE_SYSTEM} is another scheme
     * handed to the system, {@link #TYPE_WEB} is a web page opened from native code.
     */
    public static final class UrlRoute {
        public static final int TYPE_NONE = 0;
        public static final int TYPE_ROUTE = 1;
        public static final int TYPE_SYSTEM = 2;
        public static final int TYPE_WEB = 3;

        public final Uri uri;
        public final int type;

        public UrlRoute(String url, int mode) {
            String value = url == null ? "" : url.trim();
            if (value.startsWith("/")) {
                value = ROUTE_PREFIX + value;
            }
            uri = Uri.parse(value);
            String scheme = uri.getScheme();
            if (ROUTE_SCHEME.equalsIgnoreCase(scheme)) {
                type = TYPE_ROUTE;
            } else if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                type = value.isEmpty() ? TYPE_NONE : (mode == MODE_WEB ? TYPE_NONE : TYPE_WEB);
            } else {
                type = TYPE_SYSTEM;
            }
        }
    }

    /**
     * True when path is registered with the given route kind.
     */
    public static boolean isPathAllowed(String path, int routeType) {
        return router.get(path) != null && router.typeOf(path) == routeType;
    }

    /**
     * Same as {@link #isPathAllowed}.
     */
    public static boolean matchesRule(String path, int routeType) {
        return isPathAllowed(path, routeType);
    }

    /**
     * Opens a url from native code. A blank url does nothing; the callback only hears from
     * routes.
     */
    public static void openUrl(Context context, String url, BridgeCallback callback) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        UrlRoute route = new UrlRoute(url, MODE_NATIVE);
        switch (route.type) {
            case UrlRoute.TYPE_ROUTE:
                dispatch(context, route.uri, callback);
                break;
            case UrlRoute.TYPE_WEB:
                BaseWebActivity.start(context, url, null);
                break;
            case UrlRoute.TYPE_SYSTEM:
                openWithSystem(context, route.uri);
                break;
            default:
                break;
        }
    }

    // The screens call openUrl under these names too.

    public static void openWebPage(Context context, String url, BridgeCallback callback) {
        openUrl(context, url, callback);
    }

    public static void openWebView(Context context, String url, BridgeCallback callback) {
        openUrl(context, url, callback);
    }

    public static void openLink(Context context, String url, BridgeCallback callback) {
        openUrl(context, url, callback);
    }

    public static void open(Context context, String url, BridgeCallback callback) {
        openUrl(context, url, callback);
    }

    public static void openExternalUrl(Context context, String url, BridgeCallback callback) {
        openUrl(context, url, callback);
    }

    public static void handleUrl(Context context, String url, BridgeCallback callback) {
        openUrl(context, url, callback);
    }

    public static void showWebDialog(Context context, String url, BridgeCallback callback) {
        openUrl(context, url, callback);
    }

    public static void showUrlDialog(Context context, String url, BridgeCallback callback) {
        openUrl(context, url, callback);
    }

    public static void showProtocol(Context context, String url, BridgeCallback callback) {
        openUrl(context, url, callback);
    }

    /**
     * Runs a route the page called by name, e.g. "/getLocation?type=1".
     */
    public static void invokeNamed(Context context, String name, BridgeCallback callback) {
        handleRoute(context, name, callback);
    }

    public static void showDialog(Context context, String name, BridgeCallback callback) {
        handleRoute(context, name, callback);
    }

    public static void showConfirm(Context context, String name, BridgeCallback callback) {
        handleRoute(context, name, callback);
    }

    /**
     * Runs a route given as text: a path with query, a route uri, or a page url whose "#/"
     * fragment is the route.
     */
    public static void handleRoute(Context context, String route, BridgeCallback callback) {
        if (TextUtils.isEmpty(route)) {
            answer(callback, Result.NOT_IMPLEMENT);
            return;
        }
        String value = route.trim();
        int hash = value.indexOf("#/");
        if (value.startsWith("/")) {
            value = ROUTE_PREFIX + value;
        } else if (hash > 0) {
            value = ROUTE_PREFIX + value.substring(hash + 1);
        }
        dispatch(context, Uri.parse(value), callback);
    }

    /**
     * Runs the route a uri names by its path, whatever its scheme (push and deep links).
     */
    public static void handleUri(Context context, Uri uri, BridgeCallback callback) {
        if (uri == null) {
            answer(callback, Result.NOT_IMPLEMENT);
            return;
        }
        dispatch(context, uri, callback);
    }

    /**
     * Hands the call to the handler registered for the uri's path with its query parameters;
     * an unknown path answers NOT_IMPLEMENT.
     */
    private static void dispatch(Context context, Uri uri, BridgeCallback callback) {
        String path = uri.getPath();
        ActionHandler handler = router.get(path);
        if (handler == null) {
            Logger.logDebug(TAG, "no route for " + path);
            answer(callback, Result.NOT_IMPLEMENT);
            return;
        }
        Map<String, Serializable> params = UriUtils.parseQueryParams(uri);
        handler.handle(context, path, params, callback != null ? callback : BridgeCallback.EMPTY);
    }

    private static void answer(BridgeCallback callback, Result result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    private static void openWithSystem(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logDebug(TAG, "no app for " + uri);
        }
    }
}
