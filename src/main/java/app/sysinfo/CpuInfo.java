package app.sysinfo;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelriren.chat.base.BaseApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Currency;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class CpuInfo {

    public static boolean clearConcurrentQueue() {
        ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<String>();
        queue.add("a");
        queue.clear();
        return queue.isEmpty();
    }

    /**
     * Symbol of the default locale's currency; the locale needs a country, or getInstance throws.
     */
    public static String getCurrencySymbolName() {
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }

    public static String getEmptyUtf8String() throws Exception {
        return new String(new byte[0], "UTF-8");
    }

    /**
     * False: a new flag starts unset.
     */
    public static boolean isAtomicFlagSet() {
        return new AtomicBoolean().get();
    }

    public static boolean isEnglishLocale() {
        return "en".equals(Locale.getDefault().getLanguage());
    }

    /**
     * The intent for this app's "modify system settings" screen, built for the caller to start;
     * nothing is started here.
     */
    public static Intent openManageWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + BaseApplication.getAppContext().getPackageName()));
        return intent;
    }

    /**
     * The "Features" (ARM) or "flags" (x86) line of /proc/cpuinfo, without its label; null when
     * there is none.
     */
    public static String readCpuFeatures() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Features") || line.startsWith("flags")) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
            return null;
        } finally {
            reader.close();
        }
    }

    /**
     * /proc/cpuinfo as text.
     */
    public static String readFileText() throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }
}
