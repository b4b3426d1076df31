package com.weltalia.online.core.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.util2.AppState;

import backend.ApiServer;

import com.lamour.call.R;
import com.lamour.call.Screens;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelriren.chat.ui.BaseContainerActivity;
import com.weltalia.online.model.init.Xx_InitConfigModel;
import com.weltalia.online.model.init.Xx_InitModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The messages tab shows the IM SDK's conversations: two chats put into the IM stand-in appear
 * as two rows of the tab's message page, the newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class Xx_MessageTabFragmentTest {

    @Test
    public void messagesTabListsTheImConversations() throws Exception {
        // the API address as the config screen saves it, before ApiConstants loads
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(ApiServer.start()));
        NIMClient.getService(AuthService.class).login(new LoginInfo("user_1", "token_1"));
        // the init answer as the launch screen leaves it, which the new-message pop-up reads
        Xx_InitModel init = new Xx_InitModel();
        init.setInitConfigInit(new Xx_InitConfigModel());
        AppState.getInstance().setInitModel(init);
        MsgService msgService = NIMClient.getService(MsgService.class);
        // an incoming chat, then one the user started a moment later
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("host_a", SessionTypeEnum.P2P, "hi"), "host_a");
        Thread.sleep(5);
        msgService.sendMessage(MessageBuilder.createTextMessage("host_b", SessionTypeEnum.P2P, "hello"), false);

        // the app's theme, since the pages inflate Material widgets
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        Xx_MessageTabFragment tab = Xx_MessageTabFragment.newInstance("2130");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        layout(tab.getView());
        shadowOf(Looper.getMainLooper()).idle();

        Xx_MessageFragment messages = (Xx_MessageFragment) tab.childFragments.get(0);
        layout(tab.getView());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = messages.binding.recyclerView;
        assertEquals(messages.viewModel.recentContacts.size(), list.getAdapter().getItemCount());
        // conversations other tests left in the IM stand-in are older: these two come first
        assertEquals("host_b", messages.viewModel.recentContacts.get(0).getContactId());
        assertEquals("host_a", messages.viewModel.recentContacts.get(1).getContactId());
    }

    /**
     * The call log, opened from the tab with no calls yet, shows the face of the host it
     * suggests: the picture Glide fetched is put into the empty layout's image on the main thread.
     */
    @Test
    public void emptyCallLogShowsTheSuggestedHostsFace() throws Exception {
        Screens.savedSession("u2001");
        Xx_InitModel init = new Xx_InitModel();
        init.setInitConfigInit(new Xx_InitConfigModel());
        AppState.getInstance().setInitModel(init);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        Xx_MessageTabFragment tab = Xx_MessageTabFragment.newInstance("2130");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.binding.callLogImage.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        BaseContainerActivity page = Robolectric.buildActivity(BaseContainerActivity.class, next).setup().get();
        Xx_CalledFragment called = (Xx_CalledFragment) page.fragmentRef.get();
        Drawable before = called.binding.emptyCalledLayout.ivFace.getDrawable();
        Xx_ChatFollowingFragmentTest.waitFor(() -> called.selectedUser != null
                && called.binding.emptyCalledLayout.ivFace.getDrawable() != before);
        assertEquals(View.VISIBLE, called.binding.emptyCalledLayout.getRoot().getVisibility());
    }

    /** A measure and layout pass, so the pager creates its pages and the list binds its rows. */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
