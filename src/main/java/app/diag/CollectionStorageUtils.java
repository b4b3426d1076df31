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

}
