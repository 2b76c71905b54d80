/*
 * Builds a JSON payload of two device ids, a numeric code as text and a content string, then
 * encrypts it and writes two Base64 strings into a sink. A fresh 16-byte random session key
 * encrypts the JSON bytes with a GCM cipher. That same key is then encrypted with an RSA public
 * key parsed from a Base64 X.509 string. sendReport drives the whole path, and the other methods
 * are helpers that share no state.
 */
package com.bytedance.sdk.openadsdk.core.fb.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.strings.codec.text.StringDecoder;
import com.bytedance.sdk.openadsdk.core.fb.DeviceIds;
import com.bytedance.sdk.openadsdk.core.fb.ReportSink;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import runtime.support.strings.table.lookup.StringTable;

import org.json.JSONObject;

/**
 * 加密实现：公钥加密随机会话密钥，会话密钥以 GCM 模式加密业务数据。
 */
public class ReportEncryptor {

    /**
     * 组装 payload、加密并写入 sink。
     *
     * @param sink    写入出口；为 null 时直接返回
     * @param code    以字符串形式写入 payload
     * @param content 原样写入 payload
     * @throws Exception 组装 JSON 或任一加密步骤失败时抛出
     */
    public static void sendReport(ReportSink sink, int code, String content) throws Exception {
        // A null sink ends the call before any device ids are read or any key is generated.
        if (sink == null) {
            return;
        }
        // Only the first two entries are used, so an array shorter than two throws.
        String[] ids = DeviceIds.getIds(false);
        JSONObject body = new JSONObject();
        body.put(StringDecoder.decode(new byte[]{}, 188), ids[0]);
        body.put(StringDecoder.decode(new byte[]{}, 5), ids[1]);
        body.put(StringDecoder.decode(new byte[]{}, 197), String.valueOf(code));
        body.put(StringTable.get(new byte[]{}, 109), content);

        // getBytes() uses the platform default charset, so the encrypted bytes depend on it.
        byte[] payloadBytes = body.toString().getBytes();
        // A new key is drawn on every call, so no two reports share a session key.
        byte[] sessionKey = randomBytes(16);
        // If the looked-up key string is empty, rsaEncrypt returns null and that null is passed on
        // to the sink.
        String encryptedKey = rsaEncrypt(sessionKey, StringTable.get(new byte[]{}, 118));
        String encryptedBody = gcmEncrypt(payloadBytes, sessionKey);
        sink.put(StringDecoder.decode(new byte[]{}, 111), encryptedKey);
        sink.put(StringTable.get(new byte[]{}, 180), encryptedBody);
    }

    /**
     * GCM 模式加密：密钥为 key，IV 取密钥前 12 字节。
     */
    public static String gcmEncrypt(byte[] plain, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(StringTable.get(new byte[]{}, 87));
        SecretKeySpec keySpec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, 209));
        // The IV is the first 12 key bytes, so it changes only because the key is random per call.
        byte[] iv = Arrays.copyOf(key, 12);
        GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, gcmSpec);
        // With a 128-bit tag, GCM output is the plaintext length plus 16 bytes.
        byte[] ciphertext = cipher.doFinal(plain);
        return Base64.encodeToString(ciphertext, Base64.NO_WRAP);
    }

    /**
     * RSA 公钥分块加密：块大小 = (modulusBits / 8) - 66。
     */
    public static String rsaEncrypt(byte[] data, String publicKeyBase64) throws Exception {
        // Null data or an empty key string returns null instead of throwing.
        if (data == null || TextUtils.isEmpty(publicKeyBase64)) {
            return null;
        }
        RSAPublicKey publicKey = parsePublicKey(publicKeyBase64);
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 132));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // A 2048-bit modulus gives 256 - 66 = 190 bytes per block, so a 16-byte session key fits
        // in one block.
        int blockSize = (publicKey.getModulus().bitLength() / 8) - 66;
        byte[] encrypted = encryptInBlocks(data, cipher, blockSize);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 将 X509 EncodedKeySpec Base64 字符串转换为 {@link RSAPublicKey}。
     */
    private static RSAPublicKey parsePublicKey(String publicKeyBase64) throws Exception {
        byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance(StringTable.get(new byte[]{}, 207));
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        // The cast throws if the decoded key is not an RSA key.
        return (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
    }

    /**
     * 分块加密辅助：避免单次 doFinal 超过 RSA 密钥大小。
     */
    private static byte[] encryptInBlocks(byte[] data, Cipher cipher, int blockSize) throws Exception {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            int offset = 0;
            int remaining = data.length;
            while (remaining > 0) {
                // Only the final block can be shorter than blockSize.
                int curSize = Math.min(remaining, blockSize);
                byte[] result = cipher.doFinal(data, offset, curSize);
                out.write(result, 0, result.length);
                // Advancing by blockSize matches curSize for every block but the last, after which
                // the loop ends. Each block's output is appended in order.
                offset += blockSize;
                remaining -= curSize;
            }
            return out.toByteArray();
        }
    }

    /**
     * 生成指定长度的随机字节数组。
     */
    public static byte[] randomBytes(int size) {
        byte[] key = new byte[size];
        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
        return key;
    }
}
