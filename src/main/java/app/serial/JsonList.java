/*
 * Declares the list side of the JSON tree used by JsonConverter. It provides index-based typed
 * reads that take a default or a recursive flag, and typed appends that take an allowNull flag and
 * return a boolean. It also offers membership, removal, length, a JSONArray schema and a string
 * form.
 */
package app.serial;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;

@AnyThread
public interface JsonList {

   @Nullable
   String optString(int index, @Nullable String defaultValue);

   @Nullable
   Integer optInt(int index, @Nullable Integer defaultValue);

   @Nullable
   Double optDouble(int index, @Nullable Double defaultValue);

   @Nullable
   Boolean optBoolean(int index, @Nullable Boolean defaultValue);

   @Nullable
   Long optLong(int index, @Nullable Long defaultValue);

   @Nullable
   Float optFloat(int index, @Nullable Float defaultValue);

   @Nullable
   JsonList optList(int index, boolean recursive);

   @Nullable
   JsonMap optMap(int index, boolean recursive);

   /**
    * The add methods take primitive values, so JsonConverter's boxed elements are unboxed at the
    * call, and a null element fails there.
    */
   boolean addInt(int value, boolean allowNull);

   boolean addFloat(float value, boolean allowNull);

   boolean addDouble(double value, boolean allowNull);

   boolean addLong(long value, boolean allowNull);

   boolean addBoolean(boolean value, boolean allowNull);

   boolean addString(@NonNull String value, boolean allowNull);

   boolean addList(@NonNull JsonList value, boolean allowNull);

   boolean addMap(@NonNull JsonMap value, boolean allowNull);

   boolean contains(@NonNull Object value);

   boolean remove(int index);

   int length();

   @NonNull
   JSONArray getSchema();

   @NonNull
   String serialize();

}
