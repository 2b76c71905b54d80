/*
 * Handles a TemplateConfigMap that holds two nested TemplateConfig entries, one for coupon opening
 * and one for coupon info. Both directions pass the nested work on: parsing creates both configs
 * and lets each parse its own sub-object, and writing hands each config to JsonUtils.putModel
 * under its key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;

public final class TemplateConfigMapParser implements com.kwad.sdk.core.JsonParser2
{
	
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject o)
	{
		readFields((com.kwad.sdk.core.response.model.SdkConfigData.TemplateConfigMap) model, o);
	}
	
	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject object)
	{
		return writeFields((com.kwad.sdk.core.response.model.SdkConfigData.TemplateConfigMap) model, object);
	}

    private static void readFields(SdkConfigData.TemplateConfigMap templateConfigMap, org.json.JSONObject o){
        if (o == null)
        {
            return;
        }
        // Both configs are created even when their keys are absent, so neither field is null after
        // a parse; optJSONObject passes null for a missing or non-object entry.
        templateConfigMap.couponOpenConfig = new TemplateConfig();
        templateConfigMap.couponOpenConfig.parseJson(o.optJSONObject(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 69)));
        templateConfigMap.couponInfoConfig = new TemplateConfig();
        templateConfigMap.couponInfoConfig.parseJson(o.optJSONObject(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 36)));
    }

    private static org.json.JSONObject writeFields(SdkConfigData.TemplateConfigMap templateConfigMap, org.json.JSONObject o){
        if (o == null)
        {
            o = new org.json.JSONObject();
        }
        // The two configs are written in the same order they are read, and neither has a null
        // check.
        com.kwad.sdk.utils.JsonUtils.putModel(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 242), templateConfigMap.couponOpenConfig);
        com.kwad.sdk.utils.JsonUtils.putModel(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 205), templateConfigMap.couponInfoConfig);
        return o;
    }
}
