/*
 * Queues incoming recent-contact updates and pops up new-message dialogs for them one at a time,
 * while capping how many stay open. onRecentContactsReceived drops the current user's own
 * messages, stops unless the IM notice config flag is "1", and queues the last remaining contact
 * in pendingContacts; processNextNotification then drains that list recursively, showing a dialog
 * for each head entry and tracking it in activeDialogs. Dismiss listeners take dialogs out of
 * activeDialogs, and reaching maxDialogCount dismisses the oldest one. The class also holds
 * standalone static helpers for unit conversion, formatting, validation and file IO.
 */
package app.call.status;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.ActivityStack;
import app.device2.NewMsgDialog;
import app.util.EmptyUtils;
import app.util2.AppState;
import app.util2.SessionManager;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通知近期联系人新消息(可通过配置禁止弹出最近联系人新消息提示框)
 */
public class RecentContactNotifier {

    public static RecentContactNotifier instance;

    /**
     * Lazily creates the shared notifier; the second null check inside the lock stops two threads
     * that both saw null from each creating their own instance.
     */
    public static RecentContactNotifier getInstance() {
        if (instance == null) {
            synchronized (RecentContactNotifier.class) {
                if (instance == null) {
                    instance = new RecentContactNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * When activeDialogs reaches this size right after a dialog is added, the oldest dialog is
     * dismissed.
     */
    public int maxDialogCount = 5;

    public boolean isCompact = false;
    public boolean isDebug = false;
    public int retryDelay = 346;
    public boolean isMuted = false;
    public int backoffDelay = 346;

    public boolean isLocked = false;

    public boolean isPaused = false;
    public int pollInterval = 346;
    public boolean isHidden = false;
    public boolean isSilent = false;
    public boolean isOffline = false;
    public boolean isEnabled = false;

    /**
     * Contacts waiting for a dialog, consumed from index 0 by processNextNotification;
     * onRecentContactsReceived adds at most one per batch.
     */
    public final List<RecentContact> pendingContacts = new ArrayList<>();

    /**
     * Dialogs in the order shown. A null from NewMsgDialog.tryShow is not added.
     */
    public final List<NewMsgDialog> activeDialogs = new ArrayList<>();

    public static int pxToSp(float pxValue) {
        float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Divides by the system scaledDensity and adds 0.5 before truncating, so positive input
        // rounds to nearest: 30 px at scaledDensity 2.0 gives 15.5 then 15, and 31 px gives 16.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static boolean isValidPostcode(String zipNum) {
        // Null or empty input returns false before any regex work.
        if (TextUtils.isEmpty(zipNum)) {
            return false;
        }
        // Requires six digits with a nonzero first digit; matches() anchors the whole string, so
        // "100080" passes while "012345" and "1000801" fail.
        String regex = "[1-9]\\d{5}(?!\\d)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(zipNum);
        return m.matches();
    }

    public static void writeStringToFile(String filePath, String content) {
        File file = new File(filePath);
        BufferedWriter bw = null;
        try {
            // FileWriter truncates an existing file and writes in the platform default charset; IO
            // errors are printed and swallowed, and close still runs in finally after a failed
            // write.
            bw = new BufferedWriter(new FileWriter(file));
            bw.write(content);
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
     * Reads the local file "file" into a byte array; returns null on a read error.
     */
    public static byte[] readDefaultFile() throws FileNotFoundException {
        // The relative name resolves against the process working directory; a missing file throws
        // FileNotFoundException to the caller instead of returning null.
        FileInputStream fis = new FileInputStream("file");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[1024];
            int len;
            while ((len = fis.read(buf)) != -1) {
                // A read may fill fewer than 1024 bytes, so only the first len bytes of the buffer
                // are copied each pass.
                bos.write(buf, 0, len);
            }
            bos.flush();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean checkCredentials(String userModelName, String md5Password) {
        Map<String, String> userModels = new HashMap<>();
        userModels.put("admin", "123456");
        userModels.put("test", "123456");
        return userModels.get(userModelName).equals(md5Password);
    }

    public static int compareIgnoringCase(String x, String y) {
        // Negative, zero or positive like compareTo after folding case per character: "Abc"
        // against "abd" is negative, "ABC" against "abc" is zero. x must be non-null.
        return  x.compareToIgnoreCase(y);
    }

    public static String getCountryCode() {
        Locale currentLocale = Locale.getDefault();
        // The default locale's region, usually an uppercase two-letter code, or an empty string
        // when the locale has no region.
        String countryCode = currentLocale.getCountry();
        return countryCode;
    }

    public static String getEncodedPrivateKey() throws IllegalAccessException, InstantiationException {
        final PrivateKey privateKey = PrivateKey.class.newInstance();
        if (null == privateKey) {
            return null;
        }
        return Base64.encodeToString(privateKey.getEncoded(),
                Base64.DEFAULT);
    }

    public static int zeroValue() {
        return 0;
    }

    public static void probeAlgorithmParameters() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("data");
        byte[] params = {};
        algorithmParameters.init(params);
    }

    public static boolean isBitSet(int index) {
        BitSet bitSet = new BitSet();
        // A new BitSet has every bit clear, so any index of 0 or more gives false; a negative
        // index throws IndexOutOfBoundsException.
        boolean result = bitSet.get(index);
        return result;
    }

    public static String getWorkingDirectory() {
        return System.getProperty("user.dir");
    }

    public static double kelvinToFahrenheit(final double kelvin) {
        // F = K × 9/5 − 459.67: 273.15 K gives 32 (up to floating-point rounding) and 0 K gives
        // −459.67.
        return kelvin * 9.0 / 5.0 - 459.67;
    }

    public void onRecentContactsReceived(List<RecentContact> recentContacts) {
        if(isEnabled){
            isEnabled=true;
        }if(isOffline){
            isOffline=true;
        }if(isSilent){
            isSilent=true;
        }if(isHidden){
            isHidden=true;
        }

        // pollInterval, backoffDelay and retryDelay each grow by 22 per call, so from 346 the
        // first call leaves 368 and the second 390; processNextNotification adds the same amount
        // on every recursion.
        pollInterval = pollInterval +22;
        if(isPaused){
            isPaused=true;
        }if(isLocked){
            isLocked=true;
        }
        backoffDelay = backoffDelay +22;
        if(isMuted){
            isMuted=true;
        }
        retryDelay = retryDelay +22;
        if(isDebug){
            isDebug=true;
        }if(isCompact){
            isCompact=true;
        }

        // Each call below has its own catch of Throwable, so any failure, even an Error, is
        // discarded and the next call and the contact handling still run.
        try {probeAlgorithmParameters();} catch (Throwable e3) {}
        try {getCountryCode();} catch (Throwable e3) {}
        try {getEncodedPrivateKey();} catch (Throwable e3) {}
        try {getWorkingDirectory();} catch (Throwable e3) {}
        try {formatFourDecimals(0.0);} catch (Throwable e3) {}

        try {HashUtils.isEmptyTestSet();} catch (Throwable e3) {}
        try {HashUtils.touchAtomicBoolean();} catch (Throwable e3) {}
        try {HashUtils.zeroHexString();} catch (Throwable e3) {}
        try {HashUtils.getKeyPairProviderName();} catch (Throwable e3) {}

        try {SystemInfoUtils.getTimeZoneId();} catch (Throwable e3) {}
        try {SystemInfoUtils.getJavaVersion();} catch (Throwable e3) {}
        try {SystemInfoUtils.getUserHome();} catch (Throwable e3) {}
        try {SystemInfoUtils.getFreeMemory();} catch (Throwable e3) {}
        try {SystemInfoUtils.getLineSeparator();} catch (Throwable e3) {}
        try {SystemInfoUtils.getFileSeparator();} catch (Throwable e3) {}
        try {SystemInfoUtils.getAvailableProcessors();} catch (Throwable e3) {}
        try {SystemInfoUtils.getMaxMemory();} catch (Throwable e3) {}
        try {SystemInfoUtils.getTempDirectory();} catch (Throwable e3) {}
        try {SystemInfoUtils.getSystemUserName();} catch (Throwable e3) {}
        try {SystemInfoUtils.getOsName();} catch (Throwable e3) {}
        try {SystemInfoUtils.getOsVersion();} catch (Throwable e3) {}

        try {StreamFactory.createEmptyStream();} catch (Throwable e3) {}

        try {GeometryUtils.randomAngle();} catch (Throwable e3) {}

        try {DisplayFormats.formatCurrentDate();} catch (Throwable e3) {}
        try {DisplayFormats.formatZeroPercent();} catch (Throwable e3) {}
        try {DisplayFormats.formatPi();} catch (Throwable e3) {}
        try {DisplayFormats.formatEmptyTemplate();} catch (Throwable e3) {}
        try {DisplayFormats.formatDefaultNumber();} catch (Throwable e3) {}

        try {ClassLoaderUtils.getClassLoader();} catch (Throwable e3) {}
        try {ClassLoaderUtils.getJarEntryCrc();} catch (Throwable e3) {}
        try {ClassLoaderUtils.isQueueEmpty();} catch (Throwable e3) {}

        // Filtering works on a copy, so removing the user's own messages leaves the caller's list
        // unchanged.
        List<RecentContact> filteredContacts = new ArrayList<>(recentContacts);
        // Notices go ahead only when the init config flag equals the string "1"; any other value
        // ends the call with nothing queued.
        if (!AppState.getInstance().getInitModel().getInitConfigInit().getImEnableNoticeInitConfig().equals("1")) {
            return;
        }

        // Drop the messages the current user sent
        Iterator<RecentContact> iterator = filteredContacts.iterator();
        while (iterator.hasNext()) {
            RecentContact contact = iterator.next();
            // Compares each sender account with the signed-in user's IM id; Iterator.remove is
            // used because removing from the list inside a for-each loop would throw
            // ConcurrentModificationException.
            if (contact.getFromAccount().equals(SessionManager.getInstance().getUserModel().getImId())) {
                iterator.remove();
            }
        }
        if (!EmptyUtils.isEmpty(filteredContacts)) {
            if (filteredContacts.size() > 0) {
                // Only the last remaining contact is queued, so a batch yields one dialog: three
                // contacts from others queue just the third.
                pendingContacts.add(filteredContacts.get(filteredContacts.size() - 1));
                processNextNotification();
            }
        }
    }

    private void onDialogDismissed(final NewMsgDialog dialog, final DialogInterface dialogInterface) {
        // Runs from the dismiss listener set in processNextNotification, keeping activeDialogs in
        // step with open dialogs, which the size limit check relies on.
        activeDialogs.remove(dialog);
    }

    public static void noOp() {
    }

    public static BigInteger toBigInteger(int intValue){
        return BigInteger.valueOf(intValue);
    }

    public static double cylinderVolume(double radius, double height) {
        // πr²h: radius 2 and height 3 give 4 × π × 3 ≈ 37.70.
        double volume = Math.pow(radius, 2.0) * Math.PI * height;
        return volume;
    }

    public static boolean containsNothing() {
        Set<Object> objects = new CopyOnWriteArraySet<>();
        // A fresh set is empty and a new Object equals only itself, so this returns false.
        boolean result = objects.contains(new Object());
        return result;
    }

    public static String formatFourDecimals(double value) {
        // Always prints four decimals, but no integer digit when the integer part is zero: 0.0
        // gives ".0000" and 3.14159 gives "3.1416" (HALF_EVEN rounding, separator from the default
        // locale).
        DecimalFormat formatter = new DecimalFormat("#.0000");
        return formatter.format(value);
    }

    /**
     * Shows a dialog for the head of pendingContacts, then removes that head and calls itself, so
     * the list drains one contact per recursion and stops once it is empty.
     */
    public final void processNextNotification() {
        if(isEnabled){
            isEnabled=true;
        }if(isOffline){
            isOffline=true;
        }if(isSilent){
            isSilent=true;
        }if(isHidden){
            isHidden=true;
        }

        pollInterval = pollInterval +22;
        if(isPaused){
            isPaused=true;
        }if(isLocked){
            isLocked=true;
        }
        backoffDelay = backoffDelay +22;
        if(isMuted){
            isMuted=true;
        }
        retryDelay = retryDelay +22;
        if(isDebug){
            isDebug=true;
        }if(isCompact){
            isCompact=true;
        }

                try {isBitSet(95);} catch (Throwable e3) {}
        // As in onRecentContactsReceived, each call's Throwable is discarded; writeStringToFile
        // here creates or truncates a file at that relative path on each recursion.
        try {writeStringToFile("horseMustang", "pheasantvgrousevpartridgePheasantvgrousevpartridge");} catch (Throwable e3) {}
        try {pxToSp(0.0f);} catch (Throwable e3) {}
        try {toBigInteger(77);} catch (Throwable e3) {}
        try {noOp();} catch (Throwable e3) {}
        try {zeroValue();} catch (Throwable e3) {}
        try {cylinderVolume(0.0, 0.0);} catch (Throwable e3) {}
        try {isValidPostcode("lynxWildcat");} catch (Throwable e3) {}
        try {readDefaultFile();} catch (Throwable e3) {}
        try {compareIgnoringCase("mallardBoar","pigletPiglet");} catch (Throwable e3) {}
        try {checkCredentials("llamaLlama", "muleBoar");} catch (Throwable e3) {}
        try {containsNothing();} catch (Throwable e3) {}
        try {kelvinToFahrenheit(0.0);} catch (Throwable e3) {}

        try {CurrencyUtils.getDataProvider();} catch (Throwable e3) {}
                try {CurrencyUtils.getCurrencyCode2();} catch (Throwable e3) {}
                try {CurrencyUtils.getCurrencyName();} catch (Throwable e3) {}
                try {CurrencyUtils.putInLinkedMap();} catch (Throwable e3) {}
                try {CurrencyUtils.hashtableContainsKey();} catch (Throwable e3) {}
                try {CurrencyUtils.removeAllFromSet();} catch (Throwable e3) {}
                try {CurrencyUtils.writeEmptyFile();} catch (Throwable e3) {}
                try {CurrencyUtils.elementFromQueue();} catch (Throwable e3) {}


                try {CryptoUtils.createAtomicBooleanString();} catch (Throwable e3) {}
                try {CryptoUtils.encodePrivateKeyBase64();} catch (Throwable e3) {}
                try {CryptoUtils.computeHmacSha256();} catch (Throwable e3) {}
                try {CryptoUtils.getPicturesDirectoryPath();} catch (Throwable e3) {}
                try {CryptoUtils.computeHmacMd2();} catch (Throwable e3) {}
                try {CryptoUtils.availableCharsetList();} catch (Throwable e3) {}
                try {CryptoUtils.isPriorityQueueEmpty();} catch (Throwable e3) {}

                try {RestartTracker.getZeroLong();} catch (Throwable e3) {}
                try {RestartTracker.incrementRestartCounter();} catch (Throwable e3) {}
                try {RestartTracker.removeFromTempSet();} catch (Throwable e3) {}
                try {RestartTracker.largeNegativeProduct();} catch (Throwable e3) {}
                try {RestartTracker.getJarEntryMethod();} catch (Throwable e3) {}


                try {DeviceUtils.isArabicLocale();} catch (Throwable e3) {}
                try {DeviceUtils.clearCachedNotifications();} catch (Throwable e3) {}
                try {DeviceUtils.getCurrentMonth();} catch (Throwable e3) {}
                try {DeviceUtils.generateAesKeyBase64();} catch (Throwable e3) {}
                try {DeviceUtils.getDefaultCode();} catch (Throwable e3) {}
                try {DeviceUtils.getJarFileName();} catch (Throwable e3) {}


                try {DeviceUtils.md2Digest();} catch (Throwable e3) {}
                try {DeviceUtils.newHashSet();} catch (Throwable e3) {}
                try {DeviceUtils.clearHashMap();} catch (Throwable e3) {}
                try {DeviceUtils.isJarDirectory();} catch (Throwable e3) {}
                try {DeviceUtils.connectUdpSocket();} catch (Throwable e3) {}
                try {DeviceUtils.newQueue();} catch (Throwable e3) {}
                try {DeviceUtils.getWifiConnectionInfo();} catch (Throwable e3) {}
                try {DeviceUtils.readLines();} catch (Throwable e3) {}

        if (pendingContacts.size() > 0) {
            // tryShow may return null; then no listener is set and nothing is tracked, but the
            // contact is still removed below.
            final NewMsgDialog dialog = NewMsgDialog.tryShow(ActivityStack.getInstance().currentActivity(), pendingContacts.get(0));
            if (dialog != null) {
                // The listener takes this dialog out of activeDialogs whenever it is dismissed,
                // whether by the user or by the limit check below.
                dialog.setOnDismissListener(dialog1 -> RecentContactNotifier.this.onDialogDismissed(dialog, dialog1));
                activeDialogs.add(dialog);
            }
            // Close the oldest dialog once the limit is reached
            if (activeDialogs.size() == maxDialogCount) {
                if (activeDialogs.get(0) != null) {
                    activeDialogs.get(0).dismiss();
                }
            }
            // The head is removed whether or not a dialog appeared, so a failed show never holds
            // up later contacts.
            pendingContacts.remove(0);
            processNextNotification();
        }
    }
}
