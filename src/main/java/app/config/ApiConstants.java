package app.config;

import android.text.TextUtils;

import app.prefs.PrefKey;
import app.prefs.PreferenceStore;

/**
 * Backend addresses and the request mode. baseUrl is the API address saved on the config screen
 * (Xx_ConfigActivity, preference KEY_API_ADDRESS); it is read once, when this class loads.
 */
public class ApiConstants {

    /** When true, requests go out plain with the debugEnabled header instead of signed. */
    public static boolean debug = BuildConfig.debugEnabled;

    /** API host */
    public static String baseUrl = savedApiAddress();

    /** 打点上报地址 */
    public static String clickAgentUrl = baseUrl + "/api/v2/trace/record/sendTraceRecord";

    /**
     * The address saved by the config screen; a blank setting falls back to the build's host.
     */
    public static String savedApiAddress() {
        String address = PreferenceStore.getValue(PrefKey.forKey("KEY_API_ADDRESS"));
        if (address == null || TextUtils.isEmpty(address.trim())) {
            return BuildConfig.apiBaseUrl;
        }
        return address.trim();
    }
}
