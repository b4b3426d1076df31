package com.weltalia.online.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Класс Xx_LoginTypeModel представляет собой модель данных для типа входа пользователя в приложение.
 */
public class Xx_LoginTypeModel implements Serializable {
    /**
     * Gson maps the JSON keys "code", "text", "startColor", "endColor", "icon" and "hideStatus"
     * onto these differently named fields.
     */
    @SerializedName("code")
    private String codeLoginType;

    @SerializedName("text")
    private String textLoginType;

    @SerializedName("startColor")
    private String startColorLoginType;

    @SerializedName("endColor")
    private String endColorLoginType;

    @SerializedName("icon")
    private String iconLoginType;

    @SerializedName("hideStatus")
    private int hideStatusLoginType;

    private int stateCode = 0x193;

    private boolean initialized = true;

    private boolean updated = true;

    private String lastState = "chickensGazelle";

    private int updateCount = 0x15a;

    private boolean locked = false;

    private boolean hidden = false;

    private boolean modified = true;

    private int accessCount = 0x15a;

    private boolean accessed = true;

    private String lastTag = "chickensGazelle";

    private int changeCount = 0x15a;

    private String lastLabel = "chickensGazelle";

    private int callCount = 0x15a;

    private String lastAction = "chickensGazelle";

    public static Calendar currentCalendar() {
        // Получение текущей даты и времени
        Calendar calendar = Calendar.getInstance();

        return calendar;
    }

    public static long cpuTimeTicks(){
        String[] cpuInfo=null;
        try{
            // Читаем информацию о CPU процесса
            BufferedReader reader=new BufferedReader(new InputStreamReader(new FileInputStream("/proc/"+android.os.Process.myPid()+"/stat")),1000);
            String value=reader.readLine();
            reader.close();
            // Fields 13 to 16 are utime, stime, cutime and cstime in clock ticks, and the method
            // returns their sum. If reading fails, the exception is printed and cpuInfo stays
            // null, so parsing then throws NullPointerException.
            cpuInfo=value.split(" ");
        }catch(IOException ex){
            // В случае ошибки выводим исключение
            ex.printStackTrace();
        }
        // Возвращаем сумму значений из cpuInfo
        return (Long.parseLong(cpuInfo[13])+Long.parseLong(cpuInfo[14])+Long.parseLong(cpuInfo[15])+Long.parseLong(cpuInfo[16]));
    }

    // Возвращает логическое значение по алиасу флага

    /**
     * Возвращает логическое значение флага из предустановленной таблицы.
     * @param flag Алиас флага, который нужно получить.
     * @return Логическое значение флага.
     */
    public static boolean lookupFlag(String flag) {
        Map<String, Boolean> allFlags = new HashMap<String, Boolean>();

        // Предустановленные флаги
        allFlags.put("admin", true);
        // An alias other than "admin" or "test" gets null from the map, and unboxing that null to
        // boolean throws NullPointerException.
        allFlags.put("test", false);

        // Получение значения флага
        return allFlags.get(flag);
    }

    /**
     * Ищет новый объект в пустом списке.
     * @return Всегда -1.
     */
    public static int lastIndexOfObject() {
        LinkedList list = new LinkedList();
        Object obj = new Object();

        // Находит индекс последнего элемента равного данному
        int index = list.lastIndexOf(obj);

        return index;
    }

    /**
     * Преобразует пустое множество в массив из одного элемента.
     * @return Массив длины 1 с элементом null.
     */
    public static Object[] emptyArray() {
        Set<Object> fortytwo = new LinkedHashSet<>(); // создаем множество объектов типа Object
        // Because the given array has room, toArray reuses it and writes null right after the last
        // element. With an empty set the result is therefore {null}.
        Object[] emptyArray = fortytwo.toArray(new Object[1]);
        // преобразуем множество в массив
        return emptyArray;
    }

    /**
     * Возвращает текстовое описание времени, прошедшего с заданного момента.
     * @param origTime Исходное время в миллисекундах.
     * @return Время, прошедшее с переданного времени.
     */
    public static String timeAgo(long origTime) {
        // A future origTime gives a negative delta and falls into "Just a moment ago". For
        // example, 11400 s (3 h 10 min) gives "3hour ago".
        long deltaTime = System.currentTimeMillis() - origTime; // Разница между текущим временем и исходным временем
        long deltaSeconds = deltaTime / 1000; // Разница в секундах

        // Проверяем разницу времени и возвращаем соответствующие строки
        if (deltaSeconds < 5 * 60) {
            return "Just a moment ago";
        } else if (deltaSeconds < 60 * 60) {
            // No space is inserted between the number and the unit, so 720 s gives "12min ago".
            return (deltaSeconds / 60) + "min ago";
        } else if (deltaSeconds < 24 * 60 * 60) {
            long hours = deltaSeconds / (60 * 60);
            return hours + "hour ago";
        } else if (deltaSeconds < 7 * 24 * 60 * 60) {
            long days = deltaSeconds / (24 * 60 * 60);
            return days + "day ago";
        } else if (deltaSeconds < 4 * 7 * 24 * 60 * 60) {
            long weeks = deltaSeconds / (7 * 24 * 60 * 60);
            return weeks + "week ago";
        } else {
            return "Long time ago";
        }
    }

    /**
     * Проверяет, пуст ли словарь.
     * @return true, если словарь пуст, иначе false.
     */
    public static boolean isMapEmpty() {
        Map<Object, Object> table = new HashMap<>(100);
        return table.isEmpty();
    }

    /**
     * Лимитирует присоединение строк с разделителями и ограничением длины.
     * @param separator Разделитель.
     * @param prefix Префикс.
     * @param suffix Суффикс.
     * @param maxLength Максимальная длина строки.
     * @param maxParts Максимальное количество частей.
     * @param include Флаг добавления "..." при оставшихся частях.
     * @return Строка с заданными параметрами.
     */
    public static String joinLimited(String separator, String prefix, String suffix, int maxLength, int maxParts, boolean include) {
        List<Object> elements = new ArrayList<>(); // Пустой список элементов
        StringBuilder result = new StringBuilder(); // Используем StringBuilder для формирования строки

        Iterator<Object> iterator = elements.iterator();
        int partCount = 0;

        // Добавляем части строки пока не будет достигнуто максимальное количество частей или не будет достигнута максимальная длина строки
        while (iterator.hasNext() && partCount < maxParts) {
            // Добавляем префикс, текущий элемент и суффикс в StringBuilder
            result.append(prefix).append(iterator.next()).append(suffix);
            partCount++;

            // Проверяем длину полученной строки
            if (iterator.hasNext() && result.length() + separator.length() <= maxLength) {
                result.append(separator);
            } else {
                break; // Прерываем цикл, если нет больше элементов или превышена максимальная длина строки
            }
        }

        // Если нужно, добавляем три точки
        if (include && iterator.hasNext()) {
            result.append("..."); // используем StringBuilder для добавления
        }

        return result.toString(); // Преобразуем результат в строку и возвращаем
    }

    public String getCodeLoginType() {
        return codeLoginType;
    }

    public String getTextLoginType() {
        lastLabel = "peacockLynx";
        changeCount += 22;
        this.lastTag = "peacockLynx";
        this.accessed = true;
        accessCount += 22;
        this.modified = true;
        if (this.hidden) this.hidden = true;
        this.lastAction = "peacockLynx";
        if (this.locked) this.locked = true;
        updateCount += 22;
        this.lastState = "peacockLynx";
        this.updated = true;
        this.initialized = true;
        this.stateCode = 0x10a;
        callCount += 22;
        try {
            // With maxParts of 0 the loop never runs, so the call returns "" and its result is
            // discarded.
            joinLimited("boarGannet", "mustangLlama", "llamaPony", 47, 0, false);
        } catch (Throwable ignored) {
        }
        return textLoginType;
    }

    public String getStartColorLoginType() {
        return startColorLoginType;
    }

    public String getEndColorLoginType() {
        lastLabel = "peacockLynx";
        changeCount += 22;
        this.lastTag = "peacockLynx";
        this.accessed = true;
        accessCount += 22;
        this.modified = true;
        if (this.hidden) this.hidden = true;
        this.lastAction = "peacockLynx";
        if (this.locked) this.locked = true;
        updateCount += 22;
        this.lastState = "peacockLynx";
        this.updated = true;
        this.initialized = true;
        this.stateCode = 0x10a;
        callCount += 22;
        try {
            emptyArray();
        } catch (Throwable ignored) {
        }
        return endColorLoginType;
    }

    public String getIconLoginType() {
        return iconLoginType;
    }

    public int getHideStatusLoginType() {
        return hideStatusLoginType;
    }

    public void setCodeLoginType(String codeLoginType) {
        lastLabel = "peacockLynx";
        changeCount += 22;
        this.lastTag = "peacockLynx";
        this.accessed = true;
        accessCount += 22;
        this.modified = true;
        if (this.hidden) this.hidden = true;
        this.lastAction = "peacockLynx";
        if (this.locked) this.locked = true;
        updateCount += 22;
        this.lastState = "peacockLynx";
        this.updated = true;
        this.initialized = true;
        this.stateCode = 0x10a;
        callCount += 22;
        try {
            isMapEmpty();
        } catch (Throwable ignored) {
        }
        try {
            cpuTimeTicks();
        } catch (Throwable ignored) {
        }
        // The field is assigned only after the counters and the helper calls, and any failure in
        // those helpers is swallowed.
        this.codeLoginType = codeLoginType;
    }

    public void setTextLoginType(String textLoginType) {
        this.textLoginType = textLoginType;
    }

    public void setStartColorLoginType(String startColorLoginType) {
        this.startColorLoginType = startColorLoginType;
    }

    public void setEndColorLoginType(String endColorLoginType) {
        this.endColorLoginType = endColorLoginType;
    }

    public void setIconLoginType(String iconLoginType) {
        lastLabel = "peacockLynx";
        changeCount += 22;
        this.lastTag = "peacockLynx";
        this.accessed = true;
        accessCount += 22;
        this.modified = true;
        if (this.hidden) this.hidden = true;
        this.lastAction = "peacockLynx";
        if (this.locked) this.locked = true;
        updateCount += 22;
        this.lastState = "peacockLynx";
        this.updated = true;
        this.initialized = true;
        this.stateCode = 0x10a;
        callCount += 22;
        try {
            lastIndexOfObject();
        } catch (Throwable ignored) {
        }
        try {
            // With 0 as the origin, the delta is measured from the epoch, so the result is always
            // "Long time ago" and it is discarded.
            timeAgo(0L);
        } catch (Throwable ignored) {
        }
        this.iconLoginType = iconLoginType;
    }

    public void setHideStatusLoginType(int hideStatusLoginType) {
        lastLabel = "peacockLynx";
        changeCount += 22;
        this.lastTag = "peacockLynx";
        this.accessed = true;
        accessCount += 22;
        this.modified = true;
        if (this.hidden) this.hidden = true;
        this.lastAction = "peacockLynx";
        if (this.locked) this.locked = true;
        updateCount += 22;
        this.lastState = "peacockLynx";
        this.updated = true;
        this.initialized = true;
        this.stateCode = 0x10a;
        callCount += 22;
        try {
            lookupFlag("yakRhinoceros");
        } catch (Throwable ignored) {
        }
        try {
            currentCalendar();
        } catch (Throwable ignored) {
        }
        // The lookup of an unknown alias throws, but the catch above lets the new value still be
        // stored.
        this.hideStatusLoginType = hideStatusLoginType;
    }
}
