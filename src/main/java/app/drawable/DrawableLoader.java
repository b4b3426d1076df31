package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Cleared for good once AppCompat classes fail to load. It is volatile so every thread sees
     * that.
     */
    public static volatile boolean useAppCompatResources = true;

    /**
     * 获取默认主题下的Drawable
     *
     * @param context         用于比较包名的上下文
     * @param resourceContext 用于获取app中的资源的上下文
     * @param resId           资源id
     * @return Drawable
     */
    public static Drawable getDrawable(Context context, Context resourceContext, @DrawableRes int resId) {
        // No theme is passed, so the fallback uses resourceContext's own theme.
        return loadDrawable(context, resourceContext, resId, null);
    }

    /**
     * 使用 {@link ResourcesCompat#getDrawable(Resources, int, Resources.Theme)} 获取Drawable
     *
     * @param context 用于获取app中的资源的上下文
     * @param resId   资源id
     * @param theme   指定主题
     * @return Drawable
     */
    public static Drawable getResourcesDrawable(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    /**
     * 使用 {@link AppCompatResources#getDrawable(Context, int)} 获取Drawable
     *
     * @param context 用于获取app中的资源的上下文
     * @param resId   资源id
     * @param theme   指定主题
     * @return Drawable
     */
    public static Drawable getAppCompatDrawable(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        // AppCompatResources takes no theme argument, so a theme is applied by wrapping the
        // context.
        return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, resId);
    }

    /**
     * 获取指定主题的Drawable
     *
     * @param context 用于获取主题和app中的资源的上下文
     * @param resId   资源id
     * @param theme   指定主题
     * @return Drawable
     */
    public static Drawable getDrawableWithTheme(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        // The same context is used for both, so the package names always match and an
        // IllegalStateException is always rethrown.
        return loadDrawable(context, context, resId, theme);
    }

    /**
     * Tries AppCompat first, then ResourcesCompat. context is only used to compare package names.
     * Resources always come from resourceContext.
     */
    public static Drawable loadDrawable(Context context, Context resourceContext, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        try {
            // A NotFoundException from AppCompat is swallowed, and the ResourcesCompat call below
            // is tried instead, which may throw it again.
            if (useAppCompatResources) {
                return getAppCompatDrawable(resourceContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat 不可用，之后不再尝试
            useAppCompatResources = false;
        } catch (IllegalStateException e) {
            // 同一包内直接抛出，其他包的资源使用ContextCompat作为降级兜底
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            } else {
                return ContextCompat.getDrawable(resourceContext, resId);
            }
        } catch (Resources.NotFoundException ignore) {

        }
        // 回退到 ResourcesCompat，未指定主题时使用资源上下文的主题
        return getResourcesDrawable(resourceContext, resId, theme == null ? resourceContext.getTheme() : theme);
    }
}
