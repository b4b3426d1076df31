package com.pelriren.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util2.SessionManager;

import backend.ApiServer;
import backend.Backend;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The VIP and recharge pages' purchases through the bridge: the page asks for the store's SKUs
 * (/getSkus, /getGoodsList), has the server create an order, then calls /pay. Billing answers
 * unpaid unless the test sets a result; a paid purchase is reported to the server, which delivers
 * the VIP days or the coins.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityPayTest {

    Backend backend;
    String me;
    String token;
    BaseWebActivity page;
    int calls;

    @Before
    public void signIn() throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        backend = ApiServer.running.backend;
        me = backend.newId("u");
        JsonObject user = backend.users.get("u2001").deepCopy();
        user.addProperty("userId", me);
        backend.users.put(me, user);
        token = backend.newToken(me);
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue("{\"token\":\"" + token + "\",\"userId\":\"" + me + "\"}"));
        SessionManager.getInstance().refreshLoginState();
    }

    @After
    public void unpaidAgain() {
        BillingClient.setTestPurchaseResult(BillingClient.BillingResponseCode.USER_CANCELED);
    }

    @Test
    public void vipPurchaseIsUnpaidUntilTheStorePays() throws Exception {
        open("vipPage");
        JSONObject skus = call("/getSkus?skuList=" + Uri.encode("[{\"sku\":\"vip_month\",\"skuType\":\"SUBS\"}]"));
        assertEquals("200", skus.getString("code"));
        assertEquals("vip_month", skus.getJSONArray("data").getJSONObject(0).getString("productId"));

        String order = order("/api/v2/up/vipOrder/buyVipItem", "vip30");
        JSONObject canceled = call(pay(order, "vip_month", "SUBS"));
        assertEquals("1", canceled.getString("code"));
        assertEquals("User canceled", canceled.getString("msg"));
        assertEquals("UNPAID", Backend.s(backend.orders.get(order), "status"));
        assertFalse(backend.isVip(backend.users.get(me)));

        BillingClient.setTestPurchaseResult(BillingClient.BillingResponseCode.OK);
        String paid = order("/api/v2/up/vipOrder/buyVipItem", "vip30");
        assertEquals("200", call(pay(paid, "vip_month", "SUBS")).getString("code"));
        assertEquals("PAID", Backend.s(backend.orders.get(paid), "status"));
        assertTrue(backend.isVip(backend.users.get(me)));
    }

    @Test
    public void coinRechargeAddsTheCoinsOncePaid() throws Exception {
        open("insufficientBalance");
        JSONObject goods = call("/getGoodsList?skuList=coins_600&skuType=INAPP");
        assertEquals("200", goods.getString("code"));
        assertEquals("coins_600", goods.getJSONArray("data").getJSONObject(0).getString("productId"));

        BillingClient.setTestPurchaseResult(BillingClient.BillingResponseCode.OK);
        double before = backend.balance(backend.users.get(me));
        String order = order("/api/v4/wallet/rechargeorder/unifiedorder", "c600");
        assertEquals("200", call(pay(order, "coins_600", "INAPP")).getString("code"));
        assertEquals("PAID", Backend.s(backend.orders.get(order), "status"));
        assertEquals(before + 600, backend.balance(backend.users.get(me)), 0);
    }

    /** The web screen on the page the init config names, as the app's links open it. */
    void open(String configKey) {
        String url = backend.seed.getAsJsonObject("init").getAsJsonObject("initConfig").get(configKey).getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class).putExtra("url", url);
        page = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's own request to the server for a new order of the item; returns its number. */
    String order(String path, String item) {
        Headers headers = new Headers();
        headers.add("token", token);
        JsonObject answer = backend.call(path, headers, "{\"skuId\":\"" + item + "\"}", null);
        return answer.getAsJsonObject("data").get("body").getAsString();
    }

    static String pay(String order, String sku, String type) {
        return "/pay?payType=google&params=" + Uri.encode("{\"orderID\":\"" + order + "\",\"sku\":\"" + sku + "\",\"skuType\":\"" + type + "\"}");
    }

    /** What the page's dsbridge script does for bridge.call("call", route, cb); returns the answer. */
    JSONObject call(String route) throws Exception {
        String cb = "dscb" + (++calls);
        Object js = shadowOf(page.binding.webView).getJavascriptInterface("_dsbridge");
        Method call = js.getClass().getMethod("call", String.class, String.class);
        call.invoke(js, "call", new JSONObject().put("data", route).put("_dscbstub", cb).toString());
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(page.binding.webView).getLastEvaluatedJavascript();
            if (script != null && script.startsWith("try{" + cb + "(")) {
                Matcher m = Pattern.compile("decodeURIComponent\\(\"([^\"]*)\"\\)").matcher(script);
                assertTrue(script, m.find());
                return new JSONObject(new JSONObject(URLDecoder.decode(m.group(1), "UTF-8")).getString("data"));
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no answer to " + route);
    }
}
