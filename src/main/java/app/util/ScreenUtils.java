package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp conversions.
 */
public final class ScreenUtils {

    /**
     * Width of the screen in px, read once from the system display metrics.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to px with the context's density, rounded to the nearest pixel.
     */
    public static int dpToPxFromContext(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPxFromContext(context, dp);
    }

    /**
     * A size given in dp, scaled to px for this screen.
     */
    public static int getScaleSize(Context context, float size) {
        return dpToPxFromContext(context, size);
    }
}
