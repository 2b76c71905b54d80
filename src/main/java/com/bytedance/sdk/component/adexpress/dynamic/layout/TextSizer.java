/*
 * Estimates the width and height of one dynamic ad layout element from its text, a style name and
 * a JSON string of style properties. computeSize compares the style name against decoded constants
 * in a fixed order, and the first branch that matches returns. Some branches return fixed or zero
 * sizes, often only when AdContext.isAlternateMode() holds. Many build a display string from
 * resources and measure it through sizeForText, then measureSize, measureInDp and measureText,
 * which lays out a throwaway TextView and converts its pixels to dp. The remaining styles get an
 * arithmetic estimate from JSON numbers, and the static cachedText can replace the text being
 * sized.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stringguard.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.display.DisplayUtils;
import com.bytedance.sdk.component.adexpress.display.ValueChecks;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.timeout.RenderCallback;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.component.utils.Logger2;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.strings.protect.codec.core.StringCodec;
import app.strings.util.builder.StringBuilderUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TextSizer {

    /**
     * Unmodifiable set of style names that get the fixed icon-style size. As built here it has no
     * elements, so that branch is reached through the text-prefix test.
     */
    private static final Set<String> excludedTypes;

    static {
        excludedTypes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList()));
    }

    /**
     * Static text shared by every call. When non-empty it takes priority over text extracted from
     * the element in the extractable-text branch of computeSize.
     */
    private static String cachedText;

    public TextSizer() {
    }

    /**
     * The argument is JSON text, not a key. One decoded field is read as a string and parsed, and
     * any failure gives 0, so a missing field ("" from optString) or malformed JSON sizes as 0.
     */
    public static double parseJsonDouble(String key) {
        try {
            return Double.parseDouble(new JSONObject(key).optString(StringCodec.decode(new byte[]{}, 211)));
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public static DynamicSizeCalculator.FrameSize computeSize(  String text,
                                                                 String styleName,
                                                                 String properties,
                                                                 boolean canGrowVertically,
                                                                 boolean hasMaxConstraint,
                                                                 int maxConstraint,
                                                                 LayoutNode layoutNode,
                                                                 double adWidth,
                                                                 int widgetType,
                                                                 double widgetWidth,
                                                                 String adType,
                                                                 RenderCallback mRenderRequest) {

        // Both request values are read once up front and used only by the remaining-width check
        // further down.
        String mAdDynamicModel = mRenderRequest.getDynamicModel();
        int dHadRemovedPadding = mRenderRequest.getRemovedPadding();

        // Outside alternate mode the ternary short-circuits to false. Inside it, any of four
        // decoded style names on a widget whose type is not 4 collapses to a zero-size frame.
        if (!AdContext.isAlternateMode() ? false : !(widgetType == 4) && (TextUtils.equals(styleName, StringCodec.decode(new byte[]{}, 162)) || TextUtils.equals(styleName, StringDecoder.decodeString(new byte[]{}, 149)) || TextUtils.equals(styleName, StringDecoder.decodeString(new byte[]{}, 60)) || TextUtils.equals(styleName, StringCodec.decode(new byte[]{}, 46)))) {
            return new DynamicSizeCalculator.FrameSize(0, 0);
        }

        DynamicSizeCalculator.FrameSize size = new DynamicSizeCalculator.FrameSize();


        // A decoded text prefix, or membership in excludedTypes, routes the element to the small
        // fixed-size path.
        if (text.startsWith(StringDecoder.decodeString(new byte[]{}, 190)) || excludedTypes.contains(styleName)) {

            try {

                // For these styles the frame is a square whose side is one JSON property.
                // Malformed JSON is swallowed and falls through to the 10 by 10 default below.
                if (StringDecoder.decodeString(new byte[]{}, 85).equals(styleName) || (AdContext.isAlternateMode() && StringDecoder.decodeString(new byte[]{}, 135).equals(styleName))) {

                    JSONObject styleObject = new JSONObject(properties);
                    double imgSize = styleObject.optDouble(StringCodec.decode(new byte[]{}, 133));
                    size.height = (float) imgSize;
                    size.width = size.height;
                    return size;
                }

            } catch (Exception e) {
            }

            size.width = 10;
            size.height = 10;

            return size;
        }

        // Covers the extractable-text style. Outside alternate mode, text containing a decoded
        // marker, or any cached text, is sized from the extracted or cached string instead of the
        // raw text.
        if (StringCodec.decode(new byte[]{}, 21).equals(styleName)) {

            if (!AdContext.isAlternateMode() && ((!TextUtils.isEmpty(text) && text.contains(StringDecoder.decodeString(new byte[]{}, 72))) || hasCachedText())) {

                // The cached text wins over whatever extractValue would pull from the element's
                // own text.
                if (hasCachedText()) {

                    return fillSizeFromText(size, text, properties, cachedText);

                } else {
                    return fillSizeFromText(size, text, properties, "");
                }
            } else {

                // Placeholder box: 10 wide for one decoded text value and 20 wide for anything
                // else, 10 high.
                size.width = StringCodec.decode(new byte[]{}, 66).equals(text) ? 10 : 20;
                size.height = 10;

                if (AdContext.isAlternateMode()) {
                    String dislikeText = StringBuilderUtil.concat(styleName, text);

                    // In alternate mode the height is replaced by the numeric property
                    // parseJsonDouble reads, which is 0 when that property is absent.
                    double radiusValue = parseJsonDouble(properties);

                    size.height = (float) radiusValue;

                    // The style name and text are concatenated only for this marker test. A match
                    // swaps the placeholder for the measured size of a resource string.
                    if (dislikeText.contains(StringCodec.decode(new byte[]{}, 121))) {
                        String ic = StringCodec.decode(new byte[]{}, 46);
                        return sizeForText(DrawableUtils.getString(AdContext.getContext(), ic), properties);
                    }
                }

                return size;
            }
        }

        // txt is what the later branches measure. The next two branches prepend resource strings
        // to it, and each later branch sees the prefixed value.
        String txt = text;

        if (StringDecoder.decodeString(new byte[]{}, 112).equals(styleName)) {

            String str = StringDecoder.decodeString(new byte[]{}, 54);

            txt = DrawableUtils.getString(AdContext.getContext(), str) + text;
        }

        if (StringDecoder.decodeString(new byte[]{}, 110).equals(styleName)) {

            String key = StringDecoder.decodeString(new byte[]{}, 36);

            txt = DrawableUtils.getString(AdContext.getContext(), key) + txt;
        }


        if (StringDecoder.decodeString(new byte[]{}, 228).equals(styleName)) {

            // A non-numeric count falls back to 0. For example, "abc" is sized as a count of 0
            // formatted into the resource text.
            int favorCount = 0;
            try {
                favorCount = Integer.parseInt(txt);
            } catch (NumberFormatException ignored) {
            }

            if (AdContext.isAlternateMode() && favorCount < 0) {
                return new DynamicSizeCalculator.FrameSize(0, 0);
            }

            String key = StringCodec.decode(new byte[]{}, 96);

            String value = DrawableUtils.getString(AdContext.getContext(), key);

            // The resource string is a format pattern that receives the integer count. The result
            // is wrapped in decoded prefix and suffix text before measuring.
            String favorText = String.format(value, favorCount);

            return sizeForText(StringDecoder.decodeString(new byte[]{}, 192) + favorText + StringCodec.decode(new byte[]{}, 136), properties);
        }

        if (StringDecoder.decodeString(new byte[]{}, 57).equals(styleName)) {

            int favorCount = 0;
            try {

                favorCount = Integer.parseInt(txt);
            } catch (NumberFormatException ignored) {
            }

            if (AdContext.isAlternateMode() && favorCount < 0) {
                return new DynamicSizeCalculator.FrameSize(0, 0);
            }

            // The count is formatted with a decoded DecimalFormat pattern. That output then acts
            // as the format string for String.format, and text without % specifiers passes through
            // unchanged.
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decodeString(new byte[]{}, 195));

            String df = decimalFormat.format(favorCount);

            String favorText = String.format(df, favorCount);

            return sizeForText(StringCodec.decode(new byte[]{}, 29) + favorText + StringCodec.decode(new byte[]{}, 147), properties);

        }


        if (StringDecoder.decodeString(new byte[]{}, 103).equals(styleName)) {

            // In alternate mode this element is a square whose side is the numeric property, with
            // no text measurement.
            if (AdContext.isAlternateMode()) {

                DynamicSizeCalculator.FrameSize size2 = new DynamicSizeCalculator.FrameSize();

                double radiusValue = parseJsonDouble(properties);

                size2.width = (float) radiusValue;
                size2.height = (float) radiusValue;
                return size2;
            }

            String dislikeText = StringCodec.decode(new byte[]{}, 52);

            return sizeForText(DrawableUtils.getString(AdContext.getContext(), dislikeText), properties);
        }


        if (StringDecoder.decodeString(new byte[]{}, 243).equals(styleName) || TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 198), styleName)) {

            // size depends on whether the remaining width can still hold the full text
            if (mRenderRequest.isDynamicRender() && ValueChecks.isSupportedModel(mAdDynamicModel)) {

                // Remaining width is adWidth rounded to the nearest int minus the removed padding.
                // For example, 14.6 becomes 15, and minus 6 gives 9, which is under 10, so the
                // narrower text variant is measured.
                if ((int) (adWidth + 0.5) - dHadRemovedPadding < 10) {

                    if (AdContext.isAlternateMode()) {
                        return sizeForText(StringDecoder.decodeString(new byte[]{}, 152), properties);
                    }

                    return sizeForText(String.format(DrawableUtils.getString(AdContext.getContext(), StringCodec.decode(new byte[]{}, 90)), StringDecoder.decodeString(new byte[]{}, 6)), properties);
                }

                if (AdContext.isAlternateMode()) {
                    return sizeForText(StringCodec.decode(new byte[]{}, 200), properties);
                }

                return sizeForText(String.format(DrawableUtils.getString(AdContext.getContext(), StringDecoder.decodeString(new byte[]{}, 128)), StringDecoder.decodeString(new byte[]{}, 136)), properties);
            }

            // Outside dynamic rendering, the raw adWidth alone chooses between two decoded texts.
            if (adWidth < 10) {
                return sizeForText(StringDecoder.decodeString(new byte[]{}, 245), properties);
            }

            return sizeForText(StringDecoder.decodeString(new byte[]{}, 101), properties);
        }

        if (TextUtils.equals(StringCodec.decode(new byte[]{}, 42), styleName)) {

            String key = StringCodec.decode(new byte[]{}, 239);
            String value = DrawableUtils.getString(AdContext.getContext(), key);

            return sizeForText(StringDecoder.decodeString(new byte[]{}, 96) + value, properties);
        }


        if (TextUtils.equals(StringCodec.decode(new byte[]{}, 94), styleName)) {

            // Fills the resource pattern with a decoded argument, then measures it behind a
            // decoded prefix.
            String tipFormatted = String.format(DrawableUtils.getString(AdContext.getContext(), StringCodec.decode(new byte[]{}, 52)), StringCodec.decode(new byte[]{}, 184));

            return sizeForText(StringCodec.decode(new byte[]{}, 198) + tipFormatted, properties);
        }

        if (StringDecoder.decodeString(new byte[]{}, 227).equals(styleName)) {

            String key = StringDecoder.decodeString(new byte[]{}, 104);
            String value = DrawableUtils.getString(AdContext.getContext(), StringCodec.decode(new byte[]{}, 181));

            // Measured from a decoded prefix plus resource text, before any alternate-mode
            // rescaling.
            DynamicSizeCalculator.FrameSize frameSize = sizeForText(key + value, properties);

            if (AdContext.isAlternateMode()) {
                try {
                    JSONObject styleObject = new JSONObject(properties);
                    double fontSize = styleObject.optDouble(StringDecoder.decodeString(new byte[]{}, 207));
                    // In alternate mode the measured height is multiplied by a JSON factor and
                    // divided by 1.2. Width then copies height even when parsing failed, so the
                    // frame is always square there.
                    frameSize.height = (float) (frameSize.height * fontSize / 1.2);
                } catch (Throwable ignored) {
                }
                frameSize.width = frameSize.height;
            }

            return frameSize;
        }


        if (StringDecoder.decodeString(new byte[]{}, 127).equals(styleName)) {

            String value = DrawableUtils.getString(AdContext.getContext(), StringDecoder.decodeString(new byte[]{}, 123));

            return sizeForText(value, properties);
        }


        if (StringDecoder.decodeString(new byte[]{}, 224).equals(styleName)) {

            return sizeForText(StringCodec.decode(new byte[]{}, 254), properties);
        }


        if (StringCodec.decode(new byte[]{}, 36).equals(styleName)) {

            // In alternate mode, a widgetWidth outside 0 to 5 hides this element with a zero-size
            // frame.
            if (AdContext.isAlternateMode() && (widgetWidth < 0 || widgetWidth > 5)) {
                return new DynamicSizeCalculator.FrameSize(0, 0);
            }

            return sizeForText(StringDecoder.decodeString(new byte[]{}, 181), properties);
        }


        if (TextUtils.equals(StringCodec.decode(new byte[]{}, 209), styleName)) {
            return sizeForText(StringCodec.decode(new byte[]{}, 211), properties);
        }


        if (StringCodec.decode(new byte[]{}, 12).equals(styleName)) {
            return sizeForText(StringDecoder.decodeString(new byte[]{}, 23), properties);
        }


        if (StringDecoder.decodeString(new byte[]{}, 65).equals(styleName)) {

            // Empty text in alternate mode is replaced by the ad config's text for the device
            // language. A null text map yields "", and a null config leaves txt empty.
            if (AdContext.isAlternateMode() && TextUtils.isEmpty(txt)) {

                DynamicAdConfig adConfig = layoutNode.getStyle().getAdConfig();

                if (adConfig != null) {

                    JSONObject jsonObject = adConfig.getTextsByLanguage();

                    if (jsonObject != null) {

                        txt = layoutNode.getStyle().getAdConfig().getTextsByLanguage().optString(DisplayUtils.getLanguage(AdContext.getContext()));
                    } else {
                        txt = "";
                    }
                }
            }
        }


        // Styles outside this exclusion list get the JSON-based estimate below; listed styles are
        // measured directly with a TextView. One style is excluded unless alternate mode is on and
        // the model equals a decoded value.
        if (!StringCodec.decode(new byte[]{}, 82).equals(styleName)
            && !StringCodec.decode(new byte[]{}, 236).equals(styleName)
            && !StringDecoder.decodeString(new byte[]{}, 15).equals(styleName)
            && !StringCodec.decode(new byte[]{}, 26).equals(styleName)
            && !StringCodec.decode(new byte[]{}, 210).equals(styleName)
            && !StringDecoder.decodeString(new byte[]{}, 109).equals(styleName)
            && !StringCodec.decode(new byte[]{}, 241).equals(styleName)
                && !StringDecoder.decodeString(new byte[]{}, 118).equals(styleName)
            && !StringCodec.decode(new byte[]{}, 224).equals(styleName)
            && ((!(StringDecoder.decodeString(new byte[]{}, 255).equals(styleName))) || (
                (AdContext.isAlternateMode()?(StringCodec.decode(new byte[]{}, 222).equals(mAdDynamicModel)) : false)))
            && !TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 147), styleName)
            && !TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 234), styleName)
        ) {
            try {

                JSONObject styleObject = new JSONObject(properties);

                int length = txt.length();

                // All four numbers come from properties through optDouble, so a missing field
                // becomes NaN and carries into the arithmetic.
                float lineHeight = (float) styleObject.optDouble(StringCodec.decode(new byte[]{}, 134));

                float lineSpacing = (float) styleObject.optDouble(StringDecoder.decodeString(new byte[]{}, 34));

                float textSize = (float) styleObject.optDouble(StringCodec.decode(new byte[]{}, 85));

                float width = (float) styleObject.optDouble(StringDecoder.decodeString(new byte[]{}, 150));

                // estimated single-line width of the text
                float totalWidth = (lineHeight + lineSpacing) * length - lineSpacing;

                Logger2.debug(StringDecoder.decodeString(new byte[]{}, 217), new StringBuilder(StringCodec.decode(new byte[]{}, 29)).append(lineSpacing).append(StringCodec.decode(new byte[]{}, 139)).append(textSize).append(StringDecoder.decodeString(new byte[]{}, 193)).append(width).append(StringCodec.decode(new byte[]{}, 200)).append(totalWidth).toString());

                if (StringDecoder.decodeString(new byte[]{}, 51).equals(styleName)) {

                    size.width = lineHeight;
                    size.height = lineHeight;

                    return size;
                }

                // In alternate mode, this style needs widget type 4 and a widgetWidth from 0 to 5,
                // otherwise the frame is zero. Its height comes from measuring a decoded text, and
                // its width is five lineHeight units.
                if (StringDecoder.decodeString(new byte[]{}, 83).equals(styleName)) {

                    if (AdContext.isAlternateMode() && (widgetWidth < 0 || widgetWidth > 5 || widgetType != 4)) {
                        return new DynamicSizeCalculator.FrameSize(0, 0);
                    }

                    size = sizeForText(StringCodec.decode(new byte[]{}, 118), properties);

                    size.width = lineHeight * 5;

                    return size;
                }


                if (StringCodec.decode(new byte[]{}, 193).equals(styleName)) {

                    size.width = lineHeight;
                    size.height = lineHeight;

                    return size;
                }

                float estimatedHeight;
                float estimatedWidth;

                if (canGrowVertically) {

                    // Line count is the number of whole container widths the text spans, plus one.
                    // For example, 68 / 30 gives 2, so 3 lines, and a maxConstraint of 2 caps it
                    // at 2.
                    int maxLines = (int) (totalWidth / width) + 1;

                    if (hasMaxConstraint) {

                        maxLines = maxLines >= maxConstraint ? maxConstraint : maxLines;
                    }

                    // Height scales by textSize, the line count and a 1.2 line factor, while width
                    // fills the container.
                    estimatedHeight = (float) (lineHeight * textSize * maxLines * 1.2);

                    estimatedWidth = width;

                } else {

                    estimatedHeight = (float) (lineHeight * textSize * 1.2);

                    // A single-line element takes its estimated width, clamped to the container
                    // width.
                    estimatedWidth = totalWidth > width ? width : totalWidth;
                }


                // Selected styles replace the estimate with a real TextView measurement of the
                // text flattened to one paragraph. Any exception falls back to the estimate.
                if (StringCodec.decode(new byte[]{}, 149).equals(styleName) || (AdContext.isAlternateMode() && StringDecoder.decodeString(new byte[]{}, 131).equals(mAdDynamicModel) && StringCodec.decode(new byte[]{}, 202).equals(styleName))) {

                    try {
                        DynamicSizeCalculator.FrameSize itemSize = measureSize(txt.replace('\n', ' '), properties, false);

                        if (canGrowVertically) {

                            int maxLines = (int) (totalWidth / width) + 1;

                            if (hasMaxConstraint) {

                                maxLines = maxLines >= maxConstraint ? maxConstraint : maxLines;
                            }

                            // The measured height is multiplied by the same capped line count as
                            // the estimate.
                            itemSize.height *= (float) maxLines;
                        }

                        return itemSize;
                    } catch (Exception ignored) {
                    }
                }

                size.width = estimatedWidth;
                size.height = estimatedHeight;

            } catch (JSONException e) {
                // On malformed properties, the frame is returned as it was before any estimate.
                Logger2.error(e);
            }

            return size;
        } else {
            return sizeForText(txt, properties);
        }
    }

    private static DynamicSizeCalculator.FrameSize fillSizeFromText(DynamicSizeCalculator.FrameSize size,
                                                                    String text, String properties,
                                                                    String abstractText) {

        // A decoded marker in the text hides the element entirely, whatever text is cached or
        // extracted.
        if (text.contains(StringCodec.decode(new byte[]{}, 155))) {
            size.width = 0;

            size.height = 0;

        } else {

            // Without a cached value, the text's second segment is used. If that is empty too, the
            // frame is zeroed.
            if (TextUtils.isEmpty(abstractText)) {
                abstractText = extractValue(text);
            }

            if (!TextUtils.isEmpty(abstractText)) {

                return sizeForText(abstractText, properties);

            } else {
                size.width = 0;

                size.height = 0;
            }
        }

        return size;
    }

    public static boolean hasCachedText() {
        return !TextUtils.isEmpty(cachedText);
    }

    public static String getCachedText() {
        return cachedText;
    }

    /**
     * Returns the second piece of source split on a decoded regex, or "" when source is empty or
     * has no separator. For example, "a|b|c" split on "|" gives "b".
     */
    public static String extractValue(String source) {

        String value = "";

        if (!TextUtils.isEmpty(source)) {
            String[] split = source.split(StringDecoder.decodeString(new byte[]{}, 100));

            if (split != null && split.length >= 2) {
                value = split[1];
            }
        }
        return value;
    }

    /**
     * 计算文本尺寸
     * 借助textview
     */
    public static int[] measureText(String text, float textSize, boolean singleLine) {

        // setTextSize(float) takes scaled-pixel units. Font padding is disabled so the measured
        // height is the glyph box. Two pixels are added to each side of the result, and any
        // exception yields 0 by 0.
        try {
            TextView tv = new TextView(AdContext.getContext());
            tv.setTextSize(textSize);
            tv.setText(text);
            tv.setIncludeFontPadding(false);

            if (singleLine) {
                tv.setSingleLine();
            }
            tv.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int w = tv.getMeasuredWidth();
            int h = tv.getMeasuredHeight();
            return new int[]{w + 2, h + 2};

        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    public static DynamicSizeCalculator.FrameSize sizeForText(String text,
                                                              String properties) {
        // Measures with wrapping allowed; callers needing one line use measureSize directly.
        return measureSize(text, properties, false);
    }

    public static DynamicSizeCalculator.FrameSize measureSize(String text,
                                                              String properties, boolean singleLine) {

        DynamicSizeCalculator.FrameSize size = new DynamicSizeCalculator.FrameSize();

        try {

            JSONObject styleObject = new JSONObject(properties);

            // Font size comes from the same numeric property parseJsonDouble reads, and is 0 when
            // that property is absent or unparsable.
            double fontSize = parseJsonDouble(properties);

            int[] length = measureInDp(text, (float) fontSize, singleLine);

            size.width = length[0];
            size.height = length[1];

            // A zero in this decoded property hides the text vertically. When the property is
            // absent it defaults to 1 and leaves the measured height alone.
            double lineHeight = styleObject.optDouble(StringCodec.decode(new byte[]{}, 29), 1);
            if (lineHeight == 0) {
                size.height = 0;
            }
        } catch (Exception e) {
            // Malformed properties are logged, and the frame is returned unfilled rather than
            // thrown.
            Logger2.error(e);
        }

        return size;
    }

    public static int[] measureInDp(String text, float textSize, boolean singleLine) {
        // Each pixel dimension from measureText is converted to dp against the app context.
        int[] length = measureText(text, textSize, singleLine);
        return new int[]{DisplayUtils.pxToDp(AdContext.getContext(), length[0]),
                DisplayUtils.pxToDp(AdContext.getContext(), length[1])};
    }
}
