/*
 * Converts ad request and response bodies between plain JSON and the ArmorCrypto-protected forms,
 * wrapping results as (type, payload) pairs or ResponseModel objects. Outgoing bodies go through
 * parseCachedOrPlain or parseResponse. When the SDK context enables armor and ArmorCrypto is
 * ready, these encrypt the body and tag the result 4; otherwise they fall back to parsePlainJson,
 * which tags it 3. Incoming responses go through parseFromRequest, which either decodes a JSON
 * envelope by its type field or decrypts the raw body bytes. Several methods catch failures and
 * return null, the plain fallback or the undecoded input instead of throwing.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.obfuscated.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.util.HeaderChecker;
import com.bytedance.sdk.component.panglearmor.ArmorCrypto;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.GzipUtils;
import com.bytedance.sdk.openadsdk.core.model.ResponseModel;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import obfuscated.strings.runtime.table.lookup.TableStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdResponseParser {

    /**
     * Volatile so that a thread seeing a non-null reference also sees a fully constructed instance
     * under double-checked locking.
     */
    private static volatile AdResponseParser instance;

    public static AdResponseParser getInstance() {
        if (instance == null) {
            synchronized (AdResponseParser.class) {
                // The second check stops two threads that both passed the first check from each
                // creating an instance.
                if (instance == null) {
                    instance = new AdResponseParser();
                }
            }
        }
        return instance;
    }

    /**
     * Plain fallback for the encrypting paths, so their failures still produce a pair tagged 3.
     */
    private Pair<Integer, JSONObject> parseLocal(String bodyStr) {
        return parsePlainJson(bodyStr);
    }

    /**
     * Encodes the text as UTF-8, encrypts it and base64-encodes it, then places the result in a
     * new object next to the number 4, matching the encrypted type code. Returns null on empty
     * text, when ArmorCrypto is not ready, on null cipher output, on an empty encoding, or on any
     * throwable.
     */
    public JSONObject buildEncryptedJson(String text) {
        if (TextUtils.isEmpty(text) || !ArmorCrypto.isReady()) {
            return null;
        }
        try {
            byte[] plainBytes = text.getBytes(StandardCharsets.UTF_8);
            byte[] secureBytes = ArmorCrypto.getInstance().encrypt(plainBytes);
            if (secureBytes == null) {
                return null;
            }
            String encoded = Base64.encodeToString(secureBytes, Base64.DEFAULT);
            if (TextUtils.isEmpty(encoded)) {
                return null;
            }
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, 81), encoded);
            body.put(TableStringDecoder.decode(new byte[]{}, 64), 4);
            return body;
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * The wildcard exists because the second element is a byte array for type 4 (from
     * parseFromBytes) but a JSONObject for type 3. An empty body skips encryption and goes
     * straight to parsePlainJson.
     */
    public Pair<Integer, ?> parseResponse(String bodyStr) {
        try {
            if (!TextUtils.isEmpty(bodyStr) &&
                    SdkContext.getInstance().isArmorEnabled()) {
                return parseFromBytes(bodyStr, StringDecoder.decode(new byte[]{}, 246));
            }
        } catch (Throwable e) {
            Logger2.error(e.getMessage());
        }
        return parsePlainJson(bodyStr);
    }

    /**
     * Does no decryption; the fixed tag 3 marks the payload as unencrypted for the callers that
     * branch on it.
     */
    public Pair<Integer, JSONObject> parsePlainJson(String text) {
        JSONObject source = StringCodec.toJson(text);
        return new Pair<>(3, source);
    }

    /**
     * Uses parseCachedOrPlain with reporting off, then adds two fixed fields to the JSON. If
     * bodyStr is null, length() throws, the throwable is swallowed, and the model gets empty
     * headers and an empty JSON object.
     */
    public ResponseModel buildResultFromJson(String bodyStr) {
        JSONObject extendObj = new JSONObject();
        ResponseModel result = new ResponseModel();
        HashMap<String, String> headerMap = new HashMap<>();
        try {
            result.setBodyLength(bodyStr.length());
            int responseType = 3;
            Pair<Integer, JSONObject> pair = AdResponseParser.getInstance().parseCachedOrPlain(bodyStr, false);
            if (pair != null) {
                // Replaces the empty default with the parsed object, so the fields added below
                // land in the parsed or encrypted body.
                extendObj = pair.second;
                Object typeObj = pair.first;
                if (typeObj != null) {
                    responseType = (Integer) typeObj;
                }
            }
            extendObj.put(StringDecoder.decode(new byte[]{}, 196), SdkConfig.SDK_VERSION);
            extendObj.put(StringDecoder.decode(new byte[]{}, 210),
                    StringDecoder.decode(new byte[]{}, 203));
            // Headers are added only when the type is not 3, that is, when the armor path produced
            // the encrypted object (type 4).
            if (responseType != 3) {
                headerMap.put(StringDecoder.decode(new byte[]{}, 213), SdkConfig.SDK_VERSION);
                headerMap.put(StringDecoder.decode(new byte[]{}, 233), StringDecoder.decode(new byte[]{}, 103));
                headerMap.put(StringDecoder.decode(new byte[]{}, 84),
                        String.valueOf(responseType));
            }
        } catch (Throwable ignore) {
        }
        result.setHeaders(headerMap);
        result.setJson(extendObj);
        return result;
    }

    /**
     * Builds a model from parseResponse, carrying raw encrypted bytes for type 4 and an augmented
     * JSON body otherwise. Both setHeaders calls sit inside the try, so on a null body or any
     * other throwable the model is returned with no headers, bytes or JSON set.
     */
    public ResponseModel buildResultFromEncrypted(String bodyStr) {
        ResponseModel result = new ResponseModel();
        HashMap<String, String> headerMap = new HashMap<>();
        try {
            result.setBodyLength(bodyStr.length());
            Pair<Integer, ?> pair = AdResponseParser.getInstance().parseResponse(bodyStr);
            Object typeObj = null;
            Object bodyObj = null;
            int responseType = 3;
            if (pair != null) {
                bodyObj = pair.second;
                typeObj = pair.first;
                if (typeObj != null) {
                    responseType = (int) typeObj;
                }
            }
            if (responseType == 4) {
                headerMap.put(StringDecoder.decode(new byte[]{}, 120), SdkConfig.SDK_VERSION);
                headerMap.put(TableStringDecoder.decode(new byte[]{}, 20),
                        TableStringDecoder.decode(new byte[]{}, 71));
                headerMap.put(StringDecoder.decode(new byte[]{}, 187),
                        String.valueOf(responseType));
                // The cast holds because type 4 only comes from parseFromBytes, whose second
                // element is the encrypted byte array.
                byte[] credData = (byte[]) bodyObj;
                headerMap.put(TableStringDecoder.decode(new byte[]{}, 4),
                        StringDecoder.decode(new byte[]{}, 70));
                result.setBytes(credData);
                result.setHeaders(headerMap);
            } else {
                // Any other type comes from parsePlainJson, so the second element is a JSONObject
                // here.
                JSONObject bodyJson = (JSONObject) bodyObj;
                bodyJson.put(TableStringDecoder.decode(new byte[]{}, 74), SdkConfig.SDK_VERSION);
                bodyJson.put(TableStringDecoder.decode(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 142));
                result.setJson(bodyJson);
                result.setHeaders(headerMap);
            }
        } catch (Throwable ignore) {
        }
        return result;
    }

    /**
     * The encrypted object is accepted only if it has a non-empty string under the checked key. If
     * ArmorCrypto was ready but this failed, error code 3 is reported when doReport is set, and
     * the body is then parsed as plain JSON.
     */
    private Pair<Integer, JSONObject> parseWithFallback(String bodyStr, boolean doReport) {
        JSONObject encryptJson = null;
        if (!TextUtils.isEmpty(bodyStr) && ArmorCrypto.isReady()) {
            encryptJson = buildEncryptedJson(bodyStr);
        }
        if (encryptJson != null && !TextUtils.isEmpty(encryptJson.optString(StringDecoder.decode(new byte[]{}, 74)))) {
            return new Pair<>(4, encryptJson);
        }
        if (ArmorCrypto.isReady() && doReport) {
            EventReporter.getInstance().reportLong(3, -1L, null);
        }
        return parseLocal(bodyStr);
    }

    /**
     * Reverses parseFromBytes: it decrypts the data first and then gunzips it. When the text comes
     * out empty, it reports code 2 if decryption produced bytes, so the step after it failed, or
     * code 1 if decryption produced nothing. Null or empty input returns null without any report.
     */
    private static String decryptAndParse(byte[] data, String reportTag) {
        try {
            if (data != null && data.length != 0) {
                byte[] decryptedBytes = ArmorCrypto.getInstance().decrypt(data);
                String innerText = GzipUtils.gunzipToString(decryptedBytes);
                if (TextUtils.isEmpty(innerText)) {
                    int errCode = decryptedBytes != null && decryptedBytes.length != 0 ?
                            2 : 1;
                    EventReporter.getInstance().reportLong(errCode, -1L, reportTag);
                    return null;
                }
                return innerText;
            }
        } catch (Exception e) {
            Logger2.printStack(e);
        }
        return null;
    }

    public Pair<Integer, JSONObject> parseCachedOrPlain(String bodyStr, boolean doReport) {
        try {
            // A throwable from the context check is logged and the body falls through to plain
            // parsing.
            if (SdkContext.getInstance().isArmorEnabled()) {
                return parseWithFallback(bodyStr, doReport);
            }
        } catch (Throwable e) {
            Logger2.error(e.getMessage());
        }
        return parsePlainJson(bodyStr);
    }

    /**
     * Gzips the UTF-8 body before encrypting it, so the receiver must decrypt and then gunzip. For
     * example, a non-empty body with ArmorCrypto ready and a non-empty cipher result gives (4,
     * bytes). A null or empty cipher result reports code 3 and gives (3, JSON).
     */
    public Pair<Integer, ?> parseFromBytes(String json, String reportTag) {
        if (TextUtils.isEmpty(json)) {
            return parseLocal(json);
        }
        byte[] bodyEncryptBytes = null;
        if (ArmorCrypto.isReady()) {
            byte[] innerBytes = GzipUtils.gzip(json.getBytes(StandardCharsets.UTF_8));
            bodyEncryptBytes = ArmorCrypto.getInstance().encrypt(innerBytes);
        }
        if (bodyEncryptBytes != null && bodyEncryptBytes.length != 0) {
            return new Pair<>(4, bodyEncryptBytes);
        }
        if (ArmorCrypto.isReady()) {
            EventReporter.getInstance().reportLong(3, -1L, reportTag);
        }
        return parseLocal(json);
    }

    /**
     * The Boolean is true when the body was read as a JSON envelope and false when it was
     * decrypted from raw bytes. An event-stream content type goes straight to the byte path, and
     * the body string is never consulted.
     */
    public static Pair<Boolean, JSONObject> parseFromRequest(HttpResponse response, String reportTag, boolean copyExtra) {
        String protocol = response.getContentType();
        if (HeaderChecker.isEventStream(protocol)) {
            byte[] data = response.getBodyBytes();
            return new Pair<>(false, parseDecrypted(data, reportTag));
        }
        final String ct = response.getBodyString();
        // A null body also takes the envelope branch; there result stays null and
        // decodeJsonPayload returns null.
        if (ct == null
                || ct.startsWith(TableStringDecoder.decode(new byte[]{}, 157))
                || ct.endsWith(StringDecoder.decode(new byte[]{}, 134))
                || ct.contains(TableStringDecoder.decode(new byte[]{}, 82))
                || ct
                .contains(TableStringDecoder.decode(new byte[]{}, 241))
        ) {
            JSONObject result = null;
            if (ct != null) {
                try {
                    result = new JSONObject(ct);
                } catch (JSONException e) {
                    // When parsing fails, the error is logged and result stays null, so the pair
                    // carries null.
                    Logger2.printStack(e);
                }
            }
            return new Pair<>(true, decodeJsonPayload(result, true, copyExtra));
        }
        // A body matching none of the four string tests is treated as encrypted gzip bytes.
        return new Pair<>(false, parseDecrypted(response.getBodyBytes(), reportTag));
    }

    /**
     * Returns the decoded object, optionally with the extra value copied in. Returns null only
     * when resObj is null.
     */
    public static JSONObject decodeJsonPayload(JSONObject resObj, boolean doReport, boolean copyExtra) {
        if (resObj == null) {
            return null;
        }
        // Falls back to the original object when the payload cannot be decoded
        JSONObject declineBodyObj = resObj;
        String json;
        String extraValue;
        try {
            json = decryptPayload(resObj, doReport);
            // The extra value is read before the emptiness check and defaults to an empty string,
            // so copyExtra can still write "" when the field is absent.
            extraValue = resObj.optString(StringDecoder.decode(new byte[]{}, 22), "");
            if (TextUtils.isEmpty(json)) {
                return declineBodyObj;
            }
        } catch (Exception ignored) {
            return declineBodyObj;
        }
        try {
            // If the decrypted text is not valid JSON, the original envelope is returned
            // unchanged.
            declineBodyObj = new JSONObject(json);
        } catch (Throwable ignored) {
            return declineBodyObj;
        }
        if (copyExtra) {
            try {
                declineBodyObj.put(StringDecoder.decode(new byte[]{}, 156), extraValue);
            } catch (Throwable ignored) {
            }
        }
        return declineBodyObj;
    }

    /**
     * Any type other than 3 or 4, including the default -1 when the field is missing, returns the
     * stored payload string undecoded. An exception yields null.
     */
    public static String decryptPayload(JSONObject resObj, boolean doReport) {
        if (resObj == null) {
            return null;
        }
        try {
            // 解码的数据类型
            final int type = resObj.optInt(TableStringDecoder.decode(new byte[]{}, 29), -1);
            // 解码的数据
            String json = resObj.optString(TableStringDecoder.decode(new byte[]{}, 232));
            if (type == 3) {
                json = StringCodec.decode(json);
            } else if (type == 4) {
                json = ArmorCrypto.getInstance().decryptText(json);
                // Reports code 1 only for a type 4 payload that decrypts to empty text, and only
                // when doReport is set.
                if (TextUtils.isEmpty(json) && doReport) {
                    EventReporter.getInstance().reportLong(1, -1L, null);
                }
            }
            return json;
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Returns null when decryption yields empty text or the text is not a JSON object; errors are
     * logged rather than thrown.
     */
    public static JSONObject parseDecrypted(byte[] bodyBytes, String reportTag) {
        try {
            String text = decryptAndParse(bodyBytes, reportTag);
            if (!TextUtils.isEmpty(text)) {
                return new JSONObject(text);
            }
        } catch (Exception e) {
            Logger2.printStack(e);
        }
        return null;
    }
}
