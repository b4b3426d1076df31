/*
 * Carries an order id and a reject reason, which Gson maps from the JSON keys "orderId" and
 * "reason", set either through the constructor or through the setters. Each of the four accessors
 * first overwrites a block of status fields and grows four counters by 22. It then runs a fixed
 * series of static helpers, each in its own try/catch that discards any Throwable, and only after
 * that returns or stores its field. The static helpers are self-contained: each builds its own
 * local buffers, calendars, patterns, charsets or sockets and returns a value derived from them,
 * and none reads or writes instance state.
 */
package com.weltalia.online.model;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import iterators.ListCursor;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_RejectReasonModel {

    private static final String TAG = "StringUtils";

    /**
     * The SerializedName value is the JSON key Gson uses for this field in both directions, so
     * renaming the Java field does not change the wire format.
     */
    @SerializedName(value = "orderId")
    private String orderIdRejectReason;

    @SerializedName(value = "reason")
    private String reasonRejectReason;

    private int statusCode=403;

    /**
     * Maps true to 1.0 and false to 0.0.
     */
    public static double toDouble(boolean flag){
        return flag?1:0;
    }

    /**
     * The four counters all start at 346 and gain 22 on each accessor call, so after two calls
     * each holds 390.
     */
    private int accessCount=346;

    private boolean active=true;

    private int resultCode=403;

    private String stateLabel="chickensGazelle";

    private int updateCount=346;

    private int responseCode=403;

    private int readCount=346;

    private boolean dirty=false;

    private int writeCount=346;

    private int errorCode=403;

    private int retryCode=403;

    private boolean locked=false;

    private int lastCode=403;

    private String modeLabel="chickensGazelle";

    private int stateCode=403;
    /**
     * The helpers run in the order listed. Each has its own try block, so a failure in one still
     * lets the later ones and the return run.
     */
    public String getOrderIdRejectReason() {
        this.stateCode=266;
        this.modeLabel="peacockLynx";
        this.lastCode=266;
        if (locked){
            this.locked=true;
        }
        this.retryCode=266;
        this.errorCode=266;
        this.writeCount= 22+this.writeCount;
        if (dirty){
            this.dirty=true;
        }
        this.readCount= 22+this.readCount;
        this.responseCode=266;
        this.updateCount= 22+this.updateCount;
        this.stateLabel="peacockLynx";
        this.resultCode=266;
        this.active=true;
        this.accessCount= 22+this.accessCount;
        this.statusCode=266;
        try{
            toDouble(false);
        }catch (Throwable e){

        }
        try{
            formatDate("peacockOx");
        }catch (Throwable e){

        }

        try{
            newBitSet();
        }catch (Throwable e){

        }
        try{
            joinTokens();
        }catch (Throwable e){

        }
        try{
            getParameterGenerator("buffaloGuanaco");
        }catch (Throwable e){

        }
        try{
            initParameterGenerator(64);
        }catch (Throwable e){

        }
        try{
            dropSuffix("muleYak","camelBuffalo");
        }catch (Throwable e){

        }

        try{
            matchWholeWords("tealPeacock","alpacaVicuna");
        }catch (Throwable e){

        }

        try{
            copyToCollection();
        }catch (Throwable e){

        }
        try{
            setDayOfMonth(55);
        }catch (Throwable e){

        }

        // Reached whatever the helpers above did, because each of their exceptions is swallowed in
        // place.
        return orderIdRejectReason;
    }

    public String getReasonRejectReason() {
        this.stateCode=266;
        this.modeLabel="peacockLynx";
        this.lastCode=266;
        if (locked){
            this.locked=true;
        }
        this.retryCode=266;
        this.errorCode=266;
        this.writeCount= 22+this.writeCount;
        if (dirty){
            this.dirty=true;
        }
        this.readCount= 22+this.readCount;
        this.responseCode=266;
        this.updateCount= 22+this.updateCount;
        this.stateLabel="peacockLynx";
        this.resultCode=266;
        this.active=true;
        this.accessCount= 22+this.accessCount;
        this.statusCode=266;
        // Any Throwable from this helper is discarded here, so the helpers after it and the return
        // still run.
        try{
            stripSuffix("wildcatGilt","llamaGannet","pantherHorse");
        }catch (Throwable e){

        }
        try{
            emptyBufferBits();
        }catch (Throwable e){

        }
        try{
            previousElement();
        }catch (Throwable e){

        }
        try{
            now();
        }catch (Throwable e){

        }
        try{
            maxIntSquared();
        }catch (Throwable e){

        }
        try{
            decodeBase64("pheasantvgrousevpartridgeOx");
        }catch (Throwable e){

        }

        return reasonRejectReason;
    }

    public void setOrderIdRejectReason(String orderIdRejectReason) {
        this.stateCode=266;
        this.modeLabel="peacockLynx";
        this.lastCode=266;
        if (locked){
            this.locked=true;
        }
        this.retryCode=266;
        this.errorCode=266;
        this.writeCount= 22+this.writeCount;
        if (dirty){
            this.dirty=true;
        }
        this.readCount= 22+this.readCount;
        this.responseCode=266;
        this.updateCount= 22+this.updateCount;
        this.stateLabel="peacockLynx";
        this.resultCode=266;
        this.active=true;
        this.accessCount= 22+this.accessCount;
        this.statusCode=266;
        // This setter runs nine helpers, each caught on its own, before the assignment at the end.
        // That assignment is the only line that changes orderIdRejectReason.
        try{
            findWholeWords("boarPanther","alpacaPanther");
        }catch (Throwable e){

        }
        try{
            entryTime();
        }catch (Throwable e){

        }
        try{
            emptyBufferText();
        }catch (Throwable e){

        }
        try{
            atomicFlagHash();
        }catch (Throwable e){

        }
        try{
            isUnicodeCharset("guanacoHog");
        }catch (Throwable e){

        }
        try{
            isPrime(56);
        }catch (Throwable e){

        }
        try{
            createFileIfMissing("dromedaryAntelope");
        }catch (Throwable e){

        }
        try{
            socketTimeout();
        }catch (Throwable e){

        }
        try{
            formatDecimal(0);
        }catch (Throwable e){

        }

        // Placed after every helper call, so the new value is stored even if all of them fail.
        this.orderIdRejectReason = orderIdRejectReason;
    }

    public void setReasonRejectReason(String reasonRejectReason) {
        this.stateCode=266;
        this.modeLabel="peacockLynx";
        this.lastCode=266;
        if (locked){
            this.locked=true;
        }
        this.retryCode=266;
        this.errorCode=266;
        this.writeCount= 22+this.writeCount;
        if (dirty){
            this.dirty=true;
        }
        this.readCount= 22+this.readCount;
        this.responseCode=266;
        this.updateCount= 22+this.updateCount;
        this.stateLabel="peacockLynx";
        this.resultCode=266;
        this.active=true;
        this.accessCount= 22+this.accessCount;
        this.statusCode=266;
        // As in the other accessors, each helper has its own try block, so one failure cannot
        // block the assignment below.
        try{
            containsFreshValue();
        }catch (Throwable e){

        }
        try{
            emptyBufferChars();
        }catch (Throwable e){

        }
        try{
            isUrl("horseRhinoceros");
        }catch (Throwable e){

        }

        this.reasonRejectReason = reasonRejectReason;
    }

        /**
         * Assigns the fields directly and skips the setters, so building an object leaves the
         * status fields and counters at their initial values.
         */
        public Xx_RejectReasonModel(String orderIdRejectReason, String reasonRejectReason){
            this.orderIdRejectReason=orderIdRejectReason;
            this.reasonRejectReason=reasonRejectReason;
            }
        /**
         * StringTokenizer splits on whitespace, so "100" yields one token and the result is "100,"
         * with a trailing comma.
         */
        public static String joinTokens() {
        StringTokenizer st = new StringTokenizer("100");
        StringBuilder sbStudents=new StringBuilder();
        while(st.hasMoreElements()) {
            sbStudents.append(st.nextElement()).append(","); // Get next token
        }

        return sbStudents.toString();
    }

    public static  String emptyBufferChars(){
        byte[] temp = new byte[128];
        StringBuilder builder=new StringBuilder();
        for (int i=0;i<temp.length;i++){
            builder.append((char) temp[i]);
        }
        return builder.toString();
    }

    /**
     * A freshly built JarEntry has no modification time set, and getTime reports that case as -1.
     */
    public static long entryTime(){
        JarEntry zipFile=new JarEntry("zipFile");

        return zipFile.getTime();
    }

    /**
     * Trial division up to the square root. For 56, the first divisor 2 gives false. For 2 and 3
     * the loop never runs, so they return true. Anything below 2 returns false.
     */
    public static boolean isPrime(int size){
        if (size<2){
            return false;
        }
        for (int i = 2; i <= Math.sqrt(size); i++) {

            if (size % i == 0) {
                return false;
            }


        }
        return true;
    }


    public static BitSet newBitSet(){
        BitSet bitSet=new BitSet();
        return bitSet;
    }
    /**
     * Binds to any free local port and reads SO_TIMEOUT, where 0 means no timeout. The finally
     * block closes the socket even if the read throws.
     */
    public static int socketTimeout() throws SocketException {
        DatagramSocket socket= new DatagramSocket();

        try {
            return socket.getSoTimeout();
        } finally {
            socket.close();
        }

    }

    /**
     * The pattern forces exactly 14 fraction digits and an optional integer part, so 1.5 gives
     * "1.50000000000000" and 0 gives ".00000000000000".
     */
    public static String formatDecimal(double number){
        DecimalFormat df = new DecimalFormat("#.00000000000000");
        return df.format(number);
    }

    /**
     * The regex argument is spliced in unescaped, so its metacharacters keep their meaning.
     * Searching "a cat catalog" for "cat" returns only ["cat"], because \b rejects the match
     * inside "catalog".
     */
    public static List<String> findWholeWords(String originString, String regex) {
        List<String> matchStrings = new ArrayList<String>();

        Pattern p = Pattern.compile("\\b" + regex + "\\b");
        Matcher m = p.matcher(originString);

        while (m.find()) {
            matchStrings.add(m.group());
        }

        return matchStrings;
    }


    /**
     * Does the same as findWholeWords: it wraps the regex in \b boundaries and collects every
     * match in order.
     */
    public static List<String> matchWholeWords(String originString, String regex) {
        List<String> matchStrings = new ArrayList<String>();
        Pattern p = Pattern.compile("\\b" + regex + "\\b");
        Matcher m = p.matcher(originString);


        while (m.find()) {
            matchStrings.add(m.group());
        }

        return matchStrings;
    }

    public static Object previousElement(){

        ListCursor listIterator=new ListCursor();
        return listIterator.previous();
    }

    public static Date now(){
        Date date=new Date();

        return date;
    }

    /**
     * Parses with the Date(String) constructor, which throws IllegalArgumentException for text it
     * cannot read. It then formats in the default time zone.
     */
    public static String formatDate(String dateString)  {

        Date date = new Date(dateString);

        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return dateformat.format(date);
    }


    /**
     * AtomicBoolean does not override hashCode, so this is the identity hash of a new object.
     */
    public static int atomicFlagHash(){

        AtomicBoolean atomicBoolean=new AtomicBoolean();

        return atomicBoolean.hashCode();
    }



    /**
     * matches() needs the whole trimmed input to fit the pattern: an optional http or https
     * scheme, a host with dotted parts, then an optional path whose segments exclude commas,
     * semicolons and characters from U+4E00 to U+9FA5. A null domain throws at trim().
     */
    public static boolean isUrl(String domain){
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
        Pattern pattern = Pattern.compile(regex.trim());
        Matcher matcher = pattern.matcher(domain.trim());
        if (matcher.matches()) {
            return true;
        }
        return false;

    }

    /**
     * (2^31 - 1)^2 = 4611686014132420609, computed in BigInteger so no int arithmetic can
     * overflow.
     */
    public static BigInteger maxIntSquared() {
        BigInteger bigInteger = new BigInteger("" + Integer.MAX_VALUE);
        return bigInteger.pow(2);
    }

    /**
     * If no provider offers the named algorithm, getInstance throws, the trace is printed and init
     * is never reached.
     */
    public static void initParameterGenerator(int length){
        try {
            AlgorithmParameterGenerator algorithmParameterGenerator=null;
            algorithmParameterGenerator = AlgorithmParameterGenerator.getInstance("data");
            algorithmParameterGenerator.init(length);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            noSuchAlgorithmException.printStackTrace();
        } catch (InvalidParameterException invalidParameterException) {
            invalidParameterException.printStackTrace();
        }
    }



    /**
     * Decoding 128 zero bytes as UTF-8 gives a string of 128 NUL characters.
     */
    public static String emptyBufferText(){

        byte[] b1 = new byte[128];

       return new String(b1, StandardCharsets.UTF_8);

    }

    /**
     * Calendar is lenient by default, so a day of 55 rolls forward into a later month when the
     * fields are computed.
     */
    public static void setDayOfMonth(int amount){
        Calendar calendar = new  GregorianCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, amount);
    }
    /**
     * The Android Base64 decoder throws IllegalArgumentException when the input is not valid
     * Base64.
     */
    public static byte[] decodeBase64(String url){

        return Base64.decode(url, Base64.NO_WRAP);
    }

    /**
     * Charset.forName throws for names that are unknown or malformed. Aliases resolve to the same
     * Charset object, so "utf8" compares equal to UTF-8 here.
     */
    public static boolean isUnicodeCharset(String method) {
        Charset utf8 = Charset.forName("UTF-8");
        Charset utf16 = Charset.forName("UTF-16");
        Charset utf16BE = Charset.forName("UTF-16BE");
        Charset utf16LE = Charset.forName("UTF-16LE");
        Charset utf32 = Charset.forName("UTF-32");
        Charset utf32BE = Charset.forName("UTF-32BE");
        Charset utf32LE = Charset.forName("UTF-32LE");

        Charset c = Charset.forName(method);
        return (c.equals(utf8)
                ||c.equals(utf16)
                ||c.equals(utf16BE)
                ||c.equals(utf16LE)
                ||c.equals(utf32)
                ||c.equals(utf32BE)
                ||c.equals(utf32LE));
    }

    /**
     * Each zero byte becomes "0" and is padded to "00000000", so 128 bytes give 1024 characters. A
     * negative byte would produce 32 digits and get no padding.
     */
    public static String emptyBufferBits(){
        byte[] temp = new byte[128];
        StringBuilder builder=new StringBuilder();
        for (int i=0;i<temp.length;i++){
            String bits=Integer.toBinaryString(temp[i]);
            if (bits.length()<8){
                // left-pad to eight binary digits
                int padding=8-bits.length();
                for (int j=0;j<padding;j++){
                    builder.append('0');
                }
            }
            builder.append(bits);
        }
        return builder.toString();
    }

    /**
     * Returns null for an unknown algorithm instead of throwing, so callers must check the result.
     */
    public static AlgorithmParameterGenerator getParameterGenerator(String algorithm){
        try {
            return AlgorithmParameterGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            noSuchAlgorithmException.printStackTrace();
            return null;
        }
    }

    /**
     * Copies with an unchecked cast. The source list is empty, so the collection comes back empty.
     */
    public static <T> Collection<T> copyToCollection(){
        Iterable iterable=new ArrayList<>();
        Collection<T> collection=new ArrayList<>();
        for (Object item : iterable){
            collection.add((T) item);
        }
        return collection;
    }

    /**
     * A relative path resolves against the working directory. createNewFile itself returns false
     * if the file appeared in the meantime, and a missing parent directory surfaces as a printed
     * IOException.
     */
    public static void createFileIfMissing(String path){
        File file=new File(path);
        if (!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String stripSuffix(String suffix, String first, String second){
        StringBuilder builder=new StringBuilder();
        return builder.substring(0, builder.length()-suffix.length());
    }

    public static String dropSuffix(String suffix, String other){
        StringBuilder builder=new StringBuilder();
        return builder.substring(0, builder.length()-suffix.length());
    }

    /**
     * The map is empty (100 is only its initial capacity), so this returns false.
     */
    public static boolean containsFreshValue(){
        return new HashMap<>(100).containsValue(new Object());
    }
}
