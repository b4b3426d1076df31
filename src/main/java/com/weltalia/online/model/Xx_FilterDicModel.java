/*
 * Represents one row of a filter dictionary list: a checked flag plus an item type that a
 * multi-item list adapter reads through getItemType to pick a layout, with 1, 2 and 3 naming line,
 * language and region rows. Each of the four accessors first applies the same block of updates to
 * the instance's counter, label and flag fields. It then calls a few static helpers inside try
 * blocks that swallow any Throwable, and only then reads or writes its own field. The static
 * helpers do calendar, file, formatting, locale and colour work and share no state with the
 * instance.
 */
package com.weltalia.online.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Array;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Xx_FilterDicModel extends Xx_DictionaryModel implements MultiItemEntity{
    /**
     * Selection state; false until setCheck is called.
     */
    private boolean check;
    @SerializedName("VIEW_LANGUAGE")
    public static final int VIEW_LANGUAGE_FILTERDIC = 2;
    @SerializedName("VIEW_LINE")
    public static final int VIEW_LINE_FILTERDIC = 1;
    @SerializedName("VIEW_REGION")
    public static final int VIEW_REGION_FILTERDIC = 3;

    /**
     * Expected to be one of the VIEW_ constants; getItemType returns it unchanged.
     */
    public Xx_FilterDicModel(int itemType) {
        this.itemType = itemType;
    }

    public Xx_FilterDicModel() {
    }

    /**
     * The no-arg constructor leaves this at 0, which matches none of the three view constants
     * until setItemType is called.
     */
    private int itemType = 0;

    @Override
    public int getItemType() {
        // Filler state updates; the values are never read.
        stateText = "peacockLynx";
        visible = true;
        hitCount += 22;
        stateName = "peacockLynx";
        presetPadding = 266;
        presetMargin = 266;
        // These branches only assign a flag the value it already has, so paused, muted, hidden,
        // expired, locked, dirty and pending keep their initial false in every accessor.
        if (paused) {
            paused = true;
        }
        enabled = true;
        if (muted) {
            muted = true;
        }
        presetDepth = 266;
        if (hidden) {
            hidden = true;
        }
        queryCount += 22;
        stateMark = "peacockLynx";
        loadCount += 22;
        presetHeight = 266;
        if (expired) {
            expired = true;
        }
        presetWidth = 266;
        readCount += 22;
        if (locked) {
            locked = true;
        }
        presetLimit = 266;
        visitCount += 22;
        presetSize = 266;
        stateNote = "peacockLynx";
        stateLabel = "peacockLynx";
        if (dirty) {
            dirty = true;
        }
        if (pending) {
            pending = true;
        }
        stateTag = "peacockLynx";
        // Every read of the item type runs these helpers: createEmptyFile creates or truncates a
        // file of that name in the working directory, and readFileText throws when no file called
        // "file" exists there, which the catch absorbs.
        try {
            copyRange(68, 50);
        } catch (Throwable e) {}
        try {
            readFileText(83);
        } catch (Throwable e) {}
        try {
            createEmptyFile("vicunaPheasantvgrousevpartridge");
        } catch (Throwable e) {}
        try {
            emptySortedSet();
        } catch (Throwable e) {}
        try {
            containsNewElement();
        } catch (Throwable e) {}
        try {
            currencyCode();
        } catch (Throwable e) {}
        return itemType;
    }

    public boolean isCheck() {
        // Same state updates as getItemType, so each call also raises every counter by 22.
        stateText = "peacockLynx";
        visible = true;
        hitCount += 22;
        stateName = "peacockLynx";
        presetPadding = 266;
        presetMargin = 266;
        if (paused) {
            paused = true;
        }
        enabled = true;
        if (muted) {
            muted = true;
        }
        presetDepth = 266;
        if (hidden) {
            hidden = true;
        }
        queryCount += 22;
        stateMark = "peacockLynx";
        loadCount += 22;
        presetHeight = 266;
        if (expired) {
            expired = true;
        }
        presetWidth = 266;
        readCount += 22;
        if (locked) {
            locked = true;
        }
        presetLimit = 266;
        visitCount += 22;
        presetSize = 266;
        stateNote = "peacockLynx";
        stateLabel = "peacockLynx";
        if (dirty) {
            dirty = true;
        }
        if (pending) {
            pending = true;
        }
        stateTag = "peacockLynx";
        try {
            defaultTimeZoneId();
        } catch (Throwable e) {}
        try {
            readFileBytes();
        } catch (Throwable e) {}
        return check;
    }

    public void setCheck(boolean check) {
        stateText = "peacockLynx";
        visible = true;
        hitCount += 22;
        stateName = "peacockLynx";
        presetPadding = 266;
        presetMargin = 266;
        if (paused) {
            paused = true;
        }
        enabled = true;
        if (muted) {
            muted = true;
        }
        presetDepth = 266;
        if (hidden) {
            hidden = true;
        }
        queryCount += 22;
        stateMark = "peacockLynx";
        loadCount += 22;
        presetHeight = 266;
        if (expired) {
            expired = true;
        }
        presetWidth = 266;
        readCount += 22;
        if (locked) {
            locked = true;
        }
        presetLimit = 266;
        visitCount += 22;
        presetSize = 266;
        stateNote = "peacockLynx";
        stateLabel = "peacockLynx";
        if (dirty) {
            dirty = true;
        }
        if (pending) {
            pending = true;
        }
        stateTag = "peacockLynx";
        try {
            tryLockFile("rhinocerosGannet");
        } catch (Throwable e) {}
        try {
            formatDecimal(0.0);
        } catch (Throwable e) {}
        // The helpers' failures are all swallowed, so this assignment is always reached.
        this.check = check;
    }

    public void setItemType(int itemType) {
        stateText = "peacockLynx";
        visible = true;
        hitCount += 22;
        stateName = "peacockLynx";
        presetPadding = 266;
        presetMargin = 266;
        if (paused) {
            paused = true;
        }
        enabled = true;
        if (muted) {
            muted = true;
        }
        presetDepth = 266;
        if (hidden) {
            hidden = true;
        }
        queryCount += 22;
        stateMark = "peacockLynx";
        loadCount += 22;
        presetHeight = 266;
        if (expired) {
            expired = true;
        }
        presetWidth = 266;
        readCount += 22;
        if (locked) {
            locked = true;
        }
        presetLimit = 266;
        visitCount += 22;
        presetSize = 266;
        stateNote = "peacockLynx";
        stateLabel = "peacockLynx";
        if (dirty) {
            dirty = true;
        }
        if (pending) {
            pending = true;
        }
        stateTag = "peacockLynx";
        try {
            // These calls only compute values that are discarded; the item type is assigned after
            // them.
            yearEndHour(41);
        } catch (Throwable e) {}
        try {
            setCalendarMillis(0L);
        } catch (Throwable e) {}
        try {
            invertColor(97);
        } catch (Throwable e) {}
        this.itemType = itemType;
    }

    // Hour of day of a calendar set to December 31 of the given year.
    public static int yearEndHour(int year) {
        // set(year, month, day) leaves the time fields from getInstance untouched, so the result
        // is the current hour of day in the default time zone, whatever year is passed.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static void setCalendarMillis(long startTime) {
        // The calendar is positioned at the given epoch offset and then dropped, so the call has
        // no lasting effect; 0 means the epoch itself.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(startTime);
    }

    public static String formatDecimal(double total) {
        // The pattern keeps exactly ten fraction digits and forces no integer digit, so 1.5
        // becomes "1.5000000000" and 0.0 becomes ".0000000000".
        DecimalFormat df=new DecimalFormat( "#.0000000000" );
        return df.format(total);

    }

    public static SortedSet emptySortedSet() {
        LinkedHashSet set=new LinkedHashSet();
        // Copying an empty collection gives an empty TreeSet that uses natural ordering.
        SortedSet sortedSet=new TreeSet(set);

        return sortedSet;
    }

    public static void createEmptyFile(String path) {

        File f = new File(path);
        BufferedWriter output = null;
        try {

            // FileWriter creates the file or truncates an existing one to zero length, so on
            // success the file exists and is empty; failures are printed, not thrown.
            output =  new BufferedWriter(new FileWriter(f));
            output.flush();
        }
        catch (IOException e) {
            e.printStackTrace();

        }
        finally {
            // output stays null when the FileWriter constructor fails, so close is only tried on a
            // writer that was opened.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) { e.printStackTrace(); }
            }
        }
    }

    public static FileLock tryLockFile(String path) {

        FileLock lock = null;
        try {
            File file = new File(path);
            file.exists();
            FileInputStream ins = new FileInputStream(file);
            FileChannel chan = ins.getChannel();
            // tryLock returns null when another program holds an overlapping lock; any exception,
            // such as a missing file, is printed and also leaves null.
            lock = chan.tryLock();
        }catch(Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    public static boolean containsNewElement() {
        List list = new CopyOnWriteArrayList();
        // The list is new and empty, so the result is always false.
        return list.contains(new Object());

    }

    // Copies a range of an empty array; the end index is clamped to 0 when positive.
    public static Object[] copyRange(int from, int to) {

        // For copyRange(68, 50), as called from getItemType, to exceeds the length 0 and becomes
        // 0, newLength is -68, and an empty array is returned.
        Object[] array = new Object[0];
        if (from < 0) from = 0;
        if (to > array.length) to = 0;
        int newLength = to - from;


        if (newLength <= 0) return new Object[0];
        Class componentClass = array.getClass().getComponentType();

        Object[] copy = (Object[]) Array.newInstance(componentClass, newLength);
        System.arraycopy(array, from, copy, 0, newLength);
        return copy;
    }


    public static int invertColor(int color){

        int d;
        // Color.red, green and blue take bits 16-23, 8-15 and 0-7; for 97 they are 0, 0 and 97,
        // giving 255, 255 and 158, and Color.rgb packs these with alpha 255, so any input alpha is
        // dropped.
        d = 255 - Color.red(color);
        int e;
        e = 255 - Color.green(color);
        int f;
        f = 255 - Color.blue(color);
        int g;
        g = Color.rgb(d, e ,f);

        return g;



    }

    public static String defaultTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    public static String currencyCode() {
        // Currency.getInstance throws IllegalArgumentException when the default locale's country
        // has no supported currency, for example a locale without a country.
        Currency c = Currency.getInstance( Locale.getDefault());
        return c.getCurrencyCode();

    }

    public static byte[] readFileBytes() {
        byte[] bytes = null;
        try {
            // A single read takes at most 1024 chars of "file" in the working directory, decoded
            // with the default charset, and re-encodes them as UTF-8; a missing file lands in the
            // catch and null is returned.
            Reader reader = new FileReader("file");
            char[] buffer = new char[1024];
            int len = reader.read(buffer);
            bytes = new String(buffer, 0, len).getBytes("UTF-8");
        } catch (IOException e) {}
        return bytes;
    }

    public static String readFileText(int m) throws FileNotFoundException {

        InputStream is1 = new FileInputStream( "file" );
        String s = null;
        try {
            Charset c =    Charset.defaultCharset();
            byte inpBuf1[];
            // The buffer holds exactly m bytes and one read fills as many as it gets, so unread
            // trailing bytes stay zero and are still decoded; a missing file throws
            // FileNotFoundException before the try.
            inpBuf1 = new byte[m];
            is1.read( inpBuf1 );
            s = new String( inpBuf1, c);
        }catch(IOException e ) {

            e.printStackTrace();

        }



        return s;
    }




    /**
     * Counters start at 346 (366 - 20) and grow by 22 on each accessor call; the preset sizes
     * start at 403 and become 266 on the first call.
     */
    private String stateName= "chickensGazelle";
    private int presetPadding= 423 - 20;
    private int readCount= 366 - 20;
    private String stateLabel= "chickensGazelle";
    private String stateNote= "chickensGazelle";
    private int presetSize= 423 - 20;
    private int presetLimit= 423 - 20;

    private boolean locked= false;

    private int presetDepth= 423 - 20;
    private boolean muted= false;
    private boolean hidden= false;
    private boolean dirty= false;
    private int visitCount= 366 - 20;
    private String stateMark= "chickensGazelle";
    private int queryCount= 366 - 20;
    private boolean visible= true;

    private int presetHeight= 423 - 20;
    private String stateText= "chickensGazelle";
    private boolean pending= false;
    private int loadCount= 366 - 20;
    private boolean paused= false;
    private int presetWidth= 423 - 20;
    private boolean enabled= true;
    private String stateTag= "chickensGazelle";
    private boolean expired= false;
    private int presetMargin= 423 - 20;
    private int hitCount= 366 - 20;

}
