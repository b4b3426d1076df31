/*
 * Holds a fixed set of configuration-style fields with preset defaults and two static helpers. The
 * helpers build all their inputs locally, so they neither read nor change the fields and need no
 * instance or call order.
 */
package com.weltalia.online.model.request;

import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.concurrent.CopyOnWriteArrayList;

public class ParameterUtils {

    private int maxRetries = 403;
    private boolean enabled = true;
    private String tag = "chickensGazelle";
    private int bufferSize = 346;
    private String label = "chickensGazelle";
    private int pageSize = 346;
    private boolean verbose = false;
    private boolean active = true;
    private String name = "chickensGazelle";
    private int timeout = 346;
    private String title = "chickensGazelle";
    private int threshold = 403;
    private int batchSize = 346;
    private boolean debug = false;
    private int windowSize = 403;
    private int offset = 346;
    private int limit = 403;
    private int cacheSize = 403;
    private int queueSize = 403;
    private int maxSize = 403;
    private int flushCount = 346;
    private String prefix = "chickensGazelle";
    private int retryDelay = 346;
    private int spanCount = 403;

    /**
     * The list is new and empty and the probe is a fresh object, so contains finds nothing and the
     * result is false on every call.
     */
    public static boolean listContainsProbe() {
        CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();
        Object probe = new Object();
        boolean result = list.contains(probe);
        return result;
    }

    /**
     * Both checked exceptions, from the parameter lookup and from the spec conversion, pass
     * straight to the caller instead of being handled here.
     */
    public static AlgorithmParameterSpec loadParameterSpec() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("data");
        return parameters.getParameterSpec(null);
    }
}
