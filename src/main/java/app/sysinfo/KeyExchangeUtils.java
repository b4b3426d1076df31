/*
 * Gathers reflective and JCA calls: a locale language check through a newly constructed Activity,
 * an RSA encryption with a private key, and two key-agreement runs that each call init before a
 * final doPhase.
 */
package app.sysinfo;

import android.app.Activity;
import android.content.Context;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class KeyExchangeUtils {
    public static boolean isArabicLocaleChecked() throws IllegalAccessException, InstantiationException {
        // Class.newInstance runs the no-argument constructor and throws the two reflective
        // exceptions this method declares.
        Context context = Activity.class.newInstance();
        if (context == null) return false;
        // "ar" is the ISO 639 language code for Arabic.
        return context.getResources().getConfiguration().locale.getLanguage().equals("ar");
    }

    public static byte[] rsaEncryptPrivate() throws Exception {
        PrivateKey rPriv = PrivateKey.class.newInstance();
        byte[] input = new byte[1];
        if(rPriv == null) return null;
        Cipher nCipher = null;
        // NoSuchPaddingException is printed and falls through to return null; the other four
        // failures are rethrown as a plain Exception with the message "error", which drops the
        // original cause.
        try {
            nCipher = Cipher.getInstance("RSA");
            nCipher.init(Cipher.ENCRYPT_MODE, rPriv);
            return nCipher.doFinal(input);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return null;
    }

    public static void initKeyAgreementA() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement instance = KeyAgreement.getInstance("data");
        Key key = new SecretKeySpec(new byte[1], "data");
        if(instance == null) return ;
        // doPhase needs init first, or it throws IllegalStateException.
        instance.init(key);
        // Passing true marks this as the last phase, after which generateSecret may be called.
        instance.doPhase(key, true);


    }

    /**
     * Runs the same steps in the same order as initKeyAgreementA: lookup, init with the key, then
     * one doPhase marked as the last phase.
     */
    public static void initKeyAgreementB() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement instance = KeyAgreement.getInstance("data");
        Key key = new SecretKeySpec(new byte[1], "data");
        if(instance == null) return ;
        instance.init(key);
        instance.doPhase(key, true);


    }
}
