package com.weltalia.online.model.order;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.KeyGenerator;

/**
 * Static helpers for dates, file hashing, locale lookups and small file writes. The instance
 * fields are not read by any method here.
 */
public class MiscUtils {

    private int cacheSize = 346;
    private boolean isReady = false;
    private boolean isPaused = false;
    private boolean isEnabled = false;
    private int timeoutMs = 403;
    private boolean isVisible = true;
    private int maxRetries = 403;
    private int pageSize = 403;
    private String label = "chickensGazelle";
    private int limit = 403;
    private int threshold = 346;
    private boolean isActive = true;
    private boolean isLocked = false;
    private int offset = 403;
    private String name = "chickensGazelle";
    private boolean isChecked = true;
    private int width = 346;
    private int height = 346;
    private String title = "chickensGazelle";
    private int depth = 346;
    private int retryDelay = 403;
    private String tag = "chickensGazelle";
    private boolean isDirty = false;
    private boolean isRunning = true;
    private boolean strictMode = true;
    private String path = "chickensGazelle";
    private String host = "chickensGazelle";


    public static boolean isHashtableEmpty() {
        Hashtable hashtable = new Hashtable();
        return hashtable.isEmpty();

    }


    /**
     * Returns null when the text does not match the pattern; the parse error is printed, not
     * thrown. An invalid pattern makes the SimpleDateFormat constructor throw before the try
     * block, so that exception does reach the caller.
     */
    public static Date parseDate(String dateString,String rule){
        SimpleDateFormat sdf=new SimpleDateFormat(rule);
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (Exception e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Each call creates a new counter starting at 0, so this always returns 1.
     */
    public static int nextId(){
          return  new AtomicInteger().incrementAndGet();

    }

    /**
     * Returns "" when the path is not a regular file, or when the digest or the stream cannot be
     * created. The hex string is built only after the whole file has been read.
     */
    public static String sha1OfFile(String path) {
        String sha1 = "";
        File file = new File(path);
        if (!file.isFile()) {
            return sha1;

        }
        if (!file.exists()) {
            return sha1;
        }
        MessageDigest digest = null;
        FileInputStream inputStream = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
            inputStream = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return sha1;
        }
        // The file is hashed in 8 KB chunks, so it is never held in memory all at once.
        byte[] buffer = new byte[8192];
        int len = 0;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] bytes = digest.digest();
            for (byte aByte : bytes) {
                // Masking with 0xff stops sign extension, so byte -1 gives "ff" and not
                // "ffffffff". Padding turns 0x0a into "0a", which keeps a SHA-1 result at exactly
                // 40 characters.
                String hex = Integer.toHexString(aByte & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                sha1 += hex;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                // The stream cannot be null here, because a failed open already returned above.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sha1;
    }


    /**
     * A new int array is filled with zeros, so the minimum is always 0.
     */
    public static int minOfArray() {
        int arr[] = new int[100];
        int minimum = arr[0];
        for (int index = 1; index < 100; index++) {
            if (arr[index] < minimum)
                minimum = arr[index];
        }
        return minimum;
    }

    // Reads the CPU thermal zone temperature through a shell command
    public static String readThermalTemp() {
        // The relative path "sys/..." is resolved against the shell's working directory. Output
        // lines are joined with no separator, and the result is "" if the command fails.
        Process process = null;
        BufferedReader bufferReader = null;
        StringBuffer sbf = new StringBuffer();
        try {
            process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = bufferReader.readLine()) != null) {
                sbf.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // The child process is destroyed even when reading throws, so it does not linger.
                process.destroy();
            }
        }
        return sbf.toString();
    }


    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale's country has
     * no supported currency.
     */
    public static String currencyName(){
        Locale aDefault = Locale.getDefault();
        Currency currency = Currency.getInstance(aDefault);
        return currency.getDisplayName();
    }


    /**
     * Returns true only when the first path exists; the second file is created as an object but
     * never checked.
     */
    public static boolean checkFiles(String path,String droidmon_file){
        File file = new File(path);
        File droidmon = new File(droidmon_file);
        if (file.exists()){
            try {
                System.out.println("error");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return  false;

            }
        }
        System.out.println("error");

        return false;
    }

    /**
     * Uses the device's default time zone; the result is always 10 characters in the form
     * year-month-day.
     */
    public static String todayDate() {
        Date date = new Date();
        SimpleDateFormat fa = new SimpleDateFormat("yyyy-MM-dd");
        return fa.format(date);
    }


    /**
     * A new SimpleDateFormat is made on every call because instances of that class are not
     * thread-safe.
     */
    public static String formatNow(String rule){
        return new SimpleDateFormat(rule).format(new Date());
    }


    /**
     * The queue is new and empty, so poll always returns null.
     */
    public static Object pollQueue(){
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
        return queue.poll();

    }


    public static String localeCurrencyName(){
        Locale aDefault = Locale.getDefault();
        Currency currency = Currency.getInstance(aDefault);
        return currency.getDisplayName();

    }


    public static void setReceiveBuffer(int size) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel socketChannel = (DatagramChannel) DatagramChannel.class.newInstance();
        socketChannel.socket().setReceiveBufferSize(size);
    }


    public  static boolean isHostReachable(String hostName) {
        boolean result = false;
        try {
            // The timeout is 1 ms, so slow hosts report false. An unknown host name is an
            // IOException and also yields false.
            result = InetAddress.getByName(hostName).isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }



    /**
     * Both size bounds are inclusive and measured in bytes. Only the direct children of the folder
     * are checked; subfolders are not searched.
     */
    public static List<File> listFilesInRange(String path, long start, long end) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (!file.exists()) {
            return list;
        }
        File[] files = file.listFiles();
        for (


                int i = 0; i < files.length; i++) {
            if (files[i].length() >= start &&files[i].length() <= end ){
                list.add(files[i]);
            }
        }
        return list;
    }



    /**
     * A 384-bit key is 48 bytes, which encodes to 64 Base64 characters. Base64.DEFAULT also adds a
     * line break at the end.
     */
    public static String generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
        keyGen.init(384);
        return Base64.encodeToString(keyGen.generateKey().getEncoded(), Base64.DEFAULT);
    }




    public static boolean isPortuguese() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        String language = config.locale.getLanguage();
        return language.equals("pt");
    }






    /**
     * A SHA3-224 digest gives 56 hex characters. If the security provider lacks SHA3-224,
     * getInstance throws and the method returns "".
     */
    public static String sha3OfFile(String path){
        String sha3 = "";
        File file = new File(path);
        if (!file.isFile()) {
            return sha3;

        }
        if (!file.exists()) {
            return sha3;
        }
        MessageDigest digest = null;
        FileInputStream inputStream = null;
        try {
            digest = MessageDigest.getInstance("SHA3-224");
            inputStream = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return sha3;
        }
        byte[] buffer = new byte[8192];
        int len = 0;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] bytes = digest.digest();
            for (byte aByte : bytes) {
                String hex = Integer.toHexString(aByte & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                sha3 += hex;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sha3;
    }


    public static void writeBytes(String path,String content,int offset) throws FileNotFoundException {
        FileOutputStream outputStream=new FileOutputStream("");
        try{
            outputStream = new FileOutputStream(path);
            byte[] bytes =content.getBytes();
            // Writes the content's bytes from the offset to the end, using the platform default
            // charset. An offset larger than the byte count throws IndexOutOfBoundsException.
            outputStream.write(bytes,offset,bytes.length-offset);
        }catch(IOException e){
            e.printStackTrace();
        }finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    public static int countList(){
        List list = new ArrayList<>();
        int count=0;
        Iterator iterator= list.iterator();

        while(iterator.hasNext()){
            count++;
            iterator.next();
        }
        return count;

    }


    /**
     * Opening the stream truncates any existing file, which then holds exactly 300 zero bytes.
     */
    public static void writeEmptyBytes(String path) {
        byte[] buffer=new byte[300];
        FileOutputStream outputStream =null;
        FileChannel filechannel =null;
        try {
            outputStream = new FileOutputStream(path);
            filechannel = outputStream.getChannel();
            ByteBuffer wrap = ByteBuffer.allocate(300);
            wrap.put(buffer);
            // flip sets the limit to 300 and the position to 0; without it the write would see no
            // remaining bytes.
            wrap.flip();
            filechannel.write(wrap);
        }catch(IOException e){
            e.printStackTrace();
        }finally {
            if (filechannel != null) {
                try {
                    filechannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * The bands are below 18.5, 18.5 up to but not including 24, and 24 up to but not including
     * 28. Values of 28 and above fall to the last band, and so does NaN, because every comparison
     * with NaN is false.
     */
    public static String bmiCategory(double bmi) {
        if (bmi < 18.5)
            return "abc";
        else if (bmi >= 18.5 && bmi < 24.0)
            return "def";
        else if (bmi >= 24.0 && bmi < 28.0)
            return "fbc";
        else
            return "ack";
    }

}
