/*
 * Runs a full-screen video call invite screen: it reads the invite from the launching intent,
 * rings and vibrates, loads the other user and shows their avatar, labels and a muted looping
 * preview video. Once that user is bound, it checks VIP and first-charge status, and then either
 * opens the given channel or sends an invite request. The ViewModel's LiveData decides what
 * happens next: channel data starts the CallStatusController countdown, room state 1 opens the
 * room, and invite errors become status panels, delayed jumps to the VIP or balance page, or
 * closing the page. The delayed tasks share the controller's UI handler, and the background and
 * pending-jump flags link onPause and onResume to those tasks. initView must create callStatusV2
 * before initListeners, onPause or onResume use it.
 */
package com.weltalia.online.core.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.call.status.CallStatusController;
import app.dialog.AppUtils;
import app.dialog.ImageLoader;
import app.dialog.StatusBarUtil;
import app.dialog.ToastUtils;
import app.track.TrackEvent;
import app.ui.PageNavigator;
import app.util.AnimationUtils;
import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util2.CopyWritingProvider;
import app.util2.SessionManager;

import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.lamour.call.R;
import com.weltalia.online.core.search.Xx_SearchActivity;
import com.weltalia.online.databinding.CallInviteActivityBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_InviteErrorItemModel;
import com.weltalia.online.model.Xx_LabelModel;
import com.weltalia.online.model.Xx_RejectReasonModel;
import com.weltalia.online.model.request.Xx_GoInviteData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.user.Xx_ProviderUserModel;

import iterators.ListCursor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.track.EventTracker;

public class Xx_CallInviteActivity extends BaseActivity<CallInviteActivityBinding, Xx_CallInviteViewModel> implements View.OnClickListener {
    public static final String TAG = Xx_CallInviteActivity.class.getSimpleName();
    /**
     * Filled in initData from the "inviteData" intent extra. Almost every step reads it, so a
     * launch without that extra fails at the first getUserId call.
     */
    public Xx_GoInviteData inviteData;
    /**
     * Owns the status panels, the countdown, the call phase and the UI handler. Every delayed task
     * in this page is posted on that handler, and stopTasks halts the controller's own timers.
     */
    public CallStatusController callStatusV2;
    /**
     * True between onPause and onResume. The VIP and balance tasks read it so they don't open a
     * page while this one is hidden.
     */
    public boolean isActivityInBackground = false;
    // 背景视频
    public ExoPlayer player;

    // 是否需要跳转会员页或充值页
    public boolean isShouldJumpPage = false;

    /**
     * The delayed tasks are held in fields so cancelInvite can pass the exact same instances to
     * removeCallbacks; a new lambda at each post could never be removed.
     */
    public final Runnable jumpBalanceTask = this::onBalanceTaskEnd;
    public final Runnable jumpVipTask = this::onVipTaskEnd;
    /**
     * Stops only the ringing and vibration, and leaves the page and its status panel open.
     */
    public final Runnable hideCallTask = () -> ((Xx_CallInviteViewModel) getViewModelForHelper(Xx_CallInviteActivity.this)).stopRingAndVibration();
    public boolean stateFlagA = false;
    public boolean stateFlagB = false;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this page from a context that is not an Activity,
     * such as a service or the application context.
     */
    public static void launch(Context context, Xx_GoInviteData inviteData) {
        Intent intent = new Intent(context, Xx_CallInviteActivity.class);
        intent.putExtra("inviteData", inviteData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            initAlgorithmParams();
        } catch (Throwable e) {
        }
        // Must run before initView, which passes the page source to the ViewModel and starts the
        // call setup from this data.
        inviteData = (Xx_GoInviteData) getIntent().getSerializableExtra("inviteData");
        // Records the page view with the invited user's id as the business id.
        trackPageView(this, new TrackEvent.Builder().setBizId(inviteData.getUserId()));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            findAllOccurrences("guineaMule", "oxTurkey");
        } catch (Throwable e) {
        }
        return R.layout.call_invite_activity;
    }

    @Override
    public void initView() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            createBlankString();
        } catch (Throwable e) {
        }
        // The ViewModel gets the page source before any ring or invite work starts in
        // setupInviteCall.
        viewModel.initialize(this, inviteData.getPageSource());
        // The controller draws into the three status views of the layout; later code reaches the
        // handler and the status panels through it.
        callStatusV2 = new CallStatusController(this, binding.statusContainer, binding.statusContent, binding.statusActions);
        binding.cancelButton.setOnClickListener(this);
        setupInviteCall();
    }

    @Override
    public void setupStatusBar() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            checkKeyAlgorithm("dromedaryGuanaco");
        } catch (Throwable e) {
        }
        try {
            buildLanguageMap();
        } catch (Throwable e) {
        }
        // The base status bar setup runs first, and then the bar is made translucent so the avatar
        // and video can fill the screen behind it.
        super.setupStatusBar();
        StatusBarUtil.setTranslucent(this, null);
    }

    @Override
    public void initListeners() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        // Each panel action either leaves for another page and finishes, or hands the decision to
        // the ViewModel.
        callStatusV2.setCallback(new CallStatusController.CallStatusCallback() {
            @Override
            public void onFollow() {
                Xx_CallInviteActivity activity = Xx_CallInviteActivity.this;
                // Opens a chat with the invited user and then closes this page.
                Xx_ChatActivity.start(activity, getInviteData(activity).getUserId());
                Xx_CallInviteActivity.this.finish();
            }

            @Override
            public void onAccept() {
                ((Xx_CallInviteViewModel) getViewModelForListener(Xx_CallInviteActivity.this))
                        .followAndDismiss(getInviteData(Xx_CallInviteActivity.this).getUserId());
            }

            // When the countdown from startCall runs out, the same joinChannel call is made as on
            // cancel, but with "2" where cancelInvite passes "1".
            @Override
            public void onTimeout() {
                ((Xx_CallInviteViewModel) getViewModelForCallback(Xx_CallInviteActivity.this)).joinChannel("2");
            }

            @Override
            public void onClose() {
                Xx_CallInviteActivity.this.finish();
            }

            // The reason value is not used; the search page opens for the invited user and this
            // page closes.
            @Override
            public void onStatusSelected(int reason) {
                Xx_CallInviteActivity activity = Xx_CallInviteActivity.this;
                Xx_SearchActivity.start(activity, getInviteData(activity).getUserId());
                Xx_CallInviteActivity.this.finish();
            }
        });
        // These observers drive the whole flow: the user arrives and starts the invite, then a
        // channel, room state or error arrives in response.
        viewModel.providerUserLiveData.observe(this, this::onProviderUserChanged);
        viewModel.rtcChannelLiveData.observe(this, this::onRtcChannelChanged);
        viewModel.inviteErrorLiveData.observe(this, this::onInviteError);
        viewModel.inviteSuccessLiveData.observe(this, this::onRoomStateChanged);
        viewModel.errorLiveData.observe(this, this::onRemoteError);
    }

    /**
     * Binding the user also starts the invite, so no invite is sent until the provider user is
     * loaded.
     */
    private void onProviderUserChanged(Xx_ProviderUserModel providerUserModel) {
        bindProviderUser(providerUserModel);
        onContentLoaded(this);
    }

    /**
     * A null value, such as the one onInviteError posts, starts nothing.
     */
    private void onRtcChannelChanged(Xx_RtcChannelData channelData) {
        if (channelData != null) {
            startCall();
        }
    }

    private void onInviteError(Xx_InviteErrorItemModel invalidInviteErrorItemModel) {
        // Clears the channel once the posted value is applied, so a later room state can't open
        // the room and cancelInvite finishes instead of joining.
        viewModel.rtcChannelLiveData.postValue(null);
        handleInviteError(invalidInviteErrorItemModel);
    }

    private void onRoomStateChanged(Integer roomState) {
        dismissLoadingDialog();
        // Only room state 1 with a channel present leads on to the room; any other value only
        // dismisses the loading dialog.
        if (roomState == 1 && viewModel.rtcChannelLiveData.getValue() != null) {
            // Stops the countdown so its timeout can't call joinChannel after the room has opened.
            callStatusV2.stopTasks();
            Xx_RoomActivity.startRoom(this, viewModel.rtcChannelLiveData.getValue());
            finish();
        }
    }

    private void onRemoteError(ErrorItem errorItem) {
        showToast(errorItem.getErrorMessage());
    }

    public final void setupInviteCall() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            addMonthsToDate("tealHeifer", 50);
        } catch (Throwable e) {
        }
        viewModel.startRingAndVibrate();
        viewModel.loadProviderUser(inviteData.getUserId());
        // The call counts as outgoing when the invite carries no channel data.
        callStatusV2.setOutgoingCall(inviteData.getChannelData() == null);
    }

    /**
     * Fills the avatar, price tip, labels and name, then chooses between the video preview and the
     * avatar, and finally runs checkAndStartInvite.
     */
    public final void bindProviderUser(Xx_ProviderUserModel providerUserModel) {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        ImageLoader.loadImage(binding.avatarImage, providerUserModel.getFace());
        if (StringUtils.isNotBlank(providerUserModel.getVideoPriceTipProviderUser())) {
            binding.priceTipText.setText(providerUserModel.getVideoPriceTipProviderUser());
        } else {
            binding.priceTipText.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(providerUserModel.getTagList())) {
            // A type 1 label sets the badge image and a type 2 label sets the name as
            // "nick,label", for example "Mia" and "24" give "Mia,24". When a type appears more
            // than once, the last one wins, and with no type 2 label the name text is never set.
            for (Xx_LabelModel labelModel : providerUserModel.getTagList()) {
                if (labelModel.getBizTypeLabel() == 1) {
                    ImageLoader.loadImage(binding.labelImage, labelModel.getImageLabel());
                }
                if (labelModel.getBizTypeLabel() == 2) {
                    binding.nameText.setText(providerUserModel.getNickName() + "," + labelModel.getTextLabel());
                }
            }
        }
        if (StringUtils.isNotBlank(providerUserModel.getVideoFace())) {
            // The avatar stays visible until the preview reaches the ready state; without a video
            // URL, the video view is hidden instead.
            startVideoPreview(providerUserModel.getVideoFace());
        } else {
            binding.videoView.setVisibility(View.GONE);
        }
        checkAndStartInvite();
    }

    /**
     * Prepares a muted preview without starting it. When the player reports STATE_READY, the
     * listener calls showVideo, which starts playback.
     */
    public final void startVideoPreview(String url) {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            createEmptyTailMap();
        } catch (Throwable e) {
        }
        try {
            setSocketTimeout(96);
        } catch (Throwable e) {
        }
        binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        binding.videoView.setUseController(false);
        // Reuses a player already attached to the view; only a new player is set to repeat all, so
        // a new one loops the preview.
        player = (ExoPlayer) binding.videoView.getPlayer();
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            binding.videoView.setPlayer(player);
        }
        player.setVolume(0);
        player.addListener(playerListener);
        player.setMediaItem(MediaItem.fromUri(url));
        player.setPlayWhenReady(false);
        player.prepare();
    }

    public boolean isInBackground() {
        return isActivityInBackground;
    }

    public static void onPlayerReady(Xx_CallInviteActivity activity) {
        activity.showVideo();
    }

    /**
     * Only STATE_READY has an effect, by revealing the video. Errors are just logged, so on
     * failure the avatar stays on screen.
     */
    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Player.Listener.super.onPlaybackStateChanged(playbackState);
            Logger.logDebug(getTag(), "-->onPlaybackStateChanged playbackState: " + playbackState);
            if (playbackState == Player.STATE_READY) {
                onPlayerReady(Xx_CallInviteActivity.this);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Logger.logDebug(getTag(), "-->onPlayerError = " + error.errorCode + ", msg:" + error.getMessage());
        }

        @Override
        public void onPlayerErrorChanged(@Nullable PlaybackException error) {
            if (error != null) {
                Logger.logDebug(getTag(), "-->onPlayerErrorChanged code:" + error.errorCode + ", msg:" + error.getMessage());
            }
        }
    };

    /**
     * Fades the avatar out over 1000 ms and sets the background to black before playback starts.
     */
    public final void showVideo() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        AnimationUtils.fadeOutAndHide(binding.avatarImage, 1000L);
        binding.rootLayout.setBackgroundColor(AppUtils.getColor2(this, R.color.black));
        player.setPlayWhenReady(true);
    }

    /**
     * A blank reason gives a default model built from "" and "1"; any other text is parsed as JSON
     * into the model.
     */
    public final Xx_RejectReasonModel parseRejectReason(String reason) {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        if (StringUtils.isNotBlank(reason)) {
            return GsonUtils.fromJson(reason, Xx_RejectReasonModel.class);
        } else {
            return new Xx_RejectReasonModel("", "1");
        }
    }

    /**
     * Chooses the outcome from the reason first and then the error code. For most reasons, an
     * invite that came with channel data closes with a toast and opens search. Reasons not listed
     * here do nothing. For example, reason 10001 with code 4002 stops the timers and schedules the
     * balance page jump 2000 ms later.
     */
    public final void handleInviteError(Xx_InviteErrorItemModel inviteErrorItemModel) {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            toLiters(0.0);
        } catch (Throwable e) {
        }
        ErrorItem errorItem = inviteErrorItemModel.getErrorItem();
        int reason = inviteErrorItemModel.getReason();
        if (reason == 10001) {
            // With channel data, reason 10001 shows the offline text instead of the server
            // message.
            if (hasChannelData()) {
                finishWithMessage(CopyWritingProvider.getInstance().getInviteOfflineText());
                return;
            }
            if (errorItem.getErrorCode() == 4012) {
                scheduleHideCall();
                callStatusV2.stopTasks();
                // The follow state is only shown once the provider user has loaded; before that, a
                // plain status 1 panel is shown.
                if (EmptyUtils.isEmpty(viewModel.providerUserLiveData.getValue())) {
                    callStatusV2.showStatus(1, errorItem.getErrorMessage());
                } else {
                    callStatusV2.showStatusWithFollow(1, errorItem.getErrorMessage(), viewModel.providerUserLiveData.getValue().getFollowProviderUser());
                }
            } else if (errorItem.getErrorCode() == 4013) {
                scheduleHideCall();
                callStatusV2.stopTasks();
                callStatusV2.showStatus(2, errorItem.getErrorMessage());
            } else if (errorItem.getErrorCode() == 4002) {
                callStatusV2.stopTasks();
                scheduleBalanceTask();
            } else {
                callStatusV2.stopTasks();
                showToast(errorItem.getErrorMessage());
                finish();
            }
        } else if (reason == 1000) {
            if (hasChannelData()) {
                finishWithMessage(errorItem.getErrorMessage());
                return;
            }
            // For reason 1000, only code 90002 has an effect; other codes leave the page as it is.
            if (errorItem.getErrorCode() == 90002) {
                scheduleHideCall();
                callStatusV2.stopTasks();
                callStatusV2.showStatus(1, errorItem.getErrorMessage());
            }
        } else if (reason == 1004) {
            if (hasChannelData()) {
                finishWithMessage(CopyWritingProvider.getInstance().getInviteOfflineText());
                return;
            }
            // Reason 1004 only acts outside phase 1. It moves the controller to phase 2 and shows
            // status 2 for codes 1 to 4.
            if (callStatusV2.getPhase() != 1) {
                callStatusV2.setPhase(2);
                if (errorItem.getErrorCode() == 1 ||
                        errorItem.getErrorCode() == 2 ||
                        errorItem.getErrorCode() == 3 ||
                        errorItem.getErrorCode() == 4) {
                    scheduleHideCall();
                    callStatusV2.stopTasks();
                    callStatusV2.showStatus(2, null);
                }
            }
        } else if (reason == 1002) {
            // 取消邀请，关闭页面
            Logger.logDebug(TAG, "-->cancel invite, close activity");
            if (hasChannelData()) {
                // An empty message means finishWithMessage shows no toast but still opens search
                // and closes the page.
                finishWithMessage("");
                return;
            }
            // When the ViewModel reports the invite as canceled, the page is left open here.
            if (viewModel.isInviteCanceled()) {
                return;
            }
            finish();
        } else if (reason == 1003) {
            if (hasChannelData()) {
                finishWithMessage(CopyWritingProvider.getInstance().getInviteRejectText());
                return;
            }
            onRemoteReject(errorItem);
        } else if (reason == 1001 || reason == 10003) {
            if (hasChannelData()) {
                finishWithMessage(errorItem.getErrorMessage());
                return;
            }
            if (errorItem.getErrorCode() == -1000) {
                Logger.logDebug(TAG, "-->cancel invite does not exist");
            }
            if (errorItem.getErrorCode() == 1002) {
                Logger.logDebug(TAG, "-->" + errorItem.getErrorMessage());
            }
            finish();
        }
    }

    /**
     * Tells an invite that came with channel data apart from one this page sends itself; the error
     * handling branches on this first.
     */
    public final boolean hasChannelData() {
        return EmptyUtils.isNotEmpty(inviteData.getChannelData());
    }

    /**
     * Schedules the ringing to stop after 1500 ms, halts the timers, and shows status 3 when the
     * reject reason is "1" and status 4 otherwise.
     */
    public final void onRemoteReject(ErrorItem errorItem) {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            cubeRoot(0.0);
        } catch (Throwable e) {
        }
        try {
            listFileNames("pigletWildcat");
        } catch (Throwable e) {
        }
        Logger.logVerbose(TAG, "-->remote user reject, code:" + errorItem.getErrorCode() + ",msg:" + errorItem.getErrorMessage());
        scheduleHideCall();
        callStatusV2.stopTasks();
        // A blank error message parses to the default model built with "1", so it ends in status
        // 3.
        if ("1".equals(parseRejectReason(errorItem.getErrorMessage()).getReasonRejectReason())) {
            callStatusV2.showStatus(3, null);
        } else {
            callStatusV2.showStatus(4, null);
        }
    }

    /**
     * Runs the checks in a fixed order: a non-VIP user gets the VIP jump, then a user without a
     * first charge gets the balance jump, and only a user who passes both starts a call. Both
     * jumps stop the controller's timers and fire 2000 ms later.
     */
    public final void checkAndStartInvite() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            getLastDayOfMonth(85);
        } catch (Throwable e) {
        }
        if (!SessionManager.getInstance().isVip()) {
            callStatusV2.stopTasks();
            scheduleVipTask();
            return;
        }
        if (!SessionManager.getInstance().isFirstChargeDone()) {
            callStatusV2.stopTasks();
            scheduleBalanceTask();
            return;
        }
        // Channel data with signalInviteFlag 1 is marked as 1V1 type 2 before the existing channel
        // is started; without it, a new invite request is sent.
        if (EmptyUtils.isNotEmpty(inviteData.getChannelData()) && inviteData.getChannelData().getSignalInviteFlag() == 1) {
            inviteData.getChannelData().setTo1V1Type(2);
            viewModel.startChannel(inviteData.getChannelData());
        } else {
            viewModel.sendInviteRequest(inviteData);
        }
    }

    public final void scheduleVipTask() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        Logger.logVerbose(TAG, "-->run jump vip task begin");
        // Posted on the controller's handler so cancelInvite can remove it before the 2000 ms
        // pass.
        callStatusV2.getUiHandler().postDelayed(jumpVipTask, 2000L);
    }

    public final void scheduleBalanceTask() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            appendToFile("vicunaGuinea", "guineaPony");
        } catch (Throwable e) {
        }
        Logger.logVerbose(TAG, "-->run jump balance task begin");
        callStatusV2.getUiHandler().postDelayed(jumpBalanceTask, 2000L);
    }

    /**
     * Runs on the UI handler. When the page is hidden it only sets the pending flag, and onResume
     * makes the jump later.
     */
    private void onBalanceTaskEnd() {
        Logger.logVerbose(TAG, "-->run jump balance task end");
        if (isInBackground()) {
            setJumpPending(true);
        } else {
            jumpToBalanceWeb();
        }
    }

    private void onVipTaskEnd() {
        Logger.logVerbose(TAG, "-->run jump vip task end");
        if (isInBackground()) {
            setJumpPending(true);
        } else {
            jumpToVipWeb();
        }
    }

    public final void setJumpPending(boolean pending) {
        isShouldJumpPage = pending;
    }

    /**
     * Starts the controller countdown, whose timeout callback calls joinChannel("2").
     */
    public final void startCall() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            readObjectFromFile("antelopeAlpaca");
        } catch (Throwable e) {
        }
        callStatusV2.startCountdown();
    }

    public final void jumpToVipWeb() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            intToString(51, "muleOx");
        } catch (Throwable e) {
        }
        // These jumps run from delayed tasks, so the page may already be closing; opening a page
        // from a finished activity is skipped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The conversation event is sent before the VIP page opens, with the same user id and page
        // source as the invite.
        viewModel.sendConversationEvent(inviteData.getUserId(), inviteData.getPageSource());
        Logger.logVerbose(TAG, "-->jump vip web activity");
        PageNavigator.openVipPageSimple(this, "P1202000", true);
    }

    public final void jumpToBalanceWeb() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            randomAlphanumeric(49);
        } catch (Throwable e) {
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        viewModel.sendConversationEvent(inviteData.getUserId(), inviteData.getPageSource());
        Logger.logVerbose(TAG, "-->jump balance web activity");
        PageNavigator.openInsufficientBalancePageSimple(this, inviteData.getPageSource(), inviteData.getUserId(), "P1202000", true);
    }

    @Override
    public void onClick(View v) {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            getJarEntryCrc();
        } catch (Throwable e) {
        }
        // The first tap sets a tag on the button and cancels. The tag is never cleared, so every
        // later tap only closes the page.
        if (v == binding.cancelButton) {
            trackClickEvent(this, "E1202001");
            if (binding.cancelButton.getTag() == null) {
                binding.cancelButton.setTag(true);
                cancelInvite();
            } else {
                handleRepeatClick();
            }
        }
    }

    /**
     * Removes the pending VIP and balance jumps so neither opens a page after a cancel. With a
     * live channel, the ViewModel is told to join with "1" and the page stays open; without one,
     * the page closes at once.
     */
    public final void cancelInvite() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        callStatusV2.stopTasks();
        callStatusV2.getUiHandler().removeCallbacks(jumpBalanceTask);
        callStatusV2.getUiHandler().removeCallbacks(jumpVipTask);
        if (!EmptyUtils.isEmpty(viewModel.rtcChannelLiveData.getValue())) {
            viewModel.joinChannel("1");
        } else {
            finish();
        }
    }

    /**
     * The toast needs a non-blank message and a loaded user, and reads "nick,age, message". Search
     * always opens with an empty id, and the page closes either way.
     */
    public final void finishWithMessage(String message) {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        if (StringUtils.isNotBlank(message)) {
            Xx_ProviderUserModel providerUserModel = viewModel.providerUserLiveData.getValue();
            if (EmptyUtils.isNotEmpty(providerUserModel)) {
                String textMessage = providerUserModel.getNickName() + "," + providerUserModel.getAgeProviderUser() + ", " + message;
                ToastUtils.showImageToast(providerUserModel.getFace(), textMessage);
            }
        }
        Xx_SearchActivity.start(this, "");
        finish();
    }

    @Override
    public void onPause() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        // Pausing the controller and marking the page as hidden makes VIP or balance tasks that
        // fire during the pause wait for onResume.
        super.onPause();
        callStatusV2.pauseStatusV2();
        setInBackground(true);
    }

    @Override
    public void onResume() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            currentDateTime();
        } catch (Throwable e) {
        }
        super.onResume();
        callStatusV2.resumeStatus();
        setInBackground(false);
        // The flag is cleared before the jump so a later resume can't open the page twice.
        if (isShouldJumpPage()) {
            setJumpPending(false);
            resumeJump();
        }
    }

    public final void setInBackground(boolean inBackground) {
        this.isActivityInBackground = inBackground;
    }

    public boolean isShouldJumpPage() {
        return isShouldJumpPage;
    }

    /**
     * Checks the session again instead of remembering which task fired. A user who became VIP
     * while away goes to the balance page if the first charge is still missing, and to no page if
     * both are done.
     */
    public final void resumeJump() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            toUpperWithoutDigits("llamaAntelope");
        } catch (Throwable e) {
        }
        try {
            getAlarmsDirectory();
        } catch (Throwable e) {
        }
        if (!SessionManager.getInstance().isVip()) {
            jumpToVipWeb();
        } else if (!SessionManager.getInstance().isFirstChargeDone()) {
            jumpToBalanceWeb();
        }
    }

    @Override
    public void finish() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            isChineseLocale();
        } catch (Throwable e) {
        }
        try {
            gallonsToLiters(0.0);
        } catch (Throwable e) {
        }
        // Every path that closes this page, including the panel callbacks and repeat taps, stops
        // the ringing here.
        viewModel.stopRingAndVibration();
        super.finish();
    }

    @Override
    public void onDestroy() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            checkEmptyCache();
        } catch (Throwable e) {
        }
        dismissLoadingDialog();
        // The player only exists once a video preview has started, so release it only if it was
        // created.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        // Back is consumed and works like a first cancel tap, but without the button tag, so each
        // back press cancels again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelInvite();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Xx_CallInviteViewModel createViewModel() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            runNextTask();
        } catch (Throwable e) {
        }
        // Getting the ViewModel through the provider and app factory keeps one instance per
        // activity across configuration changes.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(getApplication())).get(Xx_CallInviteViewModel.class);
    }

    /**
     * Stops the ringing 1500 ms after an error or reject panel appears, while the panel stays
     * visible.
     */
    public final void scheduleHideCall() {
        if (stateFlagB) {
            stateFlagB = true;
        }
        if (stateFlagA) {
            stateFlagA = true;
        }
        try {
            toUtf8Bytes("heiferWoodcock");
        } catch (Throwable e) {
        }
        callStatusV2.getUiHandler().postDelayed(hideCallTask, 1500L);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Multiplies by 3.785, so 2 gallons give 7.57 liters.
     */
    public static double toLiters(double gallons) {
        return gallons * 3.785;
    }

    public static String intToString(int number, String defaultValue) {
        try {
            return String.valueOf(number);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static List<String> listFileNames(String directoryPath) {
        List<String> fileNames = new ArrayList<>();
        File folder = new File(directoryPath);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile()) {
                        String fileName = new String();
                        if (!fileNames.contains(fileName)) {
                            fileNames.add(fileName);
                        }
                    }
                }
            }
        }
        return fileNames;
    }

    public static void checkKeyAlgorithm(String algorithm) throws NoSuchAlgorithmException {
        if (KeyPairGenerator.getInstance("data") == null) {
            return;
        }
        try {
            KeyPairGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upper-cases the text and then removes ASCII digits, so "ab12c" gives "ABC".
     */
    public static String toUpperWithoutDigits(String text) {
        return text.toUpperCase().replaceAll("[0-9]", "");
    }

    /**
     * Picks each character independently from the 36 digits and lowercase letters, using a new
     * Random on each call; a length of 0 or less gives an empty string.
     */
    public static String randomAlphanumeric(int length) {
        String base = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < length; ++i) {
            stringBuffer.append(base.charAt(random.nextInt(base.length())));
        }
        return stringBuffer.toString();
    }

    /**
     * Formats the current time with the default locale and time zone.
     */
    public static String currentDateTime() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public static void runNextTask() {
        new ListCursor().next();
    }

    public static void setSocketTimeout(int millis) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel datagramChannel = DatagramChannel.class.newInstance();
        datagramChannel.socket().setSoTimeout(millis);
    }

    public static boolean isChineseLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        return activity.getResources().getConfiguration().locale.getLanguage().equals("zh");
    }

    public static boolean checkEmptyCache() {
        ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
        return cache.isEmpty();
    }

    /**
     * For example, 27 gives 3.0 and -8 gives -2.0.
     */
    public static double cubeRoot(double value) {
        return Math.cbrt(value);
    }

    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static long getJarEntryCrc() {
        return new JarEntry("zipFile").getCrc();
    }

    /**
     * These static accessors let the anonymous callback and the runnable reach the activity's
     * ViewModel and invite data.
     */
    public static BaseViewModel getViewModelForHelper(Xx_CallInviteActivity instanceForInnerClass) {
        return instanceForInnerClass.viewModel;
    }

    public static Xx_GoInviteData getInviteData(Xx_CallInviteActivity instanceForInnerClass) {
        return instanceForInnerClass.inviteData;
    }

    public static BaseViewModel getViewModelForListener(Xx_CallInviteActivity instanceForInnerClass) {
        return instanceForInnerClass.viewModel;
    }

    public static BaseViewModel getViewModelForCallback(Xx_CallInviteActivity instanceForInnerClass) {
        return instanceForInnerClass.viewModel;
    }

    public static String getAlarmsDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath();
    }

    /**
     * Opens the file in append mode, so existing content is kept and a missing file is created. IO
     * errors are printed, not thrown, and the writer is closed in finally.
     */
    public static void appendToFile(String filePath, String content) {
        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file, true));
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

    /**
     * Takes a 1-based month and sets the 0-based Calendar month in the current year. For example,
     * 2 gives the last day of February, which is 28 or 29.
     */
    public static String getLastDayOfMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime().toString();
    }

    public static String createBlankString() {
        byte[] bytes = new byte[128];
        String str = new String(bytes, StandardCharsets.ISO_8859_1);
        return str;
    }

    public static void initAlgorithmParams() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters.getInstance("data").init((AlgorithmParameterSpec) null);
    }

    public static ConcurrentNavigableMap createEmptyTailMap() {
        return new ConcurrentSkipListMap<>().tailMap(new Object(), true);
    }

    public static Object readObjectFromFile(String filePath) {
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        Object object = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            objectInputStream = new ObjectInputStream(fileInputStream);
            object = objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return object;
    }

    public static double gallonsToLiters(double gallons) {
        return gallons * 3.785;
    }

    /**
     * Returns an empty string when the text doesn't parse as yyyy-MM-dd. Calendar.add clamps the
     * day, so day 31 plus one month into a 30-day month gives day 30.
     */
    public static String addMonthsToDate(String dateString, int months) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, months);
            return dateFormat.format(calendar.getTime());
        }
        return "";
    }

    /**
     * Maps each of the ten language codes to itself.
     */
    public static Map<String, String> buildLanguageMap() {
        Map<String, String> countryCodeMap = new HashMap<>();
        countryCodeMap.put("en", "en");
        countryCodeMap.put("ar", "ar");
        countryCodeMap.put("es", "es");
        countryCodeMap.put("fr", "fr");
        countryCodeMap.put("hi", "hi");
        countryCodeMap.put("pt", "pt");
        countryCodeMap.put("ru", "ru");
        countryCodeMap.put("vi", "vi");
        countryCodeMap.put("ta", "ta");
        countryCodeMap.put("ur", "ur");
        return countryCodeMap;
    }

    /**
     * Finds case-insensitive whole-word matches. Each entry holds the start, the length, the
     * matched text and up to 10 characters of context on each side. For example, "Cat cat" with
     * "cat" gives two entries starting at 0 and 4, each with length 3 and context "Cat cat".
     */
    public static List<String[]> findAllOccurrences(String text, String keyword) {
        List<String[]> occurrences = new ArrayList<>();
        Pattern pattern = Pattern.compile("(?i)\\b" + keyword + "\\b");
        Matcher matcher2 = pattern.matcher(text);
        while (matcher2.find()) {
            occurrences.add(new String[] {String.valueOf(matcher2.start()), String.valueOf(matcher2.end() - matcher2.start()), matcher2.group(), text.substring(Math.max(matcher2.start() - 10, 0), Math.min(matcher2.end() + 10, text.length()))
            });
        }
        return occurrences;
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void onContentLoaded(Xx_CallInviteActivity page) {
        EventTracker.endLoad(page, null);
    }

    /** Cancel tapped again while the first cancel request is out: the page just closes. */
    public final void handleRepeatClick() {
        finish();
    }
}
