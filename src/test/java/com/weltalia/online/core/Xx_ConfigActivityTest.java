package com.weltalia.online.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import app.ActivityStack;
import app.config.AppConfig;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

import backend.ApiServer;
import backend.Backend;

import com.lamour.call.R;
import com.weltalia.online.core.launch.Xx_LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The config screen from its own launcher entry: each environment radio is stored with the
 * address typed, and saving opens the launch screen, whose first request reaches that address.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_ConfigActivityTest {

    @Test
    public void entryOpensConfigAndEachEnvironmentIsSavedBeforeTheLaunchScreen() throws Exception {
        String address = ApiServer.start();
        Backend backend = ApiServer.running.backend;
        ActivityStack.getActivityStack().clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent entry = null;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(Xx_ConfigActivity.class.getName())) {
                entry = new Intent(main).setClassName(app, info.activityInfo.name);
            }
        }
        assertNotNull(entry);
        // the app's own start stays the launch screen
        assertEquals(Xx_LaunchActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        Intent next = null;
        int[] radios = {R.id.rgb_dev, R.id.rgb_test, R.id.rgb_pro};
        String[] envs = {"DEV", "TEST", "PRO"};
        for (int i = 0; i < radios.length; i++) {
            ActivityController<Xx_ConfigActivity> controller = Robolectric.buildActivity(Xx_ConfigActivity.class, entry).setup();
            Xx_ConfigActivity config = controller.get();
            ((EditText) config.findViewById(R.id.et_app_id)).setText(AppConfig.appId);
            ((EditText) config.findViewById(R.id.et_product_id)).setText(AppConfig.productId);
            config.findViewById(radios[i]).performClick();
            ((EditText) config.findViewById(R.id.et_api_address)).setText(address);
            config.findViewById(R.id.btn_enter).performClick();

            assertEquals(envs[i], PreferenceStore.getValue(PrefKey.forKey("KEY_ENV")));
            assertEquals(address, PreferenceStore.getValue(PrefKey.forKey("KEY_API_ADDRESS")));
            assertTrue(config.isFinishing());
            next = shadowOf(config).getNextStartedActivity();
            assertEquals(Xx_LaunchActivity.class.getName(), next.getComponent().getClassName());
            controller.pause().stop().destroy();
        }

        // the launch screen's first request (init) reaches the saved address
        int events = backend.events.size();
        ActivityController<Xx_LaunchActivity> launch = Robolectric.buildActivity(Xx_LaunchActivity.class, next).setup();
        for (long end = System.currentTimeMillis() + 5000; backend.events.size() == events
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("appInit", backend.events.get(events).get("type").getAsString());
        launch.pause().stop().destroy();
    }
}
