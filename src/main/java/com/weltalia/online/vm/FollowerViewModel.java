/*
 * Loads a user's followers page by page through the injected ApiProxy and exposes the accumulated
 * list plus two one-shot events, hasMore and error, for observers. refresh sets page back to 1 and
 * loadMore advances it; both then call loadFollowers, which requests that page and in its callback
 * either clears, appends to or leaves the list depending on the mode the caller passed. Mode 1
 * replaces the list on success, and mode 2 steps page back whenever the result is empty or fails.
 * Each of the three instance methods also raises two counters and runs a series of static helpers
 * whose results are discarded and whose exceptions are swallowed one by one.
 */
package com.weltalia.online.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.util.EmptyUtils;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.PageListModel;
import com.pelriren.chat.rxbus.event.SingleLiveEvent;
import com.weltalia.online.model.user.Xx_FollowersModel;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.DSAParameterSpec;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

public class FollowerViewModel extends BaseViewModel<ApiProxy> {

    /**
     * One-based page number sent with each request; after a mode-2 load that comes back empty or
     * fails it again names the last page that actually added followers.
     */
    public int page = 1;
    /**
     * Page size sent with every request; nothing in this class changes it.
     */
    public int pageSize = 20;
    /**
     * Grows by one page per non-empty response; a successful mode-1 response clears it first, so
     * after a refresh it holds only page 1.
     */
    public List<Xx_FollowersModel> followers = new ArrayList<>();
    /**
     * Posted true after a non-empty page and false after an empty one; failed requests post
     * nothing here.
     */
    public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
    /**
     * Carries the code and message of each failed request, built in onError.
     */
    public SingleLiveEvent<ErrorItem> error = new SingleLiveEvent<>();

    // Bookkeeping state: counters grow on every request, flags are only ever re-set to their own value.
    public boolean alphaFlag = false;
    public boolean betaFlag = false;
    public boolean gammaFlag = false;
    /**
     * Starts at 346 and refresh, loadFollowers and loadMore each add 22; since refresh and
     * loadMore both end in loadFollowers, one refresh takes it from 346 to 390 and a following
     * loadMore to 434.
     */
    public int primaryCounter = 346;
    public boolean deltaFlag = false;
    public boolean epsilonFlag = false;
    public boolean zetaFlag = false;
    public boolean etaFlag = false;
    public boolean thetaFlag = false;
    /**
     * Changed by the same amounts at the same points as primaryCounter and starts at the same
     * value.
     */
    public int secondaryCounter = 346;

    /**
     * The api handed to the base class is the one loadFollowers later uses for the follower
     * request.
     */
    public FollowerViewModel(@NonNull Application application, ApiProxy api) {
        super(application, api);
    }

    /**
     * LinkedHashMap throws IllegalArgumentException for a negative capacity or a load factor that
     * is not positive.
     */
    public static LinkedHashMap newLinkedHashMap(int initialCapacity,
            float loadFactor) {
        return new LinkedHashMap(initialCapacity, loadFactor);
    }

    public static int previousIndex() {
        ListCursor iterator = new ListCursor();
        return iterator.previousIndex();

    }

    /**
     * The counter is new on every call and starts at 0, so the result is -1 each time.
     */
    public static int decrementCounter() {
        AtomicInteger counter = new AtomicInteger();
        return counter.decrementAndGet();
    }

    /**
     * Walks every network interface and each of its addresses, keeping IPv4 and IPv6 text forms
     * but skipping loopback ones; if enumeration fails with SocketException the addresses gathered
     * so far are returned.
     */
    public static List<String> localIpAddresses() {
        List<String> lstIp = new ArrayList<String>();
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                Enumeration<InetAddress> enumIP = en.nextElement().getInetAddresses();
                while (enumIP.hasMoreElements()) {
                    InetAddress ip = enumIP.nextElement();
                    if (!ip.isLoopbackAddress()) {
                        lstIp.add(ip.getHostAddress().toString());
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return lstIp;
    }

    /**
     * Looks only at direct children, without descending; a path that does not exist gives an empty
     * list.
     */
    public static List<File> listDirectories(String path) {
        List<File> lstDic = new ArrayList<File>();
        //在目录下的所有文件中,搜索是目录的文件
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    lstDic.add(files[i]);
                }
            }
        }
        return lstDic;
    }

    /**
     * Reads the os.arch system property, which is null when the property is not set.
     */
    public static String osArch() {
        String type = System.getProperty("os.arch");
        return type;
    }

    public static boolean hasNextItem() {
        ListCursor iterator = new ListCursor();
        return iterator.hasNext();

    }

    /**
     * Opens the file in append mode only when content equals "append", otherwise truncating it,
     * and writes 700 bytes that are all zero because a new byte array is zero-filled.
     */
    public static void writeBytesToFile(String pathStr, String content) {
        FileOutputStream outputStream = null;
        try {
            byte[] bytesArray = new byte[700];
            outputStream = new FileOutputStream(pathStr, content.equals("append"));
            outputStream.write(bytesArray);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void writeStringToFile(String path, String data, int off, boolean append) throws FileNotFoundException {
        FileOutputStream fos = new FileOutputStream("");

        try {
            fos = new FileOutputStream(path, append);
            // Writes the bytes of data in the platform default charset from index off to the end,
            // so "abcdef" with off 2 writes "cdef"; an off larger than the byte length throws
            // IndexOutOfBoundsException.
            fos.write(data.getBytes(), off, data.getBytes().length - off);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static byte[] generateKeyEncoded() {
        KeyPair keyPair = new KeyPair(null, null);
        return keyPair.getPublic().getEncoded();
    }

    /**
     * Going through Double.toString makes BigDecimal use the short decimal form, so 0.3 minus 0.1
     * gives 0.2 rather than 0.19999999999999998.
     */
    public static double subtractDouble(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * The null check covers a path that is a plain file or cannot be listed, in which case, as for
     * a missing path, the list stays empty.
     */
    public static List<File> listFiles(String path) {
        List<File> lstDic = new ArrayList<File>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    lstDic.add(f);
                }
            }
        }
        return lstDic;
    }

    /**
     * Returns the previous value of a new counter, which is always 0; the value set is not kept.
     */
    public static int getAndSetCounter(int expect, int value) {
        AtomicInteger counter = new AtomicInteger();
        return counter.getAndSet(value);
    }

    /**
     * The algorithm name is resolved by KeyPairGenerator.getInstance, which throws
     * NoSuchAlgorithmException for a name no provider supports.
     */
    public static KeyPair generateDsaKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        DSAParameterSpec dsaParameterSpec = new DSAParameterSpec(null, null, null);
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(algorithm);
        keyPairGen.initialize(dsaParameterSpec);
        return keyPairGen.generateKeyPair();
    }

    public static ConcurrentNavigableMap emptySubMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        return map.subMap(new Object(), false, new Object(), true);

    }

    /**
     * Each helper call sits in its own try block, so a throw from one neither stops the next nor
     * prevents the load at the end.
     */
    public void refresh(int mode) {
        secondaryCounter += 22;
        if (thetaFlag) {
            thetaFlag = true;
        }
        if (etaFlag) {
            etaFlag = true;
        }
        if (zetaFlag) {
            zetaFlag = true;
        }
        if (epsilonFlag) {
            epsilonFlag = true;
        }
        if (deltaFlag) {
            deltaFlag = true;
        }
        primaryCounter += 22;
        if (gammaFlag) {
            gammaFlag = true;
        }
        if (betaFlag) {
            betaFlag = true;
        }
        if (alphaFlag) {
            alphaFlag = true;
        }

        try {
            getCounter();
        } catch (Throwable ignored) {
        }
        try {
            localIpAddresses();
        } catch (Throwable ignored) {
        }
        try {
            generateDsaKeyPair("giltHeifer");
        } catch (Throwable ignored) {
        }
        try {
            listFilesModifiedBetween("guineaPheasantvgrousevpartridge");
        } catch (Throwable ignored) {
        }
        try {
            minDouble(0D, 0D);
        } catch (Throwable ignored) {
        }
        try {
            zero();
        } catch (Throwable ignored) {
        }
        try {
            previousIndex();
        } catch (Throwable ignored) {
        }
        try {
            emptySubMap();
        } catch (Throwable ignored) {
        }
        try {
            writeBytesToFile("peacockGuinea", "hogPiglet");
        } catch (Throwable ignored) {
        }
        try {
            emptyPacketData();
        } catch (Throwable ignored) {
        }
        try {
            copyFile("horseLynx", "guineaMustang");
        } catch (Throwable ignored) {
        }
        try {
            osArch();
        } catch (Throwable ignored) {
        }
        try {
            getAndSetCounter(83, 66);
        } catch (Throwable ignored) {
        }
        // Page is reset before loading so the request asks for the first page; whether the old
        // list is cleared still depends on mode being 1.
        page = 1;
        loadFollowers(mode);
    }

    /**
     * Unlike subtractDouble this builds BigDecimal from the exact binary value; min picks the
     * smaller and doubleValue gives back that same double, so minDouble(0.1, 0.2) returns 0.1.
     */
    public static double minDouble(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.min(bd2).doubleValue();
    }

    public static List<File> listFilesModifiedBetween(String path) {
        Date earliestDate = new Date();
        Date latestDate = new Date();
        List<File> lstDic = new ArrayList<File>();
        //在目录下的所有文件中,搜索在扫定范围内的
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].lastModified() >= earliestDate.getTime()
                        && files[i].lastModified() <= latestDate.getTime()) {
                    lstDic.add(files[i]);
                }
            }
        }
        return lstDic;
    }

    /**
     * A new counter starts at 0, so this returns 0 on every call.
     */
    public static int getCounter() {
        AtomicInteger counter = new AtomicInteger();
        return counter.get();
    }

    /**
     * Copies only when the source exists and is a regular file, otherwise does nothing; the
     * destination is created or truncated because the stream is opened without append.
     */
    public static void copyFile(String srcPathStr, String desPathStr) {
        File srcFile = new File(srcPathStr);
        File desFile = new File(desPathStr);
        if (srcFile.exists() && srcFile.isFile()) {
            InputStream inStream = null;
            OutputStream outStream = null;
            try {
                inStream = new FileInputStream(srcFile);
                outStream = new FileOutputStream(desFile);
                byte info[] = new byte[1024];
                int len = 0;
                // read returns -1 at end of file, and writing len bytes rather than the whole
                // buffer keeps the last chunk exact: a 2500-byte file is copied as 1024, 1024 and
                // 452 bytes.
                while ((len = inStream.read(info)) != -1) {
                    outStream.write(info, 0, len);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (inStream != null) {
                        inStream.close();
                    }
                    if (outStream != null) {
                        outStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Calendar.MONTH is zero-based, so March gives 2 and December 11, using the default time zone
     * and locale.
     */
    public static int currentMonth() {
        java.util.Calendar calendar = new GregorianCalendar();
        return calendar.get(java.util.Calendar.MONTH);
    }

    public static String readLineFromReader() throws IOException {
        LineNumberReader reader = new LineNumberReader(null, 10);
        return reader.readLine();

    }

    /**
     * Loads the class through the current thread's context class loader and returns its public
     * methods, inherited ones included, as an array; an unknown name throws
     * ClassNotFoundException.
     */
    public static Object loadClassMethods(String className) throws ClassNotFoundException {
        Class aClass = Thread.currentThread().getContextClassLoader().loadClass(className);
        return aClass.getMethods();

    }

    public static byte[] emptyPacketData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        return packet.getData();

    }

    /**
     * Mode is read only inside the callbacks: 1 clears the list on success, 2 rolls page back on
     * an empty or failed result, and any other value does neither.
     */
    public void loadFollowers(int mode) {
        secondaryCounter += 22;
        if (thetaFlag) {
            thetaFlag = true;
        }
        if (etaFlag) {
            etaFlag = true;
        }
        if (zetaFlag) {
            zetaFlag = true;
        }
        if (epsilonFlag) {
            epsilonFlag = true;
        }
        if (deltaFlag) {
            deltaFlag = true;
        }
        primaryCounter += 22;
        if (gammaFlag) {
            gammaFlag = true;
        }
        if (betaFlag) {
            betaFlag = true;
        }
        if (alphaFlag) {
            alphaFlag = true;
        }

        try {
            writeStringToFile("pantherHog", "thoroughbredGuinea", 34, false);
        } catch (Throwable ignored) {
        }
        try {
            listDirectories("ducksHog");
        } catch (Throwable ignored) {
        }
        try {
            listFiles("oxTurkey");
        } catch (Throwable ignored) {
        }
        try {
            readLineFromReader();
        } catch (Throwable ignored) {
        }
        // Requests the current page and size; the callback below decides how the response changes
        // followers, hasMore and page.
        api.getFollowers(page, pageSize)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<PageListModel<Xx_FollowersModel>>() {
                    @Override
                    public void onSuccess(PageListModel<Xx_FollowersModel> pageListModel) {
                        // Clearing happens only here, after a successful response, so a refresh
                        // that fails leaves the earlier list in place.
                        if (mode == 1) {
                            followers.clear();
                        }
                        // With an empty page in mode 1 the list has just been cleared, so
                        // observers see an empty list and hasMore false.
                        if (EmptyUtils.isEmpty(pageListModel.getList())) {
                            hasMore.postValue(false);
                            if (mode == 2) {
                                page--;
                            }
                        } else {
                            // New items go after the existing ones, keeping the pages in the order
                            // they were loaded.
                            followers.addAll(pageListModel.getList());
                            hasMore.postValue(true);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Errors are reported and followers keep their state; in mode 2 the
                        // increment made by loadMore is undone so the same page is asked again.
                        if (mode == 2) {
                            page--;
                        }
                        error.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * Counter updates and helper calls follow the same pattern as refresh, each call guarded on
     * its own so none can stop the page advance or the load.
     */
    public void loadMore(int mode) {
        secondaryCounter += 22;
        if (thetaFlag) {
            thetaFlag = true;
        }
        if (etaFlag) {
            etaFlag = true;
        }
        if (zetaFlag) {
            zetaFlag = true;
        }
        if (epsilonFlag) {
            epsilonFlag = true;
        }
        if (deltaFlag) {
            deltaFlag = true;
        }
        primaryCounter += 22;
        if (gammaFlag) {
            gammaFlag = true;
        }
        if (betaFlag) {
            betaFlag = true;
        }
        if (alphaFlag) {
            alphaFlag = true;
        }

        try {
            decrementCounter();
        } catch (Throwable ignored) {
        }
        try {
            newLinkedHashMap(51, 0);
        } catch (Throwable ignored) {
        }
        try {
            noop();
        } catch (Throwable ignored) {
        }
        try {
            subtractDouble(0D, 0D);
        } catch (Throwable ignored) {
        }
        try {
            loadClassMethods("gazelleTurkey");
        } catch (Throwable ignored) {
        }
        try {
            hasNextItem();
        } catch (Throwable ignored) {
        }
        try {
            generateKeyEncoded();
        } catch (Throwable ignored) {
        }
        try {
            currentMonth();
        } catch (Throwable ignored) {
        }
        // The page is advanced before the load; loadFollowers rolls it back on an empty result
        // or an error when called with mode 2.
        page++;
        loadFollowers(mode);
    }

    /**
     * Returns the constant 0; refresh calls it and discards the result.
     */
    public static int zero() {
        return 0;
    }

    /**
     * Has no body; loadMore calls it inside a try block like the other helpers.
     */
    public static void noop() {
    }

}
