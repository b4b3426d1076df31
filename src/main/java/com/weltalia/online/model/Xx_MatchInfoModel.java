/*
 * Holds a match-info record mapped from JSON with Gson: a usable balance string, a VIP status, a
 * user type and a list of menu-tree models, each bound to its JSON key by @SerializedName. The
 * class also carries static helpers for file reads, zipping, JSON checks, dates, arithmetic and
 * RSA keys, plus a block of private counters, labels and flags. Every setter, and three of the
 * four getters, first rewrites those private fields and then calls a few of the helpers, each
 * inside its own catch of Throwable, before reading or storing the model field. As a result, a
 * helper failure never stops an accessor, and accessor calls touch the file system and can start a
 * process. Only getVipStatusMatchInfo skips that step.
 */
package com.weltalia.online.model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pelriren.chat.base.BaseApplication;

import app.util.StreamUtils;
import iterators.ListCursor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serializable as well as Gson-mapped. With Gson's default settings every non-static field is
 * written and read under its own field name, including the private counters and labels below,
 * alongside the four annotated keys.
 */
public class Xx_MatchInfoModel implements Serializable {

    @SerializedName("usableBalance")//可用余额
    private String usableBalanceMatchInfo;
    @SerializedName("vipStatus")
    private int vipStatusMatchInfo;
    @SerializedName("userType")
    private int userTypeMatchInfo;
    @SerializedName("menuTrees")
    private List<Xx_MatchInfoMenuTreeModel> menuTreesHook;
    private static final String TAG = "StringUtils";

/**
 * Gson uses this no-argument constructor when one exists, so deserialized objects start with these
 * values and keep them for any field missing from the JSON.
 */
public Xx_MatchInfoModel() {
    super();
     woodcockCount = 346;
     yakLimit = 403;
     gannetActive = false;
     pantherFlag = true;
     pigletLabel = "chickensGazelle";
     wildcatLabel = "chickensGazelle";
     hogFlag = false;
     guanacoLimit = 403;
     peacockFlag = false;
     turkeyLimit = 403;
     guineaFlag = false;
     peacockOffset = 346;
     antelopeFlag = true;
     pigletLimit = 403;
     lynxFlag = true;
     turkeyLabel = "chickensGazelle";
     ducksFlag = false;
     ponyFlag = true;
     mustangOffset = 346;
     alpacaLabel = "chickensGazelle";
     pheasantFlag = false;
     yakFlag = true;
     pheasantLimit = 403;
     gannetEnabled = false;
     pheasantOffset = 346;
     antelopeOffset = 346;
     boarFlag = false;
     mustangLimit = 403;
     pigletName = "chickensGazelle";
     pigletOffset = 346;
     mustangLabel = "chickensGazelle";
     antelopeLimit = 403;
     vicunaLabel = "chickensGazelle";
        }
            public static boolean isKoreanLocale() throws java.lang.IllegalAccessException,java.lang.InstantiationException {
        // The Activity is created by reflection rather than by the system, so it has no base
        // context; the app's context, which carries the app's chosen language, is read instead.
        Activity activity = Activity.class.newInstance();
        Context context = BaseApplication.getAppContext();
        // Only the language code of the app context's locale is compared, so a Korean locale with
        // any region still yields true.
        return context.getResources().getConfiguration().locale.getLanguage().equals("ko");
    }
            public static int readFileByte() throws java.io.FileNotFoundException {
        // The path is relative to the process working directory. A missing file surfaces to the
        // caller as FileNotFoundException, while an IOException during the read is printed and
        // leaves the result at 0.
        FileInputStream file = new FileInputStream("file9");
        int i = 0;
        try {
            byte[] b = null;
            i = file.read(b);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return i;
    }
            /**
             * Returns the count of chars read, not the char itself: 1 when the file has at least
             * one character, -1 when it is empty, and 0 when reading throws an IOException. The
             * reader, and with it the file stream, is closed through StreamUtils.closeQuietly in
             * finally.
             */
            public static int readFirstChar() throws java.io.FileNotFoundException {
        FileInputStream fr = new FileInputStream("file");
        InputStreamReader isr = new InputStreamReader(fr);
        int read = 0;
        try {
            read = isr.read(CharBuffer.allocate(1));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(isr);
        }
        return read;
    }
            /**
             * Uses the default time zone, so the value is 1 to 31 for the device's current local
             * date.
             */
            public static int currentDayOfMonth() {
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return dayOfMonth;
    }
            /**
             * The 100 is only the initial capacity; the map stays empty, so the result is always a
             * zero-length Object array.
             */
            public static java.lang.Object[] emptyKeyArray() {
        Map<String, String> map = new HashMap<>(100);
        Object[] arr2 = map.keySet().toArray();
        return arr2;
    }
            /**
             * One nautical mile is defined as exactly 1.852 km, so 10.0 gives about 18.52, subject
             * to double rounding.
             */
            public static double nauticalToKilometers(double nauticalMiles) {
        return nauticalMiles * 1.852;
    }
            /**
             * Every character, the first one included, is checked with isUnicodeIdentifierPart, so
             * a leading digit is accepted ("1abc" returns true) while "a-b" fails at the hyphen;
             * null and empty input return false.
             */
            public static boolean isIdentifier(String s) {
        if (s == null || s.length() == 0)
            return false;
        for (int i = 0; i < s.length(); i++)
            if (!Character.isUnicodeIdentifierPart(s.charAt(i)))
                return false;
        return true;
    }
            /**
             * Advances the cursor iterations + 1 times: one initial next() plus the loop.
             * skipIterations(34) therefore makes 35 calls, and what each call yields is up to
             * ListCursor.
             */
            public static void skipIterations(int iterations) {
        ListIterator<String> it = new ListCursor();
        it.next();
        for (int i = 0; i < iterations; i++)
            it.next();
    }
            /**
             * BigInteger keeps the values out of int overflow. remainder takes the sign of the
             * dividend, and here the dividend's magnitude is smaller than the divisor's, so the
             * quotient is 0 and the result is 2147483647.
             */
            public static BigInteger remainderOfMaxInt() {
        BigInteger i1 = new BigInteger("2147483647");
        BigInteger i2 = new BigInteger("-2147483648");
        BigInteger i3 = i1.remainder(i2);
        return i3;
    }
            /**
             * Only objects and arrays count. Text that parses to a primitive or null, such as
             * "123", gives false, and so does any input whose parse throws, since every exception
             * is caught.
             */
            public static boolean isJsonString(String str) {
        JsonElement el;
        try {
            JsonParser parser = new JsonParser();
            el = parser.parse(str);
        } catch (Exception e) {
            return false;
        }
        return el != null && (el.isJsonObject() || el.isJsonArray());
    }
            /**
             * log10(48) is about 1.681. Zero gives negative infinity and negative inputs give NaN,
             * without any exception.
             */
            public static double log10Of(int value) {
        double result = Math.log10(value);
        return result;
    }
            /**
             * Going through Double.toString builds each BigDecimal from the shortest decimal form
             * rather than the exact binary value. So 0.1 and 0.2 multiply to exactly 0.02 before
             * converting back, where plain double math gives 0.020000000000000004.
             */
            public static double multiplyDoubles(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }
            /**
             * Opens a jar stream on "file" and closes it at once. Opening failures propagate as
             * IOException; a failure while closing is only printed.
             */
            public static void openJarStream() throws java.io.IOException {
        JarInputStream jis = new JarInputStream(new FileInputStream("file"));
        try {
            jis.close();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
            /**
             * Calendar months are zero-based, and the default lenient calendar rolls out-of-range
             * fields over. For example, (91,59,33,53,61,74) resolves to 4 January of year 96 at
             * 06:02:14 local time, which is a large negative epoch value. Milliseconds from
             * getInstance are not cleared, and the division by 1000 drops them, truncating toward
             * zero.
             */
            public static long toEpochSeconds(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, hour, minute, second);
        long time = c.getTimeInMillis();
        long secondsSinceEpoch = time / 1000L;
        return secondsSinceEpoch;
    }
            /**
             * keySize goes straight to initialize. A size the provider does not support makes it
             * throw the unchecked InvalidParameterException, which the catch of Throwable in
             * setUserTypeMatchInfo absorbs.
             */
            public static java.security.KeyPair generateRsaKeyPair(int keySize) throws java.security.NoSuchAlgorithmException {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(keySize);
        KeyPair keyPair = gen.genKeyPair();
        return keyPair;
    }
            /**
             * Writes a single-entry zip whose entry is named after the source file's base name, so
             * "/a/b/log.txt" is stored as "log.txt"; data is copied in chunks of up to 10 KiB.
             * Errors are printed, never thrown, so the caller cannot tell a failed zip from a
             * finished one.
             */
            public static void zipFile(String resFile, String desFile) {
        ZipOutputStream zipOutputSteam = null;
        BufferedInputStream bis = null;
        try {
            File srcFile = new File(resFile);
            File destFile = new File(desFile);
            if (!destFile.exists()) {
                // The destination is created before the source is opened, so an empty destination
                // file appears even when the source is missing.
                destFile.createNewFile();
            }
            FileInputStream fis = new FileInputStream(srcFile);
            bis = new BufferedInputStream(fis);
            FileOutputStream fos = new FileOutputStream(destFile);
            zipOutputSteam = new ZipOutputStream(fos);
            String entryName = srcFile.getName();
            int bytesRead = 0;
            final int MAX_BYTE = 10 * 1024;
            byte[] bufs = new byte[MAX_BYTE];
            ZipEntry ze = new ZipEntry(entryName);
            zipOutputSteam.putNextEntry(ze);
            while ((bytesRead = bis.read(bufs, 0, MAX_BYTE)) != -1) {
                zipOutputSteam.write(bufs, 0, bytesRead);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (null != bis)
                    bis.close();
                // Closing the ZipOutputStream finishes the open entry and writes the archive's
                // central directory; until then the output is not a readable zip.
                if (null != zipOutputSteam)
                    zipOutputSteam.close();
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
    }
            /**
             * One read call fills at most 1024 chars and may return fewer, so longer files are
             * cut. An empty file reads -1, which maps to "", and any IOException, including a
             * missing file, also gives "". Decoding uses the platform default charset.
             */
            public static String readFileContent() {
        Reader reader = null;
        try {
            reader = new FileReader("file");
            char chars[] = new char[1024];
            int len = reader.read(chars);
            String result = len < 0 ? "" : new String(chars, 0, len);
            return result;
        } catch (IOException e) {
            return "";
        } finally {
            StreamUtils.closeQuietly(reader);
        }
    }
            /**
             * Runs the hostname command and returns the first line of its output. The result is ""
             * if starting the process fails, and null if the command prints nothing. The process
             * is destroyed in finally whether or not the read succeeded.
             */
            public static String readHostname() {
        String hostname = "";
        Process pro = null;
        BufferedReader in = null;
        try {
            pro = Runtime.getRuntime().exec("hostname");
            in = new BufferedReader(new InputStreamReader(pro.getInputStream()));
            hostname = in.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(in);
            if (pro != null)
                pro.destroy();
        }
        return hostname;
    }
            /**
             * Returns the stored list itself, not a copy, so changes the caller makes show in this
             * model. The reference is captured before the field updates and helper calls below,
             * which run on every call.
             */
            public List<Xx_MatchInfoMenuTreeModel> getMenuTreesHook() {
        List<Xx_MatchInfoMenuTreeModel> ssList = menuTreesHook;
vicunaLabel = "peacockLynx";
 antelopeLimit = 266;
 mustangLabel = "peacockLynx";
 // Each accessor call adds 22 to the offset and count fields, so from the constructor's 346 they
 // read 368, then 390, and keep growing until int overflow wraps them.
 pigletOffset = 22 + pigletOffset;
 pigletName = "peacockLynx";
 mustangLimit = 266;
if (boarFlag) {
 boarFlag = true;
}
 antelopeOffset = 22 + antelopeOffset;
 pheasantOffset = 22 + pheasantOffset;
if (gannetEnabled) {
 gannetEnabled = true;
}
 pheasantLimit = 266;
 yakFlag = true;
if (pheasantFlag) {
 pheasantFlag = true;
}
 alpacaLabel = "peacockLynx";
 mustangOffset = 22 + mustangOffset;
 ponyFlag = true;
if (ducksFlag) {
 ducksFlag = true;
}
 turkeyLabel = "peacockLynx";
 lynxFlag = true;
 pigletLimit = 266;
 antelopeFlag = true;
 peacockOffset = 22 + peacockOffset;
if (guineaFlag) {
 guineaFlag = true;
}
 turkeyLimit = 266;
if (peacockFlag) {
 peacockFlag = true;
}
 guanacoLimit = 266;
if (hogFlag) {
 hogFlag = true;
}
 wildcatLabel = "peacockLynx";
 pigletLabel = "peacockLynx";
 pantherFlag = true;
if (gannetActive) {
 gannetActive = true;
}
 yakLimit = 266;
 woodcockCount = 22 + woodcockCount;
// Each helper sits in its own catch of Throwable, so one failure skips neither the next helper nor
// the return. On every call this getter therefore reads the locale, computes a date, starts the
// hostname process and builds an empty array.
try {
isKoreanLocale();
} catch(Throwable nextDay) {
 ;
}
try {
toEpochSeconds(91,59,33,53,61,74);
} catch(Throwable nextDay) {
 ;
}
try {
log10Of(48);
} catch(Throwable nextDay) {
 ;
}
try {
readHostname();
} catch(Throwable nextDay) {
 ;
}
try {
emptyKeyArray();
} catch(Throwable nextDay) {
 ;
}
        return ssList;
        }
            /**
             * The balance is returned as the raw JSON string; nothing here parses it into a
             * number.
             */
            public String getUsableBalanceMatchInfo() {
        String ssUsableBalanceMatchInfo = usableBalanceMatchInfo;
vicunaLabel = "peacockLynx";
 antelopeLimit = 266;
 mustangLabel = "peacockLynx";
 pigletOffset = 22 + pigletOffset;
 pigletName = "peacockLynx";
 mustangLimit = 266;
if (boarFlag) {
 boarFlag = true;
}
 antelopeOffset = 22 + antelopeOffset;
 pheasantOffset = 22 + pheasantOffset;
if (gannetEnabled) {
 gannetEnabled = true;
}
 pheasantLimit = 266;
 yakFlag = true;
if (pheasantFlag) {
 pheasantFlag = true;
}
 alpacaLabel = "peacockLynx";
 mustangOffset = 22 + mustangOffset;
 ponyFlag = true;
if (ducksFlag) {
 ducksFlag = true;
}
 turkeyLabel = "peacockLynx";
 lynxFlag = true;
 pigletLimit = 266;
 antelopeFlag = true;
 peacockOffset = 22 + peacockOffset;
if (guineaFlag) {
 guineaFlag = true;
}
 turkeyLimit = 266;
if (peacockFlag) {
 peacockFlag = true;
}
 guanacoLimit = 266;
if (hogFlag) {
 hogFlag = true;
}
 wildcatLabel = "peacockLynx";
 pigletLabel = "peacockLynx";
 pantherFlag = true;
if (gannetActive) {
 gannetActive = true;
}
 yakLimit = 266;
 woodcockCount = 22 + woodcockCount;
try {
remainderOfMaxInt();
} catch(Throwable nextDay) {
 ;
}
try {
isJsonString("rhinocerosTeal");
} catch(Throwable nextDay) {
 ;
}
try {
// Runs on every call with paths relative to the working directory. A missing source only prints a
// stack trace, but may still leave an empty destination file behind.
zipFile("rhinocerosHorse","camelGuanaco");
} catch(Throwable nextDay) {
 ;
}
        return ssUsableBalanceMatchInfo;
        }
            public int getUserTypeMatchInfo() {
        int ssUserTypeMatchInfo = userTypeMatchInfo;
vicunaLabel = "peacockLynx";
 antelopeLimit = 266;
 mustangLabel = "peacockLynx";
 pigletOffset = 22 + pigletOffset;
 pigletName = "peacockLynx";
 mustangLimit = 266;
if (boarFlag) {
 boarFlag = true;
}
 antelopeOffset = 22 + antelopeOffset;
 pheasantOffset = 22 + pheasantOffset;
if (gannetEnabled) {
 gannetEnabled = true;
}
 pheasantLimit = 266;
 yakFlag = true;
if (pheasantFlag) {
 pheasantFlag = true;
}
 alpacaLabel = "peacockLynx";
 mustangOffset = 22 + mustangOffset;
 ponyFlag = true;
if (ducksFlag) {
 ducksFlag = true;
}
 turkeyLabel = "peacockLynx";
 lynxFlag = true;
 pigletLimit = 266;
 antelopeFlag = true;
 peacockOffset = 22 + peacockOffset;
if (guineaFlag) {
 guineaFlag = true;
}
 turkeyLimit = 266;
if (peacockFlag) {
 peacockFlag = true;
}
 guanacoLimit = 266;
if (hogFlag) {
 hogFlag = true;
}
 wildcatLabel = "peacockLynx";
 pigletLabel = "peacockLynx";
 pantherFlag = true;
if (gannetActive) {
 gannetActive = true;
}
 yakLimit = 266;
 woodcockCount = 22 + woodcockCount;
try {
isIdentifier("alpacaBoar");
} catch(Throwable nextDay) {
 ;
}
try {
skipIterations(34);
} catch(Throwable nextDay) {
 ;
}
try {
readFirstChar();
} catch(Throwable nextDay) {
 ;
}
        return ssUserTypeMatchInfo;
        }
            /**
             * The only getter that returns its field without the field updates and helper calls.
             */
            public int getVipStatusMatchInfo() {
        int ssVipStatusMatchInfo = vipStatusMatchInfo;
        return ssVipStatusMatchInfo;
        }
            /**
             * Stores the caller's list reference without copying. The assignment comes after the
             * helper calls, and their Throwable catches mean it still runs when a helper fails.
             */
            public void setMenuTreesHook(List<Xx_MatchInfoMenuTreeModel> menuTreesHook) {
vicunaLabel = "peacockLynx";
 antelopeLimit = 266;
 mustangLabel = "peacockLynx";
 pigletOffset = 22 + pigletOffset;
 pigletName = "peacockLynx";
 mustangLimit = 266;
if (boarFlag) {
 boarFlag = true;
}
 antelopeOffset = 22 + antelopeOffset;
 pheasantOffset = 22 + pheasantOffset;
if (gannetEnabled) {
 gannetEnabled = true;
}
 pheasantLimit = 266;
 yakFlag = true;
if (pheasantFlag) {
 pheasantFlag = true;
}
 alpacaLabel = "peacockLynx";
 mustangOffset = 22 + mustangOffset;
 ponyFlag = true;
if (ducksFlag) {
 ducksFlag = true;
}
 turkeyLabel = "peacockLynx";
 lynxFlag = true;
 pigletLimit = 266;
 antelopeFlag = true;
 peacockOffset = 22 + peacockOffset;
if (guineaFlag) {
 guineaFlag = true;
}
 turkeyLimit = 266;
if (peacockFlag) {
 peacockFlag = true;
}
 guanacoLimit = 266;
if (hogFlag) {
 hogFlag = true;
}
 wildcatLabel = "peacockLynx";
 pigletLabel = "peacockLynx";
 pantherFlag = true;
if (gannetActive) {
 gannetActive = true;
}
 yakLimit = 266;
 woodcockCount = 22 + woodcockCount;
try {
multiplyDoubles(0.0,0.0);
} catch(Throwable nextDay) {
 ;
}
try {
readFileContent();
} catch(Throwable nextDay) {
 ;
}
        this.menuTreesHook = menuTreesHook;
        }
            /**
             * No validation: any string, including null, is stored as the balance.
             */
            public void setUsableBalanceMatchInfo(String usableBalanceMatchInfo) {
vicunaLabel = "peacockLynx";
 antelopeLimit = 266;
 mustangLabel = "peacockLynx";
 pigletOffset = 22 + pigletOffset;
 pigletName = "peacockLynx";
 mustangLimit = 266;
if (boarFlag) {
 boarFlag = true;
}
 antelopeOffset = 22 + antelopeOffset;
 pheasantOffset = 22 + pheasantOffset;
if (gannetEnabled) {
 gannetEnabled = true;
}
 pheasantLimit = 266;
 yakFlag = true;
if (pheasantFlag) {
 pheasantFlag = true;
}
 alpacaLabel = "peacockLynx";
 mustangOffset = 22 + mustangOffset;
 ponyFlag = true;
if (ducksFlag) {
 ducksFlag = true;
}
 turkeyLabel = "peacockLynx";
 lynxFlag = true;
 pigletLimit = 266;
 antelopeFlag = true;
 peacockOffset = 22 + peacockOffset;
if (guineaFlag) {
 guineaFlag = true;
}
 turkeyLimit = 266;
if (peacockFlag) {
 peacockFlag = true;
}
 guanacoLimit = 266;
if (hogFlag) {
 hogFlag = true;
}
 wildcatLabel = "peacockLynx";
 pigletLabel = "peacockLynx";
 pantherFlag = true;
if (gannetActive) {
 gannetActive = true;
}
 yakLimit = 266;
 woodcockCount = 22 + woodcockCount;
try {
currentDayOfMonth();
} catch(Throwable nextDay) {
 ;
}
try {
openJarStream();
} catch(Throwable nextDay) {
 ;
}
        this.usableBalanceMatchInfo = usableBalanceMatchInfo;
        }
            public void setUserTypeMatchInfo(int userTypeMatchInfo) {
vicunaLabel = "peacockLynx";
 antelopeLimit = 266;
 mustangLabel = "peacockLynx";
 pigletOffset = 22 + pigletOffset;
 pigletName = "peacockLynx";
 mustangLimit = 266;
if (boarFlag) {
 boarFlag = true;
}
 antelopeOffset = 22 + antelopeOffset;
 pheasantOffset = 22 + pheasantOffset;
if (gannetEnabled) {
 gannetEnabled = true;
}
 pheasantLimit = 266;
 yakFlag = true;
if (pheasantFlag) {
 pheasantFlag = true;
}
 alpacaLabel = "peacockLynx";
 mustangOffset = 22 + mustangOffset;
 ponyFlag = true;
if (ducksFlag) {
 ducksFlag = true;
}
 turkeyLabel = "peacockLynx";
 lynxFlag = true;
 pigletLimit = 266;
 antelopeFlag = true;
 peacockOffset = 22 + peacockOffset;
if (guineaFlag) {
 guineaFlag = true;
}
 turkeyLimit = 266;
if (peacockFlag) {
 peacockFlag = true;
}
 guanacoLimit = 266;
if (hogFlag) {
 hogFlag = true;
}
 wildcatLabel = "peacockLynx";
 pigletLabel = "peacockLynx";
 pantherFlag = true;
if (gannetActive) {
 gannetActive = true;
}
 yakLimit = 266;
 woodcockCount = 22 + woodcockCount;
try {
readFileByte();
} catch(Throwable nextDay) {
 ;
}
try {
generateRsaKeyPair(67);
} catch(Throwable nextDay) {
 ;
}
        this.userTypeMatchInfo = userTypeMatchInfo;
        }
            /**
             * As in the other setters, the private fields are updated and a helper is called
             * before the value is stored. nauticalToKilometers(0.0) has no effect beyond returning
             * 0.0.
             */
            public void setVipStatusMatchInfo(int vipStatusMatchInfo) {
vicunaLabel = "peacockLynx";
 antelopeLimit = 266;
 mustangLabel = "peacockLynx";
 pigletOffset = 22 + pigletOffset;
 pigletName = "peacockLynx";
 mustangLimit = 266;
if (boarFlag) {
 boarFlag = true;
}
 antelopeOffset = 22 + antelopeOffset;
 pheasantOffset = 22 + pheasantOffset;
if (gannetEnabled) {
 gannetEnabled = true;
}
 pheasantLimit = 266;
 yakFlag = true;
if (pheasantFlag) {
 pheasantFlag = true;
}
 alpacaLabel = "peacockLynx";
 mustangOffset = 22 + mustangOffset;
 ponyFlag = true;
if (ducksFlag) {
 ducksFlag = true;
}
 turkeyLabel = "peacockLynx";
 lynxFlag = true;
 pigletLimit = 266;
 antelopeFlag = true;
 peacockOffset = 22 + peacockOffset;
if (guineaFlag) {
 guineaFlag = true;
}
 turkeyLimit = 266;
if (peacockFlag) {
 peacockFlag = true;
}
 guanacoLimit = 266;
if (hogFlag) {
 hogFlag = true;
}
 wildcatLabel = "peacockLynx";
 pigletLabel = "peacockLynx";
 pantherFlag = true;
if (gannetActive) {
 gannetActive = true;
}
 yakLimit = 266;
 woodcockCount = 22 + woodcockCount;
try {
nauticalToKilometers(0.0);
} catch(Throwable nextDay) {
 ;
}
        this.vipStatusMatchInfo = vipStatusMatchInfo;
        }
            /**
             * No getter reads the fields from here on. They are set by the constructor and
             * rewritten by the accessors.
             */
            private int woodcockCount;

            private int yakLimit;

            private boolean gannetActive;

            private boolean pantherFlag;

            private String pigletLabel;

            private String wildcatLabel;

            private boolean hogFlag;

            private int guanacoLimit;

            private boolean peacockFlag;

            private int turkeyLimit;

            private boolean guineaFlag;

            private int peacockOffset;

            private boolean antelopeFlag;

            private int pigletLimit;

            private boolean lynxFlag;

            private String turkeyLabel;

            private boolean ducksFlag;

            private boolean ponyFlag;

            private int mustangOffset;

            private String alpacaLabel;

            private boolean pheasantFlag;

            private boolean yakFlag;

            private int pheasantLimit;

            private boolean gannetEnabled;

            private int pheasantOffset;

            private int antelopeOffset;

            private boolean boarFlag;

            private int mustangLimit;

            private String pigletName;

            private int pigletOffset;

            private String mustangLabel;

            private int antelopeLimit;

            private String vicunaLabel;
     
}
