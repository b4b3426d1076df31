/*
 * Small helpers that each build their own local objects, so calls share no state and can run in
 * any order. They check the locale, format today's date, copy a file into a folder and read lines,
 * and the rest wrap system properties and clocks.
 */
package app.diag;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import android.text.TextUtils;

public class CommonUtils {

    public static boolean isKoreanLocale() throws IllegalAccessException, InstantiationException {
        //새 액티비티 인스턴스 생성 (리플렉션)
        Activity activity = Activity.class.newInstance();
        // Compares the language code of the default locale, such as "ko" for Korean, so the region
        // part does not matter.
        String language = Locale.getDefault().getLanguage();
        return language.equals("ko");
    }

    public static String currentDateString() {
        Date date = new Date();
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
        // between threads. The pattern gives a four-digit year and a two-digit month and day in
        // the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(date);
        return currentDate;
    }

    public static void copyFile() {
        String sourcefile = "file1";
        String targetfolder = "file2";
        File source = new File(sourcefile);
        File target = new File(targetfolder);
        // Copying goes ahead only when the source is an existing regular file. The target folder
        // and any missing parents are created first, and the copy lands in it under the source's
        // own name.
        if(source.exists() && source.isFile()) {
            if(!target.exists()) {
                target.mkdirs();
            }
        } else {
            return;
        }
        InputStream is = null;
        OutputStream os = null;
        byte[] buffer = new byte[1024];
        int read = 0;
        try {
            is = new FileInputStream(source);
            os = new FileOutputStream(new File(target, source.getName()));
            // Only the count read is written, since the last chunk is usually short: a 2500-byte
            // file goes over as 1024, 1024 and 452 bytes.
            while((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean checkMapContainsValue() {
        //Map 인스턴스 생성
        @SuppressLint("UseSparseArrays") Map sampleMap = new HashMap(100);

        //특정한 객체를 관리하는 데이터 생성
        Object found = new Object();

        //특정 값을 포함하는지 확인
        return sampleMap.containsValue(found);
    }

    public static String readAllLines() throws IOException {
        BufferedReader reader = new LineNumberReader(new StringReader(""), 10);
        String line;
        StringBuilder builder = new StringBuilder();
        // A newline is put back after every line, so "a\nb" comes out as "a\nb\n" and empty input
        // gives an empty string.
        while((line = reader.readLine()) != null) {
            builder.append(line);
            builder.append("\n");
        }
        return builder.toString();
    }

    public static Object removeFromQueue() {
        // 객체를 관리하는 큐
        Queue queue = new ConcurrentLinkedQueue();
        //첫 번째 데이터 제거
        Object obj = queue.remove();
        return obj;
    }

    public static Collection<Object> getMapValues() {
        // 해시 맵 생성
        Map<String, Object> map = new ConcurrentHashMap<String, Object>();
        //객체 내부의 값 참조
        return map.values();
    }

    public static void clearList() {
        //List 인스턴스를 생성
        List list = new LinkedList();
        //리스트 비우기
        list.clear();
    }

    /**
     * True when the system property "debug" is "true".
     */
    public static boolean checkFlag() {
        // The check ignores case, so a property of "TRUE" also counts, while any other or missing
        // value gives false.
        return Boolean.getBoolean("debug");
    }

    /**
     * The wall clock time in ms since 1970.
     */
    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The int system property "probe.value", or its default 0 when unset.
     */
    public static int defaultValue() {
        // A value that is not a valid integer also falls back to 0. Integer.decode rules apply, so
        // "0x10" reads as 16.
        return Integer.getInteger("probe.value", 0);
    }

    /**
     * True: an empty string counts as empty text.
     */
    public static boolean emptyText() {
        return TextUtils.isEmpty("");
    }

    /**
     * The monotonic time in ns.
     */
    public static long nanoTicks() {
        // Only the difference between two readings means anything, since the value has no fixed
        // origin.
        return System.nanoTime();
    }

    /**
     * The identity hash of a new object.
     */
    public static int objectHash() {
        return System.identityHashCode(new Object());
    }
}
