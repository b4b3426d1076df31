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
    
    /** 渠道 */
    public static String channel;
    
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

    /** User-Agent */
    public static String userAgent;
    
    /** 超时时间 */
    public static int timeoutMillis;
    
    /** 重试次数 */
    public static int retryCount;
}
