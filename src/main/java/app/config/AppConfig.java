package app.config;

/**
 * Process-wide mutable fields with no synchronization. appId and productId are copied from
 * BuildConfig when this class loads, so later changes to BuildConfig don't reach them.
 */
public class AppConfig {
    
    /** 应用编码 */
    public static String appId = BuildConfig.appCode;
    
    /** 密钥 */
    public static String appKey = "";
    
    /** 密钥 */
    public static String appSecret = "";
    
    /** 产品ID */
    public static String productId = BuildConfig.productCode;
    
    /** 包名 */
    public static String packageName;
    
    /** 渠道 (sent as a header on every API request, so it starts empty rather than null) */
    public static String channel = "";
    
    /** 额外信息 */
    public static String extra = "";

    /** 设备唯一标识 */
    public static String imei;

    /** OAID */
    public static String oaid;

    /** Android ID */
    public static String androidId;
    
    /** 设备型号 */
    public static String deviceModel = "";

    /** OS Version */
    public static String osVersion;
    
    /** 会话标识 */
    public static String sessionId;
    
    /** 语言 */
    public static String language;
    
    /** 国家 */
    public static String country;
    
    /** 地区 */
    public static String region;
    
    /** 应用构建类型 */
    public static String buildType;
    
    /** sdk类型 */
    public static String sdkType;
    
    /** 协议版本号 */
    public static String protocolVersion = "1";
    
    /** sdk版本号 */
    public static String sdkVersion = "2.0.0";
    
    /** Schema版本号 */
    public static String schemaVersion = "1";
    
    /** API版本号 */
    public static String apiVersion = "1";
    
    /** Token */
    public static String token;

    /** 版本名 */
    public static String versionName = "1.0.0";

    /** 版本号 */
    public static String versionCode = "1";

    /** 设备ID */
    public static String deviceId = "";

    /** 设备类型 */
    public static String deviceType = "android";

    /** 终端 */
    public static String terminal = "android";

    /** 系统语言 */
    public static String sysLanguage = java.util.Locale.getDefault().getLanguage();

    /** accept-language (a request header, so never null) */
    public static String acceptLanguage = sysLanguage;

    /** AppsFlyer ID */
    public static String appsFlyerId = "";

    /** 请求来源 */
    public static String reqOrigin = "app";

    /** User-Agent */
    public static String userAgent;
    
    /** 超时时间 */
    public static int timeoutMillis;
    
    /** 重试次数 */
    public static int retryCount;

    /** 广告 ID (advertising id), set once it is read on the main screen */
    public static String adId;

    /** Firebase 推送 token */
    public static String firebaseToken;

    /** Kochava 设备 ID */
    public static String kochavaId;

    /** 登录返回的 token */
    public static String loginToken;

    /** 会员状态 (1 VIP, 0 not) */
    public static int vipStatus;

    /** H5 页面版本 from the init config; web caches are cleared when it changes */
    public static String h5Version;

    /** 默认语言, the language key used before the user picks one */
    public static String defaultLanguage = "en";

    /** 应用 logo 地址 from the init config */
    public static String appLogoUrl;

    /** 设备品牌和型号 */
    public static String brand = android.os.Build.BRAND;
    public static String model = android.os.Build.MODEL;

    /** 文案配置的类型 (dictType "call_text_" + key) */
    public static final String COPY_WRITING_KEY = "1";
}
