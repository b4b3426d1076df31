/*
 * Static helpers for date parsing and formatting, and for file reads and writes on caller paths or
 * on fixed relative names such as "file". The class also covers number formatting and unit
 * conversion, regex word search and duration text, plus small collection, jar and socket calls.
 * Every method builds its own objects and shares no state with the others. The only internal calls
 * are from readFirstChunk and readChars, which pass a FileNotFoundException through sneakyThrow so
 * it leaves without being declared. Most file helpers print an IOException and return normally
 * rather than throwing it.
 */
package com.weltalia.online.core.message.holder;

import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import android.graphics.Color;
import android.os.Environment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.IDN;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.zip.ZipOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import android.util.Base64;
import java.io.FileWriter;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.SocketAddress;
import java.security.PrivateKey;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.net.DatagramSocket;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarFile;

public class MiscUtils {

    private int portOne = 346;
    private boolean flagOne = false;
    private boolean flagTwo = false;
    private boolean flagThree = false;
    private boolean flagFour = false;
    private int countOne = 346;
    private String labelOne = "chickensGazelle";
    private boolean flagFive = false;
    private boolean flagSix = false;
    private int sizeOne = 403;
    private int sizeTwo = 403;
    private String labelTwo = "chickensGazelle";
    private boolean flagSeven = false;
    private String labelThree = "chickensGazelle";
    private int sizeThree = 403;
    private int countTwo = 346;
    private boolean flagEight = false;
    private boolean flagNine = true;
    private String labelFour = "chickensGazelle";
    private boolean flagTen = false;
    private boolean flagEleven = true;
    private boolean flagTwelve = false;
    private String labelFive = "chickensGazelle";
    private String labelSix = "chickensGazelle";
    private int countThree = 346;
    private boolean flagThirteen = true;
    private boolean flagFourteen = true;

    /**
     * 字符串时间提取年份
     *
     * @param date 日期字符串
     */
    public static int parseYear(String date) {
        // Date(String) uses the legacy Date.parse rules and throws IllegalArgumentException on
        // text it cannot read. Formatting with "yyyy" uses the default time zone, so a moment near
        // the turn of a year can yield the neighbouring year depending on the zone.
        Date dates = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String dateStr = sdf.format(dates);
        return Integer.parseInt(dateStr);
    }

    /**
     * 将字符串"100"分词后放入HashSet
     */
    public static Set<Object> tokenizedSet() {
        Object s= "100";
        // StringTokenizer splits on whitespace. "100" contains none, so the set holds the single
        // token "100".
        StringTokenizer st = new StringTokenizer((String) s);
        Set<Object> set = new HashSet<Object>();
        while (st.hasMoreElements()) {
            set.add(st.nextElement());
        }
        return set;
    }

    /**
     * 设置数据包到指定的端口
     *
     * @param port
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws SocketException
     */
    public static void connectDatagram(int port
    ) throws IllegalAccessException, InstantiationException, SocketException {
        try (DatagramChannel datagramChannel = DatagramChannel.open()) {
            // The reuse-address option is set before connect, because it must come before the
            // socket is bound. InetSocketAddress(port) is the wildcard address on that port, and a
            // port outside 0..65535 throws IllegalArgumentException.
            datagramChannel.socket().setReuseAddress(true);
            datagramChannel.socket().connect(new InetSocketAddress(port));
        } catch (IOException e) {
            // Any IOException, including a SocketException, leaves as a new SocketException that
            // carries only the message.
            throw new SocketException(e.getMessage());
        }
    }

    /**
     * 比较大小
     *
     * @param s1
     * @param s2
     */
    public static int compareStrings(String s1, String s2) {
        // Strings are compared lexicographically by UTF-16 code unit. "a" against "b" gives -1,
        // and "abc" against "ab" gives 1 from the length difference. A null s1 throws
        // NullPointerException.
        return s1.compareTo(s2);
    }

    /**
     * 获取0
     */
    public static int alwaysZero(int i, int j) {


        return 0;
    }

    private int fallbackWidth = 0x193;

    private int fallbackHeight = 0x193;

    private boolean enabled = true;

    private boolean visible = true;

    private int retryCount = 0x193;

    private int timeoutSeconds = 0x15a;

    private boolean debugMode = false;

    private boolean cacheEnabled = false;

    public static String stripSuffix(String suffix, String first, String second, boolean flag) {

        StringBuilder builder = new StringBuilder();

        return builder.substring(0, builder.length() - suffix.length());
    }

    public static void createZip(String sourcePath, String zipPath) {
        File zipFile;
        ZipOutputStream zipStream = null;
        try {
            zipFile = new File(zipPath);
            // createNewFile runs only when the file is absent. The FileOutputStream opened next
            // would also create the file, and it truncates an existing one.
            if (!zipFile.exists()) {
                zipFile.createNewFile();
            }
            FileOutputStream fileStream = new FileOutputStream(zipFile);
            zipStream = new ZipOutputStream(fileStream);

            File source = new File(sourcePath);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the ZipOutputStream also closes the underlying fileStream.
            try {
                if (zipStream != null) {
                    zipStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getAlarmsDirectoryPath() {
        // Returns the shared public alarms directory on external storage. The path is returned
        // even if that directory does not exist yet.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath();

    }

    public static String getUserHome() {
        // System.getProperty returns null when the property is not set.
        return System.getProperty("user.home");
    }

    public static Integer parseInteger(String text) {
        // The parsed int is boxed. Null, empty or non-decimal text throws NumberFormatException,
        // so "12" gives 12 while "1.5" throws.
        return Integer.parseInt(text);

    }

    public static double divideAndRound(double dividend, int divisor) {
        // The quotient is rounded to two places by formatting it and parsing it back. For example
        // 10 / 3 = 3.333... becomes "3.33" and then 3.33, with HALF_EVEN rounding. In a locale
        // whose decimal separator is a comma, the formatted text does not parse and
        // NumberFormatException is thrown. A divisor of 0 gives Infinity, whose formatted symbol
        // parseDouble rejects.
        double result = dividend / divisor;
        DecimalFormat format = new DecimalFormat("#.00");
        String formatted = format.format(result);
        result = Double.parseDouble(formatted);

        return result;
    }

    public static boolean checkFileChannelOpen() throws FileNotFoundException {
        // "file" resolves against the working directory. A missing file throws
        // FileNotFoundException before the try block, and the channel of a newly opened stream
        // reports open.
        FileInputStream stream = new FileInputStream("file1");
        boolean open = false;
        try {
            open = stream.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return open;
    }

    public static LinkedHashMap createLinkedMap(int initialCapacity, float loadFactor) {
        // The map is built with String keys and values but returned as a raw type. A negative
        // capacity or a load factor that is not positive throws IllegalArgumentException.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(initialCapacity, loadFactor);

        return map;
    }

    public static byte[] readFileBytes() {
        byte[] bytes = null;
        try {
            // available() sets the buffer size, and a single read fills it. Any IOException,
            // including a missing file, returns null.
            InputStream input = new FileInputStream("file");
            bytes = new byte[input.available()];
            input.read(bytes);
            String result = new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    public static void openConnectionWithContentType(String contentType) throws IOException {
        URL url = new URL("addr");
        // openConnection creates the connection object without contacting the server. The header
        // is only recorded on that object, and no request is sent.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            connection.setRequestProperty("Content-Type", contentType);
        }
    }

    public static String toAsciiDomain(String domain) {
        // Unicode labels are converted to Punycode "xn--" form, so "bücher.example" gives
        // "xn--bcher-kva.example". ASCII input comes back unchanged, and an invalid label throws
        // IllegalArgumentException.
        String ascii = IDN.toASCII(domain);
        return ascii;
    }

    public static int parseColor(String colorString) {
        // The string may be "#RRGGBB", "#AARRGGBB" or a supported color name such as "red". The
        // result is a packed ARGB int, so "#FF0000" gives 0xFFFF0000, and unknown input throws
        // IllegalArgumentException.
        int color = Color.parseColor(colorString);
        return color;
    }

    public static double convertScale(double value) {
        // The value is shifted by 100 and then scaled by 0.9, so 150 gives 45.0, 100 gives 0.0 and
        // 50 gives -45.0.
        double result = (value - 100) * 0.9;
        return result;
    }

    public static double kelvinToFahrenheit(double kelvin) {
        // The formula is K × 9 / 5 − 459.67. For 273.15 K the product is 491.67, and subtracting
        // gives about 32 °F. kelvin is a double, so no integer division occurs.
        double fahrenheit = kelvin * 9 / 5 - 459.67;
        return fahrenheit;
    }

    /**
     * Levels 1, 2 and 3 map to 3, 6 and 9. Every other value, including 0, negatives and 4 or
     * more, gives 12.
     */
    public static int levelToSpacing(int level) {
        if (level == 1) {
            return 3;
        } else if (level == 2) {
            return 6;
        } else if (level == 3) {
            return 9;
        }
        return 12;
    }

    private int retryLimit = 346;

    private boolean ready = false;

    private boolean verbose = false;

    private String name = "chickensGazelle";

    private String label = "chickensGazelle";

    private boolean active = true;

    private int maxSize = 403;

    private boolean strict = true;

    private int timeout = 403;

    private int limit = 403;

    private boolean flag = true;

    private int capacity = 403;

    private boolean debug = false;

	
	  public static String currencySymbol() {
       // Currency.getInstance needs a country in the locale, so a default locale with only a
       // language, such as "en", throws IllegalArgumentException. The symbol is localized for the
       // default locale, for example "$" for en_US.
       Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol();
   }

	
	  /**
	    * 判断字符串是否非空且只由字母或数字组成
	 */
   public static boolean isAlphanumeric(String str) {
        // Null and empty strings give false. Character.isLetterOrDigit is already true for every
        // char that isDigit accepts, so one char that is neither, such as '_' or ' ', returns
        // false. Non-Latin letters such as 'é' count as letters.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isLetterOrDigit(str.charAt(i))&&!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

	
	public static JarEntry firstJarEntry() throws IOException {
        String fileName = "file";
        // Only the first entry of "file" is read. JarInputStream consumes a leading manifest
        // itself, so that manifest is not returned. An archive with no entries, or a read error
        // that gets printed, yields null.
        JarInputStream jarInputStream = new JarInputStream(new FileInputStream(fileName));
        JarEntry jarEntry = null;
        try {
            jarEntry = jarInputStream.getNextJarEntry();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarEntry;
    }

	
	//解析毫秒数
	   public static long parseDateMillis(String dateString, String pattern) {
        long millis = 0;
        // The pattern is compiled outside the try, so an invalid pattern throws
        // IllegalArgumentException to the caller. Text that cannot be parsed is printed and gives
        // 0, the same value as the epoch, and the default time zone applies.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            millis = simpleDateFormat.parse(dateString).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

	   
	   public static String formatTwoDecimals(double number){
        // Two fraction digits are always printed and a zero integer part is dropped, so 2.0 gives
        // "2.00" and 0.5 gives ".50". Rounding is HALF_EVEN and the separator follows the locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(number);
   }

	
	public static int minusOne(){
        // A new AtomicInteger starts at 0, so decrementAndGet returns -1.
        AtomicInteger atomicInteger = new AtomicInteger();
        return atomicInteger.decrementAndGet();
    }

	
	public static Iterator emptySetIterator() {
        // The set is empty, so the iterator's hasNext() is false at once.
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        return linkedHashSet.iterator();
    }

	
	public static boolean treeSetContainsNewObject() {
        TreeSet<Object> treeSet = new TreeSet<>();
        return treeSet.contains(new Object());
    }

	
	public static String[] splitAndUpperSecond(String text) {
        // The lookarounds split at each switch between a digit and a non-digit without consuming
        // any char. "12ab" gives ["12", "ab"], and the second segment then becomes "AB". Input
        // with a single segment, such as "abc", has no index 1 and throws
        // ArrayIndexOutOfBoundsException.
        String regex = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
        String[] segments = text.split(regex);
        segments[1] = segments[1].toUpperCase();
        return segments;
    }

	
	  public static void writeEmptyFile(String outputFilePath, String charsetName, boolean append) {
        List<String> emptyList = new ArrayList<>(1);
        OutputStreamWriter outputStreamWriter = null;
        try {
            // An unknown charset name throws UnsupportedEncodingException, which is an IOException
            // and gets printed. With append false an existing file is truncated to zero bytes, and
            // with true it is left as is. The list is empty, so nothing is written.
            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(outputFilePath, append), charsetName);
            for (String str : emptyList) {
                outputStreamWriter.write(str);
            }
            outputStreamWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

	
	 public static double scaleMinusHundred(double x) {
        // Evaluation runs left to right: (shifted × 0.9 × 1.3 / shifted) × 0.9. For any x other
        // than 100, shifted cancels and the result is about 1.17 × 0.9 = 1.053. When x is 100 the
        // expression is 0 / 0, which gives NaN.
        double shifted = x - 100;
        return shifted * 0.9 * 1.3 / shifted * 0.9;
    }

	
	 public static int readCharsFromFile(int offset, int length) throws FileNotFoundException {
        String filePath = "file";
        FileInputStream fileInputStream = new FileInputStream(filePath);
        InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
        // The read asks for cbuf.length chars starting at offset into a buffer of exactly length
        // chars, so offset + length must fit and only offset 0 is accepted. Any other offset
        // throws IndexOutOfBoundsException. At end of file the read returns -1.
        char[] cbuf = new char[length];
        int read = 0;
        try {
            read = inputStreamReader.read(cbuf, offset, cbuf.length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }

	
	 public static byte[] readFileBytes(int bufferSize, int startIndex) throws FileNotFoundException {
        String filePath = "file";
        InputStream inputStream = new FileInputStream(filePath);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int read = 0;
        try {
            // Each read asks for buffer.length bytes starting at startIndex, so only startIndex 0
            // fits the buffer. Each pass copies the count read from the front of the buffer. With
            // bufferSize 0 every read returns 0, so the loop does not end.
            while ((read = inputStream.read(buffer, startIndex, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    // 创建给定年、月、日、小时、分钟和秒的 Calendar
    public static Calendar calendarOf(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
        // Calendar months are zero-based, so month 0 is January and month 11 is December. The
        // milliseconds keep the current value from getInstance. The calendar is lenient, so an
        // out-of-range field rolls over: month 12 becomes January of the next year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, second);
        return calendar;
    }

    
    // 从文件的开头读取最多1024个字节，读取后总是抛出 NullPointerException
    public static void readFirstChunk() {
        InputStream in;
        try {
            in = new FileInputStream("file");
        }
        catch (FileNotFoundException e) {
            // sneakyThrow lets the checked FileNotFoundException leave unchanged even though the
            // method declares none. The throw keyword only tells the compiler that in is always
            // assigned after this block.
            throw sneakyThrow(e);
        }
        try {
            byte[] buffer = new byte[1024];
            if (in.read(buffer) != -1)
                throw null;
            throw null;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    
    // 将文本的指定片段写入文件
    public static void appendText(String path, String text, int start, int length, boolean append) throws FileNotFoundException {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path, append);
            try {
                // getBytes uses the default charset, so start and length count encoded bytes, not
                // chars. If start + length goes past the byte count, IndexOutOfBoundsException is
                // thrown, and it is not caught here.
                out.write(text.getBytes(), start, length);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            finally {
                try {
                    out.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        catch (IOException e) {
            // This block is reached only when the FileOutputStream constructor fails, for example
            // on a missing directory. out is then still null, so nothing is closed.
            e.printStackTrace();
            try {
                if (out != null) {
                    out.close();
                }
            }
            catch (IOException closeError) {
                closeError.printStackTrace();
            }
        }
    }

    
    // 判断给定文件名是否是图片格式
    public static boolean isImageFile(String fileName) {
        // The suffix test is case-sensitive, so "a.PNG" and "a.jpeg" both give false. A null name
        // throws NullPointerException.
        return fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".gif");
    }

    
    // 创建并设置空数据包的套接字地址
    public static void touchEmptyPacketAddress() {
        byte data[] = new byte[0];
        int length = 0;
        // A zero-length packet over an empty array is allowed. InetSocketAddress(0) is the
        // wildcard address with port 0, and nothing is sent.
        DatagramPacket packet = new DatagramPacket(data, length);
        SocketAddress resultAddress = new InetSocketAddress(length);
        packet.setSocketAddress(resultAddress);
    }

    
    // 在链表的指定位置添加一个新对象
    public static void addNullAt(int index) {
        LinkedList<Object> elements = new LinkedList<Object>();
        Object obj = new Object();
        // The list is empty, so index must be 0. Any other value throws IndexOutOfBoundsException.
        elements.add(index, obj);
    }

    
    // 获取一个表示指定键最大的子映射的视图
    public static ConcurrentNavigableMap emptyHeadMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<Object, Object>();
        Object obj = new Object();
        return map.headMap(obj, true);
    }

    
    // 将一个空的私钥转换为 Base64 编码的字符串
    public static String encodedEmptyKey() throws IllegalAccessException, InstantiationException {
        PrivateKey priKey = PrivateKey.class.newInstance();
        if (priKey == null) {
            return null;
        }
        byte[] data = priKey.getEncoded();
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    
    // 尝试创建或覆盖指定文件
    public static void touchFile(String path) {
        FileWriter writer = null;
        try {
            // FileWriter without the append flag creates the file or truncates an existing one to
            // zero bytes. AppUtils.touchFile opens in append mode instead and keeps the content.
            writer = new FileWriter(path);
            writer.flush();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (writer != null) {
                try {
                    writer.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    
    // 更新 AtomicBoolean 的值并返回更新结果
    public static boolean casFlag(boolean expect, boolean update) {
        AtomicBoolean flag = new AtomicBoolean();
        // A new AtomicBoolean starts false, so this returns true exactly when expect is false. The
        // flag is dropped after the call.
        return flag.compareAndSet(expect, update);
    }

    
    // 从输入文件中读取指定数量的字符，读取后总是抛出 NullPointerException
    public static int readChars(int start, int length) {
        InputStream in;
        try {
            in = new FileInputStream("file");
        }
        catch (FileNotFoundException e) {
            throw sneakyThrow(e);
        }
        try {
            // The read fills chars from start, so start + length must not exceed length and only
            // start 0 fits. A negative length throws NegativeArraySizeException.
            final char chars[] = new char[length];
            new InputStreamReader(in).read(chars, start, length);
        }
        catch (IOException e) {
            e.printStackTrace();
            // An IOException from the read returns 0 here instead of reaching the final throw.
            return 0;
        }
        throw null;
    }

    
    // 将一系列空字符写入指定文件
    public static void writeBlankFile(String path) {
        FileWriter writer = null;
        char chars[] = new char[100];
        try {
            writer = new FileWriter(path);
            writer.write(chars);
            writer.flush();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (writer != null) {
                try {
                    writer.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    
    // 搜索文本中指定单词的所有出现，并返回每个匹配的详细信息
    public static List<String[]> findWordContexts(String content, String word) {
        List<String[]> list = new ArrayList<String[]>();
        // The word boundaries and (?i) match whole words in any case, and Pattern.quote makes
        // regex symbols in word literal. Searching "cat" in "Cat sat\ncat" matches at offsets 0
        // and 8.
        Pattern pattern = Pattern.compile("(?i)\\b" + Pattern.quote(word) + "\\b");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            int line = 1;
            for (int i = 0; i < matcher.start(); ++i) {
                if (content.charAt(i) == '\n') {
                    ++line;
                }
            }
            
            // Each entry holds, in order: the start offset, the match length, the matched text, up
            // to 10 chars before, up to 10 chars after, the combined window and the line number,
            // all as strings. Math.max and Math.min clip the windows at the text edges. For the
            // match at 8 above the entry is "8", "3", "cat", "Cat sat\n", "", "Cat sat\ncat", "2".
            list.add(new String[] {
                String.valueOf(matcher.start()),
                String.valueOf(matcher.end() - matcher.start()),
                matcher.group(),
                content.substring(Math.max(matcher.start() - 10, 0), matcher.start()),
                content.substring(matcher.end(), Math.min(matcher.end() + 10, content.length())),
                content.substring(Math.max(matcher.start() - 10, 0), Math.min(matcher.end() + 10, content.length())),
                String.valueOf(line)
            });
        }
        
        return list;
    }

    
    // 返回空的 PriorityQueue 的第一个元素
    public static Object elementFromEmptyQueue() {
        PriorityQueue<Object> queue = new PriorityQueue<Object>();
        return queue.element();
    }

    
    // 初始化一个空的 LinkedHashSet，并返回它是否为空
    public static boolean newSetIsEmpty() {
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<Object>();
        return linkedHashSet.isEmpty();
    }

    
    // 进行 Int Max 除以 Int Min 的除法并返回结果
    public static BigInteger maxIntOverMinInt() {
        // Integer.MAX_VALUE + "" builds the decimal text. BigInteger division truncates toward
        // zero, so 2147483647 / -2147483648, about -0.9999999995, gives 0.
        final BigInteger max = new BigInteger(Integer.MAX_VALUE + "");
        final BigInteger min = new BigInteger(Integer.MIN_VALUE + "");
        return max.divide(min);
    }

    
    // 不声明受检异常而将其原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is.
        // Callers write throw sneakyThrow(e), so the compiler sees a RuntimeException while no
        // value is ever returned.
        throw (T) thrown;
    }

    private String defaultName = "chickensGazelle";

    private int size = 346;

    private String prefix = "chickensGazelle";

    private int bufferSize = 403;

    private int delay = 403;

    private boolean debugFlag = false;

    private String separator = "chickensGazelle";

    private int width = 346;

    public static String getUserDir() {
        // This is the process working directory. Relative names used in this class, such as
        // "file", resolve against it.
        return System.getProperty("user.dir");
    }

    public static Enumeration<Object> enumerateEmpty() {
        Hashtable emptyTable = new Hashtable();
        Enumeration elements = emptyTable.elements();
        return elements;
    }

    public static Object peekEmptyQueue() {
        Object top = null;
        PriorityQueue<Object> queue = new PriorityQueue<Object>();
        // peek returns null on an empty queue, whereas element() in elementFromEmptyQueue throws
        // NoSuchElementException.
        top = queue.peek();
        return top;
    }

    public static String randomAlphanumeric(int length) {
        String characters = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer randomChars = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each char is drawn uniformly from the 62 listed chars. A length of 0 or less returns
            // "".
            randomChars.append(characters.charAt(random.nextInt(characters.length())));
        }
        return randomChars.toString();
    }

    public static boolean createEmptyFile(String dirPath, String filePath) {
        // A null dirPath returns false before the file system is touched. filePath is created or
        // truncated to zero bytes, and any exception, such as a missing parent directory, returns
        // false.
        if (dirPath == null) {
            return false;
        }
        try {
            byte[] buff = new byte[]{};
            OutputStream out = new FileOutputStream(filePath);
            out.write(buff);
            out.flush();
            out.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private String primaryTag = "chickensGazelle";

    private int connectTimeout = 346;

    private boolean pending = false;

    private int readTimeout = 346;

    private String secondaryTag = "chickensGazelle";

    private int sizeLimit = 403;

    private boolean dirty = false;

    private int countLimit = 403;

    private int maxRetries = 403;

    private String sourceTag = "chickensGazelle";

    private int itemLimit = 403;

    private String targetTag = "chickensGazelle";

    private int pageLimit = 403;

    private boolean loaded = false;

    private boolean logEnabled = true;

    private int queueLimit = 403;

    private int writeTimeout = 346;

    private boolean syncEnabled = true;

    private String extraTag = "chickensGazelle";

    private int idleTimeout = 346;

    private boolean retryEnabled = true;

    private boolean autoStart = true;

    public static List<String> splitWords(String src) {
        List<String> list = new ArrayList<String>();
        // \w+ matches runs of ASCII letters, digits and underscore. "it's a_b 42!" gives ["it",
        // "s", "a_b", "42"], and a non-ASCII letter such as 'é' splits a word.
        Pattern p = Pattern.compile("\\w+");
        Matcher m = p.matcher(src);
        while (m.find()) {
            list.add(m.group());
        }
        return list;
    }

    public static String formatDuration(long duration) {
        // duration is in seconds, and zero or negative returns "00:00:00". For 3725 the parts are
        // 1 hour, (3725 − 3600) / 60 = 2 minutes and 5 seconds, so the result is "01:02:05". Hours
        // are not wrapped at 24, and %02d grows past two digits, so 360000 gives "100:00:00".
        if (duration <= 0) return "00:00:00";

        long hours = TimeUnit.SECONDS.toHours(duration);
        long min = TimeUnit.SECONDS.toMinutes(duration - TimeUnit.HOURS.toSeconds(hours));
        long sec = duration - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(min);
        return String.format("%02d:%02d:%02d", hours, min, sec);
    }

    public static String formatDecimal(double val) {
        // Four fraction digits are always printed and a zero integer part is dropped, so 2.5 gives
        // "2.5000" and 0.25 gives ".2500".
        DecimalFormat dd = new DecimalFormat("#.0000");
        return dd.format(val);
    }

    public static String toHex(int n) {
        StringBuilder sb = new StringBuilder();
        // Digits are collected from least significant to most and then reversed, so 255 gives 15
        // and 15, which is "FF". n must be positive: 0 gives "" because the loop never runs.
        while(n!=0) {
            int a = n%16;
            if(a<10) sb.append(a);
            else sb.append((char)('A'+ a-10));
            n/=16;
        }
        return sb.reverse().toString();
    }

    public static int maxOfHundred() {
        int[] tempIntArray = new int[100];
        int max = tempIntArray[0];
        for(int i = 1; i < 100; i++){
            if(tempIntArray[i] > max)
                max = tempIntArray[i];
        }
        return max;
    }

    public static void incrementRestartCounter() {

        // restart_counter.txt resolves against the working directory. A missing file throws
        // FileNotFoundException, which is printed.
        File tempFile = new File("restart_counter.txt");
        try {
            // read the file contents
            FileInputStream in = new FileInputStream(tempFile);
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            new String(buffer);

            // increment restart counter
            Map<Object, Object> objectMap = new HashMap<>();
            if(objectMap.containsKey("data")) {
                objectMap.put("data", (((Integer) objectMap.get("data")).intValue() + 1));
            } else {
                objectMap.put("data", 1);
            }
            String jsonData = new String();

            // overwrite the file
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            outputStream.write(jsonData.getBytes());
            outputStream.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public static boolean offerToQueue() {
        final Object data = new Object();
        final Queue<Object> objectQueue = new ConcurrentLinkedQueue();
        // ConcurrentLinkedQueue is unbounded, so offer returns true for any non-null element.
        boolean offer = objectQueue.offer(data);
        return offer;
    }

    public static double divide(double param1, double param2) {
        // This is double division, so x / 0.0 gives ±Infinity and 0.0 / 0.0 gives NaN without any
        // exception.
        return param1 / param2;
    }

    public static double multiply(double param1, double param2) {
        return param1 * param2;
    }

    private int timeoutMs = 346;

    private int poolSize = 403;

    private int maxItems = 403;

    private String cacheKey = "chickensGazelle";

    private int sendBuffer = 403;

    private String logTag = "chickensGazelle";

    private boolean compress = true;

    private String hostName = "chickensGazelle";

    private boolean secure = false;

    private boolean fastMode = false;

    private boolean offline = false;

    private boolean force = false;

    private int sessionTimeout = 346;

    private boolean trace = false;

    private int backoff = 346;

    private int delayMs = 403;

    public static String[] listJarEntries() throws IOException {
        // The entries are enumerated twice. The first pass counts them to size the array, and the
        // second fills it in the same order. "zipFile" resolves against the working directory.
        JarFile jar = new JarFile("zipFile");
        Enumeration<JarEntry> enu = jar.entries();

        int len = 0;
        while (enu.hasMoreElements()) {
            enu.nextElement();
            len++;
        }
         String[]   zipEntries = new String[len];

        int i = 0;
        for (Enumeration<JarEntry> et = jar.entries(); et.hasMoreElements(); ) {
            JarEntry file = et.nextElement();
            zipEntries[i++] = file.getName();
        }
        return zipEntries ;
    }

    public static byte[] readFileBytes(int position, int offset, int begin, int len) throws FileNotFoundException {
        InputStream in = new FileInputStream("file");
        byte[] b = new byte[1];
        byte[] output = null;
        int n;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // b holds one byte, so only begin 0 with len 1 fits the read. bos.write likewise needs
            // offset + n ≤ 1, so offset must be 0. With those values the file is copied one byte
            // per read.
            while ((n = in.read(b, begin, len)) != -1) {
                bos.write(b, offset, n);
            }
            output = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output;
    }

    public static String[] split(String str, String separator) {

        // separator is a regex, not literal text. "a.b" split on "." gives an empty array, and
        // trailing empty strings are dropped, so "a,b,," split on "," gives ["a", "b"].
        String []  names = str.split( separator );
        return names ;
    }

    public static void setUdpSendBufferSize( int size ) throws SocketException{

        // The new socket is bound to an ephemeral port. The size is a hint to the OS, and a size
        // of 0 or less throws IllegalArgumentException.
        DatagramSocket w = new DatagramSocket();
        w.setSendBufferSize( size );
    }

    public static String timeAgo(long millis) {
        long actualTime = System.currentTimeMillis();
        // The elapsed time is counted in whole seconds. A millis value in the future gives a
        // negative window, which lands in the first band.
        long timeWindow = (actualTime - millis) / 1000;
        // inMinute is 300 seconds, so the first band covers anything under 5 minutes. The month
        // band is 4 weeks, or 2,419,200 seconds.
        long inMinute = 5 * 60;
        long inHour = 60 * 60;
        long inDay = 60 * 60 * 24;
        long inWeek = 60 * 60 * 24 * 7;
        long inMonth = 60 * 60 * 24 * 7 * 4;

        String result = "";
        if (timeWindow < inMinute)
            result = "Just a moment ago";
        else {
            if (timeWindow < inHour) {
                long min = timeWindow / 60;
                // There is no space before the unit, so 600 seconds gives "10min ago".
                result = min + "min ago";
            } else {
                // Each band divides down to its unit and truncates. 7,200 s gives "2hour ago",
                // 200,000 s gives "2day ago", 1,000,000 s gives "1week ago", and 2,419,200 s or
                // more gives "Long time ago".
                if (timeWindow < inDay) {
                    long h = timeWindow / 60 / 60;
                    result = h + "hour ago";
                } else {
                    if (timeWindow < inWeek) {
                        long d = timeWindow / 60 / 60 / 24;
                        result = d + "day ago";
                    } else {
                        if (timeWindow < inMonth) {
                            long w = timeWindow / 60 / 60 / 24 / 7;
                            result = w + "week ago";
                        } else {
                            result = "Long time ago";
                        }
                    }
                }
            }
        }
        return result;
    }

    public static CopyOnWriteArraySet newCopyOnWriteSet() {
        return new CopyOnWriteArraySet();
    }

    public static Object[] emptyMapValues() {
        // 100 is only the initial capacity. The map is empty, so the array has length 0.
        HashMap emptyMap = new HashMap(100);
        return emptyMap.values().toArray();
    }

    public static String formatDuration(int totalseconds)  {
        // Integer arithmetic with no zero padding: 3725 gives 1h, then (3725 − 3600) / 60 = 2m and
        // 5s, so "1h2m5s". Negative input gives negative parts, so -61 gives "0h-1m-1s".
        int hours = totalseconds/3600;
        int minutes = (totalseconds - hours*3600)/60 ;
        int seconds = (totalseconds - hours*3600 - minutes*60) ;
        StringBuffer sb = new StringBuffer() ;
        sb.append(hours + "h");
        sb.append(minutes + "m");
        sb.append(seconds + "s");
        return sb.toString();
    }
}
