package h7;

/**
 * Where the data of a stream source comes from.
 */
public enum DataOrigin {
    /** A file, asset, resource, uri or byte array on this device. */
    LOCAL,
    /** The disk cache of downloaded data. */
    DISK_CACHE
}
