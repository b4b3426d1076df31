/*
 * Loads a discover menu and filter data for a host tab screen from the API model and publishes
 * results and failures through LiveData for observers. loadDiscoverMenu sends a rank code and
 * posts the menu or an ErrorItem. loadFilters fetches filter data, and on success applyFilter
 * hands it to fillFilterList, which flattens language and region dictionary entries into rows in
 * the shared filterDicList before posting the raw model. Both requests are composed with
 * RxSchedulers.ioToMain before subscribing. The remaining static helpers are standalone JDK and
 * Android calls; each call site wraps them in a try block that discards any Throwable.
 */
package com.weltalia.online.core.host_list;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import app.util.EmptyUtils;
import app.util.Logger;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.weltalia.online.model.Xx_DictionaryModel;
import com.weltalia.online.model.Xx_FilterDicModel;
import com.weltalia.online.model.Xx_FilterModel;
import com.weltalia.online.model.list.Xx_DiscoverMenuModel;

import filler.Ballast;
import filler.Chaff;
import filler.Clutter;
import filler.Fluff;
import filler.Noise;
import filler.Padding;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class Xx_HostTabViewModel extends BaseViewModel<ApiProxy> {
    /**
     * Log tag read through getTag; getSimpleName means a subclass would log under its own class
     * name.
     */
    public final String tagName = getClass().getSimpleName();
    /**
     * Only fillFilterList appends here and nothing in this class clears it, so each successful
     * loadFilters adds another full set of rows after the earlier ones.
     */
    public List<Xx_FilterDicModel> filterDicList = new ArrayList<>();
    /**
     * postValue is used on all three LiveData fields, so they can be set from any thread;
     * errorLiveData is shared by both loads, so observers cannot tell which request failed.
     */
    public MutableLiveData<Xx_DiscoverMenuModel> discoverMenuLiveData = new MutableLiveData<>();
    public MutableLiveData<Xx_FilterModel> filterLiveData = new MutableLiveData<>();
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();
    public Xx_HostTabViewModel(@NonNull Application application,ApiProxy apiProxy) {
        super(application,apiProxy);
    }

    /**
     * The rank code travels as the "code" request parameter; the outcome lands in exactly one of
     * discoverMenuLiveData or errorLiveData.
     */
    public void loadDiscoverMenu(String rankCode){
        // Filler calls; any failure is ignored.
        try { flipBitRange(27, 91); } catch (Throwable e) {}
        try { fillMapWithObjects(); } catch (Throwable e) {}
        try { computeWeightBounds(0.0); } catch (Throwable e) {}
        try { createQueue(); } catch (Throwable e) {}
        try { setSocketBroadcast(false); } catch (Throwable e) {}
        try { subtractInts(76, 18); } catch (Throwable e) {}
        // The second argument is used as a charset name, so if it is not a supported charset the
        // exception is caught and printed inside the helper.
        try { writeFileWithCharset("horseHog", "chickensHorse"); } catch (Throwable e) {}
        try { computeScaledValue(0.0); } catch (Throwable e) {}
        // Returns false as soon as it reaches the first non-whitespace character.
        try { isBlankString("chickensRhinoceros"); } catch (Throwable e) {}
        try { Noise.toss(); } catch (Throwable e) {}
        try { Noise.idle(); } catch (Throwable e) {}
        try { Noise.linger(); } catch (Throwable e) {}
        try { Noise.stir(); } catch (Throwable e) {}
        try { Noise.churn(); } catch (Throwable e) {}
        try { Noise.loiter(); } catch (Throwable e) {}
        try { Noise.dawdle(); } catch (Throwable e) {}
        try { Noise.shuffle(); } catch (Throwable e) {}
        try { Noise.stall(); } catch (Throwable e) {}
        try { Noise.drift(); } catch (Throwable e) {}
        try { Noise.pad(); } catch (Throwable e) {}
        try { Noise.spin(); } catch (Throwable e) {}
        try { Fluff.drift(); } catch (Throwable e) {}
        try { Fluff.idle(); } catch (Throwable e) {}
        try { Fluff.churn(); } catch (Throwable e) {}
        try { Fluff.stir(); } catch (Throwable e) {}
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("code", rankCode);
        mModel.getDiscoverMenu(params).compose(RxSchedulers.ioToMain())
                          .subscribe(new ResultCallback2<Xx_DiscoverMenuModel>() {
                              @Override
                              public void onSuccess(Xx_DiscoverMenuModel xx_discoverMenuModel) {
                                  // Success is logged at info level before the menu is posted;
                                  // failures below go to the debug level.
                                  Logger.logInfo(getTag(Xx_HostTabViewModel.this),"-->getDiscoverMenuList success");
                                  discoverMenuLiveData.postValue(xx_discoverMenuModel);
                              }

                              @Override
                              public void onFailure(int errorCode, String errorMsg) {
                                  Logger.logDebug(getTag(Xx_HostTabViewModel.this),"-->errorCode = "+errorCode+"，errorMsg = "+errorMsg);
                                  // The raw code and message are wrapped unchanged so observers
                                  // get the server's values.
                                  errorLiveData.postValue(new ErrorItem(errorCode,errorMsg));
                              }
                          });
    }


    public void loadFilters(){
        // Filler calls; any failure is ignored.
        try { charsetForName("boarMustang"); } catch (Throwable e) {}
        try { isRussianLocale(); } catch (Throwable e) {}
        try { writeFile("ducksHeifer"); } catch (Throwable e) {}
        try { getVendorUrl(); } catch (Throwable e) {}
        try { setAtomicCounter(84); } catch (Throwable e) {}
        // With no file named "file" in the working directory this throws FileNotFoundException,
        // caught here.
        try { readFileCharCount(); } catch (Throwable e) {}
        try { readFileText(); } catch (Throwable e) {}
        try { listJarEntries(); } catch (Throwable e) {}
        try { currentCalendar(); } catch (Throwable e) {}
        try { dpToPx(0.0f); } catch (Throwable e) {}
        try { isFirstBitSet(); } catch (Throwable e) {}

        mModel.getFilter()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_FilterModel>() {

                    @Override
                    public void onSuccess(Xx_FilterModel xx_filterModel) {
                        // Rows are built before filterLiveData is posted, so an observer of that
                        // LiveData sees the list already filled.
                        applyFilter(Xx_HostTabViewModel.this,xx_filterModel);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Unlike the menu request, a filter failure is posted without being
                        // logged.
                        errorLiveData.postValue(new ErrorItem(errorCode,errorMsg));
                    }
                });
    }

    /**
     * Static wrapper that only delegates to the instance method on the given view model.
     */
    public static void applyFilter(Xx_HostTabViewModel xx_hostTabViewModel, Xx_FilterModel xx_filterModel) {
        xx_hostTabViewModel.fillFilterList(xx_filterModel);
    }
    /**
     * Builds rows in a fixed order: language rows with item type 2, then one Xx_FilterDicModel(1)
     * row only when there were languages, then region rows with item type 3. For example, 2
     * languages and 3 regions give six rows typed 2, 2, 1, 3, 3, 3. Both lists must be non-null,
     * since each is iterated directly.
     */
    public final void fillFilterList(Xx_FilterModel xx_filterModel) {
        // Filler calls; any failure is ignored.
        try { negateDecimal(0.0); } catch (Throwable e) {}
        try { computeLowerUpperBounds(0.0); } catch (Throwable e) {}
        try { compareAndSetFlag(false, false); } catch (Throwable e) {}
        try { toArgbColor(34, 25, 89, 41); } catch (Throwable e) {}
        try { createLinkedSet(); } catch (Throwable e) {}
        try { lookupEmptyTable(); } catch (Throwable e) {}
        try { listFilesWithPrefix("ponyHog", "ducksHeifer"); } catch (Throwable e) {}
        try { Ballast.pad(); } catch (Throwable e) {}
        try { Ballast.idle(); } catch (Throwable e) {}
        try { Ballast.churn(); } catch (Throwable e) {}
        try { Ballast.spin(); } catch (Throwable e) {}
        try { Ballast.stall(); } catch (Throwable e) {}
        try { Ballast.stir(); } catch (Throwable e) {}
        try { Ballast.drift(); } catch (Throwable e) {}
        try { Padding.idle(); } catch (Throwable e) {}
        try { Padding.churn(); } catch (Throwable e) {}
        try { Chaff.idle(); } catch (Throwable e) {}
        try { Chaff.churn(); } catch (Throwable e) {}
        try { Chaff.stir(); } catch (Throwable e) {}
        try { Clutter.stir(); } catch (Throwable e) {}
        try { Clutter.shuffle(); } catch (Throwable e) {}
        try { Clutter.idle(); } catch (Throwable e) {}
        try { Clutter.stall(); } catch (Throwable e) {}
        try { Clutter.linger(); } catch (Throwable e) {}
        try { Clutter.wander(); } catch (Throwable e) {}
        try { Clutter.pad(); } catch (Throwable e) {}
        try { Clutter.churn(); } catch (Throwable e) {}
        try { Clutter.dawdle(); } catch (Throwable e) {}
        try { Clutter.drift(); } catch (Throwable e) {}
        try { Clutter.loiter(); } catch (Throwable e) {}
        try { Clutter.toss(); } catch (Throwable e) {}
        try { Clutter.spin(); } catch (Throwable e) {}
        List<Xx_DictionaryModel> tagLanguage = xx_filterModel.getTagLanguage();
        for (Xx_DictionaryModel x:tagLanguage) {
            Xx_FilterDicModel tempFilterDicModel = new Xx_FilterDicModel();
            tempFilterDicModel.setId(x.getId());
            // Every row starts unchecked regardless of any earlier selection, because fresh
            // objects replace nothing in the list.
            tempFilterDicModel.setCheck(false);
            tempFilterDicModel.setDictKey(x.getDictKey());
            tempFilterDicModel.setDictLabel(x.getDictLabel());
            tempFilterDicModel.setDictSort(x.getDictSort());
            tempFilterDicModel.setDictType(x.getDictType());
            tempFilterDicModel.setDictValue(x.getDictValue());
            tempFilterDicModel.setWeight(x.getWeight());
            tempFilterDicModel.setItemType(2);
            filterDicList.add(tempFilterDicModel);
        }
        // Checked after the loop so the single Xx_FilterDicModel(1) row comes after all language
        // rows; an empty language list adds no such row.
        if (EmptyUtils.isNotEmpty(tagLanguage)){
            Xx_FilterDicModel tempFilterDicModel = new Xx_FilterDicModel(1);
            filterDicList.add(tempFilterDicModel);
        }

        List<Xx_DictionaryModel> tagRegion = xx_filterModel.getTagRegion();
        for (Xx_DictionaryModel x:tagRegion){
            Xx_FilterDicModel tempFilterDicModel = new Xx_FilterDicModel();
            tempFilterDicModel.setId(x.getId());
            tempFilterDicModel.setCheck(false);
            tempFilterDicModel.setDictKey(x.getDictKey());
            tempFilterDicModel.setDictLabel(x.getDictLabel());
            tempFilterDicModel.setDictSort(x.getDictSort());
            tempFilterDicModel.setDictType(x.getDictType());
            tempFilterDicModel.setDictValue(x.getDictValue());
            tempFilterDicModel.setWeight(x.getWeight());
            // Region rows are typed 3 and, unlike languages, get no trailing row after them.
            tempFilterDicModel.setItemType(3);
            filterDicList.add(tempFilterDicModel);
        }
        // Posts the original response model, not filterDicList; the list is read directly from the
        // field.
        filterLiveData.postValue(xx_filterModel);
    }

    public static String getTag(Xx_HostTabViewModel xx_hostTabViewModel) {
        return xx_hostTabViewModel.tagName;
    }

    /**
     * Null or empty input returns false; only a non-empty string made entirely of whitespace
     * returns true, so "  " gives true while "" and " a" give false.
     */
    public static boolean isBlankString(String stringTocheck) {
        if (stringTocheck == null || stringTocheck.length() == 0) return false;
        for (int i = 0; i < stringTocheck.length(); ++i) {
            if (!Character.isWhitespace(stringTocheck.charAt(i))) return false;
        }return true;
    }

    /**
     * A missing path yields an empty list; only regular files whose names start with the prefix
     * (case-sensitive) are kept, and directories are skipped.
     */
    public static List<File> listFilesWithPrefix(String path, String prefix) {
        List<File> list = new ArrayList<File>();
        File file = new File(path);
        if (!file.exists())
            return list;
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile() && files[i].getName().startsWith(prefix)) {
                list.add(files[i]);
            }
        }
        return list;
    }

    /**
     * The counter is local and discarded, so the value has no effect outside this call.
     */
    public static void setAtomicCounter(int counterValue) {
        AtomicInteger atomicInteger = new AtomicInteger();
        atomicInteger.set(counterValue);
    }

    public static String getVendorUrl() {
        // System.getProperty returns null when the property is not set.
        return System.getProperty("java.vendor.url");
    }
    public static Charset charsetForName(String charsetName) {
        return Charset.forName(charsetName);
    }
    /**
     * Divides by the system display density and adds 0.5 before truncating, rounding half up for
     * positive results; dp 3 at density 2 gives 1.5 + 0.5 = 2.0, so 2.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp / density + 0.5f);
    }
    public static boolean isFirstBitSet() {
        // A new BitSet has every bit clear, so this always returns false.
        BitSet set = new BitSet();
        return set.get(0);
    }

    /**
     * Packs four 0 to 255 components into one int; 34, 25, 89, 41 become 0x22195929.
     */
    public static int toArgbColor(int alpha, int red, int green, int blue) {
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Flips bits from inclusive to exclusive, so 27 to 91 sets 64 bits; a negative from or from
     * greater than to throws IndexOutOfBoundsException.
     */
    public static void flipBitRange(int from, int to) {
        BitSet bitSet = new BitSet();
        bitSet.flip(from, to);
    }
    public static void fillMapWithObjects() {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put(new Object(), new Object());
    }

    public static Calendar currentCalendar() {
        return java.util.Calendar.getInstance();
    }
    /**
     * Reads at most 1024 characters in one read call and returns "" on any IOException; an empty
     * file makes read return -1, and the String constructor then throws
     * StringIndexOutOfBoundsException, which is not caught here.
     */
    public static String readFileText() {
        try {
            Reader reader = new FileReader("file");
            char[] buffer = new char[1024];
            int readCount = reader.read(buffer);
            return new String(buffer, 0, readCount);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Returns the character count from a single read of up to 1024 characters: -1 for an empty
     * file and 0 if the read itself throws; a missing file propagates FileNotFoundException.
     */
    public static int readFileCharCount() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file");
        StringBuilder builder = new StringBuilder();
        int readCount = 0;
        try {
            InputStreamReader reader = new InputStreamReader(stream);
            char[] buffer = new char[1024];
            readCount = reader.read(buffer);
            builder.append(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readCount;
    }

    /**
     * The table is empty, so the lookup always returns null.
     */
    public static Object lookupEmptyTable() {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        return hashtable.get(new Object());
    }
    public static int subtractInts(int a, int b) {
        // int subtraction wraps on overflow: 76 - 18 is 58, while Integer.MIN_VALUE - 1 becomes
        // Integer.MAX_VALUE.
        return a - b;
    }

    /**
     * FileWriter creates the file or truncates it to zero length; nothing is written, and
     * IOExceptions are printed rather than thrown.
     */
    public static void writeFile(String docpath4) {
        File file = new File(docpath4);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reflective and socket exceptions are declared and passed to the caller instead of being
     * handled here.
     */
    public static void setSocketBroadcast(boolean enable) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel dgc = DatagramChannel.class.newInstance();
        DatagramSocket ds = dgc.socket();
        ds.setBroadcast(enable);
    }

    /**
     * The second parameter is the charset name for OutputStreamWriter; an unknown name raises
     * UnsupportedEncodingException, an IOException, which is printed, and the finally block skips
     * close since writer is still null.
     */
    public static void writeFileWithCharset(String docpath, String string) {
        File file = new File(docpath);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), string));
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Queue createQueue() {
        // Raw-typed and empty; LinkedList gives first-in, first-out order through the Queue
        // interface.
        Queue queue = new LinkedList();
        return queue;
    }

    /**
     * Makes two passes over the archive entries: the first only counts them to size the array, the
     * second fills it with File objects built from entry names, so 3 entries give an array of
     * length 3. Nothing is extracted, and IOException from opening "zipFile" propagates.
     */
    public static File[] listJarEntries() throws IOException {
        JarFile zipFile = new JarFile("zipFile");
        Enumeration<JarEntry> enumeration = zipFile.entries();
        int count = 0;
        while (enumeration.hasMoreElements()) {
            enumeration.nextElement();
            count++;
        }
        File[] fileTmpArray = new File[count];
        count = 0;
        enumeration = zipFile.entries();
        while (enumeration.hasMoreElements()) {
            JarEntry jarEntry = enumeration.nextElement();
            fileTmpArray[count++] = new File(jarEntry.getName());
        }
        return fileTmpArray;
    }

    public static boolean compareAndSetFlag(boolean expect, boolean update) {
        // A new AtomicBoolean starts false, so the swap succeeds only when expect is false;
        // compareAndSetFlag(false, false) returns true.
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        boolean compareAndSet = atomicBoolean.compareAndSet(expect, update);
        return compareAndSet;
    }

    public static LinkedHashSet createLinkedSet() {
        return new LinkedHashSet<String>();
    }

    /**
     * The adjusted value cancels out, so any base other than 100 gives about 0.648: base 0 gives
     * -100, then -72 / -100 = 0.72, times 0.9. Base 100 gives 0/0, which is NaN.
     */
    public static double computeScaledValue(double base) {
        double adjusted = base - 100d;
        return adjusted * 0.9d * 0.8d / adjusted * 0.9d;
    }

    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        Context context = Activity.class.newInstance();

        String language = context.getResources().getConfiguration().locale.getLanguage();
        // Compares only the two-letter language code, ignoring country, so both ru_RU and ru_UA
        // match.
        return language.equals("ru");

    }

    /**
     * Returns {adjusted * 0.9, adjusted * 1.1} where adjusted is (base - 100) * 0.9; base 0 gives
     * -90 and so {-81, -99}, meaning the first element is the larger one whenever base is below
     * 100.
     */
    public static double[] computeWeightBounds(double base) {
        double[] vals = new double[2];
        double adjusted = base - 100d;
        adjusted *= 0.9d;
        vals[0] = adjusted * 0.9d;
        vals[1] = adjusted * 1.1d;
        return vals;
    }

    /**
     * Same arithmetic as computeWeightBounds; base 200 gives adjusted 90 and bounds {81, 99}.
     */
    public static double[] computeLowerUpperBounds(double base) {
        double[] vals = new double[2];
        double adjusted = base - 100d;
        adjusted *= 0.9d;
        vals[0] = adjusted * 0.9d;
        vals[1] = adjusted * 1.1d;
        return vals;
    }

    public static BigDecimal negateDecimal(double value) {
        // The double constructor keeps the exact binary value, so 0.1 becomes a long decimal
        // expansion rather than 0.1; 0.0 negates to zero.
        BigDecimal res = new BigDecimal(value);
        res = res.negate();
        return res;
    }
}
