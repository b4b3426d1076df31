package b7;

/**
 * The kind of data a stream source is asked to load; the sources only pass it on.
 */
public enum DataKind {
}
