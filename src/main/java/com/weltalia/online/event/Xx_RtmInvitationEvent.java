/*
 * Holds an integer event code and a channel data object for an invitation event, exposed through
 * two getters and two setters. Each of these four accessors first runs a fixed run of static
 * helpers, each in its own try block that discards any Throwable, then returns or stores its
 * field. So the helpers' results and failures never change the value returned or stored. The
 * static helpers are self-contained: string and ID-number checks, date and calendar lookups,
 * directory listing, small set and iterator operations, file and network output, and RSA key work.
 * No helper reads or writes instance state.
 */
package com.weltalia.online.event;

import com.weltalia.online.model.rt.Xx_RtcChannelData;

import iterators.ListCursor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 視頻邀請
 */
public class Xx_RtmInvitationEvent
{
    private static final String TAG = "StringUtils";
    private int eventCode;
    private Xx_RtcChannelData channelInfo;
    private boolean ready = true;

    /**
     * Stores both arguments exactly as given, with no null check, so getChannelInfo can return
     * null if null was passed here.
     */
    public Xx_RtmInvitationEvent(int eventCode, Xx_RtcChannelData channelInfo)
    {
        this.eventCode = eventCode;
        this.channelInfo = channelInfo;
    }

    public Xx_RtcChannelData getChannelInfo() {
        ready = true;
        // Every helper call has its own try block, so one throwing does not skip the ones after
        // it; all return values are dropped and channelInfo is returned as last stored.
        try { getDayOfWeek(38, 58, 46, 97, 40, 55); } catch (Throwable t) { }
        try { removeAllFromEmptySet(); } catch (Throwable t) { }
        try { setFlag(false); } catch (Throwable t) { }
        try { isNumeric("woodcockRhinoceros"); } catch (Throwable t) { }
        try { lookupAdminFlag("chickensDromedary"); } catch (Throwable t) { }
        try { copyEmptySet(); } catch (Throwable t) { }
        try { formatCurrentDate("pantherRhinoceros"); } catch (Throwable t) { }
        try { readLinesAsArray(); } catch (Throwable t) { }
        try { emptyIterator(); } catch (Throwable t) { }
        try { addObjectToSet(); } catch (Throwable t) { }
        return channelInfo;
    }

    public int getEventCode() {
        ready = true;
        // Same pattern as getChannelInfo: helper outcomes are discarded, and eventCode comes back
        // exactly as last set.
        try { computeScaledPair(0.0); } catch (Throwable t) { }
        try { listDirectories("oxLlama"); } catch (Throwable t) { }
        try { getCalendar(); } catch (Throwable t) { }
        try { divide(27, 96); } catch (Throwable t) { }
        try { isAllControlChars("baldBald"); } catch (Throwable t) { }
        try { writeBytesToFile("horseAntelope", "tealMustang", 84, 85); } catch (Throwable t) { }
        try { listChildDirectories("ponyDromedary"); } catch (Throwable t) { }
        try { setContentType("dromedaryHog"); } catch (Throwable t) { }
        try { isIdCardNumber("wildcatRhinoceros"); } catch (Throwable t) { }
        try { emptyObjectArray(); } catch (Throwable t) { }
        return eventCode;
    }

    public void setChannelInfo(Xx_RtcChannelData channelInfo)
    {
        ready = true;
        // The assignment below still runs even if these helpers throw, because each exception is
        // swallowed in place.
        try { getFreeLocalPort(); } catch (Throwable t) { }
        try { rsaEncryptEmpty(); } catch (Throwable t) { }
        this.channelInfo = channelInfo;
    }

    public void setEventCode(int eventCode) {
        ready = true;
        try { parseMonthFromDate("llamaMallard"); } catch (Throwable t) { }
        try { skipIterator(52); } catch (Throwable t) { }
        try { isAudioFile("giltPanther"); } catch (Throwable t) { }
        try { generateRsaKeyPair(63); } catch (Throwable t) { }
        try { randomLetters(51); } catch (Throwable t) { }
        try { closeEmptyReader(); } catch (Throwable t) { }
        // Runs last, after the helpers, so the new code is stored whatever they did.
        this.eventCode = eventCode;
    }

    /**
     * Opens a UDP socket with no port given, so the operating system picks a free ephemeral port.
     * The method reads that number, then closes the socket before returning it.
     */
    public static int getFreeLocalPort() throws SocketException {
        DatagramSocket tempSocket = new DatagramSocket();
        int localPort = tempSocket.getLocalPort();
        tempSocket.close();
        return localPort;
    }

    /**
     * Matches only whole strings of exactly 18 or exactly 15 digits, for example 15 digits gives
     * true while 16 or 17 digits gives false; a letter anywhere gives false.
     */
    public static boolean isIdCardNumber(String cardNumber) {
        Pattern pattern = Pattern.compile("(^\\d{18}$)|(^\\d{15}$)");
        Matcher matcher = pattern.matcher(cardNumber);
        return matcher.matches();
    }

    public static Object[] emptyObjectArray() {
        // Cloning a zero-length array yields another zero-length array, so each call returns a new
        // empty instance.
        return new Object[0].clone();
    }

    public static String[] readLinesAsArray() throws IOException {
        LineNumberReader reader = new LineNumberReader(null, 10);
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        return sb.toString().split("\\n");
    }

    /**
     * Picks each character uniformly from the 26 upper-case letters with a fresh Random, so
     * randomLetters(3) yields something like "QAZ"; a length of zero or less skips the loop and
     * returns "".
     */
    public static String randomLetters(int length) {
        String base = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random random = new Random();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < length; i++) {
            result.append(base.charAt(random.nextInt(base.length())));
        }
        return result.toString();
    }

    /**
     * Shifts by -100 and scales by 0.9, then scales that by 1.1 and 1.2. For input 0.0: scaled =
     * -90, giving roughly -99 and -108.
     */
    public static double[] computeScaledPair(double input) {
        double[] result = new double[2];
        double scaled = (input - 100) * 0.9;
        result[0] = scaled * 1.1;
        result[1] = scaled * 1.2;
        return result;
    }

    public static byte[] rsaEncryptEmpty() throws Exception {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        byte[] data = new byte[1];
        byte[] encrypted = null;
        if (privateKey == null)
            return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            encrypted = cipher.doFinal(data);
        }
        catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        }
        catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        catch (InvalidKeyException e) {
            throw new Exception("error");
        }
        catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        }
        catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return encrypted;
    }

    /**
     * Parses the text with the legacy Date(String) constructor, which throws
     * IllegalArgumentException on text it cannot read.
     */
    public static int parseMonthFromDate(String stringDate) {
        Date date = new Date(stringDate);
        SimpleDateFormat formatter = new SimpleDateFormat("MM");
        String dateString = formatter.format(date);
        // The "MM" pattern gives a zero-padded month in the default time zone, so a March date
        // formats as "03" and parses to 3; results range from 1 to 12.
        int month = Integer.parseInt(dateString);
        return month;
    }

    public static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        return calendar;
    }

    /**
     * Only two keys are present: "admin" maps to true and "test" maps to false.
     */
    public static boolean lookupAdminFlag(String key) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("admin", true);
        map.put("test", false);

        Boolean result = (Boolean) map.get(key);
        return result;
    }

    public static LinkedHashSet copyEmptySet() {
        LinkedHashSet linked = new LinkedHashSet();
        return new LinkedHashSet(linked);
    }

    public static void closeEmptyReader() throws IOException {
        LineNumberReader reader = new LineNumberReader(null, 10);
        reader.close();
    }

    public static void skipIterator(int skip) {
        ListIterator<String> listIterator = new ListCursor<String>();
        listIterator.next();
        for (int i = 0; i < skip; i++) {
            listIterator.next();
        }
    }

    /**
     * Returns true because the set is brand new and Object compares by identity, so the add cannot
     * find a duplicate.
     */
    public static boolean addObjectToSet() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        Object newObject = new Object();
        boolean isAdded = set.add(newObject);
        return isAdded;
    }

    public static void writeBytesToFile(String path, String content, int offset, int length) throws FileNotFoundException {
        OutputStream output = new FileOutputStream("");
        try {
            OutputStream newOutput = new FileOutputStream(path);
            output = newOutput;
            output.write(content.getBytes(), offset, length);
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A case-sensitive suffix test against three extensions, so "song.mp3" gives true but
     * "song.MP3" gives false.
     */
    public static boolean isAudioFile(String fileName) {
        if (fileName.endsWith(".mp3") || fileName.endsWith(".wav") || fileName.endsWith(".wma")) {
            return true;
        }
        return false;
    }

    /**
     * Collects only the immediate subdirectories of path, without recursion; plain files are
     * skipped, and a path that does not exist yields an empty list.
     */
    public static List<File> listChildDirectories(String path) {
        List<File> dirList = new ArrayList<File>();
        File selectedDir = new File(path);
        if (selectedDir.exists()) {
            File[] files = selectedDir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read; the null
            // test in the loop condition then ends the loop, leaving the list empty.
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    dirList.add(files[i]);
                }
            }
        }
        return dirList;
    }

    /**
     * Always false: the set starts empty and the collection to remove is empty, so nothing
     * changes.
     */
    public static boolean removeAllFromEmptySet() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        HashSet<Object> emptySet = new HashSet<Object>();
        return set.removeAll(emptySet);
    }

    /**
     * Same selection as listChildDirectories, immediate subdirectories only, in whatever order
     * listFiles reports them.
     */
    public static List<File> listDirectories(String path) {
        List<File> dirList = new ArrayList<File>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    dirList.add(files[i]);
                }
            }
        }
        return dirList;
    }

    public static void setContentType(String contentType) throws IOException {
        String strURL = "addr";
        URL url = new URL(strURL);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        if (con != null) {
            con.setRequestProperty("Content-Type", contentType);
        }
    }

    public static void setFlag(boolean flag) {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        atomicBoolean.set(flag);
    }

    /**
     * Iterator over a new empty set, so hasNext is false from the start.
     */
    public static Iterator emptyIterator() {
        LinkedHashSet linked = new LinkedHashSet();
        return linked.iterator();
    }

    /**
     * The first parameter divides the second with integer truncation: divide(27, 96) is 96 / 27 =
     * 3. A zero first argument throws ArithmeticException.
     */
    public static int divide(int divisor, int dividend) {
        return dividend / divisor;
    }

    /**
     * The pattern must cover the whole string, so "123" gives true, while "", "-5" and "12a" give
     * false.
     */
    public static boolean isNumeric(String str) {
        return str.matches("[0-9]+");
    }

    /**
     * Null or empty input gives false. Otherwise every character must be an ISO control character,
     * so "\t\n" gives true and "a\t" gives false at the first letter.
     */
    public static boolean isAllControlChars(String checkString) {
        if (checkString == null || checkString.length() == 0)
            return false;
        else {
            for (int i = 0; i < checkString.length(); i++) {
                char charAt = checkString.charAt(i);
                if (!Character.isISOControl(charAt))
                    return false;
            }
            return true;
        }
    }

    /**
     * Calendar months are zero-based and the default calendar is lenient, so out-of-range fields
     * roll forward: month 13 means February of the following year. Fields not set here, such as
     * milliseconds, keep the current time's values. The result runs from 1 for Sunday to 7 for
     * Saturday.
     */
    public static int getDayOfWeek(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * keySize is the modulus length in bits. A size the RSA provider does not accept makes
     * initialize throw, and the setter's try block discards that.
     */
    public static KeyPair generateRsaKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
        keyGen.initialize(keySize);
        return keyGen.genKeyPair();
    }

    /**
     * Builds a new formatter on each call, using the default locale and time zone. A pattern with
     * letters that SimpleDateFormat does not recognise throws IllegalArgumentException.
     */
    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
