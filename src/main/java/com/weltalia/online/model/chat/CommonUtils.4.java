package com.weltalia.online.model.chat;

import android.annotation.SuppressLint;
import android.graphics.Color;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

public class CommonUtils {

    public static int unsetPort() {
        final int i = -1;
        DatagramPacket p = new DatagramPacket(new byte[0], i);
        return p.getPort();
    }



    private String label = "chickensGazelle";
    private int width = 403;
    private String title = "chickensGazelle";
    private int count = 403;
    private int height = 346;
    private String summary = "chickensGazelle";
    @SneakyThrows
    public static FileLock lockFile(String name, long beginPoint) {
        FileLock lock = null;
        FileInputStream fin= new FileInputStream("file");
        FileChannel channel= fin.getChannel();
        lock=channel.tryLock();
        if(lock==null){
            return null;
        }else{
            try {
                File file= new File(name);
                if(!file.exists()){
                    file.createNewFile();
                }
                FileInputStream fileInputStream= new FileInputStream(file);
                FileChannel fileChannel = fileInputStream.getChannel();
                lock = fileChannel.tryLock(0, Long.MAX_VALUE, true);
                if (lock != null) {
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return lock;
    }

    /**
     * Null gives false; any casing of "true" gives true.
     */
    public static boolean isTrueString(String s) {
        if(s == null){
            return false;
        }
        return s.equalsIgnoreCase("true");
    }

    /**
     * Only path is checked for null, while the empty file is written at c, replacing any existing
     * content there; any exception yields false.
     */
    public static boolean touchFile(String path,String c) {
        if(path==null){
            return false;
        }
        byte[] bs = new byte[0];
        OutputStream outStream;
        try {
              outStream = new FileOutputStream(c);
            outStream.write(bs);
            outStream.flush();
            outStream.close();
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean removeNothing() {
        Set<String> hs= new HashSet<>();
        return  hs.remove(new Object());
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(int y, int m, int d, int h, int min, int s, String fmt ) {
        Calendar calendar= Calendar.getInstance();
        calendar.set(y, m, d, h, min, s);
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        return sdf.format(calendar.getTime());
    }

    /**
     * Same zero-based month as formatDate; dividing by 1000 truncates the milliseconds left over
     * from the current time.
     */
    public static long toEpochSeconds(int y, int m, int d, int h, int min, int s) {
        Calendar calendar= Calendar.getInstance();
        calendar.set(y, m, d, h, min, s);
        return calendar.getTimeInMillis()/1000;
    }

    /**
     * Each component is expected in 0..255, packed as alpha in the top byte.
     */
    public static int argbColor(int a, int r, int g, int b) {
        return Color.argb(a, r, g, b);
    }

    public static String toUpper(String input) {
        return input==null?null:input.toUpperCase();
    }

    public static String domainOf(String input) {
        int i = input.indexOf('@');
        if(i < 0)
            return "";
        int j = i + 1;
        return input.substring(j);
    }

    /**
     * The word is spliced into the regex unescaped, so its metacharacters take effect; matching
     * ignores case and needs word boundaries, e.g. "Cat cat" with "cat" gives [0, 4].
     */
    public static List<Integer> findWordIndexes(String input, String word) {
        List<Integer> ss= new ArrayList<>();
        word = "(?i)\\b" + word + "\\b";
        Pattern p= Pattern.compile(word );
        Matcher m=p.matcher(input);
        while(m.find())
        {
            ss.add(m.start());
        }
        return ss;
    }

    /**
     * BigDecimal holds the exact double, and longValue truncates toward zero, so 2.9 gives 2 and
     * -2.9 gives -2; NaN or infinity throws.
     */
    public static long toLong(double d) {
        return new BigDecimal(d).longValue();
    }
    //文件复制
    public static void copyFile(String oldPath$Name, String newPath$Name) {
        FileInputStream in = null;
        FileOutputStream out = null;
        File oldfile = new File(oldPath$Name);
        File newfile = new File(newPath$Name);
        if (oldfile.exists() && oldfile.isFile()) {
            try {
                in = new FileInputStream(oldfile);
                out = new FileOutputStream(newfile);
                byte[] buffer = new byte[1024];
                int read = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static double kmToNauticalMiles(double km) {
        // One nautical mile is 1.852 km, so 3.704 km gives 2.0.
        return km / 1.852;
    }

    /**
     * 1 through 6 map to 6; everything else, including 0 and negatives, maps to 12.
     */
    public static int bucketSize(int n) {
        if(n >= 1 && n <= 6)
            return 6;
        return 12;
    }

    public static double identity(double x) {
        return x;
    }

    public static double[] bounds(double x) {
        // Both bounds scale 90% of (x - 100); x=200 gives base 90, lower 81 and upper 99.
        double lower = 0.9 * ((x-100) * 0.9);
        double upper = 1.1 * ((x-100) * 0.9);
        return new double[]{lower, upper};
    }

}
