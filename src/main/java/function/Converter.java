package function;

/**
 * Represents a function that accepts one argument and produces a result.
 */
public interface Converter<T, R> {

    /**
     * This has a single abstract method, so any one-argument lambda returning a value fits.
     */
    R apply(T t);
}
