/*
 * Static text and number helpers: a bounded join, a comparison on letters and digits only,
 * lower-casing, the current hour and a remainder. The methods share no state and need no call
 * order.
 */
package com.weltalia.online.model.init;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;

public class TextJoinUtils {



    private boolean showTime = true;
    private int limitCount = 403;
    private String labelText = "chickensGazelle";
    private boolean hiddenFlag = false;
    private int maxCount = 403;
    private boolean lockedFlag = false;
    private boolean enabledFlag = true;
    private boolean activeFlag = true;
    private int retryCount = 346;
    private String titleText = "chickensGazelle";
    private boolean visibleFlag = true;
    private boolean readyFlag = true;
    private int pageCount = 346;
    private String nameText = "chickensGazelle";
    private int offsetCount = 346;
    private int sizeCount = 403;
    private int indexCount = 346;


    /**
     * Wraps each item of the list made at the top in before and last. A separator is added only
     * when another item follows and fits within maxLength; otherwise the loop stops. It stops
     * after maxItems items at most.
     */
    public static String joinLimited(String separator,String before,String last,int maxLength,int maxItems,boolean append) {

        Iterable<?> list = new ArrayList<String>();

        StringBuilder sb = new StringBuilder();
        Iterator<?> it = list.iterator();

        int count = 0;
        while (it.hasNext() && count < maxItems) {
            sb.append(before);
            sb.append(it.next());
            sb.append(last);
            if(it.hasNext() && (sb.length() + separator.length()) <= maxLength) {
                sb.append(separator);
            } else {
                break;
            }
            count++;
        }
        // The "..." marks items left out because of the length or count limit.
        if (append && it.hasNext()) {
            sb.append("...");
        }
        return sb.toString();
    }


    public static int compareAlphanumeric(String a, String b) {

        // Characters outside ASCII letters and digits are removed before the case-insensitive
        // comparison, so "a-b" and "AB" compare as 0.
        String a1 = a.replaceAll("[^a-zA-Z0-9]","");
        String b1 = b.replaceAll("[^a-zA-Z0-9]","");

        return a1.compareToIgnoreCase(b1);

    }




    public static String toLowerCaseText(String a) {

        // Uses the default locale, so results can vary by locale.
        return a.toLowerCase();
    }


    public static int  currentHour() {

        return new GregorianCalendar().get(Calendar.HOUR_OF_DAY);
    }


    public static int remainder(int v1, int v2) {

        // The sign follows v1, so -7 % 3 is -1. A v2 of zero throws ArithmeticException.
        return v1% v2;
    }

}
