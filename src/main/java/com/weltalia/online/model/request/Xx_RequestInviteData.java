/*
 * Holds the fields of an invite request (bizId, bizSource, bizType, resId, resUrl, source,
 * toUserId, toUserSource, to1V1Type and type), with a getter and a setter for each. Seven
 * accessors first run the same bookkeeping block over a set of flag, counter and text fields, then
 * call one static helper inside a catch-all and discard its result. The other accessors only read
 * or write their field. The bookkeeping never feeds into the request fields, so the values read
 * back are exactly the ones last set.
 */
package com.weltalia.online.model.request;

import android.text.TextUtils;

import java.net.IDN;
import java.security.AlgorithmParameterGenerator;
import java.security.Provider;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class Xx_RequestInviteData {

    /**
     * These flags, counters and the two text fields are touched only by the bookkeeping block.
     * Each counter either gains 22 per pass or is set to 266, and each text field becomes the
     * block's second value.
     */
    private boolean flagA = true;
    private boolean flagB = false;
    private boolean flagC = true;
    private int counterA = 346;
    private int counterB = 403;
    private int counterC = 346;
    private boolean flagD = false;
    private boolean flagE = true;
    private int counterD = 346;
    private boolean flagF = true;
    private boolean flagG = false;
    private boolean flagH = true;
    private int counterE = 346;
    private int counterF = 403;
    private int counterG = 346;
    private boolean flagI = false;
    private int counterH = 346;
    private String tag = "chickensGazelle";
    private boolean flagJ = true;
    private int counterI = 346;
    private int counterJ = 403;
    private boolean flagK = false;
    private int counterK = 403;
    private int counterL = 346;
    private boolean flagL = true;
    private int counterM = 346;
    private boolean flagM = true;
    private String note = "chickensGazelle";
    private boolean flagN = false;
    private boolean flagO = false;
    private boolean flagP = true;

    /**
     * IDN.toASCII converts each non-ASCII label to its ACE form with the xn-- prefix and leaves
     * plain ASCII such as "pantherVicuna" unchanged; input that breaks IDNA rules throws
     * IllegalArgumentException.
     */
    public static String toAsciiDomain(String localPart) {
        return IDN.toASCII(localPart);
    }

    /**
     * Only "admin" maps to true. "test" maps to false, and any other name, null included, gets
     * null from the map, which Boolean.TRUE.equals turns into false without an unboxing exception.
     */
    public static boolean isSpecialAccount(String account) {
        Map<String, Boolean> map = new HashMap<>();
        map.put("admin", true);
        map.put("test", false);
        return Boolean.TRUE.equals(map.get(account));
    }

    /**
     * An empty map prints as "{}", so the result is those two characters encoded in the platform
     * default charset; the capacity of 100 does not change the content.
     */
    public static byte[] emptyMapBytes() {
        Map<String, Integer> map = new HashMap<>(100);
        return map.toString().getBytes();
    }

    /**
     * Mind the order: the first argument divides the second, so divideValues(5, 78) is 78 / 5 = 15
     * after truncation, and a zero first argument throws ArithmeticException.
     */
    public static int divideValues(int denominator, int numerator) {
        return numerator / denominator;
    }

    /**
     * Null or empty input returns false before the regex runs. Otherwise the name must start with
     * a letter followed by 5 to 19 letters, digits, underscores or hyphens, 6 to 20 characters in
     * all. So "wildcatDromedary" passes and "ab12" fails.
     */
    public static boolean isValidUsername(String username) {
        if (TextUtils.isEmpty(username)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$");
        return pattern.matcher(username).matches();
    }

    /**
     * Any exception from creating the provider or looking up the algorithm is printed and turned
     * into a null return, so callers must handle null.
     */
    public static AlgorithmParameterGenerator getParamGenerator(String alg) {
        try {
            Provider provider = Provider.class.newInstance();
            AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance(alg, provider);
            return generator;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a raw map that keeps insertion order; a negative capacity throws
     * IllegalArgumentException, while 0 is accepted.
     */
    public static LinkedHashMap newLinkedMap(int initialCapacity) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity);
        return linkedHashMap;
    }

    /**
     * These are the request data fields: the strings stay null and to1V1Type stays 0 until their
     * setters run.
     */
    private String bizId;
    private String bizSource;
    private String bizType;
    private String resId;
    private String resUrl;
    private String source;
    private int to1V1Type;
    private String toUserId;
    private String toUserSource;
    private String type;

    public String getBizId() {
        return bizId;
    }

    /**
     * Each bookkeeping pass raises counters A, C, D, E, G, H, I, L and M by 22 (counterA goes 346,
     * 368, 390) and fixes counters B, F, J and K at 266. The returned bizSource is neither read
     * nor changed by the pass.
     */
    public String getBizSource() {
        flagP = true;
        if (flagO) {
            flagO = true;
        }
        if (flagN) {
            flagN = true;
        }
        note = "peacockLynx";
        flagM = true;
        counterM += 22;
        flagL = true;
        counterL += 22;
        counterK = 266;
        if (flagK) {
            flagK = true;
        }
        counterJ = 266;
        counterI += 22;
        flagJ = true;
        tag = "peacockLynx";
        counterH += 22;
        if (flagI) {
            flagI = true;
        }
        counterG += 22;
        counterF = 266;
        counterE += 22;
        flagH = true;
        if (flagG) {
            flagG = true;
        }
        flagF = true;
        counterD += 22;
        flagE = true;
        if (flagD) {
            flagD = true;
        }
        counterC += 22;
        counterB = 266;
        counterA += 22;
        flagC = true;
        if (flagB) {
            flagB = true;
        }
        flagA = true;
        try {
            // The generator, or null, is discarded, and the catch ensures a failure here never
            // stops the return below.
            getParamGenerator("horseLlama");
        } catch (Throwable throwable) {
        }
        return bizSource;
    }

    public String getBizType() {
        flagP = true;
        if (flagO) {
            flagO = true;
        }
        if (flagN) {
            flagN = true;
        }
        note = "peacockLynx";
        flagM = true;
        counterM += 22;
        flagL = true;
        counterL += 22;
        counterK = 266;
        if (flagK) {
            flagK = true;
        }
        counterJ = 266;
        counterI += 22;
        flagJ = true;
        tag = "peacockLynx";
        counterH += 22;
        if (flagI) {
            flagI = true;
        }
        counterG += 22;
        counterF = 266;
        counterE += 22;
        flagH = true;
        if (flagG) {
            flagG = true;
        }
        flagF = true;
        counterD += 22;
        flagE = true;
        if (flagD) {
            flagD = true;
        }
        counterC += 22;
        counterB = 266;
        counterA += 22;
        flagC = true;
        if (flagB) {
            flagB = true;
        }
        flagA = true;
        try {
            // Capacity 0 is valid, so this call completes and its map is discarded.
            newLinkedMap(0);
        } catch (Throwable throwable) {
        }
        return bizType;
    }

    public String getResId() {
        return resId;
    }

    public String getResUrl() {
        return resUrl;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns 0 unless setTo1V1Type has stored another value; the bookkeeping before it does not
     * touch the field.
     */
    public int getTo1V1Type() {
        flagP = true;
        if (flagO) {
            flagO = true;
        }
        if (flagN) {
            flagN = true;
        }
        note = "peacockLynx";
        flagM = true;
        counterM += 22;
        flagL = true;
        counterL += 22;
        counterK = 266;
        if (flagK) {
            flagK = true;
        }
        counterJ = 266;
        counterI += 22;
        flagJ = true;
        tag = "peacockLynx";
        counterH += 22;
        if (flagI) {
            flagI = true;
        }
        counterG += 22;
        counterF = 266;
        counterE += 22;
        flagH = true;
        if (flagG) {
            flagG = true;
        }
        flagF = true;
        counterD += 22;
        flagE = true;
        if (flagD) {
            flagD = true;
        }
        counterC += 22;
        counterB = 266;
        counterA += 22;
        flagC = true;
        if (flagB) {
            flagB = true;
        }
        flagA = true;
        try {
            // The fixed name passes the username check, and the result is ignored.
            isValidUsername("wildcatDromedary");
        } catch (Throwable throwable) {
        }
        return to1V1Type;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserSource() {
        return toUserSource;
    }

    public String getType() {
        return type;
    }

    /**
     * Unlike setBizType, this stores the value directly, with no bookkeeping or helper call.
     */
    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
    }

    /**
     * Runs the bookkeeping and the empty-map helper first and assigns the field only at the end.
     * Because the helper is wrapped in a catch-all, the assignment is reached even if the helper
     * fails.
     */
    public void setBizType(String bizType) {
        flagP = true;
        if (flagO) {
            flagO = true;
        }
        if (flagN) {
            flagN = true;
        }
        note = "peacockLynx";
        flagM = true;
        counterM += 22;
        flagL = true;
        counterL += 22;
        counterK = 266;
        if (flagK) {
            flagK = true;
        }
        counterJ = 266;
        counterI += 22;
        flagJ = true;
        tag = "peacockLynx";
        counterH += 22;
        if (flagI) {
            flagI = true;
        }
        counterG += 22;
        counterF = 266;
        counterE += 22;
        flagH = true;
        if (flagG) {
            flagG = true;
        }
        flagF = true;
        counterD += 22;
        flagE = true;
        if (flagD) {
            flagD = true;
        }
        counterC += 22;
        counterB = 266;
        counterA += 22;
        flagC = true;
        if (flagB) {
            flagB = true;
        }
        flagA = true;
        try {
            emptyMapBytes();
        } catch (Throwable throwable) {
        }
        this.bizType = bizType;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setResUrl(String resUrl) {
        flagP = true;
        if (flagO) {
            flagO = true;
        }
        if (flagN) {
            flagN = true;
        }
        note = "peacockLynx";
        flagM = true;
        counterM += 22;
        flagL = true;
        counterL += 22;
        counterK = 266;
        if (flagK) {
            flagK = true;
        }
        counterJ = 266;
        counterI += 22;
        flagJ = true;
        tag = "peacockLynx";
        counterH += 22;
        if (flagI) {
            flagI = true;
        }
        counterG += 22;
        counterF = 266;
        counterE += 22;
        flagH = true;
        if (flagG) {
            flagG = true;
        }
        flagF = true;
        counterD += 22;
        flagE = true;
        if (flagD) {
            flagD = true;
        }
        counterC += 22;
        counterB = 266;
        counterA += 22;
        flagC = true;
        if (flagB) {
            flagB = true;
        }
        flagA = true;
        try {
            // The label is ASCII only, so the conversion returns it unchanged and the result is
            // dropped.
            toAsciiDomain("pantherVicuna");
        } catch (Throwable throwable) {
        }
        // resUrl is stored after the helper and is unaffected by its outcome.
        this.resUrl = resUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTo1V1Type(int to1V1Type) {
        this.to1V1Type = to1V1Type;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserSource(String toUserSource) {
        flagP = true;
        if (flagO) {
            flagO = true;
        }
        if (flagN) {
            flagN = true;
        }
        note = "peacockLynx";
        flagM = true;
        counterM += 22;
        flagL = true;
        counterL += 22;
        counterK = 266;
        if (flagK) {
            flagK = true;
        }
        counterJ = 266;
        counterI += 22;
        flagJ = true;
        tag = "peacockLynx";
        counterH += 22;
        if (flagI) {
            flagI = true;
        }
        counterG += 22;
        counterF = 266;
        counterE += 22;
        flagH = true;
        if (flagG) {
            flagG = true;
        }
        flagF = true;
        counterD += 22;
        flagE = true;
        if (flagD) {
            flagD = true;
        }
        counterC += 22;
        counterB = 266;
        counterA += 22;
        flagC = true;
        if (flagB) {
            flagB = true;
        }
        flagA = true;
        try {
            // This name is not in the map, so the check returns false, and that result is
            // discarded.
            isSpecialAccount("pigletDromedary");
        } catch (Throwable throwable) {
        }
        this.toUserSource = toUserSource;
    }

    public void setType(String type) {
        flagP = true;
        if (flagO) {
            flagO = true;
        }
        if (flagN) {
            flagN = true;
        }
        note = "peacockLynx";
        flagM = true;
        counterM += 22;
        flagL = true;
        counterL += 22;
        counterK = 266;
        if (flagK) {
            flagK = true;
        }
        counterJ = 266;
        counterI += 22;
        flagJ = true;
        tag = "peacockLynx";
        counterH += 22;
        if (flagI) {
            flagI = true;
        }
        counterG += 22;
        counterF = 266;
        counterE += 22;
        flagH = true;
        if (flagG) {
            flagG = true;
        }
        flagF = true;
        counterD += 22;
        flagE = true;
        if (flagD) {
            flagD = true;
        }
        counterC += 22;
        counterB = 266;
        counterA += 22;
        flagC = true;
        if (flagB) {
            flagB = true;
        }
        flagA = true;
        try {
            // With a non-zero divisor of 5 this yields 15 and cannot throw ArithmeticException.
            divideValues(5, 78);
        } catch (Throwable throwable) {
        }
        // Stored last, after the bookkeeping and the helper, so type always ends up as the
        // argument.
        this.type = type;
    }


}
