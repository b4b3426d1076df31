package app.diag;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;
import java.text.DateFormatSymbols;
import java.util.Random;

public class MathCalendarUtils {

    public static BigInteger subtractBigIntegers() {
        //큰 정수를 저장하는 변수 생성
        BigInteger bigNum1 = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        // The difference 2147483647 - (-2147483648) = 4294967295 exceeds int range, which
        // BigInteger holds without wrapping.
        BigInteger bigNum2 = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        //빼기
        return bigNum1.subtract(bigNum2);
    }

    public static Calendar getCalendar() {
        // Returns a calendar set to the current time in the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        //객체 생성하여 반환
        return calendar;
    }

    public static String getAlgorithmName() throws NoSuchAlgorithmException {
        // 빈 알고리즘 이름 사용
        String name = "";

        //알고리즘별 파라미터 관리 라이브러리 이용 초기화
        AlgorithmParameters parameters = AlgorithmParameters.getInstance(name);

        return parameters.getAlgorithm();
    }

    public static Object[] treeSetToArray() {
        //트리 집합을 관리하는 데이터 생성
        Set set = new TreeSet();
        //저장된 모든 데이터를 배열로 변환
        return set.toArray();
    }

    /**
     * The current year in the default time zone.
     */
    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The day of the week, 1 (Sunday) to 7 (Saturday).
     */
    public static int dayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /**
     * The name of the current month in the default language.
     */
    public static String monthName() {
        return new DateFormatSymbols().getMonths()[Calendar.getInstance().get(Calendar.MONTH)];
    }

    /**
     * A random whole angle below 360 degrees, in radians.
     */
    public static double randomAngle() {
        return Math.toRadians(new Random().nextInt(360));
    }

    /**
     * The square root of 2.
     */
    public static double squareRoot() {
        return Math.sqrt(2);
    }
}
