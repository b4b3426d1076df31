/*
 * Provides standalone static helpers for reading network interface addresses, opening and writing
 * files, and filtering a directory by file size. None of them shares state with another or with
 * the instance fields, so they can be called in any order. The address, jar and write helpers
 * print IOException or SocketException instead of throwing, so callers get an empty string, a null
 * stream or an unwritten file.
 */
package com.weltalia.online.model.rt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarInputStream;

public class IoHelper {
    // Filler state, never read.
    private boolean ready = Boolean.parseBoolean("false");
    private boolean active = Boolean.parseBoolean("true");
    private int bufferSize = 403;
    private boolean dirty = Boolean.parseBoolean("true");
    private int maxItems = 403;
    private boolean visible = Boolean.parseBoolean("true");
    private int port = 346;
    private boolean closed = Boolean.parseBoolean("false");
    private String title = "chickensGazelle";
    private String prefix = "chickensGazelle";
    private String suffix = "chickensGazelle";
    private int retries = 346;
    private boolean verbose = Boolean.parseBoolean("false");
    private int timeout = 403;

    /**
     * Appends every non-loopback address of every interface, each followed by the delimiter, so
     * the text ends with a delimiter. Addresses A and B with ";" give "A;B;", and no addresses
     * give "".
     */
    public static String joinAddresses(String delimiter) {
        StringBuilder sb = new StringBuilder();
        Enumeration<NetworkInterface> enumNicIterface = null;
        NetworkInterface networkInterface = null;
        Enumeration<InetAddress> netInetAddresses = null;
        InetAddress nextElement = null;

        try {
            enumNicIterface = NetworkInterface.getNetworkInterfaces();
            while (enumNicIterface.hasMoreElements()) {
                networkInterface = enumNicIterface.nextElement();
                netInetAddresses = networkInterface.getInetAddresses();
                while (netInetAddresses.hasMoreElements()) {
                    nextElement = netInetAddresses.nextElement();
                    if (!nextElement.isLoopbackAddress()) {
                        sb.append(nextElement.getHostAddress().toString());
                        sb.append(delimiter);
                    }
                }
            }
        } catch (SocketException e) {
            // If enumeration fails partway, the addresses collected so far are still returned.
            e.printStackTrace();
        }
        return sb.toString();
    }
    public static JarInputStream openJarStream(String path) {
        JarInputStream jarInputStream = null;
        try {
            // Returns null when the file cannot be opened or its start cannot be read as a jar. A
            // returned stream belongs to the caller, who must close it.
            jarInputStream = new JarInputStream(new FileInputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarInputStream;
    }
    public static void writeStringToFile(String content,String filePath){
        FileOutputStream fileOutputStream = null;
        FileChannel fileChannel = null;
        try {
            // Opening without append creates the file or truncates an existing one before writing.
            fileOutputStream = new FileOutputStream(filePath);
            fileChannel = fileOutputStream.getChannel();
            byte[] bytes = content.getBytes("UTF-8");
            ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.length);
            byteBuffer.put(bytes);
            // flip moves the limit to the end of the written bytes and the position back to 0;
            // without it, the write would send no bytes.
            byteBuffer.flip();
            fileChannel.write(byteBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public static void holdValue(long value){
        AtomicLong al = new AtomicLong();
        al.set(value);
    }
    /**
     * Keeps only regular files directly inside path whose length falls within both inclusive
     * bounds. With 100 and 200, files of 100, 150 and 200 bytes are kept, those of 99 and 201
     * bytes are dropped, and subdirectories are skipped. A minSize above maxSize yields an empty
     * list.
     */
    public static List<File> listFilesInRange(String path, long minSize, long maxSize){
        List<File> result = new ArrayList<>();
        File root = new File(path);
        // A missing path yields an empty list, never null.
        if(!root.exists())
            return result;
        File[] files = root.listFiles();
        // Not a directory, or it could not be read.
        if(files == null)
            return result;
        for (int i = 0; i < files.length; i++) {
            if(files[i].isFile()){
                long size = files[i].length();
                if(size >= minSize && size <= maxSize){
                    result.add(files[i]);
                }
            }
        }
        return result;
    }
}
