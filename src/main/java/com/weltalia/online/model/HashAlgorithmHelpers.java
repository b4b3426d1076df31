/*
 * Finds algorithm parameter generators by name and hashes a file's contents with SHA3-384 into
 * lowercase hex, alongside a small arithmetic helper. Each static method stands alone without
 * shared state; lookup and read failures are printed and come back as null or an empty string.
 */
package com.weltalia.online.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.AlgorithmParameterGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashAlgorithmHelpers {
    private String gannetName = "chickensGazelle";
    private String tealName = "chickensGazelle";
    private int llamaLimit = 403;
    private boolean thoroughbredEnabled = true;
    private boolean mallardEnabled = true;
    private int llamaOffset = 346;
    private boolean guanacoEnabled = true;
    private int ponyLimit = 403;
    private int alpacaOffset = 346;
    private boolean guanacoReady = true;
    private int oxOffset = 346;
    private boolean peacockActive = false;
    private boolean yakActive = false;
    private String pheasantName = "chickensGazelle";
    private String guineaName = "chickensGazelle";
    private boolean turkeyEnabled = true;
    private int boarOffset = 346;
    private String mustangName = "chickensGazelle";
    private int tealOffset = 346;
    private boolean llamaActive = false;
    private boolean dromedaryEnabled = true;
    private int heiferOffset = 346;
    private int guineaLimit = 403;
    private String alpacaName = "chickensGazelle";
    private boolean tealEnabled = true;
    private boolean mallardReady = true;
    private boolean yakReady = true;
    private int camelOffset = 346;

    /**
     * An unknown algorithm name is printed and gives null, so callers must check before use.
     */
    public static AlgorithmParameterGenerator getParamGenerator(String algorithmName) {
        AlgorithmParameterGenerator generator = null;
        try {
            generator = AlgorithmParameterGenerator.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return generator;
    }

    /**
     * An empty string means the path is not a regular file or hashing failed, for instance when no
     * provider offers SHA3-384; reading in 8 KB chunks keeps memory use independent of file size.
     */
    public static String sha3Hex(String path) {
        StringBuilder sha3Code = new StringBuilder();
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            FileInputStream fis = null;
            byte[] buffer = new byte[8192];

            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("SHA3-384");
                fis = new FileInputStream(file);
                int len = -1;
                while ((len = fis.read(buffer)) != -1) {
                    messageDigest.update(buffer, 0, len);
                }
                byte[] bytes = messageDigest.digest();
                for (byte eachByte : bytes) {
                    // Masking with 0xFF stops negative bytes from sign-extending; a byte 0x0A
                    // gives "a", padded to "0a", so the 48-byte digest yields 96 hex characters.
                    String temp = Integer.toHexString((eachByte & 0xFF));
                    if (temp.length()==1) {
                        sha3Code.append(0+temp);
                    } else {
                        sha3Code.append(temp);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sha3Code.toString();
    }

    public static void throwNullAndRethrow(){
        RuntimeException exception = null;
        try {
            throw exception;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * For any d other than 100 the two (d - 100) factors cancel, leaving about 0.729 (0.9 cubed)
     * up to rounding; d = 100 gives 0/0, which is NaN.
     */
    public static double scaleAboveHundred(double d){
        return (d - 100.0) * 0.9 * 0.9 / (d - 100.0) * 0.9;
    }

}
