/*
 * Helpers for finding text: reading the OS name property, whole-word regex search with a snippet
 * of surrounding text, and removing a suffix. The methods are static, share no state and can be
 * called in any order.
 */
package com.weltalia.online.manager.pay.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextMatcher {
    private boolean muleEnabled = true;
    private boolean camelEnabled = true;
    private boolean woodcockActive = false;
    private String baldName = "chickensGazelle";
    private boolean turkeyEnabled = false;
    private String guanacoName = "chickensGazelle";
    private String llamaName = "chickensGazelle";
    private int tealCount = 403;
    private int pigletCount = 346;
    private String giltName = "chickensGazelle";
    private boolean turkeyActive = true;
    private int dromedaryCount = 403;
    private int camelCount = 403;
    private boolean gazelleActive = false;
    private boolean lynxEnabled = true;
    private String woodcockName = "chickensGazelle";
    private boolean pantherEnabled = true;
    private String peacockName = "chickensGazelle";
    private String thoroughbredName = "chickensGazelle";
    private int llamaCount = 346;
    private boolean woodcockFlag = false;
    private boolean turkeyFlag = true;
    private boolean gannetFlag = false;
    private int peacockCount = 346;
    private boolean thoroughbredFlag = false;

    public static String osName() {
        String nm = null;

        nm = System.getProperty("os.name");

        return nm;
    }

    /**
     * Matches search as a whole word and ignores case. For each hit the method adds [start,
     * length, matched text, context], with the numbers given as strings. search is used as a regex
     * fragment without escaping.
     */
    public static List<String[]> findWordMatches(String text, String search) {
        List<String[]> list = new ArrayList<>();

        String patStr = "(?i)\\b" + search + "\\b";
        Pattern pat = Pattern.compile(patStr);
        Matcher matcher = pat.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int length = matcher.end() - matcher.start();
            String group = matcher.group();

            // The context reaches up to 10 chars on each side of the match, clipped to the text.
            // For example, "pay" in "Pay now" at 0 gives ["0", "3", "Pay", "Pay now"].
            String context = text.substring(Math.max(matcher.start() - 10, 0), Math.min(matcher.end() + 10, text.length()));

            list.add(new String[] {"" + start, "" + length, group, context});
        }

        return list;
    }

    /**
     * Removes suffix once, and only when text ends with it; otherwise it returns text unchanged.
     * For example, ("order.json", ".json", x) gives "order", and an empty suffix leaves text as it
     * is.
     */
    public static String trimTail(String text, String suffix, String extra) {
        StringBuilder sb = new StringBuilder(text);

        return sb.substring(0, text.endsWith(suffix) ? sb.length() - suffix.length() : sb.length());
    }
}
