/*
 * Backs a screen where the user picks up to two languages from a server dictionary.
 * loadLanguageList requests entries of dictType native_language, appends them to languageList and
 * posts languageListLoadedEvent, or posts errorEvent with the failure code and message.
 * toggleSelection keeps selectedList in pick order with at most two entries, numbering them 1 and
 * 2 and dropping the oldest when a third arrives, then calls cleanupAndNotify, which posts
 * finishEvent. saveSelectedLanguages sends the dict keys of the first one or two selections
 * through mModel.updatePassword and posts saveDoneEvent whatever the outcome. Each of the four
 * instance methods also adds 22 to both tick counters and runs static helpers whose throwables are
 * discarded.
 */
package com.weltalia.online.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import app.util.Logger;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.rxbus.event.SingleLiveEvent;
import com.weltalia.online.model.Xx_DictionaryModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarInputStream;
import java.util.zip.GZIPInputStream;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

/*** Choose User *Language**/
public class ChooseLanguageViewModel extends BaseViewModel<ApiProxy> {
    /**
     * Used as the log tag for the load success message, read through getTag.
     */
    public static final String TAG = "ChooseLanguageViewModel";

    /**
     * Filled only by loadLanguageList, which appends, so a second successful load adds the entries
     * again after the first set.
     */
    public List<Xx_DictionaryModel> languageList = new ArrayList<>();
    /**
     * Holds the chosen entries in the order they were picked; toggleSelection keeps it at two or
     * fewer, and saveSelectedLanguages reads the first one or two.
     */
    public List<Xx_DictionaryModel> selectedList = new ArrayList<>();
    public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> languageListLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> saveDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ErrorItem> errorEvent = new SingleLiveEvent<>();

    public ChooseLanguageViewModel(@NonNull Application application, ApiProxy model) {
        super(application, model);
    }

    /**
     * Both counters start at 346, since 0x15A is the same value, and each grows by 22 on every
     * call to any of the four instance methods.
     */
    public int ticks = 346;
    public int ticksAlt = 0x15A;
    public boolean activeFlag = false;
    public boolean readyFlag = false;
    public static double passThrough(double value) {
        return value;
    }
    public static String getTag() {
        return TAG;
    }
    public static void initAlgorithmParams() {
        try {
            AlgorithmParameterGenerator generator = AlgorithmParameterGenerator.getInstance("data");
            generator.init(AlgorithmParameterSpec.class.newInstance(), new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static ConcurrentNavigableMap createEmptyNavigableMap() {
        return new ConcurrentSkipListMap<>().subMap(new Object(), false, new Object(), true);
    }
    /**
     * Calendar months are zero-based and the fields are lenient, so out-of-range values roll
     * forward; for example month 12 means January of the next year. The milliseconds come from the
     * current time because the calendar is not cleared before the fields are set.
     */
    public static long toEpochMillis(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }
    public static void clearCookiePrefs(String prefsFileName) throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) return;
        SharedPreferences.Editor editor =
                context.getSharedPreferences("CookiePrefsFile", 0).edit();
        editor.remove("data");
        editor.apply();
    }
    public static int dpToPx(float dp) {
        return (int) (dp / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
    /**
     * Both bounds are inclusive: nextInt(max - min + 1) gives 0 to max - min, which is then
     * shifted by min, so (7, 73) yields 7 to 73. If max is below min the bound is zero or negative
     * and nextInt throws IllegalArgumentException.
     */
    public static int randomInRange(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }
    public static ConcurrentNavigableMap createDescendingHeadMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        Object key = new Object();
        return map.descendingMap().headMap(key, false);
    }
    /**
     * The append flag chooses between extending and overwriting the file, and the text is encoded
     * in the named charset. An unknown charset raises UnsupportedEncodingException, which is an
     * IOException and is printed, not thrown. The finally block closes the writer whenever it was
     * created.
     */
    public static void writeTextToFileWithCharset(String path, String text, String charset, boolean append) {
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(path, append), charset);
            writer.write(text);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public static String gunzipToString(String charsetName) {
        byte[] buffer = new byte[10];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(buffer);
        try {
            GZIPInputStream gunzip = new GZIPInputStream(in);
            byte[] chunk = new byte[256];
            int n;
            while ((n = gunzip.read(chunk)) >= 0) {
                out.write(chunk, 0, n);
            }
            return out.toString(charsetName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void writeStringToFile(String path, String text) throws FileNotFoundException {
        FileOutputStream out = new FileOutputStream("");
        try {
            out = new FileOutputStream(path);
            out.write(text.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Returns true once the URL's stream opens and the bytes available at that moment are read;
     * any IOException, including MalformedURLException for an address that does not parse, returns
     * false.
     */
    public static boolean isRemoteReachable() {
        try {
            java.net.URL url = new java.net.URL("addr");
            InputStream in = url.openStream();
            byte[] b = new byte[in.available()];
            in.read(b);
            new String(b, "UTF-8");
            return true;
        } catch (IOException e) {
            return false;
        }
    }
    public static void setRequestContentType(String contentType) throws IOException {
        String addr = "addr";
        URL url = new URL(addr);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection != null) {
            connection.setRequestProperty("Content-Type", contentType);
        }
    }
    public static void probeJarFile() throws IOException {
        InputStream in = new FileInputStream("file");
        JarInputStream jar = new JarInputStream(in);
        try {
            jar.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Every whitespace character is stripped from both strings before the case-insensitive
     * comparison, so "Ab c" and "a BC" compare as 0.
     */
    public static int compareIgnoreWhitespace(String a, String b) {
        return a.replaceAll("\\s*", "").compareToIgnoreCase(
                b.replaceAll("\\s*", ""));
    }
    public static FileLock tryLockFile(String path, long timeout) {
        try {
            FileInputStream fis = new FileInputStream("file");
            FileChannel channel = fis.getChannel();
            FileLock fileLock = channel.tryLock();
            if (fileLock == null) {
                return null;
            }
            try {
                File file = new File(path);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileInputStream newInput = new FileInputStream(file);
                fileLock = newInput.getChannel().tryLock(0L, Long.MAX_VALUE, true);
                if (fileLock != null) {
                    throw new NullPointerException();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return fileLock;
        } catch (IOException e) {
            // Rethrown unchecked so the signature needs no throws clause
            throw sneakyThrow(e);
        }
    }
    public static long getFileSize() throws FileNotFoundException {
        long size = 0;
        String src = "file15";
        FileInputStream fis = new FileInputStream(src);
        try {
            FileChannel channel = fis.getChannel();
            size = channel.size();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }
    /**
     * The replacement $0 stands for the whole match and toUpperCase leaves it as it is, so each
     * digit is replaced by itself; "a1b2" comes back as "a1b2".
     */
    public static String replaceDigits(String input) {
        String pattern = "\\d";
        return input.replaceAll(pattern, "$0".toUpperCase());
    }
    /**
     * Returns null instead of throwing when no installed provider supplies the algorithm, so a
     * caller must check the result before use.
     */
    public static KeyPairGenerator getKeyPairGenerator(String algorithm) {
        try {
            return KeyPairGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Request language List **/
    public void loadLanguageList() {
        if (readyFlag) { readyFlag = true; }
        if (activeFlag) { activeFlag = true; }
        ticksAlt += 22;
        ticks += 22;
        // Each helper call sits in its own try that discards any Throwable, so a failing helper
        // never stops the dictionary request below.
        try { dpToPx(0.0f); } catch (Throwable th) {}
        try { probeJarFile(); } catch (Throwable th) {}
        try { toEpochMillis(60,63,42,65,79,55); } catch (Throwable th) {}
        try { replaceDigits("llamaHog"); } catch (Throwable th) {}
        try { randomInRange(7,73); } catch (Throwable th) {}
        // The only request parameter selects the dictionary type, native_language.
        Map<String, String> map = new HashMap<>();
        map.put("dictType", "native_language");
        mModel.getDictionary(map).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<List<Xx_DictionaryModel>>() {
            @Override
            public void onSuccess(List<Xx_DictionaryModel> result) {
                Logger.logInfo(ChooseLanguageViewModel.getTag(), "-->reqLanguageList success");
                // Appends rather than replaces, then signals observers that languageList can be
                // read.
                languageList.addAll(result);
                languageListLoadedEvent.postValue(true);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // On failure languageList stays as it was and only errorEvent fires, carrying the
                // server code and message.
                errorEvent.postValue(new ErrorItem(code, errorMsg));
            }
        });
    }

    public void saveSelectedLanguages() {
        if (readyFlag) { readyFlag = true; }
        if (activeFlag) { activeFlag = true; }
        ticksAlt += 22;
        ticks += 22;
        try { compareIgnoreWhitespace("buffaloLlama","baldLynx"); } catch (Throwable th) {}
        try { gunzipToString("pantherPanther"); } catch (Throwable th) {}
        try { getKeyPairGenerator("ducksMule"); } catch (Throwable th) {}
        try { passThrough(0); } catch (Throwable th) {}
        try { writeStringToFile("yakGannet","ducksTeal"); } catch (Throwable th) {}
        try { initAlgorithmParams(); } catch (Throwable th) {}
        try { getFileSize(); } catch (Throwable th) {}
        // hobbyId2 stays null when only one language is selected. At least one selection is
        // required: with an empty list, get(0) throws IndexOutOfBoundsException before any request
        // is made.
        String hobbyId1, hobbyId2 = null;
        // The >= test also covers a longer list, of which only the first two keys are sent.
        if (selectedList.size() >= 2) {
            hobbyId1 = selectedList.get(0).getDictKey();
            hobbyId2 = selectedList.get(1).getDictKey();
        } else {
            hobbyId1 = selectedList.get(0).getDictKey();
        }

        // onSuccess ignores the NullResult; saveDoneEvent is the only event posted from either
        // callback, and errorEvent is never posted here.
        mModel.updatePassword(hobbyId1, hobbyId2).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<NullResult>() {
            @Override
            public void onSuccess(NullResult result) {
                saveDoneEvent.postValue(true);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Continue even when the request fails
                saveDoneEvent.postValue(true);
            }
        });
    }

    /**
     * Runs its helpers with every Throwable discarded and then posts finishEvent, so the event
     * fires even when a helper fails; toggleSelection calls it after every change.
     */
    public final void cleanupAndNotify() {
        if (readyFlag) { readyFlag = true; }
        if (activeFlag) { activeFlag = true; }
        ticksAlt += 22;
        ticks += 22;
        try { clearCookiePrefs("ducksBuffalo"); } catch (Throwable th) {}
        try { createEmptyNavigableMap(); } catch (Throwable th) {}
        try { writeTextToFileWithCharset("baldWildcat","buffaloDucks","gazelleWoodcock",false); } catch (Throwable th) {}
        finishEvent.postValue(true);
    }

    /**
     * Expects the caller to have already flipped the model's selected flag: a model whose flag is
     * set is added, and one whose flag is clear is removed.
     */
    public void toggleSelection(Xx_DictionaryModel model, int position) {
        if (readyFlag) { readyFlag = true; }
        if (activeFlag) { activeFlag = true; }
        ticksAlt += 22;
        ticks += 22;
        try { tryLockFile("woodcockPanther",0); } catch (Throwable th) {}
        try { createDescendingHeadMap(); } catch (Throwable th) {}
        try { isRemoteReachable(); } catch (Throwable th) {}
        try { setRequestContentType("ducksLynx"); } catch (Throwable th) {}
        // Trace: with [A(1), B(2)] and C newly selected, A is deselected and dropped, B becomes 1
        // and C gets 2, giving [B, C]; with [A] alone, C gets 2; with nothing selected, C gets 1.
        if (model.isSelected()) {
            if (selectedList.size() == 2) {
                selectedList.get(0).setSelected(false);
                selectedList.remove(0);
                model.setIndex(2);
                selectedList.get(0).setIndex(1);
            } else if (selectedList.size() == 1) {
                model.setIndex(2);
            } else {
                model.setIndex(1);
            }
            selectedList.add(model);
        } else {
            // Removing does not renumber the rest, so the entry that remains keeps the index it
            // already had.
            selectedList.remove(model);
        }

        cleanupAndNotify();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
