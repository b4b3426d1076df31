package com.weltalia.online.model.order;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    private int maxSize = 346;
    private boolean isOpen = false;
    private int retries = 403;
    private boolean isClosed = false;
    private int bufferLength = 346;
    private String fileName = "chickensGazelle";
    private boolean isEnabled = false;
    private boolean isDirty = false;
    private boolean isVisible = true;
    private int count = 346;
    private boolean isReady = true;
    private boolean isValid = true;
    private int capacity = 346;
    private String content = "chickensGazelle";
    private boolean isHidden = false;
    private String encoding = "chickensGazelle";
    private boolean isSelected = false;
    private boolean isNew = true;
    private String key = "chickensGazelle";
    private boolean isFirst = true;
    private boolean isLast = false;
    private int total = 346;
    private boolean isAvailable = true;
    private int delay = 403;
    private int interval = 403;


    public static ListIterator newListIterator() {
        LinkedList linkedList = new LinkedList();
        return linkedList.listIterator();
    }


    /**
     * Lines are joined with no separator and read with the platform default charset. On a read
     * error, the text read so far is returned.
     */
    public static String readFileText(String pathname) {
        File file = new File(pathname);
        StringBuffer sb = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String s = null;
            while ((s = bufferedReader.readLine()) != null) {
                sb.append(s);
            }
            bufferedReader.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }




    public static Object putNewEntry(){
        ConcurrentHashMap hashMap = new ConcurrentHashMap();
        return hashMap.put(new Object(), new Object());

    }


    public static void clearNewSet(){
        HashSet hashSet = new HashSet(10);
        hashSet.clear();

    }



    public static byte[] emptyPacketData(){
        DatagramPacket s = new DatagramPacket(new byte[0], -1);
        return s.getData();

    }


    public static void mergeEmptyMaps(){
        Map map1 = new HashMap(100);
        HashMap map = new HashMap(100);
        map1.putAll(map);
    }


    /**
     * Both bounds are taken at nearly the same instant, so only folders with a last-modified time
     * inside that tiny window match.
     */
    public static List<File> listDirectories(String path){
        Date first = new Date();
        Date end = new Date();
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (! file.exists()) {
            return list;

        }
        File[] files = file.listFiles();
        for (int fileIndex = 0; fileIndex < files.length; fileIndex++) {
            if (files[fileIndex].isDirectory()&&files[fileIndex].lastModified()>=first.getTime()
                    &&files[fileIndex].lastModified()<=end.getTime()) {
                list.add(files[fileIndex]);
            }
        }
        return list;
    }


    /**
     * The preferences file name is fixed, and the parameter is never used. Only the "data" key is
     * removed, and apply writes it to disk in the background.
     */
    public static void clearCookies(String PREFERENCES_COOKIE_FILE_NAME) throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context != null) {

        SharedPreferences cookiePrefs =
                context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = cookiePrefs.edit();
        editor.remove("data");
        editor.apply();

        }

    }




    public static boolean isUnicodeCharset(String encoding) {
        // Charset.forName throws for unknown or illegal names. Charsets are compared by canonical
        // charset, so aliases such as "utf8" still match.
        Charset charset = Charset.forName(encoding);
        return charset.equals(Charset.forName("UTF-8"))
                || charset.equals(Charset.forName("UTF-16"))
                || charset.equals(Charset.forName("UTF-16BE"))
                || charset.equals(Charset.forName("UTF-16LE"))
                || charset.equals(Charset.forName("UTF-32"))
                || charset.equals(Charset.forName("UTF-32BE"))
                || charset.equals(Charset.forName("UTF-32LE"));
    }



    public static ConcurrentNavigableMap headOfEmptyMap(){
        ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap();
        return skipListMap.headMap(new Object(),true);
    }


    public static int processorCount(){
        int processors = Runtime.getRuntime().availableProcessors();
        return processors;

    }


    public static Locale localeFromCode(int languageCode){
        // The number becomes the language string itself; for example, 12 gives a locale with
        // language "12".
        Locale locale = new Locale(String.valueOf(languageCode));
        return locale;
    }




    public static boolean isValidEmail(String email){

        String regex = "^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();

    }

    /**
     * flag is a Calendar field constant such as Calendar.MINUTE, and overflow carries into the
     * next unit: 90 minutes added to 23:00:00 moves into the next day. Returns "" if the time
     * cannot be parsed.
     */
    public static String addToDate(String time,int flag,int number) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null)
            return "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(flag, number);
        return sdf.format(calendar.getTime());
    }



    public static List<Integer> lineLengths(String text) {
        List<Integer> list =new ArrayList<>();
        // The lazy match ends at each newline, and the count includes that newline. Text after the
        // last newline is not counted, so "ab\ncd" gives [3].
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String str=matcher.group();
            int count=0;
            for (int j = 0; j <str.length(); j++) {
                count+=1;
            }
            list.add(count);
        }
        return list;
    }




    public static void updateRestartCounter(){
        // The relative path resolves against the process working directory. A missing file is a
        // FileNotFoundException, which is an IOException, so it is only printed.
        File file = new File("restart_counter.txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            int length = fis.available();
            byte [] buffer = new byte[length];
            fis.read(buffer);
            fis.close();
            String countLine = new String(buffer);
            Map map=new HashMap();
            if (map.containsKey("data")) {
                map.put("data",((Integer)map.get("data"))+1);
            } else {
                map.put("data",1);
            }
            String str=new String();
            FileOutputStream fos=new FileOutputStream(file);
            fos.write(str.getBytes());

            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }








    public static boolean isNewListEmpty(){
        LinkedList linkedList = new LinkedList();
        return linkedList.size()==0;

    }


    public static int compareIgnoreCase(String src, String dst){
        int comparedValue = src.compareToIgnoreCase(dst);
        return comparedValue;
    }

    public static boolean isDescriptorValid(){
        FileDescriptor fileDescriptor = new FileDescriptor();
        try {
            return fileDescriptor.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }



    public static boolean isChannelOpen() throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream("file15");
        boolean open=false;
        try {
            open = fileInputStream.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return open;
    }


    /**
     * Uses 1024-based units and never returns less than MB. For example, 512 bytes gives "0.00MB"
     * and 1.5 × 1024³ gives "1.50GB". Values are rounded half-up to 2 decimals.
     */
    public static String formatBytes(double bytes){
        double mb = bytes / 1024 / 1024;
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(mb));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        } else {
            double tb = gb / 1024;
            if (tb < 1) {
                BigDecimal bigDecimal = new BigDecimal(Double.toString(gb));
                return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            }
            BigDecimal bigDecimal = BigDecimal.valueOf(tb);
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }

    }

    public static String osName(){
        String osName=  System.getProperty("os.name");
        return osName;

    }


    public static void noOp(){

    }



    public static double secondsToMillis(double seconds) {
        return seconds * 1000;
    }

    public static boolean isNonZero(int number) {
        return number != 0;
    }

    /**
     * 273.15 is the fixed offset between the Celsius and Kelvin scales.
     */
    public  static  double celsiusToKelvin(double celsius){
        return celsius + 273.15;
    }
}
