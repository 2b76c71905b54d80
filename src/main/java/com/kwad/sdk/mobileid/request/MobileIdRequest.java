/*
 * Builds a signed request body for the mobile ID service URL. Each getBody call makes a new
 * request id from a random UUID and a formatted timestamp, signs them with a fixed app id and
 * secret, and puts these values plus one fixed field into the inherited body parameters.
 * buildBaseBody adds nothing, so only these fields are sent.
 */
package com.kwad.sdk.mobileid.request;

import android.annotation.SuppressLint;

import com.kwad.sdk.ServiceUrls;
import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.utils.HashUtils;
import com.stringguard.runtime.codec.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

import shield.util.builder.impl.StringBuilderUtil;
import shield.util.text.codec.impl.TextDecoder;

public final class MobileIdRequest extends BaseRequest {

    /**
     * Static, so it holds the id from the most recent getBody call across all instances and is
     * overwritten on each call.
     */
    private static String requestId;

    private static String generateUuid() {
        // Removes the given substring wherever it occurs in the UUID's string form.
        return UUID.randomUUID().toString().replace(TextDecoder.decode(new byte[]{}, 107), "");
    }

    @SuppressLint("SimpleDateFormat")
    private static String currentTimestamp() {
        Date currentTime = new Date();
        // A fresh formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // across threads.
        SimpleDateFormat formatter =
                new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 104));
        return formatter.format(currentTime);
    }

    private static String getAppId() {
        return TextDecoder.decode(new byte[]{}, 169);
    }

    private static String getSecret() {
        return TextDecoder.decode(new byte[]{}, 43);
    }

    @Override
    public final void buildBaseBody() {
        // empty
    }

    /**
     * @return 请求参数
     */
    @Override
    public final JSONObject getBody() {
        try {
            // The same id and timestamp feed both the signature and the body, so both must exist
            // before buildSignature runs.
            requestId = generateUuid();
            String timestamp = currentTimestamp();
            String sign = buildSignature(timestamp, requestId);
            putBody(TextDecoder.decode(new byte[]{}, 137), timestamp);
            putBody(StringDecoder.decode(new byte[]{}, 164), sign);
            putBody(TextDecoder.decode(new byte[]{}, 40), requestId);
            putBody(StringDecoder.decode(new byte[]{}, 19), getAppId());
            putBody(StringDecoder.decode(new byte[]{}, 173),
                    TextDecoder.decode(new byte[]{}, 118));
        } catch (Throwable e) {
            // On any failure the error is reported and the partly filled mBodyParams is still
            // returned.
            reportSdkCaughtException(e);
        }
        return mBodyParams;
    }

    /**
     * 请求签名
     */
    private static String buildSignature(String timeStamp, String version) {
        // The hashed string is app id, timestamp and the version argument (the request id here),
        // then a fixed separator and the secret, in that order; changing the order changes the
        // signature.
        StringBuilder sb = new StringBuilder();
        StringBuilderUtil.appendAll(sb, getAppId(), timeStamp, version);
        return HashUtils.hash(sb.append(TextDecoder.decode(new byte[]{}, 147))
                .append(getSecret()).toString());
    }

    @Override
    public final String getUrl() {
        return ServiceUrls.getMobileIdUrl();
    }
}
