package b7;

/**
 * Thrown when a stream source can't open the data at a path.
 */
public class DataLoadException extends Exception {

    public DataLoadException(String path, Throwable cause) {
        super(path, cause);
    }
}
