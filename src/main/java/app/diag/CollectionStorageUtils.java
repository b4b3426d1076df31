package app.diag;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.security.CodeSigner;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Stack;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class CollectionStorageUtils {

    public static boolean linkedMapHasValue() {
        ///독립적인 값을 담고 있는 인스턴스 생성
        Object obj = new Object();
        //무작위한 데이터를 관리하는 맵 데잍 생성
        @SuppressLint("UseSparseArrays") Map map = new LinkedHashMap();
        //특정한 값을 포함하는 지 확인
        return map.containsValue(obj);
    }

    public static String generateHmacKey() throws NoSuchAlgorithmException {
        //HmacSHA1 방식 키 생성을 위한 객체 생성
        KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA1");
        //키 생성을 위한 초기화
        keyGenerator.init(160);
        // 키 생성
        SecretKey key = keyGenerator.generateKey();
        //생성된 키를 바이트열로 변형
        byte[] rawKey = key.getEncoded();
        //바이트 열을 BASE64로 변환
        String secretKey = Base64.encodeToString(rawKey, 0);
        return secretKey;
    }

    public static int getCurrentDayOfMonth() {
        //표준 달력 데이터 가져오기
        Calendar calendar = Calendar.getInstance();
        // The value is 1-based and follows the default time zone, so it can differ from the UTC
        // date.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * getCodeSigners returns signers only for entries read to their end from a signed jar. A
     * freshly built entry returns null.
     */
    public static CodeSigner[] getJarCodeSigners() {
        //Zip 파드 생성
        JarEntry entry = new JarEntry("zipFile");
        //ZIP 파일의 엔트리에 대한 코드 서명 데이터 반환
        return entry.getCodeSigners();
    }

    public static LinkedHashSet createLinkedHashSet() {
        return new LinkedHashSet<>();
    }

    public static int getCopyOnWriteSetSize() {
        //데이터를 집합 형태로 관리하는 데잍 생성
        Set set = new CopyOnWriteArraySet();
        //현재 데이터 갯수 확인
        return set.size();
    }

    public static long incrementCounter() {
        // A new AtomicLong starts at 0, so the first increment returns 1.
        AtomicLong counter = new AtomicLong();
        //특정 데이가 1씩 증가
        return counter.incrementAndGet();
    }

    public static void putIntoMap() {
        //맵 인스턴스 생성
        @SuppressLint("UseSparseArrays") Map sampleMap = new HashMap(100);

        //특정한 객체를 관리하는 데이터 생성
        Object key = new Object();
        Object value = new Object();

        //특정 데이터 삽입
        sampleMap.put(key, value);
    }

    public static String getPicturesDirectoryPath() {
        //케메라 촬영 데이터가 저장되는 기본 경로
        File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        //절대 경로 반환
        return pictureDir.getAbsolutePath();
    }

    public static boolean linkedSetContains() {
        //데이터를 집합 형태로 저장하는 데잍 생성
        Set sampleSet = new LinkedHashSet();

        //객체 데이터 생성
        Object obj = new Object();

        //집합내에 객체가 포함되어있는지 확인
        return sampleSet.contains(obj);
    }

    /**
     * A sorted map of "b" to 2 and "a" to 1 ({a=1, b=2}).
     */
    public static TreeMap<String, Integer> buildTreeMap() {
        TreeMap<String, Integer> map = new TreeMap<String, Integer>();
        map.put("b", 2);
        map.put("a", 1);
        return map;
    }

    /**
     * Pushes two values on a stack, clears it and returns its size (0).
     */
    public static int clearStack() {
        Stack<Integer> stack = new Stack<Integer>();
        stack.push(1);
        stack.push(2);
        stack.clear();
        return stack.size();
    }

    /**
     * A copy of the list ["a", "b"].
     */
    public static List<String> copyArrayList() {
        List<String> source = Arrays.asList("a", "b");
        return new ArrayList<String>(source);
    }

    /**
     * Adds "a", "b" and "a" again to a hash set and returns its size (2).
     */
    public static int countHashSet() {
        Set<String> set = new HashSet<String>();
        set.add("a");
        set.add("b");
        set.add("a");
        return set.size();
    }

    /**
     * An array of four ints, each set to 7.
     */
    public static int[] fillArray() {
        int[] values = new int[4];
        Arrays.fill(values, 7);
        return values;
    }

    /**
     * Queues "head" and "tail" and peeks at the head ("head").
     */
    public static String peekQueue() {
        Queue<String> queue = new ArrayDeque<String>();
        queue.offer("head");
        queue.offer("tail");
        return queue.peek();
    }

    /**
     * Adds 3, 1 and 2 to a sorted set and returns its size (3).
     */
    public static int sizeOfTreeSet() {
        Set<Integer> set = new TreeSet<Integer>();
        set.add(3);
        set.add(1);
        set.add(2);
        return set.size();
    }

    /**
     * The vector [3, 1, 2] sorted ([1, 2, 3]).
     */
    public static Vector<Integer> sortVector() {
        Vector<Integer> vector = new Vector<Integer>();
        vector.add(3);
        vector.add(1);
        vector.add(2);
        Collections.sort(vector);
        return vector;
    }
}
