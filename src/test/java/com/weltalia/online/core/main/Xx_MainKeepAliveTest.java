package com.weltalia.online.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.Backend;

import com.google.gson.JsonObject;
import com.lamour.call.Screens;
import com.weltalia.online.core.launch.Xx_LaunchActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's keep-alive, from the launcher with a saved session: sent once the seed's
 * interval has passed, as "foreground" while the app is in front; going to the background cancels
 * it and coming back arms it again.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_MainKeepAliveTest {

    /** The keep-alive timer's clock (RxJava's computation scheduler), moved by hand. */
    final TestScheduler clock = new TestScheduler();

    @After
    public void restoreTheClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void keepAliveReportsForegroundAndComesAgainAfterABackgroundRoundTrip() throws Exception {
        Backend backend = Screens.savedSession("u2001");
        ActivityController<Xx_LaunchActivity> launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launch.get()).getNextStartedActivity();
        }
        assertNotNull(next);

        // the main screen arms its one-shot keep-alive timer on the hand-moved clock
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ActivityController<Xx_MainActivity> main = Robolectric.buildActivity(Xx_MainActivity.class, next).setup();
        launch.pause().stop().destroy();
        JsonObject user = backend.users.get("u2001");
        user.remove("appProcess");
        assertEquals("foreground", keepAliveAfter(60, user));

        // in the background the timer is cancelled; back in front it is armed again
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, keepAliveAfter(60, user));
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("foreground", keepAliveAfter(60, user));
        main.pause().stop().destroy();
    }

    /** Moves the timer's clock on by the given seconds; the appProcess the backend then records. */
    String keepAliveAfter(int seconds, JsonObject user) {
        user.remove("appProcess");
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (user.has("appProcess")) {
                return user.get("appProcess").getAsString();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
