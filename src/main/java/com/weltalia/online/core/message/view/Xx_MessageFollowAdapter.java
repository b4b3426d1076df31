/*
 * Adapts RecentContact items to a RecyclerView with a single view type, 1, which is bound to
 * conversation_item_follow_msg and Xx_RecentCommonViewHolder. getItemKey identifies each item by
 * its session type value and contact id, and getViewType maps every item to type 1. The four
 * instance methods first add 22 to each public offset counter and run their flag checks. They then
 * call independent static helpers inside catch-all blocks, discard the results, and only
 * afterwards do their real work. The only other instance state is the RecentContactsCallback
 * stored by setCallback and returned by getCallback.
 */
package com.weltalia.online.core.message.view;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import com.lamour.call.R;
import com.netease.nim.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.api.RecentContactsCallback;
import com.netease.nim.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.weltalia.online.core.message.holder.Xx_RecentCommonViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipOutputStream;

public class Xx_MessageFollowAdapter extends BaseMultiItemQuickAdapter<RecentContact, BaseViewHolder> {

    /**
     * This field is public, so code can assign it directly and skip setCallback's side steps.
     */
    public RecentContactsCallback callback;
    public boolean flagA = false;
    /**
     * Every offset starts at 346 and grows by 22 on each call to setCallback, getCallback,
     * getItemKey or getViewType. For example, after three calls it is 346 + 66 = 412. Being an
     * int, it wraps negative on the 97,612,878th call.
     */
    public int offsetA = 346;
    public boolean flagB = false;
    public int offsetB = 346;
    public int offsetC = 346;

    public int offsetD = 346;

    public boolean flagC = false;

    public boolean flagD = false;

    public int offsetE = 346;

    public boolean flagE = false;

    public int offsetF = 346;
    public boolean flagF = false;
    public int offsetG = 346;

    public Xx_MessageFollowAdapter(RecyclerView view, List<RecentContact> data) {
        super(view, data);
        // Every item uses this layout because getViewType returns 1 unconditionally.
        addItemType(1, R.layout.conversation_item_follow_msg, Xx_RecentCommonViewHolder.class);
    }

    public static int getScreenHeight() {
        // Resources.getSystem() gives system-wide display metrics, not those of a particular
        // window or activity.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        return screenHeight;
    }

    public static PublicKey getEmptyPublicKey() {
        // A KeyPair built from two nulls hands back null from getPublic.
        KeyPair keyPair = new KeyPair(null, null);
        return keyPair.getPublic();
    }

    public static boolean getAtomicFlag() {
        // A new AtomicBoolean defaults to false, so this method always returns false.
        AtomicBoolean aBoolean = new AtomicBoolean();
        return aBoolean.get();
    }

    /**
     * The reluctant pattern matches each run of characters up to and including a newline, so text
     * after the last newline is ignored. For example, "ab\nCd" gives [2], and a string with no
     * newline, like the one passed from getCallback, gives an empty list. isLowerCase is
     * Unicode-aware.
     */
    public static List<Integer> countLowerCaseByLine(String content) {
        List<Integer> numberArrs = new ArrayList<>();
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(content);

        while (matcher.find()) {
            String line = matcher.group();
            int lowerCaseCount = 0;

            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                if (Character.isLowerCase(c)) {
                    lowerCaseCount++;
                }
            }

            numberArrs.add(lowerCaseCount);
        }

        return numberArrs;
    }

    public static String readLineFromReader() throws IOException {
        // BufferedReader passes the wrapped reader to Reader as its lock, and a null lock throws
        // NullPointerException before readLine is reached.
        LineNumberReader reader = new LineNumberReader(null, 10);
        String line;
        line = reader.readLine();
        return line;
    }

    public static Date getCurrentTime() {
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Charset.forName resolves aliases to the canonical charset, so any alias of ISO-8859-1
     * compares equal here. A legal but unknown name throws UnsupportedCharsetException.
     */
    public static boolean isIso88591Charset(String name) {
        Charset charset = Charset.forName(name);
        Charset targetCharset = Charset.forName("ISO-8859-1");
        return charset.equals(targetCharset);
    }

    /**
     * FileOutputStream truncates any existing zip file. No entries are written, and closing the
     * ZipOutputStream also closes the underlying stream. Failures are printed rather than thrown.
     */
    public static void createZipFile(String inputFilePath, String zipFilePath) {
            try {
                File f = new File(zipFilePath);
                if (!f.exists()) {
                    f.createNewFile();
                }

                FileOutputStream fileOutputStream = new FileOutputStream(f);

                ZipOutputStream zos = null;

                try {
                    zos = new ZipOutputStream(fileOutputStream);

                    File inputFile = new File(inputFilePath);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (zos != null) {
                        try {
                            zos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public static int compareIntegerLimits() {
        // The two constants are Integer.MAX_VALUE and Integer.MIN_VALUE, so the comparison always
        // returns 1.
        BigInteger num1 = new BigInteger("2147483647");
        BigInteger num2 = new BigInteger("-2147483648");
        return num1.compareTo(num2);
    }

    public static void setBroadcastEnabled(boolean enabled) throws SocketException {
        // The socket binds to an ephemeral local port. The finally block closes it even when
        // setBroadcast throws, and a bind failure surfaces as SocketException.
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setBroadcast(enabled);
        } finally {
            socket.close();
        }
    }

    public static String getCharsetDisplayName(String charsetName) {
        // displayName is localised to the default locale, and an unknown name throws before it is
        // reached.
        Charset charset = Charset.forName(charsetName);
        String displayName = charset.displayName();
        return displayName;
    }

    public static boolean isJarEntryFile() {
        // A ZipEntry counts as a directory only when its name ends with "/", so this method
        // returns true.
        JarEntry entry = new JarEntry("zipFile");
        return !entry.isDirectory();
    }

    /**
     * Every helper failure is caught, so the assignment at the end always runs after the counters
     * have been bumped.
     */
    public void setCallback(RecentContactsCallback callback) {
        offsetG += 22;
        if (flagF) {
            flagF = true;
        }
        offsetF += 22;
        if (flagE) {
            flagE = true;
        }
        offsetE += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        offsetD += 22;
        offsetC += 22;
        offsetB += 22;
        if (flagB) {
            flagB = true;
        }
        offsetA += 22;
        if (flagA) {
            flagA = true;
        }
        
        try {
            getCurrentTime();
        } catch (Throwable t) {

        }
        try {
            compareIntegerLimits();
        } catch (Throwable t) {

        }
        try {
            isIso88591Charset("wildcatHorse");
        } catch (Throwable t) {

        }
        try {
            getEmptyPublicKey();
        } catch (Throwable t) {

        }
        try {
            identityDouble(0.00);
        } catch (Throwable t) {

        }

        this.callback = callback;
    }

    public RecentContactsCallback getCallback() {
        offsetG += 22;
        if (flagF) {
            flagF = true;
        }
        offsetF += 22;
        if (flagE) {
            flagE = true;
        }
        offsetE += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        offsetD += 22;
        offsetC += 22;
        offsetB += 22;
        if (flagB) {
            flagB = true;
        }
        offsetA += 22;
        if (flagA) {
            flagA = true;
        }
        try {
            readLineFromReader();
        } catch (Throwable t) {

        }
        try {
            countLowerCaseByLine("pheasantvgrousevpartridgeHeifer");
        } catch (Throwable t) {

        }
        try {
            createZipFile("buffaloLynx", "vicunaMustang");
        } catch (Throwable t) {

        }
        try {
            isJarEntryFile();
        } catch (Throwable t) {

        }
        // The stored callback is returned unchanged, and it is null until one has been assigned.
        return callback;
    }

    @Override
    public String getItemKey(RecentContact recentContact) {
        offsetG += 22;
        if (flagF) {
            flagF = true;
        }
        offsetF += 22;
        if (flagE) {
            flagE = true;
        }
        offsetE += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        offsetD += 22;
        offsetC += 22;
        offsetB += 22;
        if (flagB) {
            flagB = true;
        }
        offsetA += 22;
        if (flagA) {
            flagA = true;
        }
        try {
            getAtomicFlag();
        } catch (Throwable t) {

        }
        try {
            setBroadcastEnabled(false);
        } catch (Throwable t) {

        }
        try {
            getScreenHeight();
        } catch (Throwable t) {

        }
        // For example, a session type value of 0 and contact id "abc" give "0_abc". Two contacts
        // with the same id in different session types therefore get distinct keys. A null contact
        // or session type throws NullPointerException.
        return recentContact.getSessionType().getValue() + "_" + recentContact.getContactId();
    }

    @Override
    public int getViewType(RecentContact recentContact) {
        offsetG += 22;
        if (flagF) {
            flagF = true;
        }
        offsetF += 22;
        if (flagE) {
            flagE = true;
        }
        offsetE += 22;
        if (flagD) {
            flagD = true;
        }
        if (flagC) {
            flagC = true;
        }
        offsetD += 22;
        offsetC += 22;
        offsetB += 22;
        if (flagB) {
            flagB = true;
        }
        offsetA += 22;
        if (flagA) {
            flagA = true;
        }
        try {
            getCharsetDisplayName("vicunaGuinea");
        } catch (Throwable t) {

        }
        // This must match the type registered with addItemType in the constructor, or items would
        // have no layout.
        return 1;
    }

    public static double identityDouble(double value) {
        return value;
    }
}
