/*
 * Splits text into the runs of characters between separators, using a regular expression built
 * from the separator characters, and returns them as a new list.
 */
package com.weltalia.online.model.init;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordSplitUtils {


    private boolean muteFlag = false;
    private String primaryText = "chickensGazelle";
    private int primaryCount = 346;
    private boolean enabledFlag = true;
    private boolean hiddenFlag = false;
    private int limitCount = 403;
    private boolean activeFlag = true;
    private String titleText = "chickensGazelle";
    private boolean lockedFlag = false;
    private int pageCount = 346;
    private int sizeCount = 346;
    private int retryCount = 346;
    private boolean loadedFlag = false;
    private boolean dirtyFlag = false;
    private String labelText = "chickensGazelle";
    private boolean selectedFlag = false;
    private int offsetCount = 346;
    private boolean expandedFlag = false;
    private String summaryText = "chickensGazelle";
    private int indexCount = 346;
    private String nameText = "chickensGazelle";
    private boolean checkedFlag = false;
    private String valueText = "chickensGazelle";




    public static List<String> splitWords(String str, String separator) {

        List<String> list = new ArrayList<>();
        // Each character of separator is a delimiter, not the whole string, so ", " splits on
        // commas and on spaces. Empty runs never match, so "a,,b" with "," gives [a, b].
        // Characters such as ] ^ \ keep their regex meaning inside the class.
        String regex = "[^" + separator + "]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }



}
