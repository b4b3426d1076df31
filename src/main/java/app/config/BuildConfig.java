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
