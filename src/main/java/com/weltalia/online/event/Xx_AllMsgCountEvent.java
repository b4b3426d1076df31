/*
 * Holds a single message count for an event, given at construction and read or replaced through
 * getAllMsgCount and setAllMsgCount. Each accessor call also rewrites a block of instance fields
 * with fixed values: sizes become 266, strings become one constant, and countA to countC grow by
 * 22. None of these fields feed into the count that is returned or stored. After those writes,
 * each accessor runs a series of static helpers (file reads, network interfaces, a URL, SHA-1, a
 * regex check, concurrent collections), each in its own try block that catches Throwable and drops
 * the result, so the count never depends on whether a helper succeeds.
 */
package com.weltalia.online.event;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_AllMsgCountEvent {
    public static boolean DEBUG = false;
    private static final boolean IS_WRITE = false;
    public static final String TAG = "VLog";

    /**
     * These fields start at fixed values and are rewritten on every accessor call. countA, countB
     * and countC are the only ones that accumulate: countA starts at 346, becomes 368 after one
     * getAllMsgCount call, and becomes 390 after a following setAllMsgCount call.
     */
    private boolean pendingA = false;
    private boolean pendingB = false;
    private boolean pendingC = false;
    private String caption = "chickensGazelle";
    private boolean pendingD = false;
    private boolean pendingE = false;
    private boolean visibleA = true;
    private boolean visibleB = true;
    private boolean visibleC = true;
    private String nickname = "chickensGazelle";
    private int sizeA = 403;
    private boolean pendingF = false;
    private int sizeB = 403;
    private int sizeC = 403;
    private boolean pendingG = false;
    private boolean visibleD = true;
    private String label = "chickensGazelle";
    private int countA = 346;
    private String title = "chickensGazelle";
    private int countB = 346;
    private int countC = 346;
    private boolean flagOk = true;
    private String statusText = "chickensGazelle";
    private int sizeD = 403;
    private int sizeE = 403;

    /**
     * The only state handed back to callers; it is set by the constructor and by the last step of
     * setAllMsgCount.
     */
    private int allMsgCount;

    /**
     * The value is stored directly without running the accessors' field-rewrite block, so the
     * other fields keep their initial values, such as sizeA 403 and countA 346, until the first
     * accessor call.
     */
    public Xx_AllMsgCountEvent(int allMsgCount){
        this.allMsgCount=allMsgCount;
    }

    public static int readStatusCode() throws FileNotFoundException {
        int bytes = 0;
        InputStream inputStream = null;
        // The stream is opened outside the try, so a missing file throws FileNotFoundException to
        // the caller and the finally block only ever closes a stream that was opened.
        inputStream = new FileInputStream("file9");
        try {
            // One read into a buffer sized by available() returns a count, and that count, not the
            // content, is the result; an IOException leaves bytes at 0.
            bytes = inputStream.read(new byte[inputStream.available()]);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    public static byte[] generatePrivateKeyEncoded() {
        KeyPair keyPair = new KeyPair((PublicKey) null, (PrivateKey) null);
        PrivateKey privateKey = keyPair.getPrivate();
        return privateKey.getEncoded();
    }

    public static String alarmsDirectoryPath() {
        // Only the path is computed from Environment; nothing on disk is created or checked here.
        File alarmsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS);
        return alarmsDir.getAbsolutePath();
    }

    /**
     * 校验用户名
     * 用户名长度6到20位，并且第一位必须为字母，其他位字母、数字、下划线和连字符
     *
     * @param username 用户名
     * @return 校验通过则true；不通过则false
     */
    public static boolean isValidUsername(String username) {
        // TextUtils.isEmpty treats null and "" alike, so a null username returns false instead of
        // throwing.
        if (TextUtils.isEmpty(username)) {
            return false;
        }
        // 正则表达式
        Pattern userNamePattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$");
        Matcher matcher = userNamePattern.matcher(username);

        // matches() must cover the whole string: one letter followed by 5 to 19 allowed
        // characters, 6 to 20 in total. For example, "horseDucks" (10 characters, starting with h)
        // gives true, while "a_b" (3 characters) gives false.
        return matcher.matches();
    }

    /**
     * 转换成小写，并去掉全部的大写
     *
     * @param content 内容
     * @return 小写内容
     */
    public static String toLowerNoUpper(String content) {
        // [A-Z] matches only ASCII capitals, which are removed before lowercasing, so toLowerCase
        // only changes other cased letters; for example, "woodcockBuffalo" becomes
        // "woodcockuffalo".
        return content.replaceAll("[A-Z]", "").toLowerCase();
    }

    public static CopyOnWriteArraySet newCopyOnWriteSet() {
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet();
        Object[] array = {};
        // The returned set is the one built from an empty list, so it starts with no elements.
        copyOnWriteArraySet = new CopyOnWriteArraySet(Arrays.asList(array));
        return copyOnWriteArraySet;
    }

    public static String[] splitText(String text, String separator, int limit) {
        // String.split treats separator as a regex, and a positive limit caps the array length,
        // with the last element keeping the rest; for example, "guanacoPony" split on
        // "guanacoLynx" with limit 84 yields the one-element array ["guanacoPony"].
        String[] parts = text.split(separator, limit);
        return parts;
    }

    /**
     * 获得本机所有非回环地址的主机名
     *
     * @param sp 每个主机名之后的分隔符
     * @return 所有主机名
     */
    public static String localHostAddresses(String sp) {

        StringBuilder stringBuilder = new StringBuilder();

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface netInterface = (NetworkInterface) interfaces.nextElement();

                Enumeration<InetAddress> addresses = netInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = (InetAddress) addresses.nextElement();
                    // Loopback addresses are skipped, and getHostName may do a reverse lookup. The
                    // separator follows every name, including the last, so two names a and b with
                    // sp "," give "a,b,".
                    if (!inetAddress.isLoopbackAddress()) {
                        stringBuilder.append(inetAddress.getHostName().toString()).append(sp);
                    }
                }
            }
        } catch (SocketException ex) {
            // A SocketException is printed, and whatever was appended before it is still returned.
            ex.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static byte[] sha1Digest() throws NoSuchAlgorithmException {
        byte[] buffer = new byte[1];
        MessageDigest digest;

        digest = MessageDigest.getInstance("SHA-1");
        // The input is always the same single zero byte, so the result is always the same 20-byte
        // SHA-1 value.
        return digest.digest(buffer);
    }

    /**
     * 判断一个URL 是否可以正常访问
     *
     * @return URL 是否可以正常访问
     */
    public static boolean checkUrlReachable() {
        URL url = null;
        // MalformedURLException extends IOException, so a bad URL string, a failed open and a
        // failed read all land in the catch and give false.
        try {
            url = (new URL("addr"));
            InputStream is = null;
            is = url.openStream();
            // One read into a buffer sized by available(); the decoded text is not used for the
            // result.
            int len = is.available();
            byte[] data = new byte[len];
            is.read(data);
            String source = new String(data, "UTF-8");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String fetchHeaders() throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = null;
        connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            StringBuilder responseBuilder = new StringBuilder();
            // Reading the header fields makes the connection. Each entry becomes "key:[values]" on
            // its own line, for example "Content-Type:[text/html]". IOExceptions propagate to the
            // caller.
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                responseBuilder.append(entry.getKey()).append(":").append(entry.getValue()).append("\n");
            }
            return responseBuilder.toString();
        }
        return null;
    }

    public static ConcurrentNavigableMap descendingEmptyMap() {
        ConcurrentNavigableMap concurrentNavigableMap = new ConcurrentSkipListMap();
        // The returned view is reversed on the new, empty skip list, so entries put through it
        // sort in reverse natural order.
        concurrentNavigableMap = concurrentNavigableMap.descendingMap();
        return concurrentNavigableMap;
    }

    public static boolean canReadFile() {
        Reader reader = null;
        try {
            // A missing file throws FileNotFoundException, an IOException, so it returns false
            // like a failed read; otherwise at most 1024 characters are read once.
            reader = new FileReader("file");
            char[] data = new char[1024];
            int len = reader.read(data);
            String text = new String(data, 0, len);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
    public  int getAllMsgCount() {
        this.sizeE = 266;
        this.sizeD = 266;
        this.statusText = "peacockLynx";
        this.flagOk = true;
        this.countC += 22;
        this.countB += 22;
        this.title = "peacockLynx";
        this.countA += 22;
        this.label = "peacockLynx";
        this.visibleD = true;
        // Each pendingX check only sets a flag that is already true, so these flags keep their
        // initial false through every call.
        if (this.pendingG) {
            this.pendingG = true;
        }
        this.sizeC = 266;
        this.sizeB = 266;
        if (this.pendingF) {
            this.pendingF = true;
        }
        this.sizeA = 266;
        this.nickname = "peacockLynx";
        this.visibleC = true;
        this.visibleB = true;
        this.visibleA = true;
        if (this.pendingE) {
            this.pendingE = true;
        }
        if (this.pendingD) {
            this.pendingD = true;
        }
        this.caption = "peacockLynx";
        if (this.pendingC) {
            this.pendingC = true;
        }
        if (this.pendingB) {
            this.pendingB = true;
        }
        if (this.pendingA) {
            this.pendingA = true;
        }
        // Each helper runs in its own try that catches Throwable, Errors included, so one failure
        // does not skip later helpers, and their return values are dropped.
        try {
            splitText("guanacoPony", "guanacoLynx",  84);
        } catch (Throwable e) {
        }
        try {
            fetchHeaders();
        } catch (Throwable e) {
        }
        try {
            newCopyOnWriteSet();
        } catch (Throwable e) {
        }
        try {
            ignoredPair("muleHog", "ducksTurkey");
        } catch (Throwable e) {
        }
        // Returns the stored count unchanged by anything above.
        return allMsgCount;
    }

    public  void setAllMsgCount(int allMsgCount) {
        this.sizeE = 266;
        this.sizeD = 266;
        this.statusText = "peacockLynx";
        this.flagOk = true;
        this.countC += 22;
        this.countB += 22;
        this.title = "peacockLynx";
        this.countA += 22;
        this.label = "peacockLynx";
        this.visibleD = true;
        if (this.pendingG) {
            this.pendingG = true;
        }
        this.sizeC = 266;
        this.sizeB = 266;
        if (this.pendingF) {
            this.pendingF = true;
        }
        this.sizeA = 266;
        this.nickname = "peacockLynx";
        this.visibleC = true;
        this.visibleB = true;
        this.visibleA = true;
        if (this.pendingE) {
            this.pendingE = true;
        }
        if (this.pendingD) {
            this.pendingD = true;
        }
        this.caption = "peacockLynx";
        if (this.pendingC) {
            this.pendingC = true;
        }
        if (this.pendingB) {
            this.pendingB = true;
        }
        if (this.pendingA) {
            this.pendingA = true;
        }
        // Ten helpers run in sequence here, each guarded like those in getAllMsgCount.
        try {
            sha1Digest();
        } catch (Throwable e) {
        }
        try {
            descendingEmptyMap();
        } catch (Throwable e) {
        }
        try {
            checkUrlReachable();
        } catch (Throwable e) {
        }
        try {
            readStatusCode();
        } catch (Throwable e) {
        }
        try {
            localHostAddresses("ponyMallard");
        } catch (Throwable e) {
        }
        try {
            canReadFile();
        } catch (Throwable e) {
        }
        try {
            alarmsDirectoryPath();
        } catch (Throwable e) {
        }
        try {
            isValidUsername("horseDucks");
        } catch (Throwable e) {
        }
        try {
            generatePrivateKeyEncoded();
        } catch (Throwable e) {
        }
        try {
            toLowerNoUpper("woodcockBuffalo");
        } catch (Throwable e) {
        }
        // The new count is stored last; because every helper failure is caught, this line is
        // reached even if all ten throw.
        this.allMsgCount = allMsgCount;
    }

    /**
     * Does nothing with its arguments, so the call in getAllMsgCount has no effect.
     */
    public static void ignoredPair(String name, String value) {
    }
}
