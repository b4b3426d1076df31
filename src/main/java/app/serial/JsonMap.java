/*
 * Declares the keyed side of the JSON tree. It provides typed put methods that return a boolean
 * and typed opt reads that take a default. Nested list, map and value reads take a recursive flag.
 * It also covers key inspection, clearing, copying, merging, and conversion to JSONObject,
 * JsonValue or a string.
 */
package app.serial;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

@AnyThread
public interface JsonMap {

   /**
    * writeFieldValue returns early on a null field, so the put calls it makes always receive a
    * value.
    */
   boolean putString(@NonNull String key, @NonNull String value);

   boolean putInt(@NonNull String key, int value);

   boolean putDouble(@NonNull String key, double value);

   boolean putBoolean(@NonNull String key, boolean value);

   boolean putLong(@NonNull String key, long value);

   boolean putList(@NonNull String key, @NonNull JsonList list);

   boolean putMap(@NonNull String key, @NonNull JsonMap map);

   boolean putObject(@NonNull String key, @NonNull Object value);

   boolean putValue(@NonNull String key, @NonNull JsonValue value);

   boolean putFloat(@NonNull String key, float value);

   void putAll(@NonNull JsonMap jsonMap);

   @Nullable
   String optString(@NonNull String key, @Nullable String defaultValue);

   @Nullable
   Integer optInt(@NonNull String key, @Nullable Integer defaultValue);

   @Nullable
   Double optDouble(@NonNull String key, @Nullable Double defaultValue);

   @Nullable
   Boolean optBoolean(@NonNull String key, @Nullable Boolean defaultValue);

   @Nullable
   Long optLong(@NonNull String key, @Nullable Long defaultValue);

   @Nullable
   Float optFloat(@NonNull String key, @Nullable Float defaultValue);

   @Nullable
   JsonList optList(@NonNull String key, boolean recursive);

   /**
    * JsonConverter always passes recursive false here and treats a null result as an absent nested
    * object.
    */
   @Nullable
   JsonMap optMap(@NonNull String key, boolean recursive);

   @Nullable
   JsonValue optValue(@NonNull String key, boolean recursive);

   boolean hasKey(@NonNull String key);

   boolean isNull(@NonNull String key);

   void clear();

   @NonNull
   JsonMap copy();

   int length();

   List<String> keys();

   @NonNull
   JsonMap merge(@NonNull JsonMap jsonMap);

   @NonNull
   JSONObject getSchema();

   @NonNull
   JsonValue toValue();

   /**
    * readFieldValue fetches array entries through this method with a null replacement list,
    * treating a null result as a missing key.
    */
   @Nullable
   JsonList replaceList(@NonNull String key, @Nullable JsonList list);

   @NonNull
   String serialize();

   @Override
   @NonNull
   String toString();

}
