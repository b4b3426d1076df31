/*
 * Static helpers used by screens and dialogs: resource and string lookup through the application
 * context, color parsing, gradient drawables, keyboard hiding, a touch hit test and a throttled
 * toast. The throttle keeps the last text and time in two static fields and passes the message on
 * to ToastUtils.showToast, which builds and shows the toast.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.ActivityTracker;
import app.util.TimeUtils;

import com.pelriren.chat.base.BaseApplication;

public class AppUtils {

    /**
     * These hold the millisecond timestamp and text of the last toast that showToastThrottled let
     * through. Only that method writes them, and together they decide whether a repeat is dropped.
     */
    public static long lastToastTime;
    public static String lastToastText;

    /**
     * Catching Throwable means a null, empty or unknown string such as "xyz" gives null instead of
     * an exception, while "#FF0000" gives the packed ARGB int.
     */
    public static Integer parseColorOrNull(String colorString) {
        try {
            return Color.parseColor(colorString);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Resources getResources2() {
        return BaseApplication.getContext().getResources();
    }

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        if (dark) {
            ActivityTracker.applyDarkMode(activity);
        } else {
            ActivityTracker.applyLightMode(activity);
        }
    }

    public static Drawable createGradientDrawable(int[] color, GradientDrawable.Orientation orientation, int type, int radius) {
        GradientDrawable drawable = new GradientDrawable(orientation, color);
        drawable.setCornerRadius(radius);
        drawable.setGradientType(type);
        return drawable;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void hideKeyboardForView(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The view's window bounds are compared with strict inequalities, so a point exactly on an
     * edge counts as outside. A null view reports false (not outside).
     */
    public static boolean isTouchOutside(View view, MotionEvent event) {
        int[] location = {0, 0};
        if (view != null) {
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public static int getColor2(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }

    /**
     * Same as getResources2.
     */
    public static Resources getResources() {
        return getResources2();
    }

    /**
     * Same as getString2.
     */
    public static String getString(int id) {
        return getString2(id);
    }

    public static String getString2(int id) {
        return BaseApplication.getContext().getString(id);
    }

    public static void showToastThrottled(String msg) {
        if (msg == null) msg = "";
        // A different text always passes. The same text passes only when
        // TimeUtils.isExpired(lastToastTime, 3000) is true. Example: "Saved" at 0 ms shows,
        // "Saved" again at 1000 ms goes to that check, and "Failed" at 1500 ms shows. A null
        // message becomes "" and still updates the state, although ToastUtils drops blank text.
        if (!msg.equals(lastToastText) || TimeUtils.isExpired(lastToastTime, 3000L)) {
            lastToastText = msg;
            lastToastTime = System.currentTimeMillis();
            if (msg.length() > 30) {
                ToastUtils.showToast(msg);
            } else {
                ToastUtils.showToast(msg);
            }
        }
    }
}
