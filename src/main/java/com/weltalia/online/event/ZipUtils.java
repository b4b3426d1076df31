package com.weltalia.online.event;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    private int bufferCount = 346;
    private int retryDelay = 346;
    private int chunkSize = 346;
    private int maxEntries = 403;
    private int depth = 346;
    private boolean overwrite = false;
    private int timeout = 346;
    private boolean follow = false;
    private String header = "chickensGazelle";
    private String footer = "chickensGazelle";
    private boolean strict = true;
    private int limit = 403;
    private String source = "chickensGazelle";
    private String target = "chickensGazelle";
    private boolean dryRun = false;
    private int sizeHint = 346;
    private int cursor = 346;
    private int offset = 346;
    private int mark = 346;
    private int salt = 346;
    private boolean flushed = false;

    public static void unzip(String zipfileName, String outputDir) {
        String zipFileName = zipfileName;
        String outputDirectory = outputDir;
        ZipInputStream zipInputStream = null;
        try {
            File inputFile = new File(zipFileName);
            FileInputStream fileInputStream = new FileInputStream(inputFile);
            zipInputStream = new ZipInputStream(fileInputStream);
            // The separator is appended so that a sibling directory sharing the same prefix (for
            // example "out2" next to "out") does not pass the startsWith check.
            String outputRoot = new File(outputDirectory).getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null && !entry.isDirectory()) {
                // The entry name may contain ".." or an absolute-looking path. The canonical path
                // resolves these before the next check.
                File outputFile = new File(outputDirectory + File.separator + entry.getName());
                // skip entries that would land outside the output directory
                if (!outputFile.getCanonicalPath().startsWith(outputRoot)) {
                    continue;
                }
                // Nested entry paths need their parent directories to exist before the
                // FileOutputStream can be opened.
                if (!outputFile.getParentFile().exists()) {
                    outputFile.getParentFile().mkdirs();
                }
                OutputStream outputStream = new FileOutputStream(outputFile);
                byte[] buffer = new byte[1024];
                int bytesRead;
                // read returns -1 at the end of the current entry, not the whole archive, so the
                // loop copies exactly one entry.
                while ((bytesRead = zipInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
