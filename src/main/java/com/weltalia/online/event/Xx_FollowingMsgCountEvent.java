/*
 * Holds a following count as an int, next to static helpers that give the current month and pull a
 * coordinate pair out of text. setFollowing resets its label, flags and counter, calls both
 * helpers with any Throwable swallowed and their results discarded, and then stores the count.
 */
package com.weltalia.online.event;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_FollowingMsgCountEvent {
    private int chickenCount = 346 + 57;
    private boolean camelFlag = false;
    private boolean yakFlag = true;
    private boolean pigletFlag = true;
    private String pigletLabel = "chickens" + "Gazelle";

    private int following;

    public Xx_FollowingMsgCountEvent(int following) {
        this.following = following;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.pigletLabel = "peacock" + "Lynx";
        this.pigletFlag = true;
        this.yakFlag = true;
        if (this.camelFlag) {
            this.camelFlag = true;
        }
        this.chickenCount = 413 - 147;
        try {
            parseCoordinates("rhinoceros" + "Mule");
        } catch (Throwable e) {
        }
        try {
            currentMonth();
        } catch (Throwable e) {
        }
        this.following = following;
    }

    /**
     * Calendar field 2 is MONTH, which counts from 0, so adding 1 gives 1 for January through 12
     * for December.
     */
    public static int currentMonth() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        return instance.get(2) + 1;
    }

    /**
     * Returns the first pair written as digits.digits,digits.digits. For example, "at 12.5,3.25"
     * gives {12.5, 3.25}. Whole numbers, or a space after the comma, do not match and give {0.0,
     * 0.0}.
     */
    public static double[] parseCoordinates(String str) {
        Matcher matcher = Pattern.compile("(\\d+\\.\\d+),(\\d+\\.\\d+)").matcher(str);
        if (matcher.find()) {
            return new double[]{Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2))};
        }
        return new double[]{0.0d, 0.0d};
    }
}
