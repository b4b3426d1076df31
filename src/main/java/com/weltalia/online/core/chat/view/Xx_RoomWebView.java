/*
 * Hosts a transparent WebView inside a FrameLayout and connects it to a JavaScript bridge.
 * initView inflates the layout, finds the web view and its surrounding area, routes link
 * navigation through DialogUtil, and enables JavaScript and DOM storage. setViewModel attaches a
 * WebBridge tied to an activity-scoped BaseWebViewModel, and turns each PendingCall the model
 * emits into a dialog whose result returns to the page through DialogResultCallback. loadPage
 * loads a URL, sendCountDown pushes a ROOM_COUNT_DOWN event into the page, and setOutClickListener
 * wires clicks on the web_out_area view. Each public instance method first runs a series of static
 * helper calls whose results and thrown errors are discarded.
 */
package com.weltalia.online.core.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.util.GsonUtils;
import app.util.Logger;

import com.pelriren.chat.base.AppViewModelFactory;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.jsbridge.VWebView;
import com.pelriren.chat.model.BaseWebNotifyEvent;
import com.pelriren.chat.viewmodel.BaseWebViewModel;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_RecommendSkus;

import app.system.CommonUtils;
import app.system.ExternalDirHelper;
import app.system.NetworkClockAndFileUtils;
import app.system.CipherHelper;
import app.system.CollectionUtils;
import app.system.ResourceHelper;
import app.system.KeyPairHelper;
import app.system.MapUtils;
import app.system.StreamReader;
import app.system.SystemStats;
import app.system.CollectionFileUtils;
import app.system.EnvironmentKeyUtils;
import app.system.CollectionTimeUtils;
import app.system.StorageQueueUtils;
import app.system.ChannelClockUtils;
import app.system.NetworkInfoUtils;
import app.system.AppMiscUtils;
import app.system.SystemProbeUtils;
import app.system.JarEntryChecks;
import app.system.HmacHelper;
import system.ViewUtils;

import app.bridge.WebBridge;
import app.bridge.PendingCall;
import iterators.ListCursor;
import app.web.DialogUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.TypeVariable;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

public class Xx_RoomWebView extends FrameLayout {

    /**
     * Assigned in initView from R.id.room_web_view. loadPage, sendCountDown and setViewModel call
     * it without a null check, so they rely on construction having completed.
     */
    public VWebView webView;

    /**
     * Assigned in initView from R.id.web_out_area. It is null if the inflated layout has no view
     * with that id, which is why setOutClickListener checks it before use.
     */
    public View outArea;

    /**
     * Every constructor calls initView right after super. Java runs the field initializers
     * declared below between super and the constructor body, so initView already sees the offsets
     * at 346 and the flags at false.
     */
    public Xx_RoomWebView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public Xx_RoomWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Xx_RoomWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public boolean enabled = false;

    /**
     * The three offsets start at 346. initView, loadPage, sendCountDown, setOutClickListener and
     * setViewModel each add 22 to every one of them. After construction each offset is 368, and
     * after one later call it is 390.
     */
    public int paddingOffset = 346;
    public int widthOffset = 346;
    public boolean visible = false;
    public boolean destroyed = false;
    public boolean resumed = false;
    public int heightOffset = 346;
    public boolean loaded = false;
    public boolean attached = false;

    /**
     * Runs once per instance from the constructor. It must finish before any other instance
     * method, because those methods use webView and outArea, which are set only here.
     */
    public final void initView(Context context) {
        if (this.attached) {
            this.attached = true;
        }
        if (this.loaded) {
            this.loaded = true;
        }
        this.heightOffset += 22;
        if (this.resumed) {
            this.resumed = true;
        }
        if (this.destroyed) {
            this.destroyed = true;
        }
        if (this.visible) {
            this.visible = true;
        }
        this.widthOffset += 22;
        this.paddingOffset += 22;
        if (this.enabled) {
            this.enabled = true;
        }
        // Each helper call sits in its own try that catches Throwable, so a failing call is
        // swallowed. The calls after it and the view setup at the end of this method still run,
        // and no return value is kept.
        try {
            // With append set to false, FileWriter creates hogAlpaca, relative to the working
            // directory, or truncates it to zero length. If it cannot be opened, touchFile prints
            // the error and returns normally.
            Xx_RoomWebView.touchFile("hogAlpaca", false);
        } catch (Throwable ignored) {
        }
        try {
            // Replaces llamaGazelle with 300 zero bytes.
            Xx_RoomWebView.writeBlankFile300("llamaGazelle");
        } catch (Throwable ignored) {
        }
        try {
            Xx_RoomWebView.getKeyPairGenerator("buffaloBuffalo");
        } catch (Throwable ignored) {
        }
        try {
            // If file14 is missing, this throws FileNotFoundException, which the surrounding catch
            // absorbs.
            Xx_RoomWebView.getFileRemainingSize();
        } catch (Throwable ignored) {
        }
        try {
            Xx_RoomWebView.readFileBytes();
        } catch (Throwable ignored) {
        }
        try {
            Xx_RoomWebView.buildCookieString();
        } catch (Throwable ignored) {
        }
        try {
            Xx_RoomWebView.nowMillis();
        } catch (Throwable ignored) {
        }
        try {
            Xx_RoomWebView.listFilesModifiedToday("boarTeal");
        } catch (Throwable ignored) {
        }
        try {
            ChannelClockUtils.createNullKeyPairPublic();
        } catch (Throwable ignored) {
        }
        try {
            ChannelClockUtils.getConstantZero();
        } catch (Throwable ignored) {
        }
        try {
            ChannelClockUtils.isFileChannelOpen();
        } catch (Throwable ignored) {
        }
        try {
            ChannelClockUtils.getCurrentHourOfDay();
        } catch (Throwable ignored) {
        }
        try {
            ChannelClockUtils.getCurrentTimeMillis();
        } catch (Throwable ignored) {
        }
        try {
            JarEntryChecks.queueToArray();
        } catch (Throwable ignored) {
        }
        try {
            JarEntryChecks.isJarDirectory();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.getCurrencySymbolPattern();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.getDcimDirectory();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.openAppSettings();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.getLocalUdpPort();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.getScreenHeight();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.drainFileStream();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.initKeyAgreementWithParams();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.removeFromQueue();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.getMillisecond();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.toSortedArray();
        } catch (Throwable ignored) {
        }
        try {
            ResourceHelper.downloadUrlBytes();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.getMapSize();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.getJarCodeSigners();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.createCopyOnWriteSet();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.createBitSet();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.createListIterator();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.getCounterValue();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.clearQueue();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.getEntryCompressedSize();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.readFirstChar();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.readFileText();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.addToList();
        } catch (Throwable ignored) {
        }
        try {
            CollectionFileUtils.isTreeSetEmpty();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.nullCloseable();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.truncateFile();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.getTodayDate();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.removeFromList();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.decrementCounter();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.mapContainsValue();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.readFileChars();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.clearLinkedSet();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.generateKeyAgreementSecret();
        } catch (Throwable ignored) {
        }
        try {
            CommonUtils.newPrivateKeyEncoding();
        } catch (Throwable ignored) {
        }
        // Passing this as the root attaches the inflated layout as children of this FrameLayout
        // and returns this. The findViewById calls below therefore search those new children.
        View itemView = LayoutInflater.from(context).inflate(R.layout.room_web_layout, this);
        outArea = itemView.findViewById(R.id.web_out_area);
        webView = itemView.findViewById(R.id.room_web_view);
        // Both this container and the WebView are made transparent, so wherever the page draws
        // nothing the view behind this one shows through.
        this.setBackgroundColor(Color.TRANSPARENT);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Logs only. The page itself is not changed here.
                Logger.logInfo("RoomWebView", "-->onPageFinished");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The URL is classified by DialogUtil.UrlRoute with mode 2. Its type decides
                // whether the WebView loads the URL itself or hands it to DialogUtil.openUrl.
                DialogUtil.UrlRoute urlAction = new DialogUtil.UrlRoute(request.getUrl().toString(), 2);
                String path = urlAction.uri.getPath();
                // A type below 1 returns false, so the WebView loads the URL in place.
                if (urlAction.type < 1) {
                    return false;
                }
                // A type of 1 is handed off only when DialogUtil.isPathAllowed accepts the path. A
                // rejected path returns false and the WebView loads it in place.
                if (urlAction.type == 1 && !DialogUtil.isPathAllowed(path, 1)) {
                    return false;
                }
                // Reached for type 1 with an allowed path and for any type above 1. Returning true
                // stops the WebView from loading the URL itself. For example, type 0 loads in
                // place, type 1 with a rejected path loads in place, and type 2 goes to openUrl.
                DialogUtil.openUrl(view.getContext(), request.getUrl().toString(), null);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // LOAD_DEFAULT uses cached responses according to their HTTP cache headers.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Page scripts need this to use localStorage and sessionStorage, which WebView leaves off
        // unless it is enabled.
        webView.getSettings().setDomStorageEnabled(true);
        // The WebView keeps no form entries or passwords typed into the page.
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);
        // JavaScript has to be on for page scripts to run at all, including any that reach the
        // bridge added in setViewModel.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Opens and at once closes a FileWriter. With append false, the file ends up existing and
     * empty. With append true, it is created if absent and otherwise left unchanged. An
     * IOException is printed, not rethrown, and the writer is still closed in finally when flush
     * fails.
     */
    public static void touchFile(String fileName, boolean append) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(fileName, append);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens file14 relative to the working directory. A missing file throws FileNotFoundException
     * to the caller. An IOException from the channel is printed, and the method then returns 0.
     */
    public static long getFileRemainingSize() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file14");
        long remainSize = 0;
        try {
            // A freshly opened stream's channel is at position 0, so this is the whole file size.
            // For example, a 1200-byte file gives 1200 - 0 = 1200.
            remainSize = fis.getChannel().size() - fis.getChannel().position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return remainSize;
    }

    /**
     * Creates fileName or truncates it, then writes exactly 300 zero bytes. Open and write
     * failures are printed, not rethrown.
     */
    public static void writeBlankFile300(String fileName) {
        FileOutputStream fos = null;
        FileChannel fileChannel = null;
        byte[] b = new byte[300];
        try {
            fos = new FileOutputStream(fileName);
            fileChannel = fos.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate(300);
            buffer.put(b);
            // flip sets the limit to 300 and the position to 0. Without it, put would have left
            // the position at the limit, and write would send nothing.
            buffer.flip();
            fileChannel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel and the stream are closed in separate guarded blocks, so a failure
            // closing one still lets the other be attempted.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns false for null or empty input before the pattern is used.
     */
    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // Accepts 6 to 16 ASCII letters and digits that are neither all digits nor all letters.
        // For example, abc123 passes, while 123456 (only digits), abcdef (only letters), ab12 (too
        // short) and abc-123 (hyphen) fail.
        Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
        return pattern.matcher(password).matches();
    }

    /**
     * Reads the whole file named "file" into memory. A missing file throws FileNotFoundException,
     * while a read error returns null instead of partial data.
     */
    public static byte[] readFileBytes() throws FileNotFoundException {
        InputStream is = new FileInputStream("file");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n = 0;
        try {
            // read returns -1 only at the end of the stream. Each chunk is copied with its real
            // length n, so a 5000-byte file is appended as 4096 bytes and then 904.
            while ((n = is.read(b)) != -1) {
                bos.write(b, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bos.toByteArray();
    }

    /**
     * Makes a single read of at most 1024 chars, decoded with the platform default charset. It
     * returns the number of chars read, -1 for an empty file, or 0 after a printed IOException. A
     * longer file is not read past the first call's result.
     */
    public static int readFileCharArray() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        int returnValue = 0;
        try {
            InputStreamReader isr = new InputStreamReader(fis);
            char[] buffer = new char[1024];
            returnValue = isr.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * Reads the first line of this process's /proc stat file and adds fields 13 to 16, counted
     * from 0. In proc(5) these are user time, system time, and waited-for children's user and
     * system time, measured in clock ticks.
     */
    public static long getProcessCpuTicks() {

        String[] cpuInfos = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + android.os.Process.myPid() + "/stat")), 1000);

            String load = reader.readLine();

            reader.close();
            // Splitting on single spaces gives a zero-based array that matches proc(5)'s one-based
            // field numbers shifted by one.
            cpuInfos = load.split(" ");

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // If opening or reading failed, cpuInfos is still null here, so this throws
        // NullPointerException to the caller. A line with too few fields throws
        // ArrayIndexOutOfBoundsException instead.
        long totalCpu = Long.parseLong(cpuInfos[13])
                + Long.parseLong(cpuInfos[14]) + Long.parseLong(cpuInfos[15])
                + Long.parseLong(cpuInfos[16]);
        return totalCpu;
    }

    /**
     * Loads the named class through the current thread's context class loader and returns its
     * generic type parameters as a TypeVariable array typed as Object. A non-generic class gives
     * an empty array, and an unknown name throws ClassNotFoundException.
     */
    public static Object loadClassTypeParameters(String name) throws ClassNotFoundException {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Class<?> cls = classLoader.loadClass(name);
        TypeVariable<?>[] typeParameters = cls.getTypeParameters();
        return typeParameters;
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Joins map entries as key=value; with no separator between entries. For example, a map
     * holding a=1 gives "a=1;". The map is built locally with no entries, so the size check
     * returns the empty string before the loop.
     */
    public static String buildCookieString() {
        Map<String, String> map = new HashMap<>();
        if (map.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            builder.append(";");
        }
        return builder.toString();
    }

    /**
     * startDate and endDate are both taken at call time, moments apart. Only files whose
     * lastModified falls between those two instants, inclusive, are kept. A folder that does not
     * exist gives an empty list.
     */
    public static List<File> listFilesModifiedToday(String folder) {
        Date startDate = new Date();
        Date endDate = new Date();
        List<File> listFiles = new ArrayList<File>();
        File folderFile = new File(folder);
        if (folderFile.exists()) {
            // listFiles returns null when the path exists but is not a readable directory, and the
            // loop below then throws NullPointerException.
            File[] files = folderFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].lastModified() >= startDate.getTime() && files[i].lastModified() <= endDate.getTime()) {
                    listFiles.add(files[i]);
                }
            }
        }
        return listFiles;
    }

    /**
     * Replaces the file's contents with content, using the platform default charset. An
     * IOException is printed, and the writer is closed in finally either way.
     */
    public static void writeTextToFile(String fileName, String content) {
        FileWriter fw = null;
        try {
            fw = new FileWriter(fileName);
            fw.write(content);
            fw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null instead of throwing when no provider supports the algorithm name, so callers
     * must check for null before use.
     */
    public static KeyPairGenerator getKeyPairGenerator(String algorithm) {
        KeyPairGenerator kpg;
        try {
            kpg = KeyPairGenerator.getInstance(algorithm);
            return kpg;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int readFileByte() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file9");
        int returnValue = 0;
        try {
            returnValue = fis.read(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * Keeps only regular files, skipping directories, whose length lies in the inclusive range
     * from minSize to maxSize. For example, with min 0 and max 0 only empty files match, and a
     * 10-byte file matches 10 to 10.
     */
    public static List<File> listFilesInSizeRange(String folder, long minSize, long maxSize) {
        List<File> listFiles = new ArrayList<File>();
        File folderFile = new File(folder);
        if (folderFile.exists()) {
            File[] files = folderFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (!files[i].isFile()) continue;
                if ((files[i].length() >= minSize) && (files[i].length() <= maxSize)) {
                    listFiles.add(files[i]);
                }
            }
        }
        return listFiles;
    }

    /**
     * Builds one line per non-loopback address on every network interface, in the form host
     * address, then splitString, then host name, then a newline. A SocketException ends the walk
     * and returns the lines collected so far.
     */
    public static String getLocalAddressInfo(String splitString) {
        StringBuilder addressInfo = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Loopback addresses are skipped. getHostName may do a reverse DNS lookup, so
                    // this method can block and should stay off the main thread.
                    if (!inetAddress.isLoopbackAddress()) {
                        addressInfo.append(inetAddress.getHostAddress().toString());
                        addressInfo.append(splitString);
                        addressInfo.append(inetAddress.getHostName().toString());
                        addressInfo.append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return addressInfo.toString();
    }

    /**
     * Shows a dialog named after the pending bridge call. The dialog's result goes back to the
     * page through DialogResultCallback.
     */
    private void handlePendingCall(FragmentActivity activity, PendingCall pendingCall) {
        DialogUtil.showDialog(activity, pendingCall.name, new DialogResultCallback(this, pendingCall));
    }

    public static void resetListCursor() {
        ListCursor listCursor1 = new ListCursor();
        listCursor1.previous();
    }

    /**
     * Same sequence as writeBlankFile300, but it creates or truncates the file and writes exactly
     * 256 zero bytes.
     */
    public static void writeBlankFile256(String fileName) {
        FileOutputStream fos = null;
        FileChannel fileChannel = null;
        byte[] b = new byte[256];
        try {
            fos = new FileOutputStream(fileName);
            fileChannel = fos.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate(256);
            buffer.put(b);
            buffer.flip();
            fileChannel.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int readFileCharBuffer() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        int returnValue = 0;
        try {
            InputStreamReader isr = new InputStreamReader(fis);
            CharBuffer buffer = null;
            returnValue = isr.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * Draws count letters uniformly from A to Z with java.util.Random. A count of 0 or less
     * returns the empty string, and 91 gives a 91-letter string.
     */
    public static String randomLetters(int count) {
        Random rand = new Random();
        StringBuffer stringBuilder = new StringBuffer();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        for (int i = 0; i < count; i++) {
            stringBuilder.append(chars.charAt(rand.nextInt(chars.length())));
        }
        return stringBuilder.toString();
    }

    /**
     * Same walk as getLocalAddressInfo with the separator fixed to " : ".
     */
    public static String getLocalAddressList() {
        StringBuilder addressList = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        addressList.append(inetAddress.getHostAddress().toString());
                        addressList.append(" : ");
                        addressList.append(inetAddress.getHostName().toString());
                        addressList.append("\n");
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return addressList.toString();
    }

    /**
     * The helper calls below run before the load, and none of their failures can keep loadUrl from
     * running. Later link clicks inside the page go through shouldOverrideUrlLoading in initView.
     */
    public void loadPage(String url) {
        if (this.attached) {
            this.attached = true;
        }
        if (this.loaded) {
            this.loaded = true;
        }
        this.heightOffset += 22;
        if (this.resumed) {
            this.resumed = true;
        }
        if (this.destroyed) {
            this.destroyed = true;
        }
        if (this.visible) {
            this.visible = true;
        }
        this.widthOffset += 22;
        this.paddingOffset += 22;
        if (this.enabled) {
            this.enabled = true;
        }
        // As in initView, each call is isolated by its own catch of Throwable.
        try {
            Xx_RoomWebView.writeTextToFile("pheasantvgrousevpartridgeRhinoceros", "hogMustang");
        } catch (Throwable ignored) {
        }
        try {
            // With both bounds at 0, only empty regular files in buffaloWildcat would be listed.
            Xx_RoomWebView.listFilesInSizeRange("buffaloWildcat", 0L, 0L);
        } catch (Throwable ignored) {
        }
        try {
            Xx_RoomWebView.millisToSeconds(0);
        } catch (Throwable ignored) {
        }
        try {
            Xx_RoomWebView.resetListCursor();
        } catch (Throwable ignored) {
        }
        try {
            // The argument is all letters, so the pattern's second lookahead rejects it and the
            // call returns false.
            Xx_RoomWebView.isValidPassword("antelopePony");
        } catch (Throwable ignored) {
        }
        try {
            ExternalDirHelper.emptyUtf8String();
        } catch (Throwable ignored) {
        }
        try {
            ExternalDirHelper.initKeyAgreement();
        } catch (Throwable ignored) {
        }
        try {
            ExternalDirHelper.getAlarmsDirectory();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.getDefaultCurrencyPattern();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.getListIterator();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.isTreeSetEmptyCheck();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.openAppDetailsSettings();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.formatCurrentTimeString();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.containsEqualElement();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.setupKeyAgreement();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.getAlarmsDirectoryPathFromStorage();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.getCurrencySymbol();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.getPrivateKeyEncodedLength();
        } catch (Throwable ignored) {
        }
        try {
            AppMiscUtils.incrementRestartCounter();
        } catch (Throwable ignored) {
        }
        // Runs after every helper call above, whatever they threw.
        webView.loadUrl(url);
    }

    /**
     * Sends param to the page as a JSON notify event. It needs setViewModel to have attached the
     * bridge for the page side to receive it.
     */
    public void sendCountDown(Xx_RecommendSkus param) {
        if (this.attached) {
            this.attached = true;
        }
        if (this.loaded) {
            this.loaded = true;
        }
        this.heightOffset += 22;
        if (this.resumed) {
            this.resumed = true;
        }
        if (this.destroyed) {
            this.destroyed = true;
        }
        if (this.visible) {
            this.visible = true;
        }
        this.widthOffset += 22;
        this.paddingOffset += 22;
        if (this.enabled) {
            this.enabled = true;
        }
        // content is assigned only at the end of the first block and read in the second. Java's
        // definite-assignment rule guarantees it is set before registerNotify.
        String content;
        {
            // Same isolated-call pattern as in initView: every Throwable is caught and the next
            // call proceeds.
            try {
                Xx_RoomWebView.getLocalAddressInfo("wildcatAntelope");
            } catch (Throwable ignored) {
            }
            try {
                Xx_RoomWebView.randomLetters(91);
            } catch (Throwable ignored) {
            }
            try {
                Xx_RoomWebView.getLocalAddressList();
            } catch (Throwable ignored) {
            }
            try {
                Xx_RoomWebView.readFileByte();
            } catch (Throwable ignored) {
            }
            try {
                StreamReader.readFileText();
            } catch (Throwable ignored) {
            }
            try {
                StreamReader.openJarFromUrl();
            } catch (Throwable ignored) {
            }
            try {
                CipherHelper.rsaEncrypt();
            } catch (Throwable ignored) {
            }
            try {
                CipherHelper.isQueueEmpty();
            } catch (Throwable ignored) {
            }
            try {
                CipherHelper.getJarEntryCrc();
            } catch (Throwable ignored) {
            }
            try {
                CipherHelper.multiplyBigIntegers();
            } catch (Throwable ignored) {
            }
            try {
                CipherHelper.isGermanLocale();
            } catch (Throwable ignored) {
            }
            try {
                CollectionTimeUtils.getListSize();
            } catch (Throwable ignored) {
            }
            try {
                CollectionTimeUtils.isCopyOnWriteSetEmpty();
            } catch (Throwable ignored) {
            }
            try {
                CollectionTimeUtils.removeFromHashSet();
            } catch (Throwable ignored) {
            }
            try {
                CollectionTimeUtils.formatCurrentTime();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.createEmptyCopyOnWriteSet();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.getCurrentYear();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.generateAesKeyBase64();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.makeBlankString();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.getNullKeyPairPublic();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.createEmptyKeySet();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.removeFromQueue();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.getAlarmsDirectoryPath();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.hashSha1OfOneByte();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.nextSequenceNumber();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.getHashtableKeys();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.createBitSet();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.generateDesedeKeyBase64();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.getPodcastsDirectoryPath();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.addToEmptySet();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.isNotDirectoryEntry();
            } catch (Throwable ignored) {
            }
            try {
                EnvironmentKeyUtils.generateRc2Key();
            } catch (Throwable ignored) {
            }
            try {
                KeyPairHelper.remainderBigInteger();
            } catch (Throwable ignored) {
            }
            try {
                KeyPairHelper.generateKeyPair();
            } catch (Throwable ignored) {
            }
            try {
                StorageQueueUtils.getHashMapKeyArray();
            } catch (Throwable ignored) {
            }
            try {
                StorageQueueUtils.getExternalStoragePath();
            } catch (Throwable ignored) {
            }
            try {
                StorageQueueUtils.peekQueueHead();
            } catch (Throwable ignored) {
            }

            // The notify id ROOM_COUNT_DOWN tells the page which event this is, and param becomes
            // the event's data.
            BaseWebNotifyEvent<Xx_RecommendSkus> event = new BaseWebNotifyEvent<>();
            event.setNotifyId("ROOM_COUNT_DOWN");
            event.setData(param);
            // Gson serializes the whole event, so the JSON carries both the id and the fields of
            // param.
            content = GsonUtils.toJson(event);
        }
        {
            // Hands the JSON to the bridge for this webView. WebBridge decides how it is delivered
            // to the page.
            WebBridge.registerNotify(webView, content);
        }
    }

    /**
     * Maps true to 1 and false to 0.
     */
    public static int booleanToInt(boolean param) {
        int result;
        {
            {
                if (param) {
                    result = 1;
                } else {
                    result = 0;
                }
            }
        }
        return result;
    }

    /**
     * Divides by 1000, so 1500 milliseconds gives 1.5 seconds and 0 gives 0.0.
     */
    public static double millisToSeconds(double millis) {
        return millis / 1e3;
    }

    /**
     * The helper calls run first. The listener is then attached to the web_out_area view.
     */
    public void setOutClickListener(View.OnClickListener listener) {
        if (this.attached) {
            this.attached = true;
        }
        if (this.loaded) {
            this.loaded = true;
        }
        this.heightOffset += 22;
        if (this.resumed) {
            this.resumed = true;
        }
        if (this.destroyed) {
            this.destroyed = true;
        }
        if (this.visible) {
            this.visible = true;
        }
        this.widthOffset += 22;
        this.paddingOffset += 22;
        if (this.enabled) {
            this.enabled = true;
        }
        {
            // Each call is isolated by its own catch of Throwable, so the listener is still
            // attached below even if every call fails.
            try {
                Xx_RoomWebView.writeBlankFile256("rhinocerosBuffalo");
            } catch (Throwable ignored) {
            }
            try {
                Xx_RoomWebView.readFileCharArray();
            } catch (Throwable ignored) {
            }
            try {
                Xx_RoomWebView.readFileCharBuffer();
            } catch (Throwable ignored) {
            }
            try {
                Xx_RoomWebView.getProcessCpuTicks();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.getUserName();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.openRemoteJarStream();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.createLinkedHashSetCopy();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.getJarEntryMethod();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.generateRc4Key();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.getLocalIpAddresses();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.readAllLines();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.getPodcastsDirectoryPathFromStorage();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.getDatagramReceiveBufferSize();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.getLinkedHashSetArray();
            } catch (Throwable ignored) {
            }
            try {
                NetworkInfoUtils.isFirstBitSet();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.getHostname();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.clearHashtable();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.headMapDescending();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.subMapRange();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.getCurrentDayOfMonth();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.noOp();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.hashSetSize();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.getCodeSigners2();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.getDayOfMonth();
            } catch (Throwable ignored) {
            }
            try {
                MapUtils.dropLastChar();
            } catch (Throwable ignored) {
            }
        }
        // A null listener is ignored rather than passed on, so it does not clear a listener set
        // earlier. A missing outArea is skipped without error.
        if (outArea != null && listener != null) {
            outArea.setOnClickListener(listener);
        }
    }

    /**
     * Wires the page to the activity's BaseWebViewModel. Until this runs, the page has no bridge,
     * and no PendingCall opens a dialog.
     */
    public void setViewModel(FragmentActivity fragmentActivity) {
        if (this.attached) {
            this.attached = true;
        }
        if (this.loaded) {
            this.loaded = true;
        }
        this.heightOffset += 22;
        if (this.resumed) {
            this.resumed = true;
        }
        if (this.destroyed) {
            this.destroyed = true;
        }
        if (this.visible) {
            this.visible = true;
        }
        this.widthOffset += 22;
        this.paddingOffset += 22;
        if (this.enabled) {
            this.enabled = true;
        }
        {
            // Same isolated-call pattern as in the other instance methods: every failure is
            // swallowed before the bridge is set up.
            try {
                Xx_RoomWebView.loadClassTypeParameters("baldGuanaco");
            } catch (Throwable ignored) {
            }
            try {
                Xx_RoomWebView.booleanToInt(false);
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.iterateEmptyList();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.getDeviceModel();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.newEmptySet();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.isFileDescriptorValid();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.removeFromPriorityQueue();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.subMapExclusive();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.getCpuTotalTicks();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.generateDesedeKey();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.setEmptyPacketData();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.getFileRemainingBytes();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.setCalendarNow();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.getCurrencyPattern();
            } catch (Throwable ignored) {
            }
            try {
                SystemStats.openAndCloseFile();
            } catch (Throwable ignored) {
            }
            try {
                HmacHelper.closeJarStream();
            } catch (Throwable ignored) {
            }
            try {
                HmacHelper.hmacSha512();
            } catch (Throwable ignored) {
            }
            try {
                HmacHelper.nextSequence();
            } catch (Throwable ignored) {
            }
            try {
                HmacHelper.nullCloseable();
            } catch (Throwable ignored) {
            }
            try {
                SystemProbeUtils.isCopyOnWriteListEmpty();
            } catch (Throwable ignored) {
            }
            try {
                SystemProbeUtils.getProcessCpuTime();
            } catch (Throwable ignored) {
            }
            try {
                SystemProbeUtils.getConcurrentMapSize();
            } catch (Throwable ignored) {
            }
            try {
                SystemProbeUtils.getAvailableCharsets();
            } catch (Throwable ignored) {
            }
            try {
                SystemProbeUtils.clearFileContents();
            } catch (Throwable ignored) {
            }
            try {
                SystemProbeUtils.getAlgorithmParametersEncoded();
            } catch (Throwable ignored) {
            }
            try {
                CollectionUtils.getMapSize();
            } catch (Throwable ignored) {
            }
            try {
                CollectionUtils.currentTimeSeconds();
            } catch (Throwable ignored) {
            }
            try {
                CollectionUtils.hmacSha512();
            } catch (Throwable ignored) {
            }
            try {
                CollectionUtils.queueContains();
            } catch (Throwable ignored) {
            }
            try {
                CollectionUtils.joinTokens();
            } catch (Throwable ignored) {
            }
            try {
                CollectionUtils.readFileCharCount();
            } catch (Throwable ignored) {
            }
            try {
                CollectionUtils.putIntoMap();
            } catch (Throwable ignored) {
            }
            try {
                CollectionUtils.minValue();
            } catch (Throwable ignored) {
            }
            try {
                CollectionUtils.getListSize();
            } catch (Throwable ignored) {
            }
            try {
                ViewUtils.clearViewCache();
            } catch (Throwable ignored) {
            }
            try {
                ViewUtils.releaseViewHolder();
            } catch (Throwable ignored) {
            }
            try {
                ViewUtils.resetViewState();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.getCurrencyName();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.getJarName();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.clearSetCache();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.nullCloseable();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.lookupInMap();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.fetchHeaders();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.getLocalIpAddresses();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.readFileAsString();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.getPicturesDirectory();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.receiveUdpData();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.getOsName();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.getHourOfDay();
            } catch (Throwable ignored) {
            }
            try {
                NetworkClockAndFileUtils.getSecond();
            } catch (Throwable ignored) {
            }
        }

        // ViewModelProviders.of with an activity returns the same BaseWebViewModel for every call
        // with that activity, so this view shares the model with anything else that uses the same
        // activity and factory.
        BaseWebViewModel baseWebViewModel = ViewModelProviders.of(fragmentActivity, AppViewModelFactory.getInstance(BaseApplication.getInstance()))
                .get(BaseWebViewModel.class);
        // The bridge receives the model and the current time in milliseconds, so page calls
        // through it reach the same model observed below.
        WebBridge jsBridge = new WebBridge(baseWebViewModel, System.currentTimeMillis());
        webView.addJsBridge(jsBridge, null);
        // The observer is bound to the activity's lifecycle, so events are delivered only while
        // the activity is at least started, and the observer is removed when the activity is
        // destroyed. Each setViewModel call adds another observer on the same model, and every
        // registered observer shows its own dialog for an event.
        baseWebViewModel.jsEventLiveData.observe(fragmentActivity, pendingCall -> handlePendingCall(fragmentActivity, pendingCall));
    }
}
