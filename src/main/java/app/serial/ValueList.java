/*
 * Holds a JSON array behind synchronized accessors that read elements by index and append values
 * through addItem. Reads go through getRaw, which returns null for an index the array lacks and
 * otherwise unwraps the stored element; each typed opt method then converts it with a caller-given
 * default. Appends convert the value with Strings.toNative and, when checked is false, skip values
 * already present. Presence is judged by the same comparison rule that contains and isEqualAt
 * share. Equality walks both arrays in step, and the hash comes from the compact serialized text.
 */
package app.serial;

import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.math.Strings;
import org.json.JSONArray;

/**
 * Wraps a JSONArray. The store field can be replaced (see remove), so a schema obtained
 * earlier from getSchema may stop reflecting this list.
 */
@AnyThread
public final class ValueList implements JsonList {

    @NonNull
    public static JsonList wrap(@NonNull JSONArray store) {
        return new ValueList(store);
    }

    @Nullable
    public static JsonList parse(@NonNull String json, boolean nonNull) {
        try {
            return new ValueList(new JSONArray(json));
        } catch (Exception ex) {
            // nonNull chooses between an empty list and null for text that is not a JSON array,
            // such as "{}" or "abc".
            if (nonNull) return new ValueList(new JSONArray());
            else return null;
        }
    }

    @NonNull
    public static JsonList create() {
        return new ValueList(new JSONArray());
    }

    @NonNull
    public JSONArray store;

    public ValueList(@NonNull JSONArray list) {
        this.store = list;
    }

    @Override
    @NonNull
    public synchronized String serialize() {
        try {
            // Indents nested levels by two spaces; any failure yields the empty-array text instead
            // of an exception.
            return this.store.toString(2);
        } catch (Exception ex) {
            return "[]";
        }
    }

    @Override
    public synchronized boolean contains(@NonNull Object value) {
        for (int i = 0; i < this.length(); i++) {
            final Object key1 = this.getRaw(i);
            // A JsonValue argument is compared against the element wrapped with Value.wrap, so
            // both sides are of the same kind.
            if (value instanceof JsonValue) {
                if (Strings.isEqualValue(value, Value.wrap(key1))) return true;
            } else {
                if (Strings.isEqualValue(value, key1)) return true;
            }
        }
        return false;
    }

    @Override
    public synchronized boolean remove(int index) {
        // Only indices at or past the end are rejected here; on a three-element list, index 3
        // returns false and changes nothing.
        if (this.store.length() <= index) return false;

        // JSONArray.remove(int) exists only from API 19, so older devices rebuild the array
        // without that index and swap the new one into store.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.store.remove(index);
        } else {
            final JSONArray nl = new JSONArray();
            for (int i = 0; i < this.store.length(); i++) {
                if (i == index) continue;
                nl.put(this.store.opt(i));
            }
            this.store = nl;
        }
        return true;
    }

    @Override
    @Nullable
    public synchronized JsonList optList(int index, boolean nonNull) {
        return Strings.toArray(this.getRaw(index), nonNull);
    }

    @Override
    @Nullable
    public synchronized Long optLong(int index, @Nullable Long defValue) {
        return Strings.optLong(this.getRaw(index), defValue);
    }

    @Override
    public synchronized boolean addList(@NonNull JsonList list, boolean checked) {
        return this.addItem(list, checked);
    }

    @Override
    @Nullable
    public synchronized JsonMap optMap(int index, boolean nonNull) {
        return Strings.toMap(this.getRaw(index), nonNull);
    }

    @Override
    public synchronized boolean addMap(@NonNull JsonMap map, boolean checked) {
        return this.addItem(map, checked);
    }

    @Override
    @NonNull
    public synchronized JSONArray getSchema() {
        return this.store;
    }

    @Override
    public synchronized boolean addBoolean(boolean value, boolean checked) {
        return this.addItem(value, checked);
    }

    @Override
    public synchronized boolean addLong(long value, boolean checked) {
        return this.addItem(value, checked);
    }

    @Override
    public synchronized boolean addInt(int value, boolean checked) {
        return this.addItem(value, checked);
    }

    public final boolean addItem(@NonNull Object value, boolean checked) {
        // With checked true the value is appended unconditionally; with false, the call returns
        // false and adds nothing if contains finds an equal element. For example, on a list
        // holding 1, addInt(1, true) always appends a second entry. This method is not
        // synchronized itself, so direct callers get no locking, unlike the add methods that call
        // it.
        if (!checked && this.contains(value)) return false;
        this.store.put(Strings.toNative(value));
        return true;
    }

    @Override
    @Nullable
    public synchronized String optString(int index, @Nullable String defValue) {
        return Strings.optString(this.getRaw(index), defValue);
    }

    @Override
    @NonNull
    public synchronized String toString() {
        final String k = this.store.toString();
        return k == null ? "[]" : k;
    }

    @Override
    public synchronized boolean addDouble(double value, boolean checked) {
        return this.addItem(value, checked);
    }

    @Override
    @Nullable
    public synchronized Double optDouble(int index, @Nullable Double defValue) {
        return Strings.optDouble(this.getRaw(index), defValue);
    }

    @Override
    @Nullable
    public synchronized Integer optInt(int index, @Nullable Integer defValue) {
        return Strings.optInt(this.getRaw(index), defValue);
    }

    @Override
    public synchronized boolean addFloat(float value, boolean checked) {
        return this.addItem(value, checked);
    }

    @Override
    public synchronized boolean addString(@NonNull String value, boolean checked) {
        return this.addItem(value, checked);
    }

    @Override
    public synchronized int length() {
        return this.store.length();
    }

    @Override
    @Nullable
    public synchronized Boolean optBoolean(int index, @Nullable Boolean defValue) {
        return Strings.optBoolean(this.getRaw(index), defValue);
    }

    @Nullable
    public final Object getRaw(final int index) {
        // opt returns null for an index outside the array instead of throwing, so callers see null
        // rather than an exception.
        final Object n = this.store.opt(index);
        if (n == null) return null;
        return Strings.unwrapValue(n);
    }

    /**
     * Applies the same comparison as contains, but to a single position, which lets equals compare
     * two lists element by element.
     */
    public synchronized boolean isEqualAt(@NonNull Object value, int index) {
        final Object key1 = this.getRaw(index);
        if (value instanceof JsonValue) {
            return Strings.isEqualValue(value, Value.wrap(key1));
        } else {
            return Strings.isEqualValue(value, key1);
        }
    }

    @Override
    @Nullable
    public synchronized Float optFloat(int index, @Nullable Float defValue) {
        return Strings.optFloat(this.getRaw(index), defValue);
    }

    @Override
    public synchronized boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        final ValueList ja = (ValueList) o;
        if (this.length() != ja.length()) return false;
        // Two empty lists are equal without entering the loop.
        if (this.length() == 0) return true;

        for (int i = 0; i < this.length(); i++) {
            final Object value = this.getRaw(i);
            // An element that reads back as null makes the lists unequal, even when the other list
            // also reads null at that position.
            if (value == null) return false;
            if (!ja.isEqualAt(value, i)) return false;
        }
        return true;
    }

    @Override
    public synchronized int hashCode() {
        // The hash follows the stored text, while equals compares element values through
        // Strings.isEqualValue.
        return this.toString().hashCode();
    }
}
