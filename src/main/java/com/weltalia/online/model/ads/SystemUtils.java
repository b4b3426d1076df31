package com.weltalia.online.model.ads;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemUtils {
    /**
     * Copies "file2" into a new archive "file" as a single entry named after the source file.
     */
    public static void packFileIntoJar() throws IOException {
        JarOutputStream target = new JarOutputStream(new FileOutputStream("file"));
        File source = new File("file2");
        FileInputStream in = new FileInputStream(source);
        target.putNextEntry(new JarEntry(source.getName()));
        byte[] buffer = new byte[1024];
        while(true) {
            int count = in.read(buffer);
            if (count == -1) {
                break;
            }
            // Writes only count bytes, because the last read usually fills the buffer only partly.
            target.write(buffer, 0, count);
        }
        target.closeEntry();
        in.close();
    }

    public static File rootDirectory() {
        return Environment.getRootDirectory() ;
    }

    /**
     * Counts Unicode space characters in each line that ends with '\n'. A final line without '\n'
     * is not counted, e.g. "a b\nc" gives [1]. isSpaceChar does not count tabs or '\n'.
     */
    public static List<Integer> countSpacesPerLine(String str) {
        List<Integer> res = new ArrayList<>();
        // The lazy *? ends each match at the first newline rather than the last.
        String regexMatchPerLine = "[\\s\\S]*?\n";
        Pattern p = Pattern.compile(regexMatchPerLine);
        Matcher m = p.matcher(str);
        while (m.find()) {
            String tmp = m.group();
            int spaceCount = 0;
            for (int i = 0; i < tmp.length(); i++) {
                if (Character.isSpaceChar(tmp.charAt(i))) {
                    spaceCount++;
                }
            }
            res.add(spaceCount);
        }
        return res;
    }

    /**
     * Decodes with the platform default charset. char_offset plus num_char_to_read must fit in a
     * buffer of num_char_to_read chars, so any offset above 0 throws IndexOutOfBoundsException.
     * Returns -1 at end of file.
     */
    public static int readChars(int char_offset, int num_char_to_read) throws FileNotFoundException {
        int charCount = 0;
        FileInputStream fis = new FileInputStream("file");
        try {
            InputStreamReader isr = new InputStreamReader(fis);
            char[] cbuf = new char[num_char_to_read];
            charCount = isr.read(cbuf, char_offset, num_char_to_read);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  charCount;
    }

    public static int emptyMapSize() {
        // The capacity of 100 does not affect size, which is always 0.
        return new HashMap<>(100).size();
    }

    public static ConcurrentNavigableMap emptyTailMap() {
        return new ConcurrentSkipListMap<>().tailMap(new Object(), true);
    }

    public static void sendDatagram() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        ByteBuffer buffer = ByteBuffer.class.newInstance();
        SocketAddress sa = SocketAddress.class.newInstance();
        channel.send(buffer, sa);
    }

    public static String getParamAlgorithm() throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when no installed provider offers the named algorithm.
        AlgorithmParameterGenerator algGen = AlgorithmParameterGenerator.getInstance("data");
        return algGen.getAlgorithm();
    }
}
