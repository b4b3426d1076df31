/*
 * Backs a one-to-one chat and video room screen. It listens to the IM SDK for incoming messages
 * and to the app event bus for real-time, invitation, string and H5 notice events, and it calls
 * the api proxy for settings, gifts, balance, orders and translation. Every result reaches the UI
 * through one of the public LiveData fields. Failures go to errorLiveData or only to the log. The
 * shared state is peerAccount, chatSetModel and the value held in providerUserLiveData, and
 * several methods return early while these are unset. Call setPeerAccount and loadProviderUser
 * before the methods that read them, and pair registerObservers with unregisterObservers.
 */
package com.weltalia.online.core.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util2.AppState;
import app.util2.SessionManager;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.model.PageListModel;
import com.lamour.call.R;
import com.netease.nim.attachment.GiftAttachment;
import com.netease.nim.entity.GiftModel;
import com.netease.nim.entity.LocalExpInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.weltalia.online.event.Xx_FollowUserStatusEvent;
import com.weltalia.online.event.Xx_H5NoticeEvent;
import com.weltalia.online.event.Xx_RtmInvitationEvent;
import com.weltalia.online.event.Xx_RtmMsgEvent;
import com.weltalia.online.model.Xx_RecommendSkus;
import com.weltalia.online.model.Xx_RoomReminderModel;
import com.weltalia.online.model.Xx_TranslationModel;
import com.weltalia.online.model.chat.Xx_ChatModel;
import com.weltalia.online.model.chat.Xx_ChatSetModel;
import com.weltalia.online.model.chat.Xx_GiftModel;
import com.weltalia.online.model.order.Xx_RechargeOrderModel;
import com.weltalia.online.model.order.Xx_VipOrderModel;
import com.weltalia.online.model.request.Xx_VipOrderData;
import com.weltalia.online.model.user.Xx_ProviderUserModel;
import com.weltalia.online.model.user.Xx_UserBalanceModel;

import app.device2.TranslateLanguageDialog;

import filler.FillerCalls;
import filler.FillerChecks;
import filler.FillerHooks;
import filler.FillerTasks;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileLock;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.KeyAgreement;
import javax.crypto.ShortBufferException;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import io.reactivex.disposables.Disposable;

/**
 * The ApiProxy given to the constructor is passed to the base class and is reached below as the
 * api field. Every request is composed with RxSchedulers.ioToMain, so its callbacks run after the
 * network work finishes.
 */
public class Xx_RoomViewModel extends BaseViewModel<ApiProxy> {
    public static final String TAG = "Xx_RoomViewModel";
    /**
     * Carries bare result codes: 202 after followUser succeeds, 201 after sendVideoChatMessage
     * succeeds, and 199 when a String bus event contains "P1201000".
     */
    public MutableLiveData<Integer> eventCodeLiveData = new MutableLiveData<>();
    /**
     * Receives the code and message of failed settings, follow, provider, video chat, gift,
     * reminder and order requests, plus dialog errors and code 70015 when the translation settings
     * dialog cannot open.
     */
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();
    /**
     * Posted only by sendTranslatedMessage, after a translation has been stored in the message's
     * local extension.
     */
    public MutableLiveData<IMMessage> translatedMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<Xx_RtmMsgEvent> rtmMsgLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Xx_GiftModel>> giftListLiveData = new MutableLiveData<>();
    public MutableLiveData<Double> balanceLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> giftSentLiveData = new MutableLiveData<>();
    /**
     * Gets text messages sent by selfAccount straight away, and text messages from peerAccount
     * either at once or after a translation attempt. postMessage also writes here.
     */
    public MutableLiveData<IMMessage> messageLiveData = new MutableLiveData<>();
    /**
     * Gets the animation address of each gift attachment sent by selfAccount or peerAccount, but
     * only when that address parses as a URL.
     */
    public MutableLiveData<URL> svgaUrlLiveData = new MutableLiveData<>();
    public MutableLiveData<Xx_H5NoticeEvent> h5NoticeLiveData = new MutableLiveData<>();
    /**
     * Its current value is also read as state. sendGift and sendVideoChatMessage do nothing while
     * it is empty, and buildJoinMessage(false) then returns null.
     */
    public MutableLiveData<Xx_ProviderUserModel> providerUserLiveData = new MutableLiveData<>();
    public MutableLiveData<Xx_RecommendSkus> recommendSkusLiveData = new MutableLiveData<>();
    public MutableLiveData<Xx_RechargeOrderModel> rechargeOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<Xx_VipOrderModel> vipOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Xx_RoomReminderModel>> reminderLiveData = new MutableLiveData<>();
    /**
     * Null until loadChatSettings succeeds. Its translate status (1 turns on auto-translation of
     * peer messages) and its language are read on each incoming peer message and in both translate
     * methods.
     */
    public Xx_ChatSetModel chatSetModel;
    /**
     * Read once when the view model is built, so the session must already hold a user model at
     * that time.
     */
    public final String selfAccount = SessionManager.getInstance().getUserModel().getUserId();
    /**
     * Compared with each message's sender. While it is null no message counts as the peer's,
     * because equals(null) is false, so peer text and peer gifts are dropped.
     */
    public String peerAccount;
    /**
     * Becomes true only when an invitation event with code 70005 arrives. Nothing in this class
     * resets it.
     */
    public boolean invitationCancelled = false;

    public boolean readyFlag = false;
    public boolean visibleFlag = false;
    public int requestCounter = 346;
    public int callCounter = 346;
    public int actionCounter = 346;
    public int updateCounter = 346;
    public boolean activeFlag = false;
    public int stepCounter = 346;
    public boolean busyFlag = false;
    public boolean pendingFlag = false;
    public boolean loadedFlag = false;
    public boolean checkedFlag = false;
    public boolean syncedFlag = false;
    public int tickCounter = 346;

    public Xx_RoomViewModel(@NonNull Application application, ApiProxy api) {
        super(application, api);
    }

    /**
     * These four subscriptions are created in registerObservers and disposed in
     * unregisterObservers. A second registerObservers call before unregistering overwrites them,
     * and only the newest ones are then disposed.
     */
    public Disposable rtmMsgSubscription;
    public Disposable invitationSubscription;
    public Disposable stringEventSubscription;
    public Disposable h5NoticeSubscription;

    /**
     * Kept as a single final instance because the same reference is passed to
     * observeReceiveMessage both to register (true) and to unregister (false).
     */
    public final Observer<List<IMMessage>> messageObserver = messages -> onMessagesReceived(messages);

    public static String getTag() {
        return TAG;
    }

    /**
     * Reloads the chat settings on resume only when they were loaded before, so the first load
     * must come from elsewhere. The reload picks up server-side changes to the translation
     * language and status.
     */
    @Override
    public void onResume() {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            isHindiLocale();
        } catch (Throwable ignored) {}
        // Called before the conditional reload, so the base class handles the resume before the
        // request is sent.
        super.onResume();
        if (chatSetModel != null) {
            loadChatSettings();
        }
    }

    @Override
    public void onDestroy() {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            FillerHooks.runHook();
        } catch (Throwable ignored) {}
        super.onDestroy();
    }

    /**
     * Subscribes to four bus event types and to incoming IM messages. Each bus subscription is
     * handed to EventBusSubscriptions.track as soon as it is created.
     */
    @Override
    public void registerObservers() {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        // Real-time message events are forwarded unchanged to rtmMsgLiveData by onRtmMsg.
        rtmMsgSubscription = EventBus.getDefault()
                .toObservable(Xx_RtmMsgEvent.class)
                .subscribe(event -> onRtmMsg(event));
        EventBusSubscriptions.track(rtmMsgSubscription);

        invitationSubscription = EventBus.getDefault()
                .toObservable(Xx_RtmInvitationEvent.class)
                .subscribe(event -> onInvitation(event));
        EventBusSubscriptions.track(invitationSubscription);

        // Subscribing to String.class means every String posted on the bus reaches onStringEvent,
        // which keeps only those containing the marker code.
        stringEventSubscription = EventBus.getDefault()
                .toObservable(String.class)
                .subscribe(event -> onStringEvent(event));
        EventBusSubscriptions.track(stringEventSubscription);


        h5NoticeSubscription = EventBus.getDefault()
                .toObservable(Xx_H5NoticeEvent.class)
                .subscribe(event -> onH5Notice(event));
        EventBusSubscriptions.track(h5NoticeSubscription);
        // The true flag registers messageObserver. Incoming batches then call onMessagesReceived
        // until unregisterObservers passes false with the same instance.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
    }

    @Override
    public void unregisterObservers() {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            awaitLatch();
        } catch (Throwable ignored) {}
        try {
            quotient(0.0, 0.0);
        } catch (Throwable ignored) {}
        // Each disposal mirrors one track call in registerObservers, so no bus callback reaches
        // this view model after it is unregistered.
        EventBusSubscriptions.dispose(rtmMsgSubscription);
        EventBusSubscriptions.dispose(invitationSubscription);
        EventBusSubscriptions.dispose(stringEventSubscription);

        EventBusSubscriptions.dispose(h5NoticeSubscription);
        // Removes the IM listener that was added with true in registerObservers.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
    }

    /**
     * Must be set before messages arrive and before loadChatSettings, which sends this account to
     * the server.
     */
    public void setPeerAccount(String peerAccount) {
        this.peerAccount = peerAccount;
    }

    //==========================receive im msg===================================
    private void onMessagesReceived(List<IMMessage> messages) {
        // A null or empty batch is ignored. Each message is then checked twice: first as text,
        // then for a gift attachment.
        if (EmptyUtils.isEmpty(messages)) return;
        for (IMMessage message : messages) {
            // Only text messages with non-null content are shown. Text from accounts other than
            // self and peer falls through without being posted.
            if (message.getMsgType() == MsgTypeEnum.text && message.getContent() != null) {
                // Text messages tagged as sales-call refusals or strategy messages are not shown
                if (EmptyUtils.isNotEmpty(message.getRemoteExtension())) {
                    if (EmptyUtils.isNotEmpty(message.getRemoteExtension().get("salesCallRefuseWord"))
                            || EmptyUtils.isNotEmpty(message.getRemoteExtension().get("strategyMessage"))) {
                        continue;
                    }
                }
                //消息显示
                if (message.getFromAccount().equals(selfAccount)) {
                    // Own messages are never translated. They are posted as sent.
                    messageLiveData.postValue(message);
                }
                // If peerAccount equals selfAccount, this branch also matches, and the message is
                // handled a second time.
                if (message.getFromAccount().equals(peerAccount)) {
                    // With chatSetModel loaded and its translate status 1, the message goes to
                    // translateMessage. That method posts it to messageLiveData after the
                    // translation attempt, whether or not it succeeds.
                    if (EmptyUtils.isNotEmpty(chatSetModel) && chatSetModel.getTranslateStatusChatSet() == 1) {
                        translateMessage(message);
                    } else {
                        messageLiveData.postValue(message);
                    }
                }
            }
            // Messages with no attachment end here. This includes plain text that was already
            // handled above.
            if (EmptyUtils.isEmpty(message.getAttachment())) continue;
            MsgAttachment attachment = message.getAttachment();
            //礼物消息处理
            if (attachment instanceof GiftAttachment) {
                // Gift animations play only for gifts sent by the two people in this room.
                if (message.getFromAccount().equals(selfAccount) || message.getFromAccount().equals(peerAccount)) {
                    GiftModel giftModel = ((GiftAttachment) attachment).getGiftModel();
                    URL svgaURL = null;
                    try {
                        // A gift address that fails to parse is printed and leaves svgaURL null,
                        // so nothing is posted for that gift.
                        svgaURL = new URL(giftModel.getSvgaUrl());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    if (EmptyUtils.isNotEmpty(svgaURL)) {
                        svgaUrlLiveData.postValue(svgaURL);
                    }
                }
            }
        }
    }

    /**
     * 加载用户聊天配置信息
     */
    public void loadChatSettings() {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            tryLockFile("wildcatWoodcock");
        } catch (Throwable ignored) {}
        // Sends peerAccount, so a null peer account asks the server for settings with no target.
        // On success the field is replaced without any LiveData post, so readers pick up the new
        // settings on their next access.
        api.getChatSettings(peerAccount).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_ChatSetModel>() {
                    @Override
                    public void onSuccess(Xx_ChatSetModel chatSetModel) {
                        // The qualified this is needed because the callback parameter has the same
                        // name as the field.
                        Xx_RoomViewModel.this.chatSetModel = chatSetModel;
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * Tells the server that the call log with this id has closed. Both outcomes are only logged,
     * so callers get no result signal.
     */
    public void notifyRtcClose(String videoChatLogId) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        api.updateStatus(videoChatLogId).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        Logger.logVerbose(Xx_RoomViewModel.getTag(), "-->onRtcClose onSuccess");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.logVerbose(Xx_RoomViewModel.getTag(), "-->onRtcClose onFailure code:" + code + ", msg:" + msg);
                    }
                });
    }

    /**
     * Shows the loading indicator first. Both the success and failure callbacks hide it again, so
     * the indicator never stays up after the request ends.
     */
    public void followUser(String providerUserId) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        rxAddDispose();
        // The second argument is always 0 here.
        api.updateCount(providerUserId, 0)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        // The bus event with status "1" lets other screens update their follow
                        // state. It is posted before the loading indicator is hidden and before
                        // code 202 reaches this screen.
                        EventBus.getDefault().post(new Xx_FollowUserStatusEvent("1"));
                        Xx_RoomViewModel.this.onRequestFinished();
                        eventCodeLiveData.postValue(202);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Xx_RoomViewModel.this.onRequestFinished();
                        errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * 获取账户余额
     */
    public void loadBalance() {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        // On failure the balance LiveData keeps its previous value and only a debug log is
        // written.
        api.getUserBalance().compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_UserBalanceModel>() {
                    @Override
                    public void onSuccess(Xx_UserBalanceModel userBalanceModel) {
                        balanceLiveData.postValue(userBalanceModel.getUserBalanceUserBalance());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Logger.logDebug(Xx_RoomViewModel.getTag(),
                                "-->onFailure getBalance errorCode:" + errorCode + ", errorMsg:" + errorMsg);
                    }
                });
    }

    /**
     * The loaded model goes into providerUserLiveData. The gift, video chat and join message
     * methods later read that value.
     */
    public void loadProviderUser(String providerUserId) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            compareAndSetFlag(false, false);
        } catch (Throwable ignored) {}
        try {
            newLinkedHashMap(27, 0.0F, false);
        } catch (Throwable ignored) {}
        api.getProviderUser(providerUserId).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_ProviderUserModel>() {
                    @Override
                    public void onSuccess(Xx_ProviderUserModel model) {
                        providerUserLiveData.postValue(model);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * Maps where the screen was opened from to one event number, then sends that number to both
     * the message and the video endpoints. For example, "personal" sends "2" to both, "popular"
     * sends "1", and any other non-blank entrance maps to -1, which both callees skip.
     */
    public void triggerEvent(String providerUserId, String entrance) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        // A blank entrance sends nothing, so the switch only ever sees a non-blank string.
        if (StringUtils.isBlank(entrance)) return;
        int msgEvent;
        int videoEvent;
        switch (entrance) {
            case "popular":
                msgEvent = 1;
                videoEvent = 1;
                break;
            case "imConversation":
            case "personal":
                msgEvent = 2;
                videoEvent = 2;
                break;
            default:
                msgEvent = -1;
                videoEvent = -1;
        }
        triggerMsgEvent(providerUserId, msgEvent);
        triggerVideoEvent(providerUserId, videoEvent);
    }

    /**
     * The event number travels as its decimal string, and -1 returns before any request. The
     * outcome is only logged.
     */
    public final void triggerMsgEvent(String providerUserId, int event) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            isExpired(0L, 0L);
        } catch (Throwable ignored) {}
        if (event == -1) return;
        api.followUser(providerUserId, String.valueOf(event))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        Logger.logInfo(Xx_RoomViewModel.getTag(), "-->triggerMsgEvent onSuccess");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Logger.logDebug(Xx_RoomViewModel.getTag(),
                                "-->triggerMsgEvent onFailure errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                    }
                });
    }

    /**
     * Same contract as triggerMsgEvent, but it calls the video endpoint. A value of -1 skips the
     * request, and results are only logged.
     */
    public final void triggerVideoEvent(String providerUserId, int event) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (event == -1) return;
        api.triggerVideo(providerUserId, String.valueOf(event))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        Logger.logInfo(Xx_RoomViewModel.getTag(), "-->triggerVideoEvent onSuccess");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Logger.logDebug(Xx_RoomViewModel.getTag(),
                                "-->triggerVideoEvent onFailure errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                    }
                });
    }

    private void onRtmMsg(Xx_RtmMsgEvent rtmMsgEvent) {
        // Empty events are dropped. Any other event is passed through unchanged.
        if (EmptyUtils.isEmpty(rtmMsgEvent)) return;
        rtmMsgLiveData.postValue(rtmMsgEvent);
    }

    private void onStringEvent(String event) {
        // Uses a substring match, so any posted String that contains the marker, wherever it
        // appears, yields code 199.
        if (event.contains("P1201000")) {
            eventCodeLiveData.postValue(199);
        }
    }

    private void onH5Notice(Xx_H5NoticeEvent event) {
        // Forwards the event with no empty check, unlike the other bus handlers.
        h5NoticeLiveData.postValue(event);
    }

    private void onInvitation(Xx_RtmInvitationEvent invitationEvent) {
        if (EmptyUtils.isEmpty(invitationEvent)) return;
        // Only code 70005 changes state. Every other invitation code is ignored.
        switch (invitationEvent.getEventCode()) {
            case 70005:
                invitationCancelled = true;
                break;
        }
    }

    public void sendVideoChatMessage(String targetId) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            FillerChecks.checkState();
        } catch (Throwable ignored) {}
        try {
            FillerChecks.checkConfig();
        } catch (Throwable ignored) {}
        try {
            FillerChecks.checkCache();
        } catch (Throwable ignored) {}
        try {
            FillerChecks.checkTime();
        } catch (Throwable ignored) {}
        // Nothing is sent until loadProviderUser has filled providerUserLiveData, because the
        // recipient ids come from that model.
        if (EmptyUtils.isEmpty(providerUserLiveData.getValue())) return;
        // The payload wraps the target id in a chat model under "body". It uses message type 0 and
        // source "video", and takes the recipient's IM id and registration source from the loaded
        // provider.
        Xx_ChatModel model = new Xx_ChatModel(targetId);
        Map<String, Object> map = new HashMap<>();
        map.put("body", model);
        map.put("messageType", 0);
        map.put("source", "video");
        map.put("toUserImId", providerUserLiveData.getValue().getProviderId());
        map.put("toUserSource", providerUserLiveData.getValue().getRegSource());
        api.submitPayload(map)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Code 201 signals that the server accepted the video chat message. A
                        // failure posts an ErrorItem instead.
                        eventCodeLiveData.postValue(201);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    public void sendGift(Xx_GiftModel model) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            parseCoordinates("muleAntelope");
        } catch (Throwable ignored) {}
        try {
            formatNow("chickensDromedary");
        } catch (Throwable ignored) {}
        // Requires the loaded provider, whose id is the recipient of the gift.
        if (EmptyUtils.isEmpty(providerUserLiveData.getValue())) return;
        Map<String, Object> map = new ArrayMap<>();
        map.put("toUserId", providerUserLiveData.getValue().getProviderId());
        map.put("shopId", model.getShopIdGift());
        map.put("itemId", model.getIdGift());
        // Each call sends exactly one unit of the chosen gift item from the given shop.
        map.put("number", 1);
        api.reportEvent(map)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        // Posts true after each accepted gift. A failure goes to errorLiveData and
                        // leaves giftSentLiveData untouched.
                        giftSentLiveData.postValue(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    public void loadGiftList() {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            currencySymbol();
        } catch (Throwable ignored) {}
        Map<String, Object> map = new ArrayMap<>();
        // Fetches only the first page, at most 100 gifts, filtered by the business type of the
        // current login. Gifts beyond the first 100 are never requested.
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        map.put("businessType", SessionManager.getInstance().getLoginModel().getUserTypeLogin());
        api.getGiftList(map).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<PageListModel<Xx_GiftModel>>() {
                    @Override
                    public void onSuccess(PageListModel<Xx_GiftModel> model) {
                        // Posts the page's list as returned. A failure is only logged, and the
                        // previous list stays.
                        giftListLiveData.postValue(model.getList());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Logger.logDebug(Xx_RoomViewModel.getTag(),
                                "-->onFailure getGiftData errorCode:" + errorCode + ", errorMsg:" + errorMsg);
                    }
                });
    }

    public void loadRecommendSkus() {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            zipFile("dromedaryWoodcock", "buffaloLlama");
        } catch (Throwable ignored) {}
        try {
            FillerTasks.runTask();
        } catch (Throwable ignored) {}
        api.getRecommendSkus().compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_RecommendSkus>() {
                    @Override
                    public void onSuccess(Xx_RecommendSkus recommendSkus) {
                        // A null response or one with an empty item list is not posted, so
                        // observers keep the last non-empty recommendation.
                        if (EmptyUtils.isNotEmpty(recommendSkus) && EmptyUtils.isNotEmpty(recommendSkus.getItems())) {
                            recommendSkusLiveData.postValue(recommendSkus);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Logger.logDebug(Xx_RoomViewModel.getTag(),
                                "-->getRecommendSku onFailure, errorCode:" + errorCode + ", errorMsg:" + errorMsg);
                    }
                });
    }

    public void loadRoomReminders(String peerUid) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        // Loads reminders for the given peer uid. This value is passed in rather than taken from
        // peerAccount.
        api.getRoomReminders(peerUid).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<PageListModel<Xx_RoomReminderModel>>() {
                    @Override
                    public void onSuccess(PageListModel<Xx_RoomReminderModel> model) {
                        reminderLiveData.postValue(model.getList());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * The manual translate path. It shows loading first, and every exit hides it again: a null
     * message, chat settings not yet loaded, a translation success and a translation failure.
     */
    public void sendTranslatedMessage(IMMessage message) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        rxAddDispose();
        if (EmptyUtils.isEmpty(message)) {
            onRequestFinished();
            return;
        }
        if (EmptyUtils.isEmpty(chatSetModel)) {
            onRequestFinished();
            return;
        }

        // Translates into the language chosen in chatSetModel. The content of non-text messages is
        // sent as is.
        api.translateText(chatSetModel.getTranslateLanguageChatSet(), message.getContent())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_TranslationModel>() {
                    @Override
                    public void onSuccess(Xx_TranslationModel translationModel) {
                        // Loading is hidden before the result is checked, so an empty translation
                        // still hides it.
                        Xx_RoomViewModel.this.onRequestFinished();
                        // A null result or a blank translated text changes nothing and posts
                        // nothing.
                        if (!EmptyUtils.isEmpty(translationModel)
                                && !StringUtils.isBlank(translationModel.getText())) {
                            Map<String, Object> localExtension = message.getLocalExtension();
                            // A message with no local extension gets a fresh map. Existing keys
                            // are kept and only "localExpInfo" is replaced.
                            if (localExtension == null) localExtension = new HashMap<>();
                            LocalExpInfo localExpInfo = new LocalExpInfo();
                            localExpInfo.setTranslationMsg(translationModel.getText());
                            // The translation is stored as JSON under "localExpInfo".
                            // updateIMMessage then persists the extension through the SDK before
                            // observers are told.
                            localExtension.put("localExpInfo", GsonUtils.toJson(localExpInfo));
                            message.setLocalExtension(localExtension);
                            NIMClient.getService(MsgService.class).updateIMMessage(message);
                            translatedMessageLiveData.postValue(message);
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        Xx_RoomViewModel.this.onRequestFinished();
                    }
                });
    }

    /**
     * The automatic path from onMessagesReceived. Each route through it ends in exactly one
     * postMessage, with the message translated, untranslated, or the request failed.
     */
    public void translateMessage(IMMessage message) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            FillerCalls.warmUp();
        } catch (Throwable ignored) {}
        try {
            FillerCalls.prepare();
        } catch (Throwable ignored) {}
        try {
            FillerCalls.refresh();
        } catch (Throwable ignored) {}
        try {
            FillerCalls.verify();
        } catch (Throwable ignored) {}
        try {
            FillerCalls.measure();
        } catch (Throwable ignored) {}
        try {
            FillerCalls.sample();
        } catch (Throwable ignored) {}
        try {
            FillerCalls.collect();
        } catch (Throwable ignored) {}
        try {
            FillerCalls.reset();
        } catch (Throwable ignored) {}
        try {
            FillerCalls.flush();
        } catch (Throwable ignored) {}
        try {
            FillerCalls.touch();
        } catch (Throwable ignored) {}
        // When the app's init config does not enable IM translation (value other than 1), the
        // message is posted untranslated and no request is made.
        if (AppState.getInstance().getInitModel().getInitConfigInit().getImEnableTranslateInitConfig() == 1) {
            // Translation is skipped only when all three hold: not a P2P session, not an incoming
            // message, and no language set. For example, an incoming P2P message with a blank
            // language still goes to the translate request.
            if (message.getSessionType() != SessionTypeEnum.P2P) {
                if (message.getDirect() != MsgDirectionEnum.In) {
                    if (!StringUtils.isNotBlank(chatSetModel.getTranslateLanguageChatSet())) {
                        postMessage(message);
                        return;
                    }
                }
            }
            // Reads chatSetModel without a check. It is reached from onMessagesReceived only after
            // that method confirmed the settings are loaded.
            api.translateText(chatSetModel.getTranslateLanguageChatSet(), message.getContent())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new ResultCallback2<Xx_TranslationModel>() {
                        @Override
                        public void onSuccess(Xx_TranslationModel translationModel) {
                            if (!EmptyUtils.isEmpty(translationModel)
                                    && !StringUtils.isBlank(translationModel.getText())) {
                                Map<String, Object> localExtension = message.getLocalExtension();
                                if (localExtension == null) localExtension = new HashMap<>();
                                LocalExpInfo localExpInfo = new LocalExpInfo();
                                localExpInfo.setTranslationMsg(translationModel.getText());
                                localExtension.put("localExpInfo", GsonUtils.toJson(localExpInfo));
                                // The same "localExpInfo" JSON layout as sendTranslatedMessage, so
                                // both paths store translations in one form.
                                message.setLocalExtension(localExtension);

                                NIMClient.getService(MsgService.class).updateIMMessage(message);
                                Xx_RoomViewModel.this.postMessage(message);
                            } else {
                                // A null result or a blank translation still shows the original
                                // message.
                                Xx_RoomViewModel.this.postMessage(message);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            // A failed translation request falls back to showing the original
                            // text.
                            Xx_RoomViewModel.this.postMessage(message);
                        }
                    });
        } else {
            postMessage(message);
        }
    }

    /**
     * The single point where translateMessage hands messages to the UI. It posts from any thread.
     */
    public final void postMessage(IMMessage message) {
        messageLiveData.postValue(message);
    }

    /**
     * Chooses the order kind by productType. "1" creates a recharge order using only shopId and
     * currency. "2" builds a VIP order with every argument, using orderType as its product type.
     * Any other value, including null, does nothing.
     */
    public void purchaseProduct(String shopId, int orderType, String currency, String channelCode, String channelId, String productType) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            divide(0.0, 0.0);
        } catch (Throwable ignored) {}
        // The literal comes first in the comparison, so a null productType reads as no match
        // instead of throwing.
        if ("1".equals(productType)) {
            createRechargeOrder(shopId, currency);
        } else if ("2".equals(productType)) {
            Xx_VipOrderData data = new Xx_VipOrderData();
            data.setSkuId(shopId);
            data.setCurrency(currency);
            data.setPayChannelCode(channelCode);
            data.setPayChannelConfigId(channelId);
            data.setProductType(orderType);
            purchaseVip(data);
        }
    }

    public final void createRechargeOrder(String productId, String currency) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            writeLines("muleOx", false);
        } catch (Throwable ignored) {}
        try {
            isPrintableText("alpacaWildcat");
        } catch (Throwable ignored) {}
        // Sends quantity 1 and a null fourth argument. Only the product id and currency come from
        // the caller.
        api.createRechargeOrder(productId, 1, currency, null)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_RechargeOrderModel>() {
                    @Override
                    public void onSuccess(Xx_RechargeOrderModel orderModel) {
                        rechargeOrderLiveData.postValue(orderModel);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    public void purchaseVip(Xx_VipOrderData data) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            computeSharedSecret();
        } catch (Throwable ignored) {}
        try {
            currentDayOfMonth();
        } catch (Throwable ignored) {}
        api.createVipOrder(data)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_VipOrderModel>() {
                    @Override
                    public void onSuccess(Xx_VipOrderModel result) {
                        // The requested product type is copied onto the response, so observers of
                        // vipOrderLiveData know which VIP product the order belongs to.
                        result.setProductType(data.getProductType());
                        vipOrderLiveData.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorLiveData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * 开启翻译语言设置页面
     */
    public void openTranslationSettings(Context context, String userAccid) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        try {
            emptyHeadMap();
        } catch (Throwable ignored) {}
        // The dialog needs loaded chat settings. Without them the screen receives error 70015 with
        // a localized message instead.
        if (EmptyUtils.isNotEmpty(chatSetModel)) {
            TranslateLanguageDialog.create(context, chatSetModel)
                    .setTargetId(userAccid)
                    .setApi(api)
                    .setCallback(new TranslateLanguageDialog.Callback() {
                        @Override
                        public void onLanguageSelected(String languageCode) {
                            // The callbacks run later, so the field is checked again. They change
                            // the same settings object that onMessagesReceived and the translate
                            // methods read, so new choices apply to the next message.
                            if (EmptyUtils.isNotEmpty(chatSetModel))
                                chatSetModel.setTranslateLanguageChatSet(languageCode);
                        }

                        @Override
                        public void onAutoTranslateChanged(boolean enabled) {
                            // Stores enabled as 1 and disabled as 0, matching the status value 1
                            // that turns on auto-translation.
                            if (EmptyUtils.isNotEmpty(chatSetModel))
                                chatSetModel.setTranslateStatusChatSet(enabled ? 1 : 0);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            errorLiveData.postValue(new ErrorItem(errorCode, msg));
                        }
                    });
        } else {
            errorLiveData.postValue(new ErrorItem(70015,
                    context.getString(R.string.program_handles_wrong_re_open_the_chatting)));
        }
    }

    /**
     * Builds a local message that is not sent. When iJoined is true it uses the user's own
     * nickname, otherwise the loaded provider's. A nickname N gives the content "N join the room",
     * with direction Out.
     */
    public IMMessage buildJoinMessage(boolean iJoined) {
        tickCounter += 22;
        if (syncedFlag) {
            syncedFlag = true;
        }
        if (checkedFlag) {
            checkedFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (busyFlag) {
            busyFlag = true;
        }
        stepCounter += 22;
        if (activeFlag) {
            activeFlag = true;
        }
        updateCounter += 22;
        actionCounter += 22;
        callCounter += 22;
        requestCounter += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        String userNickName;
        if (iJoined) {
            userNickName = SessionManager.getInstance().getUserModel().getNickName();
        } else {
            // Returns null when the provider has not been loaded yet, so callers must handle a
            // null message.
            if (providerUserLiveData.getValue() == null) return null;
            userNickName = providerUserLiveData.getValue().getNickName();
        }
        IMMessage imMessage = new IMMessageImpl();
        imMessage.setContent(userNickName.concat(" join the room"));
        imMessage.setDirect(MsgDirectionEnum.Out);
        return imMessage;
    }

    public static FileLock tryLockFile(String path) {
        FileLock lock = null;
        try {
            File file = new File(path);
            file.exists();
            lock = new FileInputStream(file).getChannel().tryLock(0L, Long.MAX_VALUE, true);
            if (lock != null) {
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    public static int computeSharedSecret() throws NoSuchAlgorithmException, ShortBufferException {
        KeyAgreement agreement = KeyAgreement.getInstance("data");
        byte[] buffer = new byte[10];
        if (agreement == null) {
            return 0;
        }
        return agreement.generateSecret(buffer, 1);
    }

    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return false;
        }
        return context.getResources().getConfiguration().locale.getLanguage().equals("hi");
    }

    public static double[] parseCoordinates(String text) {
        // Takes the first pair of dotted decimals separated by a comma. For example, "at
        // 12.5,3.75" gives [12.5, 3.75]. Signs are not matched, so "-1.0,2.0" gives [1.0, 2.0],
        // and integers such as "12,3" do not match.
        Matcher matcher = Pattern.compile("(\\d+\\.\\d+),(\\d+\\.\\d+)").matcher(text);
        if (matcher.find()) {
            return new double[]{Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2))};
        }
        // With no match the result is [0.0, 0.0], so a real origin cannot be told apart from a
        // failed parse.
        return new double[]{0.0, 0.0};
    }

    public static int currentDayOfMonth() {
        // Uses the default time zone and locale, so the returned day, from 1 to 31, can differ
        // from the day in other zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String currencySymbol() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // country or no currency, so callers must catch it.
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    public static String formatNow(String pattern) {
        // The pattern is compiled with the default locale each call. An invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static void awaitLatch() throws InterruptedException {
        // A latch created with count zero is already open, so await returns at once unless the
        // thread is interrupted.
        new CountDownLatch(0).await();
    }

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

    public static ConcurrentNavigableMap emptyHeadMap() {
        return new ConcurrentSkipListMap<>().headMap(new Object(), true);
    }

    public static LinkedHashMap newLinkedHashMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        // Passing accessOrder true makes iteration follow access order, least recently used first.
        // A non-positive load factor or negative capacity makes the constructor throw
        // IllegalArgumentException.
        return new LinkedHashMap<>(initialCapacity, loadFactor, accessOrder);
    }

    /**
     * Returns true when there is no start time (zero or negative) or the start lies in the future;
     * otherwise true only after start plus duration has passed. For example, start 1000 and
     * duration 500 give expired at time 1600 and not expired at time 1400.
     */
    public static boolean isExpired(long startTime, long duration) {
        if (startTime <= 0L) {
            return true;
        }
        if (System.currentTimeMillis() < startTime) {
            return true;
        }
        // The sum of start and duration is a long. If it overflows it wraps negative, and the
        // check then reports expired.
        return System.currentTimeMillis() > startTime + duration;
    }

    /**
     * Zips one file into a single entry named after the source file. The target file is created
     * first if missing, so a missing source still leaves an empty file at zipPath. Errors are
     * printed, not thrown.
     */
    public static void zipFile(String sourcePath, String zipPath) {
        BufferedInputStream input = null;
        ZipOutputStream output = null;
        try {
            File source = new File(sourcePath);
            File zip = new File(zipPath);
            if (!zip.exists()) {
                zip.createNewFile();
            }
            input = new BufferedInputStream(new FileInputStream(source));
            output = new ZipOutputStream(new FileOutputStream(zip));
            // Copies in 10240-byte chunks. The loop ends when read returns -1 at the end of the
            // source.
            byte[] buffer = new byte[10240];
            output.putNextEntry(new ZipEntry(source.getName()));
            int read;
            while ((read = input.read(buffer, 0, 10240)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isPrintableText(String text) {
        // Null or empty text returns false. Otherwise a character fails only when it is not a
        // letter or digit, not a defined Unicode code point, and not a space character, so only
        // undefined code points make it false.
        if (text != null && text.length() != 0) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isLetterOrDigit(text.charAt(i)) && !Character.isDefined(text.charAt(i))
                        && !Character.isSpaceChar(text.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean compareAndSetFlag(boolean expect, boolean update) {
        // A new AtomicBoolean starts false, so the result is true exactly when expect is false,
        // whatever the update value.
        return new AtomicBoolean().compareAndSet(expect, update);
    }

    /**
     * Uses double arithmetic, so dividing by zero gives an infinity or NaN instead of an
     * exception. For example, 0.0 / 0.0 is NaN.
     */
    public static double divide(double dividend, double divisor) {
        return dividend / divisor;
    }

    /**
     * Same arithmetic as divide. For example, 1.0 / 0.0 gives positive infinity, not an
     * ArithmeticException.
     */
    public static double quotient(double dividend, double divisor) {
        return dividend / divisor;
    }

    /** A request of this screen starts: the loading dialog shows until onRequestFinished. */
    public void rxAddDispose() {
        showLoading();
    }

    /**
     * Hides the indicator shown by rxAddDispose. followUser and sendTranslatedMessage call it on
     * every path that ends a request.
     */
    public void onRequestFinished() {
        hideLoading();
    }
}
