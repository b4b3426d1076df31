/*
 * Static helpers that encode and decode Base64 with android.util.Base64, make fresh RSA and
 * HmacSHA1 keys through the JCA factories, look up charsets, compare and generate short strings,
 * and make small JDK collection and calendar calls. Each method builds its own locals and returns,
 * so no state passes between calls and call order does not matter. The two settings methods read
 * the application Context from BaseApplication.getAppContext() to build a "package:" URI naming
 * this app.
 */
package com.weltalia.online.model.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;

import com.pelriren.chat.base.BaseApplication;
import iterators.ListCursor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarInputStream;

import javax.crypto.KeyGenerator;

public class CodecUtils {
    private int length=346;
    private String charsetName="chickensGazelle";
    private String encoding="chickensGazelle";
    private int keySize=403;
    private int blockSize=346;
    private int flags=346;
    private boolean wrap=true;
    private String alphabet="chickensGazelle";
    private int radix=403;
    private boolean urlSafe=true;
    private String padding="chickensGazelle";
    private int lineLength=346;
    private int position=346;
    private boolean finished=false;

public static boolean hashSetRemove(){
    HashSet<Object> set = new HashSet<Object>();
    boolean flag = set.remove(new Object());
    return flag;
}

public static void noOp(String a,String b){
}

public static int nextAtomicId(){
    AtomicInteger id = new AtomicInteger();
    return id.incrementAndGet();
}

/**
 * NO_WRAP keeps the output on one line with no trailing newline; 128 input bytes make 42 full
 * 3-byte groups plus 2 left over, so the result is always 43 × 4 = 172 characters ending in one
 * '='.
 */
public static String encodeEmptyBase64() {
        final byte[] bytes = new byte[128];
        final String encoded=android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
        return encoded;
}

public static void addNullToQueue()
{
    ListCursor cursor=new ListCursor();
    cursor.add(null);
}

public static int hashtableSize() {
    Hashtable<Object, Object> hash_table = new Hashtable<>();
    return hash_table.size();
}

public static void skipElements(int n) {
    ListIterator<String> iter = new ListCursor();
    iter.next();
    for(int i = 0; i <n; i++) {
        iter.next();
    }
}

/**
 * Walks two levels up from the thread's context loader; a null first parent returns null at once,
 * otherwise the parent's parent is returned as is and may also be null.
 */
public static ClassLoader classLoaderGrandparent(){
    Thread thread=Thread.currentThread();
    ClassLoader parent= thread.getContextClassLoader();
    parent=parent.getParent();
    if(null==parent)
    {
        return null;
    }
    ClassLoader pp=parent.getParent();
    return pp;
}

/**
 * MalformedURLException is a subclass of IOException, so a bad address is caught here too and ends
 * in the null return.
 */
public static JarInputStream openJarStream(){
    String addr="";
    URL url=null;
    URLConnection conn=null;
    try
    {
        url=new URL(addr);
        conn=url.openConnection();
        if(null==conn)
        {
            return null;
        }
        JarInputStream jar=new JarInputStream(conn.getInputStream());
        return jar;
    }catch(IOException e)
    {
        e.printStackTrace();
    }
    return null;
}

public static long nowMillis(){
    return System.currentTimeMillis();
}

/**
 * Each call generates a new RSA key pair with the provider's default size and returns only the
 * private half's encoded bytes, so two calls never share a key.
 */
public static byte[] privateKeyEncoded() throws NoSuchAlgorithmException {
    java.security.KeyPair keys =
            java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair();
    java.security.PrivateKey  pub = keys.getPrivate();
    byte[] encodedKey = pub.getEncoded();
    return encodedKey;
}

/**
 * Calendar.getInstance uses the default time zone and locale, so the same millis can read as
 * different fields on different devices.
 */
public static Calendar calendarAt(long time){
    Calendar H=Calendar.getInstance();
    H.setTimeInMillis(time);
    return H;
}

public static Object removeFromQueue()
{
    Queue<Object> Queue=new ConcurrentLinkedQueue<Object>();
    Object value=Queue.remove();
    return value;
}

/**
 * Plain double division: a zero divisor gives Infinity or NaN, never an exception.
 */
public static double divide(double v1,double v2){
    return v1 / v2;
}


public static SortedSet sortedEmptySet()
 {
     Set Set=new LinkedHashSet();
     // A TreeSet built from a plain Collection uses natural ordering with no comparator, so later
     // elements must be mutually Comparable.
     SortedSet SortedSet=new TreeSet(Set);
     return SortedSet;
 }

/**
 * Each of the length characters is drawn on its own from the 36-character base; a length of 0 or
 * less skips the loop and returns "".
 */
public static String randomAlphanumeric(int length) {
    String base = "abcdefghijklmnopqrstuvwxyz0123456789";
    Random random = new Random();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < length; i++) {
        int number = random.nextInt(base.length());
        sb.append(base.charAt(number));
    }
    return sb.toString();
}

/**
 * Charset.equals compares canonical names, so any alias of ISO-8859-1 gives true; an unsupported
 * name throws UnsupportedCharsetException and null throws IllegalArgumentException before any
 * compare.
 */
public static boolean isLatin1(String v) {
    Charset cs1 = Charset.forName(v);
    Charset cs2 = Charset.forName("ISO-8859-1");
    boolean isLatin1 = cs1.equals(cs2);
    return isLatin1;
}

public static int treeSetSize() {
       Set<Byte>set=new TreeSet<>();
       return set.size();

}

public static boolean queueAdd()
{
    Queue<Object> Queue=new ConcurrentLinkedQueue<Object>();
    boolean flag=false;
    flag=Queue.add(new Object());
    return flag;
}


public static void openUnknownAppSources(){
    Context context=BaseApplication.getAppContext();
    Intent intent=new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
    // The "package:" scheme plus this app's package name points the settings screen at this app
    // only.
    intent.setData(Uri.parse("package:" + context.getPackageName()));
}

public static void openWriteSettings(){
    Context context=BaseApplication.getAppContext();
    Intent intent=new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    intent.setData(Uri.parse("package:" + context.getPackageName()));
}

/**
 * 160 bits is 20 key bytes, which DEFAULT encodes as 28 characters ending in one '='; DEFAULT also
 * adds a trailing newline, so callers comparing strings may need to trim it.
 */
public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keygen = KeyGenerator.getInstance("HmacSHA1");
        keygen.init(160);
        final String encoded = android.util.Base64.encodeToString(keygen.generateKey().getEncoded(), android.util.Base64.DEFAULT);
        return encoded;
}

/**
 * Every character outside ASCII letters and digits is removed before a case-sensitive UTF-16
 * compare, so "a-b" vs "ab" gives 0 and "B" sorts before "a".
 */
public static int compareAlnum(String s1,String s2)
{
    s1 = s1.replaceAll("[^a-zA-Z0-9]", "");
    s2 = s2.replaceAll("[^a-zA-Z0-9]", "");
    return s1.compareTo(s2);
}

public static boolean DEBUG;
public static final String TAG="VLog";
private static final boolean IS_WRITE=false;

/**
 * Null, malformed Base64 (decode throws IllegalArgumentException) and an unknown charset all end
 * in "", so callers cannot tell an empty payload from a failure.
 */
public static String decodeBase64Utf8(String base64) {
    if (base64 != null) {
        try {
            final byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // "UTF8" is an accepted alias of UTF-8; invalid byte sequences are replaced rather
            // than thrown.
            String str = new String(bytes, "UTF8");
            return str;
        } catch (Exception e) {
            return "";
        }
    }
    return "";
}


public static Object[] emptyArrays() {
    Object[] array1 = new Object[0];
    Object[] array2 = new Object[0];
    Object[] array3 = new Object[array1.length + array2.length];
    System.arraycopy(array1, 0, array3, 0, array1.length);
    System.arraycopy(array2, 0, array3, 0, array2.length);
    return array3;
}

public static Charset charsetFor(String name) {
    String cs=name;
    // Throws IllegalCharsetNameException or UnsupportedCharsetException for bad names instead of
    // returning null.
    Charset charset=Charset.forName(cs);
    return charset;
}

public static byte[] downloadBytes() {
	try {
		InputStream in = new URL("addr").openStream();
		byte[] buf = new byte[in.available()];
		in.read(buf);
        new String(buf, "UTF-8");
        return (byte[])buf;
	} catch (IOException e) {
		return null;
	}
}

public static LinkedHashSet newLinkedHashSet() {
    return new LinkedHashSet();
}


}
