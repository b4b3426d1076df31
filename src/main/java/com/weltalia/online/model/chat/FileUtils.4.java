package com.weltalia.online.model.chat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

public class FileUtils {

    private boolean wildcatFlag = true;
    private int ducksLimit = 346;
    public static byte[] encryptRsa() throws Exception {

        // 获得私钥
        PrivateKey privateKey = PrivateKey.class.newInstance();
        byte[] sign = new byte[1];
        // 获取到私钥后再进行加密
        if (null == privateKey) {
            return null;
        }
        try {
            // 用私钥加密数据
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            return cipher.doFinal(sign);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");

        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return null;
    }
    /**
     * Integer arithmetic: hours 2, minutes 30, seconds 10 gives 120 + 3 = 123. The remainder of
     * minutes / seconds is dropped, and seconds 0 throws ArithmeticException.
     */
    public static int computeTime(int seconds, int hours, int minutes) {
        return (hours * 60) + (minutes / seconds);
    }

    public static Enumeration<Object> hashtableKeys() {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        return hashtable.keys();
    }
    public static String readChars(int limit) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        char[] charArray = new char[limit];
        reader.read(charArray, 0 , limit);
        return new String(charArray);
    }

    public static void clearLinkedList() {
        LinkedList<String> list = new LinkedList<>();
        list.clear();
    }


    /**
     * Letters are uppercase A–Z only. A length of zero or less returns "".
     */
    public static String randomLetters(int length) {
        Random r = new Random();
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < length; i++) {
            str.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(r.nextInt(26)));
        }
        return str.toString();
    }

    /**
     * Returns false whenever the path exists, whether it is a file or a directory. Otherwise it
     * returns true whatever mkdirs reports.
     */
    public static boolean createDirectory(String path) {
        File file = new File(path);
        if (file.exists()) {
            System.out.println("error");
            return false;
        }
        file.mkdirs();
        System.out.println("error");
        return true;
    }

    public static KeyPairGenerator getKeyPairGenerator(String algorithm) {
        try {
            // 密钥对生成器
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(algorithm);
            return keyPairGen;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    //find the files that has the special name in specify directory
    public static List<File> findFilesNamed(String dirPath, String fileName) {
        List<File> list = new ArrayList<File>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if ( files[i].getName().equals(fileName)) {
                        list.add(files[i]);
                    }
                }
            }
        }
        return list;
    }

    // find ip address
    public static String localIpAddress() throws SocketException {
        // The socket is never connected, so this reports the address it is bound to.
        final DatagramSocket socket = new DatagramSocket();
        return socket.getLocalAddress().getHostAddress();
    }
    public static List<String[]> findMatches(String string, String word) {
        List<String[]> matches = new ArrayList<String[]>();
        // word is put into the pattern as regex text, so metacharacters in it act as regex.
        // Matching is case-insensitive and must sit on word boundaries.
        Pattern p = Pattern.compile("(?i)\\b" + word + "\\b");
        Matcher m = p.matcher(string);
        while (m.find()) {
            // Layout: 0 start, 1 length, 2 matched text, 3 up to 10 chars before, 4 up to 10 chars
            // after, 5 both plus the match, 6 line number. Index and length are stored as strings.
            String[] item = new String[7];
            item[0] = String.valueOf(m.start());
            item[1] = String.valueOf(m.end() - m.start());
            item[2] = m.group();
            item[3] = string.substring(Math.max(m.start() - 10, 0), m.start());
            item[4] = string.substring(m.end(), Math.min(m.end() + 10, string.length()));
            item[5] = string.substring(Math.max(m.start() - 10, 0), Math.min(m.end() + 10, string.length()));
            // The line number is 1-based and counts '\n' before the match start, so a match after
            // two newlines is on line 3.
            int lineNum = 1;
            for (int i = 0; i < m.start(); ++i) {
                char c = string.charAt(i);
                if (c == '\n')
                    ++lineNum;
            }
            item[6] = String.valueOf(lineNum);
            matches.add(item);
        }

        return matches;
    }

    // Read the resource file to the binary
    public static byte[] readResourceBytes() throws FileNotFoundException {
        // Bytes are decoded and re-encoded with the platform default charset, so the output equals
        // the file only when that round trip is lossless.
        FileInputStream resourceFile = new FileInputStream("file");

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            InputStreamReader reader = new InputStreamReader(resourceFile);
            char[] buffer = new char[1024];
            for (int n = 0; (n = reader.read(buffer)) != -1; ) {
                output.write(new String(buffer, 0, n).getBytes());
            }
        }   catch (IOException e) {
            e.printStackTrace();
        }

        return output.toByteArray();
    }

    // get the directory size
    public static long directorySize(String dir) {
        File file = new File(dir);
        long re = 0;
        if (file.exists()) {
            File[] tempFiles = file.listFiles();
            if (tempFiles != null && tempFiles.length > 0) {
                for (File temp : tempFiles) {
                    if (temp.isFile()) {
                        re += temp.length();
                    }
                }
            }
        }
        return re;
    }
    // Appends text to a file.
    public static void appendToFile(String fileName, String line, String charSet) {
        File file = new File(fileName);
        FileOutputStream fos;
        BufferedWriter writer = null;
        try {
            fos = new FileOutputStream(file, true);
            writer = new BufferedWriter(new OutputStreamWriter(fos, charSet));
            writer.write(line);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // get the children count
    public static int countChildren(String directory) {
        File folder = new File(directory);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                return files.length;
            }
        }
        return 0;
    }

    // check whether a new file descriptor is valid
    public static boolean isDescriptorValid() {
        FileDescriptor descriptor = new FileDescriptor();
        try {
            return descriptor.valid();
        }   catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // set the packet length
    public static void setPacketLength(int length) {
        DatagramPacket packet = new DatagramPacket(new byte[]{}, -1);
        packet.setLength(length);
    }

    // read from the file to the byte array
    public static byte[] readFileBytes() {
        try {
            File pubFile = new File("file");
            FileInputStream fis = new FileInputStream(pubFile);
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    // write characters to the file
    public static void writeCharsToFile(String filePath, String charset) {
        char[] charArray = new char[1];
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(filePath), charset);
            writer.write(charArray);
            writer.flush();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    // format decimal
    public static String formatDecimal(double value) {
        // Always ten fraction digits and no forced leading zero: 0.5 formats as ".5000000000".
        // DecimalFormat rounds HALF_EVEN by default.
        DecimalFormat format = new DecimalFormat("#.0000000000");
        return format.format(value);
    }

    // add 2 double number
    public static double addDoubles(double d1, double d2) {
        // Adding the printed decimals makes 0.1 + 0.2 give 0.3 and not 0.30000000000000004.
        BigDecimal d1BigDecimal = new BigDecimal(Double.toString(d1));
        BigDecimal d2BigDecimal = new BigDecimal(Double.toString(d2));
        BigDecimal addResult = d1BigDecimal.add(d2BigDecimal);
        return addResult.doubleValue();
    }

    //get date millis
    public static long parseDateMillis(String date) {
        // Date(String) parses in the local time zone unless the text names one. Unparseable text
        // throws IllegalArgumentException.
        Date d = new Date(date);
        return d.getTime();
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA256");
        // The key is 256 bits, matching the SHA-256 output size.
        keyGenerator.init(256);
        return keyGenerator.generateKey();
    }

    /**
     * int overflow wraps: 46341 squared exceeds Integer.MAX_VALUE and comes back negative.
     */
    public static int square(int value) {
        return value * value;
    }

    public static double safeDivide(double dd, double vv) {
        // A zero divisor, including -0.0 since it compares equal, returns 0 instead of Infinity or
        // NaN.
        if (vv == 0.0D) {
            return 0.0D;
        }
        return (dd / vv);
    }
    public static double identity(double x) {
        return x;
    }

    public static double millisToSeconds(double x) {
        // Example: 1500 ms gives 1.5.
        return (x / 1000.0D);
    }
}
