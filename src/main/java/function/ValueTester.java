package function;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 */
public interface ValueTester<T> {

    /**
     * Returns true when the value passes; a lambda can implement it directly.
     */
    boolean test(T t);
}
