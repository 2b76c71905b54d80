/*
 * Copies the fields of an e-commerce patch-info model to and from a JSONObject. parseJson and
 * toJson cast the model to PatchEcInfo and hand it to a private reader or writer. The reader fills
 * the given model in place: every string field ends as text or "", and the one integer defaults to
 * 0. The writer adds only non-empty strings and a non-zero integer to the target, creating the
 * target if none is given. Prices and amounts are kept as strings throughout, with no numeric
 * parsing.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can convert any number of PatchEcInfo models.
 */
public final class PatchEcInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        // A model of any other type fails the cast with ClassCastException. Results are written
        // into the passed object rather than returned.
        readPatchEcInfo((com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchEcInfo)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        // The same cast applies. Whatever writePatchEcInfo returns is passed straight back.
        return writePatchEcInfo((com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchEcInfo)jsonmodel, jsonobject);
    }
    private static void readPatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchecinfo, JSONObject jsonobject)
    {
        // A null source leaves the model untouched, so earlier values survive.
        if(jsonobject == null)
        {
            return;
        }
        // A missing key gives "" from optString, and the text "null" is then turned into "", so
        // later code sees text or "", not null.
        patchecinfo.strongStyleItemId = jsonobject.optString(oO.oO0Ooo(new byte[]{}, 169));
        if(JSONObject.NULL.toString().equals(patchecinfo.strongStyleItemId))
        {
            patchecinfo.strongStyleItemId = "";
        }
        patchecinfo.strongStylePicUrl = jsonobject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 108));
        if(JSONObject.NULL.toString().equals(patchecinfo.strongStylePicUrl))
        {
            patchecinfo.strongStylePicUrl = "";
        }
        patchecinfo.strongStyleItemUrl = jsonobject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 11));
        if(JSONObject.NULL.toString().equals(patchecinfo.strongStyleItemUrl))
        {
            patchecinfo.strongStyleItemUrl = "";
        }
        // Price and commission amounts are read as plain strings. A numeric JSON value becomes its
        // text form and is not checked as a number.
        patchecinfo.strongStyleItemPrice = jsonobject.optString(oO.oO0Ooo(new byte[]{}, 188));
        if(JSONObject.NULL.toString().equals(patchecinfo.strongStyleItemPrice))
        {
            patchecinfo.strongStyleItemPrice = "";
        }
        patchecinfo.strongStylePriceAfterComm = jsonobject.optString(oO.oO0Ooo(new byte[]{}, 234));
        if(JSONObject.NULL.toString().equals(patchecinfo.strongStylePriceAfterComm))
        {
            patchecinfo.strongStylePriceAfterComm = "";
        }
        patchecinfo.strongStyleUserCommAmountBuying = jsonobject.optString(oO.oO0Ooo(new byte[]{}, 57));
        if(JSONObject.NULL.toString().equals(patchecinfo.strongStyleUserCommAmountBuying))
        {
            patchecinfo.strongStyleUserCommAmountBuying = "";
        }
        patchecinfo.strongStyleUserCommAmountSharing = jsonobject.optString(oO.oO0Ooo(new byte[]{}, 184));
        if(JSONObject.NULL.toString().equals(patchecinfo.strongStyleUserCommAmountSharing))
        {
            patchecinfo.strongStyleUserCommAmountSharing = "";
        }
        // The link fields follow the same rule: a missing key or the text "null" both end as "".
        patchecinfo.nebulaKwaiLink = jsonobject.optString(oO.oO0Ooo(new byte[]{}, 75));
        if(JSONObject.NULL.toString().equals(patchecinfo.nebulaKwaiLink))
        {
            patchecinfo.nebulaKwaiLink = "";
        }
        patchecinfo.linkCode = jsonobject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 95));
        if(JSONObject.NULL.toString().equals(patchecinfo.linkCode))
        {
            patchecinfo.linkCode = "";
        }
        // optInt gives 0 for a missing or non-numeric value. The writer skips 0, so an absent code
        // round-trips as 0.
        patchecinfo.platformTypeCode = jsonobject.optInt(oO.oO0Ooo(new byte[]{}, 89));
    }

    private static JSONObject writePatchEcInfo(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchecinfo, JSONObject jsonobject)
    {
        // Passing null is allowed: a new JSONObject is created, and the caller must use the return
        // value.
        if(jsonobject == null)
        {
            jsonobject = new JSONObject();
        }
        // Null and "" are both omitted, and reading the missing key back gives "", so empty fields
        // round-trip unchanged.
        if(patchecinfo.strongStyleItemId != null && !patchecinfo.strongStyleItemId.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 181), patchecinfo.strongStyleItemId);
        }
        if(patchecinfo.strongStylePicUrl != null && !patchecinfo.strongStylePicUrl.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 66), patchecinfo.strongStylePicUrl);
        }
        if(patchecinfo.strongStyleItemUrl != null && !patchecinfo.strongStyleItemUrl.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 72), patchecinfo.strongStyleItemUrl);
        }
        if(patchecinfo.strongStyleItemPrice != null && !patchecinfo.strongStyleItemPrice.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 246), patchecinfo.strongStyleItemPrice);
        }
        if(patchecinfo.strongStylePriceAfterComm != null && !patchecinfo.strongStylePriceAfterComm.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 53), patchecinfo.strongStylePriceAfterComm);
        }
        if(patchecinfo.strongStyleUserCommAmountBuying != null && !patchecinfo.strongStyleUserCommAmountBuying.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 18), patchecinfo.strongStyleUserCommAmountBuying);
        }
        if(patchecinfo.strongStyleUserCommAmountSharing != null && !patchecinfo.strongStyleUserCommAmountSharing.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 118), patchecinfo.strongStyleUserCommAmountSharing);
        }
        if(patchecinfo.nebulaKwaiLink != null && !patchecinfo.nebulaKwaiLink.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 38), patchecinfo.nebulaKwaiLink);
        }
        if(patchecinfo.linkCode != null && !patchecinfo.linkCode.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 68), patchecinfo.linkCode);
        }
        // Zero is treated as absent and left out, matching the reader's optInt default.
        if(patchecinfo.platformTypeCode != 0)
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 63), patchecinfo.platformTypeCode);
        }
        // When the caller supplied a non-null object, that same instance is returned with the new
        // keys added.
        return jsonobject;
    }

}
