package app.annotation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotation with a key and binding options, retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldBinding {

    /**
     * Required key with no default, so every use of the annotation must supply it.
     */
    @NonNull
    String key();

    /**
     * When omitted, allowNull is false.
     */
    boolean allowNull() default false;

    /**
     * Defaults to void.class, so that value stands for no implementation type given.
     */
    @Nullable
    Class<?> interfaceImplType() default void.class;
}
