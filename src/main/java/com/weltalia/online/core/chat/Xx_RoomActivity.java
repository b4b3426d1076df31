/*
 * Runs a one-to-one video call screen. It joins the RTC channel described by the Xx_RtcChannelData
 * passed in the launch intent, shows local and remote video, and hosts a text chat with
 * per-message translation, gift sending with SVGA playback, and recharge or VIP offers. Data
 * arrives through the view model's LiveData streams, which observeViewModel routes to the on*
 * handlers, and through RTC callbacks, which are moved onto the UI thread with runOnUiThread. The
 * single handler owns every delayed task: the join, first-frame and network timeouts, the dialog
 * countdowns, reminders and the floating-window hide. Every exit goes through closeRoom(type),
 * whose type code picks a retry dialog, a payment page, a leave animation that ends in
 * handleCloseOrder, or an immediate finish. loadChannelInfo must run before initRoomSession,
 * because almost every later step reads channelInfo.
 */
package com.weltalia.online.core.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.GsonUtils;
import app.util.KeyboardVisibilityListener;
import app.util.StringUtils;
import app.util.ScreenUtils;
import app.util.EmptyUtils;
import app.util.UriUtils;
import app.util.DeviceAndNetworkInfo;
import app.util.Logger;
import app.util.AppInfo;

import app.call.status.GiftAnimationPlayer;
import app.call.status.RtcEngineHelper;
import app.call.RtcEventListener;
import app.call.AppStateManager;

import app.dialog.StatusBarUtil;
import app.dialog.AppUtils;
import app.dialog.ImageLoader;

import app.device2.BusyDialog;

import app.util2.SessionManager;
import app.util2.CopyWritingProvider;
import app.util2.AppState;

import app.billing.BillingManager;

import app.track.TrackEvent;

import app.ui.PageNavigator;

import app.web.DialogUtil;

import app.bus.EventBus;

import app.config.BuildConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.view.SpacesItemDecoration;
import com.lamour.call.R;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.weltalia.online.core.chat.adapter.Xx_MsgCallAdapter;
import com.weltalia.online.core.search.Xx_SearchActivity;
import com.weltalia.online.databinding.RoomActivityBinding;
import com.weltalia.online.event.Xx_H5NoticeEvent;
import com.weltalia.online.event.Xx_RtmMsgEvent;
import com.weltalia.online.event.Xx_StartCameraEvent;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_RecommendSkus;
import com.weltalia.online.model.Xx_RoomReminderModel;
import com.weltalia.online.model.chat.Xx_GiftModel;
import com.weltalia.online.model.order.Xx_RechargeOrderModel;
import com.weltalia.online.model.order.Xx_VipOrderModel;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.rt.Xx_RtcStatsModel;
import com.weltalia.online.model.user.Xx_ProviderUserModel;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

import app.pay.PayResultListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.track.EventTracker;

/**
 * 直播聊天页面
 */
public class Xx_RoomActivity extends BaseActivity<RoomActivityBinding, Xx_RoomViewModel> implements View.OnClickListener, RtcEventListener, TextWatcher, View.OnFocusChangeListener,
        OnItemChildClickListener {

    public static final String TAG = Xx_RoomActivity.class.getSimpleName();

    // 状态显示相关
    public BusyDialog statusDialog;//提示框
    /**
     * Seconds shown on the status dialog's OK button and counted down once a second by
     * countdownPayTask or countdownExitTask. loadChannelInfo replaces the default of 5 with the
     * configured pop-up countdown. The field is decremented in place and not restored, so a second
     * dialog starts from whatever value the previous countdown left.
     */
    public int countdownSeconds = 5;
    /**
     * Call parameters read from the "channelInfo" intent extra in loadChannelInfo. They supply the
     * peer user id, RTC channel name, token and uid, order type, and the process and destroy
     * strategies that decide what happens when the call ends.
     */
    public Xx_RtcChannelData channelInfo;

    /**
     * Delay in milliseconds before a lost network closes the room. initRoomSession overwrites the
     * initial 15 with the configured join timeout in seconds times 1000, so a configured 15
     * becomes 15000. The network receiver uses it to schedule disconnectTask.
     */
    public int joinTimeoutMs = 15;

    /**
     * Created in initRoomSession. onResume, onPause and releaseResources call it without a null
     * check, so those must not run before initRoomSession has.
     */
    public RtcEngineHelper rtcEngine; // RTC引擎
    /**
     * Gift picker and animation queue. setupGifts connects it to the gift SVGA view, onChatList
     * fills its list, onBalanceChanged updates it, and onUrlLoaded queues animation URLs for it to
     * play.
     */
    public GiftAnimationPlayer presenter;//礼物
    /**
     * Adapter for the chat list. Data index 0 is the newest message, because every insert goes to
     * index 0 and the list uses a reversed layout.
     */
    public Xx_MsgCallAdapter msgAdapter;//消息适配器
    /**
     * Main-thread handler that all timeout, countdown, reminder and payment-result work is posted
     * to. releaseResources clears everything on it at destroy time. Message codes: 256 refreshes
     * the dialog countdown, 512 closes the room after a network loss, and 768 shows msg.obj as a
     * toast.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by the countdown tasks after each decrement. It rewrites the dialog button
                // so it shows the new remaining seconds, for example "OK(4s)" after the first tick
                // from 5.
                case 256:
                    if (statusDialog != null) {
                        statusDialog.showMessage("OK<font color='red'>(" + countdownSeconds + "s)</font>", true);
                    }
                    break;

                // Posted by disconnectTask when the network has stayed down for joinTimeoutMs.
                // Close type 7 shows the network-exception dialog, which finishes the activity
                // when its countdown ends.
                case 512:
                    closeRoom(7);
                    break;
                // Carries a payment result text from the billing listener in payOrder. The text is
                // shown through the handler so the toast is raised on the main thread.
                case 768:
                    showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Launches the room with the channel data stored under the same "channelInfo" key that
     * loadChannelInfo reads back. FLAG_ACTIVITY_NEW_TASK lets callers that hold a non-activity
     * context, such as the application, start it.
     */
    public static void startRoom(Context context, Xx_RtcChannelData data) {
        Intent intent = new Intent(context, Xx_RoomActivity.class);
        intent.putExtra("channelInfo", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.room_activity;
    }

    /**
     * The view model is obtained through ViewModelProviders with the app-wide factory, so it is
     * scoped to this activity and survives configuration changes.
     */
    @Override
    public Xx_RoomViewModel createViewModel() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(Xx_RoomViewModel.class);
    }

    @Override
    public int getDefaultStyle() {
        return 0;
    }

    @Override
    public void initStatusBar() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            addDaysToDate("mustangYak", 23);
        } catch (Throwable e) {
        }
        // The base status-bar setup runs first, and the translucent style is then applied over it
        // so the video can extend behind the status bar.
        super.initStatusBar();
        StatusBarUtil.setTranslucent(this, null);
    }

    @Override
    public void loadChannelInfo() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // A missing or differently keyed extra leaves channelInfo null, and the trackStart call
        // just below then fails with a NullPointerException.
        channelInfo = (Xx_RtcChannelData) getIntent().getSerializableExtra("channelInfo");
        // The countdown length comes from the app's init configuration rather than the default
        // field value. Both retry dialogs and their countdown tasks use it.
        countdownSeconds = AppState.getInstance().getInitModel().getInitConfigInit().getAppPopUpCountdownInitConfig();
        trackStart(this, new TrackEvent.Builder().setBizId(channelInfo.getToUserId()));
    }

    @Override
    public void initRoomSession() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        //正在通话中，修改状态为占用状态
        AppStateManager.getInstance().setBusy(true);

        // Both helpers are created before any setup call below, because setupRtc, setupRtcViews
        // and setupGifts immediately configure them.
        rtcEngine = new RtcEngineHelper();
        presenter = new GiftAnimationPlayer(this);

        // 加载数据
        viewModel.loadProviderUser(channelInfo.getToUserId());
        // Peer data is requested here, and the results come back asynchronously through the
        // LiveData observers registered in observeViewModel.
        viewModel.setPeerAccount(channelInfo.getToUserId());
        viewModel.loadChatSettings();
        viewModel.loadRoomReminders(channelInfo.getBizType());

        // 初始化UI和监听器
        setupRtc();
        // setupRtc attaches the video containers and listener, setupRtcViews hides the remote
        // container until the first remote frame, and applyLayoutForKeyboard installs the keyboard
        // listener. All three must run before joining, which listenMediaEvents does further down.
        setupRtcViews();
        setupGifts();
        applyLayoutForKeyboard();

        // Every click lands in onClick, which tells the buttons apart by comparing the clicked
        // view with the binding fields. Text changes go to onTextChanged, which enables or
        // disables the send button.
        binding.closeButton.setOnClickListener(this);
        binding.followButton.setOnClickListener(this);
        binding.giftButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.translateButton.setOnClickListener(this);
        binding.messageInput.addTextChangedListener(this);
        binding.rechargeView.setOnClickListener(this);
        binding.rechargeButton.setOnClickListener(this);

        // reverseLayout is true, so adapter position 0 is drawn at the bottom. Inserting each new
        // message at index 0 therefore makes it appear at the bottom, as in a usual chat.
        binding.messageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        binding.messageList.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dpToPxFromContext(this, 5)));
        msgAdapter = new Xx_MsgCallAdapter(this);
        binding.messageList.setAdapter(msgAdapter);

        msgAdapter.setOnItemChildClickListener(this);
        // Only the translation button inside a message row triggers onItemChildClick. Other child
        // views of a row are not registered.
        msgAdapter.addChildClickViewIds(R.id.translation_btn);
        // Adds an empty header view ahead of the message rows.
        msgAdapter.addHeaderView(new View(this));

        // The leave animation's finish callback drives the end-of-call navigation in
        // handleCloseOrder, so it must be attached before any leave animation can start.
        binding.leaveAnimView.setCallback(leaveCallback);

        // Sets up the RTC engine and joins the channel. Join results arrive later in
        // onJoinChannelSuccess, which cancels the join timeout scheduled below.
        listenMediaEvents();
        viewModel.loadGiftList();

        // Converts the configured join timeout from seconds to milliseconds for the network
        // receiver. For example, 20 becomes 20000.
        joinTimeoutMs = AppState.getInstance().getInitModel().getInitConfigInit().getRtcJoinChannelTimeOutInitConfig() * 1000;

        // Starts listening for connectivity changes. unregisterNetworkReceiver in releaseResources
        // must be balanced with this single registration.
        registerNetworkReceiver();
        // Two independent watchdogs start here. The join timeout is cancelled by onJoinRoomSuccess
        // and otherwise closes with type 1. The first-frame timeout is cancelled by
        // onRemoteVideoDecoded and otherwise closes with type 6.
        scheduleJoinTimeout();
        scheduleFirstFrameTimeout();
    }

    @Override
    public void observeViewModel() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Each stream is observed with this activity as lifecycle owner, so callbacks run on the
        // main thread only while the activity is at least started, and they stop after destroy.
        viewModel.providerUserLiveData.observe(this, this::onProviderUser);
        viewModel.recommendSkusLiveData.observe(this, this::onRecommendSkus);
        viewModel.reminderLiveData.observe(this, this::listReminders);
        viewModel.eventCodeLiveData.observe(this, this::onStatusCode);
        viewModel.rtmMsgLiveData.observe(this, this::onRtmEvent);
        viewModel.giftListLiveData.observe(this, this::onChatList);
        viewModel.balanceLiveData.observe(this, this::onBalanceChanged);
        viewModel.giftSentLiveData.observe(this, this::onRefreshRequired);
        viewModel.messageLiveData.observe(this, this::onMessageAdded);
        viewModel.svgaUrlLiveData.observe(this, this::onUrlLoaded);
        viewModel.translatedMessageLiveData.observe(this, this::updateMessage);
        viewModel.h5NoticeLiveData.observe(this, this::onH5Notice);
        viewModel.rechargeOrderLiveData.observe(this, this::onRechargeOrder);
        viewModel.vipOrderLiveData.observe(this, this::onVipOrder);
        viewModel.errorLiveData.observe(this, this::onErrorItem);
    }

    /**
     * Hides any progress indicator, then maps server error codes: 4002 and 4006 open the
     * insufficient-balance page after two seconds, 90001 is ignored, and any other code is shown
     * as a toast with the server message.
     */
    private void onErrorItem(ErrorItem errorItem) {
        Logger.logDebug(TAG, "-->errorCode：" + errorItem.getErrorCode() + "，errorMsg：" + errorItem.getErrorMessage());
        hideProgress();
        switch (errorItem.getErrorCode()) {
            case 4002:
                // The flag is passed on as finishAfterOpen, so 4002 keeps this room open behind
                // the balance page and 4006 asks the page to finish it.
                scheduleErrorRetry(false);
                break;
            case 4006:
                scheduleErrorRetry(true);
                break;
            case 90001:
                break;
            default:
                showToast(errorItem.getErrorMessage());
                break;
        }
    }

    /**
     * Fired when loadRecommendSkus returns, which onRemoteVideoDecoded requests only for the
     * "topUp" process strategy.
     */
    private void onRecommendSkus(Xx_RecommendSkus recommendSkus) {
        showRecommendSkus(recommendSkus);
    }

    /**
     * Fills the header with the peer's profile, then ends the page-load record through
     * refreshHeader.
     */
    private void onProviderUser(Xx_ProviderUserModel providerUserModel) {
        bindProviderUser(providerUserModel);
        refreshHeader(Xx_RoomActivity.this);
    }

    /**
     * Fired after a gift send completes. It resets the gift picker and requests the balance again,
     * which comes back through onBalanceChanged.
     */
    private void onRefreshRequired(Boolean success) {
        presenter.release();
        viewModel.loadBalance();
    }

    /**
     * Fills the gift picker with the list requested in initRoomSession.
     */
    private void onChatList(List<Xx_GiftModel> models) {
        presenter.initGiftAdapter(models);
    }

    /**
     * Pushes the refreshed balance into the gift picker.
     */
    private void onBalanceChanged(Double aDouble) {
        presenter.updateAdapter(aDouble);
    }

    /**
     * Puts the new message at index 0 (the bottom of the reversed list) and scrolls there so it is
     * visible.
     */
    private void onMessageAdded(IMMessage message) {
        msgAdapter.addData(0, message);
        binding.messageList.smoothScrollToPosition(0);
    }

    /**
     * Handles server push events. 70008 closes with type 2, which opens a payment page, whatever
     * the channel. 70009 and 70015 close with type 3, which finishes at once, but only when the
     * event names this room's RTC channel, so events for older channels are ignored.
     */
    private void onRtmEvent(Xx_RtmMsgEvent xxRtmMsgEvent) {
        if (xxRtmMsgEvent.getEventCode() == 70008) {
            closeRoom(2);
            return;
        }
        if (xxRtmMsgEvent.getEventCode() == 70009 && channelInfo.getRtcChannelName().equals(xxRtmMsgEvent.getChannelName())) {
            closeRoom(3);
        }
        if (xxRtmMsgEvent.getEventCode() == 70015 && channelInfo.getRtcChannelName().equals(xxRtmMsgEvent.getChannelName())) {
            closeRoom(3);
        }
    }

    /**
     * Hides progress, then reacts to view-model status codes. 199 leaves the RTC room if joined
     * and finishes, 201 clears the input after a message has been sent, and 202 hides the follow
     * button after a follow.
     */
    private void onStatusCode(Integer code) {
        hideProgress();
        switch (code) {
            case 199:
                if (AppStateManager.getInstance().isInRoom()) {
                    AppStateManager.getInstance().leaveRoom();
                }
                finishActivity();
                break;
            case 201:
                binding.messageInput.setText("");
                break;
            case 202:
                binding.followButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Each reminder is scheduled on its own from the current moment, so delays are not cumulative.
     * Reminders with 1000 and 3000 ms appear 1 s and 3 s after the list arrives. An empty list
     * schedules nothing.
     */
    private void listReminders(List<Xx_RoomReminderModel> xxRoomReminderModels) {
        for (Xx_RoomReminderModel reminder : xxRoomReminderModels) {
            showReminder(reminder);
        }
    }

    @Override
    public void onResume() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            doNothing();
        } catch (Throwable e) {
        }
        // The engine is resumed after the base class so the activity is fully resumed first.
        // onPause pauses it in the opposite order.
        super.onResume();
        rtcEngine.resume();
    }

    @Override
    public void onClick(View v) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Each branch sends its own tracking event first and then acts. The close button closes
        // with type 0, which falls to the default case and plays the user-leave animation.
        if (v == binding.closeButton) {
            trackClick(this, new TrackEvent.Builder().setEvent("E1201002").setBizId(channelInfo.getToUserId()));
            closeRoom(0);
        } else if (v == binding.followButton) {
            trackClick(this, new TrackEvent.Builder().setEvent("E1201001").setBizId(channelInfo.getToUserId()));
            viewModel.followUser(channelInfo.getToUserId());
        } else if (v == binding.giftButton) {
            // The keyboard is hidden first, and the gift panel reset is posted 100 ms later on the
            // handler, so it runs after the hide request has been processed.
            trackClickId(this, "E1201003");
            //隐藏键盘
            AppUtils.hideKeyboard(this);
            //清除礼物状态
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.clearState();
                }
            }, 100);

        } else if (v == binding.sendButton) {
            trackClick(this, new TrackEvent.Builder().setEvent("E1201005").setBizId(channelInfo.getToUserId()));
            // Input is trimmed and blank text is dropped without any feedback. The input is
            // cleared only when status code 201 comes back, not here.
            String message = binding.messageInput.getText().toString().trim();
            if (StringUtils.isBlank(message)) {
                return;
            }
            viewModel.sendVideoChatMessage(message);
        } else if (v == binding.translateButton) {
            trackClickId(this, "E1201004");
            viewModel.openTranslationSettings(this, channelInfo.getToUserId());
        } else if (v == binding.rechargeView || v == binding.rechargeButton) {
            // Reads the offer loaded for the "topUp" strategy and always uses its first item. It
            // assumes the offer has arrived and has at least one item, which holds once
            // showRecommendSkus has made the recharge view visible.
            Xx_RecommendSkus xxRecommendSkus = viewModel.recommendSkusLiveData.getValue();
            int jumpType = xxRecommendSkus.getJumpType();
            String productId = xxRecommendSkus.getItems().get(0).getProductId();
            int subscribeType = xxRecommendSkus.getItems().get(0).getSubscribeType();
            String currency = xxRecommendSkus.getItems().get(0).getCurrency();
            String itemType = xxRecommendSkus.getItems().get(0).getItemType();

            // jumpType 1 buys directly through the view model with the default pay channel.
            // jumpType 0 opens the web payment dialog through openPayChannel. Any other value does
            // nothing.
            if (jumpType == 1) {
                viewModel.purchaseProduct(productId, subscribeType, currency, xxRecommendSkus.getDefaultChannelConfig().getPayChannelCode(), xxRecommendSkus.getDefaultChannelConfig().getPayChannelConfigId(), itemType);
            } else if (jumpType == 0) {
                openPayChannel(xxRecommendSkus);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            copyFile1To2();
        } catch (Throwable e) {
        }
        // While AppStateManager reports the user as in the room, Back is consumed and ignored, so
        // a live call can only be left with the close button. Otherwise the activity finishes and
        // the key is still passed to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppStateManager.getInstance().isInRoom()) {
                return true;
            }
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Local and remote video work is paused while the screen is not in the foreground.
        super.onPause();
        rtcEngine.pause();
    }

    @Override
    public void onDestroy() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // All listeners, handler tasks, the engine and the receiver are released before the base
        // class tears down the activity.
        releaseResources();
        super.onDestroy();
    }

    /**
     * 通话中断
     */
    @Override
    public void onConnectionLost() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Only logs, tracks and warns. The room stays open, and closing after a lost network is
        // left to the connectivity receiver's disconnect task.
        Logger.logDebug("room", "-->onConnectionLost");
        trackEvent(this, new TrackEvent.Builder().setEvent("C1100010"));
        showToastRes(R.string.base_net_not_good);
    }

    @Override
    public void onError(int err) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        Logger.logDebug("room", "-->onError，errorCode：" + err);
        trackEvent(this, new TrackEvent.Builder().setEvent("C1100012"));
        // Error 123 closes with type 5, which finishes immediately. Every other code goes to
        // handleError, which only shows a chat line in the TEST environment.
        if (err != 123) {
            handleError(err);
        } else {
            closeRoom(5);
        }
    }

    /**
     * 网络类型变化
     */
    @Override
    public void onNetworkTypeChanged(int type) {
        // Logs the new network type and nothing else.
        Logger.logVerbose(TAG, "-->onNetworkTypeChanged:" + type);
    }

    @Override
    public void onUserStateChanged(int uid, int state) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            isBlank("guanacoPheasantvgrousevpartridge");
        } catch (Throwable e) {
        }
        // The state argument is not read. Every call is treated as the remote user joining, and it
        // is moved to the UI thread because onUserJoined touches views.
        runOnUiThread(() -> onUserJoined(uid));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Moved to the UI thread because onUserLeft may close the room and update views.
        runOnUiThread(() -> onUserLeft(uid, reason));
    }

    @Override
    public void onJoinChannelSuccess(String roomId, int uid, int elapsed) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Moved to the UI thread so the join timeout is cancelled and the room flag is set on the
        // same thread that runs the handler tasks.
        runOnUiThread(() -> onJoinRoomSuccess(roomId, uid));
    }

    // 初始化RTC
    public final void setupRtc() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            appendToFile("gannetMallard", "pheasantvgrousevpartridgePiglet", false);
        } catch (Throwable e) {
        }
        // The engine is given both video containers and this activity as its listener, which makes
        // the RtcEventListener callbacks in this class fire.
        rtcEngine.setLocalView(binding.localVideoContainer); // 本地视频容器
        rtcEngine.setRemoteContainer(binding.remoteVideoContainer); // 远程视频容器
        rtcEngine.setListener(this); // 设置RTC回调
    }

    // 设置礼物视图
    public final void setupGifts() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Gift animations play in the dedicated gift view. stopTimers stops that view when the
        // room closes.
        presenter.setSvgaView(binding.giftAnimView);
        presenter.setListener(new GiftAnimationPlayer.GiftListener() {
            @Override
            public void onGiftShown(Xx_GiftModel gift) {
                // An empty selection shows a "choose a gift" toast instead of sending. A chosen
                // gift goes to the view model, whose completion arrives through onRefreshRequired.
                if (EmptyUtils.isEmpty(gift)) {
                    showToast(Xx_RoomActivity.this.getString(R.string.gift_choose_gift));
                    return;
                }
                viewModel.sendGift(gift);
            }

            @Override
            public void onPlaybackDone() {
                viewModel.loadBalance();
            }
        });
    }

    // 通话接通，显示远程视图并绑定
    private void onRemoteVideoDecoded(int uid) {
        // Runs on the UI thread once the first remote frame is decoded. This is the moment the
        // call counts as connected.
        Logger.logInfo("room", "-->onFirstRemoteVideoDecoded, uid:" + uid);
        trackEvent(this, new TrackEvent.Builder().setEvent("C1100008").setBizId(String.valueOf(uid)));
        // Cancelling first prevents firstFrameTimeoutTask from closing a call that has just
        // connected.
        cancelFirstFrameTimeout();//取消首帧超时

        // The remote container was hidden in setupRtcViews. It is shown now, and the call timer
        // starts from this moment rather than from the join.
        showRemoteView();
        startTimer();//启动计时器

        // Rendering starts before the remote uid is bound to its view.
        rtcEngine.startRendering(); // 开始渲染
        rtcEngine.bindRemoteVideo(this, uid); // 绑定远程视频

        // Only the "topUp" process strategy loads a recharge offer, which then arrives through
        // onRecommendSkus and slides in the recharge view and floating window.
        if ("topUp".equals(channelInfo.getProcessStrategy())) {
            viewModel.loadRecommendSkus();
        }
    }

    /**
     * Runs on the UI thread after this device joins the channel.
     */
    private void onJoinRoomSuccess(String roomId, int uid) {
        Logger.logInfo("room", "-->onJoinRoomSuccess self join room, roomId：" + roomId + ", uid:" + uid);
        trackEvent(this, new TrackEvent.Builder().setEvent("C1100004").setBizId(String.valueOf(uid)));

        // Stops joinTimeoutTask. The first-frame timeout stays active until video actually
        // arrives.
        cancelJoinTimeout();//取消定时器

        checkRemoteUser(true);

        // Setting the flag enables the Back-key block and makes later closes call leaveRoom.
        AppStateManager.getInstance().setInRoom(true);
    }

    /**
     * Tracks and logs the remote join. In the TEST environment it also adds a join line to the
     * chat.
     */
    private void onUserJoined(int uid) {
        trackEvent(this, new TrackEvent.Builder().setEvent("C1100005").setBizId(String.valueOf(uid)));
        Logger.logInfo("room", "-->onUserJoinedRoom remote user join room, uid:" + uid);
        checkRemoteUser(false);
    }

    private void onUserLeft(int uid, int reason) {
        trackEvent(this, new TrackEvent.Builder().setEvent("C1100007").setBizId(String.valueOf(uid)).setExtra(String.valueOf(reason)));
        Logger.logInfo("room", "-->onUserLeaveRoom, remote user leave room. uid:" + uid);
        // A remote leave only closes the room once this side has joined. Close type 4 plays the
        // host-leave animation.
        if (AppStateManager.getInstance().isInRoom()) {
            closeRoom(4);
        }
    }

    /**
     * 离开聊天
     */
    @Override
    public void onLeaveChannel(Xx_RtcStatsModel xxRtcStatsModel) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            readFileToString("peacockPeacock");
        } catch (Throwable e) {
        }
        // Only tracks and logs. Navigation after leaving is driven by closeRoom, not by this
        // callback.
        trackEvent(this, new TrackEvent.Builder().setEvent("C1100006"));
        Logger.logDebug("room", "-->onLeaveRoom, self leave room");
    }

    @Override
    public void onChannelJoined() {
        // Tracks the event only.
        trackEvent(this, new TrackEvent.Builder().setEvent("C1100009"));
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Moved to the UI thread because onRemoteVideoDecoded updates views and handler tasks.
        runOnUiThread(() -> onRemoteVideoDecoded(uid));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // The send button is enabled only while the input holds non-whitespace text. It matches
        // the blank check that onClick applies before sending.
        if (StringUtils.isBlank(s.toString())) {
            binding.sendButton.setEnabled(false);
        } else {
            binding.sendButton.setEnabled(true);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Casts the tapped row's data to IMMessage. Only the translation button was registered,
        // and it asks the view model to translate that message, with the result arriving in
        // updateMessage.
        IMMessage msg = (IMMessage) adapter.getData().get(position);
        if (view.getId() == R.id.translation_btn) {//翻译
            viewModel.sendTranslatedMessage(msg);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // A finger-down anywhere outside the input area hides the keyboard. The event is still
        // handed to the base dispatch, so the touched view also receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Xx_MyLinearLayout inputTarget = binding.inputArea;
            if (AppUtils.isTouchOutside(inputTarget, event)) {
                if (AppUtils.isTouchOutside(inputTarget, event)) {
                    AppUtils.hideKeyboardForView(inputTarget);
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    // 显示提示信息
    public final void showReminder(Xx_RoomReminderModel model) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Reminders are shown as locally built messages marked as outgoing, with the reminder's
        // avatar stored in the local extension under "icon".
        IMMessage msg = new IMMessageImpl();
        msg.setContent(model.getContent());
        msg.setDirect(MsgDirectionEnum.Out);

        Map<String, Object> content = new HashMap<>();
        content.put("icon", model.getAvatar());
        msg.setLocalExtension(content);

        // The message is added after the reminder's own delay. releaseResources clears the
        // handler, so reminders still pending at destroy are dropped.
        handler.postDelayed(() -> {
            showDelayedMessage(msg);
        }, model.getDelayMilliSecond());
    }

    /**
     * Adds the delayed reminder through addMessage.
     */
    private void showDelayedMessage(IMMessage msg) {
        addMessage(msg);
    }

    public final void bindProviderUser(Xx_ProviderUserModel model) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // The same face URL goes to the header image, the message adapter for incoming-message
        // avatars, and the engine as the peer avatar. The adapter is null-checked because provider
        // data may arrive before the adapter exists.
        ImageLoader.loadImageWithOptions(binding.avatarImage, model.getFace(), ImageLoader.faceOptions);
        if (msgAdapter != null) {
            msgAdapter.setFaceUrl(model.getFace());
        }

        // Nicknames are passed through StringUtils.truncate with a limit of 16.
        binding.nicknameText.setText(StringUtils.truncate(model.getNickName(), 16));

        rtcEngine.setPeerAvatar(model.getFace());

        // followProviderUser 1 means already followed and hides the follow button. Any other value
        // shows it.
        int followType = model.getFollowProviderUser();
        boolean followed = followType == 1;

        binding.followButton.setVisibility(followed ? View.GONE : View.VISIBLE);

        // Builds "region，age" from the optional fields. Region "PH" with age 23 gives "PH，23", age
        // alone gives "23", and region alone gives "PH，" with the separator kept.
        SpannableStringBuilder spanStr = new SpannableStringBuilder("");
        if (StringUtils.isNotBlank(model.getRegionProviderUser())) {
            spanStr.append(model.getRegionProviderUser()).append("，");
        }
        if (model.getAgeProviderUser() != null) {
            spanStr.append("" + model.getAgeProviderUser());
        }
        binding.userInfoText.setText(spanStr);
    }

    /**
     * Single exit point for the call, synchronized on the activity. It stops timers, leaves the
     * RTC room if joined, reports the close to the server with the channel id, and then picks the
     * follow-up screen from the type code.
     */
    public final synchronized void closeRoom(int type) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        Logger.logInfo("room", "-->close type:" + type);

        // Stops the call timer, the gift animation, and the join, first-frame and disconnect
        // watchdogs so none of them can trigger a second close.
        stopTimers();//停止计时器

        if (AppStateManager.getInstance().isInRoom()) {
            AppStateManager.getInstance().leaveRoom();
        }

        // Reports the close to the view model with the channel id.
        viewModel.notifyRtcClose(channelInfo.getId());

        switch (type) {
            // 1 is the join timeout and 7 the network loss. Both show the network-exception dialog
            // without retry, which finishes when dismissed or when its countdown ends.
            case 1:
            case 7:
                showRetryDialog(false, AppUtils.getString(R.string.base_net_exception));
                break;
            // Server push 70008. VIP users get the insufficient-balance page and others the VIP
            // purchase page. Both are opened with finishAfterOpen true.
            case 2:
                if (SessionManager.getInstance().isVip()) {
                    navigateInsufficientBalance(true);
                } else {
                    navigateRecharge(true);
                }
                break;
            // 3 is the channel-specific server push and 5 is RTC error 123. Both finish without
            // any animation or follow-up page.
            case 3:
            case 5:
                finishActivity();
                break;
            // The remote user left. The host-leave animation runs and handleCloseOrder(2) decides
            // the next page.
            case 4:
                showLeaveState(2);
                break;
            // The first-frame timeout shows the retry dialog with the default join-failure text.
            // Confirming it or letting it count down opens search.
            case 6:
                showRetryDialog(true, null);
                break;
            // Type 0 from the close button, and any unlisted type, play the user-leave animation,
            // which leads to handleCloseOrder(1).
            default:
                showLeaveState(1);//显示挂断动效
                break;
        }
    }

    public final void stopTimers() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            addEmptyQueueItem();
        } catch (Throwable e) {
        }
        // Stops only the call-related work. The dialog countdown tasks are not removed here,
        // because the dialog shown after a close still relies on them.
        stopTimer();
        binding.giftAnimView.stopAnimation(true);

        // Removing these three callbacks means a watchdog that is still pending cannot call
        // closeRoom again after this close.
        handler.removeCallbacks(joinTimeoutTask);
        handler.removeCallbacks(firstFrameTimeoutTask);
        handler.removeCallbacks(disconnectTask);
    }

    public final void handleCloseOrder(int type) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Chooses the page shown after the leave animation. type 1 is the user's own hang-up and
        // anything else is the host leaving. Order type "2" goes back to search, "4" simply
        // finishes, and any other type opens the evaluation page and finishes.
        if (channelInfo.getOrderType().equals("2")) {
            // A user hang-up on order type "2" goes to search, and no payment page is offered even
            // under the "topUp" destroy strategy.
            if (type == 1) {
                openSearch();
                finishActivity();
            } else if ("topUp".equals(channelInfo.getDestroyStrategy())) {
                if (!SessionManager.getInstance().isVip()) {
                    navigateRecharge(true);
                } else {
                    navigateInsufficientBalance(true);
                }
            } else {
                openSearch();
                finishActivity();
            }
        } else if (channelInfo.getOrderType().equals("4")) {
            if (type == 1) {
                finishActivity();
            } else if ("topUp".equals(channelInfo.getDestroyStrategy())) {
                if (!SessionManager.getInstance().isVip()) {
                    navigateRecharge(true);
                } else {
                    navigateInsufficientBalance(true);
                }
            } else {
                finishActivity();
            }
        } else {
            // The evaluation page is opened for this channel id before finishing, so it is placed
            // on top of the screen that is closing.
            openRoomDetail();
            finishActivity();
        }
    }

    public final void openSearchAndFinish() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Reopens search with the peer's user id and finishes. The countdown tasks and the retry
        // dialog use it.
        Xx_SearchActivity.start(this, channelInfo.getToUserId());
        finish();
    }


    public final void openRoomDetail() {
        // Opens the post-call evaluation page for this channel's id.
        PageNavigator.openEvaluatePage(Xx_RoomActivity.this, channelInfo.getId());
    }

    public final void navigateInsufficientBalance(boolean finishAfterOpen) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Skipped once the activity is finishing or destroyed, because the delayed callers
        // (scheduleErrorRetry and the leave animation) can fire late.
        if (isFinishing() || isDestroyed()) return;
        String userId = channelInfo.getToUserId();
        // Reports the navigation to the view model with the peer id and page source before the
        // page opens.
        viewModel.triggerEvent(userId, channelInfo.getPageSource());
        // "P1201000" is passed as the source page code. finishAfterOpen is handed to the page,
        // which decides whether this room gets finished.
        PageNavigator.openInsufficientBalancePage(Xx_RoomActivity.this,
                channelInfo.getPageSource(),
                userId,
                "P1201000", finishAfterOpen,
                channelInfo.getBizId(), channelInfo.getBizType());
    }

    public final void navigateRecharge(boolean finishAfterOpen) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            addPrecise(0, 0);
        } catch (Throwable e) {
        }
        // Same late-call guard as navigateInsufficientBalance.
        if (isFinishing() || isDestroyed()) return;
        // Opens the VIP purchase page with the same source code and business ids as the
        // insufficient-balance page.
        PageNavigator.openVipPage(Xx_RoomActivity.this,
                channelInfo.getPageSource(), "P1201000", finishAfterOpen,
                channelInfo.getBizId(), channelInfo.getBizType());
    }

    public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        Activity temp = Activity.class.newInstance();
        Configuration configuration = temp.getResources().getConfiguration();
        String language = configuration.locale.getLanguage();
        return language.equals("ja");
    }

    public final void showLeaveState(int type) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Disabling close prevents a second close request while the leave animation plays.
        binding.closeButton.setEnabled(false);
        binding.leaveLayout.setVisibility(View.VISIBLE);

        String leaveMsg;
        String fileName;
        // type 1 is the user's own leave and any other value the host's. The text and SVGA asset
        // follow that choice.
        if (type == 1) {
            leaveMsg = "Leave the room now";
            fileName = "ic_user_leave.svga";
        } else {
            leaveMsg = "She have Leave the room";
            fileName = "ic_host_leave.svga";
        }
        binding.leaveText.setText(leaveMsg);
        // The type is stored as the text's tag so leaveCallback can read it back when the
        // animation ends.
        binding.leaveText.setTag(Integer.valueOf(type));

        // Decoding is asynchronous. On success the animation plays and leaveCallback finishes the
        // flow, and on failure handleCloseOrder runs at once, so navigation still happens either
        // way.
        loadSvgaAnimation(fileName, type);
    }

    /**
     * Runs when the leave animation ends. If the invitation was cancelled it just finishes.
     * Otherwise it shows the still leave image for the stored type and hands over to
     * handleCloseOrder.
     */
    public final SVGACallback leaveCallback = new SVGACallback() {
        @Override
        public void onFinished() {
            if (viewModel.invitationCancelled) {
                finishActivity();
                return;
            }
            // Reads the Integer set by showLeaveState. The tag must be present, since unboxing a
            // null tag would fail.
            Integer type = (Integer) binding.leaveText.getTag();
            binding.leaveImage.setVisibility(View.VISIBLE);
            if (type.intValue() == 1) {
                binding.leaveImage.setImageResource(R.mipmap.iv_user_leave);
            } else {
                binding.leaveImage.setImageResource(R.mipmap.iv_host_leave);
            }
            // The same type picks both the still image and the next page, so the user-leave image
            // goes with the user-leave branch.
            handleCloseOrder(type);
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStep(int i, double v) {
        }
    };

    public final void loadSvgaAnimation(String fileName, int type) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Decodes the named asset bundled with the app.
        new SVGAParser(this).decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {

            // Plays the decoded leave animation in leaveAnimView, whose callback was set in
            // initRoomSession.
            @Override
            public void onComplete(SVGAVideoEntity result) {
                SVGADrawable drawable = new SVGADrawable(result);
                binding.leaveAnimView.setImageDrawable(drawable);
                binding.leaveAnimView.startAnimation();
            }

            // A decode failure skips the animation and goes straight to the close navigation for
            // the same type.
            @Override
            public void onError() {
                Logger.logDebug(TAG, "-->SVGAParser onError");
                handleCloseOrder(type);
            }
        });
    }

    public final void startTimer() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // The chronometer starts at zero from the first remote frame and counts real elapsed time,
        // including time spent in deep sleep.
        binding.callTimer.setBase(SystemClock.elapsedRealtime());
        binding.callTimer.start();
    }

    public final void stopTimer() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            formatDateTime(8, 1, 77, 45, 32, 82);
        } catch (Throwable e) {
        }
        // Freezes the displayed call duration. It is called from stopTimers on every close.
        binding.callTimer.stop();
    }

    public final void registerNetworkReceiver() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Listens for the connectivity-change action by its string. Each broadcast goes to
        // networkReceiver, which schedules or cancels the disconnect close.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
    }

    public final void unregisterNetworkReceiver() {
        // Must follow exactly one registerNetworkReceiver call. releaseResources calls it once at
        // destroy time.
        unregisterReceiver(networkReceiver);
    }

    public final void listenMediaEvents() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // The engine is prepared and both video and audio are enabled before joining. This
        // activity is registered as a listener before joinChannel, so join callbacks can reach it.
        AppStateManager.getInstance().setupEngine();
        AppStateManager.getInstance().enableVideo();
        AppStateManager.getInstance().enableAudio();
        AppStateManager.getInstance().addRtcListener(this);
        joinChannel();
    }

    public final void joinChannel() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        trackEvent(this, new TrackEvent.Builder().setEvent("C1100003"));
        // Joins with the channel name, token and uid from channelInfo. Success comes back through
        // onJoinChannelSuccess.
        AppStateManager.getInstance().joinChannel(channelInfo.getRtcChannelName(), channelInfo.getRtcToken(), channelInfo.getRtcUid());
    }

    public final void setupRtcViews() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // The remote view stays hidden until onRemoteVideoDecoded calls showRemoteView, so only
        // the local preview shows while waiting.
        binding.remoteVideoContainer.setVisibility(View.GONE); // 初始隐藏远程视频
        rtcEngine.startLocalVideo(this); // 启动本地视频
    }

    /**
     * 加入房间超时监听
     */
    public final void scheduleJoinTimeout() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Reads the configured join timeout in seconds. A value of 15 posts joinTimeoutTask 15000
        // ms from now.
        int timeoutSeconds = AppState.getInstance().getInitModel().getInitConfigInit().getRtcJoinChannelTimeOutInitConfig();
        long delay = timeoutSeconds * 1000L;
        handler.postDelayed(joinTimeoutTask, delay);
    }

    /**
     * Fires if onJoinRoomSuccess has not cancelled it. It clears all three watchdogs and closes
     * with type 1, the network-exception dialog.
     */
    public final Runnable joinTimeoutTask = new Runnable() {
        @Override
        public void run() {
            cancelJoinTimeout();
            cancelFirstFrameTimeout();
            cancelDisconnectTask();

            closeRoom(1);
        }
    };

    public final void cancelJoinTimeout() {
        // Removes the pending join watchdog.
        handler.removeCallbacks(joinTimeoutTask);
    }

    public final void cancelDisconnectTask() {
        // Removes a pending disconnect close, for example once the network is back.
        handler.removeCallbacks(disconnectTask);
    }

    /**
     * 网络断开后关闭房间
     */
    public final Runnable disconnectTask = new Runnable() {
        @Override
        public void run() {
            // Closes through handler message 512 rather than calling closeRoom directly, so the
            // close runs as its own message on the main handler.
            handler.sendEmptyMessage(512);
        }
    };
    /**
     * Watches connectivity. Losing the network starts a delayed close, and getting it back cancels
     * that close, so a brief drop shorter than joinTimeoutMs keeps the call open.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                // On reconnect, every pending disconnectTask is removed, including extras posted
                // by repeated disconnect broadcasts.
                if (DeviceAndNetworkInfo.isNetworkConnected()) {
                    Logger.logVerbose(TAG, "-->network connected, remove task");
                    handler.removeCallbacks(disconnectTask);
                } else {
                    Logger.logDebug(TAG, "-->network unconnected run disconnect task, time:" + joinTimeoutMs);
                    // With joinTimeoutMs at 15000, the room closes with type 7 after 15 s offline
                    // unless a reconnect broadcast arrives first.
                    handler.postDelayed(disconnectTask, joinTimeoutMs);
                }
            }
        }
    };

    /**
     * 首帧视频超时监听
     */
    public final void scheduleFirstFrameTimeout() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Reads the configured first-frame timeout in seconds. A value of 30 posts
        // firstFrameTimeoutTask 30000 ms from now.
        int timeoutSeconds = AppState.getInstance().getInitModel().getInitConfigInit().getRtcOnFirstRemoteVideoDecodedTimeOutInitConfig();
        long delay = timeoutSeconds * 1000L;
        handler.postDelayed(firstFrameTimeoutTask, delay);
    }

    public final void cancelFirstFrameTimeout() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            throwEmptyQueueError();
        } catch (Throwable e) {
        }
        // Called both from onRemoteVideoDecoded and from the timeout tasks themselves, and
        // removing an already-run callback is harmless.
        handler.removeCallbacks(firstFrameTimeoutTask);
    }

    /**
     * Fires when no remote video frame has been decoded in time. It clears all three watchdogs and
     * closes with type 6, the retry dialog that leads back to search.
     */
    public final Runnable firstFrameTimeoutTask = new Runnable() {
        @Override
        public void run() {
            cancelJoinTimeout();
            cancelFirstFrameTimeout();
            cancelDisconnectTask();
            closeRoom(6);
        }
    };

    public final void checkRemoteUser(boolean isSelf) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Join lines appear only when BuildConfig.ENV is "TEST". In other environments the method
        // returns before asking the view model for the message.
        if (!BuildConfig.ENV.equals("TEST")) return;
        IMMessage msg = viewModel.buildJoinMessage(isSelf);
        addMessage(msg);
    }

    // 启动入场动画
    public final void playInAnimation() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Slides the recharge view in from the right: it starts one parent width to the right and
        // moves to its own position over 1000 ms.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0);
        anim.setDuration(1000);
        binding.rechargeView.startAnimation(anim);
    }

    public final void finishActivity() {
        // Wrapper around finish.
        finish();
    }

    public final void showRemoteView() {
        // Reveals the remote video container that setupRtcViews hid.
        binding.remoteVideoContainer.setVisibility(View.VISIBLE);
    }

    public final void applyLayoutForKeyboard() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            Xx_RoomActivity.currentYear();
        } catch (Throwable e) {
        }
        try {
            Xx_RoomActivity.compareAlphanumeric("pheasantvgrousevpartridgeGannet", "buffaloYak");
        } catch (Throwable e) {
        }

        // Resizes the layout on keyboard changes. When shown, the spacer takes the keyboard height
        // and the message list shrinks to 200 dp. When hidden, the spacer drops to 30 dp and the
        // list grows to 300 dp.
        KeyboardVisibilityListener.attach(this, new KeyboardVisibilityListener.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                // The spacer matches the reported keyboard height, so the input bar sits just
                // above the keyboard. A 700 px keyboard gives a 700 px spacer.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                binding.keyboardSpacer.setLayoutParams(params);

                // Backgrounds and the dark text colour switch together so the input stays readable
                // on its light background while typing.
                binding.inputBar.setBackgroundResource(R.drawable.bg_msg_input_view);
                binding.inputArea.setBackgroundResource(R.drawable.bg_msg_area_view);
                binding.messageInput.setTextColor(getResources().getColor(R.color.color_282e5e));

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxFromContext(Xx_RoomActivity.this, 200));
                binding.messageList.setLayoutParams(params1);
            }

            @Override
            public void onKeyboardHidden(int height) {
                // The spacer is set to a fixed 30 dp regardless of the reported height, which
                // leaves a small gap below the input bar.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxFromContext(Xx_RoomActivity.this, 30));
                binding.keyboardSpacer.setLayoutParams(params);

                // Restores the translucent bar look and white text used over the video.
                binding.inputBar.setBackgroundResource(R.drawable.bg_online_status);
                binding.inputArea.setBackgroundResource(R.drawable.bg_msg_input_view);
                binding.messageInput.setTextColor(getResources().getColor(R.color.white));

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxFromContext(Xx_RoomActivity.this, 300));
                binding.messageList.setLayoutParams(params1);
            }
        });
    }

    public final void updateMessage(IMMessage msg) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            listDirectoriesWithSuffix("hogCamel", "muleThoroughbred");
        } catch (Throwable e) {
        }
        // Replaces a message with its translated version. It matches the first incoming message
        // whose non-blank uuid equals the new message's uuid, and it returns after that match, so
        // only one row changes.
        for (int i = 0; i < msgAdapter.getData().size(); i++) {
            IMMessage tmp = (IMMessage) msgAdapter.getData().get(i);
            // Outgoing messages and messages without a uuid are skipped. Locally built reminders
            // and error lines are marked outgoing, so they never match.
            if (!EmptyUtils.isEmpty(tmp) && tmp.getDirect() != MsgDirectionEnum.Out && !StringUtils.isBlank(tmp.getUuid())) {
                if (msg.getUuid().equals(tmp.getUuid())) {
                    // Removing and re-inserting at the same index keeps the row in place in the
                    // list.
                    msgAdapter.removeAt(i);
                    msgAdapter.addData(i, msg);
                    // Scrolls to the row just before the replaced one.
                    binding.messageList.scrollToPosition(i - 1);
                    return;
                }
            }
        }
    }

    /**
     * Queues the gift animation URL and asks the player to play the next item in its queue.
     */
    private void onUrlLoaded(URL url) {
        presenter.addUrl(url);
        presenter.playNext();
    }

    // 显示提示弹窗
    public final void showRetryDialog(boolean retry, String message) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Only shown while the activity is alive, which avoids showing a window on a finishing
        // activity. A fresh dialog replaces the field each time.
        if (AppInfo.isActivityAlive(this)) {
            statusDialog = new BusyDialog(this);

            // A blank message falls back to the configured join-failure text. closeRoom type 6
            // passes null to get it.
            String content = StringUtils.isBlank(message) ? CopyWritingProvider.getInstance().getJoinFailText() : message;
            // The button starts at the current countdownSeconds, and message 256 then rewrites it
            // every second.
            String button = "OK<font color='red'>(" + countdownSeconds + "s)</font>";
            statusDialog.setContent(R.mipmap.ic_status_default, content,
                    button, true);

            // retry true shows the dialog's progress indicator and uses the pay countdown, which
            // ends in search. retry false uses the exit countdown, which ends in finish.
            statusDialog.setProgressVisible(retry);
            // Confirm and close both dismiss the dialog and cancel the countdown before leaving,
            // so the countdown cannot navigate a second time.
            statusDialog.setListener(new BusyDialog.BusyDialogListener() {
                @Override
                public void onConfirm() {
                    dismissStatusDialog();
                    cancelTimeouts(retry);
                    if (retry) {
                        openSearchAndFinish();
                    } else {
                        finishActivity();
                    }
                }

                // Closing the dialog always just finishes, even in retry mode.
                @Override
                public void onClose() {
                    dismissStatusDialog();
                    cancelTimeouts(retry);
                    finishActivity();
                }
            });
            statusDialog.show();
            // The first tick runs one second after the dialog is shown.
            handler.postDelayed(retry ? countdownPayTask : countdownExitTask, 1000);
        }
    }

    public final void cancelTimeouts(boolean retry) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            listFilesNamed("hogGannet", "buffaloBuffalo");
        } catch (Throwable e) {
        }
        // Removes whichever countdown task matches the dialog mode.
        handler.removeCallbacks(retry ? countdownPayTask : countdownExitTask);
    }

    public final void dismissStatusDialog() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            writeTextFile("ducksRhinoceros", "hogMule", "muleHog");
        } catch (Throwable e) {
        }
        try {
            isJapaneseLocale();
        } catch (Throwable e) {
        }
        // Dismisses the current dialog if one exists.
        Dialog dialog = statusDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Countdown for the retry dialog. From 5 it ticks at 1, 2, 3 and 4 s (showing 4, 3, 2, 1), and
     * at 5 s it reaches 0, dismisses the dialog and opens search.
     */
    public final Runnable countdownPayTask = new Runnable() {
        @Override
        public void run() {
            // The shared field is decremented, so the value shown on the button and the value
            // checked here stay the same.
            countdownSeconds--;
            // Only exactly zero ends the countdown. Each other tick refreshes the button through
            // message 256 and reposts itself one second later.
            if (countdownSeconds == 0) {
                handler.removeCallbacks(this);
                dismissStatusDialog();
                openSearchAndFinish();
            } else {
                handler.sendEmptyMessage(256);
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Same countdown as countdownPayTask, but it finishes the activity when it reaches zero
     * instead of opening search.
     */
    public final Runnable countdownExitTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds == 0) {
                handler.removeCallbacks(this);
                dismissStatusDialog();
                finishActivity();
            } else {
                handler.sendEmptyMessage(256);
                handler.postDelayed(this, 1000);
            }
        }
    };

    // 延时跳转余额不足页
    public final void scheduleErrorRetry(final boolean finishAfterOpen) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            ensureDirectory("dromedaryMustang");
        } catch (Throwable e) {
        }
        // Waits 2000 ms before opening the insufficient-balance page, which gives time for the
        // error to be seen first. navigateInsufficientBalance re-checks that the activity is alive
        // when it runs.
        handler.postDelayed(() -> {
            onDelayedPrompt(finishAfterOpen);
        }, 2000);
    }

    /**
     * Opens the insufficient-balance page with the flag chosen by the error code.
     */
    private void onDelayedPrompt(boolean finishAfterOpen) {
        navigateInsufficientBalance(finishAfterOpen);
    }

    public final void showFloatingWindow(Xx_RecommendSkus recommendSkus) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Loads the floating pay page with the offer's fields appended as plain query parameters.
        // Only openPayChannel uses the JSON-encoded form.
        String payUrl = buildPayUrl(recommendSkus, AppState.getInstance().getInitModel().getInitConfigInit().getFloatingWindowUrl(), false);
        binding.floatingWindow.setViewModel(this);
        binding.floatingWindow.loadPage(payUrl);

        // Tapping outside the floating page slides it away.
        binding.floatingWindow.setOutClickListener(this::onFloatingClose);
    }

    private void onFloatingClose(View v) {
        hideFloatingWindow();
    }

    public final void showRecommendSkus(Xx_RecommendSkus recommendSkus) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            compareAndSetFlag(false, false);
        } catch (Throwable e) {
        }
        // Uses only the first item of the offer, for both the label and the pay URLs.
        Xx_RecommendSkus.Item item = recommendSkus.getItems().get(0);
        binding.rechargeView.updateDiamonds(item.getName(), item.getPrice());

        // The recharge view slides in and starts its own animation, and then it is made visible.
        // The floating page loads right away, and 9000 ms later scheduleFloatingHide releases the
        // gift panel and slides the page in.
        playInAnimation();
        setInputLimit();

        binding.rechargeView.setVisibility(View.VISIBLE);
        showFloatingWindow(recommendSkus);

        // 延时执行
        handler.postDelayed(this::scheduleFloatingHide, 9000);
    }

    public final void openSearch() {
        // Opens search with an empty user id, unlike openSearchAndFinish, which passes the peer's
        // id.
        Xx_SearchActivity.start(Xx_RoomActivity.this, "");
    }

    private void scheduleFloatingHide() {
        // Resets the gift panel before the floating window slides in.
        presenter.release();
        startFloatingAnimation();
    }

    public final void setInputLimit() {
        // Starts the recharge view's own animation with the value 10.
        binding.rechargeView.startAnimation(10);
    }

    public final void startFloatingAnimation() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Slides the floating window up from one own height below into place over 500 ms.
        // fillAfter false means the view returns to its layout position when the animation ends.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        anim.setDuration(500);
        anim.setRepeatCount(0);
        anim.setFillAfter(false);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showHint();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The animation is only attached with setAnimation, not started, so it runs when the view
        // is next drawn. Its end triggers showHint.
        binding.floatingWindow.setAnimation(anim);
    }

    // 显示悬浮窗提示
    public final void showHint() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            Xx_RoomActivity.compareIgnoringSpaces("alpacaGannet", "ducksGuanaco");
        } catch (Throwable e) {
        }
        // Makes the floating page visible and passes it the current offer from the LiveData to
        // start its countdown.
        binding.floatingWindow.setVisibility(View.VISIBLE);
        binding.floatingWindow.sendCountDown(viewModel.recommendSkusLiveData.getValue());
    }

    // 打开支付页面
    public final void openPayChannel(Xx_RecommendSkus recommendSkus) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // The channel pay URL is built with encoded parameters and opened in a web dialog. It is
        // reached from onClick for jumpType 0.
        String payUrl = buildPayUrl(recommendSkus, AppState.getInstance().getInitModel().getInitConfigInit().getChannelPayUrl(), true);

        DialogUtil.showWebDialog(this, payUrl, null);
    }

    public final String buildPayUrl(Xx_RecommendSkus recommendSkus, String urlTemp, boolean isEncoded) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Collects seven fields, five of them from the first offer item plus subscribeType and the
        // offer's jumpType, the numeric values turned into strings. When isEncoded is set, the map
        // is replaced by one "params" entry holding the UTF-8 URL-encoded JSON of those seven
        // fields.
        Map params = new HashMap<>();

        params.put("productId", recommendSkus.getItems().get(0).getProductId());
        params.put("price", recommendSkus.getItems().get(0).getPrice());
        params.put("name", recommendSkus.getItems().get(0).getName());
        params.put("currency", recommendSkus.getItems().get(0).getCurrency());
        params.put("subscribeType", "" + recommendSkus.getItems().get(0).getSubscribeType());
        params.put("jumpType", "" + recommendSkus.getJumpType());
        params.put("itemType", recommendSkus.getItems().get(0).getItemType());

        // The JSON is built before clear() empties the map, so the encoded value still holds every
        // field.
        if (isEncoded) {
            String json = GsonUtils.toJson(params);
            params.clear();
            try {
                params.put("params", URLEncoder.encode(json, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch only exists
                // to satisfy the checked exception.
                throw new RuntimeException(e);
            }
        }

        // The parameters are appended after the URL has passed through
        // UriUtils.appendFullTransParam.
        return UriUtils.appendParams(UriUtils.appendFullTransParam(urlTemp), params);
    }

    public final void handleError(int errorCode) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            emptyElements();
        } catch (Throwable e) {
        }
        // Outside the TEST environment, RTC errors are only logged and tracked by onError. Nothing
        // is shown in the chat.
        if (!BuildConfig.ENV.equals("TEST")) return;

        // The error is shown as a local outgoing chat line such as "exception code:17".
        IMMessage errorMsg = new IMMessageImpl();
        errorMsg.setContent("exception code:" + errorCode);
        errorMsg.setDirect(MsgDirectionEnum.Out);

        new HashMap<>().put("item1", "111111111111111");

        addMessage(errorMsg);
    }

    public final void addMessage(IMMessage msg) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Inserts at index 0, which the reversed layout draws at the bottom, and then scrolls to
        // the last adapter position.
        msgAdapter.addData(0, msg);
        binding.messageList.smoothScrollToPosition(msgAdapter.getItemCount() - 1);
    }

    /**
     * A notice from the web page closes the floating window, but only if it is showing.
     */
    private void onH5Notice(Xx_H5NoticeEvent event) {
        if (binding.floatingWindow.getVisibility() == View.VISIBLE) {
            hideFloatingWindow();
        }
    }

    public final void hideFloatingWindow() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        anim.setDuration(500);
        anim.setRepeatCount(0);
        anim.setFillAfter(false);
        binding.floatingWindow.setAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden only after the slide-down finishes, so the exit animation
                // stays visible.
                binding.floatingWindow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Recharge orders are paid as one-time in-app purchases, with the order body used as the order
     * number.
     */
    private void onRechargeOrder(Xx_RechargeOrderModel rechargeOrderModel) {
        payOrder(rechargeOrderModel.getBody(), rechargeOrderModel.getBizItemId(), "INAPP");
    }


    /**
     * productType 1 is charged as a one-time in-app purchase. Any other type is charged as a
     * subscription.
     */
    private void onVipOrder(Xx_VipOrderModel vipOrderModel) {
        if (vipOrderModel.getProductType() == 1) {
            payOrder(vipOrderModel.getPayOrderNo(), vipOrderModel.getBizItemId(), "INAPP");
        } else {
            payOrder(vipOrderModel.getPayOrderNo(), vipOrderModel.getBizItemId(), "SUBS");
        }
    }

    public final void payOrder(String payOrderNo, String bizItemId, String itemType) {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        try {
            Xx_RoomActivity.emptyConcurrentQueueRemove();
        } catch (Throwable e) {
        }
        // The listener removes itself after its first result, so each order gets exactly one toast
        // and listeners do not pile up across purchases.
        BillingManager.getInstance().addPayErrorListener(new PayResultListener() {
            @Override
            public void onPayError(int code, String msg) {
                // The result is posted as message 768 so the toast is shown from the main handler,
                // whichever thread the billing callback runs on.
                Message message = Message.obtain();
                message.what = 768;
                message.obj = msg;
                handler.sendMessage(message);
                //移除支付回调
                BillingManager.getInstance().removePayErrorListener(this);
            }

            @Override
            public void onPaySuccess() {
                Message message = Message.obtain();
                message.what = 768;
                message.obj = "Payment successful";
                handler.sendMessage(message);
                //移除支付回调
                BillingManager.getInstance().removePayErrorListener(this);
            }
        });
        // The listener is registered before the purchase starts, so a fast result is not missed.
        BillingManager.getInstance().purchase2(this, payOrderNo, bizItemId, itemType);
    }

    public final void releaseResources() {
        sessionTicksN += 22;
        sessionTicksM += 22;
        sessionTicksL += 22;
        sessionTicksK += 22;
        sessionTicksJ += 22;
        if (dirtyFlagE) {
            dirtyFlagE = true;
        }
        sessionTicksI += 22;
        sessionTicksH += 22;
        sessionTicksG += 22;
        sessionTicksF += 22;
        sessionTicksE += 22;
        sessionTicksD += 22;
        if (dirtyFlagD) {
            dirtyFlagD = true;
        }
        sessionTicksC += 22;
        if (dirtyFlagC) {
            dirtyFlagC = true;
        }
        if (dirtyFlagB) {
            dirtyFlagB = true;
        }
        sessionTicksB += 22;
        sessionTicksA += 22;
        if (dirtyFlagA) {
            dirtyFlagA = true;
        }
        // Unhooks the RTC listener first, so no engine callback can reach this activity while it
        // is being torn down.
        AppStateManager.getInstance().removeRtcListener(this);
        // A null token removes every pending callback and message, including watchdogs,
        // countdowns, reminders and the floating-window hide.
        handler.removeCallbacksAndMessages(null);

        rtcEngine.release();
        unregisterNetworkReceiver();
        // Posts a camera-start event on the event bus as the last step of teardown.
        EventBus.getDefault().post(new Xx_StartCameraEvent());
    }

    public static void doNothing() {
    }

    /**
     * A new AtomicBoolean starts false, so this returns true only when expect is false.
     */
    public static boolean compareAndSetFlag(boolean expect, boolean newValue) {
        AtomicBoolean dummy = new AtomicBoolean();
        return dummy.compareAndSet(expect, newValue);
    }

    /**
     * remove() on an empty queue throws NoSuchElementException, so this method only returns by
     * throwing.
     */
    public static Object throwEmptyQueueError() {
        Queue<Object> emptyQueue = new PriorityQueue<>();
        return emptyQueue.remove();
    }

    /**
     * Returns the elements of a new empty table, which is an empty enumeration.
     */
    public static Enumeration<Object> emptyElements() {
        Hashtable<Object, Object> dummy = new Hashtable<>();
        return dummy.elements();
    }

    /**
     * Like throwEmptyQueueError, remove() on the empty queue throws NoSuchElementException.
     */
    public static Object emptyConcurrentQueueRemove() {
        Queue<Object> emptyQueue = new ConcurrentLinkedQueue<Object>();
        return emptyQueue.remove();
    }

    /**
     * Adding to an unbounded ConcurrentLinkedQueue returns true.
     */
    public static boolean addEmptyQueueItem() {
        Queue<Object> queue = new ConcurrentLinkedQueue<Object>();
        return queue.add(new Object());
    }

    /**
     * Deletes all whitespace before comparing, so "a b" and "ab" compare as 0. Other results
     * follow String.compareTo.
     */
    public static int compareIgnoringSpaces(String a, String b) {
        String strippedA = a.replaceAll("\\s*", "");
        String strippedB = b.replaceAll("\\s*", "");
        return strippedA.compareTo(strippedB);
    }

    /**
     * Keeps only ASCII letters and digits before comparing, so "a-b" and "ab" compare as 0.
     */
    public static int compareAlphanumeric(String a, String b) {
        String strippedA = a.replaceAll("[^a-zA-Z0-9]", "");
        String strippedB = b.replaceAll("[^a-zA-Z0-9]", "");
        return strippedA.compareTo(strippedB);
    }

    /**
     * Year of the current time in the default time zone and locale calendar.
     */
    public static int currentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Calendar months are zero-based and the calendar is lenient by default, so month 1 is
     * February and out-of-range fields roll over. A day of 35 moves into the following month.
     */
    public static String formatDateTime(int year, int month, int day, int hour, int minute, int second) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    /**
     * Parses yyyy-MM-dd and adds the given number of days, rolling across month and year ends. Day
     * 30 of a 31-day month plus 3 gives day 2 of the next month. Text that does not parse prints a
     * stack trace and returns an empty string.
     */
    public static String addDaysToDate(String dateStr, int days) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days); // 加 days 天
        return sdf.format(calendar.getTime());
    }

    /**
     * Creates the directory and any missing parents when the path does not exist. The result of
     * mkdirs is ignored.
     */
    public static void ensureDirectory(String pathname) {
        File file = new File(pathname);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Returns the direct subdirectories of folder whose names end with suffix. A folder that does
     * not exist gives an empty list.
     */
    public static List<File> listDirectoriesWithSuffix(String folder, String suffix) {
        List<File> dirs = new ArrayList<File>();
        File root = new File(folder);
        if (root.exists()) {
            File[] files = root.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    String dirName = files[i].getName();
                    if (dirName.endsWith(suffix)) dirs.add(files[i]);
                }
            }
        }
        return dirs;
    }

    /**
     * Returns the regular files directly inside folder whose name equals name exactly. A missing
     * or empty folder gives an empty list.
     */
    public static List<File> listFilesNamed(String folder, String name) {
        List<File> files = new ArrayList<File>();
        File root = new File(folder);
        if (root.exists()) {
            File[] fileArray = root.listFiles();
            if (fileArray != null && fileArray.length > 0) {
                for (File file : fileArray) {
                    if (file.isFile() && file.getName().equals(name)) {
                        files.add(file);
                    }
                }
            }
        }
        return files;
    }

    /**
     * Overwrites the file with content in the named charset. An unknown charset name raises
     * UnsupportedEncodingException, which is an IOException, so it is caught and printed like
     * other write errors.
     */
    public static void writeTextFile(String pathname, String content, String encoding) {
        File file = new File(pathname);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), encoding));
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
     * append true adds to the end of the file and false replaces its contents. Write errors are
     * printed and not thrown.
     */
    public static void appendToFile(String filePath, String content, boolean append) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(filePath, append);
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
     * Returns true only for a non-empty string made entirely of Unicode space characters. Null and
     * the empty string both return false.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.length() == 0) return false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isSpaceChar(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the relative file "file1" into a directory named "file2" under the same name,
     * creating that directory when missing and streaming in 1 KB chunks. Nothing happens when
     * "file1" is absent or not a regular file.
     */
    public static void copyFile1To2() {
        File file1 = new File("file1");
        File file2 = new File("file2");

        if (file1.exists() && file1.isFile()) {
            if (!file2.exists()) {
                file2.mkdirs();
            }

            try {
                InputStream inputStream = new FileInputStream(file1);
                OutputStream outputStream = new FileOutputStream(new File(file2, file1.getName()));
                byte buffer[] = new byte[1024];
                int len = -1;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the file line by line and joins the lines without separators, so "a\nb" becomes "ab".
     * After an IOException it returns whatever was read before the failure.
     */
    public static String readFileToString(String pathname) {
        File file = new File(pathname);
        StringBuffer sb = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line = "";
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Adds through the decimal string forms of the doubles, so 0.1 + 0.2 gives 0.3 instead of
     * 0.30000000000000004.
     */
    public static double addPrecise(double a, double b) {
        BigDecimal bd1 = new BigDecimal(Double.toString(a));
        BigDecimal bd2 = new BigDecimal(Double.toString(b));
        // 执行加法并返回结果
        return bd1.add(bd2).doubleValue();
    }

    public boolean dirtyFlagA = false;
    public int sessionTicksA = 346;
    public int sessionTicksB = 346;
    public boolean dirtyFlagB = false;
    public boolean dirtyFlagC = false;
    public int sessionTicksC = 346;
    public boolean dirtyFlagD = false;
    public int sessionTicksD = 346;
    public int sessionTicksE = 346;
    public int sessionTicksF = 346;
    public int sessionTicksG = 346;
    public int sessionTicksH = 346;
    public int sessionTicksI = 346;
    public boolean dirtyFlagE = false;
    public int sessionTicksJ = 346;
    public int sessionTicksK = 346;
    public int sessionTicksL = 346;
    public int sessionTicksM = 346;
    public int sessionTicksN = 346;

    /** Ends the page-load record of this page once its content shows. */
    public static void refreshHeader(Xx_RoomActivity page) {
        EventTracker.endLoad(page, null);
    }
}
