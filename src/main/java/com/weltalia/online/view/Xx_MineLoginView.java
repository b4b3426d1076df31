/*
 * A FrameLayout that builds a login page by inflating user_login_layout into itself, after
 * initViews has grown the page size and run each static helper once with fixed arguments. The
 * helpers are standalone and read none of the view's fields: line scans with a lazy newline regex,
 * directory listings, file and byte digests, random strings, small arithmetic and queries on new
 * collections. Only the one-argument constructor stores the context and calls initViews. The two-
 * and three-argument constructors, which Android uses when inflating from XML, leave the context
 * unset and add no child views.
 */
package com.weltalia.online.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamour.call.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_MineLoginView extends FrameLayout {
    /**
     * Set only by the one-argument constructor; initViews passes it to LayoutInflater, so it must
     * be assigned before initViews runs.
     */
    public Context context;
    public boolean enableAutoLogin = false;

    public Xx_MineLoginView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public boolean showPassword = false;

    public Xx_MineLoginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Field initializers run before any constructor body, so this holds 346 when initViews adds
     * 22, leaving 368; rememberAccount and agreedToTerms, declared at the bottom, are likewise
     * already false by then.
     */
    public int pageHeight = 346;

    public Xx_MineLoginView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int pageWidth = 346;

    /**
     * The pattern lazily matches from the current position through the next newline, so each match
     * is one line with its terminator, and text after the final newline is not counted. Only
     * characters in the CJK Unified Ideographs block count: "你好a\nb\n" gives [2, 0], and
     * "mallardGilt", which has no newline, gives an empty list.
     */
    public static List<Integer> countChineseCharsPerLine(String text) {
        List<Integer> result = new ArrayList<>();
        Pattern p = Pattern.compile("[\\s\\S]*?\n");
        Matcher m = p.matcher(text);
        while (m.find()) {
            String line = m.group();
            int count = 0;
            for (int i = 0; i < line.length(); i++) {
                if (Character.UnicodeBlock.of(line.charAt(i)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS && !Character.isSpaceChar(line.charAt(i))) {
                    count++;
                }
            }
            result.add(count);
        }
        return result;
    }

    /**
     * Each match ends with its newline, so every added entry is the one-character string "\n", one
     * per line break; text with no newline, such as "rhinocerosGazelle", gives an empty list.
     */
    public static List<String> lastCharOfEachLine(String text) {
        List<String> result = new ArrayList<>();
        Pattern p = Pattern.compile("[\\s\\S]*?\n");
        Matcher m = p.matcher(text);
        while (m.find()) {
            String line = m.group();
            if (line.length() > 0) {
                result.add(line.substring(line.length() - 1));
            }
        }
        return result;
    }

    public static boolean addToNewList() {
        List<Object> list = new LinkedList<>();
        return list.add(new Object());
    }

    public static double identity(double value) {
        return value;
    }

    public static String getPrivateKeyEncoded() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        if (privateKey == null) return null;
        return Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);
    }

    /**
     * Draws each character uniformly from the 36 digits and uppercase letters; a count of 44
     * yields 44 characters, and zero or a negative count yields the empty string.
     */
    public static String randomAlphanumeric(int count) {
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuffer sb = new StringBuffer();
        Random r = new Random();
        for (int i = 0; i < count; i++) {
            int index = r.nextInt(chars.length());
            sb.append(chars.charAt(index));
        }
        return sb.toString();
    }

    public static double multiply(double value, int factor) {
        return value * factor;
    }

    public static double scaleFromBase(double value) {
        return (value - 100) * 0.9;
    }

    public static Object peekQueueItem() {
        Queue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.peek();
    }

    /**
     * Checks only direct children of the directory; listFiles returns null when the path is not a
     * readable directory, and the guard turns that into a count of 0.
     */
    public static int countFilesNamed(String directory, String filename) {
        File dir = new File(directory);
        int count = 0;
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isFile() && file.getName().equals(filename)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Both bounds are inclusive and compared with File.length, so the range 0 to 0 keeps only
     * empty files; subdirectories fail the isFile test.
     */
    public static List<File> listFilesInSizeRange(String directory, long minSize, long maxSize) {
        List<File> result = new ArrayList<>();
        File dir = new File(directory);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile() && files[i].length() >= minSize && files[i].length() <= maxSize) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    public static int divide(int dividend, int divisor) {
        return dividend / divisor;
    }

    /**
     * The queue is created empty, so remove throws NoSuchElementException instead of returning;
     * initViews absorbs it in its catch and goes on.
     */
    public static Object removeFromEmptyQueue() {
        Queue<Object> queue = new PriorityQueue<>();
        return queue.remove();
    }

    public static long booleanToLong(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Only key membership is checked and the mapped values are not consulted: "admin" and "test"
     * return true, "hogOx" returns false.
     */
    public static boolean isTestAccount(String username) {
        Map<String, String> accounts = new HashMap<>();
        accounts.put("admin", "123456");
        accounts.put("test", "123456");
        return accounts.containsKey(username);
    }

    public static int getEphemeralPort() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getPort();
    }

    /**
     * Hashes a single zero byte, so the 16-byte result is the same on every call; getInstance
     * throws if no provider offers MD5.
     */
    public static byte[] computeMd5Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        return md5.digest(data);
    }

    public static Set newEmptyKeySet() {
        Map<Object, Object> map = new LinkedHashMap<>();
        return map.keySet();
    }

    /**
     * Strips the suffix once when present: ("report.txt", ".txt") gives "report", while
     * ("ponyBuffalo", "pigletBuffalo") does not match and returns the source unchanged. An empty
     * suffix always matches and removes nothing.
     */
    public static String trimSuffix(String source, String suffix) {
        StringBuilder sb = new StringBuilder(source);
        return source.endsWith(suffix) ? sb.substring(0, sb.length() - suffix.length()) : sb.toString();
    }

    /**
     * The items list is created empty here, so the loop never runs and the result is the empty
     * string whatever the arguments; the hasNext check places the separator only between wrapped
     * items.
     */
    public static String joinWrapped(String separator, String prefix, String suffix) {
        Iterable<Object> items = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()) {
            sb.append(prefix);
            sb.append(iterator.next());
            sb.append(suffix);
            if (iterator.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * Streams the file through the digest in 8192-byte chunks, so memory use stays fixed for files
     * of any size. Hex is appended only after digest() completes, so a path that is not a regular
     * file, a read error or a provider without SHA3-512 all yield the empty string rather than a
     * partial hash.
     */
    public static String computeFileSha3(String filePath) {
        StringBuilder sb = new StringBuilder();
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            FileInputStream fis = null;
            byte[] buffer = new byte[8192];
            int length;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA3-512");
                fis = new FileInputStream(file);
                while ((length = fis.read(buffer)) != -1) {
                    digest.update(buffer, 0, length);
                }
                byte[] hash = digest.digest();
                for (byte b : hash) {
                    // Masking with 0xFF turns the signed byte into 0..255 before formatting: -1
                    // becomes "ff", and 10 becomes "a", padded to "0a", so each byte gives exactly
                    // two digits, 128 in all for the 64-byte digest.
                    String hex = Integer.toHexString(0xFF & b);
                    if (hex.length() == 1) {
                        sb.append('0');
                    }
                    sb.append(hex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sb.toString();
    }

    public static Bitmap decodeBitmapFile(String path) {
        FileChannel channel = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            channel = fis.getChannel();
            // Sized to the whole file so a single array can be handed to BitmapFactory;
            // decodeByteArray returns null when the bytes are not a supported image, and an
            // IOException also ends in null.
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            // read until the buffer holds the whole file
            while (channel.read(buffer) > 0) {
            }
            return BitmapFactory.decodeByteArray(buffer.array(), 0, buffer.array().length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static boolean checkEmptyList() {
        List<Object> list = new CopyOnWriteArrayList<>();
        return list.isEmpty();
    }

    public static boolean addToNewSet() {
        Set<Object> set = new CopyOnWriteArraySet<>();
        return set.add(new Object());
    }

    /**
     * Each helper call below sits in its own catch, so a failure such as the empty-queue remove or
     * a missing file neither skips the later calls nor stops the layout from being inflated; all
     * return values are discarded. Because the method is public, calling it again adds another 22
     * to each page size and inflates a second copy of the layout.
     */
    public final void initViews() {

        if (agreedToTerms) {
            agreedToTerms = true;
        }
        if (rememberAccount) {
            rememberAccount = true;
        }
        if (showPassword) {
            showPassword = true;
        }
        pageWidth += 22;
        if (enableAutoLogin) {
            enableAutoLogin = true;
        }
        pageHeight += 22;

        try {
            computeMd5Digest();
        } catch (Throwable e) {
        }
        try {
            removeFromEmptyQueue();
        } catch (Throwable e) {
        }
        try {
            listFilesInSizeRange("baldPiglet", 0L, 0L);
        } catch (Throwable e) {
        }
        try {
            isTestAccount("hogOx");
        } catch (Throwable e) {
        }
        try {
            joinWrapped("pheasantvgrousevpartridgeTurkey", "rhinocerosGuanaco", "pigletThoroughbred");
        } catch (Throwable e) {
        }
        try {
            countFilesNamed("gannetVicuna", "thoroughbredMule");
        } catch (Throwable e) {
        }
        try {
            peekQueueItem();
        } catch (Throwable e) {
        }
        try {
            trimSuffix("ponyBuffalo", "pigletBuffalo");
        } catch (Throwable e) {
        }
        try {
            randomAlphanumeric(44);
        } catch (Throwable e) {
        }
        try {
            scaleFromBase(0.0D);
        } catch (Throwable e) {
        }
        try {
            newEmptyKeySet();
        } catch (Throwable e) {
        }
        try {
            addToNewList();
        } catch (Throwable e) {
        }
        try {
            countChineseCharsPerLine("mallardGilt");
        } catch (Throwable e) {
        }
        try {
            addToNewSet();
        } catch (Throwable e) {
        }
        try {
            divide(19, 84);
        } catch (Throwable e) {
        }
        try {
            checkEmptyList();
        } catch (Throwable e) {
        }
        try {
            identity(0.0D);
        } catch (Throwable e) {
        }
        try {
            booleanToLong(false);
        } catch (Throwable e) {
        }
        try {
            getEphemeralPort();
        } catch (Throwable e) {
        }
        try {
            lastCharOfEachLine("rhinocerosGazelle");
        } catch (Throwable e) {
        }
        try {
            decodeBitmapFile("yakVicuna");
        } catch (Throwable e) {
        }
        try {
            getPrivateKeyEncoded();
        } catch (Throwable e) {
        }
        try {
            computeFileSha3("pheasantvgrousevpartridgeChickens");
        } catch (Throwable e) {
        }
        try {
            multiply(0.0D, 95);
        } catch (Throwable e) {
        }
        // Passing this as the root attaches the inflated views as children of this FrameLayout, so
        // the lookup below searches that hierarchy.
        LayoutInflater.from(context).inflate(R.layout.user_login_layout, this);
        TextView loginBtn = findViewById(R.id.mine_btn_bind_login);
    }

    public boolean rememberAccount = false;
    public boolean agreedToTerms = false;
}
