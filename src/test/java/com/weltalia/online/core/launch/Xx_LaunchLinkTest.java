package com.weltalia.online.core.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import backend.Backend;

import com.lamour.call.Screens;
import com.pelriren.chat.ui.BaseWebActivity;
import com.weltalia.online.core.main.Xx_MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A link handed to the launcher when the app is not running opens its page once the start has
 * reached the main screen; a link to a page of another site opens no page, whether the app is
 * running or not.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_LaunchLinkTest {

    @After
    public void closeTheScreens() {
        Screens.closeAll();
    }

    @Test
    public void coldStartLinkOpensItsPageAfterMain() throws Exception {
        Backend backend = Screens.savedSession("u2001");
        String page = backend.baseUrl + "/h5/vip";
        Intent link = new Intent(RuntimeEnvironment.getApplication(), Xx_LaunchActivity.class)
                .setData(Uri.parse("lamour://main/web?url=" + Uri.encode(page) + "&closeUrls=recharge"));

        Intent main = Screens.follow(link, Xx_MainActivity.class);
        assertNotNull(main);
        Intent web = Screens.follow(main, BaseWebActivity.class);
        assertNotNull(web);
        assertEquals(page, web.getStringExtra("url"));
    }

    @Test
    public void linkToAnotherSiteOpensNoPage() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), Xx_LaunchActivity.class)
                .setData(Uri.parse("lamour://main/web?url=" + Uri.encode("https://elsewhere.example/page")));
        Screens.savedSession("u2001");

        Xx_MainActivity main = Screens.open(Xx_MainActivity.class, Screens.follow(link, Xx_MainActivity.class));
        Screens.waitFor(() -> main.fragments.size() == 5);
        assertEquals(5, main.fragments.size());
        assertNoPageStartedBy(main);
        assertNoPageStartedBy(Screens.open(Xx_LaunchActivity.class, link));
    }

    void assertNoPageStartedBy(Activity screen) {
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(screen, BaseWebActivity.class), next.getComponent());
        }
    }
}
