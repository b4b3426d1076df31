/*
 * Drives the callee side of a call invitation. It fetches the other user's profile, the charge
 * status and the balance through ApiProxy and posts each result or error to its LiveData. It also
 * receives CallController results as an RtcChannelListener. init must run first: it stores the
 * context, channel data and invite type, and creates the CallController and RingtoneVibrator that
 * subscribeEvents, the call methods and the ringing methods use. subscribeEvents attaches this
 * model to the controller and to the String event bus, and release detaches both. channelData is
 * shared state: several requests read its ids, and onChannelLeft rewrites its user ids before
 * opening the room.
 */
package com.weltalia.online.core.chat;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util.Logger;
import app.util.StringUtils;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.weltalia.online.model.Xx_ChargeStatusModel;
import com.weltalia.online.model.Xx_InviteErrorItemModel;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.user.Xx_ProviderUserModel;
import com.weltalia.online.model.Xx_UserBalanceData;

import app.util2.CallController;
import app.util2.RingtoneVibrator;

import app.call.RtcChannelListener;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.DatagramPacket;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import io.reactivex.disposables.Disposable;

/**
 * 被邀请方的邀请 ViewModel
 *
 * <p>负责加载对方资料与计费状态、处理邀请信令回调以及来电铃声。
 */
public class Xx_BeInviteViewModel extends BaseViewModel<ApiProxy> implements RtcChannelListener {
    /**
     * Log tag returned by getTag, which every Logger call in this class uses.
     */
    public static final String TAG = "Xx_BeInviteViewModel";
    // ---------------------------
    // LiveData 定义
    public MutableLiveData<Xx_ProviderUserModel> providerUser = new MutableLiveData<>();
    /**
     * Receives the channel data that the CallController reports through onChannelJoinedData.
     */
    public MutableLiveData<Xx_RtcChannelData> channelDataLiveData = new MutableLiveData<>();
    /**
     * Carries the controller's failure code together with its error, posted from onFailure after
     * ringing has stopped.
     */
    public MutableLiveData<Xx_InviteErrorItemModel> inviteErrorLiveData = new MutableLiveData<>();
    /**
     * Set only by fetchChargeStatus on success; its failures go to errorLiveData instead.
     */
    public MutableLiveData<Xx_ChargeStatusModel> chargeStatusLiveData = new MutableLiveData<>();
    /**
     * Shared error sink for refreshChannelData, fetchProviderUser, fetchChargeStatus and
     * loadRechargeInfo; submitInviteResult and sendMsgEvent only log their failures, and
     * cancelOrder drops them.
     */
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();
    /**
     * The user's balance, loaded for invites that come with a recharge hint (type 4). The screen
     * shows no balance: its layout binds no data and the hint (rechargeHint) is an image.
     */
    public MutableLiveData<Xx_UserBalanceData> balanceLiveData = new MutableLiveData<>();
    // ---------------------------

    // ---------------------------
    // 状态变量
    public Xx_RtcChannelData channelData;
    /**
     * Set by init, handed to RingtoneVibrator and to Xx_RoomActivity.startRoom, and read through
     * the static getContext.
     */
    public Context context;
    /**
     * Read only in onChannelLeft, where the value 1 makes the model swap the user ids and open the
     * room; other values only log.
     */
    public int inviteType;
    /**
     * Kept so release can remove the same event bus subscription that subscribeEvents added.
     */
    public Disposable subscription;
    /**
     * Created by init and null until then, so subscribeEvents, release, startRtcCall and
     * sendInvite all need init to have run first.
     */
    public CallController inviteManager;
    /**
     * Created by init from the stored context; startRinging and stopRinging work only after that.
     */
    public RingtoneVibrator callSoundPlayer;
    // 仅自增，不参与其他逻辑
    public int counter = 346;
    // ---------------------------

    public Xx_BeInviteViewModel(@NonNull Application application, ApiProxy apiProxy) {
        super(application, apiProxy);
    }

    /**
     * Needs init to have run, because it calls setListener on inviteManager. The subscription is
     * stored in the field and also registered with EventBusSubscriptions, so release can undo it.
     * Each String posted on the bus then reaches onCodeReceived.
     */
    @Override
    public void subscribeEvents() {
        counter += 22;
        try {
            getPacketLength();
        } catch (Throwable e) {}
        inviteManager.setListener(this);//注册监听
        EventBusSubscriptions.add(subscription = EventBus.getInstance().observe(String.class).subscribe(this::onCodeReceived));
    }

    /**
     * Undoes subscribeEvents: removes the stored bus subscription first, then detaches this model
     * from inviteManager.
     */
    @Override
    public void release() {
        counter += 22;
        try {
            writeZeroBytesToFile("mallardDucks", false);
        } catch (Throwable e) {}
        EventBusSubscriptions.remove(subscription);
        // registerListener removes this view model from RtmCallController; setListener(null)
        // clears the controller's own field, so no late result reaches the released model.
        inviteManager.registerListener(this);
        inviteManager.setListener(null);
    }

    /**
     * Static accessor that refreshChannelData's anonymous callback uses to read the context field
     * of this model.
     */
    public static Context getContext(Xx_BeInviteViewModel viewModel) {
        return viewModel.context;
    }

    /**
     * Case-sensitive suffix test: "a.png" gives true, while "a.PNG" and "a.jpeg" give false; a
     * null name throws NullPointerException.
     */
    public static boolean isImageFile(String fileName) {
        return fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".gif");
    }

    /**
     * Compares charsets after Charset.forName resolves aliases, so any alias of ISO-8859-1 also
     * matches. A name the runtime does not support throws UnsupportedCharsetException, and a
     * malformed one throws IllegalCharsetNameException.
     */
    public static boolean isIso88591(String charsetName) {
        return Charset.forName(charsetName).equals(Charset.forName("ISO-8859-1"));
    }

    public static int getYearEndSecond(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Writes 100 NUL characters, the default content of a new char array, to the path. The file's
     * content is replaced unless append is true. An IOException is printed rather than thrown, and
     * the writer is closed in finally.
     */
    public static void writeBlankCharsToFile(String filePath, boolean append) {
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(filePath, append);
            char[] emptyChars = new char[100];
            fileWriter.write(emptyChars);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String joinItems(String separator, String startPrefix, String endSuffix) {
        StringBuilder sb = new StringBuilder();
        ArrayList<String> list = new ArrayList<>();
        for (Iterator<String> iter = list.iterator(); iter.hasNext(); ) {
            sb.append(startPrefix).append(iter.next()).append(endSuffix);
            if (iter.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * Only the exact string "P1202000" calls finishInvite; any other String on the bus is ignored.
     */
    private void onCodeReceived(String code) {
        if ("P1202000".equals(code)) {
            finishInvite();
        }
    }

    /**
     * Byte-stream counterpart of writeBlankCharsToFile: it writes 1024 zero bytes, replacing the
     * file's content unless isAppend is true. Errors are printed, and the stream is closed in
     * finally.
     */
    public static void writeZeroBytesToFile(String targetPath, boolean isAppend) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(targetPath, isAppend);
            byte[] emptyData = new byte[1024];
            fos.write(emptyData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Formats epoch milliseconds in the device's default time zone, using a new SimpleDateFormat
     * on each call. For example, 0L gives "1970-01-01 00:00:00" when the zone is UTC.
     */
    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public static int getPacketLength() {
        byte[] emptyData = {};
        DatagramPacket udpPacket = new DatagramPacket(emptyData, -1);
        return udpPacket.getLength();
    }

    /**
     * Must run before any other instance method that touches inviteManager, callSoundPlayer,
     * channelData or context.
     */
    public void init(Context context, Xx_RtcChannelData inviteParams, int inviteType) {
        counter += 22;
        this.context = context;
        this.channelData = inviteParams;
        this.inviteType = inviteType;
        inviteManager = new CallController();
        callSoundPlayer = new RingtoneVibrator(context);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Joins the channel through the API with loading shown. On success the caller's object is
     * updated, the room opens and the invite finishes; on failure only the error is posted.
     */
    public void refreshChannelData(Xx_RtcChannelData inviteParams) {
        counter += 22;
        showLoading();
        mModel.joinRtcChannel(inviteParams)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_RtcChannelData>() {
                    @Override
                    public void onSuccess(Xx_RtcChannelData result) {
                        // Both callbacks hide loading before anything else.
                        hideLoading();
                        // Copies 13 fields from the server result into the caller's object in
                        // place, so that object, not result, carries the ids and the RTC token
                        // into the room. Any field without a setter call here keeps its old value.
                        inviteParams.setId(result.getId());
                        inviteParams.setOrderId(result.getOrderId());
                        inviteParams.setOrderType(result.getOrderType());
                        inviteParams.setBizType(result.getBizType());
                        inviteParams.setRtcChannelName(result.getRtcChannelName());
                        inviteParams.setRtcUid(result.getRtcUid());
                        inviteParams.setRtcToken(result.getRtcToken());
                        inviteParams.setFromUserId(result.getFromUserId());
                        inviteParams.setToUserId(result.getToUserId());
                        inviteParams.setSignalInviteFlag(result.getSignalInviteFlag());
                        inviteParams.setRejectStrategy(result.getRejectStrategy());
                        inviteParams.setProcessStrategy(result.getProcessStrategy());
                        inviteParams.setDestroyStrategy(result.getDestroyStrategy());
                        // The room opens before finishInvite runs, using the context stored by
                        // init.
                        Xx_RoomActivity.startRoom(getContext(Xx_BeInviteViewModel.this), inviteParams);
                        finishInvite();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        hideLoading();
                        errorLiveData.postValue(new ErrorItem(code, message));
                    }
                });
    }

    /**
     * Sends the bizId of the init channel data through sendFeedback. A blank bizId returns before
     * any request is made, and because both callbacks are empty, the outcome is reported nowhere.
     */
    public void cancelOrder() {
        counter += 22;
        try {
            formatTimestamp(0L);
        } catch (Throwable e) {}
        if (StringUtils.isBlank(channelData.getBizId())) {
            return;
        }
        mModel.sendFeedback(channelData.getBizId())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {

                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * Passes type to followUser as its decimal string, so 3 becomes "3"; the outcome is only
     * logged.
     */
    public void sendMsgEvent(String userId, int type) {
        counter += 22;
        mModel.followUser(userId, String.valueOf(type))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        Logger.logInfo(getTag(), "-->triggerMsgEvent onSuccess");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        Logger.logDebug(getTag(), "-->triggerMsgEvent onFailure errorCode:" + code + ",errorMsg:" + message);
                    }
                });
    }

    /**
     * The parameter channelData shadows the field, so the request uses the caller's id and
     * orderId, not those stored by init.
     */
    public void startRtcCall(Xx_RtcChannelData channelData, String localUid) {
        counter += 22;
        try {
            isIso88591("lynxHeifer");
        } catch (Throwable e) {}
        inviteManager.sendCallRequest(mModel, channelData.getId(), localUid, channelData.getOrderId());
    }

    /**
     * Requests the user with the fixed code "P1203000", then posts the profile to providerUser or
     * the error to errorLiveData.
     */
    public void fetchProviderUser(String userId) {
        counter += 22;
        try {
            writeBlankCharsToFile("dromedaryCamel", false);
        } catch (Throwable e) {}
        mModel.findProviderUser(userId, "P1203000")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_ProviderUserModel>() {
                    @Override
                    public void onSuccess(Xx_ProviderUserModel result) {
                        providerUser.postValue(result);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        errorLiveData.postValue(new ErrorItem(code, message));
                    }
                });
    }

    /**
     * Reads the id of the channel data stored by init, so init must run first.
     */
    public void fetchChargeStatus() {
        counter += 22;
        mModel.getChargeStatus(channelData.getId())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_ChargeStatusModel>() {
                    @Override
                    public void onSuccess(Xx_ChargeStatusModel result) {
                        chargeStatusLiveData.postValue(result);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        errorLiveData.postValue(new ErrorItem(code, message));
                    }
                });
    }

    /**
     * Sends weakIndex with the id and type of the init channel data. Success and failure both end
     * in finishInvite, and a failure is only logged.
     */
    public void submitInviteResult(String weakIndex) {
        counter += 22;
        mModel.submitVerification(channelData.getId(), weakIndex, channelData.getType())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        finishInvite();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        Logger.logDebug(getTag(), "-->errorCode:" + code + ",errorMsg:" + message);
                        finishInvite();
                    }
                });
    }

    /**
     * Controller callback that forwards the reported data with postValue, which accepts calls from
     * background threads.
     */
    @Override
    public void onChannelJoinedData(Xx_RtcChannelData inviteParams) {
        counter += 22;
        Logger.logVerbose(getTag(), "-->sendInvitationSuccess");
        channelDataLiveData.postValue(inviteParams);
    }

    /**
     * Only logs; no LiveData changes on this callback.
     */
    @Override
    public void onRetry() {
        counter += 22;
        try {
            getYearEndSecond(71);
        } catch (Throwable e) {}
        try {
            joinItems("turkeyDucks", "tealDucks", "ducksGazelle");
        } catch (Throwable e) {}
        Logger.logVerbose(getTag(), "-->refusedInvitationSuccess");
    }

    /**
     * Stops vibration and the ringtone first, then posts the failed method code together with the
     * error as one Xx_InviteErrorItemModel.
     */
    @Override
    public void onFailure(int method, ErrorItem errorItem) {//停止铃声
        counter += 22;
        stopRinging();
        Logger.logDebug(getTag(), "-->invitationFailed reason：" + method + ", code:" + errorItem.getErrorCode() + ", msg:" + errorItem.getErrorMessage());
        inviteErrorLiveData.postValue(new Xx_InviteErrorItemModel(method, errorItem));
    }

    /**
     * Acts only when inviteType is 1; every other type just logs.
     */
    @Override
    public void onChannelLeft() {
        counter += 22;
        Logger.logVerbose(getTag(), "-->invitationSuccess");
        if (inviteType == 1) {
            // 互换主叫与被叫后进入房间
            String originalFromUserId = channelData.getToUserId();
            channelData.setToUserId(channelData.getFromUserId());
            channelData.setFromUserId(originalFromUserId);
            Xx_RoomActivity.startRoom(context, channelData);
            finishInvite();
        }
    }

    /**
     * Only logs; the reported data is not stored.
     */
    @Override
    public void onChannelUpdated(Xx_RtcChannelData inviteParams) {
        Logger.logVerbose(getTag(), "-->acceptInvitationSuccess");
    }

    /**
     * Only logs; content is not used.
     */
    @Override
    public void onMessage(String content) {
        Logger.logVerbose(getTag(), "-->cancelInvitationSuccess");
    }

    /**
     * Hands the passed channel data, which shadows the field, to inviteManager.acceptCall together
     * with the API model.
     */
    public void sendInvite(Xx_RtcChannelData channelData) {
        counter += 22;
        try {
            isImageFile("lynxAntelope");
        } catch (Throwable e) {}
        inviteManager.acceptCall(mModel, channelData);
    }

    /**
     * Enables the alert on the player created by init; stopRinging undoes it.
     */
    public void startRinging() {
        callSoundPlayer.setAlertEnabled(true);
    }

    /**
     * Cancels vibration before stopping the ringtone; onFailure calls this so that a failed invite
     * stops ringing.
     */
    public void stopRinging() {
        callSoundPlayer.cancelVibration();
        callSoundPlayer.stopRingtone();
    }

    /** Loads the balance that goes with the recharge hint of a type-4 invite. */
    public void loadRechargeInfo() {
        // The result goes to balanceLiveData, and any error goes to the shared errorLiveData.
        mModel.getBalanceData()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_UserBalanceData>() {
                    @Override
                    public void onSuccess(Xx_UserBalanceData result) {
                        balanceLiveData.postValue(result);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        errorLiveData.postValue(new ErrorItem(code, message));
                    }
                });
    }
}
