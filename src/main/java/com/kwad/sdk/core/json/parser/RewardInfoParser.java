/*
 * Reads and writes the result string of ExtraRewardJsHandler.ExtraRewardResult as JSON, using keys
 * from StringDecoder and EncodedStrings. parseJson and toJson cast the JsonModel and delegate to
 * the private helpers. Missing or null values become "", and "" is never written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.extrareward.ExtraRewardJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.core.StringDecoder;

import stringpool.runtime.table.access.support.EncodedStrings;

import org.json.JSONObject;

public final class RewardInfoParser implements JsonParser2 {

    /**
     * 为指定Bean对象解析JSON对象
     *
     * @param object      JSON对象
     * @param extraRewardResult 结果对象
     */
    private static void parseFields(ExtraRewardJsHandler.ExtraRewardResult extraRewardResult,
                                    JSONObject object) {
        if (object == null) {
            return;
        }

        extraRewardResult.result = object.optString(StringDecoder.decode(new byte[]{}, 145));
        // The text "null" that optString returns for an explicit JSON null, and a real string
        // "null", are both stored as "".
        if (JSONObject.NULL.toString().equals(extraRewardResult.result)) {
            extraRewardResult.result = "";
        }
    }

    /**
     * 为指定Bean对象构造JSON对象
     *
     * @param extraRewardResult 对象集
     * @param object      JSON对象 (为null时创建并构造)
     * @return object
     */
    private static JSONObject buildJson(ExtraRewardJsHandler.ExtraRewardResult extraRewardResult,
                                        JSONObject object) {
        // A supplied object is filled and returned as the same instance; a null one is replaced by
        // a new JSONObject.
        if (object == null) {
            object = new JSONObject();
        }

        if (extraRewardResult.result != null
                && !extraRewardResult.result.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 105),
                    extraRewardResult.result);
        }

        return object;
    }

    /**
     * Throws ClassCastException for any model that is not an ExtraRewardResult; a null json leaves
     * the model unchanged.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ExtraRewardJsHandler.ExtraRewardResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((ExtraRewardJsHandler.ExtraRewardResult) model, json);
    }
}
