/*
 * Holds one short-video record that Gson fills from JSON, using the keys named in the
 * @SerializedName annotations, plus a play state kept only on the client, next to a set of static
 * utility helpers. Most setters and several getters first overwrite or increment a shared block of
 * instance fields. They then call one or more static helpers, each inside a try that catches
 * Throwable and drops both result and failure, and only then read or assign their backing field.
 * The other accessors touch their field directly. The helpers share only the static gson field and
 * use no instance state, so they can run in any order.
 */
package com.weltalia.online.model;

import android.content.res.Resources;
import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

/**
 * Gson reads and writes the annotated fields by reflection, not through the accessors, so parsing
 * or serializing this model runs none of the side effects in the getters and setters.
 */
public class Xx_ShortVideoModel {
    private static final String TAG = "StringUtils";

    /**
     * Read only by fromJsonToMap, which returns null while this is null.
     */
    private static Gson gson;

    /**
     * The annotation string, not the Java field name, is the JSON key, so renaming the field keeps
     * the wire format but editing the string changes it.
     */
    @SerializedName("appId")
    private String  appIdShortVideo;

    @SerializedName("bizId")
    private String  bizIdShortVideo;

    /**
     * 视频唯一标识ID
     */
    @SerializedName("id")
    private String  idShortVideo;

    /**
     * 产品ID
     */
    @SerializedName("productId")
    private String  productIdShortVideo;

    /**
     * 发布时间
     */
    @SerializedName("publishTime")
    private String  publishTimeShortVideo;

    /**
     * 视频地址
     */
    @SerializedName("videoUrl")
    private String  videoUrlShortVideo;

    /**
     * 视频封面
     */
    @SerializedName("videoCoverUrl")
    private String  videoCoverUrlShortVideo;

    /**
     * 排序序号
     */
    @SerializedName("sortCode")
    private int  sortCodeShortVideo;

    /**
     * 展示状态
     */
    @SerializedName("displayStatus")
    private int  displayStatusShortVideo;

    /**
     * If the JSON has no "boost" key, this stays at the int default of 0.
     */
    @SerializedName("boost")
    private int  boostShortVideo;

    /**
     * 主播用户信息
     */
    @SerializedName("providerInfo")
    private Xx_ShortHostUserModel providerInfoShortVideo;

    /**
     * 业务类型
     */
    @SerializedName("bizType")
    private String  bizTypeShortVideo;

    /**
     * Kept as the raw JSON string; nothing in this class parses it as a time.
     */
    @SerializedName("lastTime")
    private String  lastTimeShortVideo;

    @SerializedName("userId")
    private String  userIdShortVideo;

    /**
     * Not annotated, so Gson maps it under its own name "playState". The implicit no-arg
     * constructor runs this initializer, so the value is 1 unless the JSON supplies one.
     */
    private int playState = 1;

    /**
     * Each call sets the code fields to 266 and both labels to "peacockLynx", and adds 22 to every
     * counter, so repeated reads change internal state even though the returned value does not.
     */
    public String getAppIdShortVideo() {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        // Assigning true only when the flag is already true leaves it unchanged either way.
        if (flagB) {
            flagB = true;
        }
        // The int counters wrap on overflow only after roughly 97 million calls at 22 per call.
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        // Catching Throwable means even an Error from the helper cannot stop the field from being
        // returned.
        try{
            Xx_ShortVideoModel.formatDecimal(0.0);
        }catch (Throwable e){};
        return appIdShortVideo;
    }

    // Filler state updated by the accessors below; never read elsewhere.
    private int counterA = 346;
    private String labelA = "chickensGazelle";
    /**
     * Starts at 403, like the other code fields, and the first accessor that touches the block
     * sets it to 266, after which it stays 266.
     */
    private int primaryCode = 403;
    private boolean flagA = false;
    private int secondaryCode = 403;
    private int tertiaryCode = 403;
    private int quaternaryCode = 403;
    /**
     * Like counterA, counterC and counterD, this starts at 346 and gains 22 per touching accessor
     * call, so after three calls it is 412.
     */
    private int counterB = 346;
    private boolean enabledA = true;
    private int counterC = 346;
    private int counterD = 346;
    private boolean flagB = false;
    private boolean enabledB = true;
    private String labelB = "chickensGazelle";
    private int codeA = 403;
    private int codeB = 403;
    private boolean enabledC = true;
    private int codeC = 403;

    /**
     * The day-of-week value the helper computes is discarded; only bizIdShortVideo is returned.
     */
    public String getBizIdShortVideo() {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.currentDayOfWeek();
        }catch (Throwable e){};
        return bizIdShortVideo;
    }

    /**
     * 0x47 is 71, so isOdd returns true, and isFirstBitSet returns false; both results are
     * discarded before the field is returned.
     */
    public String getBizTypeShortVideo() {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.isFirstBitSet();
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.isOdd(0x47);
        }catch (Throwable e){};
        return bizTypeShortVideo;
    }

    public void setBizTypeShortVideo(String bizTypeShortVideo) {
        this.bizTypeShortVideo = bizTypeShortVideo;
    }

    /**
     * Returns 1 until set otherwise, per the field initializer.
     */
    public int getPlayState() {
        return playState;
    }

    /**
     * Each helper call has its own try, so a throw from readIntoBuffer does not skip formatDate,
     * and neither can block the assignment at the end.
     */
    public void setPlayState(int playState) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.readIntoBuffer(90,81);
        }catch(Throwable e){};

        try{
            Xx_ShortVideoModel.formatDate("heiferAntelope");
        }catch(Throwable e){};
        this.playState = playState;
    }

    /**
     * Returns the same nested object reference Gson built, so changes made through it show up in
     * this model.
     */
    public Xx_ShortHostUserModel getProviderInfoShortVideo() {
        return providerInfoShortVideo;
    }

    /**
     * isHostReachable resolves a name and probes it, which can block the calling thread before the
     * reference is stored. The argument is kept as given, without copying.
     */
    public void setProviderInfoShortVideo(Xx_ShortHostUserModel providerInfoShortVideo) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.isHostReachable("chickensAlpaca");
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.celsiusToFahrenheit(0.0);
        }catch (Throwable e){};
        this.providerInfoShortVideo = providerInfoShortVideo;
    }

    /**
     * The pattern forces 15 fractional digits and omits a zero integer part, so 0.0 becomes
     * ".000000000000000" and 1.5 becomes "1.500000000000000". The default locale supplies the
     * decimal separator, and rounding is half-even.
     */
    public static String formatDecimal(double number) {
        DecimalFormat df = new DecimalFormat("#.000000000000000");
        return df.format(number);
    }

    /**
     * 从json中获取Map对象
     */
    public static <T> Map<String, T> fromJsonToMap(String json) {
        // Nothing is parsed when gson is null. Otherwise Gson returns null for null or empty
        // input, and a map of the JSON object's entries for a JSON object.
        if (gson != null) {
            Map<String, T> map = gson.fromJson(json, new TypeToken<Map<String, T>>() {
            }.getType());
            return map;
        } else {
            return null;
        }
    }

    /**
     * A new BitSet has every bit clear, so this returns false on each call.
     */
    public static boolean isFirstBitSet() {
        BitSet bitSet = new BitSet();
        return bitSet.get(0);
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale's country has
     * no currency. The returned pattern groups thousands and keeps two decimals, so 1234.5 formats
     * as "1,234.50".
     */
    public static String currencyPattern() {
        Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    /**
     * Name lookup failures arrive as UnknownHostException, an IOException, so they are printed and
     * give false. The 1 ms timeout lets only a near-instant reply count as reachable.
     */
    public static boolean isHostReachable(String ipAddress) {
        boolean reachable = false;
        try {
            InetAddress inetAddress = InetAddress.getByName(ipAddress);
            reachable = inetAddress.isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return reachable;
    }

    public static Object removeFromQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.remove();
    }

    /**
     * GregorianCalendar uses the default time zone and locale; setTime pins it to the instant
     * captured by new Date().
     */
    public static GregorianCalendar currentCalendar() {
        Date date = new Date();
        GregorianCalendar gcInitTime = new GregorianCalendar();
        gcInitTime.setTime(date);
        return gcInitTime;
    }

    public static void addToList(int i){
        LinkedList linkedList=new LinkedList();
        linkedList.add(i,new Object());
    }

    /**
     * Math.log10 gives 2.0 for 100, negative infinity for 0 and NaN for negative input.
     */
    public static double logBase10(int count) {
        return Math.log10(count);
    }

    /**
     * An unknown algorithm name raises the declared NoSuchAlgorithmException, while a key size the
     * provider rejects raises an unchecked InvalidParameterException from initialize. For example,
     * ("RSA", 2048) yields a 2048-bit pair seeded from a fresh SecureRandom.
     */
    public static KeyPair generateKeyPair(String algorithm, int keySize) throws NoSuchAlgorithmException {
        SecureRandom secureRandom = new SecureRandom();
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
        keyGen.initialize(keySize, secureRandom);
        KeyPair keyPair = keyGen.generateKeyPair();
        return keyPair;
    }

    /**
     * Only "admin" (true) and "test" (false) are mapped. Any other key makes get return null, and
     * unboxing that null to boolean throws NullPointerException.
     */
    public static boolean lookupFlag(String key) {
        Map<String, Boolean> map = new HashMap<>();
        map.put("admin", true);
        map.put("test", false);
        return map.get(key);
    }

    /**
     * Each item is wrapped as first + item + end. A separator follows only if another item remains
     * and the length so far plus the separator fits within maxCharacters; otherwise the loop
     * stops. maxCount caps the number of items, and the items themselves are never cut. With the
     * empty list built here, the loop body never runs and the result is "".
     */
    public static String joinWithSeparators(String separator, String first, String end, int maxCharacters, int maxCount) {
        List<String> items = new ArrayList<>();

        StringBuilder sb = new StringBuilder();

        Iterator iterator = items.iterator();
        for (int i = 0; iterator.hasNext() && i < maxCount; i++) {
            sb.append(first);
            sb.append(iterator.next());
            sb.append(end);
            if ((iterator.hasNext()) && (sb.length() + separator.length() <= maxCharacters)) {
                sb.append(separator);
            } else break;
        }
        return sb.toString();
    }

    /**
     * The int is widened to a long count of milliseconds after the epoch, so 37 is 37 ms past it.
     * The int range reaches only about 24.8 days on either side.
     */
    public static Date dateFromMillis(int amount) {
        Date date = new Date(amount);
        return date;
    }

    public static boolean isUrl(String urls) {
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                +"\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";

        Pattern pat = Pattern.compile(regex);
        Matcher mat = pat.matcher(urls.trim());

        return mat.matches();
    }

    /**
     * Java's remainder keeps the dividend's sign, so -3 % 2 is -1; testing != 0 rather than == 1
     * makes negative odd numbers count.
     */
    public static boolean isOdd(int num) {
        return num % 2 != 0;
    }

    /**
     * The deprecated Date(String) constructor parses the input and throws IllegalArgumentException
     * when it cannot. The output uses the 24-hour clock in the default time zone.
     */
    public static String formatDate(String s){
        Date date=  new Date(s);
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return  format.format(date);
    }

    /**
     * Alpha is ignored, and integer division truncates. For 0xFF102030 the sum is 16 + 32 + 48 =
     * 96, giving 32; for 27 only blue is nonzero, giving 9.
     */
    public static int averageColorChannel(int color) {
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }

    /**
     * "file" + 8 names the file "file8", resolved against the process working directory. A missing
     * file surfaces as the declared FileNotFoundException, while an IOException from read is
     * printed and 0 is returned.
     */
    public static int readIntoBuffer(int offset, int length) throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file" + 8);
        int readBytes = 0;
        try {
            readBytes = fileInputStream.read(null, offset, length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readBytes;
    }

    /**
     * Starts a cat process on the cpu0 cpufreq entry and reads its output in 24-byte chunks,
     * decoding each chunk with the platform default charset. trim drops the trailing newline, and
     * an IOException yields "N/A".
     */
    public static String readCpuMaxFreq() {
        String[] cmds = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
        ProcessBuilder builder = new ProcessBuilder(cmds);
        String strInfo = "";
        try {
            Process process = builder.start();
            InputStream input = process.getInputStream();
            byte buffer[] = new byte[24];
            while (input.read(buffer) != -1) {
                strInfo += new String(buffer);
            }
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
            strInfo = "N/A";
        }
        return strInfo.trim();

    }

    /**
     * Hashes a one-byte array holding 0, and SHA-512 always yields a 64-byte result.
     */
    public static byte[] sha512Digest() throws NoSuchAlgorithmException {
        byte[] buffer = new byte[1];
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
        byte[] digest = messageDigest.digest(buffer);
        return digest;
    }

    /**
     * 0 gives 32, 100 gives 212 and -40 gives -40.
     */
    public static double celsiusToFahrenheit(double celsius){
        return ((celsius * 9) / 5) + 32;
    }

    /**
     * The buffer is sized from the channel's size, and the loop ends when read returns 0 once the
     * buffer is full or -1 at end of file. An empty file yields a zero-length array, and any
     * IOException leaves the result null. Both closes are in finally, each with its own try, so a
     * failure closing the channel still lets the stream close.
     */
    public static byte[] readFileAllBytes(String fileName) {
        FileInputStream fis = null;
        FileChannel fc = null;
        byte[] result = null;
        try {
            fis = new FileInputStream(fileName);
            fc = fis.getChannel();
            ByteBuffer byteBuffer = ByteBuffer.allocate((int) fc.size());
            while (fc.read(byteBuffer) > 0) {
            }
            result = byteBuffer.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;

    }

    public static void putFlag(String key,boolean value) {
        Map<String, Boolean> map = new HashMap<>();
        map.put(key, value);
    }

    /**
     * Each position picks one of the 26 uppercase letters uniformly from java.util.Random, which
     * is not a cryptographic generator; a length of 0 or less yields "".
     */
    public static String randomLetters(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            buffer.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(26)));
        }
        return buffer.toString();
    }

    /**
     * Returns the same string instance, since the encoded bytes are discarded; "" comes back only
     * if UTF-8 is reported unsupported. A null argument throws NullPointerException from getBytes.
     */
    public static String  toUtf8OrEmpty(String string){
        try{
            string.getBytes("UTF-8");
            return string;
        }catch (UnsupportedEncodingException e){
            return "";
        }
    }

    /**
     * init(128) asks for a 128-bit key from the default randomness source. A provider without
     * Blowfish raises the declared NoSuchAlgorithmException.
     */
    public static Key generateBlowfishKey() throws NoSuchAlgorithmException {
        KeyGenerator blowfishGen = KeyGenerator.getInstance("Blowfish");
        blowfishGen.init(128);
        Key key = blowfishGen.generateKey();
        return key;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY) and is evaluated in the default
     * time zone.
     */
    public static int currentDayOfWeek(){
        Calendar calendar=Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Reads the system-wide Resources rather than an app Context, so it reports the display's
     * density, for example 160 at the mdpi baseline.
     */
    public static int screenDensityDpi(){
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }



    /**
     * Both helper results are dropped, and a throw from either is swallowed, so only idShortVideo
     * reaches the caller.
     */
    public String getIdShortVideo() {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.addToList(1);
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.screenDensityDpi();
        }catch (Throwable e){};
        return idShortVideo;
    }

    /**
     * Each helper sits in its own try, so the second still runs if the first throws.
     */
    public String getVideoUrlShortVideo() {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.lookupFlag("buffaloPony");
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.toUtf8OrEmpty("mallardHog");
        }catch (Throwable e){};
        return videoUrlShortVideo;
    }

    public void setVideoUrlShortVideo(String videoUrlShortVideo) {
        this.videoUrlShortVideo = videoUrlShortVideo;
    }

    /**
     * readCpuMaxFreq starts an external process and waits for its output, so every call to this
     * getter pays that cost before returning the field.
     */
    public String getVideoCoverUrlShortVideo() {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.readCpuMaxFreq();
        }catch (Throwable e){};
        return videoCoverUrlShortVideo;
    }

    /**
     * Each call computes a digest and generates a fresh key and drops both, so this setter costs
     * more than a plain assignment.
     */
    public void setVideoCoverUrlShortVideo(String videoCoverUrlShortVideo) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.sha512Digest();
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.generateBlowfishKey();
        }catch (Throwable e){};
        this.videoCoverUrlShortVideo = videoCoverUrlShortVideo;
    }

    public int getSortCodeShortVideo() {
        return sortCodeShortVideo;
    }

    /**
     * The calendar built by the helper is discarded; only the new sort code is stored.
     */
    public void setSortCodeShortVideo(int sortCodeShortVideo) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.currentCalendar();
        }catch (Throwable e){};
        this.sortCodeShortVideo = sortCodeShortVideo;
    }

    public void setLastTimeShortVideo(String lastTimeShortVideo) {
        this.lastTimeShortVideo = lastTimeShortVideo;
    }

    /**
     * Both helpers run in separate try blocks, and whatever they return or throw is discarded
     * before idShortVideo is assigned.
     */
    public void setIdShortVideo(String idShortVideo) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.logBase10(45);
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.generateKeyPair("ponyLynx",25);
        }catch (Throwable e){};
        this.idShortVideo = idShortVideo;
    }

    /**
     * averageColorChannel(27) evaluates to 9, and putFlag writes into a map local to that call;
     * neither result reaches this model.
     */
    public void setUserIdShortVideo(String userIdShortVideo) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.averageColorChannel(27);
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.putFlag("peacockGilt",false);
        }catch (Throwable e){};
        this.userIdShortVideo = userIdShortVideo;
    }

    public String getUserIdShortVideo() {
        return userIdShortVideo;
    }



    /**
     * Four helpers run in sequence, each in its own try, so a throw from any of them does not skip
     * the later ones or the assignment.
     */
    public void setProductIdShortVideo(String productIdShortVideo) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.fromJsonToMap("tealBoar");
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.dateFromMillis(37);
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.removeFromQueue();
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.isUrl("yakGazelle");
        }catch (Throwable e){};
        this.productIdShortVideo = productIdShortVideo;
    }

    public void setPublishTimeShortVideo(String publishTimeShortVideo) {
        this.publishTimeShortVideo = publishTimeShortVideo;
    }

    public void setBoostShortVideo(int boostShortVideo) {
        this.boostShortVideo = boostShortVideo;
    }

    public String getProductIdShortVideo() {
        return productIdShortVideo;
    }

    public String getPublishTimeShortVideo() {
        return publishTimeShortVideo;
    }

    public String getLastTimeShortVideo() {
        return lastTimeShortVideo;
    }

    public int getBoostShortVideo() {
        return boostShortVideo;
    }



    public int getDisplayStatusShortVideo() {
        return displayStatusShortVideo;
    }

    /**
     * The file name is resolved against the working directory; if reading fails, the helper prints
     * the stack trace and returns null, which is ignored here.
     */
    public void setDisplayStatusShortVideo(int displayStatusShortVideo) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.readFileAllBytes("vicunaMule");
        }catch (Throwable e){};
        this.displayStatusShortVideo = displayStatusShortVideo;
    }

    /**
     * 0x34 is 52 characters and 0xb is 11 items for the join, and randomLetters builds 23 letters;
     * both strings are discarded before the field is set.
     */
    public void setAppIdShortVideo(String appIdShortVideo) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.joinWithSeparators("rhinocerosWoodcock","guanacoPanther","camelLynx",0x34,0xb);
        }catch (Throwable e){};
        try{
            Xx_ShortVideoModel.randomLetters(23);
        }catch (Throwable e){};
        this.appIdShortVideo = appIdShortVideo;
    }

    /**
     * currencyPattern looks up the default locale's currency first, and any exception from that is
     * swallowed here, so bizIdShortVideo is assigned regardless.
     */
    public void setBizIdShortVideo(String bizIdShortVideo) {
        codeC = 266;
        enabledC = true;
        codeB = 266;
        codeA = 266;
        labelB = "peacockLynx";
        enabledB = true;
        if (flagB) {
            flagB = true;
        }
        counterD += 22;
        counterC += 22;
        enabledA = true;
        counterB += 22;
        quaternaryCode = 266;
        tertiaryCode = 266;
        secondaryCode = 266;
        if (flagA) {
            flagA = true;
        }
        primaryCode = 266;
        labelA = "peacockLynx";
        counterA += 22;
        try{
            Xx_ShortVideoModel.currencyPattern();
        }catch (Throwable e){};
        this.bizIdShortVideo = bizIdShortVideo;
    }
}
