/*
 * Maps an aggregation card's change time, daily maximum and interval time to and from JSON. Unlike
 * the other two fields, the interval has its own fallback when its key is missing and is always
 * written, even when zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.runtime.strings.decode.impl.StringDeobfuscator;

import org.json.JSONObject;

public final class AggregationCardInfoParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((AdMatrixInfo.AggregationCardInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((AdMatrixInfo.AggregationCardInfo) jsonmodel, jsonobject);
    }


    private static void readFromJson(AdMatrixInfo.AggregationCardInfo aggregationcardinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        aggregationcardinfo.changeTime = jsonobject.optInt(StringDeobfuscator.deobfuscate(new byte[]{}, 127));
        aggregationcardinfo.maxTimesPerDay = jsonobject.optInt(StringDeobfuscator.deobfuscate(new byte[]{}, 36));
        // The fallback string is parsed with Long.valueOf before optLong runs, so it must be a
        // decimal long; otherwise a NumberFormatException is thrown on every parse, even when the
        // key exists.
        aggregationcardinfo.intervalTime = jsonobject.optLong(StringDeobfuscator.deobfuscate(new byte[]{}, 187), Long.valueOf(StringDeobfuscator.deobfuscate(new byte[]{}, 63)).longValue());
    }

    private static JSONObject writeToJson(AdMatrixInfo.AggregationCardInfo aggregationcardinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (aggregationcardinfo.changeTime != 0) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 31), aggregationcardinfo.changeTime);
        }
        if (aggregationcardinfo.maxTimesPerDay != 0) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 129), aggregationcardinfo.maxTimesPerDay);
        }
        // There is no zero check here, so a 0 interval is still written, unlike changeTime and
        // maxTimesPerDay above.
        JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 218), aggregationcardinfo.intervalTime);
        return jsonobject;
    }
}
