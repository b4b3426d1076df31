/*
 * Groups standalone static helpers for Android settings, calendar fields, file reading, currency
 * patterns and small collection or concurrency checks. Each method creates what it needs locally,
 * and nothing is shared between calls. Three methods drive a fresh ListCursor, the calendar
 * helpers read the current time, and the file reader pulls at most one 1024-character buffer.
 */
package app.diagnostics5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.CountDownLatch;

import iterators.ListCursor;

public class DeviceInfoHelper {
    public static String zeroFilledString() {
        // The array starts zeroed, so the string is 128 characters of code 0.
        byte[] arr5 = new byte[128];
        StringBuilder sb5 = new StringBuilder();
        for (int i = 0; i < 128; i++)
            sb5.append((char)arr5[i]);
        return sb5.toString();
    }
    public static void launchWriteSettings() {
        Intent in5 = new Intent(android.provider.
                Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // no context is available here, so the package lookup fails with a NullPointerException
        Context context = null;
        in5.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(in5);
    }
    public static PublicKey getNullPublicKey() {
        // A KeyPair holds the references it is given, so getPublic returns null here.
        KeyPair keyPair5 = new KeyPair(null, null);
        return keyPair5.getPublic();
    }
    public static int getCurrentMinute() {
        Calendar calendar5 = Calendar.getInstance();
        // Calendar.getInstance already holds the current time; setTime sets it again just before
        // the field is read.
        calendar5.setTime(new Date());
        // MINUTE ranges from 0 to 59.
        return calendar5.get(Calendar.MINUTE);
    }
    public static String getDownloadsPath() {
        // The path of the shared Downloads folder is returned whether or not that folder exists
        // yet.
        File dir5 = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String path5 = dir5.getAbsolutePath();
        return path5;
    }
    public static int readFileChars() throws FileNotFoundException {
        FileInputStream fileInputStream2 = new FileInputStream("file");
        StringBuilder charSequence2 = new StringBuilder();
        int read2 = 0;
        InputStreamReader reader2;
        try {
            reader2 = new InputStreamReader(fileInputStream2);
            char[] buf2 = new char[1024];
            // One read call fills at most 1024 characters and may fill fewer. read2 keeps that
            // count, or -1 at end of stream, and it is the method's result.
            read2 = reader2.read(buf2);
            charSequence2.append(buf2);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read2;
    }
    public static void stepBack() {
        ListCursor lc5 = new ListCursor();
        lc5.previous();
    }
    public static boolean hasPreviousEntry() {
        ListCursor lc5 = new ListCursor();
        boolean hasPrev5 = lc5.hasPrevious();
        return hasPrev5;
    }
    public static String formatCurrency() {
        Currency currency5 = Currency.getInstance(Locale.getDefault());
        // With a symbol "€" this gives "€ #,##0.00", a pattern with thousands grouping and two
        // fraction digits rather than a formatted amount.
        String pattern5 = currency5.getSymbol() + " #,##0.00";
        return pattern5;
    }
    public static int getCurrentMonth() {
        Calendar calendar5 = Calendar.getInstance();
        calendar5.setTime(new Date());
        // Calendar.MONTH is zero-based, so adding 1 maps January from 0 to 1 and December from 11
        // to 12.
        return calendar5.get(Calendar.MONTH) + 1;
    }
    public static void releaseLatch() {
        // A latch created with count 0 is already open, and countDown at zero does nothing, so no
        // thread waits or is released.
        CountDownLatch latch5 = new CountDownLatch(0);
        latch5.countDown();
    }
    public static void drainIterator() {
        ListCursor lc5 = new ListCursor();
        while (lc5.hasNext()) {
            Object st5 = lc5.next();
            if (st5.equals(null))
                break;
        }
    }
    public static boolean isQueueEmpty() {
        PriorityQueue<String> queue5 = new PriorityQueue<>();
        // A new PriorityQueue has no elements, so this returns true.
        boolean isEmpty = queue5.isEmpty();
        return isEmpty;
    }
}
