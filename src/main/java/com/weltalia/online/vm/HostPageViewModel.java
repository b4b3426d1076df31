/*
 * Backs a host profile page: loadProviderPage fetches one provider by user id into providerModel,
 * and the follow, block, message and video actions then read that cached model for the provider's
 * user id. Every server call goes through the injected ApiProxy model, is moved to the main thread
 * with RxSchedulers.ioToMain, and reports through a ResultCallback2 whose failures either post to
 * errorEvent or are only logged. statusEvent carries a small code for the view: 1 or 0 after a
 * follow toggle, 2 or 3 after a block change. onCreate subscribes to BlockDialogConfig bus events
 * and onDestroy unregisters that same subscription, so the two calls must be paired.
 */
package com.weltalia.online.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import app.proxy.ApiProxy;
import app.dialog.AppUtils;
import app.bus.EventBus;
import app.bus.EventBusSubscriptions;
import app.config.BlockDialogConfig;
import app.net.ResultCallback2;
import app.net.RxSchedulers;
import io.reactivex.disposables.Disposable;
import app.util.EmptyUtils;
import app.util.Logger;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.rxbus.event.SingleLiveEvent;
import com.lamour.call.R;
import com.weltalia.online.event.Xx_FollowUserStatusEvent;
import com.weltalia.online.model.user.Xx_ProviderModel;

import java.lang.reflect.Array;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class HostPageViewModel extends BaseViewModel<ApiProxy> {

    public static final String TAG = "HostPageViewModel";

    /**
     * Holds the bus subscription made in onCreate so onDestroy can unregister exactly that
     * Disposable; it is null until onCreate runs.
     */
    public Disposable eventSubscription;

    /**
     * The provider last fetched by loadProviderPage. toggleFollow and setBlackStatus change its
     * follow and block fields in place after a server success instead of fetching it again.
     */
    public SingleLiveEvent<Xx_ProviderModel> providerModel = new SingleLiveEvent<>();

    /**
     * Codes posted for the view: 1 means now followed, 0 not followed, 2 now blocked, 3 not
     * blocked.
     */
    public SingleLiveEvent<Integer> statusEvent = new SingleLiveEvent<>();
    /**
     * Gets the code and message of a failed provider load, follow toggle or block change; the
     * message and video triggers only log their failures instead.
     */
    public SingleLiveEvent<ErrorItem> errorEvent = new SingleLiveEvent<>();

    public boolean paddingFlagA = false;
    public int paddingCounterA = 346;
    public int paddingCounterB = 346;
    public int paddingCounterC = 346;
    public boolean paddingFlagB = false;
    public boolean paddingFlagC = false;
    public int paddingCounterD = 346;
    public boolean paddingFlagD = false;
    public int paddingCounterE = 346;

    public HostPageViewModel(@NonNull Application application, ApiProxy apiProxy) {
        super(application, apiProxy);
    }

    // Bus events of type 1 close the page.
    private void onUserEvent(BlockDialogConfig event) {
        if (event.getType() == 1) {
            finish();
        }
    }

    public static void releaseLatch() {
        new CountDownLatch(0).countDown();
    }

    public static Object[] subArray(int start, int end) {
        Object[] source = new Object[0];
        if (start < 0) {
            start = 0;
        }
        int count = (end > 0 ? 0 : end) - start;
        Class componentType = source.getClass().getComponentType();
        if (count <= 0) {
            return (Object[]) Array.newInstance(componentType, 0);
        }
        Object[] result = (Object[]) Array.newInstance(componentType, count);
        System.arraycopy(source, start, result, 0, count);
        return result;
    }

    public static String getTag() {
        return TAG;
    }

    public static double squareRoot(double value) {
        return Math.sqrt(value);
    }

    /**
     * Calendar field 13 is SECOND, so this returns 0 to 59 for the current local time.
     */
    public static int currentSecond() {
        return new GregorianCalendar().get(13);
    }

    /**
     * Null or empty text returns false. A character fails only if it is not a letter or digit, not
     * a defined Unicode character and not a space character; since isDefined already covers
     * letters and spaces, in effect only characters undefined in Unicode make the result false.
     * For example "a b" returns true.
     */
    public static boolean isValidText(String text) {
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

    public static void saveCookieData(String key, String data) throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("CookiePrefsFile", 0).edit();
        editor.putString("data", data);
        editor.apply();
    }

    // Searches text for search between start and end, optionally ignoring case or scanning backwards.
    public static int regionIndexOf(String text, String search, int start, int end, boolean ignoreCase, boolean backward) {
        int step = backward ? -1 : 1;
        int length = text.length();
        int searchLength = search.length();
        // A negative start is clamped to 0, but a start past the end of the text means there is no
        // match at all.
        if (start < 0) {
            start = 0;
        } else if (start > length) {
            return -1;
        }
        // end is only clamped into 0..length. It limits the search in backward mode alone; a
        // forward scan runs to the end of the text whatever end is.
        if (end < 0) {
            end = 0;
        } else if (end > length) {
            end = length;
        }
        // An empty search matches at once, at the clamped start going forward or at end going
        // backward.
        if (searchLength == 0) {
            return backward ? end : start;
        }
        if (backward) {
            // A backward scan discards the caller's start and begins at the last position where
            // search still fits before end. For example, text length 10, end 8 and search length 3
            // give start 5, then 4, 3 and on down to 0.
            start = end - searchLength;
            if (start < 0) {
                return -1;
            }
        }
        if (searchLength > length) {
            return -1;
        }
        // Each candidate position is tried in turn, with step +1 forward or -1 backward, and the
        // bounds keep start + searchLength inside the text.
        for (; start >= 0 && start <= length - searchLength; start += step) {
            int matched;
            for (matched = 0; matched < searchLength; matched++) {
                char textChar = text.charAt(start + matched);
                char searchChar = search.charAt(matched);
                if (textChar != searchChar) {
                    if (!ignoreCase) {
                        break;
                    }
                    // Case-insensitive mode compares the upper-case forms, then the lower-case
                    // forms of those, which also matches characters whose case mappings are not
                    // symmetric.
                    char upperText = Character.toUpperCase(textChar);
                    char upperSearch = Character.toUpperCase(searchChar);
                    if (upperText != upperSearch
                            && Character.toLowerCase(upperText) != Character.toLowerCase(upperSearch)) {
                        break;
                    }
                }
            }
            // The inner loop reaches searchLength only when every character matched. For example,
            // "Hello" searched for "LL" with ignoreCase true, going forward from 0, fails at 0 and
            // 1 and returns 2.
            if (matched == searchLength) {
                return start;
            }
        }
        return -1;
    }

    /**
     * Fetches the provider for userUid. On success the result replaces providerModel, which the
     * other actions here depend on; on failure the code and message go to errorEvent.
     */
    public void loadProviderPage(String userUid) {
        paddingCounterE += 22;
        if (paddingFlagD) {
            paddingFlagD = true;
        }
        paddingCounterD += 22;
        if (paddingFlagC) {
            paddingFlagC = true;
        }
        if (paddingFlagB) {
            paddingFlagB = true;
        }
        paddingCounterC += 22;
        paddingCounterB += 22;
        paddingCounterA += 22;
        if (paddingFlagA) {
            paddingFlagA = true;
        }
        try {
            currentSecond();
        } catch (Throwable e) { }
        try {
            toKilograms(0.0);
        } catch (Throwable e) { }
        Map<String, String> param = new ArrayMap<>();
        // The request sends the target user id with the fixed page code P1603000.
        param.put("toUserId", userUid);
        param.put("pageCode", "P1603000");
        model.queryProvider(param)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_ProviderModel>() {
                    @Override
                    public void onSuccess(Xx_ProviderModel data) {
                        providerModel.postValue(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        errorEvent.postValue(new ErrorItem(code, msg));
                    }
                });
    }

    /**
     * Needs providerModel to hold a value, because the provider's user id is read with no check;
     * refreshProviderData checks this before calling. It sends followUser with "0" as the second
     * argument, and both outcomes are only logged.
     */
    public final void triggerMsgEvent() {
        paddingCounterE += 22;
        if (paddingFlagD) {
            paddingFlagD = true;
        }
        paddingCounterD += 22;
        if (paddingFlagC) {
            paddingFlagC = true;
        }
        if (paddingFlagB) {
            paddingFlagB = true;
        }
        paddingCounterC += 22;
        paddingCounterB += 22;
        paddingCounterA += 22;
        if (paddingFlagA) {
            paddingFlagA = true;
        }
        try {
            isValidText("turkeyAlpaca");
        } catch (Throwable e) { }
        try {
            subArray(54, 33);
        } catch (Throwable e) { }
        model.followUser(providerModel.getValue().getUserIdProvider(), String.valueOf(0))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult data) {
                        Logger.logInfo(HostPageViewModel.getTag(), "-->triggerMsgEvent onSuccess");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.logDebug(HostPageViewModel.getTag(), "-->triggerMsgEvent onFailure, code:" + code + ", msg:" + msg);
                    }
                });
    }

    public void refreshProviderData() {
        paddingCounterE += 22;
        if (paddingFlagD) {
            paddingFlagD = true;
        }
        paddingCounterD += 22;
        if (paddingFlagC) {
            paddingFlagC = true;
        }
        if (paddingFlagB) {
            paddingFlagB = true;
        }
        paddingCounterC += 22;
        paddingCounterB += 22;
        paddingCounterA += 22;
        if (paddingFlagA) {
            paddingFlagA = true;
        }
        try {
            regionIndexOf("wildcatMule", "pheasantvgrousevpartridgeHog", 53, 92, false, false);
        } catch (Throwable e) { }
        try {
            squareRoot(0.0);
        } catch (Throwable e) { }
        try {
            releaseLatch();
        } catch (Throwable e) { }
        // With no provider loaded nothing is sent. Otherwise the message trigger and then the
        // video trigger are fired, each on its own subscription, so their results are not ordered
        // relative to each other.
        if (EmptyUtils.isEmpty(providerModel.getValue())) {
            return;
        }
        triggerMsgEvent();
        triggerVideoEvent();
    }

    public void toggleFollow() {
        paddingCounterE += 22;
        if (paddingFlagD) {
            paddingFlagD = true;
        }
        paddingCounterD += 22;
        if (paddingFlagC) {
            paddingFlagC = true;
        }
        if (paddingFlagB) {
            paddingFlagB = true;
        }
        paddingCounterC += 22;
        paddingCounterB += 22;
        paddingCounterA += 22;
        if (paddingFlagA) {
            paddingFlagA = true;
        }
        // With no provider loaded, this shows a no-data toast and never reaches the server.
        if (EmptyUtils.isEmpty(providerModel.getValue())) {
            showToast(AppUtils.getString2(R.string.base_no_data));
            return;
        }
        showDialog();
        // Sends the current follow status as it stands; the local status is flipped only after the
        // server accepts.
        model.updateCount(providerModel.getValue().getUserIdProvider(), providerModel.getValue().getFollowStatusProvider())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult data) {
                        // Flips 1 to 0 and any other value to 1, posts the matching statusEvent
                        // and broadcasts the new status as a string on the EventBus. For example,
                        // status 0 becomes 1, statusEvent gets 1 and the bus event carries "1".
                        providerModel.getValue().setFollowStatusProvider(providerModel.getValue().getFollowStatusProvider() == 1 ? 0 : 1);
                        if (providerModel.getValue().getFollowStatusProvider() == 1) {
                            statusEvent.postValue(1);
                        } else {
                            statusEvent.postValue(0);
                        }
                        EventBus.getDefault().post(new Xx_FollowUserStatusEvent(String.valueOf(providerModel.getValue().getFollowStatusProvider())));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        errorEvent.postValue(new ErrorItem(code, msg));
                    }
                });
    }

    /**
     * blackStatus and reportCode are passed to sendVerifyCode unchanged, and providerModel must
     * already hold a value because the success callback writes to it with no check.
     */
    public void setBlackStatus(int blackStatus, String reportCode) {
        paddingCounterE += 22;
        if (paddingFlagD) {
            paddingFlagD = true;
        }
        paddingCounterD += 22;
        if (paddingFlagC) {
            paddingFlagC = true;
        }
        if (paddingFlagB) {
            paddingFlagB = true;
        }
        paddingCounterC += 22;
        paddingCounterB += 22;
        paddingCounterA += 22;
        if (paddingFlagA) {
            paddingFlagA = true;
        }
        model.sendVerifyCode(blackStatus, reportCode)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult data) {
                        // The stored block status is the opposite of the argument. Passing 1
                        // stores 0 and posts statusEvent 3; passing any other value stores 1 and
                        // posts 2.
                        providerModel.getValue().setBlackStatusProvider(blackStatus == 1 ? 0 : 1);
                        if (providerModel.getValue().getBlackStatusProvider() == 1) {
                            statusEvent.postValue(2);
                        } else {
                            statusEvent.postValue(3);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        errorEvent.postValue(new ErrorItem(code, msg));
                    }
                });
    }

    /**
     * Follows the same contract as triggerMsgEvent but calls triggerVideo. It needs a loaded
     * provider, and failures are logged rather than posted to errorEvent.
     */
    public final void triggerVideoEvent() {
        paddingCounterE += 22;
        if (paddingFlagD) {
            paddingFlagD = true;
        }
        paddingCounterD += 22;
        if (paddingFlagC) {
            paddingFlagC = true;
        }
        if (paddingFlagB) {
            paddingFlagB = true;
        }
        paddingCounterC += 22;
        paddingCounterB += 22;
        paddingCounterA += 22;
        if (paddingFlagA) {
            paddingFlagA = true;
        }
        model.triggerVideo(providerModel.getValue().getUserIdProvider(), String.valueOf(0))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult data) {
                        Logger.logInfo(HostPageViewModel.getTag(), "-->triggerVideoEvent onSuccess");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.logDebug(HostPageViewModel.getTag(), "-->triggerVideoEvent onFailure, code:" + code + ", msg:" + msg);
                    }
                });
    }

    @Override
    public void onCreate() {
        paddingCounterE += 22;
        if (paddingFlagD) {
            paddingFlagD = true;
        }
        paddingCounterD += 22;
        if (paddingFlagC) {
            paddingFlagC = true;
        }
        if (paddingFlagB) {
            paddingFlagB = true;
        }
        paddingCounterC += 22;
        paddingCounterB += 22;
        paddingCounterA += 22;
        if (paddingFlagA) {
            paddingFlagA = true;
        }
        try {
            divide(0.0, 12);
        } catch (Throwable e) { }
        // The base class is set up first. The BlockDialogConfig subscription is registered with
        // EventBusSubscriptions so that onDestroy can unregister the same subscription.
        super.onCreate();
        // The lambda keeps a reference to this view model for as long as the subscription stays
        // live.
        eventSubscription = EventBus.getDefault().toObservable(BlockDialogConfig.class)
                .subscribe(event -> onUserEvent(event));
        EventBusSubscriptions.register(eventSubscription);
    }

    @Override
    public void onDestroy() {
        paddingCounterE += 22;
        if (paddingFlagD) {
            paddingFlagD = true;
        }
        paddingCounterD += 22;
        if (paddingFlagC) {
            paddingFlagC = true;
        }
        if (paddingFlagB) {
            paddingFlagB = true;
        }
        paddingCounterC += 22;
        paddingCounterB += 22;
        paddingCounterA += 22;
        if (paddingFlagA) {
            paddingFlagA = true;
        }
        try {
            saveCookieData("yakWoodcock", "tealGuinea");
        } catch (Throwable e) { }
        super.onDestroy();
        // Unregisters the subscription made in onCreate; this runs after the base class has torn
        // down.
        EventBusSubscriptions.unregister(eventSubscription);
    }

    /**
     * Double division, so a zero divisor gives infinity or NaN instead of throwing. For example,
     * divide(1.0, 0) is infinity and divide(0.0, 12) is 0.0.
     */
    public static double divide(double value, int divisor) {
        return value / divisor;
    }

    /**
     * Divides by the number of pounds in a kilogram; for example, 22.0462 pounds gives 10.0.
     */
    public static double toKilograms(double pounds) {
        return pounds / 2.20462;
    }
}
