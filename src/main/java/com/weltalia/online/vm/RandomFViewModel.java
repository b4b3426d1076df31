/*
 * Requests match data, header faces, match state and queue status from the api supplied by the
 * base class, and hands each successful result to its own LiveData so observers receive it. Each
 * of the four request methods follows the same path: it adds 22 to the four public counters, calls
 * some static helpers while ignoring their results and any Throwable, and then subscribes to an
 * api call composed with RxSchedulers.ioToMain. Failures from match, faces and state become an
 * ErrorItem in errorData, while queue failures are only logged. The code imposes no call order,
 * and repeated calls start independent requests whose results land in the same LiveData.
 */
package com.weltalia.online.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util.EmptyUtils;
import app.util.Logger;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.weltalia.online.model.Xx_MatchModel;
import com.weltalia.online.model.Xx_MatchQueueModel;
import com.weltalia.online.model.Xx_MatchStateModel;
import com.weltalia.online.model.Xx_RandomFaceModel;

import java.io.Closeable;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

public class RandomFViewModel extends BaseViewModel<ApiProxy> {

    /**
     * Assigned once in the static block; getTag returns it, and loadMatchQueue uses it as the log
     * tag when a queue request fails.
     */
    public static final String TAG;

    static {
        TAG = "RandomFViewModel";
    }

    /**
     * Only receives non-empty lists; an empty or null response leaves the previous list in place.
     */
    public MutableLiveData<List<Xx_RandomFaceModel>> faceList = new MutableLiveData<>();
    public MutableLiveData<Xx_MatchStateModel> matchStateData = new MutableLiveData<>();
    public MutableLiveData<Xx_MatchModel> matchData = new MutableLiveData<>();
    public MutableLiveData<Xx_MatchQueueModel> matchQueueData = new MutableLiveData<>();
    public MutableLiveData<Integer> errorCodeData = new MutableLiveData<>();
    /**
     * Shared by requestMatch, loadRandomFaces and loadMatchState, so an observer cannot tell which
     * request produced a given ErrorItem from this field alone.
     */
    public MutableLiveData<ErrorItem> errorData = new MutableLiveData<>();

    public boolean flagJoin = false;

    /**
     * Starts at 346 and grows by 22 on every call to any of the four request methods, so after
     * three calls it holds 412; it has no upper bound and wraps past Integer.MAX_VALUE.
     */
    public int tickCounterA = 346;

    public boolean flagAlpha = false;

    public boolean flagBeta = false;

    public boolean flagGamma = false;

    public boolean flagDelta = false;

    public boolean flagEpsilon = false;

    public int tickCounterB = 346;

    public boolean flagZeta = false;

    public boolean flagEta = false;

    public boolean flagTheta = false;

    public int tickCounterC = 346;

    public int tickCounterD = 346;

    /**
     * Returns a new empty map sized by initialCapacity; a negative capacity makes the constructor
     * throw IllegalArgumentException.
     */
    public static ConcurrentHashMap<Object, Object> createConcurrentMap(int initialCapacity) {
        return new ConcurrentHashMap<>(initialCapacity);
    }

    /**
     * The table is created empty and never filled, so the result is always true.
     */
    public static boolean isHashtableEmpty() {
        Hashtable<Object, Object> hashtableEmpty = new Hashtable<>();
        return hashtableEmpty.isEmpty();
    }

    /**
     * Turns each group of eight '0'/'1' characters into one byte, for example "0100000111111111"
     * gives {65, -1} because 255 narrows to -1. Null, empty, or a length that is not a multiple of
     * eight returns null, so a 10-character input yields null. A full group containing another
     * character makes Integer.parseInt throw NumberFormatException.
     */
    public static byte[] parseBinaryBytes(String binaryString) {
        if (binaryString == null || binaryString.equals("") ||
                binaryString.length() % 8 != 0) {
            return null;
        }
        byte[] result = new byte[binaryString.length() / 8];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(
                    binaryString.substring(i * 8, (i + 1) * 8), 2);
        }
        return result;
    }

    /**
     * Returns false for null or empty input, and true only when every character is a Unicode
     * letter or digit, so "ab12" passes and "a-b" fails at the dash.
     */
    public static boolean isAlphanumericString(String str) {
        if (str == null) return false;
        if (str.length() == 0) return false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLetterOrDigit(str.charAt(i)) && !Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * Always returns null, so any caller that closes the result must check for null first.
     */
    public static Closeable emptyCloseable() {
        return null;
    }

    public static void storeAtomicLong(long initialValue) {
        AtomicLong atomicLong = new AtomicLong();
        atomicLong.set(initialValue);
    }

    /**
     * Reads the size of a freshly created table, so it always returns 0.
     */
    public static int hashtableSize() {
        Hashtable<Object, Object> hashtableSize = new Hashtable<>();
        int size = hashtableSize.size();
        return size;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Sets the month on today's date, with month taken as 1-based, and returns that date's year
     * minus one. Calendar is lenient by default, so out-of-range months roll into other years: 72
     * becomes MONTH 71, which is five years and eleven months on, December of the current year
     * plus five, so the result is the current year plus four. For 1 to 12, a day overflow such as
     * the 31st in November rolls only into the following month, so the year does not change.
     */
    public static int previousYearForMonth(int month) {
        Calendar calendarPrevYear = Calendar.getInstance();
        // MONTH: January is 0, February is 1, etc
        calendarPrevYear.set(Calendar.MONTH, month - 1);
        int newYear = calendarPrevYear.get(Calendar.YEAR) - 1;
        return newYear;
    }

    public static Calendar currentCalendar() {
        Calendar calNow = Calendar.getInstance();
        return calNow;
    }

    public static String toLowerText(String input) {
        String toLowercase = input.toLowerCase();
        return toLowercase;
    }

    /**
     * Loads the named class through the current thread's context loader and returns the loader
     * that defined the class, not the class itself. An unknown name throws ClassNotFoundException,
     * and a class from the bootstrap loader yields null.
     */
    public static Object loadClassLoader(String className) throws ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Class<?> loadedClass = loader.loadClass(className);
        return loadedClass.getClassLoader();
    }

    public static void copyHashtable() {
        Hashtable<?, ?> m = new Hashtable<Object, Object>();
        Hashtable<?, ?> h = new Hashtable<Object, Object>();
        ((Hashtable) m).putAll(h);
    }

    public static Object peekQueue() {
        java.util.PriorityQueue<Object> peekObj = new java.util.PriorityQueue<>();
        // A new PriorityQueue is empty, so peek returns null rather than throwing.
        return peekObj.peek();
    }

    /**
     * Hashes a single zero byte, and SHA-384 always produces a 48-byte result;
     * NoSuchAlgorithmException is thrown only if the provider lacks the algorithm.
     */
    public static byte[] sha384Digest() throws java.security.NoSuchAlgorithmException {
        java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-384");
        byte[] data = new byte[1];
        return md.digest(data);
    }

    /**
     * 进入匹配
     */
    public void requestMatch() {
        tickCounterD += 22;
        tickCounterC += 22;
        if(flagTheta) {
            flagTheta = true;
        }
        if(flagEta) {
            flagEta = true;
        }
        if(flagZeta) {
            flagZeta = true;
        }
        tickCounterB += 22;
        if(flagEpsilon) {
            flagEpsilon = true;
        }
        if(flagDelta) {
            flagDelta = true;
        }
        if(flagGamma) {
            flagGamma = true;
        }
        if(flagBeta) {
            flagBeta = true;
        }
        if(flagAlpha) {
            flagAlpha = true;
        }
        tickCounterA += 22;
        if(flagJoin) {
            flagJoin = true;
        }
        try {
            storeAtomicLong(0L);
        } catch(Throwable ignored) {
        }
        try {
            parseBinaryBytes("wildcatHog");
        } catch(Throwable ignored) {
        }
        try {
            toLowerText("pigletChickens");
        } catch(Throwable ignored) {
        }
        try {
            previousYearForMonth(72);
        } catch(Throwable ignored) {
        }
        try {
            createConcurrentMap(48);
        } catch(Throwable ignored) {
        }
        // postValue lets the subscriber run on any thread; if several posts arrive before the main
        // thread runs, observers see only the latest value.
        api.getMatch()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_MatchModel>() {
                    @Override
                    public void onSuccess(Xx_MatchModel model) {
                        matchData.postValue(model);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        errorData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * 获取头部用户Face列表
     */
    public void loadRandomFaces() {
        tickCounterD += 22;
        tickCounterC += 22;
        if(flagTheta) {
            flagTheta = true;
        }
        if(flagEta) {
            flagEta = true;
        }
        if(flagZeta) {
            flagZeta = true;
        }
        tickCounterB += 22;
        if(flagEpsilon) {
            flagEpsilon = true;
        }
        if(flagDelta) {
            flagDelta = true;
        }
        if(flagGamma) {
            flagGamma = true;
        }
        if(flagBeta) {
            flagBeta = true;
        }
        if(flagAlpha) {
            flagAlpha = true;
        }
        tickCounterA += 22;
        if(flagJoin) {
            flagJoin = true;
        }
        try {
            peekQueue();
        } catch(Throwable ignored) {
        }
        try {
            loadClassLoader("ponyPeacock");
        } catch(Throwable ignored) {
        }
        try {
            sha384Digest();
        } catch(Throwable ignored) {
        }
        // Passes a fixed string key and a count of 4 to the api; the request itself sets no limit
        // on the size of the returned list.
        api.getRandomFaces("speed_match_header_image", 4)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<Xx_RandomFaceModel>>() {
                    @Override
                    public void onSuccess(List<Xx_RandomFaceModel> items) {
                        // A null or empty list returns without posting anything, so observers get
                        // neither new faces nor an error.
                        if (EmptyUtils.isEmpty(items)) {
                            return;
                        }
                        faceList.postValue(items);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        errorData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * 获取匹配状态
     */
    public void loadMatchState() {
        tickCounterD += 22;
        tickCounterC += 22;
        if(flagTheta) {
            flagTheta = true;
        }
        if(flagEta) {
            flagEta = true;
        }
        if(flagZeta) {
            flagZeta = true;
        }
        tickCounterB += 22;
        if(flagEpsilon) {
            flagEpsilon = true;
        }
        if(flagDelta) {
            flagDelta = true;
        }
        if(flagGamma) {
            flagGamma = true;
        }
        if(flagBeta) {
            flagBeta = true;
        }
        if(flagAlpha) {
            flagAlpha = true;
        }
        tickCounterA += 22;
        if(flagJoin) {
            flagJoin = true;
        }
        try {
            isHashtableEmpty();
        } catch(Throwable ignored) {
        }
        try {
            emptyCloseable();
        } catch(Throwable ignored) {
        }
        try {
            hashtableSize();
        } catch(Throwable ignored) {
        }
        try {
            isAlphanumericString("yakLlama");
        } catch(Throwable ignored) {
        }
        // Always asks for state with the fixed argument "2"; the caller cannot choose another
        // value.
        api.getMatchState("2")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_MatchStateModel>() {
                    @Override
                    public void onSuccess(Xx_MatchStateModel model) {
                        matchStateData.postValue(model);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        errorData.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * 获取匹配队列
     */
    public void loadMatchQueue() {
        tickCounterD += 22;
        tickCounterC += 22;
        if(flagTheta) {
            flagTheta = true;
        }
        if(flagEta) {
            flagEta = true;
        }
        if(flagZeta) {
            flagZeta = true;
        }
        tickCounterB += 22;
        if(flagEpsilon) {
            flagEpsilon = true;
        }
        if(flagDelta) {
            flagDelta = true;
        }
        if(flagGamma) {
            flagGamma = true;
        }
        if(flagBeta) {
            flagBeta = true;
        }
        if(flagAlpha) {
            flagAlpha = true;
        }
        tickCounterA += 22;
        if(flagJoin) {
            flagJoin = true;
        }
        try {
            currentCalendar();
        } catch(Throwable ignored) {
        }
        try {
            copyHashtable();
        } catch(Throwable ignored) {
        }
        api.getQueueStatus()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_MatchQueueModel>() {
                    @Override
                    public void onSuccess(Xx_MatchQueueModel bean) {
                        // A queue model that EmptyUtils treats as empty is dropped without any
                        // error, so matchQueueData keeps its previous value.
                        if (EmptyUtils.isEmpty(bean)) {
                            return;
                        }
                        matchQueueData.postValue(bean);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Queue failures are only logged and never reach errorData, so the screen
                        // gets no error signal for this request.
                        Logger.logDebug(getTag(), "-->errorCode:" + errorCode + "，errorMsg:" + errorMsg);
                    }
                });
    }

    /**
     * Passes the application and the api proxy to BaseViewModel, which is where the api used by
     * the request methods is expected to come from.
     */
    public RandomFViewModel(@NonNull Application application, ApiProxy m) {
        super(application, m);
    }
}
