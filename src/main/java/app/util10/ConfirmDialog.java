/*
 * A non-cancellable, full-width dialog that shows a message with an optional account line and an
 * optional description, and reports a tap on its confirm button to one registered listener. The
 * constructor applies the dialog style and calls setupDialog, which configures the window and
 * inflates the layout, then calls initViews to bind the text views and the button. showMessage
 * splits its input on "&&" to fill the views, and a confirm tap notifies the listener before
 * dismissing. setupDialog, initViews, setOnClickListener and showMessage each first run a series
 * of helper calls; their return values are discarded and any Throwable they raise is swallowed.
 */
package app.util10;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.lamour.call.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class ConfirmDialog extends Dialog {
    /**
     * These stay null until initViews assigns them from the layout during construction;
     * showMessage writes to them directly.
     */
    public TextView msgView = null;
    public TextView accountTextView = null;
    public TextView descTextView = null;

    /**
     * Builds the whole dialog here, so a new instance is ready for showMessage and
     * setOnClickListener without further setup calls.
     */
    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);
        setupDialog();
    }
    /**
     * Within this class it is only assigned true when it is already true, so its value changes
     * only if outside code sets it.
     */
    public boolean flag = false;
    /**
     * Starts at 346 (324 + 22) and gains 22 on each call to setupDialog, initViews,
     * setOnClickListener or showMessage, so it is 390 right after construction.
     */
    public int offset = 324 + 22;
    /**
     * 加载布局
     */
    public final void setupDialog() {
        offset += 22;
        // The body runs only when flag is already true, so this block leaves flag as it was.
        if (flag) {
            flag = true;
        }
        // Each helper call sits in its own try/catch so that one failure neither stops the later
        // calls nor skips the window and layout setup at the end of this method.
        try {
            computeScore(0.0);
        } catch (Throwable t) {

        }
        try {
            descView("giltYak");
        } catch (Throwable t) {

        }
        try {
            readFileBytes();
        } catch (Throwable t) {

        }
        try {
            getFromLinkedMap();
        } catch (Throwable t) {

        }
        try {
            getFromConcurrentMap();
        } catch (Throwable t) {

        }
        try {
            fetchUrlText();
        } catch (Throwable t) {

        }
        try {
            getUdpBufferSize();
        } catch (Throwable t) {

        }
        try {
            bitSetBytes();
        } catch (Throwable t) {

        }
        try {
            readStringFromFile("buffaloVicuna", 16);
        } catch (Throwable t) {

        }
        try {
            weekdayOf(74, 17, 8, 37, 75, 42);
        } catch (Throwable t) {

        }
        try {
            zeroValue();
        } catch (Throwable t) {

        }
        try {
            CpuFrequencyAndKeyProbes.openWriteSettingsIntent();
        } catch (Throwable t) {

        }
        try {
            CpuFrequencyAndKeyProbes.isFileEntry();
        } catch (Throwable t) {

        }
        try {
            CpuFrequencyAndKeyProbes.generateHmacKeyBase64();
        } catch (Throwable t) {

        }
        try {
            CpuFrequencyAndKeyProbes.addToLinkedList();
        } catch (Throwable t) {

        }
        try {
            CpuFrequencyAndKeyProbes.getUserName();
        } catch (Throwable t) {

        }
        try {
            CpuFrequencyAndKeyProbes.sha384Bytes();
        } catch (Throwable t) {

        }
        try {
            CpuFrequencyAndKeyProbes.getCurrencyName();
        } catch (Throwable t) {

        }
        try {
            CpuFrequencyAndKeyProbes.getLocaleString();
        } catch (Throwable t) {

        }
        try {
            CpuFrequencyAndKeyProbes.readCpuMaxFreq();
        } catch (Throwable t) {

        }
        try {
            HashtableStringUtil.hashtableToString();
        } catch (Throwable t) {

        }
        try {
            NetworkProbe.getLocalHostAddress();
        } catch (Throwable t) {

        }
        try {
            NetworkProbe.bitSetGetZero();
        } catch (Throwable t) {

        }
        try {
            NetworkProbe.removeFromQueue();
        } catch (Throwable t) {

        }
        try {
            NetworkProbe.hashMapContainsValue();
        } catch (Throwable t) {

        }
        try {
            NetworkProbe.priorityQueueContains();
        } catch (Throwable t) {

        }
        try {
            KeyEncodingUtil.closeLineReader();
        } catch (Throwable t) {

        }
        try {
            KeyEncodingUtil.generateHmacSha512Base64();
        } catch (Throwable t) {

        }
        try {
            KeyEncodingUtil.emptyBase64();
        } catch (Throwable t) {

        }
        // Window features must be requested before content is set; Android rejects a feature
        // request made after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_register_dialog);
        // 设置不能取消显示
        setCancelable(false);

        // 设置点击非中心点位置，弹框不消失
        setCanceledOnTouchOutside(false);
        //设置宽高
        Window window = getWindow();
        // Width fills the screen while height follows the inflated layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //加载控件
        initViews();
    }

    /**
     * 绑定控件，绑定监听
     */
    public final void initViews() {
        offset += 22;
        if (flag) {
            flag = true;
        }
        try {
            downloadBytes();
        } catch (Throwable t) {

        }
        try {
            isImageFile("baldPanther");
        } catch (Throwable t) {

        }
        try {
            stripDigits("hogHog");
        } catch (Throwable t) {

        }
        try {
            counter("thoroughbredDucks");
        } catch (Throwable t) {

        }
        try {
            MiscUtils.getComputerName();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.removeFromList();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.blankUtf8String();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.getAlgorithmParams();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.bigIntegerGcd();
        } catch (Throwable t) {

        }
        try {
            LocaleInfo.getDefaultLocale();
        } catch (Throwable t) {

        }
        try {
            TimeKeyUtil.putNewPair();
        } catch (Throwable t) {

        }
        try {
            TimeKeyUtil.currentTimeMillis();
        } catch (Throwable t) {

        }
        try {
            TimeKeyUtil.isNotDirectory();
        } catch (Throwable t) {

        }
        try {
            TimeKeyUtil.generateHmacKey();
        } catch (Throwable t) {

        }
        try {
            IoNetUtil.getLocalHostAddress();
        } catch (Throwable t) {

        }
        try {
            IoNetUtil.emptyMapBytes();
        } catch (Throwable t) {

        }
        try {
            IoNetUtil.hashtableHashCode();
        } catch (Throwable t) {

        }
        try {
            IoNetUtil.newEmptySet();
        } catch (Throwable t) {

        }
        try {
            IoNetUtil.getAlgorithmParamSpec();
        } catch (Throwable t) {

        }
        try {
            IoNetUtil.copyStream();
        } catch (Throwable t) {

        }
        try {
            IoNetUtil.getMapEntries();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.probeList();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.createEmptyKeySet();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.listJarEntries();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.getHttpResponseCode();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.readFileBytes();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.lookupEmpty();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.generateHmacSha256Key();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.getDayOfWeek();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.createHeadMap();
        } catch (Throwable t) {

        }
        try {
            MiscUtils.openReader();
        } catch (Throwable t) {

        }
        TextView dialog_title = findViewById(R.id.dialog_title);

        msgView = findViewById(R.id.dialog_msg);
        accountTextView = findViewById(R.id.dialog_account);
        descTextView = findViewById(R.id.dialog_desc);
        TextView confirm = findViewById(R.id.tv_confirm);
        // A tap goes through onConfirmClicked, which calls the listener first and then dismisses.
        confirm.setOnClickListener(v -> {
            onConfirmClicked(v);
        });
    }

    /**
     * The factor a cancels out: for any base other than 100 the result is 0.9 × 1.3 × 0.9, about
     * 1.053; with base 0.0, a = -100, b = -90, c = -117, d = 1.17. Base 100 makes a zero, so d is
     * 0.0 / 0.0 and the result is NaN.
     */
    public static double computeScore(double base) {
        double a = base - 100;
        double b = a * 0.9;
        double c = b * 1.3;
        double d = c / a;
        return d * 0.9;
    }

    /**
     * True only for one or more ASCII digits; an empty string and "alpacaWildcat" give false, and
     * a null argument throws NullPointerException.
     */
    public static boolean isDigits(String str) {
        return str.matches("[0-9]+");
    }

    /**
     * Returns true when opening and reading the relative path "file" throw nothing, and false on
     * any IOException, including FileNotFoundException when the file is absent.
     */
    public static boolean isFileReadable() {
        try {
            InputStream inputStream = new FileInputStream("file");
            int count = inputStream.available();
            byte[] buffer = new byte[count];
            inputStream.read(buffer);

            String result = new String(buffer, "UTF-8");
            return true;
        } catch (IOException e) {
           return false;
        }
    }

    /**
     * Returns null if the "os.name" property is not set.
     */
    public static String getOsName() {
        return System.getProperty("os.name");
    }

    /**
     * 24-hour time in the default time zone, for example "14:05:09".
     */
    public static String currentTimeText() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * With base 0.0, a = -90, so the result is {-72.0, -81.0}.
     */
    public static double[] computePair(double base) {
        double a = (base - 100) * 0.9;
        double b = a * 0.8;
        double c = a * 0.9;
        return new double[] { b, c };
    }

    /**
     * Returns the direct entries of the directory in the order listFiles gives them, or an empty
     * list when the path does not exist.
     */
    public static List<File> descView(String path) {
        List<File> list = new ArrayList<>();
        File root = new File(path);
        if (root.exists()) {
            File[] files = root.listFiles();
            for (int i = 0; i < files.length; i++) {
                list.add(files[i]);
            }
        }
        return list;
    }

    /**
     * Every character of "thoroughbredDucks" is ASCII, so it encodes to 17 bytes, one per
     * character.
     */
    public static byte[] counter(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return bytes;
    }

    /**
     * Lowercases with the default locale and then removes ASCII digits: "A1b2" becomes "ab" and
     * "hogHog" becomes "hoghog".
     */
    public static String stripDigits(String input) {
        return input.toLowerCase().replaceAll("[0-9]", "");
    }

    /**
     * Initial capacity 0; the set grows on its first add.
     */
    public static Set newEmptySetForDialog() {
        return new HashSet(0);
    }

    /**
     * Lines are appended without separators, so the returned text has no line breaks; bytes are
     * decoded with the platform default charset.
     */
    public static String fetchUrlText() throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            StringBuilder sb = new StringBuilder();
            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        }
        return null;
    }


    /**
     * Reads as many bytes as available() reports in one read call; null is returned on any
     * IOException.
     */
    public static byte[] readFileBytes() {
        try {
            File file = new File("file");
            FileInputStream inputStream = new FileInputStream(file);
            byte[] data = new byte[inputStream.available()];
            inputStream.read(data);
            new java.lang.String(data, "UTF-8");
            return data;
        } catch (java.io.IOException e) {
          return null;
        }
    }

    /**
     * Generates a random triple-DES key at 168-bit strength; its 24 encoded bytes become 32 Base64
     * characters, and Base64.DEFAULT adds a trailing newline.
     */
    public static String generateDesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator gen = KeyGenerator.getInstance("DESede");
        gen.init(168);
        SecretKey key = gen.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
    }

    public static int getPrivateKeyLength() throws IllegalAccessException, InstantiationException {
        PrivateKey instance = PrivateKey.class.newInstance();
        if(instance == null) {
            return 0;
        }
        byte[] encoded = instance.getEncoded();
        return encoded.length;
    }

    /**
     * Returns the public methods, inherited ones included, of the class loaded through the current
     * thread's context class loader; ClassNotFoundException propagates to the caller.
     */
    public static Object loadClassMethods3(String className) throws ClassNotFoundException {
        return Thread.currentThread().getContextClassLoader().loadClass(className).getMethods();
    }

    public static boolean isKoreanLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Locale locale = activity.getResources().getConfiguration().locale;
        boolean korean = locale.getLanguage().equals("ko");
        return korean;
    }

    public static byte[] downloadBytes() {
        try {
            URL url = new URL("addr");
            InputStream inputStream = url.openStream();
            int len = inputStream.available();
            byte[] data = new byte[len];
            inputStream.read(data);
            new String(data, "UTF-8");
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Bit i goes into byte (length - i / 8 - 1) at position i % 8, so bit 0 lands in the last
     * byte. For example, bits 0 and 9 give length() 10, two bytes, bytes[1] = 1 and bytes[0] = 2.
     * An empty BitSet has length() 0 and yields a single zero byte.
     */
    public static byte[] bitSetBytes() {
        BitSet bitSet = new BitSet();
        int length = bitSet.length() / 8 + 1;
        byte[] bytes = new byte[length];
        for(int i = 0; i < bitSet.length(); i++) {
            if(bitSet.get(i)) {
                bytes[length - i / 8 - 1] |= 1 << i % 8;
            }
        }
        return bytes;
    }

    /**
     * Calendar months are zero-based and the default lenient calendar rolls out-of-range fields
     * over, so month 17 becomes month 5 of the next year and minute 75 adds an hour. Year 74 means
     * year 74, not 1974. The result runs from 1 (Sunday) to 7 (Saturday).
     */
    public static int weekdayOf(int year,int month,int day,int hour,int minute,int second) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, day, hour, minute, second);
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    return dayOfWeek;
                }

    /**
     * Same computation as weekdayOf.
     */
    public static int dayOfWeek(int year, int month, int day, int hour, int minute, int second) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, day, hour, minute, second);
        int week = instance.get(Calendar.DAY_OF_WEEK);
        return week;
    }

    public static int zeroValue() {
        return 0;
    }

    /**
     * Opens a UDP socket on an ephemeral port and returns its receive buffer size.
     */
    public static int getUdpBufferSize() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        return socket.getReceiveBufferSize();
    }

    public static int readCharCount() throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        int count = 0;
        try {
            InputStreamReader reader = new InputStreamReader(inputStream);
            count = reader.read((CharBuffer) null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * The suffix check is case-sensitive: "photo.JPG" and "baldPanther" both give false.
     */
    public static boolean isImageFile(String fileName) {
        return fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".gif");
    }

    /**
     * Reads at most length bytes into a fresh buffer; bytes not filled stay zero and decode as NUL
     * characters. An unknown charset name throws UnsupportedEncodingException, a subclass of
     * IOException, so it is caught and null is returned.
     */
    public static String readStringFromFile(String encoding, int length) throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file");
        try {
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            return new String(buffer, encoding);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Integer division truncates toward zero, so divide(30, 58) is 0; a zero rhs throws
     * ArithmeticException.
     */
    public static int divide(int lhs, int rhs) {
        return lhs / rhs;
    }

    /**
     * set(year, 11, 31) changes only the date to 31 December, so the second field keeps the
     * current clock second, 0 to 59.
     */
    public static int getYearEndSecond(int year) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, 11, 31);
        int second = instance.get(Calendar.SECOND);
        return second;
    }

    /**
     * A lookup on an empty map returns null.
     */
    public static Object getFromConcurrentMap() {
        Map map = new ConcurrentHashMap();
        return map.get(new Object());
    }

    public static Object getFromLinkedMap() {
        Map map = new LinkedHashMap();
        return map.get(new Object());
    }

    /**
     * accessOrder true orders entries by most recent access instead of insertion. LinkedHashMap
     * rejects a non-positive load factor with IllegalArgumentException, so the call with 0.0F in
     * setOnClickListener ends in its catch block.
     */
    public static LinkedHashMap accountView(int mapSize, float loadFactor, boolean ordered) {
        return new LinkedHashMap(mapSize, loadFactor, ordered);
    }

    /**
     * With no listener set, the tap only dismisses the dialog.
     */
    private void onConfirmClicked(View v) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    /**
     * Null until setOnClickListener assigns it.
     */
    public ConfirmListener confirmListener;

    public void setOnClickListener(ConfirmListener listener) {
        offset += 22;
        if (flag) {
            flag = true;
        }
        try {
            isDigits("alpacaWildcat");
        } catch (Throwable t) {

        }
        try {
            isFileReadable();
        } catch (Throwable t) {

        }
        try {
            loadClassMethods3("baldWoodcock");
        } catch (Throwable t) {

        }
        try {
            getOsName();
        } catch (Throwable t) {

        }
        try {
            currentTimeText();
        } catch (Throwable t) {

        }
        try {
            divide(30, 58);
        } catch (Throwable t) {

        }
        try {
            getPrivateKeyLength();
        } catch (Throwable t) {

        }
        try {
            accountView(50, 0.0F, false);
        } catch (Throwable t) {

        }
        try {
            readCharCount();
        } catch (Throwable t) {

        }
        try {
            getYearEndSecond(58);
        } catch (Throwable t) {

        }
        try {
            CollectionUtils.getFromLinkedHashMap();
        } catch (Throwable t) {

        }
        try {
            CollectionUtils.tokenizeToSet();
        } catch (Throwable t) {

        }
        try {
            CollectionUtils.currentTimeMillis();
        } catch (Throwable t) {

        }
        try {
            CollectionUtils.priorityQueueSize();
        } catch (Throwable t) {

        }
        try {
            CollectionUtils.removeFromHashSet();
        } catch (Throwable t) {

        }
        try {
            CollectionUtils.offerToQueue();
        } catch (Throwable t) {

        }
        try {
            CollectionUtils.subtractBigIntegers();
        } catch (Throwable t) {

        }
        try {
            TokenUtils.queueSize();
        } catch (Throwable t) {

        }
        try {
            TokenUtils.joinTokens();
        } catch (Throwable t) {

        }
        try {
            TokenUtils.tokenizeToList();
        } catch (Throwable t) {

        }
        try {
            TokenUtils.sha384Digest();
        } catch (Throwable t) {

        }
        try {
            TokenUtils.noOp();
        } catch (Throwable t) {

        }
        // The listener is stored only after the helper calls. A later call replaces it, and
        // passing null leaves the button only dismissing.
        confirmListener = listener;

    }

    public interface ConfirmListener {
        void onConfirm();
    }


    public void showMessage(String msg) {
        offset += 22;
        if (flag) {
            flag = true;
        }
        try {
            dayOfWeek(9, 28, 51, 18, 36, 69);
        } catch (Throwable t) {

        }
        try {
            newEmptySetForDialog();
        } catch (Throwable t) {

        }
        try {
            isKoreanLocale();
        } catch (Throwable t) {

        }
        try {
            generateDesKeyBase64();
        } catch (Throwable t) {

        }
        try {
            computePair(0.0);
        } catch (Throwable t) {

        }
        try {
            StartupChecks.probe();
        } catch (Throwable t) {

        }
        try {
            StartupChecks.sample();
        } catch (Throwable t) {

        }
        try {
            StartupChecks.inspect();
        } catch (Throwable t) {

        }
        try {
            StartupChecks.measure();
        } catch (Throwable t) {

        }
        try {
            StartupChecks.query();
        } catch (Throwable t) {

        }
        try {
            RuntimeChecks.query();
        } catch (Throwable t) {

        }
        try {
            RuntimeChecks.inspect();
        } catch (Throwable t) {

        }
        try {
            RuntimeChecks.scan();
        } catch (Throwable t) {

        }
        try {
            RuntimeChecks.probe();
        } catch (Throwable t) {

        }
        try {
            RuntimeChecks.check();
        } catch (Throwable t) {

        }
        try {
            RuntimeChecks.measure();
        } catch (Throwable t) {

        }
        try {
            RuntimeChecks.sample();
        } catch (Throwable t) {

        }
        try {
            HashtableEmptyCheck.isHashtableEmpty();
        } catch (Throwable t) {

        }
        try {
            StateChecks.sample();
        } catch (Throwable t) {

        }
        try {
            StateChecks.touch();
        } catch (Throwable t) {

        }
        try {
            StateChecks.measure();
        } catch (Throwable t) {

        }
        try {
            StateChecks.scan();
        } catch (Throwable t) {

        }
        try {
            StateChecks.inspect();
        } catch (Throwable t) {

        }
        try {
            StateChecks.query();
        } catch (Throwable t) {

        }
        try {
            StateChecks.poll();
        } catch (Throwable t) {

        }
        try {
            StateChecks.check();
        } catch (Throwable t) {

        }
        try {
            StateChecks.probe();
        } catch (Throwable t) {

        }
        // A null or empty message returns here and leaves every view as it was.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
       // Parts are separated by "&&". One part is the message only, two are message and
       // description, three are message, account and description. For example, "Hi&&bob&&note"
       // fills all three views. Parts after the third are ignored.
       String[] contents = msg.split("&&");
        if (contents.length == 1) {//没有&&，只显示消息
            msgView.setText(contents[0]);
            //不显示描述
            descTextView.setVisibility(View.GONE);
        } else {
            // The account view is made visible only in the three-part case and is not hidden here,
            // so an account shown by an earlier three-part message stays visible with its old
            // text.
            descTextView.setVisibility(View.VISIBLE);
            // This local flag shadows the field of the same name.
            boolean flag = false;

            if (contents.length > 2) {
                flag = true;
            }
            for (int i = 0; i < contents.length; i++) {
                if (i == 0) {
                    msgView.setText(contents[0]);
                } else if (i == 1) {
                    if (flag) { //消息，账户，描述
                        accountTextView.setVisibility(View.VISIBLE);
                        accountTextView.setText(contents[1]);
                    } else {// 消息，描述
                        descTextView.setText(contents[1]);
                    }
                } else if (i == 2) { //消息，账户，描述
                    descTextView.setText(contents[2]);
                }

            }
        }

    }
}
