/*
 * Answers a bridge call with one JSON reply that bundles the bound ad and a short prefix of the
 * bound item list. register attaches a new handler, holding the given ad and list, to a request
 * under a decoded name. handle builds an ad section and an items section, then nests both inside
 * one outer object.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.stringcodec.runtime.table.EncodedStrings;

import java.util.List;

import stringcodec.runtime.decode.internal.support.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdListHandler extends Handler2<JSONObject,JSONObject> {
    private AdModel ad;
    private List<JSONObject> items;

    public AdListHandler(AdModel ad, List<JSONObject> items){
        this.ad = ad;
        this.items = items;
    }

    public static void register(Request2 req, AdModel ad, List<JSONObject> items){
        req.setListener(EncodedStrings.decode(new byte[0], 74), new AdListHandler(ad,items));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject param, @NonNull HandlerContext context) throws Exception {
        JSONObject ret = new JSONObject();
        // The requested count defaults to 3 when the key is absent. Any negative value, including
        // the -1 used when param is null, is also reset to 3.
        int specCount = param != null ? param.optInt(StringDecoder.decodeString(new byte[0], 200), 3) : -1;
        if(specCount < 0){
            specCount = 3;
        }
        {
            JSONObject adWrapper = new JSONObject();
            JSONArray list = new JSONArray();
            // The single ad is still wrapped in a one-element array.
            list.put(ad.toJson());
            adWrapper.put(StringDecoder.decodeString(new byte[0], 245), list);
            ret.put(EncodedStrings.decode(new byte[0], 230), adWrapper);
        }
        // 最多取前 3 条
        {
            JSONArray displayItems = new JSONArray();
            if(items != null && items.size() > 0){
                // length is the smallest of the requested count, the list size and 3. For example,
                // a request for 5 with 4 items gives min(4, 3) = 3, and a request for 0 yields an
                // empty array.
                int length = specCount > items.size() ? items.size() : specCount;
                length = Math.min(length, 3);
                for(int i = 0; i < length; ++i){
                    displayItems.put(i, items.get(i));
                }
            }

            JSONObject itemsWrapper = new JSONObject();
            itemsWrapper.put(StringDecoder.decodeString(new byte[0], 190), displayItems);
            ret.put(EncodedStrings.decode(new byte[0], 197), itemsWrapper);
        }

        JSONObject response = new JSONObject();
        response.put(EncodedStrings.decode(new byte[0],240), ret);
        return response;
    }
}
