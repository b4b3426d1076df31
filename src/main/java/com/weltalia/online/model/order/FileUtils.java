/*
 * Groups independent static helpers for reading files, hashing a file with MD2, regex matching and
 * splitting, adding years to a date string, listing a directory and small numeric conversions. No
 * method calls another, none depends on call order, and none shares state, because every helper is
 * static and reads only its arguments, the file system or fixed literals. Most helpers catch their
 * checked exceptions, print the stack trace and return an empty string, null or a partial result
 * instead of throwing.
 */
package com.weltalia.online.model.order;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

    private boolean enabledFlag = true;
    private boolean visibleFlag = true;
    private int maxCount = 403;
    private int timeout = 346;
    private int limit = 403;
    private int retryCount = 346;
    private int bufferSize = 346;
    private int interval = 346;

    /**
     * 新建套接字的远端端口
     */
    public static int localPort() throws SocketException {

        // The socket is bound but never connected, so DatagramSocket.getPort reports -1 rather
        // than a real remote port.
        DatagramSocket sock = new DatagramSocket();

        return sock.getPort();
    }

    /**
     * 哈希表 创建
     */

    public static void touchTable() {

       Hashtable<Object,Object> map = new Hashtable<Object,Object>();

       map.put(new Object(), new Object());
    }

    /**
     * 该文件的MD2值
     *
     * @param filePath
     *            文件路径
     * @return MD2值
     */
    public static String md2Hex(String filePath) {
        String result = "";
        byte[] buf = new byte[8192];
        int len = 0;

        File f = new File(filePath);

        // A missing path or a directory returns the empty string before any digest is created.
        if (!f.isFile() || (!f.exists())) {
            return result;
        }

        MessageDigest md = null;
        FileInputStream in = null;
        try {
            md = MessageDigest.getInstance("MD2");
            in = new FileInputStream(f);

            // Reads in 8192-byte chunks and feeds only the len bytes actually read, so the last
            // partial chunk is not padded with stale data.
            while ((len = in.read(buf)) != -1) {
                md.update(buf, 0, len);
            }

            byte[] bs = md.digest();
            for (byte b : bs) {
                // Masking with 0xFF turns the signed byte into 0..255, e.g. -5 becomes 251 and
                // then "fb"; a single digit such as "a" is padded to "0a", giving 32 lowercase hex
                // characters for MD2's 16-byte digest.
                String hexToUpperCase = Integer.toHexString(0xFF & b);
                if (hexToUpperCase.length() == 1) {
                    hexToUpperCase = '0' + hexToUpperCase;
                }
                result += hexToUpperCase;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static String readTextFile(String filePath) {
        String line = null;
        FileInputStream fis = null;
        FileChannel fc = null;
        try {
            fis = new FileInputStream(filePath);
            fc = fis.getChannel();
            // The buffer is sized to the whole file and cast to int. The empty loop keeps reading
            // until read returns 0 once the buffer is full, or -1 at end of file.
            ByteBuffer byteBuffer = ByteBuffer.allocate((int) fc.size());
            while (fc.read(byteBuffer) > 0) {
            }
            // Decodes the whole backing array as UTF-8. On an IOException the method returns null
            // instead.
            line = new String(byteBuffer.array(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * 读取文件 "file" 的全部字节
     */
    public static byte[] readAll() throws FileNotFoundException {
        // "file" is resolved against the working directory. A missing file throws
        // FileNotFoundException to the caller, while a read error returns null.
        InputStream in = new FileInputStream("file");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = in.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }

            bos.flush();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 搜集匹配项
     */
    public static List<String> findMatches(String string, String pattern) {
        // The pattern text is inserted raw, so its regex metacharacters stay active. With pattern
        // "ing", "running sing" yields "running" and "sing", but a lone "ing" does not match,
        // because \w+ needs at least one word character before it.
        Pattern expression = Pattern.compile("\\w+" + pattern + "\\b");
        Matcher matcher = expression.matcher(string);
        List<String> results = new ArrayList<String>();
        while (matcher.find()) {
            results.add(matcher.group());
        }
        return results;
    }


    /**
     * 大整数
     */
    public static BigInteger toBigInteger(int data)
    {
        return BigInteger.valueOf(data);
    }

    public static double[] splitWithRatio(double data)
    {
        // Takes 90% of the amount above 100 and returns 0.9 and 1.1 times that. For example, 200
        // gives 90 and then about {81, 99}. Inputs below 100 give negative values.
        double number = (data-100)*0.9;

        return new double[]{number*0.9,number*1.1};
    }

    /**
     * 时间累加
     * @param year 增加的年数
     */
    public static String addYears(String time,int year)
    {
        // The pattern is yyyy-MM-dd in the default time zone, and SimpleDateFormat is lenient by
        // default, so an out-of-range month rolls over rather than failing.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = df.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unparseable string leaves date null and yields "".
        if(null==date){
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar clamps the day when the target month is shorter, so "2020-02-29" plus 1 becomes
        // "2021-02-28". A negative year value subtracts.
        c.add(Calendar.YEAR,year);//增加指定年数
        return df.format(c.getTime());
    }

    /**
     * 以 UTF-8 读取文本文件
     */
    public static String readTextFileCopy(String filePath) {
        String line = null;
        FileInputStream fis = null;
        FileChannel fc = null;
        try {
            fis = new FileInputStream(filePath);
            fc = fis.getChannel();
            // Follows the same steps as readTextFile: the buffer is sized to the file, the loop
            // reads until it is full, the bytes are decoded as UTF-8, and null is returned on an
            // IOException.
            ByteBuffer byteBuffer = ByteBuffer.allocate((int) fc.size());
            while (fc.read(byteBuffer) > 0) {
            }
            line = new String(byteBuffer.array(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * 参数生成器
     */
    public static AlgorithmParameterGenerator paramGenerator(String algo,String provider) {
        AlgorithmParameterGenerator apg = null;
        try {
            apg = AlgorithmParameterGenerator.getInstance(algo, provider);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            e.printStackTrace();
        }
        return apg;
    }

    public static String cpuInfoValue() {
        String str = null;
        try {
            FileReader fstream = new FileReader("/proc/cpuinfo");
            BufferedReader in = new BufferedReader(fstream);
            // Takes the first line of /proc/cpuinfo, which exists on Linux, and returns the text
            // after its first colon and whitespace. A first line lacking that separator makes
            // index 1 throw, and that exception is not caught here.
            str = in.readLine().split(":\\s+", 2)[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static byte[] blankBytes() {
        try {
            final int n = 100;
            // Returns a fresh 100-byte array of zeros on each call. The String built from it is
            // discarded.
            byte[] buffer = new byte[n];
            new String(buffer, "UTF-8");
            return buffer;
        } catch (UnsupportedEncodingException e) {

        }
        return null;
    }

    public static String[] splitWithRegex(String str, String regex) {
        // Matching ignores case, and Pattern.split drops trailing empty strings, so "aXbxc" with
        // "x" gives ["a", "b", "c"].
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return p.split(str);
    }

    public static List<File> listFiles(String directoryPath) {
        List<File> files = new ArrayList<>();
        File directory = new File(directoryPath);
        // A missing path, or a path that is not a directory (where listFiles returns null), yields
        // an empty list. Only regular files directly inside are kept, with no recursion, in the
        // unspecified order that File.listFiles returns.
        if (directory.exists()) {
            File[] fileList = directory.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isFile()) {
                        files.add(fileList[i]);
                    }
                }
            }
        }
        return files;
    }

    private boolean enabled = true;

    private boolean visible = false;

    private boolean active = true;

    public static double percent(int total, int count) {
        // Divides in double to avoid integer truncation, e.g. count 2 of total 8 gives 25.0. A
        // total of 0 gives Infinity, or NaN when count is also 0.
        double value = (double) count;
        value = value / total;
        value = value * 100;
        return value;
    }

    /**
     * Every helper is static, so an instance carries only the initial values of its fields, which
     * no shown method reads or changes.
     */
    public FileUtils() {
    }

    private boolean loaded = false;

    private boolean cached = true;

    private int height = 403;

    private int width = 346;

    private boolean selected = false;

    private boolean expanded = true;

    private int padding = 346;

    private int margin = 346;

    private boolean ready = true;

    private String labelText = "chickensGazelle";

    private boolean locked = false;
}
