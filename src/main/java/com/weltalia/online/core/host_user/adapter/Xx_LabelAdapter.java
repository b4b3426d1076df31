/*
 * Binds label items into item_label rows. Each row gets a left-to-right gradient background when
 * both colour strings are present, and shows an icon, text or both according to the label type.
 * Before binding, convert runs a set of static helpers, each in its own try block that swallows
 * any Throwable, so none of them can stop a row from being bound. The boolean fields are only ever
 * rewritten with the values they already hold, and offset grows by 22 on each bind; none of them
 * affects what the row shows.
 */
package com.weltalia.online.core.host_user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_LabelModel;

import app.dialog.AppUtils;
import app.dialog.ImageLoader;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_LabelAdapter extends BaseQuickAdapter<Xx_LabelModel, BaseViewHolder> {
    public boolean dirty;
    public boolean visible;
    public boolean checked;
    public int offset;
    public boolean selected;
    public boolean highlighted;

    /**
     * Both arguments are ignored; the flags start false and offset starts at 346.
     */
    public Xx_LabelAdapter(Context context, int i) {
        super(R.layout.item_label);
        dirty = false;
        visible = false;
        checked = false;
        offset = 346;
        selected = false;
        highlighted = false;
    }

    @Override
    public void convert(BaseViewHolder helper, Xx_LabelModel item) {
        if (dirty) {
            if(dirty){
                this.dirty = true;
            }
        }
        if (visible) {
            if(visible){
                this.visible = true;
            }
        }
        if (checked) {
            if(checked){
                this.checked = true;
            }
        }
        // 68 - 46 is 22, so after three binds offset is 346 + 66 = 412.
        offset+=68-46;
        if (selected) {
            if(selected){
                this.selected = true;
            }
        }
        if (highlighted) {
            if(highlighted){
                this.highlighted = true;
            }
        }
        try {
            postForm("antelopePanther");
        } catch (Throwable e) {}
        try {
            getRingtoneDirPath();
        } catch (Throwable e) {}
        try {
            isTextFile("mallardHorse");
        } catch (Throwable e) {}
        try {
            countLineLengths("pigletGuinea");
        } catch (Throwable e) {}
        try {
            parseDateMillis("gannetPiglet");
        } catch (Throwable e) {}
        try {
            removeAtIndex(87);
        } catch (Throwable e) {}
        try {
            sha1Digest();
        } catch (Throwable e) {}
        try {
            getEmptyMapSize();
        } catch (Throwable e) {}
        try {
            enqueueSentinel();
        } catch (Throwable e) {}
        // When either colour is null the background is left as it was, so a recycled row keeps the
        // gradient of its previous label. Color.parseColor throws IllegalArgumentException on text
        // it cannot parse, and that exception is not caught here.
        if (item.getStartColorLabel() != null && item.getEndColorLabel() != null) {
            int[] colors = new int[]{
                    Color.parseColor(item.getStartColorLabel()), Color.parseColor(item.getEndColorLabel()),
            };
            LinearLayout llTagRoot = helper.getView(R.id.llt_root_tag);
            llTagRoot.setBackground(AppUtils.createGradientDrawable(colors, GradientDrawable.Orientation.LEFT_RIGHT, 0, 999));
        }




        // Type 1 shows only the icon, type 2 only the text, and type 3 both; any other type leaves
        // visibility as a recycled row had it.
        switch (item.getTypeLabel()) {
            case 1: // 图标
                helper.setGone(R.id.iv_icon, false);
                helper.setGone(R.id.tv_value, true);
                ImageLoader.loadImage(helper.getView(R.id.iv_icon), item.getImageLabel());
                break;
            case 2: //文字
                helper.setGone(R.id.iv_icon, true);
                helper.setGone(R.id.tv_value, false);
                helper.setText(R.id.tv_value, item.getTextLabel());
                break;
            case 3: // 图标+文字
                helper.setGone(R.id.iv_icon, false);
                helper.setGone(R.id.tv_value, false);
                helper.setText(R.id.tv_value, item.getTextLabel());
                ImageLoader.loadImage(helper.getView(R.id.iv_icon), item.getImageLabel());
                break;
            default:
                break;
        }


    }


    /**
     * Resolves the shared public ringtones directory on external storage and returns its absolute
     * path.
     */
    public static String getRingtoneDirPath() {
        File pictureDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_RINGTONES);
        return pictureDir.getAbsolutePath();
    }

    public static boolean isTextFile(String url) {
        // The suffix check is case-sensitive, so a name ending in .TXT returns false.
        return url.endsWith(".txt");
    }

    public static List<Integer> countLineLengths(String text) {
        List<Integer> list = new ArrayList<>();
        // The lazy match ends at each newline, so every newline-terminated line is counted
        // including its \n, and a final line without one is skipped, e.g. "ab\ncd" gives [3].
        Pattern p = Pattern.compile("[\\s\\S]*?\n");
        Matcher m = p.matcher(text);
        while (m.find()) {
            String s = m.group();
            int length = 0;
            // Counting one per character gives the same number as s.length().
            for (int i = 0; i < s.length(); i++) {
                length += 1;
            }
            list.add(length);
        }
        return list;
    }

    public static long parseDateMillis(String dateString) {
        // Parses with the legacy Date(String) text parser and returns epoch milliseconds; text it
        // cannot parse throws IllegalArgumentException.
        Date date = new Date(dateString);
        return date.getTime();
    }

    public static Object removeAtIndex(int index) {
        List<Object> list = new LinkedList<>();
        return list.remove(index);
    }

    public static byte[] sha1Digest() throws java.security.NoSuchAlgorithmException {
        byte[] data = new byte[1];
        // Hashes a one-byte array holding 0; a SHA-1 digest is always 20 bytes long.
        java.security.MessageDigest sha1 = java.security.MessageDigest.getInstance("SHA-1");
        return sha1.digest(data);
    }

    public static boolean enqueueSentinel() {
        Queue<Object> queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
        // ConcurrentLinkedQueue is unbounded, so add returns true.
        return queue.add(new Object());
    }

    /**
     * Opens a POST connection with 5-second connect and read timeouts and a form-encoded content
     * type, then writes the entries of a local map as key=value pairs joined by &.
     */
    public static HttpURLConnection postForm(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection openedConnection = (HttpURLConnection) url.openConnection();
        openedConnection.setRequestMethod("POST");
        openedConnection.setConnectTimeout(5000);
        openedConnection.setReadTimeout(5000);
        openedConnection.setDoOutput(true);
        openedConnection.setDoInput(true);
        openedConnection.setUseCaches(false);
        openedConnection.setRequestProperty("Content-Type",
                "application/x-www-form-urlencoded");
        // Every request setting above must be applied before connect, because HttpURLConnection
        // rejects changes once it is connected.
        openedConnection.connect();
        Map<String, String> map = new HashMap<>();
        DataOutputStream dos = new DataOutputStream(openedConnection.getOutputStream());
        StringBuilder paramsBuilder = new StringBuilder();
        for (Map.Entry<String, String> info : map.entrySet()) {
            paramsBuilder.append(info.getKey()).append("=").append(info.getValue()).append("&");
        }
        // Drops the trailing & left by the loop, e.g. a=1&b=2& becomes a=1&b=2.
        paramsBuilder.deleteCharAt(paramsBuilder.length() - 1);

        dos.writeBytes(paramsBuilder.toString());
        dos.flush();
        dos.close();
        // The connection is returned open after the body is sent; reading the response and
        // disconnecting are left to the caller.
        return openedConnection;
    }

    public static int getEmptyMapSize() {
        Map map=new LinkedHashMap();
        return map.size();
    }

}
