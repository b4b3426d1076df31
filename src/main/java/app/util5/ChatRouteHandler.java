/*
 * Opens the chat screen for the user named by the "toUserId" bridge parameter. Before it
 * navigates, handle raises the routeStepCount field. It then calls each of the class's static
 * helpers with fixed arguments, each inside its own try/catch of Throwable, and discards the
 * results, so a helper that throws never stops the chat screen from opening. The helpers cover
 * date math, number formatting, key generation and pattern validation, and they share no state
 * with each other or with the handler.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.util.ValueParser;

import com.weltalia.online.core.chat.Xx_ChatActivity;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class ChatRouteHandler implements app.bridge.ActionHandler {
    /**
     * 打开与 toUserId 对应用户的聊天页面
     */
    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, app.bridge.BridgeCallback callback) {
        // This is two steps of 11, so every call raises routeStepCount by 22; from the initial
        // 346, the first call leaves 368.
        routeStepCount += 11;
        routeStepCount = routeStepCount + 11;

        // Each helper gets its own try so that one that throws, such as the date parser, does not
        // skip the later helpers or the navigation below.
        try {
            divideInts(74, 44);
        } catch (Throwable e) {
        }
        try {
            supportedLanguageCodes();
        } catch (Throwable e) {
        }
        try {
            clearTemporarySet();
        } catch (Throwable e) {
        }
        try {
            echoDouble(0.0);
        } catch (Throwable e) {
        }
        try {
            intToString(14);
        } catch (Throwable e) {
        }
        try {
            kmToNauticalMiles(0.0);
        } catch (Throwable e) {
        }
        try {
            isValidIdCardNumber("chickensGuinea");
        } catch (Throwable e) {
        }
        try {
            addMonthsToDate("gazelleWildcat", 15);
        } catch (Throwable e) {
        }
        try {
            maxIntValue();
        } catch (Throwable e) {
        }
        try {
            generateHmacMd5KeyBase64();
        } catch (Throwable e) {
        }
        try {
            removeFromLinkedSet();
        } catch (Throwable e) {
        }
        try {
            computeRangeBounds(0.0);
        } catch (Throwable e) {
        }
        try {
            formatTwoDecimals(0.0);
        } catch (Throwable e) {
        }
        try {
            privateKeyEncoded();
        } catch (Throwable e) {
        }
        try {
            identityDouble(0.0);
        } catch (Throwable e) {
        }

        // The user id comes straight from the bridge map and is passed on without any emptiness
        // check.
        String h5UserId = ValueParser.getMapString(params, "toUserId");
        Xx_ChatActivity.start(context, h5UserId);
    }

    public int routeStepCount = 346;
    /**
     * Divides p by d with integer division, truncating toward zero: divideInts(74, 44) computes
     * 44/74 and returns 0, and d == 0 throws ArithmeticException.
     */
    public static int divideInts(int d, int p) {
        int x = p/d;              
        return x;
    }

    /**
     * The "#.00" pattern always prints two fraction digits but no leading zero for values under
     * one: 0.0 becomes ".00" and 3.14159 becomes "3.14", since DecimalFormat rounds half-even.
     */
    public static String formatTwoDecimals(double f) {
        DecimalFormat df = new DecimalFormat("#.00");
        String res = df.format(f);
        return res;
    }

    public static void removeFromLinkedSet() {
        Set<Object> set = new LinkedHashSet<>();               
        set.remove(new Object());
    }

    public static String maxIntValue() {
        // The value is built from the decimal string of Integer.MAX_VALUE, so the result is
        // "2147483647".
        BigInteger max = new BigInteger(Integer.MAX_VALUE + "");
        return max.toString();
    }

    /**
     * Makes a fresh random 128-bit HmacMD5 key on each call. Its 16 bytes Base64-encode to 24
     * characters ending in "==", and Base64.DEFAULT also appends a trailing newline.
     */
    public static String generateHmacMd5KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacMD5");
        generator.init(128);
        SecretKey key = generator.generateKey();
        byte[] bytes = key.getEncoded();
        String keyStr = Base64.encodeToString(bytes, Base64.DEFAULT);
        return keyStr;
    }

    /**
     * Builds a new map on each call with ten entries, each language code mapped to itself, so a
     * lookup returns the code or null for an unsupported one.
     */
    public static Map<String, String> supportedLanguageCodes() {
        Map<String, String> map = new HashMap<>();
        map.put("en", "en");               // 英语
        map.put("ar", "ar");               // 阿拉伯语
        map.put("es", "es");               // 西班牙语
        map.put("fr", "fr");               // 法语
        map.put("hi", "hi");               // 印地语
        map.put("pt", "pt");               // 葡萄牙语
        map.put("ru", "ru");               // 俄语
        map.put("vi", "vi");               // 越南语
        map.put("ta", "ta");               // 泰米尔语（TAM）
        map.put("ur", "ur");               // 乌尔都语

        return map;
    }

    public static String intToString(int orderId) {
        return String.valueOf(orderId);
    }

    /**
     * Parses dateStr with the yyyy-MM-dd pattern, shifts it by months (a negative value moves
     * back) and reformats it in the same pattern. Calendar.add clamps the day, so the 31st moved
     * one month into a 30-day month lands on the 30th.
     */
    public static String addMonthsToDate(String dateStr, int months) {
    	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    	Date applyTimeDate = null;
    	try {
    		applyTimeDate = simpleDateFormat.parse(dateStr);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}

    	// A null date here means parsing threw and its stack trace was printed; for example
    	// "gazelleWildcat" yields "".
    	if (applyTimeDate != null) {
    		Calendar updateTime = Calendar.getInstance();
    		updateTime.setTime(applyTimeDate);
    		updateTime.add(Calendar.MONTH, months);
    		return simpleDateFormat.format(updateTime.getTime());
    	}
    
    	return "";
    }

    public static double echoDouble(double l) {
        return l;
    }

    public static double identityDouble(double k) {
        return k;
    }

    public static void clearTemporarySet() {
        Set<String> testset = new HashSet<>(10);
        testset.clear();
    }

    /**
     * Accepts 6 digits, a year starting 19 or 20, a month 01-12, a day 01-31, 3 digits, then an
     * optional digit or X/x, so 17 or 18 characters in all. The day is not checked against the
     * month. Null or empty input returns false before the regex runs, and "chickensGuinea" fails
     * the match.
     */
    public static boolean isValidIdCardNumber(String idCardNumber) {
        if (TextUtils.isEmpty(idCardNumber)) {
            return false;
        }

        Pattern pattern = Pattern.compile("^(\\d{6})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]|3[0-1])(\\d{3})(\\d|X|x)?$");
        Matcher matcher = pattern.matcher(idCardNumber);
        return matcher.matches();
    }

    /**
     * Worked example: range 200 gives min 90 and max 99, and returns the pair {81, 99}; range 0
     * returns {-81, -99}.
     */
    public static double[] computeRangeBounds(double range) {
        double min = (range - 100) * 0.9;
        double max = min * 1.1;
        return new double[]{0.9 * min, max};
    }

    /**
     * Divides by 1.852, the number of kilometres in one nautical mile, so 18.52 km gives 10.0.
     */
    public static double kmToNauticalMiles(double km) {
        return km / 1.852;
    }

    public static byte[] privateKeyEncoded() throws InstantiationException, IllegalAccessException{
        Class<?> newCls = PrivateKey.class;
        PrivateKey p = (PrivateKey) newCls.newInstance();
        if (p == null) {
            return null;
        }
        return p.getEncoded();
    }
}
