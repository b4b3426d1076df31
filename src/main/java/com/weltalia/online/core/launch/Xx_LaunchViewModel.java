/*
 * Drives the launch flow by issuing the upgrade, init, user and login requests through the
 * injected ApiProxy and publishing each result on its own LiveData, or null on error. Each request
 * is composed with the shared RxSchedulers transformer before a ResultCallback2 subscription, and
 * both callbacks post to the matching field. requestInit sends the map built by buildDeviceParams,
 * and its success path goes through handleInitModel, which also stores the model in the AppState
 * singleton. Most request methods first run some static helpers inside try/catch blocks that
 * swallow every Throwable, so nothing those helpers throw can stop the network call.
 */
package com.weltalia.online.core.launch;

import android.app.Application;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import app.util.DeviceAndNetworkInfo;
import app.util.Logger;
import app.util2.AppState;

import com.pelriren.chat.base.BaseViewModel;
import com.weltalia.online.model.Xx_AppUpgradeModel;
import com.weltalia.online.model.init.Xx_InitModel;
import com.weltalia.online.model.user.Xx_LoginModel;
import com.weltalia.online.model.user.Xx_UserModel;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Calendar;
import java.util.Currency;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import app.config.AppConfig;

public class Xx_LaunchViewModel extends BaseViewModel<ApiProxy> {
    public static final String TAG = "Xx_LaunchViewModel";
    /**
     * Holds the last init result or null after a failed request, so observers must treat null as
     * failure; it is only written by handleInitModel and requestInit's error callback.
     */
    public MutableLiveData<Xx_InitModel> initLiveData=new MutableLiveData<>();
    /**
     * Receives the upgrade model, or null when the request fails.
     */
    public MutableLiveData<Xx_AppUpgradeModel> upgradeLiveData=new MutableLiveData<>();
    /**
     * Receives the device login result, or null on error.
     */
    public MutableLiveData<Xx_LoginModel> loginLiveData=new MutableLiveData<>();
    public MutableLiveData<Xx_UserModel> userLiveData=new MutableLiveData<>();
    // Flags that are only ever reassigned to the value they already hold
    public boolean dummyFlag1 = false;
    public boolean dummyFlag2 = false;
    public boolean dummyFlag3 = false;

    /**
     * Hands both arguments to BaseViewModel, which exposes the proxy as the apiProxy field used by
     * every request method.
     */
    public Xx_LaunchViewModel(@NonNull Application application, ApiProxy apiProxy) {
        super(application, apiProxy);
    }

    /**
     * Fetches upgrade info and posts it to upgradeLiveData; on failure it logs the error code and
     * message before posting null.
     */
    public void requestAppUpgrade(){
        if(dummyFlag3){
            dummyFlag3=true;
        }
        if(dummyFlag2){
            dummyFlag2=true;
        }
        if(dummyFlag1){
            dummyFlag1=true;
        }
        // Catching Throwable rather than Exception also absorbs Errors, so the upgrade request
        // below is reached whatever the helper throws.
        try {
            connectDatagram(10);
        }catch(Throwable ignored){
        }
        try {
            hasPermission("woodcockThoroughbred");
        }catch(Throwable ignored){
        }
        try {
            trimSeed("wildcatYak");
        }catch(Throwable ignored){
        }
        try {
            findJarEntry("gannetGuinea");
        }catch(Throwable ignored){
        }
        apiProxy.getAppUpgrade()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_AppUpgradeModel>() {
                    @Override
                    public void onSuccess(Xx_AppUpgradeModel model) {
                        // postValue may be called off the main thread; if several posts land
                        // before the main thread runs, observers see only the latest value.
                        upgradeLiveData.postValue(model);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Logger.logDebug(TAG,"-->errorCode:"+errorCode+",errorMsg:"+errorMsg);
                        upgradeLiveData.postValue(null);
                    }
                });
    }

    /**
     * Stores the model in AppState before posting it, and is public so a model obtained elsewhere
     * can be published the same way.
     */
    public final void handleInitModel(Xx_InitModel initModel) {
        if(dummyFlag3){
            dummyFlag3=true;
        }
        if(dummyFlag2){
            dummyFlag2=true;
        }
        if(dummyFlag1){
            dummyFlag1=true;
        }
        try {
            emptyListLastIndex();
        }catch(Throwable ignored){
        }
        try {
            jarEntrySize();
        }catch(Throwable ignored){
        }
        try {
            randomString(20);
        }catch(Throwable ignored){
        }
        try {
            downloadsPath();
        }catch(Throwable ignored){
        }
        // The AppState write comes first, so an observer that reads AppState when initLiveData
        // fires finds the same model.
        AppState.getInstance().setInitModel(initModel);
        initLiveData.postValue(initModel);
    }



    /**
     * Requests init config and routes a successful model through handleInitModel; errors post null
     * without logging.
     */
    public void requestInit(){
        if(dummyFlag3){
            dummyFlag3=true;
        }
        if(dummyFlag2){
            dummyFlag2=true;
        }
        if(dummyFlag1){
            dummyFlag1=true;
        }
        try {
            emptyCloseable();
        }catch(Throwable ignored){
        }
        try {
            writeFile("pheasantvgrousevpartridgePeacock", "camelWoodcock");
        }catch(Throwable ignored){
        }
        // The parameter map is built immediately, before subscribing, so it reflects device state
        // at the time of the call.
        apiProxy.requestInitConfig(buildDeviceParams())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_InitModel>(){
                    @Override
                    public void onSuccess(Xx_InitModel xx_businessS) {
                        handleInitModel(xx_businessS);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        initLiveData.postValue(null);
                    }
                });
    }

    /**
     * Loads the current user into userLiveData, posting null on any error.
     */
    public void requestUser(){
        if(dummyFlag3){
            dummyFlag3=true;
        }
        if(dummyFlag2){
            dummyFlag2=true;
        }
        if(dummyFlag1){
            dummyFlag1=true;
        }
        try {
            emptyPrivateKey();
        }catch(Throwable ignored){
        }
        try {
            emptyHashtableHash();
        }catch(Throwable ignored){
        }
        try {
            isCharsetSupported("rhinocerosHog");
        }catch(Throwable ignored){
        }
        apiProxy.getUser()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_UserModel>() {
                    @Override
                    public void onSuccess(Xx_UserModel model) {
                        userLiveData.postValue(model);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        userLiveData.postValue(null);
                    }
                });
    }

    /**
     * Logs in by device with no helper calls first; loginLiveData gets the model or null.
     */
    public void requestLogin(){
        if(dummyFlag3){
            dummyFlag3=true;
        }
        if(dummyFlag2){
            dummyFlag2=true;
        }
        if(dummyFlag1){
            dummyFlag1=true;
        }
        apiProxy.loginByDevice()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_LoginModel>() {
                    @Override
                    public void onSuccess(Xx_LoginModel model) {
                        loginLiveData.postValue(model);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        loginLiveData.postValue(null);
                    }
                });
    }

    /**
     * Returns a new ArrayMap of ten string entries on each call, with idfa and idfv always empty
     * and the rest read from Build, AppConfig and DeviceAndNetworkInfo.
     */
    public Map<String, String> buildDeviceParams() {
        if(dummyFlag3){
            dummyFlag3=true;
        }
        if(dummyFlag2){
            dummyFlag2=true;
        }
        if(dummyFlag1){
            dummyFlag1=true;
        }
        try {
            currencyPattern();
        }catch(Throwable ignored){
        }
        try {
            keyProviderName();
        }catch(Throwable ignored){
        }
        try {
            toEpochSeconds(99, 9, 28, 19, 47, 2);
        }catch(Throwable ignored){
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("deviceName", Build.DEVICE);
        params.put("brand", AppConfig.brand);
        params.put("model", AppConfig.model);
        params.put("udid", AppConfig.deviceId);
        params.put("osVersion", AppConfig.osVersion);
        params.put("mac", DeviceAndNetworkInfo.getNullValue());
        params.put("idfa", "");
        params.put("idfv", "");
        params.put("timeZone", DeviceAndNetworkInfo.getTimeZoneId());
        params.put("mcc", DeviceAndNetworkInfo.getSimOperator());
        return params;
    }

    /**
     * Builds a string of the given length from a 76-character alphabet of 62 letters and digits
     * plus 14 symbols; nextInt(76) yields indexes 0 to 75, covering every character. Length 20
     * gives 20 characters, and zero or a negative length gives an empty string.
     */
    public static String randomString(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int index = 0; index < length; index++) {
            buffer.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz!@#$%^&*()_+-="
                    .charAt(random.nextInt(76)));
        }
        return buffer.toString();
    }

    // Month is zero-based as in Calendar
    public static long toEpochSeconds(int year, int month, int day, int hour, int minute, int second) {
        // The calendar uses the default time zone, and the year is taken literally, so the call
        // with 99 and month 9 means October of year 99, not 1999.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * Prefixes a grouping pattern with the default locale's currency symbol, giving "$ #,##0" for
     * a US locale; Currency.getInstance throws IllegalArgumentException for a locale with no
     * country.
     */
    public static String currencyPattern() {
        return Currency.getInstance(Locale.getDefault()).getSymbol() + " #,##0";
    }

    /**
     * The Map contract makes a map's hash the sum of its entry hashes, so an empty Hashtable
     * always hashes to 0.
     */
    public static int emptyHashtableHash() {
        return new Hashtable<>().hashCode();
    }

    /**
     * Encodes content with the platform default charset and replaces any existing file at path.
     */
    public static void writeFile(String content, String path) throws IOException {
        byte[] bytes = content.getBytes();
        FileOutputStream stream = new FileOutputStream(path);
        stream.write(bytes);
        stream.close();
    }

    /**
     * A new list is empty, so lastIndexOf always returns -1.
     */
    public static int emptyListLastIndex() {
        return new CopyOnWriteArrayList<>().lastIndexOf(new Object());
    }

    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(null, permission) == 0;
    }

    public static String downloadsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * Returns false for a legal but unsupported name and throws IllegalCharsetNameException for a
     * syntactically illegal one.
     */
    public static boolean isCharsetSupported(String charsetName) {
        return Charset.isSupported(charsetName);
    }

    /**
     * Scans entries in order and returns the first whose name matches exactly, or null when none
     * does.
     */
    public static JarEntry findJarEntry(String name) throws IOException {
        Enumeration<JarEntry> enumeration = new JarFile("zipFile").entries();
        while (enumeration.hasMoreElements()) {
            JarEntry entry = enumeration.nextElement();
            if (entry.getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    public static String keyProviderName() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        if (generator == null) {
            return null;
        }
        return generator.getProvider().getName();
    }

    /**
     * The pair is built with no keys, so this always returns null.
     */
    public static PrivateKey emptyPrivateKey() {
        return new KeyPair(null, null).getPrivate();
    }

    public static void connectDatagram(int port) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setReuseAddress(true);
        channel.socket().connect(new InetSocketAddress(port));
    }

    /**
     * A freshly constructed entry has no size set, so getSize returns -1.
     */
    public static long jarEntrySize() {
        return new JarEntry("zipFile").getSize();
    }

    /**
     * Inputs shorter than 3 characters return an empty string; otherwise the last 10 characters
     * are dropped, so the 10-character "wildcatYak" yields an empty string.
     */
    public static String trimSeed(String seed) {
        int length = seed.length();
        if (length < 3) {
            return "";
        }
        length -= 10;
        return seed.substring(0, length);
    }

    /**
     * Always returns null, so callers must not close the result.
     */
    public static Closeable emptyCloseable() {
        return null;
    }

}
