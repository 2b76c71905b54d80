/*
 * Fills and serializes the exposeTagInfoList of AdStyleInfo.ExtraDisplayInfo. parseFields walks a
 * JSON array and has each element filled by a fresh AdStyleInfo.ExposeTagInfo through its own
 * parseJson. buildJson hands the entire list to JsonUtils.putValue under one key. Both public
 * methods cast the generic JsonModel to ExtraDisplayInfo before delegating.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.kwad.sdk.utils.JsonUtils;

import stringpool.runtime.table.access.support.EncodedStrings;

public final class ExtraDisplayInfoParser implements JsonParser2 {

    /**
     * 为指定Bean对象解析JSON对象
     *
     * @param object          JSON对象
     * @param extraDisplayInfo 结果对象
     */
    private static void parseFields(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo,
                                    JSONObject object) {
        if (object == null) {
            return;
        }

        // The list is replaced before the array is looked up, so a source with no such array still
        // leaves an empty, non-null list; only a null source keeps the old list.
        extraDisplayInfo.exposeTagInfoList = new ArrayList<>();
        JSONArray exposeTagInfoListJSONArray = object.optJSONArray(EncodedStrings.get(new byte[]{}, 103));
        if (exposeTagInfoListJSONArray != null) {
            for (int i = 0; i < exposeTagInfoListJSONArray.length(); i++) {
                AdStyleInfo.ExposeTagInfo exposeTagInfoListItem = new AdStyleInfo.ExposeTagInfo();
                // optJSONObject returns null for an element that is not a JSON object, and the
                // item is added to the list either way. For example, an array of three entries
                // always yields three list items.
                exposeTagInfoListItem.parseJson(exposeTagInfoListJSONArray.optJSONObject(i));
                extraDisplayInfo.exposeTagInfoList.add(exposeTagInfoListItem);
            }
        }
    }

    /**
     * 为指定Bean对象构造JSON对象
     *
     * @param extraDisplayInfo 对象集
     * @param object          JSON对象 (为null时创建并构造)
     * @return object
     */
    private static JSONObject buildJson(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo,
                                        JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Unlike the scalar fields in the sibling parsers, the list is written without a null or
        // empty check; JsonUtils.putValue decides how a null or empty list is handled.
        JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 9),
                extraDisplayInfo.exposeTagInfoList);

        return object;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdStyleInfo.ExtraDisplayInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdStyleInfo.ExtraDisplayInfo) model, json);
    }
}
