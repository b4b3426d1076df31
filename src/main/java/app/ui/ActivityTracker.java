package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import app.dialog.StatusBarUtil;

/**
 * Status bar styling applied to each screen as it is shown.
 */
public final class ActivityTracker {

    private ActivityTracker() {
    }

    /**
     * Lets the screen draw under a transparent status bar.
     */
    public static void track(Activity activity) {
        if (activity == null) {
            return;
        }
        StatusBarUtil.setTranslucent(activity, null);
    }

    // Other names the screens use for track.

    public static void register(Activity activity) {
        track(activity);
    }

    public static void trackActivity(Activity activity) {
        track(activity);
    }

    /**
     * Hides the status bar for this window.
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Dark status bar icons, for light backgrounds.
     */
    public static void applyDarkMode(Activity activity) {
        StatusBarUtil.setLightStatusBar(activity);
    }

    /**
     * Light status bar icons, for dark backgrounds.
     */
    public static void applyLightMode(Activity activity) {
        StatusBarUtil.setMiuiStatusBarDarkMode(activity, false);
        StatusBarUtil.setMeizuStatusBarDarkMode(activity, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
