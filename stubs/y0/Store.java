// Stand-in for the Kochava attribution SDK's key-value storage (y0.Store): the saved state of the
// tracker's modules. get/opt read (a map saved under the key, or null unless nonNull asks for an
// empty one), put/set write.
package y0;

import app.serial.JsonMap;

public interface Store {
    String getString(String key, String defaultValue);

    long getLong(String key, long defaultValue);

    int getInt(String key, int defaultValue);

    Boolean getBoolean(String key, Boolean defaultValue);

    JsonMap getMap(String key, boolean nonNull);

    boolean optBoolean(String key, boolean defaultValue);

    long optLong(String key, long defaultValue);

    JsonMap optMap(String key, boolean nonNull);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putMap(String key, JsonMap value);

    void setLong(String key, long value);

    void setString(String key, String value);

    void remove(String key);
}
