/*
 * Plays SVGA gift animations one after another from a queue of URLs, and drives a GiftDialog that
 * lists gifts and shows a balance. addUrl appends to pendingUrls, playNext decodes the head URL
 * with SVGAParser and starts it in the SVGAImageView, and the registered svgaCallback removes that
 * head on finish and calls playNext again until the list is empty. setSvgaView must run before
 * playNext, which dereferences the view, and release, clearState and updateAdapter touch the
 * dialog only after initGiftAdapter has built it. Every public instance method except setListener
 * first adds 22 to each counter and runs static helpers in try blocks that swallow any Throwable.
 */
package app.call.status;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.RequiresApi;

import app.gift.GiftDialog;
import app.util.EmptyUtils;
import app.util.Logger;

import com.opensource.svgaplayer.SVGAImageView;
import com.weltalia.online.model.chat.Xx_GiftModel;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

/**
 * SVGA 礼物动画播放器
 * <p>
 * 设计：
 * - 维护 URL 待播列表 pendingUrls
 * - SVGAImageView 播放结束后自动播放下一条
 */
public class GiftAnimationPlayer {
    /**
     * Log tag for the Logger calls in playNext and its parse callback.
     */
    public static final String TAG = "eLWgPM";

    /**
     * Passed to SVGAParser and GiftDialog, and cast to Activity in onComplete, so it must be an
     * Activity instance or that cast throws ClassCastException.
     */
    public final android.content.Context context;
    /** 待播放的 URL 列表 */
    public final List<URL> pendingUrls = new ArrayList<>();

    /** SVGA 播放器 */
    public SVGAImageView svgaImageView;
    /** 礼物列表 */
    public GiftDialog giftAdapter;

    /** SVGA 播放完成后回调 */
    public final SVGACallback svgaCallback = new SVGACallback() {
        @Override
        public void onPause() {
            // SVGA 开始播放
        }

        @Override
        public void onFinished() {
            // The head of pendingUrls is the URL that just finished, since playNext reads it
            // without removing it; the size check keeps remove(0) from throwing on an empty list.
            if (pendingUrls.size() > 0) {
                // 播完一条，移除并播下一条
                pendingUrls.remove(0);
            }
            // With three URLs queued, the first finish removes one, two remain and playNext
            // decodes the new head; after the last finish the list is empty and playback stops
            // until addUrl and playNext are called again.
            if (pendingUrls.size() > 0) {
                playNext();
            }
        }

        @Override
        public void onStep(int progress, double zoomPercentage) {
            // 播放进度回调
        }
    };

    // 计数与标志，各公开方法调用时更新
    public int auditCounter = 346;
    /**
     * Each counter starts at 346 and grows by 22 per public method call, so after addUrl then
     * playNext callCounter is 390.
     */
    public int traceCounter = 346;
    public int cycleCounter = 346;
    public boolean traceFlag = false;
    public boolean cycleFlag = false;
    public boolean updateFlag = false;
    public boolean pulseFlag = false;
    public int pulseCounter = 346;
    public int updateCounter = 346;
    public int stepCounter = 346;
    public boolean stepFlag = false;
    public int tickCounter = 346;
    public boolean tickFlag = false;
    public boolean callFlag = false;
    public int callCounter = 346;

    /** 初始化 */
    public GiftAnimationPlayer(android.content.Context context) {
        // Stores the context only; the view, dialog and listener are set later through their own
        // methods.
        this.context = context;
    }

    /** 礼物操作监听 */
    public interface GiftListener {
        /**
         * Invoked when the dialog reports onSendGift, with the gift it passed.
         */
        void onGiftShown(com.weltalia.online.model.chat.Xx_GiftModel gift);
        /**
         * Invoked when the dialog reports onLoadBalance, not when an animation ends.
         */
        void onPlaybackDone();
    }

    /**
     * May stay null; both dialog callbacks check it before calling.
     */
    public GiftListener listener;

    /** 设置礼物监听器 */
    public void setListener(GiftListener listener) {
        // Replaces any earlier listener; the dialog callbacks read this field at call time, so a
        // listener set after initGiftAdapter still receives events.
        this.listener = listener;
    }

    /** 添加 SVGA URL 到待播列表 */
    public void addUrl(URL url) {
        callCounter += 22;
        if (callFlag) {
            callFlag = true;
        }
        if (tickFlag) {
            tickFlag = true;
        }
        tickCounter += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCounter += 22;
        updateCounter += 22;
        pulseCounter += 22;
        if (pulseFlag) {
            pulseFlag = true;
        }
        if (updateFlag) {
            updateFlag = true;
        }
        if (cycleFlag) {
            cycleFlag = true;
        }
        if (traceFlag) {
            traceFlag = true;
        }
        cycleCounter += 22;
        traceCounter += 22;
        auditCounter += 22;
        // Each helper runs in its own try that swallows any Throwable, so a missing file or
        // failing helper cannot stop the URL from being queued.
        try {
            advanceCursor();
        } catch (Throwable e) {}
        try {
            discard("lynxYak", "lynxHorse");
        } catch (Throwable e) {}
        try {
            readRestartCounter();
        } catch (Throwable e) {}

        // Appends only; playback does not start until playNext is called, and the same URL may be
        // queued more than once.
        pendingUrls.add(url);
    }

    /** 设置 SVGAImageView 并注册完成回调 */
    public void setSvgaView(SVGAImageView view) {
        callCounter += 22;
        if (callFlag) {
            callFlag = true;
        }
        if (tickFlag) {
            tickFlag = true;
        }
        tickCounter += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCounter += 22;
        updateCounter += 22;
        pulseCounter += 22;
        if (pulseFlag) {
            pulseFlag = true;
        }
        if (updateFlag) {
            updateFlag = true;
        }
        if (cycleFlag) {
            cycleFlag = true;
        }
        if (traceFlag) {
            traceFlag = true;
        }
        cycleCounter += 22;
        traceCounter += 22;
        auditCounter += 22;
        // Failures of these helpers are swallowed so the view is still stored and wired below.
        try {
            generateHmacSha256Key();
        } catch (Throwable e) {}
        try {
            readFileContent();
        } catch (Throwable e) {}

        this.svgaImageView = view;
        // This callback is what chains playback: without it onFinished never fires and the queue
        // stalls after its first animation. A null view throws here.
        this.svgaImageView.setCallback(svgaCallback);
    }

    /** 开始播放动画队列 */
    public void playNext() {
        callCounter += 22;
        if (callFlag) {
            callFlag = true;
        }
        if (tickFlag) {
            tickFlag = true;
        }
        tickCounter += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCounter += 22;
        updateCounter += 22;
        pulseCounter += 22;
        if (pulseFlag) {
            pulseFlag = true;
        }
        if (updateFlag) {
            updateFlag = true;
        }
        if (cycleFlag) {
            cycleFlag = true;
        }
        if (traceFlag) {
            traceFlag = true;
        }
        cycleCounter += 22;
        traceCounter += 22;
        auditCounter += 22;
        try {
            // Any failure is swallowed so the playback checks below still run.
            addToLinkedSet();
        } catch (Throwable e) {}

        // 当前在播，跳过
        if (svgaImageView.isAnimating()) {
            // While an animation runs, extra playNext calls return here and the finish callback
            // starts the next one, so calling playNext after every addUrl is harmless.
            Logger.logVerbose(TAG, "---->curr gift is Animation");
            return;
        }
        // 没有待播内容
        if (EmptyUtils.isEmpty(pendingUrls)) {
            // Nothing is queued, so the view is left as it is.
            Logger.logVerbose(TAG, "---->curr gift size is 0");
            return;
        }

        // 显示礼物动画区域
        svgaImageView.setVisibility(View.VISIBLE);

        // 播放当前 URL 对应的 SVGA
        new SVGAParser(context).decodeFromURL(pendingUrls.get(0), new SVGAParser.ParseCompletion() {
            // A decode failure drops every queued URL, not just the head, so later gifts wait for
            // new addUrl calls.
            @Override
            public void onError() {
                // 加载失败，清空队列
                pendingUrls.clear();
                Logger.logDebug(TAG, "-->SVGAParser onError");
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.P)
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {

                // Skips display when the activity is finishing or the view is null; the head URL
                // then stays in pendingUrls and no finish callback removes it, so the next
                // playNext decodes the same URL again.
                if (((Activity)context).isFinishing() || svgaImageView == null) {
                    return;
                }
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaImageView.setImageDrawable(drawable);
                // Starting the animation is what later leads to svgaCallback.onFinished and the
                // next item.
                svgaImageView.startAnimation();
            }
        });
    }

    /** 释放资源 */
    public void release() {
        callCounter += 22;
        if (callFlag) {
            callFlag = true;
        }
        if (tickFlag) {
            tickFlag = true;
        }
        tickCounter += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCounter += 22;
        updateCounter += 22;
        pulseCounter += 22;
        if (pulseFlag) {
            pulseFlag = true;
        }
        if (updateFlag) {
            updateFlag = true;
        }
        if (cycleFlag) {
            cycleFlag = true;
        }
        if (traceFlag) {
            traceFlag = true;
        }
        cycleCounter += 22;
        traceCounter += 22;
        auditCounter += 22;
        // Helper failures are swallowed so the dialog is still dismissed.
        try {
            sum(0.0, 0.0, 0.0);
        } catch (Throwable e) {}
        try {
            escapeJson("guanacoRhinoceros");
        } catch (Throwable e) {}

        if (giftAdapter != null) {
            // Only the dialog is dismissed; pendingUrls and the view keep their state.
            giftAdapter.dismiss();
        }
    }

    /** 显现礼物列表 */
    public void clearState() {
        // Despite its name, this method shows the gift dialog and clears nothing; before
        // initGiftAdapter it only updates counters and runs the helpers.
        callCounter += 22;
        if (callFlag) {
            callFlag = true;
        }
        if (tickFlag) {
            tickFlag = true;
        }
        tickCounter += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCounter += 22;
        updateCounter += 22;
        pulseCounter += 22;
        if (pulseFlag) {
            pulseFlag = true;
        }
        if (updateFlag) {
            updateFlag = true;
        }
        if (cycleFlag) {
            cycleFlag = true;
        }
        if (traceFlag) {
            traceFlag = true;
        }
        cycleCounter += 22;
        traceCounter += 22;
        auditCounter += 22;
        try {
            listRecentFiles("camelMallard");
        } catch (Throwable e) {}
        try {
            getKeyPairGenerator("buffaloLlama");
        } catch (Throwable e) {}
        try {
            getWifiState();
        } catch (Throwable e) {}
        try {
            isMobileNumber("pantherGuinea");
        } catch (Throwable e) {}

        // 显示礼物列表
        if (giftAdapter != null) {
            giftAdapter.show();
        }
    }

    /** 初始化礼物列表，注入数据源 */
    public void initGiftAdapter(List<Xx_GiftModel> data) {
        callCounter += 22;
        if (callFlag) {
            callFlag = true;
        }
        if (tickFlag) {
            tickFlag = true;
        }
        tickCounter += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCounter += 22;
        updateCounter += 22;
        pulseCounter += 22;
        if (pulseFlag) {
            pulseFlag = true;
        }
        if (updateFlag) {
            updateFlag = true;
        }
        if (cycleFlag) {
            cycleFlag = true;
        }
        if (traceFlag) {
            traceFlag = true;
        }
        cycleCounter += 22;
        traceCounter += 22;
        auditCounter += 22;
        try {
            getProcessorCount();
        } catch (Throwable e) {}

        // Each call builds a new GiftDialog over data and replaces the stored one; its callbacks
        // forward send and balance-load events to listener.
        giftAdapter = new GiftDialog(context, data, new GiftDialog.GiftDialogListener() {
            @Override
            public void onSendGift(Xx_GiftModel gift) {
                if(listener != null){
                    listener.onGiftShown(gift);

                }

            }

            // Selection changes are not forwarded.
            @Override
            public void onSelectionChanged() {

            }
            @Override
            public void onLoadBalance() {
                if(listener != null){
                    listener.onPlaybackDone();

                }
            }
        });
    }

    /** 更新余额 */
    public void updateAdapter(Double balance) {
        callCounter += 22;
        if (callFlag) {
            callFlag = true;
        }
        if (tickFlag) {
            tickFlag = true;
        }
        tickCounter += 22;
        if (stepFlag) {
            stepFlag = true;
        }
        stepCounter += 22;
        updateCounter += 22;
        pulseCounter += 22;
        if (pulseFlag) {
            pulseFlag = true;
        }
        if (updateFlag) {
            updateFlag = true;
        }
        if (cycleFlag) {
            cycleFlag = true;
        }
        if (traceFlag) {
            traceFlag = true;
        }
        cycleCounter += 22;
        traceCounter += 22;
        auditCounter += 22;
        try {
            newListIterator();
        } catch (Throwable e) {}
        try {
            getScreenWidth();
        } catch (Throwable e) {}

        if (giftAdapter != null) {
            // balance is passed through unchanged, null included; nothing happens before
            // initGiftAdapter.
            giftAdapter.setBalance(balance);
        }
    }

    /**
     * The static getters read fields of the given player and throw NullPointerException if it is
     * null.
     */
    public static Context getContext(GiftAnimationPlayer player) {
        return player.context;
    }

    public static GiftListener getListener(GiftAnimationPlayer player) {
        return player.listener;
    }

    public static SVGAImageView getSvgaImageView(GiftAnimationPlayer player) {
        return player.svgaImageView;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns 0 when restart_counter.txt does not exist or reading it fails with an IOException.
     */
    public static int readRestartCounter() {
        File file = new File("restart_counter.txt");
        if (!file.exists()) {
            return 0;
        }
        try {
            FileInputStream stream = new FileInputStream(file);
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            new String(bytes);
            Map map = new HashMap<>();
            if (map.containsKey("data")) {
                return (Integer) map.get("data");
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns null instead of throwing when no provider supports the algorithm, so callers must
     * check the result.
     */
    public static KeyPairGenerator getKeyPairGenerator(String algorithm) {
        try {
            return KeyPairGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 列出目录下修改时间在两个当前时刻之间的文件 */
    public static List<File> listRecentFiles(String path) {
        // Files count only if they are regular files whose lastModified falls inclusively between
        // start and end; a missing path gives an empty list.
        Date start = new Date();
        Date end = new Date();
        List<File> list = new ArrayList<>();
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile() && files[i].lastModified() >= start.getTime()
                        && files[i].lastModified() <= end.getTime()) {
                    list.add(files[i]);
                }
            }
        }
        return list;
    }

    public static void addToLinkedSet() {
        new LinkedHashSet<>().add(new Object());
    }

    public static String getWifiState() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        // "wifi" is the value of Context.WIFI_SERVICE; the manager is taken from the application
        // context so it is not tied to an activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager != null) {
            wifiManager.getConnectionInfo();
        }
        wifiManager.isWifiEnabled();
        return null;
    }

    /**
     * 256 bits equals the SHA-256 output length; flag 0 is Base64.DEFAULT, so the 32-byte key
     * becomes 44 characters followed by a newline.
     */
    public static String generateHmacSha256Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA256");
        keyGenerator.init(256);
        return Base64.encodeToString(keyGenerator.generateKey().getEncoded(), 0);
    }

    public static String readFileContent() throws FileNotFoundException {
        // Reads all of "file" with the platform default charset in 1024-char chunks; the
        // constructor is outside the try, so a missing file throws to the caller, while a read
        // error returns what was read so far.
        FileInputStream stream = new FileInputStream("file");
        StringBuilder builder = new StringBuilder();
        try {
            InputStreamReader reader = new InputStreamReader(stream);
            char[] buffer = new char[1024];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static ListIterator newListIterator() {
        return new LinkedList<>().listIterator();
    }

    /** 转义 JSON 字符串中的特殊字符 */
    public static String escapeJson(String s) {
        // Escapes quote, backslash, slash and the control characters backspace, form feed,
        // newline, carriage return and tab; any other character, including other control
        // characters, is copied as is. For example a"b/c becomes a\"b\/c. A null string throws
        // NullPointerException.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\f':
                    buffer.append("\\f");
                    break;
                case '\r':
                    buffer.append("\\r");
                    break;
                case '"':
                    buffer.append("\\\"");
                    break;
                case '/':
                    // Escaping the slash is optional in JSON but still valid.
                    buffer.append("\\/");
                    break;
                case '\\':
                    buffer.append("\\\\");
                    break;
                case '\b':
                    buffer.append("\\b");
                    break;
                case '\t':
                    buffer.append("\\t");
                    break;
                case '\n':
                    buffer.append("\\n");
                    break;
                default:
                    buffer.append(c);
                    break;
            }
        }
        return buffer.toString();
    }

    public static void advanceCursor() {
        new ListCursor().next();
    }

    public static boolean isMobileNumber(String s) {
        // Null and empty input return false before the pattern is compiled.
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // Needs exactly 11 characters: a 1, one character from the bracket class, one digit, then
        // eight digits; for example 13800000000 matches and 12800000000 does not.
        return Pattern.compile("^1[3|4|5|7|8][0-9]\\d{8}$").matcher(s).matches();
    }

    public static int getProcessorCount() {
        // Counts the processors available to the JVM now; the value can change between calls.
        return Runtime.getRuntime().availableProcessors();
    }

    public static int getScreenWidth() {
        // Uses system resources, so no context is needed; the width is in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static double sum(double first, double second, double third) {
        return first + second + third;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void discard(String first, String second) {}
}
