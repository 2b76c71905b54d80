/*
 * Reads an AdMatrixInfo.AdDataV2 out of a JSON object and writes one back, acting as the
 * JsonParser2 for that model. parseJson and toJson only cast the model and hand off to two private
 * static workers, so the parser itself keeps no state. On reading, the template list is rebuilt
 * from a JSON array, and each other slot of the model is replaced by a fresh child object that
 * parses its own sub-object. On writing, the same slots are stored back under keys produced by
 * StringDecoder.decode and TextDecoder.decode, one key per field. A field added to AdDataV2
 * round-trips only if it is both read in parseFields and written in toJsonFields.
 */
package com.kwad.sdk.core.json.parser;

import static com.kwad.sdk.utils.JsonUtils.putModel;
import static com.kwad.sdk.utils.JsonUtils.putValue;

import com.guard.text.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import java.util.ArrayList;

import guard.strings.runtime.codec.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so every call works only on the model and JSON object passed in, and one
 * instance can be shared between calls.
 */
public final class AdMatrixInfoParser implements JsonParser2 {

    /**
     * Fills adDataV2 in place and returns nothing, so the caller keeps using the same model
     * object. Each slot is given a new instance before it parses, so values left from an earlier
     * parse of the same model are discarded rather than merged.
     */
    private static void parseFields(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jsonObject) {
        // A null source returns at once and leaves every existing slot of the model as it was. A
        // non-null source, even an empty one, resets all of them.
        if (jsonObject == null) {
            return;
        }

        // The list is recreated even when the array is absent, so after a non-null parse
        // templateDataList is never null. A missing or non-array value leaves the list empty.
        adDataV2.templateDataList = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 112));
        if (jsonArray != null) {
            // One TemplateData is appended per array index, whatever the element holds.
            // optJSONObject gives null for an element that is not an object, and that null is
            // passed on to parseJson. For example, an array of three items whose second is a
            // number still yields three entries, so list positions stay aligned with array
            // positions.
            for (int i = 0; i < jsonArray.length(); i ++) {
                AdMatrixInfo.TemplateData templateData = new AdMatrixInfo.TemplateData();
                templateData.parseJson(jsonArray.optJSONObject(i));
                adDataV2.templateDataList.add(templateData);
            }
        }

        // Every slot from here on follows the same two steps: construct a new child, then let the
        // child's own parseJson read the sub-object found under its key. optJSONObject returns
        // null when the key is missing or its value is not an object, and that null goes to the
        // child. The slot itself is still non-null even when the JSON lacks that section.
        adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        adDataV2.bottomBannerInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 138)));

        adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        adDataV2.actionBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 92)));

        adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        adDataV2.aggregationCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 179)));

        // halfCardInfo uses the plain BaseMatrixTemplate rather than a subtype, so it carries only
        // what that base type parses. The same holds for every other slot below that is built as a
        // BaseMatrixTemplate.
        adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.halfCardInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 96)));

        adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
        adDataV2.endCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 196)));

        adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        adDataV2.interstitialCardInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 29)));

        adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.feedInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 108)));

        adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        adDataV2.feedTKCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 251)));

        adDataV2.drawTKCardInfo = new AdMatrixInfo.DrawTKInfo();
        adDataV2.drawTKCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 110)));

        // Both live slots reuse FeedInfo, the same type as feedInfo. Each one reads its own key
        // into its own instance, so parsing or changing one never touches the others.
        adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 225)));
        adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 245)));

        adDataV2.nativeAdInfo = new AdMatrixInfo.NativeMatrixAdInfo();
        adDataV2.nativeAdInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 195)));

        adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.complianceCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 177)));
        adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 252)));

        adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
        adDataV2.splashInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 94)));

        adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        adDataV2.neoVideoInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 144)));

        adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        adDataV2.fullScreenInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 88)));

        adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.middleTKCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 124)));
        adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.actionBarTKInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 125)));
        adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.topBarTKInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 132)));

        adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 212)));
        adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 80)));

        adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        adDataV2.topFloorTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 58)));

        adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 82)));
        adDataV2.bannerTKInfo = new AdMatrixInfo.AdBannerTKInfo();
        adDataV2.bannerTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 66)));
        adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.confirmTKInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 174)));
        adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.playendTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 190)));
        adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.activityTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 191)));
        adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.neoTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 108)));

        // The reward-video, web-task, reservation and push slots each construct their own model
        // type. Which fields they pick up depends on that type's parseJson, not on this parser.
        adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 206)));
        adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 187)));
        adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 177)));
        adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 128)));
        adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
        adDataV2.pushTKInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 216)));
        adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.splashActionBarInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 28)));
        adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 51)));

        adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 221)));
        adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        adDataV2.installedActivateInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 198)));

        adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        adDataV2.videoImageTKInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 3)));

        adDataV2.dynamicAdStyleInfo = new AdMatrixInfo.DynamicAdStyleInfo();
        adDataV2.dynamicAdStyleInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 27)));

        // styleComponentInfo is the last slot read, and toJsonFields writes it last too. Both
        // methods handle the same 42 fields in the same order: the template list plus 41 child
        // models. Keeping that order makes a new field easy to check against both lists.
        adDataV2.styleComponentInfo = new AdMatrixInfo.StyleComponentInfo();
        adDataV2.styleComponentInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 111)));
    }

    /**
     * Casts without a check, so passing any JsonModel other than AdMatrixInfo.AdDataV2 throws
     * ClassCastException before any parsing starts.
     */
    @Override
    public void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((AdMatrixInfo.AdDataV2) model, jsonObject);
    }

    /**
     * Applies the same cast rule as parseJson. The returned object is whatever toJsonFields
     * produced, which is the caller's own object when one was passed in.
     */
    @Override
    public JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJsonFields((AdMatrixInfo.AdDataV2) model, jsonObject);
    }

    /**
     * Writes into the given object rather than into a copy. Keys this method does not write are
     * left as they were, so the result can mix earlier content with the model's fields.
     */
    private static JSONObject toJsonFields(AdMatrixInfo.AdDataV2 adDataV2, JSONObject nonNullObject) {
        // A null target is replaced by a new JSONObject here, which is why the returned object is
        // never null.
        if (nonNullObject == null) {
            nonNullObject = new JSONObject();
        }
        // templateDataList is the only list-valued slot, so it goes through putValue, while every
        // other slot is a model and goes through putModel.
        putValue(nonNullObject, TextDecoder.decode(new byte[]{}, 200), adDataV2.templateDataList);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 0), adDataV2.bottomBannerInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 251), adDataV2.actionBarInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 31), adDataV2.aggregationCardInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 126), adDataV2.halfCardInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 110), adDataV2.endCardInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 4), adDataV2.interstitialCardInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 170), adDataV2.feedInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 236), adDataV2.feedTKCardInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 128), adDataV2.drawTKCardInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 155), adDataV2.adUnionFeedLiveMediaInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 102), adDataV2.adUnionFeedLiveTemplateInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 2), adDataV2.nativeAdInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 229), adDataV2.complianceCardInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 238), adDataV2.downloadConfirmCardInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 146), adDataV2.splashInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 67), adDataV2.neoVideoInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 13), adDataV2.fullScreenInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 89), adDataV2.middleTKCardInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 104), adDataV2.actionBarTKInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 32), adDataV2.topBarTKInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 89), adDataV2.splashPlayCardTKInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 125), adDataV2.splashEndCardTKInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 104), adDataV2.topFloorTKInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 223), adDataV2.activityMiddlePageInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 172), adDataV2.bannerTKInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 150), adDataV2.confirmTKInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 198), adDataV2.playendTKInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 48), adDataV2.activityTKInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 18), adDataV2.neoTKInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 219), adDataV2.rewardVideoInteractInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 147), adDataV2.rewardVideoTaskInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 8), adDataV2.rewardWebTaskCloseInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 76), adDataV2.merchantLiveReservationInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 139), adDataV2.pushTKInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 20), adDataV2.splashActionBarInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 70), adDataV2.videoLiveTKInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 149), adDataV2.preLandingPageTKInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 123), adDataV2.installedActivateInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 73), adDataV2.videoImageTKInfo);
        putModel(nonNullObject, TextDecoder.decode(new byte[]{}, 100), adDataV2.dynamicAdStyleInfo);
        putModel(nonNullObject, StringDecoder.decode(new byte[]{}, 66), adDataV2.styleComponentInfo);

        // Returns the object that was filled, which is the caller's own object when a non-null one
        // was given. In that case the caller can keep using its own reference.
        return nonNullObject;
    }
}
