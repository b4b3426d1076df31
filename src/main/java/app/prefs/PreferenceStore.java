/*
 * Reads and writes typed SharedPreferences values described by PrefKey, caching one
 * SharedPreferences instance per file name. A read goes through getValue, readValue and readFrom,
 * with an optional second read through openContextPrefs and decryption of non-empty encrypted
 * strings. A write goes through writeBatch and writeValue, grouping edits into one editor per file
 * and applying each editor once. A read stores its result back into the key's defaultValue, so
 * writing that key later without setValue writes back what was read.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.CryptoUtils;

import com.pelriren.chat.base.BaseApplication;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PreferenceStore {

    public static final Map<String, SharedPreferences> prefsCache = new ConcurrentHashMap<>();

    public static void writeBatch(PrefKey<?>... keys) {
        if (keys == null || keys.length == 0) {
            return;
        }
        Map<String, SharedPreferences.Editor> editors = new HashMap<>();
        for (PrefKey<?> key : keys) {
            SharedPreferences.Editor editor = editors.get(key.file);
            // An empty file name makes getPrefs return null, so editor stays null and writeValue
            // skips that key without writing.
            if (editor == null) {
                SharedPreferences pref = getPrefs(key.file);
                if (pref != null) {
                    editor = pref.edit();
                    editors.put(key.file, editor);
                }
            }
            writeValue(editor, key.key, key.defaultValue, key.encrypted);
        }
        for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) editors.values()) {
            // apply updates memory at once and persists asynchronously, one call per distinct
            // file.
            editor.apply();
        }
    }

    public static <T> T getValue(PrefKey<T> key) {
        T t = readValue(key);
        // readFrom returns null when the key is absent, of another stored type, or of an
        // unsupported type; the key's default is used then.
        if (t != null) {
            return t;
        }
        return key.defaultValue;
    }

    public static SharedPreferences getPrefs(String file) {
        if (TextUtils.isEmpty(file)) {
            return null;
        }
        SharedPreferences pref = prefsCache.get(file);
        if (pref == null) {
            pref = BaseApplication.getAppContext().getSharedPreferences(file, 0);
            prefsCache.put(file, pref);
        }
        return pref;
    }

    public static <T> T readValue(PrefKey<T> key) {
        SharedPreferences prefs = getPrefs(key.file);
        T rt = readFrom(prefs, key.key, key.defaultValue);
        // The file is reopened and read again only when the first read gave null and
        // fallbackToDefault is set.
        if (rt == null && key.fallbackToDefault) {
            rt = readFrom(openContextPrefs(key.file), key.key, key.defaultValue);
        }
        if (rt == null) {
            return null;
        } else if (key.encrypted && rt instanceof String && ((String) rt).length() > 0) {
            try {
                rt = (T) CryptoUtils.decryptToString((String) rt, 3652491557513830200L);
            } catch (Exception e) {
                new StringBuilder().append("getWithNull: decrypt failed,e:").append(e);
            }
        }
        // After this call defaultValue holds the last value read, not the original default.
        key.setValue(rt);
        return rt;
    }

    public static SharedPreferences openContextPrefs(String file) {
        Context ctx = BaseApplication.getAppContext();
        if (ctx != null) {
            // Opening in multi-process mode makes the file reload from disk
            ctx.getSharedPreferences(file, 4);
            return ctx.getSharedPreferences(file, 0);
        }
        return null;
    }

    public static <T> void writeValue(SharedPreferences.Editor editor, String key, T value, boolean encrypted) {
        if (editor != null) {
            // Null removes the key, e.g. setValue(null) followed by writeBatch deletes the entry.
            if (value == null) {
                editor.remove(key);
            } else {
                Object stored = value;
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof String) {
                    // Only non-empty strings of encrypted keys are encrypted; if encryption
                    // throws, the plain string is stored.
                    if (encrypted && ((String) stored).length() > 0) {
                        try {
                            stored = (T) CryptoUtils.encryptString((String) stored, 3652491557513830200L);
                        } catch (Exception e) {
                            new StringBuilder().append("edit: encrypt failed,e:").append(e);
                        }
                    }
                    editor.putString(key, (String) stored);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    // Float is the last supported type; values of any other type fall through with
                    // nothing written.
                    editor.putFloat(key, (Float) value);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T readFrom(SharedPreferences prefs, String key, T defValue) {
        // Checking contains first makes an absent key read as null, so callers can tell it apart
        // from a stored value equal to the default.
        if (prefs == null || !prefs.contains(key)) {
            return null;
        }
        // A stored value of another type makes the typed getter throw, which is caught here so the
        // read yields null.
        try {
            if (defValue instanceof Boolean) {
                return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defValue));
            } else if (defValue instanceof String) {
                return (T) prefs.getString(key, (String) defValue);
            } else if (defValue instanceof Integer) {
                return (T) Integer.valueOf(prefs.getInt(key, (Integer) defValue));
            } else if (defValue instanceof Long) {
                return (T) Long.valueOf(prefs.getLong(key, (Long) defValue));
            } else if (defValue instanceof Float) {
                return (T) Float.valueOf(prefs.getFloat(key, (Float) defValue));
            }
        } catch (Throwable ignore) {}
        return null;
    }
}
