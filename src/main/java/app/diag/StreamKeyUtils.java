package app.diag;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarInputStream;

import javax.crypto.KeyGenerator;

public class StreamKeyUtils {

    public static void closeFileInput() throws FileNotFoundException {
        //파일 내용 불러오기
        InputStream fis = new FileInputStream("file");
        //리소스 제거
        try {
            // Closing right after opening only checks that the file can be opened. A missing file
            // throws FileNotFoundException before this.
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void closeJarStream() throws IOException {
        // zip 항목을 읽기 위해 jar input stream 생성
        JarInputStream jis = new JarInputStream(new FileInputStream("file"));
        //리소스 제거
        try {
            jis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Key generateDesKey() throws NoSuchAlgorithmException {
        // DES 방식 키 생성을 위한 객체 생성
        KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");

        //키 생성을 위한 초기화
        keyGenerator.init(56);
        //키 생성
        return keyGenerator.generateKey();
    }

    public static Set<Object> getMapKeySet() {
        //맵 생성
        Map<Object, Object> map = new ConcurrentHashMap<Object, Object>();
        //모든 키 반환
        Set<Object> keys = map.keySet();
        return keys;
    }

    public static int getDayOfMonth() {
        GregorianCalendar calendar = new GregorianCalendar();
        // DAY_OF_MONTH is 1-based, from 1 to at most 31, in the default time zone.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

}
