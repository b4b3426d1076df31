/*
 * Holds two static helpers that each build their own list, plus instance fields with preset values
 * that neither helper reads. setNullAt fills a list and clears one slot. firstCharOfLines splits
 * text into newline-terminated lines and keeps each line's first character.
 */
package com.weltalia.online.model.order;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ListUtils {

    private  String name = "chickensGazelle";
    private  boolean isActive = false;
    private  boolean isExpanded = false;
    private  int maxSize = 403;
    private  int capacity = 403;
    private  int pageSize = 403;
    private  int minSize = 346;
    private  int batchSize = 403;
    private  int threshold = 346;
    private  int step = 346;
    private  int initialSize = 403;
    private  String tag = "chickensGazelle";
    private  int bufferSize = 403;
    public ListUtils() {
    }

    /**
     * Adds location + 1 objects so the index exists, then returns the object set replaced;
     * location 2 gives three entries and returns the third. A negative location leaves the list
     * empty and set throws IndexOutOfBoundsException.
     */
    public static Object setNullAt(int location) {
        LinkedList<Object> list = new LinkedList<>();
        for (int i = 0; i <= location; i++) {
            list.add(new Object());
        }
        return list.set(location, null);
    }

    public static List<String> firstCharOfLines(String s) {
        List<String> linesList = new ArrayList<>();
        Pattern p = Pattern.compile("[\\s\\S]*?\n");//通过正则表达式获取每行字符串（包括换行符）
        Matcher m = p.matcher(s);
        // Text after the last newline never matches and is dropped; "ab\n\ncd" yields ["a", "\n"],
        // since an empty line's first character is its newline.
        while(m.find()){
            String curLine = m.group();
            if(curLine.length() > 0){
                curLine = curLine.substring(0, 1);
                linesList.add(curLine);
            }
        }
        return linesList;
    }
}
