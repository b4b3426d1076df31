package com.weltalia.online.core.host_user.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.ApiServer;
import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lamour.call.Screens;
import com.pelriren.chat.ui.BaseContainerActivity;
import com.pelriren.chat.ui.BaseWebActivity;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.model.Xx_MenuModel;
import com.weltalia.online.model.Xx_SettingNewModel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me tab's rows, from a saved session's main screen: Settings opens the settings page with
 * its rows, Wallet and Call records open their pages, which the backend serves.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_MyCenterFragmentTest {

    @Test
    public void meTabRowsOpenWhatTheyName() throws Exception {
        Xx_MainActivity main = openMeTab();
        Xx_MyCenterFragment me = (Xx_MyCenterFragment) main.fragments.get(4);
        waitFor(() -> {
            layout(main.getWindow().getDecorView());
            return me.funcAdapter != null && me.funcAdapter.getData().size() >= 6;
        });

        Intent settings = tap(main, me.binding.funcRecycler, me.funcAdapter.getData(), "Settings");
        assertEquals(BaseContainerActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(Xx_UserSettingFragment.class.getCanonicalName(), settings.getStringExtra(BaseContainerActivity.FRAGMENT));
        assertEquals("21418", ((Bundle) settings.getParcelableExtra(BaseContainerActivity.BUNDLE)).getString("code"));
        assertServed(tap(main, me.binding.funcRecycler, me.funcAdapter.getData(), "Wallet"), "/files/h5/wallet");
        assertServed(tap(main, me.binding.funcRecycler, me.funcAdapter.getData(), "Call records"), "/files/h5/call-records");

        // the settings page lists the rows its adapter knows
        BaseContainerActivity page = Robolectric.buildActivity(BaseContainerActivity.class, settings).setup().get();
        Xx_UserSettingFragment fragment = (Xx_UserSettingFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.adapter.getData().size() > 0);
        List<String> codes = new ArrayList<>();
        for (Xx_SettingNewModel row : fragment.adapter.getData()) {
            codes.add(row.getCodeSettingNew());
        }
        assertEquals("[214181, 214185, 2141814, 214186, 214187, 214188, 2141815]", codes.toString());
        // each row's item type has a layout: binding them all does not throw
        layout(page.getWindow().getDecorView());
    }

    @Test
    public void oneShownFunctionStillGetsFollowingAndFollowers() throws Exception {
        ApiServer.start();
        Backend backend = ApiServer.running.backend;
        // the server hides every user-centre function but Wallet
        JsonObject menu = backend.seed.getAsJsonObject("menus").getAsJsonObject("2140");
        JsonArray seeded = menu.getAsJsonArray("funcList").deepCopy();
        for (JsonElement item : menu.getAsJsonArray("funcList")) {
            if (!"Wallet".equals(item.getAsJsonObject().get("title").getAsString())) {
                item.getAsJsonObject().addProperty("hideStatus", 1);
            }
        }
        try {
            Xx_MyCenterFragment me = (Xx_MyCenterFragment) openMeTab().fragments.get(4);
            waitFor(() -> me.funcAdapter != null && me.funcAdapter.getData().size() == 3);
            List<String> titles = new ArrayList<>();
            for (Xx_MenuModel row : me.funcAdapter.getData()) {
                titles.add(row.getTitleMenu());
            }
            assertEquals("[Wallet, Following, Followers]", titles.toString());
        } finally {
            menu.add("funcList", seeded);
        }
    }

    /** The main screen of u2001's saved session, from the launch screen, on its Me tab. */
    static Xx_MainActivity openMeTab() throws Exception {
        Screens.savedSession("u2001");
        Xx_LaunchActivity launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        Xx_MainActivity main = Robolectric.buildActivity(Xx_MainActivity.class, next[0]).setup().get();
        waitFor(() -> main.fragments.size() == 5);
        layout(main.getWindow().getDecorView());
        main.mBinding.tabRecyclerView.getLayoutManager().findViewByPosition(4).performClick();
        return main;
    }

    /** Taps the row with that title and returns the screen it starts. */
    static Intent tap(Xx_MainActivity main, RecyclerView list, List<Xx_MenuModel> rows, String title) {
        for (int i = 0; i < rows.size(); i++) {
            if (title.equals(rows.get(i).getTitleMenu())) {
                View row = list.getLayoutManager().findViewByPosition(i);
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + title);
    }

    static void assertServed(Intent web, String path) throws Exception {
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertEquals(ApiServer.running.baseUrl + path, url);
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A measure and layout pass, so the pagers and lists make their pages and rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
