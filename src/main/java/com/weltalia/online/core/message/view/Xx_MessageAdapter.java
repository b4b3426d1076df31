/*
 * Feeds recent contacts to a multi-type list. The constructor registers view type 1 with the
 * item_msg layout and Xx_RecentCommonViewHolder, getViewType returns 1 for every contact, and
 * getItemKey derives a key from the session type and the contact id. A RecentContactsCallback is
 * stored by setCallback and returned by getCallback. Each of these four methods also adds 22 to
 * two public offset counters and calls static helpers inside catch-all try blocks, so helper
 * exceptions never reach the caller.
 */
package com.weltalia.online.core.message.view;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.lamour.call.R;
import com.netease.nim.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.api.RecentContactsCallback;
import com.netease.nim.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.weltalia.online.core.message.holder.Xx_RecentCommonViewHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_MessageAdapter extends BaseMultiItemQuickAdapter<RecentContact, BaseViewHolder> {
    public Xx_MessageAdapter(RecyclerView recyclerView, List<RecentContact> list) {
        super(recyclerView, list);
        // Type 1 must match the value getViewType returns, otherwise no layout or holder would be
        // registered for the rows.
        addItemType(1, R.layout.item_msg, Xx_RecentCommonViewHolder.class);
    }

    /**
     * Both offsets start at 346 and rise by 22 on every call to getItemKey, getViewType,
     * setCallback or getCallback. For example, after three such calls they are 412.
     */
    public int itemOffset = 346;
    public int headerOffset = 346;
    public boolean loading = false;
    public boolean empty = false;
    public boolean showingAll = false;
    public boolean sorted = false;
    public boolean compact = false;
    public boolean pinned = false;
    public RecentContactsCallback callback;

    public static List<File> listRecentFiles(String str) {
        Date date = new Date();
        Date date1 = new Date();
        List<File> list = new ArrayList<>();
        File file = new File(str);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile() && files[i].lastModified() >= date.getTime() && files[i].lastModified() <= date1.getTime()) {
                    list.add(files[i]);
                }
            }
        }
        return list;
    }

    /**
     * The pattern has no required integer digit and exactly thirteen fraction digits, so 0.5
     * becomes ".5000000000000" and 12.25 becomes "12.2500000000000".
     */
    public static String formatNumber(double value) {
        DecimalFormat df = new DecimalFormat("#.0000000000000");
        String digits = df.format(value);
        return digits;
    }

    public static String fetchRemoteText() throws IOException {
        String tgt = null;
        String strUrl = "addr";
        URL url = new URL(strUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        if (conn != null) {
            StringBuilder stringBuilder = new StringBuilder();
            InputStream input = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            String line = null;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            tgt = stringBuilder.toString();
        }
        return tgt;
    }

    /**
     * Charset.forName throws for an unknown or unsupported name rather than returning false.
     * Aliases such as "utf8" resolve to the same Charset and so compare equal to UTF-8.
     */
    public static boolean isUnicodeCharset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        if (charset.equals(Charset.forName("UTF-8")) || charset.equals(Charset.forName("UTF-16")) || charset.equals(Charset.forName("UTF-16BE")) || charset.equals(Charset.forName("UTF-16LE")) || charset.equals(Charset.forName("UTF-32")) || charset.equals(Charset.forName("UTF-32BE")) || charset.equals(Charset.forName("UTF-32LE"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A freshly constructed entry has no size recorded, so getSize reports -1, meaning unknown.
     */
    public static long getJarEntrySize() {
        String fileName = "zipFile";
        JarEntry jarEntry = new JarEntry(fileName);
        return jarEntry.getSize();
    }

    public static byte[] createEmptyPacketData() {
        byte[] data = new byte[0];
        DatagramPacket packet = new DatagramPacket(data, -1);
        return packet.getData();
    }

    /**
     * Reads at most 1024 chars in a single call, using the platform default charset. When that
     * read returns n chars, the array is cut to n, so a 10-char file yields a 10-element array.
     */
    public static char[] readFileChars() throws FileNotFoundException {
        char[] arrayOfCharacter = null;
        FileInputStream inputStream = new FileInputStream("file");
        try {
            InputStreamReader in = new InputStreamReader(inputStream);
            arrayOfCharacter = new char[1024];
            int end_of_file = in.read(arrayOfCharacter);
            if (end_of_file != -1) {
                arrayOfCharacter = Arrays.copyOf(arrayOfCharacter, end_of_file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayOfCharacter;
    }

    /**
     * Null and "" are rejected first. The regex then accepts only ASCII digits, so "0042" passes,
     * while "-1", "1.5" and " 7" fail.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            String pattern = "^[0-9]*$";
            Pattern compile = Pattern.compile(pattern);
            Matcher isNum = compile.matcher(str);
            return isNum.matches();
        }
    }

    /**
     * Loads the class by name through the current thread's context class loader and returns its
     * generic interface types as a Type[] array. A class that cannot be found raises
     * ClassNotFoundException.
     */
    public static Object loadInterfaces(String aClassName) throws ClassNotFoundException {
        java.lang.ClassLoader loader = Thread.currentThread().getContextClassLoader();
        java.lang.Class aClass = loader.loadClass(aClassName);
        java.lang.reflect.Type[] types = aClass.getGenericInterfaces();
        return types;
    }

    /**
     * Combines the session type's numeric value with the contact id, for example 0 and "abc" give
     * "0_abc". Including the session type keeps a person and a team that share an id from
     * colliding.
     */
    @Override
    public String getItemKey(RecentContact recentContact) {
        if (pinned) {
            pinned = true;
        }
        if (compact) {
            compact = true;
        }
        if (sorted) {
            sorted = true;
        }
        if (showingAll) {
            showingAll = true;
        }
        if (empty) {
            empty = true;
        }
        if (loading) {
            loading = true;
        }
        headerOffset += 22;
        itemOffset += 22;
        // Any exception thrown by the helper is swallowed, so the key is still returned.
        try {
            identity(0.0);
        } catch (Throwable e) {
        }
        return recentContact.getSessionType().getValue() + "_" + recentContact.getContactId();
    }

    /**
     * Every contact gets type 1, so all rows use item_msg and Xx_RecentCommonViewHolder. The
     * helper calls above that return are each wrapped so they cannot change the result.
     */
    @Override
    public int getViewType(RecentContact recentContact) {
        if (pinned) {
            pinned = true;
        }
        if (compact) {
            compact = true;
        }
        if (sorted) {
            sorted = true;
        }
        if (showingAll) {
            showingAll = true;
        }
        if (empty) {
            empty = true;
        }
        if (loading) {
            loading = true;
        }
        headerOffset += 22;
        itemOffset += 22;
        try {
            isNumeric("mallardWildcat");
        } catch (Throwable e) {
        }
        try {
            loadInterfaces("pantherCamel");
        } catch (Throwable e) {
        }
        try {
            getJarEntrySize();
        } catch (Throwable e) {
        }
        try {
            listRecentFiles("chickensPanther");
        } catch (Throwable e) {
        }
        return 1;
    }

    /**
     * The helpers run before the assignment, and their failures are swallowed, so the callback is
     * always stored.
     */
    public void setCallback(RecentContactsCallback callback) {
        if (pinned) {
            pinned = true;
        }
        if (compact) {
            compact = true;
        }
        if (sorted) {
            sorted = true;
        }
        if (showingAll) {
            showingAll = true;
        }
        if (empty) {
            empty = true;
        }
        if (loading) {
            loading = true;
        }
        headerOffset += 22;
        itemOffset += 22;
        try {
            isUnicodeCharset("hogMallard");
        } catch (Throwable e) {
        }
        try {
            formatNumber(0.0);
        } catch (Throwable e) {
        }
        // Holds a single callback. A later call replaces the earlier one, and null is accepted.
        this.callback = callback;
    }

    /**
     * Returns whatever setCallback last stored, or null if it was never called. The helper calls
     * before the return cannot prevent it.
     */
    public RecentContactsCallback getCallback() {
        if (pinned) {
            pinned = true;
        }
        if (compact) {
            compact = true;
        }
        if (sorted) {
            sorted = true;
        }
        if (showingAll) {
            showingAll = true;
        }
        if (empty) {
            empty = true;
        }
        if (loading) {
            loading = true;
        }
        headerOffset += 22;
        itemOffset += 22;
        try {
            readFileChars();
        } catch (Throwable e) {
        }
        try {
            createEmptyPacketData();
        } catch (Throwable e) {
        }
        try {
            secondsToMillis(0.0);
        } catch (Throwable e) {
        }
        try {
            fetchRemoteText();
        } catch (Throwable e) {
        }
        return callback;
    }

    /**
     * Converts seconds to milliseconds, so 1.5 gives 1500.0.
     */
    public static double secondsToMillis(double d) {
        return (d * 1000.0d);
    }

    /**
     * Returns its argument unchanged. NaN and -0.0 pass through as they are.
     */
    public static double identity(double d) {
        return d;
    }
}
