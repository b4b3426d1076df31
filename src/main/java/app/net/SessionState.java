package app.net;

/**
 * <pre>
 *     describe: 会话键/令牌内存缓存
 * </pre>
 */
public class SessionState {

    /**
     * Both start empty rather than null, so callers can test them without null checks.
     */
    public static String cachedKey = "";
    public static String cachedToken = "";

    /**
     * The protocol's public key (raw png_g_y), read by MyApplication next to cachedKey (the
     * private key, raw png_s_y); CryptoUtils encrypts request payloads with it.
     */
    public static String cachedData = "";

}
