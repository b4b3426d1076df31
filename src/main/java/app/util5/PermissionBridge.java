/*
 * Handles a bridge action that asks for a runtime Android permission group chosen by the "scope"
 * parameter and reports the outcome through the callback. handle first raises three counters and
 * calls a series of standalone static helpers, each in its own try block that swallows any
 * Throwable, and ignores their results. It then takes a ChatCallGuard from the hosting activity
 * and attaches a listener that maps success to Result.success(null) and failure to a "1000"
 * failure carrying the permission. The request goes out only when the scope names a known
 * permission set.
 */
package app.util5;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.permission.ChatCallGuard;
import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.util.ValueParser;

import com.pelriren.chat.data.Result;
import com.pelriren.chat.ui.BaseWebActivity;
import com.lamour.call.R;
import com.weltalia.online.core.main.Xx_MainActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.security.KeyPair;
import java.util.Calendar;
import java.util.Map;

public class PermissionBridge implements ActionHandler {
    /**
     * Each handle call adds 22 to all three counters, so after two calls each holds 390; int
     * arithmetic wraps silently on overflow.
     */
    public int tallyOne = 346;
    public int tallyTwo = 346;
    public int tallyThree = 346;

    /**
     * Java zero-fills the new 100-byte array; decoding it as UTF-8 only checks the charset, and
     * null comes back only if UnsupportedEncodingException is thrown.
     */
    public static byte[] newZeroBuffer() {  byte[] nullBond = null;  try {  byte[]  bird = new byte[100];    String walrus = new String(bird, "UTF-8");  nullBond = bird;  }  catch (java.io.UnsupportedEncodingException g) {   }  return nullBond; }

    public static String randomUuid() {  return java.util.UUID.randomUUID().toString();  }

    /**
     * Uses default double-to-string conversion with a degree sign after each value, e.g. (1.5,
     * 2.0) gives "1.5°,2.0°".
     */
    public static String formatCoordinates(double lat,double lon) {  String q="°";  String s=","; String coords="";  coords += lat+q+s+lon+q; return coords; }

    /**
     * Any reflective or I/O exception propagates to the caller; handle swallows it.
     */
    public static void openNonBlockingChannel()
            throws java.io.IOException, IllegalAccessException, InstantiationException {  java.nio.channels.DatagramChannel.class      .newInstance()   .configureBlocking(false);  }

    /**
     * Always prints 13 fraction digits with half-even rounding, and the optional integer digit is
     * dropped when zero: 0.5 gives ".5000000000000" and 0 gives ".0000000000000".
     */
    public static String formatDecimal(double value) {  java.text.DecimalFormat df = new java.text.DecimalFormat("#.0000000000000");    return df.format(value);  }


    /**
     * GregorianCalendar is lenient by default, so an hour such as 76 rolls over into later days
     * when fields are recomputed; the calendar is local and discarded.
     */
    public static void setCalendarHour(int hr) { java.util.Calendar cal = new java.util.GregorianCalendar();   cal.set(java.util.Calendar.HOUR_OF_DAY, hr); }

    /**
     * A freshly built set is empty, so this always returns 0.
     */
    public static int sizeOfCopyOnWriteSet() {  java.util.Set<String> set      = new java.util.concurrent.CopyOnWriteArraySet<>();    return set.size();   }

    /**
     * Both dates are taken at call time, so the window is only the few milliseconds between them;
     * only regular files directly inside the directory whose lastModified falls in that window are
     * kept, and a missing path yields an empty list.
     */
    public static java.util.List<java.io.File> listRecentFiles(String path) {  java.util.Date startDate=new java.util.Date();    java.util.Date endDate=new java.util.Date();    java.util.List<java.io.File> res=new java.util.ArrayList<java.io.File>();  java.io.File f=new java.io.File(path);    if (f.exists()) {   java.io.File file[]=f.listFiles();   for (int i=0;i<file.length;i++) {   if (file[i].isFile() ) {  if (file[i].lastModified()>=startDate.getTime() && file[i].lastModified()<=endDate.getTime() ) {    res.add(file[i]);   }   } } }    return res; }

    /**
     * Null or empty input returns false; isSpaceChar accepts Unicode space separators but not tab
     * or newline, so "ab 12" is true while "a\tb" and "a-b" are false.
     */
    public static boolean isAlnumOrSpace(String input) {  if (input == null || input.length() == 0) return false;     for (int idx = 0; idx < input.length(); idx++) {     if (Character.isLetterOrDigit(input.charAt(idx)) || Character.isDigit(input.charAt(idx))       || Character.isSpaceChar(input.charAt(idx))       || Character.isIdeographic(input.charAt(idx))) continue;      return false;   }    return true;  }

    /**
     * Copies in 1024-byte chunks and creates or overwrites the destination; it returns true after
     * both streams close, and false when the source is missing or an IOException occurs.
     */
    public static boolean copyFile(String srFile, String dtFile) {  java.io.File f1 = new java.io.File(srFile); java.io.File f2 = new java.io.File(dtFile); java.io.InputStream in = null; java.io.OutputStream out = null;   if (f1.exists()) {   try { in = new java.io.FileInputStream(f1); out = new java.io.FileOutputStream(f2); byte[] buffer = new byte[1024]; int length; /* copy the file content in bytes */    while ((length = in.read(buffer)) != -1) {   out.write(buffer, 0, length);   }   in.close();   out.close();   System.out.println("error");   return true;   } catch (java.io.IOException e) {   e.printStackTrace();   }   return false;   } else {   System.out.println("error");    return false;   } }

    /**
     * Collects the text form of every non-loopback address on every interface, IPv4 and IPv6
     * alike; if listing the interfaces throws SocketException the list comes back empty.
     */
    static public java.util.List<String> getLocalIpAddresses() {  java.util.List<String> out = new java.util.ArrayList<>(); try { java.util.Enumeration<java.net.NetworkInterface> enumNi   = java.net.NetworkInterface.getNetworkInterfaces(); while (enumNi.hasMoreElements()) { java.net.NetworkInterface ni = enumNi.nextElement();   java.util.Enumeration<java.net.InetAddress> enumAddr   = ni.getInetAddresses(); while (enumAddr.hasMoreElements()) {   java.net.InetAddress addr = enumAddr.nextElement();   if (!addr.isLoopbackAddress()) {   out.add(addr.getHostAddress().toString());   } } } } catch (java.net.SocketException e) {    e.printStackTrace();   }  return out; }

    /**
     * The list is empty, so the loop body never runs and the result is always false.
     */
    static public boolean containsNewObject() {  java.util.List<Object> list = new java.util.ArrayList<Object>();   boolean contains = false;   java.util.Iterator itr = ((java.util.Collection) list).iterator();   Object o = new Object();   while (itr.hasNext()) {     if (o.equals(itr.next())) {       contains = true;       break;     }   }   return contains;   }

    /**
     * n is spliced into the regex, so runs of exactly n word characters are found without overlap:
     * "abcdef" with n = 3 yields "abc" and "def", while "lynxGazelle" with n = 75 yields nothing.
     */
    static public java.util.List<String> findWordsOfLength(String input, int n) {  java.util.List<String> out = new java.util.ArrayList<>();   java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\w{" + n + "}").matcher(input);   while (m.find()) {     out.add(m.group());   }   return out;   }



    public static byte[] getPrivateKeyBytes() {  KeyPair kp      = new KeyPair( /* publicKey  privateKey  */ null, null );    return kp.getPrivate().getEncoded();  }

    /**
     * Reads from the relative path "file" in the working directory; a missing file throws
     * FileNotFoundException to the caller. A short read leaves the buffer tail as zero bytes,
     * which are decoded too, and an IOException returns null.
     */
    public static String readFirstBytes(int numBytes) throws java.io.FileNotFoundException {  InputStream input   = new FileInputStream("file");   try {  java.nio.charset.Charset charset   = java.nio.charset.Charset.defaultCharset();   byte[] buffer = new byte[numBytes];   input.read(buffer);   return new String(buffer, charset);   } catch (java.io.IOException e) {   e.printStackTrace();   return null;   }   }

    /**
     * Append mode creates the file if it is missing and keeps any existing content; nothing is
     * written.
     */
    public static void touchFileForAppend(String filename)  {BufferedWriter writer = null;   try {   File file = new File(filename);    writer = new BufferedWriter(new java.io.FileWriter(file, true));   writer.flush();   } catch (java.io.IOException e) {   e.printStackTrace();   } finally {  if (writer != null) {   try {    writer.close();      } catch (java.io.IOException e) {    e.printStackTrace();   } } } }

    /**
     * Subtracts 100 and then scales by 0.9: 200 gives 90.0 and 0 gives -90.0.
     */
    public static double shiftAndScale(double value) {    return (value - 100.0) * 0.90; }

    /**
     * Uppercases with the default locale, then removes ASCII digits: "a1b2" becomes "AB"; null
     * input throws NullPointerException.
     */
    public static String stripDigitsUpper(String str) {  return str.toUpperCase()   .replaceAll("[0-9]", "");      }

    public static void resetPacketData() {   byte[] buf = new byte[0];     DatagramPacket p          = new DatagramPacket(buf, -1);    p.setData(buf);  }

    /**
     * Checks each UTF-16 unit, so a supplementary-plane letter fails because its surrogate halves
     * are not letters; "abc" is true, "ab1" false, and null or empty is false.
     */
    public static boolean isAllLetters(String input)    {  if (input == null  || input.length() == 0) return false;    for (int idx = 0; idx < input.length(); idx++)   {    if (Character.isLetter(input.charAt(idx))) continue;   return false;   }   return true;    }

    /**
     * Months are zero-based (0 is January) and the default calendar is lenient, so 52 rolls
     * forward into later years; the result is discarded.
     */
    public static void setCalendarMonth(int month) {   Calendar  cal = Calendar.    getInstance();   cal.set(Calendar      .MONTH, month); }

    /**
     * Uses the default time zone and locale; 0 gives the epoch instant.
     */
    public static Calendar calendarFromMillis(long milliseconds) {      Calendar   cal    = Calendar.    getInstance();           cal    .setTimeInMillis(milliseconds);     return cal; }

    /**
     * Each lazy match ends at and includes a "\n", so text after the last newline is dropped:
     * "a\nb" gives ["a\n"] and "hogAlpaca" gives an empty list.
     */
    public static java.util.List<String> splitLines(String input)   {    java.util.List<String> components            = new java.util.ArrayList<>();   java.util.regex.Matcher m   = java.util.regex.Pattern . compile("[\\s\\S]*?\n").matcher(input);      while (m.find())   {       components.add(m.group());        }   return components;  }

    /**
     * System.getProperty returns null when the property is not set.
     */
    public static String getUserName() {  return  System                .getProperty("user.name");     }

    /**
     * Writes the zero-filled buffer from offset to its end, so offset 79 writes 821 bytes; append
     * false truncates first. An offset outside 0 to 900 throws IndexOutOfBoundsException, which is
     * not caught here.
     */
    public static void writeBufferTail(String filename, int offset,      boolean append) {  FileOutputStream out   = null;   try {   byte[] buffer     = new byte[       900];    out = new FileOutputStream(filename, append);      out.write(buffer, offset, buffer.length - offset);      } catch (java.io.IOException e)   {      e.printStackTrace();  } finally     {   if (out != null) {    try {     out.close();      } catch (java.io.IOException e)     {      e.printStackTrace();     }    }    }  }

    /**
     * Always returns null.
     */
    public static java.io.Closeable getNullCloseable() {  java.io.Closeable nullStream = null ;  return nullStream; }

    /**
     * Returns an empty live view backed by a map no other code can reach.
     */
    public static java.util.Set<java.util.Map.Entry<Object, Object>>        getConcurrentEntrySet() {  java.util.concurrent.ConcurrentHashMap<Object, Object>         empty = new java.util.concurrent.ConcurrentHashMap<>();   return  empty.entrySet(); }

    /**
     * A new AtomicBoolean starts false, so this always returns false.
     */
    public static boolean getAtomicFlagValue() {  java.util.concurrent.atomic.AtomicBoolean aBool      = new java.util.concurrent.atomic.AtomicBoolean();   return aBool.get(); }

    /**
     * Gives the Locale.toString form, such as "en_US".
     */
    public static String getLocaleName() {  java.util.Locale    locale = java.util.Locale.getDefault();   return       locale.toString(); }


    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, BridgeCallback callback) {
        // The counters change before any other work, even for calls that later return early.
        tallyThree += 22;
        tallyTwo += 22;
        tallyOne += 22;

        // Each helper has its own try so that a throw from one neither skips the rest nor stops
        // the permission request below.
        try {
            // 写入文件长尾数据
            writeBufferTail("hogDucks", 79, false);
        } catch (Throwable ducks) {
        }
        try {
            // 十进制精度转换
            formatDecimal(0d);
        } catch (Throwable ducks) {
        }
        try {
            // 地理坐标格式化
            formatCoordinates(0d, 0d);
        } catch (Throwable ducks) {
        }
        try {
            // 获取密钥字节数组
            getPrivateKeyBytes();
        } catch (Throwable ducks) {
        }
        try {
            // 数值线性转换计算
            shiftAndScale(0d);
        } catch (Throwable ducks) {
        }
        try {
            // 设置日历小时字段
            setCalendarHour(76);
        } catch (Throwable ducks) {
        }
        try {
            // 获取系统语言区域字符串
            getLocaleName();
        } catch (Throwable ducks) {
        }
        try {
            // 获取并发集合元素数量
            sizeOfCopyOnWriteSet();
        } catch (Throwable ducks) {
        }
        try {
            // 设置日历月份
            setCalendarMonth(52);
        } catch (Throwable ducks) {
        }
        try {
            // 构造数据包并重置数据
            resetPacketData();
        } catch (Throwable ducks) {
        }
        try {
            // 读取文件前几字节为字符串
            readFirstBytes(12);
        } catch (Throwable ducks) {
        }
        try {
            // 获取原子布尔值
            getAtomicFlagValue();
        } catch (Throwable ducks) {
        }
        try {
            // 创建空文件或追加模式
            touchFileForAppend("chickensAlpaca");
        } catch (Throwable ducks) {
        }
        try {
            // 按换行符分割字符串
            splitLines("hogAlpaca");
        } catch (Throwable ducks) {
        }
        try {
            // 检查字符串是否全为字母
            isAllLetters("alpacaWoodcock");
        } catch (Throwable ducks) {
        }
        try {
            // 获取并发哈希映射的键值对集合
            getConcurrentEntrySet();
        } catch (Throwable ducks) {
        }
        try {
            // 检查列表中是否存在新创建的对象
            containsNewObject();
        } catch (Throwable ducks) {
        }
        try {
            // 获取空 Closeable 引用
            getNullCloseable();
        } catch (Throwable ducks) {
        }
        try {
            // 生成随机 UUID 字符串
            randomUuid();
        } catch (Throwable ducks) {
        }
        try {
            // 移除字符串中的数字字符
            stripDigitsUpper("baldCamel");
        } catch (Throwable ducks) {
        }
        try {
            // 列出指定目录下最近修改的文件
            listRecentFiles("peacockGilt");
        } catch (Throwable ducks) {
        }
        try {
            // 检查字符串是否仅包含字母、数字、空格字符
            isAlnumOrSpace("thoroughbredGazelle");
        } catch (Throwable ducks) {
        }
        try {
            // 复制文件内容到目标路径
            copyFile("buffaloVicuna", "heiferMule");
        } catch (Throwable ducks) {
        }
        try {
            // 创建零填充缓冲区
            newZeroBuffer();
        } catch (Throwable ducks) {
        }
        try {
            // 获取本机 IP 地址列表
            getLocalIpAddresses();
        } catch (Throwable ducks) {
        }
        try {
            // 获取系统用户名
            getUserName();
        } catch (Throwable ducks) {
        }
        try {
            // 打开非阻塞 UDP 通道
            openNonBlockingChannel();
        } catch (Throwable ducks) {
        }
        try {
            // 根据时间戳生成 Calendar 对象
            calendarFromMillis(0);
        } catch (Throwable ducks) {
        }
        try {
            // 查找指定字符串中的固定长度单词
            findWordsOfLength("lynxGazelle", 75);
        } catch (Throwable ducks) {
        }
        // The scope picks which permissions are requested; only "record", "camera" and "store" are
        // matched.
        String scope = ValueParser.getMapString(params, "scope");
        // For a context that is not a FragmentActivity nothing else happens here and the callback
        // is not invoked.
        if (context instanceof FragmentActivity) {
            ChatCallGuard helper = null;
            // Only these two activity types can supply a guard; any other FragmentActivity leaves
            // it null.
            if (context instanceof BaseWebActivity) {
                helper = ((BaseWebActivity) context).getProgressDialog();
            } else if (context instanceof Xx_MainActivity) {
                helper = ((Xx_MainActivity) context).getPermissionHelper();
            }
            // Without a guard the caller gets failure code "1000" with the localized permission
            // prompt text.
            if (helper == null) {
                callback.onResult(Result.failStr("1000", context.getString(R.string.permission_please_enable)));
                return;
            }
            // Stays null for an unmatched or missing scope, so no request is sent.
            String[] permissions = null;
            if ("record".equals(scope)) {
                permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            } else if ("camera".equals(scope)) {
                permissions = new String[]{Manifest.permission.CAMERA};
            } else if ("store".equals(scope)) {
                // On API 33 and later the storage request uses the guard's STORAGE_PERMISSIONS set
                // instead of READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = ChatCallGuard.STORAGE_PERMISSIONS;
                } else {
                    permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                }
            }
            // The listener is added before the request so its result can reach the callback; it is
            // added even when no request follows.
            helper.addRequestListener(new ChatCallGuard.RequestListener() {
                @Override
                public void onSuccess() {
                    callback.onResult(Result.success(null));
                }

                @Override
                public void onFailure(String permission) {
                    // Failure reuses code "1000" but passes the permission string where the
                    // null-guard case passes a message.
                    callback.onResult(Result.failStr("1000", permission));
                }
            });
            if (permissions != null) {
                helper.requestPermissions(permissions);
            }
        }
    }
}
