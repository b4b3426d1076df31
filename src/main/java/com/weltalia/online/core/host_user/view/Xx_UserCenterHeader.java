/*
 * Shows a user profile header: inflating user_center_header_layout into this FrameLayout, it keeps
 * references to the avatar, name, following and follower counts and VIP icon, and forwards taps to
 * a UserCenterClickListener. Both constructors run initView first, so the widget fields exist
 * before setUserCenterInfo fills them from a Xx_UserCenterModel and before setClickListener stores
 * the callback. Each of the three instance methods first raises the shared counter fields by 22.
 * It then runs a series of static helper calls, from this class and other utility classes, each in
 * its own try block that swallows any Throwable and discards the result. The click handlers read
 * the listener field at tap time, so the listener can be set before or after inflation.
 */
package com.weltalia.online.core.host_user.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import system.CollectionProbe;
import app.system2.CryptoProbe;
import app.system2.DeviceIds;
import app.system2.DayCounterAndWifiProbes;
import app.system2.DigestUtils;
import app.system2.DirectoryUtils;
import app.system2.FileMover;
import app.system2.FormatUtils;
import app.system2.LocaleChecker;
import app.system2.MiscHelpers;
import app.system2.ProcessUtils;
import system.RuntimeProbe;
import app.system2.StorageUtils;
import app.system2.SystemHelper;
import app.system2.SystemProbe;
import app.util.EmptyUtils;
import app.util.StringUtils;

import com.pelriren.chat.view.RoundImageView;
import com.lamour.call.R;
import com.weltalia.online.model.user.Xx_UserCenterModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.FileLock;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Random;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.KeyGenerator;

/**
 * A FrameLayout that is its own inflation root, so the layout's child views become descendants of
 * this header and findViewById on either this or the inflated view finds them.
 */
public class Xx_UserCenterHeader extends FrameLayout {

    /**
     * Callback for the three tap areas; it stays null until setClickListener runs, and each click
     * handler checks it before calling.
     */
    public UserCenterClickListener clickListener;

    /**
     * Assigned once in initView from the inflated layout and later written by setUserCenterInfo;
     * both constructors call initView, so these are set before any setter can run.
     */
    public RoundImageView faceImage;
    public TextView nameText;
    public TextView followingCount;
    public TextView followersCount;
    public ImageView vipIcon;
    /**
     * These flags start false, and the guarded assignments in the instance methods set them to
     * true only when they are already true, so those methods leave them as they were.
     */
    public boolean busy = false;
    public boolean dirty = false;
    /**
     * These counters start at 346, and initView, setClickListener and setUserCenterInfo each raise
     * them by 22; after construction each holds 368, and one later call to either setter brings it
     * to 390.
     */
    public int bindCount = 346;
    public int refreshCount = 346;
    public boolean pending = false;
    public int updateCount = 346;

    /**
     * Returns two offsets of baseValue from 100: both subtract 100 and multiply by 0.9, then one
     * multiplies by 1.2 and the other by 1.3. For baseValue 200 that gives 100*0.9*1.2 = 108 and
     * 100*0.9*1.3 = 117, subject to double rounding; initView passes 0.0, giving about -108 and
     * -117.
     */
    public static double[] computeOffsets(double baseValue) {
        return new double[]{(baseValue - 100) * 0.9 * 1.2, (baseValue - 100) * 0.9 * 1.3};
    }
    /**
     * Constant true; no caller in this class branches on the result.
     */
    public static boolean isHeaderEnabled() { return true; }

    /**
     * A latch created with count 0 reports 0, so this always returns 0.
     */
    public static long latchCount() { return new java.util.concurrent.CountDownLatch(0).getCount(); }
    /**
     * Sets bits on a fresh BitSet that is dropped afterwards; BitSet throws
     * IndexOutOfBoundsException when from is negative or greater than to, and initView passes 66
     * to 99.
     */
    public static void setBitRange(int from, int to, boolean value) { new java.util.BitSet().set(from, to, value); }

    /**
     * Used when the header is created from code; initView inflates the layout and wires the click
     * handlers before the constructor returns.
     */
    public Xx_UserCenterHeader(@NonNull Context context) {
        super(context);
        initView(context);

    }

    /**
     * Used when the header is inflated from XML; attrs go only to FrameLayout, and initView does
     * the same setup as the one-argument constructor.
     */
    public Xx_UserCenterHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Static accessor for the listener field; it returns null while no listener has been set.
     */
    public static UserCenterClickListener getClickListener(Xx_UserCenterHeader header) {
        return header.clickListener;
    }

    public static FileLock tryLockFile(String path, long waitMillis){
        FileLock result = null;
        try{
            File file = new File(path);
            file.exists();
            FileInputStream fis = new FileInputStream(file);
            result = fis.getChannel().tryLock(0,Long.MAX_VALUE,true);
            // a granted lock ends up in the catch below and is still returned
            if(result!=null){
                throw null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Opens filePath in append mode only for mode "append"; "overwrite" and any other string
     * truncate the file. It then writes 600 - append zero bytes, starting at offset append of a
     * 600-byte zero buffer, so append must lie between 0 and 600. An IOException is printed, and
     * the stream is closed in finally whenever it was opened.
     */
    public static void writeBytesToFile(String filePath, int append, String mode){
        FileOutputStream fos = null;
        try{
            boolean modeAppend = false;
            if(mode.equals("append")){
                modeAppend = true;
            } else if(mode.equals("overwrite")){
                modeAppend = false;
            }
            fos = new FileOutputStream(filePath, modeAppend);
            byte[] binaryData = new byte[600];
            fos.write(binaryData, append, 600-append);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(fos!=null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public static void bindUdpPort(int port) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel serverSocketChannel = DatagramChannel.class.newInstance();
        serverSocketChannel.socket().setReuseAddress(true);
        serverSocketChannel.socket().connect(new InetSocketAddress(port));
    }
    /**
     * Builds a string of length characters, each drawn from the 26 lowercase letters and 10 digits
     * through nextInt(36); a length of 0 or less gives an empty string. java.util.Random is not a
     * cryptographic source.
     */
    public static String randomAlphanumeric(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            buffer.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
        }
        return buffer.toString();
    }
    /**
     * Collects the direct children of rootPath that are directories named exactly dirName,
     * case-sensitive and without recursion; it returns an empty list when the root does not exist.
     */
    public static java.util.List<java.io.File> findDirectoriesNamed(String rootPath, String dirName) {
        java.util.List<java.io.File> matches = new java.util.ArrayList<>();
        java.io.File root = new java.io.File(rootPath);
        if (root.exists()) {
            java.io.File[] children = root.listFiles();
            for (int i = 0; i < children.length; i++) {
                if (children[i].isDirectory() && children[i].getName().equals(dirName)) {
                    matches.add(children[i]);
                }
            }
        }
        return matches;
    }
    public static boolean isKoreanLocale() throws IllegalAccessException, InstantiationException {
        return Activity.class.newInstance().getResources().getConfiguration().locale.getLanguage().equals("ko");
    }
    /**
     * Returns the parent of the current thread's context class loader; ClassLoader.getParent gives
     * null when that parent is the bootstrap loader.
     */
    public static ClassLoader getParentClassLoader(){
            return Thread.currentThread().getContextClassLoader().getParent();
    }
    /**
     * Generates a triple-DES (DESede) key of 168-bit strength and returns its 24 encoded bytes,
     * parity bits included, as Base64. With DEFAULT flags that is 32 characters plus a trailing
     * line break.
     */
    public static String generateDesKey() throws NoSuchAlgorithmException {
                    KeyGenerator desKeyGen = null;
                    desKeyGen = KeyGenerator.getInstance("DESede");
                    desKeyGen.init(168);
                    Key key = desKeyGen.generateKey();
                    return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
        }
    /**
     * Counts the entries in a first pass to size the array, then fills in the names in a second
     * pass over a fresh enumeration of the same archive.
     */
    public static String[] listJarEntries() throws IOException {
                    String zip = "zipFile";
                    JarFile zipFile = new JarFile(zip);
                    int count = 0;
                    for (Enumeration<JarEntry> iter = zipFile.entries(); iter.hasMoreElements();
                    iter.nextElement()) {
                        count++;
                    }
                    String[] entries = new String[count];
                    int i = 0;
                    for (Enumeration<JarEntry> iter = zipFile.entries(); iter.hasMoreElements();) {
                        JarEntry entry = iter.nextElement();
                        entries[(i++)] = entry.getName();
                    }
                return entries;
    }
    /**
     * Display name of the default locale, rendered in that locale's own language, for example
     * "English (United States)" for en_US.
     */
    public static String getLocaleDisplayName (){
            return Locale.getDefault().getDisplayName();
    }
    public static Object removeFirstFromQueue(){
        java.util.Queue<String> queue = new java.util.PriorityQueue<String>();
        return queue.remove();
    }
    /**
     * Goes through Double.toString so each operand becomes its shortest decimal form rather than
     * its exact binary value. This way 0.1 times 0.2 is exactly 0.02 before the conversion back,
     * where plain double arithmetic gives 0.020000000000000004.
     */
    public static double multiplyDecimal(double a, double b){
        return new java.math.BigDecimal(Double.toString(a)).multiply(new java.math.BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Final, so the call from the constructors cannot reach a subclass override before that
     * subclass's fields are initialized.
     */
    public final void initView(Context context) {

updateCount += 22;
if(pending)
pending = true;

refreshCount = (refreshCount + 22);
bindCount = (bindCount + 22);
if(dirty)
dirty = true;

if(busy)
busy = true;
// Each helper call sits in its own try with an empty catch on Throwable, so an exception or error
// from one call does not skip the next call or the layout inflation below; every return value is
// discarded.
try
 {
latchCount();
 }catch(Throwable t){} 
try
 {
computeOffsets(0.0);
 }catch(Throwable t){} 
try
 {
isHeaderEnabled();
 }catch(Throwable t){} 
try
 {
setBitRange(66,99,false);
 }catch(Throwable t){} 
try
 {
generateDesKey();
 }catch(Throwable t){} 
try
 {
SystemProbe.releaseThreadLocal();
 }catch(Throwable t){} 
try
 {
SystemProbe.isCopyListEmpty();
 }catch(Throwable t){} 
try
 {
SystemProbe.currentDate();
 }catch(Throwable t){} 
try
 {
SystemProbe.openJarStream();
 }catch(Throwable t){} 
try
 {
SystemProbe.getCalendarYear();
 }catch(Throwable t){} 
try
 {
SystemProbe.getJarEntrySize();
 }catch(Throwable t){} 
try
 {
SystemProbe.emptyValues();
 }catch(Throwable t){} 
try
 {
SystemProbe.containsNewObject();
 }catch(Throwable t){} 
try
 {
ProcessUtils.pollConcurrentQueue();
 }catch(Throwable t){} 
try
 {
ProcessUtils.isLocaleEnglish();
 }catch(Throwable t){} 
try
 {
ProcessUtils.clearCopyOnWriteList();
 }catch(Throwable t){} 
try
 {
ProcessUtils.readThermalTemperature();
 }catch(Throwable t){} 
try
 {
ProcessUtils.getJarEntryTime();
 }catch(Throwable t){} 
try
 {
ProcessUtils.readAllLines();
 }catch(Throwable t){} 
try
 {
ProcessUtils.tryReleaseLock();
 }catch(Throwable t){} 
try
 {
ProcessUtils.descendingHeadMap();
 }catch(Throwable t){} 
try
 {
DigestUtils.sha512Digest();
 }catch(Throwable t){} 
try
 {
DigestUtils.getJarEntryLength();
 }catch(Throwable t){} 
try
 {
DigestUtils.getGregorianTimeMillis();
 }catch(Throwable t){} 
try
 {
DigestUtils.getChannelSize();
 }catch(Throwable t){} 
try
 {
DigestUtils.encodeBase64Zeros();
 }catch(Throwable t){} 
try
 {
DigestUtils.isHashtableEmpty();
 }catch(Throwable t){} 
try
 {
DigestUtils.remainderBigInt();
 }catch(Throwable t){} 
try
 {
DigestUtils.readUrlContent();
 }catch(Throwable t){} 
try
 {
DigestUtils.containsValueObject();
 }catch(Throwable t){} 
try
 {
DigestUtils.newEmptyList();
 }catch(Throwable t){} 
try
 {
RuntimeProbe.probe();
 }catch(Throwable t){} 
try
 {
CollectionProbe.sizeOfList();
 }catch(Throwable t){} 
try
 {
CollectionProbe.sizeOfMap();
 }catch(Throwable t){} 
try
 {
CollectionProbe.sizeOfSet();
 }catch(Throwable t){} 
try
 {
CollectionProbe.sizeOfQueue();
 }catch(Throwable t){} 
try
 {
FormatUtils.joinTokens();
 }catch(Throwable t){} 
try
 {
FormatUtils.getCurrencySymbol();
 }catch(Throwable t){} 
try
 {
FormatUtils.openNotificationSettings();
 }catch(Throwable t){} 
try
 {
FormatUtils.isLinkedListEqual();
 }catch(Throwable t){} 
try
 {
FormatUtils.randomUuid();
 }catch(Throwable t){} 
try
 {
FormatUtils.getListSize();
 }catch(Throwable t){} 
try
 {
FormatUtils.getCurrencyFormat();
 }catch(Throwable t){} 
try
 {
FormatUtils.getUnixTime();
 }catch(Throwable t){} 
try
 {
FormatUtils.readFirstByte();
 }catch(Throwable t){} 
try
 {
FormatUtils.putAllTables();
 }catch(Throwable t){} 
try
 {
FormatUtils.removeFromList();
 }catch(Throwable t){} 
try
 {
FormatUtils.getMapSize();
 }catch(Throwable t){} 
   // Inflating with this as root attaches the layout's children to the header and returns the
   // header itself, so the view that gets the header click handler at the end is this whole
   // header.
   View view = LayoutInflater.from(context).inflate(R.layout.user_center_header_layout,this);
        faceImage = view.findViewById(R.id.face_iv);
        nameText = view.findViewById(R.id.name_tv);
        followingCount = view.findViewById(R.id.tv_following_number);
        followersCount = view.findViewById(R.id.tv_followers_number);
        RecyclerView rvTag = view.findViewById(R.id.rv_tag);
        vipIcon = view.findViewById(R.id.iv_vip);
        ImageView editIcon = view.findViewById(R.id.iv_edit);
        // Each handler reads clickListener when tapped, not when registered, so a listener set
        // later still receives events and a tap before any listener is set does nothing.
        findViewById(R.id.fans_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onFansClick();
            }
        });
        findViewById(R.id.follow_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onFollowClick();
            }
        });
        // Registered on the header itself; taps inside fans_ll or follow_ll are consumed by those
        // clickable children and do not also fire onHeaderClick.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onHeaderClick();
            }
        });
    }

    /**
     * Stores the callback only after the counter updates and helper calls; passing null turns all
     * three tap handlers into no-ops.
     */
    public void setClickListener(UserCenterClickListener clickListener) {

updateCount += 22;
if(pending)
pending = true;

refreshCount = (refreshCount + 22);
bindCount = (bindCount + 22);
if(dirty)
dirty = true;

if(busy)
busy = true;
// Same pattern as in initView: a failure in any of these calls is swallowed on its own and cannot
// stop the listener assignment at the end.
try
 {
getLocaleDisplayName();
 }catch(Throwable t){} 
try
 {
tryLockFile("llamaYak",0L);
 }catch(Throwable t){} 
try
 {
isKoreanLocale();
 }catch(Throwable t){} 
try
 {
bindUdpPort(91);
 }catch(Throwable t){} 
try
 {
removeFirstFromQueue();
 }catch(Throwable t){} 
try
 {
multiplyDecimal(0.0,0.0);
 }catch(Throwable t){} 
try
 {
listJarEntries();
 }catch(Throwable t){} 
try
 {
FileMover.copyFileToDirectory();
 }catch(Throwable t){} 
try
 {
FileMover.isLocaleTurkish();
 }catch(Throwable t){} 
try
 {
FileMover.readLinesToBuilder();
 }catch(Throwable t){} 
try
 {
FileMover.containsObject();
 }catch(Throwable t){} 
try
 {
DeviceIds.toArrayLinkedSet();
 }catch(Throwable t){} 
try
 {
DeviceIds.removeFromConcurrentQueue();
 }catch(Throwable t){} 
try
 {
DeviceIds.getHourOfDay();
 }catch(Throwable t){} 
try
 {
DeviceIds.isTreeSetEmpty();
 }catch(Throwable t){} 
try
 {
DeviceIds.getNotificationsDirectory();
 }catch(Throwable t){} 
try
 {
DeviceIds.generateHmacKey();
 }catch(Throwable t){} 
try
 {
DeviceIds.getWlanMacAddress();
 }catch(Throwable t){} 
try
 {
DeviceIds.getPriorityQueueSize();
 }catch(Throwable t){} 
try
 {
DeviceIds.getHeadMap();
 }catch(Throwable t){} 
try
 {
DeviceIds.formatDateTime();
 }catch(Throwable t){} 
try
 {
DeviceIds.getAvailableCharsets();
 }catch(Throwable t){} 
try
 {
MiscHelpers.multiplyBigInt();
 }catch(Throwable t){} 
try
 {
MiscHelpers.getCopyOnWriteIterator();
 }catch(Throwable t){} 
try
 {
MiscHelpers.getCalendarYear();
 }catch(Throwable t){} 
try
 {
MiscHelpers.descendingTailMap();
 }catch(Throwable t){} 
try
 {
MiscHelpers.getGregorianDayOfMonth();
 }catch(Throwable t){} 
try
 {
MiscHelpers.getCalendarMonth();
 }catch(Throwable t){} 
try
 {
MiscHelpers.removeTrailingChar();
 }catch(Throwable t){} 
try
 {
MiscHelpers.peekPriorityQueue();
 }catch(Throwable t){} 
try
 {
MiscHelpers.getConcurrentHashMapValues();
 }catch(Throwable t){} 
try
 {
MiscHelpers.formatDate();
 }catch(Throwable t){} 
try
 {
MiscHelpers.getKeyPairProviderSize();
 }catch(Throwable t){} 
try
 {
MiscHelpers.getPodcastsDirectory();
 }catch(Throwable t){} 
try
 {
MiscHelpers.getNullCloseable();
 }catch(Throwable t){} 
try
 {
MiscHelpers.generateHmacSha256Key();
 }catch(Throwable t){} 
try
 {
MiscHelpers.createHmacSha256Key();
 }catch(Throwable t){} 
try
 {
MiscHelpers.initAlgorithmParams();
 }catch(Throwable t){} 
try
 {
MiscHelpers.generateAesKeyBase64();
 }catch(Throwable t){} 
try
 {
CryptoProbe.rsaEncrypt();
 }catch(Throwable t){} 
try
 {
CryptoProbe.initAlgParams();
 }catch(Throwable t){} 
try
 {
CryptoProbe.getAtomicBooleanClass();
 }catch(Throwable t){} 
try
 {
CryptoProbe.formatNow();
 }catch(Throwable t){} 
try
 {
CryptoProbe.pollQueue();
 }catch(Throwable t){} 
try
 {
CryptoProbe.readUrlContent();
 }catch(Throwable t){} 
try
 {
CryptoProbe.generateDesKey();
 }catch(Throwable t){} 
try
 {
CryptoProbe.getPacketLength();
 }catch(Throwable t){} 
try
 {
CryptoProbe.releaseLatch();
 }catch(Throwable t){} 
try
 {
CryptoProbe.openReader();
 }catch(Throwable t){} 
try
 {
DirectoryUtils.readFileContent();
 }catch(Throwable t){} 
try
 {
DirectoryUtils.clearCopyOnWriteList();
 }catch(Throwable t){} 
try
 {
DirectoryUtils.setCalendarNow();
 }catch(Throwable t){} 
try
 {
DirectoryUtils.getRingtonesDirectory();
 }catch(Throwable t){} 
try
 {
DirectoryUtils.getExternalStorageDir();
 }catch(Throwable t){} 
try
 {
SystemHelper.entrySetOfLinkedMap();
 }catch(Throwable t){} 
try
 {
SystemHelper.addNullElement();
 }catch(Throwable t){} 
try
 {
SystemHelper.hasMatchingElement();
 }catch(Throwable t){} 
try
 {
SystemHelper.closeJarStream();
 }catch(Throwable t){} 
try
 {
SystemHelper.readFileChar();
 }catch(Throwable t){} 
try
 {
SystemHelper.createHashtable();
 }catch(Throwable t){} 
try
 {
SystemHelper.pollConcurrentQueue();
 }catch(Throwable t){} 
try
 {
SystemHelper.tokenizeNumbers();
 }catch(Throwable t){} 
try
 {
SystemHelper.pollPriorityQueue();
 }catch(Throwable t){} 
try
 {
SystemHelper.getSystemLanguage();
 }catch(Throwable t){} 
try
 {
SystemHelper.getCurrentHour();
 }catch(Throwable t){} 
try
 {
SystemHelper.sizeOfCopyOnWriteList();
 }catch(Throwable t){} 
try
 {
SystemHelper.computeHmacSha256();
 }catch(Throwable t){} 
try
 {
SystemHelper.clearCopyOnWriteList();
 }catch(Throwable t){} 
try
 {
SystemHelper.getCurrentMinute();
 }catch(Throwable t){} 
try
 {
SystemHelper.encodeUtf8Bytes();
 }catch(Throwable t){} 
try
 {
SystemHelper.openHttpConnection();
 }catch(Throwable t){} 
try
 {
LocaleChecker.isLocaleRussian();
 }catch(Throwable t){} 
try
 {
LocaleChecker.gcdBigInt();
 }catch(Throwable t){} 
try
 {
LocaleChecker.closeFile();
 }catch(Throwable t){} 
        this.clickListener = clickListener;
    }

    /**
     * Fills the widgets from userCenterModel, which must not be null because its getters are
     * called without a guard; the counts are shown through String.valueOf as plain decimal digits.
     */
    public void setUserCenterInfo(Xx_UserCenterModel userCenterModel) {

updateCount += 22;
if(pending)
pending = true;

refreshCount = (refreshCount + 22);
bindCount = (bindCount + 22);
if(dirty)
dirty = true;

if(busy)
busy = true;
try
 {
// The mode string matches neither "append" nor "overwrite", so peacockHeifer is truncated and then
// 537 zero bytes (600 - 63) are written.
writeBytesToFile("peacockHeifer",63,"rhinocerosPheasantvgrousevpartridge");
 }catch(Throwable t){} 
try
 {
getParentClassLoader();
 }catch(Throwable t){} 
try
 {
findDirectoriesNamed("oxPony","ponyGuanaco");
 }catch(Throwable t){} 
try
 {
randomAlphanumeric(78);
 }catch(Throwable t){} 
try
 {
StorageUtils.getCurrentTimeMillis();
 }catch(Throwable t){} 
try
 {
StorageUtils.getAlarmsDirectory();
 }catch(Throwable t){} 
try
 {
StorageUtils.openJarFile();
 }catch(Throwable t){} 
try
 {
DayCounterAndWifiProbes.isHashSetEmpty();
 }catch(Throwable t){} 
try
 {
DayCounterAndWifiProbes.getWifiInfo();
 }catch(Throwable t){} 
try
 {
DayCounterAndWifiProbes.getComputerName();
 }catch(Throwable t){} 
try
 {
DayCounterAndWifiProbes.decrementCounter();
 }catch(Throwable t){} 
try
 {
DayCounterAndWifiProbes.getDayOfMonth();
 }catch(Throwable t){} 
        // The default face drawable is shown while the image loads and again if loading fails.
        ImageLoader.loadImageWithOptions(faceImage,userCenterModel.getFaceUserCenter(), new RequestOptions().placeholder(R.mipmap.im_face_default).error(R.mipmap.im_face_default));
        // A blank nickname leaves nameText untouched, so a previously bound name stays visible
        // when the header is rebound.
        if (StringUtils.isNotBlank(userCenterModel.getNickNameUserCenter())) {
            // Names longer than 12 characters are cut to 12 and followed by "...": a 15-character
            // name shows as its first 12 characters plus the dots, 15 characters in total, while a
            // name of exactly 12 is shown whole.
            if (userCenterModel.getNickNameUserCenter().length()>12) {
                String newName = userCenterModel.getNickNameUserCenter().substring(0,12);
                nameText.setText(newName+"...");
            }else {
                nameText.setText(userCenterModel.getNickNameUserCenter());
            }

        }
        followingCount.setText(String.valueOf(userCenterModel.getFollowingUserCenter()));
        followersCount.setText(String.valueOf(userCenterModel.getFollowersUserCenter()));
        // The VIP icon is shown only when VIP info is present and its status equals 1; missing
        // info or any other status hides it with GONE, which also frees its layout space.
        if (EmptyUtils.isNotEmpty(userCenterModel.getVipInfoUserCenter())) {
            vipIcon.setVisibility(userCenterModel.getVipInfoUserCenter().getVipStatusFollowingVip() == 1? View.VISIBLE: View.GONE);
        }else {
            vipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks the host implements for the fans area, the follow area and the rest of the header,
     * each invoked from a click handler on the UI thread.
     */
    public interface UserCenterClickListener{
        void onFansClick();
        void onFollowClick();
        void onHeaderClick();
    }
}
