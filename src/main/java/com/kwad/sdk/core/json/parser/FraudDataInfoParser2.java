/*
 * Reads and writes the single nested fraud-data object of a FraudVerifyInfo. Parsing builds a new
 * FraudDataInfo and hands it the sub-object found under one key, and writing stores that model
 * back through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.FraudVerifyHandler;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;

public final class FraudDataInfoParser2 implements com.kwad.sdk.core.JsonParser2
{
	
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject o)
	{
		readFields((com.kwad.components.ad.reward.jsbridge.FraudVerifyHandler.FraudVerifyInfo) model, o);
	}
	
	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject object)
	{
		return writeFields((com.kwad.components.ad.reward.jsbridge.FraudVerifyHandler.FraudVerifyInfo) model, object);
	}

    private static void readFields(FraudVerifyHandler.FraudVerifyInfo fraudVerifyInfo, org.json.JSONObject o){
        if (o == null)
        {
            return;
        }
        // A new FraudDataInfo is made on every parse, so any instance held before is replaced
        // rather than updated.
        fraudVerifyInfo.fraudInfo = new RewardFraudVerifyRespInfo.FraudDataInfo();
        // optJSONObject gives null when the key is missing or holds something other than an
        // object, and that null is passed on to the nested parseJson.
        fraudVerifyInfo.fraudInfo.parseJson(o.optJSONObject(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 194)));
    }

    private static org.json.JSONObject writeFields(FraudVerifyHandler.FraudVerifyInfo fraudVerifyInfo, org.json.JSONObject o){
        if (o == null) {
            o = new org.json.JSONObject();
        }
        // Unlike the scalar writers in the other parsers, this call has no guard, so the field is
        // handed to putModel as it stands.
        com.kwad.sdk.utils.JsonUtils.putModel(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 23), fraudVerifyInfo.fraudInfo);
        return o;
    }
}
