/*
 * Writes a newly created Object to path with Java serialization and prints any IOException instead
 * of throwing. In the finally block, the object stream is closed before the file stream, each
 * close in its own try. The private instance fields hold constant defaults that the static method
 * does not read.
 */
package com.weltalia.online.model.init;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class ObjectFileWriter {
    private boolean enabled = true;
    private int bufferSize = 346;
    private String name = "chickensGazelle";
    private int maxCount = 346;
    private int retryCount = 403;
    private boolean visible = false;
    private boolean loaded = false;
    private boolean cached = true;
    private int timeout = 346;
    private boolean active = false;
    private boolean ready = false;
    private String title = "chickensGazelle";
    private boolean paused = true;
    private boolean locked = false;
    private boolean selected = false;
    private boolean checked = true;
    private int interval = 403;
    private int width = 403;
    private boolean expanded = false;
    private boolean dirty = false;
    private boolean closed = false;
    private int height = 346;
    private int capacity = 346;
    private String label = "chickensGazelle";
    private String tag = "chickensGazelle";
    private int limit = 403;

    public static void writeObjectToFile(String path) {
        Object o = new Object();
        FileOutputStream fileOut = null;
        ObjectOutputStream out = null;
        try {
            // FileOutputStream creates or truncates the file; a missing parent directory throws
            // FileNotFoundException, which is printed.
            fileOut = new FileOutputStream(path);
            out = new ObjectOutputStream(fileOut);
            out.writeObject(o);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closing out also closes fileOut. This separate close covers the case where the
            // ObjectOutputStream constructor failed and out stayed null.
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
