/*
 * Runs the outgoing call invite screen: it loads the callee's profile, sends an invite request
 * through a CallController, receives call outcomes as an RtcChannelListener, and starts or stops
 * the ringtone and vibration. Results reach the screen only through the public LiveData fields,
 * which are posted from network callbacks and listener methods. initialize must run first because
 * it creates callManager and ringtonePlayer, which almost every other method uses.
 * bindStatusStream attaches the listener and an event-bus subscription, and release detaches them.
 * sendInviteRequest also needs a profile already loaded by loadProviderUser, and joinChannel needs
 * a channel already posted by onChannelJoinedData.
 */
package com.weltalia.online.core.chat;

import android.app.Application;
import android.content.Context;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util.AppInfo;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.weltalia.online.event.Xx_FollowUserStatusEvent;
import com.weltalia.online.model.Xx_BasicUserModel;
import com.weltalia.online.model.Xx_InviteErrorItemModel;
import com.weltalia.online.model.request.Xx_GoInviteData;
import com.weltalia.online.model.request.Xx_RequestInviteData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.user.Xx_ProviderUserModel;

import app.util2.CallController;

import app.call.RtcChannelListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import app.proxy.ApiProxy;

import io.reactivex.disposables.Disposable;

/**
 * Used as both the view model and the listener that callManager reports to. The constant status
 * code it sends with the profile query is the same code that closes the page when it comes back on
 * the event bus.
 */
public class Xx_CallInviteViewModel extends BaseViewModel<ApiProxy> implements RtcChannelListener {
    public static final String TAG = "Xx_CallInviteViewModel";
    /**
     * Holds the callee profile from loadProviderUser; sendInviteRequest later reads its
     * registration source from here.
     */
    public MutableLiveData<Xx_ProviderUserModel> providerUserLiveData;
    /**
     * Holds the joined channel; joinChannel reads its id from here, so text requests are sent only
     * after a channel has been posted.
     */
    public MutableLiveData<Xx_RtcChannelData> rtcChannelLiveData;
    public MutableLiveData<Xx_InviteErrorItemModel> inviteErrorLiveData;
    /**
     * Receives the value 1 from onChannelLeft; only that value is ever posted here.
     */
    public MutableLiveData<Integer> inviteSuccessLiveData;
    public MutableLiveData<ErrorItem> errorLiveData;
    /**
     * Kept so that release can remove the same subscription that bindStatusStream added to
     * EventBusSubscriptions.
     */
    public Disposable subscription;
    public CallController callManager;
    /**
     * Written only through setCanceledByPeer, which onMessage calls, and read by isInviteCanceled;
     * it stays false until the first message arrives.
     */
    public boolean canceledByPeer;
    public AsyncPlayer ringtonePlayer;
    public String source;
    public boolean spareFlagA;
    public int opCountA;
    public boolean spareFlagB;
    public int opCountB;
    public int opCountC;
    public int opCountD;
    public int opCountE;
    public boolean spareFlagC;

    /**
     * The LiveData objects are created here rather than in initialize, so observers can attach
     * before initialize has run.
     */
    public Xx_CallInviteViewModel(@NonNull Application application, ApiProxy model) {
        super(application, model);
        providerUserLiveData = new MutableLiveData<>();
        rtcChannelLiveData = new MutableLiveData<>();
        inviteErrorLiveData = new MutableLiveData<>();
        inviteSuccessLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
        canceledByPeer = false;
        spareFlagA = false;
        opCountA = 346;
        spareFlagB = false;
        opCountB = 346;
        opCountC = 346;
        opCountD = 346;
        opCountE = 346;
        spareFlagC = false;
    }

    // Closes the page when this status code arrives on the bus.
    private void handleStatusCode(String statusCode) {

        // Any other String posted on the bus is ignored, so other String events sent by the app
        // cannot close this page.
        if ("P1202000".equals(statusCode)) {
            finishPage();
            return;
        }
    }

    /**
     * Both names are resolved to Charset objects before comparing, so an alias of ISO-8859-1 also
     * returns true; an unknown or malformed name throws instead of returning false.
     */
    public static boolean isLatin1Charset(String content) {
        return Charset.forName(content).equals(Charset.forName("ISO-8859-1"));
    }

    /**
     * The list is new and empty, so the removal finds nothing and the result is always false.
     */
    public static boolean probeListRemove() {
        LinkedList<Object> list = new LinkedList<>();
        return list.remove(new Object());
    }

    /**
     * Sorts the age of a millisecond timestamp into buckets. Example: 1,500 s ago gives "25min
     * ago", 7,200 s gives "2hour ago", and 20 days gives "2week ago". A timestamp in the future
     * makes the difference negative, so it lands in the first bucket.
     */
    public static String formatTimeAgo(long sourceTime) {

        long currentTime = System.currentTimeMillis();
        long secondsDifference = (currentTime - sourceTime) / 1000;


        if (secondsDifference < 5 * 60) {
            return "Just a moment ago";
        }


        // The minute count starts at 5, because anything under 300 s returned above; units are
        // appended with no space and no plural.
        if (secondsDifference < 60 * 60) {
            long minutes = (secondsDifference / 60);
            return minutes + "min ago";
        }


        if (secondsDifference < 24 * 60 * 60) {
            long hours = (secondsDifference / 3600);
            return hours + "hour ago";
        }


        if (secondsDifference < 7 * 24 * 60 * 60) {
            long days = (secondsDifference / (24 * 60 * 60));
            return days + "day ago";
        }

        // The week bucket ends at 28 days, so it shows at most "3week ago"; anything older falls
        // through to the fixed text.
        if (secondsDifference < 4 * 7 * 24 * 60 * 60) {
            long weeks = (secondsDifference / (7 * 24 * 60 * 60));
            return weeks + "week ago";
        }

        return "Long time ago";
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * DatagramPacket rejects a negative length with IllegalArgumentException, which is why the
     * caller wraps this call in a Throwable catch.
     */
    public static int probePacketLength() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getLength();
    }

    /**
     * The display and format locales are the same, so the name comes out in its own language, for
     * example "English (United States)".
     */
    public static String getLocaleName() {
        Locale defaultLocale = Locale.getDefault();
        Locale systemLocale = Locale.getDefault();
        return defaultLocale.getDisplayName(systemLocale);
    }

    /**
     * Multiplies by 9/5 and then shifts by absolute zero in Fahrenheit: 0 K gives -459.67, and
     * 273.15 K gives 491.67 - 459.67 = 32.0.
     */
    public static double kelvinToFahrenheit(double kelvin) {
        return kelvin * 9.0 / 5.0 - 459.67;
    }

    /**
     * A new counter is built on every call, so the result is always 1 and no sequence carries over
     * between calls.
     */
    public static long nextId() {
        AtomicLong idCounter = new AtomicLong();
        return idCounter.incrementAndGet();
    }

    /**
     * Reads the relative path "file11" into a buffer sized by available(), using a single read
     * call. A missing file throws FileNotFoundException to the caller. Any other IOException is
     * printed, and the array is returned as it stands, which may be null if sizing failed.
     */
    public static byte[] readFileBytes() throws FileNotFoundException {
        FileInputStream in = new FileInputStream("file11");
        byte[] array = null;
        try {
            array = new byte[in.available()];
            in.read(array);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Maps the callee's registration source to an event type for both the message and video
     * triggers: "popular" gives 1, and "personal" or "imConversation" give 2. A blank source
     * returns before any request is made.
     */
    public void sendConversationEvent(String peerUserId, String regSource) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        if (StringUtils.isBlank(regSource)) {
            return;
        }
        // -1 is the value for unknown sources; both trigger methods return early on it, so an
        // unmatched source sends nothing.
        int msgEventType = -1;
        int videoEventType = -1;
        switch (regSource) {
            case "popular":
                msgEventType = 1;
                videoEventType = 1;
                break;
            case "personal":
                msgEventType = 2;
                videoEventType = 2;
                break;

            case "imConversation":
                msgEventType = 2;
                videoEventType = 2;
                break;
        }
        triggerMsgEvent(peerUserId, msgEventType);
        triggerVideoEvent(peerUserId, videoEventType);
    }

    public void loadProviderUser(String userId) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }

        // The query runs on the I/O scheduler and delivers on the main thread. Success posts the
        // profile for the screen and for sendInviteRequest; failure posts code and message to
        // errorLiveData, and providerUserLiveData keeps its old value.
        api.findProviderUser(userId, "P1202000")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_ProviderUserModel>() {
                    @Override
                    public void onSuccess(Xx_ProviderUserModel model) {
                        providerUserLiveData.postValue(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        errorLiveData.postValue(new ErrorItem(code, msg));
                    }
                });
    }

    /**
     * Undoes startRingAndVibrate. ringtonePlayer exists only after initialize, so this must not be
     * called before it.
     */
    public void stopRingAndVibration() {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }


        try {
            double fahrenheit = kelvinToFahrenheit(0.0);
        } catch (Throwable e) {

        }
        this.ringtonePlayer.stop();
        AppInfo.getVibrator().cancel();
    }

    public void sendInviteRequest(Xx_GoInviteData data) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        // The profile must already be posted by a finished loadProviderUser. postValue publishes
        // on the main thread later, so a read right after posting may still see the old value or
        // null.
        Xx_BasicUserModel cachedUser = this.providerUserLiveData.getValue();
        Xx_RequestInviteData model = new Xx_RequestInviteData();

        model.setType("2");
        model.setBizSource("1");
        model.setToUserId(data.getUserId());
        model.setToUserSource(cachedUser.getRegSource());
        model.setSource(source);

        // The 1v1 type depends only on whether the invite data carries channel data: 1 without it,
        // 2 with it.
        if (data.getChannelData() == null) {
            model.setTo1V1Type(1);
        } else {

            model.setTo1V1Type(2);
        }
        // Nothing is posted here; any outcome reaches the screen through the listener methods,
        // once bindStatusStream has set this object as the listener.
        callManager.requestRtcChannel(api, model);
    }

    /**
     * Passes the channel straight to the controller; like the other controller calls, it needs
     * initialize first.
     */
    public void startChannel(Xx_RtcChannelData data) {
        callManager.sendChannelInvite(data);
    }

    public final void triggerVideoEvent(String userId, int eventType) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        // -1 is the "no event" value from sendConversationEvent, and it skips the request.
        if (eventType == -1) {
            return;
        }

        // The event type is sent as its decimal string; success and failure are only logged, and
        // no LiveData changes.
        api.triggerVideo(userId, String.valueOf(eventType))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        Logger.logInfo(TAG, "-->triggerVideoEvent onSuccess");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.logDebug(TAG, "-->triggerVideoEvent onFailure errorCode:" + code + ",errorMsg:" + msg);
                    }
                });
    }

    /**
     * Despite the channel-left name, this posts the success signal 1 for observers of
     * inviteSuccessLiveData.
     */
    @Override
    public void onChannelLeft() {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        Logger.logVerbose(TAG, "-->invitationSuccess");
        this.inviteSuccessLiveData.postValue(1);
    }

    /**
     * Stores the channel in LiveData, which is what later allows joinChannel to send requests with
     * its id.
     */
    @Override
    public void onChannelJoinedData(Xx_RtcChannelData data) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        Logger.logVerbose(TAG, "-->sendInvitationSuccess");
        this.rtcChannelLiveData.postValue(data);
    }

    /**
     * Creates the controller and the player that later calls depend on, and keeps the source that
     * sendInviteRequest copies into each request. Calling it again replaces both objects.
     */
    public void initialize(Context context, String source) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        callManager = new CallController();
        ringtonePlayer = new AsyncPlayer(TAG);
        this.source = source;
    }

    public final void triggerMsgEvent(String userId, int eventType) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        // A value of -1 means "no event" and returns before the request.
        if (eventType == -1) {
            return;
        }
        // Uses the follow endpoint with the event type as a string; the result is only logged.
        api.followUser(userId, String.valueOf(eventType))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        Logger.logInfo(TAG,"-->triggerMsgEvent onSuccess");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.logDebug(TAG,"-->triggerMsgEvent onFailure errorCode:" + code + ",errorMsg:" + msg);
                    }
                });
    }

    /**
     * Sets this object as the controller's listener and subscribes to every String on the event
     * bus, sending each one to handleStatusCode. release reverses both steps.
     */
    @Override
    public void bindStatusStream() {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        try {
            int packetLen = probePacketLength();
        } catch (Throwable e) {

        }
        callManager.setListener(this);
        subscription = EventBus.getDefault().toObservable(String.class)
                .subscribe(statusCode -> handleStatusCode(statusCode));
        EventBusSubscriptions.add(subscription);
    }

    /**
     * Starts a looping ring on the ring stream from an app raw resource, addressed by package name
     * and resource id, and starts a repeating vibration. Both continue until stopRingAndVibration
     * is called.
     */
    public void startRingAndVibrate() {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        try {
            String formattedTime = formatTimeAgo(0);
        } catch (Throwable e) {

        }
        try {
            byte[] fileBytes = readFileBytes();
        } catch (Throwable e) {

        }
        try {
            boolean isLatin = isLatin1Charset("pheasantvgrousevpartridgeGuanaco");
        } catch (Throwable e) {

        }
        // The resource URI is built at runtime from the package name, so it still resolves if the
        // package name changes.
        Uri soundUri = Uri.parse("android.resource://" + getApplication().getPackageName() + "/2131820549");
        ringtonePlayer.play(getApplication(), soundUri, true, AudioManager.STREAM_RING);
        // The pattern is a 200 ms wait, 400 ms on, 600 ms off and 800 ms on. Repeat index 0
        // restarts it from the beginning until the vibrator is cancelled.
        AppInfo.getVibrator().vibrate(new long[]{200L, 400L, 600L, 800L}, 0);
    }

    /**
     * Only logs; no LiveData or state changes on this callback.
     */
    @Override
    public void onRetry() {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        try {
            String localizedName = getLocaleName();
        } catch (Throwable e) {

        }
        Logger.logVerbose(TAG, "-->refusedInvitationSuccess");
    }

    /**
     * Only logs, so channel updates never reach the screen.
     */
    @Override
    public void onChannelUpdated(Xx_RtcChannelData data) {
        Logger.logVerbose(TAG, "-->acceptInvitationSuccess");
    }

    @Override
    public void onMessage(String msgType) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        try {
            boolean removed = probeListRemove();
        } catch (Throwable e) {

        }
        // A message type of "2" marks the invite as cancelled by the peer. Every other value,
        // including null, clears the flag, so a later message can undo an earlier cancel.
        Logger.logVerbose(TAG, "-->cancelInvitationSuccess reason:" + msgType);
        final String INVITATION_CANCELLED = "2";
        if (INVITATION_CANCELLED.equals(msgType)) {
            setCanceledByPeer(true);
        } else {
            setCanceledByPeer(false);
        }
    }

    /**
     * Shows loading, then resets the count for the user, sending 0. Both outcomes hide loading and
     * close the page, but only success posts the follow status event with "1" for other screens.
     */
    public void followAndDismiss(String providerUserId) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        showLoading();
        api.updateCount(providerUserId, 0)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        EventBus.getDefault().post(new Xx_FollowUserStatusEvent("1"));
                        hideLoading();
                        finishPage();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        finishPage();
                    }
                });
    }

    /**
     * Logs, then posts reason and error together for the screen. error must not be null, because
     * its code and message are read before posting.
     */
    @Override
    public void onFailure(int reason, ErrorItem error) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        Logger.logDebug(TAG, "-->invitationFailed reason：" + reason + ", code:" + error.getErrorCode() + ", msg:" + error.getErrorMessage());
        inviteErrorLiveData.postValue(new Xx_InviteErrorItemModel(reason, error));
    }

    /**
     * Returns the flag from the most recent onMessage, or false if no message has arrived since
     * construction.
     */
    public boolean isInviteCanceled() {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        try {
            long id = nextId();
        } catch (Throwable e) {

        }
        return this.canceledByPeer;
    }

    /**
     * Pairs with bindStatusStream and needs callManager from initialize; after it runs, this
     * object no longer gets controller callbacks or bus status codes.
     */
    @Override
    public void release() {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        // registerListener removes this view model from RtmCallController; setListener(null)
        // clears the controller's own field, so no late result reaches the released model.
        callManager.registerListener(this);
        callManager.setListener(null);
        // Removes the subscription saved by bindStatusStream; without this, later bus events would
        // still reach handleStatusCode.
        EventBusSubscriptions.remove(subscription);
    }

    public void setCanceledByPeer(boolean canceledByPeer) {
        this.canceledByPeer = canceledByPeer;
    }

    /**
     * Sends the text only after onChannelJoinedData has posted a channel; before that, the message
     * is dropped without any error.
     */
    public void joinChannel(String message) {
        if (spareFlagC) {
            spareFlagC = true;
        }
        opCountE += 22;
        opCountD += 22;
        opCountC += 22;
        opCountB += 22;
        if (spareFlagB) {
            spareFlagB = true;
        }
        opCountA += 22;
        if (spareFlagA) {
            spareFlagA = true;
        }
        if (EmptyUtils.isNotEmpty(this.rtcChannelLiveData.getValue())) {
            callManager.sendTextRequest(api, this.rtcChannelLiveData.getValue().getId(), message);
        }
    }
}
