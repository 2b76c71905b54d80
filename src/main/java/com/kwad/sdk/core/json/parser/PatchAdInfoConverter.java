/*
 * Copies the fields of an ad-style patch-info model to and from a JSONObject. parseJson and toJson
 * cast the model to PatchAdInfo and delegate to the private reader and writer. The reader fills
 * the existing model in place. String fields come back as real text or "", and numbers default to
 * 0 when the key is missing. The writer leaves out empty strings and zero numbers but always
 * writes both close flags, so reading its output back restores the same values.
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
 * Holds no state, so one instance can serve every PatchAdInfo conversion.
 */
public final class PatchAdInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        // The cast throws ClassCastException for any other model type. Nothing is returned because
        // the fields of the passed object are overwritten directly.
        readPatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        // Uses the same cast rule. The result is the caller's object when one was given, or a
        // fresh one otherwise.
        return writePatchAdInfo((AdStyleInfo.PlayDetailInfo.PatchAdInfo)jsonmodel, jsonobject);
    }
    private static void readPatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchadinfo, JSONObject jsonobject)
    {
        // A null source returns early, so every field keeps the value it had before the call.
        if(jsonobject == null)
        {
            return;
        }
        // optString gives "" for a missing key. The check below also turns the text "null" into
        // "", so each string field ends up holding either real text or "".
        patchadinfo.weakStyleIcon = jsonobject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 40));
        if(JSONObject.NULL.toString().equals(patchadinfo.weakStyleIcon))
        {
            patchadinfo.weakStyleIcon = "";
        }
        patchadinfo.weakStyleTitle = jsonobject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 130));
        if(JSONObject.NULL.toString().equals(patchadinfo.weakStyleTitle))
        {
            patchadinfo.weakStyleTitle = "";
        }
        patchadinfo.weakStyleDownloadingTitle = jsonobject.optString(oO.oO0Ooo(new byte[]{}, 6));
        if(JSONObject.NULL.toString().equals(patchadinfo.weakStyleDownloadingTitle))
        {
            patchadinfo.weakStyleDownloadingTitle = "";
        }
        patchadinfo.weakStyleAdMark = jsonobject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 238));
        if(JSONObject.NULL.toString().equals(patchadinfo.weakStyleAdMark))
        {
            patchadinfo.weakStyleAdMark = "";
        }
        // optLong gives 0 when the key is missing or not numeric. The writer treats 0 as absent.
        patchadinfo.weakStyleAppearTime = jsonobject.optLong(oO.oO0Ooo(new byte[]{}, 71));
        // The fallback comes from Boolean(String), which is true only when the helper's string
        // equals "true" ignoring case, and false otherwise. It applies when the key is missing or
        // holds no boolean.
        patchadinfo.weakStyleEnableClose = jsonobject.optBoolean(oO.oO0Ooo(new byte[]{}, 132), new Boolean(oO0Ooo.oO0Ooo(new byte[]{}, 129)).booleanValue());
        // optInt gives 0 when the key is missing, and the writer skips 0, so an absent value
        // round-trips as 0.
        patchadinfo.typePortrait = jsonobject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 169));
        patchadinfo.strongStyleCardUrl = jsonobject.optString(oO.oO0Ooo(new byte[]{}, 163));
        if(JSONObject.NULL.toString().equals(patchadinfo.strongStyleCardUrl))
        {
            patchadinfo.strongStyleCardUrl = "";
        }
        patchadinfo.strongStyleAppearTime = jsonobject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 228));
        patchadinfo.strongStyleTitle = jsonobject.optString(oO.oO0Ooo(new byte[]{}, 175));
        if(JSONObject.NULL.toString().equals(patchadinfo.strongStyleTitle))
        {
            patchadinfo.strongStyleTitle = "";
        }
        patchadinfo.strongStyleSubTitle = jsonobject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 210));
        if(JSONObject.NULL.toString().equals(patchadinfo.strongStyleSubTitle))
        {
            patchadinfo.strongStyleSubTitle = "";
        }
        patchadinfo.strongStyleAdMark = jsonobject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 151));
        if(JSONObject.NULL.toString().equals(patchadinfo.strongStyleAdMark))
        {
            patchadinfo.strongStyleAdMark = "";
        }
        // Takes its fallback the same way as the weak-style close flag, from the helper's string.
        patchadinfo.strongStyleEnableClose = jsonobject.optBoolean(oO0Ooo.oO0Ooo(new byte[]{}, 13), new Boolean(oO0Ooo.oO0Ooo(new byte[]{}, 151)).booleanValue());
        // Both show times default to 0 like the appear times above.
        patchadinfo.weakStyleShowTime = jsonobject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 47));
        patchadinfo.strongStyleShowTime = jsonobject.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 141));
    }

    private static JSONObject writePatchAdInfo(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchadinfo, JSONObject jsonobject)
    {
        // A null target is replaced by a new object, so callers may pass null and use the returned
        // value.
        if(jsonobject == null)
        {
            jsonobject = new JSONObject();
        }
        // Null and "" are both left out. On reading, a missing key gives "", so an empty string
        // round-trips unchanged.
        if(patchadinfo.weakStyleIcon != null && !patchadinfo.weakStyleIcon.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 53), patchadinfo.weakStyleIcon);
        }
        if(patchadinfo.weakStyleTitle != null && !patchadinfo.weakStyleTitle.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 50), patchadinfo.weakStyleTitle);
        }
        if(patchadinfo.weakStyleDownloadingTitle != null && !patchadinfo.weakStyleDownloadingTitle.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 29), patchadinfo.weakStyleDownloadingTitle);
        }
        if(patchadinfo.weakStyleAdMark != null && !patchadinfo.weakStyleAdMark.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 130), patchadinfo.weakStyleAdMark);
        }
        // A zero time is omitted. The reader's optLong restores it as 0.
        if(patchadinfo.weakStyleAppearTime != 0L)
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 146), patchadinfo.weakStyleAppearTime);
        }
        // Written every time: if the key were missing, the reader would fall back to its default
        // rather than to this flag's value.
        JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 175), patchadinfo.weakStyleEnableClose);
        // A zero value is omitted, matching optInt's default on the read side.
        if(patchadinfo.typePortrait != 0)
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 108), patchadinfo.typePortrait);
        }
        if(patchadinfo.strongStyleCardUrl != null && !patchadinfo.strongStyleCardUrl.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 95), patchadinfo.strongStyleCardUrl);
        }
        if(patchadinfo.strongStyleAppearTime != 0L)
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 174), patchadinfo.strongStyleAppearTime);
        }
        if(patchadinfo.strongStyleTitle != null && !patchadinfo.strongStyleTitle.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 178), patchadinfo.strongStyleTitle);
        }
        if(patchadinfo.strongStyleSubTitle != null && !patchadinfo.strongStyleSubTitle.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 92), patchadinfo.strongStyleSubTitle);
        }
        if(patchadinfo.strongStyleAdMark != null && !patchadinfo.strongStyleAdMark.equals(""))
        {
            JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 150), patchadinfo.strongStyleAdMark);
        }
        // Like the weak-style flag, this is always written so the reader never has to use its
        // fallback.
        JsonUtils.putValue(jsonobject, oO.oO0Ooo(new byte[]{}, 232), patchadinfo.strongStyleEnableClose);
        if(patchadinfo.weakStyleShowTime != 0L)
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 166), patchadinfo.weakStyleShowTime);
        }
        if(patchadinfo.strongStyleShowTime != 0L)
        {
            JsonUtils.putValue(jsonobject, oO0Ooo.oO0Ooo(new byte[]{}, 86), patchadinfo.strongStyleShowTime);
        }
        // When the caller passed a non-null object, that same instance is returned with the values
        // added to it.
        return jsonobject;
    }

}
