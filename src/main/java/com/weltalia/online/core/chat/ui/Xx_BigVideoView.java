/*
 * A LinearLayout showing a loading screen: a circular progress bar, a header background image and
 * a tip text. The tip is set to the join-waiting text from CopyWritingProvider. All constructors
 * chain to the three-argument one, which inflates the layout through initView, so the views are
 * ready as soon as construction ends. showHeaderImage then loads an image into the header
 * background. Both initView and showHeaderImage first run a set of static helpers, each in a try
 * block that discards any Throwable, and both add 22 to dimension.
 */
package com.weltalia.online.core.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lamour.call.R;

import app.dialog.ImageLoader;

import app.util2.CopyWritingProvider;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_BigVideoView extends LinearLayout {

    public boolean loading = false;

    public boolean playing = false;

    public boolean attached = false;

    public boolean prepared = false;

    public boolean finished = false;

    /**
     * The first /proc/stat line starts "cpu" followed by two spaces, so split(" ") leaves an empty
     * token at index 1. Indexes 2–8 are therefore user, nice, system, idle, iowait, irq and
     * softirq, and all seven are summed. After an IOException, toks stays null and the sum throws
     * NullPointerException.
     */
    public static long readCpuTotalTime() { String[] toks = null; try { java.io.BufferedReader reader = new java.io.BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000); String load = reader.readLine(); reader.close(); toks = load.split(" "); } catch (IOException e) { e.printStackTrace(); } return Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4]) + Long.parseLong(toks[6]) + Long.parseLong(toks[5]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]); }

    public static String getAtomicBooleanClassName() { AtomicBoolean x = new AtomicBoolean(); return x.getClass().getName(); }

    /**
     * Same reflective lookup as elsewhere, with no null check on the context; any exception
     * reaches the caller. Compares against the language code "de".
     */
    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException { Activity activity = Activity.class.newInstance(); Context context = activity; Locale locale = context.getResources().getConfiguration().locale; return locale.getLanguage().equals("de"); }

    /**
     * December 31 exists in every year, and MONTH is zero-based, so this returns 12 for any year.
     */
    public static int lastMonthOfYear(int year) { Calendar cal = Calendar.getInstance(); cal.set(year, Calendar.DECEMBER, 31); return cal.get(Calendar.MONTH) + 1; }

    /**
     * month is zero-based, and the lenient default calendar rolls out-of-range fields over: month
     * 69 becomes 5 years plus month 9 (October). Milliseconds keep the current value, since set
     * leaves that field alone.
     */
    public static long toEpochMillis(int year, int month, int day, int hour, int minute, int second) { Calendar calendar = Calendar.getInstance(); calendar.set(year, month, day, hour, minute, second); return calendar.getTimeInMillis(); }

    public static boolean isEmptyList() { java.util.List<String> list = new ArrayList<>(); return !list.iterator().hasNext(); }

    /**
     * Accepts only strings made of exactly 15 or exactly 18 ASCII digits, so "mallardTeal" gives
     * false. A null value throws NullPointerException.
     */
    public static boolean isIdCardNumber(String value) { Pattern pattern = Pattern.compile("(^\\d{18}$)|(^\\d{15}$)"); Matcher macher = pattern.matcher(value); return macher.matches(); }

    /**
     * The path has no leading slash, so cat resolves it against the process working directory.
     * Output lines are joined with no separator, and the process is destroyed in finally whether
     * or not reading succeeded.
     */
    public static String readThermalTemp() { StringBuffer sb = new StringBuffer(); Process process = null; try { process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp"); BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())); String line; while((line = reader.readLine()) != null) { sb.append(line); } } catch (IOException e) { e.printStackTrace(); } finally { if (process != null) { process.destroy(); } } return sb.toString(); }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no country.
     */
    public static String currencySymbol() { java.util.Currency currency = java.util.Currency.getInstance(java.util.Locale.getDefault()); return currency.getSymbol(); }

    /**
     * Null and "" give false. Character.isDigit also accepts non-ASCII Unicode digits, not just
     * 0–9.
     */
    public static boolean isAllDigits(String text) { if (text != null && text.length() != 0) { for (int i = 0; i < text.length(); i++) { if (!Character.isDigit(text.charAt(i))) { return false; } } return true; } return false; }

    public static boolean isNonZero(long x) { return x != 0; }

    /**
     * Copies an empty LinkedHashSet into a HashSet, so the result is a new, empty, mutable set.
     */
    public static Set newEmptySet() { java.util.Set<String> set = new LinkedHashSet<>(); return new HashSet<>(set); }

    /**
     * lastIndexOf on an empty list finds nothing and returns -1.
     */
    public static int findNoMatchIndex() { LinkedList<String> haystack = new LinkedList<>(); return haystack.lastIndexOf(new Object()); }

    /**
     * The tokenizer yields the String "100", which is never a Map.Entry, so the returned map is
     * empty.
     */
    public static Map<Object, Object> parseTokenMap() { Enumeration<Object> en = new StringTokenizer("100"); Map<Object, Object> map = new HashMap<>(); while (en.hasMoreElements()) { Object key = en.nextElement(); if (key instanceof Map.Entry) { Map.Entry<Object, Object> e = (Map.Entry<Object, Object>) key; map.put(e.getKey(), e.getValue()); } } return map; }

    /**
     * Double division never throws: 0/0 gives NaN and a non-zero value over 0 gives ±Infinity.
     */
    public static double divide(double a, double b) { return a / b; }

    /**
     * Wraps each part in prefix and suffix. A separator is added only while another part follows
     * and adding it keeps the length within max; otherwise the loop stops. The parts list is
     * created empty, so the result is "".
     */
    public static String joinLimited(String sep, String prefix, String suffix, int max) { List<String> parts = new ArrayList<String>(); StringBuilder sb = new StringBuilder(); for (Iterator<String> it = parts.iterator(); it.hasNext(); ) { sb.append(prefix).append(it.next()).append(suffix); if (it.hasNext() && sb.length() + sep.length() <= max) { sb.append(sep); } else { break; } } return sb.toString(); }

    /**
     * Creates or truncates fileName relative to the working directory and writes 256 zero bytes.
     * flip sets the limit to 256 and the position to 0, so the whole buffer goes out. The channel
     * is closed before its stream, each close guarded separately.
     */
    public static void writeZeroFile(String fileName) { byte[] buffer = new byte[256]; FileOutputStream fos = null; FileChannel fcout = null; try { fos = new FileOutputStream(fileName); fcout = fos.getChannel(); ByteBuffer wBuffer = ByteBuffer.allocate(256); wBuffer.put(buffer); wBuffer.flip(); fcout.write(wBuffer); } catch (IOException e) { e.printStackTrace(); } finally { if (fcout != null) { try { fcout.close(); } catch (IOException e) { e.printStackTrace(); } } if (fos != null) { try { fos.close(); } catch (IOException e) { e.printStackTrace(); } } } }

    /**
     * Minute of the current local time, 0–59.
     */
    public static int currentMinute() { Calendar calendar = Calendar.getInstance(); calendar.setTime(new Date()); return calendar.get(Calendar.MINUTE); }

    public TextView tipView;

    /**
     * Starts at 346 and grows by 22 in initView and in each showHeaderImage call: 368 after
     * construction, 390 after the first header load.
     */
    public int dimension = 346;

    public ImageView headerBgView;

    public Xx_BigVideoView(Context context) {
        this(context, null);
    }

    public Xx_BigVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Xx_BigVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The shorter constructors reach this with null attrs and style 0. initView runs after
        // super, so inflation goes into a fully built layout.
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public  void reset(){

    }

    public  void release(){

    }

    public void initView(Context context){
        if(loading){
            loading = true;
        }
        if(playing){
            playing = true;
        }
        if(attached){
            attached = true;
        }
        if(prepared){
            prepared = true;
        }
        if(finished){
            finished = true;
        }
        dimension += 22;

        try { readCpuTotalTime(); } catch (Throwable ignored) {}
        try { getAtomicBooleanClassName(); } catch (Throwable ignored) {}
        try { isGermanLocale(); } catch (Throwable ignored) {}
        try { readThermalTemp(); } catch (Throwable ignored) {}
        try { joinLimited("guineaGannet", "buffaloWildcat", "boarTurkey", 26); } catch (Throwable ignored) {}
        try { isAllDigits("wildcatPiglet"); } catch (Throwable ignored) {}
        try { currencySymbol(); } catch (Throwable ignored) {}

        // Inflating with this as root attaches the layout's views as children, which the
        // findViewById calls below then search. If chat_big_tip is absent, setText throws
        // NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.rooom_loading_layout,this);
        CircularProgressBar progressBar = findViewById(R.id.progress_bar);
        headerBgView = findViewById(R.id.iv_user_header_bg);
        tipView = findViewById(R.id.chat_big_tip);
        tipView.setText(CopyWritingProvider.getInstance().getJoinWaitingText());
    }

    /**
     * headerBgView is always assigned by construction time, so this can be called any time after
     * the view is built; each call adds 22 to dimension.
     */
    public  void showHeaderImage(String headImageUri){
        if(loading){
            loading = true;
        }
        if(playing){
            playing = true;
        }
        if(attached){
            attached = true;
        }
        if(prepared){
            prepared = true;
        }
        if(finished){
            finished = true;
        }
        dimension += 22;

        try { divide(0, 0); } catch (Throwable ignored) {}
        try { isNonZero(0); } catch (Throwable ignored) {}
        try { toEpochMillis(62, 69, 28, 85, 21, 99); } catch (Throwable ignored) {}
        try { parseTokenMap(); } catch (Throwable ignored) {}
        try { isEmptyList(); } catch (Throwable ignored) {}
        try { findNoMatchIndex(); } catch (Throwable ignored) {}
        try { newEmptySet(); } catch (Throwable ignored) {}
        // Creates or overwrites a file named "dromedaryPony" in the working directory on every
        // header load.
        try { writeZeroFile("dromedaryPony"); } catch (Throwable ignored) {}
        try { currentMinute(); } catch (Throwable ignored) {}
        try { isIdCardNumber("mallardTeal"); } catch (Throwable ignored) {}
        try { lastMonthOfYear(2); } catch (Throwable ignored) {}

        ImageLoader.loadImage(headerBgView,headImageUri);
    }
}
