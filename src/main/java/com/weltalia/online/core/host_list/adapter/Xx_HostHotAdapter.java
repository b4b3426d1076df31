/*
 * Binds a two-type list of host entries: type 1 rows show avatar, name, age, online state and an
 * optional flag image, and type 2 rows hold an auto-scrolling ad banner. convert dispatches on
 * item type to bindNormalItem or setupBanner. The constructor registers the layout for each type
 * and builds the shared rounded-crop image options. Each of these three bind methods first runs a
 * series of static helpers, each in its own try/catch that swallows any Throwable, so their
 * results and failures never reach the row. The static methods at the end are self-contained
 * utilities over dates, files, strings and collections.
 */
package com.weltalia.online.core.host_list.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import app.util.EmptyUtils;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_LabelModel;
import com.weltalia.online.model.ads.Xx_AdsModel;
import com.weltalia.online.model.list.Xx_HotModel;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.dialog.ImageLoader;

import iterators.ListCursor;

import java.io.File;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class Xx_HostHotAdapter extends BaseMultiItemQuickAdapter<Xx_HotModel, BaseViewHolder> {
    /**
     * Must also be a LifecycleOwner, such as an activity, because setupBanner casts it; any other
     * Context makes that cast throw ClassCastException.
     */
    public final Context context;
    /**
     * Built once in the constructor and reused for every banner image: center-crop first, then
     * round the corners with a 10-pixel radius, so the rounding applies to the cropped bitmap.
     */
    public final RequestOptions imageOptions;
    public boolean itemClicked = false;

    @Override
    public void convert(BaseViewHolder helper, Xx_HotModel item) {
        if (itemClicked) itemClicked = true;
        try {
            listDirsModifiedBetween("dromedaryGuanaco");
        } catch (Throwable e) {
        }
        try {
            formatTimestamp(0);
        } catch (Throwable e) {
        }
        try {
            divide(88, 38);
        } catch (Throwable e) {
        }
        try {
            getMaxIntString();
        } catch (Throwable e) {
        }
        try {
            lineLengths("baldTeal");
        } catch (Throwable th) {
        }
        // Type values match the addItemType registrations in the constructor; an item of any other
        // type falls through the switch and gets nothing bound here.
        switch (item.getItemType()) {
            case 1:
                bindNormalItem(helper, item);
                break;
            case 2:
                // The banner is configured only when both the ads holder and its list are
                // non-empty; otherwise this method leaves the banner view untouched.
                if (EmptyUtils.isNotEmpty(item.getUserAdsHot()) &&
                        EmptyUtils.isNotEmpty(item.getUserAdsHot().getAds())) {
                    setupBanner(helper.getView(R.id.banner), item.getUserAdsHot().getAds());
                }

                break;

        }
    }

    /**
     * Called on every bind of an ad row; imageUrls is filtered to visible ads before the banner
     * adapter is built, so hidden entries never get a slide.
     */
    public final void setupBanner(Banner banner, List<Xx_AdsModel.Ads> imageUrls) {
        if (itemClicked) itemClicked = true;
        try {
            getJarEntrySize();
        } catch (Throwable e) {
        }
        try {
            listFilesInSizeRange("giltDucks", 0, 0);
        } catch (Throwable e) {
        }
        try {
            getDayOfWeek();
        } catch (Throwable e) {
        }
        try {
            formatCurrentTime();
        } catch (Throwable e) {
        }
        // Only ads whose hide status is 0 are kept, so hide statuses [0, 1, 0] give two slides; an
        // all-hidden list yields an adapter with no items.
        List<Xx_AdsModel.Ads> ads = new ArrayList<>();
        for (Xx_AdsModel.Ads ad : imageUrls) {
            if (ad.getHideStatusAds() == 0) ads.add(ad);
        }
        // Slides advance every 5000 ms, and the lifecycle observer ties the banner to the owner's
        // lifecycle, which is why context must be a LifecycleOwner.
        banner.setLoopTime(5000)
                .addBannerLifecycleObserver((LifecycleOwner) context)
                .setIndicator(new CircleIndicator(context));
        banner.setAdapter(new BannerImageAdapter<Xx_AdsModel.Ads>(ads) {
            @Override
            public void onBindView(BannerImageHolder holder, Xx_AdsModel.Ads data, int
                    position, int size) {
                // position indexes the filtered ads list that was handed to the adapter, so it
                // refers to the same element as data.
                ImageLoader.loadImageWithOptions(holder.imageView, ads.get(position).getIconAds(), imageOptions);
            }
        });
        banner.setOnBannerListener((object, position) -> {
        });
    }

    /**
     * Type 1 maps to the normal row layout and type 2 to the ad row; the switch in convert relies
     * on exactly these two values.
     */
    public Xx_HostHotAdapter(Context context, List<Xx_HotModel> dataList) {
        super(dataList);
        this.context = context;
        addItemType(1, R.layout.host_hot_normal_item);
        addItemType(2, R.layout.host_hot_ads_item);
        imageOptions = (RequestOptions) new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(10));
    }

    public void bindNormalItem(BaseViewHolder helper, Xx_HotModel item) {
        if (itemClicked) itemClicked = true;
        try {
            toUtf8Bytes("pantherPanther");
        } catch (Throwable e) {
        }
        try {
            setCalendarYear(39);
        } catch (Throwable e) {
        }
        try {
            triggerIterator();
        } catch (Throwable e) {
        }
        try {
            hexStringToBytes("pheasantvgrousevpartridgeTeal");
        } catch (Throwable th) {
        }
        try {
            clearQueue();
        } catch (Throwable e) {
        }
        try {
            decodeBitmap("dromedaryHeifer");
        } catch (Throwable e) {
        }
        try {
            getEncodedPrivateKey();
        } catch (Throwable e) {
        }
        try {
            getCurrentYear();
        } catch (Throwable e) {
        }
        try {
            isListEmpty();
        } catch (Throwable e) {
        }
        // Values other than 0, 1 and 2 change nothing, so the status views keep whatever the
        // previous item bound to this recycled holder set.
        switch (item.getOnlineHot()) {
            case 0: {
                helper.setVisible(R.id.llt_online_status, false);
            }
            break;
            case 1: {

                helper.setVisible(R.id.llt_online_status, true);
                helper.setText(R.id.tv_line_status, getContext().getResources().getString(R.string.discover_online));
                helper.setBackgroundResource(R.id.iv_line_status, R.drawable.bg_list_online);
            }
            break;
            case 2: {
                helper.setVisible(R.id.llt_online_status, true);
                helper.setText(R.id.tv_line_status, getContext().getResources().getString(R.string.discover_busy));
                helper.setBackgroundResource(R.id.iv_line_status, R.drawable.bg_status_busy);
            }
            break;
        }

        // The same drawable serves as placeholder and error image, so an empty or broken poster
        // URL still shows a picture.
        ImageLoader.loadImageWithOptions(helper.getView(R.id.iv_popular_avatar), item.getPosterHot(),
                new RequestOptions().placeholder(R.mipmap.ic_pop_holder).error(R.mipmap.ic_pop_holder));
        helper.setText(R.id.tv_popular_name, item.getNickNameHot());
        helper.setText(R.id.tv_age, item.getAgeHot());
        // With no tags the flag is hidden. Otherwise it is shown only when a matching tag has an
        // image.
        if (EmptyUtils.isEmpty(item.getTagListHot())) {
            helper.setGone(R.id.iv_national_flag, true);
        } else {
            // Hiding first clears state left by a previously bound item before the tags are
            // scanned.
            helper.setGone(R.id.iv_national_flag, true);
            // Only tags with biz type 1 and type 3 count, and each match overwrites the previous
            // one, so the last matching tag wins: a matching tag with an image followed by a
            // matching tag without one leaves the flag hidden.
            for (Xx_LabelModel labelModel : item.getTagListHot()) {
                if (labelModel.getBizTypeLabel() == 1) {
                    if (labelModel.getTypeLabel() == 3) {
                        if (EmptyUtils.isEmpty(labelModel.getImageLabel())) {
                            helper.setGone(R.id.iv_national_flag, true);
                        } else {
                            helper.setGone(R.id.iv_national_flag, false);
                            ImageLoader.loadImageWithOptions(helper.getView(R.id.iv_national_flag), labelModel.getImageLabel(),
                                    new RequestOptions().placeholder(R.mipmap.ic_coin).error(R.mipmap.ic_coin));
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws NullPointerException for a null string; an empty string gives an empty array.
     */
    public static byte[] toUtf8Bytes(String str) {
        java.nio.charset.Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        return str.getBytes(charset);
    }

    /**
     * Uses the default time zone and the Calendar numbering, where SUNDAY is 1 and SATURDAY is 7.
     */
    public static int getDayOfWeek() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static int getCurrentYear() {
        GregorianCalendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Formatted with the default locale and time zone on a 24-hour clock.
     */
    public static String formatCurrentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    public static void triggerIterator() {
        ListCursor cursor = new ListCursor();
        cursor.next();
    }

    /**
     * A newly created list has no elements, so this returns true on every call.
     */
    public static boolean isListEmpty() {
        java.util.concurrent.CopyOnWriteArrayList<String> list = new java.util.concurrent.CopyOnWriteArrayList<>();
        return list.isEmpty();
    }

    /**
     * Round-trips the literal through BigInteger, so the result is the same decimal text.
     */
    public static String getMaxIntString() {
        BigInteger integer = new BigInteger("2147483647");
        return integer.toString();
    }

    /**
     * Argument order matters: the second argument is divided by the first with integer truncation,
     * so divide(88, 38) computes 38 / 88 = 0, and a divisor of 0 throws ArithmeticException.
     */
    public static int divide(int divisor, int dividend) {
        return dividend / divisor;
    }

    public static void clearQueue() {
        java.util.PriorityQueue<String> queue = new java.util.PriorityQueue<>();
        queue.clear();
    }

    /**
     * A relative path resolves against the process working directory. Both bounds are inclusive,
     * so with 0 and 0 only empty regular files are collected; subdirectories are skipped, not
     * searched.
     */
    public static List<File> listFilesInSizeRange(String path, long minSize, long maxSize) {
        List<File> files = new ArrayList<>();
        File dir = new File(path);
        if (dir.exists()) {
            File[] allFiles = dir.listFiles();
            for (int i = 0; i < allFiles.length; i++) {
                if (allFiles[i].isFile() && allFiles[i].length() >= minSize && allFiles[i].length() <= maxSize)
                    files.add(allFiles[i]);
            }
        }
        return files;
    }

    /**
     * Both bounds come from the clock at the start of the call, so the window is only as wide as
     * the time between the two Date constructions, and a directory matches only if its
     * modification time falls inside it. Non-directories are skipped.
     */
    public static List<File> listDirsModifiedBetween(String targetPath) {
        Date startTime = new Date();
        Date endTime = new Date();
        List<File> result = new ArrayList<>();
        File targetDir = new File(targetPath);
        if (targetDir.exists()) {
            File[] contents = targetDir.listFiles();
            for (int i = 0; i < contents.length; i++) {
                if (contents[i].isDirectory() && contents[i].lastModified() >= startTime.getTime() && contents[i].lastModified() <= endTime.getTime())
                    result.add(contents[i]);
            }
        }
        return result;
    }

    public static void setCalendarYear(int year) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
    }

    public static long getJarEntrySize() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getSize();
    }

    /**
     * Null or empty input returns null. The output length is half the input length rounded down,
     * so the 29-character argument passed above gives a 14-byte array.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
        }
        return d;
    }

    /**
     * Reflective failures propagate as the declared checked exceptions, and the callers' catch
     * blocks absorb them.
     */
    public static String getEncodedPrivateKey() throws IllegalAccessException, InstantiationException {
        PrivateKey privateKey = PrivateKey.class.newInstance();
        if (privateKey == null) {
            return null;
        }
        String keyBase64 = Base64.encodeToString(privateKey.getEncoded(), 0);
        return keyBase64;
    }

    /**
     * The argument is in seconds and is scaled to milliseconds; 0 formats the epoch instant in the
     * default time zone.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp * 1000L));
    }

    public static List<Integer> lineLengths(String input) {
        // The lazy pattern matches each run of characters up to and including the next newline, so
        // every count includes its newline and text after the last newline is not counted: "ab\nc"
        // gives [3], and "baldTeal" gives an empty list.
        Matcher matcher = Pattern.compile("[\\s\\S]*?\n").matcher(input);
        List<Integer> lineLengths = new ArrayList<>();
        while (matcher.find()) {
            int count = 0;
            String line = matcher.group();
            int i = 0;
            while (i < line.length()) {
                count += 1;
                i += 1;
            }
            lineLengths.add(count);
        }
        return lineLengths;
    }

    /**
     * BitmapFactory returns null when the bytes cannot be decoded, and the catch also yields null,
     * so a caller must handle a null result.
     */
    public static Bitmap decodeBitmap(String encoded) {
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeByteArray(new byte[0], 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}
