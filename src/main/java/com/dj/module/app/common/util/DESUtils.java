/*
 * Converts text to and from Base64 strings with DES in CBC mode and PKCS5 padding, using a key and
 * an initialization vector given as UTF-8 strings; each method returns an empty string when any
 * step throws.
 */
package com.dj.module.app.common.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESUtils {
    public static String DecryptDoNet(String inputText, String key, String vector) {
        String decryptedString = "";
        try {

            byte[] byteMi = Base64.decode(inputText.getBytes(), Base64.DEFAULT);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            // DESKeySpec uses the first eight key bytes and throws for a shorter key, which ends
            // in the empty result.
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey theKey = keyFactory.generateSecret(desKeySpec);

            // The vector must be exactly eight bytes for DES CBC, otherwise init throws and the
            // result stays empty.
            IvParameterSpec desIv = new IvParameterSpec(vector.getBytes("UTF-8"));

            cipher.init(Cipher.DECRYPT_MODE, theKey, desIv);

            byte[] cipherData = cipher.doFinal(byteMi);

            decryptedString = new String(cipherData);
        } catch (Exception e) {

        }

        return decryptedString;
    }

    public static String EncryptAsDoNet(String inputText, String
            key, String vector) {
        String encryptedString = "";
        try {

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey theKey = keyFactory.generateSecret(desKeySpec);

            IvParameterSpec desIv = new IvParameterSpec(vector.getBytes("UTF-8"));

            cipher.init(Cipher.ENCRYPT_MODE, theKey, desIv);
            // Plain text bytes here, and the decrypted text, use the platform default charset,
            // while key and vector use UTF-8.
            byte[] ciphertext = inputText.getBytes();
            ciphertext = cipher.doFinal(ciphertext);

            byte[] eStr = Base64.encode(ciphertext, Base64.DEFAULT);
            encryptedString = new String(eStr);

        } catch (Exception e) {
        }
        return encryptedString;
    }


}
