/*
 * A TabLayout that shows each title in a custom tab view and restyles that view's tab_text
 * TextView as tabs are selected and unselected. Every constructor calls initTabs, which runs
 * several standalone static helpers inside separate catches, gives titles an empty list and
 * registers the selection listener. setTitle then runs more helpers, keeps the caller's list and
 * appends one tab per title. The static helpers list or count child directories, read from the
 * relative path "file", search text with a regex, hash a byte and query empty collections, and
 * they share no state.
 */
package com.weltalia.online.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lamour.call.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选项卡 view
 */
public class Xx_SliderTabView extends TabLayout {

    public Xx_SliderTabView(Context context) {
        super(context);
        initTabs();
    }

    /**
     * Counts only direct child directories; a missing path, or a null from listFiles when the path
     * is not a readable directory, gives 0.
     */
    public static int countSubdirectories(String directory) {
        int count = 0;
        File dir = new File(directory);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * A newly created entry has no compression method set, so this returns -1.
     */
    public static int getZipEntryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getMethod();
    }

    public static Object pollFromEmptyQueue() {
        Queue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.poll();
    }

    public static boolean containsAnyValue() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        return map.containsValue(new Object());
    }

    /**
     * The result is a char count decoded with the platform default charset: up to 1024, -1 for an
     * empty file, or 0 when read throws; a missing file throws FileNotFoundException to the
     * caller.
     */
    public static int readFirstChunk() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        InputStreamReader isr = new InputStreamReader(fis);
        char[] buffer = new char[1024];
        int bytesRead = 0;
        try {
            bytesRead = isr.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytesRead;
    }

    /**
     * The word goes into the pattern unquoted, so regex characters in it act as syntax. Each match
     * is the whole run of word characters around the word: for "rainbow drain train" and "rain"
     * the result is [rainbow, drain, train].
     */
    public static List<String> findWordsContaining(String text, String word) {
        List<String> result = new ArrayList<>();
        String regex = "\\w*" + word + "\\w*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            result.add(m.group());
        }
        return result;
    }

    public static String ensureUtf8(String text) {
        try {
            text.getBytes("UTF-8");
            return text;
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String getPodcastsDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).getAbsolutePath();
    }

    /**
     * With a one-char buffer the result is 1 when the file has content, -1 when it is empty and 0
     * when read throws.
     */
    public static int readFileCharCount() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        InputStreamReader isr = new InputStreamReader(fis);
        char[] buffer = new char[1];
        int charsRead = 0;
        try {
            charsRead = isr.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return charsRead;
    }

    /**
     * The remainder keeps the dividend's sign, and the dividend's magnitude is smaller than the
     * divisor's, so 2147483647 rem -2147483648 is 2147483647.
     */
    public static BigInteger computeIntMaxRemainder() {
        BigInteger dividend = new BigInteger(Integer.toString(Integer.MAX_VALUE));
        BigInteger divisor = new BigInteger(Integer.toString(Integer.MIN_VALUE));
        return dividend.remainder(divisor);
    }

    public static byte[] computeSha1Digest() throws NoSuchAlgorithmException {
        byte[] data = new byte[1];
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        return sha1.digest(data);
    }

    /**
     * Keeps only child directories, in the order listFiles returns them; listSubdirectories below
     * applies the same filter.
     */
    public static List<File> listDirectoryEntries(String directory) {
        List<File> result = new ArrayList<>();
        File dir = new File(directory);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            int fileCount = files.length;
            for (int i = 0; i < fileCount; i++) {
                if (files[i].isDirectory()) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    public static List<File> listSubdirectories(String directory) {
        List<File> result = new ArrayList<>();
        File dir = new File(directory);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            int fileCount = files.length;
            for (int i = 0; i < fileCount; i++) {
                if (files[i].isDirectory()) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    /**
     * Each call registers one more listener and resets titles to a new empty list; each
     * constructor calls it once.
     */
    public final void initTabs() {
        try {
            countSubdirectories("alpacaPony");
        } catch (Throwable e) {
        }
        try {
            readFirstChunk();
        } catch (Throwable e) {
        }
        try {
            getPodcastsDirectory();
        } catch (Throwable e) {
        }
        try {
            listSubdirectories("mallardBuffalo");
        } catch (Throwable e) {
        }
        try {
            ensureUtf8("buffaloMule");
        } catch (Throwable e) {
        }
        try {
            pollFromEmptyQueue();
        } catch (Throwable e) {
        }
        try {
            getZipEntryMethod();
        } catch (Throwable e) {
        }
        try {
            readFileCharCount();
        } catch (Throwable e) {
        }
        titles = new ArrayList<>();
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab == null) {
                    return;
                }
                // Selected and unselected styles differ only in fake bold and background, because
                // both set white text and a bold typeface; findViewById here requires the custom
                // layout to contain tab_text.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_text);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.bg_slider_tab_text);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab == null) {
                    return;
                }
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_text);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textView.getPaint().setFakeBoldText(false);
                    textView.setBackgroundResource(R.drawable.bg_slider_title);

                }
            }

            // Reselecting the current tab leaves its styling as it is.
            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public List<String> titles;

    public Xx_SliderTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabs();
    }

    /**
     * Stores the caller's list itself, not a copy, and appends tabs without removing existing
     * ones, so a second call adds a second set; a null list throws at the loop.
     */
    public void setTitle(List<String> titleList) {
        try {
            containsAnyValue();
        } catch (Throwable e) {
        }
        try {
            computeSha1Digest();
        } catch (Throwable e) {
        }
        try {
            listDirectoryEntries("pantherAlpaca");
        } catch (Throwable e) {
        }
        try {
            computeIntMaxRemainder();
        } catch (Throwable e) {
        }
        try {
            findWordsContaining("guanacoHeifer", "lynxPony");
        } catch (Throwable e) {
        }
        titles = titleList;
        for (String title : titleList) {
            Tab tab = this.newTab();
            // Inflates common_slider_title_layout as this tab's custom view, which the listener
            // later restyles.
            tab.setCustomView(R.layout.common_slider_title_layout);
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView textView = customView.findViewById(R.id.tab_text);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setText(title);
            }
            // addTab on an empty TabLayout selects that tab, so onTabSelected styles the first
            // title as soon as it is added.
            this.addTab(tab);
        }
    }

    public Xx_SliderTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabs();
    }
}
