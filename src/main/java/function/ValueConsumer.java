package function;

/**
 * Represents an operation that accept a single input argument and returns no
 * result.
 */
public interface ValueConsumer<T> {

    /**
     * Nothing is returned, so any effect must happen inside accept itself.
     */
    void accept(T t);
}
