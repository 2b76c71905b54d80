/*
 * Produces random strings from a decoded alphabet and encrypts text with a symmetric cipher whose
 * key and IV are passed in as strings. The ciphertext comes back as Base64, or null on failure.
 */
package com.bytedance.sdk.openadsdk.secure;

import android.util.Base64;

import com.strings.decoder.core.StringDecoder;
import com.bytedance.sdk.component.utils.SdkLogger;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import bridge.util.text.codec.impl.TextDecoder;

public class AesEncryptor {
    public static String randomString() {
        return randomString(16);
    }

    public static String randomString(int count) {
        String string = StringDecoder.decodeString((new byte[]{}), 104);
        Random random = new SecureRandom();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < count; i++) {
            // nextInt(62) yields 0 to 61, so only the first 62 characters of the decoded alphabet
            // are used, and the alphabet must hold at least that many; a count of 0 returns an
            // empty string.
            buffer.append(string.charAt(random.nextInt(62)));
        }
        return buffer.toString();
    }

    public static String encryptAes(String key, String iv, String plainText) {
        try {
            // Key and IV become bytes as UTF-8, so their byte lengths, not their character counts,
            // must suit the cipher; randomString gives 16 characters for each.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), StringDecoder.decodeString((new byte[]{}), 123));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeString((new byte[]{}), 25));
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, ivParameterSpec);
            // Unlike the key and IV, the plain text is encoded with the platform default charset.
            byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
            // Flag 2 is Base64.NO_WRAP, so the result is a single line with no newlines.
            return Base64.encodeToString(encryptedBytes, 2);
        } catch (Exception e) {
            // Any failure, including a bad key length or a null argument, is logged and returned
            // as null rather than thrown.
            SdkLogger.logError(StringDecoder.decodeString((new byte[]{}), 100), TextDecoder.decode(new byte[]{}, 27), e);
            return null;
        }
    }
}
