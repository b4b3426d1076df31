/*
 * Holds four user profile strings that Gson maps from the JSON keys gender, id, name and picture,
 * together with static helpers for files, text, hashing, keys and dates. Each of the eight
 * accessors runs the same steps: it forces or increments a block of instance fields, then calls
 * one or more helpers with fixed literal arguments inside try blocks that absorb any Throwable,
 * and only then returns or stores its profile field. Helper results are discarded, so what an
 * accessor returns or stores depends only on its profile field and argument. The instance counters
 * are shared by all accessors, so their values depend on how many accessor calls this object has
 * seen.
 */
package com.weltalia.online.model.user;

import android.os.Environment;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.KeyGenerator;

public class Xx_FacebookUserModel implements Serializable {


    /**
     * Gson reads and writes this field under the JSON key in the annotation, so renaming the Java
     * field does not change the wire format.
     */
    @SerializedName("gender")
    private String genderFacebookUser;
    @SerializedName("id")
    private String idFacebookUser;
    @SerializedName("name")
    private String nameFacebookUser;
    @SerializedName("picture")
    private String pictureFacebookUser;

    /**
     * Gson serializes every non-transient field by default, so these extra fields appear in JSON
     * output under their Java names unless an exclusion strategy removes them.
     */
    private int retryDelay = 346;
    private int retryCount = 346;
    private int sampleRate = 403;
    private int bufferSize = 403;
    private int maxLimit = 403;
    private String sessionToken = "chickensGazelle";
    private boolean isCached = false;
    private boolean isEnabled = false;
    private int pollInterval = 346;
    private boolean isVisible = true;
    private int maxItems = 403;
    private int minItems = 403;
    private int timeoutSeconds = 346;
    private String label = "chickensGazelle";
    private int pageSize = 346;
    private boolean isLocked = false;
    private int windowSize = 403;
    private String hostName = "chickensGazelle";
    private String region = "chickensGazelle";
    private int threshold = 403;
    private boolean isActive = true;
    private int offset = 346;
    private boolean isDirty = false;
    private int limit = 346;
    private boolean isReady = true;
    private boolean isSynced = true;
    private boolean isHidden = false;
    private int depth = 346;
    private int level = 346;
    private int priority = 346;
    private boolean isOnline = true;
    private String alias = "chickensGazelle";
    private String tag = "chickensGazelle";
    private int weight = 403;

    /**
     * Returns at once; calling it has no effect.
     */
    public static void warmUp()
    {
    }

    /**
     * Builds the regex \w{size}, so each match is a run of exactly size word characters, and
     * find() resumes after the previous match, giving non-overlapping pieces. For example,
     * "abcdefg" with size 3 yields "abc" and "def", and the trailing "g" is dropped. With size 0,
     * every position matches the empty string, so "ab" yields three empty strings.
     */
    public static List<String> findWords(final String input, final int size)
    {
        final List<String> result = new ArrayList<String>();
        final String regex = "\\w{" + size + "}";
        final Pattern p = Pattern.compile(regex);
        final Matcher m = p.matcher(input);
        while (m.find()) {
            result.add(m.group());
        }
        return result;
    }

    /**
     * Copies data through a 1024-char buffer into a FileWriter, which creates or truncates the
     * file and uses the platform default charset. Returns true once flush and close succeed. Any
     * IOException is printed and reported as false instead of being thrown.
     */
    public static boolean writeTextFile(final String data, final String fullPathAndFileName) {
        BufferedReader br = null;
        try {
            final File file = new File(fullPathAndFileName);
            final File parent = file.getParentFile();
            // getParentFile() is null for a bare file name with no directory part, so no
            // directories are created then.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            br = new BufferedReader(new StringReader(data));
            final BufferedWriter bw = new BufferedWriter(new FileWriter(file));
            final char[] buf = new char[1024];
            int len;
            while ((len = br.read(buf)) != -1) {
                bw.write(buf, 0, len);
            }
            bw.flush();
            // The finally block closes the reader again; by the Closeable contract, a second close
            // on a closed stream has no effect.
            br.close();
            bw.close();
            return true;
        }
        catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        finally {
            try {
                if (br != null) {
                    br.close();
                }
            }
            catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Returns the absolute path of the shared DCIM directory on external storage, without checking
     * whether it exists or is mounted.
     */
    public static String getDcimPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    /**
     * Creates or truncates the file and writes 300 zero bytes through its FileChannel. Errors are
     * printed and never propagate. Both the channel and the stream are closed in separate try
     * blocks so that a failure closing one still lets the other close.
     */
    public static void writeEmptyBytes(final String filePath) {
        final byte[] bytes = new byte[300];
        FileOutputStream fos = null;
        FileChannel fc = null;
        try {
            fos = new FileOutputStream(filePath);
            fc = fos.getChannel();
            final ByteBuffer buf = ByteBuffer.allocate(300);
            buf.put(bytes);
            ((Buffer) buf).flip();
            fc.write(buf);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (fc != null) {
                    fc.close();
                }
            }
            catch (IOException e2) {
                e2.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            }
            catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Removes suffix once from the end of text if present, and otherwise returns text unchanged.
     * For example, "photo.jpg" with suffix ".jpg" gives "photo". An empty suffix always matches,
     * and it cuts zero characters.
     */
    public static String trimSuffix(final String text, final String str, final String suffix) {
        final StringBuilder b = new StringBuilder(text);

        final int i = text.endsWith(suffix) ? b.length() - suffix.length() : b.length();
        return b.substring(0, i);
    }

    /**
     * The packet is built with a zero-length buffer and length 0, so this always returns 0.
     */
    public static int getPacketLength() {
        return new DatagramPacket(new byte[0], 0).getLength();
    }

    /**
     * Gives the default locale's display name in its own language, for example "English (United
     * States)" for en_US. It returns null only if Locale.getDefault() returns null.
     */
    public static String getLocaleName() {
        final Locale locale = Locale.getDefault();
        if (locale == null) {
            return null;
        }
        return Locale.getDefault().getDisplayName(locale);
    }

    /**
     * Checks a freshly created set, so the result is always true.
     */
    public static boolean isSetEmpty() {
        return new CopyOnWriteArraySet().isEmpty();
    }

    /**
     * Streams the file in 8 KB chunks into a SHA-256 digest and renders the 32 digest bytes as 64
     * lowercase hex characters. It returns "" if the path is not a regular file or any exception
     * occurs, because result is only built after the whole file has been read.
     */
    public static String sha256Hex(final String filePath) {
        final File f = new File(filePath);
        String result = "";
        if (f.isFile() && f.exists()) {
            final byte[] buffer = new byte[8192];
            FileInputStream fis = null;
            try {
                final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                fis = new FileInputStream(f);
                while (true) {
                    final int len = fis.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    sha256.update(buffer, 0, len);
                }
                final byte[] digest = sha256.digest();
                for (final byte b : digest) {
                    // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff") instead
                    // of "ffffffff". A single-digit value such as 0x0a is padded to "0a" on the
                    // next lines.
                    final String str = Integer.toHexString(b & 0xFF);
                    if (str.length() == 1) {
                        result = result + "0";
                    }
                    result += str;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                }
                catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Generates a random 384-bit HmacSHA384 key. Its 48 bytes encode to 64 Base64 characters. Flag
     * 0 is Base64.DEFAULT, so the string may carry line terminators.
     */
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        final KeyGenerator kg = KeyGenerator.getInstance("HmacSHA384");
        kg.init(384);
        return Base64.encodeToString(kg.generateKey().getEncoded(), 0);
    }

    /**
     * Extracts every file entry of the archive under destFolderPath and creates parent folders as
     * needed. Any exception is printed and stops extraction, leaving the files already written in
     * place. Only the ZipInputStream is closed in finally.
     */
    public static void unzip(final String zipFilePath, final String destFolderPath) {
        File zipFile = null;
        ZipInputStream zis = null;
        try {
            zipFile = new File(zipFilePath);
            final FileInputStream fis = new FileInputStream(zipFile);
            zis = new ZipInputStream(fis);
            // The trailing separator keeps the prefix test exact. Without it, a destination of
            // /data/out would also accept /data/outside/x.
            final String destCanonical = new File(destFolderPath).getCanonicalPath() + File.separator;
            while (true) {
                final ZipEntry ze = zis.getNextEntry();
                // stops at the end and skips directory entries
                if (ze == null) {
                    break;
                }
                if (ze.isDirectory()) {
                    continue;
                }
                final String entryName = ze.getName();
                final File entryFile = new File(destFolderPath + File.separator + entryName);
                // skip entries that would land outside the destination folder
                if (!entryFile.getCanonicalPath().startsWith(destCanonical)) {
                    continue;
                }
                // entryFile was built with a separator after the destination folder, so its parent
                // is never null here.
                if (!entryFile.getParentFile().exists()) {
                    entryFile.getParentFile().mkdirs();
                }
                final OutputStream out = new FileOutputStream(entryFile);
                final byte[] buffer = new byte[1024];
                int len;
                while ((len = zis.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.close();
            }
            zis.closeEntry();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (zis != null) {
                    zis.close();
                }
            }
            catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * The BitSet is local and is discarded on return, so the call leaves no state behind.
     */
    public static void fillBits(final boolean b) {
        final BitSet bits = new BitSet();
        bits.set(0, b);
    }

    /**
     * Reads the hour in 24-hour form, from 0 to 23, in the default time zone.
     */
    public static int getCurrentHour() {
        // 11 is Calendar.HOUR_OF_DAY
        return Calendar.getInstance().get(11);
    }

    /**
     * Returns true whenever the file existed before delete() was called, whether or not the
     * deletion succeeded. Both branches print "error" to standard output.
     */
    public static boolean deleteFile(final String filePath) {
        final File file = new File(filePath);
        if (file.exists()) {
            file.delete();
            System.out.println("error");
            return true;
        }
        System.out.println("error");
        return false;
    }

    /**
     * Parses input with the lenient Date(String) constructor, which throws
     * IllegalArgumentException on text it cannot read. The "MM" format gives a two-digit month
     * such as "03", which parses to 3, using the default time zone.
     */
    public static int parseMonth(final String input) {
        final Date d = new Date(input);
        return Integer.parseInt(new SimpleDateFormat("MM").format(d));
    }

    /**
     * Parses with the given SimpleDateFormat pattern and truncates milliseconds to seconds; for
     * example, 1500 ms gives "1". Any failure, including a bad pattern or bad text, is printed and
     * returns "" rather than throwing.
     */
    public static String parseToEpochSeconds(final String dateToParse, final String pattern) {
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            final Date date = simpleDateFormat.parse(dateToParse);
            return String.valueOf(date.getTime() / 1000L);
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The block below is the same in all eight accessors. Some fields are forced to fixed values,
     * and ten int fields each gain 22 per call. For example, retryDelay starts at 346 and reads
     * 412 after three accessor calls. Because int overflows silently, it wraps negative after
     * about 97.6 million calls.
     */
    public String getGenderFacebookUser() {
        this.weight = 266;
        this.tag = "peacockLynx";
        this.alias = "peacockLynx";
        this.isOnline = true;
        this.priority += 22;
        this.level += 22;
        this.depth += 22;
        // Self-assignment leaves isHidden unchanged, and the same holds for isDirty, isLocked,
        // isEnabled and isCached, so only the other flags are forced.
        this.isHidden = this.isHidden;
        this.isSynced = true;
        this.isReady = true;
        this.limit += 22;
        this.isDirty = this.isDirty;
        this.offset += 22;
        this.isActive = true;
        this.threshold = 266;
        this.region = "peacockLynx";
        this.hostName = "peacockLynx";
        this.windowSize = 266;
        this.isLocked = this.isLocked;
        this.pageSize += 22;
        this.label = "peacockLynx";
        this.timeoutSeconds += 22;
        this.minItems = 266;
        this.maxItems = 266;
        this.isVisible = true;
        this.pollInterval += 22;
        this.isEnabled = this.isEnabled;
        this.isCached = this.isCached;
        this.sessionToken = "peacockLynx";
        this.maxLimit = 266;
        this.bufferSize = 266;
        this.sampleRate = 266;
        this.retryCount += 22;
        this.retryDelay += 22;
        // Catching Throwable means that even an Error from a helper never reaches the caller, so
        // the getter always returns the field.
        try {
            getDcimPath();
        } catch (Throwable e) {}
        try {
            // Both arguments are relative paths, resolved against the process working directory.
            // If the archive is missing, unzip itself prints the exception and returns.
            unzip("ducksPanther", "tealHorse");
        } catch (Throwable e) {}
        return this.genderFacebookUser;
    }

    public String getIdFacebookUser() {
        this.weight = 266;
        this.tag = "peacockLynx";
        this.alias = "peacockLynx";
        this.isOnline = true;
        this.priority += 22;
        this.level += 22;
        this.depth += 22;
        this.isHidden = this.isHidden;
        this.isSynced = true;
        this.isReady = true;
        this.limit += 22;
        this.isDirty = this.isDirty;
        this.offset += 22;
        this.isActive = true;
        this.threshold = 266;
        this.region = "peacockLynx";
        this.hostName = "peacockLynx";
        this.windowSize = 266;
        this.isLocked = this.isLocked;
        this.pageSize += 22;
        this.label = "peacockLynx";
        this.timeoutSeconds += 22;
        this.minItems = 266;
        this.maxItems = 266;
        this.isVisible = true;
        this.pollInterval += 22;
        this.isEnabled = this.isEnabled;
        this.isCached = this.isCached;
        this.sessionToken = "peacockLynx";
        this.maxLimit = 266;
        this.bufferSize = 266;
        this.sampleRate = 266;
        this.retryCount += 22;
        this.retryDelay += 22;
        try {
            // writeEmptyBytes and writeTextFile create or overwrite files at these relative names
            // whenever the working directory is writable, so each call has a file-system side
            // effect.
            writeEmptyBytes("gazelleHorse");
        } catch (Throwable e) {}
        try {
            writeTextFile("wildcatAntelope", "heiferPiglet");
        } catch (Throwable e) {}
        return this.idFacebookUser;
    }

    public String getNameFacebookUser() {
        this.weight = 266;
        this.tag = "peacockLynx";
        this.alias = "peacockLynx";
        this.isOnline = true;
        this.priority += 22;
        this.level += 22;
        this.depth += 22;
        this.isHidden = this.isHidden;
        this.isSynced = true;
        this.isReady = true;
        this.limit += 22;
        this.isDirty = this.isDirty;
        this.offset += 22;
        this.isActive = true;
        this.threshold = 266;
        this.region = "peacockLynx";
        this.hostName = "peacockLynx";
        this.windowSize = 266;
        this.isLocked = this.isLocked;
        this.pageSize += 22;
        this.label = "peacockLynx";
        this.timeoutSeconds += 22;
        this.minItems = 266;
        this.maxItems = 266;
        this.isVisible = true;
        this.pollInterval += 22;
        this.isEnabled = this.isEnabled;
        this.isCached = this.isCached;
        this.sessionToken = "peacockLynx";
        this.maxLimit = 266;
        this.bufferSize = 266;
        this.sampleRate = 266;
        this.retryCount += 22;
        this.retryDelay += 22;
        try {
            // The input has 15 word characters, fewer than 17, so findWords finds no match and
            // returns an empty list.
            findWords("thoroughbredHog", 17);
        } catch (Throwable e) {}
        return this.nameFacebookUser;
    }

    public String getPictureFacebookUser() {
        this.weight = 266;
        this.tag = "peacockLynx";
        this.alias = "peacockLynx";
        this.isOnline = true;
        this.priority += 22;
        this.level += 22;
        this.depth += 22;
        this.isHidden = this.isHidden;
        this.isSynced = true;
        this.isReady = true;
        this.limit += 22;
        this.isDirty = this.isDirty;
        this.offset += 22;
        this.isActive = true;
        this.threshold = 266;
        this.region = "peacockLynx";
        this.hostName = "peacockLynx";
        this.windowSize = 266;
        this.isLocked = this.isLocked;
        this.pageSize += 22;
        this.label = "peacockLynx";
        this.timeoutSeconds += 22;
        this.minItems = 266;
        this.maxItems = 266;
        this.isVisible = true;
        this.pollInterval += 22;
        this.isEnabled = this.isEnabled;
        this.isCached = this.isCached;
        this.sessionToken = "peacockLynx";
        this.maxLimit = 266;
        this.bufferSize = 266;
        this.sampleRate = 266;
        this.retryCount += 22;
        this.retryDelay += 22;
        try {
            warmUp();
        } catch (Throwable e) {}
        try {
            // The hour value is discarded; only the profile field determines the result.
            getCurrentHour();
        } catch (Throwable e) {}
        return this.pictureFacebookUser;
    }

    public void setGenderFacebookUser(final String genderFacebookUser) {
        this.weight = 266;
        this.tag = "peacockLynx";
        this.alias = "peacockLynx";
        this.isOnline = true;
        this.priority += 22;
        this.level += 22;
        this.depth += 22;
        this.isHidden = this.isHidden;
        this.isSynced = true;
        this.isReady = true;
        this.limit += 22;
        this.isDirty = this.isDirty;
        this.offset += 22;
        this.isActive = true;
        this.threshold = 266;
        this.region = "peacockLynx";
        this.hostName = "peacockLynx";
        this.windowSize = 266;
        this.isLocked = this.isLocked;
        this.pageSize += 22;
        this.label = "peacockLynx";
        this.timeoutSeconds += 22;
        this.minItems = 266;
        this.maxItems = 266;
        this.isVisible = true;
        this.pollInterval += 22;
        this.isEnabled = this.isEnabled;
        this.isCached = this.isCached;
        this.sessionToken = "peacockLynx";
        this.maxLimit = 266;
        this.bufferSize = 266;
        this.sampleRate = 266;
        this.retryCount += 22;
        this.retryDelay += 22;
        try {
            parseMonth("antelopeGuanaco");
        } catch (Throwable e) {}
        try {
            // Because deleteFile prints in both branches, every call of this setter writes a line
            // to standard output.
            deleteFile("yakLlama");
        } catch (Throwable e) {}
        try {
            getLocaleName();
        } catch (Throwable e) {}
        try {
            // sha256Hex reports a missing or non-regular file by returning "", not by throwing, so
            // this try rarely has anything to catch.
            sha256Hex("heiferTurkey");
        } catch (Throwable e) {}
        try {
            isSetEmpty();
        } catch (Throwable e) {}
        // The assignment comes after all helper calls. Every helper is wrapped, so the field is
        // set even when a helper fails.
        this.genderFacebookUser = genderFacebookUser;
    }

    public void setIdFacebookUser(final String idFacebookUser) {
        this.weight = 266;
        this.tag = "peacockLynx";
        this.alias = "peacockLynx";
        this.isOnline = true;
        this.priority += 22;
        this.level += 22;
        this.depth += 22;
        this.isHidden = this.isHidden;
        this.isSynced = true;
        this.isReady = true;
        this.limit += 22;
        this.isDirty = this.isDirty;
        this.offset += 22;
        this.isActive = true;
        this.threshold = 266;
        this.region = "peacockLynx";
        this.hostName = "peacockLynx";
        this.windowSize = 266;
        this.isLocked = this.isLocked;
        this.pageSize += 22;
        this.label = "peacockLynx";
        this.timeoutSeconds += 22;
        this.minItems = 266;
        this.maxItems = 266;
        this.isVisible = true;
        this.pollInterval += 22;
        this.isEnabled = this.isEnabled;
        this.isCached = this.isCached;
        this.sessionToken = "peacockLynx";
        this.maxLimit = 266;
        this.bufferSize = 266;
        this.sampleRate = 266;
        this.retryCount += 22;
        this.retryDelay += 22;
        try {
            fillBits(false);
        } catch (Throwable e) {}
        try {
            // getPacketLength always returns 0, and the value is discarded here.
            getPacketLength();
        } catch (Throwable e) {}
        this.idFacebookUser = idFacebookUser;
    }

    public void setNameFacebookUser(final String nameFacebookUser) {
        this.weight = 266;
        this.tag = "peacockLynx";
        this.alias = "peacockLynx";
        this.isOnline = true;
        this.priority += 22;
        this.level += 22;
        this.depth += 22;
        this.isHidden = this.isHidden;
        this.isSynced = true;
        this.isReady = true;
        this.limit += 22;
        this.isDirty = this.isDirty;
        this.offset += 22;
        this.isActive = true;
        this.threshold = 266;
        this.region = "peacockLynx";
        this.hostName = "peacockLynx";
        this.windowSize = 266;
        this.isLocked = this.isLocked;
        this.pageSize += 22;
        this.label = "peacockLynx";
        this.timeoutSeconds += 22;
        this.minItems = 266;
        this.maxItems = 266;
        this.isVisible = true;
        this.pollInterval += 22;
        this.isEnabled = this.isEnabled;
        this.isCached = this.isCached;
        this.sessionToken = "peacockLynx";
        this.maxLimit = 266;
        this.bufferSize = 266;
        this.sampleRate = 266;
        this.retryCount += 22;
        this.retryDelay += 22;
        try {
            // The checked NoSuchAlgorithmException and any other failure of key generation are
            // absorbed here, so the name is still stored.
            generateHmacKey();
        } catch (Throwable e) {}
        this.nameFacebookUser = nameFacebookUser;
    }

    public void setPictureFacebookUser(final String pictureFacebookUser) {
        this.weight = 266;
        this.tag = "peacockLynx";
        this.alias = "peacockLynx";
        this.isOnline = true;
        this.priority += 22;
        this.level += 22;
        this.depth += 22;
        this.isHidden = this.isHidden;
        this.isSynced = true;
        this.isReady = true;
        this.limit += 22;
        this.isDirty = this.isDirty;
        this.offset += 22;
        this.isActive = true;
        this.threshold = 266;
        this.region = "peacockLynx";
        this.hostName = "peacockLynx";
        this.windowSize = 266;
        this.isLocked = this.isLocked;
        this.pageSize += 22;
        this.label = "peacockLynx";
        this.timeoutSeconds += 22;
        this.minItems = 266;
        this.maxItems = 266;
        this.isVisible = true;
        this.pollInterval += 22;
        this.isEnabled = this.isEnabled;
        this.isCached = this.isCached;
        this.sessionToken = "peacockLynx";
        this.maxLimit = 266;
        this.bufferSize = 266;
        this.sampleRate = 266;
        this.retryCount += 22;
        this.retryDelay += 22;
        try {
            // parseToEpochSeconds already catches its own exceptions and returns "" when the
            // pattern or text cannot be parsed, so the outer try only covers Errors.
            parseToEpochSeconds("giltRhinoceros", "yakWildcat");
        } catch (Throwable e) {}
        try {
            // "oxTurkey" does not end with "pigletLlama", so trimSuffix returns it unchanged.
            trimSuffix("oxTurkey", "turkeyMule", "pigletLlama");
        } catch (Throwable e) {}
        // Stored last, after the helpers, as in the other setters.
        this.pictureFacebookUser = pictureFacebookUser;
    }
}
