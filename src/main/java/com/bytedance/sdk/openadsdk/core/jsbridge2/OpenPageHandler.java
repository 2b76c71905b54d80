/*
 * Opens a web page from a bridge call. It reads a URL and an optional source tag from the
 * parameters and passes them to TTDelegateActivity.openWebPage with the Context captured at
 * registration. The reply is null whether or not a page was opened.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.stringcodec.runtime.table.EncodedStrings;

import stringcodec.runtime.decode.internal.support.StringDecoder;

import org.json.JSONObject;

public class OpenPageHandler extends Handler2<JSONObject,JSONObject> {
    private Context context;
    private AdModel ad;

    public OpenPageHandler(Context context, AdModel ad){
        this.context = context;
        this.ad = ad;
    }

    public static void register(Request2 req, Context context, AdModel ad){
        req.setListener(StringDecoder.decodeString(new byte[0], 16),new OpenPageHandler(context, ad));
    }

    @Override
    public JSONObject handle(@NonNull JSONObject param, @NonNull HandlerContext context) throws Exception {
        try {
            // optString returns an empty string for a missing key, so a missing URL just skips the
            // launch instead of raising an error.
            String url = param.optString(StringDecoder.decodeString(new byte[0], 42));
            String from = param.optString(StringDecoder.decodeString(new byte[0], 234));

            if (!TextUtils.isEmpty(url)) {
                TTDelegateActivity.openWebPage(this.context, url, TextUtils.isEmpty(from) ? "" : from);
            }
        } catch (Throwable e) {
            // Any failure, including one from the page launch, is only logged with its message and
            // does not reach the bridge caller.
            Logger2.error(EncodedStrings.decode(new byte[0], 86), new StringBuilder(EncodedStrings.decode(new byte[0], 63)).append(e.getMessage()).toString());
        }
        return null;
    }
}
