/*
 * Holds the display settings for one ad and cleans each incoming value as it is set, falling back
 * to built-in defaults when a value is empty, cannot be parsed or is out of range. Several setters
 * and getters branch on adType, so setAdType should run before setTitle and setButtonText for
 * their type-specific defaults to apply. The inner IntervalConfig and LimitConfig objects are
 * built from JSON and can write themselves back with toJson. Range checks are measured against the
 * screen size in dp, which is read through SdkContext each time.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.graphics.Color;
import android.text.TextUtils;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;

import shield.runtime.text.strings.codec.StringCipher;

import org.json.JSONObject;

/**
 * 展示相关配置.
 */
public class AdDisplayConfig2 {
    /**
     * Any value set through setBackgroundColor must pass Color.parseColor, so this field only ever
     * holds this default or a parseable color string.
     */
    private String backgroundColor = StringCipher.decrypt(new byte[]{}, 127);
    private String buttonText = StringCipher.decrypt(new byte[]{}, 253);
    private LimitConfig limitConfig;
    private IntervalConfig skipConfig;
    private IntervalConfig closeConfig;
    private int fontSize;
    private int duration;
    private int orientation;
    private int adWidth;
    private int adHeight;
    private int displayType;
    private int padding;
    private String title;
    private int adType;
    private boolean fallback = false;
    private boolean enabled = true;
    /**
     * contentWidth, contentHeight and the fields below have no setters in this class, so they keep
     * these initial values here.
     */
    private int contentWidth = 82;
    private int contentHeight = 236;
    private int contentOffset;
    private String styleName;
    private Area primaryArea;
    private Area secondaryArea;
    private Animation animation;

    /**
     * Static entry points used by LimitConfig to read the screen-size bounds through the outer
     * instance.
     */
    public static int getWidthLimit(AdDisplayConfig2 adDisplayConfig) {
        return adDisplayConfig.computeWidthLimit();
    }

    public static int getHeightLimit(AdDisplayConfig2 adDisplayConfig) {
        return adDisplayConfig.computeHeightLimit();
    }

    /**
     * Reads the current screen width in pixels and converts it to dp, so the bound changes with
     * the device and its rotation.
     */
    private int computeWidthLimit() {
        int screenWidth = ScreenUtils.getScreenWidth(SdkContext.getContext());
        return ScreenUtils.pxToDp(SdkContext.getContext(), screenWidth);
    }

    private int computeHeightLimit() {
        int screenHeight = ScreenUtils.getScreenHeight(SdkContext.getContext());
        return ScreenUtils.pxToDp(SdkContext.getContext(), screenHeight);
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 返回padding值.
     *
     * @return padding
     */
    public int getPadding() {
        return padding;
    }

    public int getDuration() {
        return duration;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getButtonText() {
        return buttonText;
    }

    public LimitConfig getLimitConfig() {
        return limitConfig;
    }

    public boolean isFallback() {
        return fallback;
    }

    public IntervalConfig getSkipConfig() {
        return skipConfig;
    }

    public IntervalConfig getCloseConfig() {
        return closeConfig;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    /**
     * This getter has a side effect: if the device cannot show style 4 or 7, adType is overwritten
     * with 0 for good. After that, getTitle no longer sees 4 or 7, so the order of these two calls
     * changes the title that is returned.
     */
    public int getAdType() {
        if (adType == 4 && !AdSdkManager.getInstance().isStyleFourSupported(SdkContext.getContext())) {
            adType = 0;
        } else if (adType == 7 && !AdSdkManager.getInstance().isStyleSevenSupported(SdkContext.getContext())) {
            adType = 0;
        }
        return adType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }

    public void setDuration(int duration) {
        // Values outside the open range from 0 to the screen height in dp become 5. For example,
        // 0, -3 or anything at or above that height all store 5.
        this.duration = duration > 0 && duration < computeHeightLimit() ? duration : 5;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getTitle() {
        // Replaces the title with a fixed text when style 4 or 7 is requested but not supported,
        // so unsupported styles never show their own title. The replacement is stored, not just
        // returned.
        if (adType == 4) {
            if (!AdSdkManager.getInstance().isStyleFourSupported(SdkContext.getContext())) {
                this.title = StringCipher.decrypt(new byte[]{}, 246);
            }
        } else if (adType == 7) {
            if (!AdSdkManager.getInstance().isStyleSevenSupported(SdkContext.getContext())) {
                this.title = StringCipher.decrypt(new byte[]{}, 131);
            }
        }
        return title;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setButtonText(String buttonText) {
        // An empty or null value keeps the current text unless adType is 7, 5 or 4, which each get
        // their own default. This is why adType must be set first.
        if (TextUtils.isEmpty(buttonText)) {
            if (this.adType == 7) {
                this.buttonText = StringDecoder.decode(new byte[]{}, 102);
            } else if (this.adType == 5) {
                this.buttonText = StringCipher.decrypt(new byte[]{}, 255);
            } else if (this.adType == 4) {
                this.buttonText = StringCipher.decrypt(new byte[]{}, 14);
            }
            return;
        }
        this.buttonText = buttonText;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setTitle(String title) {
        // An empty title marks the config as a fallback and picks a default by adType. Types 5 and
        // 7 share a default, and any type not listed gets a general one.
        if (TextUtils.isEmpty(title)) {
            this.fallback = true;
            if (this.adType == 3) {
                this.title = StringDecoder.decode(new byte[]{}, 109);
            } else if (this.adType == 4) {
                this.title = StringCipher.decrypt(new byte[]{}, 4);
            } else if (this.adType == 5 || this.adType == 7) {
                this.title = StringDecoder.decode(new byte[]{}, 29);
            } else {
                this.title = StringDecoder.decode(new byte[]{}, 101);
            }
            return;
        }
        this.title = title;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public void setBackgroundColor(String backgroundColor) {
        // parseColor is used only as a check, and its result is discarded. Any failure, including
        // a null or malformed string, stores the default color instead.
        try {
            Color.parseColor(backgroundColor);
            this.backgroundColor = backgroundColor;
        } catch (Throwable e) {
            this.backgroundColor = StringDecoder.decode(new byte[]{}, 30);
        }
    }

    public void setCloseConfig(JSONObject closeConfig) {
        // Reads the countdown with a default of 20 seconds when the JSON lacks the key. A null
        // JSON keeps the field's initial 14, so setCloseConfig(null) gives 14 while an empty
        // object gives 20.
        this.closeConfig = new IntervalConfig(closeConfig, 20);
    }

    public void setSkipConfig(JSONObject skipConfig) {
        this.skipConfig = new IntervalConfig(skipConfig, 14);
    }

    /**
     * 尺寸限制.
     *
     * @param limitConfig config
     * @param displayType 类型, 为2时使用较小的默认值
     */
    public void setLimitConfig(JSONObject limitConfig, int displayType) {
        this.limitConfig = new LimitConfig(limitConfig, displayType);
    }

    /**
     * 跳过/点击关闭配置
     */
    public class IntervalConfig {

        /**
         * Used as-is when the constructor gets null JSON, whatever defSize the caller passes.
         */
        public int mSeconds = 14;

        public IntervalConfig(JSONObject json, int defSize) {
            if (json == null) {
                return;
            }
            // optInt returns defSize when the key is missing or not a number.
            mSeconds = json.optInt(StringCipher.decrypt(new byte[]{}, 46), defSize);
        }

        /**
         * 返回关闭/跳过倒计时 秒
         *
         * @return seconds s
         */
        public int getSeconds() {
            return mSeconds;
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                // put can only fail here on a non-finite number, which an int never is, so the
                // empty catch just satisfies the checked exception.
                json.put(StringCipher.decrypt(new byte[]{}, 135), mSeconds);
            } catch (Exception e) {
                // ignored
            }
            return json;
        }
    }

    /**
     * Minimum and maximum size bounds for the ad. Each value read from JSON is checked, and a
     * negative value or one beyond the screen-size bound falls back to its default.
     */
    public class LimitConfig {
        public int minWidth = 30;
        public int minHeight = 30;
        public int maxWidth = 150;
        public int maxHeight = 40;

        /**
         * @param displayType 类型, 为2时使用较小的默认值
         */
        public LimitConfig(JSONObject json, int displayType) {
            if (json == null) {
                // With no JSON, displayType 2 uses the smaller 40x20 maximum and every other type
                // keeps 150x40. Both cases keep the 30x30 minimum.
                if (displayType == 2) {
                    maxWidth = 40;
                    maxHeight = 20;
                }
                return;
            }
            minWidth = json.optInt(StringCipher.decrypt(new byte[]{}, 198), 30);
            // For example, a configured minWidth of 500 on a screen 411 dp wide is reset to 30.
            if (minWidth < 0 || minWidth > getWidthLimit(AdDisplayConfig2.this)) {
                minWidth = 30;
            }
            minHeight = json.optInt(StringDecoder.decode(new byte[]{}, 77), 30);
            if (minHeight < 0 || minHeight > getWidthLimit(AdDisplayConfig2.this)) {
                minHeight = 30;
            }
            // Type 2 reads its maximums from different keys than other types and falls back to the
            // smaller defaults of 40 and 20.
            if (displayType == 2) {
                maxWidth = json.optInt(StringCipher.decrypt(new byte[]{}, 46), 40);
                if (maxWidth < 0 || maxWidth > getHeightLimit(AdDisplayConfig2.this)) {
                    maxWidth = 40;
                }
                maxHeight = json.optInt(StringDecoder.decode(new byte[]{}, 79), 20);
                if (maxHeight < 0 || maxHeight > getHeightLimit(AdDisplayConfig2.this)) {
                    maxHeight = 20;
                }
            } else {
                maxWidth = json.optInt(StringCipher.decrypt(new byte[]{}, 128), 150);
                if (maxWidth < 0 || maxWidth > getHeightLimit(AdDisplayConfig2.this)) {
                    maxWidth = 150;
                }
                maxHeight = json.optInt(StringDecoder.decode(new byte[]{}, 76), 40);
                if (maxHeight < 0 || maxHeight > getHeightLimit(AdDisplayConfig2.this)) {
                    maxHeight = 40;
                }
            }
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            // The keys written here are not the ones the constructor reads, so this output is not
            // fed back into LimitConfig as it stands.
            try {
                json.put(StringCipher.decrypt(new byte[]{}, 30), minWidth);
                json.put(StringDecoder.decode(new byte[]{}, 92), minHeight);
                json.put(StringCipher.decrypt(new byte[]{}, 149), maxWidth);
                json.put(StringDecoder.decode(new byte[]{}, 18), maxHeight);
            } catch (Exception e) {
                // ignored
            }
            return json;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public int getMinWidth() {
            return minWidth;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public int getContentOffset() {
        return contentOffset;
    }

    public String getStyleName() {
        return styleName;
    }

    public Area getPrimaryArea() {
        return primaryArea;
    }

    public Area getSecondaryArea() {
        return secondaryArea;
    }

    public Animation getAnimation() {
        return animation;
    }

    /**
     * Keeps the given JSON by reference and hands back that same object, so changes made by
     * callers are visible to every holder.
     */
    public static class Area {
        private final JSONObject json;

        public Area(JSONObject json) {
            this.json = json;
        }

        public JSONObject toJson() {
            return json;
        }
    }

    /**
     * Like Area, holds a JSON object by reference and returns it unchanged.
     */
    public static class Animation {
        private final JSONObject config;

        public Animation(JSONObject config) {
            this.config = config;
        }

        public JSONObject getConfig() {
            return config;
        }
    }
}
