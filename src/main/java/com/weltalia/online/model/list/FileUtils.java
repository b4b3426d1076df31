/*
 * Static helpers for writing bytes to a file, extracting a zip archive under a canonical-path
 * check, hashing a file with SHA3-256, counting spaces per line, converting to octal, and small
 * date, locale, key-generator and collection queries. No method calls another, and the static
 * methods touch none of the instance fields, so they can be called in any order. Several file
 * methods catch IO failures and print the stack trace. In those cases the caller gets an empty,
 * null or partial result instead of an exception.
 */
package com.weltalia.online.model.list;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    private int retryLimit = 346;
    private int bufferLimit = 346;
    private boolean disabled = false;
    private boolean enabled = true;
    private int sizeLimit = 403;
    private int timeoutMillis = 403;
    private int maxAttempts = 346;
    private int backoff = 403;
    private String prefix = "chickensGazelle";
    private String suffix = "chickensGazelle";
    private String folder = "chickensGazelle";
    private String extension = "chickensGazelle";
    private int depth = 346;
    private int offset = 346;
    private int width = 346;
    private String encoding = "chickensGazelle";
    private int height = 403;
    private int count = 346;
    private int total = 403;
    private int index = 346;
    private String header = "chickensGazelle";
    private int capacity = 403;
    private boolean append = false;
    private int step = 403;
    private boolean valid = false;
    private String source = "chickensGazelle";
    private int rowCount = 346;
    private int columnCount = 346;
    private boolean writable = true;
    private String target = "chickensGazelle";
    private String destination = "chickensGazelle";
    private int position = 403;
    private boolean hidden = true;

    /**
     * The context class loader belongs to the calling thread, so the result depends on which
     * thread calls. getParent returns null when the parent is the bootstrap loader.
     */
    public static ClassLoader parentClassLoader() {
        return Thread.currentThread().getContextClassLoader().getParent();
    }

    public static String javaVersion() {
        return System.getProperty("java.version");
    }

    public static void writeBytes(String filename, String data, int limit, boolean append) throws FileNotFoundException {
        FileOutputStream bof = new FileOutputStream("");
        FileOutputStream bos = bof;
        try {
            // The append flag chooses between adding to the end of the file and truncating it
            // first.
            bos = new FileOutputStream(filename, append);
            // getBytes uses the platform default charset, so limit counts encoded bytes, not
            // characters.
            byte[] b = data.getBytes();
            // Writes from offset limit to the end, so limit is the number of leading bytes
            // skipped. For example, data "hello" with limit 2 writes "llo". A limit below 0 or
            // above the byte length throws IndexOutOfBoundsException, which the IOException
            // handler does not catch.
            bos.write(b, limit, b.length - limit);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static List<Integer> lineIndentations(final String data) {
        List<Integer> indentations = new ArrayList<Integer>();
        // The lazy match ends at each "\n" and includes it. Text after the last newline is never
        // matched, so "x\ny" yields a single entry.
        Pattern p = Pattern.compile("[\\s\\S]*?\n");
        Matcher m = p.matcher(data);
        while (m.find()) {
            String line = m.group();
            int width = 0;
            // Counts every space character anywhere in the line, not just leading ones.
            // Character.isSpaceChar does not count tabs or newlines, so "  a b\n" gives 3.
            for (int i = 0; i < line.length(); i++) {
                if (Character.isSpaceChar(line.charAt(i))) {
                    ++width;
                }
            }
            indentations.add(width);
        }
        return indentations;
    }

    public static String toOctal(int number) {
        StringBuilder octal = new StringBuilder();
        // Digits come out least significant first and are reversed at the end. For 8: 8%8=0, then
        // 1%8=1, giving "01", which reverses to "10". Zero skips the loop and returns "".
        while (number != 0) {
            octal.append(number % 8);
            number /= 8;
        }
        return octal.reverse().toString();
    }

    public static void unzip(String zipFilePath, String destDirectory) {
        int BUFFER_SIZE = 1024;
        ZipInputStream zipIn = null;
        try {
            // This File is the archive being read, not the destination.
            File destDir = new File(zipFilePath);

            zipIn = new ZipInputStream(new FileInputStream(destDir));
            // The trailing separator makes the prefix check below match whole directory names
            // only. With base "out/", a file under "out2" does not pass.
            String basePath = new File(destDirectory + File.separator).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            ZipEntry entry = zipIn.getNextEntry();
            // Extraction stops at the first directory entry.
            while (entry != null && !entry.isDirectory()) {
                File outFile = new File(destDirectory + File.separator + entry.getName());
                // Canonicalizing resolves ".." segments, so an entry such as "../x" lands outside
                // basePath and raises IOException. The catch below prints it and ends extraction,
                // leaving files already written in place.
                if (!outFile.getCanonicalPath().startsWith(basePath)) {
                    throw new IOException("Entry is outside of the target directory: " + entry.getName());
                }
                // Entry names may contain subfolders, so missing parent directories are created
                // first.
                if (!outFile.getParentFile().exists()) {
                    outFile.getParentFile().mkdirs();
                }
                OutputStream bos = new FileOutputStream(outFile);
                byte[] bytesIn = new byte[BUFFER_SIZE];
                int read = 0;
                // read returns -1 at the end of the current entry rather than the whole archive,
                // so each pass of this loop copies exactly one entry.
                while ((read = zipIn.read(bytesIn)) != -1) {
                    bos.write(bytesIn, 0, read);
                }
                bos.close();
                entry = zipIn.getNextEntry();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipIn != null) {
                try {
                    zipIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static long toTimeMillis(final String dateString) {
        // Date(String) parses with Date.parse, using the local time zone unless the string names
        // one, and throws IllegalArgumentException on text it cannot parse.
        Date date = new Date(dateString);
        return date.getTime();
    }

    public static String removeWhitespace(String s) {
        // "\\s*" also matches empty spans, which removes nothing extra, so "a b\tc" becomes "abc".
        // Null passes through as null.
        return s == null ? null : s.replaceAll("\\s*", "");
    }

    public static boolean isDirectoryEntry() {
        JarEntry zipEntry = new JarEntry("zipFile");
        // A zip entry counts as a directory only if its name ends with "/", so this name gives
        // false.
        return zipEntry.isDirectory();
    }

    public static String currentTimestamp() {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state. The
        // output uses the default time zone and a 24-hour clock.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date());
    }

    public static void getKeyPairGenerator(String provider) throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when no installed provider offers an algorithm by this
        // name.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("data");
        if (kpg == null) {
            return;
        }
        try {
            // The returned generator is discarded, so the only visible effect is a printed stack
            // trace when the named provider is missing or lacks the algorithm.
            KeyPairGenerator.getInstance(kpg.getAlgorithm(), provider);
        } catch (NoSuchAlgorithmException | NoSuchProviderException ex) {
            ex.printStackTrace();
        }
    }

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if (kpg == null) {
            return null;
        }
        // The generator is never initialized, so the provider's default key size and parameters
        // apply.
        KeyPair keyPair = kpg.generateKeyPair();
        return keyPair;
    }

    public static long entryTime() {
        JarEntry zipEntry = new JarEntry("zipFile");
        // A freshly built entry has no modification time set, so getTime returns -1.
        return zipEntry.getTime();
    }

    public static char[] readFileChars() throws FileNotFoundException {
        // The name is resolved against the process working directory.
        FileInputStream f = new FileInputStream("file");
        char[] buf = null;
        try {
            InputStreamReader isr = new InputStreamReader(f);
            int charRead;
            buf = new char[1024];
            // A single read of at most 1024 characters, decoded with the default charset. Longer
            // content is cut at whatever this one read returns.
            charRead = isr.read(buf);
            if (charRead != -1) {
                buf = Arrays.copyOf(buf, charRead);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return buf;
    }

    public static String currencyDisplayName() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country, for example a language-only locale.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getDisplayName();
    }

    public static String sha3FileHash(String filesource) {
        String result = "";
        File theDir = new File(filesource);
        // Anything other than an existing regular file, such as a directory, skips hashing and
        // returns "".
        if ((theDir.isFile()) && (theDir.exists())) {
            // Reading in 8192-byte chunks keeps memory use fixed whatever the file size.
            byte[] buffer = new byte[8192];
            FileInputStream fis = null;
            try {
                // If the runtime has no SHA3-256 provider, the exception is printed and "" is
                // returned.
                MessageDigest md = MessageDigest.getInstance("SHA3-256");
                fis = new FileInputStream(theDir);
                int iRead = 0;
                while ((iRead = fis.read(buffer)) != -1) {
                    md.update(buffer, 0, iRead);
                }
                byte[] hash = md.digest();
                for (int i = 0; i < hash.length; i++) {
                    // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes "ff"
                    // and byte 10 becomes "a", which is padded to "0a". The result is always 64
                    // lowercase hex characters.
                    String digest = Integer.toHexString(hash[i] & 0xFF);
                    if (digest.length() == 1) {
                        digest = "0".concat(digest);
                    }
                    result += digest;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static void touchFile(String filename, boolean override) {
        FileWriter fstream = null;
        try {
            // The second argument is FileWriter's append flag. true keeps existing content, false
            // truncates it to empty, and either way a missing file is created.
            fstream = new FileWriter(filename, override);
            fstream.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fstream != null) {
                try {
                    fstream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static Date now() {
        return new Date();
    }

    public static int getDecember31Second(int year) {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields are set, and the time fields keep the current clock time. The
        // method therefore returns the current second of the minute, for example 42 when called at
        // 10:15:42.
        calendar.set(year, Calendar.DECEMBER, 31);
        return calendar.get(Calendar.SECOND);
    }

    public static ConcurrentNavigableMap emptyHeadMap() {
        ConcurrentNavigableMap<Object, Object> empty = new ConcurrentSkipListMap<>();
        Object toKey = new Object();
        // The result is a view over a freshly created map, so it starts empty.
        return empty
                .headMap(toKey, true);
    }

    public static boolean containsNewValue() {
        Map<String, Object> map = new ConcurrentHashMap<>();
        // A newly created object cannot be in a newly created empty map, so this is false.
        return map.containsValue(new Object());
    }

    public static short boolToShort(boolean b) {
        return b ? (short) 1 : (short) 0;
    }

    public static short flagToShort(boolean flag) {
        return flag ? (short) 1 : (short) 0;
    }

}
