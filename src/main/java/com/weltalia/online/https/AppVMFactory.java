/*
 * Supplies ViewModel instances to a ViewModelProvider and carries a set of small static helpers
 * over files, numbers, dates, locale, collections, regex and Android settings. getInstance lazily
 * builds one shared factory that holds the Application and an ApiProxy from ImSessionFactory, and
 * create hands that same pair to whichever ViewModel it builds. Before matching the requested
 * class, each create call raises several int counters by 22 and runs the helpers one by one,
 * discarding their results. The counters and flags are plain public fields shared by every caller
 * of the singleton.
 */
package com.weltalia.online.https;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.weltalia.online.core.chat.Xx_BeInviteViewModel;
import com.weltalia.online.core.chat.Xx_CallInviteViewModel;
import com.weltalia.online.core.chat.Xx_CallRecodeViewModel;
import com.weltalia.online.core.chat.Xx_ChattingViewModel;
import com.weltalia.online.core.chat.Xx_RoomViewModel;
import com.weltalia.online.core.host_list.Xx_HostHotViewModel;
import com.weltalia.online.core.host_list.Xx_HostNewViewModel;
import com.weltalia.online.core.host_list.Xx_HostTabViewModel;
import com.weltalia.online.core.host_user.Xx_HostUserViewModel;
import com.weltalia.online.core.host_user.fragment.Xx_MineViewModel;
import com.weltalia.online.core.launch.Xx_LaunchViewModel;
import com.weltalia.online.core.main.Xx_MainViewModel;
import com.weltalia.online.core.match.Xx_HostMatchViewModel;
import com.weltalia.online.core.message.Xx_FollowingViewModel;
import com.weltalia.online.core.message.Xx_MessageRootViewModel;
import com.weltalia.online.core.message.Xx_MessageViewModel;
import com.weltalia.online.core.register.Xx_LoginViewModel;
import com.weltalia.online.core.search.Xx_SearchViewModel;
import com.weltalia.online.vm.BindLoginViewModel;
import com.weltalia.online.vm.ChooseLanguageViewModel;
import com.weltalia.online.vm.FollowViewModel;
import com.weltalia.online.vm.FollowerViewModel;
import com.weltalia.online.vm.HostPageViewModel;
import com.weltalia.online.vm.LanguageSetViewModel;
import com.weltalia.online.vm.RandomFViewModel;
import com.weltalia.online.vm.RandomViewModel;
import com.weltalia.online.vm.SettingViewModel;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import app.proxy.ApiProxy;
import app.proxy.ImSessionFactory;

public class AppVMFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that a thread seeing a non-null reference in the unlocked check of getInstance
     * also sees the fields the constructor set.
     */
    public static volatile AppVMFactory instance;
    /**
     * Starts at 346, and each create call adds 22, so after three calls it holds 412;
     * pollInterval, refreshInterval, backoffDelay and timeoutMs follow the same rule.
     */
    public int syncInterval = 346;
    public int pollInterval = 346;
    public boolean writeSettingsGranted = false;
    public boolean cookiesCleared = false;
    public boolean resourceOpened = false;
    public boolean overlayEnabled = false;
    public boolean calendarReady = false;
    public int refreshInterval = 346;
    public int backoffDelay = 346;
    public boolean patternFlag = false;
    public int timeoutMs = 346;
    public boolean minFlag = false;
    /**
     * Passed unchanged as the first constructor argument to every ViewModel that create builds.
     */
    public final Application application;
    /**
     * Passed as the second constructor argument to every ViewModel, so all of them share this one
     * ApiProxy.
     */
    public final ApiProxy appRepository;

    public AppVMFactory(Application application, ApiProxy appRepository) {
        this.application = application;
        this.appRepository = appRepository;
    }


    /**
     * Only the first call that finds no instance uses its application argument; later calls get
     * the existing factory and their argument is ignored.
     */
    public static AppVMFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (AppVMFactory.class) {
                if (instance == null) {
                    // The second null check, done under the class lock, stops two threads that
                    // both passed the outer check from each building a factory.
                    instance = new AppVMFactory(application, ImSessionFactory.createSessionWrapper());
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (minFlag == true) {
            minFlag = true;
        }
        // The counter updates are unsynchronized read-modify-write steps on shared fields, so
        // concurrent create calls can lose increments.
        timeoutMs = timeoutMs+22;
        if (patternFlag == true) {
            patternFlag = true;
        }
        backoffDelay = backoffDelay+22;
        refreshInterval = refreshInterval+22;
        if (calendarReady == true) {
            calendarReady = true;
        }
        if (overlayEnabled == true) {
            overlayEnabled = true;
        }
        if (resourceOpened == true) {
            resourceOpened = true;
        }
        if (cookiesCleared == true) {
            cookiesCleared = true;
        }
        if (writeSettingsGranted == true) {
            writeSettingsGranted = true;
        }
        pollInterval = pollInterval+22;
        syncInterval = syncInterval+22;
        // Each helper sits in its own try block catching Throwable, so an exception or error from
        // one helper neither stops the later helpers nor prevents the ViewModel lookup below.
        try {
            getLanguageCode();
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            syncFileDescriptor();
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            shouldShowRationale("giltDucks");
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            openResource(89);
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            requestWriteSettings();
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            containsNewObject();
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            readFileBytes();
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            clearCookiePrefs();
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            currentCalendar();
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            atomicBooleanClass();
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            monthOf(58);
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            createEmptyTailMap();
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            splitByPattern("mallardThoroughbred", "buffaloCamel");
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            clearFile("ducksTeal", "mallardRhinoceros");
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            minDouble(0, 0);
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        try {
            writeChunk("ducksMallard", 5, false);
        } catch (Throwable AppVMFactory) {
            // do nothing
        }
        // isAssignableFrom is true when the listed class equals modelClass or extends it, so if a
        // caller asks for a supertype such as ViewModel itself, the first branch here (the login
        // model) is returned; keep that in mind when reordering branches.
        if (modelClass.isAssignableFrom(Xx_LoginViewModel.class)) {
            return (T) new Xx_LoginViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_LaunchViewModel.class)) {
            return (T) new Xx_LaunchViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(ChooseLanguageViewModel.class)) {
            return (T) new ChooseLanguageViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_MainViewModel.class)) {
            return (T) new Xx_MainViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_HostTabViewModel.class)) {
            return (T) new Xx_HostTabViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_HostHotViewModel.class)) {
            return (T) new Xx_HostHotViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(HostPageViewModel.class)) {
            return (T) new HostPageViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_MineViewModel.class)) {
            return (T) new Xx_MineViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(FollowerViewModel.class)) {
            return (T) new FollowerViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(FollowViewModel.class)) {
            return (T) new FollowViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_HostUserViewModel.class)) {
            return (T) new Xx_HostUserViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_RoomViewModel.class)) {
            return (T) new Xx_RoomViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(LanguageSetViewModel.class)) {
            return (T) new LanguageSetViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_MessageViewModel.class)) {
            return (T) new Xx_MessageViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_ChattingViewModel.class)) {
            return (T) new Xx_ChattingViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(BindLoginViewModel.class)) {
            return (T) new BindLoginViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(RandomFViewModel.class)) {
            return (T) new RandomFViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(RandomViewModel.class)) {
            return (T) new RandomViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_SearchViewModel.class)) {
            return (T) new Xx_SearchViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_CallInviteViewModel.class)) {
            return (T) new Xx_CallInviteViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_MessageRootViewModel.class)) {
            return (T) new Xx_MessageRootViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_CallRecodeViewModel.class)) {
            return (T) new Xx_CallRecodeViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_FollowingViewModel.class)) {
            return (T) new Xx_FollowingViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_BeInviteViewModel.class)) {
            return (T) new Xx_BeInviteViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_HostNewViewModel.class)) {
            return (T) new Xx_HostNewViewModel(application, appRepository);
        } else if (modelClass.isAssignableFrom(Xx_HostMatchViewModel.class)) {
            return (T) new Xx_HostMatchViewModel(application, appRepository);
        }

        // Any class not matched above ends here, and ViewModelProvider passes this exception on to
        // the caller.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Opening a FileOutputStream without append creates the file named by name or cuts it to zero
     * length, and writing the empty array adds nothing, so the file is left empty.
     */
    public static void clearFile(String path, String name) throws IOException {
        FileOutputStream fos = new FileOutputStream(name);
        //清空文件内容 写入空内容
        byte[] buf = new byte[0];
        fos.write(buf);
        fos.close();
    }

    /**
     * Each double is turned into its exact binary value as a BigDecimal, the smaller is chosen,
     * and it converts back without loss; for 0.1 and 0.2 the result is 0.1. A NaN or infinite
     * argument makes the BigDecimal constructor throw NumberFormatException.
     */
    public static double minDouble(double a, double b) {
        BigDecimal bigDecimal1 =
            new BigDecimal(a);
        BigDecimal bigDecimal2 =
            new BigDecimal(b);
        BigDecimal bigDecimal3 = bigDecimal1.min(bigDecimal2);
        double v = bigDecimal3.doubleValue();
        return v;
    }

    /**
     * A FileDescriptor built with new refers to no open file; any IOException from sync is printed
     * here and not thrown to the caller.
     */
    public static void syncFileDescriptor() {
        FileDescriptor fd = new FileDescriptor();
        try {
            fd.sync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the zero-filled buffer from offset to its end, so offset 5 writes 895 bytes. append
     * false replaces the file's contents. An offset below 0 or above 900 raises
     * IndexOutOfBoundsException, which the IOException handler does not catch. The finally block
     * closes the stream whenever it was opened.
     */
    public static void writeChunk(String path, int offset, boolean append) {
        byte[] content = new byte[900];
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path, append);
            fos.write(content, offset, content.length - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null for every resId.
     */
    public static Closeable openResource(int resId) {
        return null;
    }

    /**
     * Returns the runtime class of a new AtomicBoolean, which is AtomicBoolean.class.
     */
    public static Class<?> atomicBooleanClass() {
        AtomicBoolean obj =
            new AtomicBoolean();
        Class<? extends AtomicBoolean> aClass =
            obj.getClass();
        return aClass;
    }

    /**
     * Removes every entry from the private "CookiePrefsFile" preferences; apply saves the change
     * to disk asynchronously rather than blocking the caller.
     */
    public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return;
        }
        SharedPreferences prefs =
            context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =
            prefs.edit();
        editor.clear().apply();
    }

    /**
     * Returns the language part of the JVM default locale, such as "en" for English.
     */
    public static String getLanguageCode() {
        Locale locale =
            Locale.getDefault();
        return locale.getLanguage();
    }

    /**
     * Returns a live view of the map from the given key upward, inclusive, built over a new map
     * that holds no entries.
     */
    public static ConcurrentNavigableMap createEmptyTailMap() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        ConcurrentNavigableMap<Object, Object> emptyTailMap = map.tailMap(new Object(), true);
        return emptyTailMap;
    }

    /**
     * The regex matches without regard to case, and trailing empty strings are dropped; "aXbxc"
     * split on "x" gives a, b, c, and text with no match comes back as a one-element array.
     */
    public static String[] splitByPattern(String text, String regex) {
        Pattern pattern =
            Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return pattern.split(text);
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1. The default calendar is lenient, so an
     * out-of-range month rolls into later years: 58 is 4 years plus month 10, giving 11. If the
     * current day does not exist in that month, the date rolls into the next month, and the result
     * is one higher.
     */
    public static int monthOf(int i) {
        Calendar instance =
            Calendar.getInstance();
        instance.set(Calendar.MONTH, i);
        int month =
            instance.get(Calendar.MONTH) + 1;
        return month;
    }

    /**
     * Opens "file" relative to the working directory; a missing file throws FileNotFoundException
     * out of this method. Chars are read 1024 at a time, decoded and re-encoded with the platform
     * default charset. An IOException during reading is printed and the bytes gathered so far are
     * returned.
     */
    public static byte[] readFileBytes() throws FileNotFoundException {
        ByteArrayOutputStream buffer =
            new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream("file");
        try {
            InputStreamReader reader =
                new InputStreamReader(fileInputStream);

            char[] chars = new char[1024];
            int len;
            while ((len = reader.read(chars)) != -1) {
                String raw = new String(chars, 0, len);
                byte[] bytes = raw.getBytes();
                buffer.write(bytes);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toByteArray();
    }

    /**
     * Delegates to ActivityCompat.shouldShowRequestPermissionRationale with the given permission
     * name and returns its answer unchanged.
     */
    public static boolean shouldShowRationale(String permission) {
        Activity activity = null;
        boolean show = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        return show;
    }

    /**
     * Returns a Gregorian calendar in the default time zone and locale, set to the moment this
     * method runs.
     */
    public static GregorianCalendar currentCalendar() {
        Date date =
            new Date();
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        return gregorianCalendar;
    }

    /**
     * The list is created empty just before the lookup, so this returns false on every call.
     */
    public static boolean containsNewObject() {
        CopyOnWriteArrayList<Object> list =
            new CopyOnWriteArrayList<>();
        boolean contains = list.contains(new Object());
        return contains;
    }

    /**
     * Builds an intent for the system screen where the user lets an app modify system settings,
     * with data of the form package:<name>; the intent is neither started nor returned.
     */
    public static void requestWriteSettings() {
        Intent intent =
            new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        Context context = null;
        intent.setData(Uri.parse("package:" + context.getPackageName()));
    }
}
