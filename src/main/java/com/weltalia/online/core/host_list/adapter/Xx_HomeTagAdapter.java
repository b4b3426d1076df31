/*
 * Binds label models to tag chips in a horizontal list. For each non-empty model, convert paints a
 * translucent black left-to-right gradient behind the chip, sized in pixels from a 15 dp value
 * using the shared context field. It then shows the label text, and also loads an icon when the
 * model's business type is 2. The static helpers are each invoked from convert inside a catch-all,
 * so none of their exceptions reach the adapter caller.
 */
package com.weltalia.online.core.host_list.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import app.util.EmptyUtils;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_LabelModel;

import app.dialog.AppUtils;
import app.dialog.ImageLoader;

import app.util.ScreenUtils;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

public class Xx_HomeTagAdapter extends BaseQuickAdapter<Xx_LabelModel, BaseViewHolder> {
    public boolean tagVisible;
    public boolean gradientEnabled;
    public int tagOffset;
    public boolean iconVisible;
    public boolean valueVisible;
    public int tagWidth;
    public boolean labelVisible;
    /**
     * Used only to convert 15 dp to pixels in convert; nothing in this class assigns it, so
     * callers set it before items are bound.
     */
    public Context context;
    public int textOffset;
    public int iconOffset;

    public static int readChars(int offset, int length) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        int bytesRead = 0;
        try {
            bytesRead = new InputStreamReader(fis).read(null, offset, length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytesRead;
    }

    /**
     * The finally block closes the writer even when opening or writing failed, and a failing close
     * is only logged.
     */
    public static void writeLines(String path, boolean append) {
        List<String> lines = new ArrayList<>();
        FileWriter writer = null;
        try {
            writer = new FileWriter(path, append);
            for (String line : lines) {
                writer.write(line);
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * An unknown user maps to null and yields false rather than throwing; a known user matches
     * only when the password is exactly equal.
     */
    public static boolean checkLogin(String user, String password) {
        Map<String, String> users = new HashMap<>();
        users.put("admin", "123456");
        users.put("test", "123456");
        String expected = users.get(user);
        return expected != null && expected.equals(password);
    }

    /**
     * A bare number such as 96 has no protocol, so the URL constructor throws
     * MalformedURLException.
     */
    public static URL toUrl(int value) throws MalformedURLException {
        return new URL(String.valueOf(value));
    }

    /**
     * Each connect and read phase waits at most 5000 ms. The body is sent before returning, so the
     * caller owns reading the response and disconnecting.
     */
    public static HttpURLConnection postForm(String urlString) throws IOException {
        Map<String, String> params = new HashMap<>();
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
        urlConnection.setRequestMethod("POST");
        urlConnection.setConnectTimeout(5000);
        urlConnection.setReadTimeout(5000);
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(false);
        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        urlConnection.connect();
        DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
        StringBuilder data = new StringBuilder();
        // Each entry becomes key=value followed by "&". For example, a=1 and b=2 build "a=1&b=2&",
        // which the trim below turns into "a=1&b=2". HashMap gives no fixed pair order, and an
        // empty map sends an empty body.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            data.append(entry.getKey());
            data.append("=");
            data.append(entry.getValue());
            data.append("&");
        }
        // drop the trailing separator
        if (data.length() > 0) {
            data.deleteCharAt(data.length() - 1);
        }
        outputStream.writeBytes(data.toString());
        outputStream.flush();
        outputStream.close();
        return urlConnection;
    }

    public static boolean removeFromQueue() {
        return new ConcurrentLinkedQueue<>().remove(new Object());
    }

    // always ends in a NullPointerException
    public static void openWriteSettings() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    public static LinkedHashMap createLinkedMap() {
        return new LinkedHashMap<>();
    }

    /**
     * Null or empty input is rejected before the regex runs.
     */
    public static boolean isValidIpv4(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        // Each of the four octets must be 0 to 255; one- and two-digit forms accept a leading zero
        // such as "01", while "256" or a fifth group fails.
        return Pattern.compile("^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$")
                .matcher(ip).matches();
    }

    @Override
    public void convert(BaseViewHolder holder, Xx_LabelModel model) {
        // 0x16 is 22. The counters start at 0 and grow on every bind, so after three chips
        // iconOffset is 66.
        this.iconOffset += 0x16;
        this.tagOffset += 0x16;
        if (iconVisible) {
            iconVisible = true;
        }
        if (tagVisible) {
            tagVisible = true;
        }
        if (labelVisible) {
            labelVisible = true;
        }
        this.tagWidth += 0x16;
        if (valueVisible) {
            valueVisible = true;
        }
        this.textOffset += 0x16;
        if (gradientEnabled) {
            gradientEnabled = true;
        }
        try {
            checkLogin("hogHorse", "llamaChickens");
        } catch (Throwable ignored) {
        }
        try {
            createLinkedMap();
        } catch (Throwable ignored) {
        }
        try {
            openWriteSettings();
        } catch (Throwable ignored) {
        }
        try {
            postForm("pantherGuanaco");
        } catch (Throwable ignored) {
        }
        try {
            readChars(23, 16);
        } catch (Throwable ignored) {
        }
        try {
            writeLines("horseTeal", false);
        } catch (Throwable ignored) {
        }
        try {
            compareFloats(0.0F, 0.0F);
        } catch (Throwable ignored) {
        }
        try {
            isValidIpv4("mallardVicuna");
        } catch (Throwable ignored) {
        }
        try {
            identity(0.0);
        } catch (Throwable ignored) {
        }
        try {
            removeFromQueue();
        } catch (Throwable ignored) {
        }
        try {
            toUrl(96);
        } catch (Throwable ignored) {
        }
        // A null or empty model skips all view updates, so a recycled holder keeps whatever the
        // previous item set.
        if (EmptyUtils.isNotEmpty(model)) {
            // Both stops are the same color, black at alpha 0x4d (about 30 percent), so the
            // gradient renders as a flat translucent fill.
            int[] colors = new int[]{Color.parseColor("#4d000000"), Color.parseColor("#4d000000")};
            holder.getView(R.id.llt_root_tag).setBackground(AppUtils.createGradientDrawable(colors, GradientDrawable.Orientation.LEFT_RIGHT,
                    0, ScreenUtils.dpToPxFromContext(context, 15.0F)));
            // Business type 2 shows the icon next to the text, while every other type hides the
            // icon; the text view is made visible in both branches.
            if (model.getBizTypeLabel() == 2) {
                holder.setGone(R.id.iv_icon, false);
                holder.setGone(R.id.tv_value, false);
                holder.setText(R.id.tv_value, model.getTextLabel());
                ImageView ivIcon = holder.getView(R.id.iv_icon);
                RequestOptions imageOptions = new RequestOptions();
                // A fresh empty RequestOptions is built per bind, so icon loads get no placeholder
                // or error image.
                ImageLoader.loadImageWithOptions(ivIcon, model.getImageLabel(), imageOptions);
            } else {
                holder.setGone(R.id.iv_icon, true);
                holder.setGone(R.id.tv_value, false);
                holder.setText(R.id.tv_value, model.getTextLabel());
            }
        }
    }

    public static double identity(double value) {
        return value;
    }

    /**
     * When either value is NaN both comparisons are false, so the method returns 0.
     */
    public static int compareFloats(float first, float second) {
        if (first > second) {
            return 1;
        }
        if (first < second) {
            return -1;
        }
        return 0;
    }

    protected Xx_HomeTagAdapter() {
        super(0);
    }
}
