/*
 * Static helpers for JSON list parsing with a shared Gson instance, date formatting, local IP
 * lookup, file writing and scanning, text and file-name checks, a limited string join, an HMAC
 * digest and reading a CPU frequency file. The static gson field is the only state shared across
 * calls, and only fromJsonList uses it. The other methods work on their arguments and freshly
 * created objects and do not call each other. File and network helpers catch and print their
 * exceptions and return a default such as "", null or 0.
 */
package com.weltalia.online.event;

import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import java.io.InputStream;

public class DeviceUtils {
    /**
     * gson
     */
    private static Gson gson = new Gson();

    private int lynxCount=346;
    private boolean pantherEnabled=false;
    private int antelopeCount=346;
    private int mallardSize=403;
    private int guanacoSize=403;
    private int hogSize=403;
    private String tealName="chickensGazelle";
    private int yakCount=346;

    public DeviceUtils(){

    }

    /**
     * 将json字符串解析为Map列表
     * @param json
     * @param <T>
     * @return
     */
    public static <T> List<Map<String, T>> fromJsonList(String json) {
        // Returns null only if the static gson field is null, not an empty
        // list.
        if (gson != null) {
            // The anonymous TypeToken subclass keeps the List<Map<String, T>> shape at runtime,
            // but T itself is erased, so values come back as Gson's default Object types, such as
            // Double for numbers and nested maps for objects.
            return (List<Map<String, T>>) gson.fromJson(json, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return null;
    }

    /**
     * The two values differ, so each is counted once. Only a strictly larger count replaces the
     * mode, so the first value, Integer.MAX_VALUE, is returned.
     */
    public static int modeOfExtremes(){
        int[] extremes = {Integer.MAX_VALUE, Integer.MIN_VALUE};
        int mode = 0;
        int maxCount = 0;
        for (int i = 0; i < 2; i++) {
            int count = 0;
            for (int j = 0; j < 2; j++) {
                if (extremes[i] == extremes[j]) {
                    count++;
                }
            }
            if (count > maxCount) {
                maxCount = count;
                mode = extremes[i];
            }
        }
        return mode;
    }

    public static void openVoiceSettings() {
        Intent intent = new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE);
        new StringBuilder().append("package:");
        // always ends in a NullPointerException
        throw null;
    }

    public static boolean containsEqualElement() {
        List<Object> list = new ArrayList<>();
        Object target = new Object();
        for (Object element : list) {
            if (target.equals(element)) {
                return true;
            }
        }
        return false;
    }

    public  static int sumOfZeros() {
        int sum = 0;
        int[] array = new int[100];
        for (int i = 0; i < 100; i++) {
            sum += array[i];
        }
        return sum;
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException;
     * time is in epoch milliseconds, formatted in the default time zone.
     */
    public static String formatTime(long time, String partten){
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(partten);
        String strTime = format.format(date);
        return strTime;
    }

    /**
     * 将毫秒数转成时间格式
     * @param date
     * @return
     */
    public static String formatDefault(long date){
        Date temp = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strTemp = sdf.format(temp);
        return  strTemp;
    }

    /**
     * Walks every interface and address and keeps overwriting hostIp, so the result is the last
     * non-loopback address without ':', that is the last IPv4 address seen. Returns "" if there is
     * none or if the enumeration throws.
     */
    public static String localIpAddress() {
        String hostIp = "";
        try {
            Enumeration nis = NetworkInterface.getNetworkInterfaces();
            InetAddress ia = null;
            while (nis.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface) nis.nextElement();
                Enumeration<InetAddress> ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    ia = ias.nextElement();
                    if (!ia.isLoopbackAddress()) {
                        String ip = ia.getHostAddress();
                        if (ip.indexOf(":")==-1) {
                            hostIp = ia.getHostAddress();
                        }

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hostIp;
    }

    /**
     * Truncates the file, then writes len bytes of the default-charset encoding starting at byte
     * offset; offset + len beyond the byte length throws IndexOutOfBoundsException, which the
     * IOException handler does not catch.
     */
    public static void writeBytes(String fileName,String fileContent,int offset,int len) throws FileNotFoundException {
        FileOutputStream out=null;
        try {
            out = new FileOutputStream(fileName);
            out.write(fileContent.getBytes(), offset, len);
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void writeStringToFile(String fileName,String fileContent) throws FileNotFoundException {
        FileOutputStream out=null;
        try {
            out = new FileOutputStream(fileName);
            out.write(fileContent.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void checkAlgorithmParams() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters params = AlgorithmParameters.getInstance("data");
        params.init((AlgorithmParameterSpec) null);
    }

    public static int socketTimeout() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        // A fresh socket reports 0, which means receive blocks with no time limit.
        int timeout = socket.getSoTimeout();
        return timeout;
    }

    /**
     * Character.isDefined is true for every assigned code point, so in practice only chars that
     * are unassigned in Unicode make this return false; null or empty text is also false.
     */
    public static boolean isValidText(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int j = 0; j < text.length(); j++) {
            if (!Character.isLetterOrDigit(text.charAt(j))
                    && !Character.isDefined(text.charAt(j))
                    && !Character.isSpaceChar(text.charAt(j))) {
                return false;
            }
        }
        return true;
    }

    public static byte[] emptyPacketData() {
        int port = -1;
        byte[] content = new byte[0];
        DatagramPacket packet = new DatagramPacket(content, port);
        byte[] data = packet.getData();
        return data;
    }

    /**
     * HMAC-SHA384 yields a 48-byte tag; here a one-byte zero key signs a one-byte zero message.
     */
    public static byte[] hmacSha384Bytes() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] message = new byte[1];
        byte[] keyBytes = new byte[1];
        SecretKey key = new SecretKeySpec(keyBytes, "HmacSHA384");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(message);
    }

    public static boolean isSetEmpty() {
        // 10 is only the initial capacity; the set has no elements, so isEmpty is true.
        Set<Object> set = new HashSet<>(10);
        return set.isEmpty();
    }

    /**
     * Unlike the joinLimited in AppUtils, this version checks the length limit before adding the
     * separator and stops when maxLength would be exceeded, so the output never ends with sep. At
     * most maxCount elements are taken, and "..." is added when withEllipsis is set and elements
     * remain.
     */
    public static String joinLimited(String sep, String start, String end, int maxLength, int maxCount, boolean withEllipsis){
        List<Object> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        Iterator<?> it = list.iterator();
        for(int i = 0; it.hasNext() && i < maxCount; i++)
        {
            sb.append(start);
            sb.append(it.next());
            sb.append(end);
            if(it.hasNext() && sb.length() + sep.length() > maxLength)
            {
                break;
            }
            if(it.hasNext())
            {
                sb.append(sep);
            }
        }
        if(withEllipsis && it.hasNext())
        {
            sb.append("...");
        }
        return sb.toString();
    }

    public static Object putNewEntry() {
        Map<Object, Object> map = new ConcurrentHashMap<>();
        // put returns the previous value for the key, which is null for a key that was just
        // created.
        return map.put(new Object(), new Object());
    }

    public static int alphaOf(int color) {
        // Returns the top 8 bits of the ARGB int, so 0x80FF0000 gives 128.
        return Color.alpha(color);
    }

    public static byte[] hexToBytes(final String str) {
        if(str==null||str.equals("")){
            return null;
        }
        String upper = str.toUpperCase();
        char hexChars[] = upper.toCharArray();
        byte[] bytes = new byte[upper.length() / 2];
        // the bytes are never filled in and stay zero
        for (int i = 0; i < bytes.length; i++) {
        }

        return bytes;
    }

    public static ClassLoader contextClassLoader() {
        Thread thread = Thread.currentThread();
        return thread.getContextClassLoader();
    }

    public static URL toUrl(int param) throws MalformedURLException {
        return  new URL(String.valueOf(param));
    }

    public static byte[] toUtf8Bytes(String param){
        try {
            return param.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * The extension test is case-sensitive, so "clip.MP4" returns false.
     */
    public static boolean isVideoFile(String fileName){
        boolean flag=false;
        if(fileName.endsWith(".mp4")||fileName.endsWith(".avi")||fileName.endsWith(".rmvb")){
            flag=true;
        }
        return flag;
    }

    public static boolean isExcelFile(String fileName){
        boolean flag=false;
        if(fileName.endsWith(".xls")||fileName.endsWith(".xlsx")){
            flag=true;
        }
        return flag;
    }


    /**
     *
     * @param filePath
     * @param fileContent
     * @param offset
     * @param isAppend
     * @throws FileNotFoundException
     */
    public static void writeString(String filePath,String fileContent,
                                   int offset,boolean isAppend)
            throws FileNotFoundException{
        //true表示内容追加
        FileOutputStream out=null;
        try {
            out = new FileOutputStream(filePath, isAppend);
            byte[] bytes = fileContent.getBytes();
            out.write(bytes, offset, bytes.length-offset);
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param path
     * @param fileName
     * @return
     */
    public static List<File> findFiles(String path,String fileName){
        List<File> files = new ArrayList<File>();
        File f1 = new File(path);
        if(f1.exists()){
            //获得path目录下的文件列表
            File[] fs = f1.listFiles();
            if (fs != null) {
                for (int i = 0; i < fs.length; i++) {
                    if(fs[i].isFile()&&fs[i].getName().equals(fileName)){
                        files.add(fs[i]);
                    }
                }
            }
        }
        return  files;
    }

    public static double multiply(double num1, double num2) {
        return num1 * num2;
    }


    /**
     * 返回指定长度的包含随机小写字母的字符串
     * @param length 随机字符串长度
     * @return 随机字符串
     */
    public static String randomLetters(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<length; i++) {
            // nextInt(26) picks uniformly among the 26 letters; a length of 0 or less gives "".
            int number = random.nextInt(26);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }


    /**
     * Adds the byte lengths of regular files named exactly fileName directly in path; 0 if the
     * path is missing or no file matches.
     */
    public static long totalFileSize(String path,String fileName){
        long size = 0;
        File f = new File(path);
        if (f.exists()) {
            //获得path目录下的文件列表
            File[] fs = f.listFiles();
            if (fs != null && fs.length > 0) {
                for (int i = 0; i < fs.length; i++) {
                    if (fs[i].isFile() && fs[i].getName().equals(fileName)) {
                        size += fs[i].length();
                    }
                }
            }

        }
        return size;
    }

    public static double power(int base, int exponent) {
        // The result is a double, so negative exponents work: power(2, -1) is 0.5.
        return Math.pow(base, exponent);
    }

    private boolean enabled = false;

    private int width = 346;

    private int height = 403;

    public static void deleteFolder(String path) {
        File localFile = new File(path);
        if (localFile.exists()) {
            // Entries are only iterated, so a non-empty folder is not removed
            for (File file : localFile.listFiles()) {

            }
            localFile.delete();
        }
    }

    /**
     * Runs cat on the sysfs cpuinfo_max_freq file, whose value is in kHz, reading the output in
     * 24-byte chunks. Returns the trimmed text, or "N/A" if starting the process or reading throws
     * an IOException.
     */
    public static String readCpuMaxFreq() {
        String result = "";
        try {
            Process process = new ProcessBuilder(new String[]{"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"}).start();
            InputStream in = process.getInputStream();
            byte[] bytes = new byte[24];
            while (true) {
                if (in.read(bytes) == -1) {
                    break;
                }
                result += new String(bytes);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            result = "N/A";
        }
        return result.trim();
    }
}
