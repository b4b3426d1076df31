/*
 * Runs the one-to-one chat page for the contact id passed in the launching intent. Base-activity
 * hooks read that id, create the view model, load the user, provider and chat-user data, and wire
 * click listeners and LiveData observers; most user actions call view-model methods whose results
 * come back through those observers. The system-notification contact gets a reduced page with no
 * input panel, call button or message-list header. Gift animation URLs arrive through LiveData,
 * are queued in pendingImageUrls and play one at a time through showPendingSvga and
 * imageQueueCallback. The user's VIP status decides whether the input panel or the recharge area
 * is shown.
 */
package com.weltalia.online.core.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.config.BlockDialogConfig;
import app.dialog.AppUtils;
import app.dialog.BlockDialog;
import app.dialog.GlideImageEngine;
import app.dialog.OkCancelDialog;
import app.bus.EventBus;
import app.gift.GiftDialog;
import app.ui.ActivityTracker;
import app.ui.PageNavigator;
import app.permission.ChatCallGuard;
import app.device2.UserBusyDialog;
import app.util2.AppState;
import app.util2.SessionManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import app.track.TrackEvent;
import app.util.DeviceAndNetworkInfo;
import app.util.EmptyUtils;
import app.util.KeyboardVisibilityListener;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.UriUtils;
import app.web.DialogUtil;

import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.lamour.call.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nim.api.ChatItemClickListener;
import com.netease.nim.entity.MsgReplyInfo;
import com.netease.nim.holder.BaseViewHolder;
import com.netease.nim.holder.ChatViewHolderBase;
import com.netease.nim.listener.MarketMessageListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.weltalia.online.core.chat.ui.Xx_ChatHeaderView;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;
import com.weltalia.online.core.host_user.Xx_UserActivity;
import com.weltalia.online.databinding.ConversationActivityBinding;
import com.weltalia.online.event.Xx_SystemUnreadCountEvent;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.Xx_NimUserModel;
import com.weltalia.online.model.chat.Xx_ChatUserModel;
import com.weltalia.online.model.request.Xx_GoInviteData;
import com.weltalia.online.model.user.Xx_ProviderChatModel;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.track.EventTracker;

/**
 * 聊天
 */
public class Xx_ChatActivity extends BaseActivity<ConversationActivityBinding, Xx_ChattingViewModel>
        implements View.OnClickListener, MarketMessageListener, ChatItemClickListener {

    public static final String TAG = Xx_ChatActivity.class.getSimpleName();

    /**
     * Peer id from the "contactId" intent extra. It is compared with the system-notification id to
     * pick the reduced page. The launching intent must carry this extra, because initChat calls
     * contactId.equals and a missing extra would leave null here.
     */
    public String contactId = "";
    /**
     * Created when the gift list first arrives. toggleSession checks it for null to decide between
     * loading the gift list and only refreshing the balance on this existing dialog.
     */
    public GiftDialog giftPanel;
    /**
     * First-in, first-out queue of SVGA URLs. Index 0 is the animation currently loading or
     * playing; it leaves the queue only when playback finishes or when a decode error clears
     * everything.
     */
    public final List<URL> pendingImageUrls = new ArrayList<>();
    /**
     * Set to true before the VIP page is opened from the recharge-guide, top-up or chat-record
     * paths, so onResume knows to call messageListPanel.onResume when the user comes back.
     */
    public boolean awaitingExternalResult = false;
    /**
     * Built in initChat. Each permission flow sets its own callback just before requesting, so the
     * callback set last decides what a grant does.
     */
    public ChatCallGuard permissionHelper;
    /**
     * Header placed above the messages for ordinary contacts; updateProviderHeader fills it in
     * once provider data arrives.
     */
    public Xx_ChatHeaderView headerView;

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.conversation_activity;
    }

    @Override
    public Xx_ChattingViewModel createViewModel() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // The factory-backed ViewModelProviders lookup ties the view model to this activity, so
        // the same instance survives configuration changes.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(getApplication())).get(Xx_ChattingViewModel.class);
    }

    @Override
    public void onPageStart() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        ActivityTracker.trackActivity(this);
        AppUtils.setStatusBarDarkMode(this, false);
    }

    @Override
    public void readIntentArgs() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        super.readIntentArgs();
        // Replaces the empty default with the extra's value; start and startForResult both write
        // it under this key.
        contactId = getIntent().getStringExtra("contactId");
        // Tags this page's tracking event with the contact id as its business id.
        trackEvent(this, new TrackEvent.Builder().setBizId(contactId));
    }

    @Override
    public void initChat() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // The session id is set before any load so the view model's requests target this contact.
        viewModel.sessionId = contactId;
        permissionHelper = new ChatCallGuard(this);
        bindClickListeners();
        viewModel.loadUserInfo(contactId);
        // Provider data is requested only for ordinary contacts, not for the system-notification
        // id.
        if (!contactId.equals(AppState.getInstance().getInitModel().getSystemNotifyIdInit())) {
            viewModel.loadProvider(contactId);
        }
        viewModel.initMessageList(this, binding.chatRecycler, contactId);
        viewModel.messageListPanel.setChatTitleTv(binding.actionbarLayout.titleText);
        viewModel.messageListPanel.setChatItemClickListener(this);
        headerView = new Xx_ChatHeaderView(this,contactId);
        // Focus changes in either direction clear the hint and recheck the send button; gaining
        // focus as a non-VIP also opens the VIP page.
        binding.chatInputLayout.inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onInputFocusChanged(v, hasFocus);
        });
        // Keeps the input above the soft keyboard by resizing the keyboardView spacer. When the
        // keyboard is shown, the list also scrolls to the newest message.
        KeyboardVisibilityListener.attach(this, new KeyboardVisibilityListener.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                ((Xx_ChattingViewModel) getViewModelForScroll(Xx_ChatActivity.this)).messageListPanel.doScrollToBottom();
                // -1 is MATCH_PARENT width, and the spacer height equals the reported keyboard
                // height; for example, a 700 px keyboard gives a 700 px spacer.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, height);
                ((ConversationActivityBinding) getBindingForKeyboard(Xx_ChatActivity.this)).keyboardView.setLayoutParams(lp);
            }
            @Override
            public void onKeyboardHidden(int height) {
                // A zero-height spacer replaces the 55 dp that refreshVipViews gives non-VIP
                // users, until refreshVipViews runs again.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, 0);
                ((ConversationActivityBinding) getBindingForLayout(Xx_ChatActivity.this)).keyboardView.setLayoutParams(lp);
            }
        });
        binding.chatInputLayout.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the send button always reflects whether the input has
                // non-whitespace text.
                updateSendStateFor(Xx_ChatActivity.this, ((ConversationActivityBinding) getBindingForText(Xx_ChatActivity.this)).chatInputLayout.inputEditText);
            }
        });
        viewModel.messageListPanel.setMarketMsgListener(this);
        refreshVipViews();
        if (!contactId.equals(AppState.getInstance().getInitModel().getSystemNotifyIdInit())) {
            viewModel.fetchChatUser(contactId, false);
        }
        // Recharge-guide and risk-warning texts come from the init config, not from string
        // resources.
        binding.rechargeGuideText.setText(AppState.getInstance().getInitModel().getInitConfigInit().getImRechargeGuideInitConfig());
        binding.riskWarningText.setText(AppState.getInstance().getInitModel().getInitConfigInit().getImRiskWarningInitConfig());
        // System-notification page: no input panel, refresh or call button, and a zero unread
        // count is broadcast. hideVipViews runs last because refreshVipViews, called earlier, may
        // have shown the panel or the recharge area.
        if (contactId.equals(AppState.getInstance().getInitModel().getSystemNotifyIdInit())) {
            binding.textLayout.setBackground(null);
            viewModel.setListEmptyView(binding.chatListEmptyView);
            binding.chatInputLayout.panelLayout.setVisibility(View.GONE);
            binding.actionbarLayout.backButton.setBackgroundResource(R.mipmap.ic_chat_back);
            binding.actionbarLayout.refreshButton.setVisibility(View.INVISIBLE);
            binding.videoCallView.setVisibility(View.GONE);
            EventBus.getDefault().post(new Xx_SystemUnreadCountEvent(0));
            hideVipViews();
        } else {
            // Only ordinary contacts get the header and the SVGA queue callback. Without the
            // callback, onFinished never advances the queue and only the first queued URL would
            // play.
            viewModel.messageListPanel.addHeaderView(headerView);
            binding.chatSvgaImage.setCallback(imageQueueCallback);
        }
    }

    public final void bindClickListeners() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        binding.actionbarLayout.backButton.setOnClickListener(this);
        binding.actionbarLayout.refreshButton.setOnClickListener(this);
        binding.chatInputLayout.toggleButton.setOnClickListener(this);
        binding.chatInputLayout.mediaButton.setOnClickListener(this);
        binding.chatInputLayout.sendTextButton.setOnClickListener(this);
        binding.chatInputLayout.translateButton.setOnClickListener(this);
        binding.videoCallView.setOnClickListener(this);
        binding.rechargeGuideText.setOnClickListener(this);
        binding.chatSvgaImage.setOnClickListener(this);
    }

    /**
     * The hint is restored in onResume when the text is blank. onPause clears focus, so the next
     * tap fires this listener again and repeats the VIP check.
     */
    private void onInputFocusChanged(View v, boolean hasFocus) {
        binding.chatInputLayout.inputEditText.setHint("");
        updateSendButton(binding.chatInputLayout.inputEditText);
        if (hasFocus && !SessionManager.getInstance().isVip()) {
            PageNavigator.openVipPageSimple(this, "P1504000", false);
        }
    }

    @Override
    public void observeViewModel() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        super.observeViewModel();
        // Each observer is bound to this activity's lifecycle, so these handlers run only while
        // the page is at least started.
        viewModel.nimUserLiveData.observe(this, this::onUserInfoChanged);
        viewModel.providerLiveData.observe(this, this::onProviderChatChanged);
        viewModel.errorLiveData.observe(this, this::onErrorReceived);
        viewModel.chatUserLiveData.observe(this,this::onChatUserChanged);
        viewModel.sendResultLiveData.observe(this,this::onInputClearRequested);
        viewModel.inputPanelLiveData.observe(this,this::onKeyboardHideRequested);
        viewModel.giftListLiveData.observe(this,this::onGiftListLoaded);
        // Balance values from loadUserBalance are routed into the gift dialog by onUploadProgress.
        viewModel.balanceLiveData.observe(this,this::onUploadProgress);
        viewModel.svgaUrlLiveData.observe(this, this::onImageUrlReceived);
        viewModel.giftSentLiveData.observe(this,this::onGiftPanelRefresh);
        viewModel.blackStatusLiveData.observe(this, this::onBlockStatusChanged);
        viewModel.vipStatusLiveData.observe(this,this::onVipStatusChanged);
    }

    private void onUserInfoChanged(Xx_NimUserModel user) {
        // Sets a provisional title; updateProviderHeader later overwrites it with the truncated
        // provider nickname.
        binding.actionbarLayout.titleText.setText(user.getNameNimUser());
    }

    private void onProviderChatChanged(Xx_ProviderChatModel info) {
        // Loading is dismissed before the empty check, so the spinner clears even when no provider
        // data came back.
        dismissLoading();
        if (EmptyUtils.isEmpty(info)) return;
        updateProviderHeader(info);
        onPageDataReady(Xx_ChatActivity.this);
    }

    private void onErrorReceived(ErrorItem error) {
        dismissLoading();
        // Code 4002 opens the recharge page, code 4003 shows the busy dialog built from the loaded
        // nimUser, and any other code shows the server message as a toast.
        if (error.getErrorCode() == 4002) {
            openRechargePage();
        } else if (error.getErrorCode() == 4003) {
            showUserInfoDialog();
        } else {
            showToast(error.getErrorMessage());
        }
    }

    private void onChatUserChanged(Xx_ChatUserModel user) {
        dismissLoading();
        // The block/report dialog opens only when both the chat-user model and its black status
        // are non-empty.
        if (EmptyUtils.isNotEmpty(user) && EmptyUtils.isNotEmpty(user.getBlackStatusChatUser())) {
            showReportDialog(user);
        }
    }

    private void onInputClearRequested(Boolean cleared) {
        // A true result means a message was sent, so the input is emptied for the next one.
        if (cleared) {
            binding.chatInputLayout.inputEditText.setText("");
        }
    }

    private void onKeyboardHideRequested(Boolean hide) {
        // The keyboard is hidden when the value is false, not when it is true.
        if (!hide) {
            AppUtils.hideKeyboard(this);
        }
    }

    private void onGiftListLoaded(List gifts) {
        // A new dialog is built each time a gift list arrives. After the first one, toggleSession
        // only asks for the balance, because giftPanel is no longer null.
        giftPanel = new GiftDialog(this, gifts, new GiftSelectListener(this));
        giftPanel.show();
    }

    private void onUploadProgress(Double progress) {
        GiftDialog panel = giftPanel;
        // A balance that arrives before any gift dialog exists is dropped; otherwise it updates
        // the dialog and shows it again.
        if (panel != null) {
            panel.setBalance(progress);
            giftPanel.show();
        }
    }

    private void onImageUrlReceived(URL url) {
        // The URL is appended at the tail. showPendingSvga starts it right away only when nothing
        // is playing; otherwise it waits for onFinished. For example, B arriving while A plays
        // gives [A, B], and B starts after A finishes.
        pendingImageUrls.add(url);
        showPendingSvga();
    }

    private void onGiftPanelRefresh(Boolean refresh) {
        // Assumes a gift dialog exists, which holds when the send came from GiftSelectListener on
        // the open dialog.
        giftPanel.dismiss();
    }

    private void onBlockStatusChanged(Integer blockStatus) {
        // The new block state is posted on the event bus for other screens before the toast.
        EventBus.getDefault().post(new BlockDialogConfig(viewModel.getChatUser().getBlackStatusChatUser(), viewModel.getChatUser().getUserIdChatUser()));
        dismissLoading();
        // Status 0 (unblock) keeps the page open. Any other status returns RESULT_OK with the chat
        // user's black status to the caller and closes the chat.
        if (blockStatus == 0) {
            showToast(getString(R.string.unblock_success));
        } else {
            showToast(getString(R.string.block_success));
            Intent intent = new Intent();
            intent.putExtra("blockStatus", viewModel.getChatUser().getBlackStatusChatUser());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void onVipStatusChanged(Xx_ChargeVipStatusModel status) {
        refreshVipViews();
        // Maps the VIP status string to the first-charge flag: "1" gives 1, and anything else,
        // including null, gives 0.
        viewModel.messageListPanel.setUserFirstChargeStatus("1".equals(status.getVipStatus()) ? 1:0);
    }

    public final void releaseViewHolders() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        RecyclerView recyclerView = binding.chatRecycler;
        // Only views currently attached to the RecyclerView are visited; holders already recycled
        // are not reached here.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            // Each visible holder's SVGA playback is stopped and its countdown cancelled, so no
            // timer or animation keeps firing after the page is gone.
            if (holder instanceof BaseViewHolder) {
                BaseViewHolder baseHolder = (BaseViewHolder) holder;
                SVGAImageView svga = baseHolder.getSvgaImageView();
                if (svga != null) {
                    svga.stopAnimation();
                }
                CountDownTimer timer = baseHolder.getCountDownTimer();
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        super.onDestroy();
        // Runs after super.onDestroy; the binding's RecyclerView is still read here to reach the
        // holders.
        releaseViewHolders();
    }

    public final void refreshVipViews() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        try{
            cosine(11);
        }catch (Throwable throwable){
        }
        // VIP status 0 shows the recharge area and hides the input panel. Status 1 does the
        // reverse. Any other value hides both.
        binding.rechargeArea.setVisibility(SessionManager.getInstance().getUserModel().getVipStatus() == 0 ? View.VISIBLE:View.GONE);
        binding.chatInputLayout.panelLayout.setVisibility(SessionManager.getInstance().getUserModel().getVipStatus() == 1 ? View.VISIBLE:View.GONE);
        // Only status 0 reserves a 55 dp spacer under the content, converted to pixels for this
        // screen; every other status gets 0.
        int mHeight = SessionManager.getInstance().getUserModel().getVipStatus() == 0 ? 55 : 0;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxFromContext(this,
                mHeight));
        binding.keyboardView.setLayoutParams(lp);
    }

    public final void showUserInfoDialog() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        UserBusyDialog dialog = new UserBusyDialog(this);
        // Uses viewModel.nimUser, so it expects the user info from loadUserInfo to have arrived.
        dialog.showUserBusy(viewModel.nimUser.getNameNimUser(), viewModel.nimUser.getAvatarNimUser());
        dialog.show();
    }

    public final void updateProviderHeader(Xx_ProviderChatModel info) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // The nickname is capped with StringUtils.truncate at 16 before it becomes the action-bar
        // title.
        String displayName = StringUtils.truncate(info.getNickNameProviderChat(), 16);
        binding.actionbarLayout.titleText.setText(displayName);
        Xx_ChatHeaderView headerView = this.headerView;
        // The null check covers a provider result arriving before initChat has built the header.
        if (headerView != null) {
            headerView.setProviderChatInfo(info);
        }
    }

    public final void requestMediaPermissions() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // API 33 and above request MEDIA_PERMISSIONS, and older versions request
        // CAMERA_STORAGE_PERMISSIONS. A grant opens the gallery, and a denial does nothing.
        String[] permissions = (Build.VERSION.SDK_INT >= 33) ? ChatCallGuard.MEDIA_PERMISSIONS : ChatCallGuard.CAMERA_STORAGE_PERMISSIONS;
        permissionHelper.setCallback(new ChatCallGuard.RequestListener() {
            @Override
            public void onPermissionsGranted() {
                openGallery2();
            }

            @Override
            public void onPermissionDenied(String permission) {
            }
        });
        permissionHelper.requestPermissions(permissions);
    }

    public final void requestCallPermission() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // Camera and record permissions gate the call invite, which runs only on grant; a denial
        // does nothing.
        permissionHelper.setCallback(new ChatCallGuard.RequestListener() {
            @Override
            public void onPermissionsGranted() {
                startCallInvite();
            }

            @Override
            public void onPermissionDenied(String permission) {

            }
        });
        permissionHelper.requestPermissions(ChatCallGuard.CAMERA_RECORD_PERMISSIONS);
    }

    public final void openGallery2() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // Opens an image-only gallery limited to one pick. The first result's real path is handed
        // to sendImage, and a cancel is only logged.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (EmptyUtils.isNotEmpty(result)) {
                            ((Xx_ChattingViewModel) getViewModelForImage(Xx_ChatActivity.this)).sendImage(result.get(0).getRealPath());
                        }
                    }
                    @Override
                    public void onCancel() {
                        Logger.logDebug(getTag(), "-->PictureSelector onCancel");
                    }
                });
    }

    /**
     * Plays the head of pendingImageUrls. Returns without loading when the isAnimating check on
     * chatSvgaImage is true or the queue is empty.
     */
    public final void showPendingSvga() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // Only one animation is loaded at a time; when it finishes, onFinished pops the head and
        // calls back here for the next.
        if (binding.chatSvgaImage.isAnimating()) return;
        if (pendingImageUrls.size() == 0) return;
        SVGAParser loader = new SVGAParser(Xx_ChatActivity.this);
        // The head is decoded but stays in the queue, so onFinished can remove it once it has
        // played.
        loader.decodeFromURL(pendingImageUrls.get(0), new SVGAParser.ParseCompletion() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.P)
            public void onComplete(SVGAVideoEntity result) {
                SVGADrawable drawable = new SVGADrawable(result);
                ((ConversationActivityBinding) getBindingForPicture(Xx_ChatActivity.this)).chatSvgaImage.setImageDrawable(drawable);
                ((ConversationActivityBinding) getBindingForSvga(Xx_ChatActivity.this)).chatSvgaImage.startAnimation();
            }

            @Override
            public void onError() {
                // A decode failure empties the whole queue, so URLs waiting behind the failed one
                // are dropped too.
                pendingImageUrls.clear();
                Logger.logInfo(getTag(), "---->SVGAParser onError");
            }
        });
    }

    public final void startCallInvite() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // Offline attempts show a throttled network-error toast instead of opening the call-invite
        // page.
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        // The invite carries this contact and the source tag "imConversation".
        Xx_GoInviteData goInviteData = new Xx_GoInviteData(contactId, "imConversation");
        Xx_CallInviteActivity.launch(Xx_ChatActivity.this, goInviteData);
    }

    @Override
    public void onMarketMsgListener(int type, IMMessage message, List<MsgReplyInfo> msg) {
    }

    @Override
    public void onMarketMsgItemListener(MsgReplyInfo msg, ChatViewHolderBase holder) {
        // Passes the tapped reply's record detail id, id, content and holder to replyMessage.
        viewModel.replyMessage(msg.getRecordDetailId(),msg.getId(),msg.getContent(),holder);
    }

    @Override
    public void onMarketMsgReply(IMMessage message) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // The loading message is inserted after a whole number of seconds from
        // StringUtils.randomInt(2, 5); for example, 3 gives a 3000 ms delay on the message panel's
        // handler.
        int random = StringUtils.randomInt(2, 5);
        viewModel.messageListPanel.uiHandler.postDelayed(() -> {
            viewModel.insertLoadingMessage(message);
        }, random * 1000L);
    }

    @Override
    public void onResume() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        super.onResume();
        // Blank or whitespace-only input gets its hint back. Other text is written back trimmed
        // with the cursor at the end; for example, "  hi " becomes "hi" with the cursor at
        // position 2.
        String trim = binding.chatInputLayout.inputEditText.getText().toString().trim();
        if (StringUtils.isBlank(trim)) {
            binding.chatInputLayout.inputEditText.setHint(R.string.enter_something);
        } else {
            binding.chatInputLayout.inputEditText.setText(trim);
            binding.chatInputLayout.inputEditText.setSelection(trim.length());
        }
        // The message panel is resumed only after one of the VIP or charge pages flagged in
        // awaitingExternalResult.
        if (awaitingExternalResult) {
            viewModel.messageListPanel.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child activity also closes the chat, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onPause() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        super.onPause();
        // Hiding the keyboard and clearing focus on pause means focus, and the VIP check in the
        // focus listener, is gained again on the next tap.
        AppUtils.hideKeyboard(this);
        binding.chatInputLayout.inputEditText.clearFocus();
    }

    public static double cosine(int value) {
        return Math.cos(value);
    }

    public static void openWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    @Override
    public void onClick(View v) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // Clicks are matched by view identity against the binding. Each branch records its click
        // event id before acting.
        if (v == binding.actionbarLayout.backButton) {
            trackClick(this, "E1504001");
            finish();
        } else if (v == binding.actionbarLayout.refreshButton) {
            trackClick(this, "E1504002");
            viewModel.refreshChatUser(contactId);
        } else if (v == binding.chatInputLayout.sendTextButton) {
            trackClick(this, "E1504003");
            // Only trimmed text is sent; the send button is enabled only when such text is
            // non-empty.
            viewModel.sendTextMessage(binding.chatInputLayout.inputEditText.getText().toString().trim());
        } else if (v == binding.chatInputLayout.mediaButton) {
            trackClick(this, "E1504005");
            requestMediaPermissions();
        } else if (v == binding.chatInputLayout.toggleButton) {
            trackClick(this, "E1504006");
            // The keyboard is closed before the gift dialog appears.
            AppUtils.hideKeyboard(this);
            toggleSession();
        } else if (v == binding.videoCallView){
            trackClick(this, "E1504004");
            requestCallPermission();
        } else if (v == binding.rechargeGuideText) {
            trackClick(this, "E1504007");
            // VIP users go to the recharge page and others to the VIP page. Both paths then fire
            // triggerMsgEvent for this contact with 4.
            if (SessionManager.getInstance().isVip()) {
                openRechargePage();
            } else {
                requestRecordPermission();
            }
            viewModel.triggerMsgEvent(contactId,4);
        } else if (v == binding.chatInputLayout.translateButton) {
            trackClick(this, "E1504008");
            viewModel.openTranslationSettings(this,contactId);
        }
    }

    @Override
    public void onClickListener(View view, ChatViewHolderBase viewHolder) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // bizId and bizType are read from the tapped message's remote extension and default to
        // empty strings. A present value is cast to String, so the extension must store them as
        // strings.
        Map<String, Object> remoteExtentData = viewHolder.getMessage().getRemoteExtension();
        String bizId = "";
        String bizType = "";
        if (remoteExtentData != null) {
            bizId = remoteExtentData.get("bizId") != null ? (String) remoteExtentData.get("bizId") : "";
            bizType = remoteExtentData.get("bizType") != null ? (String) remoteExtentData.get("bizType") : "";
        }
        if (view.getId() == R.id.nim_message_item_translation) {
            viewModel.translateItem(viewHolder);
        } else if (view.getId() == R.id.message_item_portrait_left){
            // The left portrait needs the contact's extended info; until loadUserInfo delivers it,
            // a loading toast is shown instead.
            if (EmptyUtils.isEmpty(viewModel.nimUser) || EmptyUtils.isEmpty(viewModel.nimUser.getUserExtInfoNimUser())) {
                showToastResId(R.string.base_loading);
                return;
            }
            // The system-notification contact has no profile page, so its portrait does nothing.
            if (contactId.equals(AppState.getInstance().getInitModel().getSystemNotifyIdInit())) {
                return;
            }
            Xx_HostUserActivity.launch(this, viewModel.nimUser.getUserExtInfoNimUser().getUserIdUserExt());

        } else if (view.getId() == R.id.message_item_portrait_right){
            Xx_UserActivity.startUserActivity(this, SessionManager.getInstance().getUserModel().getUserId());
        } else if (view.getId() == R.id.message_item_top_up || view.getId() == R.id.msg_top_up_fl) {
            if (SessionManager.getInstance().isVip()) {
                openPaidRecordPage(bizId,bizType);
            } else {
                startRecordCharge(bizId,bizType);
            }

        } else if (view.getId() == R.id.fl_chat_record){
            // Reset first. startRecordCharge sets the flag again on the non-VIP path, while the
            // VIP call path leaves it false.
            awaitingExternalResult = false;
            if (SessionManager.getInstance().isVip()) {
                requestCallPermission();
            } else {
                startRecordCharge(bizId,bizType);
            }
        }
    }

    public final void startRecordCharge(String bizId, String bizType) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // Flags the return so onResume refreshes the message panel after the VIP page.
        awaitingExternalResult = true;
        PageNavigator.openVipPageForSource(this, "P1504000", false, bizId, bizType);
    }

    public final void openPaidRecordPage(String bizId, String bizType) {
        // Like openRechargePage but also carries the message's bizId and bizType.
        PageNavigator.openInsufficientBalancePage(this, "P1504000", contactId, "P1504000", false, bizId, bizType);
    }

    public final void requestRecordPermission() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // Opens the VIP page without biz data and flags the return for onResume.
        awaitingExternalResult = true;
        PageNavigator.openVipPageSimple(this, "P1504000", false);
    }

    public final void showReportDialog(Xx_ChatUserModel user) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        BlockDialog dialog = new BlockDialog(this, user.getBlackStatusChatUser());
        dialog.setListener(new BlockDialog.BlockListener() {
            @Override
            public void onReport() {
                // The report page URL from the init config gets the reported userId appended as a
                // parameter.
                String reportUrl = AppState.getInstance().getInitModel().getInitConfigInit().getReportInitConfig();
                Map<String, String> params = new HashMap<>();
                params.put("userId", user.getUserIdChatUser());
                String finalUrl = UriUtils.appendParams(reportUrl, params);
                DialogUtil.openWebPage(Xx_ChatActivity.this, finalUrl, null);
            }

            @Override
            public void onBlock(int blockStatue) {
                // Status 0 asks for confirmation through showBlockDialog first. Other statuses go
                // straight to the view model with a loading spinner, and the result returns
                // through onBlockStatusChanged.
                if (blockStatue == 0) {
                    showBlockDialogFor(Xx_ChatActivity.this, blockStatue);
                } else {
                    Xx_ChatActivity.this.showDefaultLoading();
                    ((Xx_ChattingViewModel) getViewModelForBlock(Xx_ChatActivity.this)).updateBlackStatus(blockStatue);
                }
            }
        });
        dialog.show();
    }

    public final void showBlockDialog(int blockStatus) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        OkCancelDialog dialog = new OkCancelDialog(this);
        dialog.setMessage(R.string.block_tips_msg);
        // Only the confirm button is wired here; confirming shows loading, sends the status and
        // closes the dialog.
        dialog.setConfirmButton(AppUtils.getString2(R.string.base_ok), v -> {
            showDefaultLoading();
            viewModel.updateBlackStatus(blockStatus);
            dialog.dismiss();
        });
        dialog.show();
    }

    public final void toggleSession() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        // The first toggle loads the gift list, and onGiftListLoaded builds and shows the dialog.
        // Later toggles only load the balance, and onUploadProgress shows the existing dialog
        // again.
        if (giftPanel == null) {
            viewModel.loadGiftList();
        } else {
            viewModel.loadUserBalance();
        }
    }

    public final void updateSendButton(EditText ett) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        String blank = ett.getText().toString();
        // The button is enabled only if text remains after whitespace is removed; for example, "
        // " disables it and " a " enables it.
        binding.chatInputLayout.sendTextButton.setEnabled(!TextUtils.isEmpty(StringUtils.removeWhitespace(blank)));
    }

    @Override
    public void onBackPressed() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // The message panel handles back before the default handling finishes the activity.
        viewModel.messageListPanel.onBackPressed();
        super.onBackPressed();
    }

    public static void start(Context context, String contactId) {
        Intent intent = new Intent(context, Xx_ChatActivity.class);
        // The extra key must match the one readIntentArgs reads.
        intent.putExtra("contactId", contactId);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String contactId,int requestCode) {
        Intent intent = new Intent(activity, Xx_ChatActivity.class);
        intent.putExtra("contactId", contactId);
        // With this entry point, blocking the contact returns RESULT_OK with a "blockStatus" extra
        // to the caller.
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * These static accessors give GiftSelectListener and this class's anonymous listeners access
     * to the view model, binding and page actions. Several return the same view model or binding
     * under different names.
     */
    public static BaseViewModel getViewModelForGift(Xx_ChatActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getViewModelForGiftSend(Xx_ChatActivity activity) {
        return activity.viewModel;
    }

    public static String getContactIdFor(Xx_ChatActivity activity) {
        return activity.contactId;
    }

    public static ViewDataBinding getBindingForLayout(Xx_ChatActivity activity) {
        return activity.binding;
    }

    public static void openGalleryFor(Xx_ChatActivity activity) {
        activity.openGallery2();
    }

    public static BaseViewModel getViewModelForImage(Xx_ChatActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getViewModelForScroll(Xx_ChatActivity activity) {
        return activity.viewModel;
    }

    public static void showPendingSvgaFor(Xx_ChatActivity activity) {
        activity.showPendingSvga();
    }

    public static List getPendingImageUrls(Xx_ChatActivity activity) {
        return activity.pendingImageUrls;
    }

    public static String getTag() {
        return TAG;
    }

    public static ViewDataBinding getBindingForSvga(Xx_ChatActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding getBindingForText(Xx_ChatActivity activity) {
        return activity.binding;
    }

    public static void invokeInvite(Xx_ChatActivity activity) {
        activity.startCallInvite();
    }

    public static BaseViewModel getViewModelForBlock(Xx_ChatActivity activity) {
        return activity.viewModel;
    }

    public static void showBlockDialogFor(Xx_ChatActivity activity, int blockStatue) {
        activity.showBlockDialog(blockStatue);
    }

    public static void updateSendStateFor(Xx_ChatActivity activity, EditText ett) {
        activity.updateSendButton(ett);
    }

    public static ViewDataBinding getBindingForPicture(Xx_ChatActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding getBindingForKeyboard(Xx_ChatActivity activity) {
        return activity.binding;
    }

    //region---聊天---循环发送svga视图---

    public final SVGACallback imageQueueCallback = new SVGACallback() {
        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            // Pops the finished head, then chains to the next URL if one remains. For example, [A,
            // B] becomes [B] and B plays; after B the queue is empty and the chain stops. The size
            // check before remove(0) covers a queue already emptied by onError.
            if (pendingImageUrls.size() > 0) {
                pendingImageUrls.remove(0);
            }
            if (pendingImageUrls.size() > 0) {
                showPendingSvga();
            }
        }

        @Override
        public void onStep(int index, double percentage) {

        }
    };

    //endregion---聊天---循环发送svga视图---

    // region 各种混淆

    public int scrollOffsetA = 346;

    public boolean dirtyFlag = false;

    public int scrollOffsetB = 346;

    public int scrollOffsetC = 346;

    public final void openRechargePage() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;

        try {
            openWriteSettings();
        } catch (Throwable throwable) {

        }
        // Opens the insufficient-balance page for this contact without biz data.
        PageNavigator.openInsufficientBalancePageSimple(this, "P1504000", contactId, "P1504000", false);
    }

    public final void hideVipViews() {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;
        // Hides both the input panel and the recharge area, overriding whatever refreshVipViews
        // chose.
        binding.chatInputLayout.panelLayout.setVisibility(View.GONE);
        binding.rechargeArea.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        scrollOffsetC += 22;
        scrollOffsetB += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        scrollOffsetA += 22;

        final int action = ev.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            // 按下时判断是否需要收起软键盘
            Xx_MyLinearLayout panelLayout = binding.chatInputLayout.panelLayout;
            // Only ACTION_DOWN is checked, so a single press outside the input panel closes the
            // keyboard.
            if (AppUtils.isTouchOutside(panelLayout, ev)) {
                AppUtils.hideKeyboardForView(panelLayout);
            }
        }

        // The event is always passed on, so closing the keyboard never swallows the touch meant
        // for the view underneath.
        return super.dispatchTouchEvent(ev);
    }

    //endregion 各种混淆

    /** Ends the page-load record of this page once its content shows. */
    public static void onPageDataReady(Xx_ChatActivity page) {
        EventTracker.endLoad(page, null);
    }
}
