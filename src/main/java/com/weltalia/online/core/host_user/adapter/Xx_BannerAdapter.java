/*
 * Binds album entries to the item_banner layout. Types 1 and 3 show a thumbnail, and types 2 and 4
 * show a video cover with the play-state icon. Before that choice, convert runs a series of static
 * string, file, collection and number helpers, each in its own try/catch that drops any Throwable,
 * so a helper that throws never blocks the image binding. The helpers share no state with the
 * adapter or with each other; each call builds its own objects and returns.
 */
package com.weltalia.online.core.host_user.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import app.dialog.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.user.Xx_ProviderAlbumModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_BannerAdapter extends BaseQuickAdapter<Xx_ProviderAlbumModel, BaseViewHolder> {

    /**
     * One default mipmap serves as both the placeholder during loading and the error image, so a
     * failed load still leaves a picture in the cover view.
     */
    public RequestOptions imageOptions = new RequestOptions().placeholder(R.mipmap.ic_pic_default).error(R.mipmap.ic_pic_default);

    public boolean enabled = false;

    /**
     * Every row inflates R.layout.item_banner, and the given list becomes the backing data that
     * convert reads one item at a time.
     */
    public Xx_BannerAdapter( List<Xx_ProviderAlbumModel> data) {
        super(R.layout.item_banner, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Xx_ProviderAlbumModel item) {

        if(enabled){
            enabled = true;
        }

        // Each call has its own try/catch, so a helper that throws skips neither the helpers after
        // it nor the switch below.
        try {
            removeFromEmptyList();
        } catch (Throwable e) {
        }
        try {
            createHashtable();
        } catch (Throwable e) {
        }
        try {
            computeOffset(0.0);
        } catch (Throwable e) {
        }
        try {
            isJarEntryJar();
        } catch (Throwable e) {
        }
        try {
            readChars(3,89);
        } catch (Throwable e) {
        }
        try {
            isEnglishLocale();
        } catch (Throwable e) {
        }
        try {
            atomicBooleanString();
        } catch (Throwable e) {
        }
        try {
            setBitSet(false);
        } catch (Throwable e) {
        }
        try {
            randomLetters(44);
        } catch (Throwable e) {
        }
        try {
            randomAlphanumeric(64);
        } catch (Throwable e) {
        }
        try {
            listFilesNamed("wildcatLynx","antelopePanther");
        } catch (Throwable e) {
        }
        try {
            listFilesWithSuffix("baldMustang","baldPanther");
        } catch (Throwable e) {
        }
        try {
            findWordsMatching("buffaloTeal","baldDucks");
        } catch (Throwable e) {
        }
        try {
            readFileToString();
        } catch (Throwable e) {
        }
        try {
            toUtf8Bytes("oxMule");
        } catch (Throwable e) {
        }
        try {
            parseBinaryBytes("baldGannet");
        } catch (Throwable e) {
        }
        try {
            createTailMap();
        } catch (Throwable e) {
        }
        try {
            removeWhitespace("rhinocerosGuanaco");
        } catch (Throwable e) {
        }
        try {
            getCurrentDate();
        } catch (Throwable e) {
        }
        try {
            removeColons("vicunaGilt");
        } catch (Throwable e) {
        }
        try {
            isThaiLocale();
        } catch (Throwable e) {
        }

        // 1、3 显示缩略图，2、4 显示视频封面
        switch (item.getTypeProviderAlbum()) {
            // Any type other than 1 to 4 touches neither view, so a recycled holder keeps the
            // cover and icon state it last showed.
            case 1:
            case 3:
                holder.setGone(R.id.iv_video_state, true);
                ImageLoader.loadImageWithOptions(holder.getView(R.id.iv_album_cover), item.getThumbnailUrlProviderAlbum(), imageOptions);
                break;
            case 2:
            case 4:
                ImageLoader.loadImageWithOptions(holder.getView(R.id.iv_album_cover), item.getVideoCoverPictureProviderAlbum(), imageOptions);
                holder.setGone(R.id.iv_video_state, false);
                break;

        }
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    // Function to generate random alphabets
    public static String randomLetters(int n)
    {
        Random r = new Random();

        // Choose a string from below
        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                + "abcdefghijklmnopqrstuvwxyz";
        StringBuffer s = new StringBuffer();

        // nextInt(52) yields 0..51, exactly the indices of the 52 letters, so each letter is
        // equally likely; n = 44 gives 44 letters and n <= 0 gives an empty string.
        for (int i = 0; i < n; i++)
            s.append(AlphaNumericString.charAt(r.nextInt(52)));

        return s.toString();
    }
    /**
     * 字符串转字节数组
     *
     * @param str 字符串
     * @return 字节数组
     */
    public static byte[] toUtf8Bytes(String str) {
        // "oxMule" gives 6 bytes because each ASCII character is one UTF-8 byte; a character such
        // as é takes two.
        return str.getBytes(StandardCharsets.UTF_8);
    }

    public static ConcurrentNavigableMap<Object, Object> createTailMap() {
        ConcurrentNavigableMap<Object, Object> concurrentSkipListMap = new ConcurrentSkipListMap<>();
        return concurrentSkipListMap.descendingMap().tailMap(new Object(), true);
    }

    public static boolean removeFromEmptyList() {
        // The list is new and empty, so remove finds nothing and the result is always false.
        return new CopyOnWriteArrayList<>().remove(new Object());
    }

    /**
     * 读取目录中以指定后缀结尾的文件
     *
     * @param path
     * @param reg  文件后缀
     * @return 文件列表
     */
    public static List<File> listFilesWithSuffix(String path, String reg) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        // A missing path yields an empty list, so callers get an empty list rather than null.
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Directories are skipped, and the suffix test is a plain case-sensitive endsWith,
                // so reg is matched literally: ".exe" keeps "a.exe" but not "a.EXE".
                if (files[i].isFile()) {
                    if (files[i].getName().endsWith(reg)) { // 过滤指定文件格式，例如:.exe
                        list.add(files[i]);
                    }
                }
            }
            return list;
        } else {
            return list;
        }
    }

    /**
     * 读取文本中以指定字符串结尾的所有单词
     */
    public static List<String> findWordsMatching(String text, String reg) {
        List<String> words = new ArrayList<>();
        // reg is spliced into the regex, so its metacharacters take effect. \w+ needs at least one
        // word character before it, so with reg "Teal" the text "buffaloTeal" yields
        // ["buffaloTeal"], while a bare "Teal" yields nothing.
        Pattern pattern = Pattern.compile("\\w+" + reg + "\\b");
        Matcher m = pattern.matcher(text);
        while (m.find()) {
            words.add(m.group());
        }
        return words;
    }

    public static String atomicBooleanString() {
        // A new AtomicBoolean starts false, so this returns "false".
        return new AtomicBoolean().toString();
    }

    public static Hashtable<Object, Object> createHashtable() {
        return new Hashtable<>();
    }

    /*
     * 读取指定长度的字符到缓冲区的指定位置
     * readChar:写入缓冲区的起始位置
     * readLength:读取的长度
     *
     * */
    public static int readChars(int readChar, int readLength) throws FileNotFoundException {

        FileInputStream fis = new FileInputStream("file");
        StringBuilder sb = new StringBuilder("");
        InputStreamReader in;
        int length = 0;
        try {
            in = new InputStreamReader(fis);
            char[] buffer = new char[readLength];
            length = in.read(buffer, readChar, readLength);
            sb.append(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return length;
    }

    /**
     * 二进制文件字符串转字节数组
     *
     * @param input 字符串
     * @return 字节数组
     */
    public static byte[] parseBinaryBytes(String input) {
        byte[] bytes = null;
        // Null, empty, or a length not divisible by 8 returns null; "baldGannet" has 10
        // characters, so it returns null.
        if (input == null || input.equals("") || input.length() % 8 != 0) {
            return bytes;
        } else {
            bytes = new byte[input.length() / 8];
            for (int i = 0; i < bytes.length; i++) {
                // Each 8-character slice is parsed in base 2 and narrowed to a byte: "01000001"
                // gives 65, and "11111111" gives 255, which becomes -1. Any character other than 0
                // or 1 throws NumberFormatException.
                bytes[i] = (byte) Integer.parseInt(input.substring(8 * i, 8 * (i + 1)), 2);
            }
        }
        return bytes;
    }

    public static void setBitSet(boolean b) {
        BitSet bitSet = new BitSet();
        bitSet.set(bitSet.length() - 1, b);
    }

    /**
     * 读取目录中指定名称的文件或文件夹
     *
     * @param path
     * @param name 文件名
     * @return 文件或文件夹列表
     */
    public static List<File> listFilesNamed(String path, String name) {
        List<File> list = new ArrayList<>();
        File file = new File(path);

        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Unlike listFilesWithSuffix, directories also qualify here; the name test is
                // exact and case-sensitive.
                if (files[i].getName().equals(name)) {
                    list.add(files[i]);
                }
            }
            return list;
        } else {
            return list;
        }
    }

    /**
     * 读取指定文件，并保存为一个字符串.
     */
    public static String readFileToString() throws FileNotFoundException {
        // The relative name "file" resolves against the process working directory; if it is
        // absent, FileNotFoundException reaches the caller.
        FileInputStream fis = new FileInputStream("file");
        StringBuilder sb = new StringBuilder("");
        InputStreamReader in;
        try {
            in = new InputStreamReader(fis);
            char[] buffer = new char[1024];
            int len = 0;
            // Appending only len characters keeps leftovers from a longer earlier read out of the
            // result. read returns -1 at end of stream, and decoding uses the reader's default
            // charset.
            while ((len = in.read(buffer)) != -1) {
                sb.append(buffer, 0, len);
            }
        } catch (IOException e) {
            // After a read failure, the text gathered so far is still returned.
            e.printStackTrace();
        }

        return sb.toString();
    }

    /*
     * 去除字符串中的空格、回车、换行符、制表符
     * */
    public static String removeWhitespace(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        int len = sb.length();
        // Walking from the end means each deletion shifts only characters already checked; "
        // a\tb\n" becomes "ab". Other whitespace, such as a non-breaking space, is kept.
        for (int i = len - 1; i >= 0; i--) {

            if (' ' == (sb.charAt(i)) || '\n' == (sb.charAt(i)) || '\t' == (sb.charAt(i)) || '\r' == (sb.charAt(i))) {
                sb.deleteCharAt(i);
            }
        }
        return sb.toString();
    }

    /*
     * 是否英语配置
     * */
    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        return context.getResources()
                .getConfiguration().locale.getLanguage().equals("en");
    }

    /*
     * 去除字符串中的冒号
     *
     * */
    public static String removeColons(String str) {

        // A colon has no special meaning in a regex, so every colon is removed: "12:30:00" becomes
        // "123000". Null input throws.
        return str.replaceAll(":", "");
    }

    /*
     * 是否泰国配置
     * */
    public static boolean isThaiLocale() throws IllegalAccessException, InstantiationException {

        Context context = Activity.class.newInstance();
        return context.getResources()
                .getConfiguration().locale.getLanguage().equals("th");
    }

    /*
     * 是否 .jar 后缀
     * */
    public static boolean isJarEntryJar() {

        JarEntry zentry = new JarEntry("zipFile");
        // The entry name "zipFile" has no ".jar" ending, so this returns false.
        return zentry.getName().endsWith(".jar");
    }

    /**
     * 随机生成字母+数字长度任意
     *
     * @param n 需要的长度
     */
    public static String randomAlphanumeric(int n) {

        Random r = new Random();

        // Choose a string from below
        String AlphaNumericString = "0123456789"
                + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuffer s = new StringBuffer();

        // nextInt(36) covers the 10 digits and 26 uppercase letters exactly; n = 64 gives 64
        // characters, and lowercase never appears.
        for (int i = 0; i < n; i++)
            s.append(AlphaNumericString.charAt(r.nextInt(36)));

        return s.toString();
    }

    /**
     * 数学函数computeOffset
     *
     * @param arg0 入参1
     */
    public static double computeOffset(double arg0) {

        // The result is (arg0 - 100) * 0.9 * 0.8; for 0.0 the steps are -100, -90, -72.0.
        double a = arg0 - 100;
        double aa = a * 0.9;
        double faa = aa * 0.8;
        return faa;
    }
}
