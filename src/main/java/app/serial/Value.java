/*
 * Wraps a single JSON-compatible object in an immutable holder whose type is recomputed from the
 * held object on every query through JsonType.typeOf. Factory methods cover the primitive kinds,
 * containers and null. wrap maps null and Null-typed input to JSONObject.NULL and Invalid input to
 * a private sentinel. parse tries an object, then an array, and otherwise falls back to a plain
 * string. Equality, hashing and the string form all go through the computed type, so two Invalid
 * values, or two Null values, compare equal.
 */
package app.serial;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.math.Strings;
import org.json.JSONObject;

@AnyThread
public final class Value implements JsonValue {

    @NonNull
    public static JsonValue ofBoolean(boolean b) {
        return new Value(b);
    }

    @NonNull
    public static JsonValue ofNull() {
        return new Value(Value.NULL_VALUE);
    }

    @NonNull
    public static JsonValue wrap(@Nullable Object raw) {
        final JsonType type = JsonType.typeOf(raw);
        if (raw == null || type == JsonType.Null) return new Value(Value.NULL_VALUE);
        if (type == JsonType.Invalid) return new Value(Value.INVALID_VALUE);
        return new Value(raw);
    }

    @NonNull
    public static JsonValue ofList(@NonNull JsonList src) {
        return new Value(src);
    }

    /**
     * Order matters: "[1,2]" fails as an object and becomes a list, while text that is neither,
     * such as "abc", becomes a string value instead of failing.
     */
    @NonNull
    public static JsonValue parse(@NonNull String src) {
        final JsonMap mp = ValueMap.parse(src, false);
        if (mp != null) return Value.ofMap(mp);

        final JsonList ag = ValueList.parse(src, false);
        if (ag != null) return Value.ofList(ag);

        return Value.ofString(src);
    }

    @NonNull
    public static JsonValue ofMap(@NonNull JsonMap src) {
        return new Value(src);
    }

    @NonNull
    public static JsonValue ofInt(int i) {
        return new Value(i);
    }

    @NonNull
    public static JsonValue ofDouble(double d) {
        return new Value(d);
    }

    @NonNull
    public static JsonValue ofLong(long l) {
        return new Value(l);
    }

    @NonNull
    public static JsonValue ofString(@NonNull String value) {
        return new Value(value);
    }

    @NonNull
    public static final Object NULL_VALUE = JSONObject.NULL;

    /**
     * A fresh Object compared only by identity, standing for any input that typeOf reports as
     * Invalid.
     */
    @NonNull
    public static final Object INVALID_VALUE = new Object();

    @NonNull
    public final Object raw;

    public Value(@NonNull Object value) {
        // Guards callers that ignore the annotation; the factories never pass null, because wrap
        // and ofNull substitute NULL_VALUE first.
        if (value == null) throw new IllegalArgumentException("Argument cannot be null");
        this.raw = value;
    }

    @Override
    @NonNull
    public Object getRaw() {
        return this.raw;
    }

    @NonNull
    @Override
    public JsonType getType() {
        return JsonType.typeOf(this.raw);
    }

    @Override
    public boolean isNull() {
        return this.getType() == JsonType.Null;
    }

    @Override
    @NonNull
    public JsonList asList() {
        return Strings.toArray(this.raw, true);
    }

    @Override
    @NonNull
    public JsonMap asMap() {
        return Strings.toMap(this.raw, true);
    }

    @Override
    @NonNull
    public String asString() {
        // Passes "" as the fallback so the result is never null, matching the annotation.
        return Strings.optString(this.raw, "");
    }

    @Override
    public boolean isSet() {
        return this.getType() != JsonType.Invalid;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Requires the exact Value class, so the cast below always succeeds and a different
        // JsonValue implementation is never equal.
        if (o == null || this.getClass() != o.getClass()) return false;

        final JsonValue ja = (JsonValue) o;
        final JsonType type = this.getType();
        if (type != ja.getType()) return false;

        // Null and Invalid carry no comparable payload, so a matching type alone decides equality.
        if (type == JsonType.Invalid || type == JsonType.Null) return true;
        return Strings.isEqualValue(this.raw, ja.getRaw());
    }

    @Override
    public int hashCode() {
        StringBuilder str = new StringBuilder();
        final JsonType type = this.getType();
        // The type name is appended after the text, so values with the same text but different
        // types hash from different strings.
        if (type == JsonType.Invalid) str.append("invalid");
        else {
            str.append(this.raw.toString());
        }
        str.append(type.toString());
        return str.toString().hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        if (this.getType() == JsonType.Invalid) return "invalid";
        return this.raw.toString();
    }
}
