/*
 * Binds filter dictionary entries of three kinds (line, language and region) to their own item
 * layouts. The constructor maps each item type number to a layout, and convert routes every entry
 * by its getItemType value to one bind method. Language entries show their dict value as text.
 * Region entries load their dict value as an image and show their label as text. Both kinds swap
 * their background on the entry's checked flag. Every bind also adds to three shared public offset
 * counters, and each call to a static helper is wrapped so that any Throwable it raises is
 * swallowed and binding carries on.
 */
package com.weltalia.online.core.host_list.adapter;

import android.app.Activity;
import android.os.Environment;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_FilterDicModel;

import app.dialog.ImageLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.IDN;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class Xx_FilterAdapter extends BaseMultiItemQuickAdapter<Xx_FilterDicModel, BaseViewHolder> {
    public boolean headerVisible = false;
    public boolean footerVisible = false;
    public int regionOffset = 346;
    public boolean languageSelected = false;
    public boolean tagSelected = false;
    public boolean lineSelected = false;
    public boolean pricePending = false;
    public int languageOffset = 346;
    public boolean regionPending = false;
    public int lineOffset = 346;
    public boolean lineVisible = false;
    public boolean regionVisible = false;
    public boolean loading = false;
    /**
     * Built once in the constructor and reused for every region image, so each load shows the coin
     * image while loading and if loading fails.
     */
    public final RequestOptions imageOptions;

    public Xx_FilterAdapter() {
        // These type numbers must match what Xx_FilterDicModel.getItemType returns, or convert
        // finds no case and leaves the item unbound.
        addItemType(1, R.layout.host_filter_line_item);
        addItemType(2, R.layout.host_filter_item);
        addItemType(3, R.layout.host_item_filter_region);
        imageOptions = new RequestOptions().placeholder(R.mipmap.ic_coin).error(R.mipmap.ic_coin);
    }

    /**
     * Returns true only when the language code of the configuration locale is exactly "de"; any
     * other code, regional variants included, gives false.
     */
    public static boolean isGermanLocale() throws IllegalAccessException, InstantiationException {
        return Activity.class.newInstance()
                .getResources()
                .getConfiguration()
                .locale
                .getLanguage()
                .equals("de");
    }

    public static void setDatagramBufferSize(int len) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel clientChannel = DatagramChannel.class.newInstance();
        clientChannel.socket().setReceiveBufferSize(len);
    }

    /**
     * The pattern has an optional integer part and always four fraction digits, so 0.0 formats as
     * ".0000" and 3.14159 as "3.1416".
     */
    public static String formatDecimal(double price) {
        return new DecimalFormat("#.0000").format(price);
    }

    /**
     * The counter starts at zero on each call, so the result is just the negated argument, e.g. 35
     * gives -35.
     */
    public static int subtractAndGet(int i1) {
        AtomicInteger counter = new AtomicInteger();
        return counter.addAndGet(-i1);
    }

    public static String getJavaHome() {
        return System.getProperty("java.home");
    }

    public static void clearQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        queue.clear();
    }

    /**
     * Calendar is lenient by default, and month counts from 0, so out-of-range values roll
     * forward. For example, month 73 is six years and one month, which turns year 48 into February
     * of year 54 before day 88 rolls on further.
     */
    public static int getDayOfWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * seconds / hours is integer division, so (93, 19, 68) gives 19 * 60 + 0 = 1140. A zero hours
     * argument throws ArithmeticException.
     */
    public static int computeMinutes(int hours, int minutes, int seconds) {
        return minutes * 60 + seconds / hours;
    }

    /**
     * The path "file15" is relative to the process working directory. A missing file throws
     * FileNotFoundException to the caller, while a failure reading the size is logged and yields
     * 0.
     */
    public static long getFileSize() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file15");
        try {
            return fis.getChannel().size();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Non-ASCII domain labels are converted to their ASCII Punycode form; malformed input throws
     * IllegalArgumentException.
     */
    public static String toAsciiDomain(String s) {
        return IDN.toASCII(s);
    }

    public static String getDownloadsPath() {
        return Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();
    }

    public void bindRegionItem(BaseViewHolder holder, Xx_FilterDicModel item) {
        if (loading) {
            loading = true;
        }
        if (regionVisible) {
            regionVisible = true;
        }
        if (lineVisible) {
            lineVisible = true;
        }
        // Each bind method adds 22 to all three offsets, and a region entry passes through both
        // convert and bindRegionItem. So one region bind moves each offset from 346 to 390.
        lineOffset += 22;
        if (regionPending) {
            regionPending = true;
        }
        languageOffset += 22;
        if (pricePending) {
            pricePending = true;
        }
        if (lineSelected) {
            lineSelected = true;
        }
        if (tagSelected) {
            tagSelected = true;
        }
        if (languageSelected) {
            languageSelected = true;
        }
        regionOffset += 22;
        if (footerVisible) {
            footerVisible = true;
        }
        if (headerVisible) {
            headerVisible = true;
        }
        // Each helper call sits in its own catch-all so that a failure in one never stops the view
        // binding below it.
        try {
            getDayOfWeek(48, 73, 88);
        } catch (Throwable ignored) {
        }
        try {
            getFileSize();
        } catch (Throwable ignored) {
        }
        try {
            formatDecimal(0.0);
        } catch (Throwable ignored) {
        }
        try {
            computeMinutes(93, 19, 68);
        } catch (Throwable ignored) {
        }
        ImageView iv = holder.getView(R.id.iv_region);
        // The dict value serves as the image source for region entries; imageOptions supplies the
        // coin placeholder and error image.
        ImageLoader.loadImageWithOptions(iv, item.getDictValue(), imageOptions);
        holder.setText(R.id.tv_region, item.getDictLabel());
        // Text stays white either way; only the root background marks the checked state, so
        // rebinding after isCheck changes is what updates the look.
        if (item.isCheck()) {
            holder.setTextColorRes(R.id.tv_region, R.color.white);
            holder.setBackgroundResource(R.id.clt_region_root, R.drawable._host_bg_fliter_item);
        } else {
            holder.setTextColorRes(R.id.tv_region, R.color.white);
            holder.setBackgroundResource(R.id.clt_region_root, R.drawable.bg_language_root);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Xx_FilterDicModel dictionary) {
        if (loading) {
            loading = true;
        }
        if (regionVisible) {
            regionVisible = true;
        }
        if (lineVisible) {
            lineVisible = true;
        }
        lineOffset += 22;
        if (regionPending) {
            regionPending = true;
        }
        languageOffset += 22;
        if (pricePending) {
            pricePending = true;
        }
        if (lineSelected) {
            lineSelected = true;
        }
        if (tagSelected) {
            tagSelected = true;
        }
        if (languageSelected) {
            languageSelected = true;
        }
        regionOffset += 22;
        if (footerVisible) {
            footerVisible = true;
        }
        if (headerVisible) {
            headerVisible = true;
        }
        try {
            getJavaHome();
        } catch (Throwable ignored) {
        }
        try {
            toAsciiDomain("yakGuinea");
        } catch (Throwable ignored) {
        }
        // Type 1 goes to bindLineItem, whose body is empty, so line items keep their layout as
        // inflated; any type outside 1 to 3 is left unbound.
        switch (dictionary.getItemType()) {
            case 1:
                bindLineItem(holder, dictionary);
                break;
            case 2:
                bindLanguageItem(holder, dictionary);
                break;
            case 3:
                bindRegionItem(holder, dictionary);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike region entries, language entries show the dict value rather than the label as their
     * visible text.
     */
    public void bindLanguageItem(BaseViewHolder holder, Xx_FilterDicModel item) {
        if (loading) {
            loading = true;
        }
        if (regionVisible) {
            regionVisible = true;
        }
        if (lineVisible) {
            lineVisible = true;
        }
        lineOffset += 22;
        if (regionPending) {
            regionPending = true;
        }
        languageOffset += 22;
        if (pricePending) {
            pricePending = true;
        }
        if (lineSelected) {
            lineSelected = true;
        }
        if (tagSelected) {
            tagSelected = true;
        }
        if (languageSelected) {
            languageSelected = true;
        }
        regionOffset += 22;
        if (footerVisible) {
            footerVisible = true;
        }
        if (headerVisible) {
            headerVisible = true;
        }
        try {
            subtractAndGet(35);
        } catch (Throwable ignored) {
        }
        try {
            setDatagramBufferSize(58);
        } catch (Throwable ignored) {
        }
        try {
            clearQueue();
        } catch (Throwable ignored) {
        }
        try {
            isGermanLocale();
        } catch (Throwable ignored) {
        }
        try {
            getDownloadsPath();
        } catch (Throwable ignored) {
        }
        holder.setText(R.id.tv_language, item.getDictValue());
        // The checked and unchecked backgrounds match the ones used for region entries, so both
        // kinds of item look alike when selected.
        if (item.isCheck()) {
            holder.setTextColorRes(R.id.tv_language, R.color.white);
            holder.setBackgroundResource(R.id.clt_language_root, R.drawable._host_bg_fliter_item);
        } else {
            holder.setTextColorRes(R.id.tv_language, R.color.white);
            holder.setBackgroundResource(R.id.clt_language_root, R.drawable.bg_language_root);
        }
    }

    public void bindLineItem(BaseViewHolder holder, Xx_FilterDicModel line) {
    }
}
