/*
 * Serializes the single reportValue string of a ReportInfo to and from JSON, with keys produced by
 * StringDecoder at run time. parseJson and toJson cast the JsonModel to ReportInfo and call
 * parseFields or buildJson, which use "" as the value for not set.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.core.StringDecoder;

import org.json.JSONObject;

public final class ReportInfoParser implements JsonParser2 {

    /**
     * 为指定Bean对象解析JSON对象
     *
     * @param object     JSON对象
     * @param reportInfo 结果对象
     */
    private static void parseFields(ReportInfo reportInfo, JSONObject object) {
        if (object == null) {
            return;
        }

        reportInfo.reportValue = object.optString(StringDecoder.decode(new byte[]{}, 7));
        // optString yields "null" for an explicit JSON null; storing "" instead keeps null and
        // absent input alike.
        if (JSONObject.NULL.toString().equals(reportInfo.reportValue)) {
            reportInfo.reportValue = "";
        }
    }

    /**
     * 为指定Bean对象构造JSON对象
     *
     * @param reportInfo 对象集
     * @param object     JSON对象 (为null时创建并构造)
     * @return object
     */
    private static JSONObject buildJson(ReportInfo reportInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Only a non-null, non-empty value is written, so a default ReportInfo adds nothing to the
        // object.
        if (reportInfo.reportValue != null
                && !reportInfo.reportValue.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 3),
                    reportInfo.reportValue);
        }

        return object;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ReportInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((ReportInfo) model, json);
    }
}
