/*
 * Builds per-message tokens. Each token holds a random key and IV from AesEncryptor, plus both
 * values joined by a separator and encrypted with a public key. That key is decoded from Base64
 * X.509 form once and then cached. getToken is the entry point; it serializes token creation on
 * the singleton, which also guards the lazy key cache. Encryption failures are swallowed and show
 * only as an empty encryptedKeys field.
 */
package com.bytedance.sdk.openadsdk.secure;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.strings.decoder.core.StringDecoder;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import bridge.util.text.codec.impl.TextDecoder;

public class RsaEncryptor {
    private static volatile RsaEncryptor instance;
    private static String keyName = StringDecoder.decodeString((new byte[]{}), 132);
    /**
     * Base64 of an X.509-encoded public key; a change to this public field matters only before the
     * first load, because the parsed key is cached afterwards.
     */
    public static String publicKey = StringDecoder.decodeString((new byte[]{}), 220);
    private EncryptedToken cachedToken;
    /**
     * Filled on first use by getPublicKey and kept for the life of the singleton.
     */
    private PublicKey cachedPublicKey = null;

    private RsaEncryptor() {
    }

    /**
     * The context is unused; the key comes only from the publicKey field, decoded with the NO_WRAP
     * flag 2 and parsed by a KeyFactory.
     */
    private PublicKey loadPublicKey(Context context) throws InvalidKeySpecException, NoSuchAlgorithmException {
        byte[] decodedKey = Base64.decode(publicKey, 2);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(TextDecoder.decode(new byte[]{}, 127));
        return keyFactory.generatePublic(keySpec);
    }

    private PublicKey getPublicKey(Context context) throws InvalidKeySpecException, NoSuchAlgorithmException {
        // Not synchronized itself; it is reached only through getToken, whose lock keeps two
        // threads from parsing at once.
        if (this.cachedPublicKey == null) {
            this.cachedPublicKey = loadPublicKey(context);
        }
        return this.cachedPublicKey;
    }

    public static RsaEncryptor getInstance() {
        if (instance == null) {
            synchronized (RsaEncryptor.class) {
                if (instance == null) {
                    instance = new RsaEncryptor();
                }
            }
        }
        return instance;
    }

    private byte[] encryptWithPublicKey(Context context, String data) {
        try {
            PublicKey publicKey2 = getPublicKey(context);
            // The text is encoded with the platform default charset.
            byte[] encryptedBytes = rsaEncrypt(publicKey2, data.getBytes());
            return encryptedBytes;
        } catch (Exception e) {
            // Any failure, key parsing included, becomes null, which generateToken treats as a
            // failed attempt.
            return null;
        }
    }

    private byte[] rsaEncrypt(PublicKey publicKey2, byte[] data) throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(TextDecoder.decode(new byte[]{}, 125));
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, publicKey2);
        return cipher.doFinal(data);
    }

    // Creates a random AES key and IV and wraps both with the RSA public key, trying up to three times.
    private EncryptedToken generateToken(Context context) {
        String plainText;
        EncryptedToken result = new EncryptedToken();
        result.iv = AesEncryptor.randomString();
        result.key = AesEncryptor.randomString();
        // The IV comes first, then a separator, then the key.
        plainText = result.iv + TextDecoder.decode(new byte[]{}, 196) + result.key;
        // tryCount runs 2, 1, 0 and the loop exits at -1, which gives three attempts; each retry
        // encrypts the same plain text, since the key and IV are drawn only once.
        int tryCount = 2;
        while (tryCount >= 0) {
            byte[] encrypted = encryptWithPublicKey(context, plainText);
            if (encrypted != null && encrypted.length > 0) {
                result.encryptedKeys = Base64.encodeToString(encrypted, 2);
            }
            // An attempt counts as failed while encryptedKeys is null or empty; once it is set,
            // the token is returned at once.
            if (TextUtils.isEmpty(result.encryptedKeys)) {
                tryCount--;
            } else {
                return result;
            }
        }
        // Reached only when all three attempts fail; the token still carries a key and IV but no
        // wrapped keys.
        return result;
    }

    // A fresh key and IV for each message, so that no two broadcasts are encrypted alike.
    public EncryptedToken getToken(Context context) {
        synchronized (this) {
            EncryptedToken encryptedToken3 = generateToken(context);
            // The latest token is stored in cachedToken, yet every call still builds a new one.
            this.cachedToken = encryptedToken3;
            return encryptedToken3;
        }
    }
}
