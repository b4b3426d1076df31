package com.lamour.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ActivityStack;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util2.SessionManager;

import backend.ApiError;
import backend.ApiServer;
import backend.Backend;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the jobs' tests share: the backend stand-in with a session saved by an earlier run, and
 * following the app from one screen to the one it opens.
 */
public final class Screens {

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private Screens() {
    }

    /** The stand-in started and the app pointed at it, no screens open, userId's session saved. */
    public static Backend savedSession(String userId) throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        Backend backend = ApiServer.running.backend;
        ActivityStack.getActivityStack().clear();
        String token = backend.newToken(userId);
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue("{\"token\":\"" + token + "\",\"userId\":\"" + userId + "\"}"));
        SessionManager.getInstance().refreshLoginState();
        return backend;
    }

    /** Opens the screen of intent; {@link #closeAll} closes it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Closes the screens opened here, the last first, so nothing of them runs on in later tests. */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    /** Opens the screen of intent and waits up to 10 s for it to start one of type; null if none. */
    public static Intent follow(Intent intent, Class<? extends Activity> type) throws Exception {
        Activity activity = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs loadMore with the stand-in failing the list's path and waits until failed holds; then path is served again. */
    public static void failLoadMore(String path, Runnable loadMore, BooleanSupplier failed) throws InterruptedException {
        Backend backend = ApiServer.running.backend;
        Backend.Route served = backend.routes.get(path);
        backend.on(path, c -> {
            throw new ApiError(Backend.BAD_REQUEST, "busy");
        });
        try {
            loadMore.run();
            waitFor(failed);
        } finally {
            backend.on(path, served);
        }
    }

    /** Idles the main looper until condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
    }
}
