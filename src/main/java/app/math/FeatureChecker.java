/*
 * Reflection helpers that check whether a class can be loaded, read a public field, and build an
 * object through its no-argument constructor even when that constructor is not public. Failures
 * are turned into false, null or an InstantiationException instead of passing the original error
 * on.
 */
package app.math;

import android.annotation.SuppressLint;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

@AnyThread
public final class FeatureChecker {

    public static boolean classExists(@NonNull String className) {
        try {
            // Class.forName also initializes the class, so its static initializers run here. Any
            // Throwable, linkage errors included, yields false.
            return !Class.forName(className).getName().isEmpty();
        } catch (Throwable ignore) {
            return false;
        }
    }

    @Nullable
    public static Object getStaticField(@NonNull Class<?> cls, @NonNull String field, @Nullable Object fallback) {
        try {
            return cls.getField(field).get(fallback);
        } catch (Throwable ignore) {
            return null;
        }
    }

    @SuppressLint({"BlockedPrivateApi"})
    @NonNull
    public static <X> X newInstance(@NonNull Class<X> cls) throws InstantiationException {
        try {
            Constructor<X> constructor = cls.getDeclaredConstructor();
            // Accessibility is turned on only for the construction and turned back off afterwards
            // if it started off.
            boolean access = constructor.isAccessible();
            if (!access) {
                constructor.setAccessible(true);
            }

            X obj = constructor.newInstance();
            if (!access) {
                constructor.setAccessible(false);
            }

            return obj;
        } catch (Exception ignore) {
            // Any Exception, including one thrown inside the constructor itself, becomes a bare
            // InstantiationException with no cause attached.
            throw new InstantiationException();
        }
    }

}
