// Stand-in for the ad SDK's AdInfoParser: builds an ad record from the ad's JSON, reading the keys under which
// AdContext.toJson writes them (its identity, texts, icon, images, tracking URLs and raw JSON; the rest stays default);
// checkStatus answers defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReward;
import com.bytedance.sdk.openadsdk.core.config.ImageInfo;
import com.strings.codec.runtime.StringDecoder;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import runtime.strings.codec.decoder.bytes.ByteStringDecoder;

public class AdInfoParser {
    public static int checkStatus(AdModel p0, int p1) { return 0; }

    public static AdModel parse(JSONObject json) {
        if (json == null) return null;
        AdModel ad = new AdModel();
        ad.setAdId(json.optString(StringDecoder.decodeString(new byte[]{}, 53), ad.getAdId()));
        ad.setRequestId(json.optString(StringDecoder.decodeString(new byte[]{}, 229), null));
        ad.setTitle(json.optString(StringDecoder.decodeString(new byte[]{}, 62), null));
        ad.setSource(json.optString(StringDecoder.decodeString(new byte[]{}, 39), null));
        ad.setDescription(json.optString(ByteStringDecoder.decode(new byte[]{}, 9), null));
        ad.setIconUrl(json.optString(ByteStringDecoder.decode(new byte[]{}, 77), null));
        ad.setSlotType(json.optInt(ByteStringDecoder.decode(new byte[]{}, 207)));
        JSONObject icon = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 69));
        if (icon != null) {
            ad.setIcon(image(icon.optString(ByteStringDecoder.decode(new byte[]{}, 178)),
                    icon.optInt(ByteStringDecoder.decode(new byte[]{}, 31)), icon.optInt(ByteStringDecoder.decode(new byte[]{}, 35))));
        }
        JSONArray images = json.optJSONArray(ByteStringDecoder.decode(new byte[]{}, 98));
        for (int i = 0; images != null && i < images.length(); i++) {
            JSONObject item = images.optJSONObject(i);
            if (item != null) {
                ad.getImages().add(image(item.optString(StringDecoder.decodeString(new byte[]{}, 173)),
                        item.optInt(ByteStringDecoder.decode(new byte[]{}, 242)), item.optInt(StringDecoder.decodeString(new byte[]{}, 183))));
            }
        }
        strings(json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 218)), ad.getShowUrls());
        strings(json.optJSONArray(ByteStringDecoder.decode(new byte[]{}, 185)), ad.getClickUrls());
        String rawKey = ByteStringDecoder.decode(new byte[]{}, 194);
        ad.setRawJson(json.has(rawKey) ? json.optString(rawKey) : json.toString());
        return ad;
    }

    public static AdModel parseAd(JSONObject json) { return parse(json); }

    /** The app that the ad offers, from the app block of the ad's JSON, with the ad's icon. */
    public static AdReward parseReward(JSONObject json) {
        if (json == null) return null;
        AdReward reward = new AdReward();
        reward.setIconUrl(json.optString(ByteStringDecoder.decode(new byte[]{}, 77), null));
        JSONObject app = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 222));
        if (app != null) {
            reward.setAppName(app.optString(StringDecoder.decodeString(new byte[]{}, 78), null));
            reward.setPackageName(app.optString(ByteStringDecoder.decode(new byte[]{}, 100), null));
            reward.setDownloadUrl(app.optString(StringDecoder.decodeString(new byte[]{}, 214), null));
            reward.setRating(app.opt(StringDecoder.decodeString(new byte[]{}, 242)));
            reward.setRatingCount(app.opt(ByteStringDecoder.decode(new byte[]{}, 5)));
            reward.setAppSize(app.opt(ByteStringDecoder.decode(new byte[]{}, 54)));
            reward.setVersionName(app.opt(ByteStringDecoder.decode(new byte[]{}, 28)));
        }
        return reward;
    }

    private static ImageInfo image(String url, int width, int height) {
        ImageInfo image = new ImageInfo();
        image.setUrl(url);
        return image.setWidth(width).setHeight(height);
    }

    private static void strings(JSONArray array, List<String> into) {
        for (int i = 0; array != null && i < array.length(); i++) {
            into.add(array.optString(i));
        }
    }
}
