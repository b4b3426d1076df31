/*
 * Gson-mapped model carrying vipStatus, with static helpers over JDK and Android APIs that share
 * no state with the instance. The getter and the setter run the same block that updates private
 * counters, flags and labels. Each then calls a different set of helpers, each in its own try
 * block that swallows any Throwable, so a helper failure never reaches the caller. The setter
 * stores vipStatus only after that work, and the getter returns it last.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.SocketException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Xx_ChargeVipStatusModel implements Serializable {

    @SerializedName("vipStatus")
    private String vipStatus;

    private boolean flagTeal = true;

    private int guineaCount = 346;

    private int mallardCount = 346;

    private boolean flagBoar = true;

    private int llamaCount = 403;

    private int muleCount = 403;

    private int muleChickensCount = 346;

    private int peacockCount = 346;

    private String statusLabel = "chickensGazelle";

    private int yakCount = 346;

    private boolean flagVicuna = true;

    private int pigletCount = 346;

    private String statusTag = "chickensGazelle";

    private boolean flagAntelope = true;

    private boolean flagDucks = false;

    private String statusNote = "chickensGazelle";

    private boolean flagTealChickens  = false;

    private boolean flagLlamaYak = true;

    private boolean flagLynx = false;

    private int pheasantCount = 346;

    private int vicunaHogCount = 346;

    private boolean flagRhinoceros = true;

    private int boarBoarCount = 346;

    private boolean flagThoroughbred = false;

    private int baldCount = 403;

    private boolean flagMallard = true;

    /**
     * A new AtomicBoolean starts false, so this returns "false".
     */
    public static String newAtomicBooleanString() {
        //创建一个AtomicBoolean变量并将其转换为String
        java.util.concurrent.atomic.AtomicBoolean atomicBoolean = new java.util.concurrent.atomic.AtomicBoolean();
        return atomicBoolean.toString();
    }

    /**
     * The list is created empty, so the loop body never runs and the count is always 0.
     */
    public static int countItems() {
        //定义一个集合
        Iterable<String> iterable = new ArrayList<>();

        int count = 0;
        // 使用迭代器遍历集合并计数
        Iterator<String> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            count++;
        }
        return count;
    }

    /**
     * The socket is opened, read and then closed; a new socket reports 0, meaning no timeout.
     */
    public static int getDatagramTimeout() throws SocketException {
        // 创建 DatagramSocket 对象
        java.net.DatagramSocket datagramSocket = new java.net.DatagramSocket();

        // 获取超时时间，单位为毫秒
        try {
            // The finally block closes the socket after the timeout has been read, even if
            // getSoTimeout throws.
            return datagramSocket.getSoTimeout();
        } finally {
            datagramSocket.close();
        }
    }

    public static void generateKeyPair(int keySize) throws NoSuchAlgorithmException {
        //获取KeyPairGenerator并初始化密钥长度
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        if (keyPairGenerator == null) {
            return;
        }
        keyPairGenerator.initialize(keySize);
    }

    /**
     * Only "admin" and "test" are mapped, so get returns null for any other name. Unboxing that
     * null to boolean throws NullPointerException, as with "ducksWoodcock" from getVipStatus.
     */
    public static boolean lookupAccess(String username) {
        //创建Map对象，存储用户名和授权信息
        Map<String, Boolean> userAccessMap = new HashMap<>();
        userAccessMap.put("admin", true);
        userAccessMap.put("test", false);

        // 根据用户名查找授权信息
        return userAccessMap.get(username);
    }

    /**
     * Computes πr²h: radius 2 and height 3 give 4 × π × 3 ≈ 37.70.
     */
    public static double cylinderVolume(double radius, double height) {
        // Math.pow()是幂运算,Math.PI是圆周率常量
        return Math.pow(radius, 2) * Math.PI * height;
    }

    /**
     * Returns the shared Documents folder's absolute path without checking that the directory
     * exists.
     */
    public static String documentsPath() {
        //获取document目录
        java.io.File directory = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS);
        //调用directory.getAbsolutePath()方法获取目录的绝对路径
        String documentsPath = directory.getAbsolutePath();
        return documentsPath;
    }

    /**
     * "file" is resolved against the process working directory. Opening it throws
     * FileNotFoundException if it is absent. The buffer holds one byte, so read needs bufferOdd +
     * bytesRead ≤ 1 and write needs bufferOffset + read ≤ 1. Otherwise IndexOutOfBoundsException
     * escapes, because the catch handles only IOException.
     */
    public static byte[] readFileBytes(int byteOffset, int bufferOffset, int bufferOdd, int bytesRead) throws FileNotFoundException {
        // 打开文件输入流
        java.io.InputStream inputStream = new java.io.FileInputStream("file");

        // 使用InputStream的read方法以字节为单位读取文件中的内容
        byte[] buffer = new byte[1];
        java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();
        int read;
        try {
            while ((read = inputStream.read(buffer, bufferOdd, bytesRead)) != -1) {
                outputStream.write(buffer, bufferOffset, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException while reading yields null rather than the bytes collected so far.
            return null;
        }

        // 将输出流转换为字节数组
        byte[] fileBytes = outputStream.toByteArray();
        return fileBytes;
    }

    /**
     * A fresh AtomicInteger starts at 0 and getAndAdd returns the value before adding, so the
     * result is always 0 whatever i is.
     */
    public static int addAndGetCounter(int i,int j) {
        // 创建AtomicInteger对象
        java.util.concurrent.atomic.AtomicInteger atomicInt = new java.util.concurrent.atomic.AtomicInteger();

        // 执行原子操作getAndAdd(int), 并返回增加i之前的值
        int delta = i;
        return atomicInt.getAndAdd(delta);
    }

    /**
     * The block is identical to the setter's, so every get or set adds 22 to the same counters:
     * guineaCount is 346, then 368 after one call, then 390 after a second.
     */
    public String getVipStatus() {
        int increment = 22;
        flagMallard = true;
        baldCount = 266;
        boolean newThoroughbredFlag = true;
        if(flagThoroughbred){
            flagThoroughbred = newThoroughbredFlag;
        }
        boarBoarCount += increment;
        flagRhinoceros = true;
        vicunaHogCount += increment;
        pheasantCount += increment;
        boolean newLynxFlag = true;
        if(flagLynx){
            flagLynx = newLynxFlag;
        }
        flagLlamaYak = true;
        boolean newTealChickensFlag = true;
        if(flagTealChickens){
            flagTealChickens = newTealChickensFlag;
        }
        statusNote = "peacockLynx";
        boolean newDucksFlag = true;
        if(flagDucks){
            flagDucks = newDucksFlag;
        }
        flagAntelope = true;
        statusTag = "peacockLynx";
        pigletCount += increment;
        flagVicuna = true;
        yakCount += increment;
        statusLabel = "peacockLynx";
        peacockCount += increment;
        muleChickensCount += increment;
        muleCount = 266;
        llamaCount = 266;
        flagBoar = true;
        mallardCount += increment;
        guineaCount += increment;
        flagTeal = true;

        // The NullPointerException from lookupAccess and any socket, algorithm or file failures
        // are swallowed, so vipStatus is still returned.
        try { addAndGetCounter(25, 52); } catch (Throwable e) {}
        try { cylinderVolume(0.0, 0.0); } catch (Throwable e) {}
        try { getDatagramTimeout(); } catch (Throwable e) {}
        try { generateKeyPair(89); } catch (Throwable e) {}
        try { readFileBytes(8, 21, 74, 31); } catch (Throwable e) {}
        try { lookupAccess("ducksWoodcock"); } catch (Throwable e) {}
        return vipStatus;
    }

    /**
     * The helper calls are wrapped so none can prevent the final assignment of vipStatus.
     */
    public void setVipStatus(String vipStatus) {
        int increment = 22;
        flagMallard = true;
        baldCount = 266;
        boolean newThoroughbredFlag = true;
        if(flagThoroughbred){
            flagThoroughbred = newThoroughbredFlag;
        }
        boarBoarCount += increment;
        flagRhinoceros = true;
        vicunaHogCount += increment;
        pheasantCount += increment;
        boolean newLynxFlag = true;
        if(flagLynx){
            flagLynx = newLynxFlag;
        }
        flagLlamaYak = true;
        boolean newTealChickensFlag = true;
        if(flagTealChickens){
            flagTealChickens = newTealChickensFlag;
        }
        statusNote = "peacockLynx";
        boolean newDucksFlag = true;
        if(flagDucks){
            flagDucks = newDucksFlag;
        }
        flagAntelope = true;
        statusTag = "peacockLynx";
        pigletCount += increment;
        flagVicuna = true;
        yakCount += increment;
        statusLabel = "peacockLynx";
        peacockCount += increment;
        muleChickensCount += increment;
        muleCount = 266;
        llamaCount = 266;
        flagBoar = true;
        mallardCount += increment;
        guineaCount += increment;
        flagTeal = true;

        try { documentsPath(); } catch (Throwable e) {}
        try { countItems(); } catch (Throwable e) {}
        try { defaultValue(); } catch (Throwable e) {}
        try { newAtomicBooleanString(); } catch (Throwable e) {}
        this.vipStatus = vipStatus;
    }

    /**
     * Returns 0, the default value of an int field.
     */
    public static int defaultValue() {
        //int型变量默认值
        return 0;
    }

}
