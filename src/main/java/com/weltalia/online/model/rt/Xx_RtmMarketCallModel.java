/*
 * Serializable call record whose JSON form maps the keys id, userId, userImId, type, face,
 * faceVideo, nickName, gender and tags through Gson @SerializedName, plus plain fields such as
 * source, bizId and resUrl. Static helpers copy, create and write files, format numbers, check
 * e-mail text, add months to dates, list jar entries, read local addresses and fetch a URL.
 * Several accessors first update a shared set of int and boolean fields, then call one helper
 * inside a catch of Throwable and drop its result. Whatever the helper does or throws, the
 * accessor still returns or stores its own field. Some of those helpers touch files in the working
 * directory or the network as a side effect.
 */
package com.weltalia.online.model.rt;

import android.content.Intent;
import android.provider.Settings;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.Xx_LabelModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_RtmMarketCallModel implements Serializable {

    /**
     * 是否有相同的元素
     */
    public static boolean hasMatchingElement() {
        // The list is created empty on the line above, so the loop body never runs and the method
        // returns false.
        java.util.List x = new java.util.ArrayList();
        Object findee = new Object();
        for (Object d : x) {
            if (findee.equals(d)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 文件拷贝方法
     */
    public static void copyFile(String sourcePath, String targetPath) {
        // Files are built before the check so a missing source, or a source that is a directory,
        // returns without opening or creating the target.
        InputStream is = null;
        OutputStream os = null;
        File sourceFile = new File(sourcePath);
        File targetFile = new File(targetPath);
        if (!sourceFile.exists() || !sourceFile.isFile())
            return;
        try {
            is = new FileInputStream(sourceFile);
            // FileOutputStream creates the target or truncates an existing one to zero length
            // before copying starts.
            os = new FileOutputStream(targetFile);
            int len = -1;
            byte[] buffer = new byte[1024];
            // read returns -1 only at end of stream; writing just len bytes keeps a short last
            // chunk, e.g. 100 bytes after a full 1024, from carrying stale buffer bytes.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (Exception e) {
            // Failures are printed, not rethrown, so the caller cannot tell a failed copy from a
            // finished one.
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (os != null)
                    os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 货币格式化
     */
    public static String formatGrouped(double number) {
        // The '#' integer digits drop a zero integer part, so 0.0 gives ".00", while 1234567.891
        // gives "1,234,567.89" using the default HALF_EVEN rounding.
        DecimalFormat df = new DecimalFormat("#,###.00");
        return df.format(number);
    }

    /**
     * 获取压缩实体的压缩方法
     */
    public static int entryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        // No compression method was set on the new entry, so ZipEntry reports -1 for an
        // unspecified method.
        return entry.getMethod();
    }

    /**
     * 是否邮箱地址
     */
    public static boolean isValidEmail(String email) {
        Pattern p = Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * 文件流是否打开
     */
    public static boolean isStreamOpen() throws FileNotFoundException {
        // The relative name resolves against the working directory; if the file is absent,
        // FileNotFoundException leaves the method, as declared.
        FileInputStream fis = new FileInputStream("file15");
        try {
            return fis.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 创建文件
     */
    public static void touchFile(String filePath) {
        File file = new File(filePath);
        BufferedWriter writer = null;
        try {
            // FileWriter creates the file or empties an existing one; nothing is written, so the
            // result is a zero-length file.
            writer = new BufferedWriter(new FileWriter(file));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取压缩实体数组
     */
    public static java.util.jar.JarEntry[] getJarEntries() throws IOException {
        // The first pass only counts entries to size the array; the second pass calls entries()
        // again to fill it in the same order. Opening a missing file throws IOException to the
        // caller.
        JarFile zf = new JarFile("zipFile");
        java.util.Enumeration e = zf.entries();
        int entryCount = 0;
        while (e.hasMoreElements()) {
            e.nextElement();
            entryCount++;
        }
        JarEntry[] zes = new JarEntry[entryCount];
        int entryIndex = 0;
        java.util.Enumeration es = zf.entries();
        while (es.hasMoreElements()) {
            zes[entryIndex++] = (JarEntry) es.nextElement();
        }
        return zes;
    }

    /**
     * 毫秒数
     */
    public static long toMillis(int Y, int M, int d, int H, int m, int s) {
        Calendar date = Calendar.getInstance();
        // Calendar months are zero-based and set is lenient, so out-of-range parts roll over. set
        // leaves MILLISECOND untouched, so the current millisecond from getInstance stays in the
        // result.
        date.set(Y, M, d, H, m, s);
        return date.getTimeInMillis();
    }

    /**
     * 获取本机Ip
     */
    public static String getLocalIpAddress() {
        String ipaddress = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                Enumeration<InetAddress> inet = en.nextElement().getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress inetAddress = inet.nextElement();
                    // Addresses whose text has a ':' (IPv6) and loopback addresses are skipped.
                    // Each later match overwrites the earlier one, so the last IPv4 address found
                    // wins, and "" is returned when none is found or enumeration fails.
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(":") == -1) {
                        ipaddress = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ipaddress;
    }

    public static String[] splitString(String text, String separator, int limit) {
        // The separator is a regular expression. A positive limit caps the array length, zero
        // drops trailing empty strings, and a negative limit keeps them; e.g. "a,b,," split on ","
        // with 0 gives [a, b].
        return text.split(separator, limit);
    }

    /**
     * 读取地址返回的内容
     */
    public static String fetchUrlContent() throws IOException {
        String path = "addr";
        String result = null;
        StringBuilder temp = new StringBuilder();
        // A spec with no scheme makes the URL constructor throw MalformedURLException, an
        // IOException that the method declares.
        java.net.URL url = new java.net.URL(path);
        java.net.HttpURLConnection urlConnection = (java.net.HttpURLConnection) url.openConnection();
        if (urlConnection == null)
            return null;
        InputStream in = urlConnection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        // readLine strips line terminators, so the returned text has all lines joined with no
        // separators.
        while ((result = reader.readLine()) != null) {
            temp.append(result);
        }
        return temp.toString();
    }

    /**
     * 格式化十进制
     */
    public static String formatDecimal(double value) {
        // Eleven fixed decimal places and an optional integer part: 0.0 gives ".00000000000" and
        // 1.5 gives "1.50000000000".
        DecimalFormat df = new DecimalFormat("#.00000000000");
        return df.format(value);
    }

    /**
     * 月份相加
     */
    public static String addMonths(String dateTime, int delta) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // A parse failure is printed and leaves date null, which turns into the "" return
            // below; e.g. "dromedaryThoroughbred" yields "".
            date = format.parse(dateTime);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps the day to the end of the target month, so day 31 moved one month
        // forward into a 30-day month becomes day 30; a negative delta moves back.
        calendar.add(Calendar.MONTH, delta);
        date = calendar.getTime();
        return format.format(date);
    }

    /**
     * 从空映射中移除一个键
     */
    public static Object removeDummyKey() {
        ConcurrentMap<Object, Object> map = new ConcurrentHashMap<>();
        Object key = new Object();
        // The map is new and empty and the key was never inserted, so remove returns null.
        return map.remove(key);
    }

    /**
     * 创建通知设置页面的 Intent，随后总是抛出 NullPointerException
     */
    public static void openNotificationSettings() {
        new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // throw null raises a NullPointerException, so the Intent built above is never used or
        // started.
        throw null;
    }

    /**
     * 文件写入
     */
    public static void writeText(String path, String content, boolean append) {
        // Wrapping content in a one-element array makes the loop write it exactly once. A null
        // content throws NullPointerException, which is not caught here.
        String[] lines = new String[]{content};
        OutputStreamWriter writer = null;
        try {
            // append true adds to the end of the file, false truncates it first.
            // OutputStreamWriter uses the platform default charset.
            writer = new OutputStreamWriter(new FileOutputStream(path, append));
            for (int i = 0; i < lines.length; i++) {
                writer.write(lines[i]);
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    private String source = "self";
    private String bizSource;
    private String bizType;
    @SerializedName("id")
    private String idRtmMarketCall;
    @SerializedName("userId")
    private String userIdRtmMarketCall;
    @SerializedName("userImId")
    private String userImIdRtmMarketCall;
    @SerializedName("type")
    private String typeRtmMarketCall;
    @SerializedName("face")
    private String faceRtmMarketCall;
    @SerializedName("faceVideo")
    private String faceVideoRtmMarketCall;
    @SerializedName("nickName")
    private String nickNameRtmMarketCall;
    @SerializedName("gender")
    private int genderRtmMarketCall;
    @SerializedName("tags")
    private List<Xx_LabelModel> tagsRtmMarketCall;

    private String bizId;
    private String resId;
    private String resUrl;
    private String toUserId;
    private String toUserSource;
    /**
     * Fields that start at 403 are set to 266 by each instrumented accessor, and those that start
     * at 346 grow by 22 per call. After three such calls mallardCode is 346 + 66 = 412. Repeated
     * calls keep adding and can wrap past Integer.MAX_VALUE.
     */
    private int heiferCode = 403;
    private int rhinoCode = 403;
    private boolean gannetFlag = false;
    private int mallardCode = 346;
    private boolean yakFlag = true;
    private int oxCode = 403;
    private int giltCode = 346;
    private int pheasantCode = 403;
    private int gazelleCode = 346;
    private int pigletCode = 403;
    private int hogCode = 403;
    private int vicunaCode = 403;

    public String getBizId() {
        return bizId;
    }

    public String getBizSource() {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        // gannetFlag is assigned true only when it is already true, so it keeps its initial false.
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // The formatted ".00" string is discarded; bizSource is returned as stored.
            formatGrouped(0.0);
        } catch (Throwable e) {
        }
        return bizSource;
    }

    public String getBizType() {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // Rolled over, year 8 month 19 day 38 37:78:02 becomes year 9, September 8, 14:18:02
            // local time. The result is discarded.
            toMillis(8, 19, 38, 37, 78, 2);
        } catch (Throwable e) {
        }
        return bizType;
    }

    public String getFaceRtmMarketCall() {
        return faceRtmMarketCall;
    }

    public String getFaceVideoRtmMarketCall() {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // Each call creates or empties a file named guineaHog in the working directory before
            // returning the field.
            touchFile("guineaHog");
        } catch (Throwable e) {
        }
        return faceVideoRtmMarketCall;
    }

    public int getGenderRtmMarketCall() {
        return genderRtmMarketCall;
    }

    public String getIdRtmMarketCall() {
        return idRtmMarketCall;
    }

    public String getNickNameRtmMarketCall() {
        return nickNameRtmMarketCall;
    }

    public String getResId() {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // The NullPointerException thrown by openNotificationSettings is caught here, so resId
            // is still returned.
            openNotificationSettings();
        } catch (Throwable e) {
        }
        return resId;
    }

    public String getResUrl() {
        return resUrl;
    }

    public String getSource() {
        return source;
    }

    public List<Xx_LabelModel> getTagsRtmMarketCall() {
        return tagsRtmMarketCall;
    }

    public String getToUserId() {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // The text does not parse as yyyy-MM-dd, so addMonths prints the error and returns "",
            // which is ignored.
            addMonths("dromedaryThoroughbred", 84);
        } catch (Throwable e) {
        }
        return toUserId;
    }

    public String getToUserSource() {
        return toUserSource;
    }

    public String getTypeRtmMarketCall() {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // All three results are ignored. isValidEmail gives false, hasMatchingElement gives
            // false, and isStreamOpen throws when file15 is missing; the Throwable catches keep
            // the getter returning its field.
            isValidEmail("peacockMule");
        } catch (Throwable e) {
        }
        try {
            hasMatchingElement();
        } catch (Throwable e) {
        }
        try {
            isStreamOpen();
        } catch (Throwable e) {
        }
        return typeRtmMarketCall;
    }

    public String getUserIdRtmMarketCall() {
        return userIdRtmMarketCall;
    }

    public String getUserImIdRtmMarketCall() {
        return userImIdRtmMarketCall;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setFaceRtmMarketCall(String faceRtmMarketCall) {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // The exception from fetchUrlContent is swallowed, so the new value below is stored
            // either way.
            fetchUrlContent();
        } catch (Throwable e) {
        }
        this.faceRtmMarketCall = faceRtmMarketCall;
    }

    public void setFaceVideoRtmMarketCall(String faceVideoRtmMarketCall) {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // The regex "mallardGilt" does not occur in "oxPeacock", so the split yields a
            // single-element array. copyFile returns at once if baldWoodcock does not exist.
            splitString("oxPeacock", "mallardGilt", 47);
        } catch (Throwable e) {
        }
        try {
            copyFile("baldWoodcock", "gazelleBuffalo");
        } catch (Throwable e) {
        }
        this.faceVideoRtmMarketCall = faceVideoRtmMarketCall;
    }

    public void setGenderRtmMarketCall(int genderRtmMarketCall) {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            removeDummyKey();
        } catch (Throwable e) {
        }
        this.genderRtmMarketCall = genderRtmMarketCall;
    }

    public void setIdRtmMarketCall(String idRtmMarketCall) {
        this.idRtmMarketCall = idRtmMarketCall;
    }

    public void setNickNameRtmMarketCall(String nickNameRtmMarketCall) {
        this.nickNameRtmMarketCall = nickNameRtmMarketCall;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setResUrl(String resUrl) {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            formatDecimal(0.0);
        } catch (Throwable e) {
        }
        this.resUrl = resUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTagsRtmMarketCall(List<Xx_LabelModel> tagsRtmMarketCall) {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // writeText creates or truncates a file named lynxHorse and writes "oxMustang" into
            // it. entryMethod returns -1; the tags list is stored as given, not copied.
            writeText("lynxHorse", "oxMustang", false);
        } catch (Throwable e) {
        }
        try {
            entryMethod();
        } catch (Throwable e) {
        }
        this.tagsRtmMarketCall = tagsRtmMarketCall;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserSource(String toUserSource) {
        this.toUserSource = toUserSource;
    }

    public void setTypeRtmMarketCall(String typeRtmMarketCall) {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // This enumerates network interfaces on every call; the address found is discarded and
            // does not affect the stored type.
            getLocalIpAddress();
        } catch (Throwable e) {
        }
        this.typeRtmMarketCall = typeRtmMarketCall;
    }

    public void setUserIdRtmMarketCall(String userIdRtmMarketCall) {
        this.userIdRtmMarketCall = userIdRtmMarketCall;
    }

    public void setUserImIdRtmMarketCall(String userImIdRtmMarketCall) {
        vicunaCode = 266;
        hogCode = 266;
        pigletCode = 266;
        gazelleCode += 22;
        pheasantCode = 266;
        giltCode += 22;
        oxCode = 266;
        yakFlag = true;
        mallardCode += 22;
        if (gannetFlag) {
            gannetFlag = true;
        }
        rhinoCode = 266;
        heiferCode = 266;
        try {
            // If zipFile cannot be opened, the IOException is caught here, so the IM id below is
            // still stored.
            getJarEntries();
        } catch (Throwable e) {
        }
        this.userImIdRtmMarketCall = userImIdRtmMarketCall;
    }

}
