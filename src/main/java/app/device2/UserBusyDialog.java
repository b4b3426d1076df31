/*
 * A non-cancelable, untitled, full-width dialog that shows a localized "user is busy" message with
 * a name and an optional avatar, and closes when its confirm button is tapped. The constructor
 * runs `initViews`, which inflates the layout and binds the views, so `showUserBusy` can fill them
 * at any time afterwards. `setDismissListener` stores the callback that `onClick` runs after
 * dismissing. The class also holds many static helpers (crypto, jar, network, string and number).
 * Each instance method calls some of them inside try blocks that discard both the result and any
 * Throwable, and adds 22 to `offset`.
 */
package app.device2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import app.util.StringUtils;

import com.lamour.call.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.CharBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class UserBusyDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for resolving string resources when the message is built.
     */
    public final Context appContext;
    public ImageView avatarView;
    public TextView messageText;
    public DismissCallback dismissListener;

    /**
     * Starts at 346 and grows by 22 on each call to any of the four instance methods, so it is 368
     * once the constructor has run `initViews`.
     */
    public int offset = 346;
    public boolean initialized = false;

    public UserBusyDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);
        appContext = context;
        // Runs here so that the views exist before `showUserBusy` or `onClick` can touch them.
        initViews();
    }

    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {
        Context base = Activity.class.newInstance();
        Locale appLocale = base.getResources().getConfiguration().locale;
        return appLocale.getLanguage().equals("th");
    }

    public static int countFileChars(int a, int b) throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file");
        int charCount = 0;
        InputStreamReader mThis = new InputStreamReader(stream);
        try {
            charCount = mThis.read((CharBuffer) null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return charCount;
    }

    public static char[] readChars(int len) throws IOException {
        LineNumberReader reader = new LineNumberReader(null, 10);
        char[] cbuf = new char[len];
        reader.read(cbuf, 0, len);
        return cbuf;
    }

    public static List<Object> tokenizeToList() {
        // The default delimiters are whitespace, and "100" has none, so the list holds a single
        // element "100".
        StringTokenizer strToken = new StringTokenizer("100");
        List<Object> objects = new ArrayList<>();
        while (strToken.hasMoreElements()) {
            objects.add(strToken.nextElement());
        }
        return objects;
    }

    public static long getJarEntryCrc() {
        // No CRC has been set on this new entry, so `getCrc` returns -1.
        return new JarEntry("zipFile").getCrc();
    }

    public static void touchDatagramPacket() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setData(new byte[0]);
    }

    public static Object peekConcurrentQueue() {
        // Peeking a new, empty queue returns null.
        return new ConcurrentLinkedQueue().peek();
    }

    /**
     * All 128 bytes are zero, so each gives "0" from `toBinaryString`, which is padded with seven
     * zeros to "00000000". The result is 1024 '0' characters.
     */
    public static String toBinaryPaddedString() {
        byte[] addr = new byte[128];
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < addr.length; ++i) {
            String binary = Integer.toBinaryString(addr[i]);
            if (binary.length() < 8) {
                int missing = 8 - binary.length();
                for (int j = 0; j < missing; ++j) {
                    sb.append('0');
                }
            }
            sb.append(binary);
        }
        return sb.toString();
    }

    public static BigInteger parseBigInteger(String value) {
        // Any non-decimal text throws NumberFormatException. For example, the "tealPeacock" passed
        // from `onClick` throws, and its try block discards the exception.
        return new BigInteger(value);
    }

    /**
     * Creates a new Triple DES key and returns it Base64-encoded.
     */
    public static String generateDesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
        // 168 is the effective key size. `getEncoded` gives 24 bytes including parity bits, which
        // Base64.DEFAULT turns into 32 characters followed by a newline.
        keyGenerator.init(168);
        SecretKey secretKey = keyGenerator.generateKey();
        return Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);
    }

    /**
     * Splits a string into its alphabetic and numeric parts and upper-cases
     * the first part.
     *
     * @param alphanumeric
     * @return the parts as an array
     */
    public static String[] splitAlphaNumeric(String alphanumeric) {
        // The lookarounds split wherever a digit meets a non-digit, without dropping any
        // characters. For example, "ab12cd" gives ["ab","12","cd"], and the first part becomes
        // "AB". "gannetMule" has no digits, so it stays one element, "GANNETMULE". A null argument
        // throws NullPointerException.
        String[] split = alphanumeric.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        split[0] = split[0].toUpperCase();
        return split;

    }

    public static boolean isAlphanumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        // A character passes when `isLetterOrDigit` accepts it. "pantherBald" returns true, while
        // "a-b" returns false at '-'.
        for (int i = 0; i < str.length(); i++) {
            if (!(Character.isLetterOrDigit(str.charAt(i)))
                    && !(Character.isDigit(str.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    public static byte[] computeHmacSha256() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] plainText = new byte[1];
        byte[] authKey = new byte[1];
        SecretKey authKeySpec = new SecretKeySpec(authKey, "HmacSHA256");
        Mac mac = Mac.getInstance(authKeySpec.getAlgorithm());
        mac.init(authKeySpec);
        // The key and the message are each a single zero byte, so the call returns the same
        // 32-byte SHA-256 tag every time.
        return mac.doFinal(plainText);
    }

    /**
     * Compares two floats, returning 1, -1 or 0.
     */
    public static int compareFloats(float a, float b) {
        // If either argument is NaN, both comparisons are false, so the method returns 0.
        if (a > b) return 1;
        if (a < b) return -1;
        return 0;
    }

    public static boolean isEmptyHashSet() {
        return new HashSet(10).isEmpty();
    }

    public static void updateCalendar() {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
    }

    public static double celsiusToKelvin(double celsius) {
        // For example, 0.0 °C gives 273.15 K.
        return celsius + 273.15;
    }

    public static int getAndAddAtomic(int a, int b) {
        // A new AtomicInteger starts at 0, and `getAndAdd` returns the value before the add, so
        // the result is 0 for any `a`.
        return new AtomicInteger().getAndAdd(a);
    }

    public static int compareStrings(String a, String b) {
        // This compares UTF-16 characters in order and returns the difference at the first
        // mismatch. For "baldPony" and "mustangTurkey", that is 'b' (98) − 'm' (109) = −11.
        return a.compareTo(b);
    }

    public static double toScaledValue(double value) {
        final double FACTOR = 0.333333;
        // Dividing by 0.333333 is about the same as multiplying by 3.000003, so 1.0 gives roughly
        // 3.000003 and 0.0 stays 0.0.
        return value / FACTOR;
    }

    public static int hsvToColor(float hue, float saturation, float value) {
        // Hue runs from 0 to 360, and saturation and value from 0 to 1. The returned ARGB int is
        // always opaque, so all zeros gives black, 0xFF000000.
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    public static String[] listJarEntryNames() throws IOException {
        JarFile jf = new JarFile("zipFile");
        int jarSize = 0;
        Enumeration e = jf.entries();

        // The first pass only counts entries so the array can be sized. The second pass, on a
        // fresh enumeration, fills in the names in the same order.
        while (e.hasMoreElements()) {
            jarSize++;
            e.nextElement();
        }

        String[] zipEntries = new String[jarSize];

        int index = 0;
        Enumeration entries = jf.entries();
        while (entries.hasMoreElements()) {
            JarEntry mEntry = ((JarEntry) entries.nextElement());
            zipEntries[index++] = mEntry.getName();
        }

        return zipEntries;
    }

    public static List<String> listLocalIpAddresses() {
        List<String> addrs = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Every non-loopback address on every interface is kept, IPv4 and IPv6 alike.
                    // If a SocketException occurs, the addresses gathered so far are returned.
                    if (!inetAddress.isLoopbackAddress()) {
                        String ipAddress = inetAddress.getHostAddress().toString();
                        addrs.add(ipAddress);
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return addrs;
    }

    /**
     * 设置昵称
     */
    public void showUserBusy(String uName, String avatar) {
        if (initialized) {
            initialized = true;
        }
        offset += 22;
        // These helper calls discard both their results and any Throwable, so nothing below
        // depends on them.
        try{tokenizeToList();}catch (Throwable e){}
        try{toBinaryPaddedString();}catch (Throwable e){}
        try{isThaiLocale();}catch (Throwable e){}

        // This fallback is used when `uName` is null, empty or blank.
        String showName = "The user";
        if (!StringUtils.isBlank(uName)) {
            showName = uName;
        }

        // Every literal "UserName" in the resource string is replaced by the chosen name.
        String busy = appContext.getString(R.string.base_busy).replace("UserName", showName);
        messageText.setText(busy);

        // The avatar is loaded only when a URL is given; otherwise the image view keeps whatever
        // the layout set.
        if (!StringUtils.isBlank(avatar)) {
            ImageLoader.loadImageWithOptions(avatarView, avatar, ImageLoader.defaultOptions);
        }

    }

    public void setDismissListener(DismissCallback dismissListener) {
        if (initialized) {
            initialized = true;
        }
        offset += 22;
        try{generateDesKeyBase64();}catch (Throwable e){}
        try{listLocalIpAddresses();}catch (Throwable e){}
        try{isAlphanumeric("pantherBald");}catch (Throwable e){}
        try{listJarEntryNames();}catch (Throwable e){}
        try{getJarEntryCrc();}catch (Throwable e){}
        try{readChars(71);}catch (Throwable e){}
        try{peekConcurrentQueue();}catch (Throwable e){}
        try{compareStrings("baldPony", "mustangTurkey");}catch (Throwable e){}

        // A null listener is allowed here, because `onClick` checks for null before calling it.
        this.dismissListener = dismissListener;
    }

    @Override
    public void onClick(View v) {
        if (initialized) {
            initialized = true;
        }
        offset += 22;
        try{getAndAddAtomic(45, 19);}catch (Throwable e){}
        try{parseBigInteger("tealPeacock");}catch (Throwable e){}
        try{splitAlphaNumeric("gannetMule");}catch (Throwable e){}
        try{toScaledValue(0.0);}catch (Throwable e){}
        try{updateCalendar();}catch (Throwable e){}

        // The dialog is dismissed before the callback runs, so the listener always sees it already
        // closed.
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }


    public interface DismissCallback {
        void onDismissed();
    }

    public void initViews() {
        if (initialized) {
            initialized = true;
        }
        offset += 22;
        try{computeHmacSha256();}catch (Throwable e){}
        try{isEmptyHashSet();}catch (Throwable e){}
        try{compareFloats(0.0F, 0.0F);}catch (Throwable e){}
        try{hsvToColor(0.0F, 0.0F, 0.0F);}catch (Throwable e){}
        try{celsiusToKelvin(0.0);}catch (Throwable e){}
        try{countFileChars(92, 33);}catch (Throwable e){}
        try{touchDatagramPacket();}catch (Throwable e){}

        // This has to come before `setContentView`; requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_busy_layout);
        // Neither the back key nor a tap outside cancels the dialog, so the confirm button is its
        // own way to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // This is set after the content so the window fills the screen width and sizes its height
        // to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        avatarView = findViewById(R.id.iv_avatar);
        messageText = findViewById(R.id.tv_title);
        // The dialog itself is the click listener, so tapping confirm reaches `onClick`.
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

}
