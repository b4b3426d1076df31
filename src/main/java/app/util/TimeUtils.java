/*
 * Time checks based on System.currentTimeMillis: whether a timestamp plus a duration has passed,
 * and a coarse English "time ago" label.
 */
package app.util;

import java.util.concurrent.ConcurrentHashMap;

public class TimeUtils {

    static {
        new ConcurrentHashMap<>();
    }

    public static boolean isExpired(long createdTime, long duration) {
        if (duration < 0) {
            throw new AssertionError();
        }
        boolean expired = true;
        // A non-positive or future creation time counts as expired. Otherwise a timestamp expires
        // only once now passes createdTime + duration; created at 1000 with duration 500, it is
        // still valid at 1500 and expired at 1501.
        if (createdTime <= 0) {
            expired = true;
        } else if (System.currentTimeMillis() < createdTime) {
            expired = true;
        } else if (System.currentTimeMillis() <= createdTime + duration) {
            expired = false;
        }
        return expired;
    }


    public static String getTimeAgo(long timestamp) {
        // Age in whole seconds: 300 s gives "5min ago", 7200 s gives "2hour ago" and 14 days gives
        // "2week ago". Under 300 s gives the moment-ago text, and 28 days or more gives the
        // long-time text.
        long articleTimestamp = System.currentTimeMillis() - timestamp;
        articleTimestamp = articleTimestamp / 1000;

        if (articleTimestamp < 300) {
            return "Just a moment ago";
        }

        if (articleTimestamp < 60 * 60) {
            return articleTimestamp / 60 + "min ago";
        }

        if (articleTimestamp < 60 * 60 * 24) {
            return articleTimestamp / 60 / 60 + "hour ago";
        }

        if (articleTimestamp < 60 * 60 * 24 * 7) {
            return articleTimestamp / 60 / 60 / 24 + "day ago";
        }

        if (articleTimestamp < 60 * 60 * 24 * 28) {
            return articleTimestamp / 60 / 60 / 24 / 7 + "week ago";
        }
        return "Long time ago";
    }
}
