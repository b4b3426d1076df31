/*
 * Binds video call records to rows of the conversation_called_item layout. For each record,
 * convert fills in the avatar, nickname and status text, colours the status, and shows or hides
 * the call icon and the online badge based on the record's status strings. Before binding, each
 * call bumps three public offset counters and runs several static helpers, each inside its own
 * catch-all try block, so no helper exception can stop a row from being bound.
 */
package com.weltalia.online.core.message.view;

import android.annotation.SuppressLint;
import android.util.Base64;
import android.widget.ImageView;

import app.util.StringUtils;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_VideoRecordModel;

import app.dialog.AppUtils;
import app.dialog.ImageLoader;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.KeyGenerator;

public class Xx_CalledAdapter extends BaseQuickAdapter<Xx_VideoRecordModel, BaseViewHolder> {

    public boolean ringing = false;

    /**
     * Shared by every row. The default face image is shown both while the avatar loads and when
     * loading fails.
     */
    public final RequestOptions avatarOptions = new RequestOptions()
            .placeholder(R.mipmap.im_face_default)
            .error(R.mipmap.im_face_default);

    @SuppressLint("SimpleDateFormat")
    public Xx_CalledAdapter(List<Xx_VideoRecordModel> list) {
        super(R.layout.conversation_called_item, list);
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * All three offsets start at 346 and each convert call adds 22 to each of them, so after two
     * binds they are 390.
     */
    public int rowOffset = 346;
    public int columnOffset = 346;
    public int scrollOffset = 346;
    public boolean refreshing = false;

    public static char[] readChars(int i, int i2) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        char[] cArr = new char[i2];
        reader.read(cArr, i, i2);
        return cArr;
    }

    /**
     * Runs once per visible row. The helper calls come first, and the row's views are only touched
     * after them.
     */
    @Override
    public void convert(BaseViewHolder helper, Xx_VideoRecordModel item) {
        if (refreshing) {
            refreshing = true;
        }

        scrollOffset += 22;
        columnOffset += 22;
        rowOffset += 22;

        if (ringing) {
            ringing = true;
        }
        // Each helper has its own try, so one that throws neither skips the helpers after it nor
        // skips the binding.
        try {
            findLastIndex();
        } catch (Throwable th) {
        }
        try {
            generateKey();
        } catch (Throwable th) {
        }
        try {
            squareRoot(0.0);
        } catch (Throwable th) {
        }
        try {
            readChars(0, 89);
        } catch (Throwable th2) {
        }
        try {
            generateId();
        } catch (Throwable th3) {
        }
        try {
            toGroup(6);
        } catch (Throwable th4) {
        }

        try {
            isImageFile("camelTeal");
        } catch (Throwable th) {
        }

        ImageLoader.loadImageWithOptions((ImageView) helper.getView(R.id.iv_called_avatar), item.getProviderFaceVideoRecord(), avatarOptions);// 头像
        helper.setText(R.id.tv_called_name, item.getProviderNickNameVideoRecord());// 用户名称
        helper.setText(R.id.tv_called_status, item.getStatusDescVideoRecord());// 状态描述

        // Only the exact, case-sensitive strings "cancel" and "decline" hide the call icon, with
        // grey and pink status text respectively. Any other status, including null, shows the icon
        // with green text.
        if ("cancel".equals(item.getStatusVideoRecord())) {
            helper.setGone(R.id.iv_call_icon, true);
            helper.setTextColor(R.id.tv_called_status, AppUtils.getResources().getColor(R.color.color_999db9));
        } else if ("decline".equals(item.getStatusVideoRecord())) {
            helper.setGone(R.id.iv_call_icon, true);
            helper.setTextColor(R.id.tv_called_status, AppUtils.getResources().getColor(R.color.color_ff5486));
        } else {
            helper.setTextColor(R.id.tv_called_status, AppUtils.getResources().getColor(R.color.color_34e24d));
            helper.setGone(R.id.iv_call_icon, false);
        }
        // A blank online status hides the badge. Otherwise it is hidden only for exactly
        // "offline", so any other value, such as "online", shows it.
        if (StringUtils.isBlank(item.getOnlineStatusVideoRecord())) {
            helper.setGone(R.id.tv_online, true);
        } else {
            helper.setGone(R.id.tv_online, "offline".equals(item.getOnlineStatusVideoRecord()));
        }
    }

    /**
     * The list is created empty just before the lookup, so lastIndexOf finds nothing and returns
     * -1.
     */
    public static int findLastIndex() {
        return new CopyOnWriteArrayList<>().lastIndexOf(new Object());
    }

    public static int generateId() {
        return new ListCursor().nextIndex();
    }

    /**
     * Creates a 128-bit RC2 key and Base64-encodes its raw bytes. Flag 0 is Base64.DEFAULT, which
     * ends the output with a newline. The JCE throws NoSuchAlgorithmException if no provider
     * offers RC2.
     */
    public static String generateKey() throws NoSuchAlgorithmException {
        KeyGenerator instance = KeyGenerator.getInstance("RC2");
        instance.init(128);
        return Base64.encodeToString(instance.generateKey().getEncoded(), 0);
    }

    /**
     * Splits 1 to 9 into groups of three, for example 5 gives 2 and 9 gives 3. Every value outside
     * 1 to 9, such as 0, 10 or a negative number, falls through to 4.
     */
    public static int toGroup(int i) {
        if (i >= 1 && i <= 3) {
            return 1;
        }
        if (i >= 4 && i <= 6) {
            return 2;
        }
        if (i >= 7 && i <= 9) {
            return 3;
        }
        return 4;
    }

    /**
     * The suffix check is case-sensitive, so "a.png" matches but "a.PNG" and "a.jpeg" do not. A
     * null argument throws NullPointerException.
     */
    public static boolean isImageFile(String str) {
        return str.endsWith(".jpg") || str.endsWith(".png") || str.endsWith(".gif");
    }

    /**
     * Math.sqrt returns NaN for negative input, and for 0.0 it returns 0.0.
     */
    public static double squareRoot(double d) {
        return Math.sqrt(d);
    }

}
