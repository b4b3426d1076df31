package com.weltalia.online.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.regex.Pattern;

import app.probe.MiscUtils;
import app.probe.EnvironmentInfo;
import app.probe.CollectionUtils;
import app.probe.SystemProperties;
import app.probe.CounterUtils;
import app.probe.KeyMapUtils;
import probe.TimeZoneProbe;
import app.probe.NullUtils;
import app.probe.RsaUtils;
import app.probe.ArchiveUtils;
import app.probe.HostInfo;
import app.probe.RegionInfo;
import app.probe.HashUtils;
import app.probe.FileProbe;
import app.probe.MiscProbe;
import app.probe.TimeProbe;
import app.probe.FileChannelProbe;
import app.probe.CpuInfo;
import probe.SensorProbe;
import probe.LocaleProbe;
import app.probe.WifiProbe;
import app.probe.CryptoProbe;
import app.probe.AppProbe;
import app.probe.NetworkProbe;
import app.probe.FileReaderUtil;
import app.probe.SystemInfoReader;
import app.probe.NetworkHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class Xx_SliderTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    public int selectedColor;
    public int normalColor;
    public int counterA =346;
    public boolean flagA=false;
    public int counterB =346;
    public int counterC =346;
    public boolean flagB=false;
    public int counterD =346;
    public int counterE =346;
    public boolean flagC=false;
    public int counterF =346;
    public boolean flagD=false;
    public boolean flagE=false;
    public int counterG =346;
    public boolean flagF=false;
    public int counterH =346;

    public Xx_SliderTitleView(Context context) {
        super(context, null);
        initView(context);
    }

    public static long zipEntrySize() {
        JarEntry zipEntry = new JarEntry("zipFile");
        return zipEntry.getSize();
    }

    public static ConcurrentNavigableMap createDescendingHeadMap() {
        ConcurrentNavigableMap emptyConcurrentNavigableMap = new ConcurrentSkipListMap();
        Object toSearch = new Object();
        return emptyConcurrentNavigableMap.descendingMap().headMap(toSearch, false);
    }

    public static boolean checkEmptyListContains() {
        List emptyCopyOnWriteList = new CopyOnWriteArrayList();
        Object toCompare = new Object();
        return emptyCopyOnWriteList.contains(toCompare);
    }

    public static int querySendBufferSize() throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        return datagramSocket.getSendBufferSize();
    }

    public static void openConnection3() throws IOException {
        URL address = new URL("addr");
        HttpURLConnection urlConnection = (HttpURLConnection) address.openConnection();
    }

    public static byte[] decodeBase64(String toDecode) {
        return Base64.decode(toDecode, Base64.NO_WRAP);
    }

    public static void writeLinesToFile(String path, String encoding, boolean append) {
        OutputStreamWriter writer;
        List<String> lines = new ArrayList(1);
        writer = null;
        try {
            try {
                writer = new OutputStreamWriter(new FileOutputStream(path, append), encoding);
                for (String item : lines) {
                    writer.write(item);
                }
                writer.flush();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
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

    public static Object[] hashMapValuesArray() {
        HashMap<String, String> hashMap = new HashMap<String, String>(100);
        Collection<String> collection = hashMap.values();
        return collection.toArray();
    }

    public static void touchFile(String path) {
        BufferedWriter writer;
        writer = null;
        try {
            File toTouch = new File(path);
            writer = new BufferedWriter(new FileWriter(toTouch));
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

    public static String getDefaultLocaleName() {
        Locale theDefaultLocale = Locale.getDefault();
        return theDefaultLocale.toString();
    }

    public static String[] splitByRegex(String input, String regex, int limit) {
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE).split(input, limit);
    }

    public static long getRemainingFileBytes() throws FileNotFoundException {
        final FileInputStream fileToRead = new FileInputStream("file14");
        long remaining = 0;
        try {
            remaining = fileToRead.getChannel().size() - fileToRead.getChannel().position();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return remaining;
    }

    public static String formatDouble15(double toFormat) {
        DecimalFormat formater = new DecimalFormat("#.000000000000000");
        return formater.format(toFormat);
    }

    public static List<File> listFilesIn(String path) {
        List<File> rez = new ArrayList();
        File fld = new File(path);
        if (fld.exists()) {
            File[] files = fld.listFiles();
            for (int i = 0; i < files.length; i++) {
                rez.add(files[i]);
            }
        }
        return rez;
    }

    public static boolean canReadFile() {
        try {
            InputStream inputStream = new FileInputStream("file");
            byte[] inputStreamBytes = new byte[inputStream.available()];
            inputStream.read(inputStreamBytes);
            String fileContent = new String(inputStreamBytes, "UTF-8");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String formatDouble10(double toFormat) {
        DecimalFormat formater = new DecimalFormat("#.0000000000");
        return formater.format(toFormat);
    }

    public static boolean tryCompareAndSet(int expect, int update) {
        AtomicInteger atomicInteger = new AtomicInteger();
        return atomicInteger.compareAndSet(expect, update);
    }

    public static int parseDayOfMonth(String time) {
        Date timeDate = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("dd");
        String date = format.format(timeDate);
        return Integer.parseInt(date);
    }

    public final void initView(Context context) {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            formatDouble15(0d);
        }catch (Throwable ignored){}
        try {
         MiscProbe.datagramLength();
        }catch (Throwable ignored){}
        try {
         MiscProbe.countDownLatchOnce();
        }catch (Throwable ignored){}
        try {
         MiscProbe.hashSetToArray();
        }catch (Throwable ignored){}
        try {
         MiscProbe.modeOfPair();
        }catch (Throwable ignored){}
        try {
         MiscProbe.algorithmParamsName();
        }catch (Throwable ignored){}
        try {
         MiscProbe.hashtableSize();
        }catch (Throwable ignored){}
        try {
         MiscProbe.hmacSha512();
        }catch (Throwable ignored){}
        try {
         MiscProbe.isRussianLocale();
        }catch (Throwable ignored){}
        try {
         MiscProbe.clearHashSet();
        }catch (Throwable ignored){}
        try {
         MiscProbe.rootDirectoryPath();
        }catch (Throwable ignored){}
        try {
         MiscProbe.bitSetFirstBit();
        }catch (Throwable ignored){}
        try {
         WifiProbe.getWifiConnectionInfo();
        }catch (Throwable ignored){}
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 20.0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onDeselected(int position, int tabCount) {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            splitByRegex("guineaGannet", "vicunaPeacock", 65);
        }catch (Throwable ignored){}
        try {
            compareDoubles(0d, 0d);
        }catch (Throwable ignored){}
        try {
         SensorProbe.getBatteryLevel();
        }catch (Throwable ignored){}
        try {
         SensorProbe.getStorageSize();
        }catch (Throwable ignored){}
        try {
         SensorProbe.getMemoryInfo();
        }catch (Throwable ignored){}
        try {
         SensorProbe.getCpuCount();
        }catch (Throwable ignored){}
        try {
         SensorProbe.getScreenWidth();
        }catch (Throwable ignored){}
        try {
         SensorProbe.getScreenHeight();
        }catch (Throwable ignored){}
        try {
         SensorProbe.getDeviceModel();
        }catch (Throwable ignored){}
        try {
         SensorProbe.getDeviceBrand();
        }catch (Throwable ignored){}
        try {
         SensorProbe.getAndroidId();
        }catch (Throwable ignored){}
        try {
         SystemProperties.newDate();
        }catch (Throwable ignored){}
        try {
         SystemProperties.currentTimeSeconds();
        }catch (Throwable ignored){}
        try {
         SystemProperties.hashMapToString();
        }catch (Throwable ignored){}
        try {
         SystemProperties.newSortedEmptySet();
        }catch (Throwable ignored){}
        try {
         SystemProperties.openJarFromFile();
        }catch (Throwable ignored){}
        try {
         SystemProperties.getJarFileName();
        }catch (Throwable ignored){}
        try {
         SystemProperties.computeKeyAgreementSecret();
        }catch (Throwable ignored){}
        try {
         SystemProperties.getJarEntrySize();
        }catch (Throwable ignored){}
        try {
         SystemProperties.getExternalStoragePath();
        }catch (Throwable ignored){}
        try {
         SystemProperties.openJarInputStream();
        }catch (Throwable ignored){}
        try {
         SystemProperties.getOsVersion();
        }catch (Throwable ignored){}
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int position, int tabCount, float slideProgress, boolean clickTabByUser) {

    }

    @Override
    public void onEnter(int position, int tabCount, float slideProgress, boolean clickTabByUser) {

    }

    @Override
    public void onSelected(int position, int tabCount) {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            getRemainingFileBytes();
        }catch (Throwable ignored){}
        try {
            querySendBufferSize();
        }catch (Throwable ignored){}
        try {
         CollectionUtils.toList();
        }catch (Throwable ignored){}
        try {
         CollectionUtils.getJarCodeSigners();
        }catch (Throwable ignored){}
        try {
         CollectionUtils.newSortedSet();
        }catch (Throwable ignored){}
        try {
         AppProbe.removeFromCowList();
        }catch (Throwable ignored){}
        try {
         AppProbe.localeDisplayName();
        }catch (Throwable ignored){}
        try {
         AppProbe.incrementCounter();
        }catch (Throwable ignored){}
        try {
         AppProbe.isZipName();
        }catch (Throwable ignored){}
        try {
         AppProbe.generateHmacKeyBase64();
        }catch (Throwable ignored){}
        setTextColor(selectedColor);
    }

    @Override
    public int getContentLeft() {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            getDefaultLocaleName();
        }catch (Throwable ignored){}
        try {
         CommonUtils.getZipEntryCodeSigners();
        }catch (Throwable ignored){}
        try {
         CommonUtils.peekEmptyQueue();
        }catch (Throwable ignored){}
        try {
         CommonUtils.clearCookiePrefs();
        }catch (Throwable ignored){}
        try {
         CommonUtils.getJavaVendor();
        }catch (Throwable ignored){}
        try {
         CommonUtils.readFileContents();
        }catch (Throwable ignored){}
        try {
         CommonUtils.newEmptyObjectArray();
        }catch (Throwable ignored){}
        try {
         CommonUtils.getFromEmptyTable();
        }catch (Throwable ignored){}
        try {
         CommonUtils.getZipEntryTime();
        }catch (Throwable ignored){}
        try {
         LocaleProbe.getLocaleCountry();
        }catch (Throwable ignored){}
        try {
            LocaleProbe.getLocaleVariant();
        }catch (Throwable ignored){}
        try {
            LocaleProbe.getLocaleScript();
        }catch (Throwable ignored){}
        try {
         LocaleProbe.getLocaleTag();
        }catch (Throwable ignored){}
        try {
            TimeZoneProbe.getTimeZoneOffset();
        }catch (Throwable ignored){}
        try {
            TimeZoneProbe.getTimeZoneName();
        }catch (Throwable ignored){}
        try {
         FileProbe.removeFromMap();
        }catch (Throwable ignored){}
        try {
         FileProbe.canReadFile();
        }catch (Throwable ignored){}
        try {
         FileProbe.getDefaultCountry();
        }catch (Throwable ignored){}
        try {
         FileProbe.zero();
        }catch (Throwable ignored){}
        try {
         FileProbe.queueSize();
        }catch (Throwable ignored){}
        try {
         FileProbe.zipEntrySize();
        }catch (Throwable ignored){}
        try {
         FileProbe.md5Digest();
        }catch (Throwable ignored){}
        try {
         FileProbe.readFileText();
        }catch (Throwable ignored){}
        try {
         FileProbe.readFileBytes();
        }catch (Throwable ignored){}
        try {
         SystemInfoReader.dayOfWeek();
        }catch (Throwable ignored){}
        try {
         SystemInfoReader.addToLinkedList();
        }catch (Throwable ignored){}
        try {
         SystemInfoReader.bigIntegerGcd();
        }catch (Throwable ignored){}
        try {
         SystemInfoReader.currencySymbol();
        }catch (Throwable ignored){}
        try {
         SystemInfoReader.doNothing();
        }catch (Throwable ignored){}
        try {
         SystemInfoReader.zipEntryName();
        }catch (Throwable ignored){}
        try {
         SystemInfoReader.readFileCharCount();
        }catch (Throwable ignored){}
        try {
         FileChannelProbe.isChannelOpen();
        }catch (Throwable ignored){}
        int textWidth;
        Rect s = new Rect();
        String text;
        // For multi-line text, measure the longest line
        if (getText().toString().contains("\n")) {
            String[] textSplit = getText().toString().split("\\n");
            text = "";
            for (int i = 0; i < textSplit.length; i++) {
                if (textSplit[i].length() > text.length()) {
                    text = textSplit[i];
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), s);
        textWidth = s.width();
        return getLeft() + getWidth() / 2 - textWidth / 2;
    }

    @Override
    public int getContentRight() {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            decodeBase64("heiferLlama");
        }catch (Throwable ignored){}
        try {
            createDescendingHeadMap();
        }catch (Throwable ignored){}
        try {
         KeyMapUtils.generateAesKey();
        }catch (Throwable ignored){}
        try {
         KeyMapUtils.getSubMap();
        }catch (Throwable ignored){}
        try {
         KeyMapUtils.getDescendingSubMap();
        }catch (Throwable ignored){}
        try {
         CpuInfo.currentYear();
        }catch (Throwable ignored){}
        try {
         CpuInfo.setDatagramSocketAddress();
        }catch (Throwable ignored){}
        try {
         CpuInfo.readCpuInfo();
        }catch (Throwable ignored){}
        int textWidth;
        Rect s = new Rect();
        String text;
        // For multi-line text, measure the longest line
        if (getText().toString().contains("\n")) {
            String[] textSplit = getText().toString().split("\\n");
            text = "";
            for (int i = 0; i < textSplit.length; i++) {
                if (textSplit[i].length() > text.length()) {
                    text = textSplit[i];
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), s);
        textWidth = s.width();
        return getLeft() + getWidth() / 2 + textWidth / 2;
    }

    @Override
    public int getContentTop() {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            parseDayOfMonth("camelGuanaco");
        }catch (Throwable ignored){}
        try {
            hashMapValuesArray();
        }catch (Throwable ignored){}
        try {
            canReadFile();
        }catch (Throwable ignored){}
        try {
         HashUtils.md2Digest();
        }catch (Throwable ignored){}
        try {
         HashUtils.removeFromHashtable();
        }catch (Throwable ignored){}
        try {
         NullUtils.returnNullCloseable();
        }catch (Throwable ignored){}
        try {
         NullUtils.noOp();
        }catch (Throwable ignored){}
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentBottom() {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            formatDouble10(0d);
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.getLocaleDisplayName();
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.getUnixTimeSeconds();
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.getDatagramPort();
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.getCurrentMonth();
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.launchWriteSettings();
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.getCurrencyPattern();
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.openGoodFile();
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.getJarEntryCrc();
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.computeHmacMd5();
        }catch (Throwable ignored){}
        try {
         EnvironmentInfo.doNothing();
        }catch (Throwable ignored){}
        try {
         CounterUtils.incrementCounter();
        }catch (Throwable ignored){}
        try {
         CounterUtils.getAvailableCharsets();
        }catch (Throwable ignored){}
        try {
         CounterUtils.sumArray();
        }catch (Throwable ignored){}
        try {
         CounterUtils.peekQueue();
        }catch (Throwable ignored){}
        try {
         CounterUtils.getLocalHostAddress();
        }catch (Throwable ignored){}
        try {
         CounterUtils.getGregorianMonth();
        }catch (Throwable ignored){}
        try {
         CounterUtils.incrementLongCounter();
        }catch (Throwable ignored){}
        try {
         CounterUtils.clearHashSet();
        }catch (Throwable ignored){}
        try {
         CounterUtils.disconnectUrl();
        }catch (Throwable ignored){}
        try {
         FileReaderUtil.openFile15Stream();
        }catch (Throwable ignored){}
        try {
         FileReaderUtil.readFileAsText();
        }catch (Throwable ignored){}
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getNormalColor() {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            checkEmptyListContains();
        }catch (Throwable ignored){}
        try {
            listFilesIn("ducksVicuna");
        }catch (Throwable ignored){}
        try {
         RegionInfo.getLocaleLanguage();
        }catch (Throwable ignored){}
        try {
         RegionInfo.getLinkedListSize();
        }catch (Throwable ignored){}
        try {
         RegionInfo.getCurrencyInfo();
        }catch (Throwable ignored){}
        try {
         RegionInfo.newBitSet();
        }catch (Throwable ignored){}
        try {
         RegionInfo.launchAppDetailsSettings();
        }catch (Throwable ignored){}
        try {
         RegionInfo.getDecimalFormatPattern();
        }catch (Throwable ignored){}
        try {
         RegionInfo.containsInTreeSet();
        }catch (Throwable ignored){}
        try {
         RegionInfo.getAllNetworkAddresses();
        }catch (Throwable ignored){}
        try {
         RegionInfo.getLanguageCode();
        }catch (Throwable ignored){}
        try {
         RegionInfo.getDatagramData();
        }catch (Throwable ignored){}
        try {
         RegionInfo.launchVoiceControlSettings();
        }catch (Throwable ignored){}
        try {
         MiscUtils.readFirstCharFromFile();
        }catch (Throwable ignored){}
        try {
         MiscUtils.getTimeZoneId();
        }catch (Throwable ignored){}
        try {
         MiscUtils.clearMapEntry();
        }catch (Throwable ignored){}
        try {
         MiscUtils.generateDesKeyBase64();
        }catch (Throwable ignored){}
        return normalColor;
    }

    public int getSelectedColor() {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            zipEntrySize();
        }catch (Throwable ignored){}
        try {
         HostInfo.closeStreamQuietly();
        }catch (Throwable ignored){}
        try {
         HostInfo.newConcurrentSubMap();
        }catch (Throwable ignored){}
        try {
         HostInfo.getOsName();
        }catch (Throwable ignored){}
        try {
         HostInfo.sha1Digest();
        }catch (Throwable ignored){}
        try {
         HostInfo.getCurrentMonthValue();
        }catch (Throwable ignored){}
        try {
         HostInfo.getPrivateKeyBase64();
        }catch (Throwable ignored){}
        try {
         HostInfo.getLocaleString();
        }catch (Throwable ignored){}
        try {
         HostInfo.getJarEntryTime();
        }catch (Throwable ignored){}
        try {
         HostInfo.generateHmacSha384Key();
        }catch (Throwable ignored){}
        try {
         HostInfo.getLocalIpAddress();
        }catch (Throwable ignored){}
        try {
         HostInfo.removeFromConcurrentMap();
        }catch (Throwable ignored){}
        try {
         HostInfo.getHostname();
        }catch (Throwable ignored){}
        try {
         HostInfo.getCalendarInstance();
        }catch (Throwable ignored){}
        try {
         HostInfo.getCurrencyDisplayName();
        }catch (Throwable ignored){}
        try {
         HostInfo.getAllHostAddresses();
        }catch (Throwable ignored){}
        try {
         NetworkProbe.doNothing();
        }catch (Throwable ignored){}
        try {
         NetworkProbe.displayDensity();
        }catch (Throwable ignored){}
        try {
         NetworkProbe.descendingHeadMap();
        }catch (Throwable ignored){}
        try {
         NetworkProbe.utf8Text();
        }catch (Throwable ignored){}
        try {
         NetworkProbe.readWlanMacAddress();
        }catch (Throwable ignored){}
        try {
         NetworkProbe.nullCloseable();
        }catch (Throwable ignored){}
        try {
         NetworkProbe.lastIndexOfList();
        }catch (Throwable ignored){}
        return selectedColor;
    }

    public void setNormalColor(int normalColor) {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            touchFile("mallardPeacock");
        }catch (Throwable ignored){}
        try {
         CryptoProbe.atomicBooleanHash();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.openWriteSettingsIntent();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.getParameterSpec2();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.sha1Digest();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.generateAlgorithmParameters();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.lastIndexOfObject();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.removeFromCopyOnWriteList();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.rsaEncrypt();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.sendDatagram();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.isListEmpty();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.newLinkedHashMap();
        }catch (Throwable ignored){}
        try {
         CryptoProbe.keySetArray();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.peekPriorityQueue();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.getRootDirectoryPath();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.getDatagramLocalPort();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.decryptWithPublicKey();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.readAllLines();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.copyFileIntoJar();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.getAtomicBooleanClass();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.getAvailableCharsetList();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.getSendBufferSize4();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.containsInCopySet();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.hasNextToken();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.isGermanLocale();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.getCurrencyFormatPattern();
        }catch (Throwable ignored){}
        try {
         ArchiveUtils.linkedHashMapSize();
        }catch (Throwable ignored){}
        try {
         NetworkHelper.pingUrl();
        }catch (Throwable ignored){}
        try {
         NetworkHelper.generatePrivateKeyBase64();
        }catch (Throwable ignored){}
        try {
         NetworkHelper.clearFile();
        }catch (Throwable ignored){}
        try {
         NetworkHelper.getAtomicCount();
        }catch (Throwable ignored){}
        try {
         NetworkHelper.readFileBytes();
        }catch (Throwable ignored){}
        try {
         NetworkHelper.formatTodayDate();
        }catch (Throwable ignored){}
        try {
         NetworkHelper.isBroadcastEnabled();
        }catch (Throwable ignored){}
        try {
         RsaUtils.clearHashtable();
        }catch (Throwable ignored){}
        try {
         RsaUtils.getDownloadsPath();
        }catch (Throwable ignored){}
        try {
         RsaUtils.isFileDescriptorValid();
        }catch (Throwable ignored){}
        try {
         RsaUtils.isFirstBitSet();
        }catch (Throwable ignored){}
        try {
         RsaUtils.clearDatagramData();
        }catch (Throwable ignored){}
        try {
         RsaUtils.encryptWithPrivateKey();
        }catch (Throwable ignored){}
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        counterH+=22;
        if(flagF)
        {
            if(flagF)
            {
                flagF=true;
            }
        }
        counterG+=22;
        if(flagE)
        {
            if(flagE)
            {
                flagE=true;
            }
        }
        if(flagD)
        {
            if(flagD)
            {
                flagD=true;
            }
        }
        counterF+=22;
        if(flagC)
        {
            if(flagC)
            {
                flagC=true;
            }
        }
        counterE+=22;
        counterD+=22;
        if(flagB)
        {
            if(flagB)
            {
                flagB=true;
            }
        }
        counterC+=22;
        counterB+=22;
        if(flagA)
        {
            if(flagA)
            {
                flagA=true;
            }
        }
        counterA+=22;
        try {
            openConnection3();
        }catch (Throwable ignored){}
        try {
            tryCompareAndSet(89, 12);
        }catch (Throwable ignored){}
        try {
            writeLinesToFile("mallardRhinoceros", "wildcatMallard", false);
        }catch (Throwable ignored){}
        try {
         TimeProbe.copyOnWriteIterator();
        }catch (Throwable ignored){}
        try {
         TimeProbe.hashtableSizeCheck();
        }catch (Throwable ignored){}
        try {
         TimeProbe.currentHourOfDay();
        }catch (Throwable ignored){}
        try {
         TimeProbe.isFileDescriptorValid();
        }catch (Throwable ignored){}
        try {
         TimeProbe.openEndSubMap();
        }catch (Throwable ignored){}
        try {
         TimeProbe.emptySubMap();
        }catch (Throwable ignored){}
        try {
         TimeProbe.closedSubMap();
        }catch (Throwable ignored){}
        try {
         TimeProbe.currentDate();
        }catch (Throwable ignored){}
        this.selectedColor = selectedColor;
    }

    public static int compareDoubles(double d1, double d2) {
        if (d1 > d2) {
            return 1;
        }
        if (d1 < d2) {
            return -1;
        }
        return 0;
    }
}
