/*
 * Static helpers build calendars and epoch values in the default time zone, format numbers with
 * fixed US symbols, generate symmetric keys, and read system details such as network addresses,
 * locale and CPU frequency. Several methods only query a collection, latch or counter they have
 * just created. The static methods never touch the instance fields, and each call creates its own
 * Calendar, formatter, generator or reader. So no call depends on another and they may run in any
 * order.
 */
package com.weltalia.online.model.list;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.KeyGenerator;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

public class CalendarAndFormatHelpers {

    private int retryCount = 403;
    private String label = "chickensGazelle";
    private int pageSize = 346;
    private String title = "chickensGazelle";
    private int offset = 346;
    private boolean visible = false;
    private boolean active = true;
    private int limit = 403;
    private boolean dirty = false;
    private boolean loaded = false;
    private int width = 346;
    private boolean ready = true;
    private boolean failed = false;
    private boolean cached = true;
    private boolean running = true;
    private String hint = "chickensGazelle";
    private int height = 403;
    private boolean pending = false;
    private boolean selected = false;
    private boolean expanded = true;
    private int depth = 403;
    private int index = 346;
    private int count = 403;
    private boolean checked = false;
    private boolean primary = true;
    private String prefix = "chickensGazelle";
    private String suffix = "chickensGazelle";
    private boolean hidden = false;
    private boolean enabled = true;
    private int size = 346;

    public static boolean isQueueEmpty() {

        // A freshly built queue holds nothing, so the result is true on every call.
        Queue<Object> b =new PriorityQueue<>();
        return b.isEmpty();
    }

    /**
     * Builds one line per non-loopback address of every network interface, in the form "address :
     * hostname". The lines end with a newline, so an empty string means no such address was found.
     */
    public static String localAddresses(){

        StringBuilder sb = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ){
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {

                        sb.append(inetAddress.getHostAddress().toString());
                        sb.append(" : ");
                        // getHostName may do a reverse name lookup, so this line can block. When
                        // no name resolves, it returns the address text again.
                        sb.append(inetAddress.getHostName().toString());
                        sb.append("\n");
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException from listing the interfaces ends the walk. The text built so far
            // is still returned.
            e.printStackTrace();
        }

        return sb.toString();
    }

    public static boolean isExcelFile(String path){
        // The suffix test is case-sensitive, so "a.XLS" gives false. A null path throws
        // NullPointerException.
        return path.endsWith(".xls") || path.endsWith(".xlsx");
    }



    public static void putFlag(String key, boolean val){

        Map<String, Boolean> map = new HashMap<>();
        map.put(key, val);

    }

    public static BigDecimal toBigDecimal(int val){

        // The int converts exactly with scale 0, so 7 becomes the BigDecimal 7 and not 7.0.
        return new BigDecimal(val);
    }

    /**
     * The result follows Calendar's numbering: 1 for Sunday through 7 for Saturday. The moment is
     * read in the default time zone, so the same millis can give different days on devices in
     * different zones.
     */
    public static int dayOfWeek(long timeInMillis){

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException {

        // Resources.getSystem() reports the device-wide configuration, not one an app has
        // overridden. Only the language code is compared, so both de-DE and de-AT give true.
        return Resources.getSystem().getConfiguration().locale.getLanguage().equals("de");
    }


    /**
     * Each call creates a new random 128-bit key for the HmacMD5 MAC, so two calls never share a
     * key.
     */
    public static Key hmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacMD5");
        keyGen.init(128);
        return keyGen.generateKey();
    }


    /**
     * Months count from 0, so January is 0. The Calendar is lenient, so month 12 rolls into
     * January of the next year. The millisecond field is not reset and keeps the value it had at
     * getInstance().
     */
    public static Calendar calendarOf(int year, int month, int day, int hour, int minute, int second) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /**
     * Charset.forName throws for an illegal or unsupported name instead of returning null. For
     * example, "utf8" resolves to the canonical display name "UTF-8".
     */
    public static String charsetDisplayName(String charsetName){

        Charset charset = Charset.forName(charsetName);
        return charset.displayName();
    }

    public static void initParams(int size){

        AlgorithmParameterGenerator dh;
        try {


            dh = AlgorithmParameterGenerator.getInstance("data");
            dh.init(size);


        } catch (InvalidParameterException |NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


    public static int addAndGetCounter(int amount){
        // A new AtomicInteger starts at 0, so the return value always equals amount.
        AtomicInteger i = new AtomicInteger();
        return i.addAndGet(amount);
    }


    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {

        Activity activity = Activity.class.newInstance();
        return activity.getResources().getConfiguration().locale.getLanguage().equals("en");
    }

    public static String joinItems(String delimiter, String prefix, String suffix, int limit, int maxItems, boolean addEllipsis){


        List<String> items = new ArrayList<>();

        StringBuilder finalString = new StringBuilder();


        Iterator<String> iterator = items.iterator();

        for (int i = 0; iterator.hasNext() && i < maxItems ; i++) {
            finalString.append(prefix);
            finalString.append(iterator.next());
            finalString.append(suffix);
            if (!iterator.hasNext())
                break;
            if ((finalString.length() + delimiter.length()) > limit)
                break;
            finalString.append(delimiter);
        }

        if (addEllipsis && iterator.hasNext()) {
            finalString.append("...");
        }

        return finalString.toString();

    }

    public static int spToPx(float sp) {
        return (int) (sp / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Packs the three components into an ARGB int with alpha fixed at 0xFF. For example, (255, 0,
     * 0) gives 0xFFFF0000. Each component is meant to lie in 0..255.
     */
    public static int rgbColor(int r, int g, int b){
        return Color.rgb(r, g, b);
    }


    public static boolean isBlank(String s){
        if(s == null || s.length() == 0)
            return false;
        boolean isWhitespace = true;
        // Character.isSpaceChar only accepts Unicode space separators, so a tab or newline counts
        // as a non-space. For example, "\t" gives false while "  " gives true.
        for(int i = 0; i < s.length(); i++)
        {
            if(!Character.isSpaceChar(s.charAt(i)))
            {
                isWhitespace = false;
                break;
            }
        }
        return isWhitespace;
    }


    public static String cpuFrequency(){
        try {
            // This Linux cpufreq file holds the current frequency of the first core as one number,
            // in kHz.
            FileReader fileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader bufferReader = new BufferedReader(fileReader);
            return bufferReader.readLine().trim();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // "N/A" is returned when the file is missing or cannot be read.
        return "N/A";
    }

    public static void awaitLatch() throws InterruptedException {
        // The latch starts at count 0, so await() returns at once without blocking.
        CountDownLatch latch = new CountDownLatch(0);
        latch.await();
    }


    public static Object getFromList(int index){
        List<Object> list = new LinkedList<>();
        return list.get(index);
    }

    public static Object pollQueue(){

        Queue<Object> queue = new ConcurrentLinkedQueue<>();
        // poll() on an empty queue returns null rather than throwing, so this always yields null.
        return queue.poll();
    }

    /**
     * The fields are read in the default time zone, like calendarOf. The millisecond field is left
     * at its current value, and the integer division by 1000 drops it.
     */
    public static long epochSeconds(int year, int month, int day, int hour, int minute, int second){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);

        return calendar.getTimeInMillis() / 1000;
    }

    public static Key aesKey() throws NoSuchAlgorithmException {
        // Each call generates a fresh random 128-bit AES key.
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(128);
        return keyGen.generateKey();
    }

    public static int currentMonth(){
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the +1 maps January to 1 and December to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }



    public static String readChars(int length) throws IOException {
        BufferedReader bufferedReader = new LineNumberReader(null,10);

        char[] data = new char[length];

        bufferedReader.read(data, 0, length);

        return new String(data);
    }


    public static double maxOf(double a, double b){
        // new BigDecimal(double) takes the exact binary value of the double. NaN or infinity
        // throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        // Both signed zeros become BigDecimal zero, so maxOf(-0.0, 0.0) returns 0.0.
        return b1.max(b2).doubleValue();
    }

    public static BigInteger toBigInteger(long value){

        return BigInteger.valueOf(value);
    }


    public static boolean isSetEmpty(){
        Set<Object> set = new LinkedHashSet<>();
        return set.isEmpty();
    }

    public static boolean isNonZero(int n){
        if (n == 0)
            return false;
        return true;
    }

    public static short toShort(boolean flag){
        return flag ? (short)1 : (short)0;
    }

    /**
     * A quarter as a percentage ("25%") and 1234.5 as money text ("1,234.50"), keyed by name in
     * read order.
     */
    public static Map<String, String> quarterPercentAndMoneyTextByName() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("format.value", NumberFormat.getPercentInstance(Locale.US).format(0.25));
        // Passing US symbols fixes the grouping comma and decimal point whatever the default
        // locale is. DecimalFormat rounds HALF_EVEN by default.
        values.put("format.detail", new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5));
        return values;
    }

    /**
     * Sums 0 to 15 in a short loop (120).
     */
    public static int sumZeroToFifteen() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        return sum;
    }

    /**
     * Returns the US zero digit's char code (48).
     */
    public static long usZeroDigit() {
        // The zero digit is a char, widened here to long.
        return DecimalFormatSymbols.getInstance(Locale.US).getZeroDigit();
    }

    /**
     * A new map holding a quarter as a percentage ("25%"), ready for more entries.
     */
    public static Map<String, Object> mapWithQuarterPercent() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("format", NumberFormat.getPercentInstance(Locale.US).format(0.25));
        return values;
    }

    /**
     * A quarter as a percentage ("25%"), or 1234.5 as money text ("1,234.50") when that is unknown.
     */
    public static String quarterPercentOrMoneyText() {
        String value = NumberFormat.getPercentInstance(Locale.US).format(0.25);
        return value != null ? value : new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
    }

    /**
     * The sign (-1, 0 or 1) of the US zero digit's char code (48).
     */
    public static int usZeroDigitSign() {
        // The char code is positive, so the sign is always 1.
        return Long.signum(DecimalFormatSymbols.getInstance(Locale.US).getZeroDigit());
    }

    /**
     * Returns 1234.5 as money text ("1,234.50").
     */
    public static String moneyText() {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
    }

    /**
     * A quarter as a percentage ("25%") and 1234.5 as money text ("1,234.50"), joined by a slash.
     */
    public static String quarterPercentSlashMoneyText() {
        return NumberFormat.getPercentInstance(Locale.US).format(0.25) + "/" + new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(1234.5);
    }

    /**
     * The sum of the fraction digit limit of a US number format (3) and the US zero digit's char
     * code (48).
     */
    public static long fractionDigitLimitPlusZeroDigit() {
        long first = NumberFormat.getInstance(Locale.US).getMaximumFractionDigits();
        long second = DecimalFormatSymbols.getInstance(Locale.US).getZeroDigit();
        return first + second;
    }

    /**
     * Writes a quarter as a percentage ("25%") into a string writer and returns how many chars it
     * holds.
     */
    public static int quarterPercentWrittenLength() {
        StringWriter writer = new StringWriter();
        writer.write(String.valueOf(NumberFormat.getPercentInstance(Locale.US).format(0.25)));
        // getBuffer() exposes the writer's own buffer, whose length is 3 for "25%".
        return writer.getBuffer().length();
    }
}
