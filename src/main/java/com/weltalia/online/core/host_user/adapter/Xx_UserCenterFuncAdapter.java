/*
 * Backs the user-center menu list, drawing each Xx_MenuModel with one of four layouts chosen by
 * its item type: normal function rows, the VIP row, the diamonds row and the following/followers
 * row. convert picks the binder from the type. The normal and diamonds binders show balanceText on
 * the row whose code is 21411. balanceText is the only state shared with callers: updateBalance
 * fills it from the user-center model and redraws the whole list, and until that call it is null
 * and the TextView shows nothing.
 */
package com.weltalia.online.core.host_user.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_MenuModel;
import com.weltalia.online.model.user.Xx_UserCenterModel;

import app.dialog.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.SocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class Xx_UserCenterFuncAdapter extends BaseMultiItemQuickAdapter<Xx_MenuModel, BaseViewHolder> {
    public String balanceText;

    // 每次调用时递增的计数，以及只会保持原值的标记
    public int tickCount = 346;
    public int stepCount = 346;
    public boolean sticky = false;
    public boolean held = false;
    public int callCount = 346;
    public boolean marked = false;

    public Xx_UserCenterFuncAdapter() {
        // Types 2 to 5 map to the normal, VIP, diamonds and following layouts. convert switches on
        // the same numbers, so a new type needs both a registration here and a case there.
        addItemType(2, R.layout.my_fun_normal_item);
        addItemType(3, R.layout.my_fun_vip_item);
        addItemType(4, R.layout.my_fun_diamonds_item);
        addItemType(5, R.layout.my_fun_following_item);
    }

    public static boolean newListIsEmpty() {
        return new CopyOnWriteArrayList<>().isEmpty();
    }

    /**
     * Counts the entries directly inside a directory. It returns 0 when the path is missing, when
     * it is not a directory (listFiles gives null) or when the directory is empty.
     */
    public static int countFiles(String path) {
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                return files.length;
            }
        }
        return 0;
    }

    /**
     * Returns true only for a non-empty string made entirely of whitespace, such as three spaces.
     * Null and the empty string give false, and the loop stops at the first non-whitespace
     * character.
     */
    public static boolean isAllWhitespace(String text) {
        if (text != null && text.length() != 0) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Multiplies the largest and smallest int values as BigInteger so the result cannot overflow:
     * 2147483647 times -2147483648 is -4611686016279904256.
     */
    public static BigInteger intRangeProduct() {
        return new BigInteger("2147483647").multiply(new BigInteger("-2147483648"));
    }

    public static void sendEmptyDatagram() throws IOException, IllegalAccessException, InstantiationException {
        ((DatagramChannel) DatagramChannel.class.newInstance())
                .send((ByteBuffer) ByteBuffer.class.newInstance(), (SocketAddress) SocketAddress.class.newInstance());
    }

    public static byte[] readUrlBytes() {
        try {
            InputStream stream = new URL("addr").openStream();
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    public static Set emptyKeySet() {
        return new LinkedHashMap<>().keySet();
    }

    /**
     * ConcurrentHashMap throws IllegalArgumentException for a load factor that is not positive or
     * an initial capacity below zero.
     */
    public static ConcurrentHashMap<Object, Object> newConcurrentMap(int initialCapacity, float loadFactor) {
        return new ConcurrentHashMap<>(initialCapacity, loadFactor);
    }

    public static boolean isUrl(String text) {
        // The text is trimmed first, so surrounding spaces are ignored and a null text throws. The
        // pattern must match the whole string; the http or https scheme is optional, and path
        // segments may not contain commas, semicolons or CJK ideographs.
        boolean matches = Pattern.compile("(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4e00-\u9fa5]]+)+)?([.][a-z0-9]{0,}+|/?)")
                .matcher(text.trim()).matches();
        return matches;
    }

    public static String toEpochSeconds(String text, String pattern) {
        try {
            // Parses text with the given SimpleDateFormat pattern and turns milliseconds into
            // whole seconds by integer division. A bad pattern or unparsable text is printed and
            // yields an empty string.
            return String.valueOf(new SimpleDateFormat(pattern).parse(text).getTime() / 1000L);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Xx_MenuModel item) {
        if (marked) {
            marked = true;
        }
        callCount += 22;
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            isAllWhitespace("alpacaPony");
        } catch (Throwable e) {
        }
        // Dispatches by item type. The normal and following binders also receive the item's index
        // in the adapter data, taken from getItemPosition.
        switch (item.getItemType()) {
            case 2:
                bindNormalItem(holder, item, getItemPosition(item));
                break;
            case 3:
                bindVipItem(holder, item);
                break;
            case 4:
                bindDiamondsItem(holder, item);
                break;
            case 5:
                bindFollowingItem(holder, item, getItemPosition(item));
                break;
        }
    }

    /**
     * 通用的 item
     *
     * @param holder
     * @param item
     */
    public final void bindNormalItem(BaseViewHolder holder, Xx_MenuModel item, int position) {
        if (marked) {
            marked = true;
        }
        callCount += 22;
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            newConcurrentMap(6, 0.0F);
        } catch (Throwable e) {
        }
        // Only the balance row (code 21411) shows the right-hand value, and only code 21417 shows
        // a subtitle, filled from the expire-time field. Every other code hides both, which also
        // clears views left visible by a recycled row.
        if ("21411".equals(item.getCodeMenu())) {
            // 余额
            holder.setText(R.id.function_content_tv, balanceText);
            holder.setGone(R.id.function_content_tv, false);
            // 隐藏子标题
            holder.setGone(R.id.child_title_tv, true);
        } else if ("21417".equals(item.getCodeMenu())) {
            // 子标题
            holder.setText(R.id.child_title_tv, item.getExpireTimeMenu());
            holder.setGone(R.id.child_title_tv, false);

            holder.setGone(R.id.function_content_tv, true);
        } else {
            holder.setGone(R.id.function_content_tv, true);
            // 隐藏子标题
            holder.setGone(R.id.child_title_tv, true);
        }


        // 图标
        ImageLoader.loadImage(holder.getView(R.id.function_icon_iv), item.getIconMenu());
        // 功能项标题
        holder.setText(R.id.function_title_tv, item.getTitleMenu());
    }

    /**
     * vip 代表项
     *
     * @param holder
     * @param item
     */
    public final void bindVipItem(BaseViewHolder holder, Xx_MenuModel item) {
        if (marked) {
            marked = true;
        }
        callCount += 22;
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            readUrlBytes();
        } catch (Throwable e) {
        }
        try {
            isUrl("chickensTeal");
        } catch (Throwable e) {
        }
        try {
            countFiles("dromedaryTurkey");
        } catch (Throwable e) {
        }
        try {
            toEpochSeconds("dromedaryThoroughbred", "gannetHorse");
        } catch (Throwable e) {
        }
        try {
            sendEmptyDatagram();
        } catch (Throwable e) {
        }
        holder.setText(R.id.function_vip_tv, item.getTitleMenu());
        // 过期时间
        holder.setGone(R.id.tv_vip_expire_time, item.getVipStatusMenu() == 0);
        holder.setText(R.id.tv_vip_expire_time, item.getExpireTimeMenu());
    }

    /**
     * 钻石展示项
     *
     * @param holder
     * @param item
     */
    public final void bindDiamondsItem(BaseViewHolder holder, Xx_MenuModel item) {
        if (marked) {
            marked = true;
        }
        callCount += 22;
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            newListIsEmpty();
        } catch (Throwable e) {
        }
        // Only code 21411 gets the balance; for other codes the content view keeps whatever it
        // already showed.
        if ("21411".equals(item.getCodeMenu())) {
            holder.setText(R.id.function_content_tv, balanceText);

        }


        holder.setText(R.id.function_title_tv, item.getTitleMenu());
    }

    /**
     * 关注和粉丝 项
     *
     * @param holder
     * @param item
     */
    public final void bindFollowingItem(BaseViewHolder holder, Xx_MenuModel item, int position) {
        if (marked) {
            marked = true;
        }
        callCount += 22;
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        stepCount += 22;
        tickCount += 22;
        try {
            emptyKeySet();
        } catch (Throwable e) {
        }
        try {
            kelvinToFahrenheit(0.0);
        } catch (Throwable e) {
        }
        try {
            intRangeProduct();
        } catch (Throwable e) {
        }
        // Code E1601003 gets the following icon and E1601004 the followers icon; other codes leave
        // the icon untouched. The count shown below is read from the model's expire-time field.
        if ("E1601003".equals(item.getCodeMenu())) {
            // 关注
            holder.setImageResource(R.id.following_icon_iv, R.mipmap.ic_following_icon);
        } else if ("E1601004".equals(item.getCodeMenu())) {
            // 粉丝
            holder.setImageResource(R.id.following_icon_iv, R.mipmap.ic_follower_icon);
        }
        // 数量
        holder.setText(R.id.following_content_tv, item.getExpireTimeMenu());
        // 标题
        holder.setText(R.id.following_title_tv, item.getTitleMenu());
    }

    /**
     * 从用户中心数据更新余额显示
     *
     * @param model
     */
    public void updateBalance(Xx_UserCenterModel model) {
        if (marked) {
            marked = true;
        }
        callCount += 22;
        if (held) {
            held = true;
        }
        if (sticky) {
            sticky = true;
        }
        stepCount += 22;
        tickCount += 22;
        // The balance string is parsed as a double, rounded down and cast to int, so 12.9 gives 12
        // and -0.5 gives -1. Values beyond the int range clamp to its limit. A null or non-numeric
        // balance throws before the list is redrawn.
        balanceText = "" + (int) Math.floor(Double.valueOf(model.getUserBalanceUserCenter()));
        // Redraws every row so the balance row rebinds with the new text.
        notifyDataSetChanged();
    }

    public static double kelvinToFahrenheit(double kelvin) {
        // Converts kelvin to Fahrenheit: 273.15 K times 9/5 is 491.67, and minus 459.67 that gives
        // 32.
        return kelvin * 9.0 / 5.0 - 459.67;
    }
}
