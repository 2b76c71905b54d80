/*
 * Holds optional extra link settings for an ad: a status code, prefix and suffix text, a link, a
 * deep link and a list of template entries, all read from a nested object of the JSON handed to
 * the constructor. Static helpers take an AdContext and fetch its AdExtraInfo through
 * getExtraInfo. They answer whether the link may be displayed or made interactive, or hand back
 * stored values, giving null, false or an empty list when the context or its info is absent.
 * isInteractive builds on isDisplayable, and buildTitle composes display text from the stored
 * prefix and suffix. fillJson writes the fields back under a nested key of an object the caller
 * supplies.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.runtime.strings.codec.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;

import app.runtime.text.util.StringBuilderUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdExtraInfo {

    /**
     * The status of the {@link AdExtraInfo}.
     * 1, 2 and 3 allow the link to be displayed; 1 and 3 also make it interactive.
     */
    private int status = 0;

    private String prefix = app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 28);

    private String suffix = StringDecoder.decodeString(new byte[]{}, 33);

    private String link;

    private String deepLink;

    private ArrayList<TemplateInfo> items = new ArrayList<>();

    /**
     * A null argument or a missing nested object leaves every field at its declared default:
     * status 0, the decoded prefix and suffix, null links and an empty item list.
     */
    public AdExtraInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        final JSONObject raw = json.optJSONObject(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 190));
        if (raw != null) {
            status = raw.optInt(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 198), 0);
            // optString returns its second argument when the key is absent, so these fallback
            // texts come from decoder calls separate from the field initialisers.
            prefix = raw.optString(StringDecoder.decodeString(new byte[]{}, 6), app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 195));
            suffix = raw.optString(StringDecoder.decodeString(new byte[]{}, 49), StringDecoder.decodeString(new byte[]{}, 136));
            link = raw.optString(StringDecoder.decodeString(new byte[]{}, 82));
            deepLink = raw.optString(StringDecoder.decodeString(new byte[]{}, 5));
            final JSONArray array = raw.optJSONArray(StringDecoder.decodeString(new byte[]{}, 88));
            if (array != null) {
                // A present array replaces the initial list. Entries that are not JSON objects are
                // skipped, so the list can end up shorter than the array.
                items = new ArrayList<>();
                for (int i = 0; i < array.length(); ++i) {
                    final JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        items.add(new TemplateInfo(object));
                    }
                }
            }
        }
    }

    /**
     * Returns the instance's own list, so a caller that changes it changes the stored items. With
     * no context or no info, a new empty list is returned on each call.
     */
    public static ArrayList<TemplateInfo> getItems(AdContext adContext) {
        AdExtraInfo info = getExtraInfo(adContext);
        if (info != null) {
            return info.items;
        }
        return new ArrayList<>();
    }

    public static String getLink(AdContext adContext) {
        final AdExtraInfo extraInfo = getExtraInfo(adContext);
        return extraInfo == null ? null : extraInfo.link;
    }

    public static String getDeepLink(AdContext adContext) {
        final AdExtraInfo extraInfo = getExtraInfo(adContext);
        return extraInfo == null ? null : extraInfo.deepLink;
    }

    /**
     * Stricter than isDisplayable: status must be 1 or 3, and every display check must also pass.
     * For example, status 2 with a link is displayable but not interactive.
     */
    public static boolean isInteractive(AdContext adContext) {
        final AdExtraInfo extraInfo = getExtraInfo(adContext);
        if (extraInfo == null) {
            return false;
        }
        if (extraInfo.status != 1 && extraInfo.status != 3) {
            return false;
        }
        return isDisplayable(adContext);
    }

    /**
     * Serves as the single null guard for the static helpers. A context whose getExtraInfo returns
     * null is treated the same as no context.
     */
    private static AdExtraInfo getExtraInfo(AdContext adContext) {
        if (adContext == null) {
            return null;
        }
        return adContext.getExtraInfo();
    }

    /**
     * Each field goes through its own try, so one failed put is logged without losing the others.
     * Only a failure while storing the items array is rethrown, as a RuntimeException. Null link
     * or deepLink values drop their keys under org.json, while items always produces an array,
     * empty when there are none.
     */
    public void fillJson(JSONObject json) {
        JSONObject extraInfoJson = new JSONObject();
        try {
            extraInfoJson.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 155), this.status);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        try {
            extraInfoJson.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 52), this.prefix);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        try {
            extraInfoJson.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 134), this.suffix);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        try {
            extraInfoJson.put(StringDecoder.decodeString(new byte[]{}, 188), this.link);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        try {
            extraInfoJson.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 132), this.deepLink);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        try {
            JSONArray itemsArray = new JSONArray();
            if (items != null && items.size() != 0) {
                for (TemplateInfo item : items) {
                    itemsArray.put(item.getRawJson());
                }
            }
            extraInfoJson.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 238), itemsArray);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        try {
            // Attaches the assembled object to the caller's json, replacing any existing value
            // under that key.
            json.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 233), extraInfoJson);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
    }

    /**
     * Wraps the text in a builder through StringBuilderUtil and returns its decodeText result.
     * encodeText below follows the same pattern using encodeText.
     */
    public static String formatText(String extendText) {
        StringBuilder builder = StringBuilderUtil.toBuilder(extendText);
        return StringBuilderUtil.decodeText(new byte[]{}, 9, builder);
    }

    /**
     * The checks run in this order: info is present, PlayableSettings reports no link for this
     * context, status is 1 to 3, and the link is non-empty. For example, status 3 with an empty
     * link returns false even though the status allows display.
     */
    public static boolean isDisplayable(AdContext adContext) {
        final AdExtraInfo extraInfo = getExtraInfo(adContext);
        if (extraInfo == null) {
            return false;
        }

        if (PlayableSettings.hasLink(adContext)) {
            return false;
        }

        if (extraInfo.status != 1
                && extraInfo.status != 2
                && extraInfo.status != 3) {
            return false;
        }

        if (TextUtils.isEmpty(extraInfo.link)) {
            return false;
        }

        return true;
    }

    public static String encodeText(String value) {
        StringBuilder builder = StringBuilderUtil.toBuilder(value);
        return StringBuilderUtil.encodeText(new byte[]{}, 47, builder);
    }

    /**
     * Without info, the result depends only on the arguments: a fixed text when both are empty,
     * and joinText otherwise. With info, the stored prefix comes first, or a fallback when it is
     * empty. Next come the arguments, suffix before title, or the stored suffix (or its fallback)
     * when both arguments are empty. For example, prefix P, title Go and an empty suffix give PGo.
     */
    public static String buildTitle(AdContext adContext, String title, String suffix) {
        final AdExtraInfo info = getExtraInfo(adContext);
        if (info == null) {
            if (TextUtils.isEmpty(title)
                    && TextUtils.isEmpty(suffix)) {
                return StringDecoder.decodeString(new byte[]{}, 103);
            }
            return StringBuilderUtil.joinText(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 73)), suffix, title);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(info.prefix) ? app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 37) : info.prefix);
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(suffix)) {
            sb.append(TextUtils.isEmpty(info.suffix) ? StringDecoder.decodeString(new byte[]{}, 45) : info.suffix);
        } else {
            sb.append(suffix);
            sb.append(title);
        }
        return sb.toString();
    }

    // Read by the material preload; no parse fills it.
    private int count;

    public int getCount() {
        return count;
    }
}
