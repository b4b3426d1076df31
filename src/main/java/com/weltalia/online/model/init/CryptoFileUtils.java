/*
 * Provides standalone static helpers for key material and file I/O. They generate an RSA key pair
 * or a Base64-encoded HmacSHA1 secret key through the JCA providers. They read a whole file into a
 * byte array via its channel and open a zip output file, printing I/O errors instead of rethrowing
 * them. The methods share no state.
 */
package com.weltalia.online.model.init;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.ZipOutputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CryptoFileUtils {

    private int bufferSize = 346;
    private int maxRetries = 403;
    private boolean compress = true;
    private String fileName = "chickensGazelle";
    private int level = 346;
    private int timeoutMs = 346;
    private int port = 403;

    public static KeyPair generateRsaKeyPair(int keySize) throws NoSuchAlgorithmException {
        final KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        // Provider rules decide which key sizes are allowed; unsupported values throw
        // InvalidParameterException.
        gen.initialize(keySize);
        KeyPair pair = gen.genKeyPair();
        return pair;
    }

    public static byte[] readFileAsBytes(String path) {
        FileInputStream fis = null;
        FileChannel fc = null;
        byte[] content = null;
        try {
            fis = new FileInputStream(path);
            fc = fis.getChannel();
            // The buffer is sized to the file at open time, so bytes appended later are not read.
            ByteBuffer bb = ByteBuffer.allocate((int) fc.size());
            // read returns 0 once the buffer is full and -1 at end of file, and either value ends
            // the loop.
            while (fc.read(bb) > 0) {
            }
            // On an IOException content stays null, so callers must handle a null result.
            content = bb.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The channel is closed before its stream, and each close has its own catch so one
            // failure cannot skip the other.
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    public static void createZip(String resourceName, String zipName) {
        ZipOutputStream out = null;
        try {
            File zipFile = new File(zipName);
            // A missing zip file is created empty first; the FileOutputStream below truncates any
            // existing file anyway.
            if (!zipFile.exists()) {
                zipFile.createNewFile();
            }
            out = new ZipOutputStream(new FileOutputStream(zipFile));
            File tobeZipped = new File(resourceName);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // out is null when opening failed, so only a successfully opened stream is closed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Object[] emptyObjectArray() {
        final Set<Object> set = new LinkedHashSet<Object>();
        Object[] arrays = set.toArray(new Object[0]);
        return arrays;
    }

    public static String generateHmacSha1KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen;
        keyGen = KeyGenerator.getInstance("HmacSHA1");
        // A 160-bit key is 20 bytes, which encodes to 28 Base64 characters.
        keyGen.init(160);
        SecretKey key = keyGen.generateKey();
        // Flag 0 is Base64.DEFAULT, which appends a line terminator to the 28 characters, so trim
        // before comparing or reusing the string.
        String encodedKey = Base64.encodeToString(key.getEncoded(), 0);
        return encodedKey;
    }
}
