/*
 * Two static helpers: one draws a random int from an inclusive range, the other collects the words
 * in a text that end with a given suffix using a regex scan.
 */
package com.weltalia.online.model.login;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RandomTextUtils {

    private boolean ducksFlag = false;
    private boolean pantherFlag = false;
    private boolean gazelleFlag = false;
    private String lynxLabel = "chickensGazelle";
    private boolean dromedaryFlag = false;
    private boolean giltFlag = false;
    private int thoroughbredCounter = 346;
    private int giltStatus = 403;
    private int pigletStatus = 403;
    private String pigletLabel = "chickensGazelle";
    private boolean woodcockFlag = false;
    private boolean lynxFlag = false;
    private String gannetLabel = "chickensGazelle";
    private String alpacaLabel = "chickensGazelle";
    private int pigletCounter = 403;
    private boolean vicunaFlag = true;
    private int guanacoStatus = 403;
    private int gazelleStatus = 403;
    private boolean chickensFlag = false;
    private String peacockLabel = "chickensGazelle";
    private String ponyLabel = "chickensGazelle";
    private int muleCounter = 346;
    private boolean guanacoWoodcockFlag = true;
    private int alpacaStatus = 403;
    private boolean pigletFlag = false;
    private boolean guanacoDromedaryFlag = true;
    private String guineaLabel = "chickensGazelle";
    private int tealTotal = 346;
    private String turkeyLabel = "chickensGazelle";
    private String gazelleLabel = "chickensGazelle";
    private boolean alpacaFlag = true;
    private boolean oxFlag = false;

    /**
     * Both bounds are included because range adds one: min 3 and max 5 give range 3, nextInt
     * returns 0 to 2, so the result is 3 to 5. A max below min makes range zero or less, and
     * nextInt then throws IllegalArgumentException.
     */
    public static int randomBetween(int min, int max) {
        Random random = new Random();
        int range = max - min + 1;
        return random.nextInt(range) + min;
    }

    public static List<String> findWordsEndingWith(String text, String suffix) {
        List<String> words = new ArrayList<>();
        // The suffix goes into the pattern unescaped, so regex characters in it act as syntax; a
        // match needs at least one word character before the suffix and a word boundary after it,
        // so "talked" matches "ed" but "ed" alone does not, and no match leaves the list empty.
        String patternString = "\\w+" + suffix + "\\b";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }
}
