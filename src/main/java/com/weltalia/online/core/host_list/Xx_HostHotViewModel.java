/*
 * Loads a paged list of hot hosts through the ApiProxy and publishes each response or error to
 * LiveData for observers. Every load goes through loadPage, which builds its request from the
 * current values of currentPage, pageSize, region and language via buildRequestParams.
 * resetAndLoad starts over at page 1, and loadNextPage moves forward one page before loading.
 * registerRxBus subscribes to three event types: a filter change rewrites region or language and
 * reloads page 1, a VIP status of "1" reloads page 1, and a type 1 block-dialog event looks up the
 * matching host in the current page. removeRxBus removes the disposables that registerRxBus stored
 * in fields, so it depends on registerRxBus having run first.
 */
package com.weltalia.online.core.host_list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import app.util.EmptyUtils;
import app.util.StringUtils;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.PageListModel;
import com.weltalia.online.event.Xx_FilterEvent;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.Xx_FilterDicModel;
import com.weltalia.online.model.list.Xx_HotModel;

import iterators.ListCursor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import io.reactivex.disposables.Disposable;

import app.config.BlockDialogConfig;

/**
 * The static helpers near the end share no state with the paging fields, and the instance methods
 * call them only inside blocks that catch every Throwable.
 */
public class Xx_HostHotViewModel extends BaseViewModel<ApiProxy> {


    /**
     * One-based page number sent as pageNum; only resetAndLoad, loadNextPage and clearFilterState
     * change it.
     */
    public int currentPage = 1;
    public int   pageSize    = 20;
    /**
     * Recorded by loadPage and clearFilterState, but buildRequestParams does not put it into the
     * request.
     */
    public  int   pageIndex;
    public int   totalPageCount;

    /**
     * Each successful response replaces the value with that page alone, and nothing here merges it
     * with earlier pages.
     */
    public MutableLiveData<PageListModel> pageListLiveData = new MutableLiveData<>();

    public  MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();

    /**
     * Kept in fields so removeRxBus can remove the same disposables; calling registerRxBus twice
     * overwrites them, and removeRxBus then reaches only the latest three.
     */
    public Disposable filterEventSubscription,vipStatusSubscription,userEventSubscription;
    public Xx_HostHotViewModel(@NonNull Application application, ApiProxy model) {
        super(application, model);
    }

    public void resetAndLoad(final int pageIndex) {
        scratchTotalA += 22;
        scratchTotalB += 22;
        scratchTotalC += 22;
        // Each helper call sits in its own catch of Throwable, so an exception from any of them is
        // dropped and the reset below still runs.
        try {
            currentYear();
        } catch (Throwable e) {}
        try {
            safeDivide(0.0, 0.0);
        } catch (Throwable e) {}
        // The page number is reset before loadPage so buildRequestParams sends pageNum 1.
        currentPage = 1;
        loadPage(pageIndex);
    }

    public void loadPage(int pageIndex) {
        scratchTotalA += 22;
        scratchTotalB += 22;
        scratchTotalC += 22;
        try {
            isValidPassword("gazelleBoar");
        } catch (Throwable e) {}
        try {
            resetState();
        } catch (Throwable e) {}
        try {
            formatCurrentDate("guanacoChickens");
        } catch (Throwable e) {}
        try {
            currencyFormatPattern();
        } catch (Throwable e) {}
        try {
            throwNullPointer();
        } catch (Throwable e) {}
        // The request map is built at call time, so a later change to region, language or
        // currentPage does not affect a request already sent.
        this.pageIndex = pageIndex;
        mApi.getHotList(buildRequestParams())
            .compose(RxSchedulers.ioToMain())
            .subscribeWith(new ResultCallback2<PageListModel<Xx_HotModel>>() {
                @Override
                public void onSuccess(PageListModel<Xx_HotModel> baseModel) {
                    // postValue hands the value to the main thread, so it can be called from
                    // whatever thread the callback runs on.
                    pageListLiveData.postValue(baseModel);
                }

                @Override
                public void onFailure(int resultCode,String msg) {
                    errorLiveData.postValue(new ErrorItem(resultCode,msg));
                }
            });
    }

    public final Map<String, Object> buildRequestParams() {
        scratchTotalA += 22;
        scratchTotalB += 22;
        scratchTotalC += 22;
        try {
            argbColor(75, 28, 60, 61);
        } catch (Throwable e) {}
        try {
            countIterable();
        } catch (Throwable e) {}
        try {
            removeWhitespace("antelopeRhinoceros");
        } catch (Throwable e) {}
        try {
            readFileText();
        } catch (Throwable e) {}
        try {
            removeDashes("pigletOx");
        } catch (Throwable e) {}
        Map<String, Object> params = new ArrayMap<>();
        // Filter values go into a nested map that is stored under the key "parmas" in the outer
        // map, and the server-side name must match that spelling; a blank region or language is
        // left out of it.
        Map<String, Object> parmas = new ArrayMap<>();

        if(StringUtils.isNotBlank(region)) {
            parmas.put("region", region);
        }
        if(StringUtils.isNotBlank(language)) {
            parmas.put("language", language);
        }
        parmas.put("pageCode", "P1302000");
        params.put("parmas", parmas);

        // Example: after resetAndLoad and one loadNextPage with no filter, the map holds pageNum
        // 2, pageSize 20 and a nested map that contains only pageCode.
        params.put("pageNum", currentPage);
        params.put("pageSize", pageSize);
        return params;
    }

    public void loadNextPage(int pageIndex) {
        scratchTotalA += 22;
        scratchTotalB += 22;
        scratchTotalC += 22;
        try {
            readChars(67, 80);
        } catch (Throwable e) {}
        try {
            randomAlphanumeric(75);
        } catch (Throwable e) {}
        try {
            placeholderAction("boarChickens", "pheasantvgrousevpartridgePony");
        } catch (Throwable e) {}
        try {
            echoDouble(0.0);
        } catch (Throwable e) {}
        try {
            bindUdpPort(31);
        } catch (Throwable e) {}
        try {
            trimToNull("gannetDucks");
        } catch (Throwable e) {}
        try {
            getPublicKeyEncoded();
        } catch (Throwable e) {}
        // The increment happens before loadPage, so the request asks for the next page. Nothing
        // here compares it against totalPageCount.
        currentPage++;
        loadPage(pageIndex);
    }

    @Override
    public void registerRxBus() {
        scratchTotalA += 22;
        scratchTotalB += 22;
        scratchTotalC += 22;
        try {
            parseYear("llamaGazelle");
        } catch (Throwable e) {}
        try {
            listSubdirectories("horseBuffalo");
        } catch (Throwable e) {}
        try {
            putFlag("camelMallard", false);
        } catch (Throwable e) {}
        try {
            createSubMap();
        } catch (Throwable e) {}
        try {
            tryRemoveFromQueue();
        } catch (Throwable e) {}
        try {
            dayOfWeek(34, 41, 34);
        } catch (Throwable e) {}
        try {
            createGregorianCalendar(31, 24, 7, 35, 89, 51);
        } catch (Throwable e) {}
        try {
            loadAlgorithmParams();
        } catch (Throwable e) {}
        // Each subscription is also registered with EventBusSubscriptions, and removeRxBus takes
        // it out there.
        filterEventSubscription = EventBus.getDefault().toObservable(Xx_FilterEvent.class).subscribe(this::onFilterEvent);
        EventBusSubscriptions.add(filterEventSubscription);

        vipStatusSubscription = EventBus.getDefault().toObservable(Xx_ChargeVipStatusModel.class).subscribe(this::onVipStatusChanged);
        EventBusSubscriptions.add(vipStatusSubscription);

        userEventSubscription = EventBus.getDefault().toObservable(BlockDialogConfig.class).subscribe(this::onUserEvent);
        EventBusSubscriptions.add(userEventSubscription);
    }

    @Override
    public void removeRxBus() {
        scratchTotalA += 22;
        scratchTotalB += 22;
        scratchTotalC += 22;
        try {
            writeTextToFile("guanacoDromedary", "buffaloPeacock");
        } catch (Throwable e) {}
        try {
            getHttpResponseCode();
        } catch (Throwable e) {}
        try {
            maxOfIntArray();
        } catch (Throwable e) {}
        EventBusSubscriptions.remove(filterEventSubscription);
        EventBusSubscriptions.remove(vipStatusSubscription);
        EventBusSubscriptions.remove(userEventSubscription);
    }

    /**
     * An empty or blank value means the filter is left out of the request map.
     */
    public String region = "";
    public String language = "";
    /** The tab of the discover page this list belongs to, set by the fragment. */
    public int tabIndex;

    /** Paging starts over, so the page loaded next replaces the list instead of adding to it. */
    public final void clearFilterState() {
        currentPage = 1;
        pageIndex = 1;
    }
    private void onFilterEvent(Xx_FilterEvent event) {
        // An empty dictionary list clears both filters.
        if (EmptyUtils.isEmpty(event.getDicInfoList())) {
            language = "";
            region = "";
        } else {
            // Only one of language and region stays set. The last item of type 2 or 3 wins and
            // clears the other field, and items of any other type leave both fields as they were.
            // Example: items [type 2 "en", type 3 "US"] end with region "US" and language "".
            for (Xx_FilterDicModel model : event.getDicInfoList()) {
                if(model.getItemType() == 2) {
                    language = model.getDictKey();
                    region = "";
                } else if(model.getItemType() == 3) {
                    region = model.getDictKey();
                    language = "";
                }
            }
        }
        // The paging state is cleared before the reload, so the filtered list starts again from
        // page 1.
        clearFilterState();
        resetAndLoad(1);
    }

    private void onVipStatusChanged(Xx_ChargeVipStatusModel chargeVipStatusModel) {
        // The constant comes first in the comparison, so a null status simply causes no reload.
        if ("1".equals(chargeVipStatusModel.getVipStatus())) {
            resetAndLoad(1);
        }
    }

    // For events of type 1, publishes the host of the current page whose user id matches
    public MutableLiveData<Xx_HotModel> selectedHostLiveData=new MutableLiveData<>();
    private  void onUserEvent(BlockDialogConfig event) {

        // This checks only the page currently held by the LiveData, which is the last page posted
        // and not every page loaded so far.
        if(event.getType()==1 && pageListLiveData.getValue() != null) {
            List<Xx_HotModel> myAttentionHotBeans = pageListLiveData.getValue().getList();

            for (int i = 0; i < myAttentionHotBeans.size(); i++) {
                // The scan stops at the first host whose user id matches; later duplicates are
                // never posted.
                if(myAttentionHotBeans.get(i).getUserIdHot().equals(event.getUserId())) {
                    selectedHostLiveData.postValue(myAttentionHotBeans.get(i));
                    break;
                }
            }
        }

    }

    /**
     * Reads the whole of "file", resolved against the working directory, as UTF-8. The buffer is
     * sized by available(), and any IOException returns "".
     */
    public static String readFileText() {
        File file = new File("file");
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static void resetState() {
        ListCursor iterator = new ListCursor();
        iterator.set(null);
    }

    public static int readChars(int offset, int len) throws FileNotFoundException {
        InputStreamReader is;
        char[] buff = null;
        int count = 0;
        is = new InputStreamReader(new FileInputStream("file"));
        try {
            count = is.read(buff, offset, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }

    public static AlgorithmParameterSpec loadAlgorithmParams() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("data");
        return parameters.getParameterSpec(null);
    }

    /**
     * Calendar months are zero-based and the calendar is lenient, so values out of range roll
     * over. For example, month 41 of year 34 becomes June of year 37. The time fields keep the
     * current time, and the result runs from 1 (Sunday) to 7 (Saturday).
     */
    public static int dayOfWeek(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        int week = c.get(Calendar.DAY_OF_WEEK);
        return week;
    }

    /**
     * Unquoted letters that SimpleDateFormat does not define make the constructor throw
     * IllegalArgumentException. The date is formatted in the default time zone and locale.
     */
    public static String formatCurrentDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String ret = sdf.format(new Date());
        return ret;
    }

    /**
     * The regex "-" matches a literal dash, so "a-b-c" becomes "abc". A null value throws
     * NullPointerException.
     */
    public static String removeDashes(String value) {
        String valueNew = value.replaceAll("-", "");
        return valueNew;
    }

    public static double echoDouble(double value) {
        return value;
    }

    public static int countIterable() {
        int count = 0;
        Iterable<Object> data = new ArrayList<Object>();
        for (Object obj : data) {
            count++;
        }
        return count;
    }

    /**
     * Throwing null raises a NullPointerException, which the catch rethrows, so the method always
     * ends by throwing it.
     */
    public static void throwNullPointer() {
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String currencyFormatPattern() {
        // Uses the currency of the default locale. A locale without a country makes
        // Currency.getInstance throw IllegalArgumentException. With a "$" symbol the result is "$
        // #,##0.00".
        String pattern = Currency.getInstance(Locale.getDefault()).getSymbol() + " #,##0.00";
        return pattern;
    }

    public static void putFlag(String key, boolean value) {
        Map<String, Boolean> flags = new HashMap<String, Boolean>();
        flags.put(key, value);
    }

    public static int parseYear(String dateString) {
        // Date(String) parses with the deprecated Date.parse rules and throws
        // IllegalArgumentException on text it cannot read. The year is then formatted and parsed
        // back to an int.
        Date date = new Date(dateString);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String yearStr = sdf.format(date);
        return Integer.parseInt(yearStr);
    }

    public static ConcurrentNavigableMap createSubMap() {
        ConcurrentSkipListMap exampleA = new ConcurrentSkipListMap();
        Object exampleB = new Object();
        Object exampleC = new Object();
        ConcurrentNavigableMap exampleD = exampleA.subMap(exampleB, true, exampleC, false);
        return exampleD;
    }

    public static byte[] getPublicKeyEncoded() {
        KeyPair kf = new KeyPair(null, null);
        byte[] ret = kf.getPublic().getEncoded();
        return ret;
    }

    public static int argbColor(int a, int r, int g, int b) {
        // Packs four 0–255 components into one ARGB int. For example, (75, 28, 60, 61) gives
        // 0x4B1C3C3D.
        return android.graphics.Color.argb(a, r, g, b);
    }

    public static String removeWhitespace(String value) {
        // "\\s*" removes every whitespace run, so "a b\tc" becomes "abc". A null value is returned
        // as null.
        return value == null ? null : value.replaceAll("\\s*", "");
    }

    public static boolean isValidPassword(String value) {
        if (android.text.TextUtils.isEmpty(value)) {
            return false;
        }
        // Accepts 6 to 16 ASCII letters and digits, but not all digits and not all letters. So
        // "abc123" passes, while "abcdef", "123456" and "gazelleBoar" fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    public static String trimToNull(String value) {
        // Only trims. A blank string becomes "" rather than null, and null stays null.
        return value == null ? null : value.trim();
    }

    public static void bindUdpPort(int port) throws IllegalAccessException, InstantiationException, SocketException {
        java.nio.channels.DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setReuseAddress(true);
        java.net.SocketAddress address = new java.net.InetSocketAddress(port);
        channel.socket().connect(address);
    }

    public static List<File> listSubdirectories(String dirPath) {
        List<File> dirList = new ArrayList<File>();
        File dir = new File(dirPath);
        // Collects only direct child directories without recursing. A path that does not exist
        // gives an empty list.
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    dirList.add(files[i]);
                }
            }
        }
        return dirList;
    }
    public static String randomAlphanumeric(int count) {
        Random random=new Random();
        StringBuffer sb=new StringBuffer();
        String cad = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        for(int i=0;i<count;i++){
            // nextInt(62) picks an index from 0 to 61 into the 62-character alphabet, for example
            // 10 gives 'A'. A count of 0 or less returns "".
            int number=random.nextInt(62);
            sb.append(cad.charAt(number));
        }
        return sb.toString();
    }
    /**
     * The first argument is the content and the second is the path. Missing parent directories are
     * created, and the text is copied in chunks of 1024 characters.
     */
    public static boolean writeTextToFile(String text, String filePath) {
        BufferedReader br = null;
        try {
            File file = new File(filePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            br = new BufferedReader(new StringReader(text));
            BufferedWriter bw = new BufferedWriter(new FileWriter(file));
            char[] buf = new char[1024];
            int len;
            while ((len = br.read(buf)) != -1) {
                bw.write(buf, 0, len);
            }
            bw.flush();
            br.close();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the method reports false, but a partly written file may already
            // exist.
            return false;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    public static boolean tryRemoveFromQueue() {
        java.util.concurrent.ConcurrentLinkedQueue cq=new java.util.concurrent.ConcurrentLinkedQueue();
        Object a=new Object();
        return cq.remove(a);
    }

    public static int maxOfIntArray() {
        // A new int array holds only zeros, so the scan returns 0.
        int[] arr = new int[100];
        int maxValue = arr[0];
        for (int i = 1; i < 100; i++) {
            maxValue = arr[i] > maxValue ? arr[i] : maxValue;
        }
        return maxValue;
    }

    public static void placeholderAction(String animalA, String animalB) {
        return;
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The month is zero-based and the values are lenient. For example, (31, 24, 7, 35, 89, 51)
     * gives 8 January of year 33 at 12:29:51.
     */
    public static java.util.GregorianCalendar createGregorianCalendar(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
        java.util.GregorianCalendar calendar = new java.util.GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
        return calendar;
    }

    public static int getHttpResponseCode() throws IOException {
        java.net.URL url = new java.net.URL("addr");
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection)url.openConnection();
        if (conn != null) {
            return conn.getResponseCode();
        }
        return -1;
    }

    public static double safeDivide(double a, double b) {
        // A zero divisor returns 0.0 instead of Infinity or NaN. So 0.0/0.0 gives 0.0, while
        // 6.0/3.0 gives 2.0.
        if (b == 0.0){
            return 0.0;
        } else {
            return a / b;
        }
    }

    public int scratchTotalC = 346;
    public int scratchTotalB = 346;
    public int scratchTotalA = 346;

}
