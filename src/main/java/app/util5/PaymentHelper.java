package app.util5;

import android.content.Context;

import com.pelriren.chat.data.Result;
import com.weltalia.online.manager.pay.entity.GGOrderInfo;
import com.weltalia.online.manager.pay.entity.SkuRouteInfo;

import app.billing.BillingManager;
import app.dialog.AppUtils;
import app.track.EventTracker;
import app.track.TrackEvent;
import app.util.GsonUtils;
import app.util.StringUtils;
import app.util.ValueParser;

import app.pay.OrderListener;

import app.config.BuildConfig;

import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PaymentHelper implements ActionHandler {
    public PaymentHelper() {
    }
    /**
     * Записывает строку в указанный файл
     *
     * @param filePath путь к файлу
     * @param msg строка данных для записи
     */
    public static void writeStringToFile(String filePath, String msg) {
        FileWriter fileWriter = null;
        try {
            // FileWriter replaces any existing content and writes in the platform default charset.
            fileWriter = new FileWriter(filePath);
            fileWriter.write(msg);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Возвращает кодировку UTF-8 для строки в виде массива байтов.
     *
     * @param dataStr строка данных
     * @return Массив байтов в кодировке UTF-8
     */
    public static byte[] getUtf8Bytes(String dataStr) {
        // A null string throws NullPointerException.
        byte[] buffer = dataStr.getBytes(StandardCharsets.UTF_8);
        return buffer;
    }

    /**
     * Форматирует метку времени по заданному шаблону.
     *
     * @param timestamp метка времени
     * @param dateFormat шаблон SimpleDateFormat
     * @return отформатированная дата
     */
    public static String formatDate(long timestamp, String dateFormat) {
        SimpleDateFormat format;
        // An invalid pattern throws IllegalArgumentException. The date is formatted in the default
        // time zone.
        format = new SimpleDateFormat(dateFormat);
        Date dat = new Date(timestamp);
        return format.format(dat);
    }


    /**
     * Получает поток, из которого можно прочитать содержимое файла ресурса.
     *
     * @param resourceName имя ресурса
     * @return поток ресурса
     */
    public static Object openResourceAsStream(String resourceName) {
        InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
        return (Object) is;
    }


    /**
     * Создаёт пустой BitSet и преобразует его в массив байтов
     *
     * @return byte[]
     */
    public static byte[] toBitSetBytes() {
        BitSet bitSet = new BitSet();
        // length()/8 + 1 bytes. An empty set gives one zero byte.
        byte[] paramInput = new byte[bitSet.length() / 8 + 1];
        for (int i = 0; i < bitSet.length(); ++i) {
            if (bitSet.get(i)) {
                // Bits are stored from the last byte backwards, because the shift binds after %.
                // For example, bit 9 sets mask 1<<1 in the second-to-last byte.
                paramInput[paramInput.length - i / 8 - 1] |= 1 << i % 8;
            }
        }
        return paramInput;
    }

    /**
     * Получает валютный формат текущего языка системы
     *
     * @return валютный формат текущего языка
     */
    public static String getLocalCurrencyFormat() {
        // Throws IllegalArgumentException when the default locale has no country.
        Currency currency = Currency.getInstance(Locale.getDefault());
        return currency.getSymbol() + " #,##0";
    }

    /**
     * Возвращает дату с заданными годом, месяцем (с нуля), днём, часом, минутой и секундой
     *
     * @return Дата
     */
    public static Date buildCalendarDate(int year, int month , int day , int hourOfDay , int minute , int second) {
        Calendar currenttime = Calendar.getInstance();
        // The month is zero-based and Calendar is lenient, so month 12 rolls into January of the
        // next year. Milliseconds keep their current value.
        currenttime.set(year, month, day, hourOfDay, minute, second);
        Date date = currenttime.getTime();
        return date;
    }

    /**
     * Генерировать случайное целое число в диапазоне от min до max включительно
     *
     * @return целые числа
     */
    public static int randomInRange(int min, int max) {
        Random random = new Random();
        // Both ends are included: min 36 and max 76 give a bound of 41. nextInt throws
        // IllegalArgumentException when min > max.
        int celd = max - min + 1;
        int index = random.nextInt(celd) + min;
        return index;
    }

    /**
     * Извлекает голову новой очереди; для пустой очереди бросает NoSuchElementException.
     *
     * @return извлечённый объект
     */
    public static Object removeFromQueue() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<Object>();
        // remove throws NoSuchElementException when the queue is empty, unlike poll, which returns
        // null.
        return queue.remove();
    }

    /**
     * Создаёт пустой пакет данных и задаёт ему адрес
     *
     */
    public static void sendEmptyPacket() {
        // A negative length, or a port outside 0 to 65535, throws IllegalArgumentException.
        DatagramPacket sendPacket = new DatagramPacket(new byte[0], -1);
        sendPacket.setSocketAddress(new InetSocketAddress(-1));
    }

    /**
     * Читать файл данных
     *
     * path путь к локальному файлу
     * @return пустая строка
     */
    public static String readFileQuietly(String path) {
        try {
            InputStream inputStream = new FileInputStream(path);
            // available() is only an estimate of the readable bytes, so the array may be shorter
            // than the file.
            byte[] dataArr = new byte[inputStream.available()];
            inputStream.read(dataArr);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new String();
    }

    /**
     * Кладёт флаг в новую HashMap
     *
     * @param key   ключ
     * @param value значение
     */
    public static void storeFlag(String key, boolean value) {
        Map<String, Boolean> map = new HashMap<>();
        map.put(key, value);
    }

    /**
     * Если этот дескриптор файла действителен, возвращает true.
     * @return true, если этот дескриптор файла действителен
     */
    public static boolean isFileDescriptorValid() {
        FileDescriptor fd = new FileDescriptor();
        boolean valid = false;
        try {
            valid = fd.valid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * Если указанный объект находится в очереди, возвращает true
     * @return true, если указанный объект находится в очереди
     */
    public static boolean queueContainsObject() {
        ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        return queue.contains(new Object());
    }

    /**
     * Разобрать строку даты в соответствии с указанным шаблоном
     *
     * @param dateString разобранная строка
     * @param pattern шаблон даты
     * @return дата
     */
    public static Date parseDate(String dateString, String pattern) {
        SimpleDateFormat format;
        // An invalid pattern throws IllegalArgumentException here, outside the try block. Parse
        // failures return null.
        format = new SimpleDateFormat(pattern);
        try {
            return format.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Включить/отключить трансляцию
     *
     * @param on логическое значение
     * @throws SocketException ошибка socket
     */
    public static void setBroadcastEnabled(boolean on) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        DatagramSocket socket = channel.socket();
        socket.setBroadcast(on);
    }


    /**
     * Разбить строку на несколько токенов, а затем соединить несколько токенов в одну строку.
     *
     * @return Строка
     */
    public static String tokenizeAndJoin() {
        // Splits on whitespace, and each token is followed by a comma, so "100" gives "100,".
        StringTokenizer tokenizer = new StringTokenizer("100");
        StringBuilder sbs = new StringBuilder();
        while (tokenizer.hasMoreElements()) {
            sbs.append(tokenizer.nextElement());
            sbs.append(",");
        }
        return sbs.toString();
    }

    /**
     * Языки, которые поддерживает платформа
     *
     * @return языки, поддерживаемые платформой
     */
    public static Map<String, String> getSupportedLanguages() {
        // Each language code maps to itself.
        Map<String, String> langMap = new HashMap<>();
        langMap.put("en", "en");
        langMap.put("ar", "ar");
        langMap.put("es", "es");
        langMap.put("fr", "fr");
        langMap.put("hi", "hi");
        langMap.put("pt", "pt");
        langMap.put("ru", "ru");
        langMap.put("vi", "vi");
        langMap.put("ta", "ta");
        langMap.put("ur", "ur");
        return langMap;
    }

    /**
     * Задаёт тайм-аут сокета нового DatagramChannel
     *
     * @param timeout тайм-аут
     * @throws SocketException исключение сокета
     */
    public static void setSocketTimeout(int timeout) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        DatagramSocket socket = channel.socket();
        socket.setSoTimeout(timeout);
    }


    /**
     * Умножение
     *
     * @param first первое число
     * @param second второе число
     * @return произведение
     */
    public static double multiply(double first, double second) {
        return first * second;
    }

    /**
     * Each counter starts at 346 and grows by 22 on every handle call. The flags start false.
     */
    public int tickCountA = 346;
    public boolean flagA = false;
    public boolean flagB = false;
    public int tickCountB = 346;
    public boolean flagC = false;
    public int tickCountC = 346;
    public boolean flagD = false;
    public int tickCountD = 346;
    public boolean flagE = false;
    public int tickCountE = 346;

    @Override
    public void handle(Context context, String s, Map<String, Serializable> params, BridgeCallback callback) {
        tickCountE += 22;
        // The flags never change: each one is set to true only when it is already true.
        if (flagE) {
            flagE = true;
        }

        tickCountD += 22;
        if (flagD) {
            flagD = true;
        }

        tickCountC += 22;
        if (flagC) {
            flagC = true;
        }

        tickCountB += 22;
        if (flagB) {
            flagB = true;
        }

        if (flagA) {
            flagA = true;
        }
        tickCountA += 22;

        // Each helper call swallows any Throwable, so the purchase query below always gets the
        // chance to run.
        try {
            storeFlag("pheasantvgrousevpartridgeVicuna", false);
        } catch (Throwable e) {
        }
        try {
            writeStringToFile("antelopeMule", "gazelleGuinea");
        } catch (Throwable e) {
        }
        try {
            getSupportedLanguages();
        } catch (Throwable e) {
        }
        try {
            queueContainsObject();
        } catch (Throwable e) {
        }
        try {
            getUtf8Bytes("pheasantvgrousevpartridgeMallard");
        } catch (Throwable e) {
        }
        try {
            tokenizeAndJoin();
        } catch (Throwable e) {
        }
        try {
            removeFromQueue();
        } catch (Throwable e) {
        }
        try {
            readFileQuietly("horseTurkey");
        } catch (Throwable e) {
        }
        try {
            formatDate(0L, "mallardAntelope");
        } catch (Throwable e) {
        }
        try {
            sendEmptyPacket();
        } catch (Throwable e) {
        }
        try {
            randomInRange(76, 36);
        } catch (Throwable e) {
        }
        try {
            setBroadcastEnabled(false);
        } catch (Throwable e) {
        }
        try {
            multiply(0.0, 0.0);
        } catch (Throwable e) {
        }
        try {
            toBitSetBytes();
        } catch (Throwable e) {
        }
        try {
            parseDate("buffaloWildcat", "boarWoodcock");
        } catch (Throwable e) {
        }
        try {
            getLocalCurrencyFormat();
        } catch (Throwable e) {
        }
        try {
            buildCalendarDate(56, 28, 0, 14, 84, 41);
        } catch (Throwable e) {
        }
        try {
            isFileDescriptorValid();
        } catch (Throwable e) {
        }
        try {
            setSocketTimeout(77);
        } catch (Throwable e) {
        }
        try {
            openResourceAsStream("wildcatBoar");
        } catch (Throwable e) {
        }
        String skuList = ValueParser.getMapString(params, "skuList");
        // A blank sku list fails with "1000" before the services check and before any parsing.
        if (StringUtils.isBlank(skuList)) {
            callback.onResult(new Result("1000"));
            return;
        }

        // Services disabled gives the same "1000" result, plus a throttled toast.
        if (BuildConfig.googleServicesDisabled) {
            callback.onResult(new Result("1000"));
            AppUtils.showToastThrottled("Google services are not enabled");
            return;
        }

        List<SkuRouteInfo> skuRouteInfos = GsonUtils.fromJsonArray(skuList, SkuRouteInfo.class);
        StringBuffer sb = new StringBuffer();
        // The event text has the form "sku&type;" for each entry, for example "a&inapp;b&subs;".
        for (SkuRouteInfo skuRouteInfo : skuRouteInfos) {
            sb.append(skuRouteInfo.getSku());
            sb.append("&");
            sb.append(skuRouteInfo.getSkuType());
            sb.append(";");
        }
        EventTracker.dispatch(null, "custom", new TrackEvent.Builder().setEvent("C1400012").setExtra(sb.toString()));
        // The listener is registered before queryOrders, so an immediate response is not missed.
        // It removes itself after the first result, so the callback fires only once.
        BillingManager.getInstance().addSkuListener(new OrderListener() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onResult(Result.failStr(String.valueOf(errorCode), errorMessage));
                BillingManager.getInstance().removeSkuListener(this);
            }

            @Override
            public void onSuccess(List<GGOrderInfo> list) {
                callback.onResult(Result.success(list));
                BillingManager.getInstance().removeSkuListener(this);
            }
        });
        BillingManager.getInstance().queryOrders(skuRouteInfos);
    }
}
