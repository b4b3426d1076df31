/*
 * Schedules a single delayed callback on the Android main thread and lets the caller cancel it,
 * alongside static file, number and system helpers. startTimer subscribes to an RxJava timer;
 * onSubscribe stores the Disposable in subscription through setSubscription, and onNext passes the
 * emitted value to the TickListener. releaseResources disposes that Disposable if it is still
 * live. Both instance methods first raise counter and stepCount by 22 and call a long run of
 * helpers from this and other classes, each wrapped in a catch that discards any Throwable, so
 * none can stop the timer setup or the disposal.
 */
package app.util2;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipOutputStream;

/**
 * 任务控制器
 */
public class TaskController {

    /**
     * Holds the Disposable of the most recent timer only; a second startTimer overwrites it
     * without disposing the first, so releaseResources then cancels just the latest one.
     */
    public Disposable subscription;

    /**
     * Starts at 346 and rises by 22 on each startTimer or releaseResources call, as does
     * stepCount; int arithmetic wraps silently on overflow.
     */
    public int counter = 346;

    public boolean started = false;

    public int stepCount = 346;

    /**
     * new BigDecimal(double) takes each value's exact binary form, so the smaller one converts
     * back to the same double; NaN or infinite input throws NumberFormatException.
     */
    public static double minOf(double a, double b) {
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);

        return b1.min(b2).doubleValue();
    }

    /**
     * Minute of the hour, 0 to 59, in the default time zone.
     */
    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        int minute = calendar.get(Calendar.MINUTE);
        return minute;
    }

    /**
     * Returns only the regular files directly inside path, skipping subdirectories without
     * descending into them; a path that does not exist gives an empty list.
     */
    public static java.util.List<File> listRegularFiles(String path) {
        java.util.List<File> list = new java.util.ArrayList<>();
        File directory = new File(path);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    /**
     * openConnection builds the connection object without connecting, so the cache setting is
     * applied before any request; it affects only this one connection.
     */
    public static void configureCache(boolean enableCache) throws IOException {
        URL url = new URL("addr");
        URLConnection urlConnection = url.openConnection();
        HttpURLConnection httpCon = (HttpURLConnection) urlConnection;
        if (httpCon != null) {
            httpCon.setUseCaches(enableCache);
        }
    }

    /**
     * Rounds the quotient to two decimals by formatting and reparsing. DecimalFormat rounds
     * half-even by default, so 10 / 3 gives "3.33" and then 3.33. With "#.00" a zero integer part
     * prints no digit, e.g. 0 / 97 formats as ".00", which parseDouble reads as 0.0.
     */
    public static double divideRounded(double value, int divisor) {


        double res = value / divisor;

        DecimalFormat df=new DecimalFormat("#.00");

        String str=df.format(res);

        double num=Double.parseDouble(str);

        return num;
    }

    /**
     * start and end are both read at call time, a moment apart, so only files whose lastModified
     * lies between those two instants, in milliseconds, are kept.
     */
    public static java.util.List<File> listRecentFiles(String path) {
        Date start = new Date();
        Date end = new Date();
        java.util.List<File> list = new java.util.ArrayList<>();
        File directory = new File(path);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (file.isFile()) {
                    if (file.lastModified() >= start.getTime()
                            && file.lastModified() <= end.getTime()) {
                        list.add(file);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Creates the target file if missing and opens a ZipOutputStream on it. Any exception is
     * printed and swallowed; finally closes zipOut, which also closes the FileOutputStream it
     * wraps, and if that stream could not be opened zipOut is still null and there is nothing to
     * close.
     */
    public static void zipDirectory(String dirPath, String zipFilePath) {
        ZipOutputStream zipOut = null;
        try {
            File zipFile = new File(zipFilePath);
            if (!zipFile.exists()) {
                zipFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(zipFile);
            zipOut = new ZipOutputStream(fos);
            new File(dirPath);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipOut != null) {
                try {
                    zipOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Static setter used by the timer's onSubscribe; assigns and returns the Disposable.
     */
    public static Disposable setSubscription(TaskController taskController, Disposable subscription) {
        return taskController.subscription = subscription;
    }

    /**
     * Keeps immediate subdirectories whose File.length() lies in [min, max], both ends inclusive.
     * File.length() is unspecified for directories, so what passes depends on the platform; with
     * min and max both 0, only directories reporting 0 are kept.
     */
    public static java.util.List<File> listDirectoriesBySize(String path, long min, long max) {
        java.util.List<File> list = new java.util.ArrayList<>();
        File directory = new File(path);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (file.isDirectory()) {
                    if (file.length() >= min && file.length() <= max) {
                        list.add(file);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Null when the java.home system property is not set.
     */
    public static String getJavaHome() {
        return System.getProperty("java.home");
    }

    /**
     * The helpers run first and their failures are swallowed, so the disposal at the end is
     * reached however they fail.
     */
    public void releaseResources() {
        stepCount += 22;
        if (started) {
            started = true;
        }
        counter += 22;
        try {
            listDirectoriesBySize("vicunaDromedary", 0, 0);
        } catch (Throwable e) {
        }
        try {
            getJavaHome();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.getDayOfMonth();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.readFirstChar();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.clearSet();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.newConcurrentMap();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.getLocaleName();
        } catch (Throwable e) {
        }
        try {
            EnvUtil.invokeNextOnEmptyIterator();
        } catch (Throwable e) {
        }
        try {
            EnvUtil.emptyIterator();
        } catch (Throwable e) {
        }
        try {
            EnvUtil.md2Digest();
        } catch (Throwable e) {
        }
        try {
            EnvUtil.throwNullPointer();
        } catch (Throwable e) {
        }
        try {
            EnvUtil.getComputerName();
        } catch (Throwable e) {
        }
        try {
            EnvUtil.newEmptyRangeExclusiveEnd();
        } catch (Throwable e) {
        }
        try {
            EnvUtil.getCurrentSecond();
        } catch (Throwable e) {
        }
        try {
            EnvUtil.openEmptyReader();
        } catch (Throwable e) {
        }
        try {
            HashUtil.getEmptyMapBytes();
        } catch (Throwable e) {
        }
        try {
            HashUtil.isEmptyTableEqual();
        } catch (Throwable e) {
        }
        try {
            HashUtil.newEmptyTypedList();
        } catch (Throwable e) {
        }
        try {
            HashUtil.getCpuAbi();
        } catch (Throwable e) {
        }
        try {
            HashUtil.addNullEntry();
        } catch (Throwable e) {
        }
        try {
            HashUtil.findMinOfArray();
        } catch (Throwable e) {
        }
        try {
            HashUtil.newEmptyRangeExclusiveStart();
        } catch (Throwable e) {
        }
        try {
            HashUtil.getPrivateKeyEncoded();
        } catch (Throwable e) {
        }
        try {
            HashUtil.sha384Digest();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.newEmptyGenericList();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.newEmptyKeySet();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.getCpuAbi();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.getDefaultProvider();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.offerDummyToQueue();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.generateDesKey();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.generateAlgorithmParameters();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.readFileAsString();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.getDataProvider();
        } catch (Throwable e) {
        }
        try {
            SystemUtil.getCurrentYear();
        } catch (Throwable e) {
        }
        try {
            SetUtil.newEmptyUniqueList();
        } catch (Throwable e) {
        }
        try {
            CalendarUtil.getCurrentMonth();
        } catch (Throwable e) {
        }
        try {
            CalendarUtil.newBlankString();
        } catch (Throwable e) {
        }
        try {
            DeviceInfoUtil.getDeviceModel();
        } catch (Throwable e) {
        }
        try {
            DeviceInfoUtil.openGoodFile();
        } catch (Throwable e) {
        }
        try {
            DeviceInfoUtil.getMapValuesArray();
        } catch (Throwable e) {
        }
        try {
            DeviceInfoUtil.warmUpHashMap();
        } catch (Throwable e) {
        }
        try {
            DeviceInfoUtil.createPublicKey();
        } catch (Throwable e) {
        }
        try {
            DeviceInfoUtil.getDefaultBigInteger();
        } catch (Throwable e) {
        }
        try {
            DeviceInfoUtil.getMoviesDirectoryPath();
        } catch (Throwable e) {
        }
        try {
            DeviceInfoUtil.launchWriteSettings();
        } catch (Throwable e) {
        }
        try {
            DeviceInfoUtil.buildBase64Text();
        } catch (Throwable e) {
        }
        // Only a live subscription is disposed; the reference stays in the field, so a repeat call
        // finds it disposed and does nothing.
        if (subscription != null) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    /**
     * interval is in milliseconds; the listener gets one tick on the main thread after that delay,
     * unless releaseResources disposes the subscription first.
     */
    public void startTimer(long interval, TickListener listener) {
        stepCount += 22;
        if (started) {
            started = true;
        }
        counter += 22;

        try {
            getCurrentMinute();
        } catch (Throwable e) {
        }
        try {
            divideRounded(0 * 7, 97);
        } catch (Throwable e) {
        }
        try {
            minOf(0 * 8, 0.0);
        } catch (Throwable e) {
        }
        try {
            listRegularFiles("alpacaAntelope");
        } catch (Throwable e) {
        }
        try {
            // 0 * 0 with divisor 0.0 takes the zero-divisor branch and returns 0.
            safeDivide(0 * 0, 0.0);
        } catch (Throwable e) {
        }
        try {
            zipDirectory("pheasantvgrousevpartridgeGuinea", "muleGuanaco");
        } catch (Throwable e) {
        }
        try {
            configureCache(false);
        } catch (Throwable e) {
        }
        try {
            listRecentFiles("peacockMallard");
        } catch (Throwable e) {
        }
        try {
            MiscHelper.generateHmacKey();
        } catch (Throwable e) {
        }
        try {
            MiscHelper.clearPendingValue();
        } catch (Throwable e) {
        }
        try {
            MiscHelper.openAppDetails();
        } catch (Throwable e) {
        }
        try {
            MiscHelper.getJarEntryTime();
        } catch (Throwable e) {
        }
        try {
            MiscHelper.fetchResponseCode();
        } catch (Throwable e) {
        }
        try {
            MiscHelper.pollQueue();
        } catch (Throwable e) {
        }
        try {
            MiscHelper.openWriteSettings();
        } catch (Throwable e) {
        }
        try {
            MiscHelper.squareMaxInt();
        } catch (Throwable e) {
        }
        try {
            MiscHelper.getKeyProviderName();
        } catch (Throwable e) {
        }
        try {
            LocaleUtils.isArabicLocale();
        } catch (Throwable e) {
        }
        try {
            LocaleUtils.isJapaneseLocale();
        } catch (Throwable e) {
        }
        try {
            LocaleUtils.closeTestStream();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.hasKeyObject();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.getAlgorithmName();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.removeAllEmpty();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.getLatchCount();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.getDcimPath();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.getAlarmsPath();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.retainAllEmpty();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.sendDatagram();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.canReadFile();
        } catch (Throwable e) {
        }
        try {
            SystemProbe.emptyHeadMap();
        } catch (Throwable e) {
        }
        // Observable.timer emits a single 0L on RxJava's computation scheduler and then completes;
        // observeOn moves the emission to the main thread before onNext runs.
        Observable
                .timer(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Called synchronously during subscribe, before the delay elapses, so
                        // subscription is already set when startTimer returns.
                        setSubscription(TaskController.this, d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // A null listener is allowed; the tick is then dropped.
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    // Errors are ignored, so after a failure the listener is never called.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Any zero divisor, 0.0 or -0.0, returns 0 instead of Infinity or NaN: safeDivide(6, 0) is 0
     * and safeDivide(6, 3) is 2.0. A NaN divisor fails the test and yields NaN.
     */
    public static double safeDivide(double a, double b) {
        if (b == (double) 0) {
            return 0;
        }
        return (a / b);
    }

    /**
     * Receives the value emitted by the timer, which is 0 for the single tick startTimer
     * schedules.
     */
    public interface TickListener {
        void onTick(long tick);
    }
}
