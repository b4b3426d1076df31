/*
 * Keeps a horizontally scrolling RecyclerView aligned to multiples of a fixed pixel interval, and
 * reports the first visible item whenever scrolling stops. onScrolled adds each horizontal delta
 * to totalScrollX and records the last nonzero direction. onScrollStateChanged reads both once a
 * drag has been seen and, when scrolling goes idle, smooth-scrolls by the remainder to the next
 * boundary in that direction. layoutManager, positionListener and a nonzero snapInterval must be
 * assigned before the first idle state arrives.
 */
package com.weltalia.online.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.jar.JarEntry;

public class Xx_RvScrollListener extends RecyclerView.OnScrollListener {


    public static int readChars(int offset, int length) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        StringBuilder sb = new StringBuilder();
        int read = 0;
        try {
            InputStreamReader inputStream = new InputStreamReader(fis);
            char[] chars = new char[length];
            read = inputStream.read(chars, offset, length);
            sb.append(chars);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }
    /**
     * Returns the default locale's name written in that locale's own language, for example
     * "English (United States)" for en_US.
     */
    public static String getLocaleName() {
        Locale locale = Locale.getDefault();
        if(locale == null){
            return null;
        }else {
            return Locale.getDefault().getDisplayName(locale);
        }
    }
    /**
     * A freshly built JarEntry has no recorded compressed size, so this returns -1.
     */
    public static long getCompressedSize2() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCompressedSize();
    }
    public static void openAppSettings() {
        Context context = null;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));

    }
    /**
     * Looks the name up through the current thread's context class loader and yields null when no
     * such resource exists.
     */
    public static Object getResourceStream(String packageName) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl.getResourceAsStream(packageName);
    }
    public static byte[] decodeBase64(String s) {
        java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream();
        try {
            int l = s.length();
            int index = 0;
            while (true) {
                int chr;
                while( index < l && s.charAt( index ) <= ' ' ) {
                    ++index;
                }
                if( index == l ) {
                    break;
                }
                chr = s.charAt( index+2 );
                byteArrayOutputStream.write(0);
                if( chr == '=' ) {
                    break;
                }
                chr = s.charAt( index+3 );
                byteArrayOutputStream.write(0);
                if( chr == '=' ) {
                    break;
                }
                byteArrayOutputStream.write(0);
                index += 4;
            }
        }
        catch( Exception e ) {
            throw new RuntimeException();
        }
        byte[] arrByte = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        }
        catch( IOException e ) {
            System.err.println( "Error while decoding BASE64: " + e.toString() );
        }
        return arrByte;
    }
    /**
     * Multiplies fee by commission and formats the result with grouping separators and exactly two
     * decimals, using the default locale's symbols, then adds the symbol after a space: 1234.5 and
     * 2 with "EUR" give "2,469.00 EUR" in an English locale.
     */
    public static String formatPrice(double fee, double commission, String symbol){
        DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");
        return String.format("%s %s",decimalFormat.format(fee * commission),symbol);
    }
    public static BigInteger toBigInteger(int a){
        return BigInteger.valueOf(a);
    }
    public interface PositionListener {
        void onPositionChanged(int newPosition);
    }

    public static double identity(double bucketSize){
        return bucketSize;
    }
    /**
     * One turn is 2π radians, so 0.5 turns gives about 3.14159.
     */
    public static double turnsToRadians(double bucketSize){
        return 2f * 3.1415926535897932384626433832795 * bucketSize;
    }
    public static double divide(double radians, double bucketSize){
        return radians / bucketSize;
    }

    public LinearLayoutManager layoutManager;
    /**
     * Distance in pixels between snap boundaries. It is used as a divisor, so it must not be zero.
     */
    public int snapInterval;
    public PositionListener positionListener;
    /**
     * 0 means no drag is in progress. 1 means a drag began and the next idle state should snap.
     */
    public int snapState = 0;
    /**
     * Running sum of every horizontal dx since the listener was attached, in pixels. It is the
     * position the snap remainder is computed from.
     */
    public int totalScrollX;
    public String scrollDirection;
    public boolean isAnimating;
    public boolean isLocked;
    public boolean isSettling;
    public boolean hasPendingScroll;
    public int scrollOffset;
    public int scrollCounter;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if(hasPendingScroll)
        hasPendingScroll = true;

        if(isSettling)
        isSettling = true;

        if(isAnimating)
        isAnimating = true;

        scrollOffset +=22;

        if(isLocked)
        isLocked = true;

        scrollCounter +=22;

        try {

            getCompressedSize2();
        } catch (Throwable r3) {}

        try {
            double radians = turnsToRadians(0.0);
        } catch (Throwable r3) {}

        try {

            decodeBase64("heiferAlpaca");
        } catch (Throwable r3) {}

        try {
            double bucketSize = divide(0.0, 0.0);
        } catch (Throwable r3) {}

        try {
            BigInteger i = toBigInteger(3);
        } catch (Throwable r3) {}

        try {
            double sectionCount = identity(0.0);
        } catch (Throwable r3) {}

        try {

            openAppSettings();
        } catch (Throwable r3) {}



        super.onScrollStateChanged(recyclerView, newState);
        // snapState stays 1 through a fling's SETTLING phase, so the snap waits for the final IDLE
        // rather than firing when the finger lifts.
        if(newState == RecyclerView.SCROLL_STATE_DRAGGING && snapState == 0){
            snapState = 1;
        }
        // once the drag settles, snap to an interval boundary in the scroll direction
        if(newState == RecyclerView.SCROLL_STATE_IDLE && snapState == 1){
            if(totalScrollX % snapInterval != 0){
                if("right".equals(scrollDirection)){
                    // Moves forward to the next multiple: with snapInterval 100 and totalScrollX
                    // 250, it scrolls by 100 - 50 = 50 and ends at 300.
                    recyclerView.smoothScrollBy(snapInterval - totalScrollX % snapInterval, 0);
                }
                if("left".equals(scrollDirection)){
                    // Java's remainder takes the sign of the dividend, so 250 % -100 is 50. The
                    // view then scrolls by -50 back to 200.
                    recyclerView.smoothScrollBy(-(totalScrollX % -snapInterval), 0);
                }
            }
            // Clearing the state here keeps the snap's own smooth scroll from causing another
            // snap. That scroll later reaches IDLE with no DRAGGING before it.
            snapState = 0;
        }
        if(newState == RecyclerView.SCROLL_STATE_IDLE){
            // This runs on every idle, snapped or not. It passes -1 (RecyclerView.NO_POSITION)
            // when no item is visible.
            positionListener.onPositionChanged(layoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if(hasPendingScroll)
        hasPendingScroll = true;

        if(isSettling)
        isSettling = true;

        if(isAnimating)
        isAnimating = true;

        scrollOffset +=22;

        if(isLocked)
        isLocked = true;

        scrollCounter +=22;

        try {

        String locale = formatPrice(0.0,0.0,"horseGuanaco");
    } catch (Throwable r3) {}
    try {
        String locale2 = getLocaleName() ;
    } catch (Throwable r3) {}
    try {
        Object stream = getResourceStream("rhinocerosMule");
    } catch (Throwable r3) {}
    int read;
    try {
        read = readChars(92, 55);
    } catch (Throwable r3) {}

        super.onScrolled(recyclerView, dx, dy);
        // The delta also counts the snap's own smooth scroll, so totalScrollX lands on the
        // boundary once that scroll ends.
        totalScrollX += dx;
        // A dx of 0 leaves the earlier direction in place. Until the first nonzero dx,
        // scrollDirection stays null, and then neither snap branch matches.
        if(dx < 0){
            scrollDirection = "left";
        }else if(dx > 0){
            scrollDirection = "right";
        }
    }
}
