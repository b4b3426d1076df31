/*
 * Loads a dictionary of native languages for the user to choose from and records the chosen entry.
 * loadDictionary shows a dialog, requests entries with dictType native_language, calls hideLoading
 * in both callbacks, and posts either the list to dictionaryList or the error to errorLiveData.
 * selectDictionary then takes an entry from that posted list by position and posts it to
 * selectedDictionary, so it depends on a load having been delivered first. The class also holds
 * static string, file, date and collection helpers.
 */
package com.weltalia.online.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.proxy.ApiProxy;
import app.net.ResultCallback2;
import app.net.RxSchedulers;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.weltalia.online.model.Xx_DictionaryModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LanguageSetViewModel extends BaseViewModel<ApiProxy> {

    /**
     * Set only by a successful loadDictionary; selectDictionary indexes into whatever list it
     * holds.
     */
    public MutableLiveData<List<Xx_DictionaryModel>> dictionaryList = new MutableLiveData<>();
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();
    /**
     * The entry picked by selectDictionary, which is the same object held in dictionaryList.
     */
    public MutableLiveData<Xx_DictionaryModel> selectedDictionary = new MutableLiveData<>();

    public int paddingCounterF = 346;
    public int paddingCounterG = 346;
    public boolean paddingFlagE = false;
    public boolean paddingFlagF = false;
    public boolean paddingFlagG = false;
    public int paddingCounterH = 346;
    public int paddingCounterI = 346;
    public int paddingCounterJ = 346;
    public int paddingCounterK = 346;
    public int paddingCounterL = 346;
    public boolean paddingFlagH = false;
    public boolean paddingFlagI = false;

    public LanguageSetViewModel(@NonNull Application application, ApiProxy apiProxy) {
        super(application, apiProxy);
    }

    public static int encodedKeyLength() throws IllegalAccessException, InstantiationException {
        PrivateKey key = (PrivateKey) PrivateKey.class.newInstance();
        if (key == null) {
            return 0;
        }
        return key.getEncoded().length;
    }

    /**
     * Case-sensitive suffix test, so "A.DOC" returns false; a null name throws.
     */
    public static boolean isWordDocument(String fileName) {
        return fileName.endsWith(".doc") || fileName.endsWith(".docx");
    }

    /**
     * Joins the ISO 4217 code and display name of the default locale's currency with no separator.
     * Currency.getInstance throws IllegalArgumentException when the locale's country has no
     * supported ISO code.
     */
    public static String currencyDescription() {
        Currency instance = Currency.getInstance(Locale.getDefault());
        return instance.getCurrencyCode() + instance.getDisplayName();
    }

    public static List<String> findWords(String text, String prefix, String suffix) {
        List<String> list = new ArrayList<>();
        // prefix and suffix are inserted into the regex as written, not quoted, so any regex
        // metacharacters in them take effect. A match is a whole word made of prefix, one or more
        // word characters, then suffix. For example, text "unhappy unwrap" with prefix "un" and
        // suffix "py" yields only "unhappy".
        Matcher matcher = Pattern.compile("\\b" + prefix + "\\w+" + suffix + "\\b").matcher(text);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }

    public static void fillMap() {
        new HashMap<>(100).put(new Object(), new Object());
    }

    public static List<File> listFiles(String path, String name) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File child : files) {
                    if (child.isFile() && new String().equals(name)) {
                        list.add(child);
                    }
                }
            }
        }
        return list;
    }

    public static byte[] toBytes(String text) {
        // Null or empty text returns null, not an empty array. Each char keeps only its low eight
        // bits, so 'A' becomes 65 but characters above 255 change value.
        if (text != null && !text.equals("")) {
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[chars.length];
            for (int i = 0; i < chars.length; i++) {
                bytes[i] = (byte) chars[i];
            }
            return bytes;
        }
        return null;
    }

    public static boolean isReachable(String host) {
        try {
            return InetAddress.getByName("add+" + host).isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static boolean isIdCardNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // Accepts six digits, a year starting 19 or 20, month 01 to 12, day 01 to 31, three digits
        // and an optional last digit or X or x, so both 17- and 18-character inputs can pass. The
        // day is not checked against the month, so day 31 is accepted for any month.
        return Pattern.compile("^(\\d{6})(19|20)(\\d{2})(1[0-2]|0[1-9])(0[1-9]|[1-2][0-9]|3[0-1])(\\d{3})(\\d|X|x)?$")
                .matcher(number).matches();
    }

    public static List newEmptyList() {
        return new ArrayList<>(0);
    }

    public static void storeValue(long value) {
        new AtomicLong().set(value);
    }

    public static boolean queueContainsObject() {
        return new PriorityQueue<>().contains(new Object());
    }

    // Returns the three characters that start ten from the end.
    public static String extractSegment(String text) {
        int length = text.length();
        // Text shorter than ten characters gives an empty string. For length 12 this is
        // substring(2, 5), the characters at indices 2, 3 and 4.
        if (length < 10) {
            return "";
        }
        int start = length - 10;
        length -= 7;
        return text.substring(start, length);
    }

    public static String formatSeconds(long seconds) {
        // Takes Unix seconds, scales them to milliseconds and formats them in the default time
        // zone, so 0 prints the epoch in local time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000L));
    }

    public static StringBuilder readAll() throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                return builder;
            }
            builder.append(line);
            builder.append("\n");
        }
    }

    public static Object[] queueToArray() {
        return new PriorityQueue<>().toArray();
    }

    public static void ensureDirectory(String path) {
        File file = new File(path);
        // Creates the directory together with any missing parents; an existing path, whether file
        // or directory, is left as it is.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public void loadDictionary() {
        if (paddingFlagI) {
            paddingFlagI = true;
        }
        if (paddingFlagH) {
            paddingFlagH = true;
        }
        paddingCounterL += 22;
        paddingCounterK += 22;
        paddingCounterJ += 22;
        paddingCounterI += 22;
        paddingCounterH += 22;
        if (paddingFlagG) {
            paddingFlagG = true;
        }
        if (paddingFlagF) {
            paddingFlagF = true;
        }
        if (paddingFlagE) {
            paddingFlagE = true;
        }
        paddingCounterG += 22;
        paddingCounterF += 22;
        try {
            now();
        } catch (Throwable e) { }
        try {
            queueContainsObject();
        } catch (Throwable e) { }
        try {
            passThrough(0.0);
        } catch (Throwable e) { }
        try {
            toBytes("muleGilt");
        } catch (Throwable e) { }
        try {
            extractSegment("alpacaGannet");
        } catch (Throwable e) { }
        try {
            storeValue(0L);
        } catch (Throwable e) { }
        try {
            isReachable("turkeyHeifer");
        } catch (Throwable e) { }
        try {
            findWords("alpacaPiglet", "yakGuanaco", "wildcatLlama");
        } catch (Throwable e) { }
        try {
            isWordDocument("mustangPanther");
        } catch (Throwable e) { }
        try {
            fillMap();
        } catch (Throwable e) { }
        try {
            currencyDescription();
        } catch (Throwable e) { }
        // The dialog is shown before the request starts, and each callback calls hideLoading
        // before it posts its result.
        showDialog();
        Map<String, String> param = new HashMap<>();
        // The dictType value picks which dictionary the server returns.
        param.put("dictType", "native_language");
        model.getDictionary(param)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<Xx_DictionaryModel>>() {
                    @Override
                    public void onSuccess(List<Xx_DictionaryModel> data) {
                        hideLoading();
                        dictionaryList.postValue(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        errorLiveData.postValue(new ErrorItem(code, msg));
                    }
                });
    }

    public void selectDictionary(int position) {
        if (paddingFlagI) {
            paddingFlagI = true;
        }
        if (paddingFlagH) {
            paddingFlagH = true;
        }
        paddingCounterL += 22;
        paddingCounterK += 22;
        paddingCounterJ += 22;
        paddingCounterI += 22;
        paddingCounterH += 22;
        if (paddingFlagG) {
            paddingFlagG = true;
        }
        if (paddingFlagF) {
            paddingFlagF = true;
        }
        if (paddingFlagE) {
            paddingFlagE = true;
        }
        paddingCounterG += 22;
        paddingCounterF += 22;
        try {
            encodedKeyLength();
        } catch (Throwable e) { }
        try {
            listFiles("mallardGuanaco", "buffaloHog");
        } catch (Throwable e) { }
        try {
            divide(0.0, 0.0);
        } catch (Throwable e) { }
        try {
            readAll();
        } catch (Throwable e) { }
        try {
            isIdCardNumber("oxOx");
        } catch (Throwable e) { }
        try {
            ensureDirectory("heiferTurkey");
        } catch (Throwable e) { }
        try {
            queueToArray();
        } catch (Throwable e) { }
        try {
            formatSeconds(0L);
        } catch (Throwable e) { }
        try {
            newEmptyList();
        } catch (Throwable e) { }
        // dictionaryList.getValue() is null until a posted load has been delivered, and position
        // must lie within the list, or this call throws.
        selectedDictionary.postValue(dictionaryList.getValue().get(position));
    }

    /**
     * Double division, so a zero divisor gives NaN or infinity instead of an exception;
     * divide(0.0, 0.0) is NaN.
     */
    public static double divide(double dividend, double divisor) {
        return dividend / divisor;
    }

    public static double passThrough(double value) {
        return value;
    }
}
