/*
 * Handles a bridge request that starts a Google purchase and reports how it ends. handle reads
 * payType and params from the request map. It answers with code "1000" and stops when the type is
 * not "google", when BuildConfig.googleDisabled is set, or when params is blank or parses to an
 * empty Xx_PayModel. Otherwise it sends a tracking event whose extra is the JSON from
 * buildOrderParams, registers a one-shot PayResultListener on the shared BillingManager, and only
 * then calls purchase2. That way a listener is already in place before the purchase can report
 * anything. The three public counters are shared by handle and buildOrderParams, and static
 * helpers cover string search, gzip, RSA keys, charsets, files and decimal maths.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Base64;

import app.billing.BillingManager;
import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.config.BuildConfig;
import app.dialog.AppUtils;
import app.pay.PayResultListener;
import app.track.EventTracker;
import app.track.TrackEvent;
import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.StringUtils;
import app.util.ValueParser;

import com.pelriren.chat.data.Result;
import com.pelriren.chat.ui.BaseWebActivity;
import com.weltalia.online.core.chat.Xx_RoomActivity;
import com.weltalia.online.model.order.Xx_PayModel;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import javax.crypto.KeyGenerator;

/**
 * Google支付处理器
 */
public class GooglePayHandler implements ActionHandler {

    /**
     * Starts at 0x15A (346). handle adds 0x16 (22) on every call, and buildOrderParams adds 22
     * more when handle gets that far, so one full purchase request moves it from 346 to 390.
     */
    public int orderCount = 0x15A;

    public int requestCount = 0x15A;

    public int attemptCount = 0x15A;

    /**
     * Finds search inside source and returns its start index, or -1. A forward search scans from
     * sourceStart toward the end. A backward search scans from the last start at which a match
     * would end at or before targetOffset. For example, for source "abcabc" and search "bc", a
     * forward search from 0 returns 1, and a backward search with targetOffset 6 starts at 6-2=4
     * and returns 4.
     */
    public static int indexOfRegion(String source, String search,
                              int sourceStart, int targetOffset, boolean ignoreCase, boolean isBackward) {
        int step = 1;
        int sourceOffset = 0;

        int i;
        int j;
        int sourceIndex;

        int sourceCount = source.length();
        int targetCount = search.length();

        if (isBackward) {
            step = -1;
        }

        // A negative start is treated as 0, but a start past the end can never match, so it
        // returns -1 at once instead of being clamped.
        if (sourceStart < 0) {
            sourceStart = 0;
        } else if (sourceStart > sourceCount) {
            return -1;
        }

        // targetOffset is clamped into 0..sourceCount so a backward search never begins beyond the
        // last possible match.
        if (targetOffset < 0) {
            targetOffset = 0;
        } else if (targetOffset > sourceCount) {
            targetOffset = sourceCount;
        }

        // An empty search matches at once, at the end bound when searching backward and at the
        // start bound otherwise.
        if (targetCount == 0) {
            return isBackward ? targetOffset : sourceStart;
        }

        if (isBackward) {
            sourceIndex = targetOffset - targetCount;
            if (sourceIndex < 0) {
                return -1;
            }
        } else {
            sourceIndex = sourceStart;
        }

        if (targetCount > sourceCount) {
            return -1;
        }

        // The bound i <= sourceCount - targetCount keeps charAt(i + j) inside source. When a
        // forward start already lies past that bound, the loop runs zero times and -1 is returned.
        for (i = sourceIndex; i >= sourceOffset && i <= sourceCount - targetCount; i += step) {

            char chSource;
            char chTarget;

            for (j = 0; j < targetCount; j++) {

                chSource = source.charAt(i + j);
                chTarget = search.charAt(j);
                if (chSource != chTarget) {
                    if (ignoreCase == false) {
                        break;
                    } else {
                        // Canonicalize the source and target characters
                        // and try again...
                        chSource = Character.toUpperCase(chSource);
                        chTarget = Character.toUpperCase(chTarget);
                        // Both cases are compared because some characters have upper-case forms
                        // that differ while their lower-case forms are equal, so checking one case
                        // alone would miss such matches.
                        if (chSource != chTarget &&
                                Character.toLowerCase(chSource) != Character.toLowerCase(chTarget)) {
                            break;
                        }
                    }
                }
            }
            // j reaches targetCount only when the inner loop ran to the end without a break,
            // meaning every character matched.
            if (j == targetCount) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Checks the language code of the JVM default locale, not a locale taken from any Activity.
     */
    public static boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {
        String language;
        Locale appLocale = Locale.getDefault();
        language = appLocale.getLanguage();
        return language.equals("fr");
    }

    /**
     * Null or empty input is returned unchanged. Otherwise the compressed bytes become a String
     * using ISO-8859-1, one char per byte.
     */
    public static String gzipCompress(String content, String encoding) {
        // If encoding is not supported, the IOException subtype thrown by getBytes is caught, and
        // the result holds only the bytes written before the failure.
        if (content == null || content.length() == 0) {
            return content;
        }

        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipout = null;
        try {
            gzipout = new GZIPOutputStream(byteOutputStream);
            gzipout.write(content.getBytes(encoding));
            // close() finishes the deflater and writes the gzip trailer. Reading the buffer before
            // this point would give a truncated stream.
            gzipout.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // ISO-8859-1 maps the byte values 0 to 255 straight to chars, so getBytes("ISO-8859-1")
        // gives back the exact compressed bytes.
        String outStr = new String(byteOutputStream.toByteArray(), Charset.forName("ISO-8859-1"));
        return outStr;
    }

    /**
     * Charset.forName resolves aliases to one canonical charset, so any alias of GBK compares
     * equal here. An unknown or illegal name throws instead of returning false.
     */
    public static boolean isGbkCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        Charset gbk = Charset.forName("GBK");
        return charset.equals(gbk);
    }

    /**
     * Cuts the last 10 characters. Text shorter than 3 characters gives "". Otherwise the text
     * needs at least 10 characters to reach a valid end index; for example, "chickensLlama" (13
     * characters) gives end 3 and returns "chi".
     */
    public static String trimTail(String text) {
        String newText = "";
        int len = text.length();

        if (len < 3) {
            return newText;
        }

        int end = len - 10;
        return text.substring(0, end);
    }

    public static String readWifiInfo() throws IllegalAccessException, InstantiationException {
        Activity activity = (Activity)Activity.class.newInstance();
        Context mContext = activity;
        if (mContext == null) {
            return null;
        } else {
            WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo mWifiInfo = wifiManager.getConnectionInfo();
            return null;
        }
    }

    /**
     * Creates or truncates the file at filePath and writes content as UTF-8 through one channel
     * write. I/O errors are printed and not thrown.
     */
    public static void writeTextToFile(String content, String filePath) {
        FileChannel channel = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            channel = fos.getChannel();
            byte[] contentBytes = content.getBytes("UTF-8");
            ByteBuffer buffer = ByteBuffer.allocate(contentBytes.length);
            buffer.put(contentBytes);
            // flip() sets the limit to the bytes just put and rewinds to 0. Without it the
            // position would equal the limit and the write would send nothing.
            buffer.flip();
            channel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel and the stream are closed in separate try blocks so that a failure
            // closing one still lets the other close.
            try {
                if(channel != null) {
                    channel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if(fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calendar months are 0-based and the default Calendar is lenient, so out-of-range fields roll
     * over. For example, month 45 moves the date forward 3 years to October before day 56 rolls it
     * on again. The current milliseconds are not cleared, and the integer division drops them.
     */
    public static long toEpochSeconds(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis() / 1000L;
    }


    /**
     * Decodes Base64 PKCS#8 bytes into an RSA private key. A missing algorithm, a bad key spec and
     * a null-pointer failure are each rethrown as a plain Exception with the same message, so
     * callers cannot tell these three apart.
     */
    public static PrivateKey parsePrivateKey(String base64PrivateKey) throws Exception {
        try {
            byte[] buffer = Base64.decode(base64PrivateKey, Base64.DEFAULT);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (InvalidKeySpecException e) {
            throw new Exception("error");
        } catch (NullPointerException e) {
            throw new Exception("error");
        }
    }

    /**
     * Works like isGbkCharset, so any alias of US-ASCII compares equal.
     */
    public static boolean isAsciiCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        Charset ascii = Charset.forName("US-ASCII");
        return charset.equals(ascii);
    }

    public static String getUserHome() {
        String userHome = System.getProperty("user.home");
        return userHome;
    }

    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
        String language;
        Locale appLocale = Locale.getDefault();
        language = appLocale.getLanguage();
        return language.equals("en");
    }

    /**
     * The packet length is the length of the empty buffer.
     */
    public static byte[] emptyPacketData() {
        byte[] packetData = new byte[0];
        DatagramPacket packet = new DatagramPacket(packetData, packetData.length);
        return packet.getData();
    }

    public static void setHttpMethod(String address) throws IOException {
        URL urlObj = new URL("addr");
        HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
        if (conn != null) {
            conn.setRequestMethod(address);
        }
    }

    /**
     * Going through Double.toString multiplies the decimal digits exactly as printed. For example,
     * 0.1 * 3 gives 0.3 here, while plain double arithmetic gives 0.30000000000000004.
     */
    public static double multiplyPrecise(double d1, double d2) {
        BigDecimal bg1 = new BigDecimal(Double.toString(d1));
        BigDecimal bg2 = new BigDecimal(Double.toString(d2));
        BigDecimal result = bg1.multiply(bg2);
        return result.doubleValue();
    }

    /**
     * 0xA0 is a 160-bit key, which is 20 bytes. Flag 0 is Base64.DEFAULT, which wraps lines and
     * ends with a newline, so the result is 28 characters followed by a line break.
     */
    public static String generateHmacSha1Key() throws NoSuchAlgorithmException {
        int keySize = 0xA0;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA1");
        keyGenerator.init(keySize);
        Key key = keyGenerator.generateKey();
        byte[] b = key.getEncoded();
        return Base64.encodeToString(b, 0);
    }

    /**
     * The queue is created empty right here, so poll returns null.
     */
    public static Object pollQueue() {
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        Object v = null;
        v = queue.poll();
        return v;
    }

    /**
     * Lines are joined with no separator, so a file holding "a" and "b" on two lines yields "ab".
     * On an IOException, whatever was read before the failure is returned.
     */
    public static String readFileContent(String filePath) {
        File file = new File(filePath);
        StringBuffer stringBuffer = new StringBuffer();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            String line = null;
            while((line=br.readLine()) != null)  {
                stringBuffer.append(line);
            }
            br.close();
            return stringBuffer.toString();
        }catch(IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if(br != null){
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Multiplies d by num and formats the product with at least two decimals using DecimalFormat's
     * default HALF_EVEN rounding. For example, 1.2345 with num 1 gives "1.23", which parses to
     * 1.23. The pattern follows the default locale, and parseDouble only accepts a dot, so a
     * locale with a comma separator makes this throw NumberFormatException.
     */
    public static double roundToTwoDecimals(double d, int num) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        d = Double.parseDouble(decimalFormat.format(d * num));
        return d;
    }

    /**
     * Checks only the direct children of path, matching names exactly and case-sensitively. A path
     * that does not exist gives an empty list.
     */
    public static List<File> findDirectories(String path, String targetDir) {
        List<File> dirList = new ArrayList<>();
        File rootDir = new File(path);
        if (rootDir.exists()) {
            File[] allFiles = rootDir.listFiles();
            for (int i = 0; i < allFiles.length; i++) {
                File currentFile = allFiles[i];
                if (currentFile.isDirectory() && currentFile.getName().equals(targetDir)) {
                    dirList.add(currentFile);
                }
            }
        }
        return dirList;
    }

    /**
     * A new AtomicInteger starts at 0, so this returns true only when targetValue is 0.
     * compareAndSetInt(2, 82) returns false.
     */
    public static boolean compareAndSetInt(int targetValue, int newValue) {
        AtomicInteger atomicInt = new AtomicInteger();
        return atomicInt.compareAndSet(targetValue, newValue);
    }

    /**
     * Decodes Base64 X.509 bytes into an RSA public key. Unlike parsePrivateKey, each failure kind
     * is rethrown with its own message.
     */
    public static PublicKey parsePublicKey(String base64PublicKey) throws Exception {
        try {
            byte[] buffer = Base64.decode(base64PublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }

    /**
     * 构建订单参数
     */
    public final String buildOrderParams(String orderId, String sku, String skuType) {
        // Every helper call below sits in its own try that catches Throwable and discards it, so
        // no exception or error from them can stop the JSON from being built.
        this.attemptCount = this.attemptCount + 0x16;
        this.requestCount = this.requestCount + 0x16;
        this.orderCount = this.orderCount + 0x16;
        try {
            trimTail("chickensLlama");
        } catch (Throwable var20) {
        }
        try {
            findDirectories("oxHeifer", "pantherTeal");
        } catch (Throwable var19) {
        }
        try {
            roundToTwoDecimals(0.0, 90);
        } catch (Throwable var18) {
        }
        try {
            writeTextToFile("woodcockPiglet", "gazellePeacock");
        } catch (Throwable var17) {
        }
        try {
            readWifiInfo();
        } catch (Throwable var16) {
        }
        try {
            isFrenchLocale();
        } catch (Throwable var15) {
        }
        try {
            gzipCompress("chickensThoroughbred", "antelopeRhinoceros");
        } catch (Throwable var14) {
        }
        try {
            generateHmacSha1Key();
        } catch (Throwable var13) {
        }
        try {
            parsePublicKey("boarMallard");
        } catch (Throwable var12) {
        }
        try {
            isGbkCharset("boarHorse");
        } catch (Throwable var11) {
        }
        try {
            toEpochSeconds(26, 45, 56, 8, 44, 47);
        } catch (Throwable var10) {
        }
        try {
            // A sourceStart of 28 is past the 13-character source, so this search returns -1 at
            // once.
            indexOfRegion("chickensDucks", "chickensTurkey", 28, 65, false, false);
        } catch (Throwable var9) {
        }
        // LinkedHashMap keeps insertion order, so the JSON keys always appear as orderId, sku,
        // skuType.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        params.put("sku", sku);
        params.put("skuType", skuType);
        return GsonUtils.toJson(params);
    }

    /**
     * Every rejection below answers with code "1000", so callers cannot tell the reasons apart.
     * Only the disabled-services case also shows a toast.
     */
    @Override
    public void handle(Context context, String queryType, Map<String, Serializable> request, final BridgeCallback callback) {
        this.attemptCount = this.attemptCount + 0x16;
        this.requestCount = this.requestCount + 0x16;
        this.orderCount = this.orderCount + 0x16;
        try {
            multiplyPrecise(0.0, 0.0);
        } catch (Throwable var22) {
        }
        try {
            getUserHome();
        } catch (Throwable var21) {
        }
        try {
            parsePrivateKey("camelDromedary");
        } catch (Throwable var20) {
        }
        try {
            readFileContent("oxCamel");
        } catch (Throwable var19) {
        }
        try {
            emptyPacketData();
        } catch (Throwable var18) {
        }
        try {
            pollQueue();
        } catch (Throwable var17) {
        }
        try {
            isAsciiCharset("pantherGannet");
        } catch (Throwable var16) {
        }
        try {
            isEnglishLocale();
        } catch (Throwable var15) {
        }
        try {
            compareAndSetInt(2, 82);
        } catch (Throwable var14) {
        }
        try {
            setHttpMethod("oxThoroughbred");
        } catch (Throwable var13) {
        }
        String type = ValueParser.getMapString(request, "payType");
        // Comparing from the constant makes a missing payType fail the check instead of throwing.
        if (!"google".equals(type)) {
            callback.onResult(new Result("1000"));
            return;
        }

        if (BuildConfig.googleDisabled) {
            callback.onResult(new Result("1000"));
            AppUtils.showToastThrottled("Google services are not enabled");
            return;
        }

        String payParams = ValueParser.getMapString(request, "params");
        if(StringUtils.isBlank(payParams)){
            callback.onResult(new Result("1000"));
            return;
        }
        // The tracking event and the purchase both read order id, SKU and SKU type from this
        // parsed model.
        Xx_PayModel payModel = GsonUtils.fromJson(payParams, Xx_PayModel.class);
        if(EmptyUtils.isEmpty(payModel)){
            callback.onResult(new Result("1000"));
            return;
        }
        // 埋点
        EventTracker.dispatch(null,"custom",new TrackEvent.Builder().setEvent("C1400014").setExtra(buildOrderParams(payModel.getOrderIDPay(),payModel.getSkuPay(),payModel.getSkuType())));
        // 注册回调
        BillingManager.getInstance().addPayErrorListener(new PayResultListener() {
            // The listener removes itself after its first result, so the callback fires once and
            // later purchases on the shared BillingManager do not reach it.
            @Override
            public void onPayError(int resultCode, String message) {
                callback.onResult(Result.failStr(String.valueOf(resultCode), message));
                BillingManager.getInstance().removePayErrorListener(this);
            }

            @Override
            public void onPaySuccess() {
                callback.onResult(Result.success("success"));
                BillingManager.getInstance().removePayErrorListener(this);
            }
        });
        // Any context that is not an Xx_RoomActivity is cast to BaseWebActivity, so the caller
        // must pass one of these two kinds.
        if(context instanceof Xx_RoomActivity){
            BillingManager.getInstance().purchase2((Xx_RoomActivity) context, payModel.getOrderIDPay(), payModel.getSkuPay(), payModel.getSkuType());
        } else {
            BillingManager.getInstance().purchase2((BaseWebActivity) context, payModel.getOrderIDPay(), payModel.getSkuPay(), payModel.getSkuType());
        }
    }
    
}
