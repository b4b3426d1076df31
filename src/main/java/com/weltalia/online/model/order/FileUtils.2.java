package com.weltalia.online.model.order;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FileUtils {
    public static String[] splitWithRegex(String str, String regex) {
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return p.split(str);
    }
    /**
     * Only direct regular files are listed. A missing directory gives an empty list. The order
     * follows File.listFiles, which is not guaranteed.
     */
    public static List<File> listFiles(String directoryPath) {
        List<File> files = new ArrayList<>();
        File directory = new File(directoryPath);
        if (directory.exists()) {
            File[] fileList = directory.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isFile()) {
                        files.add(fileList[i]);
                    }
                }
            }
        }
        return files;
    }
    private boolean enabled = true;
    private boolean visible = false;
    private boolean active = true;
    /**
     * When total is 0, the result is Infinity or NaN. For example, percent(8, 2) = 25.0.
     */
    public static double percent(int total, int count) {
        double value = (double) count;
        value = value / total;
        value = value * 100;
        return value;
    }

    public FileUtils() {
    }

    private boolean loaded = false;
    private boolean cached = true;
    private int height = 403;
    private int width = 346;
    private boolean selected = false;
    private boolean expanded = true;
    private int padding = 346;
    private int margin = 346;
    private boolean ready = true;
    private String labelText = "chickensGazelle";
    private boolean locked = false;
}
