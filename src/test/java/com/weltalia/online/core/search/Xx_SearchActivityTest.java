package com.weltalia.online.core.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.device2.BusyDialog;

import backend.ApiServer;
import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lamour.call.R;
import com.lamour.call.Screens;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.core.match.Xx_HostMatchFragment;
import com.weltalia.online.core.search.view.Xx_SearchResultView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A match from the Match tab: the search screen shows the host the backend matched, the result
 * stays up while the user looks at it, and accepting invites that same host; Next shows another
 * host with that host's video preview.
 * <p>
 * The result's progress ticks (every 50 ms) do reverse-DNS lookups on the main thread: the test JVM
 * runs with -Djdk.net.hosts.file=src/test/resources/hosts, or a slow lookup never lets it idle.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_SearchActivityTest {

    @Test
    public void searchResultStaysAndInvitesTheMatchedHost() throws Exception {
        ActivityController<Xx_SearchActivity> screen = openSearch();
        Backend backend = ApiServer.running.backend;
        Xx_SearchActivity search = screen.get();
        // the result view starts visible: wait for the host's details and for the first poll
        // (after the init config's countdown) to show the result, sliding the search view out
        waitFor(() -> search.viewModel.searchUser.getValue() != null
                && search.binding.searchView.getVisibility() == View.GONE
                && search.binding.resultView.getVisibility() == View.VISIBLE);
        String matched = search.viewModel.matchSearch.getValue().getProviderId();
        assertEquals(matched, search.viewModel.searchUser.getValue().getProviderId());

        // a few seconds later the result is still there
        for (int i = 0; i < 30; i++) {
            step();
        }
        assertEquals(View.VISIBLE, search.binding.resultView.getVisibility());
        assertFalse(search.isFinishing());

        int channels = backend.channels.size();
        search.binding.resultView.findViewById(R.id.btn_accept).performClick();
        waitFor(() -> backend.channels.size() > channels);
        JsonObject channel = backend.channels.values().toArray(new JsonObject[0])[channels];
        assertEquals(matched, Backend.s(channel, "toUserId"));
        // the screen goes away (its progress timer stops on pause)
        screen.pause().stop().destroy();
    }

    @Test
    public void nextShowsAnotherHostWithItsVideoPreview() throws Exception {
        Xx_SearchActivity search = openSearch().get();
        Xx_SearchResultView result = search.binding.resultView;
        // the host's details and the result shown, as above
        waitFor(() -> search.viewModel.searchUser.getValue() != null
                && search.binding.searchView.getVisibility() == View.GONE
                && result.getVisibility() == View.VISIBLE);
        String first = search.viewModel.searchUser.getValue().getProviderId();

        result.nextButton.performClick();
        waitFor(() -> !first.equals(search.viewModel.searchUser.getValue().getProviderId())
                && result.getVisibility() == View.VISIBLE
                && result.userNameText.getText().toString().startsWith(search.viewModel.searchUser.getValue().getNickName()));
        String video = search.viewModel.searchUser.getValue().getVideoFace();
        assertFalse(video.isEmpty());
        assertEquals(video, result.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /**
     * With no host online each try of the search finds none: the searching animation still has
     * its pictures (every host's face), and the search ends in its "Search failed" dialog.
     */
    @Test
    public void withNoHostOnlineTheSearchEndsInItsFailedDialog() throws Exception {
        ApiServer.start();
        Backend backend = ApiServer.running.backend;
        Map<String, JsonElement> online = new HashMap<>();
        synchronized (backend) {
            backend.providers.forEach((id, host) -> {
                online.put(id, host.get("online"));
                host.addProperty("online", 0);
            });
        }
        try {
            Xx_SearchActivity search = openSearch().get();
            String failed = search.getString(R.string.search_unknown_error);
            // every try finds no host; when the tries are used up the search shows its dialog
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof BusyDialog && ShadowDialog.getLatestDialog().isShowing()
                    && failed.equals(((BusyDialog) ShadowDialog.getLatestDialog()).binding.titleView.getText().toString()));
            assertNull(search.viewModel.searchUser.getValue());
            assertFalse(search.faceUrlList.isEmpty());
        } finally {
            synchronized (backend) {
                online.forEach((id, value) -> backend.providers.get(id).add("online", value));
            }
        }
    }

    /** A saved session, the launcher, the main screen's Match tab, then the search screen it starts. */
    static ActivityController<Xx_SearchActivity> openSearch() throws Exception {
        Screens.savedSession("u2001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        Xx_LaunchActivity launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        Xx_MainActivity main = Robolectric.buildActivity(Xx_MainActivity.class, next[0]).setup().get();
        waitFor(() -> main.fragments.size() == 5);
        layout(main.getWindow().getDecorView());
        main.mBinding.tabRecyclerView.getLayoutManager().findViewByPosition(1).performClick();
        layout(main.getWindow().getDecorView());
        ((Xx_HostMatchFragment) main.fragments.get(1)).binding.btnMatch.performClick();
        // the screens it starts, past the main screen's own permission request
        next[0] = null;
        waitFor(() -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            next[0] = started != null && started.getComponent() != null ? started : next[0];
            return next[0] != null;
        });
        assertEquals(Xx_SearchActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(Xx_SearchActivity.class, next[0]).setup();
    }

    /** Runs the main looper, its clock 100 ms a step, until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            step();
        }
    }

    /**
     * The clock 100 ms on, then what is due. The result view's progress timer posts every 50 ms
     * from its own thread, so the clock is moved by hand rather than up to the next task.
     */
    static void step() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A measure and layout pass, so the pagers make their pages. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
