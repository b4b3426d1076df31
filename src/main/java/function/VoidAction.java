package function;

/**
 * Represents a function that does not accept argument and returns no result.
 */
public interface VoidAction {

    /**
     * Takes nothing and returns nothing, so it works only through side effects.
     */
    void run();
}
