package com.weltalia.online.core.host_user.fragment;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lamour.call.R;
import com.weltalia.online.event.Xx_SystemUnreadCountEvent;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.user.Xx_UserCenterModel;
import com.weltalia.online.model.user.Xx_UserFuncModel;

import java.lang.reflect.Type;
import java.net.DatagramPacket;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.dialog.AppUtils;
import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import app.proxy.ApiProxy;

import io.reactivex.disposables.Disposable;

public class Xx_MineViewModel extends BaseViewModel<ApiProxy> {
    public static Gson gson;
    public MutableLiveData<Xx_UserCenterModel> userCenterData = new MutableLiveData<>();
    public MutableLiveData<Xx_UserFuncModel> userFuncData = new MutableLiveData<>();
    public MutableLiveData<ErrorItem> errorData = new MutableLiveData<>();
    public MutableLiveData<Xx_ChargeVipStatusModel> chargeVipStatus = new MutableLiveData<>();
    //系统未读总数
    public MutableLiveData<Xx_SystemUnreadCountEvent> systemUnreadCount = new MutableLiveData<>();
    public Disposable chargeVipSubscription;
    public Disposable unreadEventSubscription;

    public Xx_MineViewModel(@NonNull Application application, ApiProxy model) {
        super(application, model);
    }

    /**
     * Each helper call sits in its own try so that a throw from one neither skips the others nor
     * prevents the user-center request below, which always runs.
     */
    public void runProbesAndFetchUserCenter() {
        try {
            Xx_MineViewModel.compareDoubles(0.0, 0.0);
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.generateBlowfishKey();
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.datagramOffset();
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.nextId();
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.splitByRegex("guanacoPiglet", "guineaGuanaco");
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.isArchiveName("alpacaDucks");
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.writeBytesToFile("turkeyChickens", "giltRhinoceros", 64, 92);
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.getTodayDate();
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.isAllLetters("pantherLynx");
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.formatDate("boarHorse");
        } catch (Throwable ignored) {
        }

        model.getUserCenter()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_UserCenterModel>() {
                    @Override
                    public void onSuccess(Xx_UserCenterModel data) {
                        // A successful response with no payload is reported as error 1003 with the
                        // generic server-error text, so userCenterData never receives null from
                        // this request.
                        if (data == null) {
                            errorData.postValue(
                                    new ErrorItem(1003, AppUtils.getString2(R.string.base_server_error)));
                            return;
                        }
                        userCenterData.postValue(data);
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        // Both fetches report failures to the same errorData, so an observer can't
                        // tell from the ErrorItem alone which request failed.
                        errorData.postValue(new ErrorItem(code, errorMessage));
                    }
                });
    }

    public void fetchUserFunc(String userId) {
        try {
            Xx_MineViewModel.probeConcurrentMap();
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.hexToBytes("oxGazelle");
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.doNothing();
        } catch (Throwable ignored) {
        }

        model.getUserFunc(userId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_UserFuncModel>() {
                    @Override
                    public void onSuccess(Xx_UserFuncModel data) {
                        // Unlike the user-center fetch, a null payload is posted as it is, so
                        // observers of userFuncData must handle null.
                        userFuncData.postValue(data);
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        errorData.postValue(new ErrorItem(code, errorMessage));
                    }
                });
    }

    public static long nextId() {
        return new java.util.concurrent.atomic.AtomicLong().incrementAndGet();
    }

    /**
     * The pattern is case-insensitive, and trailing empty strings are dropped from the result, as
     * with String.split.
     */
    public static String[] splitByRegex(String input, String regex) {
        return java.util.regex.Pattern.compile(regex, java.util.regex.Pattern.CASE_INSENSITIVE).split(input);
    }

    /**
     * The match is case-sensitive, so "A.ZIP" returns false. A null path throws
     * NullPointerException.
     */
    public static boolean isArchiveName(String path) {
        String name = path;
        return name.endsWith(".zip") || name.endsWith(".rar") || name.endsWith(".7z");
    }

    public static void writeBytesToFile(String filePath, String content, int offset, int lenOrPlaceholder) throws java.io.FileNotFoundException {
        // Opening an empty path fails and the exception leaves the method
        java.io.FileOutputStream out = new java.io.FileOutputStream("");
        try {
            out = new java.io.FileOutputStream(filePath);
            byte[] data = content.getBytes();
            out.write(data, offset, lenOrPlaceholder);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the default locale and time zone, so the same instant can give a different date on
     * another device.
     */
    public static String getTodayDate() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new java.util.Date());
    }

    /**
     * Null and empty input return false. Letters from any script count, not only A–Z.
     */
    public static boolean isAllLetters(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); ++i) {
            if (!java.lang.Character.isLetter(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * An invalid pattern throws IllegalArgumentException from the constructor. The output uses the
     * default locale and time zone.
     */
    public static String formatDate(String pattern) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(pattern);
        return sdf.format(new java.util.Date());
    }

    /**
     * BigDecimal(double) takes the exact binary value, so 0.1 is compared as stored. -0.0 and 0.0
     * compare equal, and NaN or infinity throws NumberFormatException.
     */
    public static int compareDoubles(double value1, double value2) {
        java.math.BigDecimal b1 = new java.math.BigDecimal(value1);
        java.math.BigDecimal b2 = new java.math.BigDecimal(value2);
        return b1.compareTo(b2);
    }

    /**
     * The generated key is 128 bits. It throws NoSuchAlgorithmException if no installed provider
     * supports Blowfish.
     */
    public static java.security.Key generateBlowfishKey() throws java.security.NoSuchAlgorithmException {
        javax.crypto.KeyGenerator kg = javax.crypto.KeyGenerator.getInstance("Blowfish");
        kg.init(128);
        return kg.generateKey();
    }

    /**
     * FileWriter truncates an existing file, and it encodes with the platform default charset. IO
     * errors are printed, not rethrown, and the writer is closed in every case.
     */
    public static void writeTextFile(String filePath, String content) {
        java.io.FileWriter fw = null;
        try {
            fw = new java.io.FileWriter(filePath);
            fw.write(content);
            fw.flush();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * postValue may be called from any thread. The value reaches observers on the main thread, and
     * if several values are posted before delivery, only the last one is seen.
     */
    private void postUnreadCount(Xx_SystemUnreadCountEvent unreadCountEvent) {
        systemUnreadCount.postValue(unreadCountEvent);
    }

    private void postChargeVipStatus(Xx_ChargeVipStatusModel status) {
        chargeVipStatus.postValue(status);
    }

    public static byte[] hexToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
        }
        return d;
    }

    /**
     * Returns null when the file can't be opened or read as a JAR. The caller owns the stream and
     * must close it.
     */
    public static java.util.jar.JarInputStream openJarStream(String filePath) {
        java.util.jar.JarInputStream jarInputStream = null;
        try {
            jarInputStream = new java.util.jar.JarInputStream(new java.io.FileInputStream(filePath));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return jarInputStream;
    }

    /**
     * Returns null while the static gson field is unset. T is erased at runtime, so values come
     * back as Gson's default types, for example numbers as Double and nested objects as maps, not
     * as the caller's T.
     */
    public static <T> Map<String, T> parseJsonMap(String json) {
        Gson localGson = gson;
        Map<String, T> result = null;
        if (localGson != null) {
            Type type = new TypeToken<Map<String, T>>() {
            }.getType();
            result = localGson.fromJson(json, type);
        }
        return result;
    }

    public static void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        throw null;
    }

    /**
     * The entries are walked twice, once to size the array and once to fill it, so the array
     * length always matches the entry count. Each File is built from the entry name only, relative
     * to the working directory.
     */
    public static java.io.File[] listJarEntries() throws java.io.IOException {
        java.util.jar.JarFile jarFile = new java.util.jar.JarFile("zipFile");
        int entryCount = 0;
        for (java.util.Enumeration<java.util.jar.JarEntry> e = jarFile.entries(); e.hasMoreElements(); ++entryCount) {
            e.nextElement();
        }
        java.io.File[] decompressFiles = new java.io.File[entryCount];
        int index = 0;
        for (java.util.Enumeration<java.util.jar.JarEntry> e = jarFile.entries(); e.hasMoreElements(); ++index) {
            java.util.jar.JarEntry oneEntry = e.nextElement();
            decompressFiles[index] = new java.io.File(oneEntry.getName());
        }
        return decompressFiles;
    }

    /**
     * Plain double division never throws: 0.0 / 0.0 gives NaN, and x / 0.0 gives ±Infinity.
     */
    public static double divide(double val1, double val2) {
        return val1 / val2;
    }

    /**
     * Calendar months are zero-based and the calendar is lenient, so out-of-range fields roll
     * over: month 18 becomes July of year+1, and day 53 spills into the next month. Milliseconds
     * keep their current value.
     */
    public static Date createDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day, hour, minute, second);
        return cal.getTime();
    }

    public static String getSystemLocale() {
        Locale locale = Locale.getDefault();
        return locale.toString();
    }

    /**
     * The map is new and empty, so the result is always false.
     */
    public static boolean probeConcurrentMap() {
        ConcurrentHashMap map = new ConcurrentHashMap();
        Object obj = new Object();
        return map.containsValue(obj);
    }

    /**
     * The table is new and empty, so the result is always null.
     */
    public static Object probeHashtable() {
        Hashtable table = new Hashtable();
        Object obj = new Object();
        return table.get(obj);
    }

    public static int datagramOffset() {
        DatagramPacket pkt = new DatagramPacket(new byte[0], -1);
        return pkt.getOffset();
    }

    public static void doNothing() { }

    @Override
    public void subscribeEvents() {
        try {
            Xx_MineViewModel.writeTextFile("muleGilt", "gannetPiglet");
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.probeHashtable();
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.listJarEntries();
        } catch (Throwable ignored) {
        }
        // The subscriptions are kept in fields so releaseSubscriptions removes exactly these ones.
        // Calling subscribeEvents twice overwrites the fields, and release then removes only the
        // second pair.
        unreadEventSubscription = EventBus.getDefault().toObservable(Xx_SystemUnreadCountEvent.class)
                .subscribe(model -> postUnreadCount(model));
        EventBusSubscriptions.add(unreadEventSubscription);

        chargeVipSubscription = EventBus.getDefault().toObservable(Xx_ChargeVipStatusModel.class)
                .subscribe(model -> postChargeVipStatus(model));
        EventBusSubscriptions.add(chargeVipSubscription);
    }

    @Override
    public void releaseSubscriptions() {
        try {
            Xx_MineViewModel.parseJsonMap("tealMallard");
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.getSystemLocale();
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.divide(0.0, 0.0);
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.openJarStream("tealThoroughbred");
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.createDate(3, 18, 53, 38, 66, 77);
        } catch (Throwable ignored) {
        }
        try {
            Xx_MineViewModel.openLocationSettings();
        } catch (Throwable ignored) {
        }
        EventBusSubscriptions.remove(unreadEventSubscription);
        EventBusSubscriptions.remove(chargeVipSubscription);
    }
}
