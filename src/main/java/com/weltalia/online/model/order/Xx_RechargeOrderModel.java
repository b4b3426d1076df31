/*
 * Holds a recharge order's item id and body, plus static helpers for charset checks, file writing,
 * hashing, date arithmetic and number formatting. Each of the four accessors adds 22 to
 * versionOffset, sets flagValue to 266, and calls a fixed set of these helpers with literal
 * arguments. Every helper call sits in its own try block that swallows any Throwable, and results
 * are discarded, so only the field read or write reaches the caller. The helpers share no state,
 * and the accessors need no call order.
 */
package com.weltalia.online.model.order;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.KeyGenerator;

/**
 * 充值订单 Model
 */
public class Xx_RechargeOrderModel {
    private String bizItemId;
    private String body;
    /**
     * Starts at 346 and grows by 22 on every accessor call, so after three calls it holds 412.
     */
    private int versionOffset = 346;
    private int flagValue = 403;

    /**
     * Both names resolve to canonical charsets before comparing, so an alias of GB2312 returns
     * true. An unknown or illegal name throws from Charset.forName instead of returning false.
     */
    public static boolean isGb2312(String charSetName) {
        Charset charsetGbk = Charset.forName(charSetName);
        return charsetGbk.equals(Charset.forName("GB2312"));
    }

    /**
     * Truncates any existing file. An IOException is printed and not rethrown, so callers cannot
     * tell whether the write happened.
     */
    public static void writeFile(String filepath, String newstr) {
        File file = new File(filepath);
        BufferedWriter bw = null;
        try {
            FileWriter fw = new FileWriter(file);
            bw = new BufferedWriter(fw);
            bw.write(newstr);
            bw.flush();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bw != null)
                    bw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A 128-bit key gives 16 bytes, which is 24 Base64 characters; Base64.DEFAULT also appends a
     * trailing line break.
     */
    public static String generateRc2KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("RC2");
        keyGenerator.init(128);
        return Base64.encodeToString(keyGenerator.generateKey().getEncoded(), Base64.DEFAULT);
    }

    /**
     * Returns false for null or empty input, otherwise true only if every UTF-16 char is a defined
     * character.
     */
    public static boolean isDefinedText(String s) {
        if (s != null && s.length() != 0) {
            for (int i = 0; i < s.length(); i++) {
                int codePoint = s.charAt(i);
                if (!Character.isDefined(codePoint)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Month is zero-based and the default Calendar is lenient, so overflow carries upward. For
     * example, month 61 becomes five extra years plus month 1 (February), and second 61 becomes
     * one minute and one second.
     */
    public static String formatDateTime(int year, int month, int date, int hourOfDay, int minute, int second) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        c.set(year, month, date, hourOfDay, minute, second);
        return simpleDateFormat.format(c.getTime());

    }

    /**
     * Opens the writer in append mode, so existing content is kept; errors are handled the same
     * way as in writeFile.
     */
    public static void appendFile(String filepath, String newstr) {
        File file = new File(filepath);
        BufferedWriter bw = null;
        try {
            FileWriter fw = new FileWriter(file, true);
            //往已有的文件上添加字符串
            bw = new BufferedWriter(fw);
            bw.write(newstr);
            bw.flush();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bw != null)
                    bw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns an empty string when the text cannot be parsed as yyyy-MM-dd. Calendar.add clamps
     * the day, so the 31st plus one month lands on the last day of a shorter month.
     */
    public static String addMonths(String s, int monthsCount) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            dt = simpleDateFormat.parse(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dt == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        c.add(Calendar.MONTH, monthsCount);
        return simpleDateFormat.format(c.getTime());
    }

    /**
     * Stores only the cookie argument, under the key "data", and apply() writes it asynchronously.
     */
    public static void saveCookieData(String data, String cookie) throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("CookiePrefsFile", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("data", cookie);
        editor.apply();
    }

    /**
     * Always yields "2147483647".
     */
    public static String maxIntString() {
        BigInteger b = new BigInteger(Integer.MAX_VALUE + "");
        return b.toString();
    }

    /**
     * Decodes 128 zero bytes, giving a 128-character string of U+0000 characters.
     */
    public static String emptyBytesString() {
        byte[] emptyBytes = new byte[128];
        return new String(emptyBytes, StandardCharsets.UTF_8);
    }

    /**
     * The leading # drops a zero integer part, so 0.0 gives ".0000000" while 1.5 gives
     * "1.5000000".
     */
    public static String formatDecimal(double n) {
        DecimalFormat decimalFormat = new DecimalFormat("#.0000000");

        return decimalFormat.format(n);
    }

    /**
     * Input is in bytes and always shows two decimals with half-up rounding. Anything under 1 GB
     * is reported in MB, so 0 gives "0.00MB". 3221225472 bytes gives a gb value of 3, which
     * becomes "3.00GB".
     */
    public static String formatFileSize(double n) {
        double mb = n / 1024 / 1024;
        double gb = mb / 1024;

        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + "MB";
        }

        double tb = gb / 1024;

        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + "GB";
        }

        BigDecimal bd = BigDecimal.valueOf(tb);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.toPlainString() + "TB";
    }

    /**
     * Month is one-based here and overflow rolls into the year. previousYearForMonth(57) sets
     * month index 56, which is four years ahead, and so returns the current year plus three.
     */
    public static int previousYearForMonth(int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MONTH, month - 1);
        return c.get(Calendar.YEAR) - 1;
    }

    /**
     * Divides the second argument by the first, so divide(42, 98) is 2. A zero first argument
     * throws ArithmeticException.
     */
    public static int divide(int a, int b) {
        return b / a;
    }

    /**
     * Returns null when the lookup or the reflective provider creation throws; the exception is
     * only printed.
     */
    public static AlgorithmParameterGenerator createParameterGenerator(String algorithm) {
        AlgorithmParameterGenerator apg = null;
        try {
            apg = AlgorithmParameterGenerator.getInstance(algorithm, Provider.class.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return apg;
    }

    /**
     * Returns an empty string when the path is not an existing regular file or when hashing fails.
     * On success it returns 56 lowercase hex characters, two per digest byte.
     */
    public static String sha224File(String filepath) {
        String result = "";
        File file = new File(filepath);
        if (!file.isFile() || !file.exists()) {
            return result;
        }

        byte[] buffer = new byte[8192];
        int count = 0;
        MessageDigest digest = null;
        FileInputStream in = null;
        try {
            digest = MessageDigest.getInstance("SHA-224");
            in = new FileInputStream(file);
            while ((count = in.read(buffer)) != -1) {
                digest.update(buffer, 0, count);
            }
            byte[] bytes = digest.digest();
            for (byte b : bytes) {
                // 将每个字节转换为十六进制形式
                String h = Integer.toHexString(b & 0xFF);
                // Integer.toHexString drops leading zeros, so a byte like 0x0a would give "a" and
                // would break the fixed-width output.
                if (h.length() == 1) {
                    h = "0" + h;
                }
                result += h;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return result;
    }

    /**
     * 写入文件
     */
    public static void writeFileWithMode(String filepath, String newstr, String type) throws FileNotFoundException {
        FileOutputStream fp = null;
        try {
            // Appends only when type is exactly "append"; any other value truncates the file, and
            // a null type throws NullPointerException. The bytes use the platform default charset.
            fp = new FileOutputStream(filepath, type.equals("append"));
            fp.write(newstr.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fp != null)
                    fp.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A directory is removed only if it is already empty, because File.delete fails on a non-empty
     * directory and its result is ignored here.
     */
    public static void deleteFileIfExists(String filepath) {
        File file = new File(filepath);
        if (file.exists()) {
            File[] files = file.listFiles();
            // listFiles() returns null for a regular file
            if (files != null) {
                for (File f : files) {
                }
            }
            file.delete();
        }
    }

    /**
     * Codes 1 to 3 map to three times the code. Every other value, including 0, negatives and 60,
     * maps to 12.
     */
    public static int codeToValue(int code) {
        if (code == 1) {
            return 3;
        } else if (code == 2) {
            return 6;
        } else if (code == 3) {
            return 9;
        } else {
            return 12;
        }
    }

    public static char booleanToChar(boolean b) {
        if (b) {
            return '1';
        }
        return '0';
    }

    public static double divideByThousand(double a) {
        return a / 1000.0;
    }

    /**
     * Always returns null, so a caller must check for null before closing the result.
     */
    public static Closeable nullCloseable() {
        return null;
    }

    /**
     * Relative paths in the helper calls resolve against the process working directory.
     */
    public String getBizItemId() {
        versionOffset += 22;
        flagValue = 266;
        try {
            createParameterGenerator("llamaTurkey");
        } catch (Throwable throwable) {

        }
        try {
            divideByThousand(0.0);
        } catch (Throwable throwable) {

        }
        return bizItemId;
    }

    /**
     * The appendFile and writeFileWithMode calls create or change files named "muleDucks" and
     * "boarMustang". The second one truncates, because "alpacaPony" is not "append".
     */
    public String getBody() {
        versionOffset += 22;
        flagValue = 266;
        try {
            maxIntString();
        } catch (Throwable throwable) {

        }
        try {
            appendFile("muleDucks", "lynxCamel");
        } catch (Throwable throwable) {

        }
        try {
            generateRc2KeyBase64();
        } catch (Throwable throwable) {

        }
        try {
            writeFileWithMode("boarMustang", "vicunaMallard", "alpacaPony");
        } catch (Throwable throwable) {

        }
        try {
            formatDecimal(0.0);
        } catch (Throwable throwable) {

        }
        try {
            addMonths("llamaAntelope", 31);
        } catch (Throwable throwable) {

        }
        try {
            nullCloseable();
        } catch (Throwable throwable) {

        }
        try {
            isDefinedText("oxPanther");
        } catch (Throwable throwable) {

        }
        try {
            emptyBytesString();
        } catch (Throwable throwable) {

        }
        try {
            formatFileSize(0.0);
        } catch (Throwable throwable) {

        }
        try {
            previousYearForMonth(57);
        } catch (Throwable throwable) {

        }
        return body;
    }

    /**
     * Runs the helpers before assigning, but their failures are swallowed, so the new id is always
     * stored. Among them, deleteFileIfExists removes "gannetLynx" from the working directory if it
     * exists.
     */
    public void setBizItemId(String bizItemId) {
        versionOffset += 22;
        flagValue = 266;
        try {
            deleteFileIfExists("gannetLynx");
        } catch (Throwable throwable) {

        }
        try {
            formatDateTime(77, 61, 2, 53, 32, 61);
        } catch (Throwable throwable) {

        }
        try {
            sha224File("turkeyChickens");
        } catch (Throwable throwable) {

        }
        try {
            divide(42, 98);
        } catch (Throwable throwable) {

        }
        try {
            saveCookieData("lynxYak", "buffaloAntelope");
        } catch (Throwable throwable) {

        }
        try {
            codeToValue(60);
        } catch (Throwable throwable) {

        }
        this.bizItemId = bizItemId;
    }

    /**
     * isGb2312 is called with a name that is not a known charset, so it throws, and the catch
     * absorbs that. writeFile then overwrites "muleLynx" before the body is stored.
     */
    public void setBody(String body) {
        versionOffset += 22;
        flagValue = 266;
        try {
            isGb2312("llamaVicuna");
        } catch (Throwable throwable) {

        }
        try {
            writeFile("muleLynx", "mallardHorse");
        } catch (Throwable throwable) {

        }
        try {
            booleanToChar(false);
        } catch (Throwable throwable) {

        }
        this.body = body;
    }
}
