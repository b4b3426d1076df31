/*
 * Adapts the ApiService interface onto a ChatApi client. Each override either forwards straight to
 * one ChatApi call, or first packs its arguments into a HashMap or ArrayMap of named request
 * fields and then passes that map on. Either way it returns the resulting RxJava Observable as it
 * is. getInstance hands out one shared object, created on the first call. Most packing methods
 * first add 22 to eight public int counters on that object. Some also call a static helper inside
 * a try block that swallows every Throwable, so the helper cannot stop the request that follows.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;

import app.util.StringUtils;

import com.pelriren.chat.model.BaseResponse;
import com.pelriren.chat.model.KeyModel;
import com.pelriren.chat.model.NullResult;
import com.pelriren.chat.model.PageListModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.ApiService;
import api.ChatApi;
import io.reactivex.Observable;

/**
 * 聊天API服务实现类
 * 封装ChatApi接口的具体实现
 */
public class ChatApiImpl implements ApiService {
    /**
     * Every ApiService method delegates to this client. It is assigned once in the constructor,
     * and final keeps it from being replaced afterwards.
     */
    public final ChatApi apiService;
    /**
     * Volatile, so a thread that sees a non-null value in getInstance's unlocked first check also
     * sees a fully constructed object. The double-checked locking in getInstance depends on this.
     */
    public static volatile ChatApiImpl instance;
    
    /**
     * The constructor is public, so code can also build instances outside getInstance, and each
     * such instance keeps its own counters.
     */
    public ChatApiImpl(ChatApi apiService) {
        this.apiService = apiService;
    }
    // 调用计数与状态标记
    public int callCount = 346;
    /**
     * Each counter starts at 346, and every counting method adds 22 to it. After n such calls on
     * one instance the value is 346 + 22n, for example 368 after one call and 566 after ten. int
     * addition wraps to a negative value once Integer.MAX_VALUE is passed, roughly 97.6 million
     * calls in.
     */
    public int requestCount = 346;
    public int invokeCount = 346;
    /**
     * The flags start false. The methods shown assign true only inside a check that the flag
     * already holds true, so only writes from outside this class, allowed because the fields are
     * public, can change them.
     */
    public boolean active = false;
    public boolean ready = false;
    public int dispatchCount = 346;
    public boolean pending = false;
    public boolean busy = false;
    public boolean dirty = false;
    public int submitCount = 346;
    public int queryCount = 346;
    public int sendCount = 346;
    public int accessCount = 346;

    /**
     * A freshly built JarEntry has no modification time set, so the inherited ZipEntry.getTime
     * returns -1. No file is opened or read.
     */
    public static long getFileTime() {
        JarEntry jarEntry = new JarEntry("zipFile");
        return jarEntry.getTime();
    }

    /**
     * Streams the file through a SHA3-384 MessageDigest and returns the digest as lowercase hex:
     * 48 bytes become 96 characters. A path that is not a regular file returns an empty string.
     * Hex text is built only after the whole file has been read, so an exception during reading or
     * digest setup also leaves the result empty.
     */
    public static String computeFileDigest(String filename) {
        File file = new File(filename);
        String fileSha3 = "";
        if(file.isFile() && file.exists()){
            // An 8192-byte buffer means a large file is hashed in chunks instead of being loaded
            // whole into memory.
            byte[] buffer = new byte[8192];
            int len;
            FileInputStream in = null;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA3-384");
                in = new FileInputStream(file);

                // read returns -1 at end of stream. Only the first len bytes are fed to the
                // digest, because the last read usually fills the buffer only partly.
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }

                byte[] bytes = digest.digest();
                for (byte b : bytes) {
                    String temp;
                    //与运算
                    temp = Integer.toHexString(b & 255);
                    // Values below 16 produce a single hex digit, for example 10 gives a. Padding
                    // it to 0a keeps every byte exactly two characters wide, so the total length
                    // stays fixed at 96.
                    if (temp.length() == 1) {
                        //+"0"
                        temp = "0" + temp;
                    }
                    fileSha3 += temp;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Closing in finally releases the file handle on success and on failure alike. The
                // null check covers an exception thrown before the stream was opened, such as the
                // algorithm being unavailable.
                try {
                    if(in != null){
                        in.close();
                    }
                } catch (IOException ex1) {
                    ex1.printStackTrace();
                }
            }
        }
        return fileSha3;
    }

    /**
     * Builds a string of size lowercase ASCII letters, each chosen uniformly and independently
     * from the 26, so letters can repeat. A size of zero or less returns an empty string because
     * the loop never runs.
     */
    public static String randomLetters(int size) {//size表示字符的个数
        String str = "abcdefghijklmnopqrstuvwxyz";
        // A new Random is created on each call and seeded by the runtime, so two calls do not
        // produce reproducible output.
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            char ch = str.charAt(random.nextInt(str.length()));
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Walks every address of every network interface and overwrites the result each time a match
     * is found. It therefore returns the last qualifying address in enumeration order, or an empty
     * string if none qualifies or the enumeration throws.
     */
    public static String getLocalIpAddress() {
        String ipaddress = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces();
            // 遍历所用的网络接口
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();// 得到每一个网络接口绑定的所有ip
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                // 遍历每一个接口绑定的所有ip
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    if (!ip.isLoopbackAddress()
                            && (ip.getHostAddress().indexOf(":")) == -1) {
                        ipaddress = ip.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ipaddress;
    }

    public static boolean isTurkishLocale() throws IllegalAccessException, InstantiationException {
        Activity activity = Activity.class.newInstance();
        Context context = activity;
        if (context == null) {
            return false;
        }
        String language = context.getResources().getConfiguration().locale.getLanguage();
        return language.equals("tr");
    }

    public static ConcurrentNavigableMap buildSkipMap() {
        ConcurrentSkipListMap<Object, Object> skipListMap = new ConcurrentSkipListMap<>();

        ConcurrentNavigableMap descendingMap = skipListMap.descendingMap();

        Object calId = new Object();
        ConcurrentNavigableMap headMap = descendingMap.headMap(calId, true);
        return headMap;
    }

    /**
     * Returns true only for text that Gson parses to an object or an array. A bare primitive such
     * as 42 or a quoted string gives false, and malformed input makes parse throw, which is caught
     * and turned into false. The method itself therefore never throws.
     */
    public static boolean isJsonValid(String json) {
        try {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(json);
            if (element == null) return false;
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception exception) {
            return false;
        }
    }

    public static HttpURLConnection openConnection2(String url) throws IOException {
        URL addr = new URL("addr" + "+" + url);
        HttpURLConnection conn = (HttpURLConnection) addr.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.connect();
        return conn;
    }

    /**
     * Opens a file named file relative to the working directory. If it is missing,
     * FileNotFoundException reaches the caller; only read errors are caught here. One read of up
     * to 1024 chars is decoded with the platform default charset.
     */
    public static char[] readFileChars() throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file");
        char[] c = null;
        try {
            InputStreamReader isr = new InputStreamReader(fis);
            c = new char[1024];
            int len = isr.read(c);
            if(len != -1){
                // Trims the array to the number of chars actually read, so reading 10 chars
                // returns a 10-element array.
                c = Arrays.copyOf(c,len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     * sec is divided by s with integer division before the sum is formed. For the call with (86,
     * 14, 43, 42), 42 / 86 is 0 and the result is 50400 + 2580 = 52980. An s of zero throws
     * ArithmeticException.
     */
    public static int toSeconds(int s, int hour,int min ,int sec) {
        return sec / s + hour * 3600 + min * 60;
    }

    /**
     * Allocates size bytes and fills them with a single read from file10. A negative size throws
     * NegativeArraySizeException, and a missing file throws FileNotFoundException to the caller.
     */
    public static byte[] readBytes(int size) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream("file10");
        byte[] b = null;
        try {
            b = new byte[size];
            // One read call can return fewer bytes than requested. The count is not checked, so
            // any unfilled tail of the array stays zero.
            fis.read(b);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * retainAll reports whether the set changed. The set is empty and nothing can be removed, so
     * the method always returns false.
     */
    public static boolean checkSetRetainAll() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        boolean result = set.retainAll(new HashSet<>());
        return result;
    }

    /**
     * Compares resolved Charset objects rather than name strings, so letter case and any alias the
     * runtime maps to GBK do not matter. An unknown name throws UnsupportedCharsetException and a
     * malformed name throws IllegalCharsetNameException, instead of returning false.
     */
    public static boolean isGbkCharset(String str) {
        Charset charset = Charset.forName(str);
        Charset gbk = Charset.forName("GBK");
        if(charset.equals(gbk)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Returns an insertion-ordered LinkedHashMap. Its constructor throws IllegalArgumentException
     * for a negative capacity or a load factor that is zero, negative or NaN.
     */
    public static LinkedHashMap newLinkedMap(int initialCapacity,float loadFactor) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity,loadFactor);
        return linkedHashMap;
    }

    /**
     * The list is new and empty, so indexOf finds nothing and the method always returns -1.
     */
    public static int indexOfObject() {
        List list = new CopyOnWriteArrayList();
        Object obj = new Object();
        int index = list.indexOf(obj);
        return index;
    }

    /**
     * params stays null when the named algorithm has no provider, because NoSuchAlgorithmException
     * is caught and printed. Callers must therefore handle a null return.
     */
    public static AlgorithmParameters generateAlgParams() {
        AlgorithmParameters params = null;
        try {
            AlgorithmParameterGenerator apg = AlgorithmParameterGenerator.getInstance("data");
            params = apg.generateParameters(); ;
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return params;
    }

    public static boolean isHostReachable(String host)
    {
        try {
            // Resolves the name first, then tries to reach the host within a 1 millisecond
            // timeout. An unresolvable name throws UnknownHostException, a subclass of
            // IOException, so it also ends as false. Name resolution can block for much longer
            // than the timeout.
            return InetAddress.getByName(host).isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    //单例模式
    public static ChatApiImpl getInstance(ChatApi chatApi) {
        // The outer check skips locking once the instance exists. The inner check, made while
        // holding the class lock, stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (ChatApiImpl.class) {
                if (instance == null) {
                    instance = new ChatApiImpl(chatApi);
                }
            }
        }
        // The chatApi argument is used only by the call that creates the instance. Later calls
        // ignore their argument and return the first instance.
        return instance;
    }

    /**
     * Forwards to getHomePage with no parameters and skips the counter block.
     */
    @Override
    public Observable<BaseResponse<Xx_MainModel>> getMainInfo() {
        return apiService.getHomePage();
    }
    
    /**
     * Starts with the counter block that most methods below repeat. It then stores the five
     * arguments under keys matching their parameter names and sends them through bindAccount.
     * HashMap accepts nulls, so a null argument is sent as a null value rather than left out.
     */
    @Override
    public Observable<BaseResponse<Xx_LoginModel>> loginByCode(int bindWay, String thirdToken, String face, String nickName, String name) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("bindWay", bindWay);
        hashMap.put("thirdToken", thirdToken);
        hashMap.put("face", face);
        hashMap.put("nickName", nickName);
        hashMap.put("name", name);
        return apiService.bindAccount(hashMap);
    }
    
    /**
     * Calls renewToken with no request body and leaves the counters untouched.
     */
    @Override
    public Observable<BaseResponse<Xx_LoginModel>> loginByDevice() {
        return apiService.renewToken();
    }
    
    /**
     * Copies nine model fields into the request map. Several keys differ from the getter names:
     * getAccountRegister goes under userName, getPwdRegister under passWord and
     * getLoginWayRegister under loginWay, so these server field names are fixed here. A null model
     * throws NullPointerException at the first getter, after the counters have already risen.
     */
    @Override
    public Observable<BaseResponse<Xx_LoginModel>> register(Xx_RegisterModel model) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("loginWay", model.getLoginWayRegister());
        params.put("thirdToken", model.getThirdTokenRegister());
        params.put("face", model.getFaceRegister());
        params.put("nickName", model.getNickNameRegister());
        params.put("resetStatus", model.getResetStatusRegister());
        params.put("name", model.getNameRegister());
        params.put("userName", model.getAccountRegister());
        params.put("passWord", model.getPwdRegister());
        params.put("verifyCode", model.getVerifyCode());
        return apiService.login(params);
    }
    
    /**
     * Only type 1 routes to unblacklistUser. Every other value, including 0 and negatives, goes to
     * blacklistUser. Both calls get the same single toUserId field.
     */
    @Override
    public Observable<BaseResponse<NullResult>> sendVerifyCode(int type, String toUserId) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, String> params = new ArrayMap<String, String>();
        params.put("toUserId", toUserId);
        if(type == 1){
            return apiService.unblacklistUser(params);
        }else{
            return apiService.blacklistUser(params);
        }
    }
    
    /**
     * Sends the two language arguments through completeUserInfo under the keys language and
     * secondLanguage. No password value is built or sent.
     */
    @Override
    public Observable<BaseResponse<NullResult>> updatePassword(String language, String secondLanguage) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("language", language);
        params.put("secondLanguage", secondLanguage);
        return apiService.completeUserInfo(params);
    }
    
    /**
     * Forwards to getUserInfo without touching the counters.
     */
    @Override
    public Observable<BaseResponse<Xx_UserModel>> getUser() {
        return apiService.getUserInfo();
    }
    
    /**
     * Runs the counter block before fetching the balance from getUserBalance.
     */
    @Override
    public Observable<BaseResponse<Xx_UserBalanceModel>> getUserBalance() {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        // The result of computeScore is discarded, and the catch swallows any Throwable, so this
        // step cannot keep getUserBalance from returning its request.
        try {
            computeScore(0.0);
        } catch (Throwable throwable) {
        }
        return apiService.getUserBalance();
    }
    
    /**
     * Forwards to getUserCenter without touching the counters.
     */
    @Override
    public Observable<BaseResponse<Xx_UserCenterModel>> getUserCenter() {
        return apiService.getUserCenter();
    }

    /**
     * Division and multiplication group left to right, so the value is (Score - 100) * 0.9 * 1.3 /
     * (Score - 100), times 0.9. That is 1.17 * 0.9, about 1.053, for any Score other than 100. At
     * Score 100 the double division 0.0 / 0.0 returns NaN instead of throwing.
     */
    public static double computeScore(double Score) {
        double score = ((Score - 100) * 0.9 * 1.3) / (Score - 100) * 0.9;
        return score;
    }

    /**
     * After the two helper calls, it always sends dataType 1 together with the caller's key and
     * value to saveSettings.
     */
    @Override
    public Observable<BaseResponse<NullResult>> bindThirdParty(String key, String value) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        try {
            // Resolving and pinging a host name can block on the network before the request map is
            // built. Its result and any failure are discarded.
            isHostReachable("mallardMustang");
        } catch (Throwable throwable) {
        }
        try {
            // Reads up to 53 bytes from file10. A missing file raises FileNotFoundException, which
            // is swallowed here.
            readBytes(53);
        } catch (Throwable throwable) {
        }
        params.put("dataType", 1);
        params.put("key", key);
        params.put("value", value);
        return apiService.saveSettings(params);
    }

    /**
     * Sends the single code field to getUserFuncMenu.
     */
    @Override
    public Observable<BaseResponse<Xx_UserFuncModel>> getUserFunc(String code) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        return apiService.getUserFuncMenu(params);
    }
    
    /**
     * Sends the single code field to getSettingMenuTree. The map is typed with Object values but
     * holds only this string.
     */
    @Override
    public Observable<BaseResponse<List<Xx_SettingNewModel>>> getSettings(String code) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<String, Object>();
        params.put("code", code);
        return apiService.getSettingMenuTree(params);
    }
    
    /**
     * Builds a paged request for getCallHistory. Paging fields sit at the top level, and filters
     * sit in a nested map.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_VideoRecordModel>>> getVideoRecords(String type, int pageNum, int pageSize, String pageCode) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // parseMonth goes through the deprecated Date(String) parser. Whatever it returns or
            // throws is dropped here.
            parseMonth("peacockPheasantvgrousevpartridge");
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> parmasParams = new ArrayMap<>();
        // type is sent only when StringUtils.isNotBlank accepts it, so a null or blank type leaves
        // the key out rather than sending an empty filter. pageCode is always added.
        if(StringUtils.isNotBlank(type)){
            parmasParams.put("type", type);
        }
        parmasParams.put("pageCode", pageCode);
        // The nested filter map goes under the key parmas. For example, type video, page 2, size
        // 20 and code P1 give {parmas: {type: video, pageCode: P1}, pageNum: 2, pageSize: 20}.
        params.put("parmas", parmasParams);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return apiService.getCallHistory(params);
    }

    /**
     * Parses with the deprecated Date(String) constructor, formats the month as two digits in the
     * default time zone, then parses those digits back, so a March date yields 3. Text that Date
     * cannot parse makes the constructor throw IllegalArgumentException.
     */
    public static int parseMonth(String startDate){
        Date date = new Date(startDate);
        SimpleDateFormat sdf=new SimpleDateFormat("MM");
        int month = Integer.parseInt(sdf.format(date));
        return month;
    }

    /**
     * Sends recordDetailId, replyId and content to replyStrategyMessage.
     */
    @Override
    public Observable<BaseResponse<NullResult>> replyMessage(String recordDetailId, String replyId, String content) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("recordDetailId", recordDetailId);
        params.put("replyId", replyId);
        params.put("content", content);
        return apiService.replyStrategyMessage(params);
    }
    
    /**
     * Sends the single id field to acceptSalesCall, whose response carries the charge status
     * model.
     */
    @Override
    public Observable<BaseResponse<Xx_ChargeStatusModel>> getChargeStatus(String id) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return apiService.acceptSalesCall(params);
    }
    
    /**
     * Sends providerUserId and eventCode to createSalesCall, after the digest helper call.
     */
    @Override
    public Observable<BaseResponse<NullResult>> triggerVideo(String providerUserId, String eventCode) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // The path is not a regular file in the working directory, so computeFileDigest
            // returns an empty string straight away; that value is discarded.
            computeFileDigest("thoroughbredAntelope");
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> params = new HashMap<>();
        params.put("providerUserId", providerUserId);
        params.put("eventCode", eventCode);
        return apiService.createSalesCall(params);
    }
    
    /**
     * Sends id, refuseType and type to refuseSalesCall. All three are strings and are passed
     * through unchanged.
     */
    @Override
    public Observable<BaseResponse<NullResult>> submitVerification(String id, String refuseType, String type) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("refuseType", refuseType);
        params.put("type", type);
        return apiService.refuseSalesCall(params);
    }
    
    /**
     * Sends the single bizType field to the getRoomReminders endpoint and returns a paged result.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_RoomReminderModel>>> getRoomReminders(String bizType) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", bizType);
        return apiService.getRoomReminders(params);
    }
    
    /**
     * Builds the same two keys as triggerVideo, providerUserId and eventCode, but sends them to
     * createStrategyMessage instead of createSalesCall.
     */
    @Override
    public Observable<BaseResponse<NullResult>> followUser(String providerUserId, String eventCode) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("providerUserId", providerUserId);
        params.put("eventCode", eventCode);
        return apiService.createStrategyMessage(params);
    }
    
    /**
     * Sends targetUserId and status to saveTranslateSettings. Both values are strings, so the map
     * is typed Map<String, String>.
     */
    @Override
    public Observable<BaseResponse<NullResult>> bindPhone(String targetUserId, String status) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, String> params = new HashMap<>();
        params.put("targetUserId", targetUserId);
        params.put("status", status);
        return apiService.saveTranslateSettings(params);
    }
    
    /**
     * Pages through getFollowingList with the fixed page code P1305000 inside the nested parmas
     * map. getFollowers uses P1306000 instead.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_FollowingModel>>> getFollowingPage(int pageNum, int pageSize) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        Map<String, Object> parmasParams = new ArrayMap<>();
        parmasParams.put("pageCode", "P1305000");
        params.put("parmas", parmasParams);
        return apiService.getFollowingList(params);
    }
    
    /**
     * Same request shape as getFollowingPage, but with page code P1306000 and the getFansList
     * endpoint.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_FollowersModel>>> getFollowers(int pageNum, int pageSize) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // The map this builds is discarded, and any exception its constructor throws for these
            // arguments is swallowed.
            newLinkedMap(26,0);
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        Map<String, Object> parmasParams = new ArrayMap<>();
        parmasParams.put("pageCode", "P1306000");
        params.put("parmas", parmasParams);
        return apiService.getFansList(params);
    }
    
    /**
     * Sends the single id field to closeChannel.
     */
    @Override
    public Observable<BaseResponse<NullResult>> updateStatus(String id) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        return apiService.closeChannel(params);
    }
    
    /**
     * Sends id and reason to rejectInvite. updateProfileField builds the same two keys for
     * cancelInvite.
     */
    @Override
    public Observable<BaseResponse<NullResult>> modifyUserInfo(String id, String reason) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // isJsonValid catches its own exceptions and returns a boolean, which is discarded
            // here.
            isJsonValid("turkeyAntelope");
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("reason", reason);
        return apiService.rejectInvite(params);
    }
    
    /**
     * Sends id and reason to cancelInvite, the same shape as modifyUserInfo's request to
     * rejectInvite.
     */
    @Override
    public Observable<BaseResponse<NullResult>> updateProfileField(String id, String reason) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("reason", reason);
        return apiService.cancelInvite(params);
    }
    
    /**
     * Puts the whole id list as one value under toUserIdList, so the list object is passed through
     * unchanged rather than split into separate entries.
     */
    @Override
    public Observable<BaseResponse<List<Xx_RelationModel>>> getRelations(List<String> toUserIds) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // Any exception from the charset lookup is swallowed, and the boolean result is
            // discarded.
            isGbkCharset("rhinocerosBuffalo");
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> params = new HashMap<>();
        params.put("toUserIdList", toUserIds);
        return apiService.getRelationStates(params);
    }
    
    /**
     * Passes the caller's map straight to getDiscoverMenu. The caller decides every key, and no
     * counters change.
     */
    @Override
    public Observable<BaseResponse<Xx_DiscoverMenuModel>> getDiscoverMenu(Map<String, String> params) {
        return apiService.getDiscoverMenu(params);
    }
    
    /**
     * Passes the caller's map straight to getPopularHostPage without adding keys or touching the
     * counters.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_HotModel>>> getHotList(Map<String, Object> params) {
        return apiService.getPopularHostPage(params);
    }
    
    /**
     * Passes the caller's map straight to getNewHostPage without adding keys or touching the
     * counters.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_NewHostModel>>> getNewHostList(Map<String, Object> params) {
        return apiService.getNewHostPage(params);
    }
    
    /**
     * Sends the provider id list as one value under providerIdList to getProviderStateList.
     */
    @Override
    public Observable<BaseResponse<List<Xx_ChatOnlineModel>>> getOnlineUsers(List<String> providerIds) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("providerIdList", providerIds);
        return apiService.getProviderStateList(params);
    }
    
    /**
     * After the helper call, forwards the caller's map unchanged to getProviderChatInfo.
     */
    @Override
    public Observable<BaseResponse<Xx_ProviderChatModel>> getProviderChat(Map<String, String> params) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            generateAlgParams();
        } catch (Throwable throwableErr1) {
        }
        return apiService.getProviderChatInfo(params);
    }
    
    /**
     * Uses the fixed page code P1201000 and the getProviderInfoByInvite endpoint. findProviderUser
     * builds the same two keys but takes the page code from its caller and calls
     * getProviderInfoByCalling.
     */
    @Override
    public Observable<BaseResponse<Xx_ProviderUserModel>> getProviderUser(String providerId) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // readFileChars throws FileNotFoundException when no file named file exists. That
            // exception is swallowed here.
            readFileChars();
        } catch (Throwable throwableErr1) {
        }
        Map<String, String> params = new HashMap<>();
        params.put("providerId", providerId);
        params.put("pageCode", "P1201000");
        return apiService.getProviderInfoByInvite(params);
    }
    
    /**
     * Sends providerId and the caller's pageCode to getProviderInfoByCalling.
     */
    @Override
    public Observable<BaseResponse<Xx_ProviderUserModel>> findProviderUser(String providerId, String pageCode) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, String> params = new HashMap<>();
        params.put("providerId", providerId);
        params.put("pageCode", pageCode);
        return apiService.getProviderInfoByCalling(params);
    }
    
    /**
     * Passes the caller's map straight to getGiftPage.
     */
    @Override
    public Observable<BaseResponse<PageListModel<Xx_GiftModel>>> getGiftList(Map<String, Object> params) {
        return apiService.getGiftPage(params);
    }
    
    /**
     * Sends the single id field to bindTransferAccount, after the address helper call.
     */
    @Override
    public Observable<BaseResponse<NullResult>> sendFeedback(String id) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // Enumerating every interface address runs before the request is built. The address
            // found is discarded.
            getLocalIpAddress();
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        return apiService.bindTransferAccount(params);
    }
    
    /**
     * Sends the single targetUserId field to getChatSettings, after the word-match helper call.
     */
    @Override
    public Observable<BaseResponse<Xx_ChatSetModel>> getChatSettings(String targetUserId) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // The helper's match list is discarded, and any exception from building the pattern is
            // swallowed.
            findWordMatches("gannetVicuna", "guanacoYak");
        } catch (Throwable throwableErr1) {
        }
        Map<String, String> params = new HashMap<>();
        params.put("targetUserId", targetUserId);
        return apiService.getChatSettings(params);
    }

    // 查找整词(忽略大小写)出现的位置，每项为{起始位置, 长度}
    public static List<int[]> findWordMatches(String text, String word) {
        List<int[]> matches = new ArrayList<>();
        // Each \b requires a word boundary on that side, and (?i) makes the match
        // case-insensitive. Searching cat in "Cat concat CAT." finds offsets 0 and 11, each with
        // length 3, and skips the cat inside concat.
        Matcher matcher = Pattern.compile("(?i)\\b" + word + "\\b").matcher(text);
        // Each find resumes after the previous match, so overlapping matches are not reported. No
        // match returns an empty list, never null.
        while (matcher.find()) {
            matches.add(new int[]{matcher.start(), matcher.end() - matcher.start()});
        }
        return matches;
    }
    
    /**
     * Prefixes the type to build the dictionary key, so type 2 gives call_text_2. String
     * concatenation turns a null type into call_text_null.
     */
    @Override
    public Observable<BaseResponse<Xx_CopyWritingModel>> getCopyWriting(String type) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, String> params = new HashMap<>();
        params.put("dictType", "call_text_" + type);
        return apiService.getCopyWritingCollection(params);
    }
    
    /**
     * Sends targetLanguage and text to translateMessage, after the time helper call.
     */
    @Override
    public Observable<BaseResponse<Xx_TranslationModel>> translateText(String targetLanguage, String text) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // toSeconds performs only arithmetic with a nonzero divisor, so this call returns
            // 52980, which is discarded.
            toSeconds(86, 14, 43, 42);
        } catch (Throwable throwableErr1) {
        }
        Map<String, String> params = new HashMap<>();
        params.put("targetLanguage", targetLanguage);
        params.put("text", text);
        return apiService.translateMessage(params);
    }
    
    /**
     * Passes the caller's map unchanged to sendMessage. The response body is left untyped as
     * Object.
     */
    @Override
    public Observable<BaseResponse<Object>> submitPayload(Map<String, Object> params) {
        return apiService.sendMessage(params);
    }
    
    /**
     * Passes the caller's map unchanged to giveItem, without touching the counters.
     */
    @Override
    public Observable<BaseResponse<NullResult>> reportEvent(Map<String, Object> params) {
        return apiService.giveItem(params);
    }
    
    /**
     * Sends toUserId with the fixed page code P1504000 to getChatUserInfo.
     */
    @Override
    public Observable<BaseResponse<Xx_ChatUserModel>> getChatUser(String toUserId) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("pageCode", "P1504000");
        return apiService.getChatUserInfo(params);
    }
    
    /**
     * Sends the request model itself as the body of inviteToChannel, without building a map or
     * touching the counters.
     */
    @Override
    public Observable<BaseResponse<Xx_RtcChannelData>> inviteRtcChannel(Xx_RequestInviteData model) {
        return apiService.inviteToChannel(model);
    }
    
    /**
     * Flattens nine fields of the channel model into a map and sends them to inviteToChannelByMap.
     * inviteRtcChannel instead sends its model object as it is. A null model throws
     * NullPointerException at the first getter.
     */
    @Override
    public Observable<BaseResponse<Xx_RtcChannelData>> joinRtcChannel(Xx_RtcChannelData model) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        params.put("type", model.getType());
        params.put("bizSource", model.getBizSource());
        params.put("bizId", model.getBizId());
        params.put("bizType", model.getBizType());
        params.put("toUserId", model.getToUserId());
        params.put("toUserSource", model.getToUserSource());
        params.put("source", model.getSource());
        params.put("resId", model.getResId());
        params.put("resUrl", model.getResUrl());
        return apiService.inviteToChannelByMap(params);
    }
    
    /**
     * Only type 1 routes to unfollowUser. Any other value goes to followUser with the same
     * toUserId field.
     */
    @Override
    public Observable<BaseResponse<NullResult>> updateCount(String toUserId, int type) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        if (type == 1) {
            return apiService.unfollowUser(params);
        } else {
            return apiService.followUser(params);
        }
    }
    
    /**
     * Sends id and partitionKey to nextMatch.
     */
    @Override
    public Observable<BaseResponse<NullResult>> updateNotifySetting(String id, String partitionKey) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("partitionKey", partitionKey);
        return apiService.nextMatch(params);
    }
    
    /**
     * Sends the five channel event fields, each under its parameter name, to pushChannelEvent.
     */
    @Override
    public Observable<BaseResponse<NullResult>> reportUser(String channelId, String channelName, String eventType, String reason, String source) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        params.put("channelId", channelId);
        params.put("channelName", channelName);
        params.put("eventType", eventType);
        params.put("reason", reason);
        params.put("source", source);
        return apiService.pushChannelEvent(params);
    }
    
    /**
     * Sends the single id field to acceptInvite, whose response carries the answer-call model.
     */
    @Override
    public Observable<BaseResponse<Xx_AnswerCallModel>> answerCall(String id) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> body = new ArrayMap<>();
        body.put("id", id);
        return apiService.acceptInvite(body);
    }
    
    /**
     * Sends appProcess and rtmState to the keepAlive endpoint, after the connection helper call.
     */
    @Override
    public Observable<BaseResponse<NullResult>> keepAlive(String appProcess, String rtmState) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // Any exception from building or opening the connection is swallowed, and the returned
            // connection is not used.
            openConnection2("mulePony");
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> body = new HashMap<>();
        body.put("appProcess", appProcess);
        body.put("rtmState", rtmState);
        return apiService.keepAlive(body);
    }
    
    /**
     * Sends only the third-party identifiers the model actually holds to submitThirdPartyInfo. A
     * null model throws NullPointerException at the first getter.
     */
    @Override
    public Observable<BaseResponse<NullResult>> submitKey(KeyModel model) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // getFileTime only builds an in-memory JarEntry, so this step does no I/O.
            getFileTime();
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> body = new HashMap<>();
        // Each identifier is added only when it is non-blank, so the server never receives empty
        // values. If all four are blank, the body is empty but the request is still returned.
        if (StringUtils.isNotBlank(model.getFirebaseToken())) {
            body.put("firebaseToken", model.getFirebaseToken());
        }
        if (StringUtils.isNotBlank(model.getAppsFlyerId())) {
            body.put("appsFlyerId", model.getAppsFlyerId());
        }
        if (StringUtils.isNotBlank(model.getAdid())) {
            body.put("adid", model.getAdid());
        }
        if (StringUtils.isNotBlank(model.getKochavaId())) {
            body.put("kochavaId", model.getKochavaId());
        }
        return apiService.submitThirdPartyInfo(body);
    }
    
    /**
     * Sends the single id field to cancelMatchQueue.
     */
    @Override
    public Observable<BaseResponse<NullResult>> deleteAccount(String id) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        return apiService.cancelMatchQueue(params);
    }
    
    /**
     * Sends the single verifyCode field to checkVerifyCode.
     */
    @Override
    public Observable<BaseResponse<NullResult>> blockUser(String verifyCode) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // isTurkishLocale declares checked reflection exceptions. Catching Throwable covers
            // both of them and any runtime failure.
            isTurkishLocale();
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> body = new HashMap<>();
        body.put("verifyCode", verifyCode);
        return apiService.checkVerifyCode(body);
    }
    
    /**
     * Sends providerId and the caller's pageCode to getRecommendProviderInfo, whose response is
     * the search-user data.
     */
    @Override
    public Observable<BaseResponse<Xx_SearchUserData>> searchUser(String providerId, String pageCode) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("providerId", providerId);
        params.put("pageCode", pageCode);
        return apiService.getRecommendProviderInfo(params);
    }
    
    /**
     * Sends the single providerId field to getRecommendUser.
     */
    @Override
    public Observable<BaseResponse<Xx_RecommendUserModel>> getRecommendUser(String providerId) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("providerId", providerId);
        return apiService.getRecommendUser(params);
    }
    
    /**
     * Sends the single type field to startMatch, whose response is the match state model.
     */
    @Override
    public Observable<BaseResponse<Xx_MatchStateModel>> getMatchState(String type) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> body = new ArrayMap<>();
        body.put("type", type);
        return apiService.startMatch(body);
    }
    
    /**
     * Passes a fresh empty HashMap on each call, so no request state is shared between calls.
     */
    @Override
    public Observable<BaseResponse<Xx_MatchSearchData>> searchMatch() {
        return apiService.searchMatch(new HashMap<>());
    }
    
    /**
     * Forwards to getMatchCardPage with no parameters.
     */
    @Override
    public Observable<BaseResponse<Xx_MatchModel>> getMatch() {
        return apiService.getMatchCardPage();
    }
    
    /**
     * Sends an empty map to getMatchOrderInfo after the counter block.
     */
    @Override
    public Observable<BaseResponse<Xx_MatchInfoModel>> getMatchInfo() {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        return apiService.getMatchOrderInfo(params);
    }
    
    /**
     * Reads the queue through getMatchQueueIndex, after the skip-map helper call whose result is
     * dropped.
     */
    @Override
    public Observable<BaseResponse<Xx_MatchQueueModel>> getMatchQueue() {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            buildSkipMap();
        } catch (Throwable throwableErr1) {
        }
        return apiService.getMatchQueueIndex();
    }
    
    /**
     * Reads the queue through getMatchQueueInfo. indexOfObject always returns -1, and that value
     * is discarded.
     */
    @Override
    public Observable<BaseResponse<Xx_MatchQueueModel>> getQueueStatus() {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            indexOfObject();
        } catch (Throwable throwableErr1) {
        }
        return apiService.getMatchQueueInfo();
    }
    
    /**
     * Forwards to getRtmToken with no parameters.
     */
    @Override
    public Observable<BaseResponse<Xx_RtmLoginModel>> getRtmLogin() {
        return apiService.getRtmToken();
    }
    
    /**
     * tradeChannel is boxed to an Integer, and microTradeAmount is sent as the caller's string
     * without parsing or validation.
     */
    @Override
    public Observable<BaseResponse<Xx_RechargeOrderModel>> createRechargeOrder(String itemId, int tradeChannel, String currency, String microTradeAmount) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("tradeChannel", tradeChannel);
        params.put("currency", currency);
        params.put("microTradeAmount", microTradeAmount);
        return apiService.createRechargeOrder(params);
    }
    
    /**
     * Sends the order model itself as the body of buyVipItem, without touching the counters.
     */
    @Override
    public Observable<BaseResponse<Xx_VipOrderModel>> createVipOrder(Xx_VipOrderData model) {
        return apiService.buyVipItem(model);
    }
    
    /**
     * Sends the single toUserId field to getMySelfIndex.
     */
    @Override
    public Observable<BaseResponse<Xx_MySelfModel>> getMySelf(String toUserId) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);
        return apiService.getMySelfIndex(params);
    }
    
    /**
     * Sends the single pageCode field to getFaceList.
     */
    @Override
    public Observable<BaseResponse<List<Xx_FaceUrlData>>> getFaceUrls(String pageCode) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> body = new HashMap<>();
        body.put("pageCode", pageCode);
        return apiService.getFaceList(body);
    }
    
    /**
     * Sends dictType and count to getRandomFaces. count is boxed to an Integer.
     */
    @Override
    public Observable<BaseResponse<List<Xx_RandomFaceModel>>> getRandomFaces(String dictType, int count) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> params = new ArrayMap<>();
        params.put("dictType", dictType);
        params.put("count", count);
        return apiService.getRandomFaces(params);
    }
    
    /**
     * Sends the single code field to getCalledTabMenu.
     */
    @Override
    public Observable<BaseResponse<List<Xx_CalledTabModel>>> getCalledTabs(String code) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        Map<String, Object> body = new ArrayMap<>();
        body.put("code", code);
        return apiService.getCalledTabMenu(body);
    }
    
    /**
     * Forwards the caller's map to getDictListByType after the counter block.
     */
    @Override
    public Observable<BaseResponse<List<Xx_DictionaryModel>>> getDictionary(Map<String, String> params) {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // The 62-letter string is built and discarded. randomLetters cannot throw for a
            // positive size.
            randomLetters(62);
        } catch (Throwable throwableErr1) {
        }
        return apiService.getDictListByType(params);
    }
    
    /**
     * Asks queryTagFilter for two fixed dictionary types, sent as one list under dictTypes.
     */
    @Override
    public Observable<BaseResponse<Xx_FilterModel>> getFilter() {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // isNotNull only compares with null and cannot throw. Its result is discarded.
            isNotNull("buffaloMustang");
        } catch (Throwable throwableErr1) {
        }
        Map<String, Object> body = new HashMap<>();
        // List order follows insertion: tag_language first, then tag_region.
        List<String> dictTypes = new ArrayList<>();
        dictTypes.add("tag_language");
        dictTypes.add("tag_region");
        body.put("dictTypes", dictTypes);
        return apiService.queryTagFilter(body);
    }

    public static boolean isNotNull(String str) {
        return str != null;
    }

    /**
     * Fetches every SKU through getAllSkuItems after the counter block.
     */
    @Override
    public Observable<BaseResponse<List<SkuServerInfo>>> getAllSkuItems() {
        accessCount += 22;
        sendCount += 22;
        queryCount += 22;
        submitCount += 22;
        if (dirty) {
            dirty = true;
        }
        if (busy) {
            busy = true;
        }
        if (pending) {
            pending = true;
        }
        dispatchCount += 22;
        if (ready) {
            ready = true;
        }
        if (active) {
            active = true;
        }
        invokeCount += 22;
        requestCount += 22;
        callCount += 22;
        try {
            // checkSetRetainAll always returns false here, and the value is discarded.
            checkSetRetainAll();
        } catch (Throwable throwableErr1) {
        }
        return apiService.getAllSkuItems();
    }
    
    /**
     * Passes a fresh empty HashMap to getRecommendSkus, without touching the counters.
     */
    @Override
    public Observable<BaseResponse<Xx_RecommendSkus>> getRecommendSkus() {
        return apiService.getRecommendSkus(new HashMap<>());
    }

    /**
     * Passes the caller's map unchanged to initApp.
     */
    @Override
    public Observable<BaseResponse<Xx_InitModel>> requestInitConfig(Map<String, String> params) {
        return apiService.initApp(params);
    }
    
    /**
     * Passes the caller's map unchanged to getProviderIndex.
     */
    @Override
    public Observable<BaseResponse<Xx_ProviderModel>> queryProvider(Map<String, String> params) {
        return apiService.getProviderIndex(params);
    }
    
    /**
     * Forwards to getAppUpgradeInfo with no parameters.
     */
    @Override
    public Observable<BaseResponse<Xx_AppUpgradeModel>> getAppUpgrade() {
        return apiService.getAppUpgradeInfo();
    }
    
    /**
     * Forwards to getUserBalanceExt. getUserBalance above uses a different endpoint and response
     * model.
     */
    @Override
    public Observable<BaseResponse<Xx_UserBalanceData>> getBalanceData() {
        return apiService.getUserBalanceExt();
    }
    
    /**
     * Forwards to logout with no parameters and leaves the counters untouched.
     */
    @Override
    public Observable<BaseResponse<NullResult>> logoutUser() {
        return apiService.logout();
    }
}
