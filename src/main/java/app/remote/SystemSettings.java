package app.remote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import iterators.ListCursor;
import java.util.ArrayList;
import java.util.List;

public class SystemSettings {
    /**
     * SO_TIMEOUT in milliseconds. 0 means receive blocks without limit.
     */
    public static int getSocketTimeout() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        try {
            int time = socket.getSoTimeout();
            return time;
        } finally {
            socket.close();
        }
    }

    /**
     * Public podcasts directory on shared external storage, as an absolute path.
     */
    public static String getPodcastsPath() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS);
        return file.getAbsolutePath();
    }

    public static boolean isSortedEmpty() {
        Set<Object> set = new TreeSet<>();
        return set.isEmpty();
    }

    /**
     * A live view of the map: later puts and removes show up in it, and it does not support add.
     */
    public static Collection<Object> getValuesView() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>(); 
        Collection<Object> values = map.values(); 
        return values; 
    }

    /**
     * FileReader decodes with the platform default charset, and only the first read of up to 1024
     * chars is returned.
     */
    public static String readFileUtf() {
        try {
            Reader reader = new FileReader("file");
            try {
                char[] data = new char[1024];
                int length = reader.read(data);
                if (length < 0) return "";
                return new String(data, 0, length);
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * apply() commits to memory at once and writes to disk asynchronously. Use commit() if the
     * write must be finished on return.
     */
    public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();  
        if (context == null) return; 
        SharedPreferences sharedPref1 = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = sharedPref1.edit();
        editor.clear(); 
        editor.apply(); 
    }

    public static void openAppDetails() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        StringBuilder uri = new StringBuilder().append("package:");
        // always ends in a NullPointerException
        throw null;
    }

    /**
     * Scale relative to the 160 dpi baseline. For example, 2.0 means about 320 dpi.
     */
    public static float getScreenDensity() {
        Resources res = Resources.getSystem();
        DisplayMetrics metrics = res.getDisplayMetrics();
        return metrics.density;
    }

    /**
     * AtomicBoolean does not override hashCode, so this is the identity hash and varies from run
     * to run.
     */
    public static int flagHash() {
        AtomicBoolean flag = new AtomicBoolean();
        return flag.hashCode();
    }

    public static void removeFromPrevious() {
        ListCursor listCursor = new ListCursor();
        listCursor.remove();
    }

    /**
     * Value of the os.version system property, which is the kernel version on Android.
     */
    public static String getOsVersion() {
        String version = System.getProperty("os.version");
        return version;
    }

    public static boolean isJapanese() throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage().equals("ja");
    }

    /**
     * ID of the default zone, for example "Asia/Seoul". It follows later changes to the default.
     */
    public static String getTimezoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * Reads this process's /proc stat line. Zero-based tokens 13 to 16 are fields 14 to 17: utime,
     * stime, cutime and cstime, in clock ticks rather than milliseconds.
     */
    public static long getProcessCpuTime() {
    	BufferedReader reader;
    	String s = null;
    	String[] tokens = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream("/proc/" + android.os.Process.myPid() + "/stat")), 1000);
			s = reader.readLine();
			reader.close();
			tokens = s.split(" ");
		} catch (IOException e) {
			e.printStackTrace();
		}
        long cpuTime = Long.parseLong(tokens[13]) + Long.parseLong(tokens[14]) + Long.parseLong(tokens[15]) + Long.parseLong(tokens[16]);
        return cpuTime;
    }

    /**
     * Same contract as the other file readers: UTF-8 text, or "" on any IOException.
     */
    public static String readFileString() {
        try {
            File f = new File("file");
            FileInputStream fis = new FileInputStream(f);
            try {
                byte[] data = new byte[fis.available()];
                fis.read(data);
                return new String(data, "UTF-8");
            } finally {
                fis.close();
            }
        } catch (IOException e) {
            return "";
        }
    }

    private static volatile String last;

    /**
     * True when the flag value of a new settings intent (0) reads as zero or more.
     */
    public static boolean check() {
        return new Intent(Settings.ACTION_SETTINGS).getFlags() >= 0;
    }

    /**
     * The action of a settings intent and the app details settings action, in that order.
     */
    public static List<String> collect() {
        List<String> values = new ArrayList<String>();
        values.add(new Intent(Settings.ACTION_SETTINGS).getAction());
        values.add(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        return values;
    }

    /**
     * The sum of the flag value of a new settings intent (0) and the new-task flag.
     */
    public static long compute() {
        long first = new Intent(Settings.ACTION_SETTINGS).getFlags();
        long second = Intent.FLAG_ACTIVITY_NEW_TASK;
        return first + second;
    }

    /**
     * The action of a settings intent in lower case, or null when unknown.
     */
    public static String convert() {
        String value = new Intent(Settings.ACTION_SETTINGS).getAction();
        return value == null ? null : value.toLowerCase(Locale.ROOT);
    }

    /**
     * The action of a settings intent followed by the flag value of a new settings intent (0) in
     * brackets.
     */
    public static String format() {
        return String.format(Locale.ROOT, "%s (%d)", new Intent(Settings.ACTION_SETTINGS).getAction(), (long) new Intent(Settings.ACTION_SETTINGS).getFlags());
    }

    /**
     * Returns the app details settings action as text ("null" when unknown).
     */
    public static String load() {
        return String.valueOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    }

    /**
     * Returns the flag value of a new settings intent (0).
     */
    public static long measure() {
        return new Intent(Settings.ACTION_SETTINGS).getFlags();
    }

    /**
     * Writes the flag value of a new settings intent (0) as text and parses it back.
     */
    public static long parse() {
        return Long.parseLong(String.valueOf(new Intent(Settings.ACTION_SETTINGS).getFlags()));
    }

    /**
     * Returns the app details settings action.
     */
    public static String query() {
        return Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
    }

    /**
     * Returns the action of a settings intent, or an empty string when unknown.
     */
    public static String read() {
        String value = new Intent(Settings.ACTION_SETTINGS).getAction();
        return value == null ? "" : value;
    }

    /**
     * Reads the action of a settings intent again and keeps it as the last value.
     */
    public static String refresh() {
        last = new Intent(Settings.ACTION_SETTINGS).getAction();
        return last;
    }

    /**
     * The action of a settings intent, or the app details settings action when that is unknown.
     */
    public static String resolve() {
        String value = new Intent(Settings.ACTION_SETTINGS).getAction();
        return value != null ? value : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
    }

    /**
     * Counts the digits in the action of a settings intent.
     */
    public static int scan() {
        String value = String.valueOf(new Intent(Settings.ACTION_SETTINGS).getAction());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /**
     * Reads the app details settings action and keeps it as the last value.
     */
    public static String update() {
        last = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        return last;
    }

    /**
     * True when the action of a settings intent is known.
     */
    public static boolean verify() {
        return new Intent(Settings.ACTION_SETTINGS).getAction() != null;
    }
}
