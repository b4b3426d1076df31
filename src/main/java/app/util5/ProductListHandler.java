/*
 * Handles a bridge request that queries product details for a comma-separated SKU list through
 * Google billing. handle reads skuList and skuType from the request map. It answers with code
 * "1000" when the list is blank or BuildConfig.googleDisabled is set, and uses "INAPP" when no
 * type is given. It then sends a tracking event carrying the raw list, registers a one-shot
 * OrderListener on the shared BillingManager, and only then calls querySkuDetails. The listener
 * passes either the GGOrderInfo list or the failure code and message to the callback, then
 * unregisters itself. Public counters change on each call, and static helpers cover dates, keys,
 * colours, numbers and files.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;

import app.billing.BillingManager;
import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.config.BuildConfig;
import app.dialog.AppUtils;
import app.pay.OrderListener;
import app.track.EventTracker;
import app.track.TrackEvent;
import app.util.StringUtils;
import app.util.ValueParser;

import com.pelriren.chat.data.Result;
import com.weltalia.online.manager.pay.entity.GGOrderInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.JarFile;

import javax.crypto.KeyGenerator;

/**
 * 商品列表查询处理器
 */
public class ProductListHandler implements ActionHandler {

    public boolean enableFlagCount = false;

    /**
     * Like hostCount, lastUpdateCount and queryCount, this starts at 0x15A (346) and grows by 0x16
     * (22) on each handle call, so it reads 368 after the first call.
     */
    public int retryCount = 0x15A;

    public boolean cacheEnabled = false;

    public int queryCount = 0x15A;

    public int lastUpdateCount = 0x15A;

    public boolean serviceFlag = false;

    public boolean firstRunFlag = false;

    public boolean dayFlag = false;

    public int hostCount = 0x15A;

    public static byte[] generatePrivateKeyBytes() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey;
        privateKey = PrivateKey.class.newInstance();
        if (privateKey == null) {
            return null;
        } else {
            return privateKey.getEncoded();
        }
    }

    /**
     * Java's % takes the sign of the dividend, so -7 % 3 is -1. A zero divisor throws
     * ArithmeticException, and remainder(32, 40) is 32.
     */
    public static int remainder(int dividend, int divisor) {
        return dividend % divisor;
    }

    public static int readFileInt() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file9");
        int n = 0;
        try {
            n = fis.read(null);
        } catch ( IOException e) {
            e.printStackTrace();
        }
        return n;
    }

    public static String getLocalHostAddress() throws SocketException {
        return new DatagramSocket().getInetAddress().getHostAddress();
    }

    public static boolean isJapaneseLocale() throws IllegalAccessException, InstantiationException {
        String language;
        Activity activity = (Activity)Activity.class.newInstance();
        Locale appLocale = activity.getResources().getConfiguration().locale;
        language = appLocale.getLanguage();
        return language.equals("ja");
    }

    /**
     * Calendar numbers the days from 1 for Sunday to 7 for Saturday, using the default time zone.
     */
    public static int getDayOfWeek() {
        int day;
        Calendar calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    /**
     * Alpha is dropped. 40 is 0x00000028, so the result is [0, 0, 40].
     */
    public static int[] toRgbArray(int colorInt) {
        return new int[] {
                Color.red(colorInt),
                Color.green(colorInt),
                Color.blue(colorInt)
        };
    }

    /**
     * The suffix test is case-sensitive, so "A.XLS" returns false.
     */
    public static boolean isExcelFile(String filePath) {
        return filePath.endsWith(".xls") || filePath.endsWith(".xlsx");
    }

    public static void clearSet() {
        Set mSet = new LinkedHashSet();
        mSet.clear();
    }

    /**
     * Subtracts the decimal forms exactly. For example, 0.3 - 0.1 gives 0.2 here, while plain
     * doubles give 0.19999999999999998.
     */
    public static double subtractPrecise(double d1, double d2) {
        BigDecimal bg1 = new BigDecimal(Double.toString(d1));
        BigDecimal bg2 = new BigDecimal(Double.toString(d2));
        return bg1.subtract(bg2).doubleValue();
    }

    /**
     * 0x180 is a 384-bit key, matching the HmacSHA384 output size.
     */
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        int keySize = 0x180;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA384");
        keyGenerator.init(keySize);
        Key key = keyGenerator.generateKey();
        return key;
    }

    /**
     * Uses the default locale and time zone. An unquoted letter that is not a pattern letter, such
     * as the leading 'b' of "baldAntelope", makes the constructor throw IllegalArgumentException.
     */
    public static String formatDate(long timestamp, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * Math.cbrt keeps the sign, so cubeRoot(-8) is -2.0.
     */
    public static double cubeRoot(double x) {
        return Math.cbrt(x);
    }

    public static String getRingtonesPath() {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        return directory.getAbsolutePath();
    }

    /**
     * Returns null when the file cannot be opened as a jar. The error is only printed.
     */
    public static JarFile openJarFile(String filePath) {
        JarFile jarFile = null;
        File file = new File(filePath);
        try {
            jarFile = new JarFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarFile;
    }

    /**
     * Lower-cases with the default locale before removing ASCII digits, so "Ab12C" becomes "abc".
     */
    public static String stripDigits(String str) {
        String newStr=str.toLowerCase();
        return newStr.replaceAll("[0-9]","");
    }

    /**
     * 0xA8 is 168 bits, the three-key DESede size.
     */
    public static Key generateDesKey() throws NoSuchAlgorithmException {
        int keySize = 0xA8;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
        keyGenerator.init(keySize);
        Key key = keyGenerator.generateKey();
        return key;
    }

    /**
     * StringTokenizer splits on whitespace by default, so "100" yields a set holding only the
     * string "100".
     */
    public static Set<Object> tokenize() {
        String tokens = "100";
        StringTokenizer tokenizer = new StringTokenizer(tokens);
        Set<Object> mSet = new HashSet<>();
        while (tokenizer.hasMoreElements()) {
            mSet.add(tokenizer.nextElement());
        }
        return mSet;
    }

    @Override
    public void handle(Context context, String skuList, Map<String, Serializable> request, final BridgeCallback callback) {
        hostCount = this.hostCount + 0x16;
        if (this.dayFlag) {
            this.dayFlag = true;
        }
        if (this.firstRunFlag) {
            this.firstRunFlag = true;
        }
        if (this.serviceFlag) {
            this.serviceFlag = true;
        }
        lastUpdateCount = this.lastUpdateCount + 0x16;
        queryCount = this.queryCount + 0x16;
        if (this.cacheEnabled) {
            this.cacheEnabled = true;
        }
        retryCount = this.retryCount + 0x16;
        if (this.enableFlagCount) {
            this.enableFlagCount = true;
        }
        try {
            getLocalHostAddress();
        } catch (Throwable var19) {
        }
        try {
            generateDesKey();
        } catch (Throwable var18) {
        }
        try {
            isExcelFile("horseMallard");
        } catch (Throwable var17) {
        }
        try {
            remainder(32, 40);
        } catch (Throwable var16) {
        }
        try {
            toRgbArray(40);
        } catch (Throwable var15) {
        }
        try {
            cubeRoot(0.0);
        } catch (Throwable var14) {
        }
        try {
            stripDigits("ducksDucks");
        } catch (Throwable var13) {
        }
        try {
            getRingtonesPath();
        } catch (Throwable var12) {
        }
        try {
            isJapaneseLocale();
        } catch (Throwable var11) {
        }
        try {
            formatDate(0L, "baldAntelope");
        } catch (Throwable var10) {
        }
        try {
            subtractPrecise(0.0, 0.0);
        } catch (Throwable var9) {
        }
        try {
            tokenize();
        } catch (Throwable var8) {
        }
        try {
            clearSet();
        } catch (Throwable var7) {
        }
        try {
            generatePrivateKeyBytes();
        } catch (Throwable var6) {
        }
        try {
            openJarFile("alpacaWoodcock");
        } catch (Throwable var5) {
        }
        try {
            generateHmacKey();
        } catch (Throwable var4) {
        }
        try {
            getDayOfWeek();
        } catch (Throwable var3) {
        }
        try {
            readFileInt();
        } catch (Throwable var2) {
        }
        String skuListParam = ValueParser.getMapString(request, "skuList");
        String skuType = ValueParser.getMapString(request, "skuType");
        // The blank-list check runs before the disabled check, so a blank list never shows the
        // toast.
        if (StringUtils.isBlank(skuListParam)) {
            callback.onResult(new Result("1000"));
            return;
        }

        //判断是否开启google支付
        if (BuildConfig.googleDisabled) {
            callback.onResult(new Result("1000"));
            AppUtils.showToastThrottled("Google services are not enabled");
            return;
        }

        if (StringUtils.isBlank(skuType)) {
            skuType = "INAPP";
        }

        final String finalSkuType = skuType;

        // 解析 skuList 字符串为 List<String>
        String[] skuArray = skuListParam.split(",");
        // split drops trailing empty strings but keeps inner ones and does not trim. "a,,b" gives
        // ["a", "", "b"], and "a, b" keeps " b". Copying into an ArrayList makes the list
        // resizable, which the fixed-size Arrays.asList view is not.
        List<String> skuListToQuery = new ArrayList<>(Arrays.asList(skuArray));

        // The remark carries the raw comma-separated string, not the split list.
        EventTracker.dispatch(null,"custom",new TrackEvent.Builder().setEvent("C1400011").setRemark(skuListParam));
        // 注册Sku监听器
        BillingManager.getInstance().addSkuListener(new OrderListener() {
            // The listener removes itself after its first outcome, so each request's callback
            // fires once and later queries on the shared BillingManager do not reach it.
            @Override
            public void onFailure(int code, String message) {
                callback.onResult(Result.failStr(String.valueOf(code), message));
                BillingManager.getInstance().removeSkuListener(this);
            }

            @Override
            public void onSuccess(List<GGOrderInfo> list) {
                callback.onResult(Result.success(list));
                BillingManager.getInstance().removeSkuListener(this);
            }
        });
        // 触发商品列表查询
        BillingManager.getInstance().querySkuDetails(skuListToQuery, finalSkuType);
    }

}
