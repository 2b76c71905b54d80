/*
 * Converts strings to and from Base64 text with a symmetric cipher, using a key and IV taken from
 * the default-charset bytes of the strings the caller passes in. The cipher transformation and key
 * algorithm come from decoded strings, and decrypt and encrypt look up theirs separately. Both
 * methods catch any Throwable from the cipher work, log its message and return null instead of
 * throwing.
 */
package com.bytedance.sdk.component.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.obfuscation.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import obfuscation.strings.runtime.alternate.decoder.AlternateStringDecoder;

/**
 * Data encryption and decryption class
 */
public class AesCipher {

    /**
     * Decrypts Base64 encoded data with the given IV and key; returns null on failure.
     */
    public static String decrypt(String data_query, String iv, String keys) {
        // A null or empty input returns null before any Base64 or cipher work starts.
        if (TextUtils.isEmpty(data_query)) {
            return null;
        }
        try {
            // Malformed Base64 makes decode throw, which the catch below turns into a null result.
            byte[] byte_data = Base64.decode(data_query, Base64.DEFAULT);
            SecretKeySpec sk_spec = new SecretKeySpec(keys.getBytes(), StringDecoder.decodeString(new byte[]{}, 98));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[]{}, 246));
            // An IV or key whose byte length the algorithm rejects fails here and also ends in the
            // catch.
            cipher.init(Cipher.DECRYPT_MODE, sk_spec, new IvParameterSpec(iv.getBytes()));
            byte[] decrypted = cipher.doFinal(byte_data);
            // The plaintext bytes are turned into a String with the platform default charset.
            return new String(decrypted);
        } catch (Throwable message) {
            Logger2.logMessage(message.getMessage());
            return null;
        }
    }

    /**
     * Encrypts the data with the given IV and key and returns it Base64 encoded; null on failure.
     */
    public static String encrypt(String data_query, String iv, String keys) {
        // The key spec is built before the try, so a failure here, such as a null key string, is
        // thrown to the caller instead of being turned into null.
        SecretKeySpec sk_spec = new SecretKeySpec(keys.getBytes(), StringDecoder.decodeString(new byte[]{}, 24));
        try {
            Cipher cipher = Cipher.getInstance(AlternateStringDecoder.decodeString(new byte[]{}, 242));
            cipher.init(Cipher.ENCRYPT_MODE, sk_spec, new IvParameterSpec(iv.getBytes()));
            // The plaintext is encoded with a charset named by a decoded string, not the platform
            // default.
            byte[] encrypted = cipher.doFinal(data_query.getBytes(StringDecoder.decodeString(new byte[]{}, 83)));
            // With the DEFAULT flag the output may contain line breaks, which Base64.decode in
            // decrypt accepts.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Throwable message) {
            Logger2.logMessage(message.getMessage());
            return null;
        }
    }
}
