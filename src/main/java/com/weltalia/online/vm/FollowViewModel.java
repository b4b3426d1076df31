/*
 * Pages through the current user's followings from the ApiProxy backend and keeps every loaded
 * page in one list that a UI can observe through two single-shot events. refreshFollowings sets
 * pageNumber back to 1 and loadNextPage raises it by one. Both then call loadFollowings, which
 * requests pageNumber and pageSize on an IO thread and handles the result on the main thread. The
 * page argument is separate from pageNumber: it only decides whether the list is cleared (1) or
 * whether pageNumber is rolled back (2). Each loader also calls a group of static helpers whose
 * results and exceptions are dropped.
 */
package com.weltalia.online.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.util.EmptyUtils;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.PageListModel;
import com.pelriren.chat.rxbus.event.SingleLiveEvent;
import com.weltalia.online.model.user.Xx_FollowingModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

public class FollowViewModel extends BaseViewModel<ApiProxy> {

    /**
     * One-based number of the page to request; it is read when loadFollowings builds the request
     * and changed by the refresh, next-page and rollback steps.
     */
    public int pageNumber = 1;
    /**
     * Items asked for per request.
     */
    public int pageSize = 20;

    /**
     * Items from all pages loaded since the last page-1 result, in arrival order; a page-1 result
     * clears it before adding.
     */
    public List<Xx_FollowingModel> followings = new ArrayList<Xx_FollowingModel>();

    /**
     * Posts true when a result added items and false when a result was empty, so an empty first
     * page and the end of paging send the same value.
     */
    public SingleLiveEvent<Boolean> hasDataEvent = new SingleLiveEvent<>();
    /**
     * Carries the backend's code and message for a failed request; the list is not changed when
     * this fires.
     */
    public SingleLiveEvent<ErrorItem> errorEvent = new SingleLiveEvent<>();

    /**
     * These six counters start at 0x15a, and each call of loadFollowings, loadNextPage or
     * refreshFollowings adds 22 to every one of them.
     */
    public int scratchCountA = 0x15a;
    public int scratchCountB = 0x15a;
    public int scratchCountC = 0x15a;
    public int scratchCountD = 0x15a;
    public boolean activeFlag = false;

    public static String atomicBooleanText() {
        return new AtomicBoolean().toString();
    }
    public int scratchCountE = 0x15a;
    public int scratchCountF = 0x15a;

    public static String zeroBytesString() {
        byte[] bytes = new byte[128];
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Returns the second argument divided by the square of the first, for example (2, 8) gives 8 /
     * 4 = 2.
     */
    public static double divideBySquare(double numerator, double denominator) {
        double squareB=numerator * numerator;
        return (denominator/squareB);
    }

    /**
     * Returns the text before the first '@', so "a@b@c" gives "a"; with no '@' it returns an empty
     * string, and a null argument throws NullPointerException.
     */
    public static String beforeAtSign(String emailAddr) {
        int atIndex = emailAddr.indexOf('@');
        String result = atIndex >= 0 ? emailAddr.substring(0, atIndex) : "";
        return result;
    }

    /**
     * The api field used by loadFollowings comes from the base class, which receives it here.
     */
    public FollowViewModel(@NonNull Application application, ApiProxy api) {
        super(application, api);
    }

    /**
     * The request uses the pageNumber field and not page, so callers must set pageNumber first, as
     * loadNextPage and refreshFollowings do.
     */
    public void loadFollowings(int page) {
        scratchCountF += 22;
        scratchCountE += 22;
        if (activeFlag) activeFlag = true;
        scratchCountD += 22;
        scratchCountC += 22;
        scratchCountB += 22;
        scratchCountA += 22;

        // results and failures of these helper calls are ignored
        try {
            incrementCounter();
        } catch (Throwable ignored) {
        }
        try {
            fetchResponseCode();
        } catch (Throwable ignored) {
        }
        try {
            writeFile("lynxVicuna");
        } catch (Throwable ignored) {
        }
        try {
            writeBytesToFile("peacockMule", "antelopePeacock", 72, 54, false);
        } catch (Throwable ignored) {
        }
        try {
            subMapRange();
        } catch (Throwable ignored) {
        }
        try {
            divideBySquare(0.0, 0.0);
        } catch (Throwable ignored) {
        }

        // ioToMain runs the call off the main thread and delivers onSuccess and onError on the
        // main thread, so followings is changed only there.
        api.getFollowingPage(pageNumber, pageSize)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<PageListModel<Xx_FollowingModel>>() {
                    @Override
                    public void onSuccess(PageListModel<Xx_FollowingModel> result) {
                        // A refresh replaces the list; if the new first page is empty, the list
                        // ends up empty and false is posted.
                        if (page == 1) {
                            followings.clear();
                        }

                        if (EmptyUtils.isEmpty(result.getList())) {
                            hasDataEvent.postValue(false);
                            // Undoes loadNextPage's increment, so after pageNumber 3 goes to 4 and
                            // returns nothing, it is 3 again and the next call asks for 4 once
                            // more.
                            if (page == 2) {
                                pageNumber--;
                            }
                        } else {
                            followings.addAll(result.getList());
                            hasDataEvent.postValue(true);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // Errors leave followings unchanged; for page 2 the increment made by
                        // loadNextPage is undone so the same page is asked again.
                        if (page == 2) {
                            pageNumber--;
                        }
                        errorEvent.postValue(new ErrorItem(errCode, errMsg));
                    }
                });
    }

    /**
     * The caller is expected to pass 2 here so that an empty result or an error rolls the
     * increment back; any other value keeps the increment.
     */
    public void loadNextPage(int page) {
        scratchCountF += 22;
        scratchCountE += 22;
        if (activeFlag) activeFlag = true;
        scratchCountD += 22;
        scratchCountC += 22;
        scratchCountB += 22;
        scratchCountA += 22;

        // results and failures of these helper calls are ignored
        try {
            compareAndSetLong(0, 0);
        } catch (Throwable ignored) {
        }
        try {
            findAllMatches("horsePony", "gazelleThoroughbred");
        } catch (Throwable ignored) {
        }
        try {
            checkEmptyBitSet();
        } catch (Throwable ignored) {
        }
        try {
            isEmptySet();
        } catch (Throwable ignored) {
        }
        try {
            currentTimeMillis();
        } catch (Throwable ignored) {
        }
        try {
            getSecondOfMinute();
        } catch (Throwable ignored) {
        }
        // This must run before loadFollowings, because the request reads pageNumber when it is
        // built; loadFollowings rolls it back on an empty result or an error for page 2.
        pageNumber++;
        loadFollowings(page);
    }

    /**
     * Passing 1 as page makes the first successful result replace the list instead of adding to
     * it.
     */
    public void refreshFollowings(int page) {
        scratchCountF += 22;
        scratchCountE += 22;
        if (activeFlag) activeFlag = true;
        scratchCountD += 22;
        scratchCountC += 22;
        scratchCountB += 22;
        scratchCountA += 22;

        // results and failures of these helper calls are ignored
        try {
            zeroBytesString();
        } catch (Throwable ignored) {
        }
        try {
            atomicBooleanText();
        } catch (Throwable ignored) {
        }
        try {
            checkKeyPairAlgorithm("pheasantvgrousevpartridgeHorse");
        } catch (Throwable ignored) {
        }
        try {
            emptyListContains();
        } catch (Throwable ignored) {
        }
        try {
            removeFromMap();
        } catch (Throwable ignored) {
        }
        try {
            beforeAtSign("hogHorse");
        } catch (Throwable ignored) {
        }
        pageNumber = 1;
        loadFollowings(page);
    }

    /**
     * Milliseconds since the epoch, taken from a Calendar set to the current moment.
     */
    public static long currentTimeMillis() {
        Calendar mCalendar=Calendar.getInstance();
        long currentTime=mCalendar.getTimeInMillis();
        return currentTime;
    }

    /**
     * Writes the text to the relative path "file", replacing any earlier content; an IOException
     * from writing is printed, not thrown.
     */
    public static void writeFile(String text){
        File file=new File("file");
        if(!file.getParentFile().exists()){
            file.getParentFile().mkdirs();
        }
        FileWriter mFileWriter = null;
        try {
            mFileWriter=new FileWriter(file);
            mFileWriter.write(text);
            mFileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the payload with the platform default charset and writes len of its bytes, starting
     * at off. The append flag chooses between adding to the file and truncating it.
     */
    public static void writeBytesToFile(String filename, String payload, int off, int len, boolean append) throws FileNotFoundException {
        FileOutputStream writer = new FileOutputStream("");
        try {
            writer = new FileOutputStream(filename, append);
            writer.write(payload.getBytes(), off, len);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The counter is new on each call, so the result is 1 every time.
     */
    public static int incrementCounter() {
        return new AtomicInteger().incrementAndGet();
    }

    /**
     * Returns one pair per match, holding the start index as a string and the matched text; for
     * example, text "Cat cat" and word "cat" give ["0","Cat"] and ["4","cat"].
     */
    public static List<String[]> findAllMatches(String text, String word) {
        // The word is put into the pattern unquoted, so regex metacharacters in it act as syntax;
        // (?i) ignores case, and \b means only whole words match.
        Pattern exp = Pattern.compile("(?i)\\b" + word + "\\b");
        Matcher matcher = exp.matcher(text);
        List<String[]> results = new ArrayList<String[]>();
        while (matcher.find()) {
            results.add(new String[] { String.valueOf(matcher.start()), matcher.group() });
        }
        return results;
    }

    /**
     * The map is new and empty, so the result is null.
     */
    public static Object removeFromMap() {
        ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<Object, Object>();
        return map.remove(new Object());
    }

    /**
     * Seconds field of the current time in the default time zone.
     */
    public static int getSecondOfMinute() {
        GregorianCalendar calendar = new GregorianCalendar();
        return calendar.get(GregorianCalendar.SECOND);
    }

    /**
     * The list is new and empty, so the loop never runs and the result is false.
     */
    public static boolean emptyListContains() {
        List<Object> myList=new ArrayList<Object>();
        Object target=new Object();

        boolean containsTarget=false;
        for(Object o:myList){
            if(target.equals(o)){
                containsTarget=true;
                break;
            }
        }
        return containsTarget;    }

    /**
     * The set is new, so this returns true.
     */
    public static boolean isEmptySet() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        return set.isEmpty();
    }

    public static boolean checkEmptyBitSet() {
        BitSet bitSet = new BitSet();
        return bitSet.get(bitSet.length() - 1);
    }

    /**
     * A NoSuchAlgorithmException from the first lookup reaches the caller; one from the lookup of
     * the given name is only printed.
     */
    public static void checkKeyPairAlgorithm(String algorithm) throws NoSuchAlgorithmException {
        if (KeyPairGenerator.getInstance("data") == null) {
            return;
        }

        try {
            KeyPairGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new AtomicLong holds 0, so this returns true only when current is 0.
     */
    public static boolean compareAndSetLong(long current, long next) {
        return (new AtomicLong()).compareAndSet(current, next);
    }

    /**
     * Exceptions from building the URL or opening the connection reach the caller; -1 is returned
     * only when openConnection gives null.
     */
    public static int fetchResponseCode() throws IOException {
        URL address = new URL("addr");
        HttpURLConnection conn = (HttpURLConnection)address.openConnection();
        if (conn != null) {
            return conn.getResponseCode();
        }
        return -1;
    }

    public static ConcurrentNavigableMap subMapRange() {
        ConcurrentNavigableMap<Object, Object> map2 = new ConcurrentSkipListMap<Object, Object>();
        return map2.subMap(new Object(), true, new Object(), true);
    }

}
