/*
 * Static helpers that each create a throwaway standard-library or Android object and return one
 * fact read from it: whether a file's channel is open, a jar entry's name, the head of a new
 * queue, whether the system locale is Spanish, or a hex rendering of a byte buffer. They share no
 * state and can be called in any order.
 */
package app.signin;

import android.app.Activity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.PriorityQueue;
import java.util.jar.JarEntry;

 public class EnvironmentUtils {

    public static boolean isFileChannelOpen() throws FileNotFoundException {
                                {
                                    // The stream is opened outside the try, so a missing file
                                    // propagates the declared FileNotFoundException; only errors
                                    // from getChannel or isOpen are printed and turn into false.
                                    FileInputStream fis = new FileInputStream("file1");
                                    boolean isFileOpen = false;
                                    try {
                                        isFileOpen = fis.getChannel().isOpen();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return isFileOpen;
                                }
                            }

    public static String getJarEntryName() {
                                // The name is returned exactly as given to the constructor.
                                return new JarEntry("zipFile").getName();
                            }

    public static Object removeFromQueue() {
                            // A new PriorityQueue is empty, so poll always returns null.
                            return new PriorityQueue<>().poll();
                            }

    public static boolean isSpanishLocale() throws IllegalAccessException, InstantiationException {
                                {
                                    Activity activity = (Activity) Activity.class.newInstance();
                                    // The locale comes from Resources.getSystem(), the
                                    // system-level configuration, not from the Activity created
                                    // above; that creation can still throw the declared reflective
                                    // exceptions.
                                    java.util.Locale currentLocale = android.content.res.Resources.getSystem()
                                            .getConfiguration().locale;
                                    return currentLocale.getLanguage().equals("es");
                                }

                            }

    public static String toHexString() {
                                    {
                                        byte[] data = new byte[128];
                                        StringBuilder sb = new StringBuilder();
                                        for (int i = 0; i < data.length; i++) {
                                            // Masking with 255 gives the unsigned value 0 to 255,
                                            // since a negative byte such as -1 would otherwise
                                            // format as ffffffff.
                                            String hex = Integer.toHexString(data[i] & 255);
                                            // Single-digit values get a leading zero, e.g. 10
                                            // becomes "a" and then "0a", so each byte yields two
                                            // characters and 128 bytes always yield 256.
                                            if (hex.length() == 1) {
                                                sb.append('0');
                                            }

                                            sb.append(hex);
                                        }

                                        return sb.toString();
                                    }

                                }
 }
