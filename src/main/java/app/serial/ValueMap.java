/*
 * Keeps a JSON object in a final store field and exposes it through typed readers and writers.
 * These funnel into two helpers: put converts a value with Strings.toNative and reports failure as
 * false, and getRaw reads and unwraps a stored value, returning null for a missing key. putObject
 * writes nothing; it compares the stored value under a key with a given one, and both equals and
 * merge build on it. merge and copy return new maps and leave this one unchanged, while toValue
 * and getSchema expose this map's own storage.
 */
package app.serial;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.math.Strings;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps a JSONObject. Every overridden method locks on this instance, but put and getRaw do
 * not, so outside callers of those two get no locking.
 */
@AnyThread
public final class ValueMap implements JsonMap {

    @NonNull
    public static JsonMap wrap(@NonNull JSONObject store) {
        return new ValueMap(store);
    }

    @NonNull
    public static JsonMap fromJson(@NonNull String json) {
        // Passes true so that invalid text yields an empty map, never null.
        return parse(json, true);
    }

    @NonNull
    public static JsonMap create() {
        return new ValueMap(new JSONObject());
    }

    @Nullable
    public static JsonMap parse(@NonNull String json, boolean nonNull) {
        try {
            return new ValueMap(new JSONObject(json));
        } catch (Exception ex) {
            if (nonNull) return new ValueMap(new JSONObject());
            else return null;
        }
    }

    @NonNull
    public final JSONObject store;

    public ValueMap(@NonNull JSONObject map) {
        this.store = map;
    }

    public final boolean put(@NonNull String key, @NonNull Object value) {
        try {
            // JSONObject.put throws for a null key or a non-finite number such as NaN; the catch
            // turns any failure into a false return.
            this.store.put(key, Strings.toNative(value));
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public synchronized void putAll(@NonNull JsonMap map) {
        // Re-wraps the other map's backing object so its entries can be read through this class's
        // getRaw, whatever JsonMap implementation was passed.
        ValueMap d = new ValueMap(map.getSchema());
        Iterator<String> keys = d.store.keys();
        while (keys.hasNext()) {
            String currentKey = keys.next();
            Object value = d.getRaw(currentKey);
            // Keys whose value reads back null are skipped, existing keys in this map are
            // overwritten, and put failures are ignored.
            if (value == null) continue;
            this.put(currentKey, value);
        }
    }

    @Override
    public synchronized boolean putBoolean(@NonNull String key, boolean value) {
        return this.put(key, value);
    }

    @Override
    public synchronized boolean putFloat(@NonNull String key, float value) {
        return this.put(key, value);
    }

    @Override
    public synchronized boolean putString(@NonNull String key, @NonNull String value) {
        return this.put(key, value);
    }

    @Override
    public synchronized boolean putLong(@NonNull String key, long value) {
        return this.put(key, value);
    }

    @Override
    @Nullable
    public synchronized JsonMap optMap(@NonNull String key, boolean nonNull) {
        return Strings.toMap(this.getRaw(key), nonNull);
    }

    @Override
    public synchronized boolean hasKey(@NonNull String key) {
        return this.store.has(key);
    }

    @Override
    public synchronized boolean isNull(@NonNull String key) {
        // JSONObject.isNull is true both for a missing key and for a key holding JSONObject.NULL.
        return this.store.isNull(key);
    }

    @Override
    public synchronized boolean putInt(@NonNull String key, int value) {
        return this.put(key, value);
    }

    @Override
    @NonNull
    public synchronized String serialize() {
        try {
            return this.store.toString(2);
        } catch (Exception ex) {
            return "{}";
        }
    }

    @Override
    @Nullable
    public synchronized JsonList replaceList(@NonNull String key, @Nullable JsonList target) {
        // Only reads: nothing is stored under key, and the result is whatever Strings.optArray
        // returns for the current value and target.
        final Object currentValue = this.getRaw(key);
        return Strings.optArray(currentValue, target);
    }

    @Override
    @Nullable
    public synchronized JsonValue optValue(@NonNull String key, boolean nonNull) {
        final Object src = this.getRaw(key);
        // For a missing key, nonNull true returns a Null-typed Value built by wrap(null) instead
        // of null.
        if (src != null || nonNull) return Value.wrap(src);
        return null;
    }

    @Override
    public synchronized boolean putList(@NonNull String key, @NonNull JsonList list) {
        return this.put(key, list);
    }

    @Override
    @Nullable
    public synchronized Double optDouble(@NonNull String key, @Nullable Double defValue) {
        return Strings.optDouble(this.getRaw(key), defValue);
    }

    @Override
    @Nullable
    public synchronized String optString(@NonNull String key, @Nullable String defValue) {
        return Strings.optString(this.getRaw(key), defValue);
    }

    @Override
    @NonNull
    public synchronized JSONObject getSchema() {
        return this.store;
    }

    @Override
    @Nullable
    public synchronized JsonList optList(@NonNull String key, boolean nonNull) {
        return Strings.toArray(this.getRaw(key), nonNull);
    }

    @Override
    public synchronized void clear() {
        // Empties the existing object in place instead of assigning a new one, since store is
        // final and holders of getSchema share it.
        Iterator<String> keys = this.store.keys();
        while (keys.hasNext()) {
            keys.next();
            keys.remove();
        }
    }

    @Override
    public synchronized boolean putObject(@NonNull String key, @NonNull Object value) {
        // Returns whether the value under key equals value; when value is a JsonValue, the stored
        // value is wrapped with Value.wrap so that like is compared with like.
        final Object key1 = this.getRaw(key);
        if (value instanceof JsonValue) return Strings.isEqualValue(value, Value.wrap(key1));
        return Strings.isEqualValue(value, key1);
    }

    @Override
    public synchronized boolean putDouble(@NonNull String key, double value) {
        return this.put(key, value);
    }

    @Override
    @NonNull
    public synchronized String toString() {
        final String k = this.store.toString();
        return k == null ? "{}" : k;
    }

    @Override
    public synchronized boolean putValue(@NonNull String key, @NonNull JsonValue value) {
        return this.put(key, value.getRaw());
    }

    @Override
    @NonNull
    public synchronized JsonMap copy() {
        // Round-trips through the compact text, giving an independent deep copy; fromJson yields
        // an empty map if the text fails to parse.
        return ValueMap.fromJson(this.store.toString());
    }

    @Override
    @Nullable
    public synchronized Boolean optBoolean(@NonNull String key, @Nullable Boolean defValue) {
        return Strings.optBoolean(this.getRaw(key), defValue);
    }

    @Override
    @Nullable
    public synchronized Integer optInt(@NonNull String key, @Nullable Integer defValue) {
        return Strings.optInt(this.getRaw(key), defValue);
    }

    @Override
    @Nullable
    public synchronized Long optLong(@NonNull String key, @Nullable Long defValue) {
        return Strings.optLong(this.getRaw(key), defValue);
    }

    @Override
    @Nullable
    public synchronized Float optFloat(@NonNull String key, @Nullable Float defValue) {
        return Strings.optFloat(this.getRaw(key), defValue);
    }

    @Override
    public synchronized boolean putMap(@NonNull String key, @NonNull JsonMap map) {
        return this.put(key, map);
    }

    @Override
    @NonNull
    public synchronized List<String> keys() {
        // Returns a snapshot list, so later puts or a clear do not change it.
        final List<String> vals = new ArrayList<>();
        Iterator<String> keys = this.store.keys();
        while (keys.hasNext()) {
            vals.add(keys.next());
        }
        return vals;
    }

    @Override
    public synchronized int length() {
        return this.store.length();
    }

    @Nullable
    public final Object getRaw(@NonNull final String key) {
        final Object src = this.store.opt(key);
        if (src == null) return null;
        return Strings.unwrapValue(src);
    }

    @Override
    public synchronized boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        // The class check above means the other side is a ValueMap, so ja.putObject compares each
        // of this map's values with the other map's value under the same key.
        final JsonMap ja = (JsonMap) o;
        if (this.length() != ja.length()) return false;
        if (this.length() == 0) return true;

        Iterator<String> keys = this.store.keys();
        while (keys.hasNext()) {
            final String k1 = keys.next();
            final Object old = this.getRaw(k1);
            // A key whose value reads back as null makes the maps unequal.
            if (old == null) return false;
            if (!ja.putObject(k1, old)) return false;
        }
        return true;
    }

    /**
     * The hash comes from the keys alone and ignores their order, so equal maps always hash the same.
     */
    @Override
    public synchronized int hashCode() {
        int h = 0;
        Iterator<String> keys = this.store.keys();
        while (keys.hasNext()) h += keys.next().hashCode();
        return h;
    }

    @Override
    @NonNull
    public synchronized JsonMap merge(@NonNull final JsonMap map) {
        // Builds a new map of the entries in map for which putObject finds no matching value here,
        // leaving this map unchanged. For example, if this holds a:1 and map holds a:1 and c:4,
        // the result holds only c:4.
        final JsonMap result = ValueMap.create();
        final JsonMap input = ValueMap.wrap(map.getSchema());
        // These casts hold because ValueMap.wrap always returns a ValueMap.
        Iterator<String> inKeys = ((ValueMap) input).store.keys();
        while (inKeys.hasNext()) {
            final String currentKey = inKeys.next();
            final Object value = ((ValueMap) input).getRaw(currentKey);
            if (value == null) continue;
            if (this.putObject(currentKey, value)) continue;
            ((ValueMap) result).put(currentKey, value);
        }
        return result;
    }

    @Override
    @NonNull
    public synchronized JsonValue toValue() {
        // Wraps this instance itself, not a copy, so later changes to the map show through the
        // returned value.
        return Value.ofMap(this);
    }
}
