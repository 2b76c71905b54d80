/*
 * Answers a bridge call by finishing the hosting activity, but only when the handler was built for
 * one particular page name, and reports in a JSON object whether it did. register binds a single
 * instance, holding the given context, to a bridge name.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.protect.strings.util.StringCipher;

import app.protect.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public class ActivityCloseHandler extends Handler2<JSONObject, JSONObject> {
    private String pageName;
    private Context context;

    public ActivityCloseHandler(String pageName, Context context) {
        this.pageName = pageName;
        this.context = context;
    }

    public static void register(Request2 rm, Context context) {
        rm.setListener(StringCipher.decode(new byte[]{}, 233), new ActivityCloseHandler(StringDecoder.decode(new byte[]{}, 158), context));
    }

    @Nullable
    @Override
    public JSONObject handle(JSONObject params, HandlerContext ctx) throws Exception {
        JSONObject object = new JSONObject();

        // For any other page name the reply is an empty object and the activity is left alone.
        if (pageName.equals(StringCipher.decode(new byte[]{}, 4))) {
            // The context is cast to Activity before finish is called, so it must be an activity.
            // True is recorded only after finish returns; a null context records false instead.
            if (context != null) {
                ((Activity) context).finish();
                object.put(StringDecoder.decode(new byte[]{}, 218), true);
            } else {
                object.put(StringCipher.decode(new byte[]{}, 187), false);
            }
        }


        return object;
    }
}
