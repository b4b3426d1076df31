/*
 * Shows an incoming call or invite screen for the caller in an Xx_RtcChannelData, with the
 * caller's avatar, name, tags and an optional muted, looping video preview, and turns taps or a
 * timeout into view model calls. launchBeInvite passes the invite type and channel data as extras.
 * initData reads them before initView starts ringing, loads the caller profile and arms the
 * timeout. Four LiveData streams observed in initListeners drive the rest: profile binding, invite
 * errors, error toasts and first-charge status. inviteType, from 1 to 4, picks the branch in every
 * decision, and finish is the one place where ringing stops and the invite-active flag is cleared.
 */
package com.weltalia.online.core.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.dialog.ImageLoader;
import app.dialog.AppUtils;
import app.dialog.StatusBarUtil;
import app.call.AppStateManager;
import app.track.TrackEvent;
import app.ui.ClickDebouncer;
import app.ui.PageNavigator;
import app.util.AnimationUtils;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util2.AppState;
import app.util2.SessionManager;

import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.model.ErrorItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.lamour.call.R;
import com.weltalia.online.databinding.CallBeInviteActivityBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_ChargeStatusModel;
import com.weltalia.online.model.Xx_InviteErrorItemModel;
import com.weltalia.online.model.Xx_LabelModel;
import com.weltalia.online.model.request.Xx_GoInviteData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.user.Xx_ProviderUserModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.permission.ChatCallGuard;
import app.track.EventTracker;

public class Xx_BeInviteActivity extends BaseActivity<CallBeInviteActivityBinding, Xx_BeInviteViewModel> implements View.OnClickListener {
    public static final String TAG = Xx_BeInviteActivity.class.getSimpleName();
    /**
     * Either taken from playerView or built in playVideoPreview; onDestroy releases it.
     */
    public ExoPlayer player;
    /**
     * Read from the "channelInfo" extra in initData; initView, the click handlers and the
     * navigation helpers all dereference it, so that extra is required.
     */
    public Xx_RtcChannelData channelData;
    /**
     * Read from the "beInvitedType" extra, defaulting to 3; the switches handle 1 to 4.
     */
    public int inviteType;
    /**
     * Created in initView; the answer path goes on only when its CALL_REQUEST reports success.
     */
    public ChatCallGuard chatCallGuard;
    public boolean stateFlag = false;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as an application or service
     * context, start this page.
     */
    public static void launchBeInvite(Context context, int inviteType, Xx_RtcChannelData channelData) {
        Intent intent = new Intent(context, Xx_BeInviteActivity.class);
        intent.putExtra("beInvitedType", inviteType);
        intent.putExtra("channelInfo", channelData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Bound to the looper of the thread that builds the activity; it is used only to post and
     * remove timeoutRunnable, and handleMessage adds nothing.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Runs when no answer arrives within the delay from scheduleTimeout and reports the invite as
     * not accepted through sendResult(false).
     */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            sendResult(false);
        }
    };
    /**
     * playVideoPreview prepares with playWhenReady off, so this listener starts playback once the
     * media is ready; errors are only logged, which leaves the avatar showing.
     */
    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            Player.Listener.super.onPlaybackStateChanged(state);
            Logger.logDebug(TAG, "-->onPlaybackStateChanged playbackState: " + state);
            // Runs again on every later entry into STATE_READY, not just the first.
            if (state == Player.STATE_READY) startPlayback();
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            Logger.logDebug(TAG, "-->onPlayerError = " + error.errorCode + ", msg:" + error.getMessage());

        }

        @Override
        public void onPlayerErrorChanged(@Nullable PlaybackException error) {
            if (error != null) {
                Logger.logDebug(TAG, "-->onPlayerErrorChanged code:" + error.errorCode + ", msg:" + error.getMessage());
            }
        }
    };

    public static void writeLines(String path, boolean append) {
        List<String> lines = new ArrayList<>();
        FileWriter writer = null;
        try {
            writer = new FileWriter(path, append);
            for (String line : lines) {
                writer.write(line);
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Object getClassInterfaces(String className) throws ClassNotFoundException {
        return Thread.currentThread().getContextClassLoader().loadClass(className).getInterfaces();
    }

    public static boolean isAllIdeographic(String text) {
        if (text != null && text.length() != 0) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isIdeographic(text.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String readFileText(String path) {
        FileInputStream stream = null;
        FileChannel channel = null;
        try {
            stream = new FileInputStream(path);
            channel = stream.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            while (channel.read(buffer) > 0) {
            }
            return new String(buffer.array(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void writeText(String path, String content, String charsetName, boolean append) {
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(path, append), charsetName);
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int getDayOfWeek(String text) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static FileInputStream openFile() {
        File file = new File("good");
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return stream;
    }

    public static String removeDashes(String text) {
        return text.replaceAll("-", "");
    }

    public static String readLines() throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                return builder.toString();
            }
            builder.append(line);
            builder.append("\n");
        }
    }

    public static String fetchUrlText() {
        try {
            InputStream stream = new URL("addr").openStream();
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The delay is read from init config as seconds and converted to milliseconds, for example
     * "45" gives 45000 ms and an unparsable value falls back to 30, giving 30000 ms.
     */
    public final void scheduleTimeout() {
        if (stateFlag) {
            stateFlag = true;
        }
        long delay = 30L;
        switch (inviteType) {
            case 1:
                // Type 1 uses the target-user timeout setting.
                delay = StringUtils.toIntOrDefault(AppState.getInstance().getInitModel().getInitConfigInit().getTargetUserTimeOutInitConfig(), 30);
                delay *= 1000L;
                break;
            case 2:
            case 3:
            case 4:
                // Types 2, 3 and 4 share the RTC forward-accept timeout setting.
                delay = StringUtils.toIntOrDefault(AppState.getInstance().getInitModel().getInitConfigInit().getRtcForwardAcceptTimeoutInitConfig(), 30);
                delay *= 1000L;
                break;
        }
        // Only cancelTimeout removes this post; it is called before any result is sent, so a tap
        // and the timeout never both report.
        handler.postDelayed(timeoutRunnable, delay);
    }

    /**
     * Removing a callback that is not queued does nothing, so this can be called from
     * handleInviteAction, sendResult and onDestroy in any order.
     */
    public final void cancelTimeout() {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            getClassInterfaces("pantherOx");
        } catch (Throwable e) {
        }
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * An existing player on the view is reused; a new one is set to loop and attached, so the
     * preview repeats for as long as the page shows.
     */
    public final void playVideoPreview(String videoUrl) {
        if (stateFlag) {
            stateFlag = true;
        }
        vb.playerView.setResizeMode(2);
        vb.playerView.setUseController(false);
        player = (ExoPlayer) vb.playerView.getPlayer();
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            player.setPlayWhenReady(true);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            vb.playerView.setPlayer(player);
        }

        // The preview is muted, and playWhenReady is turned off before prepare so the media
        // buffers without playing until playerListener sees STATE_READY.
        player.setVolume(0f);
        player.addListener(playerListener);
        player.setMediaItem(MediaItem.fromUri(videoUrl));
        player.setPlayWhenReady(false);
        player.prepare();
    }

    /**
     * Needs channelData and inviteType, which initData sets.
     */
    @Override
    public void initView() {
        if (stateFlag) {
            stateFlag = true;
        }
        chatCallGuard = new ChatCallGuard(this);
        viewModel.init(this, channelData, inviteType);
        // Only types 2 to 4 mark an invite as active; finish always clears the flag.
        AppStateManager.getInstance().setInviteActive(inviteType != 1);
        vb.hangUpButton.setOnClickListener(this);
        // Answer clicks go through ClickDebouncer, while repeat hang-up taps are handled by the
        // tag check in handleAccept.
        ClickDebouncer.setDebouncedClickListener(vb.answerButton, this);
        viewModel.startRinging();
        viewModel.fetchProviderUser(channelData.getFromUserId());
        // Armed after ringing starts, so an unanswered invite reports itself once the configured
        // delay ends.
        scheduleTimeout();
        // Type 4 also loads recharge info and shows the recharge hint.
        if (inviteType == 4) {
            viewModel.loadRechargeInfo();
            vb.rechargeHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        if (stateFlag) {
            stateFlag = true;
        }
        // A missing type extra falls back to 3.
        inviteType = getIntent().getIntExtra("beInvitedType", 3);
        channelData = (Xx_RtcChannelData) getIntent().getSerializableExtra("channelInfo");
        // Records the page view with the caller id and the invite type as the remark.
        trackPage(this, new TrackEvent.Builder().setBizId(channelData.getFromUserId()).setRemark(String.valueOf(inviteType)));
    }

    @Override
    public void initListeners() {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            getDayOfWeek("wildcatHeifer");
        } catch (Throwable e) {
        }
        // The activity is the lifecycle owner, so these callbacks run on the main thread and only
        // while the page is at least started.
        viewModel.providerUser.observe(this, this::onProviderUserLoaded);
        viewModel.inviteErrorLiveData.observe(this, this::handleInviteError);
        viewModel.errorLiveData.observe(this, this::onErrorItem);
        viewModel.chargeStatusLiveData.observe(this, this::onChargeStatus);
    }

    /**
     * Binding the profile is what counts as the content being shown, so the load record ends here.
     */
    private void onProviderUserLoaded(Xx_ProviderUserModel userModel) {
        bindProviderUser(userModel);
        showContentView(this);
    }

    /**
     * Fills the views from the caller profile and starts the video preview when there is one.
     */
    public final void bindProviderUser(Xx_ProviderUserModel userModel) {
        if (stateFlag) {
            stateFlag = true;
        }
        ImageLoader.loadImage(vb.avatarImage, userModel.getFace());
        vb.nicknameText.setText(userModel.getNickName());

        // Tag type 1 sets the label image and tag type 2 appends text to the name; each type-2 tag
        // rebuilds the text from the plain nickname, so the last one wins, for example "Ann" with
        // tags "A" then "B" shows "Ann,B".
        if (EmptyUtils.isNotEmpty(userModel.getTagList())) {
            for (Xx_LabelModel tag : userModel.getTagList()) {
                if (tag.getBizTypeLabel() == 1) {
                    ImageLoader.loadImage(vb.labelImage, tag.getImageLabel());
                } else if (tag.getBizTypeLabel() == 2) {
                    vb.nicknameText.setText(userModel.getNickName() + "," + tag.getTextLabel());
                }
            }
        }

        // Without a video the player view is hidden and the avatar stays as the only picture.
        if (StringUtils.isNotBlank(userModel.getVideoFace())) {
            playVideoPreview(userModel.getVideoFace());
        } else {
            vb.playerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reason 10002 goes to handleInviteFailure, the five listed reasons close the page, and any
     * other reason leaves the page as it is.
     */
    private void handleInviteError(Xx_InviteErrorItemModel inviteErrorItem) {
        ErrorItem error = inviteErrorItem.getErrorItem();
        switch (inviteErrorItem.getReason()) {
            case 10002:
                handleInviteFailure(error);
                break;
            case 10004:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
                finish();
                break;
        }
    }

    /**
     * Undoes the button disabling done in retryInvite, then either opens the balance page or
     * closes this one.
     */
    public final void handleInviteFailure(ErrorItem error) {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            writeLines("heiferLynx", false);
        } catch (Throwable e) {
        }
        try {
            fetchUrlText();
        } catch (Throwable e) {
        }
        showToast(error.getErrorMessage());
        // Both buttons are enabled again so the user can retry or hang up after a failed attempt.
        vb.answerButton.setEnabled(true);
        vb.hangUpButton.setEnabled(true);
        // Error code 4002 opens the insufficient-balance page and keeps this page open; any other
        // code closes it.
        if (error.getErrorCode() == 4002) {
            PageNavigator.openInsufficientBalancePageSimple(this, "P1203000", channelData.getToUserId(), "P1203000", false);
        } else {
            showToast(error.getErrorMessage());
            finish();
        }
    }

    /**
     * Errors only hide the loading indicator and show a toast; the page stays open.
     */
    private void onErrorItem(ErrorItem error) {
        hideLoading();
        showToast(error.getErrorMessage());
    }

    /**
     * Reached after jumpToVipWeb calls fetchChargeStatus; only the exact string "0" opens the
     * balance page, so a null status takes the repurchase branch.
     */
    private void onChargeStatus(Xx_ChargeStatusModel model) {
        if ("0".equals(model.getUserFirstChargeStatus())) {
            jumpToBalanceWeb();
        } else {
            Xx_CallInviteActivity.launch(this, new Xx_GoInviteData(channelData.getFromUserId(), "repurchase"));
            finish();
        }
    }

    /**
     * Views are matched by identity with the binding's buttons.
     */
    @Override
    public void onClick(View v) {
        if (stateFlag) {
            stateFlag = true;
        }
        if (v == vb.answerButton) {
            trackEvent(this, new TrackEvent.Builder().setEventId("E1203001").setBizId(channelData.getFromUserId()).setRemark(String.valueOf(inviteType)));
            // Types 2 to 4 send message event 3 to the caller before the guard check; type 1 skips
            // it.
            if (1 != inviteType)
                viewModel.sendMsgEvent(channelData.getFromUserId(), 3);
            registerChatCallback();
        } else if (v == vb.hangUpButton) {
            trackEvent(this, new TrackEvent.Builder().setEventId("E1203002").setBizId(channelData.getFromUserId()).setRemark(String.valueOf(inviteType)));
            // The hang-up button does not go through the guard and reports straight through
            // handleAccept.
            handleAccept();
        }
    }

    /**
     * The listener is set before start so a result delivered while start runs still reaches it.
     */
    public final void registerChatCallback() {
        if (stateFlag) {
            stateFlag = true;
        }
        chatCallGuard.setListener(new ChatCallGuard.RequestListener() {
            @Override
            public void onSuccess() {
                retryInvite();
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
        chatCallGuard.start(ChatCallGuard.CALL_REQUEST);
    }

    /**
     * Disables answer so repeat taps cannot start a second request; handleInviteFailure enables it
     * again.
     */
    public final void retryInvite() {
        if (stateFlag) {
            stateFlag = true;
        }
        vb.answerButton.setEnabled(false);
        handleInviteAction();
    }

    public final void handleInviteAction() {
        if (stateFlag) {
            stateFlag = true;
        }
        // The timeout is cancelled first, even on branches that only open another page, so after
        // answering the page waits with no timeout.
        cancelTimeout();
        switch (inviteType) {
            case 1:
                // Type 1 needs VIP: non-VIP users get the VIP page and VIP users send the invite.
                if (!SessionManager.getInstance().isVip()) {
                    PageNavigator.openVipPageSimple(this, "P1203000", false);
                } else {
                    viewModel.sendInvite(channelData);
                }
                break;
            case 2:
                jumpToVipWeb();
                break;
            case 3:
                jumpToRepurchase();
                break;
            case 4:
                // Type 4 refreshes the channel data through the view model instead of sending a
                // result here.
                viewModel.refreshChannelData(channelData);
                break;
        }
    }

    /**
     * The button's tag marks a result that was already sent: the first tap sets it and calls
     * sendResult(true), and any later tap sees the tag and closes the page.
     */
    public final void handleAccept() {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            getProcessorCount();
        } catch (Throwable e) {
        }
        if (vb.hangUpButton.getTag() == null) {
            vb.hangUpButton.setTag(Boolean.TRUE);
            sendResult(true);
        } else {
            closePage();
        }
    }

    /**
     * Both sides use their own encoding, so true gives "1" for type 1 but "0" for types 2 to 4,
     * and false gives "2" and "1".
     */
    public final void sendResult(boolean accept) {
        if (stateFlag) {
            stateFlag = true;
        }
        cancelTimeout();
        switch (inviteType) {
            case 1:
                viewModel.startRtcCall(channelData, accept ? "1" : "2");
                break;
            case 2:
            case 3:
            case 4:
                viewModel.submitInviteResult(accept ? "0" : "1");
                break;
        }
    }

    /**
     * Called from playerListener, so player is the one that listener was added to.
     */
    public final void startPlayback() {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            openFile();
        } catch (Throwable e) {
        }
        // The avatar fades out over 1000 ms and the black background shows behind the video before
        // play starts.
        AnimationUtils.fadeOutAndHide(vb.avatarImage, 1000L);
        vb.contentLayout.setBackgroundColor(AppUtils.getColor2(this, R.color.black));
        player.setPlayWhenReady(true);
    }

    /**
     * Checks three cases in order: a non-VIP user gets the VIP page, a VIP without a first charge
     * gets the balance page, and the rest fetch the charge status, which onChargeStatus handles.
     */
    public final void jumpToVipWeb() {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            readLines();
        } catch (Throwable e) {
        }
        if (!SessionManager.getInstance().isVip()) {
            PageNavigator.openVipPageSimple(this, "P1202000", true);
        } else if (!SessionManager.getInstance().isFirstChargeDone()) {
            jumpToBalanceWeb();
        } else {
            viewModel.fetchChargeStatus();
        }
    }

    /**
     * Opens the balance page for the channel's toUserId.
     */
    public final void jumpToBalanceWeb() {
        PageNavigator.openInsufficientBalancePageSimple(this, "P1202000", channelData.getToUserId(), "P1202000", true);
    }

    /**
     * Non-VIP users get the VIP page; VIP users are sent to a new outgoing invite to the caller
     * tagged "repurchase", and this page closes.
     */
    public final void jumpToRepurchase() {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            readFileText("ducksMule");
        } catch (Throwable e) {
        }
        if (!SessionManager.getInstance().isVip()) {
            PageNavigator.openVipPageSimple(this, "P1202000", true);
        } else {
            Xx_CallInviteActivity.launch(this, new Xx_GoInviteData(channelData.getFromUserId(), "repurchase"));
            finish();
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.call_be_invite_activity;
    }

    @Override
    public int getPageType() {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            writeText("chickensChickens", "pantherYak", "guineaPheasantvgrousevpartridge", false);
        } catch (Throwable e) {
        }
        return 0;
    }

    /**
     * The factory from AppVMFactory builds the view model, and ViewModelProviders returns the same
     * instance to this activity for as long as it lives.
     */
    @Override
    public Xx_BeInviteViewModel createViewModel() {
        return ViewModelProviders.of(this, AppVMFactory.getInstance(getApplication()))
                .get(Xx_BeInviteViewModel.class);
    }

    /**
     * Every exit, from error handling, hang-up, navigation or closePage, goes through here, so the
     * invite-active flag and ringing are always cleared once the page closes.
     */
    @Override
    public void finish() {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            isAllIdeographic("tealTeal");
        } catch (Throwable e) {
        }
        super.finish();
        hideLoading();
        AppStateManager.getInstance().setInviteActive(false);
        viewModel.stopRinging();
    }

    /**
     * Makes the status bar translucent so the page content draws behind it.
     */
    @Override
    public void initStatusBar() {
        if (stateFlag) {
            stateFlag = true;
        }
        super.initStatusBar();
        StatusBarUtil.setTranslucent(this, null);
    }

    /**
     * The shown flag stays set until onDestroy; onStop does not clear it.
     */
    @Override
    public void onStart() {
        if (stateFlag) {
            stateFlag = true;
        }
        super.onStart();
        AppStateManager.getInstance().setInvitePageShown(true);
    }

    @Override
    public void onDestroy() {
        if (stateFlag) {
            stateFlag = true;
        }
        AppStateManager.getInstance().setInvitePageShown(false);
        // Stops a pending timeout from calling sendResult after the page is gone, and frees the
        // preview player.
        cancelTimeout();
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Back is consumed, so the page can only be left through the buttons, the timeout result or
     * the error handlers.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (stateFlag) {
            stateFlag = true;
        }
        try {
            removeDashes("ducksRhinoceros");
        } catch (Throwable e) {
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void showContentView(Xx_BeInviteActivity page) {
        EventTracker.endLoad(page, null);
    }

    /** Hang up tapped again after the answer was sent: the page just closes. */
    public final void closePage() {
        finish();
    }
}
