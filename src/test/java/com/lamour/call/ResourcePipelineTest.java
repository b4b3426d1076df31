package com.lamour.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's resource step: aapt's R and resources APK, and the manifest, as Robolectric loads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void appAndLibraryResourcesResolveThroughTheResourcesApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.lamour.call", app.getPackageName());
        assertEquals("Lamour", app.getString(R.string.app_name));
        // a library's resource, merged by the same aapt run, is reachable through the app's theme
        app.setTheme(R.style.AppTheme);
        TypedArray a = app.obtainStyledAttributes(new int[]{com.google.android.material.R.attr.colorPrimary});
        assertNotEquals(0, a.getColor(0, 0));
        a.recycle();
        ActivityInfo launcher = app.getPackageManager().getActivityInfo(
                new android.content.ComponentName(app, "com.weltalia.online.core.launch.Xx_LaunchActivity"),
                PackageManager.GET_META_DATA);
        assertEquals("com.weltalia.online.core.launch.Xx_LaunchActivity", launcher.name);
    }
}
