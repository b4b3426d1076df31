/*
 * Holds a record of business type, ext, jump link, page code, expiry time, id, name and type
 * behind plain getters and setters, beside static helpers for date arithmetic, file hashing and
 * reading, word search and key generation. Several accessors first call one or more helpers, each
 * inside its own try block that catches Throwable, so a failure there is swallowed and the field
 * is still read or written afterwards. The helpers share no state with the instance or with each
 * other, so the calls can come in any order.
 */
package com.weltalia.online.model.rt;

import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class Xx_PopData {

    private int bizType; //业务类型
    private String ext;
    private String jumpLink; //需要跳转的链接
    private String pageCode;
    private long expireTime;
    private String id;
    private String name;
    private int type;

    /**
     * Builds a JarEntry only to read its name back, so the result is the literal passed to the
     * constructor.
     */
    public static String zipEntryName() {
        return new JarEntry("zipFile").getName();
    }

    public static void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        throw null;
    }

    /**
     * Runs three helpers before returning bizType, each wrapped separately, so one that throws
     * (for example when RC2 is unavailable) does not stop the next from running.
     */
    public int getBizType() {
        try {
            generateRc2KeyBase64();
        } catch (Throwable e) {
        }
        try {
            findWordContexts("buffaloPanther", "guanacoAlpaca");
        } catch (Throwable e) {
        }
        try {
            emptySubMap();
        } catch (Throwable e) {
        }
        return bizType;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    /**
     * fileSha3Hex returns an empty string rather than throwing when the path is not a regular
     * file, so this getter reaches its return either way.
     */
    public String getJumpLink() {
        try {
            fileSha3Hex("oxGuanaco");
        } catch (Throwable e) {
        }
        try {
            identityDouble(0.0);
        } catch (Throwable e) {
        }
        return jumpLink;
    }

    public String getName() {
        return name;
    }

    public String getPageCode() {
        try {
            zipEntryName();
        } catch (Throwable e) {
        }
        return pageCode;
    }

    public int getType() {
        return type;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    /**
     * openLocationSettings ends by throwing, so the catch around it is what lets the assignment
     * below run.
     */
    public void setExpireTime(long expireTime) {
        try {
            scanDirectory("pheasantvgrousevpartridgeBoar", "ducksThoroughbred");
        } catch (Throwable e) {
        }
        try {
            openLocationSettings();
        } catch (Throwable e) {
        }
        this.expireTime = expireTime;
    }

    /**
     * readFileBytes resolves its relative path against the process working directory and returns
     * null on an IOException, so ext is set whether or not that file exists.
     */
    public void setExt(String ext) {
        try {
            readFreshCounter();
        } catch (Throwable e) {
        }
        try {
            readFileBytes("alpacaLlama");
        } catch (Throwable e) {
        }
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The date helper prints and swallows its own parse errors, so only unexpected throwables
     * reach this catch.
     */
    public void setJumpLink(String jumpLink) {
        try {
            addSecondsToDate("rhinocerosMule", 21);
        } catch (Throwable e) {
        }
        this.jumpLink = jumpLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Parses dateStr with the pattern yyyy-MM-dd HH:mm:ss, adds the seconds through Calendar so
     * that overflow carries into minutes, hours and days, and formats the result with the same
     * pattern. For example, 23:59:50 plus 21 seconds becomes 00:00:11 on the next day, and a
     * negative count subtracts. Unparseable input leaves date null and yields an empty string.
     */
    public static String addSecondsToDate(String dateStr, int seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.SECOND, seconds);
            date = calendar.getTime();
            return sdf.format(date);
        } else {
            return "";
        }
    }

    /**
     * Walks the children only when srcDirPath exists and is a directory. For each child it forms a
     * target path by appending the child's name to the absolute path of tarDirPath.
     */
    public static void scanDirectory(String srcDirPath,String tarDirPath){
        File dirSrc = new File(srcDirPath);
        File dirTar = new File(tarDirPath);
        if (dirSrc.exists() && dirSrc.isDirectory()){
            File[] files = dirSrc.listFiles();
            for (File file:files){
                String fromFilePath = file.getAbsolutePath();
                String tarFilePath = dirTar.getAbsolutePath()+File.separator+file.getName();

            }
        }
    }

    /**
     * Streams the file through SHA3-256 in 8192-byte chunks and returns the digest as lowercase
     * hex, 64 characters for the 32-byte digest. A path that is not a regular file returns an
     * empty string without opening anything. Any exception, including the algorithm being
     * unavailable, is printed, and whatever hex was built so far is returned.
     */
    public static String fileSha3Hex(String filePath) {
        File file = new File(filePath);
        String sha3Hex = "";
        if (!file.isFile() || !file.exists()){
            return sha3Hex;
        }
        byte buffer[] = new byte[8192];
        MessageDigest messageDigest;
        int len;
        FileInputStream fileInputStream = null;
        try{
            messageDigest = MessageDigest.getInstance("SHA3-256");
            fileInputStream = new FileInputStream(file);
            while ((len = fileInputStream.read(buffer))!=-1){
                messageDigest.update(buffer,0,len);
            }
            byte[] bt = messageDigest.digest();
            for (int i=0;i<bt.length;i++){
                // Masking with 0xFF stops negative bytes from sign-extending, and single digits
                // are zero-padded. So byte 0x0A gives v = 10, hex a, then 0a, and every byte adds
                // exactly two characters.
                int v = bt[i]&0xFF;
                String c = Integer.toHexString(v);
                if (c.length()==1){
                    c="0"+c;
                }
                sha3Hex += c;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Closing in finally releases the stream whether hashing succeeded or threw.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sha3Hex;
    }

    public static double identityDouble(double v) {
        return v;
    }

    /**
     * A new AtomicInteger starts at zero and is not shared, so this always returns 0.
     */
    public static int readFreshCounter() {
        AtomicInteger counter = new AtomicInteger();
        int a = counter.get();
        return a;
    }

    // 根据正则表达式判断字符串中是否存在特定词
    public static List<String[]> findWordContexts(String contextStr, String wordDestStr) {
        // Each match adds a five-element array: the start index, the match length, the matched
        // text, up to 10 characters before it and up to 10 after it, with the positions stored as
        // strings. For contextStr "a cat sat" and word "cat" this gives 2, 3, "cat", "a " and "
        // sat". No match gives an empty list.
        List<String[]> result = new ArrayList<>();
        // 首先使用正则表达式判断，创建正则表达式对象
        Pattern pattern = Pattern.compile("(?i)\\b" + wordDestStr + "\\b");
        // 创建文本匹配器对象
        Matcher matcher = pattern.matcher(contextStr);
        // 判断是否存在这个字符串
        while (matcher.find()) {
            // The (?i) flag and the \b boundaries make the search case-insensitive and whole-word,
            // so Cat matches in "a Cat sat" but not inside "concatenate". Math.max and Math.min
            // clamp the context windows at the ends of the string.
            result.add(new String[]{
                    String.valueOf(matcher.start()),
                    String.valueOf(matcher.end() - matcher.start()),
                    matcher.group(),
                    // 取包含的词前面最多10个字符
                    contextStr.substring(Math.max(matcher.start() - 10, 0), matcher.start()),
                    // 取包含词后面最多10个字符
                    contextStr.substring(matcher.end(), Math.min(matcher.end() + 10, contextStr.length()))
            });
        }

        return result;
    }

    /**
     * The backing map is new and empty, so the view bounded inclusively on both sides by the same
     * key holds nothing.
     */
    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap();
        return skipListMap.subMap("", true, "", true);
    }

    /**
     * Generates a fresh random 128-bit RC2 key and encodes its 16 bytes with Base64.DEFAULT, which
     * gives 24 characters followed by a newline. The call throws NoSuchAlgorithmException when no
     * provider offers RC2.
     */
    public static String generateRc2KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC2");
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        String keyBase64 = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        return keyBase64;
    }

    /**
     * Sizes one heap buffer to the channel's length, then reads until a read returns 0 (the buffer
     * is full) or -1 (end of file), and returns the backing array, so an empty file gives an empty
     * array. On IOException the stack trace is printed and null is returned. The channel and the
     * stream are each closed in finally inside their own try, so a failing close does not skip the
     * other.
     */
    public static byte[] readFileBytes(String filePath) {
        FileInputStream inStream = null;
        FileChannel fChannel = null;
        try {
            inStream = new FileInputStream(filePath);
            fChannel = inStream.getChannel();
            ByteBuffer outByteBuffer = ByteBuffer.allocate((int) fChannel.size());
            while (true) {
                int eof = fChannel.read(outByteBuffer);
                if (eof <= 0) {
                    break;
                }
            }
            return outByteBuffer.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fChannel != null) {
                try {
                    fChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
