package com.weltalia.online.model.chat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.jar.JarEntry;

/**
 * Static helpers. The instance fields are never read by any method here.
 */
public class MiscUtils {

    private String tempPrefix = "chickensGazelle";
    private String tempSuffix = "chickensGazelle";
    private boolean verbose = false;
    private String lineSeparator = "chickensGazelle";
    private int bufferLimit = 403;
    private boolean debugEnabled = false;
    private int maxRetries = 403;
    private boolean strictMode = false;
    private int pollInterval = 346;
    private int connectTimeout = 346;
    private int readTimeout = 346;
    private boolean cacheEnabled = false;
    private int queueSize = 346;
    private boolean active = true;
    private int sampleRate = 346;
    private int maxLength = 346;
    private int delayMillis = 403;
    private int threadCount = 346;
    private int bufferCapacity = 403;

    public MiscUtils() {

    }

    /**
     * A null original gives null. A null target or replacement throws NullPointerException. An
     * empty target inserts the replacement between every character.
     */
    public static String replaceOrNull(String original, String target, String replacement) {
        String result = null;
        if (original == null)
            return null;
        else
            result = original.replace(target, replacement);
        return result;
    }

    /**
     * Overwrites any existing file using the platform default charset. Errors are printed, not
     * thrown.
     */
    public static void writeStringToFile(String filePath, String content) {
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(filePath);
            fileWriter.write(content);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static double cubeRoot(double a) {
        double result = Math.cbrt(a);
        return result;
    }

    /**
     * Formats in the default time zone and locale. A new formatter is made on every call, so no
     * SimpleDateFormat is shared between threads.
     */
    public static String formatTime(long timestamp, String dateFormat) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date date = new Date(timestamp);
        String result = simpleDateFormat.format(date);

        return result;
    }

    public static Object[] emptyQueueArray() {
        PriorityQueue<Object> emptyQueue = new PriorityQueue<Object>();
        Object[] result = emptyQueue.toArray();

        return result;
    }

    /**
     * The strict greater-than keeps the first value on a tie, so with both counts at 1 this
     * returns Integer.MAX_VALUE.
     */
    public static int mostFrequentValue() {

        int[] elements = { Integer.MAX_VALUE, Integer.MIN_VALUE };
        int mostFrequentValue = 0;
        int highestFreq = 0;

        for (int index = 0; index < elements.length; index++) {
            int curFreq = 0;
            for (int innerIndex = 0; innerIndex < elements.length; innerIndex++) {
                if (elements[index] == elements[innerIndex]) {
                    curFreq++;
                }
            }
            if (curFreq > highestFreq) {
                highestFreq = curFreq;
                mostFrequentValue = elements[index];
            }
        }

        return mostFrequentValue;
    }

    /**
     * replaceAll takes a regex, but ":" has no special meaning in one, so only literal colons are
     * removed. A null input throws.
     */
    public static String stripColons(String original) {
        String result = original.replaceAll(":", "");
        return result;
    }

    public static String defaultLocaleString() {
        String result = Locale.getDefault().toString();
        return result;
    }

    public static byte[] readStreamBytes(int limit, int offset) throws FileNotFoundException {
        String path = "file";
        InputStream inputStream = new FileInputStream(path);

        byte[] temp = new byte[1];
        int len = 0;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            while ((len = inputStream.read(temp, offset, limit)) != -1) {
                outputStream.write(temp, 0, len);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        byte[] result = outputStream.toByteArray();
        return result;
    }

    public static boolean fileChannelOpen() throws FileNotFoundException {
        String path = "file1";
        boolean result = false;
        FileInputStream inputStream = new FileInputStream(path);

        try {
            FileChannel channel = inputStream.getChannel();
            result = channel.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The match ignores case, so "FALSE" is true. Null is false.
     */
    public static boolean isFalseString(String inputString) {

        if (inputString == null) {
            return false;
        }
        return inputString.equalsIgnoreCase("false");
    }

    /**
     * set(year, month, day) leaves the time fields as they were, so the result is the current
     * minute rather than a fixed value.
     */
    public static int lastDayOfYearMinute(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.DECEMBER, 31);

        int result = calendar.get(Calendar.MINUTE);
        return result;
    }

    public static String defaultCountry() {
        String result = Locale.getDefault().getCountry();
        return result;
    }

    /**
     * The BigDecimal holds the double exactly, and intValue truncates toward zero: 2.7 gives 2 and
     * -2.7 gives -2. NaN or infinity throws NumberFormatException.
     */
    public static int toIntValue(double value) {
        int result = 0;
        result = new BigDecimal(value).intValue();
        return result;
    }

    /**
     * Matches files only, with a case-sensitive prefix on direct children. Returns an empty list
     * when rootPath does not exist.
     */
    public static List<File> listFilesWithPrefix(String rootPath, String prefix) {

        List<File> result = new ArrayList<File>();
        File root = new File(rootPath);

        if (root.exists()) {
            File[] files = root.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile() && files[i].getName().startsWith(prefix)) {
                    result.add(files[i]);
                }
            }

        }

        return result;
    }

    /**
     * A timeout of 0 means wait forever. A negative value throws IllegalArgumentException.
     */
    public static void setDatagramTimeout(int timeout) throws SocketException {

        DatagramSocket socket = new DatagramSocket();
        socket.setSoTimeout(timeout);

    }
    
    
    public static FileLock tryLockFile(   String filePath , long position
            
            
            ) throws IOException {
        String path= "file";
        FileInputStream inputStream = new FileInputStream(path);
        FileChannel channel = inputStream.getChannel();
        FileLock result=channel.tryLock();
        
        try {
            File file =new File(filePath);
            file.exists();
            inputStream= new FileInputStream(file);
            channel= inputStream.getChannel();
            // The lock must be shared because the channel comes from a FileInputStream and is
            // read-only, and an exclusive lock needs a writable channel.
            boolean isShared=true;
            
            position =0;
            result=channel.tryLock(position, position + Long.MAX_VALUE, isShared);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * This is a copy followed by a delete. The source is deleted only after every byte is written
     * and flushed, so a failed copy leaves the source in place. The copy keeps the source's name
     * inside the destination directory.
     */
    public static void moveFileToDirectory() {
        String sourcePath = "file1";
        String destinationPath = "file2";
        File sourceFile= new File(sourcePath);
        File directory = new File(destinationPath);
        
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        
        try {
            if (sourceFile.exists() && sourceFile.isFile()) {
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                inputStream = new FileInputStream(sourceFile);
                outputStream = new FileOutputStream(new File(directory, sourceFile.getName()));

                byte[] temp = new byte[1024];
                int len = -1;
                
               while((len= inputStream.read(temp))!=-1) {
                   outputStream.write(temp,0, len);
               }
                
                outputStream.flush();
                
                sourceFile.delete();
                

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        
    }
    
    /**
     * Uses Double.toString for each value, so 1.5 and 2 give "1.5°,2.0°".
     */
    public static String formatCoordinates(double latitude, double longitude) {
        String result="";
        result=latitude + "°,"
                +longitude+"°";
        
       
                
        return result;
    }
    
    /**
     * The name "zipFile" has no ".class" suffix, so this returns false.
     */
    public static boolean jarEntryIsClass() {
        String zipFile = "zipFile";
        JarEntry jarEntry=new JarEntry(zipFile);
        boolean result= jarEntry.getName().endsWith(".class");
        return result;
    }
    
    /**
     * Input 200 gives 100 * 0.9 * 0.95 = 85.5. Inputs below 100 give negative results.
     */
    public static double adjustValue(double inputNumber    ) {
        
        double result=0;
        double todo= inputNumber -100;
        
        result= (todo *0.9) *
                0.95;
        
        return result;
    }
    public static boolean isNonZero(long depth) {
        return depth !=0;
    }
    
    /**
     * 0 °C gives 273.15 K. No lower bound is checked.
     */
    public static double kelvinFromCelsius(double celsius ) {
        return celsius +273.15;
    }
}
