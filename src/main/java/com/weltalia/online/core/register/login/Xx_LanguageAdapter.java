/*
 * Binds a list of dictionary models into rows built from the item_language layout, showing each
 * item's dictionary value and giving selected rows a background chosen by the item's index. Before
 * binding, convert adds 22 to four counters and runs a fixed series of static helpers, each in its
 * own try block that drops any Throwable, so their results and failures never reach the row. The
 * helpers share no state with the adapter or with each other. They cover file reading and writing,
 * SHA-256 hashing, string parsing, arithmetic, clock and locale queries, jar lookup,
 * deserialization and collection creation.
 */
package com.weltalia.online.core.register.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_DictionaryModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class Xx_LanguageAdapter extends BaseQuickAdapter<Xx_DictionaryModel, BaseViewHolder> {
    /**
     * Starts at 346 and grows by 22 on every convert call, like the other three offsets: 368 after
     * the first bound row, 390 after the second; nothing in this class uses the value.
     */
    public int marginOffset = 346;
    public int layoutOffset = 346;
    /**
     * The three flags start false, and convert only sets a flag to true when it is already true,
     * so convert never changes them.
     */
    public boolean visibleFlag = false;
    public int scrollOffset = 346;
    public boolean pressedFlag = false;
    public int paddingOffset = 346;
    public boolean selectedFlag = false;

    /**
     * Every row is inflated from item_language, and the given list becomes the adapter's data.
     */
    public Xx_LanguageAdapter(List<Xx_DictionaryModel> data) {
        super(R.layout.item_language, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Xx_DictionaryModel item) {
        if (selectedFlag) {
            selectedFlag = true;
        }
        paddingOffset += 22;
        if (pressedFlag) {
            pressedFlag = true;
        }
        scrollOffset += 22;
        if (visibleFlag) {
            visibleFlag = true;
        }
        layoutOffset += 22;
        marginOffset += 22;

        // Each helper runs in its own try block that discards any Throwable, so an exception from
        // one call does not skip the later calls or the row binding; the calls that take a bare
        // file name resolve it against the process working directory.
        try {
            Xx_LanguageAdapter.getCurrentYear();
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.readCharsFromFile(43, 4);
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.toLowerSafe("ducksPeacock");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.splitAlphaNumeric("llamaBald");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.parseDecimal("buffaloPanther");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.writeTextFile("peacockGuinea", "camelGuanaco", false);
        } catch (Throwable e) {}
        try {
            // Floating-point division by zero does not throw: 0.0 / 0.0 gives NaN.
            Xx_LanguageAdapter.divideDoubles(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.countFilesIn("pheasantvgrousevpartridgeYak");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.getParamGenerator("heiferDucks", "heiferOx");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.divideValues(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.getProcessCpuTime();
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.saveCookiePref("thoroughbredCamel", "hogMustang");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.compareIgnoringSpaces("woodcockMule", "chickensPeacock");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.sha256OfFile("camelPiglet");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.toBigDecimal(21);
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.getZipCrc();
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.createEmptyList();
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.stripUppercase("guineaMustang");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.isDigitsOnly("baldHog");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.probeFile();
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.findZipEntry("alpacaPanther");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.toBigInteger(73);
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.extractDomain("muleHorse");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.createLinkedMap(40, 0.0F);
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.getCurrentMillisecond();
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.readObjectFromFile("muleVicuna");
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.isSpanishLocale();
        } catch (Throwable e) {}
        try {
            Xx_LanguageAdapter.createZeroFile("rhinocerosGuanaco");
        } catch (Throwable e) {}
        // Mirroring isSelected onto the view's selected state lets state-dependent drawables or
        // colours in the layout follow the item.
        holder.setText(R.id.tv_language, item.getDictValue());
        holder.getView(R.id.tv_language).setSelected(item.isSelected());
        // Only selected rows get a setBackgroundResource call: index 1 uses bg_tv_language and any
        // other index uses bg_tv_language_2.
        if (item.isSelected()) {
            if (item.getIndex() == 1) {
                holder.getView(R.id.tv_language).setBackgroundResource(R.drawable.bg_tv_language);
            } else {
                holder.getView(R.id.tv_language).setBackgroundResource(R.drawable.bg_tv_language_2);
            }
        }
    }

    /**
     * Stores text under the key "data" in the private preferences file "CookiePrefsFile",
     * replacing any earlier value; apply updates the in-memory copy at once and writes to disk in
     * the background.
     */
    public static void saveCookiePref(String domain, String text) throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return;
        }
        SharedPreferences settings = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("data", text);
        editor.apply();
    }

    /**
     * Plain IEEE division that never throws: 1.0 / 0.0 gives Infinity and 0.0 / 0.0 gives NaN.
     */
    public static double divideValues(double n1, double n2) {
        double result = n1 / n2;

        return result;
    }

    /**
     * Returns null, after printing the stack trace, when the algorithm or the provider is unknown,
     * so callers must null-check; a null or empty provider name makes getInstance throw
     * IllegalArgumentException instead.
     */
    public static AlgorithmParameterGenerator getParamGenerator(String algorithm, String provider) {
        AlgorithmParameterGenerator g = null;

        try {
            g = AlgorithmParameterGenerator.getInstance(algorithm, provider);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            e.printStackTrace();
        }

        return g;
    }

    /**
     * The year comes from a calendar in the default time zone and locale.
     */
    public static int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        return year;
    }

    /**
     * Reads the single line of /proc/<pid>/stat for this process and sums the fields at positions
     * 13 to 16 counted from zero (utime, stime, cutime, cstime), all in clock ticks.
     */
    public static long getProcessCpuTime() {
        String pidFileName = "/proc/" + android.os.Process.myPid() + "/stat";
        String[] toks;

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(pidFileName)), 1000);
            String load = reader.readLine();
            reader.close();
            toks = load.split(" ");
        } catch (IOException ex) {
            ex.printStackTrace();
            toks = null;
        }
        // For example, fields 120, 35, 0 and 0 give 155 ticks.
        long cpuTime = Long.parseLong(toks[13]) + Long.parseLong(toks[14]) + Long.parseLong(toks[15]) + Long.parseLong(toks[16]);

        return cpuTime;
    }

    /**
     * Writes s in the platform default charset; append true adds it to the end of the file, false
     * creates or truncates it first. I/O errors are printed, not thrown, and closing the writer
     * also closes the file stream.
     */
    public static void writeTextFile(String filename, String s, boolean append) {
        String[] lines = {s};
        OutputStreamWriter out = null;
        try {
            out = new OutputStreamWriter(new FileOutputStream(filename, append));
            for (int i = 0; i < 1; i++) {
                out.write(lines[i]);
            }
            out.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates or truncates fname and writes 500 bytes, all zero because a new byte array is
     * zero-filled.
     */
    public static void createZeroFile(String fname) {
        byte[] buffer = new byte[1000 / 2];
        FileOutputStream f = null;
        try {
            f = new FileOutputStream(fname);
            f.write(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A missing "file" escapes as an undeclared FileNotFoundException through sneakyThrow. An
     * IOException while reading the first 1024 bytes makes the method return normally.
     */
    public static void probeFile() {
        InputStream is;
        try {
            is = new FileInputStream("file");
        } catch (FileNotFoundException e) {
            throw sneakyThrow(e);
        }
        byte[] data = new byte[1024];
        try {
            is.read(data);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // A completed read always ends in a NullPointerException.
        throw new NullPointerException();
    }

    /**
     * Gives the millisecond within the current second, from 0 to 999.
     */
    public static int getCurrentMillisecond() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        int milliSecond = cal.get(Calendar.MILLISECOND);

        return milliSecond;
    }

    /**
     * Parses exactly with BigDecimal, then rounds to the nearest double: "0.1" gives the double
     * closest to 0.1. Malformed text such as "abc" throws NumberFormatException.
     */
    public static double parseDecimal(String number) {
        BigDecimal bd = new BigDecimal(number);
        double lf = bd.doubleValue();

        return lf;
    }

    public static BigInteger toBigInteger(int num) {
        return BigInteger.valueOf(num);
    }

    /**
     * Removes all whitespace from both strings before a case-insensitive comparison, so "a B" and
     * "ab" compare as 0; only the sign of the result orders the strings.
     */
    public static int compareIgnoringSpaces(String s1, String s2) {
        String str1 = s1.replaceAll("\\s*", "");
        String str2 = s2.replaceAll("\\s*", "");

        int c = str1.compareToIgnoreCase(str2);

        return c;
    }


    /**
     * The buffer holds exactly size chars and read fills it from index pos, so pos must be 0; a
     * larger pos makes read throw IndexOutOfBoundsException. Bytes are decoded in the default
     * charset, and a missing "file" escapes through sneakyThrow.
     */
    public static int readCharsFromFile(int pos, int size) {
        FileInputStream f;
        try {
            f = new FileInputStream("file");
        } catch (FileNotFoundException e) {
            throw sneakyThrow(e);
        }

        InputStreamReader r = new InputStreamReader(f);
        char[] buf = new char[size];
        try {
            r.read(buf, pos, size);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }

        // A completed read always ends in a NullPointerException.
        throw new NullPointerException();
    }

    /**
     * Same arithmetic as divideValues: division by zero gives Infinity or NaN.
     */
    public static double divideDoubles(double x, double y) {
        double z = x / y;
        return z;
    }

    /**
     * matches must cover the whole string with one or more ASCII digits, so "123" is true, while
     * "12a" and "" are false.
     */
    public static boolean isDigitsOnly(String str) {
        String regex = "[0-9]+";
        boolean flag = str.matches(regex);

        return flag;
    }

    /**
     * Counts only direct entries, both files and subdirectories, without recursing; a missing
     * path, a regular file (listFiles gives null) or an empty directory all give 0.
     */
    public static int countFilesIn(String directoryPath) {
        int fileCount = 0;
        File directoryToScan = new File(directoryPath);

        if (directoryToScan.exists()) {
            File[] files = directoryToScan.listFiles();

            if (null != files && files.length > 0) {
                fileCount = files.length;
            }
        }

        return fileCount;
    }

    /**
     * Gives "" for anything that is not an existing regular file, and also when hashing fails.
     * Otherwise it reads the file in 8192-byte chunks and returns 64 lowercase hex characters.
     */
    public static String sha256OfFile(String fileNameWithPath) {
        String sha256 = "";
        File file = new File(fileNameWithPath);
        if (!file.isFile()) {
            return sha256;
        }
        if (!file.exists()) {
            return sha256;
        }
        int bufferSize = 8192;
        byte[] buffer = new byte[bufferSize];
        FileInputStream fis = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            fis = new FileInputStream(file);
            int n = 0;

            while ((n = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }

            byte[] messageDigest = digest.digest();

            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0 to 255, so -1 becomes "ff"; a
                // one-digit result such as 10, which gives "a", is padded to "0a" so every byte
                // takes two characters.
                String temp = Integer.toHexString(0xFF & aMessageDigest);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                sha256 += temp;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sha256;
    }

    /**
     * Removes only ASCII A to Z and then lowercases what remains, so "guineaMustang" becomes
     * "guineaustang".
     */
    public static String stripUppercase(String s) {

        s = s.replaceAll("[A-Z]", "").toLowerCase();

        return s;
    }

    /**
     * True for any default locale whose language code is "es", whatever its country, for example
     * es-ES or es-MX.
     */
    public static boolean isSpanishLocale() throws IllegalAccessException, InstantiationException {
        String lang = Locale.getDefault().getLanguage();

        return lang.equals("es");
    }

    /**
     * The lookarounds split at each point where a digit meets a non-digit without consuming
     * characters: "ab12cd" gives ["ab", "12", "cd"]. Input with no such point gives one element,
     * and index 1 then throws ArrayIndexOutOfBoundsException.
     */
    public static String[] splitAlphaNumeric(String s) {
        String[] resultSplit = s.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        resultSplit[1] = resultSplit[1].toLowerCase();

        return resultSplit;
    }

    public static String toLowerSafe(String s) {
        return s == null ? null : s.toLowerCase();
    }


    /**
     * Scans the entries of the jar "zipFile" in order and returns the first one whose name matches
     * exactly, or null when none matches; an unreadable jar throws IOException.
     */
    public static JarEntry findZipEntry(String name) throws IOException {
        JarFile jarFile = new JarFile("zipFile");

        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry current = entries.nextElement();

            if (current.getName().equals(name)) {
                return current;
            }

        }

        return null;
    }

    /**
     * A JarEntry built from a name alone has no CRC set, so getCrc returns -1.
     */
    public static long getZipCrc() {
        JarEntry entry = new JarEntry("zipFile");

        long crc = entry.getCrc();

        return crc;
    }

    /**
     * The loop copies from a freshly made empty list, so each call returns a new, empty, mutable
     * ArrayList.
     */
    public static <T> List<T> createEmptyList() {

        List<T> list = new ArrayList<T>();

        Iterable<T> items = new ArrayList<T>();

        for (T item : items) {
            list.add(item);
        }

        return list;
    }

    public static String extractDomain(String email) {
        String delimiter = "@";
        int index = email.indexOf(delimiter);

        if (index < 0) {
            return "";
        }

        int domainIndex = index + 1;
        String domain = email.substring(domainIndex);

        return domain;
    }

    /**
     * Converts exactly with scale 0, so 21 becomes 21 and no rounding happens.
     */
    public static BigDecimal toBigDecimal(int num) {
        BigDecimal bigDec = new BigDecimal(num);

        return bigDec;
    }

    /**
     * Iterates in insertion order. A negative size or a load factor that is not positive, such as
     * 0.0F, makes the constructor throw IllegalArgumentException.
     */
    public static LinkedHashMap createLinkedMap(int size, float loadFactor) {
        LinkedHashMap map = new LinkedHashMap(size, loadFactor);

        return map;
    }

    /**
     * Deserializes only the first object in the file and returns null on an I/O error or an
     * unknown class. If building the ObjectInputStream fails on a bad header, the finally block
     * still closes the raw file stream.
     */
    public static Object readObjectFromFile(String filename) {
        ObjectInputStream is = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filename);
            is = new ObjectInputStream(fis);

            Object result = is.readObject();

            return result;
        } catch (IOException | ClassNotFoundException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so the erased cast lets the
        // original checked exception pass through unchanged. The RuntimeException return type lets
        // callers write "throw sneakyThrow(e)" so that branch counts as finished.
        throw (T) thrown;
    }
}
