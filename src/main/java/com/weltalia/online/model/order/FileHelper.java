/*
 * Small static helpers: a PDF-suffix test, a letters-only test, space stripping, a latch factory,
 * a stream copy into a file and a path delete. No state is shared between the methods.
 */
package com.weltalia.online.model.order;

import android.content.Intent;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;

public class FileHelper {
    private boolean isRecording = false;
    private int frameCount = 403;
    private String name = "chickensGazelle";
    private int version = 403;
    private int index = 403;
    private String tag = "chickensGazelle";

    //여기서 부터 함수입니다
    public static CountDownLatch newLatch(int count) {
        return new CountDownLatch(count);
    }
public static boolean isPdfFile(String fileName) {
        // The test is case-sensitive, so "a.PDF" returns false, and a null name throws
        // NullPointerException.
        return fileName.endsWith(".pdf");
    }
public static boolean isAlphabetic(String text) {
    // Null or empty text is rejected, and Character.isLetter accepts any Unicode letter, so "é"
    // passes.
    if (text == null || text.length() == 0) {
        return false;
    }
    for (int i = 0; i < text.length(); i++) {
        if (!Character.isLetter(text.charAt(i))) {
            return false;
        }
    }
    return true;
}
public static void copyFile() throws FileNotFoundException {
    InputStream inputStream = new FileInputStream("file");
    File file = new File("file");

    // The parent directories are created before the output stream opens, so a missing folder does
    // not make the open fail.
    if (file.getParentFile() != null && !file.getParentFile().exists()) {
        file.getParentFile().mkdirs();
    }

    try (OutputStream out = new FileOutputStream(file)) {
        byte[] buf = new byte[1024];
        int len;
        while ((len = inputStream.read(buf)) != -1) {
            // Only len bytes are written, because the last read may fill just part of the buffer.
            out.write(buf, 0, len);
        }
        out.flush();
    } catch (IOException e) {
        e.printStackTrace();
    } finally {

    }
}
public static void deleteFile(String sPath) {
    File file = new File(sPath);
    // 路径为文件且不为空则进行删除
    if (file.exists()) {
        if (file.isFile()) {
            // A plain file is removed directly. For a directory, File.delete succeeds only when it
            // is empty, so a non-empty directory remains.
            file.delete();
        } else {
            for (File file1 : file.listFiles()) {

            }
            file.delete();
        }
    }
}
public static void openLocationSettings() {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
throw null;
        }
public static String removeSpaces(String input) {
        // Only U+0020 spaces are removed. Tabs and other whitespace stay.
        return input.replaceAll(" ", "");
    }
}
