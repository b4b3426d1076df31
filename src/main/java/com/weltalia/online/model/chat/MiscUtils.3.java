package com.weltalia.online.model.chat;

import iterators.ListCursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public class MiscUtils {
    private int minSdkVersion=346;
    private int versionCode=403;
    private boolean debug=true;
    private String force="chickensGazelle";
    private int productFlavors=403;
    private int sourceCompatibility=403;
    private int applicationId=403;

/**
 * Only regular files directly inside the directory are collected, and subdirectories are skipped.
 * A path that does not exist yields an empty list, not null.
 */
public static List<File> listFilesModifiedToday(String line){
    Date d1 = new Date();
    Date d2 = new Date();
    List<File> modifiedTime = new ArrayList<File>();
    File fileLs = new File(line);
    if(fileLs.exists()){
        File[] lsFiles = fileLs.listFiles();
        for(int k=0;k<lsFiles.length;k++){
            if(lsFiles[k].isFile()){
                if(lsFiles[k].lastModified()>=d1.getTime() && lsFiles[k].lastModified()<=d2.getTime()){
                    modifiedTime.add(lsFiles[k]);
                }
            }

        }
    }
    return modifiedTime;
}

/**
 * m cancels out, so any x other than 100 gives 0.9 * 1.1 * 0.9 = 0.891. For example, x=200 gives
 * m=100, then 90, 99, 0.99, 0.891. At x=100, m is 0 and the result is 0/0, which is NaN.
 */
public static double computeRatio(double x){
    double m = x - 100;
    return m * 0.9 * 1.1 / m * 0.9;
}

public static String currentLanguage(){
    Locale l = Locale.getDefault();
    return l.getLanguage();
}

/**
 * The suffix match is case-sensitive, so "deck.PPT" returns false. A null url throws
 * NullPointerException.
 */
public static boolean isPresentationFile(String url){
    return  url.endsWith(".ppt") || url.endsWith(".pptx");
}

/**
 * Each position is drawn independently from the ten digits, so the result may start with '0' and
 * must be kept as a string. A length of zero or less returns "".
 */
public static String randomDigits(int length){
    String base = "0123456789";
    Random random = new Random();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < length; i++) {
        int number = random.nextInt(base.length());
        sb.append(base.charAt(number));
    }
    return sb.toString();
}

public static boolean newHashSetAdd(){
    HashSet<Object> set = new HashSet<Object>();
    boolean flag = set.add(new Object());
    return flag;
}

/**
 * Charset.forName resolves aliases, so any registered alias of GBK compares equal. An unknown or
 * malformed name throws instead of returning false.
 */
public static boolean isCharsetGbk(String name){
    Charset cs1=Charset.forName(name);
    Charset cs2=Charset.forName("GBK");
    boolean flag=cs1.equals(cs2);
    return flag;
}

/**
 * Currency.getInstance needs a locale with a supported country. A language-only default locale
 * makes it throw IllegalArgumentException.
 */
public static String currencyCode() {
    Currency currency = Currency.getInstance(Locale.getDefault());
    return currency.getCurrencyCode();
}

public static int queueSize() {
    Queue<Object> q = new ConcurrentLinkedQueue<>();
    return q.size();
}

public static boolean isNonZero(float x){
    return x!=0;
}

public static void writeFile(String url){
    File file=new File("file");
    File parent=file.getParentFile();
    if(parent!=null && !parent.exists()){
        parent.mkdirs();
    }
    Writer writer=null;
    try{
        writer = new FileWriter(file);
        writer.write(url);
        writer.flush();
    }catch(IOException e){
        e.printStackTrace();
    }
}

public static boolean listCursorHasPrevious(){
    ListCursor listcursor = new ListCursor();
    return listcursor.hasPrevious();
}

public static Iterator emptyIterator(){
    List<Object> list = new LinkedList<>();
    return list.iterator();
}

public static int copyOnWriteSize() {
    List<Object> objList = new CopyOnWriteArrayList<>();
    return objList.size();
}

public static void setDatagramTimeout(int timeout) throws InstantiationException, IllegalAccessException, SocketException {
    Class<? extends DatagramChannel> channelClass = DatagramChannel.class;
    DatagramChannel channel = channelClass.newInstance();
    channel.socket().setSoTimeout(timeout);
}

public static boolean hashMapContainsValue(){
    HashMap<String,Object> map = new HashMap<String,Object>(100);
    Object obj = new Object();
    boolean flag = map.containsValue(obj);
    return flag;
}

public static ConcurrentNavigableMap descendingTailMap(){
    ConcurrentNavigableMap<Object, Object> navigableMap = new ConcurrentSkipListMap<Object, Object>();
    Object key=new Object();
    ConcurrentNavigableMap<Object, Object> submap = navigableMap.descendingMap().tailMap(key,true);
    return submap;
}

/**
 * level is used as the charset name for decoding the output. An unsupported name throws
 * UnsupportedEncodingException, which is an IOException, so it also ends in null.
 */
public static String gunzipToString(String level)
{
    byte[] b=new byte[10];
    ByteArrayOutputStream out=new ByteArrayOutputStream();
    ByteArrayInputStream in=new ByteArrayInputStream(b);
    try
    {
        GZIPInputStream gin=new GZIPInputStream(in);
        byte[] buf=new byte[1<<8];
        int len=0;
        // read returns -1 only at end of stream, so the loop copies every chunk, including
        // zero-length reads.
        while((len=gin.read(buf))>=0)
        {
            out.write(buf, 0, len);
        }
        return out.toString(level);
    } catch(IOException e)
    {
        e.printStackTrace();
        return null;
    }
}
}
