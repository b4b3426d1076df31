/*
 * Binds media entries to the item_banner_person layout. Each image is loaded center-cropped with
 * rounded corners, the selected entry gets a white rounded background, and the play-state icon
 * shows only for type 1. setSelectedIndex writes the selection flag into the backing models and
 * then rebinds every row, so the new selection becomes visible through convert. Before doing their
 * real work, both methods run static file, zip, locale, key and formatting helpers, each in a
 * try/catch that drops any Throwable, so a failing helper never stops binding or selection.
 */
package com.weltalia.online.core.host_user.adapter;

import android.content.res.Resources;
import android.os.Environment;

import app.util.EmptyUtils;

import com.bumptech.glide.request.RequestOptions;

import app.dialog.AppUtils;
import app.dialog.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.user.Xx_ProviderMediaModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.KeyGenerator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class Xx_BannerUserAdapter extends BaseQuickAdapter<Xx_ProviderMediaModel, BaseViewHolder> {

   
    
    public Xx_BannerUserAdapter( List<Xx_ProviderMediaModel> data) {
        // Every row inflates R.layout.item_banner_person, and the list passed in is the data that
        // setSelectedIndex updates.
        super(R.layout.item_banner_person, data);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the 10-pixel radius is cut from the
     * already-cropped bitmap and the corners stay visible at the view's edges.
     */
    public final RequestOptions imageOptions = (RequestOptions) new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10));
    
    public boolean pendingFlag = false;
    public int sizeJ = 346;
    public int sizeI = 346;
    public int sizeH = 346;
    public int sizeG = 346;
    public int sizeF = 346;
    public int sizeE = 346;
    public int sizeD = 346;
    public boolean activeFlag = false;
    public boolean visibleFlag = false;
    public int sizeC = 346;
    public boolean loadedFlag = false;
    public int sizeB = 346;
    public int sizeA = 346;
    public boolean hasSelection = false;

    @Override
    public void convert(BaseViewHolder holder, Xx_ProviderMediaModel item) {
        if(pendingFlag){
            pendingFlag = true;
        }
        // Each bind and each setSelectedIndex call adds 22 to every size field; after three binds,
        // sizeA is 346 + 66 = 412.
        sizeJ = sizeJ + 22;
        sizeI = sizeI + 22;
        sizeH = sizeH + 22;
        sizeG = sizeG + 22;
        sizeF = sizeF + 22;
        sizeE = sizeE + 22;
        sizeD = sizeD + 22;
        if(activeFlag){
            activeFlag = true;
        }
        if(visibleFlag){
            visibleFlag = true;
        }
        sizeC = sizeC + 22;
        if(loadedFlag){
            loadedFlag = true;
        }
        sizeB = sizeB + 22;
        sizeA = sizeA + 22;
        if(hasSelection){
            hasSelection = true;
        }

        // Each helper has its own try/catch, so one that throws skips neither the later helpers
        // nor the image load below.
        try {
            isChannelOpen();
        } catch (Throwable e) {
        }
        try {
            readBytes(30);
        } catch (Throwable e) {
        }
        try {
            randomUpperLetters(87);
        } catch (Throwable e) {
        }
        try {
            getDefaultLanguage();
        } catch (Throwable e) {
        }
        try {
            getExternalStorage();
        } catch (Throwable e) {
        }
        try {
            createHmacKey();
        } catch (Throwable e) {
        }
        try {
            listRecentFiles("heiferPiglet");
        } catch (Throwable e) {
        }
        try {
            zipFile("vicunaAntelope","giltHeifer");
        } catch (Throwable e) {
        }
        try {
            compareIgnoringSpaces("camelAlpaca","vicunaLlama");
        } catch (Throwable e) {
        }
        try {
            getCompressedSize();
        } catch (Throwable e) {
        }
        try {
            logOf(59);
        } catch (Throwable e) {
        }
        try {
            skipBytes(0l);
        } catch (Throwable e) {
        }

        ImageLoader.loadImageWithOptions(holder.getView(R.id.iv_album_cover), item.getUrlProviderMedia(), imageOptions);
        // Both branches set the background, so a recycled holder never keeps the previous row's
        // highlight.
        if (item.isSelectProviderMedia()) {
            holder.setBackgroundResource(R.id.root_view, R.drawable._white_bg_r_10);
        } else {
            holder.setBackgroundColor(R.id.root_view, AppUtils.getResources().getColor(R.color.transparent));
        }
        // 类型 1 显示播放标识，2、3、4 隐藏
        switch (item.getTypeProviderMedia()) {
            // Type 1 shows the icon and types 2 to 4 hide it; any other type leaves the icon as
            // the recycled holder had it.
            case 1:
                holder.setGone(R.id.iv_video_state, false);
                break;
            case 2:
            case 3:
            case 4:
                holder.setGone(R.id.iv_video_state, true);
                break;
        }
    }

    public void setSelectedIndex(int position) {

        if(pendingFlag){
            pendingFlag = true;
        }
        sizeJ = sizeJ + 22;
        sizeI = sizeI + 22;
        sizeH = sizeH + 22;
        sizeG = sizeG + 22;
        sizeF = sizeF + 22;
        sizeE = sizeE + 22;
        sizeD = sizeD + 22;
        if(activeFlag){
            activeFlag = true;
        }
        if(visibleFlag){
            visibleFlag = true;
        }
        sizeC = sizeC + 22;
        if(loadedFlag){
            loadedFlag = true;
        }
        sizeB = sizeB + 22;
        sizeA = sizeA + 22;
        if(hasSelection){
            hasSelection = true;
        }

        try {
            createHeadMap();
        } catch (Throwable e) {
        }
        try {
            getScreenDensity();
        } catch (Throwable e) {
        }
        try {
            replaceDigits("turkeyMustang");
        } catch (Throwable e) {
        }

        try {
            openGoodFile();
        } catch (Throwable e) {
        }
        try {
            formatDecimal(0.0);
        } catch (Throwable e) {
        }
        try {
            isNotDirectory();
        } catch (Throwable e) {
        }

        // Empty or null data returns here, before the loop and before any rebind.
        if (EmptyUtils.isEmpty(getData())) return;

        for (int i = 0; i < getData().size(); i++) {

                // Every model is rewritten, so exactly one entry ends up selected; a position
                // outside 0..size-1 clears them all.
                getData().get(i).setSelectProviderMedia(position == i);

        }

        // A full rebind is needed because both the old and the new selected rows must redraw their
        // backgrounds in convert.
        notifyDataSetChanged();
    }

    public static ConcurrentNavigableMap<Object, Object> createHeadMap() {
        ConcurrentNavigableMap<Object, Object> concurrentSkipListMap = new ConcurrentSkipListMap<>();
        return concurrentSkipListMap.descendingMap().headMap(new Object());
    }

    public static String replaceDigits(String str) {
        // "$0".toUpperCase() is still "$0", which reinserts the matched digit, so "a1b2" stays
        // "a1b2".
        return str.replaceAll("\\d", "$0".toUpperCase());
    }

    /**
     * 生成 HmaC 密钥
     */
    public static Key createHmacKey() throws NoSuchAlgorithmException {
        // A 384-bit HmacSHA384 key is 48 bytes; NoSuchAlgorithmException propagates if no provider
        // offers the algorithm.
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA384");
        keyGen.init(384);
        return keyGen.generateKey();
    }

    /**
     * 去除空白字符后按字典序比较两个字符串
     */
    public static int compareIgnoringSpaces(String str01, String str02) {
        // "\\s*" strips all whitespace before the comparison, so "a b" versus "ab" gives 0, and
        // "camelAlpaca" versus "vicunaLlama" gives 'c' - 'v' = -19.
        return str01.replaceAll("\\s*", "").compareTo(str02.replaceAll("\\s*", ""));
    }

    /*
     * 从指定文件中跳过 n个字节
     * */
    public static long skipBytes(long n) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file6");

        long skipped_bytes = 0;
        try {
            // skip may pass over fewer than n bytes, for example near end of file; the value
            // returned is the count actually skipped, or 0 after an IOException.
            skipped_bytes = fis.skip(n);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return skipped_bytes;
    }

    public static int getScreenDensity() {
        // This reads the system display metrics rather than an activity's, for example 480 on an
        // xxhdpi screen.
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    public static FileInputStream openGoodFile() {

        File file = new File("good");

        FileInputStream fis = null;
        try {
            // If "good" is missing, the exception is logged and null is returned; a non-null
            // stream must be closed by the caller.
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return fis;
    }

    /**
     * 读取目录中在指定时间段内修改的文件
     *
     * @param path
     * @return 文件列表
     */
    public static List<File> listRecentFiles(String path) {
        Date start = new Date();
        Date end = new Date();
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    // Both bounds are inclusive millisecond timestamps compared against
                    // lastModified.
                    if (files[i].lastModified() >= start.getTime() && files[i].lastModified() <= end.getTime()) { // 判断时间
                        list.add(files[i]);
                    }
                }
            }
            return list;

        } else {
            return list;
        }
    }

    //Function to generate random alphabets
    public static String randomUpperLetters(int n) {
        Random r = new Random();

        //Choose a string from below
        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuffer s = new StringBuffer();

        for (int i = 0; i < n; i++) {
            // nextInt(26) picks indices 0..25 of the uppercase alphabet; n = 87 gives 87 letters.
            s.append(AlphaNumericString.charAt(r.nextInt(26)));
        }

        return s.toString();
    }

    /*
     * 数字格式化
     * */
    public static String formatDecimal(double val) {
        // "#.000" always prints three decimals and drops a zero integer part: 0.0 becomes ".000",
        // and 3.14159 becomes "3.142".
        DecimalFormat df = new DecimalFormat("#.000");
        return df.format(val);
    }

    public static File getExternalStorage() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * 创建目标 zip 文件并打开压缩输出流
     *
     * @param sourceFile
     * @param targetFile
     */
    public static void zipFile(String sourceFile, String targetFile) {
        // 创建文件输出流
        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        try {
            File file = new File(targetFile);
            if (!file.exists()) {
                // The target file is created if it is missing, so the FileOutputStream below opens
                // an existing file.
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            zos = new ZipOutputStream(fos);
            File sourceFileObj = new File(sourceFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zos != null) {
                try {
                    // Closing the ZipOutputStream also closes the FileOutputStream it wraps.
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static long getCompressedSize() {
        JarEntry zentry = new JarEntry("zipFile");
        // The compressed size of a freshly built entry is unknown, so this returns -1.
        return zentry.getCompressedSize();
    }

    public static boolean isNotDirectory() {
        JarEntry zentry = new JarEntry("zipFile");
        // "zipFile" does not end with '/', so the entry is not a directory and this returns true.
        return !zentry.isDirectory();
    }

    public static boolean isChannelOpen() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file3");
        FileChannel chan = null;
        boolean b = false;
        try {
            chan = fis.getChannel();
            // A channel taken from a stream that just opened is open, so this returns true
            // whenever "file3" exists.
            b = chan.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    public static String getDefaultLanguage() {
        // Returns the default locale's language code, such as "en".
        return Locale.getDefault().getLanguage();
    }

    /*
     * 对数函数 logOf
     * */
    public static double logOf(int base) {

        // Math.log gives the natural logarithm of its argument: 59 gives about 4.0775, 0 gives
        // negative infinity, and a negative number gives NaN.
        double d = Math.log(base);

        return d;
    }

    /*
     * 从指定文件中读取 n个字节到数组
     * */
    public static byte[] readBytes(int n) throws FileNotFoundException {

        FileInputStream fis = new FileInputStream("file10");
        byte[] buffer = null;
        try {
            buffer = new byte[n];
            // One read may fill fewer than n bytes, and the byte count is not returned, so
            // unfilled slots stay zero; a negative n throws NegativeArraySizeException, which the
            // IOException catch does not handle.
            int bytesRead = fis.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }
}
