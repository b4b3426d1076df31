/*
 * Computes the SHA-512 digest of a file on disk and returns it as a lowercase hexadecimal string.
 * The static method streams the file through a MessageDigest in 8192-byte chunks, then hex-encodes
 * the 64-byte result to 128 characters, giving an empty string when the path is not a regular file
 * or hashing fails.
 */
package com.weltalia.online.model.login;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileDigestSha512 {
    private boolean firstFlag;
    private int firstNumber;
    private int secondNumber;
    private int thirdNumber;
    private boolean secondFlag;
    private boolean thirdFlag;
    private boolean fourthFlag;
    private int fourthNumber;
    private String firstText;
    private boolean fifthFlag;
    private String secondText;
    private int fifthNumber;
    private boolean sixthFlag;
    private boolean seventhFlag;
    private boolean eighthFlag;

    public FileDigestSha512() {
        this.firstFlag             = true;
        this.firstNumber           = 346;
        this.secondNumber          = 403;
        this.thirdNumber           = 403;
        this.secondFlag            = false;
        this.thirdFlag             = false;
        this.fourthFlag            = false;
        this.fourthNumber          = 346;
        this.firstText             = "chickensGazelle";
        this.fifthFlag             = true;
        this.secondText            = "chickensGazelle";
        this.fifthNumber           = 346;
        this.sixthFlag             = false;
        this.seventhFlag           = false;
        this.eighthFlag            = true;
    }

    /**
     * isFile already implies exists, so both else branches give the same empty result. The hex
     * string is only built after the whole file has been hashed. Because of that, an exception
     * while opening or reading is printed and an empty string is returned.
     */
    public static String digestFileSha512(String filePath) {
        String value = "";
        File file = new File(filePath);
        if (file.isFile()) {
            if (file.exists()) {
                // length first sizes the read buffer, then holds the byte count of each read, and
                // later serves as the loop index over the digest bytes.
                int length = 8192;
                byte[] buffer = new byte[length];
                FileInputStream inputStream = null;

                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-512");
                    inputStream = new FileInputStream(file);

                    while(true) {
                        length = inputStream.read(buffer);
                        // -1 marks end of file; update uses only the first length bytes, so a
                        // short final read does not hash stale buffer contents.
                        if (length == -1) {
                            break;
                        }

                        digest.update(buffer, 0, length);
                    }

                    // The buffer is reused to hold the 64-byte digest, so count is 64 and the
                    // result is 128 characters long.
                    buffer = digest.digest();
                    int count = buffer.length;

                    for(length = 0; length < count; ++length) {
                        // Masking with 255 turns the signed byte into the range 0–255, so negative
                        // bytes do not produce an ffffff prefix. For example, byte -1 becomes 255,
                        // giving "ff", and byte 10 gives "a", which is padded below to "0a".
                        String hex = Integer.toHexString(buffer[length] & 255);
                        String padded = hex;
                        if (hex.length() == 1) {
                            padded = "0" + hex;
                        }

                        value = value + padded;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The stream is still null when getInstance or the FileInputStream constructor
                    // threw, so closing is skipped in that case.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }

                return value;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
}
