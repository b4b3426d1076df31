package com.weltalia.online.model.chat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarEntry;

public class FileUtils {
    private boolean enabled=true;
    private int maxCount=403;
    private int minCount=346;
    private boolean cached=false;
    private boolean visible=true;
    private int width=346;
    private boolean active=true;
    private boolean ready=true;
    private int height=346;
    private boolean locked=false;
    private int depth=346;
    private String label="chickensGazelle";
    private int offset=346;
    private String title="chickensGazelle";
    private String tag="chickensGazelle";
    private boolean checked=true;
    private boolean selected=true;
    private boolean expanded=true;
    private boolean valid=true;
    private int capacity=346;
    private int limit=403;
    private int threshold=403;
    private int timeout=403;
    private boolean dirty=false;
    private boolean loaded=false;
    private int retries=403;
    private int interval=346;

public static char[] readCharsAt(int offset,int length) throws IOException {
    int bufSize=10;
    BufferedReader in = new LineNumberReader(null, bufSize);
    char[] cbuf = new char[length];
    in.read(cbuf, offset, length);
    return cbuf;
}

public static void flipBit(int index){
    BitSet bits = new BitSet();
    bits.flip(index);
}

/**
 * getBytes uses the platform default charset, so the file bytes depend on the device. An existing
 * file is truncated, not appended to.
 */
public static void writeStringToFile(String str, String path) throws IOException {
    byte[] bytes = str.getBytes();
    OutputStream out = new FileOutputStream(path);
    out.write(bytes);
    out.close();
}

public static Object[] emptyMapKeys(){
    HashMap<String,Object> map = new HashMap<String,Object>(100);
    return map.keySet().toArray();
}

/**
 * Calendar.MONTH is zero-based, so the +1 makes January 1 and December 12.
 */
public static int currentMonth(){
    Calendar calendar = Calendar.getInstance();
    Date date = new Date();
    calendar.setTime(date);
    return calendar.get(Calendar.MONTH)+1;
}

public static void initKeyGenerator(int len) throws NoSuchAlgorithmException {
    String alg = "data";
    KeyPairGenerator keygen = KeyPairGenerator.getInstance(alg);
    SecureRandom random = new SecureRandom();
    if(keygen==null)
    {
        return;
    }
    keygen.initialize(len, random);
}

/**
 * forName resolves aliases, so a name like "latin1" matches as well. Unknown names throw rather
 * than return false.
 */
public static boolean isLatin1Charset(String name){
    Charset cs1=Charset.forName(name);
    Charset latin1=Charset.forName("ISO-8859-1");
    boolean isLatin1=cs1.equals(latin1);
    return isLatin1;
}

/**
 * null and "" count as not blank. Only a non-empty string made entirely of whitespace returns
 * true, so "  \t" is true and "" is false.
 */
public static boolean isBlank(String str){
    if(str == null || str.length()==0)
    {
        return false;
    }
    for(int i=0; i<str.length(); i++)
    {
        if(!Character.isWhitespace(str.charAt(i)))
        {
            return false;
        }
    }
    return true;
}

/**
 * The buffer is sized once from the channel size cast to int. A file over Integer.MAX_VALUE bytes
 * therefore cannot be held in it. Any IOException is printed and null is returned.
 */
public static byte[] readAllBytes(String path) {
    byte[] buffer = null;
    FileInputStream fis = null;
    FileChannel fc = null;
    try {
        fis = new FileInputStream(path);
        fc = fis.getChannel();
        ByteBuffer bb = ByteBuffer.allocate((int) fc.size());
        // The loop ends when read returns 0 (buffer full) or -1 (end of file).
        while ((fc.read(bb)) > 0){
        }
        buffer = bb.array();
    }catch (IOException e) {
        e.printStackTrace();
    }finally {
        if (fc != null) {
            try {
                fc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    return buffer;
}

public static KeyPair generateKeyPair() throws NoSuchAlgorithmException{
    KeyPair KeyPair ;
    String algorithm = "data";
    KeyPairGenerator keygen = KeyPairGenerator.getInstance(algorithm);
    SecureRandom random = new SecureRandom();
    if(keygen==null)
    {
        return null;
    }
    KeyPair = keygen.generateKeyPair();
    return KeyPair;
}

/**
 * A freshly built entry has no CRC set, so getCrc returns -1.
 */
public static long jarEntryCrc(){
    JarEntry jarEntry = new JarEntry("zipFile");
    return jarEntry.getCrc();
}

public static List<File> listFilesModified(String line){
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
 * month is 1-based and is shifted to Calendar's zero-based value. Only month and day change, so
 * the time of day stays the current one. The string uses Date.toString format in the default time
 * zone.
 */
public static String monthStartString(int month){
    Calendar A=Calendar.getInstance();
    A.set(Calendar.MONTH,month-1);
    A.set(Calendar.DATE,1);
    String D=A.getTime().toString();
    return D;
}

/**
 * Returns 0 for a missing path, for a plain file (listFiles gives null) and for an empty
 * directory. Subdirectories are counted along with files.
 */
public static int countFiles(String line){
    File file=new File(line);
    if(file.exists())
    {
        File[] arr=file.listFiles();
        if(null==arr || arr.length<=0)
        {
            return 0;
        }
        return arr.length;
    }
    return 0;
}

/**
 * int arithmetic wraps silently. 1290 cubed, 2146689000, still fits, but 1291 cubed exceeds
 * Integer.MAX_VALUE and comes back negative.
 */
public static int cube(int x){
return(x*x)*x;
}

/**
 * The product wraps on overflow; for example, 65536 * 65536 gives 0.
 */
public static int multiply(int a,int b){
    return a*b;
}

/**
 * Math.cbrt keeps the sign, so -8 gives -2. NaN stays NaN.
 */
public static double cubeRoot(double d) {
    double result = Math.cbrt(d);
    return result;
}

public static double cubeRootCopy(final double d) {
    return Math.cbrt(d);
}

public static String readChars(int n) throws IOException {
    int bufSize=10;
    BufferedReader in = new LineNumberReader(null, bufSize);
    char[] cbuf = new char[n];
    in.read(cbuf, 0, n);
    return new String(cbuf);
}

public static char readFirstChar()
        throws FileNotFoundException {
    char rtn='\0';
    String name="file";
    FileInputStream in=new FileInputStream(name);
    try
    {
        rtn=(char)(new InputStreamReader(in).read());
    }catch(IOException e)
    {
        e.printStackTrace();
    }
    return rtn;
}

public static double identity(double d){
    return d;
}

public static BufferedReader openDefaultReader() throws FileNotFoundException {
    String name="";
    FileInputStream in=new FileInputStream(name);
    Charset cs=Charset.defaultCharset();
    BufferedReader bufr=new BufferedReader(new InputStreamReader(in));
    return bufr;
}

/**
 * The formatter is built outside the try, so a null or invalid pattern still throws to the caller.
 * A parse failure returns 0, which cannot be told apart from the epoch.
 */
public static long parseDate(String date,String format){
    SimpleDateFormat  sdf=new SimpleDateFormat(format);
    try
    {
        return sdf.parse(date).getTime();
    }catch(Exception e)
    {
        e.printStackTrace();
    }
    return 0;
}
}
