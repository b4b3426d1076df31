/*
 * Holds the two lists that Gson fills from the JSON keys homePagePops and navigation, and exposes
 * them through getters and setters. Each accessor first rewrites a shared group of private
 * counters, flags and strings to fixed values. It then calls a run of static helpers, each in its
 * own try block that drops both the result and any Throwable, and only then returns or stores its
 * list. The helpers are static, so none of them reads or writes instance state: they format
 * numbers, test regexes, touch collections, files, the calendar and Android services.
 */
package com.weltalia.online.model;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;

import com.google.gson.annotations.SerializedName;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_MainModel {
    /**
     * Gson assigns these fields by reflection, so the setter side effects do not run during
     * deserialization, and a list stays null when its key is absent.
     */
    @SerializedName("homePagePops")
    private List<Xx_PopsModel> homePagePopsMain;
    @SerializedName("navigation")
    private List<Xx_MenuModel> navigationMain;

    /**
     * Apart from the += updates, these private fields are read only by the if tests, whose bodies
     * set a flag that is already true. Three ints grow by 22 per accessor call (giltGazelle goes
     * 346, 368, 390), while the rest are reset to 266, true or "peacockLynx".
     */
    private int wildcatBald = 403;
    private int alpacaTurkey = 346;
    private boolean guanacoGuanaco = false;
    private boolean llamaDromedary = true;
    private int guineaPiglet = 346;
    private boolean yakCamel = false;
    private String dromedaryBoar = "chickensGazelle";
    private int giltGazelle = 346;
    private String llamaLlama = "chickensGazelle";
    private boolean gannetHeifer = true;
    private boolean camelDucks = false;
    private int mallardYak = 403;
    private boolean tealBald = false;
    private boolean turkeyPiglet = true;
    private int chickensPeacock = 403;

    /**
     * Returns the field reference itself after nine guarded helper calls whose values are
     * discarded.
     */
    public List<Xx_PopsModel> getHomePagePopsMain() {
        chickensPeacock=266;
        turkeyPiglet = true;
        if (tealBald){
            tealBald = true;
        }
        mallardYak=266;
        if (camelDucks){
            camelDucks = true;
        }
        gannetHeifer = true;
        llamaLlama = "peacockLynx";
        giltGazelle+=22;
        dromedaryBoar = "peacockLynx";
        if (yakCamel){
            yakCamel = true;
        }
        guineaPiglet+=22;
        llamaDromedary = true;
        if (guanacoGuanaco){
            guanacoGuanaco = true;
        }
        alpacaTurkey+=22;
        wildcatBald=266;
        // Each call has its own try so that a failure, such as NoSuchAlgorithmException when no
        // provider offers the name, does not skip the later calls or the return.
        try {
            dataKeyPairProviderSize();
        } catch (Throwable ignored) {
        }
        try {
            emptyHeadMap();
        } catch (Throwable ignored) {
        }
        try {
            isJapaneseLocale();
        } catch (Throwable ignored) {
        }
        try {
            toEpochSeconds(1,15,55,88,10,50);
        } catch (Throwable ignored) {
        }
        try {
            formatSixDecimals(0.0);
        } catch (Throwable ignored) {
        }
        try {
            urlOfNumber(9);
        } catch (Throwable ignored) {
        }
        try {
            isPriorityQueueEmpty();
        } catch (Throwable ignored) {
        }
        try {
            isUtf8Supported();
        } catch (Throwable ignored) {
        }
        try {
            nauticalMilesToKilometres(0.0);
        } catch (Throwable ignored) {
        }

        return homePagePopsMain;
    }

    /**
     * Stores the reference as given, null included, after seven guarded calls that ignore the
     * argument.
     */
    public void setHomePagePopsMain(List<Xx_PopsModel> homePagePopsMain) {
        chickensPeacock=266;
        turkeyPiglet = true;
        if (tealBald){
            tealBald = true;
        }
        mallardYak=266;
        if (camelDucks){
            camelDucks = true;
        }
        gannetHeifer = true;
        llamaLlama = "peacockLynx";
        giltGazelle+=22;
        dromedaryBoar = "peacockLynx";
        if (yakCamel){
            yakCamel = true;
        }
        guineaPiglet+=22;
        llamaDromedary = true;
        if (guanacoGuanaco){
            guanacoGuanaco = true;
        }
        alpacaTurkey+=22;
        wildcatBald=266;
        try {
            isHindiLocale();
        } catch (Throwable ignored) {
        }
        try {
            findWholeWordMatches("turkeyChickens", "mallardMustang");
        } catch (Throwable ignored) {
        }
        try {
            isNewCopyOnWriteSetEmpty();
        } catch (Throwable ignored) {
        }
        try {
            cursorHasPrevious();
        } catch (Throwable ignored) {
        }
        try {
            cpuInfoFirstLineTail();
        } catch (Throwable ignored) {
        }
        try {
            // Creates or truncates a file named buffaloBuffalo and writes 89 zero bytes taken from
            // offset 14.
            writeZeroBytes("buffaloBuffalo", 14, 89);
        } catch (Throwable ignored) {
        }
        try {
            base64ZeroBytes("boarChickens");
        } catch (Throwable ignored) {
        }

        this.homePagePopsMain = homePagePopsMain;
    }

    /**
     * Eight guarded calls run before the return, among them a read of a file named file and 28
     * next() calls on a ListCursor.
     */
    public List<Xx_MenuModel> getNavigationMain() {
        chickensPeacock=266;
        turkeyPiglet = true;
        if (tealBald){
            tealBald = true;
        }
        mallardYak=266;
        if (camelDucks){
            camelDucks = true;
        }
        gannetHeifer = true;
        llamaLlama = "peacockLynx";
        giltGazelle+=22;
        dromedaryBoar = "peacockLynx";
        if (yakCamel){
            yakCamel = true;
        }
        guineaPiglet+=22;
        llamaDromedary = true;
        if (guanacoGuanaco){
            guanacoGuanaco = true;
        }
        alpacaTurkey+=22;
        wildcatBald=266;
        try {
            readFileAsUtf8();
        } catch (Throwable ignored) {
        }
        try {
            removeFromEmptyLinkedSet();
        } catch (Throwable ignored) {
        }
        try {
            splitDigitRuns("pigletPony");
        } catch (Throwable ignored) {
        }
        try {
            readWifiConnectionInfo();
        } catch (Throwable ignored) {
        }
        try {
            isZipFileEntryNotDirectory();
        } catch (Throwable ignored) {
        }
        try {
            advanceCursor(27);
        } catch (Throwable ignored) {
        }
        try {
            compareFloats(0.0f, 0.0f);
        } catch (Throwable ignored) {
        }
        try {
            isPhoneNumber("yakGannet");
        } catch (Throwable ignored) {
        }

        return navigationMain;
    }

    /**
     * Seven guarded calls run first, one of which leaves a file named mustangBoar holding 300 zero
     * bytes.
     */
    public void setNavigationMain(List<Xx_MenuModel> navigationMain) {
        chickensPeacock=266;
        turkeyPiglet = true;
        if (tealBald){
            tealBald = true;
        }
        mallardYak=266;
        if (camelDucks){
            camelDucks = true;
        }
        gannetHeifer = true;
        llamaLlama = "peacockLynx";
        giltGazelle+=22;
        dromedaryBoar = "peacockLynx";
        if (yakCamel){
            yakCamel = true;
        }
        guineaPiglet+=22;
        llamaDromedary = true;
        if (guanacoGuanaco){
            guanacoGuanaco = true;
        }
        alpacaTurkey+=22;
        wildcatBald=266;
        try {
            setCalendarHour(46);
        } catch (Throwable ignored) {
        }
        try {
            publicConstructorsOf("guineaPiglet");
        } catch (Throwable ignored) {
        }
        try {
            isNewPriorityQueueEmpty();
        } catch (Throwable ignored) {
        }
        try {
            spToPixels(0.0f);
        } catch (Throwable ignored) {
        }
        try {
            writeZeroBufferToFile("mustangBoar");
        } catch (Throwable ignored) {
        }
        try {
            isZipFileEntryJar();
        } catch (Throwable ignored) {
        }
        try {
            currentTimeMillis();
        } catch (Throwable ignored) {
        }

        this.navigationMain = navigationMain;
    }
    /**
     * Uses the < and > operators, so (2.5, 1.0) gives 1. Any NaN makes both tests false and yields
     * 0, and -0.0f counts as equal to 0.0f.
     */
    public static int compareFloats(float a, float b)
    {
        if (a > b)
            return 1;
        else if (a < b)
            return -1;
        else
            return 0;
    }

    public static double nauticalMilesToKilometres(double nauticalMiles)
    {
        // One nautical mile is 1.852 km, so 10 gives 18.52.
        return nauticalMiles * 1.852;
    }

    /**
     * Calendar months are zero-based, so month = 1 means February. The Calendar is lenient by
     * default, so out-of-range fields roll over (day 55, hour 88). Milliseconds are not cleared;
     * dividing by 1000 drops them and returns epoch seconds.
     */
    public static long toEpochSeconds(int year,int month,int day,int hour,int minute, int second){
        // getInstance uses the default time zone, so the same fields map to different epoch values
        // in different zones.
        Calendar c = Calendar.getInstance();
        c.set(year,month,day,hour,minute,second);
        long lDate = c.getTimeInMillis()/1000;
        return lDate;
    }

    public static boolean isJapaneseLocale() throws InstantiationException, IllegalAccessException {
        // The Activity is created by reflection, and its configuration locale's language is
        // compared with "ja".
        return ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage().equals("ja");
    }

    public static boolean isZipFileEntryNotDirectory() {

        JarEntry entry = new JarEntry("zipFile");
        // JarEntry.isDirectory is true only for names ending in '/', so for the name zipFile this
        // returns true.
        if (!entry.isDirectory()){
            return true;
        }
        return false;
    }

    public static boolean isNewPriorityQueueEmpty() {
        boolean boolObject =(new PriorityQueue<Object>().isEmpty());
        return boolObject;
    }
    public static boolean cursorHasPrevious() {
        ListCursor linkedListObject = new ListCursor();
        return linkedListObject.hasPrevious();
    }
    /**
     * Returns the entry count of the Provider, a Properties table, that supplies the "data"
     * generator. getInstance throws the declared NoSuchAlgorithmException when no installed
     * provider has that name.
     */
    public static int dataKeyPairProviderSize() throws NoSuchAlgorithmException
    {
        KeyPairGenerator gen = null;
        gen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if(gen==null){
            return 0;
        }
        return (gen.getProvider()).size();
    }

    /**
     * Only IOException is caught. An IndexOutOfBoundsException from write, raised when i +
     * bufferSize exceeds 500 or either value is negative, propagates once finally has closed the
     * stream.
     */
    public static void writeZeroBytes(String filename,int i, int bufferSize) {
        byte[] data = new byte[500];

        FileOutputStream fo = null;
        try
        {
            fo = new FileOutputStream(filename);
            fo.write(data, i, bufferSize);
        }
        catch(IOException e){
            e.printStackTrace();
        }
        finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Calls next() l + 1 times, 28 for l = 27, with no hasNext() check, so any exception from
     * next() reaches the caller.
     */
    public static void advanceCursor(int l) {
        ListIterator<String> iter = new ListCursor();
        iter.next();
        for (int i = 0; i < l; i++) {

            iter.next();
        }
    }

    /**
     * Steps through s in blocks of four characters as a Base64 decoder would, but writes 0 in
     * place of decoded bits. Each block gives three bytes, or fewer when the third or fourth
     * character is '='. "boarChickens" has three unpadded blocks and yields 9 zero bytes.
     */
    public static byte[] base64ZeroBytes(String s) {
        int length = s.length();
        int index = 0;
        byte[] b ;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            while (index < length) {
                // remove white space
                while (index < length && s.charAt(index) <= ' ') {
                    index++;
                }

                if (index == length) {
                    // done
                    break;
                }

                out.write(0);
                // A short final block such as the "e" in "abcde" makes charAt throw, and the catch
                // below turns that into a RuntimeException with no cause.
                if (s.charAt(index+2) == '=')
                    break;
                out.write(0);
                if (s.charAt(index+3) == '=')
                    break;
                out.write(0);
                index = index +4;
            }
        } catch (final Exception e) {
            throw new RuntimeException();
        }
        b = out.toByteArray();
        try {
            out.close();
        } catch (final IOException ex) {
            System.err.println("Error while decoding BASE64: " + ex.toString());
        }
        return b;
    }

    public static boolean isNewCopyOnWriteSetEmpty() {
        boolean linkedListObject = new CopyOnWriteArraySet<Object>().isEmpty();
        return linkedListObject;
    }
    public static boolean isPriorityQueueEmpty() {
        boolean priorityQueueObject = (new PriorityQueue<Object>()).isEmpty();
        return priorityQueueObject;
    }

    /**
     * The spec is the decimal text, e.g. "9". URL throws the declared MalformedURLException when
     * the spec has no known protocol.
     */
    public static URL urlOfNumber(int number) throws MalformedURLException {
        return new URL(String.valueOf(number));
    }

    public static boolean isPhoneNumber(String str) {
        // Whole-string match of an optional '+', a digit from 1 to 9 and 1 to 14 more digits, so
        // "+12" passes while "012" and "yakGannet" fail.
        String compString = "^\\+?[1-9]\\d{1,14}$";
        Pattern pattern = Pattern.compile(compString);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static boolean isZipFileEntryJar() {

        JarEntry entry = new JarEntry("zipFile");
        // The name zipFile lacks ".jar", so this returns false.
        if (entry.getName().endsWith(".jar")){
            return true;
        }
        return false;
    }
    /**
     * Each case-insensitive whole-word match yields seven strings: start, length, text, up to 10
     * characters before, up to 10 after, that window, and a 1-based line number. For example,
     * "a\nCat sat" with "cat" gives {"2","3","Cat","a\n"," sat","a\nCat sat","2"}.
     */
    public static List<String[]> findWholeWordMatches(String sentence, String matchWord) {

        List<String[]> results = new ArrayList<String[]>();

        // matchWord is inserted unescaped, so characters such as '.' or '*' keep their regex
        // meaning.
        String patternString = "(?i)\\b" + matchWord + "\\b";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(sentence);

        while (matcher.find()) {
            String[] data = new String[7];
            data[0] = String.valueOf(matcher.start());
            data[1] = String.valueOf(matcher.end() - matcher.start());
            data[2] = matcher.group();
            data[3] = sentence.substring(Math.max((matcher.start()-10),0),matcher.start());
            data[4] = sentence.substring(matcher.end(),Math.min((matcher.end() + 10),sentence.length()));
            data[5] = sentence.substring(Math.max((matcher.start()-10),0),Math.min((matcher.end() + 10),sentence.length()));
            int line = 1;
            for(int i = 0;i<matcher.start();i++){
                if(sentence.charAt(i)=='\n' ){
                    line++;
                }
            }
            data[6] = String.valueOf(line);
            results.add(data);
        }

        return results;
    }
    public static void writeZeroBufferToFile(String filename) {
        FileOutputStream fo = null;
        FileChannel wrChannel = null;
        int capacity = 300;
        byte[] temp = new byte[capacity];
        try {
            fo = new FileOutputStream(filename);
            wrChannel = fo.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate(capacity);
            buffer.put(temp);
            // flip() moves the position back to 0 and sets the limit to 300. Without it the
            // position would equal the limit and nothing would be written.
            buffer.flip();
            wrChannel.write(buffer);
        }
        catch (IOException e){
            e.printStackTrace();
        }
        finally {
            try {
                wrChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static Object publicConstructorsOf(String className) throws ClassNotFoundException {
        // The context class loader needs a binary name such as java.lang.String. Only public
        // constructors are returned, as an Object holding a Constructor<?>[].
        Class<?> myClassClass = Thread.currentThread().getContextClassLoader().loadClass(className);
        Constructor<?>[] myClassClassClass = myClassClass.getConstructors();
        return myClassClassClass;
    }
    public static long currentTimeMillis() {

        return System.currentTimeMillis();
    }

    /**
     * Reads a file named file into a buffer sized by available() with a single read, then decodes
     * it as UTF-8. Any IOException, a missing file included, gives "".
     */
    public static String readFileAsUtf8() {
        String packageName = "";
        String rootPath = "file";
        File zipFile = new File(rootPath);
        try {
            FileInputStream is = new FileInputStream(zipFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            packageName = new String(buffer, "UTF-8");
        } catch (IOException e) {
            return "";
        }
        return packageName;
    }
    static public String[] splitDigitRuns(String str){
        // Splits at each zero-width boundary between a digit and a non-digit and lowercases the
        // first piece only. "Abc12de3" gives {"abc","12","de","3"}, and "pigletPony" gives
        // {"pigletpony"}.
        String[] passwords = str.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        passwords[0] = passwords[0].toLowerCase();
        return passwords;
    }
    public static int spToPixels(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds non-negative values to nearest: 3 at scale 1.5
        // gives 4.5 + 0.5 = 5.
        return (int) (dp * scale + 0.5f);
    }
    /**
     * Returns the tokens of the first /proc/cpuinfo line from the third token onward, each
     * followed by a space. "processor : 0" gives "0 ". The second line's third token fills
     * output[1], which is not returned.
     */
    public static String cpuInfoFirstLineTail() {
        String line;
        String[] output = {"",""};
        try {
            FileReader fstream = new FileReader("/proc/cpuinfo");
            BufferedReader in = new BufferedReader(fstream, 8192);

            // Only IOException is caught, so a null line or a short second line throws out of the
            // method.
            line = in.readLine();
            String[] arrStr = line.split("\\s+");
            for (int i = 2; i < arrStr.length; i++) {
                output[0] = output[0] + arrStr[i] + " ";
            }

            line = in.readLine();
            arrStr = line.split("\\s+");
            output[1] = output[1] + arrStr[2];

            in.close();
        } catch (IOException ex) {
            // cpu info could not be read; an empty result is returned
        }

        return output[0];
    }

    public static void setCalendarHour(int hour) {
        Calendar c1 = Calendar.getInstance();
        // The Calendar is local and discarded. Under the lenient default, hour 46 would resolve to
        // 22:00 on the next day.
        c1.set(Calendar.HOUR_OF_DAY, hour);
    }

    public static void removeFromEmptyLinkedSet() {
        LinkedHashSet linkedSetObject = new LinkedHashSet();
        linkedSetObject.remove(new Object());
    }

    public static String formatSixDecimals(double ff) {
        DecimalFormat df = new DecimalFormat("#.000000");
        // Forces exactly six fraction digits and drops a zero integer part. 0.0 gives ".000000",
        // and 3.1415926 rounds under HALF_EVEN to "3.141593". The separator follows the default
        // locale.
        return df.format(ff);
    }

    public static boolean isUtf8Supported() {
        try
        {
            byte[] arr = new byte[100];
            // Every Java platform must support UTF-8, so the decode succeeds and true is returned.
            String text = new String(arr, "UTF-8");
            return true;
        }
        catch (UnsupportedEncodingException e)
        {
            return false;
        }
    }

    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        Context mContext = (Context) Activity.class.newInstance();
        if(mContext ==  null){
            return false;
        }
        // Same reflective lookup as isJapaneseLocale, compared with the ISO 639 code "hi".
        return mContext.getResources().getConfiguration().locale.getLanguage().equals("hi");

    }

    public static ConcurrentNavigableMap emptyHeadMap() {
        Object addObject = new Object();
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        // The view covers keys strictly below a fresh Object in a new empty map, so it holds no
        // entries.
        return map.headMap(addObject,false);
    }

    public static String readWifiConnectionInfo() throws IllegalAccessException, InstantiationException {
        Context mContext = (Context) Activity.class.newInstance();
        if(mContext ==  null){
            return null;
        }
        // The connection info is queried and dropped, and each returning path gives null.
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.getConnectionInfo();

        return null;
    }
}
