/*
 * Holds one video chat record whose fields Gson fills from the JSON keys named in each
 * @SerializedName, and also provides a set of unrelated static helpers for files, zip archives,
 * network interfaces, JSON, dates, colours and arithmetic. Many accessors first update the shared
 * fields offsetA, offsetB, tag and mode, then call one helper with fixed arguments inside a try
 * that catches every Throwable, and only then return or store their own field. The helper's result
 * is discarded and its failures never reach the caller, so each accessor's value depends only on
 * its own field. The remaining accessors read or write their field directly, and no accessor needs
 * to be called in any particular order.
 */
package com.weltalia.online.model;

import android.content.res.Resources;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import org.json.JSONTokener;
import org.json.JSONObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Xx_VideoRecordModel implements Serializable{
    private int mode = 403;private boolean flag = false;/**
     *产品ID
     */
    @SerializedName("productId")
    private String productIdVideoRecord;
 /**
  * offsetA and offsetB both start at 346 and each decorated accessor adds 22 to both, so after
  * three such calls each holds 412; an int counter wraps to negative only after roughly 97 million
  * calls.
  */
 private int offsetA = 346;private String tag = "chickensGazelle";private int offsetB = 346;

    /**
     *ID
     */
    @SerializedName("id")
    private String idVideoRecord;

    /**
     *顾问IM ID
     */
    @SerializedName("providerImId")
    private String providerImIdVideoRecord;

    /**
     *顾问昵称
     */
    @SerializedName("providerNickName")
    private String providerNickNameVideoRecord;

    /**
     *顾问头像
     */
    @SerializedName("providerFace")
    private String providerFaceVideoRecord;

    /**
     *顾问用户ID
     */
    @SerializedName("providerAppId")
    private String providerAppIdVideoRecord;

    /**
     *顾问产品ID
     */
    @SerializedName("providerProductId")
    private String providerProductIdVideoRecord;

    /**
     *顾问code
     */
    @SerializedName("providerCode")
    private String providerCodeVideoRecord;

    /**
     *顾问来源
     */
    @SerializedName("providerSource")
    private String providerSourceVideoRecord;

    /**
     *顾问ID
     */
    @SerializedName("providerId")
    private String providerIdVideoRecord;

    /**
     *用户ID
     */
    @SerializedName("appId")
    private String appIdVideoRecord;

    /**
     *聊天时长
     */
    @SerializedName("duration")
    private long durationVideoRecord;

    @SerializedName("onlineStatus")
    private String onlineStatusVideoRecord;

    /**
     *聊天时间
     */
    @SerializedName("orderTime")
    private String orderTimeVideoRecord;

    /**
     *聊天状态
     */
    @SerializedName("status")
    private String statusVideoRecord;

    /**
     *订单状态说明
     */
    @SerializedName("statusDesc")
    private String statusDescVideoRecord;

    /**
     *记录类型
     */
    @SerializedName("type")
    private String typeVideoRecord;

    /**
     * The decorated accessor pattern starts here: bump both offsets by 22, overwrite tag and mode
     * with the same constants, run the helper, then return the field.
     */
    public String getProductIdVideoRecord() {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // With a start time of 0 the first check in isOutsideWindow returns true at once, so
            // this call reads no clock.
            isOutsideWindow(0L, 0L);
        } catch (Throwable throwable) {
        }
        return productIdVideoRecord;
    }
    public void setProductIdVideoRecord(String productIdVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // The URL string has no protocol, so the URL constructor throws MalformedURLException,
            // an IOException, and fetchAddressBytes returns null before any read is attempted.
            fetchAddressBytes();
        } catch (Throwable throwable) {
        }
        this.productIdVideoRecord = productIdVideoRecord;
    }

    public String getIdVideoRecord() {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // formatDate(0L) formats the epoch instant as a yyyy-MM-dd string in the device's
            // default time zone, and the result is dropped.
            formatDate(0L);
        } catch (Throwable throwable) {
        }
        return idVideoRecord;
    }

    public void setIdVideoRecord(String idVideoRecord) {
        this.idVideoRecord = idVideoRecord;
    }

    public String getProviderImIdVideoRecord() {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // This reads the system display metrics, not the app's configuration, and runs on
            // every read of this field.
            getDisplayDensityDpi();
        } catch (Throwable throwable) {
        }
        return providerImIdVideoRecord;
    }

    public void setProviderImIdVideoRecord(String providerImIdVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            currentDateTime();
        } catch (Throwable throwable) {
        }
        this.providerImIdVideoRecord = providerImIdVideoRecord;
    }

    public String getProviderNickNameVideoRecord() {
        return providerNickNameVideoRecord;
    }

    public void setProviderNickNameVideoRecord(String providerNickNameVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            compareDecimal(0.0, 0.0);
        } catch (Throwable throwable) {
        }
        this.providerNickNameVideoRecord = providerNickNameVideoRecord;
    }

    public String getProviderFaceVideoRecord() {
        return providerFaceVideoRecord;
    }

    public void setProviderFaceVideoRecord(String providerFaceVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // unzip resolves both paths relative to the working directory; if the archive is
            // absent it prints the exception itself and returns normally.
            unzip("mustangAlpaca", "tealWoodcock");
        } catch (Throwable throwable) {
        }
        this.providerFaceVideoRecord = providerFaceVideoRecord;
    }

    public String getProviderAppIdVideoRecord() {
        return providerAppIdVideoRecord;
    }

    public void setProviderAppIdVideoRecord(String providerAppIdVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // Any reflection or socket exception that setDatagramBufferSize throws ends up in the
            // catch below, so the setter still stores its value.
            setDatagramBufferSize(30);
        } catch (Throwable throwable) {
        }
        this.providerAppIdVideoRecord = providerAppIdVideoRecord;
    }

    public String getProviderProductIdVideoRecord() {
        return providerProductIdVideoRecord;
    }

    public void setProviderProductIdVideoRecord(String providerProductIdVideoRecord) {
        this.providerProductIdVideoRecord = providerProductIdVideoRecord;
    }

    public String getProviderCodeVideoRecord() {
        return providerCodeVideoRecord;
    }

    public void setProviderCodeVideoRecord(String providerCodeVideoRecord) {
        this.providerCodeVideoRecord = providerCodeVideoRecord;
    }

    public String getProviderSourceVideoRecord() {
        return providerSourceVideoRecord;
    }

    public void setProviderSourceVideoRecord(String providerSourceVideoRecord) {
        this.providerSourceVideoRecord = providerSourceVideoRecord;
    }

    public String getProviderIdVideoRecord() {
        return providerIdVideoRecord;
    }

    public void setProviderIdVideoRecord(String providerIdVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // getLocalIpAddress walks every network interface and address on each call, so this
            // setter costs more than a plain field write.
            getLocalIpAddress();
        } catch (Throwable throwable) {
        }
        this.providerIdVideoRecord = providerIdVideoRecord;
    }

    public String getAppIdVideoRecord() {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            emptySetSize();
        } catch (Throwable throwable) {
        }
        return appIdVideoRecord;
    }

    public void setAppIdVideoRecord(String appIdVideoRecord) {
        this.appIdVideoRecord = appIdVideoRecord;
    }

    public long getDurationVideoRecord() {
        return durationVideoRecord;
    }

    public void setDurationVideoRecord(long durationVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // The UTF-8 bytes of the literal are produced and discarded.
            toUtf8Bytes("dromedaryPony");
        } catch (Throwable throwable) {
        }
        this.durationVideoRecord = durationVideoRecord;
    }

    public String getOnlineStatusVideoRecord() {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // JSONTokener reads the unquoted word as a String, so the cast inside parseJson fails
            // and it prints the exception and returns null.
            parseJson("heiferAntelope");
        } catch (Throwable throwable) {
        }
        return onlineStatusVideoRecord;
    }

    public void setOnlineStatusVideoRecord(String onlineStatusVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // Packs 86, 16, 58, 94 as alpha, red, green, blue into 0x56103A5E.
            argbColor(86, 16, 58, 94);
        } catch (Throwable throwable) {
        }
        try {
            isWordDocument("guineaPony");
        } catch (Throwable throwable) {
        }
        this.onlineStatusVideoRecord = onlineStatusVideoRecord;
    }

    public String getOrderTimeVideoRecord() {
        return orderTimeVideoRecord;
    }

    public void setOrderTimeVideoRecord(String orderTimeVideoRecord) {
        this.orderTimeVideoRecord = orderTimeVideoRecord;
    }

    public String getStatusVideoRecord() {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            multiply(0.0, 0.0);
        } catch (Throwable throwable) {
        }
        return statusVideoRecord;
    }

    public void setStatusVideoRecord(String statusVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            nauticalToKm(0.0);
        } catch (Throwable throwable) {
        }
        this.statusVideoRecord = statusVideoRecord;
    }

    public String getStatusDescVideoRecord() {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // When no directory of that name exists in the working directory, listFilesWithSuffix
            // returns an empty list without touching the file system further.
            listFilesWithSuffix("gannetHeifer", "heiferMallard");
        } catch (Throwable throwable) {
        }
        return statusDescVideoRecord;
    }

    public void setStatusDescVideoRecord(String statusDescVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            userHomeDir();
        } catch (Throwable throwable) {
        }
        this.statusDescVideoRecord = statusDescVideoRecord;
    }

    public String getTypeVideoRecord() {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // Each read of this field creates or empties a file named lynxWildcat in the current
            // working directory, if that directory is writable.
            writeTextFile("lynxWildcat");
        } catch (Throwable throwable) {
        }
        return typeVideoRecord;
    }

    public void setTypeVideoRecord(String typeVideoRecord) {
        offsetB += 22;
        tag = "peacockLynx";
        offsetA += 22;
        if (flag) {
            flag = true;
        }
        mode = 266;
        try {
            // Exceptions declared by checkAlgorithmParams are absorbed by the catch below.
            checkAlgorithmParams();
        } catch (Throwable throwable) {
        }
        this.typeVideoRecord = typeVideoRecord;
    }

    public static int emptySetSize() {
        // A freshly built TreeSet is empty, so the result is 0 on every call.
        return new TreeSet<>().size();
    }
    public static String userHomeDir() {
        // Returns whatever the JVM reports for user.home, which can be null when the property is
        // not set.
        return System.getProperty("user.home");
    }
    public static String currentDateTime() {
        // Uses the default locale and time zone, with HH giving a 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
    public static int getDisplayDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }
    public static void setDatagramBufferSize(int size) throws IllegalAccessException, InstantiationException, SocketException {
        // Exceptions from reflective creation or from setting the buffer size are declared and
        // passed straight to the caller.
        DatagramChannel datagramChannel = DatagramChannel.class.newInstance();
        datagramChannel.socket().setReceiveBufferSize(size);
    }
    public static String getLocalIpAddress() {
        // Starts empty so a device with no matching address, or a failure before any match, yields
        // "".
        String localIpAddress = "";
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface anInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = anInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // Loopback addresses are skipped; among the rest only addresses whose text has
                    // no colon, meaning IPv4, are kept.
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        boolean isIPv4 = hostAddress.indexOf(":") == -1;
                        if (isIPv4) {
                            // Each match overwrites the previous one, so the last non-loopback
                            // IPv4 address enumerated is returned.
                            localIpAddress = hostAddress;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // An exception stops the scan, but any address already found is still returned.
            ex.printStackTrace();
        }
        return localIpAddress;    }
    public static byte[] toUtf8Bytes(String str) {
        // A null argument throws NullPointerException here.
        return str.getBytes(StandardCharsets.UTF_8);
    }
    public static String formatDate(long now) {
        // now is milliseconds since the epoch; the time of day is dropped by the pattern.
        Date date = new Date(now);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = format.format(date);
        return strDate;
    }
    public static int argbColor(int a, int r, int g, int b) {
        // Each component should lie in 0..255; Color.argb shifts them into one int with alpha in
        // the top byte.
        return Color.argb(a, r, g, b);
    }
    public static byte[] fetchAddressBytes() {
        try {
            URL url = new URL("addr");
            InputStream in = url.openStream();
            // available() reports only what can be read without blocking, and a single read call
            // fills the buffer, so the array holds at most that many bytes.
            int len = in.available();
            byte[] datas = new byte[len];
            in.read(datas);
            String text = new String(datas, "UTF-8");
            return datas;
        } catch (IOException e) {
            // Any IOException, including a malformed URL or a failed connection, is reported as
            // null rather than thrown.
            return null;
        }
    }
    public static double multiply(double up1, double up2) {
        return up1 * up2;
    }
    public static List<File> listFilesWithSuffix(String dirPath, String suffix) {
        List<File> list = new ArrayList<>();
        File dir = new File(dirPath);
        // A missing directory gives an empty list; only the direct children are examined, with no
        // recursion.
        boolean exists = dir.exists();
        if (exists) {
            File[] listFiles = dir.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                File file = listFiles[i];
                // Matching is case-sensitive on the file name alone, so suffix ".txt" accepts
                // "a.txt" but not "a.TXT".
                boolean hasSuffix = file.getName().endsWith(suffix);
                if (hasSuffix) {
                    list.add(file);
                }
            }
        }
        return list;
    }
    public static void unzip(String zipFileString, String outPathString) {
        ZipInputStream inZip = null;
        try {
            File zipFile = new File(zipFileString);
            FileInputStream fileInput = new FileInputStream(zipFile);
            inZip = new ZipInputStream(fileInput);
            ZipEntry zipEntry;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                // extraction stops at the first directory entry
                if (zipEntry.isDirectory()) {
                    break;
                }
                String szName = zipEntry.getName();
                // Each entry's name, which may contain subfolders, is appended to the output path,
                // and the parent folders are created on demand.
                File file = new File(outPathString + File.separator + szName);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                OutputStream out = new FileOutputStream(file);
                byte[] buf1 = new byte[1024];
                int len;
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // this loop copies one entry in 1 KB chunks.
                while ((len = inZip.read(buf1)) != -1) {
                    out.write(buf1, 0, len);
                }
                out.close();
            }
            inZip.closeEntry();
        } catch (Exception ex) {
            // Failures are printed rather than thrown, so a caller cannot tell a partial
            // extraction from a complete one.
            ex.printStackTrace();
        } finally {
            // The finally block closes the archive stream even after an exception, which also
            // closes the file stream wrapped inside it.
            if (inZip != null) {
            try {
                inZip.close();
            } catch (IOException e) {
                e.printStackTrace();
            }}
        }    }

    /**
     * Returns null when decoding throws or the result is not a JSONObject.
     */
    public static JSONObject parseJson(String json) {
        JSONObject decodedResult =null;
        try {
            // nextValue reads only the first JSON value, so text after a complete object is
            // ignored.
            decodedResult = (JSONObject) new JSONTokener(json).nextValue();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return decodedResult;    }

    public static boolean isWordDocument(String fileName) {
        // Both checks are needed because ".doc" is not a suffix of ".docx"; matching is
        // case-sensitive, so "A.DOC" returns false.
        return fileName.endsWith(".doc") || fileName.endsWith(".docx");
    }

    public static double nauticalToKm(double nm) {
        // One nautical mile is exactly 1.852 km, so 10 nm gives 18.52.
        return nm * 1.852D;
    }
    public static void checkAlgorithmParams() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        // Exceptions from getInstance or init are declared and passed to the caller.
        AlgorithmParameters algParams = AlgorithmParameters.getInstance("data");
        algParams.init((AlgorithmParameterSpec) null);
    }
    public static boolean isOutsideWindow(long startTime, long duration) {
        // A start time of zero or below is treated as outside the window.
        if (startTime <= 0) {
            return true;
        }
        long currentTime = System.currentTimeMillis();
        // A start time in the future also counts as outside.
        if (currentTime < startTime) {
            return true;
        }
        // Inside means start <= now <= start + duration: with start 1000 and duration 500, now
        // 1200 returns false and now 1600 returns true. If start + duration overflows a long, the
        // sum turns negative and the result is true.
        return System.currentTimeMillis() > startTime + duration;
    }
    public static int compareDecimal(double versionUp, double versionCurrent) {
        // new BigDecimal(double) keeps the exact binary value, so the comparison is exact rather
        // than on the decimal text; NaN or infinity makes the constructor throw
        // NumberFormatException.
        BigDecimal bigDecimalUp = new BigDecimal(versionUp);
        BigDecimal bigDecimalCurrent = new BigDecimal(versionCurrent);
        return bigDecimalUp.compareTo(bigDecimalCurrent);// 1代表大于	0代表相等-1代表小于
    }
    /** 创建或清空文件 */

    public static void writeTextFile(String filePath) {
        File file = new File(filePath);
        BufferedWriter bw = null;
        try {
            // FileWriter without an append flag truncates an existing file to zero length;
            // flushing an empty buffer writes nothing, so the file ends up empty.
            bw = new BufferedWriter(new FileWriter(file));
            bw.flush();
        } catch (IOException e) {
            // A missing parent folder or a denied write is printed, not thrown, and leaves no file
            // behind.
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
