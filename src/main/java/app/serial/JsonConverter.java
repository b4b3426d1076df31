/*
 * Converts plain objects to JsonMap and JsonList trees and back by reflecting over their declared
 * fields. Serialization runs toMap, writeAccessibleField, then writeFieldValue. Deserialization
 * runs fromMap, populate, readAccessibleField, then readFieldValue. Both directions branch on
 * JsonType: JSON-native values are stored directly, arrays go through toList or fromList, enums
 * through their FieldAlias strings, and Uri through its string form. Any other class recurses into
 * toMap or populate. Each field must carry FieldBinding, which supplies key, allowNull and an
 * optional implementation type, or FieldMarker to be skipped. The class holds no state, and every
 * method is static.
 */
package app.serial;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.FieldAlias;
import app.annotation.FieldBinding;
import app.annotation.FieldMarker;
import app.math.FeatureChecker;
import app.math.Strings;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Json object mapping based on annotated fields
 */
@AnyThread
public final class JsonConverter {

   /**
    * Serializes a class object to a corresponding JsonMap
    *
    * @param object The object to be serialized
    *
    * @return The serialized value
    */
   @NonNull
   public static <T> JsonMap toMap(@NonNull T object) throws ParseException {

      JsonMap map = ValueMap.create();

      // getDeclaredFields lists only the fields declared on the object's own class, static ones
      // included. Inherited fields are therefore never written, and static fields also need
      // FieldBinding or FieldMarker.
      for (Field field : object.getClass().getDeclaredFields()) {

         // This is a marker field and should not be added
         if (field.isAnnotationPresent(FieldMarker.class)) {
            continue;
         }

         if (field.isAnnotationPresent(FieldBinding.class)) {
            FieldBinding annotation = field.getAnnotation(FieldBinding.class);
            if (annotation == null) {
               throw new ParseException("Failed to retrieve annotation");
            }
            writeAccessibleField(map, object, field,
                    annotation.key(),
                    annotation.allowNull());

         } else if (!field.isSynthetic()) {
            // Synthetic fields, such as an inner class's reference to its enclosing instance, are
            // passed over. Any other unannotated field aborts the whole map.
            throw new ParseException("Field is missing annotation");
         }

      }

      return map;
   }

   /**
    * Serializes a class object to a corresponding JsonMap
    *
    * @param object The object to be serialized
    *
    * @return The serialized value, or an empty map if serialization fails
    */
   @NonNull
   public static <T> JsonMap toMapOrEmpty(@NonNull T object) {
      try {
         return toMap(object);
      } catch (ParseException eio) {
         // Every ParseException, including a missing annotation deep in a nested object, yields an
         // empty map, so a failure looks like an object with no bound fields. Other exceptions
         // still propagate.
         return ValueMap.create();
      }
   }

   /**
    * Serializes a class object to a corresponding JsonMap
    *
    * @param object The object to be serialized
    *
    * @return The serialized value
    */
   @NonNull
   public static <T> JsonMap toMapChecked(@NonNull T object) throws ParseException {
      try {
         return toMap(object);
      } catch (ParseException eio) {
         // Puts a new message on top while keeping the inner ParseException as the cause.
         throw new ParseException("Failed to serialize object", eio);
      }
   }

   /**
    * Serializes an object array to a corresponding JsonList
    *
    * @param objectArray The objects to be serialized
    *
    * @return The serialized value
    */
   @NonNull
   public static JsonList toList(@NonNull Object[] objectArray, @NonNull Class<?> clazz) throws ParseException {
      // Any Throwable raised inside is replaced by a new ParseException with only this message and
      // no cause. That includes a ClassCastException when an element does not match clazz, an
      // unboxing NullPointerException for a null element, or a ParseException from a nested
      // object.
      try {

         JsonList list = ValueList.create();

         // The element type is only checked inside the loop, so an empty array returns an empty
         // list even when clazz is itself an array type.
         for (Object object : objectArray) {
            switch (JsonType.fromClass(clazz)) {
               case String:
                  list.addString((String) object, true);
                  break;
               case Boolean:
                  list.addBoolean((Boolean) object, true);
                  break;
               case Int:
                  list.addInt((int) object, true);
                  break;
               case Long:
                  list.addLong((Long) object, true);
                  break;
               case Float:
                  list.addFloat((Float) object, true);
                  break;
               case Double:
                  list.addDouble((Double) object, true);
                  break;
               case JsonObject:
                  list.addMap((JsonMap) object, true);
                  break;
               case JsonArray:
                  list.addList((JsonList) object, true);
                  break;
               case Invalid:
                  // Example: a String[][] field passes String[] here, which is rejected, and the
                  // catch below then rewrites the message.
                  if (clazz.isArray()) {
                     throw new ParseException("Array of array not permitted.");
                  }

                  // Enum elements are stored as their FieldAlias strings and Uri elements as
                  // toString(). Any other class becomes a nested map through toMapChecked.
                  if (clazz.isEnum()) {
                     list.addString(enumToString(object), true);
                  } else if (clazz.equals(Uri.class)) {
                     list.addString(object.toString(), true);
                  } else {
                     list.addMap(toMapChecked(object), true);
                  }
                  break;
            }
         }
         return list;
      } catch (Throwable eio) {
         throw new ParseException("Failed to parse array");
      }
   }

   /**
    * Deserializes a map to a corresponding class object
    *
    * @param map   The map to be deserialized
    * @param clazz The classType
    *
    * @return The deserialized object
    */
   @NonNull
   public static <T> T fromMap(@NonNull JsonMap map, @NonNull Class<T> clazz) throws ParseException {
      try {
         // The unchecked cast relies on FeatureChecker.newInstance returning an instance of clazz.
         // An InstantiationException from it, or a ParseException from populate, is wrapped with a
         // message. Other exceptions pass through unwrapped.
         T object = (T) FeatureChecker.newInstance(clazz);
         populate(map, object);
         return object;
      } catch (InstantiationException instE) {
         throw new ParseException("Failed to create object", instE);
      } catch (ParseException eio) {
         throw new ParseException("Failed to parse object", eio);
      }
   }

   /**
    * Deserializes a list to a corresponding object array
    *
    * @param clazz The element class
    * @param list  The list
    *
    * @return The deserialized objects
    */
   @NonNull
   public static Object[] fromList(@NonNull Class<?> clazz, @NonNull JsonList list)
           throws ParseException {
      List<Object> result = new ArrayList<>();

      for (int index = 0; index < list.length(); index++) {
         try {
            Object value = null;
            switch (JsonType.fromClass(clazz)) {
               case String:
                  value = list.optString(index, null);
                  break;

               case Boolean:
                  value = list.optBoolean(index, null);
                  break;

               case Int:
                  value = list.optInt(index, null);
                  break;

               case Long:
                  value = list.optLong(index, null);
                  break;

               case Float:
                  value = list.optFloat(index, null);
                  break;

               case Double:
                  value = list.optDouble(index, null);
                  break;

               case JsonObject:
                  value = list.optMap(index, false);
                  break;

               case JsonArray:
                  value = list.optList(index, false);
                  break;

               case Invalid:
                  if (clazz.isArray()) {
                     // As in toList, nested array element types are refused, but only once an
                     // element is reached, so an empty list returns an empty array.
                     throw new ParseException("Array of array not permitted.");
                  }

                  if (clazz.isEnum()) {
                     String valueString = list.optString(index, null);
                     if (valueString == null) {
                        // An enum element with no string is skipped. A string that matches no
                        // alias makes enumFromString return null, and that element is dropped at
                        // the null check below.
                        continue;
                     }
                     value = enumFromString(clazz, valueString);
                  } else if (clazz.equals(Uri.class)) {
                     value = Strings.asUri(list.optString(index, null));
                  } else {
                     JsonMap nestedMap = list.optMap(index, false);
                     if (nestedMap == null) {
                        continue;
                     }
                     // Each nested map gets a fresh instance of clazz, which populate then fills.
                     value = FeatureChecker.newInstance(clazz);
                     JsonConverter.populate(nestedMap, value);
                  }
                  break;
            }

            // An element whose read yields null is left out rather than kept as a null slot. The
            // returned array can therefore be shorter than list.length(), with later elements
            // shifted down.
            if (value != null) {
               result.add(value);
            }
         } catch (InstantiationException instE) {
            // An instantiation failure stops the whole list. A ParseException from populate or
            // enumFromString propagates as it is.
            throw new ParseException(instE);
         }
      }

      // toArray gives an Object[] rather than an array of clazz; readFieldValue copies it into a
      // typed array before assigning it to a field.
      return result.toArray();
   }

   /**
    * Serializes an enum to a string
    *
    * @param enumValue The enum to be serialized
    *
    * @return The serialized enum
    */
   @NonNull
   public static String enumToString(@NonNull Object enumValue) throws ParseException {
      try {
         if (enumValue instanceof Enum) {
            Enum<?> enumObject = (Enum<?>) enumValue;
            // The alias is read from the public static field that holds the constant. For example,
            // a constant RED annotated FieldAlias("red") serializes as "red". A constant without
            // the annotation throws instead of falling back to name().
            FieldAlias stringAnnotation = enumObject.getClass().getField(enumObject.name()).getAnnotation(FieldAlias.class);
            if (stringAnnotation == null) {
               throw new ParseException("Failed to parse enum. Missing JsonEnumSerializedName annotation");
            }
            return stringAnnotation.value();
         } else {
            throw new ParseException("Failed to parse enum. Object not an enum");
         }
      } catch (NoSuchFieldException e) {
         throw new ParseException("Failed to parse enum. Invalid enum field");
      }
   }

   /**
    * Deserializes a string to the corresponding enum equivalent
    *
    * @param enumClazz   The enum object's class
    * @param enumString The enum string value
    *
    * @return The deserialized enum, or null if no constant matches
    * @throws ParseException If the class is not a valid enum or a constant lacks the annotation
    */
   @Nullable
   public static Object enumFromString(@NonNull Class<?> enumClazz, @NonNull String enumString) throws ParseException {
      if (!enumClazz.isEnum()) {
         throw new ParseException("Invalid enum class type");
      }

      Object[] enums = enumClazz.getEnumConstants();
      if (enums == null) {
         throw new ParseException("Invalid enum constants");
      }

      // Constants are checked in declaration order, and one without an alias throws at once. Given
      // A (alias "a"), B (no alias) and C (alias "c"), the string "a" returns A, but "c" throws at
      // B before C is reached.
      for (Object currentEnum : enums) {
         try {
            Field enumField = enumClazz.getDeclaredField(((Enum<?>) currentEnum).name());
            FieldAlias stringAnnotation = enumField.getAnnotation(FieldAlias.class);
            if (stringAnnotation == null) {
               throw new ParseException("Missing JsonEnumSerializedName annotation");
            }
            if (enumString.equals(stringAnnotation.value())) {
               return currentEnum;
            }
         } catch (NoSuchFieldException eio) {
            throw new ParseException("Invalid enum declaration");
         }
      }
      // No match returns null. Matching uses String.equals, so aliases compare case-sensitively
      // and the constant name is never consulted.
      return null;
   }

   /**
    * Mirrors toMap on the read side: the same FieldMarker skip and missing-annotation rule apply,
    * and only the object's own declared fields are filled, in place. A ParseException thrown
    * partway leaves the earlier fields already set.
    */
   public static <T> void populate(@NonNull JsonMap map, @NonNull T object) throws ParseException {
      for (Field field : object.getClass().getDeclaredFields()) {

         // This is a marker field and should not be parsed
         if (field.isAnnotationPresent(FieldMarker.class)) {
            continue;
         }

         if (field.isAnnotationPresent(FieldBinding.class)) {
            FieldBinding annotation = field.getAnnotation(FieldBinding.class);
            if (annotation == null) {
               throw new ParseException("Failed to retrieve annotation");
            }
            // FieldBinding uses void.class to mean that no implementation type is given. It
            // becomes null here, so readFieldValue falls back to the declared field type or array
            // component type.
            Class<?> implType = annotation.interfaceImplType() != void.class
                    ? annotation.interfaceImplType()
                    : null;
            readAccessibleField(map, object, field,
                    annotation.key(),
                    annotation.allowNull(),
                    implType);

         } else if (!field.isSynthetic()) {
            throw new ParseException("Field is missing annotation");
         }
      }
   }

   public static <T> void writeAccessibleField(@NonNull JsonMap builder,
                                               @NonNull T object,
                                               @NonNull Field field,
                                               @NonNull String key,
                                               boolean allowNull) throws ParseException {
      // Accessibility is switched on only for this write and restored in the finally block, so an
      // exception inside still resets the flag.
      boolean accessible = field.isAccessible();
      if (!accessible) {
         field.setAccessible(true);
      }

      try {
         Class<?> type = field.getType();
         Type genericType = field.getGenericType();

         // Lists not supported
         if (type != genericType) {
            throw new ParseException("Lists Not Supported");
         }

         writeFieldValue(builder, object, field, key, allowNull);
      } finally {
         if (!accessible) {
            field.setAccessible(false);
         }
      }
   }

   public static <T> void readAccessibleField(@NonNull JsonMap builder,
                                              @NonNull T object,
                                              @NonNull Field field,
                                              @NonNull String key,
                                              boolean allowNull,
                                              @Nullable Class<?> returnTypeOverride) throws ParseException {
      boolean accessible = field.isAccessible();
      if (!accessible) {
         field.setAccessible(true);
      }

      try {
         Class<?> type = field.getType();
         Type genericType = field.getGenericType();

         // Lists not supported
         if (type != genericType) {
            throw new ParseException("Lists Not Supported");
         }

         readFieldValue(builder, object, field, key, allowNull, returnTypeOverride);
      } finally {
         if (!accessible) {
            field.setAccessible(false);
         }
      }
   }

   public static <T> void writeFieldValue(@NonNull JsonMap map,
                                          @NonNull T object,
                                          @NonNull Field field,
                                          @NonNull String key,
                                          boolean allowNull) throws ParseException {
      try {
         Object value = field.get(object);

         // A null field with allowNull false aborts serialization. With allowNull true, the key is
         // left out of the map entirely rather than stored as a JSON null.
         if (value == null && !allowNull) {
            throw new ParseException("Null value when not allowed");
         }
         if (value == null) {
            return;
         }

         Class<?> type = field.getType();
         switch (JsonType.fromClass(type)) {
            case String:
               map.putString(key, (String) value);
               break;
            case Boolean:
               map.putBoolean(key, (Boolean) value);
               break;
            case Int:
               map.putInt(key, (Integer) value);
               break;
            case Long:
               map.putLong(key, (Long) value);
               break;
            case Float:
               map.putFloat(key, (Float) value);
               break;
            case Double:
               map.putDouble(key, (Double) value);
               break;
            case JsonObject:
               map.putMap(key, (JsonMap) value);
               break;
            case JsonArray:
               map.putList(key, (JsonList) value);
               break;
            case Invalid:
               if (type.isArray()) {
                  Class<?> componentType = type.getComponentType();
                  if (componentType == null) {
                     break;
                  }
                  // A primitive array such as int[] cannot be cast to Object[]. The resulting
                  // ClassCastException is caught below and reported as a ParseException.
                  JsonList list = toList((Object[]) value, type.getComponentType());
                  map.putList(key, list);
               } else if (type.isEnum()) {
                  map.putString(key, enumToString(value));
               } else if (type.equals(Uri.class)) {
                  map.putString(key, value.toString());
               } else {
                  map.putMap(key, toMapChecked(value));
               }
               break;
         }
      } catch (IllegalAccessException | ClassCastException eio) {
         // Reflection-access and cast failures keep their cause; other runtime exceptions pass
         // through unwrapped.
         throw new ParseException(eio);
      }
   }

   public static <T> void readFieldValue(@NonNull JsonMap map,
                                         @NonNull T object,
                                         @NonNull Field field,
                                         @NonNull String key,
                                         boolean allowNull,
                                         @Nullable Class<?> returnTypeOverride) throws ParseException {
      try {
         Class<?> type = field.getType();
         Object value = null;
         switch (JsonType.fromClass(type)) {
            case String:
               value = map.optString(key, null);
               break;

            case Boolean:
               value = map.optBoolean(key, null);
               break;

            case Int:
               value = map.optInt(key, null);
               break;

            case Long:
               value = map.optLong(key, null);
               break;

            case Float:
               value = map.optFloat(key, null);
               break;

            case Double:
               value = map.optDouble(key, null);
               break;

            case JsonObject:
               value = map.optMap(key, false);
               break;

            case JsonArray:
               value = map.optList(key, false);
               break;

            case Invalid:
               if (type.isArray()) {
                  // The array entry is fetched through replaceList with a null replacement instead
                  // of an opt read. A null result leaves value null for the allowNull rule below.
                  JsonList list = map.replaceList(key, null);

                  if (list == null) {
                     break;
                  }

                  Class<?> componentType = type.getComponentType();
                  if (componentType == null) {
                     break;
                  }

                  // The override replaces the element type. For example, a Shape[] field with
                  // implementation type Circle has each element built as a Circle.
                  value = fromList(returnTypeOverride != null ? returnTypeOverride : componentType, list);
               } else if (type.isEnum()) {
                  String valueString = map.optString(key, null);
                  if (valueString == null) {
                     break;
                  }

                  // enumFromString returns null when no alias equals the stored string, and that
                  // null is then handled like a missing key.
                  value = enumFromString(type, valueString);
               } else if (type.equals(Uri.class)) {
                  value = Strings.asUri(map.optString(key, null));
               } else {
                  JsonMap nestedMap = map.optMap(key, false);
                  if (nestedMap == null) {
                     break;
                  }

                  // For an interface-typed field, the implementation type names the class to
                  // instantiate, and the nested map fills it. The created object must be
                  // assignable to the field, or Field.set below throws IllegalArgumentException.
                  value = FeatureChecker.newInstance((Class<?>) (returnTypeOverride != null ? returnTypeOverride : type));
                  populate(nestedMap, value);
               }
               break;
         }

         // If the value is null and allowNull is false, the field keeps whatever the constructor
         // gave it. If allowNull is true, a missing key overwrites the field with null. On a
         // primitive field, that null makes Field.set throw IllegalArgumentException.
         if (value != null || allowNull) {
            if (type.isArray() && value instanceof Object[]) {
               // Copy into an array of the field's element type
               Object[] objArrValue = (Object[]) value;
               // Field.set rejects a plain Object[] for a typed array field, so the elements are
               // copied into a new array first. For a Color[] field, fromList returns an Object[]
               // of, say, two Color constants, and a Color[2] is built, filled and assigned. With
               // override Circle on a Shape[] field, a Circle[] is built, which array covariance
               // lets the field accept.
               Object arr = Array.newInstance(returnTypeOverride == null ? type.getComponentType() : returnTypeOverride, objArrValue.length);
               for (int index = 0; index < objArrValue.length; index++) {
                  Array.set(arr, index, objArrValue[index]);
               }
               field.set(object, arr);
            } else {
               field.set(object, value);
            }
         }
      } catch (IllegalAccessException | InstantiationException eio) {
         // Access and instantiation failures keep their cause in the new ParseException.
         throw new ParseException(eio);
      }
   }
}
