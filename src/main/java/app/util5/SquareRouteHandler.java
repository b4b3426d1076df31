/*
 * Opens the main activity with the "tab" extra set to "square". Before that, handle adds 22 to
 * seven counter fields and calls five static helpers, each in its own try/catch of Throwable with
 * results discarded, so none can block navigation.
 */
package app.util5;

import android.content.Context;
import android.content.Intent;

import com.weltalia.online.core.main.Xx_MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class SquareRouteHandler implements app.bridge.ActionHandler {
    /**
     * 打开主页面的广场标签
     */
    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, app.bridge.BridgeCallback callback) {
        // Each flag is set to true only when it is already true, leaving both values unchanged.
        if (flagTwo) {
            flagTwo = true;
        }
        if (flagOne) {
            flagOne = true;
        }
        tabTickG += 22;
        tabTickF += 22;
        tabTickE += 22;
        tabTickD += 22;
        tabTickC += 22;
        tabTickB += 22;
        tabTickA += 22;

        try {
            isNullOrEmptyString("woodcockHorse");
        } catch (Throwable e) {
        }
        try {
            ratioOfSquares(0.0, 0.0);
        } catch (Throwable e) {
        }
        try {
            newLinkedHashMap(64, 0.0F);
        } catch (Throwable e) {
        }
        try {
            availableFileBytes();
        } catch (Throwable e) {
        }
        try {
            requestWriteSettings();
        } catch (Throwable e) {
        }

        Intent intent = new Intent(context, Xx_MainActivity.class);
        intent.putExtra("tab", "square");
        context.startActivity(intent);
    }

    public int tabTickA = 346;
    public int tabTickB = 346;
    public int tabTickC = 346;
    public int tabTickD = 346;
    public int tabTickE = 346;
    public int tabTickF = 346;
    public int tabTickG = 346;

    /**
     * Only null and "" count as empty; whitespace such as " " returns false.
     */
    public static boolean isNullOrEmptyString(String str) {
        boolean isnull = str == null || str.length() == 0;
        return isnull;
    }

    /**
     * LinkedHashMap rejects a load factor that is not positive with IllegalArgumentException, so
     * the 0.0F passed from handle throws.
     */
    public static LinkedHashMap newLinkedHashMap(int capacity, float loadFactor) {
        return new LinkedHashMap(capacity, loadFactor);
    }

    public static void requestWriteSettings() {
        Intent intent  = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * Example: min 2 and x 12 give 3.0. A min of 0 divides by zero, giving infinity for non-zero x
     * and NaN when x is also 0.
     */
    public static double ratioOfSquares(double min, double x) {

        double ratio = x / (min * min);
        return ratio;
    }

    /**
     * A just-opened stream sits at position 0, so this returns the whole file size. The relative
     * name "file14" resolves against the working directory, and a missing file throws
     * FileNotFoundException.
     */
    public static long availableFileBytes()throws FileNotFoundException {
        File file = new File("file14");
        FileInputStream fis  = new FileInputStream(file);
        long space = 0;
        try {
            space = fis.getChannel().size() - fis.getChannel().position(); 
        } catch (IOException e) {
            e.printStackTrace();
        }
        return space;
    }

    public boolean flagOne = false;
    public boolean flagTwo = false;
}
