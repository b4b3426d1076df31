package com.weltalia.online.event;

import android.graphics.Color;

import decoder.JsonDecoder;
import decoder.DecodedResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;

public class AppUtils{
    private String lynxName="chickensGazelle";
    private int woodcockCount=346;
    private String turkeyName="chickensGazelle";
    private int tealSize=403;
    private int gannetSize=403;
    private String gannetName="chickensGazelle";
    private boolean ducksEnabled=true;
    private boolean ducksReady=true;
    private int chickensLimit=346;
    private int pheasantCount=346;
    private int camelSize=403;
    private int antelopeSize=403;
    private boolean gannetFlag=false;
    private boolean peacockFlag=false;
    private String woodcockName="chickensGazelle";
    private boolean llamaFlag=false;
    private boolean gazelleFlag=true;

    public AppUtils(){

    }

    public static boolean isCharsetSupported(String param){
        return Charset.isSupported(param);
    }

    /**
     * The destination array is only param2 long, so param must be 0. Any other offset exceeds the
     * array and read throws. Characters are decoded with the platform default charset.
     */
    public static int readChars(int param,int param2) throws FileNotFoundException {
        int count =0;
        FileInputStream fs = new FileInputStream("file");
        InputStreamReader is = new InputStreamReader(fs);
        char[] c = new char[param2];
        try {
            count = is.read(c, param, param2);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  count;
    }
    public static void openConnection(boolean param) throws IOException {
        HttpURLConnection conn=null;
        URL url = new URL("addr");
        URLConnection urlConnection= url.openConnection();
        conn = (HttpURLConnection) urlConnection;
        if(conn != null)
        {
            conn.setDoInput(param);
        }
    }

    public static BigInteger toBigInteger(int param){
        return BigInteger.valueOf(param);
    }

    public static String removeWhitespace(String param){
        // The pattern "\\s*" removes every whitespace run, inner ones too: "a b\tc" becomes "abc".
        // Null passes through unchanged.
        return null==param?null:param.replaceAll("\\s*","");
    }
    public static List<String[]> findWordMatches(String param,String param2) {
        List<String[]> results = new ArrayList<String[]>();
        // param2 goes into the regex unescaped, so regex metacharacters in it act as syntax. The
        // match ignores case.
        String patternString = "(?i)\\b" + param2 + "\\b";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(param);
        while (matcher.find()) {
            // Each match gives five strings: start index, match length, matched text, up to 10
            // characters before, and up to 10 after. Both context ends are clamped to the string's
            // bounds.
            String[] result = new String[5];
            result[0] = String.valueOf(matcher.start());
            result[1] = String.valueOf(matcher.end() - matcher.start());
            result[2] = matcher.group();
            int start = Math.max(matcher.start() - 10, 0);
            result[3] = param.substring(start, matcher.start());
            int end = Math.min(matcher.end() + 10, param.length());
            result[4] = param.substring(matcher.end(), end);
            results.add(result);
        }
        return results;
    }

    public static long totalMemory() {
        long x = Runtime.getRuntime().totalMemory();
        return x;
    }

    /**
     * Months are zero-based (0 is January), and values out of range roll over. Milliseconds are
     * not cleared, so the result carries the current millisecond.
     */
    public static long calendarMillis(int i,int j,int p,int q,int r,int s){
        Calendar calendar = Calendar.getInstance();
        calendar.set(i, j, p, q, r, s);
        return calendar.getTimeInMillis();
    }

    public static String formatSevenDecimals(double param){
        // The integer part is optional, so 0.5 prints as ".5000000" and 12 prints as "12.0000000".
        // Digits past the seventh are rounded half-even.
        DecimalFormat df = new DecimalFormat("#.0000000");
        return df.format(param);
    }

    public static long currentTimeSeconds(){
        // Truncates toward zero, so 1999 ms gives 1 second.
        return System.currentTimeMillis()/1000L;
    }

    public static String toUpper(String param){
        // Uses the default locale, which changes results for some letters, for example 'i' under a
        // Turkish locale.
        return param.toUpperCase();
    }
    public static void appendString(String filePath,String fileContent,int offset,boolean isAppend)
            throws FileNotFoundException{
        //true表示内容追加
        FileOutputStream out=new FileOutputStream("");
        try {
            out = new FileOutputStream(filePath, isAppend);
            byte[] bytes = fileContent.getBytes();
            out.write(bytes, offset, bytes.length-offset);
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String formatFiveDecimals(double param){

        // The same rules as formatSevenDecimals, with five places: 0.25 gives ".25000".
        DecimalFormat df = new DecimalFormat("#.00000");
        return df.format(param);
    }
    public static double cosine(int param){
        return Math.cos(param);
    }

    public static Key sharedSecret(String param) throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        if (keyAgreement == null)
            return null;
        Key key = keyAgreement.generateSecret(param);
        return key;
    }

    /**
     * Null, empty, or only Character.isWhitespace characters all give true. Note that a no-break
     * space does not count as whitespace here.
     */
    public static boolean isBlank(String param){
        if ((param == null) || (param.length() == 0)) {
            return true;
        }
        for (int i = 0; i < param.length(); i++) {
            if (!(Character.isWhitespace(param.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    public static GregorianCalendar newGregorianCalendar(int year, int months, int dayOfMonth, int hourOfDay, int minute, int second){
        // Months are zero-based, as in calendarMillis.
        GregorianCalendar calendar = new GregorianCalendar(year, months, dayOfMonth,
                hourOfDay, minute, second);
        return calendar;
    }

    public static int argb(int alpha, int red, int green, int blue){
        return Color.argb(alpha, red, green, blue);
    }

    public static boolean isZipDirectory(){
        JarEntry zipEntry = new JarEntry("zipFile");
        return zipEntry.isDirectory();
    }

    public static boolean containsAllEmpty() {
        Set<Integer> set = new CopyOnWriteArraySet<>();
        Set<Integer> emptySet = new HashSet<>();
        // Any set contains all elements of an empty set, so this is always true.
        return set.containsAll(emptySet);
    }

    public static FileLock tryLockFile(String path, long pos) {
        FileInputStream in = null;
        FileLock lock = null;
        try {
            File file = new File(path);
            boolean exists = file.exists();
            in = new FileInputStream(file);
            FileChannel channel = in.getChannel();
            lock = channel.tryLock(0, Long.MAX_VALUE, true);
            if (lock != null) {
                // always raises a NullPointerException, caught below
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    public static String displayLocale(String language, String country) {
        // The name is localized for the default locale. Unknown codes are shown as given.
        Locale locale = new Locale(language, country);
        return locale.getDisplayName();
    }

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if (keyGen == null)
            return null;
        return keyGen.generateKeyPair();
    }
    public static String zeroBytesString() {
        byte[] bytes = new byte[128];
        // Decoding 128 zero bytes yields 128 U+0000 characters, not an empty string.
        String str = new String(bytes, StandardCharsets.UTF_8);
        return str;
    }

    public static DecodedResult parseJson(String jsonString) {
        // Returns null if the decoder throws or its result is not a DecodedResult instance. The
        // exception is printed, not rethrown.
        DecodedResult ret = null;
        try {
            JsonDecoder jsonDecoder = new JsonDecoder(jsonString);
            ret = (DecodedResult) jsonDecoder.decode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
