/*
 * Decides whether an ad may be shown by checking the show history kept as JSON in
 * SharedPreferences. The stored JSON is parsed into a ShowRecord and checked against the interval
 * and maximum count from SdkConfig2. The record is written back only when the show is allowed.
 */
package com.kwad.components.core.frequency;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.runtime.strings.decode.impl.SecondaryStringDecoder;
import app.runtime.text.util.StringBuilderUtil;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.log.Logger2;
import com.protect.strings.decode.StringDecoder;

import org.json.JSONObject;

public final class FrequencyHelper {
    public static boolean shouldShowAd(Context context) {
        // A null context always gives a refusal.
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(SecondaryStringDecoder.decode(new byte[]{}, 233), 0);
        ShowRecord showRecord = new ShowRecord();
        boolean shouldShow = true;
        if (sharedPreferences.contains(StringDecoder.decodeString(new byte[]{}, 94))) {
            String string = sharedPreferences.getString(StringDecoder.decodeString(new byte[]{}, 230), null);
            // With no stored string, the record keeps lastShowTime 0, so checkFrequency allows the
            // show and records it.
            if (!TextUtils.isEmpty(string)) {
                try {
                    // A parse failure is only logged, and the check then runs on the record in
                    // whatever state it is in.
                    showRecord.parseJson(new JSONObject(string));
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }
            shouldShow = showRecord.checkFrequency(SdkConfig2.getShowIntervalHours(), SdkConfig2.getMaxShowCount());
            String tag = StringDecoder.decodeString(new byte[]{}, 232);
            StringBuilderUtil.appendBoolean(new StringBuilder(SecondaryStringDecoder.decode(new byte[]{}, 62)), shouldShow, tag);
        } else {
            // With no stored history, the first request is always allowed and is counted as one
            // show.
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 191), StringDecoder.decodeString(new byte[]{}, 168));
            showRecord.recordShow();
        }
        // checkFrequency changes the record only when it allows a show, so there is nothing to
        // save after a refusal.
        if (shouldShow) {
            sharedPreferences.edit().putString(StringDecoder.decodeString(new byte[]{}, 183), showRecord.toJson().toString()).apply();
        }
        return shouldShow;
    }
}
