/*
 * Serializes a report as nested JSON: each item's key and value become fields of an inner object
 * along with the total count, and that inner object is wrapped under a single key in the returned
 * object.
 */
package com.kwad.sdk.report.payload;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.codec.StringDecoder;

import java.util.List;

import org.json.JSONObject;

import shield.util.text.codec.impl.TextDecoder;

@KsJson
public class ReportPayload extends AdCommercialInfo {

    public int total;
    public List<PlaySegmentItem> items;

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // Items are copied in list order, and total is added after them.
        for (PlaySegmentItem item : this.items) {
            JsonUtils.putValue(jsonObject, item.key, item.value);
        }
        JsonUtils.putValue(jsonObject,
                TextDecoder.decode(new byte[]{}, 44),
                total);
        // Only the wrapping object is returned; this override writes no fields inherited from
        // AdCommercialInfo.
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 60), jsonObject);
        return json;
    }
}
