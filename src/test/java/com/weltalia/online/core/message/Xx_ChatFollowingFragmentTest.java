package com.weltalia.online.core.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.lamour.call.Screens;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.databinding.ConversationFollowingFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Messages tab's Following page, from a saved session's main screen: of the conversations
 * with two hosts, it lists the one with the host the account follows.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_ChatFollowingFragmentTest {

    @Test
    public void followingPageListsTheFollowedHosts() throws Exception {
        Backend backend = Screens.savedSession("u2001");

        Xx_LaunchActivity launch = Robolectric.buildActivity(Xx_LaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        Xx_MainActivity main = Robolectric.buildActivity(Xx_MainActivity.class, next[0]).setup().get();
        waitFor(() -> main.fragments.size() == 5);

        // two hosts write: h1001, whom the account follows, and h1004, whom it doesn't
        Backend.set(backend.following, "u2001").remove("h1004");
        MsgService im = NIMClient.getService(MsgService.class);
        im.insertLocalMessage(MessageBuilder.createTextMessage("h1001", SessionTypeEnum.P2P, "hi"), "h1001");
        im.insertLocalMessage(MessageBuilder.createTextMessage("h1004", SessionTypeEnum.P2P, "hello"), "h1004");

        layout(main.getWindow().getDecorView());
        main.mBinding.tabRecyclerView.getLayoutManager().findViewByPosition(3).performClick();
        layout(main.getWindow().getDecorView());
        Xx_MessageTabFragment tab = (Xx_MessageTabFragment) main.fragments.get(3);
        withText(tab.binding.magicIndicator, tab.tabTitle(1)).performClick();
        Xx_ChatFollowingFragment page = (Xx_ChatFollowingFragment) tab.childFragments.get(1);
        // the page's contacts, once the backend's relations have filtered them
        List<String> listed = new ArrayList<>();
        waitFor(() -> {
            layout(main.getWindow().getDecorView());
            listed.clear();
            for (RecentContact contact : page.viewModel == null ? new ArrayList<RecentContact>()
                    : ((Xx_FollowingViewModel) page.viewModel).recentContacts) {
                listed.add(contact.getContactId());
            }
            return listed.contains("h1001") && !listed.contains("h1004");
        });
        assertEquals(listed.size(), ((ConversationFollowingFragmentBinding) page.binding).recyclerView.getAdapter().getItemCount());
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
