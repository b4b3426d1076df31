/*
 * Shows a non-cancelable app-upgrade dialog: the constructor inflates the layout and binds views,
 * the caller fills in the app name, download URL, close-button visibility and close listener, and
 * the two clickable views either open the download URL or dismiss the dialog and notify the
 * listener. Each instance method first bumps the counters and runs a batch of static helpers
 * inside try/catch blocks that swallow any Throwable, so a failing helper never stops the real
 * work that follows it. The static helpers are self-contained and share no state with the dialog.
 */
package com.weltalia.online.core.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lamour.call.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

import javax.crypto.KeyGenerator;

import app.sysutil.DeviceKeyUtils;
import app.sysutil.NetworkCryptoUtils;
import app.sysutil.SystemInfoUtils;
import app.util.DeviceAndNetworkInfo;

/**
 * Fields are public and set directly by the setters; downloadUrl and closeListener stay null until
 * their setters run.
 */
public class UpgradeDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public TextView appNameView = null;
    public TextView updateInfoView = null;
    public OnCloseListener closeListener = null;
    public String downloadUrl = null;
    // Counters bumped on every instance call; never read.
    public int tickCount = 346;
    public boolean flagged = false;
    public int stepCount = 346;

    public UpgradeDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);
        this.context = context;
        initView();
    }


    public final void initView() {
        stepCount += 22;
        // The guarded assignment only writes true when flagged is already true, so this block
        // never changes its value.
        if (flagged) {
            flagged = true;
        }
        tickCount += 22;
        try {
            toBinaryString(22);
        } catch (Throwable e) {}

        // Window features must be requested before setContentView, so this order is required by
        // Dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upgrade);
        // With both flags off, back presses and outside taps cannot close the dialog; only the
        // close view's click handler dismisses it from inside the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Fills appNameView and updateInfoView, which showUpdateInfo dereferences, so
        // showUpdateInfo must not run before this.
        bindViews();
    }

    public void showUpdateInfo(String appName) {
        stepCount += 22;
        if (flagged) {
            flagged = true;
        }
        tickCount += 22;
        try {
            receivePacket();
        } catch (Throwable e) {}
        try {
            setLocalAddress();
        } catch (Throwable e) {}
        try {
            generateAesKey();
        } catch (Throwable e) {}
        try {
            fillHashMap();
        } catch (Throwable e) {}
        try {
            removeUpperCase("yakPiglet");
        } catch (Throwable e) {}

        // The app name is shown twice: here, and again as the red prefix of the info text built
        // below.
        appNameView.setText(appName);
        String pleaseContact_ = context.getString(R.string.updata_info);
        String emailAddress_ = appName;
        SpannableStringBuilder mach_spannable = new SpannableStringBuilder();
        SpannableString pleaseContactSpannable = new SpannableString(pleaseContact_);
        SpannableStringBuilder emailAddressSpannable = new SpannableStringBuilder(emailAddress_);
        // The span's click does nothing; it exists to color the name with color_FF4E4E and drop
        // the underline that ClickableSpan draws by default.
        emailAddressSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.color_FF4E4E));
                ds.setUnderlineText(false);
            }
        }, 0, emailAddressSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Final text is the name followed directly by the updata_info string, with no separator
        // added here.
        mach_spannable.append(emailAddressSpannable).append(pleaseContactSpannable);
        updateInfoView.setText(mach_spannable);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod, and the
        // transparent highlight hides the tap flash.
        updateInfoView.setMovementMethod(LinkMovementMethod.getInstance());
        updateInfoView.setHighlightColor(Color.TRANSPARENT);
    }

    public final void bindViews() {
        stepCount += 22;
        if (flagged) {
            flagged = true;
        }
        tickCount += 22;
        try {
            getCurrencyFormat();
        } catch (Throwable e) {}
        try {
            sendDatagram();
        } catch (Throwable e) {}
        try {
            file1("guanacoWildcat");
        } catch (Throwable e) {}
        try {
            getReceiveBufferSize();
        } catch (Throwable e) {}
        try {
            openWithTimeout(1);
        } catch (Throwable e) {}
        try {
            openJarStream();
        } catch (Throwable e) {}
        try {
            NetworkCryptoUtils.init();
        } catch (Throwable e) {}
        try {
            NetworkCryptoUtils.flush();
        } catch (Throwable e) {}

        // These lookups need the layout already set by initView, otherwise findViewById returns
        // null and later calls throw.
        appNameView = findViewById(R.id.tv_app_name);
        updateInfoView =  findViewById(R.id.tv_updata_info);
        findViewById(R.id.btn_upgrade).setOnClickListener(this);
        findViewById(R.id.tv_upgrade_close).setOnClickListener(this);
    }

    public void setDownloadUrl(String url) {
        stepCount += 22;
        if (flagged) {
            flagged = true;
        }
        tickCount += 22;
        try {
            // LinkedHashMap rejects a load factor of zero or less with IllegalArgumentException,
            // so this call always throws and is swallowed.
            create_LinkedHashMap(38, 0.0F);
        } catch (Throwable e) {}
        try {
            titleCase("dromedaryMustang");
        } catch (Throwable e) {}
        try {
            getLanguage();
        } catch (Throwable e) {}
        try {
            hash("horseThoroughbred");
        } catch (Throwable e) {}
        try {
            charsetIsGBK("dromedaryGuanaco");
        } catch (Throwable e) {}
        this.downloadUrl = url;
    }

    @Override
    public void onClick(View v) {
        stepCount += 22;
        if (flagged) {
            flagged = true;
        }
        tickCount += 22;
        try {
            fillLinkedHashMap();
        } catch (Throwable e) {}
        try {
            get_SoTimeout();
        } catch (Throwable e) {}
        try {
            setMinute(59);
        } catch (Throwable e) {}
        try {
            listJarEntries();
        } catch (Throwable e) {}
        try {
            findSubdirectories("buffaloDromedary", "chickensCamel");
        } catch (Throwable e) {}
        try {
            SystemInfoUtils.collect();
        } catch (Throwable e) {}
        try {
            SystemInfoUtils.measure();
        } catch (Throwable e) {}
        try {
            SystemInfoUtils.scan();
        } catch (Throwable e) {}
        try {
            SystemInfoUtils.query();
        } catch (Throwable e) {}
        try {
            SystemInfoUtils.load();
        } catch (Throwable e) {}
        try {
            SystemInfoUtils.update();
        } catch (Throwable e) {}
        try {
            SystemInfoUtils.check();
        } catch (Throwable e) {}

        // downloadUrl is passed as is, including null when setDownloadUrl was never called.
        if (v.getId() == R.id.btn_upgrade) {
            DeviceAndNetworkInfo.openUrl(context, downloadUrl);
        } else if (v.getId() == R.id.tv_upgrade_close) {
            // Dismissing before the callback means the listener sees an already-closed dialog.
            dismiss();
            if (this.closeListener != null) {
                this.closeListener.onClose();
            }
        }
    }

    public void setCloseButtonHidden(boolean hidden) {
        stepCount += 22;
        if (flagged) {
            flagged = true;
        }
        tickCount += 22;
        try {
            toUtf8Bytes("wildcatWildcat");
        } catch (Throwable e) {}
        try {
            readAtomicFlag();
        } catch (Throwable e) {}
        try {
            getAfterDate("yakGuinea", 88);
        } catch (Throwable e) {}
        try {
            empty_iterator();
        } catch (Throwable e) {}
        try {
            isHindiLocale();
        } catch (Throwable e) {}

        // Hiding the close view with the dialog non-cancelable leaves the upgrade button as the
        // only active control in the dialog.
        if (hidden) {
            findViewById(R.id.tv_upgrade_close).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_upgrade_close).setVisibility(View.VISIBLE);
        }
    }

    public void setCloseListener(OnCloseListener listener) {
        stepCount += 22;
        if (flagged) {
            flagged = true;
        }
        tickCount += 22;
        try {
            mkdir("pigletGilt");
        } catch (Throwable e) {}
        try {
            isChannelOpen();
        } catch (Throwable e) {}
        try {
            DeviceKeyUtils.prepare();
        } catch (Throwable e) {}
        try {
            DeviceKeyUtils.refresh();
        } catch (Throwable e) {}
        try {
            DeviceKeyUtils.validate();
        } catch (Throwable e) {}
        try {
            DeviceKeyUtils.reset();
        } catch (Throwable e) {}
        try {
            DeviceKeyUtils.warmUp();
        } catch (Throwable e) {}
        try {
            DeviceKeyUtils.sync();
        } catch (Throwable e) {}
        this.closeListener = listener;
    }

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * Returns an iterator over an empty set, so hasNext is false from the start.
     */
    public static Iterator empty_iterator(){
        Set set = new LinkedHashSet();
        return set.iterator();
    }

    /**
     * Returns false when the path already exists and true otherwise; the result of mkdirs is
     * ignored, so true does not prove the directory was created.
     */
    public static boolean mkdir(String path){
        File file = new File(path);
        if (file.exists()) {
            System.out.println("error");
            return false;
        } else {
            file.mkdirs();
            System.out.println("error");
            return true;
        }
    }

    /**
     * Charset.forName throws for names that are not known charsets, as with the argument passed
     * from setDownloadUrl, so the comparison is reached only for real charset names.
     */
    public static boolean charsetIsGBK(String charsetName){
        return Charset.forName(charsetName).equals(Charset.forName("GBK"));
    }

    /**
     * Strips ASCII capitals and lowercases the rest, e.g. "yakPiglet" loses the P and becomes
     * "yakiglet".
     */
    public static String removeUpperCase(String origin){
        return origin.replaceAll("[A-Z]", "").toLowerCase();
    }

    /**
     * The change is made on a local calendar that is then discarded, so nothing outside sees it.
     */
    public static void setMinute(int minute){
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.MINUTE, minute);
    }

    /**
     * Collects the direct children of path without recursing; an existing path must be a
     * directory, since listFiles gives null for a plain file and the loop would then throw.
     */
    public static List<File> file1(String path){
        List fileList = new ArrayList<File>();
        File fileFolder = new File(path);
        if (fileFolder.exists()) {
            File[] files = fileFolder.listFiles();
            for (int i = 0; i < files.length; i++) {
                fileList.add(files[i]);
            }
        }
        return fileList;


    }

    public static byte[] receivePacket() throws IOException {
        DatagramSocket socket = new DatagramSocket();
        // on a device the main thread's network policy stops this at once; off it, a timeout does
        socket.setSoTimeout(1);
        byte[] sendBuf = new byte[1024];
        DatagramPacket sendPacket = new DatagramPacket(sendBuf, sendBuf.length);
        socket.receive(sendPacket);
        // getData returns the same array used for the packet buffer.
        return sendPacket.getData();
    }

    /**
     * Thin wrapper over the LinkedHashMap constructor, so its argument checks apply unchanged.
     */
    public static LinkedHashMap create_LinkedHashMap(int capacity, float factor){
        return new LinkedHashMap(capacity, factor);
    }

    /**
     * Parses date as year-month-day and adds days; an unparsable input such as the one passed from
     * setCloseButtonHidden makes the method print the error and return an empty string.
     */
    public static String getAfterDate(String date, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;

        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (d == null) {
            return "";
        } else {
            Calendar now = Calendar.getInstance();
            now.setTime(d);
            // Field 5 is Calendar.DATE, so the addition rolls over month and year ends and formats
            // back to the same pattern.
            now.add(5, days);
            return sdf.format(now.getTime());
        }
    }

    public static void setLocalAddress() throws UnknownHostException {
        String data = "";
        byte[] buf = data.getBytes();
        // A negative packet length is rejected by the DatagramPacket constructor with
        // IllegalArgumentException, so setAddress below is not reached.
        DatagramPacket dp = new DatagramPacket(buf, -1);
        dp.setAddress(InetAddress.getLocalHost());
    }

    public static void openWithTimeout(int timeoutMillis) throws IOException {
        // A string with no protocol makes the URL constructor throw MalformedURLException, so no
        // connection is opened.
        URL realUrl = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
        if (null != connection) {
            connection.setConnectTimeout(timeoutMillis); // 连接时间
        }
    }

    /**
     * Locale.toString joins language and country, e.g. "en_US" for US English.
     */
    public static String getLanguage(){
        Locale locale = Locale.getDefault();
        return locale.toString();
    }

    /**
     * A freshly opened socket reports its default timeout, where 0 means reads wait forever.
     */
    public static int get_SoTimeout() throws SocketException {
        return new DatagramSocket().getSoTimeout();
    }

    /**
     * Always returns false, the value the flag was created with.
     */
    public static boolean readAtomicFlag(){
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        return atomicBoolean.get();
    }

    /**
     * Walks the entries twice: the first pass only counts them to size the array, the second fills
     * it with File objects named after each entry path.
     */
    public static File[] listJarEntries() throws IOException {
        File[] files = null;
        String zipFile = "zipFile";
        // Opens the relative path "zipFile"; if it is missing or not a valid archive the
        // constructor throws IOException.
        JarFile jf = new JarFile(zipFile);
        Enumeration<JarEntry> e = jf.entries();
        int number = 0;
        while (e.hasMoreElements()) {
            JarEntry nextElement = e.nextElement();
            number++;
        }
        files = new File[number];
        int x = 0;
        e = jf.entries();
        while (e.hasMoreElements()) {
            JarEntry nextElement = e.nextElement();
            files[x] = new File(nextElement.getName());
            x++;
        }
        return files;

    }

    /**
     * Opening throws FileNotFoundException when "file2" is absent; otherwise the channel of the
     * just-opened stream reports open and the method returns true.
     */
    public static boolean isChannelOpen() throws FileNotFoundException {
        String filePath = "file2";
        FileInputStream fisFile = new FileInputStream(filePath);
        boolean isAlive = false;
        try {
            isAlive = fisFile.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAlive;


    }

    /**
     * Returns a freshly generated 128-bit AES key from the default provider.
     */
    public static Key generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(128);
        Key key = keyGen.generateKey();
        return key;
    }

    public static boolean isHindiLocale() throws IllegalAccessException, InstantiationException {
        Context mContext = Activity.class.newInstance();
        boolean isHindi = false;
        // Class.newInstance either returns an object or throws, so this null check always passes.
        if (mContext != null) {
            isHindi = mContext.getResources().getConfiguration().locale.getLanguage().equals("hi");
        }
        return isHindi;
    }

    /**
     * Creates a map sized for 100 entries, stores one throwaway pair and discards it.
     */
    public static void fillHashMap(){
        HashMap map = new HashMap(100);
        map.put(new Object(), new Object());
    }

    /**
     * Static accessor for the public context field of the given dialog.
     */
    public static Context getContext(UpgradeDialog upgradeDialog) {
        return  upgradeDialog.context;
    }

    /**
     * Upper-cases only the first character via title case, e.g. "dromedaryMustang" becomes
     * "DromedaryMustang"; null, empty, or already title-cased input is returned unchanged.
     */
    public static String titleCase(String title){
        int index;
        String temp = "";
        if (title != null && (index = title.length()) != 0) {
            char c = title.charAt(0);
            if (!Character.isTitleCase(c)) {
                temp = new StringBuilder(index).append(Character.toTitleCase(c)).append(title.substring(1)).toString();
                return temp;
            } else {
                return title;
            }
        }
        return title;
    }

    /**
     * Throws IllegalArgumentException when the default locale has no country; otherwise returns
     * the symbol and a grouping pattern, e.g. "$ #,##0.00" for a US locale.
     */
    public static String getCurrencyFormat(){
        Currency instance = Currency.getInstance(Locale.getDefault());
        String currencyCode = instance.getSymbol();
        return currencyCode + " #,##0.00";
    }

    /**
     * Returns only direct child directories whose name equals name exactly; the same null
     * listFiles rule as file1 applies to a path that is a plain file.
     */
    public static List<File> findSubdirectories(String path, String name){
        List fileList = new ArrayList<File>();
        File fileFolder = new File(path);
        if (fileFolder.exists()) {
            File[] files = fileFolder.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()&&files[i].getName().equals(name)) {
                    fileList.add(files[i]);
                }
            }
        }
        return fileList;
    }

    public static void fillLinkedHashMap(){
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(new Object(), new Object());
    }

    /**
     * Returns null when the file is missing or unreadable; on success the caller owns the open
     * stream and must close it.
     */
    public static JarInputStream openJarStream() {
        File file = new File("file");
        JarInputStream jarInputStream;

        try {
            jarInputStream = new JarInputStream(new FileInputStream(file));

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }


        return jarInputStream;

    }

    /**
     * Returns the SHA-384 digest of the file as lowercase hex, or an empty string when the path is
     * not a regular file or reading fails.
     */
    public static String hash(String filePath) {
            File file = new File(filePath);
            if (!file.isFile() || !file.exists()) {
                return "";
            }
            MessageDigest digest = null;
            FileInputStream in = null;
            // The file is read in 8192-byte chunks so large files never need to fit in memory.
            byte buffer[] = new byte[8192];
            int len;
            try {
                digest = MessageDigest.getInstance("SHA-384");
                in = new FileInputStream(file);
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                StringBuilder hashcode = new StringBuilder();
                for (Byte item : digest.digest()) {
                    String hex = Integer.toHexString(0xFF & item);
                    // toHexString drops leading zeros, so a byte of 0x0a would give "a"; padding
                    // keeps every byte at two digits, giving 96 characters for the 48-byte digest.
                    if (hex.length() == 1) {
                        hashcode.append('0');
                    }
                    hashcode.append(hex);
                }
                return hashcode.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            } finally {


                // The stream is closed in every outcome, including after a read error.
                if (in != null) {

                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                }
            }

    }

    public static int getReceiveBufferSize() throws SocketException {
        return new DatagramSocket().getReceiveBufferSize();

    }

    /**
     * Returns null only when the platform rejects the encoding name; for "wildcatWildcat" the
     * result is 14 bytes, one per ASCII character.
     */
    public static byte[] toUtf8Bytes(String text) {
        byte[] bytes = null;
        try {
            bytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return bytes;

    }

    public static void sendDatagram() throws IOException, IllegalAccessException, InstantiationException {
       // DatagramChannel is abstract, so newInstance throws InstantiationException and send is
       // never called.
       if (DatagramChannel.class.newInstance().send(ByteBuffer.class.newInstance(), SocketAddress.class.newInstance()) != 0){
           return;
       }

    }

    /**
     * Builds the bits from least significant up and then reverses them: 22 gives remainders
     * 0,1,1,0,1, reversed to "10110"; an input of 0 skips the loop and yields an empty string.
     */
    public static String toBinaryString(int value){
        int k;
        StringBuilder sb=new StringBuilder();
        while(value!=0){
            k=value%2;
            sb.append(k);
            value=value/2;

        }
        return sb.reverse().toString();

    }
}
