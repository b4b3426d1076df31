/*
 * Wraps one JSON value of some JsonType, with map, string and list views and null and set checks.
 */
package app.serial;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public interface JsonValue {

   @NonNull
   Object getRaw();

   @NonNull
   JsonMap asMap();

   @NonNull
   String asString();

   @NonNull
   JsonList asList();

   @NonNull
   JsonType getType();

   boolean isNull();

   boolean isSet();

   @Override
   @NonNull
   String toString();


}
