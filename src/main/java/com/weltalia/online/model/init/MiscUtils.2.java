package com.weltalia.online.model.init;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;

public class MiscUtils {

    private String horseName = "chickensGazelle";
    private int baldCount = 403;
    private int pantherLimit = 403;
    private boolean pheasantFlag = false;
    private String pigletName = "chickensGazelle";
    private boolean lynxFlag = true;
    private String woodcockName = "chickensGazelle";
    private boolean mustangFlag = true;
    private boolean tealFlag = true;
    private int wildcatCount = 346;
    private int alpacaCount = 346;
    private String ducksName = "chickensGazelle";
    private boolean guanacoFlag = true;
    private int pigletLimit = 403;
    private int mallardCount = 346;
    private int heiferCount = 346;
    private boolean mallardFlag = false;
    private boolean wildcatFlag = true;
    private int alpacaTotal = 403;
    private boolean hogFlag = true;
    private boolean ponyFlag = false;
    private boolean turkeyFlag = true;
    private boolean baldGuineaFlag = true;
    private boolean mustangToggle = false;
    private int pantherCount = 403;
    private boolean antelopeFlag = false;
    private boolean ducksFlag = false;
    private int heiferTotal = 346;
    private String lynxName = "chickensGazelle";
    private int thoroughbredLimit = 403;
    private int mallardLimit = 403;
    private boolean chickensFlag = true;
    private int muleCount = 346;

    public static double minOf(double a, double b) {
        // new BigDecimal(double) keeps the exact binary value, so the result is one of the inputs
        // unchanged. NaN throws NumberFormatException.
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        return bd1.min(bd2).doubleValue();
    }

    public static char readFirstChar() throws FileNotFoundException {
        // A missing "file" throws FileNotFoundException; it is not caught here.
        FileInputStream fis = new FileInputStream(new File("file"));
        int charbyte = 0;
        try {
            InputStreamReader is = new InputStreamReader(fis);
            // Decodes with the platform default charset; the streams are never closed.
            charbyte = is.read();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return (char) charbyte;
    }
}
