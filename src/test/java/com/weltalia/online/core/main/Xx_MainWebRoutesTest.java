package com.weltalia.online.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import backend.Backend;

import com.lamour.call.Screens;
import com.pelriren.chat.ui.BaseWebActivity;
import com.weltalia.online.core.host_user.fragment.Xx_MyCenterFragment;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.message.Xx_MessageTabFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A web page opened over the main screen calls the bridge routes that store a value, set its
 * title and switch the main screen's tab: each answers the page, and the tab named is shown.
 * Needs the backend's main menu of five tabs: hosts, match, web, messages, me.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_MainWebRoutesTest {

    @After
    public void closeTheScreens() {
        Screens.closeAll();
    }

    int calls;

    @Test
    public void routesAnswerThePageAndSwitchTabLandsOnTheTabNamed() throws Exception {
        Backend backend = Screens.savedSession("u2001");
        Intent start = Screens.follow(new Intent(RuntimeEnvironment.getApplication(), Xx_LaunchActivity.class), Xx_MainActivity.class);
        Xx_MainActivity main = Screens.open(Xx_MainActivity.class, start);
        Screens.waitFor(() -> main.fragments.size() == 5);
        assertEquals(5, main.fragments.size());
        BaseWebActivity web = Screens.open(BaseWebActivity.class,
                new Intent(main, BaseWebActivity.class).putExtra("url", backend.baseUrl + "/h5/vip"));

        assertEquals("200", call(web, "/putValue?key=webKey&value=webValue").getString("code"));
        assertEquals("webValue", PreferenceStore.getValue(PrefKey.forKey("webKey")));
        assertEquals("200", call(web, "/setTitle?title=Offers").getString("code"));
        assertEquals("Offers", web.binding.titleBar.titleView.getText().toString());

        assertEquals("200", call(web, "/switchTab?pageCode=goMessageTab").getString("code"));
        Screens.waitFor(() -> main.currentTab == 3);
        assertTrue(main.fragments.get(main.currentTab) instanceof Xx_MessageTabFragment);
        assertEquals("200", call(web, "/switchTab?pageCode=goMineTab").getString("code"));
        Screens.waitFor(() -> main.currentTab == 4);
        assertTrue(main.fragments.get(main.currentTab) instanceof Xx_MyCenterFragment);
    }

    /** What the page's dsbridge script does for bridge.call("call", route, cb); returns the answer. */
    JSONObject call(BaseWebActivity web, String route) throws Exception {
        String stub = "cb" + (++calls);
        Object bridge = shadowOf(web.binding.webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.invoke(bridge, "call", new JSONObject().put("data", route).put("_dscbstub", stub).toString());
        String[] script = new String[1];
        Screens.waitFor(() -> (script[0] = shadowOf(web.binding.webView).getLastEvaluatedJavascript()) != null
                && script[0].startsWith("try{" + stub + "("));
        Matcher m = Pattern.compile("decodeURIComponent\\(\"([^\"]*)\"\\)").matcher(script[0]);
        assertTrue(route + " left the page unanswered", script[0].startsWith("try{" + stub + "(") && m.find());
        return new JSONObject(new JSONObject(URLDecoder.decode(m.group(1), "UTF-8")).getString("data"));
    }
}
