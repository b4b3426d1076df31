package function;

/**
 * Represents a function that accepts two arguments and produces a result.
 */
public interface PairFunction<T1, T2, R> {

    /**
     * This has a single abstract method, so a two-argument lambda can implement it.
     */
    R apply(T1 t1, T2 t2);
}
