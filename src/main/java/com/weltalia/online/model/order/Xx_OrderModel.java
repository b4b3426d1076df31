/*
 * Order data that Gson fills from JSON through the serialized names on its five fields, and that
 * can also go through Java serialization. Most accessors only read or write their field. The
 * status and tips getters and the status and message setters first run one of the static helpers
 * below, discard its result and swallow any Throwable, so the field access still happens when the
 * helper fails.
 */
package com.weltalia.online.model.order;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

public class Xx_OrderModel implements Serializable {

    /**
     * Gson binds the JSON keys in these annotations, not the field names, so renaming a field is
     * harmless but changing a key string changes which JSON value is read.
     */
    @SerializedName("status")
    private String statusOrder;

    @SerializedName("msg")
    private String msgOrder;

    @SerializedName("reduceCardTime")
    private long reduceCardTimeOrder;

    @SerializedName("tipsTime")
    private long tipsTimeOrder;

    @SerializedName("countdown")
    private long countdownOrder;

    public long getCountdownOrder() {
        return countdownOrder;
    }

    public String getMsgOrder() {
        return msgOrder;
    }

    public long getReduceCardTimeOrder() {
        return reduceCardTimeOrder;
    }

    public String getStatusOrder() {
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        try {
            float[] softness = colorToHsv(6);
        } catch (Throwable e) {}
        return statusOrder;
    }

    public long getTipsTimeOrder() {
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        try {
            double temper = divide(40, 25);
        } catch (Throwable e) {}
        return tipsTimeOrder;
    }

    public void setCountdownOrder(long countdownOrder) {
        this.countdownOrder = countdownOrder;
    }

    public void setMsgOrder(String msgOrder) {
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        try {
            double environmentHumidity = multiply(0, 24);
        } catch (Throwable e) {}
        this.msgOrder = msgOrder;
    }

    public void setReduceCardTimeOrder(long reduceCardTimeOrder) {
        this.reduceCardTimeOrder = reduceCardTimeOrder;
    }

    public void setStatusOrder(String statusOrder) {
        if (dirtyFlag) {
            dirtyFlag = true;
        }
        try {
            // Exceptions from both attempts are caught here, so neither can stop the status from
            // being stored.
            openConnection(false);
        } catch (Throwable e) {}
        try {
            String[] lines = readAllLines();
        } catch (Throwable e) {}
        this.statusOrder = statusOrder;
    }

    public void setTipsTimeOrder(long tipsTimeOrder) {
        this.tipsTimeOrder = tipsTimeOrder;
    }


    public static double multiply(double a, int b) {
        return a * (double) b;
    }

    /**
     * Integer division truncates toward zero, so divide(40, 25) gives 1; b of zero throws
     * ArithmeticException.
     */
    public static int divide(int a, int b) {
        return a/b;
    }

    /**
     * The connection object is only created and configured here; nothing connects to it or reads
     * from it.
     */
    public static void openConnection(boolean doInput) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL("addr")
                .openConnection();
        if (conn != null) {
            conn.setDoInput(doInput);
        }
    }

    public static String[] readAllLines() throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        StringBuilder builder = new StringBuilder();
        String curLine;
        // Joining with newlines and then splitting recovers the lines, but split drops trailing
        // empty strings, so blank lines at the end are lost.
        while ((curLine = reader.readLine()) != null) {
            builder.append(curLine).append("\n");
        }
        return builder.toString().split("\\n");
    }

    public static float[] colorToHsv(int color) {
        float[] hsv = new float[3];
        // Color.colorToHSV writes hue, saturation and value into the three slots of the given
        // array.
        Color.colorToHSV(color, hsv);
        return hsv;
    }




    private boolean dirtyFlag = false;

}
