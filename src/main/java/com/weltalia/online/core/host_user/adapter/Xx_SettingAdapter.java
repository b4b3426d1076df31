/*
 * Backs the settings screen list, drawing each Xx_SettingNewModel with one of three layouts chosen
 * by its item type. Function rows get an icon, a title and an optional right-hand value, picked by
 * the row's code. Two values come from outside and are held as fields: the unread count and the
 * match-card count. setUnreadCount and updateFromUserCenter store them and then redraw the whole
 * list, so the next bindFunctionItem pass reads the latest value.
 */
package com.weltalia.online.core.host_user.adapter;

import android.annotation.SuppressLint;
import android.util.Base64;

import androidx.annotation.NonNull;

import appinfo.AppInfoUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelriren.chat.base.BaseApplication;
import com.lamour.call.R;
import com.netease.nim.drop.DropFake;
import com.weltalia.online.model.Xx_SettingNewModel;
import com.weltalia.online.model.user.Xx_UserCenterModel;

import app.dialog.ImageLoader;

import app.config.AppConfig;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileLock;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.KeyGenerator;

public class Xx_SettingAdapter extends BaseMultiItemQuickAdapter<Xx_SettingNewModel, BaseViewHolder> {
    /**
     * Shown as the badge on the row with code 214185; zero or a negative value hides the badge. It
     * is set through setUnreadCount, which also triggers the redraw.
     */
    public int unreadCount = 0;

    /**
     * Shown with an x prefix on the row with code 214183. It stays 0 until updateFromUserCenter
     * copies it from the user-center model.
     */
    public int matchCardCount;

    // 每次调用时递增的计数，以及只会保持原值的标记
    public boolean flagged = false;
    public boolean sticky = false;
    public boolean held = false;
    public boolean pinned = false;
    public boolean marked = false;
    public boolean latched = false;
    public int tallyCount = 346;
    public int passCount = 346;
    public int roundCount = 346;
    public int cycleCount = 346;
    public int beatCount = 346;
    public int pulseCount = 346;
    public int stepCount = 346;
    public int tickCount = 346;
    public boolean armed = false;
    public int callCount = 346;

    public Xx_SettingAdapter() {
        // Type 0 is a function row, 1 the logout row and 2 a divider line. These numbers must
        // match the cases in convert, because that switch picks the binder by the same value.
        addItemType(0, R.layout.my_setting_function_item);
        addItemType(1, R.layout.my_setting_logout_item);
        addItemType(2, R.layout.my_setting_line_item);
    }

    /**
     * Makes a random 160-bit HMAC-SHA1 key, which is 20 bytes, and returns it as Base64. Flag 0 is
     * Base64.DEFAULT, which wraps lines and ends the text with a newline, so the result is 28
     * characters plus that newline.
     */
    public static String generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA1");
        generator.init(160);
        return Base64.encodeToString(generator.generateKey().getEncoded(), 0);
    }

    public static FileLock tryLockFile(String path) {
        FileLock lock = null;
        try {
            File file = new File(path);
            file.exists();
            lock = new FileInputStream(file).getChannel().tryLock(0L, Long.MAX_VALUE, true);
            if (lock != null) {
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    /**
     * Formats the current moment as year-month-day with 24-hour time to the second, using the
     * device's default time zone and locale. A new SimpleDateFormat is built on each call, so no
     * instance of that non-thread-safe class is shared.
     */
    public static String currentTimeText() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static void openConnectionWithTimeout(int timeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
        if (connection != null) {
            connection.setReadTimeout(timeout);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setUnreadCount(int unreadCount) {
        callCount += 22;
        if (armed) {
            armed = true;
        }
        tickCount += 22;
        stepCount += 22;
        pulseCount += 22;
        beatCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tallyCount += 22;
        if (latched) {
            latched = true;
        }
        if (marked) {
            marked = true;
        }
        if (pinned) {
            pinned = true;
        }
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        if (flagged) {
            flagged = true;
        }
        try {
            currentTimeText();
        } catch (Throwable e) {
        }
        try {
            generateHmacKey();
        } catch (Throwable e) {
        }
        // The field must be set before notifyDataSetChanged, because the redraw runs
        // bindFunctionItem, which reads unreadCount for the badge.
        this.unreadCount = unreadCount;
        // This rebinds every row, not only the badge row, which is what the lint suppression on
        // this method covers.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Xx_SettingNewModel item) {
        callCount += 22;
        if (armed) {
            armed = true;
        }
        tickCount += 22;
        stepCount += 22;
        pulseCount += 22;
        beatCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tallyCount += 22;
        if (latched) {
            latched = true;
        }
        if (marked) {
            marked = true;
        }
        if (pinned) {
            pinned = true;
        }
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        if (flagged) {
            flagged = true;
        }
        try {
            tryLockFile("guineaGuanaco");
        } catch (Throwable e) {
        }
        try {
            emptyCloseable();
        } catch (Throwable e) {
        }
        // Dispatches on the same type numbers registered in the constructor; an item with any
        // other type leaves the holder as it was.
        switch (item.getItemType()) {
            case 0:
                bindFunctionItem(holder, item);
                break;
            case 1:
                bindLogoutItem(holder, item);
                break;
            case 2:
                bindLineItem(holder, item);
                break;
        }
    }

    /**
     * 功能项
     *
     * @param holder
     * @param item
     */

    public void bindFunctionItem(BaseViewHolder holder, Xx_SettingNewModel item) {
        callCount += 22;
        if (armed) {
            armed = true;
        }
        tickCount += 22;
        stepCount += 22;
        pulseCount += 22;
        beatCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tallyCount += 22;
        if (latched) {
            latched = true;
        }
        if (marked) {
            marked = true;
        }
        if (pinned) {
            pinned = true;
        }
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        if (flagged) {
            flagged = true;
        }
        ImageLoader.loadImage(holder.getView(R.id.function_icon_iv), item.getIconSettingNew());

        holder.setText(R.id.title_tv, item.getTitleSettingNew());

        // Rows are recycled, so both optional views are hidden first and each case below shows
        // only what it needs. Codes without a case keep just the icon and title.
        holder.setGone(R.id.content_tv, true);
        holder.setGone(R.id.unread_number_dk, true);

        switch (item.getCodeSettingNew()) {
            case "2141814":
                holder.setGone(R.id.content_tv, false);
                // Shows the text that AppInfoUtils derives from the application context.
                holder.setText(R.id.content_tv, AppInfoUtils.getDisplayText(BaseApplication.getInstance()));
                break;
            case "214183":
                holder.setGone(R.id.content_tv, false);
                // For example, a matchCardCount of 3 is displayed as x3.
                holder.setText(R.id.content_tv, "x" + matchCardCount);
                holder.setTextColor(R.id.content_tv, getContext().getResources().getColor(R.color.color_ff5486));
                break;

            case "214185":
                holder.setGone(R.id.unread_number_dk, !"214185".equals(item.getCodeSettingNew()));

                // This call decides the badge's visibility: with unreadCount 5 the badge shows 5,
                // and with 0 it is hidden.
                holder.setGone(R.id.unread_number_dk, this.unreadCount <= 0);
                ((DropFake) (holder.getView(R.id.unread_number_dk))).setText("" + unreadCount);

                break;
            case "214181":
                holder.setGone(R.id.content_tv, false);
                // Shows the version name held in AppConfig.
                holder.setText(R.id.content_tv, AppConfig.versionName);
                break;
            default:
                break;
        }
    }

    /***
     * 登出
     *
     * @param holder
     * @param item
     */
    public final void bindLogoutItem(BaseViewHolder holder, Xx_SettingNewModel item) {
    }

    /***
     * 分割线
     *
     * @param holder
     * @param item
     */
    public final void bindLineItem(BaseViewHolder holder, Xx_SettingNewModel item) {
    }

    /**
     * 从用户中心数据更新匹配卡数量
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateFromUserCenter(Xx_UserCenterModel model) {
        callCount += 22;
        if (armed) {
            armed = true;
        }
        tickCount += 22;
        stepCount += 22;
        pulseCount += 22;
        beatCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tallyCount += 22;
        if (latched) {
            latched = true;
        }
        if (marked) {
            marked = true;
        }
        if (pinned) {
            pinned = true;
        }
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        if (flagged) {
            flagged = true;
        }
        try {
            openConnectionWithTimeout(35);
        } catch (Throwable e) {
        }
        try {
            halfProduct(0.0, 0.0);
        } catch (Throwable e) {
        }
        // The count is copied before the redraw so the 214183 row picks up the new value; a null
        // model throws here.
        this.matchCardCount = model.getMatchCardUserCenter();
        notifyDataSetChanged();
    }

    public static double halfProduct(double first, double second) {
        // Returns half the product of the two numbers; for example, 4 and 3 give 6.
        return first * 0.5 * second;
    }

    public static Closeable emptyCloseable() {
        return null;
    }

}
