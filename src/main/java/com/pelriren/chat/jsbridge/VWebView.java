package com.pelriren.chat.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a two-way JavaScript bridge in the dsbridge protocol.
 * <p>
 * Page to app: the page calls {@code _dsbridge.call("name" or "namespace.name", '{"data":arg,
 * "_dscbstub":"cb"}')}. The bridge object added for that namespace answers through a method
 * annotated with {@link JavascriptInterface}: {@code name(Object arg, JsResultCallback callback)}
 * answers later by calling {@code cb(result)} in the page; {@code name(Object arg)} or
 * {@code name()} answers at once with {@code {"code":0,"data":result}}.
 * <p>
 * App to page: {@link #callJsMethod} runs {@code window._handleMessageFromNative} and the page
 * returns the value through {@code _dsb.returnValue}. Calls made before the page reported ready
 * ({@code _dsb.dsinit}) wait until then.
 */
public class VWebView extends WebView {
    private static final String TAG = "VWebView";
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";

    private final Map<String, Object> namespaces = new HashMap<>();
    private final Map<Integer, ValueCallback<String>> returnCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> pendingCalls = new ArrayList<>();
    private int callId;

    public VWebView(Context context) {
        super(context);
        init();
    }

    public VWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
        namespaces.put(INNER_NAMESPACE, new InnerApi());
    }

    /**
     * Adds a bridge object; a null namespace makes its methods callable without a prefix.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            namespaces.put(namespace, object);
        }
    }

    public void addBridge(Object object, String namespace) {
        addJavascriptObject(object, namespace);
    }

    public void addJsBridge(Object object, String namespace) {
        addJavascriptObject(object, namespace);
    }

    /**
     * Calls a function the page registered; its return value reaches the callback as text
     * (null when it returned nothing).
     */
    public void callJsMethod(String method, Object[] args, ValueCallback<String> callback) {
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                data.put(arg);
            }
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", ++callId);
            message.put("data", data.toString());
        } catch (JSONException e) {
            Log.w(TAG, e);
            return;
        }
        if (callback != null) {
            returnCallbacks.put(callId, callback);
        }
        String script = "window._handleMessageFromNative(" + message + ")";
        runOnMain(() -> {
            if (pendingCalls != null) {
                pendingCalls.add(script);
            } else {
                evaluate(script);
            }
        });
    }

    /**
     * Tells whether the page registered a function of this name.
     */
    public void hasJsMethod(String name, ValueCallback<Boolean> callback) {
        callJsMethod("_hasJavascriptMethod", new Object[]{name}, value -> {
            if (callback != null) {
                callback.onValue("true".equals(value));
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // A new page has to report ready again; what was waiting for the old one is dropped.
        if (url != null && !url.startsWith("javascript:")) {
            runOnMain(() -> pendingCalls = new ArrayList<>());
        }
        super.loadUrl(url);
    }

    private void evaluate(String script) {
        super.evaluateJavascript(script, null);
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Sends an answer to the page callback named in the call.
     */
    private void sendToPage(String callbackName, Object value, boolean complete) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", 0);
            ret.put("data", value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            Log.w(TAG, e);
            return;
        }
        String script = "try{" + callbackName + "(JSON.parse(decodeURIComponent(\"" + encode(ret.toString())
                + "\")).data);" + (complete ? "delete window." + callbackName + ";" : "") + "}catch(e){};";
        runOnMain(() -> evaluate(script));
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String answer(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
        return ret.toString();
    }

    private static Method findMethod(Class<?> type, String name, Class<?>... params) {
        try {
            Method method = type.getMethod(name, params);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * The single object the page sees; it dispatches to the bridge objects by namespace.
     */
    public class BridgeInterface {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String namespace = "";
            String name = methodName == null ? "" : methodName.trim();
            int dot = name.lastIndexOf('.');
            if (dot != -1) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = namespaces.get(namespace);
            if (target == null) {
                Log.w(TAG, "no bridge object for namespace \"" + namespace + "\"");
                return answer(-1, null);
            }
            Object arg = null;
            String callbackName = null;
            try {
                JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
                arg = args.opt("data");
                if (arg == JSONObject.NULL) {
                    arg = null;
                }
                callbackName = args.optString("_dscbstub", null);
            } catch (JSONException e) {
                Log.w(TAG, "bad arguments for " + methodName + ": " + argStr);
            }
            Class<?> type = target.getClass();
            try {
                Method async = callbackName == null ? null : findMethod(type, name, Object.class, JsResultCallback.class);
                if (async != null) {
                    final String cb = callbackName;
                    JsResultCallback<Object> callback = value -> sendToPage(cb, value, true);
                    async.invoke(target, arg, callback);
                    return answer(0, null);
                }
                Method sync = findMethod(type, name, Object.class);
                if (sync != null) {
                    return answer(0, sync.invoke(target, arg));
                }
                Method noArg = findMethod(type, name);
                if (noArg != null) {
                    return answer(0, noArg.invoke(target));
                }
            } catch (Exception e) {
                Log.w(TAG, "call " + methodName + " failed", e);
                return answer(-1, null);
            }
            Log.w(TAG, "no bridge method " + methodName);
            return answer(-1, null);
        }
    }

    /**
     * The page's side of app-to-page calls: it reports ready and returns values here.
     */
    public class InnerApi {
        @JavascriptInterface
        public void dsinit(Object arg) {
            runOnMain(() -> {
                List<String> calls = pendingCalls;
                pendingCalls = null;
                if (calls != null) {
                    for (String script : calls) {
                        evaluate(script);
                    }
                }
            });
        }

        @JavascriptInterface
        public void returnValue(Object arg) {
            if (!(arg instanceof JSONObject)) {
                return;
            }
            JSONObject ret = (JSONObject) arg;
            int id = ret.optInt("id");
            boolean complete = ret.optBoolean("complete", true);
            Object data = ret.opt("data");
            String value = data == null || data == JSONObject.NULL ? null : String.valueOf(data);
            runOnMain(() -> {
                ValueCallback<String> callback = complete ? returnCallbacks.remove(id) : returnCallbacks.get(id);
                if (callback != null) {
                    callback.onValue(value);
                }
            });
        }
    }
}
