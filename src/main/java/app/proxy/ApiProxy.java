/*
 * Sends every ApiService and NimMessageService call through one shared object, which hands each
 * request to one of two injected implementations and returns their Observable or InvocationFuture
 * unchanged. Many overrides first add 22 to each of seven shared int counters. They then run a
 * fixed series of static helper calls, each wrapped in its own try block that discards any
 * Throwable, so a failing helper never stops the forwarded call. The static helpers defined near
 * the top of the class are among those calls and can also be called directly. The shared instance
 * is built by getOrCreateInstance, and until that has run, getCachedInstance returns null.
 */
package app.proxy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import app.CleanableHolder;

import api.ApiService;
import api.NimMessageService;

import io.reactivex.Observable;

import com.pelriren.chat.model.BaseResponse;
import com.pelriren.chat.model.KeyModel;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.model.PageListModel;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.weltalia.online.manager.pay.entity.SkuServerInfo;
import com.weltalia.online.model.Xx_AnswerCallModel;
import com.weltalia.online.model.Xx_AppUpgradeModel;
import com.weltalia.online.model.Xx_CalledTabModel;
import com.weltalia.online.model.Xx_ChargeStatusModel;
import com.weltalia.online.model.Xx_CopyWritingModel;
import com.weltalia.online.model.Xx_DictionaryModel;
import com.weltalia.online.model.Xx_FaceUrlData;
import com.weltalia.online.model.Xx_FilterModel;
import com.weltalia.online.model.Xx_MainModel;
import com.weltalia.online.model.Xx_MatchInfoModel;
import com.weltalia.online.model.Xx_MatchModel;
import com.weltalia.online.model.Xx_MatchQueueModel;
import com.weltalia.online.model.Xx_MatchSearchData;
import com.weltalia.online.model.Xx_MatchStateModel;
import com.weltalia.online.model.Xx_MySelfModel;
import com.weltalia.online.model.Xx_RandomFaceModel;
import com.weltalia.online.model.Xx_RecommendSkus;
import com.weltalia.online.model.Xx_RelationModel;
import com.weltalia.online.model.Xx_RoomReminderModel;
import com.weltalia.online.model.Xx_SettingNewModel;
import com.weltalia.online.model.Xx_TranslationModel;
import com.weltalia.online.model.Xx_UserBalanceData;
import com.weltalia.online.model.Xx_VideoRecordModel;
import com.weltalia.online.model.chat.Xx_ChatSetModel;
import com.weltalia.online.model.chat.Xx_ChatUserModel;
import com.weltalia.online.model.chat.Xx_GiftModel;
import com.weltalia.online.model.chat.Xx_RecommendUserModel;
import com.weltalia.online.model.chat.Xx_SearchUserData;
import com.weltalia.online.model.init.Xx_InitModel;
import com.weltalia.online.model.list.Xx_DiscoverMenuModel;
import com.weltalia.online.model.list.Xx_HotModel;
import com.weltalia.online.model.list.Xx_NewHostModel;
import com.weltalia.online.model.login.Xx_RegisterModel;
import com.weltalia.online.model.order.Xx_RechargeOrderModel;
import com.weltalia.online.model.order.Xx_VipOrderModel;
import com.weltalia.online.model.request.Xx_RequestInviteData;
import com.weltalia.online.model.request.Xx_VipOrderData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.rt.Xx_RtmLoginModel;
import com.weltalia.online.model.user.Xx_ChatOnlineModel;
import com.weltalia.online.model.user.Xx_FollowersModel;
import com.weltalia.online.model.user.Xx_FollowingModel;
import com.weltalia.online.model.user.Xx_LoginModel;
import com.weltalia.online.model.user.Xx_ProviderChatModel;
import com.weltalia.online.model.user.Xx_ProviderModel;
import com.weltalia.online.model.user.Xx_ProviderUserModel;
import com.weltalia.online.model.user.Xx_UserBalanceModel;
import com.weltalia.online.model.user.Xx_UserCenterModel;
import com.weltalia.online.model.user.Xx_UserFuncModel;
import com.weltalia.online.model.user.Xx_UserModel;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 网络API代理类（单例）：将 ApiService 的请求转发给 delegate，
 * 将 NimMessageService 的调用转发给 chatDelegate。
 */
public class ApiProxy extends CleanableHolder implements  ApiService, NimMessageService {

    // 单例实例，确保全局唯一，使用 volatile 保证多线程下的可见性
    public static volatile ApiProxy instance;

    /**
     * Each of these seven public counters starts at 346, and every padded override adds 22 to all
     * seven, so after two padded calls each holds 390. They are plain ints, so after about 97.6
     * million padded calls (346 + 22n passes Integer.MAX_VALUE at n = 97,612,878) they wrap to
     * negative values. Within this class they are only written, never read to choose a path.
     */
    public int ticksA = 346, ticksB = 346, ticksC = 346, ticksD = 346;
    /**
     * The four flags start false. The padded overrides assign true to a flag only inside a test of
     * that same flag, so a flag that is false on entry is still false on exit, and these methods
     * never change any of the four.
     */
    public boolean flagA = false;
    public boolean flagB = false;
    public int ticksE = 346;
    public boolean flagC = false;
    public int ticksF = 346;
    public int ticksG = 346;
    public boolean flagD = false;

    // ApiService 的实际实现，网络请求均转发至此
    public final ApiService delegate;

    // NimMessageService 的实际实现，IM 相关调用转发至此
    public final NimMessageService chatDelegate;

    /**
     * @param delegate HTTP 接口实现
     * @param nimService IM 消息服务实现
     */
    public ApiProxy(@NonNull ApiService delegate, @NonNull NimMessageService nimService) {
        // Both references are final and are set once here. The @NonNull annotations only document
        // the contract and are not checked at run time. The constructor is public, so instances
        // other than the singleton can be built, and each would keep its own counters.
        this.delegate = delegate;
        chatDelegate = nimService;
    }

    /**
     * 获取代理类单例对象，首次调用时创建
     * @param apiService 外部注入的 ApiService 实现
     * @param nimService 外部注入的 NimMessageService 实现
     * @return ApiProxy 单例实例
     */
    public static ApiProxy getOrCreateInstance(ApiService apiService, NimMessageService nimService) {
        // This is double-checked locking. The unsynchronized first test lets every call after
        // setup return without taking the class lock, and the volatile field ensures that a thread
        // which sees a non-null instance also sees its final fields fully set.
        if (instance == null) {
            synchronized (ApiProxy.class) {
                // The check is repeated under the lock because two threads can both pass the outer
                // test. Only the first to enter builds the object, and the second finds it already
                // set.
                if (instance == null) {
                    instance = new ApiProxy(apiService, nimService);
                }
            }
        }
        // Once an instance exists, the apiService and nimService arguments of later calls are
        // ignored. A caller that passes different implementations still gets the first pair.
        return instance;
    }

    /**
     * 静态方法：获取已存在的单例实例
     * 注意：若在调用前未调用 getOrCreateInstance 进行初始化，将返回 null
     * @return ApiProxy 实例
     */
    public static ApiProxy getCachedInstance() {
        return instance;
    }

    /**
     * InetAddress.getByName accepts either a literal address or a host name. For a literal it
     * returns the same address in text form, and for a name it performs a lookup. An unresolvable
     * name leads to null, so callers must handle a null result.
     */
    public static String resolveHostAddress(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            // Only UnknownHostException is caught here. Any other runtime exception from the
            // lookup passes to the caller.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a list of the direct child directories of path, without recursing into them. Plain
     * files are left out. A path that does not exist gives an empty list rather than null.
     */
    public static List<File> listDirectories(String path) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        // The existence test is what turns a missing path into an empty result.
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    list.add(files[i]);
                }
            }
        }
        return list;
    }

    /**
     * Opens the stream for a fixed URL, sizes a buffer from available(), and returns whatever the
     * single read put into it. Any IOException, including a MalformedURLException raised while the
     * URL is being built, makes the method return null.
     */
    public static byte[] readUrlBytes() {
        try {
            InputStream stream = new URL("addr").openStream();
            // available() only estimates the bytes that can be read without blocking, so the array
            // length follows that estimate and not the full length of the resource.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Compares lexicographically by UTF-16 code unit and returns a negative, zero or positive int.
     * If the first string is null, this throws NullPointerException, while a null second string
     * makes compareTo throw.
     */
    public static int compareStrings(String first, String second) {
        return first.compareTo(second);
    }

    // 返回 RGB 三个通道的平均值
    public static int averageColorChannel(int color) {
        // Alpha is ignored and integer division truncates. For 40 (0x00000028), red and green are
        // 0 and blue is 40, so the result is 40 / 3 = 13.
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }

    /**
     * The list is created and cleared in the same expression, so the call leaves no state behind
     * and returns nothing.
     */
    public static void clearCopyOnWriteList() {
        new CopyOnWriteArrayList<>().clear();
    }

    /**
     * Computes an HMAC-SHA384 tag over a one-byte input with a one-byte key, both new arrays. The
     * result is always 48 bytes, since SHA-384 yields 384 bits. The checked exceptions come from
     * Mac.getInstance and Mac.init.
     */
    public static byte[] computeHmacSha384() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] keyBytes = new byte[1];
        // SecretKeySpec only wraps the bytes and records the algorithm name. That name is read
        // back on the next line to pick the Mac, so the key and the Mac always agree.
        SecretKey key = new SecretKeySpec(keyBytes, "HmacSHA384");
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        // doFinal both feeds the data and finishes the computation, leaving the Mac reset for
        // reuse. The Mac is local, though, so it is discarded.
        return mac.doFinal(data);
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a supported color name. For example,
     * "#FF0000" gives 0xFFFF0000, with alpha set to opaque when only six digits are given. Any
     * other text throws IllegalArgumentException.
     */
    public static int parseColorString(String color) {
        return Color.parseColor(color);
    }

    /**
     * ConcurrentLinkedQueue has no capacity bound, so offer on a new queue returns true. The queue
     * goes out of scope at once.
     */
    public static boolean offerQueueItem() {
        return new ConcurrentLinkedQueue<>().offer(new Object());
    }

    /**
     * The deprecated Date(String) constructor parses through Date.parse and throws
     * IllegalArgumentException for text it cannot read. The year is then formatted in the default
     * time zone and parsed back to an int.
     */
    public static int parseYear(String dateText) {
        // Text such as "Sat, 12 Aug 1995 13:30:00 GMT" parses. Because formatting uses the local
        // zone, an instant close to New Year can give a year one away from the year in the text.
        Date date = new Date(dateText);
        // The "yyyy" pattern gives at least four digits, for example "1995", which
        // Integer.parseInt turns into 1995.
        return Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
    }

    /**
     * Math.abs maps -0.0 to 0.0 and -2.5 to 2.5. It returns NaN unchanged.
     */
    public static double absoluteValue(double value) {
        return Math.abs(value);
    }

    /**
     * Unlike listDirectories, this keeps every direct child, files and directories alike, in
     * whatever order listFiles returns them. A missing path gives an empty list.
     */
    public static List<File> listAllFiles(String path) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                list.add(files[i]);
            }
        }
        return list;
    }

    // 返回 /proc/cpuinfo 第一行从第三列起的内容
    public static String readCpuInfo() {
        // info[0] collects the fields of the first line and info[1] a field of the second line.
        // Only info[0] is returned, so if reading fails early the caller gets the empty starting
        // value.
        String[] info = {"", ""};
        try {
            FileReader fileReader = new FileReader("/proc/cpuinfo");
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            // Splitting on runs of whitespace turns "processor : 0" into ["processor", ":", "0"].
            // The loop starts at index 2 to skip the key and the colon, then appends each
            // remaining token with a trailing space, giving "0 ".
            String[] firstLine = reader.readLine().split("\\s+");
            for (int i = 2; i < firstLine.length; i++) {
                info[0] = info[0] + firstLine[i] + " ";
            }
            // The second line is read and its third token is stored in info[1]. That slot is not
            // part of the return value.
            String[] secondLine = reader.readLine().split("\\s+");
            info[1] = info[1] + secondLine[2];
            reader.close();
        } catch (IOException e) {
        }
        // When an IOException occurs, the empty catch above leaves info[0] as it was when the
        // error happened, and that value is returned.
        return info[0];
    }

    /**
     * Deserializes a single object from the file at path using Java serialization. A missing file,
     * an I/O error or a class that cannot be resolved is printed and turned into null. A relative
     * path resolves against the process working directory.
     */
    public static Object readObjectFromFile(String path) {
        FileInputStream fileStream = null;
        ObjectInputStream objectStream = null;
        try {
            fileStream = new FileInputStream(path);
            objectStream = new ObjectInputStream(fileStream);
            // The object is returned as Object, so the caller must cast it to the expected type.
            return objectStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block runs after the return value is already computed, on success and on
            // failure alike. It closes the object stream first, then the file stream. Each close
            // has its own catch, so a failure in the first does not skip the second.
            if (objectStream != null) {
                try {
                    objectStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the builder's contents without their last character.
     */
    public static String buildTrimmedString() {
        StringBuilder builder = new StringBuilder();
        // The builder here is empty, so the end index is -1. substring then throws
        // StringIndexOutOfBoundsException, and the caller in getVideoRecords discards it.
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * getClass().getName() on an AtomicBoolean returns the binary class name
     * "java.util.concurrent.atomic.AtomicBoolean". The new instance is dropped afterwards.
     */
    public static String atomicBooleanClassName() {
        return new AtomicBoolean().getClass().getName();
    }

    /**
     * KeyPairGenerator.getInstance looks up the algorithm name among the installed security
     * providers and throws NoSuchAlgorithmException if none supports it. When a generator is
     * found, the name of the provider that supplied it is returned.
     */
    public static String getKeyPairProviderName() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        if (generator == null) {
            return null;
        }
        return generator.getProvider().getName();
    }

    /**
     * A lookup on a new, empty Hashtable returns null for any key. A plain Object key is hashed by
     * identity, so it could not match an existing entry even if the table had one.
     */
    public static Object hashtableGet() {
        return new Hashtable<>().get(new Object());
    }

    /**
     * Builds an Activity by reflection through its no-argument constructor rather than through the
     * framework, then reads the configuration locale's language code and compares it with "fr".
     * Reflection failures surface as the two declared checked exceptions, and anything else thrown
     * propagates as a runtime exception.
     */
    public static boolean isFrenchLocale() throws IllegalAccessException, InstantiationException {
        return ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage()
                .equals("fr");
    }

    @Override
    public Observable<BaseResponse<Xx_DiscoverMenuModel>> getDiscoverMenu(Map<String, String> params) {
        // Methods that only forward hand the delegate's Observable back unchanged. The proxy adds no
        // retry, caching or error mapping.
        return delegate.getDiscoverMenu(params);
    }

    @Override
    public Observable<BaseResponse<NullResult>> deleteAccount(String code) {
        return delegate.deleteAccount(code);
    }

    @Override
    public Observable<BaseResponse<Xx_MatchInfoModel>> getMatchInfo() {
        return delegate.getMatchInfo();
    }

    @Override
    public Observable<BaseResponse<Xx_ProviderModel>> queryProvider(Map<String, String> params) {
        return delegate.queryProvider(params);
    }

    /**
     * Every padded override follows the same order. It first adjusts the four flags and seven
     * counters, then makes its helper calls one by one, each in its own try, and last forwards to
     * the delegate. Because the forward is the final statement, none of the work before it can
     * alter the arguments or the returned Observable. Here there are twelve ResourceUtils calls.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_FollowingModel>>> getFollowingPage(int page, int size) {
        // Each flag line assigns true only when the flag is already true. Starting from false, all
        // four stay false through this block.
        if(flagD) flagD = true;
        // All seven counters grow by 22 on each call. For example, ticksG goes 346, 368, 390 over
        // the first two padded calls of any kind, since all padded overrides share the same
        // fields.
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        // Each helper gets its own try and catches Throwable, so even an Error or a runtime
        // exception from one helper is discarded and the next helper still runs. Return values are
        // ignored.
        try {
            ResourceUtils.readFileAsBytes();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.generateSecretBytes();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.isFileReadable();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.launchWriteSettingsIntent();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.getDatagramData();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.getHeadMap();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.isZipName();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.getConcurrentMapSize();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.readAllLines();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.getJarEntrySize();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.getKeyPairPublicEncoded();
        } catch (Throwable t) {
        }
        try {
            ResourceUtils.getCurrencyInfo();
        } catch (Throwable t) {
        }

        // page and size reach the delegate exactly as the caller passed them. Neither the counters
        // nor the helper calls feed into the request.
        return delegate.getFollowingPage(page, size);
    }

    @Override
    public Observable<BaseResponse<Xx_MatchModel>> getMatch() {
        return delegate.getMatch();
    }

    @Override
    public Observable<BaseResponse<NullResult>> updateStatus(String status) {
        return delegate.updateStatus(status);
    }

    /**
     * Pads with three calls, one to the local offerQueueItem and two to LocaleInfo, then forwards
     * tag and count unchanged.
     */
    @Override
    public Observable<BaseResponse<NullResult>> updateCount(String tag, int count) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            offerQueueItem();
        } catch (Throwable t) {
        }
        try {
            LocaleInfo.getDisplayCountry3();
        } catch (Throwable t) {
        }
        try {
            LocaleInfo.setContainsObject();
        } catch (Throwable t) {
        }

        return delegate.updateCount(tag, count);
    }

    /**
     * Two local helpers run before the forward. Both turn their I/O failures into null, which is
     * ignored here. The userId argument is not used by either of them.
     */
    @Override
    public Observable<BaseResponse<Xx_ChatUserModel>> getChatUser(String userId) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            // The relative path resolves against the process working directory. Whether the file
            // exists or not, the result is dropped.
            readObjectFromFile("pigletTurkey");
        } catch (Throwable t) {
        }
        try {
            // Any IOException inside readUrlBytes becomes null. Other exceptions are absorbed by
            // this catch.
            readUrlBytes();
        } catch (Throwable t) {
        }

        return delegate.getChatUser(userId);
    }

    @Override
    public Observable<BaseResponse<Xx_ChatSetModel>> getChatSettings(String userId) {
        return delegate.getChatSettings(userId);
    }

    /**
     * Makes four TimeUtils calls before passing the invite data, as given, to the delegate.
     */
    @Override
    public Observable<BaseResponse<Xx_RtcChannelData>> inviteRtcChannel(Xx_RequestInviteData data) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            TimeUtils.getRingtonesAbsolutePath();
        } catch (Throwable t) {
        }
        try {
            TimeUtils.getCurrentTimeMillisValue();
        } catch (Throwable t) {
        }
        try {
            TimeUtils.readCharsCount();
        } catch (Throwable t) {
        }
        try {
            TimeUtils.getCurrencyDisplayName();
        } catch (Throwable t) {
        }

        return delegate.inviteRtcChannel(data);
    }

    @Override
    public Observable<BaseResponse<Xx_CopyWritingModel>> getCopyWriting(String type) {
        return delegate.getCopyWriting(type);
    }

    /**
     * Pads with one local HMAC computation and seven FileInfo calls. The event map is not read or
     * changed before it is forwarded.
     */
    @Override
    public Observable<BaseResponse<NullResult>> reportEvent(Map<String, Object> event) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            // NoSuchAlgorithmException and InvalidKeyException from computeHmacSha384 are checked
            // exceptions, which is one reason the call sits in a try. The 48-byte result is
            // dropped.
            computeHmacSha384();
        } catch (Throwable t) {
        }
        try {
            FileInfo.isTurkishLocale();
        } catch (Throwable t) {
        }
        try {
            FileInfo.getPacketAddress();
        } catch (Throwable t) {
        }
        try {
            FileInfo.getRemainingFileBytes();
        } catch (Throwable t) {
        }
        try {
            FileInfo.readCpuScalingFreq();
        } catch (Throwable t) {
        }
        try {
            FileInfo.getDeviceLanguage();
        } catch (Throwable t) {
        }
        try {
            FileInfo.getMaxIntegerString();
        } catch (Throwable t) {
        }
        try {
            FileInfo.readFileAsString();
        } catch (Throwable t) {
        }

        return delegate.reportEvent(event);
    }

    /**
     * Makes four TimeUtils calls, then forwards phone and code untouched.
     */
    @Override
    public Observable<BaseResponse<NullResult>> triggerVideo(String phone, String code) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            TimeUtils.getEmptyHashtableSize();
        } catch (Throwable t) {
        }
        try {
            TimeUtils.getCalendar();
        } catch (Throwable t) {
        }
        try {
            TimeUtils.newEmptyListIterator();
        } catch (Throwable t) {
        }
        try {
            TimeUtils.getCurrentMonth();
        } catch (Throwable t) {
        }

        return delegate.triggerVideo(phone, code);
    }

    @Override
    public Observable<BaseResponse<Xx_VipOrderModel>> createVipOrder(Xx_VipOrderData data) {
        return delegate.createVipOrder(data);
    }

    @Override
    public Observable<BaseResponse<NullResult>> updatePassword(String oldPassword, String newPassword) {
        return delegate.updatePassword(oldPassword, newPassword);
    }

    /**
     * Makes the shortest padding run in the class, a single MiscHelper call, before asking the
     * delegate for the login data.
     */
    @Override
    public Observable<BaseResponse<Xx_RtmLoginModel>> getRtmLogin() {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            MiscHelper.getScreenHeight();
        } catch (Throwable t) {
        }

        return delegate.getRtmLogin();
    }

    /**
     * Makes ten CryptoSystemProbe calls in fixed order. Each has its own catch, so a failure in
     * the first still lets the other nine run.
     */
    @Override
    public Observable<BaseResponse<List<Xx_FaceUrlData>>> getFaceUrls(String userId) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            CryptoSystemProbe.generateSharedSecret();
        } catch (Throwable t) {
        }
        try {
            CryptoSystemProbe.getFreeMemory();
        } catch (Throwable t) {
        }
        try {
            CryptoSystemProbe.encryptWithRsa();
        } catch (Throwable t) {
        }
        try {
            CryptoSystemProbe.descendingHeadMap();
        } catch (Throwable t) {
        }
        try {
            CryptoSystemProbe.tokensToSet();
        } catch (Throwable t) {
        }
        try {
            CryptoSystemProbe.clearCopyOnWriteList();
        } catch (Throwable t) {
        }
        try {
            CryptoSystemProbe.getComputerName();
        } catch (Throwable t) {
        }
        try {
            CryptoSystemProbe.createHmacSha512Key();
        } catch (Throwable t) {
        }
        try {
            CryptoSystemProbe.getOsVersion();
        } catch (Throwable t) {
        }
        try {
            CryptoSystemProbe.isFileChannelOpen();
        } catch (Throwable t) {
        }

        return delegate.getFaceUrls(userId);
    }

    /**
     * absoluteValue(0.0) returns 0.0, and the result is dropped. The field and value strings reach
     * the delegate as passed.
     */
    @Override
    public Observable<BaseResponse<NullResult>> updateProfileField(String field, String value) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            absoluteValue(0.0);
        } catch (Throwable t) {
        }

        return delegate.updateProfileField(field, value);
    }

    @Override
    public Observable<BaseResponse<NullResult>> modifyUserInfo(String field, String value) {
        return delegate.modifyUserInfo(field, value);
    }

    /**
     * The one helper call only builds a class name string, which is dropped.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_RoomReminderModel>>> getRoomReminders(String userId) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            atomicBooleanClassName();
        } catch (Throwable t) {
        }

        return delegate.getRoomReminders(userId);
    }

    /**
     * buildTrimmedString throws on its empty builder, and the catch discards that exception, so
     * the delegate still receives all four arguments.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_VideoRecordModel>>> getVideoRecords(String userId, int page, int size, String type) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            buildTrimmedString();
        } catch (Throwable t) {
        }

        return delegate.getVideoRecords(userId, page, size, type);
    }

    /**
     * averageColorChannel(40) evaluates to 13, as traced at that method, and the three CacheUtils
     * calls follow. None of the verification fields are passed to any helper.
     */
    @Override
    public Observable<BaseResponse<NullResult>> submitVerification(String realName, String idCard, String video) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            averageColorChannel(40);
        } catch (Throwable t) {
        }
        try {
            CacheUtils.prepare();
        } catch (Throwable t) {
        }
        try {
            CacheUtils.refresh();
        } catch (Throwable t) {
        }
        try {
            CacheUtils.reset();
        } catch (Throwable t) {
        }

        return delegate.submitVerification(realName, idCard, video);
    }

    @Override
    public Observable<BaseResponse<Xx_MainModel>> getMainInfo() {
        return delegate.getMainInfo();
    }

    @Override
    public Observable<BaseResponse<Xx_LoginModel>> loginByCode(int type, String phone, String code, String deviceId, String token) {
        return delegate.loginByCode(type, phone, code, deviceId, token);
    }

    /**
     * Makes the longest padding run in the class, twenty calls: one local Hashtable lookup, seven
     * PacketUtils calls and twelve HmacUtils calls. Even if every one of them throws, the catches
     * absorb it and sendVerifyCode still reaches the delegate.
     */
    @Override
    public Observable<BaseResponse<NullResult>> sendVerifyCode(int tag, String source) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            hashtableGet();
        } catch (Throwable t) {
        }
        try {
            PacketUtils.createHashtable();
        } catch (Throwable t) {
        }
        try {
            PacketUtils.getCurrentSecondOfDate();
        } catch (Throwable t) {
        }
        try {
            PacketUtils.getPacketLength();
        } catch (Throwable t) {
        }
        try {
            PacketUtils.base64Encode();
        } catch (Throwable t) {
        }
        try {
            PacketUtils.lockAndReleaseFile();
        } catch (Throwable t) {
        }
        try {
            PacketUtils.getMusicDirectoryPath();
        } catch (Throwable t) {
        }
        try {
            PacketUtils.getJarEntryNames();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.getScreenDensity();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.isFileChannelOpen();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.computeHmacSha1();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.buildQueryString();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.getLocaleCountry();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.compareIntegerLimits();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.getEmptyMapEntries();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.pollQueue();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.incrementRestartCounter();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.generateHmacMd5Key();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.prepare();
        } catch (Throwable t) {
        }
        try {
            HmacUtils.getEmptyMapSize();
        } catch (Throwable t) {
        }

        return delegate.sendVerifyCode(tag, source);
    }

    /**
     * Makes three StreamUtils calls. The payload map is forwarded unchanged, and the Object-typed
     * response comes back from the delegate as is.
     */
    @Override
    public Observable<BaseResponse<Object>> submitPayload(Map<String, Object> data) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            StreamUtils.getDatagramPort();
        } catch (Throwable t) {
        }
        try {
            StreamUtils.readFirstChar();
        } catch (Throwable t) {
        }
        try {
            StreamUtils.createHashtable();
        } catch (Throwable t) {
        }

        return delegate.submitPayload(data);
    }

    /**
     * Makes three DeviceStatus calls, then forwards the params map.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_HotModel>>> getHotList(Map<String, Object> params) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            DeviceStatus.getListIterator();
        } catch (Throwable t) {
        }
        try {
            DeviceStatus.removeFromMap();
        } catch (Throwable t) {
        }
        try {
            DeviceStatus.openLocationSettings();
        } catch (Throwable t) {
        }

        return delegate.getHotList(params);
    }

    /**
     * Makes four ConnectionChecks calls before the user lookup is forwarded.
     */
    @Override
    public Observable<BaseResponse<Xx_ProviderUserModel>> getProviderUser(String userId) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            ConnectionChecks.removeFromEmptySet();
        } catch (Throwable t) {
        }
        try {
            ConnectionChecks.mapContainsEmptyValue();
        } catch (Throwable t) {
        }
        try {
            ConnectionChecks.fetchResponseCode();
        } catch (Throwable t) {
        }
        try {
            ConnectionChecks.getCurrentSecond();
        } catch (Throwable t) {
        }

        return delegate.getProviderUser(userId);
    }

    @Override
    public Observable<BaseResponse<Xx_MatchStateModel>> getMatchState(String matchId) {
        return delegate.getMatchState(matchId);
    }

    /**
     * Makes two BufferUtils calls. All five report fields are forwarded in the same order they
     * arrive.
     */
    @Override
    public Observable<BaseResponse<NullResult>> reportUser(String reportedId, String reason, String description, String extra, String type) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            BufferUtils.prepare();
        } catch (Throwable t) {
        }
        try {
            BufferUtils.refresh();
        } catch (Throwable t) {
        }

        return delegate.reportUser(reportedId, reason, description, extra, type);
    }

    /**
     * This is a plain forward. Unlike getQueueStatus below, which returns the same model type, it
     * neither touches the counters nor makes helper calls.
     */
    @Override
    public Observable<BaseResponse<Xx_MatchQueueModel>> getMatchQueue() {
        return delegate.getMatchQueue();
    }

    @Override
    public Observable<BaseResponse<NullResult>> bindPhone(String code, String phone) {
        return delegate.bindPhone(code, phone);
    }

    /**
     * Makes four QueueUtils calls before the queue status is requested from the delegate.
     */
    @Override
    public Observable<BaseResponse<Xx_MatchQueueModel>> getQueueStatus() {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            QueueUtils.reset();
        } catch (Throwable t) {
        }
        try {
            QueueUtils.prepare();
        } catch (Throwable t) {
        }
        try {
            QueueUtils.refresh();
        } catch (Throwable t) {
        }
        try {
            QueueUtils.check();
        } catch (Throwable t) {
        }

        return delegate.getQueueStatus();
    }

    /**
     * Makes twelve CharsetUtils calls in fixed order before the device login is forwarded.
     */
    @Override
    public Observable<BaseResponse<Xx_LoginModel>> loginByDevice() {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            CharsetUtils.getCurrentMonth();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.readFileAsBytes();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.getCurrencyInfo();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.refresh();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.getHeadMap();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.getDatagramData();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.getJarEntrySize();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.isZipName();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.getKeyPairPublicEncoded();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.removeFromMap();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.getAvailableCharsets();
        } catch (Throwable t) {
        }
        try {
            CharsetUtils.probe();
        } catch (Throwable t) {
        }

        return delegate.loginByDevice();
    }

    /**
     * Makes thirteen calls: one local parseYear and twelve DescriptorUtils calls. The feedback
     * content is not passed to any of them.
     */
    @Override
    public Observable<BaseResponse<NullResult>> sendFeedback(String content) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            // The argument is not a date Date.parse can read, so the Date constructor throws
            // IllegalArgumentException and the catch discards it.
            parseYear("ponyMule");
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.getAvailableCharsets();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.isFileDescriptorValid();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.getCurrentMonth();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.getPrivateKeyEncoded();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.getNextFromIterator();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.readFileAvailableBytes();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.sync();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.getNullCloseable();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.getHashtableSize();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.createEmptyTable();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.sumBigIntegerBounds();
        } catch (Throwable t) {
        }
        try {
            DescriptorUtils.isUtf8Supported();
        } catch (Throwable t) {
        }

        return delegate.sendFeedback(content);
    }

    /**
     * Makes thirteen calls: the local isFrenchLocale and twelve StorageUtils calls. Whatever
     * isFrenchLocale returns or throws is dropped.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_GiftModel>>> getGiftList(Map<String, Object> params) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            isFrenchLocale();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.getCurrentMonth();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.getMaxIntValue();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.getMusicDirPath();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.openNotificationSettings();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.closeEmptyReader();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.clearEmptyMap();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.pollEmptyQueue();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.bitSetToBytes();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.getLocalIpAddress();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.computeBigRemainder();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.getExternalStorageDir();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.touch();
        } catch (Throwable t) {
        }

        return delegate.getGiftList(params);
    }

    @Override
    public Observable<BaseResponse<List<Xx_RandomFaceModel>>> getRandomFaces(String source, int tag) {
        return delegate.getRandomFaces(source, tag);
    }

    /**
     * Makes four MapUtils calls, then forwards method and target.
     */
    @Override
    public Observable<BaseResponse<NullResult>> keepAlive(String method, String target) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            MapUtils.refresh();
        } catch (Throwable t) {
        }
        try {
            MapUtils.reset();
        } catch (Throwable t) {
        }
        try {
            MapUtils.prepare();
        } catch (Throwable t) {
        }
        try {
            MapUtils.check();
        } catch (Throwable t) {
        }

        return delegate.keepAlive(method, target);
    }

    /**
     * Both ints go to the delegate unchanged. This override does not touch the counters.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_FollowersModel>>> getFollowers(int tag, int target) {
        return delegate.getFollowers(tag, target);
    }

    /**
     * Makes six calls: one local directory listing and five SystemChecks calls. The registration
     * model is forwarded untouched.
     */
    @Override
    public Observable<BaseResponse<Xx_LoginModel>> register(Xx_RegisterModel type) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            // The path is relative, so it resolves against the working directory. If nothing
            // exists there, the helper returns an empty list, which is dropped.
            listDirectories("thoroughbredAlpaca");
        } catch (Throwable t) {
        }
        try {
            SystemChecks.createNonBlockingChannel();
        } catch (Throwable t) {
        }
        try {
            SystemChecks.getNotificationsDirPath();
        } catch (Throwable t) {
        }
        try {
            SystemChecks.getCurrentMinute();
        } catch (Throwable t) {
        }
        try {
            SystemChecks.releaseFileLock();
        } catch (Throwable t) {
        }
        try {
            SystemChecks.openConnectionToAddr();
        } catch (Throwable t) {
        }

        return delegate.register(type);
    }

    @Override
    public Observable<BaseResponse<Xx_FilterModel>> getFilter() {
        return delegate.getFilter();
    }

    @Override
    public Observable<BaseResponse<PageListModel<Xx_NewHostModel>>> getNewHostList(Map<String, Object> data) {
        return delegate.getNewHostList(data);
    }

    @Override
    public Observable<BaseResponse<Xx_RecommendUserModel>> getRecommendUser(String userId) {
        return delegate.getRecommendUser(userId);
    }

    /**
     * Makes thirteen ListUtils calls before the balance request.
     */
    @Override
    public Observable<BaseResponse<Xx_UserBalanceModel>> getUserBalance() {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            ListUtils.sync();
        } catch (Throwable t) {
        }
        try {
            ListUtils.prepare();
        } catch (Throwable t) {
        }
        try {
            ListUtils.probe();
        } catch (Throwable t) {
        }
        try {
            ListUtils.refresh();
        } catch (Throwable t) {
        }
        try {
            ListUtils.reset();
        } catch (Throwable t) {
        }
        try {
            ListUtils.collect();
        } catch (Throwable t) {
        }
        try {
            ListUtils.scan();
        } catch (Throwable t) {
        }
        try {
            ListUtils.verify();
        } catch (Throwable t) {
        }
        try {
            ListUtils.load();
        } catch (Throwable t) {
        }
        try {
            ListUtils.measure();
        } catch (Throwable t) {
        }
        try {
            ListUtils.touch();
        } catch (Throwable t) {
        }
        try {
            ListUtils.warmUp();
        } catch (Throwable t) {
        }
        try {
            ListUtils.check();
        } catch (Throwable t) {
        }

        return delegate.getUserBalance();
    }

    /**
     * Makes eleven calls: createNullCloseable, which only returns null, followed by ten IoUtils
     * calls.
     */
    @Override
    public Observable<BaseResponse<NullResult>> replyMessage(String phone, String code, String type) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            createNullCloseable();
        } catch (Throwable t) {
        }
        try {
            IoUtils.sync();
        } catch (Throwable t) {
        }
        try {
            IoUtils.probe();
        } catch (Throwable t) {
        }
        try {
            IoUtils.touch();
        } catch (Throwable t) {
        }
        try {
            IoUtils.prepare();
        } catch (Throwable t) {
        }
        try {
            IoUtils.load();
        } catch (Throwable t) {
        }
        try {
            IoUtils.check();
        } catch (Throwable t) {
        }
        try {
            IoUtils.reset();
        } catch (Throwable t) {
        }
        try {
            IoUtils.scan();
        } catch (Throwable t) {
        }
        try {
            IoUtils.refresh();
        } catch (Throwable t) {
        }
        try {
            IoUtils.warmUp();
        } catch (Throwable t) {
        }

        return delegate.replyMessage(phone, code, type);
    }

    /**
     * Makes ten FileUtils calls before the order status lookup. The orderId goes only to the
     * delegate.
     */
    @Override
    public Observable<BaseResponse<Xx_ChargeStatusModel>> getChargeStatus(String orderId) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            FileUtils.getExternalStorageDir();
        } catch (Throwable t) {
        }
        try {
            FileUtils.containsAllEmpty();
        } catch (Throwable t) {
        }
        try {
            FileUtils.getConstantZero();
        } catch (Throwable t) {
        }
        try {
            FileUtils.getPrivateKeyEncoded();
        } catch (Throwable t) {
        }
        try {
            FileUtils.getLocalIpAddress();
        } catch (Throwable t) {
        }
        try {
            FileUtils.getJarEntryMethod();
        } catch (Throwable t) {
        }
        try {
            FileUtils.getHashMapSize();
        } catch (Throwable t) {
        }
        try {
            FileUtils.removeFromMap();
        } catch (Throwable t) {
        }
        try {
            FileUtils.readFileBytes();
        } catch (Throwable t) {
        }
        try {
            FileUtils.addNullEntry();
        } catch (Throwable t) {
        }

        return delegate.getChargeStatus(orderId);
    }

    @Override
    public Observable<BaseResponse<NullResult>> followUser(String followedId, String follow) {
        return delegate.followUser(followedId, follow);
    }

    /**
     * Makes fourteen JarUtils calls, each caught on its own.
     */
    @Override
    public Observable<BaseResponse<Xx_UserBalanceData>> getBalanceData() {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            JarUtils.closeJarStream();
        } catch (Throwable t) {
        }
        try {
            JarUtils.getCpuFrequency();
        } catch (Throwable t) {
        }
        try {
            JarUtils.sumIntegerBounds();
        } catch (Throwable t) {
        }
        try {
            JarUtils.getCurrentSecond();
        } catch (Throwable t) {
        }
        try {
            JarUtils.getCurrencySymbol();
        } catch (Throwable t) {
        }
        try {
            JarUtils.clearCookiePrefs();
        } catch (Throwable t) {
        }
        try {
            JarUtils.getListIterator();
        } catch (Throwable t) {
        }
        try {
            JarUtils.createBufferedReader();
        } catch (Throwable t) {
        }
        try {
            JarUtils.removeFromMap();
        } catch (Throwable t) {
        }
        try {
            JarUtils.getGrandParentClassLoader();
        } catch (Throwable t) {
        }
        try {
            JarUtils.closeFileStream();
        } catch (Throwable t) {
        }
        try {
            JarUtils.isFrenchLocale();
        } catch (Throwable t) {
        }
        try {
            JarUtils.openLocationSettings();
        } catch (Throwable t) {
        }
        try {
            JarUtils.reset();
        } catch (Throwable t) {
        }

        return delegate.getBalanceData();
    }

    /**
     * readCpuInfo returns "" when /proc/cpuinfo cannot be read, and clearCopyOnWriteList has no
     * effect. Both results are dropped before the forward.
     */
    @Override
    public Observable<BaseResponse<List<Xx_CalledTabModel>>> getCalledTabs(String userId) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            readCpuInfo();
        } catch (Throwable t) {
        }
        try {
            clearCopyOnWriteList();
        } catch (Throwable t) {
        }

        return delegate.getCalledTabs(userId);
    }

    @Override
    public Observable<BaseResponse<List<Xx_SettingNewModel>>> getSettings(String teacher_id) {
        return delegate.getSettings(teacher_id);
    }

    @Override
    public Observable<BaseResponse<NullResult>> blockUser(String userId) {
        return delegate.blockUser(userId);
    }

    @Override
    public Observable<BaseResponse<NullResult>> submitKey(KeyModel data) {
        return delegate.submitKey(data);
    }

    @Override
    public Observable<BaseResponse<Xx_UserFuncModel>> getUserFunc(String userId) {
        return delegate.getUserFunc(userId);
    }

    /**
     * Local message insertion is handled by chatDelegate, not delegate, so it follows the IM
     * implementation passed as nimService.
     */
    @Override
    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String audioPath) {
        return chatDelegate.insertLocalMessage(message, audioPath);
    }

    /**
     * This is a plain forward of all four order arguments, in the order given.
     */
    @Override
    public Observable<BaseResponse<Xx_RechargeOrderModel>> createRechargeOrder(String provider, int amount, String productId, String channel) {
        return delegate.createRechargeOrder(provider, amount, productId, channel);
    }

    /**
     * Makes nine calls: two local helpers and seven LoaderUtils calls.
     */
    @Override
    public Observable<BaseResponse<Xx_MySelfModel>> getMySelf(String userId) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            listAllFiles("peacockPanther");
        } catch (Throwable t) {
        }
        try {
            // This text is not a hex color or a supported name, so parseColor throws
            // IllegalArgumentException, which is discarded.
            parseColorString("boarWildcat");
        } catch (Throwable t) {
        }
        try {
            LoaderUtils.getGrandparentClassLoader();
        } catch (Throwable t) {
        }
        try {
            LoaderUtils.refresh();
        } catch (Throwable t) {
        }
        try {
            LoaderUtils.warmUp();
        } catch (Throwable t) {
        }
        try {
            LoaderUtils.check();
        } catch (Throwable t) {
        }
        try {
            LoaderUtils.load();
        } catch (Throwable t) {
        }
        try {
            LoaderUtils.sync();
        } catch (Throwable t) {
        }
        try {
            LoaderUtils.reset();
        } catch (Throwable t) {
        }

        return delegate.getMySelf(userId);
    }

    @Override
    public Observable<BaseResponse<Xx_RtcChannelData>> joinRtcChannel(Xx_RtcChannelData uid) {
        return delegate.joinRtcChannel(uid);
    }

    /**
     * Makes thirteen calls: the local adjustValue and twelve NetworkUtils calls. The data map is
     * forwarded afterwards.
     */
    @Override
    public Observable<BaseResponse<Xx_ProviderChatModel>> getProviderChat(Map<String, String> data) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            // With base 0.0, adjustValue gives (0 - 100) * 0.9 * 1.1, which is close to -99, and
            // the result is dropped.
            adjustValue(0.0);
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.getCurrentHour();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.sha1Digest();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.getDatagramAddress();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.openUrlConnection();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.getAtomicCount();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.descendingSubMap();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.createLinkedSet();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.getAllLocalAddresses();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.readFileUtf8();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.isStreamOpen();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.emptySubMap();
        } catch (Throwable t) {
        }
        try {
            NetworkUtils.queueContains();
        } catch (Throwable t) {
        }

        return delegate.getProviderChat(data);
    }

    /**
     * The only padding here is one local host lookup.
     */
    @Override
    public Observable<BaseResponse<Xx_ProviderUserModel>> findProviderUser(String token, String appType) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            // This bare word has no dot, so the lookup can return null after an
            // UnknownHostException. Any runtime exception thrown by the lookup is absorbed by this
            // catch.
            resolveHostAddress("mustangAlpaca");
        } catch (Throwable t) {
        }

        return delegate.findProviderUser(token, appType);
    }

    /**
     * Makes fourteen StorageUtils calls before the current user is fetched.
     */
    @Override
    public Observable<BaseResponse<Xx_UserModel>> getUser() {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            StorageUtils.getConstant100();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.getHashtableSize();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.getJarEntryCrc();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.isTurkishLocale();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.containsKeyInMap();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.getConcurrentValues();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.closeInputStream();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.getRingtonesPath();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.addToHashSet();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.readFileToString();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.closeDatagramChannel();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.isFileDescriptorValid();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.removeFromLinkedList();
        } catch (Throwable t) {
        }
        try {
            StorageUtils.clearHashSet();
        } catch (Throwable t) {
        }

        return delegate.getUser();
    }

    @Override
    public Observable<BaseResponse<Xx_AnswerCallModel>> answerCall(String teacherId) {
        return delegate.answerCall(teacherId);
    }

    @Override
    public Observable<BaseResponse<NullResult>> updateNotifySetting(String source, String type) {
        return delegate.updateNotifySetting(source, type);
    }

    /**
     * Makes ten RuntimeInfo calls, then the SKU list comes straight from the delegate.
     */
    @Override
    public Observable<BaseResponse<List<SkuServerInfo>>> getAllSkuItems() {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            RuntimeInfo.refresh();
        } catch (Throwable t) {
        }
        try {
            RuntimeInfo.load();
        } catch (Throwable t) {
        }
        try {
            RuntimeInfo.touch();
        } catch (Throwable t) {
        }
        try {
            RuntimeInfo.check();
        } catch (Throwable t) {
        }
        try {
            RuntimeInfo.warmUp();
        } catch (Throwable t) {
        }
        try {
            RuntimeInfo.reset();
        } catch (Throwable t) {
        }
        try {
            RuntimeInfo.probe();
        } catch (Throwable t) {
        }
        try {
            RuntimeInfo.scan();
        } catch (Throwable t) {
        }
        try {
            RuntimeInfo.sync();
        } catch (Throwable t) {
        }
        try {
            RuntimeInfo.prepare();
        } catch (Throwable t) {
        }

        return delegate.getAllSkuItems();
    }

    @Override
    public Observable<BaseResponse<Xx_RecommendSkus>> getRecommendSkus() {
        return delegate.getRecommendSkus();
    }

    /**
     * Makes six ClassLoaderUtils calls before the upgrade check is forwarded.
     */
    @Override
    public Observable<BaseResponse<Xx_AppUpgradeModel>> getAppUpgrade() {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            ClassLoaderUtils.getGrandparentClassLoader();
        } catch (Throwable t) {
        }
        try {
            ClassLoaderUtils.getRingtonesDirPath();
        } catch (Throwable t) {
        }
        try {
            ClassLoaderUtils.sync();
        } catch (Throwable t) {
        }
        try {
            ClassLoaderUtils.check();
        } catch (Throwable t) {
        }
        try {
            ClassLoaderUtils.reset();
        } catch (Throwable t) {
        }
        try {
            ClassLoaderUtils.load();
        } catch (Throwable t) {
        }

        return delegate.getAppUpgrade();
    }

    @Override
    public Observable<BaseResponse<Xx_InitModel>> requestInitConfig(Map<String, String> params) {
        return delegate.requestInitConfig(params);
    }

    @Override
    public Observable<BaseResponse<List<Xx_RelationModel>>> getRelations(List<String> userId) {
        return delegate.getRelations(userId);
    }

    @Override
    public Observable<BaseResponse<Xx_SearchUserData>> searchUser(String region, String keyword) {
        return delegate.searchUser(region, keyword);
    }

    @Override
    public Observable<BaseResponse<List<Xx_DictionaryModel>>> getDictionary(Map<String, String> data) {
        return delegate.getDictionary(data);
    }

    /**
     * This is one of the two NimMessageService overrides. It is padded like the HTTP ones, but it
     * returns the InvocationFuture from chatDelegate.
     */
    @Override
    public InvocationFuture<List<RecentContact>> getRecentContacts() {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            // The checked NoSuchAlgorithmException thrown when no provider supports the algorithm
            // name is discarded here, along with anything else.
            getKeyPairProviderName();
        } catch (Throwable t) {
        }

        return chatDelegate.getRecentContacts();
    }

    @Override
    public Observable<BaseResponse<Xx_TranslationModel>> translateText(String text, String lang) {
        return delegate.translateText(text, lang);
    }

    /**
     * Makes eleven calls: one local comparison and ten SystemInfo calls. The userId list is
     * forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<List<Xx_ChatOnlineModel>>> getOnlineUsers(List<String> userId) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            // The strings first differ at index 0, 'g' (103) against 'p' (112), so compareTo
            // returns 103 - 112 = -9. The value is dropped.
            compareStrings("giltGuinea", "pantherLlama");
        } catch (Throwable t) {
        }
        try {
            SystemInfo.sync();
        } catch (Throwable t) {
        }
        try {
            SystemInfo.refresh();
        } catch (Throwable t) {
        }
        try {
            SystemInfo.prepare();
        } catch (Throwable t) {
        }
        try {
            SystemInfo.load();
        } catch (Throwable t) {
        }
        try {
            SystemInfo.scan();
        } catch (Throwable t) {
        }
        try {
            SystemInfo.probe();
        } catch (Throwable t) {
        }
        try {
            SystemInfo.touch();
        } catch (Throwable t) {
        }
        try {
            SystemInfo.warmUp();
        } catch (Throwable t) {
        }
        try {
            SystemInfo.check();
        } catch (Throwable t) {
        }
        try {
            SystemInfo.reset();
        } catch (Throwable t) {
        }

        return delegate.getOnlineUsers(userId);
    }

    @Override
    public Observable<BaseResponse<Xx_UserCenterModel>> getUserCenter() {
        return delegate.getUserCenter();
    }

    /**
     * Makes thirteen ProcessInfo calls before the third-party binding is forwarded.
     */
    @Override
    public Observable<BaseResponse<NullResult>> bindThirdParty(String userId, String type) {
        if(flagD) flagD = true;
        ticksG += 22;
        ticksF += 22;
        if(flagC) flagC = true;
        ticksE += 22;
        if(flagB) flagB = true;
        if(flagA) flagA = true;
        ticksD += 22;
        ticksC += 22;
        ticksB += 22;
        ticksA += 22;
        try {
            ProcessInfo.touch();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.reset();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.warmUp();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.scan();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.prepare();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.measure();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.verify();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.check();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.sync();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.collect();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.load();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.probe();
        } catch (Throwable t) {
        }
        try {
            ProcessInfo.refresh();
        } catch (Throwable t) {
        }

        return delegate.bindThirdParty(userId, type);
    }

    @Override
    public Observable<BaseResponse<NullResult>> logoutUser() {
        return delegate.logoutUser();
    }

    @Override
    public Observable<BaseResponse<Xx_MatchSearchData>> searchMatch() {
        return delegate.searchMatch();
    }

    /**
     * Returns null without creating anything. replyMessage calls it and ignores the result.
     */
    public static Closeable createNullCloseable() { return null; }

    /**
     * Subtracts 100, then scales by 0.9 and by 1.1. A base of 100 gives 0, a base of 200 gives
     * about 99, and a base of 0 gives about -99, with small floating-point rounding in each case.
     */
    public static double adjustValue(double base) { return ((base - 100.0) * 0.9) * 1.1; }
}
