/*
 * Builds two signed payloads. buildRequestInfo fills a JSON object with fixed fields, the
 * formatted current time and a fresh UUID, then adds a digest over their concatenation.
 * buildSignedParams appends key-value pairs to a base URL. These include the sign key encrypted
 * with RSA, a timestamp encrypted with that same sign key, and an HMAC over the other values.
 */
package com.bytedance.sdk.openadsdk.core.crypto;

import com.bytedance.sdk.component.utils.DigestUtils;
import com.strings.runtime.codec.StringCipher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.UUID;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SignedRequestBuilder {

    /**
     * A new SimpleDateFormat is built on each call, using the default locale and the calendar's
     * default time zone.
     */
    private static String formatTime(long ts) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 89));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts);
        return dateFormat.format(calendar.getTime());
    }

    public static String buildRequestInfo() {
        JSONObject info = new JSONObject();
        try {
            String version = StringCipher.decrypt(new byte[]{}, 48);
            info.put(StringCipher.decrypt(new byte[]{}, 212), version);

            String sdkType = StringDecoder.decodeString(new byte[]{}, 165);
            info.put(StringDecoder.decodeString(new byte[]{}, 172), sdkType);

            String currentTime = formatTime(System.currentTimeMillis());
            info.put(StringDecoder.decodeString(new byte[]{}, 166), currentTime);

            String signMode = StringCipher.decrypt(new byte[]{}, 244);
            info.put(StringCipher.decrypt(new byte[]{}, 147), signMode);

            String hashType = StringDecoder.decodeString(new byte[]{}, 139);
            info.put(StringDecoder.decodeString(new byte[]{}, 210), hashType);

            // One UUID is stored under two keys and appears twice in the digested payload.
            String sessionId = UUID.randomUUID().toString();
            info.put(StringDecoder.decodeString(new byte[]{}, 205), sessionId);
            info.put(StringDecoder.decodeString(new byte[]{}, 43), sessionId);

            // The concatenation order differs from the put order: version, hashType, sessionId,
            // time, sessionId, sdkType, signMode. Anything recomputing the digest must follow this
            // exact order.
            String payload = version + hashType + sessionId + currentTime + sessionId + sdkType + signMode;
            String signData = DigestUtils.digest(payload);
            info.put(StringCipher.decrypt(new byte[]{}, 117), signData);

        } catch (JSONException ignored) {
        }

        // If a put throws JSONException, the partly filled object is still returned.
        return info.toString();
    }

    /**
     * Returns null if anything inside the try throws, for example a null signKey or a failing
     * encryption. A null baseUrl throws in the StringBuilder constructor, before the try, and is
     * not caught.
     */
    public static String buildSignedParams(String baseUrl, String signKey) {
        StringBuilder builder = new StringBuilder(baseUrl);
        builder.append(StringDecoder.decodeString(new byte[]{}, 115));
        try {
            JSONObject data = new JSONObject();
            String version = StringCipher.decrypt(new byte[]{}, 216);
            data.put(StringDecoder.decodeString(new byte[]{}, 193), version);

            String hashType = StringCipher.decrypt(new byte[]{}, 77);
            data.put(StringCipher.decrypt(new byte[]{}, 10), hashType);

            String algorithm = StringDecoder.decodeString(new byte[]{}, 218);
            data.put(StringDecoder.decodeString(new byte[]{}, 59), algorithm);

            String payloadTransform = StringDecoder.decodeString(new byte[]{}, 133);
            data.put(StringDecoder.decodeString(new byte[]{}, 130), payloadTransform);

            // The raw signKey appears in the parameters only in this RSA-encrypted form. At 521
            // the same key also serves as the symmetric key for the timestamp.
            String rsaEnc = CryptoUtil.rsaEncrypt(signKey.getBytes(), StringDecoder.decodeString(new byte[]{}, 95));
            data.put(StringCipher.decrypt(new byte[]{}, 65), rsaEnc);

            long tt = System.currentTimeMillis();
            String ttPayload = StringDecoder.decodeString(new byte[]{}, 94) + tt;
            String encryptedTs = CryptoUtil.symmetricCrypt(true, ttPayload.getBytes(), signKey);
            data.put(StringDecoder.decodeString(new byte[]{}, 93), encryptedTs);

            String hmacKey = StringCipher.decrypt(new byte[]{}, 77);
            // The HMAC input is these six values concatenated in this fixed order. It excludes the
            // hmac entry that is added afterwards.
            String[] parts = {version, hashType, algorithm, rsaEnc, encryptedTs, payloadTransform};
            StringBuilder hmacData = new StringBuilder();
            for (String part : parts) {
                hmacData.append(part);
            }
            String hmac = CryptoUtil.hmac(hmacData.toString(), hmacKey);
            data.put(StringCipher.decrypt(new byte[]{}, 196), hmac);

            // Each entry is appended as key, separator, value, terminator, in the JSONObject's key
            // iteration order.
            Iterator<String> dataIterator = data.keys();
            while (dataIterator.hasNext()) {
                String key = dataIterator.next();
                String value = data.getString(key);
                builder.append(key)
                        .append(StringDecoder.decodeString(new byte[]{}, 125))
                        .append(value)
                        .append(StringDecoder.decodeString(new byte[]{}, 206));
            }

            // Drops the last character, which belongs to the terminator appended after the final
            // pair.
            builder.deleteCharAt(builder.length() - 1);

            return builder.toString();
        } catch (Exception ignore) {
        }

        return null;
    }
}
