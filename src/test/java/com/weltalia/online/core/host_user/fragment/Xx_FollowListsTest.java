package com.weltalia.online.core.host_user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util2.SessionManager;

import backend.ApiServer;
import backend.Backend;

import com.google.gson.JsonObject;
import com.pelriren.chat.ui.BaseContainerActivity;
import com.lamour.call.Screens;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The following and followers lists as the Me tab opens them (a container screen naming the
 * fragment), against the backend stand-in: the first page, the next page (the layout's load-more
 * listener), pull to refresh (its refresh listener) and a row opening that user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_FollowListsTest {

    Backend backend;
    String me;
    BaseContainerActivity screen;

    @Before
    public void signIn() throws Exception {
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        backend = ApiServer.running.backend;
        me = newUser();
        String token = backend.newToken(me);
        PreferenceStore.writeBatch(PrefKey.loginInfo().setValue("{\"token\":\"" + token + "\",\"userId\":\"" + me + "\"}"));
        SessionManager.getInstance().refreshLoginState();
    }

    @Test
    public void followingListPagesRefreshesAndOpensAProfile() {
        Set<String> following = Backend.set(backend.following, me);
        for (int k = 0; k < 23; k++) {
            following.add(newUser());
        }
        Xx_FollowFragment list = (Xx_FollowFragment) open(Xx_FollowFragment.class);
        waitFor(() -> list.viewModel.followings.size() == 20);

        list.onLoadMore(list.binding.refreshLayout);
        waitFor(() -> list.viewModel.followings.size() == 23);

        following.add(newUser());
        list.onRefresh(list.binding.refreshLayout);
        waitFor(() -> list.viewModel.followings.size() == 20 && list.viewModel.pageNumber == 1);

        rows(list.binding.recyclerView).getChildAt(2).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(Xx_HostUserActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(list.viewModel.followings.get(2).getToUserIdFollowing(), profile.getStringExtra("userId"));
    }

    @Test
    public void followersListPagesRefreshesAndOpensAProfile() {
        Set<String> fans = Backend.set(backend.fans, me);
        for (int k = 0; k < 21; k++) {
            fans.add(newUser());
        }
        Xx_FollowersFragment list = (Xx_FollowersFragment) open(Xx_FollowersFragment.class);
        waitFor(() -> list.viewModel.followers.size() == 20);

        list.onLoadMore(list.binding.refreshLayout);
        waitFor(() -> list.viewModel.followers.size() == 21);

        fans.clear();
        fans.add("h1005");
        list.onRefresh(list.binding.refreshLayout);
        waitFor(() -> list.viewModel.followers.size() == 1);

        rows(list.binding.recyclerView).getChildAt(0).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(Xx_HostUserActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("h1005", profile.getStringExtra("userId"));
    }

    @Test
    public void followersListLoadsTheMissedPageAfterAFailedLoadMore() throws Exception {
        Set<String> fans = Backend.set(backend.fans, me);
        for (int k = 0; k < 21; k++) {
            fans.add(newUser());
        }
        Xx_FollowersFragment list = (Xx_FollowersFragment) open(Xx_FollowersFragment.class);
        waitFor(() -> list.viewModel.followers.size() == 20);

        Screens.failLoadMore("/api/v1/ums/relation/selectFansList", () -> list.onLoadMore(list.binding.refreshLayout),
                () -> list.viewModel.error.getValue() != null);

        list.onLoadMore(list.binding.refreshLayout);
        waitFor(() -> list.viewModel.followers.size() == 21);
    }

    @Test
    public void followingListLoadsTheMissedPageAfterAFailedLoadMore() throws Exception {
        Set<String> following = Backend.set(backend.following, me);
        for (int k = 0; k < 21; k++) {
            following.add(newUser());
        }
        Xx_FollowFragment list = (Xx_FollowFragment) open(Xx_FollowFragment.class);
        waitFor(() -> list.viewModel.followings.size() == 20);

        Screens.failLoadMore("/api/v1/ums/relation/selectFollowList", () -> list.onLoadMore(list.binding.refreshLayout),
                () -> list.viewModel.errorEvent.getValue() != null);

        list.onLoadMore(list.binding.refreshLayout);
        waitFor(() -> list.viewModel.followings.size() == 21);
    }

    /** A user of its own (a copy of the seed's demo user), so other tests' relations don't count. */
    String newUser() {
        String id = backend.newId("u");
        JsonObject user = backend.users.get("u2001").deepCopy();
        user.addProperty("userId", id);
        user.addProperty("nickName", "User " + id);
        backend.users.put(id, user);
        return id;
    }

    Object open(Class<?> fragment) {
        Intent intent = BaseContainerActivity.createIntent(RuntimeEnvironment.getApplication(), fragment.getCanonicalName(), null);
        screen = Robolectric.buildActivity(BaseContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.fragmentRef.get();
    }

    /** The list laid out, so its rows are bound. */
    static RecyclerView rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Idles the main looper until the condition holds (the requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
