/*
 * JSON model of a template result, holding numeric error and status codes, a textual result code,
 * a template id and a result type. Six predicates each compare resultCode with one fixed string to
 * classify the outcome. getErrorReasonCode turns the textual errorReason into an int and falls
 * back to 0 when it is not a number.
 */
package com.kwad.components.core.webview.tachikoma.model;

import android.text.TextUtils;

import com.guard.text.codec.TextDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseJsonModel;

import app.strings.runtime.decode.impl.StringDecoder;

@KsJson
public class TkResult extends BaseJsonModel {
    public int errorCode;
    public String errorReason;
    public String resultCode;
    public int statusCode;
    public String templateId;
    public int resultType;

    /**
     * TextUtils.equals treats two nulls as equal. A null resultCode is therefore false here
     * whenever the constant is non-null, and the same holds for the other predicates.
     */
    public final boolean isFailed() {
        return TextUtils.equals(TextDecoder.decodeString(new byte[]{}, 96), this.resultCode);
    }

    public final boolean isLoading() {
        return TextUtils.equals(TextDecoder.decodeString(new byte[]{}, 81), this.resultCode);
    }

    public final boolean isPending() {
        return TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 67), this.resultCode);
    }

    public final boolean isFinished() {
        return TextUtils.equals(TextDecoder.decodeString(new byte[]{}, 20), this.resultCode);
    }

    public final boolean isCanceled() {
        return TextUtils.equals(TextDecoder.decodeString(new byte[]{}, 156), this.resultCode);
    }

    public final boolean isTimeout() {
        return TextUtils.equals(TextDecoder.decodeString(new byte[]{}, 241), this.resultCode);
    }

    public final int getErrorReasonCode() {
        int i = 0;
        try {
            // Parses as a long and then narrows, so 4294967297 becomes 1 and values outside int
            // range wrap. Null, empty or non-numeric text throws NumberFormatException, and the
            // method then returns 0.
            return (int) Long.parseLong(this.errorReason);
        } catch (NumberFormatException e) {
            Logger2.printStackTrace(e);
            return i;
        }
    }
}
