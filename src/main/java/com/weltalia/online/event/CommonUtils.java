package com.weltalia.online.event;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cursor.ListCursor;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.ListIterator;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Static helpers. The instance fields are read by no method in this class.
 */
public class CommonUtils {

    private static final String TAG="StringUtils";
    private int tealLimit=346;
    private int turkeyCount=346;
    private int heiferCount=346;
    private int guanacoSize=403;
    private String hogName="chickensGazelle";
    private boolean gannetEnabled=true;
    private String antelopeName="chickensGazelle";
    private boolean peacockEnabled=false;
    private int chickensLimit=346;
    private String woodcockName="chickensGazelle";
    private int vicunaCount=346;
    private boolean wildcatEnabled=true;
    private String mustangName="chickensGazelle";
    private int mallardSize=403;
    private boolean muleEnabled=true;
    private int mustangSize=403;
    private int boarCount=346;
    private int wildcatSize=403;
    private int rhinocerosSize=403;
    private int pigletCount=346;

    public CommonUtils(){

    }

    public static void deleteFile(String strPath){
        File f=new File(strPath);
        if(f.exists()){
            f.delete();
        }
    }

    /**
     * The argument is in milliseconds since the epoch, as an int. Values can only reach about 24.8
     * days either side of 1970 (Integer.MAX_VALUE = 2147483647 ms).
     */
    public static Calendar toCalendar(int param){
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(param);
        return instance;
    }

    public static URL toUrl(int param) throws MalformedURLException {
        return  new URL(String.valueOf(param));
    }

    /**
     * The whole string must be ASCII digits. An empty string gives false, a null argument throws,
     * and a sign or decimal point gives false.
     */
    public static boolean isNumeric(String param){
        return param.matches("[0-9]+");
    }

    public static UUID toUuid(int param){
        return UUID.fromString(String.valueOf(param));
    }

    /**
     * The result uses the device's default time zone and locale, so the same input can print
     * differently on different devices.
     */
    public static String formatDateString(String timeStamp){

        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strtemp = sdf.format(date);
        return strtemp;
    }
    public static int queueSize(){
        Queue queue = new ConcurrentLinkedQueue();
        return queue.size();
    }

    public static void skipItems(int number){
        ListIterator<String> cursor = new ListCursor();
        cursor.next();
        for(int i = 0; i < number; i++)
        {
            cursor.next();
        }
    }

    /**
     * The calendar is lenient, so month 0 becomes December of the year before. That takes the
     * result back two years, not one. Months 1 to 12 keep the current year, minus one.
     */
    public static int previousYear(int month){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month-1);
        int year= cal.get(Calendar.YEAR)-1;
        return year;
    }

    /**
     * The returned collection is a live view of a map that nothing else references, so it stays
     * empty.
     */
    public static Collection<Object> emptyValues() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
        return map.values();
    }

    /**
     * Returns null when decoding fails, and any exception is printed and swallowed.
     */
    public static Bitmap decodeBitmap(String picPath){
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeByteArray(new byte[0], 0, 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


}
