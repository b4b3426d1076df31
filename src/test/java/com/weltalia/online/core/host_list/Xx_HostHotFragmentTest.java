package com.weltalia.online.core.host_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.ApiServer;
import backend.Backend;

import com.google.gson.JsonObject;
import com.lamour.call.R;
import com.lamour.call.Screens;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.model.request.Xx_GoInviteData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The Popular list on the main screen's first tab: tapping a host card opens the host's profile,
 * tapping the card's video-call icon starts the call; a card shows the poster the backend serves.
 * Both host lists of that tab (Popular and New) load the page a failed load-more missed.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_HostHotFragmentTest {

    @Test
    public void cardOpensTheProfileAndItsCallIconTheCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Xx_MainActivity main = startMain();
        Xx_HostHotFragment hot = find(main.getSupportFragmentManager(), Xx_HostHotFragment.class);
        assertNotNull(hot);
        RecyclerView list = hot.binding.recyclerView;
        View card = null;
        for (long end = System.currentTimeMillis() + 5000; card == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            card = list.getChildCount() > 0 ? list.getChildAt(0) : null;
        }
        assertNotNull(card);
        String hostId = hot.dataList.get(0).getUserIdHot();

        card.performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(Xx_HostUserActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getExtras().toString().contains(hostId));

        card.findViewById(R.id.iv_video_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Xx_CallInviteActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(hostId, ((Xx_GoInviteData) call.getSerializableExtra("inviteData")).getUserId());
    }

    /**
     * A card's picture is the host's poster as the stand-in serves it: its placeholder picture, one
     * plain colour (native graphics, so the pixels are real).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardShowsTheHostsPosterFromTheBackend() throws Exception {
        Xx_MainActivity main = startMain();
        Xx_HostHotFragment hot = find(main.getSupportFragmentManager(), Xx_HostHotFragment.class);
        byte[] png = ApiServer.running.backend.picture.data;
        int colour = BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
        RecyclerView list = hot.binding.recyclerView;
        int shown = 0;
        for (long end = System.currentTimeMillis() + 10000; shown != colour && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable picture = list.getChildCount() > 0 ? ((ImageView) list.getChildAt(0).findViewById(R.id.iv_popular_avatar)).getDrawable() : null;
            if (picture instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) picture).getBitmap();
                shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
        }
        assertTrue(hot.dataList.get(0).getPosterHot().startsWith(ApiServer.running.baseUrl + "/static/poster/"));
        assertEquals(Integer.toHexString(colour), Integer.toHexString(shown));
    }

    /** Hosts added by {@link #mainWith21Hosts}, removed after the test. */
    final List<String> added = new ArrayList<>();

    @After
    public void closeTheScreens() {
        Screens.closeAll();
        synchronized (ApiServer.running.backend) {
            ApiServer.running.backend.providers.keySet().removeAll(added);
        }
    }

    @Test
    public void popularListLoadsTheMissedPageAfterAFailedLoadMore() throws Exception {
        Xx_MainActivity main = mainWith21Hosts();
        Screens.waitFor(() -> find(main.getSupportFragmentManager(), Xx_HostHotFragment.class) != null);
        Xx_HostHotFragment hot = find(main.getSupportFragmentManager(), Xx_HostHotFragment.class);
        Screens.waitFor(() -> hot.dataList != null && hot.dataList.size() == 20);

        Screens.failLoadMore("/api/v4/provider/info/selectUmsIndexPopularPage", () -> hot.onLoadMore(hot.binding.refreshLayout),
                () -> hot.viewModel.errorLiveData.getValue() != null);

        hot.onLoadMore(hot.binding.refreshLayout);
        Screens.waitFor(() -> hot.dataList.size() == 21);
        assertEquals(21, hot.dataList.size());
    }

    @Test
    public void newListLoadsTheMissedPageAfterAFailedLoadMore() throws Exception {
        Xx_MainActivity main = mainWith21Hosts();
        Screens.waitFor(() -> find(main.getSupportFragmentManager(), Xx_HostNewFragment.class) != null);
        Xx_HostNewFragment fresh = find(main.getSupportFragmentManager(), Xx_HostNewFragment.class);
        Screens.waitFor(() -> fresh.hostList != null && fresh.hostList.size() == 20);

        Screens.failLoadMore("/api/v4/provider/info/selectUmsIndexNewPage", () -> fresh.onLoadMore(fresh.binding.refreshLayout),
                () -> fresh.viewModel.errorLiveData.getValue() != null);

        fresh.onLoadMore(fresh.binding.refreshLayout);
        Screens.waitFor(() -> fresh.hostList.size() == 21);
        assertEquals(21, fresh.hostList.size());
    }

    /** The saved session's main screen, the stand-in holding 21 hosts (the added ones last in each list). */
    Xx_MainActivity mainWith21Hosts() throws Exception {
        Backend backend = Screens.savedSession("u2001");
        synchronized (backend) {
            while (backend.providers.size() < 21) {
                JsonObject host = backend.providers.get("h1006").deepCopy();
                String id = backend.newId("h");
                host.addProperty("userId", id);
                host.addProperty("imId", id);
                host.addProperty("popularity", 0);
                host.addProperty("joined", "2000-01-01");
                backend.providers.put(id, host);
                added.add(id);
            }
        }
        Intent main = Screens.follow(new Intent(RuntimeEnvironment.getApplication(), Xx_LaunchActivity.class), Xx_MainActivity.class);
        return Screens.open(Xx_MainActivity.class, main);
    }

    /** A saved session, the launcher, then the main screen it opens, laid out. */
    static Xx_MainActivity startMain() throws Exception {
        Screens.savedSession("u2001");
        ActivityController<Xx_LaunchActivity> launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launch.get()).getNextStartedActivity();
        }
        Xx_MainActivity main = Robolectric.buildActivity(Xx_MainActivity.class, next).setup().get();
        launch.pause().stop().destroy();
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
