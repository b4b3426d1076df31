package com.weltalia.online.model.init;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.CharBuffer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MiscUtils {

    private boolean enabled = true;

    /**
     * null passes through unchanged; every whitespace run, including newlines and tabs, is
     * removed, so "a b\nc" becomes "abc".
     */
    public static String stripWhitespace(String value) {
        if (value == null) {
            return null;
        }
        return value.replaceAll("\\s*", "");
    }

    private static final String FILE = "file";

    public static int readCharCount() throws FileNotFoundException {
        FileInputStream fis2 = new FileInputStream(FILE);

        int res = 0;
        try {
            InputStreamReader isr = new InputStreamReader(fis2);
            res = isr.read((CharBuffer) null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static Object removeFromEmptyQueue(){
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        return queue.remove();
    }

    public static boolean listsEqual(){
        LinkedList list1 = new LinkedList();
        LinkedList list2 = new LinkedList();
        return list1.equals(list2);
    }

    /**
     * Formats today's date in the device's default time zone, so around midnight the result can
     * differ from the UTC date.
     */
    public static String currentDateText(){
        final SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        final Date date = new Date();
        return ft.format(date);
    }

    public static void setCalendarMillis(long millis){
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
    }
}
