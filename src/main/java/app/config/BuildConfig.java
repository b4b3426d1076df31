package app.config;

public class BuildConfig {
    
    /** 环境 */
    public static String environment;
    
    public static boolean debugEnabled;
    
    public static boolean loggingEnabled;
    
    public static boolean crashReportEnabled;
    
    /** API host */
    public static String apiBaseUrl;
    
    /** trace 上报地址 */
    public static String traceUrl;
    
    public static String proxyHost;
    
    public static String productCode = "1001";
    
    /** 密钥 */
    public static String secretKey = "YOUR_SECRET_KEY";
    
    /** 应用编码 */
    public static String appCode = "YOUR_APP_CODE";

    public static boolean DEBUG = false;

    /** 环境名: "TEST" or "PRO"; envName can be switched on the config screen */
    public static String ENV = "PRO";
    public static String flavor = "PRO";
    public static String envName = "PRO";

    /** API 域名 set on the config screen */
    public static String apiAddress = "";

    /** Google 服务 (sign-in, billing) and FCM switches */
    public static boolean googleDisabled = false;
    public static boolean GOOGLE_DISABLED = false;
    public static boolean googleServicesDisabled = false;
    public static boolean fcmDisabled = false;

    /** Google 登录 server client id used when the init config has none */
    public static String GOOGLE_SERVER_CLIENT_ID = "";

    /** Kochava app guid */
    public static String kochavaAppId = "";
    
    static {
        environment = "PRO";
        
        debugEnabled = false;
        loggingEnabled = false;
        crashReportEnabled = false;
        
        // host
        apiBaseUrl = "https://api.service.example";
        traceUrl = "https://trace.service.example";
        proxyHost = "";
        
        // 拼接结果未被使用，apiBaseUrl 保持不变
        apiBaseUrl.concat("/api/v1/trace/record/sendTraceRecord");
        traceUrl += "/api/v2/trace/record/sendTraceRecord";
    }
}
