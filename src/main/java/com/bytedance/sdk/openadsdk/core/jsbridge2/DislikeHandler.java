/*
 * Lets a bridge call open a dislike dialog that is held only through a weak reference, so the
 * handler does not keep the dialog alive. register binds a new handler to the request under a
 * decoded name. handle shows the dialog if it still exists and replies with a true or false flag.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.ugeno.view.DislikeDialog;
import com.stringcodec.runtime.table.EncodedStrings;

import java.lang.ref.WeakReference;

import stringcodec.runtime.decode.internal.support.StringDecoder;

import org.json.JSONObject;

public class DislikeHandler extends Handler2<JSONObject, JSONObject> {
    private AdContext player;
    private WeakReference<DislikeDialog> dislikeRef;

    public DislikeHandler(AdContext player, WeakReference<DislikeDialog> dd){
        this.player = player;
        dislikeRef = dd;
    }


    public static void register(Request2 req, AdContext player, WeakReference<DislikeDialog> dd){
        req.setListener(EncodedStrings.decode(new byte[0], 124), new DislikeHandler(player, dd));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject param, @NonNull HandlerContext context) throws Exception {
        JSONObject result = new JSONObject();

        // A null reference and a dialog that has already been collected both take the false
        // branch, and nothing is shown.
        if (dislikeRef != null && dislikeRef.get() != null) {
            dislikeRef.get().show();
            result.put(StringDecoder.decodeString(new byte[0], 22), true);
        } else {
            // The false flag goes under a different decoded key than the true flag.
            result.put(StringDecoder.decodeString(new byte[0], 162), false);
        }

        return result;
    }
}
