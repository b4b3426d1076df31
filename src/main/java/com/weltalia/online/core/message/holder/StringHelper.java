package com.weltalia.online.core.message.holder;

import java.util.Random;

/**
 * String helpers. The instance fields are never read.
 */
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
        // Null returns false, matching any non-"false" text.
        if (str == null) {
            return false;
        }
        // Case is ignored, so "FALSE" and "False" also match.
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

        // A length of zero or less leaves the loop unrun and returns "".
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {
            // The bound 26 equals the alphabet length, so every index is valid.
            sb.append(chars.charAt(rand.nextInt(26)));
        }
        return sb.toString();
    }
}
