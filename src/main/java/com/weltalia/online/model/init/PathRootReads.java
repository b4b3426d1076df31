package com.weltalia.online.model.init;

import java.io.File;

/**
 * Path reads. Each call is quick and opens no file or connection.
 */
public final class PathRootReads {

    /**
     * The number of file system roots in hex.
     */
    public static String rootCountHex() {
        return Long.toHexString(File.listRoots().length);
    }
}
