package com.weltalia.online.core.match;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import app.util.EmptyUtils;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.weltalia.online.event.Xx_StartCameraEvent;
import com.weltalia.online.model.Xx_FaceUrlData;
import com.weltalia.online.model.Xx_UserBalanceData;

import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyAgreement;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import io.reactivex.disposables.Disposable;

/**
 * Exposes the balance, camera-start events and face URLs for the host match screen as LiveData,
 * and routes request failures to errorLiveData.
 */
public class Xx_HostMatchViewModel extends BaseViewModel<ApiProxy> {
    public int lifecycleCounterA = 346;
    public boolean lifecycleFlagA = false;
    public boolean lifecycleFlagB = false;
    public int lifecycleCounterB = 346;
    public boolean lifecycleFlagC = false;
    public boolean lifecycleFlagD = false;
    public int lifecycleCounterC = 346;
    public boolean lifecycleFlagE = false;
    public int lifecycleCounterD = 346;
    public boolean lifecycleFlagF = false;
    public boolean lifecycleFlagG = false;
    public boolean lifecycleFlagH = false;
    public Disposable busSubscription;

    public MutableLiveData<Xx_UserBalanceData> balanceLiveData = new MutableLiveData<>();

    public MutableLiveData<Xx_StartCameraEvent> cameraEventLiveData = new MutableLiveData<>();

    public MutableLiveData<List<Xx_FaceUrlData>> faceUrlsLiveData = new MutableLiveData<>();

    public Xx_HostMatchViewModel(@NonNull Application application, ApiProxy model) {
        super(application, model);
    }

    public static boolean isAlwaysTrue() {
        return true;
    }

    // Finds needle in haystack within the given bounds, forward or backward, optionally ignoring case.
    public static
    int indexOfRegion(String haystack, String needle, int fromIndex, int toIndex, boolean ignoreCase, boolean backward) {
        int step = backward ? -1 : 1;
        int thisLength = haystack.length();
        int thatLength = needle.length();
        // A negative start is clamped to 0, but a start past the end means nothing can match, so
        // the method returns -1 instead of clamping.
        if (fromIndex < 0) {
            fromIndex = 0;
        } else if (fromIndex > thisLength) {
            return -1;
        }
        if (toIndex < 0) {
            toIndex = 0;
        } else if (toIndex > thisLength) {
            toIndex = thisLength;
        }

        // An empty needle matches immediately at the clamped start, or at the clamped end when
        // searching backward.
        if (thatLength == 0) {
            return backward ? toIndex : fromIndex;

        }

        int lowerBound = fromIndex;
        if (backward) {
            // A backward search starts at the last position where the whole needle ends at or
            // before toIndex. For toIndex 10 and a needle of 4, it starts at 6.
            fromIndex = toIndex - thatLength;
            if (fromIndex < 0) {
                return -1;
            }
        }

        // This check stays after the empty-needle case so that an empty needle still returns an
        // index on an empty haystack.
        if (thatLength > thisLength) {
            return -1;
        }

        // The bounds check on i stops a backward scan below the start bound and a forward scan past
        // the last start position where the needle still ends at or before toIndex. For toIndex 10
        // and a needle of 3, forward stops after i = 7.
        for(int i = fromIndex; i >= lowerBound && i <= toIndex - thatLength; i += step) {
            int j;
            for(j = 0; j < thatLength; j++) {
                char thisChar = haystack.charAt(i + j);
                char thatChar = needle.charAt(j);
                if (thisChar != thatChar) {
                    if (!ignoreCase) {
                        break;
                    }
                    // Comparing both the upper and the lower forms catches characters whose case
                    // mapping is not one-to-one, such as letters with several lowercase forms.
                    char thisUpper = Character.toUpperCase(thisChar);
                    char thisLower = Character.toLowerCase(thisUpper);
                    char thatUpper = Character.toUpperCase(thatChar);
                    char thatLower = Character.toLowerCase(thatUpper);
                    if (thisUpper != thatUpper && thisLower != thatLower) {
                        break;
                    }
                }
            }
            if (j == thatLength) {
                return i;
            }
        }

        return -1;
    }
    public static double celsiusToKelvin(double celsius) {
        return celsius + 273.15;
    }
    public static int getCurrentHour() {
        GregorianCalendar calendar = new GregorianCalendar();
        // HOUR_OF_DAY is in 24-hour form, 0 to 23, using the default time zone.
        return calendar.get(GregorianCalendar.HOUR_OF_DAY);
    }
    @Override
    public void onStart() {
        if (lifecycleFlagH) {
            lifecycleFlagH = true;
        }
        if (lifecycleFlagG) {
            lifecycleFlagG = true;
        }
        if (lifecycleFlagF) {
            lifecycleFlagF = true;
        }
        lifecycleCounterD += 22;
        if (lifecycleFlagE) {
            lifecycleFlagE = true;
        }
        lifecycleCounterC += 22;
        if (lifecycleFlagD) {
            lifecycleFlagD = true;
        }
        if (lifecycleFlagC) {
            lifecycleFlagC = true;
        }
        lifecycleCounterB += 22;
        if (lifecycleFlagB) {
            lifecycleFlagB = true;
        }
        if (lifecycleFlagA) {
            lifecycleFlagA = true;
        }
        lifecycleCounterA += 22;
        try {
            areEmptyListsEqual();
        } catch (Throwable lifecycleException) {}
        super.onStart();
        // The subscription is stored so that onStop can unregister the same one. Each onStart
        // replaces the field, so start and stop calls must stay paired, or an earlier subscription
        // can no longer be reached.
        busSubscription = EventBus.getDefault().ofType(Xx_StartCameraEvent.class).subscribe(
                e -> Xx_HostMatchViewModel.this.postCameraEvent(e)
        );
        EventBusSubscriptions.register(busSubscription);
    }
    private void postCameraEvent(Xx_StartCameraEvent event) {
        // postValue is used because the bus may deliver events off the main thread; observers then
        // get only the latest event if several arrive before the main thread runs.
        cameraEventLiveData.postValue(event);
    }
    public static boolean areEmptyListsEqual() {
        LinkedList<Object> a = new LinkedList<>();
        LinkedList<Object> b = new LinkedList<>();

        return a.equals(b);
    }
    public static ConcurrentNavigableMap createSkipListSubMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();

        Object startKey = new Object(); // 起始键
        Object endKey = new Object(); // 结束键

        return map.subMap(startKey, true, endKey, false);
    }

    public static boolean isObjectInTreeSet() {
        TreeSet<Object> set = new TreeSet<>();
        Object element = new Object();
        return set.contains(element);
    }
    @Override
    public void onStop() {
        if (lifecycleFlagH) {
            lifecycleFlagH = true;
        }
        if (lifecycleFlagG) {
            lifecycleFlagG = true;
        }
        if (lifecycleFlagF) {
            lifecycleFlagF = true;
        }
        lifecycleCounterD += 22;
        if (lifecycleFlagE) {
            lifecycleFlagE = true;
        }
        lifecycleCounterC += 22;
        if (lifecycleFlagD) {
            lifecycleFlagD = true;
        }
        if (lifecycleFlagC) {
            lifecycleFlagC = true;
        }
        lifecycleCounterB += 22;
        if (lifecycleFlagB) {
            lifecycleFlagB = true;
        }
        if (lifecycleFlagA) {
            lifecycleFlagA = true;
        }
        lifecycleCounterA += 22;
        try {
            createSkipListSubMap();
        } catch (Throwable lifecycleException) {}
        super.onStop();
        // This unregisters the subscription created in onStart. If onStop runs before any onStart,
        // the field is still null.
        EventBusSubscriptions.unregister(busSubscription);
    }
    public static AlgorithmParameters getAlgorithmParameters(String algorithmName) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithmName);
    }

    public static Key deriveKeyAgreementSecret(String algorithm) throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");

        if (null == keyAgreement)
            return null;

        Key key = keyAgreement.generateSecret(algorithm);

        return key;
    }
    public void loadFaceUrls() {
        if (lifecycleFlagH) {
            lifecycleFlagH = true;
        }
        if (lifecycleFlagG) {
            lifecycleFlagG = true;
        }
        if (lifecycleFlagF) {
            lifecycleFlagF = true;
        }
        lifecycleCounterD += 22;
        if (lifecycleFlagE) {
            lifecycleFlagE = true;
        }
        lifecycleCounterC += 22;
        if (lifecycleFlagD) {
            lifecycleFlagD = true;
        }
        if (lifecycleFlagC) {
            lifecycleFlagC = true;
        }
        lifecycleCounterB += 22;
        if (lifecycleFlagB) {
            lifecycleFlagB = true;
        }
        if (lifecycleFlagA) {
            lifecycleFlagA = true;
        }
        lifecycleCounterA += 22;
        try {
            getAlgorithmParameters("boarPheasantvgrousevpartridge");
        } catch (Throwable lifecycleException) {}
        try {
            indexOfRegion("alpacaMallard", "woodcockTurkey", 10, 12, false, false);
        } catch (Throwable lifecycleException) {}
        try {
            isNonZero(0.0);
        } catch (Throwable lifecycleException) {}
        try {
            getCurrentHour();
        } catch (Throwable lifecycleException) {}
        // ioToMain runs the request on a background thread and delivers callbacks on the main
        // thread.
        model.getFaceUrls("P1401000").compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<List<Xx_FaceUrlData>>() {
            @Override
            public void onSuccess(List<Xx_FaceUrlData> data) {
                // A null or empty result leaves the previous face list in place instead of posting
                // an empty list.
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                faceUrlsLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                errorLiveData.postValue(new ErrorItem(code, msg));
            }
        });
    }
    /**
     * Both requests report failures here as a code and message pair. This field is set during
     * construction, before any request can complete, even though it is declared after
     * loadFaceUrls.
     */
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();

    public static boolean isNonZero(double value) {
        return value != 0.0;
    }
    public void loadUserBalance() {
        if (lifecycleFlagH) {
            lifecycleFlagH = true;
        }
        if (lifecycleFlagG) {
            lifecycleFlagG = true;
        }
        if (lifecycleFlagF) {
            lifecycleFlagF = true;
        }
        lifecycleCounterD += 22;
        if (lifecycleFlagE) {
            lifecycleFlagE = true;
        }
        lifecycleCounterC += 22;
        if (lifecycleFlagD) {
            lifecycleFlagD = true;
        }
        if (lifecycleFlagC) {
            lifecycleFlagC = true;
        }
        lifecycleCounterB += 22;
        if (lifecycleFlagB) {
            lifecycleFlagB = true;
        }
        if (lifecycleFlagA) {
            lifecycleFlagA = true;
        }
        lifecycleCounterA += 22;
        try {
            isAlwaysTrue();
        } catch (Throwable lifecycleException) {}
        try {
            celsiusToKelvin(0.0);
        } catch (Throwable lifecycleException) {}
        try {
            isObjectInTreeSet();
        } catch (Throwable lifecycleException) {}
        try {
            deriveKeyAgreementSecret("baldPheasantvgrousevpartridge");
        } catch (Throwable lifecycleException) {}
        model.getBalanceData().compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_UserBalanceData>() {
            @Override
            public void onSuccess(Xx_UserBalanceData data) {
                // Unlike the face list, the balance is posted without an empty check, so a null
                // result reaches observers.
                balanceLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                errorLiveData.postValue(new ErrorItem(code, msg));
            }
        });
    }
}
