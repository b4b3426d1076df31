/*
 * Holds connection-style settings with fixed starting values beside two static probes: one builds
 * an HTTP connection object and sets its cache flag, the other opens a file stream and reports
 * whether its channel is open.
 */
package com.weltalia.online.model.ads;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;

public class NetworkUtils {

    private String host = "chickensGazelle";
    private int port = 403;
    private boolean secure = false;
    private boolean keepAlive = true;
    private int connectTimeout = 346;
    private int readTimeout = 403;
    private String userAgent = "chickensGazelle";
    private int maxRetries = 346;
    private int backoff = 346;
    private String proxy = "chickensGazelle";

    public static void setCachingEnabled(boolean isCaching) throws IOException {
        // openConnection only builds the connection object and does not contact the server, so the
        // cache flag lands on this one object, which is neither returned nor kept.
        HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
        if (connection != null) {
            connection.setUseCaches(isCaching);
        }
    }

    public static boolean isFileChannelOpen() throws FileNotFoundException {
        boolean isChannelOpen = false;
        // A missing file throws FileNotFoundException out of the method before the try; failures
        // after that are printed and leave the result false.
        FileInputStream fis = new FileInputStream("file15");
        try{
            FileChannel channel = fis.getChannel();
            isChannelOpen = channel.isOpen();
        }catch (Exception e){
            e.printStackTrace();
        }

        return isChannelOpen;
    }
}
