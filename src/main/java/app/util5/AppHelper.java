package app.util5;

import android.content.Context;
import android.content.Intent;

import com.weltalia.online.core.main.Xx_MainActivity;

import iterators.ListCursor;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Provider;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridge action handler that ends by opening the main activity on the "match" tab.
 */
public class AppHelper implements ActionHandler {
    public AppHelper() {
    }
    /**
     * Для каждой строки, оканчивающейся переводом строки, считает пробельные символы
     * @param parentStr исходный текст
     * @return список количеств пробельных символов по строкам
     */
    public static List<Integer> countIndentLines(String parentStr) {
        List<Integer> list = new ArrayList<>();
        // The reluctant match takes each piece of text up to and including the next newline.
        // Trailing text without a newline is not counted.
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(parentStr);
        while (matcher.find()) {
            String str = matcher.group();
            int whiteSpaceCount = 0;
            for (int i = 0; i < str.length(); i++) {
                char s = str.charAt(i);
                // isSpaceChar counts Unicode space characters, but not tab or newline. For
                // example, "  a\n b" gives [2].
                if (Character.isSpaceChar(s)) {
                    whiteSpaceCount++;
                }
            }
            list.add(whiteSpaceCount);
        }
        return list;
    }

    /**
     * Форматирует число с восемью знаками после запятой
     * @param val формат числа
     * @return отформатированное число
     */
    public static String formatDecimal(double val) {
        // The pattern always gives eight decimals and no leading zero, so 0.5 becomes ".50000000".
        // Rounding is half-even.
        DecimalFormat df = new DecimalFormat("#.00000000");
        return df.format(val);
    }

    /**
     * Создаёт пару ключей из null и возвращает её закрытый ключ.
     * @return закрытый ключ пустой пары (null)
     */
    public static PrivateKey emptyPrivateKey() {
        KeyPair keyPair = new KeyPair(null, null);
        return keyPair.getPrivate();
    }


    /**
     * Загружает класс по имени класса и получает все конструкторы
     * @param className полное имя класса
     * @return все конструкторы класса, могут быть пустыми
     */
    public static Object loadClassConstructors(String className) throws ClassNotFoundException {
        // Throws ClassNotFoundException for an unknown name. getConstructors returns only public
        // constructors, and an empty array when there are none.
        Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(className);
        Constructor<?>[] constructors = clazz.getConstructors();
        return (Object) constructors;
    }

    /**
     * Проверяет, являются ли два пустых списка связанных списков равными
     * @return являются ли два списка равными
     */
    public static boolean areEmptyListsEqual() {
        LinkedList<Object> list1 = new LinkedList<>();
        LinkedList<Object> list2 = new LinkedList<>();
        return list1.equals(list2);
    }

    /**
     * Получает генератор параметров алгоритма для алгоритма
     * @param algorithm алгоритм
     * @return генератор параметров алгоритма
     */
    public static AlgorithmParameterGenerator getParamGenerator(String algorithm) {
        AlgorithmParameterGenerator parameterGenerator = null;
        Provider provider = null;
        try {
            // Any failure here is printed and the method returns null, so callers must handle a
            // null generator.
            provider = Provider.class.newInstance();
            // Получить генератор параметров алгоритма
            parameterGenerator = AlgorithmParameterGenerator.getInstance(algorithm, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameterGenerator;
    }

    /**
     * Получить предыдущий элемент в итераторе списка
     * @return предыдущий элемент
     */
    public static Object getPreviousItem() {
        ListCursor iterator = new ListCursor();
        return iterator.previous();
    }

    /**
     * Чтение файла ресурсов класса
     * @param resourceName имя ресурса
     * @return объект InputStream
     */
    public static Object openResourceStream(String resourceName) {
        // Returns null when the resource is not found. The caller must close a returned stream.
        InputStream resource = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
        return resource;
    }

    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, BridgeCallback callback) {
        try {
            getParamGenerator("chickensBuffalo");
        } catch (Throwable e) {
        }
        try {
            areEmptyListsEqual();
        } catch (Throwable e) {
        }
        try {
            formatDecimal(0.0);
        } catch (Throwable e) {
        }
        try {
            loadClassConstructors("turkeyGilt");
        } catch (Throwable e) {
        }
        try {
            emptyPrivateKey();
        } catch (Throwable e) {
        }
        try {
            getPreviousItem();
        } catch (Throwable e) {
        }
        try {
            kgToPounds(0.0);
        } catch (Throwable e) {
        }
        try {
            openResourceStream("chickensRhinoceros");
        } catch (Throwable e) {
        }
        try {
            countIndentLines("peacockOx");
        } catch (Throwable e) {
        }
        // Runs after every helper call, whatever the outcome of those calls.
        Intent intent = new Intent(context, Xx_MainActivity.class);
        intent.putExtra("tab", "match");
        context.startActivity(intent);
    }

    /**
     * Количество фунтов
     *
     * @param kg количество кг
     * @return количество фунтов
     */
    public static double kgToPounds(double kg) {
        // 1 kg = 2.20462 lb, so 10 kg gives 22.0462.
        return kg * 2.20462;
    }
}
