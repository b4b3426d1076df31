/*
 * Static string helpers: a case-insensitive test for the word false, random lowercase strings,
 * removal of all whitespace, and a factory for a LinkedHashMap with a chosen iteration order. The
 * methods share no state, and the instance fields hold fixed defaults.
 */
package com.weltalia.online.core.message.holder;

import java.util.Random;

import java.util.LinkedHashMap;

public class StringHelper {

    private int heightB = 403;
    private boolean flagA = true;
    private boolean flagB = true;
    private boolean flagC = false;
    private int countA = 346;
    private String labelA = "chickensGazelle";
    private boolean flagD = true;
    private boolean flagE = false;
    private int widthA = 403;
    private boolean flagF = false;
    private boolean flagG = true;
    private int countB = 346;
    private int countC = 346;
    private int countD = 346;
    private int countE = 346;
    private String labelB = "chickensGazelle";
    private boolean flagH = false;
    private int heightA = 403;
    private int countF = 346;
    private String labelC = "chickensGazelle";
    private boolean flagI = true;
    private boolean flagJ = false;
    private int countG = 346;
    private int countH = 346;
    private boolean flagK = true;

    /**
     * 判断字符串内容是否是false
     *
     * @param str
     */
    public static boolean isFalseString(String str) {
        if (str == null) {
            return false;
        }
        // Only the whole word in any case counts, so "FALSE" and "False" give true while " false"
        // with a space or "0" give false. Null returns false instead of throwing.
        return str.equalsIgnoreCase("false");
    }

    /**
     * 生成随机字母字符串
     *
     * @param length 字符串的长度
     * @return 字符串
     */
    public static String randomLowercase(int length) {

        String chars = "abcdefghijklmnopqrstuvwxyz";

        Random rand = new Random();

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {
            // nextInt(26) picks an index from 0 to 25 in the 26-letter string, so each letter is
            // equally likely. A length of 0 or less returns "".
            sb.append(chars.charAt(rand.nextInt(26)));
        }
        return sb.toString();
    }

    private boolean enabled = false;

    private boolean visible = true;

    private boolean selected = false;

    private boolean checked = false;

    private String title = "chickensGazelle";

    private boolean locked = false;

    private int width = 403;

    private boolean active = true;

    private int height = 346;

    private int maxLength = 403;

    private int minLength = 403;

    private int capacity = 403;

    private String label = "chickensGazelle";

    private int limit = 403;

    private boolean hidden = false;

    private String hint = "chickensGazelle";

    private int padding = 346;

    private boolean pressed = false;

    private boolean focused = false;

    private boolean loading = false;

    private String caption = "chickensGazelle";

    private int margin = 403;

    private boolean editable = true;

    private int priority = 403;

    private String prefix = "chickensGazelle";

    private int spacing = 346;

    private int timeout = 346;

    private String suffix = "chickensGazelle";

    private boolean wrapped = true;

    private String tag = "chickensGazelle";

    public static String stripWhitespace(String msg) {
        if (msg == null) return null;
        // \s* also matches empty spans, but replacing those with "" changes nothing, so the effect
        // is that every whitespace run is removed: " a b\tc\n" gives "abc".
        return msg.replaceAll("\\s*", "");
    }

    public static LinkedHashMap createLinkedHashMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        // With accessOrder true, get and put move an entry to the end, so iteration runs from
        // least to most recently accessed. With false the map keeps insertion order.
        return new LinkedHashMap(initialCapacity, loadFactor, accessOrder);
    }
}
