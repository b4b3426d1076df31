package com.weltalia.online.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import analytics.AnalyticsManager;

import backend.Backend;

import com.google.gson.JsonObject;
import com.lamour.call.Screens;
import com.weltalia.online.core.launch.Xx_LaunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The attribution tracker that the app starts with its own start has made the device id (in its
 * form "KA", start second, "t", 32 hex digits), and the main screen sends that id to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_MainThirdInfoTest {

    @After
    public void closeTheScreens() {
        Screens.closeAll();
    }

    @Test
    public void trackerIdReachesTheBackend() throws Exception {
        Backend backend = Screens.savedSession("u2002");
        JsonObject user = backend.users.get("u2002");
        user.remove("thirdInfo");
        String id = AnalyticsManager.getInstance().getKochavaId();
        assertTrue(id, id.matches("KA\\d+t[0-9a-f]{32}"));

        Intent main = Screens.follow(new Intent(RuntimeEnvironment.getApplication(), Xx_LaunchActivity.class), Xx_MainActivity.class);
        Screens.open(Xx_MainActivity.class, main);
        Screens.waitFor(() -> user.has("thirdInfo"));
        assertEquals(id, user.getAsJsonObject("thirdInfo").get("kochavaId").getAsString());
    }
}
