// Stand-in for the Kochava attribution SDK's storage factory (y0.StoreFactory): a Store kept in the
// app's SharedPreferences file of the given name, maps saved as JSON text.
package y0;

import android.content.Context;
import android.content.SharedPreferences;

import app.serial.JsonMap;
import app.serial.ValueMap;

public final class StoreFactory {

    // The SDK hands its task manager over too; writes here are plain preference writes.
    public static Store create(Context context, Object taskManager, String name) {
        return new PrefsStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private static final class PrefsStore implements Store {
        private final SharedPreferences prefs;

        PrefsStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public String getString(String key, String defaultValue) {
            return prefs.getString(key, defaultValue);
        }

        @Override
        public long getLong(String key, long defaultValue) {
            return prefs.getLong(key, defaultValue);
        }

        @Override
        public int getInt(String key, int defaultValue) {
            return prefs.getInt(key, defaultValue);
        }

        @Override
        public Boolean getBoolean(String key, Boolean defaultValue) {
            return prefs.contains(key) ? Boolean.valueOf(prefs.getBoolean(key, false)) : defaultValue;
        }

        @Override
        public JsonMap getMap(String key, boolean nonNull) {
            String json = prefs.getString(key, null);
            return json != null ? ValueMap.parse(json, nonNull) : (nonNull ? ValueMap.create() : null);
        }

        @Override
        public boolean optBoolean(String key, boolean defaultValue) {
            return prefs.getBoolean(key, defaultValue);
        }

        @Override
        public long optLong(String key, long defaultValue) {
            return getLong(key, defaultValue);
        }

        @Override
        public JsonMap optMap(String key, boolean nonNull) {
            return getMap(key, nonNull);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        @Override
        public void putInt(String key, int value) {
            prefs.edit().putInt(key, value).apply();
        }

        @Override
        public void putLong(String key, long value) {
            prefs.edit().putLong(key, value).apply();
        }

        @Override
        public void putMap(String key, JsonMap value) {
            prefs.edit().putString(key, value.serialize()).apply();
        }

        @Override
        public void setLong(String key, long value) {
            putLong(key, value);
        }

        @Override
        public void setString(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }

        @Override
        public void remove(String key) {
            prefs.edit().remove(key).apply();
        }
    }
}
