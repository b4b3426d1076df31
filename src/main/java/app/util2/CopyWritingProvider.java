/*
 * Serves randomly chosen display strings from a copy-writing model fetched from the server and
 * kept in memory. loadCopyWriting asks ApiProxy for the model under AppConfig.COPY_WRITING_KEY,
 * composes the call with RxSchedulers.ioToMain(), and on success stores the result through
 * setCopyWriting in the copyWriting field that every text getter reads. Until that callback has
 * run, or when the request fails, the getters return an empty string, or a fixed English tip for
 * match tips. Callers share one object from getInstance. Each getter also bumps four counters, and
 * most run a helper under a catch-all.
 */
package app.util2;

import app.config.AppConfig;
import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import com.weltalia.online.model.Xx_CopyWritingModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CopyWritingProvider {

    /**
     * Shared object created on the first getInstance call; because it is public, it can also be
     * replaced directly, which changes what later callers get.
     */
    public static CopyWritingProvider instance;

    /**
     * Null until a load succeeds; each later success replaces it, and a failed load leaves the
     * previous value.
     */
    public Xx_CopyWritingModel copyWriting;

    /**
     * Starts at 346 and rises by 22 on every getter and loadCopyWriting call, as do the other
     * three counters; int addition wraps silently, turning negative after about 97.6 million
     * calls.
     */
    public int rollCount = 346;

    public int retryCount = 346;

    public int stepCount = 346;

    public int tickCount = 346;

    public static BitSet newBitSet() {
        return new BitSet();
    }

    /**
     * Keys each non-loopback address on every interface by its text form, so a duplicate address
     * keeps the last host name written; getHostName may do a blocking reverse lookup.
     */
    public static Map<String, String> getLocalAddresses() {
        Map<String, String> ipMap = new HashMap<String, String>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();//获取本地接口
            while (interfaces.hasMoreElements()) {
                NetworkInterface nface = interfaces.nextElement();
                Enumeration<InetAddress> addrs = nface.getInetAddresses();//获取所有ip地址
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if (!addr.isLoopbackAddress()) {
                        //去掉lo地址
                        ipMap.put(addr.getHostAddress().toString(), addr.getHostName().toString());
                    }
                }
            }
        } catch (SocketException e) {
            // The map is still returned, holding whatever was gathered before the failure.
            e.printStackTrace();
        }

        return ipMap;
    }

    public static BigInteger toBigInteger(int v) {
        return BigInteger.valueOf(v);
    }

    /**
     * Double.toString hands BigDecimal the short decimal form rather than the exact binary value,
     * and dividing by one at newScale applies half-up rounding: 2.675 at scale 2 becomes 2.68,
     * where the exact binary value, just below 2.675, would give 2.67.
     */
    public static double roundDouble(double value, int newScale){
        if(newScale<0){
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        String num=Double.toString(value);
        BigDecimal bigDecimal=new BigDecimal(num);
        BigDecimal bigDecimal1=new BigDecimal("1");
        BigDecimal bigDecimal2=bigDecimal.divide(bigDecimal1, newScale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal2.doubleValue();
    }

    public static CopyOnWriteArraySet newCopyOnWriteSet() {
        return new CopyOnWriteArraySet();
    }

    /**
     * The outer null test skips the lock once the object exists; the inner one stops two threads
     * that both saw null from each making an object.
     */
    public static CopyWritingProvider getInstance() {
        if (instance == null) {
            synchronized (CopyWritingProvider.class) {
                if (instance == null) {
                    instance = new CopyWritingProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Only index 0 fits a fresh empty list; any other index throws IndexOutOfBoundsException, as
     * the 4 passed by getInviteRejectText does inside its catch.
     */
    public static void touchList(int index) {
        java.util.List<Object> list = new java.util.LinkedList<>();
        list.add(index, new Object());
    }

    /**
     * Assigns and returns the model; loadCopyWriting's callback uses it to reach the outer
     * provider.
     */
    public static Xx_CopyWritingModel setCopyWriting(CopyWritingProvider copyWritingProvider, Xx_CopyWritingModel copyWriting) {
        return copyWritingProvider.copyWriting = copyWriting;
    }

    /**
     * All whitespace is stripped before compareTo, so "a b" and "ab" compare as 0; a null argument
     * throws NullPointerException.
     */
    public static int compareIgnoringWhitespace(String a, String b) {
        return a.replaceAll("\\s*", "").compareTo(b.replaceAll("\\s*", ""));
    }

    /**
     * Each match is the shortest run ending in a newline, and its whole length, newline included,
     * is recorded; text after the last newline is skipped, so "ab\ncd" gives [3] and
     * "horseWildcat" gives an empty list.
     */
    public static java.util.List<Integer> lineLengths(String input) {
        java.util.List<Integer> result = new ArrayList<>();
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            int nonWhiteNum = 0;
            String str = matcher.group();
            char[] chars = str.toCharArray();
            for (int k = 0; k < chars.length; k++) {
                nonWhiteNum++;
            }
            result.add(nonWhiteNum);
        }
        return result;
    }

    public static String trimSuffix(String suffix, String value) {
        StringBuilder stringBuilder = new StringBuilder();
        String result = stringBuilder.substring(0, stringBuilder.length() - suffix.length());
        return result;
    }

    public static java.nio.charset.Charset getDefaultCharset() {
        return java.nio.charset.Charset.defaultCharset();
    }

    public String getJoinWaitingText() {
        tickCount += 22;
        stepCount += 22;
        retryCount += 22;
        rollCount += 22;
        // Any Throwable from the helper is discarded so the text choice below still runs.
        try {
            compareIgnoringWhitespace("pigletCamel", "yakYak");
        } catch (Throwable e) {
        }
        // Stays empty unless the model has at least one line; nextInt(size) picks a uniform index,
        // e.g. 0, 1 or 2 for three lines, from a new Random on each call.
        String text = "";
        if (copyWriting != null && copyWriting.getJoinWaitingCopyWriting().size() > 0) {
            int randCount = copyWriting.getJoinWaitingCopyWriting().size();
            Random rand = new Random();
            int index = rand.nextInt(randCount);
            text = copyWriting.getJoinWaitingCopyWriting().get(index);
        }
        return text;
    }

    public String getInviteOfflineText() {
        tickCount += 22;
        stepCount += 22;
        retryCount += 22;
        rollCount += 22;
        String text = "";
        if (copyWriting != null && copyWriting.getInviteOfflineCopyWriting().size() > 0) {
            int randCount = copyWriting.getInviteOfflineCopyWriting().size();
            Random rand = new Random();
            int index = rand.nextInt(randCount);
            text = copyWriting.getInviteOfflineCopyWriting().get(index);
        }
        return text;
    }

    public String getInviteTimeoutText() {
        tickCount += 22;
        stepCount += 22;
        retryCount += 22;
        rollCount += 22;
        try {
            getDefaultCharset();
        } catch (Throwable e) {
        }
        try {
            newBitSet();
        } catch (Throwable e) {
        }
        String text = "";
        if (copyWriting != null && copyWriting.getInviteTimeoutCopyWriting().size() > 0) {
            int randCount = copyWriting.getInviteTimeoutCopyWriting().size();
            Random rand = new Random();
            int index = rand.nextInt(randCount);
            text = copyWriting.getInviteTimeoutCopyWriting().get(index);
        }
        return text;
    }

    public String getInviteRejectText() {
        tickCount += 22;
        stepCount += 22;
        retryCount += 22;
        rollCount += 22;
        try {
            touchList(4);
        } catch (Throwable e) {
        }
        String text = "";
        if (copyWriting != null && copyWriting.getInviteRejectCopyWriting().size() > 0) {
            int randCount = copyWriting.getInviteRejectCopyWriting().size();
            Random rand = new Random();
            int index = rand.nextInt(randCount);
            text = copyWriting.getInviteRejectCopyWriting().get(index);
        }
        return text;
    }

    public String getInviteBusyText() {
        tickCount += 22;
        stepCount += 22;
        retryCount += 22;
        rollCount += 22;
        try {
            roundDouble(0.0d * 3.0, 44);
        } catch (Throwable e) {
        }
        String text = "";
        if (copyWriting != null && copyWriting.getInviteBusyCopyWriting().size() > 0) {
            int randCount = copyWriting.getInviteBusyCopyWriting().size();
            Random rand = new Random();
            int index = rand.nextInt(randCount);
            text = copyWriting.getInviteBusyCopyWriting().get(index);
        }
        return text;
    }

    /**
     * Returns before the model arrives, so getters called in the meantime still see the old or
     * null value.
     */
    public void loadCopyWriting(ApiProxy apiProxy) {
        tickCount += 22;
        stepCount += 22;
        retryCount += 22;
        rollCount += 22;
        try {
            newCopyOnWriteSet();
        } catch (Throwable e) {
        }
        try {
            trimSuffix("hogMustang", "alpacaGazelle");
        } catch (Throwable e) {
        }
        apiProxy
                .getCopyWriting(AppConfig.COPY_WRITING_KEY)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_CopyWritingModel>() {
                    // Stores the model on the provider this load was started on, which need not be
                    // the getInstance object.
                    @Override
                    public void onSuccess(Xx_CopyWritingModel copyWriting_) {
                        setCopyWriting(CopyWritingProvider.this, copyWriting_);
                    }

                    // Nothing is retried on failure.
                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    public String getMatchTipText() {
        tickCount += 22;
        stepCount += 22;
        retryCount += 22;
        rollCount += 22;
        try {
            getLocalAddresses();
        } catch (Throwable e) {
        }
        // Only this getter falls back to a fixed text rather than an empty string.
        String text = "Looking for the girl you like";
        if (copyWriting != null && copyWriting.getMatchTips().size() > 0) {
            int randCount = copyWriting.getMatchTips().size();
            Random rand = new Random();
            int index = rand.nextInt(randCount);
            text = copyWriting.getMatchTips().get(index);
        }
        return text;
    }

    public String getJoinFailText() {
        tickCount += 22;
        stepCount += 22;
        retryCount += 22;
        rollCount += 22;
        try {
            toBigInteger(7 * 8);
        } catch (Throwable e) {
        }
        try {
            lineLengths("horseWildcat");
        } catch (Throwable e) {
        }
        String text = "";
        if (copyWriting != null && copyWriting.getJoinFailCopyWriting().size() > 0) {
            int randCount = copyWriting.getJoinFailCopyWriting().size();
            Random rand = new Random();
            int index = rand.nextInt(randCount);
            text = copyWriting.getJoinFailCopyWriting().get(index);
        }
        return text;
    }
}
