/*
 * Backs a one-to-one chat screen by holding the partner's data, taken from the app's own API and
 * from the NIM SDK, and handing results to the screen through single-shot live events. Incoming
 * NIM messages reach messageObserver and then handleMessages. When the loaded chat set enables
 * auto-translation they pass through translateMessage, and in every case they land in
 * messageListPanel. Gift attachments also post an SVGA URL. Outgoing text and images are first
 * submitted to the app API, and images are then built as NIM messages and sent through the panel's
 * container. The shared fields sessionId, chatSet, nimUser and chatUser are filled by
 * initMessageList, fetchChatSet, loadUserInfo and fetchChatUser, so initMessageList must run
 * before anything that uses the panel.
 */
package com.weltalia.online.core.chat;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import app.call.AppStateManager;
import app.config.BlockDialogConfig;
import app.device2.TranslateLanguageDialog;
import app.dialog.AppUtils;
import app.bus.EventBus;
import app.bus.EventBusSubscriptions;
import app.event.EventObserver;
import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import io.reactivex.disposables.Disposable;
import app.util.DeviceAndNetworkInfo;
import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util2.AppState;
import app.util2.SessionManager;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.BaseResponse;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.model.PageListModel;
import com.pelriren.chat.rxbus.event.SingleLiveEvent;
import com.lamour.call.R;
import com.netease.nim.api.ModuleProxy;
import com.netease.nim.attachment.GiftAttachment;
import com.netease.nim.entity.GiftModel;
import com.netease.nim.entity.LocalExpInfo;
import com.netease.nim.helper.MessageListPanelEx;
import com.netease.nim.helper.UserInfoHelper;
import com.netease.nim.holder.ChatViewHolderBase;
import com.netease.nim.utils.CommonUtil;
import com.netease.nim.utils.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.Xx_ChatMsgAwardModel;
import com.weltalia.online.model.Xx_NimUserModel;
import com.weltalia.online.model.Xx_TranslationModel;
import com.weltalia.online.model.chat.Xx_ChatModel;
import com.weltalia.online.model.chat.Xx_ChatSetModel;
import com.weltalia.online.model.chat.Xx_ChatUserModel;
import com.weltalia.online.model.chat.Xx_GiftModel;
import com.weltalia.online.model.user.Xx_ProviderChatModel;
import com.weltalia.online.model.user.Xx_UserBalanceModel;
import com.weltalia.online.model.user.Xx_UserExtModel;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ModuleProxy so that the message panel can call back into it for sending, long-click
 * checks, input-panel events and footer clicks, next to the usual view-model lifecycle hooks from
 * BaseViewModel.
 */
public class Xx_ChattingViewModel extends BaseViewModel<ApiProxy> implements ModuleProxy {

    /**
     * Log tag for every Logger call in this class; getTag also returns it.
     */
    public static final String TAG = "Xx_ChattingViewModel";

    /**
     * Posted by loadUserInfo once the NIM profile has been turned into an Xx_NimUserModel; the
     * failure path sets nimUser but posts nothing.
     */
    public SingleLiveEvent<Xx_NimUserModel> nimUserLiveData = new SingleLiveEvent<>();

    /**
     * Posted by fetchChatUser when isPost is true, and by refreshChatUser straight from the cached
     * chatUser.
     */
    public SingleLiveEvent<Xx_ChatUserModel> chatUserLiveData = new SingleLiveEvent<>();

    /**
     * Shared failure channel: most network calls here post their error code and message to it
     * instead of handling errors locally.
     */
    public SingleLiveEvent<ErrorItem> errorLiveData = new SingleLiveEvent<>();

    /**
     * Receives true only after the text payload in sendTextMessage was accepted by the API.
     */
    public SingleLiveEvent<Boolean> sendResultLiveData = new SingleLiveEvent<>();

    /**
     * Only false is ever posted here, from onPause and shouldCollapseInputPanel, to ask the screen
     * to collapse its input panel.
     */
    public SingleLiveEvent<Boolean> inputPanelLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<List<Xx_GiftModel>> giftListLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<Double> balanceLiveData = new SingleLiveEvent<>();

    /**
     * One value per gift attachment with a parseable SVGA URL, posted from handleGiftAttachments.
     */
    public SingleLiveEvent<URL> svgaUrlLiveData = new SingleLiveEvent<>();

    /**
     * sendGift posts null here as a bare signal, so observers must not expect a payload.
     */
    public SingleLiveEvent<Boolean> giftSentLiveData = new SingleLiveEvent<>();

    /**
     * Carries the black status that updateBlackStatus writes into chatUser after a successful
     * call.
     */
    public SingleLiveEvent<Integer> blackStatusLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<Xx_ProviderChatModel> providerLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<Xx_ChargeVipStatusModel> vipStatusLiveData = new SingleLiveEvent<>();

    /**
     * Kept in fields so that unbindEvents can hand the same disposables back to
     * EventBusSubscriptions.
     */
    public Disposable vipStatusSubscription;
    public Disposable eventSubscription;

    /**
     * Set by loadUserInfo, and also on its failure path, where it becomes a placeholder with an
     * empty ext model. When non-null it is preferred over chatUser as the recipient source in
     * sendGift, sendTextMessage and sendImage.
     */
    public Xx_NimUserModel nimUser;
    /**
     * Cache of the partner loaded by fetchChatUser; stays null until a fetch succeeds.
     */
    public Xx_ChatUserModel chatUser;

    /**
     * Created on the first initMessageList call and reused afterwards; every method that touches
     * it assumes that call has happened.
     */
    public MessageListPanelEx messageListPanel;
    /**
     * NIM account of the partner; null until initMessageList, and used as the key for chat
     * settings and for the chatting account.
     */
    public String sessionId;
    /**
     * Null until fetchChatSet succeeds. Auto-translation, translateItem and
     * openTranslationSettings all do nothing (or report an error) while it is empty.
     */
    public Xx_ChatSetModel chatSet;

    public boolean pendingTranslation = false;
    public boolean loadingFlag = false;
    public boolean visibleFlag = false;
    public boolean dirtyFlag = false;
    public boolean paused = false;
    public int retryCount = 346;
    public int tickCounter = 346;
    public int cursor = 346;
    public int offset = 346;
    public int batchSize = 346;
    public int refreshCounter = 346;
    public int loopCounter = 346;

    /** Loads the chat partner's data again, e.g. after a follow or block changed it. */
    public void reloadData() {
        // Skipped before initMessageList has set the session; the refetch posts its result to
        // chatUserLiveData because isPost is true.
        if (sessionId != null) {
            fetchChatUser(sessionId, true);
        }
    }

    private void onRefreshEvent(BlockDialogConfig config) {
        // Only type 1 block-dialog events cause a reload; every other type is ignored.
        if (config.getType() == 1) {
            reloadData();
        }
    }

    /**
     * Runs for every Xx_ChargeVipStatusModel published on the event bus once bindEvents has
     * subscribed.
     */
    private void onVipStatusChanged(Xx_ChargeVipStatusModel chargeVipStatusModel) {

        //刷新vip数据
        vipStatusLiveData.postValue(chargeVipStatusModel);
        // Only the exact string "1" counts as VIP; comparing from the literal side means a null
        // status gives false instead of throwing.
        messageListPanel.setVip("1".equals(chargeVipStatusModel.getVipStatus()));
    }

    /**
     * The ApiProxy goes to BaseViewModel, which exposes it as the api field used by every request
     * here.
     */
    public Xx_ChattingViewModel(@NonNull Application application, ApiProxy api) {
        super(application, api);
    }

    /**
     * 注册/注销消息接收观察者
     */
    public void observeMessages(boolean register) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // True adds and false removes the observer. The same final messageObserver instance is
        // passed both times, so the removal matches the earlier registration.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
    }

    public void initMessageList(Xx_ChatActivity activity, RecyclerView listView, String account) {
        // The chat partner of this screen: the open conversation, and whose data reloadData fetches.
        sessionId = account;
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // A P2P container for this account, which is handed this view model; the panel later
        // reaches it as messageListPanel.container.
        Container container = new Container(activity, account, SessionTypeEnum.P2P, Xx_ChattingViewModel.this, true);
        // Only the first call builds the panel; later calls keep it and reload it with the fresh
        // container.
        if (messageListPanel == null) {
            //判断是否是VIP
            messageListPanel = new MessageListPanelEx(container, listView, null, false, false, SessionManager.getInstance().getUserModel().getVipStatus());
        } else {
            // Reload path for an existing panel; the VIP flag set just below applies to both
            // paths.
            messageListPanel.reload(container, null);
        }
        // Overrides the VIP status that the constructor took from the user model with
        // SessionManager.isVip, so on first creation this later value wins.
        messageListPanel.setVip(SessionManager.getInstance().isVip());
    }

    /**
     * 观察者：Observer<List<IMMessage>> messageObserver中，处理对方发来的消息
     */
    public final void handleMessages(List<IMMessage> message) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // A null or empty batch stops here, before the panel or the gift handling is touched.
        if (CommonUtil.isEmpty(message)) {
            return;
        }

        // With auto-translate on (status 1), each message is added separately once its own
        // translation call finishes. Otherwise the whole batch goes to the panel in one call.
        if (EmptyUtils.isNotEmpty(chatSet) && chatSet.getTranslateStatusChatSet() == 1) {
            for (IMMessage temp : message) {
                //翻译消息
                translateMessage(temp);
            }
        } else {
            messageListPanel.onIncomingMessage(message);
        }
        // Runs after either branch, so gift animations start even while the translated messages
        // are still waiting on the network.
        handleGiftAttachments(message);
    }

    /**
     * Kept final so that observeMessages registers and removes the very same instance.
     */
    public final Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> message) {
            handleMessages(message);
        }
    };

    public final void handleGiftAttachments(List<IMMessage> message) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // Walks the batch in order, looking only at messages whose attachment is a GiftAttachment.
        for (IMMessage msg : message) {
            // Returns from the whole method rather than skipping one message, so once the app is
            // in the background no later gift in this batch is posted.
            if (AppStateManager.getInstance().isBackground()) return;
            //处理礼物动画
            if (msg.getAttachment() != null) {
                MsgAttachment attachment = msg.getAttachment();
                if (attachment instanceof GiftAttachment) {
                    GiftModel gift = ((GiftAttachment) attachment).getGiftModel();
                    URL url = null;
                    // A malformed SVGA URL is printed and skipped, and url stays null so nothing
                    // is posted for that gift.
                    try {
                        url = new URL(gift.getSvgaUrl());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    if (url != null)
                        svgaUrlLiveData.postValue(url);
                }
            }
        }
    }

    public void translateMessage(IMMessage message) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // Global switch from the init config: unless it is exactly 1, messages are shown
        // untranslated and no API call is made.
        if (AppState.getInstance().getInitModel().getInitConfigInit().getImEnableTranslateInitConfig() != 1) {
            addMessageToList(message);
            return;
        }
        // Messages matching this check are shown without translation.
        if (message.getSessionType() != SessionTypeEnum.P2P && message.getDirect() != MsgDirectionEnum.In && !StringUtils.isNotBlank(chatSet.getTranslateLanguageChatSet())) {
            addMessageToList(message);
            return;
        }
        // Asks the API to translate the message text into the chat set's language; ioToMain
        // delivers the callback on the main thread, where the panel can be updated.
        api.translateText(chatSet.getTranslateLanguageChatSet(), message.getContent()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_TranslationModel>() {
            @Override
            public void onSuccess(Xx_TranslationModel data) {
                // An empty or blank translation falls back to showing the original message.
                if (EmptyUtils.isEmpty(data) || StringUtils.isBlank(data.getText())) {
                    addMessageToList(message);
                    return;
                }
                // Starts from the message's existing local extension so that other keys are kept;
                // a fresh map is used when none exists yet.
                Map<String, Object> remoteExtension = message.getLocalExtension();
                if (remoteExtension == null) {
                    remoteExtension = new HashMap<>();
                }
                LocalExpInfo localExpInfo = new LocalExpInfo();
                localExpInfo.setTranslationMsg(data.getText());
                // The translation is stored as JSON under "localExpInfo", which is the same key
                // translateItem writes.
                remoteExtension.put("localExpInfo", GsonUtils.toJson(localExpInfo));
                message.setLocalExtension(remoteExtension);
                // Writes the changed local extension back through MsgService so the translation
                // stays with the stored message.
                NIMClient.getService(MsgService.class).updateIMMessage(message);
                addMessageToList(message);
            }
            // Failure still adds the message, so every path through translateMessage ends in
            // addMessageToList and no incoming message is dropped.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                addMessageToList(message);
            }
        });
    }

    public final void addMessageToList(IMMessage message) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // The panel takes a list, so a single message is wrapped in a one-element list.
        List<IMMessage> listToPost = new ArrayList<>();
        listToPost.add(message);
        messageListPanel.onIncomingMessage(listToPost);
    }

    @Override
    public void onPause() {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // Clearing the chatting account to none tells the SDK this conversation is no longer on
        // screen; onResume sets it back.
        super.onPause();
        //清除当前聊天对象账号
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        // Collapses the input panel whenever the screen pauses.
        inputPanelLiveData.postValue(false);
    }

    @Override
    public void onResume() {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        super.onResume();
        // Chat settings are refetched only when some were already loaded; the first load comes
        // from loadUserInfo.
        if (chatSet != null)
            fetchChatSet();
        // Marks sessionId as the open P2P conversation, undoing what onPause cleared.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.P2P);
    }

    @Override
    public void onStart() {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        super.onStart();
        // Incoming messages are observed from start onward; onDestroy removes the observer.
        observeMessages(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void bindEvents() {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        super.bindEvents();
        // Both subscriptions are registered with EventBusSubscriptions so they can be released later through
        // unregister.
        vipStatusSubscription = EventBus.getDefault().toObservable(Xx_ChargeVipStatusModel.class)
                .subscribe(chargeVipStatusModel -> onVipStatusChanged(chargeVipStatusModel));
        EventBusSubscriptions.register(vipStatusSubscription);
        // Block-dialog events go to onRefreshEvent, which reloads the partner only for type 1.
        eventSubscription = EventBus.getDefault().toObservable(BlockDialogConfig.class).subscribe(blockDialogConfig -> {
            onRefreshEvent(blockDialogConfig);
        });
        EventBusSubscriptions.register(eventSubscription);
    }

    @Override
    public void unbindEvents() {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        super.unbindEvents();
        // Pairs with bindEvents and releases the two disposables stored there.
        EventBusSubscriptions.unregister(vipStatusSubscription);
        EventBusSubscriptions.unregister(eventSubscription);
    }

    @Override
    public void onDestroy() {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        super.onDestroy();
        // Needs messageListPanel, so initMessageList must have run before the view model is
        // destroyed.
        messageListPanel.onDestroy();
        // Removes the same observer instance that onStart registered.
        observeMessages(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    /**
     * ModuleProxy send hook; sendImage routes its finished NIM message through the panel container
     * to here.
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // False for the resend flag sends the message as new. The callback ignores every outcome,
        // so a failed send raises no event here.
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // The message is shown at once through onMsgSend, without waiting for the SDK result.
        messageListPanel.onMsgSend(msg);
        // Always reports true to the caller, whatever the SDK later reports.
        return true;
    }

    @Override
    public void onReplyMessage(IMMessage replyMessage) {

    }

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest message visible when the input panel opens.
        messageListPanel.doScrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanelLiveData.postValue(false);
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    /**
     * 发送礼物
     */
    public void sendGift(Xx_GiftModel gift) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // The recipient comes from nimUser when loaded and from chatUser otherwise; with neither,
        // a no-data toast is shown and no request is made.
        Map<String, Object> maps = new ArrayMap<>();
        if (EmptyUtils.isNotEmpty(nimUser)) {
            // With the placeholder nimUser from a failed profile load, the ext model is empty, so
            // these values come from an empty Xx_UserExtModel.
            maps.put("toUserId", nimUser.getUserExtInfoNimUser().getUserIdUserExt());
            maps.put("toUserSource", nimUser.getUserExtInfoNimUser().getRegSourceUserExt());
        } else if (EmptyUtils.isEmpty(chatUser)) {
            showToast(AppUtils.getString2(R.string.base_no_data));
            return;
        } else {
            maps.put("toUserId", chatUser.getUserIdChatUser());
            maps.put("toUserSource", chatUser.getSourceChatUser());
        }
        maps.put("shopId", gift.getShopIdGift());
        maps.put("itemId", gift.getIdGift());
        // Exactly one unit of the chosen gift is sent per call.
        maps.put("number", 1);
        api.reportEvent(maps).compose(RxSchedulers.ioToMain()).subscribe(new EventObserver<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onEvent(BaseResponse s) {
                // Only response code 200 counts as sent; any other code goes to errorLiveData with
                // the server message.
                if (s.getCode() == 200) {
                    giftSentLiveData.postValue(null);
                } else {
                    errorLiveData.postValue(new ErrorItem(s.getCode(), s.getMsg()));
                }
            }
        });
    }

    /**
     * 加载礼物列表
     */
    public void loadGiftList() {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        Map<String, Object> params = new ArrayMap<>();
        // Fetches a single page of up to 100 gifts; no further pages are requested.
        params.put("pageNum", 1);
        params.put("pageSize", 100);
        // businessType is the login user type turned into a string, for example 2 becomes "2".
        params.put("businessType", "" + SessionManager.getInstance().getLoginModel().getUserTypeLogin());
        api.getGiftList(params).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<PageListModel<Xx_GiftModel>>() {
            @Override
            public void onSuccess(PageListModel<Xx_GiftModel> data) {
                // Posts only the list part of the page model.
                giftListLiveData.postValue(data.getList());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    public final void fetchChatSet() {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // Uses sessionId, so it needs initMessageList first. On success the whole chat set is
        // replaced, which changes the translation gating in handleMessages and translateItem.
        api.getChatSettings(sessionId).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_ChatSetModel>() {
            @Override
            public void onSuccess(Xx_ChatSetModel data) {
                chatSet = data;
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failure leaves the previous chatSet in place, or null if none was loaded yet.
                errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
            }
        });
    }

    public void refreshChatUser(String userId) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // A cached partner is posted straight away without a request. Otherwise a loading
        // indicator is shown, and fetchChatUser hides it on either outcome.
        if (EmptyUtils.isNotEmpty(chatUser)) {
            chatUserLiveData.postValue(chatUser);
        } else {
            showLoading();
            fetchChatUser(userId, true);
        }
    }

    public void loadUserInfo(String sessionId) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // Loads the NIM profile for the session account; the listener fills nimUser either way.
        UserInfoHelper.getUser(sessionId, new UserInfoHelper.FetchUserInfoListener() {
            @Override
            public void success(NimUserInfo nimUserInfo) {
                if (EmptyUtils.isEmpty(nimUserInfo)) {
                    return;
                }
                // The model starts from the NIM name and avatar and records the session account as
                // the contact id.
                Xx_NimUserModel infoModel = new Xx_NimUserModel(nimUserInfo.getName(), nimUserInfo.getAvatar());
                infoModel.setContactIdNimUser(sessionId);
                // The profile's extension string is parsed as JSON into the ext model only when it
                // is non-blank; otherwise the ext info stays unset.
                if (StringUtils.isNotBlank(nimUserInfo.getExtension())) {
                    Xx_UserExtModel userExtInfoModel = GsonUtils.fromJson(nimUserInfo.getExtension(), Xx_UserExtModel.class);
                    infoModel.setUserExtInfoNimUser(userExtInfoModel);
                }
                nimUser = infoModel;
                nimUserLiveData.postValue(infoModel);
            }

            @Override
            public void failed(String errMsg) {
                // On failure nimUser still becomes non-null, with an empty ext model, so later
                // sends take the nimUser branch instead of the chatUser one.
                nimUser = new Xx_NimUserModel(sessionId);
                nimUser.setUserExtInfoNimUser(new Xx_UserExtModel());
                Logger.logDebug(TAG, "-->im getUser failed msg：" + errMsg);
            }
        });
        // Chat settings are requested right away, in parallel with the profile lookup, not after
        // it.
        fetchChatSet();
    }

    /**
     * 获取用户信息
     */
    public void fetchChatUser(String id, boolean isPost) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // isPost false only refreshes the chatUser cache silently; true also posts it to
        // chatUserLiveData.
        api.getChatUser(id).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_ChatUserModel>() {
            @Override
            public void onSuccess(Xx_ChatUserModel data) {
                // Hides the loading indicator on both outcomes, matching the showLoading in
                // refreshChatUser.
                hideLoading();
                chatUser = data;
                if (isPost) {
                    chatUserLiveData.postValue(chatUser);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                hideLoading();
                Logger.logDebug(TAG, "-->errorCode = " + errorCode + "，errorMsg = " + errorMsg);
                errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
            }
        });
    }

    /**
     * 加载供应商信息
     */
    public void loadProvider(String proId) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // The provider id is sent with a fixed pageCode string.
        Map<String, String> params = new ArrayMap<>();
        params.put("providerId", proId);
        params.put("pageCode", "P1504000");
        api.getProviderChat(params).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_ProviderChatModel>() {
            @Override
            public void onSuccess(Xx_ProviderChatModel data) {
                providerLiveData.postValue(data);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
            }
        });
    }

    /**
     * 发送消息
     */
    public void sendTextMessage(String params) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // A blank or null text returns before any recipient check or request.
        if (StringUtils.isBlank(params)) return;
        Xx_ChatModel textModel = new Xx_ChatModel(params);
        Map<String, Object> maps = new HashMap<>();
        // When nimUser is loaded, sessionId is the recipient IM id; otherwise the IM id comes from
        // chatUser, and with neither a toast is shown instead.
        if (EmptyUtils.isNotEmpty(nimUser)) {
            maps.put("toUserImId", sessionId);
            maps.put("toUserSource", nimUser.getUserExtInfoNimUser().getRegSourceUserExt());
        } else if (EmptyUtils.isEmpty(chatUser)) {
            showToast(AppUtils.getString2(R.string.base_no_data));
            return;
        } else {
            maps.put("toUserImId", chatUser.getImIdChatUser());
            maps.put("toUserSource", chatUser.getSourceChatUser());
        }

        // Here the body is put in as the model object, while sendImage puts in a JSON string;
        // messageType 0 is used here and 1 for images.
        maps.put("body", textModel);
        maps.put("messageType", 0);
        maps.put("source", "message");
        api.submitPayload(maps).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Success is signalled only through sendResultLiveData; nothing is sent through
                // NIM in this method.
                sendResultLiveData.postValue(true);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));

            }
        });
    }

    /**
     * 发送图片
     */
    public void sendImage(String path) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // The API gets a fixed "pic" body; the actual image file is sent through NIM only after
        // the API call succeeds.
        Xx_ChatModel textModel = new Xx_ChatModel("pic");
        Map<String, Object> maps = new ArrayMap<>();
        if (EmptyUtils.isNotEmpty(nimUser)) {
            maps.put("toUserImId", sessionId);
            maps.put("toUserSource", nimUser.getUserExtInfoNimUser().getRegSourceUserExt());
        } else if (EmptyUtils.isEmpty(chatUser)) {
            showToast(AppUtils.getString2(R.string.base_no_data));
            return;
        } else {
            maps.put("toUserImId", chatUser.getImIdChatUser());
            maps.put("toUserSource", chatUser.getSourceChatUser());
        }

        maps.put("source", "message");
        maps.put("body", GsonUtils.toJson(textModel));
        maps.put("messageType", 1);
        api.submitPayload(maps).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The API response is turned back into a map through JSON and becomes the NIM
                // message's remote extension; a null result gives an empty map.
                Map<String, Object> remoteExtension = GsonUtils.fromJsonMap(GsonUtils.toJson(data));
                if (remoteExtension == null) {
                    remoteExtension = new HashMap<>();
                }
                File file = new File(path);
                // The local file at path is read only here, after the API call has succeeded, and
                // its name becomes the display name.
                IMMessage message = MessageBuilder.createImageMessage(sessionId, SessionTypeEnum.P2P, file, file.getName());
                // The message environment comes from the init config.
                message.setEnv(AppState.getInstance().getInitModel().getInitConfigInit().getIMEnvDevInitConfig());
                // Looks up the profile of nimUser's ext user id, not sessionId. If it exists and
                // has an extension, its registration source is added under "source".
                NimUserInfo nim = EmptyUtils.isEmpty(nimUser) ? null : NIMClient.getService(UserService.class).getUserInfo(nimUser.getUserExtInfoNimUser().getUserIdUserExt());
                if (EmptyUtils.isNotEmpty(nim) && StringUtils.isNotBlank(nim.getExtension())) {
                    Xx_UserExtModel userExtInfoModel = GsonUtils.fromJson(nim.getExtension(), Xx_UserExtModel.class);
                    remoteExtension.put("source", userExtInfoModel.getRegSourceUserExt());
                }
                message.setRemoteExtension(remoteExtension);
                // Reads the "award" entry of the response as JSON. For example, an award with
                // takeAward 2 sets subtype 1, while takeAward 0 leaves the default subtype.
                String award = GsonUtils.toJson(remoteExtension.get("award"));
                if (StringUtils.isNotBlank(award)) {
                    Xx_ChatMsgAwardModel chatMsgAwardEntity = GsonUtils.fromJson(award, Xx_ChatMsgAwardModel.class);
                    if (EmptyUtils.isNotEmpty(chatMsgAwardEntity) && chatMsgAwardEntity.getTakeAward() > 0) {
                        message.setSubtype(1);
                    }
                }
                // Hands the message to the container's proxy; the container was given this view
                // model in initMessageList.
                messageListPanel.container.proxy.sendMessage(message);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
            }
        });
    }

    /**
     * 加载余额
     */
    public void loadUserBalance() {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // A failure is only logged; balanceLiveData then keeps whatever it last held.
        api.getUserBalance().compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_UserBalanceModel>() {
            @Override
            public void onSuccess(Xx_UserBalanceModel data) {
                // Posts only the balance number from the balance model.
                balanceLiveData.postValue(data.getUserBalanceUserBalance());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Logger.logInfo(TAG, "-->onFailure：code=" + errorCode + ", msg=" + errorMsg);
            }
        });
    }

    public void insertLoadingMessage(IMMessage imMessage) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // Builds an image message for the same session with an empty File and a fixed name, and
        // has the API layer insert it locally under that session id.
        IMMessage message = MessageBuilder.createImageMessage(imMessage.getSessionId(), SessionTypeEnum.P2P, new File(""), "hy_market_loading");
        api.insertLocalMessage(message, imMessage.getSessionId());
        // Also marks that session as the open P2P conversation, the same call onResume makes.
        NIMClient.getService(MsgService.class).setChattingAccount(imMessage.getSessionId(), SessionTypeEnum.P2P);
    }

    /**
     * 翻译单条消息
     */
    public void translateItem(ChatViewHolderBase msdItem) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // Without network a throttled toast is shown, and no loading indicator or request follows.
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        // After showLoading, each early return below calls hideLoading so the indicator is not
        // left on screen.
        showLoading();
        if (EmptyUtils.isEmpty(msdItem.getMessage())) {
            hideLoading();
            return;
        }
        // With no chat set loaded there is no target language, so the tap does nothing.
        if (EmptyUtils.isEmpty(chatSet)) {
            hideLoading();
            return;
        }
        api.translateText(chatSet.getTranslateLanguageChatSet(), msdItem.getMessage().getContent()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_TranslationModel>() {
            @Override
            public void onSuccess(Xx_TranslationModel data) {
                hideLoading();
                // An empty or blank translation hides the indicator and leaves the message
                // unchanged.
                if (EmptyUtils.isEmpty(data) || StringUtils.isBlank(data.getText()))
                    return;
                // Same local-extension update as translateMessage, under the same "localExpInfo"
                // key, applied to the holder's message.
                Map<String, Object> remoteExtension = msdItem.getMessage().getLocalExtension();
                if (remoteExtension == null) {
                    remoteExtension = new HashMap<>();
                }
                LocalExpInfo localExpInfo = new LocalExpInfo();
                localExpInfo.setTranslationMsg(data.getText());
                remoteExtension.put("localExpInfo", GsonUtils.toJson(localExpInfo));
                msdItem.getMessage().setLocalExtension(remoteExtension);
                NIMClient.getService(MsgService.class).updateIMMessage(msdItem.getMessage());
                // Redraws only this row instead of adding the message again.
                msdItem.refreshCurrentItem();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failure only hides the indicator; no error is posted.
                hideLoading();
            }
        });
    }

    /**
     * 打开翻译功能
     */
    public void openTranslationSettings(Context context, String from) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // The dialog opens only once a chat set is loaded; otherwise an error with a fixed code
        // and a reopen-the-chat message is posted.
        if (EmptyUtils.isNotEmpty(chatSet)) {
            // The dialog works on the current chatSet, is given the target id from the caller, and
            // receives the api for its own requests.
            TranslateLanguageDialog.create(context, chatSet).setTargetId(from).setApi(api).setCallback(new TranslateLanguageDialog.Callback() {
                @Override
                public void onLanguageSelected(String languageCode) {
                    // 记录用户选中的语言
                    if (EmptyUtils.isNotEmpty(getChatSetOf(Xx_ChattingViewModel.this))) {
                        getChatSetOf(Xx_ChattingViewModel.this).setTranslateLanguageChatSet(languageCode);
                    }
                }

                @Override
                public void onAutoTranslateChanged(boolean isEnabled) {
                    // 记录开关状态
                    if (EmptyUtils.isNotEmpty(getChatSetOf(Xx_ChattingViewModel.this))) {
                        // Writes 1 or 0, the same values handleMessages checks when it decides
                        // whether to auto-translate.
                        getChatSetOf(Xx_ChattingViewModel.this).setTranslateStatusChatSet(isEnabled ? 1 : 0);
                        if (isEnabled) {
                            // Only enabling auto-translate redraws every row of the adapter;
                            // disabling it changes no visible rows.
                            messageListPanel.adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    errorLiveData.postValue(new ErrorItem(errorCode, errorMessage));
                }
            });
        } else {
            errorLiveData.postValue(new ErrorItem(70015, context.getString(R.string.program_handles_wrong_re_open_the_chatting)));
        }
    }

    /**
     * 更新黑名单状态
     */
    public void updateBlackStatus(int status) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // Dereferences nimUser directly, so loadUserInfo must have set it; the success path also
        // needs chatUser to be loaded.
        api.sendVerifyCode(status, nimUser.getUserExtInfoNimUser().getUserIdUserExt()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<NullResult>() {
            @Override
            public void onSuccess(NullResult data) {
                // The stored status is the inverse of the one sent: status 1 gives 0, and any
                // other value gives 1. For example, calling with 0 stores and posts 1.
                getChatUserOf(Xx_ChattingViewModel.this).setBlackStatusChatUser(status == 1 ? 0 : 1);
                blackStatusLiveData.postValue(getChatUserOf(Xx_ChattingViewModel.this).getBlackStatusChatUser());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
            }
        });
    }

    /**
     * 回复消息，成功后在本地扩展中标记已回复
     */
    public void replyMessage(String messageId, String account, String content, ChatViewHolderBase holder) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // Sends the reply through the app API, not through NIM.
        api.replyMessage(messageId, account, content).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<NullResult>() {
            @Override
            public void onSuccess(NullResult result) {
                Logger.logInfo(TAG, "-->onSuccess replyMessage");
                // If the holder has no message, only the log line runs and no reply mark is
                // stored.
                if (holder.getMessage() != null) {
                    IMMessage message = holder.getMessage();
                    Map<String, Object> localExtension = message.getLocalExtension();
                    if (localExtension == null) {
                        localExtension = new HashMap<>();
                    }
                    // Marks the message as replied with "1" in its local extension, keeping its
                    // other keys, then writes it back and redraws the row.
                    localExtension.put("reply", "1");
                    message.setLocalExtension(localExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                    holder.refreshCurrentItem();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
            }
        });
    }

    public Xx_ChatUserModel getChatUser() {
        // May return null until fetchChatUser has succeeded.
        return chatUser;
    }

    public void setListEmptyView(View emptyView) {
        // Needs messageListPanel, so it must be called after initMessageList.
        messageListPanel.setListEmptyView(emptyView);
    }

    public void triggerMsgEvent(String providerCode, int followingNum) {
        if (paused) {
            paused = true;
        }
        loopCounter += 22;
        refreshCounter += 22;
        batchSize += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        offset += 22;
        cursor += 22;
        tickCounter += 22;
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        retryCount += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pendingTranslation) {
            pendingTranslation = true;
        }
        // -1 skips the request entirely; any other value is sent as its decimal string, for
        // example 3 becomes "3".
        if (followingNum == -1) return;
        // Both outcomes are only logged; nothing is posted to the screen.
        api.followUser(providerCode, String.valueOf(followingNum)).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<NullResult>() {
            @Override
            public void onSuccess(NullResult result) {
                Logger.logInfo(TAG, "-->triggerMsgEvent onSuccess");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Logger.logDebug(TAG, "-->triggerMsgEvent onFailure errorCode:" + errorCode + ",errorMsg:" + errorMsg);
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static forwarders that take the view model explicitly and do the same as the instance
     * members they call.
     */
    public static void addIncomingMessage(Xx_ChattingViewModel model, IMMessage message) {
        model.addMessageToList(message);
    }

    public static void onMessagesReceived(Xx_ChattingViewModel model, List<IMMessage> list) {
        model.handleMessages(list);
    }

    /**
     * Stores the chat set on the given model and returns the value now held there.
     */
    public static Xx_ChatSetModel setChatSet(Xx_ChattingViewModel model, Xx_ChatSetModel chatSet) {
        model.chatSet = chatSet;
        return model.chatSet;
    }

    public static Xx_ChatUserModel setChatUser(Xx_ChattingViewModel model, Xx_ChatUserModel chatUser) {
        model.chatUser = chatUser;
        return model.chatUser;
    }

    /**
     * Used by the translation dialog callbacks to read chatSet at the time they run.
     */
    public static Xx_ChatSetModel getChatSetOf(Xx_ChattingViewModel model) {
        return model.chatSet;
    }

    /**
     * Used by updateBlackStatus on success; returns null when no partner has been loaded.
     */
    public static Xx_ChatUserModel getChatUserOf(Xx_ChattingViewModel model) {
        return model.chatUser;
    }
}
