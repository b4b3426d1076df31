package com.pelriren.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import com.pelriren.chat.jsbridge.VWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

/**
 * The web container opens a url, the page calls the bridge's JavaScript interface with a route
 * message, and the route's answer comes back into the page through the callback it named.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityBridgeTest {

    @Test
    public void pageRouteCallIsAnsweredIntoThePage() throws Exception {
        // the value the "/getValue" route (registered by MyApplication) reads from the store
        PreferenceStore.writeBatch(PrefKey.forKey("bridgeTestKey").setValue("hello"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class)
                .putExtra("url", "http://127.0.0.1/index.html");
        BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        VWebView webView = activity.binding.webView;
        assertEquals("http://127.0.0.1/index.html", shadowOf(webView).getLastLoadedUrl());

        // what the page's dsbridge script does for bridge.call("call", "/getValue?key=...", cb)
        Object jsInterface = shadowOf(webView).getJavascriptInterface("_dsbridge");
        assertNotNull(jsInterface);
        Method call = jsInterface.getClass().getMethod("call", String.class, String.class);
        String sync = (String) call.invoke(jsInterface, "call",
                "{\"data\":\"/getValue?key=bridgeTestKey\",\"_dscbstub\":\"dscb7\"}");
        assertEquals(0, new JSONObject(sync).getInt("code"));

        shadowOf(Looper.getMainLooper()).idle();

        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(script);
        assertTrue(script, script.startsWith("try{dscb7("));
        Matcher m = Pattern.compile("decodeURIComponent\\(\"([^\"]*)\"\\)").matcher(script);
        assertTrue(script, m.find());
        JSONObject toPage = new JSONObject(URLDecoder.decode(m.group(1), "UTF-8"));
        JSONObject answer = new JSONObject(toPage.getString("data"));
        assertEquals("200", answer.getString("code"));
        assertEquals("hello", answer.getString("data"));
    }

    @Test
    public void videoChatRouteWithoutParamsOpensNoRoom() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class)
                .putExtra("url", "http://127.0.0.1/index.html");
        BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        shadowOf(activity).clearNextStartedActivities();

        // the page asks for the video chat page but sends no "params" with the call
        Object jsInterface = shadowOf(activity.binding.webView).getJavascriptInterface("_dsbridge");
        Method call = jsInterface.getClass().getMethod("call", String.class, String.class);
        call.invoke(jsInterface, "call", "{\"data\":\"/goNative?pageCode=videoChat\",\"_dscbstub\":\"dscb8\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPageThatLoadsAfterAFailedOneIsShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class)
                .putExtra("url", "http://127.0.0.1/index.html");
        BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        VWebView webView = activity.binding.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // the first page fails: its host is not found
        client.onPageStarted(webView, "http://127.0.0.1/index.html", null);
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
                "http://127.0.0.1/index.html");
        client.onPageFinished(webView, "http://127.0.0.1/index.html");
        assertEquals(View.VISIBLE, activity.binding.stateView.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        // the next page loads: it is shown, not the error
        client.onPageStarted(webView, "http://127.0.0.1/help.html", null);
        client.onPageFinished(webView, "http://127.0.0.1/help.html");
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.binding.stateView.getVisibility());
    }

    @Test
    public void aPageRequestThatIsNotAPostIsAnswered() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class)
                .putExtra("url", "http://127.0.0.1/index.html");
        BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        VWebView webView = activity.binding.webView;

        // what the page's dsbridge script does for bridge.call("request", {url, method: "GET"}, cb)
        Object jsInterface = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = jsInterface.getClass().getMethod("call", String.class, String.class);
        String request = new JSONObject().put("url", "/api/v1/user/info").put("method", "GET").toString();
        call.invoke(jsInterface, "request", new JSONObject().put("data", request).put("_dscbstub", "dscb9").toString());

        String script = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            script = shadowOf(webView).getLastEvaluatedJavascript();
            if (script != null && script.startsWith("try{dscb9(")) {
                break;
            }
        }
        assertNotNull("the page's call got no answer", script);
        assertTrue(script, script.startsWith("try{dscb9("));
        Matcher m = Pattern.compile("decodeURIComponent\\(\"([^\"]*)\"\\)").matcher(script);
        assertTrue(script, m.find());
        JSONObject answer = new JSONObject(new JSONObject(URLDecoder.decode(m.group(1), "UTF-8")).getString("data"));
        assertEquals("1000", answer.getString("code"));
    }
}
