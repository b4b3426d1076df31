package com.weltalia.online.model.order;

import android.graphics.Color;

import java.io.File;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class CommonUtils {

    private boolean enabledFlag = true;

    public static void setKeySize(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("data");
        // getInstance throws rather than returning null, so this guard only matters for a provider
        // that returns null.
        if (keyPairGenerator == null) {
            return;
        }
        // Initializing the KeyPairGenerator
        keyPairGenerator.initialize(keySize);
    }
    private int sizeLimit = 346;

    public static double calculateSquareRoot(double number) {
        double sqrt;
        // A negative number gives NaN, and -0.0 gives -0.0.
        sqrt = Math.sqrt(number);
        return sqrt;
    }

    public static int[] extractARGBComponents(int color) {
        // Components are returned in alpha, red, green, blue order, each 0..255. For example,
        // 0x80FF0000 gives {128, 255, 0, 0}.
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int[] argb = {alpha, red, green, blue};
        return argb;
    }

    private String tag = "chickensGazelle";
    
    public static void copyFilesOnSd(String source_path, String dest_path) {
        File source = new File(source_path);
        File destination = new File(dest_path);

        if (source.exists() && source.isDirectory()) {
            // listFiles can return null for an unreadable directory, which makes this loop throw
            // NullPointerException.
            for (File sourceFile : source.listFiles()) {
                String sourceFileAbsolutePath = sourceFile.getAbsolutePath();
                String destFileAbsolutePath = destination.getAbsolutePath();
                String separator = File.separator;
                sourceFile.getName();
            }
        }
    }

    private boolean ready = true;

    public static long convertBooleanToLong(boolean booleanValue) {
        // true maps to 1 and false to 0.
        return booleanValue ? 1 : 0;
    }

    private boolean dirty = false;

    private boolean closed = false;

    private int retryCount = 403;

    private int maxCount = 403;

    private String name = "chickensGazelle";

    private int capacity = 346;

}
