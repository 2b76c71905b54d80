/*
 * Static helpers that encode byte results through ByteEncoder: a keyed hash of a string,
 * public-key encryption with a Base64 X.509 key, and symmetric encryption or decryption using the
 * class-wide IV. Failures are reported through the return value: null for the first two, an empty
 * string for the symmetric one.
 */
package com.bytedance.sdk.openadsdk.core.crypto;

import android.util.Base64;

import com.bytedance.sdk.component.utils.ByteEncoder;
import com.stringguard.runtime.decode.TextDecoder;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.protect.strings.codec.runtime.StringDecoder;

public class CryptoUtil {
	// Fixed IV shared by every call of symmetricCrypt
	private final static byte[] iv = StringDecoder.decodeString(new byte[]{}, 89).getBytes();

	public static String hmac(String data, String key) {
		try {
			// Key and data are read as UTF-8; only algorithm and key errors are caught, so a null
			// data or key throws instead of returning null.
			byte[] keyData = key.getBytes(StandardCharsets.UTF_8);
			SecretKeySpec secretKey = new SecretKeySpec(keyData, TextDecoder.decode(new byte[]{}, 79));
			Mac mac = Mac.getInstance(StringDecoder.decodeString(new byte[]{}, 73));
			mac.init(secretKey);
			return ByteEncoder.encode(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException | InvalidKeyException e) {
			e.printStackTrace();
			return null;
		}
	}

    public static String rsaEncrypt(byte[] data, String key) {
        try {
            // The key must be Base64 of an X.509 public key; a bad key, a wrong key type or any
            // cipher failure returns null.
            byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
            RSAPublicKey pubKey = (RSAPublicKey)
                    KeyFactory.getInstance(StringDecoder.decodeString(new byte[]{}, 223))
                            .generatePublic(new X509EncodedKeySpec(keyBytes));
	        Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[]{}, 250));
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            return ByteEncoder.encode(cipher.doFinal(data));
        } catch (Exception ignored) {
        }

        return null;
    }

    // Encrypts (result encoded) or decrypts (result as plain text) with the given key
    public static String symmetricCrypt(boolean encrypt, byte[] data, String key) {
        // Converted with the platform default charset and outside the try, so a null key throws
        // instead of returning an empty string.
        byte[] keyData = key.getBytes();

        try {
            SecretKeySpec k = new SecretKeySpec(keyData, TextDecoder.decode(new byte[]{}, 171));
	        Cipher cipher = Cipher.getInstance(StringDecoder.decodeString(new byte[]{}, 69));
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            if (encrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, k, ivSpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, k, ivSpec);
            }

            byte[] res = cipher.doFinal(data);

            if (encrypt) {
                return ByteEncoder.encode(res);
            } else {
                // Decrypted bytes become a String in the platform default charset.
                return new String(res);
            }
        } catch (Exception e) {
            return "";
        }
    }
}
