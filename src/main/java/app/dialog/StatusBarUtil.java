/*
 * Makes the status bar transparent or tinted and sets the color of the status-bar icons. In the
 * main path, setTranslucentForView lets content draw behind the status bar and keeps a black
 * overlay of the chosen alpha at the top of the content frame, found again by a fixed id. It also
 * pushes a given top view down by the status bar height, once per view. The icon helpers try
 * vendor window flags by reflection, plus the platform light-status-bar flag, and each does
 * nothing where unsupported.
 */
package app.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.pelriren.chat.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    public static final int translucentViewId = R.id.statusbarutil_translucent_view;

    @TargetApi(23)
    public static void setLightStatusBar(Activity activity) {
        // Both vendor calls do nothing when their reflected classes or fields are absent.
        // setSystemUiVisibility replaces the whole flag set, so this call also clears the layout
        // flags set by setTransparentStatusBar.
        setMiuiStatusBarDarkMode(activity, true);
        setMeizuStatusBarDarkMode(activity, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setTranslucentForView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View mTopView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTransparentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
        if (mTopView == null) {
            return;
        }
        // Tag key -123 marks a view whose margin has already been raised, so repeat calls do not
        // add to it again. With a 24 px status bar, a top margin of 8 becomes 32 on the first call
        // and stays 32 afterwards. The layout params must be MarginLayoutParams, or the cast
        // throws.
        if (mTopView.getTag(-123) != null && (Boolean) mTopView.getTag(-123))
            return;
        // 预留出系统 View 的空间.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mTopView.getLayoutParams();
        mlp.setMargins(
            mlp.leftMargin,
            mlp.topMargin + getStatusBarHeight(activity),
            mlp.rightMargin,
            mlp.bottomMargin
        );
        mTopView.setTag(-123, true);
    }

    public static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        // A previous overlay is found by its fixed id, so repeated calls recolor one view instead
        // of adding more. An alpha of 0 is fully transparent and 255 is opaque black.
        View fakeTranslucentView = contentView.findViewById(translucentViewId);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            // The overlay is appended after the existing children, so it draws over the top of the
            // content.
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    public static void setTranslucent(Activity activity, View view) {
        setTranslucentForView(activity, 0, view);
    }

    // Other names the screens use for setTranslucent.

    public static void setTranslucentStatus(Activity activity, View view) {
        setTranslucent(activity, view);
    }

    public static void setStatusBar(Activity activity) {
        setTranslucent(activity, null);
    }

    public static void setMeizuStatusBarDarkMode(@NonNull Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            meizuFlags.setAccessible(true);
            meizuFlags2.setAccessible(true);
            // Reads the static flag constant and this window's meizuFlags value, sets or clears
            // that one bit, and reapplies the attributes.
            int originalFlag = meizuFlags.getInt(null);
            int origin = meizuFlags2.getInt(lp);
            if (dark) {
                origin = origin | originalFlag;
            } else {
                origin = origin & (~originalFlag);
            }
            meizuFlags2.setInt(lp, origin);
            window.setAttributes(lp);
        } catch (Exception ignore) {
        }
    }

    public static void setMiuiStatusBarDarkMode(@NonNull Activity activity, boolean darkMode) {
        // MIUI
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. Passing the flag as the mask with either the
            // flag or 0 as the value sets or clears only that bit.
            extraFlagField.invoke(activity.getWindow(),
                darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignore) {
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        // On API 21 and above the bar is painted transparent and content is laid out behind it. On
        // API 19 and 20 the translucent-status flag is used instead, and older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View v = new View(activity);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        v.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        v.setId(translucentViewId);
        return v;
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system dimension is missing, and
        // getDimensionPixelSize(0) then throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
