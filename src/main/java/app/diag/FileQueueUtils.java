package app.diag;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.zip.ZipEntry;

import javax.crypto.KeyGenerator;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.concurrent.ArrayBlockingQueue;

public class FileQueueUtils {

    public static boolean offerToQueue() {
        //객체를 관리하는 큐
        Queue queue = new ConcurrentLinkedQueue();
        //특정한 객체를 담는 데이터 생성
        Object obj = new Object();
        return queue.offer(obj);
    }

    public static int getSetSize() {
        //데이터를 집합 형태로 관리하는 데잍 생성
        Set set = new CopyOnWriteArraySet();
        //현재 데이터 갯수 확인
        return set.size();
    }

    public static boolean testLastBit() {
        BitSet set = new BitSet();
        return set.length() > 0 && set.get(set.length() - 1);
    }

    public static String readFileToString() {
        final String filePath = "file";
        File file = new File(filePath);

        if(!file.exists()) {
            // A missing file gives null while an empty file gives "", so callers must tell the two
            // apart.
            return null;
        }

        Reader reader = null;
        int read = 0;
        char[] buffer = new char[1024];
        StringBuilder builder = new StringBuilder();

        try {
            reader = new FileReader(file);
            // Text is read in 1024-char chunks, and only the chars read are appended.
            while ((read = reader.read(buffer)) != -1) {
                //StringBuilder에 내용 저장
                builder.append(buffer, 0, read);
            }
        } catch(IOException e) {
            // On a read error the text read so far is returned, not null.
            e.printStackTrace();
        }

        return builder.toString();
    }

    public static boolean isLinkedListEmpty() {
        LinkedList<File> list = new LinkedList<File>();
        return list.size()==0;
    }

    public static float getDisplayDensity() {
        //화면의 밀도비 확인
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.density;
    }

    /**
     * A newly built entry has no known compressed size, so this returns -1.
     */
    public static long getEntryCompressedSize() {
        //Zip 파드 생성
        JarEntry entry = new JarEntry("zipFile");
        //ZIP 파일의 엔트리를 압축했을 때의 크기 반환
        return entry.getCompressedSize();
    }

    public static boolean containsAllInSet() {
        //데이터를 집합 형태로 관리하는 데잍 생성
        Set sampleSet = new CopyOnWriteArraySet();
        //특정한 집합 생성
        Set oltherSet = new HashSet();
        //집합을 구성하는 요소들이 다른 집합에 존재하는지 확인
        return sampleSet.containsAll(oltherSet);
    }

    public static Object[] getHashMapKeysArray() {
        //해시 맵 생성
        Map<String, Object> map = new HashMap<String, Object>(100);
        //모든 키를 집합 데이터로 변환
        Object[] keys = map.keySet().toArray();
        return keys;
    }

    public static long getZipEntrySize() {
        //Zip 파일 내의 특정 엔트리의 압축된 크기
        ZipEntry entry = new JarEntry("zipFile");
        return entry.getCompressedSize();
    }

    public static Key generateAesKey() throws NoSuchAlgorithmException {
        //AES 방식 키 생성을 위한 객체 생성
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        //키 생성을 위한 초키화
        keyGenerator.init(128);
        // 키 생성
        return keyGenerator.generateKey();
    }

    public static boolean linkedSetHasElement() {
        //데이터를 집합 형태로 관리하는 데잍 생성
        Set sampleSet = new LinkedHashSet();
        //객체 데이터 생성
        Object obj = new Object();

        //집합내에 객체가 포함되어있는지 확인
        return sampleSet.contains(obj);
    }

    /**
     * The length in bytes of "probe.tmp" in the temp folder (0 when missing).
     */
    public static long fileLength() {
        return new File(System.getProperty("java.io.tmpdir", "/"), "probe.tmp").length();
    }

    /**
     * The last part of the path "/data/local/tmp/probe.txt" ("probe.txt").
     */
    public static String fileNameOf() {
        return new File("/data/local/tmp/probe.txt").getName();
    }

    /**
     * The number of entries in the temp folder, 0 when it cannot be listed.
     */
    public static int listDirectory() {
        String[] names = new File(System.getProperty("java.io.tmpdir", "/")).list();
        return names == null ? 0 : names.length;
    }

    /**
     * Offers "item" to a new queue and returns whether it was taken (true).
     */
    public static boolean offerQueue() {
        Queue<String> queue = new LinkedList<String>();
        return queue.offer("item");
    }

    /**
     * Queues "item" and takes it out again.
     */
    public static String pollQueue() {
        Queue<String> queue = new ConcurrentLinkedQueue<String>();
        queue.offer("item");
        return queue.poll();
    }

    /**
     * Queues two items in an eight-slot queue and returns its size (2).
     */
    public static int queueSize() {
        Queue<Integer> queue = new ArrayBlockingQueue<Integer>(8);
        queue.offer(1);
        queue.offer(2);
        return queue.size();
    }

    /**
     * Reads the first line of the text "first\nsecond" ("first").
     */
    public static String readFirstLine() throws IOException {
        BufferedReader reader = new BufferedReader(new StringReader("first\nsecond"));
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }

    /**
     * The temp folder path.
     */
    public static String tempDirPath() {
        return System.getProperty("java.io.tmpdir");
    }
}
