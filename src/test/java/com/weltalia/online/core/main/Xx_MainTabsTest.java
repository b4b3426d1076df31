package com.weltalia.online.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import com.lamour.call.Screens;
import com.pelriren.chat.ui.BaseWebFragment;
import com.weltalia.online.core.host_list.Xx_HostTabFragment;
import com.weltalia.online.core.host_user.fragment.Xx_MyCenterFragment;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.match.Xx_HostMatchFragment;
import com.weltalia.online.core.message.Xx_MessageTabFragment;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's five tabs as the backend serves them (hosts, match, web, messages, me), and
 * a push opened with tab=im: the launcher hands it to the main screen, which shows Messages.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_MainTabsTest {

    @Test
    public void pushWithTabImOpensTheMessagesTab() throws Exception {
        Screens.savedSession("u2001");

        // the push's payload, as the notification opens the launcher with it
        Intent push = new Intent(Intent.ACTION_MAIN).putExtra("tab", "im");
        Xx_LaunchActivity launch = Robolectric.buildActivity(Xx_LaunchActivity.class, push).setup().get();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launch).getNextStartedActivity();
        }
        assertEquals(Xx_MainActivity.class.getName(), next.getComponent().getClassName());

        Xx_MainActivity main = Robolectric.buildActivity(Xx_MainActivity.class, next).setup().get();
        for (long end = System.currentTimeMillis() + 5000; main.fragments.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, main.fragments.size());
        assertTrue(main.fragments.get(0) instanceof Xx_HostTabFragment);
        assertTrue(main.fragments.get(1) instanceof Xx_HostMatchFragment);
        assertTrue(main.fragments.get(2) instanceof BaseWebFragment);
        assertTrue(main.fragments.get(3) instanceof Xx_MessageTabFragment);
        assertTrue(main.fragments.get(4) instanceof Xx_MyCenterFragment);
        assertEquals(3, main.mBinding.viewPager.getCurrentItem());

        // the web tab's page is one the backend serves
        String link = main.fragments.get(2).getArguments().getString("url");
        HttpURLConnection page = (HttpURLConnection) new URL(link).openConnection();
        assertEquals(200, page.getResponseCode());

        // a load of the web tab that fails, then one that succeeds: the page is shown again
        BaseWebFragment web = (BaseWebFragment) main.fragments.get(2);
        web.webViewClient.onPageStarted(web.binding.webView, link, null);
        web.webViewClient.onReceivedError(web.binding.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", link);
        web.webViewClient.onPageFinished(web.binding.webView, link);
        assertEquals(View.VISIBLE, web.binding.statusView.getVisibility());
        web.webViewClient.onPageStarted(web.binding.webView, link, null);
        web.webViewClient.onPageFinished(web.binding.webView, link);
        assertEquals(View.VISIBLE, web.binding.webView.getVisibility());
        assertEquals(View.GONE, web.binding.statusView.getVisibility());
    }
}
