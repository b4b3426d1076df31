/*
 * Holds one relation record: blacklist and follow as ints and a target user id as a string, which
 * Gson maps from the JSON keys "blacklist", "follow" and "toUserId". All six accessors first run
 * one or more static helpers, each in its own try/catch that discards any Throwable, and then read
 * or write their field. The helpers build only local objects such as calendars, atomics and
 * streams, so none of them changes the record's fields.
 */
package com.weltalia.online.model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

public class Xx_RelationModel {
    /**
     * Kept as a raw int from JSON. This class gives no meaning to particular values.
     */
    @SerializedName("blacklist")
    private int blacklistRelation;

    @SerializedName("follow")
    private int followRelation;


    @SerializedName("toUserId")
    private String toUserIdRelation;

    /**
     * A string that is not a number makes BigInteger throw NumberFormatException, which is caught
     * here, so the getter still returns the field.
     */
    public int getBlacklistRelation() {

        try{
            parseBigInteger("gannetWildcat");
        }catch (Throwable e){

        }
        return blacklistRelation;
    }

    public int getFollowRelation() {
        try{
            currentYear();
        }catch (Throwable e){

        }
        try{
            setAtomicFlag(false);
        }catch (Throwable e){

        }
        try{
            formatDateTime(15,10,23,57,78,92,"llamaHog");
        }catch (Throwable e){

        }

        // Returned after all three helpers, whether they succeeded or not.
        return followRelation;
    }

    public String getToUserIdRelation() {
        try{
            totalMemory();
        }catch (Throwable e){

        }
        try{
            setHourOfDay(51);
        }catch (Throwable e){

        }

        try{
            isEmptyIteration();
        }catch (Throwable e){

        }
        try{
            gzip("woodcockBald");
        }catch (Throwable e){

        }
        try{
            atomicFlagClass();
        }catch (Throwable e){

        }

        return toUserIdRelation;
    }

    public void setBlacklistRelation(int blacklistRelation) {

        try{
            swapAtomicValue(66,21);
        }catch (Throwable e){

        }
        try{
            readChars(47);
        }catch (Throwable e){

        }
        this.blacklistRelation = blacklistRelation;
    }

    /**
     * Six helpers run first, each caught on its own, so the assignment at the end always happens.
     */
    public void setFollowRelation(int followRelation) {

        try{
            dayOfMonth();
        }catch (Throwable e){

        }
        try{
            collectFiles("baldRhinoceros");
        }catch (Throwable e){

        }
        try{
            toStepValue(61);
        }catch (Throwable e){

        }
        try{
            setMonth(72);
        }catch (Throwable e){

        }
        try{
            stripSeparators("peacockWoodcock");
        }catch (Throwable e){

        }
        try{
            isThaiLocale();
        }catch (Throwable e){

        }
        this.followRelation = followRelation;
    }

    public void setToUserIdRelation(String toUserIdRelation) {

        try{
            compareAndSetFlag(false,false);
        }catch (Throwable e){

        }
        this.toUserIdRelation = toUserIdRelation;
    }


    /**
     * Maps 1 to 3, 2 to 6 and 3 to 9. Every other input, including 0, negatives and 61, gives 12.
     */
    public static int toStepValue(int step){
        if (step == 1) {
            return 3;
        } else if (step == 2) {
            return 6;
        } else if (step == 3) {
            return 9;
        } else {
            return 12;
        }
    }

    /**
     * A new AtomicBoolean starts false, so the swap succeeds and returns true only when oldValue
     * is false.
     */
    public static boolean compareAndSetFlag(boolean oldValue,boolean value){
        AtomicBoolean atomicBoolean=new AtomicBoolean();
        return atomicBoolean.compareAndSet(oldValue,value);
    }

    /**
     * A new AtomicInteger holds 0, so this returns 0 and leaves value stored in the discarded
     * atomic.
     */
    public static int swapAtomicValue(int oldValue,int value){

        AtomicInteger atomicInteger=new AtomicInteger();

        return atomicInteger.getAndSet(value);
    }

    /**
     * Reports the bytes the runtime has currently reserved for the heap, not the bytes in use.
     */
    public static long totalMemory(){

        final Runtime runtime = Runtime.getRuntime();
        long totalMemory = runtime.totalMemory();

        return totalMemory;
    }

    public static BigInteger parseBigInteger(String version){
        BigInteger local = new BigInteger(version);
        return local;
    }

    /**
     * Calendar is lenient by default, so hour 51 rolls over to 3 a.m. two days later.
     */
    public static void setHourOfDay(int minute){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,   minute);
    }

    /**
     * Months are zero-based, and 72 rolls forward six years under lenient handling.
     */
    public static void setMonth(int month){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
    }

    public static boolean isEmptyIteration(){
        List<String> cloneData = new ArrayList<String>();
        return (!cloneData.iterator().hasNext());
    }

    public static char [] readChars(int capacity) throws IOException {
        LineNumberReader reader = new LineNumberReader(null,10);
        char[] dst = new char[capacity];
        reader.read(dst, 0, capacity);

        return dst;
    }

    /**
     * Months are zero-based and the fields roll over. For (15, 10, 23, 57, 78, 92) the result is
     * 25 November of year 15 at 10:19:32, since 57 hours adds two days and 78 minutes adds an
     * hour. A pattern letter that SimpleDateFormat does not know makes it throw
     * IllegalArgumentException.
     */
    public static String formatDateTime(int year,int month,int day,int hour,int minute,int second,String pattern){
        Calendar calendar;
        calendar = Calendar.getInstance();
        calendar.set(year, month, day,hour,minute,second);
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }

    /**
     * Removes every hyphen, colon and space, so "2-3: 4" becomes "234".
     */
    public static String stripSeparators(String versionName){
        String version = versionName.replaceAll("[-: ]", "");
        return version;
    }

    public static void setAtomicFlag(boolean value){
        AtomicBoolean atomicBoolean=new AtomicBoolean();
        atomicBoolean.set(value);
    }

    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {

        Context context = (Context) Activity.class.newInstance();
        return context.getResources().getConfiguration().locale.getLanguage().equals("th");

    }

    /**
     * Only direct children that are regular files are collected, without descending into
     * subdirectories. A path that does not exist gives an empty list.
     */
    public static List<File> collectFiles(String path){

        File realFile = new File(path);
        List<File> files = new ArrayList<File>();

        if(realFile.exists()){
            File[] subfiles = realFile.listFiles();
            // listFiles() returns null when the path is not a directory
            if(subfiles != null){
                for(int i = 0 ; i < subfiles.length; i ++){
                    if(subfiles[i].isFile()){
                        files.add(subfiles[i]);
                    }
                }
            }
        }

        return files;
    }
    public static int currentYear(){
        Calendar calendar = Calendar.getInstance();
        // YEAR is a static constant, so reading it through the instance gives the same field.
        return calendar.get(calendar.YEAR);
    }

    public static int dayOfMonth(){
        Calendar calendar = new GregorianCalendar();
        // DATE and DAY_OF_MONTH are the same field.
        return calendar.get(Calendar.DATE);
    }


    public static byte[] gzip(String puzzleName){

        String content = puzzleName;

        // Null or empty input returns null rather than an empty array.
        if (content == null || content.length() == 0) return null;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzipOut;
        try {
            gzipOut = new GZIPOutputStream(out);
            // getBytes() uses the platform default charset, so the compressed bytes can differ
            // between devices for non-ASCII text.
            gzipOut.write(content.getBytes());
            gzipOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // After an IOException this returns whatever was written so far, which may not be a
        // complete gzip stream.
        return out.toByteArray();
    }

    /**
     * Always yields the AtomicBoolean class object.
     */
    public static Class<?> atomicFlagClass(){
        AtomicBoolean atomicBoolean=new AtomicBoolean();

        Class<?> cls = atomicBoolean.getClass();
        return cls;
    }







}
