/*
 * Main-screen view model that loads home data, keeps the session alive with the server, logs into
 * RTM and turns RTM notifications and event-bus events into LiveData posts, screen launches or
 * server-side rejections. observeEvents registers this object as an RTM listener and subscribes to
 * six bus event types, each routed to one private handler; unobserveEvents undoes both, so the two
 * calls are meant to be paired. openBeInvite launches with the context stored by init, so init is
 * expected to run first. Incoming sales calls and sales notices go through one ordered chain of
 * checks (busy, search page, matching, recharge web page): the first match sends a reject reason
 * to the server, and if none matches the invitation screen opens.
 */
package com.weltalia.online.core.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util.UriUtils;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.AppStateModel;
import com.pelriren.chat.model.BaseLoginStateEvent;
import com.pelriren.chat.model.BaseWebNotifyEvent;
import com.pelriren.chat.model.ChangePageData;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.ui.BaseWebActivity;
import com.weltalia.online.core.chat.Xx_BeInviteActivity;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.chat.Xx_RoomActivity;
import com.weltalia.online.core.launch.Xx_LaunchActivity;
import com.weltalia.online.core.match.Xx_MatchingHostUserActivity;
import com.weltalia.online.core.search.Xx_SearchActivity;
import com.weltalia.online.event.Xx_RtmInvitationEvent;
import com.weltalia.online.event.Xx_RtmMsgEvent;
import com.weltalia.online.model.Xx_ChargeStatusModel;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.Xx_ConfigCollectionModel;
import com.weltalia.online.model.Xx_MainModel;
import com.weltalia.online.model.Xx_PopsModel;
import com.weltalia.online.model.rt.Xx_PopData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.rt.Xx_RtmLoginModel;
import com.weltalia.online.model.rt.Xx_RtmMarketCallModel;
import com.weltalia.online.model.rt.Xx_RtmMatchModel;
import com.weltalia.online.model.rt.Xx_RtmNotifyModel;

import app.util2.AppState;
import app.util2.CopyWritingProvider;
import app.util2.SessionManager;

import app.call.RtmNotifyListener;

import iterators.ListCursor;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarInputStream;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.diag.CollectionStorageUtils;
import app.diag.CommonUtils;
import app.diag.DeviceInfoUtils;
import app.diag.FileQueueUtils;
import app.diag.LocaleFormatUtils;
import app.diag.MathCalendarUtils;
import app.diag.NetworkCollectionUtils;
import app.diag.StreamKeyUtils;
import diag.SystemUtils;

import app.ActivityStack;

import app.net.ApiCallback;
import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

import app.billing.BillingManager;

import app.call.AppStateManager;
import app.call.RtmCallController;
import app.call.RtmManager;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import io.reactivex.disposables.Disposable;

import app.config.BuildConfig;

/**
 * Talks to the server through the ApiProxy repository inherited from BaseViewModel. It receives
 * RTM notifications through the RtmNotifyListener callback onNotify.
 */
public class Xx_MainViewModel extends BaseViewModel<ApiProxy> implements RtmNotifyListener {

    /**
     * Log tag for the debug and info lines written here; getTag returns it as well.
     */
    public static final String TAG = "Xx_MainViewModel";

    /**
     * Receives the home data fetched by loadMainInfo. postValue hands the value to observers on
     * the main thread, even though the network result may arrive on another thread.
     */
    public MutableLiveData<Xx_MainModel> mainModelLiveData = new MutableLiveData<>();

    /**
     * Stored by init and used only by openBeInvite to start the invitation screen, so it stays
     * null until init has run.
     */
    public Context context;

    /**
     * Handles for the bus subscriptions. observeEvents assigns them and unobserveEvents hands the
     * same handles back to EventBusSubscriptions, so a second observeEvents call before
     * unobserveEvents replaces the fields with new handles.
     */
    public Disposable changePageSubscription;
    public Disposable rtmMsgSubscription;
    public Disposable rtmInvitationSubscription;
    public Disposable loginStateSubscription;
    public Disposable appStateSubscription;
    public Disposable popSubscription;

    /**
     * Error channel for the UI. It carries the server code from loadMainInfo, code 70012 when
     * fetching RTM credentials fails, and 70012 or 70013 from handleErrorCode after an RTM login
     * failure.
     */
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();

    /**
     * Forwards every non-empty ChangePageData from the bus unchanged. The observer decides what
     * page change it means.
     */
    public MutableLiveData<ChangePageData> changePageData = new MutableLiveData<>();

    /**
     * Forwards non-empty AppStateModel events from the bus. Empty ones are dropped in onAppState.
     */
    public MutableLiveData<AppStateModel> appStateLiveData = new MutableLiveData<>();

    /**
     * Forwards non-empty Xx_PopData events from the bus. Empty ones are dropped in onPopData.
     */
    public MutableLiveData<Xx_PopData> popLiveData = new MutableLiveData<>();

    // counters and flags touched on every call; no logic reads them
    public int paddingCount = 346;
    public boolean primed = false;
    public boolean armed = false;
    public int traceCount = 346;

    /**
     * The repository passed here becomes the inherited repository field used by every server call
     * below.
     */
    public Xx_MainViewModel(@NonNull Application application, ApiProxy repo) {
        super(application, repo);
    }

    /**
     * Each helper call in these methods sits in its own try block that catches Throwable, so an
     * error from a helper is discarded and the method continues. Here the context field is
     * assigned only after those calls.
     */
    public void init(Context context) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { MathCalendarUtils.currentYear(); } catch (Throwable e) {}
        try { MathCalendarUtils.dayOfWeek(); } catch (Throwable e) {}
        try { MathCalendarUtils.randomAngle(); } catch (Throwable e) {}
        try { MathCalendarUtils.squareRoot(); } catch (Throwable e) {}
        try { MathCalendarUtils.monthName(); } catch (Throwable e) {}
        this.context = context;
    }

    /**
     * Fetches home data off the main thread and delivers it back on the main thread through
     * RxSchedulers.ioToMain. Success goes to mainModelLiveData; failure posts the server's code
     * and message as an ErrorItem.
     */
    public void loadMainInfo() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { touchFile("wildcatBoar"); } catch (Throwable e) {}
        repository.getMainInfo()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_MainModel>() {
                    @Override
                    public void onSuccess(Xx_MainModel mainModel) {
                        mainModelLiveData.postValue(mainModel);
                    }

                    @Override
                    public void onFailure(int code, String info) {
                        errorLiveData.postValue(new ErrorItem(code, info));
                    }
                });
    }

    /**
     * Reports to the server whether the app is in the foreground, together with the session mode
     * sent as a decimal string. The result is only logged, so a failed keep-alive changes no
     * state.
     */
    public void keepLive() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        // The state sent is "foreground" while isAppForeground() is true and "background"
        // otherwise.
        String stateCopy = ActivityStack.getInstance().isAppForeground() ? "foreground" : "background";
        // Read at call time, so the value sent reflects the session mode at the moment of this
        // call.
        int modeCopy = SessionManager.getInstance().getMode();
        repository.keepAlive(stateCopy, String.valueOf(modeCopy))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult nullResult) {
                        // stateCopy is effectively final, which lets the anonymous callback
                        // capture it and log the state that was actually sent.
                        Logger.logDebug(TAG, "-->keep onSuccess：" + stateCopy);
                    }

                    @Override
                    public void onFailure(int code, String info) {
                        Logger.logDebug(TAG, "-->keep onFailure: code=" + code + "," + "msg=" + info);
                    }
                });
        // Only the PRO build flavor runs these billing follow-ups. The two checks are independent,
        // so a pending SKU query and a failed acknowledgement in the same call trigger both the
        // in-app query and the subscription query.
        if (BuildConfig.flavor.equals("PRO")) {
            //补偿
            if (BillingManager.getInstance().hasPendingSkuQuery())
                BillingManager.getInstance().queryPurchasesInapp(2);
            if (BillingManager.getInstance().isAckFailed())
                BillingManager.getInstance().queryPurchasesSubs(2);
        }
    }

    /**
     * Asks the server for RTM credentials and passes the returned token and user id straight to
     * rtmLogin. On failure the server's code is replaced by 70012 and only its message is kept.
     */
    public void fetchRtmLogin() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { hmacMd5(); } catch (Throwable e) {}
        repository.getRtmLogin()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_RtmLoginModel>() {
                    @Override
                    public void onSuccess(Xx_RtmLoginModel rtmLoginModel) {
                        // A returned pair with a blank value makes rtmLogin call fetchRtmLogin
                        // again, so each fetched pair goes through the same blank check.
                        rtmLogin(rtmLoginModel.getTokenRtmLogin(), rtmLoginModel.getUserIdRtmLogin());
                    }

                    @Override
                    public void onFailure(int code, String info) {
                        errorLiveData.postValue(new ErrorItem(70012, info));
                    }
                });
    }

    /**
     * Blank means null, empty or whitespace-only for either value. For example, a token with an
     * empty user id never reaches RtmManager and triggers a new fetch instead.
     */
    public void rtmLogin(String rtmToken, String rtmUserId) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { splitByPattern("ponyTurkey", "ponyMule"); } catch (Throwable e) {}
        if (StringUtils.isBlank(rtmToken) || StringUtils.isBlank(rtmUserId)) {
            //如果为空从服务器重新获取
            fetchRtmLogin();
            return;
        }
        // The RTM SDK reports the outcome asynchronously. Success is only logged, and failure
        // passes the SDK error code to handleErrorCode through handleLoginFailure.
        RtmManager.getInstance().login(rtmToken, rtmUserId, new ResultCallback() {
            @Override
            public void onSuccess(Object responseInfo) {
                Logger.logInfo(TAG, "-->rtm login onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.logDebug("room", "-->rtm login onFailure: code=" + errorInfo.getErrorCode() + ", msg=" + errorInfo.getErrorDescription());
                // Xx_MainViewModel.this names the outer view model, because a bare this here would
                // refer to the anonymous callback.
                handleLoginFailure(Xx_MainViewModel.this, errorInfo.getErrorCode());
            }
        });
    }

    /**
     * 注册监听
     */
    @Override
    public void observeEvents() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { alwaysTrue(); } catch (Throwable e) {}
        // From here on RtmManager delivers notifications to onNotify. unobserveEvents removes the
        // same listener.
        RtmManager.getInstance().addListener(this);
        changePageSubscription = EventBus.getInstance()
                .toObservable(ChangePageData.class)
                .subscribe(data -> onChangePage(data));
        rtmMsgSubscription = EventBus.getInstance()
                .toObservable(Xx_RtmMsgEvent.class)
                .subscribe(event -> onRtmMsg(event));
        rtmInvitationSubscription = EventBus.getInstance()
                .toObservable(Xx_RtmInvitationEvent.class)
                .subscribe(event -> onRtmInvitation(event));
        loginStateSubscription = EventBus.getInstance()
                .toObservable(BaseLoginStateEvent.class)
                .subscribe(event -> onLoginState(event));
        appStateSubscription = EventBus.getInstance()
                .toObservable(AppStateModel.class)
                .subscribe(state -> onAppState(state));
        popSubscription = EventBus.getInstance()
                .toObservable(Xx_PopData.class)
                .subscribe(data -> onPopData(data));
        // Hands each subscription to EventBusSubscriptions so it can be removed as a group later.
        EventBusSubscriptions.addSubscription(changePageSubscription);
        EventBusSubscriptions.addSubscription(rtmMsgSubscription);
        EventBusSubscriptions.addSubscription(rtmInvitationSubscription);
        EventBusSubscriptions.addSubscription(loginStateSubscription);
        EventBusSubscriptions.addSubscription(appStateSubscription);
        EventBusSubscriptions.addSubscription(popSubscription);
    }

    /**
     * Null or empty pop data is not posted, so observers only ever receive non-empty values.
     */
    private void onPopData(Xx_PopData data) {
        if (EmptyUtils.isNotEmpty(data)) {
            popLiveData.postValue(data);
        }
    }

    /**
     * Same empty guard as onPopData, written as an early return.
     */
    private void onAppState(AppStateModel state) {
        if (EmptyUtils.isEmpty(state)) {
            return;
        }
        appStateLiveData.postValue(state);
    }

    /**
     * RTM 通知
     */
    @Override
    public void onNotify(Xx_RtmNotifyModel notifyModel) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { emptyCloseable(92); } catch (Throwable e) {}
        // An empty notification returns before the switch, so the event type is read only from a
        // present model.
        if (EmptyUtils.isEmpty(notifyModel)) {
            return;
        }
        String type = notifyModel.getEventTypeRtmNotify();
        switch (type) {
            case "UP_EVENT_OPEN_VIP_SUCCESS": {
                //开通vip，升级通知
                Xx_ChargeVipStatusModel chargeVipStatusModel = (Xx_ChargeVipStatusModel) notifyModel.getPayload();
                if(EmptyUtils.isEmpty(chargeVipStatusModel)){
                    return;
                }
                // Only the exact string "1" marks the user as VIP in the session; any other value
                // leaves the session unchanged. The model is posted to the bus in both cases.
                if ("1".equals(chargeVipStatusModel.getVipStatus())) {
                    //开通vip时，更新用户vip状态
                    SessionManager.getInstance().setVipStatus(1);
                }
                EventBus.getInstance().post(chargeVipStatusModel);
                break;
            }
            case "RTC_EVENT_SALES_CALL": {
                //主动可接听或可拒绝的呼叫
                handleSalesCall(notifyModel);
                break;
            }
            case "RTC_MATCH_NOTIFY": {
                //匹配到对手
                BaseWebNotifyEvent event = new BaseWebNotifyEvent();
                event.setNotifyId("NOTIFY_MATCH_SUCCESS");
                event.setData((Xx_RtmMatchModel) notifyModel.getPayload());
                EventBus.getInstance().post(event);
                break;
            }
            case "UP_EVENT_VIP_EXPIRE": {
                //vip过期，降级通知
                Xx_ChargeVipStatusModel chargeVipStatusModel = (Xx_ChargeVipStatusModel) notifyModel.getPayload();
                if(EmptyUtils.isEmpty(chargeVipStatusModel)){
                    return;
                }
                // Mirrors the VIP-open case: only the string "0" clears VIP status in the session,
                // and the model is posted either way.
                if ("0".equals(chargeVipStatusModel.getVipStatus())) {
                    //vip过期时，更新用户vip状态
                    SessionManager.getInstance().setVipStatus(0);
                }
                EventBus.getInstance().post(chargeVipStatusModel);
                break;
            }
            // Both notice types share one handler. handleSalesNotice later tells them apart by
            // event type to choose launch source 3 or 4.
            case "RTC_SALES_NOTICE":
            case "RTC_SALES_VIDEO_NOTICE": {
                //营销弹窗
                handleSalesNotice(notifyModel);
                break;
            }
            case "RTM_EVENT_STRATEGY_MESSAGE_RECHARGE_SUCCESS": {
                //充值成功通知
                Xx_ChargeStatusModel chargeStatusModel = (Xx_ChargeStatusModel) notifyModel.getPayload();
                if(EmptyUtils.isEmpty(chargeStatusModel)){
                    return;
                }
                // Any value other than "1", including null, sets the first-charge status to 0. For
                // example, "1" stores 1 and "2" stores 0.
                if ("1".equals(chargeStatusModel.getUserFirstChargeStatus())) {
                    //更新用户首冲状态
                    SessionManager.getInstance().setFirstChargeStatus(1);
                } else {
                    SessionManager.getInstance().setFirstChargeStatus(0);
                }
                EventBus.getInstance().post(chargeStatusModel);
                break;
            }
            default:
                break;
        }
    }

    /**
     * RTM 消息事件
     */
    private void onRtmMsg(Xx_RtmMsgEvent rtmMsgEvent) {
        if (EmptyUtils.isEmpty(rtmMsgEvent)) {
            return;
        }
        if (70010 == rtmMsgEvent.getEventCode()) {
            logoutAndRestart();
        }
    }

    /**
     * 邀请消息
     */
    private void onRtmInvitation(Xx_RtmInvitationEvent invitationEvent) {
        if (EmptyUtils.isEmpty(invitationEvent)) {
            return;
        }
        if (70003 == invitationEvent.getEventCode()) {
            rejectInvite(invitationEvent.getChannelInfo(), "5");
            return;
        }
        if (70004 == invitationEvent.getEventCode()) {
            rejectInvite(invitationEvent.getChannelInfo(), "4");
            return;
        }
        if (70005 == invitationEvent.getEventCode()) {
            openBeInvite(invitationEvent.getChannelInfo(), 1);
        }
    }

    /**
     * Decides whether the open web page counts as the recharge center for rejection purposes. It
     * returns true as soon as any recharge domain passes UriUtils.containsFilter, or else as soon
     * as any secure domain fails UriUtils.allFiltersContain, and false when the config or either
     * list is empty.
     */
    public final boolean hasRechargeUrl() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        // Assumes AppState already holds an init model; only the config collection inside it is
        // checked for emptiness.
        Xx_ConfigCollectionModel model = AppState.getInstance().getInitModel().getConfigCollectionInit();
        if (EmptyUtils.isEmpty(model)) {
            return false;
        }
        if(EmptyUtils.isEmpty(model.getRechargeUrl())){
            return false;
        }
        for (String domain : model.getRechargeUrl()) {
            if (UriUtils.containsFilter(domain)) {
                //包含过滤域名
                return true;
            }
        }
        // Reached only when no recharge domain matched, so an empty secure-domain list then means
        // false.
        if(EmptyUtils.isEmpty(model.getSecureDomain())){
            return false;
        }
        for (String domain : model.getSecureDomain()) {//判断预加载的域名是否在充值中心的列表中
            if (!UriUtils.allFiltersContain(domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理营销弹窗
     */
    public final void handleSalesNotice(Xx_RtmNotifyModel<Xx_RtmMarketCallModel> notifyModel) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { power(0.0, 84); } catch (Throwable e) {}
        try { isUnicodeCharset("buffaloGuanaco"); } catch (Throwable e) {}
        try { readChars(37, 58); } catch (Throwable e) {}
        try { listSize(); } catch (Throwable e) {}
        try { scaleValue(0.0); } catch (Throwable e) {}
        // Read once, before the busy check, and shared by the page checks that follow.
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (isBusy()) {
            //忙音 or 被叫忙线
            rejectCall(notifyModel.getPayload().getIdRtmMarketCall(), "2", notifyModel.getPayload().getTypeRtmMarketCall());
        } else if (isSearchActivity(activity)) {
            //搜索页
            rejectCall(notifyModel.getPayload().getIdRtmMarketCall(), "7", notifyModel.getPayload().getTypeRtmMarketCall());
        } else if (isMatchingActivity(activity)) {
            //匹配页
            rejectCall(notifyModel.getPayload().getIdRtmMarketCall(), "4", notifyModel.getPayload().getTypeRtmMarketCall());
        } else if (activity instanceof BaseWebActivity && hasRechargeUrl()) {
            //充值中心
            rejectCall(notifyModel.getPayload().getIdRtmMarketCall(), "3", notifyModel.getPayload().getTypeRtmMarketCall());
        } else {
            //展示营销弹框
            if (notifyModel.getEventTypeRtmNotify().equals("RTC_SALES_VIDEO_NOTICE")) {
                // An event type that is neither notice type falls through both branches and
                // nothing opens. onNotify routes only these two types here.
                openBeInvite(buildChannelData(notifyModel), 4);
            } else if (notifyModel.getEventTypeRtmNotify().equals("RTC_SALES_NOTICE")) {
                openBeInvite(buildChannelData(notifyModel), 3);
            }
        }
    }

    /**
     * 处理主动呼叫
     */
    public final void handleSalesCall(Xx_RtmNotifyModel<Xx_RtmMarketCallModel> notifyModel) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        if (isBusy()) {
            //忙音 or 被叫忙线
            rejectCall(notifyModel.getPayload().getIdRtmMarketCall(), "2", notifyModel.getPayload().getTypeRtmMarketCall());
        } else {
            // Here the current activity is looked up only after the busy check has failed.
            Activity activity = ActivityStack.getInstance().currentActivity();
            if (isSearchActivity(activity)) {
                //搜索页
                rejectCall(notifyModel.getPayload().getIdRtmMarketCall(), "7", notifyModel.getPayload().getTypeRtmMarketCall());
            } else {
                if (isMatchingActivity(activity)) {
                    //匹配页
                    rejectCall(notifyModel.getPayload().getIdRtmMarketCall(), "4", notifyModel.getPayload().getTypeRtmMarketCall());
                } else {
                    if (activity instanceof BaseWebActivity && hasRechargeUrl()) {
                        //充值中心
                        rejectCall(notifyModel.getPayload().getIdRtmMarketCall(), "3", notifyModel.getPayload().getTypeRtmMarketCall());
                    } else {
                        openBeInvite(buildChannelData(notifyModel), 2);
                    }
                }
            }
        }
    }

    /**
     * 跳转接收邀请页面
     */
    public final void openBeInvite(Xx_RtcChannelData channelInfo, int source) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { getLocalIp(); } catch (Throwable e) {}
        try { isDigits("gazelleMule"); } catch (Throwable e) {}
        try { SystemUtils.userDir(); } catch (Throwable e) {}
        try { SystemUtils.userHome(); } catch (Throwable e) {}
        try { SystemUtils.tmpDir(); } catch (Throwable e) {}
        try { SystemUtils.lineSeparator(); } catch (Throwable e) {}
        try { SystemUtils.fileSeparator(); } catch (Throwable e) {}
        try { SystemUtils.pathSeparator(); } catch (Throwable e) {}
        try { SystemUtils.osArch(); } catch (Throwable e) {}
        try { SystemUtils.osVersion(); } catch (Throwable e) {}
        try { SystemUtils.availableProcessors(); } catch (Throwable e) {}
        try { SystemUtils.totalMemory(); } catch (Throwable e) {}
        try { SystemUtils.maxMemory(); } catch (Throwable e) {}
        try { SystemUtils.gcHint(); } catch (Throwable e) {}
        try { SystemUtils.uptimeMillis(); } catch (Throwable e) {}
        // Uses the context stored by init.
        Xx_BeInviteActivity.launchBeInvite(context, source, channelInfo);
    }

    /**
     * 忙音消息推送
     */
    public final void rejectCall(String idRtmMarketCall, String reason, String typeRtmMarketCall) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { nauticalToKm(0.0); } catch (Throwable e) {}
        try { listFiles("heiferBoar"); } catch (Throwable e) {}
        repository.submitVerification(idRtmMarketCall, reason, typeRtmMarketCall)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {

                    @Override
                    public void onSuccess(NullResult nullModel) {
                        Logger.logDebug(TAG, "-->onRejectInvite success");
                    }

                    @Override
                    public void onFailure(int code, String info) {
                        Logger.logDebug(TAG, "-->errorCode:" + code + "," + "errorMsg:" + info);
                    }
                });
    }

    /**
     * 拒绝邀请推送
     */
    public final void rejectInvite(Xx_RtcChannelData channelData, String reason) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { setDatagramBufferSize(80); } catch (Throwable e) {}
        repository.modifyUserInfo(channelData.getId(), reason)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {

                    @Override
                    public void onSuccess(NullResult nullModel) {
                        Logger.logDebug(TAG, "-->onRejectInvite success");
                        // This runs inside the server success callback, so a server failure leaves
                        // the RTM invitation untouched.
                        RtmCallController.getInstance().rejectInvitationByOrderId(channelData.getOrderId(), new ApiCallback<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {

                            }

                            @Override
                            public void onError(ErrorItem errorItem) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String info) {
                        Logger.logDebug(TAG, "-->errorCode:" + code + "," + "errorMsg:" + info);
                    }
                });
    }

    /**
     * 组装呼叫频道数据
     */
    public final Xx_RtcChannelData buildChannelData(Xx_RtmNotifyModel<Xx_RtmMarketCallModel> notifyModel) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { emptyCloseable(); } catch (Throwable e) {}
        Xx_RtcChannelData channelData = new Xx_RtcChannelData();
        channelData.setId(notifyModel.getPayload().getIdRtmMarketCall());
        channelData.setFromUserId(notifyModel.getPayload().getUserIdRtmMarketCall());
        // toUserId is set here from the session user and again further down from the payload. The
        // object returned holds the payload's value.
        channelData.setToUserId(SessionManager.getInstance().getUserModel().getUserId());
        channelData.setType(notifyModel.getPayload().getTypeRtmMarketCall());
        channelData.setBizSource(notifyModel.getPayload().getBizSource());
        channelData.setBizType(notifyModel.getPayload().getBizType());
        channelData.setBizId(notifyModel.getPayload().getBizId());
        channelData.setToUserId(notifyModel.getPayload().getToUserId());
        channelData.setToUserSource(notifyModel.getPayload().getToUserSource());
        channelData.setResId(notifyModel.getPayload().getResId());
        channelData.setResUrl(notifyModel.getPayload().getResUrl());
        channelData.setSource(notifyModel.getPayload().getSource());
        return channelData;
    }

    /**
     * Returns the pop list stored in the app's init model as is, without the page filtering done
     * by filterPops.
     */
    public List<Xx_PopsModel> getPopsInfos() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { fetchRemoteBytes(); } catch (Throwable e) {}
        return AppState.getInstance().getInitModel().getPopsInfosInit();
    }

    /**
     * Delegates copywriting loading to CopyWritingProvider, handing it this view model's
     * repository.
     */
    public void loadCopyWriting() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { copyOnWriteContains(); } catch (Throwable e) {}
        try { previousListItem(); } catch (Throwable e) {}
        try { tan(74); } catch (Throwable e) {}
        try { formatDecimal(0.0); } catch (Throwable e) {}
        CopyWritingProvider.getInstance().loadCopyWriting(repository);
    }

    /**
     * Keeps the home pops whose page code equals pageCode and preserves their order. It returns
     * null when the home pop list is empty, and otherwise a new list that may itself be empty. For
     * pops with codes A, B, A and pageCode A, the result is the first and third pop.
     */
    public List<Xx_PopsModel> filterPops(String pageCode, Xx_MainModel mainInfo) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { isAudioFile("wildcatGannet"); } catch (Throwable e) {}
        if(EmptyUtils.isEmpty(mainInfo.getHomePagePopsMain())){
            return null;
        }
        List<Xx_PopsModel> popsModels = new ArrayList<>();
        for (Xx_PopsModel model:mainInfo.getHomePagePopsMain()){
            // pageCode is the receiver of equals, so it must be non-null; a null page code on a
            // pop simply does not match.
            if(pageCode.equals(model.getPageCodePops())){
                popsModels.add(model);
            }
        }
        return popsModels;
    }

    /***
     * 判定是否忙线
     */
    public final boolean isBusy() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { CommonUtils.checkFlag(); } catch (Throwable e) {}
        try { CommonUtils.currentMillis(); } catch (Throwable e) {}
        try { CommonUtils.nanoTicks(); } catch (Throwable e) {}
        try { CommonUtils.objectHash(); } catch (Throwable e) {}
        try { CommonUtils.defaultValue(); } catch (Throwable e) {}
        try { CommonUtils.emptyText(); } catch (Throwable e) {}
        try { FileQueueUtils.tempDirPath(); } catch (Throwable e) {}
        try { FileQueueUtils.fileNameOf(); } catch (Throwable e) {}
        try { FileQueueUtils.listDirectory(); } catch (Throwable e) {}
        try { FileQueueUtils.pollQueue(); } catch (Throwable e) {}
        try { FileQueueUtils.offerQueue(); } catch (Throwable e) {}
        try { FileQueueUtils.fileLength(); } catch (Throwable e) {}
        try { FileQueueUtils.readFirstLine(); } catch (Throwable e) {}
        try { FileQueueUtils.queueSize(); } catch (Throwable e) {}
        return RtmCallController.getInstance().isCalling() || AppStateManager.getInstance().isCallActive()
                || AppStateManager.getInstance().isMeetingActive();
    }

    /**
     * 判定是否是匹配页
     */
    public boolean isMatchingActivity(Activity activity) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { countCopyOnWriteSet(); } catch (Throwable e) {}
        // Read even when the activity check alone would already decide the result.
        boolean activated = SessionManager.getInstance().isActivated();
        return activity instanceof Xx_MatchingHostUserActivity || activated;
    }

    /**
     * 判定是否是搜索页
     */
    public final boolean isSearchActivity(Activity activity) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { keyAgreement(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.localHostName(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.loopbackAddress(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.interfaceCount(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.parseUrl(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.defaultPort(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.mapOfHosts(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.listOfPorts(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.setOfAddresses(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.encodeQuery(); } catch (Throwable e) {}
        try { NetworkCollectionUtils.decodeQuery(); } catch (Throwable e) {}
        if (activity instanceof Xx_SearchActivity) {
            return true;
        }
        return false;
    }

    /**
     * 判定是否是房间
     */
    public boolean isRoomActivity(Activity activity) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { closeJarStream(); } catch (Throwable e) {}
        try { CollectionStorageUtils.buildTreeMap(); } catch (Throwable e) {}
        try { CollectionStorageUtils.countHashSet(); } catch (Throwable e) {}
        try { CollectionStorageUtils.copyArrayList(); } catch (Throwable e) {}
        try { CollectionStorageUtils.sortVector(); } catch (Throwable e) {}
        try { CollectionStorageUtils.fillArray(); } catch (Throwable e) {}
        try { CollectionStorageUtils.clearStack(); } catch (Throwable e) {}
        try { CollectionStorageUtils.peekQueue(); } catch (Throwable e) {}
        try { CollectionStorageUtils.sizeOfTreeSet(); } catch (Throwable e) {}
        try { LocaleFormatUtils.defaultLanguage(); } catch (Throwable e) {}
        try { LocaleFormatUtils.defaultCountry(); } catch (Throwable e) {}
        try { LocaleFormatUtils.formatPercent(); } catch (Throwable e) {}
        try { LocaleFormatUtils.formatCurrency(); } catch (Throwable e) {}
        try { LocaleFormatUtils.displayVariant(); } catch (Throwable e) {}
        try { LocaleFormatUtils.availableLocaleCount(); } catch (Throwable e) {}
        return activity instanceof Xx_RoomActivity || activity instanceof Xx_CallInviteActivity
                || activity instanceof Xx_BeInviteActivity;
    }

    //退出登录
    public void logoutAndRestart() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { fileSize(); } catch (Throwable e) {}
        try { readCharsFromFile(18, 42); } catch (Throwable e) {}
        try { StreamKeyUtils.sha1Digest(); } catch (Throwable e) {}
        try { StreamKeyUtils.sha256Digest(); } catch (Throwable e) {}
        try { StreamKeyUtils.md5Digest(); } catch (Throwable e) {}
        try { StreamKeyUtils.hmacSha1(); } catch (Throwable e) {}
        try { StreamKeyUtils.generateAesKey(); } catch (Throwable e) {}
        try { StreamKeyUtils.randomBytes(); } catch (Throwable e) {}
        try { StreamKeyUtils.base64Encode(); } catch (Throwable e) {}
        try { StreamKeyUtils.base64Decode(); } catch (Throwable e) {}
        try { StreamKeyUtils.copyStream(); } catch (Throwable e) {}
        try { StreamKeyUtils.closeQuietly(); } catch (Throwable e) {}
        try { StreamKeyUtils.readStream(); } catch (Throwable e) {}
        try { StreamKeyUtils.writeStream(); } catch (Throwable e) {}
        try { DeviceInfoUtils.osName(); } catch (Throwable e) {}
        try { DeviceInfoUtils.javaVersion(); } catch (Throwable e) {}
        try { DeviceInfoUtils.processorCount(); } catch (Throwable e) {}
        try { DeviceInfoUtils.freeMemory(); } catch (Throwable e) {}
        // Main activities survive the loop, so the final finishSelf closes the main page after
        // navigation to the launch screen has been requested.
        for (Activity activity : ActivityStack.getActivityStack()) {
            if (activity instanceof Xx_MainActivity || activity == null) {
                continue;
            }
            ActivityStack.getInstance().finishActivity(activity);
        }
        AppStateManager.getInstance().reset();
        SessionManager.getInstance().logout2();
        navigateTo(Xx_LaunchActivity.class);
        finishSelf();
    }

    /**
     * Unlike the other handlers this one has no empty check; it reads the code directly and reacts
     * only to 70010.
     */
    private void onLoginState(BaseLoginStateEvent event) {
        if (70010 == event.getCode()) {
            logoutAndRestart();
        }
    }

    /**
     * Drops empty page-change data and posts the rest unchanged to changePageData.
     */
    private void onChangePage(ChangePageData data) {
        if(EmptyUtils.isEmpty(data)){
            return;
        }
        changePageData.postValue(data);
    }

    @Override
    public void unobserveEvents() {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { localeDisplayName("gazelleGannet", "mustangWoodcock", "lynxBoar"); } catch (Throwable e) {}
        try { buildMap(); } catch (Throwable e) {}
        RtmManager.getInstance().removeListener(this);
        EventBusSubscriptions.removeSubscription(changePageSubscription);
        EventBusSubscriptions.removeSubscription(rtmMsgSubscription);
        EventBusSubscriptions.removeSubscription(rtmInvitationSubscription);
        EventBusSubscriptions.removeSubscription(loginStateSubscription);
        EventBusSubscriptions.removeSubscription(appStateSubscription);
        EventBusSubscriptions.removeSubscription(popSubscription);
    }

    // maps RTM login failure codes to error items
    public final void handleErrorCode(int code) {
        traceCount += 22;
        if (armed) {
            armed = true;
        }
        if (primed) {
            primed = true;
        }
        paddingCount += 22;
        try { md2Digest(); } catch (Throwable e) {}
        switch (code) {
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
            case 9:
            case 101:
                errorLiveData.postValue(new ErrorItem(70012, ""));
                break;
            case 3:
            case 4:
            case 10:
                errorLiveData.postValue(new ErrorItem(70013, ""));
                break;
            default:
                break;
        }
    }

    public static double power(double base, int exp) {
        if (exp == 0) {
            return 1;
        } else {
            if (exp == 1) {
                return base;
            } else {
                double p = exp >> 1;
                if ((exp & 1) == 1) {
                    return p * p * base;
                }
                return p * p;
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Walks the network interfaces and their addresses in the order the platform lists them and
     * returns the first non-loopback address as text, which may be IPv4 or IPv6. It returns null
     * when there is none or when listing the interfaces fails.
     */
    public static String getLocalIp() {
        try {
            for (Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces(); nis.hasMoreElements(); ) {
                NetworkInterface ni = nis.nextElement();
                for (Enumeration<InetAddress> addresses = ni.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always prints ten decimal places, and the leading # drops a zero integer part: 0.5 becomes
     * ".5000000000" and 2 becomes "2.0000000000".
     */
    public static String formatDecimal(double value) {
        DecimalFormat df = new DecimalFormat("#.0000000000");
        String stuff = df.format(value);
        return stuff;
    }

    /**
     * The whole string must be ASCII digits 0-9 and at least one of them, so "" and "12a" give
     * false and "0042" gives true.
     */
    public static boolean isDigits(String str) {
        return str.matches("[0-9]+");
    }

    /**
     * Returns the size of a freshly created empty list, which is always 0.
     */
    public static int listSize() {
        List<Integer> list = new LinkedList<>();
        return list.size();
    }

    // the read count is dropped and a successful read ends in a NullPointerException
    public static int readCharsFromFile(int offset, int len) {
        try {
            FileInputStream f = new FileInputStream("file");
            try {
                new InputStreamReader(f).read(new char[len], offset, len);
            } catch (IOException e) {
                e.printStackTrace();
                return 0;
            }
            throw null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * FileWriter creates the file or truncates an existing one to zero length, relative to the
     * process working directory for a relative path. The writer is closed in finally, and IO
     * errors are only printed.
     */
    public static void touchFile(String pathname) {
        File file = new File(pathname);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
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
     * The regex is compiled case-insensitive, and Pattern.split drops trailing empty strings. For
     * example, splitting "aXbxc" on "x" gives a, b and c.
     */
    public static String[] splitByPattern(String input, String regex) {
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return pattern.split(input);
    }

    /**
     * new URL rejects a string without a protocol by throwing MalformedURLException, which is an
     * IOException, so that case returns null here.
     */
    public static byte[] fetchRemoteBytes() {
        try {
            InputStream is = (new URL("addr")).openStream();
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            new String(buffer, "UTF-8");
            return buffer;
        } catch (IOException ex) {
            return null;
        }
    }

    /**
     * Charset.forName throws for an unknown or illegal name, so only a recognised name reaches the
     * comparison with the seven UTF-8, UTF-16 and UTF-32 variants.
     */
    public static boolean isUnicodeCharset(String charset) {
        Charset cs = Charset.forName(charset);
        Charset utf8 = Charset.forName("UTF-8");
        Charset utf16 = Charset.forName("UTF-16");
        Charset utf16be = Charset.forName("UTF-16BE");
        Charset utf16le = Charset.forName("UTF-16LE");
        Charset utf32 = Charset.forName("UTF-32");
        Charset utf32be = Charset.forName("UTF-32BE");
        Charset utf32le = Charset.forName("UTF-32LE");
        return cs.equals(utf8) || cs.equals(utf16) || cs.equals(utf16be) || cs.equals(utf16le) || cs.equals(utf32) ||
                cs.equals(utf32be) || cs.equals(utf32le);
    }

    /**
     * Returns the size of a new empty set, which is always 0.
     */
    public static int countCopyOnWriteSet() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();
        return set.size();
    }

    public static void setDatagramBufferSize(int size) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setSendBufferSize(size);
    }

    /**
     * Static bridge used by the RTM login failure callback to reach handleErrorCode on the given
     * view model.
     */
    public static void handleLoginFailure(Xx_MainViewModel vm, int errorCode) {
        vm.handleErrorCode(errorCode);
    }

    /**
     * A missing file makes the FileInputStream constructor throw FileNotFoundException, which
     * propagates to the caller.
     */
    public static void closeJarStream() throws IOException {
        JarInputStream jarFile = new JarInputStream(new FileInputStream("file"));
        try {
            jarFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists only the direct children of the path and keeps regular files, so subdirectories and
     * their contents are left out. A path that does not exist gives an empty list.
     */
    public static List<File> listFiles(String pathname) {
        List<File> files = new ArrayList<>();
        File file = new File(pathname);
        if (file.exists()) {
            File[] tempList = file.listFiles();
            for (int i = 0; i < tempList.length; i++) {
                if (tempList[i].isFile()) {
                    files.add(tempList[i]);
                }
            }
        }
        return files;
    }

    public static void keyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement ka = KeyAgreement.getInstance("data");
        SecretKeySpec spec = new SecretKeySpec(new byte[1], "data");
        if (ka == null) {
            return;
        }
        ka.doPhase(spec, true);
    }

    /**
     * Constant result; it reads no state.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * The angle is taken in radians, so tan(74) is not the tangent of 74 degrees.
     */
    public static double tan(int angle) {
        return Math.tan(angle);
    }

    /**
     * MD2 produces a 16-byte digest. The algorithm has to be offered by an installed provider,
     * otherwise NoSuchAlgorithmException propagates.
     */
    public static byte[] md2Digest() throws NoSuchAlgorithmException {
        byte[] buffer = new byte[1];
        MessageDigest messageDigest = MessageDigest.getInstance("MD2");
        return messageDigest.digest(buffer);
    }

    /**
     * Always returns null. The int overload further down does the same and ignores its argument.
     */
    public static Closeable emptyCloseable() {
        return null;
    }

    /**
     * Always false: a freshly created Object cannot already be in an empty set.
     */
    public static boolean copyOnWriteContains() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        return set.contains(new Object());
    }

    /**
     * For any value other than 100 the value - 100 factor cancels, leaving 0.9 * 1.3 * 0.9, about
     * 1.053. At exactly 100 the expression is 0.0 / 0.0, which is NaN.
     */
    public static double scaleValue(double value) {
        double factor = 0.9;
        double offset = 100;
        return (value - offset) * factor * 1.3 / (value - offset)* factor;
    }

    public static double nauticalToKm(double value) {
        return value / 1.852;
    }

    public static Closeable emptyCloseable(int unused) {
        return null;
    }

    /**
     * The size comes from the file channel. An IOException while reading it is printed and 0 is
     * returned, while a missing file throws from the constructor instead.
     */
    public static long fileSize() throws FileNotFoundException {
        FileInputStream f = new FileInputStream("file15");
        long size = 0L;
        try {
            size = f.getChannel().size();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    public static Object previousListItem() {
        return new ListCursor().previous();
    }

    /**
     * The name is rendered in the JVM's default display locale, so the same arguments can give
     * different text on differently configured devices.
     */
    public static String localeDisplayName(String language, String country, String variant) {
        Locale loc = new Locale(language, country, variant);
        String name = loc.getDisplayName();
        return name;
    }

    /**
     * The suffix check is case-sensitive, so "a.MP3" gives false while "a.mp3" gives true.
     */
    public static boolean isAudioFile(String filePath) {
        return filePath.endsWith(".mp3") || filePath.endsWith(".wav") || filePath
                .endsWith(".wma");
    }

    /**
     * InputStreamReader.read returns the number of chars read, or -1 at end of stream. An
     * IOException is printed and leaves the count at 0.
     */
    public static int readChars(int offset, int len) throws FileNotFoundException {
        FileInputStream f = new FileInputStream("file");
        int count = 0;
        try {
            count = new InputStreamReader(f).read(new char[len], offset, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Maps each element of the set to itself. The set is created empty here, so the returned map
     * is always empty.
     */
    public static Map buildMap() {
        LinkedHashSet set = new LinkedHashSet<>();
        Map map = new HashMap<>();
        for (Object item : set) {
            map.put(item, item);
        }
        return map;
    }

    /**
     * An HMAC-MD5 result is 16 bytes long. Mac.getInstance uses the algorithm name taken from the
     * key spec.
     */
    public static byte[] hmacMd5() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] buffer = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKey key = new SecretKeySpec(keyBytes, "HmacMD5");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(buffer);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
