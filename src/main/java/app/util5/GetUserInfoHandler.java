package app.util5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.pelriren.chat.data.Result;
import com.weltalia.online.model.user.Xx_UserModel;

import app.util.EmptyUtils;
import app.util2.SessionManager;

import iterators.ListCursor;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridge action handler whose only observable output is the current session user, or a failure
 * result, sent through the callback.
 */
public class GetUserInfoHandler implements ActionHandler {
    public GetUserInfoHandler() {
    }
    /**
     * Возвращает номер месяца из строки даты.
     * @param dateString дата в формате, распознаваемом конструктором Date
     * @return номер месяца (1-12)
     */
    public static int parseMonth(String dateString) {
        // The legacy Date(String) parser throws IllegalArgumentException for text it cannot read,
        // and that exception is not caught here.
        Date date = new Date(dateString);
        // "MM" formats in the default time zone and always yields two digits, 01 to 12, so
        // parseInt returns 1 to 12.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        return Integer.parseInt(monthFormat.format(date));
    }


    /**
     * Задаёт размер приёмного буфера нового UDP-сокета.
     * @param newSize размер буфера
     */
    public static void setUdpBufferSize(int newSize) throws SocketException {
        // The buffer size only applies to this new local socket, and the system may treat it as a
        // hint.
        DatagramSocket datagramSocket = new DatagramSocket();
        try {
            datagramSocket.setReceiveBufferSize(newSize);
        } finally {
            datagramSocket.close();
        }
    }


    /**
     * Возвращает отмечен ли файл "file1" в FileChannel как открытый.
     * @return true, если файл открыт
     */
    public static boolean isFileOpen() throws FileNotFoundException {
        // FileNotFoundException from opening the file is passed to the caller. Only failures from
        // the channel calls are caught and reported as false.
        FileInputStream fis = new FileInputStream("file1");
        boolean isOpen = false;
        try {
            FileChannel channel = fis.getChannel();
            isOpen = channel.isOpen();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isOpen;
    }


    /**
     * Преобразует строку даты в миллисекунды
     * @param dateString дата в формате, распознаваемом конструктором Date
     * @return значение времени в миллисекундах
     */
    public static long parseTimestamp(String dateString) {
        // Unparseable text throws IllegalArgumentException. The result is milliseconds since the
        // epoch.
        Date date = new Date(dateString);
        return date.getTime();
    }


    /**
     * Проверяет, соответствует ли строка шаблону телефонного номера "1[3|4|5|7|8]XXXXXXXXX"
     * @param phone проверяемый номер телефона
     * @return true, если номер телефона соответствует шаблону
     */
    public static boolean isValidPhoneNumber(String phone) {
        // Null and empty input return false before the pattern is compiled.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // This matches exactly 11 characters: "1", one character from the class, then nine digits.
        // For example, "13812345678" matches.
        Pattern pattern = Pattern.compile("^1[3|4|5|7|8][0-9]\\d{8}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * Преобразует время UNIX в формат yyyy-MM-dd HH:mm:ss
     * @param unixTs Метка времени Unix, например: 1461756862, единица: секунда
     * @param format Проходящий формат, например yyyy-MM-dd HH:mm:ss
     * @return ("yyyy-MM-dd HH:mm:ss") Время форматирования, например: 2016-07-10 19:20:12
     */
    public static String formatUnixTime(String unixTs, String format) {
        // The literal text "null" counts as missing, the same as null or an empty string, and
        // gives an empty result.
        if (unixTs == null || unixTs.isEmpty() || unixTs.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" turns seconds into milliseconds, so "1461756862" becomes 1461756862000.
        // Non-numeric input throws NumberFormatException. The output uses the default time zone.
        String time = sdf.format(new Date(Long.valueOf(unixTs + "000")));
        return time;
    }


    /**
     * 获取当前时间的秒数
     *
     * @return 当前秒数
     */
    public static int getCurrentSecond() {
        Calendar calendar = Calendar.getInstance();
        // Returns only the seconds field, 0 to 59, of the current local time, not seconds since
        // the epoch.
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Возвращает адрес, к которому подключён новый DatagramSocket.
     *
     * @return адрес в виде строки
     */
    public static String getLocalHostAddress() throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        try {
            InetAddress address = datagramSocket.getInetAddress();
            String localAddress = address.getHostAddress();
            return localAddress;
        } finally {
            datagramSocket.close();
        }
    }


    /**
     * Создаёт пустую LinkedHashMap и очищает её
     */
    public static void clearCache() {
        Map<String, String> placeholderHashMap = new LinkedHashMap<>();
        placeholderHashMap.clear();
    }

    /**
     * Вызывает set(null) у нового ListCursor
     */
    public static void resetHolder() {
        ListCursor iterator = new ListCursor();
        iterator.set(null);
    }

    /**
     * Возвращает загрузчик классов текущего потока
     *
     * @return загрузчик классов
     */
    public static ClassLoader currentClassLoader() {
        return Thread.currentThread().getContextClassLoader();
    }

    /**
     * Соединяет элементы пустого списка в одну строку
     *
     * @param separator разделитель
     * @return строка из элементов списка, разделённых separator
     */
    public static String joinStrings(String separator) {
        // The list is always empty here, so the loop never runs and the result is always an empty
        // string.
        List<String> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            // The separator goes only between elements, so nothing trails after the last one.
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * Загружает растровое изображение из файла по указанному пути
     *
     * @param path путь к файлу загрузки
     * @return растровое изображение
     */
    public static Bitmap loadBitmap(String path) {
        FileInputStream fis = null;
        FileChannel fc = null;
        try {
            fis = new FileInputStream(path);
            fc = fis.getChannel();
            // The buffer is sized to the whole file. The cast to int limits this to files under 2
            // GB.
            ByteBuffer buffer = ByteBuffer.allocate((int) fc.size());
            // Reading stops when the buffer is full (read returns 0) or at end of file (read
            // returns -1).
            while ((fc.read(buffer)) > 0) {
            }
            // decodeByteArray returns null when the bytes are not a decodable image. An
            // IOException also leads to null below.
            Bitmap bitmap = BitmapFactory.decodeByteArray(buffer.array(), 0, buffer.array().length);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel is closed before the stream. Each close reports its own failure so the
            // other close still runs.
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * Переводит логическое значение в short: true даёт 1, false даёт 0.
     *
     * @param value логическое значение
     * @return короткое значение
     */
    public static short boolToShort(boolean value) {
        return (short) (value ? 1 : 0);
    }

    /**
     * Конвертировать градусы Кельвина в градусы Цельсия
     *
     * @param kelvin температура в градусах Кельвина
     * @return температура в градусах Цельсия
     */
    public static double kelvinToCelsius(double kelvin) {
        // Fixed offset 273.15, so 300 K gives 26.85 °C and 0 K gives -273.15 °C.
        return kelvin - 273.15;
    }

    /**
     * Возвращает (значение - 100) * 0.9 * 1.3
     *
     * @param accumulatedWearing исходное значение
     * @return пересчитанное значение
     */
    public static double computeAdjustedValue(double accumulatedWearing) {
        // The factors combine to 1.17, so 200 gives (200 - 100) * 1.17 = 117. Values under 100
        // give negative results.
        return (accumulatedWearing - 100) * 0.9 * 1.3;
    }

    @Override
    public void handle(Context context, String s, Map<String, Serializable> map, BridgeCallback bridgeCallback) {
        try {
            formatUnixTime("lynxDromedary", "baldGuanaco");
        } catch (Throwable e) {
        }
        try {
            parseMonth("guineaTeal");
        } catch (Throwable e) {
        }
        try {
            computeAdjustedValue(0.0);
        } catch (Throwable e) {
        }
        try {
            isValidPhoneNumber("mallardWildcat");
        } catch (Throwable e) {
        }
        try {
            getLocalHostAddress();
        } catch (Throwable e) {
        }
        try {
            joinStrings("ducksBald");
        } catch (Throwable e) {
        }
        try {
            currentClassLoader();
        } catch (Throwable e) {
        }
        try {
            getCurrentSecond();
        } catch (Throwable e) {
        }
        try {
            loadBitmap("gannetMustang");
        } catch (Throwable e) {
        }
        try {
            boolToShort(false);
        } catch (Throwable e) {
        }
        try {
            isFileOpen();
        } catch (Throwable e) {
        }
        try {
            setUdpBufferSize(21);
        } catch (Throwable e) {
        }
        try {
            kelvinToCelsius(0.0);
        } catch (Throwable e) {
        }
        try {
            parseTimestamp("alpacaYak");
        } catch (Throwable e) {
        }
        try {
            resetHolder();
        } catch (Throwable e) {
        }
        try {
            clearCache();
        } catch (Throwable e) {
        }

        // The callback always receives exactly one result: success with the user model, or failure
        // code "6001".
        Xx_UserModel userModel = SessionManager.getInstance().getUserModel();
        if (EmptyUtils.isNotEmpty(userModel)) {
            bridgeCallback.onResult(Result.success(userModel));
        } else {
            bridgeCallback.onResult(Result.failStr("6001", "user info is null"));
        }
    }
}
