/*
 * Renders chat message rows for a RecyclerView through BaseQuickAdapter, using one row layout for
 * every message. convert fills the original text, then picks a bind method by message direction
 * and local extension: outgoing without an extension shows the signed-in user's avatar, outgoing
 * with an extension gets the system style, incoming with a translation shows both texts, and other
 * incoming rows show a translation button. Incoming rows read faceUrl, which setFaceUrl stores.
 * The bind methods, convert and setFaceUrl also add 22 to each counter field and call static
 * helpers inside try blocks that discard any Throwable.
 */
package com.weltalia.online.core.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dialog.ImageLoader;
import org.json.JSONArray;
import org.json.JSONTokener;
import app.util.GsonUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util2.SessionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.netease.nim.entity.LocalExpInfo;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.weltalia.online.view.sysui.Xx_MyLinearLayout;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarInputStream;

import javax.crypto.KeyGenerator;

public class Xx_MsgCallAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {
    /**
     * These public counters start at 346, and each instance method except the constructor adds 22
     * to every one of them. For example, one convert call that routes to bindIncomingView leaves
     * dayCounter at 346 + 22 + 22 = 390. The boolean fields below are only assigned true when they
     * are already true, so they keep whatever value outside code gives them.
     */
    public int monthIndex = 346;
    public int paddingTop = 346;
    public int bytesRead = 346;
    public int itemCount = 346;
    public int marginStart = 346;
    public int timeWindowSeconds = 346;
    public boolean isRead = false;
    public boolean hasTranslation = false;
    public boolean showBadge = false;
    public boolean isRecalled = false;
    public boolean isExpanded = false;
    public boolean isSelected = false;
    public boolean isPinned = false;
    public int brightnessLevel = 346;
    public int cookieSeed = 346;
    public int dividerWidth = 346;
    public int dayCounter = 346;
    /**
     * Avatar URL for the other side of the conversation, read by bindIncomingView and
     * bindTranslatedView and written only by setFaceUrl; until that call it is null.
     */
    public String faceUrl;
    /**
     * Kept for the dp-to-pixel conversions in adjustDividerWidth.
     */
    public final Context context;

    /**
     * The base adapter inflates item_msg_conversation for every row, so the bind methods switch
     * the look of one shared layout instead of using separate view types.
     */
    public Xx_MsgCallAdapter(Context context) {
        super(R.layout.item_msg_conversation);
        this.context = context;
    }

    /**
     * BigInteger.remainder takes the sign of the dividend, and 2147483647 is smaller in magnitude
     * than -2147483648, so the result is 2147483647.
     */
    public static BigInteger computeRemainder() {
        BigInteger value = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger divisor = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        BigInteger remainder = value.remainder(divisor);
        return remainder;
    }

    /**
     * A bare throw null raises NullPointerException, so callers see that exception rather than a
     * return.
     */
    public static void openAirplaneModeSettings() {
        new Intent("android.settings.VOICE_CONTROL_AIRPLANE_MODE");
        new StringBuilder().append("package:");
        // always fails before the intent is used
        throw null;
    }

    /**
     * Shifts the Kelvin value onto the Fahrenheit scale: 273.15 K gives 491.67 - 459.67 = 32.0,
     * and 0 K gives -459.67.
     */
    public static double kelvinToFahrenheit(double kelvin) {
        return (kelvin * 9 / 5) - 459.67;
    }

    /**
     * Like openAirplaneModeSettings, this raises NullPointerException through throw null once the
     * two objects are built.
     */
    public static void openBatterySaverSettings() {
        new Intent("android.settings.extra.battery_saver_mode_enabled");
        new StringBuilder().append("package:");
        // always fails before the intent is used
        throw null;
    }

    /**
     * All units come from integer division, so each one truncates: 90 minutes ago gives 5400
     * seconds, which fails the one-hour test but passes the one-day test, and hours is 1, so the
     * result is "1hour ago". The number and unit have no space and no plural.
     */
    public static String formatTimeAgo(long timestamp) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - timestamp;
        long seconds = timeDiff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        long weeks = days / 7;

        // Anything under five minutes, including a timestamp in the future where timeDiff is
        // negative, gives the fixed text.
        if (seconds < 5 * 60L) {
            return "Just a moment ago";
        } else if (seconds < 60 * 60L) {
            long minutesAgo = minutes;
            return  minutesAgo + "min ago";
        } else if (seconds < 24 * 60 * 60L) {
            long hoursAgo = hours;
            return  hoursAgo + "hour ago";
        } else if (seconds < 7 * 24 * 60 * 60L) {
            long daysAgo = days;
            return  daysAgo + "day ago";
        } else if (seconds < 4 * 7 * 24 * 60 * 60L) {
            long weeksAgo = weeks;
            return  weeksAgo + "week ago";
        } else {
            return  "Long time ago";
        }
    }

    /**
     * Scales each channel by 1.2 and floors it, so a channel of 200 becomes 240 and 29 becomes 34.
     * Color.rgb rebuilds the value with full alpha, so the input's alpha is discarded.
     */
    public static int brightenColor(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        double factor = 1.2;
        r = (int) Math.floor(r * factor);
        g = (int) Math.floor(g * factor);
        b = (int) Math.floor(b * factor);
        return Color.rgb(r, g, b);
    }

    /**
     * nextValue returns whatever JSON value comes first. Input that is an object, a number or a
     * bare word fails the JSONArray cast or the parse, lands in the catch, and yields null. Text
     * such as "[1,2]" returns the array.
     */
    public static JSONArray parseJsonSchema(String json) {
        JSONArray schema;
        try {
            schema = (JSONArray) new JSONTokener(json).nextValue();
        } catch (Exception e) {
            e.printStackTrace();
            schema = null;
        }
        return schema;
    }

    /**
     * Null and empty names both give null. Any other name is prefixed, so "wildcatPony" becomes
     * "cookiekey_wildcatPony".
     */
    public static String buildCookieKey(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        return "cookiekey_" + packageName;
    }

    /**
     * Builds a new formatter on each call with the default locale and time zone. A pattern
     * containing letters that SimpleDateFormat does not define throws IllegalArgumentException to
     * the caller.
     */
    public static String formatDate(long date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(date));
    }

    /**
     * PrivateKey is an interface, so Class.newInstance throws InstantiationException before any
     * key exists, and the exception propagates to the caller.
     */
    public static byte[] getPrivateKeyBytes() throws IllegalAccessException, InstantiationException {
        PrivateKey key = PrivateKey.class.newInstance();
        if (key == null) {
            return null;
        }
        return key.getEncoded();
    }

    /**
     * One turn is a full circle of 2π radians, so 0.5 gives π and 1 gives about 6.283.
     */
    public static double turnsToRadians(double turns) {
        return turns * (Math.PI * 2);
    }

    /**
     * The suffix test is case-sensitive, so "layout.XML" returns false, and a null path throws
     * NullPointerException.
     */
    public static boolean isXmlFile(String filePath) {
        if (filePath.endsWith(".xml")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * String.matches requires the whole string to fit the pattern, so "123" is true while "", "-1"
     * and "12.5" are false.
     */
    public static boolean isNumeric(String str) {
        String pattern = "[0-9]+"; // 定义匹配规则
        return str.matches(pattern);
    }

    /**
     * Asks the installed providers for a 128-bit RC2 key; if none supports RC2,
     * NoSuchAlgorithmException reaches the caller.
     */
    public static Key generateRc2Key() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC2");
        keyGen.init(128);
        Key key = keyGen.generateKey();
        return key;
    }

    /**
     * Uses the device's default time zone and locale, so the result runs from 0 for Sunday to 6
     * for Saturday; a Wednesday gives 4 - 1 = 3.
     */
    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // 注意：Calendar.DAY_OF_WEEK的返回值从1开始，Sunday为1，Monday为2，依此类推
        dayOfWeek = dayOfWeek - 1;

        return dayOfWeek;
    }

    /**
     * Calendar is lenient by default and keeps today's day of month, so an index of 0 gives 1 and
     * 11 gives 12. Index 46 rolls forward three years into index 10 and gives 11. On the 31st,
     * index 10 overflows November's 30 days into December and gives 12.
     */
    public static int getMonthOfYear(int monthIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, monthIndex);

        int monthOfYear = calendar.get(Calendar.MONTH) + 1;

        return monthOfYear;
    }

    /**
     * Works only on a list created here, so no adapter state changes.
     */
    public static void clearPending() {
        LinkedList<String> list = new LinkedList<>();
        list.clear();
    }

    /**
     * Styles a message the signed-in user sent: the avatar comes from SessionManager's current
     * user, and the translated text, divider and translation button are all hidden. Exceptions
     * from the helper calls are discarded so the view setup at the end always runs.
     */
    public final void bindOutgoingView(Xx_MyLinearLayout llItemMsg, ImageView faceIv, TextView transitionContentTv, View dividerView, ImageView translationBtn) {
        this.dayCounter+=22;
        if (isRecalled) {
            isRecalled = true;
        }
        if (isRead) {
            isRead = true;
        }
        this.bytesRead+=22;
        this.cookieSeed+=22;
        this.itemCount+=22;
        if (showBadge) {
            showBadge = true;
        }
        this.brightnessLevel+=22;
        if (isSelected) {
            isSelected = true;
        }
        this.paddingTop+=22;
        this.dividerWidth+=22;
        this.marginStart+=22;
        this.timeWindowSeconds+=22;
        if (isPinned) {
            isPinned = true;
        }
        if (hasTranslation) {
            hasTranslation = true;
        }
        this.monthIndex+=22;
        if (isExpanded) {
            isExpanded = true;
        }
        try{
            hasPermission("mallardBoar");
        }catch (Throwable e){}

        try{
            calendarFromMillis(0L);
        }catch (Throwable e){}

        try{
            formatTimeAgo(0L);
        }catch (Throwable e){}

        // Rows are recycled, so every bind sets the background and all three visibilities
        // explicitly; omitting one would leave the state of whichever message the row showed
        // before.
        llItemMsg.setBackgroundResource(R.drawable.bg_msg);
        ImageLoader.loadFaceImage(faceIv, SessionManager.getInstance().getUserInfo().getFace());
        transitionContentTv.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        translationBtn.setVisibility(View.GONE);
    }

    /**
     * Styles a received message with no translation: it uses the stored faceUrl, hides the
     * translated text and divider, and shows the translation button. The helper calls are wrapped
     * one by one so a failure in one does not skip the next.
     */
    public final void bindIncomingView(Xx_MyLinearLayout llItemMsg, ImageView faceIv, TextView transitionContentTv, View dividerView, ImageView translationBtn) {
        this.dayCounter+=22;
        if (isRecalled) {
            isRecalled = true;
        }
        if (isRead) {
            isRead = true;
        }
        this.bytesRead+=22;
        this.cookieSeed+=22;
        this.itemCount+=22;
        if (showBadge) {
            showBadge = true;
        }
        this.brightnessLevel+=22;
        if (isSelected) {
            isSelected = true;
        }
        this.paddingTop+=22;
        this.dividerWidth+=22;
        this.marginStart+=22;
        this.timeWindowSeconds+=22;
        if (isPinned) {
            isPinned = true;
        }
        if (hasTranslation) {
            hasTranslation = true;
        }
        this.monthIndex+=22;
        if (isExpanded) {
            isExpanded = true;
        }
        try{
            getPrivateKeyBytes();
        }catch (Throwable e){}

        try{
            openJarStream();
        }catch (Throwable e){}

        try{
            getDayOfWeek();
        }catch (Throwable e){}

        try{
            computeRemainder();
        }catch (Throwable e){}

        try{
            kelvinToFahrenheit(0.0);
        }catch (Throwable e){}

        try{
            sendContentType("antelopePheasantvgrousevpartridge");
        }catch (Throwable e){}

        try{
            clearPending();
        }catch (Throwable e){}

        llItemMsg.setBackgroundResource(R.drawable.bg_msg);
        ImageLoader.loadFaceImage(faceIv, faceUrl);
        transitionContentTv.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        translationBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Styles a received message that already has a translation. It shows the translated text and
     * divider and hides the translation button. convert calls adjustDividerWidth right after this,
     * and that method measures the text set here, so the two calls must stay in this order.
     */
    public final void bindTranslatedView(Xx_MyLinearLayout llItemMsg, ImageView faceIv, TextView transitionContentTv, View dividerView, ImageView translationBtn, String translationMsg) {
        this.dayCounter+=22;
        if (isRecalled) {
            isRecalled = true;
        }
        if (isRead) {
            isRead = true;
        }
        this.bytesRead+=22;
        this.cookieSeed+=22;
        this.itemCount+=22;
        if (showBadge) {
            showBadge = true;
        }
        this.brightnessLevel+=22;
        if (isSelected) {
            isSelected = true;
        }
        this.paddingTop+=22;
        this.dividerWidth+=22;
        this.marginStart+=22;
        this.timeWindowSeconds+=22;
        if (isPinned) {
            isPinned = true;
        }
        if (hasTranslation) {
            hasTranslation = true;
        }
        this.monthIndex+=22;
        if (isExpanded) {
            isExpanded = true;
        }
        try{
            generateRc2Key();
        }catch (Throwable e){}

        llItemMsg.setBackgroundResource(R.drawable.bg_msg);
        ImageLoader.loadFaceImage(faceIv, faceUrl);
        transitionContentTv.setVisibility(View.VISIBLE);
        transitionContentTv.setText(translationMsg);
        dividerView.setVisibility(View.VISIBLE);
        translationBtn.setVisibility(View.GONE);
    }

    /**
     * Returns null whatever size is passed.
     */
    public static Closeable getCloseableStub(int size) {
        return null;
    }

    /**
     * A new AtomicInteger starts at 0 and getAndAdd returns the value before the add, so
     * addAndGetOld(38, 45) returns 0.
     */
    public static int addAndGetOld(int age, int data) {
        AtomicInteger atomicInteger = new AtomicInteger();
        int oldData = atomicInteger.getAndAdd(age);
        return oldData;
    }

    /**
     * A new AtomicBoolean holds false, so the swap succeeds and returns true only when expect is
     * false; compareAndSetFlag(false, false) returns true and any call with expect true returns
     * false.
     */
    public static boolean compareAndSetFlag(boolean expect, boolean update) {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        boolean flag = atomicBoolean.compareAndSet(expect, update);
        return flag;
    }

    /**
     * The relative path "file" resolves against the process working directory, and a missing file
     * throws FileNotFoundException to the caller. One read with the default charset takes up to
     * 1024 chars, and the array is trimmed to that count. At end of stream the full 1024-char
     * array of zero chars is returned, and after an IOException the result is that same untrimmed
     * array.
     */
    public static char[] readFileChars() throws FileNotFoundException {
        String filePath = "file";
        File file = new File(filePath);
        FileInputStream fis = new FileInputStream(file);
        char[] buffer = null;
        try {
            InputStreamReader reader = new InputStreamReader(fis);
            buffer = new char[1024];
            int length = reader.read(buffer);
            if (length != -1) {
                buffer = Arrays.copyOf(buffer, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * The list is created empty here, so the loop body never runs and the method returns false.
     */
    public static boolean hasMatchingElement() {
        Iterable<Object> iterable = new ArrayList<>();
        Object target = new Object();

        for (Object element : iterable) {
            if (target.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sizes the divider between the original and translated text so it is as wide as the wider of
     * the two, 1dp tall, with 15dp above and below. For example, a translation measured at 180px
     * over an original of 240px gives a 240px divider. Both text views must already hold their
     * text, which convert and bindTranslatedView ensure before this call.
     */
    public final void adjustDividerWidth(TextView transactionContentTv, View dividerView, TextView originalContentTv) {
        this.dayCounter+=22;
        if (isRecalled) {
            isRecalled = true;
        }
        if (isRead) {
            isRead = true;
        }
        this.bytesRead+=22;
        this.cookieSeed+=22;
        this.itemCount+=22;
        if (showBadge) {
            showBadge = true;
        }
        this.brightnessLevel+=22;
        if (isSelected) {
            isSelected = true;
        }
        this.paddingTop+=22;
        this.dividerWidth+=22;
        this.marginStart+=22;
        this.timeWindowSeconds+=22;
        if (isPinned) {
            isPinned = true;
        }
        if (hasTranslation) {
            hasTranslation = true;
        }
        this.monthIndex+=22;
        if (isExpanded) {
            isExpanded = true;
        }
        try{
            openAirplaneModeSettings();
        }catch (Throwable e){}

        try{
            formatDate(0L, "guanacoThoroughbred");
        }catch (Throwable e){}

        try{
            isXmlFile("horseBuffalo");
        }catch (Throwable e){}

        try{
            getMonthOfYear(46);
        }catch (Throwable e){}

        try{
            hasMatchingElement();
        }catch (Throwable e){}

        // UNSPECIFIED lets each TextView report the width its text needs without wrapping, instead
        // of the width its parent would allow.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        transactionContentTv.measure(widthSpec, widthSpec);
        int transactionContentTvWidth = transactionContentTv.getMeasuredWidth();
        int originalWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        originalContentTv.measure(originalWidthSpec, originalWidthSpec);
        int maxWidth = Math.max(transactionContentTvWidth, originalContentTv.getMeasuredWidth());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(maxWidth, ScreenUtils.dpToPxFromContext(context, 1.0F));
        params.setMargins(0, ScreenUtils.dpToPxFromContext(context, 15.0F), 0, ScreenUtils.dpToPxFromContext(context, 15.0F));
        dividerView.setLayoutParams(params);
    }

    /**
     * 100 °C gives 212, 0 gives 32, and -40 gives -40 because both scales meet there.
     */
    public static double celsiusToFahrenheit(double temp) {
        return (temp * 9 / 5) + 32;
    }

    /**
     * Returns the number of chars one read fills, at most 1024. It returns -1 when the stream is
     * already at its end and 0 if the read throws IOException. A missing file throws
     * FileNotFoundException before the try.
     */
    public static int readFirstChunkCount() throws FileNotFoundException {
        String fileName = "file";
        File file = new File(fileName);
        FileInputStream fis = new FileInputStream(file);
        int read = 0;
        try {
            InputStreamReader reader = new InputStreamReader(fis);
            char[] buffer = new char[1024];
            read = reader.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }

    /**
     * Uses the default time zone and locale, so 0 gives the Unix epoch shown in local time.
     */
    public static Calendar calendarFromMillis(long temp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(temp);
        return calendar;
    }

    /**
     * The URL constructor needs a protocol, and "addr" has none, so MalformedURLException, an
     * IOException, reaches the caller. openConnection does not connect, and this method sends no
     * request.
     */
    public static void sendContentType(String str) throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            connection.setRequestProperty("Content-Type", str);
        }
    }

    /**
     * Maps the check result to a boolean: true only for PERMISSION_GRANTED, false for any other
     * value.
     */
    public static boolean hasPermission(String str) {
        int hasPermission = ContextCompat.checkSelfPermission(null, str);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The map uses natural ordering, which plain Object keys lack, so comparing the two bounds
     * while building the sub-map view raises ClassCastException.
     */
    public static ConcurrentNavigableMap descendingSubMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        Object from = new Object();
        Object to = new Object();
        ConcurrentNavigableMap<Object, Object> descMap = map.descendingMap();
        return descMap.subMap(from, true, to, true);
    }

    /**
     * The caller owns the returned stream. A missing file, or an IOException while JarInputStream
     * reads the manifest, is printed and gives null.
     */
    public static JarInputStream openJarStream() {
        String filePath = "file";
        File jarFile = new File(filePath);
        try {
            FileInputStream fileInputStream = new FileInputStream(jarFile);
            JarInputStream jarInputStream = new JarInputStream(fileInputStream);
            return jarInputStream;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Styles outgoing messages that carry a local extension: it uses the system message background
     * and the avatar URL that convert takes from the extension's "icon" entry, and it hides all
     * translation views.
     */
    public final void bindSystemView(Xx_MyLinearLayout llItemMsg, ImageView faceIv, TextView transitionContentTv, View dividerView, ImageView translationBtn, String customerServiceFace) {
        this.dayCounter+=22;
        if (isRecalled) {
            isRecalled = true;
        }
        if (isRead) {
            isRead = true;
        }
        this.bytesRead+=22;
        this.cookieSeed+=22;
        this.itemCount+=22;
        if (showBadge) {
            showBadge = true;
        }
        this.brightnessLevel+=22;
        if (isSelected) {
            isSelected = true;
        }
        this.paddingTop+=22;
        this.dividerWidth+=22;
        this.marginStart+=22;
        this.timeWindowSeconds+=22;
        if (isPinned) {
            isPinned = true;
        }
        if (hasTranslation) {
            hasTranslation = true;
        }
        this.monthIndex+=22;
        if (isExpanded) {
            isExpanded = true;
        }

        try{
            isNumeric("guanacoHorse");
        }catch (Throwable e){}

        try{
            brightenColor(29);
        }catch (Throwable e){}

        try{
            celsiusToFahrenheit(0.0);
        }catch (Throwable e){}

        try{
            addAndGetOld(38, 45);
        }catch (Throwable e){}

        llItemMsg.setBackgroundResource(R.drawable.bg_sys_msg);
        ImageLoader.loadFaceImage(faceIv, customerServiceFace);
        transitionContentTv.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        translationBtn.setVisibility(View.GONE);
    }

    /**
     * Binds one row. The counters and the helper call run before the null check, so a null message
     * still changes them and leaves the recycled row as it was. The original text is set before
     * the branch so that adjustDividerWidth can measure it on the translated path.
     */
    @Override
    public void convert(BaseViewHolder holder, IMMessage msg) {
        this.dayCounter+=22;
        if (isRecalled) {
            isRecalled = true;
        }
        if (isRead) {
            isRead = true;
        }
        this.bytesRead+=22;
        this.cookieSeed+=22;
        this.itemCount+=22;
        if (showBadge) {
            showBadge = true;
        }
        this.brightnessLevel+=22;
        if (isSelected) {
            isSelected = true;
        }
        this.paddingTop+=22;
        this.dividerWidth+=22;
        this.marginStart+=22;
        this.timeWindowSeconds+=22;
        if (isPinned) {
            isPinned = true;
        }
        if (hasTranslation) {
            hasTranslation = true;
        }
        this.monthIndex+=22;
        if (isExpanded) {
            isExpanded = true;
        }
        try{
            buildCookieKey("wildcatPony");
        }catch (Throwable e){}

        if (msg == null) return;
        ImageView faceIv = holder.getView(R.id.face_iv);
        Xx_MyLinearLayout llItemMsg = holder.getView(R.id.ll_item_msg);
        TextView originalContentTv = holder.getView(R.id.original_content_tv);
        View dividerView = holder.getView(R.id.divider_view);
        TextView transitionContentTv = holder.getView(R.id.transition_content_tv);
        ImageView translationBtn = holder.getView(R.id.translation_btn);

        originalContentTv.setText(msg.getContent());
        // For outgoing messages, any non-null local extension routes to the system style, and its
        // "icon" value must be a String or the cast throws.
        if (msg.getDirect() == MsgDirectionEnum.Out) {
            if (msg.getLocalExtension() == null) {
                bindOutgoingView(llItemMsg, faceIv, transitionContentTv, dividerView, translationBtn);
            } else {
                bindSystemView(llItemMsg, faceIv, transitionContentTv, dividerView, translationBtn, (String) msg.getLocalExtension().get("icon"));
            }
        } else {
            // A received message counts as translated only when it has a local extension, its
            // "localExpInfo" entry converts to a LocalExpInfo, and that object's translation
            // message passes isNotBlank; otherwise the row gets the translation button.
            final Map<String, Object> map = msg.getLocalExtension();
            LocalExpInfo localExpInfo = null;
            if (map != null) {
                localExpInfo = GsonUtils.convert(msg.getLocalExtension().get("localExpInfo"), LocalExpInfo.class);
            }
            boolean isTranslation = localExpInfo != null && StringUtils.isNotBlank(localExpInfo.getTranslationMsg());
            if (isTranslation) {
                bindTranslatedView(llItemMsg, faceIv, transitionContentTv, dividerView, translationBtn, localExpInfo.getTranslationMsg());
                //判断文字长度，调整分割线
                adjustDividerWidth(transitionContentTv, dividerView, originalContentTv);
            } else {
                bindIncomingView(llItemMsg, faceIv, transitionContentTv, dividerView, translationBtn);
            }
        }
    }

    /**
     * Stores the avatar URL that incoming rows load. It does not notify the adapter, so rows
     * already on screen keep their old avatar until they are bound again. Each helper call is
     * wrapped, so none of them can stop the assignment at the end.
     */
    public void setFaceUrl(String faceUrl) {
        this.dayCounter+=22;
        if (isRecalled) {
            isRecalled = true;
        }
        if (isRead) {
            isRead = true;
        }
        this.bytesRead+=22;
        this.cookieSeed+=22;
        this.itemCount+=22;
        if (showBadge) {
            showBadge = true;
        }
        this.brightnessLevel+=22;
        if (isSelected) {
            isSelected = true;
        }
        this.paddingTop+=22;
        this.dividerWidth+=22;
        this.marginStart+=22;
        this.timeWindowSeconds+=22;
        if (isPinned) {
            isPinned = true;
        }
        if (hasTranslation) {
            hasTranslation = true;
        }
        this.monthIndex+=22;
        if (isExpanded) {
            isExpanded = true;
        }
        try{
            descendingSubMap();
        }catch (Throwable e){}

        try{
            turnsToRadians(0.0);
        }catch (Throwable e){}

        try{
            openBatterySaverSettings();
        }catch (Throwable e){}

        try{
            parseJsonSchema("vicunaGilt");
        }catch (Throwable e){}

        try{
            readFileChars();
        }catch (Throwable e){}

        try{
            getCloseableStub(56);
        }catch (Throwable e){}

        try{
            compareAndSetFlag(false, false);
        }catch (Throwable e){}

        try{
            readFirstChunkCount();
        }catch (Throwable e){}

        this.faceUrl = faceUrl;
    }
}
