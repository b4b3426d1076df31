/*
 * Bridge action handler that answers a location request from web content. handle first runs a
 * batch of static helpers, each in its own try so that failures are swallowed. It then asks a
 * permission helper taken from the hosting activity for ACCESS_FINE_LOCATION. On grant,
 * runWithModel hands the activity's view model to loadLocation, which shows loading and starts an
 * app.util.LocationHelper. loadLocation then reports either a Gson-serialized Location or the
 * failure code and message through responseCallback. The instance counters and flags are touched
 * by both entry points, while the static helpers keep no state.
 */
package app.util5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import app.util.GsonUtils;

import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.data.Location;
import com.pelriren.chat.data.Result;
import com.pelriren.chat.ui.BaseWebActivity;
import com.lamour.call.R;
import com.weltalia.online.core.main.Xx_MainActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.permission.ChatCallGuard;

public class LocationHelper implements ActionHandler {


    /**
     * The buffer is sized from available() and filled with a single read. Any IOException,
     * including FileNotFoundException for a missing path, becomes a null return.
     */
    public static byte[] readFileBytes() {
        String filePath = "file";

        try {
            File file = new File(filePath);
            FileInputStream fileIS = new FileInputStream(file);
            byte[] buf = new byte[fileIS.available()];
            fileIS.read(buf);
            String readStr = new String(buf, "UTF-8");
            return buf;
        } catch (IOException e) {
            return null;
        }
    }

    public static String currencyInfo() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // country, such as a language-only locale. The code and display name are joined with no
        // separator, so "USD" and "US Dollar" give "USDUS Dollar".
        Currency instance = Currency.getInstance(Locale.getDefault());
        String currencyCode = instance.getCurrencyCode();
        String name = instance.getDisplayName();
        return currencyCode + name;
    }

    /**
     * Static forwarder used by handle's permission listener. It calls loadLocation on the given
     * instance with the given model and callback.
     */
    public static void runWithModel(LocationHelper helper, BaseViewModel model, BridgeCallback callback) {
        helper.loadLocation(model, callback);
    }

    public static boolean isZipDirectory() {
        // A ZipEntry counts as a directory only when its name ends in "/". The name "zipFile"
        // therefore gives false here and true in isZipFile.
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.isDirectory();
    }

    public static String getDcimPath() {
        // Absolute path of the shared DCIM folder on primary external storage; the folder itself
        // may not exist yet.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String dCIMPath = externalStoragePublicDirectory.getAbsolutePath();
        return dCIMPath;
    }

    public static ConcurrentNavigableMap descendingTailMap() {
        ConcurrentSkipListMap concurrentSkipListMap = new ConcurrentSkipListMap();
        Object object = new Object();

        ConcurrentNavigableMap descendingMap = concurrentSkipListMap.descendingMap();
        // In the reversed view, tailMap(object, true) covers object and every key that sorts
        // before it in natural order, rather than after it.
        ConcurrentNavigableMap concurrentNavigableMap = descendingMap.tailMap(object, true);
        return concurrentNavigableMap;
    }

    public static String cookieKey(String input) {
        // TextUtils.isEmpty treats null and "" alike, so both return null rather than the bare
        // prefix. An input of "abc" gives "cookiekey_abc".
        if (TextUtils.isEmpty(input)) {
            return null;
        } else {
            return COOKIE_KEY_PREFIX + input;
        }
    }

    public static double cubeRoot(double num) {
        // Math.cbrt keeps the sign of its argument, so cubeRoot(-8.0) is -2.0.
        return Math.cbrt(num);
    }

    public static int countFiles(String path) {
        int count = 0;
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read. A missing
            // path, a plain file and an empty directory therefore all give 0.
            if (files != null && files.length > 0) {
                count = files.length;
            }
        }
        return count;
    }

    public static String formatNow(String format) {
        // The pattern is used as given. An invalid pattern makes the SimpleDateFormat constructor
        // throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String now = sdf.format(new Date());
        return now;
    }

    public static void unzip(String zipPath, String tempPath) {
        ZipInputStream in = null;
        try {
            in = new ZipInputStream(
                    new FileInputStream(new File(zipPath))
            );
            ZipEntry zipEntry = null;
            // Extraction stops at the first directory entry
            while ((zipEntry = in.getNextEntry()) != null && !zipEntry.isDirectory()) {
                // Each entry is written to tempPath joined with the entry's stored name, so
                // "a/b/c.txt" lands in tempPath/a/b/c.txt.
                File file = new File(
                        tempPath + File.separator + zipEntry.getName()
                );
                // Parent folders for nested entry names are created before the file is opened,
                // because FileOutputStream cannot create them.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len = 0;
                // On a ZipInputStream, read returns -1 at the end of the current entry, so this
                // loop copies exactly one entry in 1024-byte chunks.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.close();
            }
            in.closeEntry();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static double squareRoot(double num) {
        // A negative argument yields NaN rather than an exception.
        return Math.sqrt(num);
    }

    public static void openLocationSettings() {
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS
        );
        throw new NullPointerException();
    }

    public static String shiftDateTime(String dateStr, int value) {
        // Input and output share one pattern. Sub-second shifts show up only when they cross a
        // second: an input ending 12:00:00 shifted by 1500 ms becomes 12:00:01, while a shift of
        // 999 leaves the text unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parse = null;
        try {
            parse = sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unparsable or null input has already been caught above, and ends here with "" instead of
        // an exception.
        if (parse == null) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse);
        calendar.add(Calendar.MILLISECOND, value);

        Date date = calendar.getTime();
        String format = sdf.format(date);
        return format;
    }

    public static boolean isHtmlFile(String filePath) {
        // The match is case-sensitive, so "page.HTML" returns false.
        if (filePath.endsWith(".html") || filePath.endsWith(".htm")) {
            return true;
        } else {
            return false;
        }
    }

    public static String atomicFlagString() {
        AtomicBoolean flag = new AtomicBoolean();
        // A new AtomicBoolean starts false, so this returns "false".
        return flag.toString();
    }

    public static void resetPacket() {
        DatagramPacket packet = new DatagramPacket(new byte[] {}, 0);
        byte[] buf = new byte[] {};
        // setData with an empty array resets the packet to offset 0 and length 0.
        packet.setData(buf);
    }

    public static byte[] gunzipBytes() {
        byte[] input = new byte[100];
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ByteArrayInputStream byteIn = new ByteArrayInputStream(input);
        try {
            // When the bytes are not valid GZIP data, the IOException is printed and whatever was
            // decompressed so far, possibly nothing, is returned.
            GZIPInputStream inStream = new GZIPInputStream(byteIn);
            byte[] buf = new byte[256];
            int read = 0;
            // read returns -1 at end of stream, and the ">= 0" test keeps looping on a zero-length
            // read.
            while ((read = inStream.read(buf)) >= 0) {
                byteOut.write(buf, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteOut.toByteArray();
    }

    public static boolean isZipFile() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // This is the inverse of isZipDirectory: it returns true for any entry name without a
        // trailing "/".
        return !jarEntry.isDirectory();
    }

    public static byte[] readAllBytes(String filePath) {
        FileInputStream in = null;
        FileChannel channel = null;
        ByteBuffer buffer = null;
        try {
            in = new FileInputStream(filePath);
            channel = in.getChannel();
            // The buffer is sized to the file length at open time, and the loop keeps reading
            // until read returns 0 because the buffer is full or -1 at end of file. A 5000-byte
            // file yields a 5000-byte array.
            buffer = ByteBuffer.allocate((int) channel.size());
            while (channel.read(buffer) > 0) {
                // noop
            }
            return buffer.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel and the stream are closed in separate try blocks, so a failure closing
            // one still lets the other close. After an IOException the method returns null.
            try {
                if (channel != null) {
                    channel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static GregorianCalendar calendarOf(long timeInMillis) {
        // The calendar takes the default time zone and locale, and only its instant is replaced by
        // timeInMillis.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    public static void setUdpBufferSize(int size) throws IllegalAccessException, InstantiationException, SocketException {
        Class<DatagramChannel> channelClass = DatagramChannel.class;
        DatagramChannel datagramChannel = channelClass.newInstance();
        datagramChannel.socket().setReceiveBufferSize(size);
    }

    public boolean paused = false;


    /**
     * Prefix that cookieKey prepends to non-empty input.
     */
    private static final String COOKIE_KEY_PREFIX = "cookiekey_";

    /**
     * The int counters start at 346 and both entry points add 22 to them on every call.
     */
    public int pollCount = 346;

    public boolean active = false;

    public boolean finished = false;

    public int delayMs = 346;

    public int retryCount = 346;

    public int clickCount = 346;

    public boolean permissionGranted = false;

    public boolean launched = false;


    /**
     * vm and responseCallback must be non-null. Each call builds its own app.util.LocationHelper,
     * and both callback branches hide loading before they report, so the indicator is cleared
     * whatever the outcome.
     */
    public final void loadLocation(BaseViewModel<?> vm, BridgeCallback responseCallback) {
        if (finished) {
            finished = true;
        }
        if (paused) {
            paused = true;
        }
        pollCount += 22;
        if (active) {
            active = true;
        }
        delayMs += 22;
        retryCount += 22;
        clickCount += 22;
        if (permissionGranted) {
            permissionGranted = true;
        }
        if (launched) {
            launched = true;
        }
        // Each helper sits in its own try, so a Throwable from any of them cannot stop the
        // location request below.
        try {
            descendingTailMap();
        } catch (Throwable e) {
        }
        try {
            atomicFlagString();
        } catch (Throwable e) {
        }
        try {
            formatNow("ponyWildcat");
        } catch (Throwable e) {
        }
        try {
            calendarOf(0L);
        } catch (Throwable e) {
        }
        try {
            readFileBytes();
        } catch (Throwable e) {
        }
        try {
            squareRoot(0.0);
        } catch (Throwable e) {
        }
        try {
            isHtmlFile("alpacaAntelope");
        } catch (Throwable e) {
        }
        try {
            isZipFile();
        } catch (Throwable e) {
        }
        try {
            shiftDateTime("gannetVicuna", 78);
        } catch (Throwable e) {
        }
        try {
            setUdpBufferSize(40);
        } catch (Throwable e) {
        }
        vm.showLoading();
        // 真实获取经纬度
        app.util.LocationHelper locationHelper = new app.util.LocationHelper();
        locationHelper.setCallback(new app.util.LocationHelper.LocationCallback() {
            @Override
            public void onLocation(double lat, double lon) {
                vm.hideLoading();
                // Success carries the Location(lat, lon) serialized by GsonUtils; errors pass the
                // code and message on unchanged.
                responseCallback.onResult(Result.success(GsonUtils.toJson(new Location(lat, lon))));
            }

            @Override
            public void onError(String code, String msg) {
                vm.hideLoading();
                responseCallback.onResult(Result.failStr(code, msg));
            }
        });
        // Updates are started only after setCallback, so the listener is in place when the first
        // result or error comes in.
        locationHelper.startLocationUpdates();
    }

    @SuppressLint("CheckResult")
    @Override
    public void handle(Context context, String name,
                     Map<String, Serializable> values, BridgeCallback responseCallback) {
        if (finished) {
            finished = true;
        }
        if (paused) {
            paused = true;
        }
        pollCount += 22;
        if (active) {
            active = true;
        }
        delayMs += 22;
        retryCount += 22;
        clickCount += 22;
        if (permissionGranted) {
            permissionGranted = true;
        }
        if (launched) {
            launched = true;
        }
        // Each helper is isolated in its own try, so the permission request below runs even if
        // every helper throws.
        try {
            openLocationSettings();
        } catch (Throwable e) {
        }
        try {
            countFiles("oxHog");
        } catch (Throwable e) {
        }
        try {
            getDcimPath();
        } catch (Throwable e) {
        }
        try {
            cookieKey("ponyHog");
        } catch (Throwable e) {
        }
        try {
            isZipDirectory();
        } catch (Throwable e) {
        }
        try {
            currencyInfo();
        } catch (Throwable e) {
        }
        try {
            readAllBytes("ponyBald");
        } catch (Throwable e) {
        }
        try {
            divide(0.0, 0.0);
        } catch (Throwable e) {
        }
        try {
            gunzipBytes();
        } catch (Throwable e) {
        }
        try {
            cubeRoot(0.0);
        } catch (Throwable e) {
        }
        try {
            resetPacket();
        } catch (Throwable e) {
        }
        try {
            unzip("lynxMule", "turkeyGilt");
        } catch (Throwable e) {
        }
        // 请求位置权限
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        String[] permissions = new String[]{permission};
        ChatCallGuard chatCall = null;
        // The permission helper comes from the host activity: BaseWebActivity exposes it through
        // getProgressDialog and Xx_MainActivity through getPermissionHelper. Any other context
        // leaves it null.
        if (context instanceof BaseWebActivity) {
            chatCall = ((BaseWebActivity) context).getProgressDialog();
        } else if (context instanceof Xx_MainActivity) {
            chatCall = ((Xx_MainActivity) context).getPermissionHelper();
        }

        if (chatCall == null) {
            // Without a permission helper, the request ends at once with code "1000" and a
            // localized message asking the user to enable the permission.
            responseCallback.onResult(Result.failStr("1000", context.getString(R.string.permission_please_enable)));
            return;
        }

        chatCall.setRequestListener(new ChatCallGuard.RequestListener() {
            @Override
            public void onGranted() {
                // context is cast to BaseActivity to reach its view model, so a context of another
                // type would throw ClassCastException at this point.
                BaseViewModel vm = ((BaseActivity) context).getViewModel();
                runWithModel(LocationHelper.this, vm, responseCallback);
            }

            @Override
            public void onDenied(String toastName) {
            }
        });
        // The listener is set before request is called, so the listener receives the result of
        // this request.
        chatCall.request(permissions);
    }

    public static double divide(double dividend, double divisor) {
        // This is plain IEEE division and never throws: 0.0/0.0 is NaN and 1.0/0.0 is Infinity.
        return dividend / divisor;
    }


}
