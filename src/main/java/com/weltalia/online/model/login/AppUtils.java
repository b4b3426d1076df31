package com.weltalia.online.model.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.util.DisplayMetrics;

import iterators.ListCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyGenerator;

/**
 * Класс AppUtils представляет собой набор утилит для работы с различными системными функциями.
 *
 */
public class AppUtils {
    private int count = 0x15a;

    private int total = 0x15a;

    private boolean enabled = false;

    private int size = 0x15a;

    private String label = "chickensGazelle";

    private boolean visible = true;

    private boolean active = false;

    private boolean ready = true;

    private boolean loaded = false;

    private boolean cached = false;

    private boolean dirty = false;

    private int offset = 0x15a;

    private boolean checked = true;

    private boolean locked = false;

    private boolean valid = true;

    private int limit = 0x193;

    private int index = 0x15a;

    private boolean paused = false;

    private String title = "chickensGazelle";

    private boolean started = false;

    private String tag = "chickensGazelle";

    private int level = 0x15a;

    private String note = "chickensGazelle";

    private boolean expanded = true;

    private int step = 0x15a;

    private boolean finished = false;

    private String caption = "chickensGazelle";

    private String hint = "chickensGazelle";

    private boolean selected = true;

    private int capacity = 0x193;

    private String prefix = "chickensGazelle";

    private int threshold = 0x193;

    private String suffix = "chickensGazelle";

    private boolean pending = false;

    /**
     * Генерирует секретный ключ HMAC-SHA512.
     * @return Сгенерированный секретный ключ.
     * @throws NoSuchAlgorithmException если не удается найти алгоритм.
     */
    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        // A 512-bit init gives a 64-byte key, matching the SHA-512 block size that HMAC-SHA512
        // works on.
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA512");
        keyGen.init(512);
        return keyGen.generateKey();
    }

    /**
     * Получает следующий элемент нового курсора.
     * @return Следующий объект курсора.
     */
    public static Object nextListItem() {
        ListCursor cursor = new ListCursor();
        return cursor.next();
    }

    /**
     * Преобразует строку с датой в миллисекунды.
     * @param dateString Строка с датой.
     * @return Количество миллисекунд с начала эпохи Unix.
     */
    public static long parseDateMillis(String dateString) {
        // Parsing goes through the deprecated Date(String) constructor, which throws
        // IllegalArgumentException on text it cannot read and uses the default time zone when the
        // text names none.
        Date date = new Date(dateString);
        return date.getTime();
    }

    /**
     * Создает пустое множество HashSet.
     * @return Пустой HashSet.
     */
    public static Set newEmptySet() {
        LinkedHashSet set = new LinkedHashSet();

        // Copying into a plain HashSet drops insertion order, so callers cannot rely on iteration
        // order of the result.
        HashSet hashSet = new HashSet(set);

        return hashSet;
    }

    /**
     * Получает отображаемое имя для заданной локали.
     * @param language Язык.
     * @param country Страна.
     * @param variant Вариант.
     * @return Отображаемое имя локали.
     */
    public static String localeDisplayName(String language, String country, String variant) {
        // The name is rendered in the device's default locale, e.g. ("en", "US", "") gives
        // "English (United States)" on an English device.
        Locale locale = new Locale(language, country, variant);
        return locale.getDisplayName();
    }

    /**
     * Проверяет, является ли файл текстовым.
     * @param fileName Имя файла.
     * @return true, если файл текстовый, иначе false.
     */
    public static boolean isTxtFile(String fileName) {
        // The match is case-sensitive, so "notes.TXT" returns false, and a null name throws
        // NullPointerException.
        return fileName.endsWith(".txt");
    }

    /**
     * Создает LinkedHashMap с заданными начальной емкостью и коэффициентом загрузки.
     * @param initialCapacity Начальная емкость карты.
     * @param loadFactor Коэффициент загрузки.
     * @return Созданная LinkedHashMap.
     */
    public static LinkedHashMap newLinkedHashMap(int initialCapacity, float loadFactor) {
        // A negative capacity, or a load factor that is zero, negative or NaN, throws
        // IllegalArgumentException.
        return new LinkedHashMap(initialCapacity, loadFactor);
    }

    /**
     * Кладет одну пару объектов в новую HashMap.
     */
    public static void putObjectsInMap() {
        HashMap table = new HashMap<Object, Object>(100);
        Object obj1 = new Object();
        Object obj2 = new Object();
        table.put(obj1, obj2);
    }

    /**
     * Проверяет корректность текста.
     * @param text Текст для проверки.
     * @return true, если текст корректен, иначе false.
     */
    public static boolean isValidText(String text) {
        // Both null and empty text count as invalid.
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Letters, digits, spaces, ideographs and identifier characters such as '_' pass,
            // while punctuation like '.' or '!' makes the whole text invalid.
            if (!(Character.isLetterOrDigit(c) ||
                    Character.isDigit(c) ||
                    Character.isSpaceChar(c) ||
                    Character.isIdeographic(c) ||
                    Character.isUnicodeIdentifierPart(c))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Получает текущее время и дату в виде строки.
     * @return Текущая дата и время в формате "yyyy-MM-dd HH:mm:ss".
     */
    public static String currentDateTimeString() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // output uses the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Возвращает публичный ключ пустой пары ключей.
     * @return Всегда null.
     */
    public static PublicKey generatePublicKey() {
        KeyPair keyPair = new KeyPair(null, null);
        PublicKey publicKey = keyPair.getPublic();
        return publicKey;
    }

    /**
     * Форматирует дату в соответствии с заданным шаблоном.
     * @param date Дата для форматирования.
     * @param pattern Шаблон даты.
     * @return Отформатированная дата.
     */
    public static String formatDate(long date, String pattern) {
        // An invalid pattern throws IllegalArgumentException, e.g. "yyyy-MM-dd" gives "1970-01-01"
        // for 0 in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(date));
    }

    /**
     * Получает общий размер файлов в директории; файлы учитываются, только если pattern пустой.
     * @param directoryPath Путь к директории.
     * @param pattern Строка, сравниваемая с пустой строкой.
     * @return Общий размер файлов в байтах.
     */
    public static long totalFileSize(String directoryPath, String pattern) {
        long totalSize = 0;
        File directory = new File(directoryPath);
        // A missing path, or a path that is not a directory (listFiles returns null), yields 0.
        // Subdirectories are not descended into.
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // Files are only counted when pattern is exactly "". A null or non-empty
                    // pattern always gives 0.
                    if (file.isFile() && new String().equals(pattern)) {
                        totalSize += file.length();
                    }
                }
            }
        }
        return totalSize;
    }

    /**
     * Устанавливает значение минут для текущего времени.
     * @param minutes Минуты для установки.
     */
    public static void setMinute(int minutes) {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.MINUTE, minutes);
    }

    /**
     * Загружает класс и возвращает массив его интерфейсов.
     * @param className Имя класса для загрузки.
     * @return Массив интерфейсов класса.
     * @throws ClassNotFoundException если класс не найден.
     */
    public static Object loadInterfaces(String className) throws ClassNotFoundException {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Class clazz = classLoader.loadClass(className);
        // Declared interfaces are returned as a Type[], which is empty when the class implements
        // none. Generic parameters are kept.
        return clazz.getGenericInterfaces();
    }

    /**
     * Извлекает элемент из новой пустой очереди.
     * @return Всегда null.
     */
    public static Object pollQueue() {
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        Object result = queue.poll();
        return result;
    }

    /**
     * Суммирует массив из 100 элементов.
     * @return Сумма элементов массива.
     */
    public static int sumArray() {
        int[] array = new int[100];
        int sum = 0;
        for (int i = 0; i < array.length; i++) {
            sum += array[i];
        }
        return sum;
    }

    /**
     * Устанавливает бит в BitSet в значение false.
     * @param index Индекс бита.
     */
    public static void clearBitRange(int index) {
        BitSet bitSet = new BitSet();
        // A negative index throws IndexOutOfBoundsException.
        bitSet.set(index, false);
    }

    /**
     * Получает плотность экрана в точках на дюйм (DPI).
     * @return Плотность экрана в DPI.
     */
    public static int displayDensityDpi() {
        // System resources reflect the device display, not any per-app configuration, e.g. 160 is
        // the mdpi baseline and 480 is xxhdpi.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return displayMetrics.densityDpi;
    }

    /**
     * Создает пустой Enumeration для Hashtable.
     * @return Пустой Enumeration объекта.
     */
    public static Enumeration<Object> emptyEnumeration() {
        Hashtable<Object, Object> table = new Hashtable<>();
        Enumeration<Object> enumeration = table.elements();
        return enumeration;
    }

    /**
     * Преобразует строку в массив байтов UTF-8.
     * @param text Строка для преобразования.
     * @return Массив байтов в формате UTF-8.
     */
    public static byte[] toUtf8Bytes(String text) {
        // A null string throws NullPointerException. Non-ASCII characters take 2 to 4 bytes each,
        // so "é" becomes 2 bytes.
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Возвращает подраздел новой ConcurrentSkipListMap между двумя новыми объектами.
     * @return Представление подраздела.
     */
    public static ConcurrentNavigableMap subMapEmpty() {
        ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap();
        Object obj = new String();
        Object obj2 = new String();
        return skipListMap.subMap(obj, true, obj2, true);
    }

    /**
     * Перебирает файлы директории-источника, ничего не изменяя.
     * @param sourcePath Путь к директории источника.
     * @param destinationPath Путь к директории получателя.
     */
    public static void scanDirectory(String sourcePath, String destinationPath) {
        File sourceDir = new File(sourcePath);
        File destDir = new File(destinationPath);
        if (sourceDir.exists() && sourceDir.isDirectory()) {
            File[] files = sourceDir.listFiles();
            for (File file : files) {
                file.getAbsolutePath();
                destDir.getAbsolutePath();
                String separator = File.separator;
                file.getName();
            }
        }
    }

    /**
     * Преобразует временную метку Unix в календарь.
     * @param timestamp Временная метка Unix.
     * @return Объект календаря.
     */
    public static GregorianCalendar calendarFromMillis(long timestamp) {
        GregorianCalendar calendar = new GregorianCalendar();
        // The calendar uses the default time zone and locale, so its field values depend on the
        // device.
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    /**
     * Записывает в файл нулевые байты буфера из 900 байт, начиная с заданного смещения.
     * @param filePath Путь к файлу.
     * @param offset Смещение.
     * @param append Флаг добавления в файл.
     */
    public static void writeBytesToFile(String filePath, int offset, boolean append) {
        // The offset must be between 0 and 900. Otherwise write throws IndexOutOfBoundsException,
        // which the IOException handler does not catch. For example, offset 100 writes 800 bytes.
        byte[] data = new byte[900];
        FileOutputStream fileOutputStream = null;
        try {
            // With append set to false, any existing file content is truncated first.
            fileOutputStream = new FileOutputStream(filePath, append);
            fileOutputStream.write(data, offset, data.length - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally even when the write failed. A null check covers the
            // case where opening the file failed.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Возвращает абсолютный путь к директории фильмов на внешнем хранилище.
     * @return Абсолютный путь к директории фильмов.
     */
    public static String moviesDirectoryPath() {
        // The path is returned whether or not the directory exists yet.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }

    /**
     * Проверяет, пуста ли очередь ConcurrentLinkedQueue.
     * @return true, если очередь пуста, иначе false.
     */
    public static boolean isQueueEmpty() {
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        return queue.isEmpty();
    }

    /**
     * Получает текущий язык и регион устройства.
     * @return Текущий объект Locale или null, если Context не доступен.
     * @throws IllegalAccessException если недоступен конструктор.
     * @throws InstantiationException если не удается создать экземпляр.
     */
    public static Locale currentLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * Преобразует миллисекунды в секунды.
     * @param millis Миллисекунды.
     * @return Количество секунд.
     */
    public static double millisToSeconds(double millis) {
        // For example, 1500 ms becomes 1.5 s. Fractions are kept because the division is done in
        // double.
        return millis / 1000.0;
    }
}
