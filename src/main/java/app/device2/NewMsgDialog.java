/*
 * Shows a top-of-screen popup for an incoming recent-contact message and turns the user's touch on
 * it into either closing it or opening the chat. tryShow filters on the current screen, a
 * run-state flag, the attachment, the contact id and configured lists, then builds the dialog. The
 * constructor calls setupWindow, initViews and startAlert in that order, so the layout exists
 * before views are looked up and the views exist before startAlert fills them. startAlert plays a
 * sound, loads the sender's name and avatar asynchronously and schedules an automatic dismiss
 * after 3000 ms, while show and dismiss both stop early once the host Activity is destroyed.
 */
package app.device2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.call.AppStateManager;
import app.dialog.AppUtils;
import app.dialog.ImageLoader;
import app.util.ActivityUtils;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util.UriUtils;
import app.util2.AppState;

import com.pelriren.chat.base.BaseApplication;
import com.lamour.call.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.netease.nim.helper.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.weltalia.online.core.chat.Xx_BeInviteActivity;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.chat.Xx_ChatActivity;
import com.weltalia.online.core.chat.Xx_RoomActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class NewMsgDialog extends Dialog {
    /**
     * Serves as the Logger tag for touch coordinates and as the name given to the AsyncPlayer in
     * startAlert.
     */
    public static final String logTag = NewMsgDialog.class.getSimpleName();

    /**
     * These three views stay null until initViews finds them in the dialog_new_msg layout;
     * startAlert writes to contentView, so it must run after initViews.
     */
    public ImageView avatarView;
    public TextView nameView;
    public TextView contentView;

    /**
     * startY is recorded on ACTION_DOWN and endY on ACTION_UP; onTouchEvent compares the two to
     * choose between dismissing and opening the chat.
     */
    public float startY;
    public float endY;

    /**
     * Created in startAlert; dismiss calls stop on it directly, so dismiss depends on the
     * constructor having reached startAlert.
     */
    public AsyncPlayer alertPlayer;

    /**
     * Compares case-insensitively, so "TRUE" and "True" give true, while null, "yes" or " true"
     * with a space give false.
     */
    public static boolean isTrueString(String literal) {
        if (literal == null) return false;
        if (literal.equalsIgnoreCase("true")) return true;
        return false;
    }

    public static java.util.concurrent.ConcurrentNavigableMap emptyRangeMap() {
        java.util.concurrent.ConcurrentSkipListMap map = new java.util.concurrent.ConcurrentSkipListMap();
        Object from = new Object(), to = new Object();
        return map.descendingMap().subMap(from, true, to, true);
    }

    /**
     * The incoming month is 1-based and Calendar months are 0-based, hence the minus one. Calendar
     * is lenient by default, so an out-of-range month rolls into later years: for 69, index 68 =
     * 5×12+8 moves the date five years ahead into September, and the method returns that year plus
     * one.
     */
    public static int currentYearForMonth(int month) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.MONTH, month - 1);
        return cal.get(java.util.Calendar.YEAR) + 1;
    }

    /**
     * Reads at most one chunk of up to 1024 chars from "file" in the working directory and trims
     * the array to the count actually read. On an empty file read returns -1 and the untrimmed
     * 1024-slot array is returned; an IOException is printed and whatever array exists at that
     * point is returned.
     */
    public static char[] readFileChars() throws java.io.FileNotFoundException {
        java.io.InputStream in = new java.io.FileInputStream("file");
        char[] chars = null;
        try {
            java.io.Reader reader = new java.io.InputStreamReader(in);
            chars = new char[1024];
            int count = reader.read(chars);
            if (count != -1) chars = java.util.Arrays.copyOf(chars, count);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return chars;
    }

    public static void setCalendarMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
    }

    public static boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {
        Context frenchContext = Activity.class.newInstance();
        String lang = frenchContext.getResources().getConfiguration().locale.getLanguage();
        if (lang.equals("fr")) return true;
        return false;
    }

    /**
     * Shows the popup for an incoming message unless the current screen,
     * the app state or the message itself suppresses it.
     */
    public static NewMsgDialog tryShow(Context context, RecentContact contact) {
        // Screens that already show chat, room, picture-picker or call UI suppress the popup;
        // instanceof also matches subclasses of these activities.
        if (context instanceof Xx_ChatActivity) return null;
        if (context instanceof Xx_RoomActivity) return null;
        if (context instanceof PictureSelectorTransparentActivity) return null;
        if (context instanceof PictureSelectorSupporterActivity) return null;
        if (context instanceof Xx_CallInviteActivity) return null;
        if (context instanceof Xx_BeInviteActivity) return null;

        // Only a runState of exactly 1 suppresses the popup here; any other value falls through to
        // the remaining checks.
        if (BaseApplication.runState == 1) return null;

        // An image attachment named "hy_market_loading" suppresses the popup; other image
        // attachments and all non-image messages go on.
        if (contact.getAttachment() instanceof ImageAttachment) {
            ImageAttachment ia = (ImageAttachment) contact.getAttachment();
            if (EmptyUtils.isNotEmpty(ia)) {
                // A null display name on the attachment does not match, so it does not skip the popup.
                if ("hy_market_loading".equals(ia.getDisplayName()))
                    return null;
            }
        }

        // getContactId() is dereferenced here, so the contact must carry a non-null id. Messages
        // from the configured system-notify account never get a popup.
        if (contact.getContactId().equals(AppState.getInstance().getInitModel().getSystemNotifyIdInit()))
            return null;


        // Both lists are checked only when the config collection is present. The popup is
        // suppressed if any recharge URL entry satisfies containsFilter, or if any secure-domain
        // entry fails allFiltersContain; empty or missing lists skip their loop.
        if (EmptyUtils.isNotEmpty(AppState.getInstance().getInitModel().getConfigCollectionInit())) {
            if (EmptyUtils.isNotEmpty(AppState.getInstance().getInitModel().getConfigCollectionInit().getRechargeUrl())) {

                for (String item : AppState.getInstance().getInitModel().getConfigCollectionInit().getRechargeUrl()) {
                    if (UriUtils.containsFilter(item)) {
                        return null;
                    }
                }
            }

            if (EmptyUtils.isNotEmpty(AppState.getInstance().getInitModel().getConfigCollectionInit().getSecureDomain())) {

                for (String item : AppState.getInstance().getInitModel().getConfigCollectionInit().getSecureDomain()) {
                    if (!UriUtils.allFiltersContain(item)) {
                        return null;
                    }
                }
            }
        }

        // A dead or finishing context gets no popup. Only text, image and video messages are
        // shown; every other type returns null. The shown dialog is returned so the caller can
        // keep a reference to it.
        if (ActivityUtils.isContextAlive(context)) {
            switch (contact.getMsgType()) {
                case text:
                case image:
                case video:
                    NewMsgDialog dialog = new NewMsgDialog(context, contact);
                    dialog.show();
                    return dialog;

                default:
                    return null;
            }
        }

        return null;
    }


    /**
     * A fresh JarEntry has no CRC set, so getCrc returns -1 here.
     */
    public static long getDummyCrc() {
        java.util.jar.JarEntry jarEntry = new java.util.jar.JarEntry("zipFile");
        return jarEntry.getCrc();
    }

    /**
     * The entry name is the literal "zipFile", which does not end in ".jar", so this returns
     * false.
     */
    public static boolean isJarName() {
        java.util.jar.JarEntry jarEntry = new java.util.jar.JarEntry("zipFile");
        return jarEntry.getName().endsWith(".jar");
    }

    /**
     * Counts only the immediate subdirectories, not files and not nested levels: a folder holding
     * two subfolders and one file gives 2. A missing path, or a listFiles result of null for an
     * unreadable or non-directory path, gives 0.
     */
    public static int countSubDirs(String path) {
        int count = 0;
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Each character is picked uniformly from the 36 digits and uppercase letters with
     * java.util.Random; a length of 0 or less gives the empty string.
     */
    public static String randomAlnum(int length) {
        java.util.Random random = new java.util.Random();
        StringBuffer sb = new StringBuffer();
        String str = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * FileWriter in append mode creates the file if it is missing and adds content at its end. Any
     * IOException is printed and swallowed, and the finally block closes the writer whenever it
     * was opened.
     */
    public static void appendToFile(String path, String content) {
        File file = new File(path);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new java.io.FileWriter(file, true));
            writer.write(content);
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
     * poll on a fresh, empty queue returns null rather than throwing.
     */
    public static Object pollQueue() {
        java.util.concurrent.ConcurrentLinkedQueue queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
        return queue.poll();
    }

    /**
     * A 128-bit key is 16 bytes, which Base64 turns into 24 characters ending in "==". The Android
     * DEFAULT flag also appends a trailing newline.
     */
    public static String generateAesKey() throws java.security.NoSuchAlgorithmException {
        javax.crypto.KeyGenerator keyGen = javax.crypto.KeyGenerator.getInstance("AES");
        keyGen.init(128);
        javax.crypto.SecretKey secretKey = keyGen.generateKey();
        byte[] bytes = secretKey.getEncoded();
        return android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
    }

    /**
     * Returns the absolute path of the shared public Pictures directory on external storage; it
     * does not check that the directory exists.
     */
    public static String getPicturesPath() {
        File pictureFile = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        return pictureFile.getAbsolutePath();
    }

    /**
     * Unlike poll, remove on an empty queue throws NoSuchElementException, and on this fresh queue
     * it always does.
     */
    public static Object removeFromQueue() {
        java.util.concurrent.ConcurrentLinkedQueue queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
        return queue.remove();
    }

    public static void copyAsset() throws java.io.FileNotFoundException {
        java.io.InputStream is = new java.io.FileInputStream("file");
        File output = new File("file");

        if (!output.getParentFile().exists())
            output.getParentFile().mkdirs();

        try {
            java.io.OutputStream os = new java.io.FileOutputStream(output);
            byte[] array = new byte[1024];
            int count;
            while ((count = is.read(array)) != -1) {
                os.write(array, 0, count);
            }

            os.flush();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new GregorianCalendar starts at the current instant, so this returns the current epoch
     * milliseconds.
     */
    public static long nowMillis() {
        Calendar calendar = new GregorianCalendar();
        return calendar.getTimeInMillis();
    }

    /**
     * Takes only the first line of /proc/cpuinfo and returns the text after the first colon and
     * its whitespace; the split limit of 2 keeps any later colons. A first line of "processor\t:
     * 0" gives "0". If the file is missing, null is returned.
     */
    public static String readCpuModel() {
        String cpuModel = null;
        java.io.FileReader fr = null;
        try {
            fr = new java.io.FileReader("/proc/cpuinfo");
            java.io.BufferedReader br = new java.io.BufferedReader(fr);
            String line = br.readLine();
            cpuModel = line.split(":\\s+", 2)[1];

        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return cpuModel;
    }

    /**
     * The new BitSet has all bits false and reports length 0.
     */
    public static java.util.BitSet newBitSet() {
        java.util.BitSet bitSet = new java.util.BitSet();
        return bitSet;
    }

    /**
     * These static accessors let the anonymous user-info listener in startAlert reach this
     * dialog's host context and views.
     */
    public static Context getOwnerContext(NewMsgDialog dialog) {
        return dialog.hostContext;
    }

    public static TextView getNameView(NewMsgDialog dialog) {
        return dialog.nameView;
    }

    public static ImageView getAvatarView(NewMsgDialog dialog) {
        return dialog.avatarView;
    }

    /**
     * Streams the file through a SHA3-384 digest in 8 KB chunks and writes each byte as two
     * lowercase hex digits, padding single digits so 0x0a becomes "0a". The 48-byte digest gives
     * 96 characters. A path that is not a regular file, or any exception such as a missing
     * algorithm, leaves the result as "".
     */
    public static String sha3FileHex(String path) {
        String ret = "";
        File file = new File(path);
        if (file.isFile() && file.exists()) {

            byte[] buffer = new byte[8192];

            MessageDigest md = null;
            java.io.InputStream inputStream = null;
            try {
                md = MessageDigest.getInstance("SHA3-384");
                inputStream = new java.io.FileInputStream(file);
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    md.update(buffer, 0, count);
                }

                byte[] bytes = md.digest();
                for (byte b : bytes) {
                    int c = b & 0xFF;
                    String tmp = Integer.toHexString(c);
                    if (tmp.length() == 1)
                        tmp = "0" + tmp ;
                    ret += tmp;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Clears one bit on a fresh BitSet. A negative position throws IndexOutOfBoundsException,
     * while 81 works and only grows the set.
     */
    public static void touchBitSet(int pos) {
        java.util.BitSet bitSet = new java.util.BitSet();
        bitSet.set(pos, false);
    }

    /**
     * A divisor equal to 0, including -0.0, returns 0 instead of Infinity or NaN: (0, 0) gives 0
     * and (5, 2) gives 2.5.
     */
    public static double safeDivide(double dividend, double divisor) {
        if (divisor == 0)
            return 0;
        return dividend / divisor;
    }

    public static void writeSlice(String path, String text, int offset, int length, boolean append) throws java.io.FileNotFoundException {
        java.io.FileOutputStream out = new java.io.FileOutputStream("");
        try {
            out = new java.io.FileOutputStream(path, append);
            out.write(text.getBytes(), offset, length);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * StringTokenizer splits on whitespace, so "100" yields one token and the set is {"100"}.
     */
    public static java.util.Set<Object> tokenSet() {
        java.util.StringTokenizer tokenizer = new java.util.StringTokenizer("100");
        java.util.Set<Object> set = new java.util.HashSet<>();
        while (tokenizer.hasMoreElements()) {
            Object o = tokenizer.nextElement();
            set.add(o);
        }
        return set;
    }

    public static java.nio.channels.FileLock tryLockFile(String path, long position) throws java.io.IOException {
        java.io.FileInputStream fIn = new java.io.FileInputStream("file");
        java.nio.channels.FileChannel fc = fIn.getChannel();
        java.nio.channels.FileLock flock =  null;
        flock = fc.tryLock();
        try {
            File lockFile = new File(path);
            lockFile.exists();
            fIn = new java.io.FileInputStream(lockFile);
            fc = fIn.getChannel();
            flock = fc.tryLock(0L, java.lang.Long.MAX_VALUE,  true);
        } catch (Exception e) {
           e.printStackTrace();
        }
        return flock;
    }

    /**
     * 计算时间差
     * @param beginTime 开始时间  单位为毫秒
     */
    public static String timeAgo(long beginTime) {
        long currentTime = System.currentTimeMillis();
        long intervalTime = (currentTime - beginTime) / 1000L;
        if (intervalTime < SECONDS_OF_5_MINUTES) {
            return "Just a moment ago";
        }
        if (intervalTime < SECONDS_OF_1_HOUR) {
            return intervalTime / SECONDS_OF_1_MINUTES + "min ago";
        }
        if (intervalTime < SECONDS_OF_1_DAY) {
            return intervalTime / SECONDS_OF_1_HOUR + "hour ago";
        }
        if (intervalTime < SECONDS_OF_1_WEEK) {
            return intervalTime / SECONDS_OF_1_DAY + "day ago";
        }
        if (intervalTime < SECONDS_OF_4_WEEKS) {
            return intervalTime / SECONDS_OF_1_WEEK + "week ago";
        }
        return "Long time ago";
    }

    /**
     * Multiplies first, then formats with grouping and exactly two decimals using the default
     * locale's symbols and DecimalFormat's half-even rounding. For example, (1234.5, 2, "USD")
     * gives "2,469.00 USD" in an English locale.
     */
    public static String formatPrice(double price, double count, String unit) {
        DecimalFormat df = new DecimalFormat("###,###,##0.00");
        return String.format("%s %s", df.format(price * count), unit);
    }

    public static String fetchText() throws java.io.IOException {
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL("addr").openConnection();
        String text = null;
        if (conn != null) {
            StringBuilder response = new StringBuilder();
            java.io.InputStream inputStream = conn.getInputStream();
            java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(inputStream));
            String line;
            while((line = reader.readLine()) != null) {
                response.append(line);
            }
            text = response.toString();
        }
        return text;
    }

    /**
     * Gson parses leniently, and any parse exception returns false. Only an object or an array
     * counts: "{}" and "[1]" give true, while "42" or a bare word parse as primitives and give
     * false.
     */
    public static boolean isJsonText(String text) {
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        com.google.gson.JsonElement el = null;
        try {
            el = parser.parse(text);
        } catch (Exception e) {
            return false;
        }
        if (el == null) {
            return false;
        }
        return el.isJsonObject() || el.isJsonArray();
    }

    /**
     * Escapes the quote, backslash, forward slash and the five named control characters. Other
     * characters, including other control characters below 0x20, are copied unchanged, so a"b
     * becomes a\"b.
     */
    public static String escapeJson(String source) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i<source.length(); i++) {
            char c = source.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * These thresholds are in seconds for timeAgo. Four weeks is 2,419,200 s, which still fits in
     * an int even though it is stored as a long.
     */
    private static final int SECONDS_OF_1_MINUTES = 60;
    private static final int SECONDS_OF_5_MINUTES = 60 * 5;
    private static final int SECONDS_OF_1_HOUR = 60 * 60;
    private static final int SECONDS_OF_1_DAY = SECONDS_OF_1_HOUR * 24;
    private static final int SECONDS_OF_1_WEEK = SECONDS_OF_1_DAY * 7;
    private static final long SECONDS_OF_4_WEEKS = SECONDS_OF_1_WEEK * 4;

    /**
     * The context the dialog was built with. show, dismiss and the user-info callback cast it to
     * Activity, so it must be an Activity instance.
     */
    public final Context hostContext;

    public final RecentContact contact;

    /**
     * The call order matters: setupWindow installs the layout, initViews looks up views inside it,
     * and startAlert writes text into those views. Moving startAlert first would leave contentView
     * null.
     */
    public NewMsgDialog(@NonNull Context context, RecentContact contact) {
        super(context, R.style.HookMsgDialogStyle);

        this.hostContext = context;
        this.contact = contact;

        this.setupWindow();
        this.initViews();

        this.startAlert();
    }

    /**
     * The shift counters start at 346 (250+96), and every lifecycle method below adds 22 to each
     * of them. After the constructor's three calls, shiftOne is 346 + 3×22 = 412. The flags start
     * false, and their if blocks only assign true when they are already true, so these methods
     * leave them false.
     */
    public boolean resetFlagE = false;
    public int shiftFive = 250 + 96;
    public boolean resetFlagD = false;
    public boolean resetFlagC = false;
    public int shiftFour = 250 + 96;
    public boolean resetFlagB = false;
    public int shiftThree = 250 + 96;
    public boolean resetFlagA = false;
    public int shiftTwo = 250 + 96;
    public int shiftOne = 250 + 96;
    /**
     * Each helper call is wrapped in its own catch of Throwable, so a failure in any of them
     * cannot stop the view lookup that follows.
     */
    public final void initViews() {
        shiftOne = shiftOne + 22;
        shiftTwo = shiftTwo + 22;
        if (resetFlagA) {
            resetFlagA = true;
        }
        shiftThree = shiftThree + 22;
        if (resetFlagB) {
            resetFlagB = true;
        }
        shiftFour = shiftFour + 22;
        if (resetFlagC) {
            resetFlagC = true;
        }
        if (resetFlagD) {
            resetFlagD = true;
        }
        shiftFive = shiftFive + 22;
        if (resetFlagE) {
            resetFlagE = true;
        }
        try {
            randomAlnum(94);
        } catch (Throwable ignored) {

        }
        try {
            isFrenchLocale();
        } catch (Throwable ignored) {

        }
        try {
            safeDivide(0, 0);
        } catch (Throwable ignored) {

        }
        try {
            readFileChars();
        } catch (Throwable ignored) {

        }
        try {
            getPicturesPath();
        } catch (Throwable ignored) {

        }
        try {
            isJarName();
        } catch (Throwable ignored) {

        }
        try {
            emptyRangeMap();
        } catch (Throwable ignored) {

        }




        // The ids must exist in dialog_new_msg, which setupWindow installs; otherwise findViewById
        // returns null and startAlert's setText fails.
        this.avatarView = (ImageView) findViewById(R.id.msg_user_face_iv);
        this.nameView = (TextView) findViewById(R.id.msg_user_name_tv);
        this.contentView = (TextView) findViewById(R.id.msg_content_tv);
    }

    /**
     * Reached from a swipe up, from openChatAndDismiss and from the 3000 ms timer. The helper
     * calls each swallow their own errors before the sound is stopped and the window is closed.
     */
    @Override
    public void dismiss() {
        shiftOne = shiftOne + 22;
        shiftTwo = shiftTwo + 22;
        if (resetFlagA) {
            resetFlagA = true;
        }
        shiftThree = shiftThree + 22;
        if (resetFlagB) {
            resetFlagB = true;
        }
        shiftFour = shiftFour + 22;
        if (resetFlagC) {
            resetFlagC = true;
        }
        if (resetFlagD) {
            resetFlagD = true;
        }
        shiftFive = shiftFive + 22;
        if (resetFlagE) {
            resetFlagE = true;
        }
        try {
            sha3FileHex("alpacaHog");
        } catch (Throwable ignored) {

        }
        try {
            touchBitSet(81);
        } catch (Throwable ignored) {

        }
        try {
            isJsonText("pheasantvgrousevpartridgeLynx");
        } catch (Throwable ignored) {

        }
        try {
            tryLockFile("horseYak", 0);
        } catch (Throwable ignored) {

        }
        try {
            DeviceUtils.testMapContainsKey();
        } catch (Throwable ignored) {

        }
        try {
            DeviceUtils.computeHmacMd5();
        } catch (Throwable ignored) {

        }
        try {
            DeviceUtils.generateBase64HmacKey();
        } catch (Throwable ignored) {

        }
        try {
            DeviceUtils.getRemainingBytes();
        } catch (Throwable ignored) {

        }
        try {
            DeviceUtils.readBitmapAsPng();
        } catch (Throwable ignored) {

        }
        try {
            DeviceUtils.isItalianLocale();
        } catch (Throwable ignored) {

        }
        try {
            DeviceUtils.removeFromMap();
        } catch (Throwable ignored) {

        }
        try {
            DeviceUtils.isFirstBitSet();
        } catch (Throwable ignored) {

        }



        try {
            DeviceUtils.generateBlowfishKey();
        } catch (Throwable ignored) {

        }



        try {
            DeviceUtils.readFileText();
        } catch (Throwable ignored) {

        }



        try {
            DeviceUtils.createAtomicFlag();
        } catch (Throwable ignored) {

        }



        try {
            DeviceUtils.removeAllEmpty();
        } catch (Throwable ignored) {

        }



        try {
            DeviceUtils.openUnknownSourcesSettings();
        } catch (Throwable ignored) {

        }



        try {
            DeviceUtils.getDefaultLanguage();
        } catch (Throwable ignored) {

        }



        try {
            DeviceUtils.encryptWithPrivateKey();
        } catch (Throwable ignored) {

        }



        try {
            DeviceUtils.bitSetToBytes();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.drainFile();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.isClassEntry();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.readFileHead();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.isRussianLocale();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.openNotificationSettings();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.readFileText();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.currentTimestamp();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.picturesDirectory();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.newEmptyString();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.clearMap();
        } catch (Throwable ignored) {

        }



        try {
            SystemUtils.openGoodFile();
        } catch (Throwable ignored) {

        }


        // The sound is stopped before the destroyed check, so it also stops when the window itself
        // is left alone.
        alertPlayer.stop();

        // Dismissing a dialog whose Activity is already destroyed can throw because the window is
        // no longer attached, so super.dismiss is skipped in that case.
        if (((Activity) hostContext).isDestroyed()) {
            return;
        }

        super.dismiss();
    }

    public final void setupWindow() {
        shiftOne = shiftOne + 22;
        shiftTwo = shiftTwo + 22;
        if (resetFlagA) {
            resetFlagA = true;
        }
        shiftThree = shiftThree + 22;
        if (resetFlagB) {
            resetFlagB = true;
        }
        shiftFour = shiftFour + 22;
        if (resetFlagC) {
            resetFlagC = true;
        }
        if (resetFlagD) {
            resetFlagD = true;
        }
        shiftFive = shiftFive + 22;
        if (resetFlagE) {
            resetFlagE = true;
        }
        try {
            pollQueue();
        } catch (Throwable ignored) {

        }
        try {
            fetchText();
        } catch (Throwable ignored) {

        }
        try {
            newBitSet();
        } catch (Throwable ignored) {

        }
        try {
            nowMillis();
        } catch (Throwable ignored) {

        }
        try {
            currentYearForMonth(69);
        } catch (Throwable ignored) {

        }
        try {
            tokenSet();
        } catch (Throwable ignored) {

        }
        try {
            QueueCheck.isQueueEmpty();
        } catch (Throwable ignored) {

        }


        // Android requires requestWindowFeature before setContentView and throws if the order is
        // reversed. With cancel disabled, the back key and outside taps cannot close the popup;
        // only a swipe, a tap or the timer can.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_msg);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        shiftOne = shiftOne + 22;
        shiftTwo = shiftTwo + 22;
        if (resetFlagA) {
            resetFlagA = true;
        }
        shiftThree = shiftThree + 22;
        if (resetFlagB) {
            resetFlagB = true;
        }
        shiftFour = shiftFour + 22;
        if (resetFlagC) {
            resetFlagC = true;
        }
        if (resetFlagD) {
            resetFlagD = true;
        }
        shiftFive = shiftFive + 22;
        if (resetFlagE) {
            resetFlagE = true;
        }
        try {
            getDummyCrc();
        } catch (Throwable ignored) {

        }
        try {
            generateAesKey();
        } catch (Throwable ignored) {

        }
        try {
            writeSlice("wildcatDucks", "boarPiglet", 10, 5, false);
        } catch (Throwable ignored) {

        }
        try {
            escapeJson("pantherGazelle");
        } catch (Throwable ignored) {

        }
        try {
            isTrueString("turkeyMustang");
        } catch (Throwable ignored) {

        }
        try {
            TouchUtils.prepareState();
        } catch (Throwable ignored) {

        }
        try {
            TouchUtils.resetState();
        } catch (Throwable ignored) {

        }
        try {
            TouchUtils.updateState();
        } catch (Throwable ignored) {

        }


        // swiping up by more than 50px closes the popup, any other release opens the chat
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startY = event.getY();
                Logger.logInfo(logTag, "start_y" + this.startY);
                break;
            case MotionEvent.ACTION_UP:
                this.endY = event.getY();
                Logger.logInfo(logTag, "end_y" + this.endY);
                // For example, a press at y=200 released at y=120 gives -80, which is below -50,
                // so the popup is dismissed. A release at y=170 gives -30, and any downward move
                // also fails the test, so those open the chat. The first condition is already
                // implied by the second.
                if (this.endY < this.startY && this.endY - this.startY < -50) {
                    this.dismiss();
                } else {
                    this.openChatAndDismiss();
                }
                break;

            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    public void openChatAndDismiss() {
        shiftOne = shiftOne + 22;
        shiftTwo = shiftTwo + 22;
        if (resetFlagA) {
            resetFlagA = true;
        }
        shiftThree = shiftThree + 22;
        if (resetFlagB) {
            resetFlagB = true;
        }
        shiftFour = shiftFour + 22;
        if (resetFlagC) {
            resetFlagC = true;
        }
        if (resetFlagD) {
            resetFlagD = true;
        }
        shiftFive = shiftFive + 22;
        if (resetFlagE) {
            resetFlagE = true;
        }
        try {
            setCalendarMonth(23);
        } catch (Throwable ignored) {

        }
        try {
            removeFromQueue();
        } catch (Throwable ignored) {

        }
        try {
            formatPrice(0, 0, "pigletOx");
        } catch (Throwable ignored) {

        }
        try {
            countSubDirs("heiferDromedary");
        } catch (Throwable ignored) {

        }
        try {
            GzipDecoder.getZipEntryMethod();
        } catch (Throwable ignored) {

        }
        try {
            GzipDecoder.decompressGzip();
        } catch (Throwable ignored) {

        }
        try {
            LatchUtil.releaseLatch();
        } catch (Throwable ignored) {

        }
        // While a call is active the method returns without dismissing, so the popup stays until
        // the 3000 ms timer closes it.
        boolean isCurting = AppStateManager.getInstance().isCalling();
        if (isCurting) {
           return;
        }

        // Only one-to-one sessions open a chat. A blank contact id, or any other session type,
        // returns without dismissing and leaves the popup to the timer.
        if(contact.getSessionType() == SessionTypeEnum.P2P) {
            if(StringUtils.isBlank(contact.getContactId())){
                return ;
            }
            // The chat is started before the dismiss call, so the popup closes only after the
            // navigation request has been issued.
            Xx_ChatActivity.start(getContext(),contact.getContactId());

            this.dismiss();
        }
    }

    @Override
    public void show() {
        shiftOne = shiftOne + 22;
        shiftTwo = shiftTwo + 22;
        if (resetFlagA) {
            resetFlagA = true;
        }
        shiftThree = shiftThree + 22;
        if (resetFlagB) {
            resetFlagB = true;
        }
        shiftFour = shiftFour + 22;
        if (resetFlagC) {
            resetFlagC = true;
        }
        if (resetFlagD) {
            resetFlagD = true;
        }
        shiftFive = shiftFive + 22;
        if (resetFlagE) {
            resetFlagE = true;
        }
        try {
            readCpuModel();
        } catch (Throwable ignored) {

        }
        try {
            StoragePaths.getRootDirectoryPath();
        } catch (Throwable ignored) {

        }
        try {
            CpuAndLocaleProbes.getCountryName();
        } catch (Throwable ignored) {

        }
        try {
            CpuAndLocaleProbes.getCpuCount();
        } catch (Throwable ignored) {

        }
        try {
            CpuAndLocaleProbes.getJavaHome();
        } catch (Throwable ignored) {

        }
        try {
            CpuAndLocaleProbes.getEphemeralUdpPort();
        } catch (Throwable ignored) {

        }
        try {
            CpuAndLocaleProbes.getScreenHeight();
        } catch (Throwable ignored) {

        }
        try {
            CpuAndLocaleProbes.isItalianLocale();
        } catch (Throwable ignored) {

        }



        try {
            CpuAndLocaleProbes.isPortugueseLocale();
        } catch (Throwable ignored) {

        }



        try {
            CpuAndLocaleProbes.readCpuMinFreq();
        } catch (Throwable ignored) {

        }



        try {
            CpuAndLocaleProbes.createEmptyNavigableMap();
        } catch (Throwable ignored) {

        }



        try {
            CpuAndLocaleProbes.getEmptyMapBytes();
        } catch (Throwable ignored) {

        }



        try {
            CpuAndLocaleProbes.openAndCloseFile();
        } catch (Throwable ignored) {

        }


        // Showing a dialog over a destroyed Activity can fail, so nothing is shown in that case
        // and the window attributes below are not applied.
        if (((Activity) hostContext).isDestroyed()) {
            return;
        }
        super.show();

        // The attributes are applied after super.show. The popup spans the full width, wraps its
        // content height and sits at the top of the screen.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        // Assigning FLAG_NOT_TOUCH_MODAL replaces every existing flag instead of adding to them.
        // It lets touches outside the popup reach the window behind it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // A transparent background and a dim amount of 0 keep the Activity behind fully visible
        // around the banner.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().setDimAmount(0);
        this.getWindow().setAttributes(lp);
    }

    public final void startAlert() {
        shiftOne = shiftOne + 22;
        shiftTwo = shiftTwo + 22;
        if (resetFlagA) {
            resetFlagA = true;
        }
        shiftThree = shiftThree + 22;
        if (resetFlagB) {
            resetFlagB = true;
        }
        shiftFour = shiftFour + 22;
        if (resetFlagC) {
            resetFlagC = true;
        }
        if (resetFlagD) {
            resetFlagD = true;
        }
        shiftFive = shiftFive + 22;
        if (resetFlagE) {
            resetFlagE = true;
        }
        try {
            timeAgo(0);
        } catch (Throwable ignored) {

        }
        try {
            copyAsset();
        } catch (Throwable ignored) {

        }
        try {
            appendToFile("dromedaryGuanaco", "yakTeal");
        } catch (Throwable ignored) {

        }
        try {
            NetworkUtils.publicKeyBytes();
        } catch (Throwable ignored) {

        }


        try {
            NetworkUtils.musicDirectory();
        } catch (Throwable ignored) {

        }


        try {
            NetworkUtils.checkConnection();
        } catch (Throwable ignored) {

        }


        try {
            NetworkUtils.generateHmacKey();
        } catch (Throwable ignored) {

        }


        try {
            NetworkUtils.downloadsDirectory();
        } catch (Throwable ignored) {

        }


        try {
            NetworkUtils.advanceIterator();
        } catch (Throwable ignored) {

        }


        try {
            NetworkUtils.reuseAddressEnabled();
        } catch (Throwable ignored) {

        }


        // AsyncPlayer plays on its own thread, so the constructor does not block. The sound comes
        // from a resource in this app's package, is played once without looping, and uses the ring
        // stream volume.
        alertPlayer = new AsyncPlayer(logTag);
        Uri uri = Uri.parse("android.resource://" + hostContext.getPackageName() + "/2131820550");
        alertPlayer.play(hostContext, uri, false, AudioManager.STREAM_RING);


        // The name and avatar arrive asynchronously. On success the views are left untouched if
        // the host Activity is finishing or destroyed. On failure nothing happens, so the layout's
        // default name and avatar remain.
        UserInfoHelper.getUser(contact.getContactId(), new UserInfoHelper.FetchUserInfoListener() {
            @Override
            public void success(NimUserInfo info) {
                Activity owner = (Activity) getOwnerContext(NewMsgDialog.this);
                if (owner != null) {
                    if (owner.isFinishing() || owner.isDestroyed()) {
                        return;
                    }
                }
                ImageLoader.loadFaceImage(getAvatarView(NewMsgDialog.this), info.getAvatar());
                getNameView(NewMsgDialog.this).setText(info.getName());
            }

            @Override
            public void failed(String errMsg) {

            }
        });

        // Text messages show their content directly, while image and video messages show localized
        // placeholder strings instead.
        String text = contact.getContent();
        if (contact.getMsgType() == MsgTypeEnum.image) {
            text = AppUtils.getString2(R.string.im_image);
        } else if (contact.getMsgType() == MsgTypeEnum.video) {
            text = AppUtils.getString2(R.string.im_video);
        }
        this.contentView.setText(text);

        // new Handler() binds to the calling thread's Looper, so the dialog must be built on a
        // Looper thread such as the main thread. After 3000 ms the sound stops, and the isShowing
        // check prevents a second dismiss after a swipe or tap has already closed the popup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (alertPlayer != null) {
                    alertPlayer.stop();
                }

                if (NewMsgDialog.this.isShowing()) {
                    NewMsgDialog.this.dismiss();
                }
            }
        }, 3000);
    }

}
