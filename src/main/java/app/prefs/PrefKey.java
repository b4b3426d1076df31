/*
 * Describes one SharedPreferences entry: the file name, the key, and a typed default whose runtime
 * class picks the getter and putter PreferenceStore uses. It also holds flags for encrypting
 * strings and for re-reading the file when the first read finds nothing. Every factory returns a
 * fresh instance in the same file. defaultValue also serves as the value slot: readValue stores
 * what it read there and writeBatch writes it out.
 */
package app.prefs;

public class PrefKey<T> {
    public String file;
    public String key;
    /**
     * The constructor rejects null here, but setValue accepts it, and writeValue turns a null into
     * removal of the key.
     */
    public T defaultValue;
    public boolean fallbackToDefault;
    public boolean encrypted;

    public static PrefKey<Boolean> notificationSwitch() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_notification_switch", false);
    }

    public static PrefKey<String> initInfo() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_init_info", "");
    }

    public static PrefKey<String> appLanguage() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_app_language", "");
    }

    public static PrefKey<Integer> latestLogin() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_latest_login", 0);
    }

    public static PrefKey<Boolean> isAgree() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_is_agree", false);
    }

    public static PrefKey<String> userInfo() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_user_info", "");
    }

    public static PrefKey<String> h5Version() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_h5_version", "");
    }

    public static PrefKey<String> nimAccount() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_nim_account", "");
    }

    public static PrefKey<String> nimToken() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_nim_token", "");
    }

    /**
     * Ad-hoc key in the shared file, defaulting to an empty string so reads and writes take the
     * String path.
     */
    public static PrefKey<String> forKey(String key) {
        return new PrefKey<>("hook_up_platform_config", key, "");
    }

    public static PrefKey<String> firstLanguage() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_first_language", "");
    }

    public static PrefKey<String> userRtcCallRecords() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_user_rtc_call_records", "");
    }

    public static PrefKey<String> randomOaid() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_random_oaid", "");
    }

    public static PrefKey<String> loginInfo() {
        return new PrefKey<>("hook_up_platform_config", "hook_up_login_info", "");
    }

    /**
     * @param file         SharedPreferences 文件名
     * @param key          key
     * @param defaultValue 默认值,不能为null
     */
    public PrefKey(String file, String key, T defaultValue) {
        this.file = file;
        this.key = key;
        // Null is rejected because the default's runtime type is what selects the typed accessor
        // in PreferenceStore.
        if (defaultValue == null) {
            throw new IllegalArgumentException("default value can not be null");
        }
        this.defaultValue = defaultValue;
    }

    /**
     * Overwrites the default in place and returns this, so a value can be set inline, e.g.
     * writeBatch(PrefKey.isAgree().setValue(true)).
     */
    public PrefKey<T> setValue(T value) {
        defaultValue = value;
        return this;
    }
}
