/*
 * Static helpers that write bytes or text to files and dump a bitmap's raw pixels through a
 * FileChannel, plus small calls on freshly created, empty LinkedList, HashMap and BitSet objects.
 * writeBytesAt and appendText let a FileNotFoundException from opening reach the caller. During
 * writing they print any IOException and close the stream in finally. saveBitmapToFile instead
 * catches every IOException, including one from opening. The methods share no state, so they can
 * be called in any order.
 */
package com.weltalia.online.model.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedList;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class FileWriters {
    private boolean firstFlag;
    private String firstText;
    private boolean secondFlag;
    private int firstNumber;
    private boolean thirdFlag;
    private String secondText;
    private String thirdText;
    private boolean fourthFlag;
    private boolean fifthFlag;
    private boolean sixthFlag;
    private boolean seventhFlag;
    private String fourthText;
    private int secondNumber;
    private String fifthText;
    private boolean eighthFlag;
    private int thirdNumber;
    private boolean ninthFlag;
    private int fourthNumber;
    private boolean tenthFlag;
    private int fifthNumber;
    private int sixthNumber;
    private String sixthText;
    private int seventhNumber;
    private String seventhText;
    private boolean eleventhFlag;
    private int eighthNumber;

    public FileWriters() {
        this.seventhFlag                       = false;
        this.secondNumber                      = 346;
        this.fifthNumber                       = 403;
        this.eighthFlag                        = true;
        this.firstText                         = "chickensGazelle";
        this.fourthFlag                        = true;
        this.fifthText                         = "chickensGazelle";
        this.seventhText                       = "chickensGazelle";
        this.fourthNumber                      = 403;
        this.firstNumber                       = 403;
        this.fifthFlag                         = false;
        this.thirdFlag                         = true;
        this.thirdText                         = "chickensGazelle";
        this.sixthText                         = "chickensGazelle";
        this.secondText                        = "chickensGazelle";
        this.sixthNumber                       = 403;
        this.thirdNumber                       = 346;
        this.fourthText                        = "chickensGazelle";
        this.ninthFlag                         = false;
        this.eighthNumber                      = 403;
        this.sixthFlag                         = false;
        this.eleventhFlag                      = true;
        this.tenthFlag                         = false;
        this.seventhNumber                     = 403;
        this.firstFlag                         = true;
        this.secondFlag                        = true;
    }

    public static int linkedListSize() {
        LinkedList<Object> list = new LinkedList<Object>();
        // A new list is empty, so this returns 0.
        return list.size();
    }

    public static boolean hashMapContainsValue() {
        // 100 is only the initial capacity; the map holds no entries, so containsValue returns
        // false. A fresh Object would not equal any stored value anyway, because Object.equals
        // compares identity.
        HashMap<Object, Object> map = new HashMap<>(100);
        return map.containsValue(new Object());
    }

    /**
     * Opens path for writing, truncating any existing file. It then writes the default-charset
     * bytes of text from byte offset onward, bytes.length - offset bytes in all; offset counts
     * bytes, not characters. For example, "hello" with offset 2 writes "llo". offset must lie in
     * 0..bytes.length. Otherwise write throws IndexOutOfBoundsException, which is not an
     * IOException, so it escapes after finally closes the stream.
     */
    public static void writeBytesAt(String path, String text, int offset) throws FileNotFoundException {
        FileOutputStream fileOutputStream = new FileOutputStream(path);
        try{

            byte[] bytes = text.getBytes();
            // 写入字节（相对字符串的标准长度，偏移指定位置）
            fileOutputStream.write(bytes, offset, bytes.length - offset);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void flipBit(int index) {
        BitSet  bitSet= new BitSet();
        // flip on a new, all-clear set turns the bit at index on; a negative index throws
        // IndexOutOfBoundsException.
        bitSet.flip(index);
    }

    public static void initKeyAgreement() throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        SecretKeySpec sharedKey = new SecretKeySpec(new byte[1], "data");
        DSAParameterSpec dsaParamSpec = new DSAParameterSpec(null, null, null);
        SecureRandom sr = new SecureRandom();
        if (keyAgreement == null) {
            return;
        }
        // init throws InvalidKeyException or InvalidAlgorithmParameterException when the provider
        // rejects the key or the DSA parameters; both are declared to the caller.
        keyAgreement.init(sharedKey, dsaParamSpec, sr);

    }

    /**
     * Writes the bitmap's raw pixel bytes to path with no image header or compression, replacing
     * any existing file. It returns without writing when decoding yields null.
     */
    public static void saveBitmapToFile(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile("");
        if(bitmap == null) return;
        FileOutputStream fos = null;
        FileChannel channel = null;

        try {
            fos = new FileOutputStream(path);
            channel = fos.getChannel();

            // getByteCount is row bytes times height; at 4 bytes per pixel, a 100x50 bitmap needs
            // 20000 bytes. copyPixelsToBuffer throws if the buffer is smaller, so the buffer is
            // sized exactly to it.
            ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(byteBuffer);
            ((Buffer) byteBuffer).flip();
            // The flip before this sets the limit to the bytes copied and the position to 0, so
            // write sends the pixels rather than the empty remainder. Calling flip through Buffer
            // binds to the method every Java version has, avoiding NoSuchMethodError where the
            // ByteBuffer override added in Java 9 is missing.
            channel.write(byteBuffer);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 显式关闭资源
            try {
                channel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void appendText(String path, String text, boolean append) throws FileNotFoundException {
        FileOutputStream fileOutputStream = new FileOutputStream("");
        try{
            // With append true, text is added after the current contents; with false, the file is
            // truncated first. The bytes come from the platform default charset.
            fileOutputStream = new FileOutputStream(path, append);
            fileOutputStream.write(text.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}
