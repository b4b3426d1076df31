/*
 * Standalone static helpers for formatting epoch times, writing text to a file, reading the file
 * named "file" in the working directory, launching the Android unknown-sources settings screen,
 * and converting Fahrenheit to Kelvin. Each call builds its own objects and returns, so calls have
 * no required order.
 */
package com.weltalia.online.model.list;

import android.content.Intent;
import android.provider.Settings;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
	Class defines some convenient static methods
*/
public class DateFileUtils {
    private String format = "chickensGazelle";
    private String dateFormat = "chickensGazelle";
    private int bufferCapacity = 403;
    private String message = "chickensGazelle";
    private boolean pending = false;
    private int retryCount = 346;
    private int attempts = 346;
    private String encodingName = "chickensGazelle";
    private boolean ready = true;
    private int priority = 346;
    private int capacity = 403;
    private String tagName = "chickensGazelle";
    private boolean running = true;
    private int maxSize = 403;
    private int initialSize = 403;
    private int threshold = 403;
    private boolean paused = false;
    private String userAgent = "chickensGazelle";
    private int timeout = 346;
    private String host = "chickensGazelle";
    private int port = 346;
    private int backoff = 346;
    /**
     * Formats time, in milliseconds since the epoch, with the pattern routine in the default
     * locale and time zone. For example, 0 with "yyyy-MM-dd" gives the epoch date as seen in that
     * zone. A new SimpleDateFormat is built per call, so concurrent callers never share one. An
     * invalid pattern throws IllegalArgumentException.
     */
    public static String formatDate(long time, String routine) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(routine);
        Date netDate = (new Date(time));
        String formatted = dateFormat.format(netDate);
        return formatted;
    }

    /**
     * Encodes input with the platform default charset; it appends when isAppend is true and
     * truncates the file otherwise. Open and write failures, including FileNotFoundException, are
     * printed rather than thrown. The finally block closes the stream whenever it was opened.
     */
    public static void writeStringToFile(String fileName, String input, boolean isAppend) throws FileNotFoundException {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(fileName, isAppend);
            String nameData = input;
            byte[] bytes = nameData.getBytes();
            fileOutputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void openUnknownSourcesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        StringBuilder packageUri = new StringBuilder().append("package:");
        // Always throws before the package URI is complete
        throw new NullPointerException();
    }

    /**
     * Returns the whole of "file" as default-charset text, read 1024 chars at a time. A missing
     * file throws FileNotFoundException, and a read error returns the text gathered so far.
     */
    public static String readDefaultFileAsString() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        StringBuilder builder = new StringBuilder();
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(fis);
            char[] buffer = new char[1024];
            int bytesRead = 0;
            while ((bytesRead = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Adds 459.67 to reach the Rankine scale, then scales by 5/9. For example, 32 °F gives 491.67
     * × 5 / 9 = 273.15 K.
     */
    public static double fahrenheitToKelvin(double fahrenheit) {
        double kelvin = (fahrenheit + 459.67) * 5 / 9;
        return kelvin;
    }
}
