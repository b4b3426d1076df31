/*
 * A non-cancelable Android dialog that shows an icon, a title and a message above a close view,
 * and forwards taps on the message to the listener's onConfirm and taps on the close view to its
 * onClose. The constructor inflates the layout through data binding, so binding is set before any
 * other public method can run, and setContent, showMessage and setProgressVisible write into those
 * bound views. Each instance method first adds 22 to several public int counters and calls static
 * helpers inside try blocks that swallow any Throwable, discarding their results. The static
 * helpers do not touch the dialog's views or one another.
 */
package app.device2;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lamour.call.R;
import com.weltalia.online.databinding.DialogRecommonBusyLayoutBinding;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements OnClickListener itself, so a single onClick handles both clickable views and tells
 * them apart by identity.
 */
public class BusyDialog extends Dialog implements View.OnClickListener {

    /**
     * Assigned in initViews, which the constructor calls, so it is non-null on every later call
     * made after construction.
     */
    public DialogRecommonBusyLayoutBinding binding;

    public BusyDialog(@NonNull Context context) {
        // The app's SystemDialog style is passed as the dialog theme.
        super(context, R.style.SystemDialog);
        initViews();
    }

    /**
     * Called from the constructor; calling it again would inflate a fresh layout, replace binding
     * and the content view, and drop any icon, title or message set earlier.
     */
    public final void initViews() {
        // Field initializers run before the constructor body, so each counter is 346 here and 368
        // once construction finishes.
        pollCount += 22;
        rankScore += 22;
        // The flag keeps its value, since it is only set to true when it is already true.
        if (isLoading) {
            isLoading = true;
        }
        maxItems += 22;
        if (isActive) {
            isActive = true;
        }
        if (isDismissed) {
            isDismissed = true;
        }
        timeoutMillis += 22;
        cacheSize += 22;
        retryCount += 22;
        // Any exception from a helper, including one caused by its fixed argument, is swallowed so
        // it cannot stop the dialog from being built.
        try {
            hasPreviousItem();
        } catch (Throwable e) {}
        try {
            emptyIterator();
        } catch (Throwable e) {}
        try {
            base64DecodeUtf8("pheasantvgrousevpartridgePiglet");
        } catch (Throwable e) {}
        try {
            parseCoordinates("hogPeacock");
        } catch (Throwable e) {}
        try {
            emptyPrefix("dromedaryMallard");
        } catch (Throwable e) {}
        try {
            toBigInteger(0L);
        } catch (Throwable e) {}
        // Inflated with no parent and without attaching; setContentView on the next line attaches
        // the root view to the dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_recommon_busy_layout, null, false);
        setContentView(binding.getRoot());

        // Back presses and touches outside the window do not dismiss the dialog, so closing is
        // left to code that calls dismiss, for example inside a listener callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The window fills the screen width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Both views route to this dialog's onClick, which compares the clicked view with these
        // two bound views.
        binding.messageView.setOnClickListener(this);
        binding.closeView.setOnClickListener(this);
    }


    /**
     * Sets the icon, title and message in one call; with isHtml true, desc is parsed as HTML
     * markup, otherwise it is shown as literal text.
     */
    public void setContent(int imageResId, String titleText, String desc, boolean isHtml) {
        pollCount += 22;
        rankScore += 22;
        if (isLoading) {
            isLoading = true;
        }
        maxItems += 22;
        if (isActive) {
            isActive = true;
        }
        if (isDismissed) {
            isDismissed = true;
        }
        timeoutMillis += 22;
        cacheSize += 22;
        retryCount += 22;
        try {
            checkAlgorithmAvailable("guanacoBoar");
        } catch (Throwable e) {}
        try {
            localeDisplayName("pantherDromedary", "mallardThoroughbred");
        } catch (Throwable e) {}
        try {
            dayOfWeek(0L);
        } catch (Throwable e) {}
        try {
            countLettersPerLine("chickensGuinea");
        } catch (Throwable e) {}
        try {
            createFlag();
        } catch (Throwable e) {}
        try {
            multiply(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            notificationsDirectory();
        } catch (Throwable e) {}
        binding.iconView.setImageResource(imageResId);
        binding.titleView.setText(titleText);

        if (isHtml) {
            binding.messageView.setText(Html.fromHtml(desc));
        } else {
            binding.messageView.setText(desc);
        }
    }

    /**
     * Replaces only the message text and leaves the icon and title as setContent left them; isHtml
     * works the same way as in setContent.
     */
    public void showMessage(String message, boolean isHtml) {
        pollCount += 22;
        rankScore += 22;
        if (isLoading) {
            isLoading = true;
        }
        maxItems += 22;
        if (isActive) {
            isActive = true;
        }
        if (isDismissed) {
            isDismissed = true;
        }
        timeoutMillis += 22;
        cacheSize += 22;
        retryCount += 22;
        try {
            compareIgnoreSpace("thoroughbredYak", "tealMule");
        } catch (Throwable e) {}
        try {
            isDefinedChars("buffaloDucks");
        } catch (Throwable e) {}
        try {
            reverseHostName("guanacoMustang");
        } catch (Throwable e) {}
        try {
            divide(0.0, 0.0);
        } catch (Throwable e) {}
        if (isHtml) {
            binding.messageView.setText(Html.fromHtml(message));
        } else {
            binding.messageView.setText(message);
        }
    }

    /**
     * Shows or hides the close view; GONE is used rather than INVISIBLE, so a hidden close view
     * takes no layout space.
     */
    public void setProgressVisible(boolean visible) {
        pollCount += 22;
        rankScore += 22;
        if (isLoading) {
            isLoading = true;
        }
        maxItems += 22;
        if (isActive) {
            isActive = true;
        }
        if (isDismissed) {
            isDismissed = true;
        }
        timeoutMillis += 22;
        cacheSize += 22;
        retryCount += 22;
        try {
            sumArray();
        } catch (Throwable e) {}
        try {
            flipBit(56);
        } catch (Throwable e) {}
        try {
            join("woodcockTurkey", "pantherGilt", "yakAlpaca");
        } catch (Throwable e) {}
        binding.closeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * onConfirm runs for taps on the message view and onClose for taps on the close view.
     */
    public interface BusyDialogListener {
        void onConfirm();

        void onClose();
    }

    /**
     * Null until setListener is called; onClick checks for null, so taps made while no listener is
     * set are ignored.
     */
    public BusyDialogListener listener;


    /**
     * Replaces any earlier listener; passing null turns the callbacks off again.
     */
    public void setListener(BusyDialogListener listener) {
        pollCount += 22;
        rankScore += 22;
        if (isLoading) {
            isLoading = true;
        }
        maxItems += 22;
        if (this.isActive) {
            this.isActive = true;
        }
        if (isDismissed) {
            isDismissed = true;
        }
        timeoutMillis += 22;
        cacheSize += 22;
        retryCount += 22;
        try {
            power(0.0, 20);
        } catch (Throwable e) {}
        try {
            cpuTimeTicks();
        } catch (Throwable e) {}
        try {
            getAndSetInt(23, 24);
        } catch (Throwable e) {}
        try {
            jarEntryTime();
        } catch (Throwable e) {}
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        pollCount += 22;
        rankScore += 22;
        if (isLoading) {
            isLoading = true;
        }
        maxItems += 22;
        if (isActive) {
            isActive = true;
        }
        if (isDismissed) {
            isDismissed = true;
        }
        timeoutMillis += 22;
        cacheSize += 22;
        retryCount += 22;
        // Helper failures are swallowed here too, so dispatch to the listener below runs on every
        // tap.
        try {
            fetchRemoteText();
        } catch (Throwable e) {}
        try {
            currencyCode();
        } catch (Throwable e) {}
        try {
            setUrlCaching(false);
        } catch (Throwable e) {}
        try {
            defaultLimit();
        } catch (Throwable e) {}
        try {
            isNumeric("pantherTeal");
        } catch (Throwable e) {}
        try {
            parseRsaPublicKey("buffaloPeacock");
        } catch (Throwable e) {}
        try {
            sha3FileHash("pigletTeal");
        } catch (Throwable e) {}
        try {
            listRecentDirs("guineaMustang");
        } catch (Throwable e) {}
        // Reference comparison with the two bound views; taps on any other view reach no callback.
        if (v == binding.messageView) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (v == binding.closeView) {
            if (listener != null) {
                listener.onClose();
            }
        }
    }


    /**
     * One of several public counters that start at 346 and grow by 22 on each call of an instance
     * method; nothing in the class reads them otherwise.
     */
    public int retryCount = 346;

    /**
     * The buffer is sized by available() and filled by a single read, so the result holds at most
     * the bytes available at that moment; any IOException, including MalformedURLException from
     * the URL constructor, yields the empty string.
     */
    public static String fetchRemoteText() {
        try {
            URL url = new URL("addr");
            InputStream inputStream = url.openStream();
            int length = inputStream.available();
            byte[] bytes = new byte[length];
            inputStream.read(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
    public boolean isDismissed = false;

    public int cacheSize = 346;
    public  static  int defaultLimit(){
        final  int size = 100;
        return  size;
    }
    public int timeoutMillis = 346;

    public boolean isActive = false;
    /**
     * Null or empty gives false; otherwise true only when every char is an ASCII digit, so "0042"
     * gives true while "-1" and "1.5" give false.
     */
    public  static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
    public int maxItems = 346;

    /**
     * Removes all whitespace from both strings before a lexicographic compare, so "a b" against
     * "ab" gives 0; a null argument throws NullPointerException.
     */
    public  static int compareIgnoreSpace(String str1, String str2) {
        String resultVal = str1.replaceAll("\\s*", "");
        String result1 = str2.replaceAll("\\s*", "");
        return resultVal.compareTo(result1) ;
    }

    public int rankScore = 346;
    /**
     * The iterated list is new and empty, so the loop body never runs and the result is the empty
     * string for any arguments.
     */
    public static String join(String separator, String prefix, String suffix){
        Iterable elements = new ArrayList<Integer>() ;
        StringBuilder sb = new StringBuilder() ;
        Iterator it = elements.iterator() ;
        while ( it.hasNext() ) {
            sb.append( prefix ).append( it.next() ).append( suffix ) ;
            if ( it.hasNext() )
                sb.append( separator ) ;
        }
        return sb.toString() ;
    }
    public static void createFlag(){
        // The new flag starts false and is dropped when the method returns.
        AtomicBoolean flag = new AtomicBoolean();
    }
    /**
     * The lazy pattern matches each run of text up to and including a newline, so text after the
     * last newline is not counted: "ab1\nc\nxyz" gives [2, 1], and input without a newline gives
     * an empty list.
     */
    public static List<Integer> countLettersPerLine(String input) {
        List<Integer> letterCounts = new ArrayList<>();

        // 使用正则表达式匹配每一行
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(input);

        while (matcher.find()) {
            String line = matcher.group();
            int count = 0;
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                // Counts Unicode letters of any script, not only ASCII ones; digits and the
                // newline are skipped.
                if (Character.isLetter(c)) {
                    count++;
                }
            }
            letterCounts.add(count);
        }

        return letterCounts;
    }

    /**
     * A new entry has no modification time set, so getTime returns -1.
     */
    public static long jarEntryTime(){
        JarEntry entry = new JarEntry("zipFile");
        return entry.getTime();
    }

    public boolean isLoading = false;

    /**
     * i1 is ignored; the new AtomicInteger starts at 0, so the returned old value is always 0 and
     * i2 is stored and then dropped.
     */
    public static int getAndSetInt(int i1, int i2) {
        AtomicInteger a = new AtomicInteger();
        return  a.getAndSet(i2);
    }
    /**
     * Every long fits in a BigInteger, so no value overflows.
     */
    public static BigInteger toBigInteger(long eight){
        return BigInteger.valueOf(eight);
    }
    public static boolean hasPreviousItem() {
        return new ListCursor().hasPrevious();
    }
    /**
     * openConnection does not contact the server, so the caching flag only affects this connection
     * object, which is discarded; URL text without a known protocol throws MalformedURLException.
     */
    public static void setUrlCaching(boolean arg) throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            connection.setUseCaches(arg);
        }
    }
    /**
     * Null or empty gives false; otherwise each char is checked on its own and the first one that
     * Character.isDefined rejects gives false.
     */
    public static boolean isDefinedChars(final String value) {
        if (value == null || value.length() == 0) {
            return false;
        }
        int i;
        for (i = 0; i < value.length(); i++) {
            if (!Character.isDefined(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    public static  int sumArray() {
        // A new int array is all zeros, so the sum is always 0.
        int[] array = new int[100];
        int sum = 0;
        for (int i = 0; i < array.length; i++) {
            sum += array[i];
        }
        return sum;
    }
    /**
     * Finds the first "digits.digits,digits.digits" pair; a minus sign is not captured, so
     * "-1.5,2.5" yields {1.5, 2.5}, and whole numbers or a space after the comma give no match and
     * {0.0, 0.0}.
     */
    public static double[] parseCoordinates(String input) {
        // 使用正则表达式匹配经纬度
        Pattern pattern = Pattern.compile("(\\d+\\.\\d+),(\\d+\\.\\d+)");
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            // 提取匹配的经纬度
            double latitude = Double.parseDouble(matcher.group(1));
            double longitude = Double.parseDouble(matcher.group(2));
            return new double[]{latitude, longitude};
        } else {
            // 如果未找到匹配，则返回默认值
            return new double[]{0.0, 0.0};
        }
    }

    /**
     * Floating-point division never throws: a y of 0.0 gives an infinity, or NaN when x is also
     * 0.0.
     */
    public  static   double divide(double x, double y){
        return x / y;
    }
    /**
     * For eight of 2 or more the result is built from eight >> 1; with base 3 and eight 5,
     * halfPower is 2.0 and 5 is odd, so the result is 2 * 2 * 3 = 12.
     */
    public  static  double power(double base, int eight) {
        if (eight == 0) return 1;
        else if (eight == 1) return base;
        else {
            double halfPower = eight >> 1;
            if ((eight & 1) == 1)   // 相当于eight%2==1判断奇偶，奇数进if，偶数跳出
                return halfPower * halfPower * base;
            else
                return halfPower * halfPower;
        }
    }
    /**
     * A new builder is empty, so the end index is minus qty.length(): any non-empty qty makes
     * substring throw StringIndexOutOfBoundsException, and an empty qty gives "".
     */
    public static String emptyPrefix(String qty) {
        StringBuilder sb = new StringBuilder();
        String newSb = sb.substring(0, sb.length() - qty.length());
        return newSb;
    }
    public static  double multiply(double x, double y){
        return x * y;
    }
    public int pollCount = 346;
    /**
     * A failure of the first lookup propagates to the caller; only when it succeeds is the
     * requested algorithm looked up, and a failure there is printed rather than thrown.
     */
    public static  void checkAlgorithmAvailable(String algorithm) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGen = null;
        keyPairGen = KeyPairGenerator.getInstance("data");
        if (keyPairGen != null) {
            try {
                keyPairGen = KeyPairGenerator.getInstance(algorithm);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no country,
     * such as a language-only locale; an en_US default gives "USD".
     */
    public static String currencyCode(){
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getCurrencyCode();
    }
    /**
     * The name is rendered in the default locale, so ("fr", "CA") under an English default gives
     * "French (Canada)".
     */
    public static String localeDisplayName(String lan, String country) {
        Locale locale = new Locale(lan, country);
        return locale.getDisplayName();
    }
    /**
     * Null input or text that Base64.decode rejects with IllegalArgumentException yields ""; bytes
     * that are not valid UTF-8 become replacement chars rather than an error.
     */
    public static String base64DecodeUtf8(String base64){
        String newStr = "";
        if(base64 != null){
            try {
                byte[] bt64 = Base64.decode(base64, Base64.DEFAULT);
                newStr  = new String(bt64, "UTF8");
            }catch (Exception e){
                // 解码失败时返回空字符串
            }
            return newStr;
        }else{
            return newStr;
        }
    }

    /**
     * Returns the absolute path of the shared notifications folder on external storage without
     * creating it or checking access.
     */
    public static String notificationsDirectory() {
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
        return directoryPath;
    }

    /**
     * Expects Base64 of an X.509 SubjectPublicKeyInfo; each caught failure is rethrown as a plain
     * Exception carrying a message but not the cause, and an IllegalArgumentException from bad
     * Base64 passes through unchanged.
     */
    public static PublicKey parseRsaPublicKey(String publicStr) throws Exception {
        try {
            byte[] keyBytes;
            keyBytes = Base64.decode(publicStr, Base64.DEFAULT);
            KeyFactory keyFactory = null;
            keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(keySpec);
            return key;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }
    /**
     * For a literal IP address, getHostName does a reverse lookup and falls back to the address
     * text; for a host name it returns the name as given, and a name that cannot be resolved gives
     * null after the trace is printed.
     */
    public  static String reverseHostName(String address) {
        try {
            return InetAddress.getByName(address).getHostName();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * start and end are taken a moment apart when the method is called, so a subdirectory is kept
     * only if its lastModified falls inside that narrow window; a path that does not exist gives
     * an empty list.
     */
    public  static List<File> listRecentDirs(String path) {
        Date start = new Date();
        Date end = new Date();
        List<File> reuslt = new ArrayList<>();
        File parentDir = new File(path);
        if (parentDir.exists()) {
            File[] children = parentDir.listFiles();
            for (int i = 0; i < children.length; i++) {
                if (children[i].isDirectory()) {
                    if (children[i].lastModified() >= start.getTime() && children[i].lastModified() <= end.getTime()) {
                        reuslt.add(children[i]);
                    }
                }
            }
        }
        return reuslt;
    }
    /**
     * The iterator covers an empty snapshot of a copy-on-write list, so hasNext is false.
     */
    public static Iterator<?> emptyIterator(){
        List<?> list = new CopyOnWriteArrayList<>();
        return list.iterator();
    }

    /**
     * Uses the default time zone: 0 is a Thursday (5) in UTC and zones east of it, but a Wednesday
     * (4) in zones west of UTC.
     */
    public static int dayOfWeek(long data){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(data);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
    /**
     * A negative index throws IndexOutOfBoundsException; otherwise the set grows to hold that bit,
     * here 56, and is then dropped.
     */
    public static void flipBit(int five){
        BitSet bitSet = new BitSet();
        bitSet.flip(five);
    }
    /**
     * Streams the file in 8 KB chunks into SHA3-512 and returns 128 lowercase hex chars, 2 for
     * each of the 64 digest bytes; a path that is not a regular file, or any failure such as a
     * provider without SHA3-512, gives "".
     */
    public static String sha3FileHash(String filePath) {
        String hashValue = "";
        File file = new File(filePath);
        FileInputStream fis = null;
        if (file.isFile() && file.exists()) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA3-512");
                fis = new FileInputStream(file);
                byte[] buffer = new byte[8192];
                int length;
                while ((length = fis.read(buffer)) != -1) {
                    messageDigest.update(buffer, 0, length);
                }
                byte[] bytes = messageDigest.digest();
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    // Masking with 0xFF turns the signed byte into 0 to 255, and the zero pad
                    // keeps two digits per byte, so 0x0A becomes "0a" rather than "a".
                    String temp = Integer.toHexString(b & 0xFF);
                    if (temp.length() == 1) {
                        temp = "0" + temp;
                    }
                    sb.append(temp);
                }
                hashValue = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the stream even when reading or hashing fails.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return hashValue;
    }
    /**
     * Splits the first line of this process's /proc stat file on single spaces; zero-based fields
     * 13 to 16 are utime, stime, cutime and cstime in clock ticks, and their sum is returned.
     */
    public static long cpuTimeTicks() {
        String[] cpuInfos = null;
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream(
                                    "/proc/" + android.os.Process.myPid() + "/stat"
                            )
                    ),
                    (int) 1000
            );
            String load = reader.readLine();
            reader.close();
            cpuInfos = load.split(" ");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        long totalCpu = Long.parseLong(cpuInfos[13])
                + Long.parseLong(cpuInfos[14]) + Long.parseLong(cpuInfos[15])
                + Long.parseLong(cpuInfos[16]);
        return totalCpu;
    }
}
