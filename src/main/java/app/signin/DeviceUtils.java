/*
 * Static helpers that each build a small standard-library or Android object from fixed inputs and
 * return one derived value, such as a formatted date, an HMAC-SHA1 digest, a gunzipped byte array
 * or the running Java version. The methods share no state and need no call order. None of the
 * public methods takes parameters, so each result depends only on its fixed inputs and the
 * environment. Checked exceptions are declared, or printed and swallowed, or passed through
 * rethrowUnchecked so they leave a method without appearing in its throws clause.
 */
package app.signin;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.zip.GZIPInputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

 public class DeviceUtils {

    /**
     * Builds an empty skip-list map, views it in descending order and narrows that view to the
     * single key used as both inclusive bounds; putting any other key into the returned view
     * throws IllegalArgumentException.
     */
    public static ConcurrentNavigableMap createInclusiveSubMap() {
                                return new ConcurrentSkipListMap<>()
                                        .descendingMap()
                                        .subMap("", true, "", true);
                                }

    public static String getJavaVersion() {
                                // System.getProperty has no default here, so the result is null
                                // when the property is not set.
                                return System.getProperty("java.version");
                            }

    public static void readTestFile() {
                                    {
                                        try {
                                            // The relative path resolves against the process's
                                            // working directory; up to 1024 bytes are read into a
                                            // local buffer that is then discarded.
                                            FileInputStream fis = new FileInputStream("file");
                                            int read;
                                            try {
                                                byte[] buffer = new byte[1024];
                                                read = fis.read(buffer);
                                            } catch (IOException e) {
                                                // A read failure is printed and the method returns
                                                // normally; this is the only path that returns
                                                // without throwing.
                                                e.printStackTrace();
                                                return;
                                            }
                                            // Whether or not bytes were read, control ends by
                                            // throwing NullPointerException.
                                            if (read != -1) {
                                                throw new NullPointerException();
                                            }
                                            throw new NullPointerException();
                                        } catch (FileNotFoundException e) {
                                            // A missing file leaves as the checked
                                            // FileNotFoundException itself; the RuntimeException
                                            // return type only lets the caller write throw,
                                            // because the helper always throws first.
                                            throw rethrowUnchecked(e);
                                        }
                                    }
                                }

    public static String getCurrentDate() {
                                    // A new formatter per call keeps SimpleDateFormat, which is
                                    // not thread-safe, from being shared; the default time zone
                                    // applies, so an instant just after midnight UTC can format as
                                    // the previous day west of UTC.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    Date date = new Date();
                                    return sdf.format(date);
                                }

    public static byte[] computeHmacSha1() throws InvalidKeyException, NoSuchAlgorithmException {
                                    {
                                        byte[] data = new byte[1];
                                        byte[] key = new byte[1];
                                        // Message and key are fixed one-byte arrays, so the
                                        // 20-byte HMAC-SHA1 digest is the same on every call.
                                        SecretKey secretKey = new SecretKeySpec(key, "HmacSHA1");
                                        // The Mac is looked up by the key's own algorithm name so
                                        // key and Mac agree; NoSuchAlgorithmException propagates
                                        // if no provider offers it.
                                        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
                                        // init must precede doFinal; a key the Mac rejects raises
                                        // InvalidKeyException to the caller.
                                        mac.init(secretKey);
                                        return mac.doFinal(data);
                                    }

                                }

    public static void openWriteSettings() {
                                    {
                                        // The intent targets the system screen for the
                                        // write-settings permission but is never started, and the
                                        // method always ends by throwing NullPointerException.
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                        new StringBuilder().append("package:");
                                        throw new NullPointerException();
                                    }

                                }

    public static boolean isFileEntry() {
                                // A JarEntry is a directory only when its name ends with '/', so
                                // this name without a trailing slash makes the method return true.
                                return !new JarEntry("zipFile").isDirectory();
                            }

    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
                                    {
                                        // The Activity is created reflectively, outside the
                                        // framework lifecycle; reflective failures surface as the
                                        // declared IllegalAccessException or
                                        // InstantiationException.
                                        Activity activity = (Activity) Activity.class.newInstance();
                                        java.util.Locale currentLocale = activity.getResources()
                                                .getConfiguration().locale;
                                        return currentLocale.getLanguage().equals("en");
                                    }

                                }

    public static Object[] getEmptyKeys() {
                                    // A fresh HashMap holds no keys, so the array is always empty;
                                    // the capacity of 100 only sizes the internal table.
                                    return new HashMap<>(100).keySet().toArray();
                                }

    public static byte[] gunzipBytes() {
                                    {
                                        byte[] data = new byte[100];
                                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
                                        try {
                                            // The GZIPInputStream constructor reads and checks the
                                            // header at once, so input that is not GZIP data
                                            // throws ZipException, an IOException, before the loop
                                            // runs.
                                            GZIPInputStream gzipStream = new GZIPInputStream(inputStream);
                                            byte[] buffer = new byte[256];
                                            int length;
                                            // The test is >= 0 so a zero-length read keeps
                                            // looping; only -1 marks end of stream, and each chunk
                                            // is at most 256 bytes.
                                            while ((length = gzipStream.read(buffer)) >= 0) {
                                                outputStream.write(buffer, 0, length);
                                            }
                                        } catch (IOException e) {
                                            // Failures are printed and swallowed, so the caller
                                            // gets whatever was inflated before the error,
                                            // possibly an empty array.
                                            e.printStackTrace();
                                        }

                                        return outputStream.toByteArray();
                                    }

                                }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // the checked-exception rules are bypassed.
        throw (T) thrown;
    }
 }
