/*
 * Holds the settings of one dynamic ad as plain fields, built by the static parse method from a
 * JSONObject whose keys come from StringTable.decode and StringDecoder.decode calls. parse reads
 * each value with org.json opt calls and their fallbacks. It then copies an optional string array
 * into imageUrls and an optional object array into AnimationModel items, shifting each item delay
 * by a positive cpm. parse also stores two JSON objects, interactionJson and clickJson, which
 * applyInteractionJson and applyExtraJson later lay over the fields through the shared
 * fillFromJson, overwriting only fields whose keys are present. On a fresh instance both objects
 * are null and those calls do nothing. Getters then expose the fields, several under names that
 * differ from the field they read.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import com.obfuscator.runtime.strings.StringDecoder;
import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import strings.runtime.table.lookup.StringTable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mutable holder with a public no-argument constructor and no synchronization, so one instance
 * should not be filled and read from different threads without outside locking. parse fills a new
 * instance and the public setters change fields afterward. reportUrl's setter is private, so
 * within this class only parse writes that field.
 */
public class DynamicAdConfig {
    private int linkType;
    private boolean autoShow;
    private String sourceName;
    private String appName;
    private int apType;
    private float heightRatio;
    private String extraTag;
    private String btnText;
    private boolean mute;
    private int badgeCount;
    private String brand;
    private String category;
    private int showDelay;
    private boolean skipEnabled;
    private boolean allowShake;
    private String description;
    private boolean enabledFlag;
    private boolean clickable;
    private double duration;
    private float widthRatio;
    private JSONObject extraJson;
    private int frameRate;
    private String fallbackTag;
    /**
     * parse reads this with optDouble and no fallback, so a missing or non-numeric value leaves
     * NaN here rather than 0. Any comparison with NaN is false, which is why the item delay shift
     * in parse does not run in that case.
     */
    private double cpm;
    private boolean finishedFlag;
    private int displayOrder;
    private boolean skipOnly;
    private String groupCode;
    private int heightLevel;
    private int frameGroup;
    /**
     * parse's fallback for this depends on AdContext.isEnabled(): 0 when it returns true and 120
     * when it returns false. fillFromJson has no case for it, so only parse or setHideLevel change
     * it.
     */
    private int hideLevel;
    /**
     * Stored by reference as parse received it and read back by applyInteractionJson, so edits
     * made to this object before that call take effect in the fields.
     */
    private JSONObject interactionJson;
    private boolean ready;
    private boolean hasShake;
    private int sequence;
    private String adTag;
    private String templateName;
    private String sign;
    private String jumpUrl;
    private String subtitle;
    private int repeatCount;
    private String videoUrl;
    private int actionIndex;
    private String actionLabel;
    private int slotIndex;
    private String keyName;
    private int fullscreenMode;
    /**
     * Stays null unless parse finds both the gate key and a readable array. An empty JSON array
     * gives an empty list, so null and empty mean different things to callers.
     */
    private List<String> imageUrls;
    private boolean visibleOnly;
    private boolean lockFlag;
    private float density;
    private int countdown;
    private int hideTime;
    private String mediaCode;
    private int orderIndex;
    /**
     * Like cpm, read without a fallback, so it is NaN when missing or non-numeric, and arithmetic
     * on it then yields NaN.
     */
    private double ratio;
    private int pixelRatio;
    private int gravity;
    private double screenWidth;
    private String signValue;
    private int offsetWait;
    /**
     * parse falls back to -1 here while most int fields fall back to 0, so a stored 0 means the
     * key held 0.
     */
    private int pageIndex;
    private String videoPath;
    private double pixelWidth;
    private String ctaText;
    private String sourceTag;
    private boolean preload;
    private JSONObject endCardJson;
    private int pixelPosition;
    private String buttonText;
    private int maxWidthLimit;
    private int loadMode;
    private float volume;
    private int retryCount;
    private String reportUrl;
    private String tagText;
    private float speed;
    private int showTime;
    private int sortGroup;
    private int styleSetting;
    private int showCloseDelay;
    /**
     * Null when parse finds no item array or when building an element throws. Each stored
     * element's delay already includes a positive cpm added by parse.
     */
    private List<AnimationModel> items;
    private String tagTextValue;
    private boolean adEnabled;
    private String rotationText;
    private int unit;
    private float heightPx;
    private float widthScale;
    private float layoutScore;
    private boolean showClose;
    /**
     * Source for applyExtraJson. The field named extraJson is only stored and handed back by
     * getExtraJson; it is never laid over the fields.
     */
    private JSONObject clickJson;
    private boolean highlight;
    private float iconScale;
    private String jumpTarget;
    private int videoWidth;
    private String videoCover;
    private int imageWidth;
    /**
     * parse gives 1.2 when the key is missing, but fillFromJson reads it without a fallback, so an
     * overlay with a non-numeric value turns it into NaN.
     */
    private double maxRatio;
    private boolean finishedStatus;
    private int countdownSeconds;
    private boolean videoAutoPlay;
    private int actionType;
    private boolean autoPlayFlag;
    private int waitTime;
    /**
     * -1 marks that parse never reached its gated timestamp read, either because the gate key was
     * absent or because the item loop threw first. Once that read runs, a missing value gives 0
     * instead, so -1 and 0 carry different meanings.
     */
    private long timestamp = -1L;

    /**
     * Private, so reportUrl can be set only from inside this class; parse is its one caller and
     * fillFromJson has no case for it.
     */
    private void setReportUrl(String value) {
        reportUrl = value;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Scans items in list order and returns the negated value of the first item whose animation
     * type equals the decoded constant and whose value is below zero; a value of -5 gives 5. Items
     * of another type, or with zero or positive values, are passed over. A null list or no match
     * gives 0. When two matching items are negative, only the earlier one counts, so reordering
     * items can change the result.
     */
    public int getPrerollSeconds() {
        if (items != null) {
            for (AnimationModel item : items) {
                // equals is called on the decoded constant rather than on the item's type, so an
                // item whose animation type is null is skipped without throwing.
                if (StringTable.decode(new byte[]{}, 133).equals(item.getAnimationType())
                        && item.getValue() < 0) {
                    return -item.getValue();
                }
            }
        }
        return 0;
    }

    public double getMaxRatio() {
        return maxRatio;
    }

    /**
     * Reads lockFlag, which setLockFlag writes. autoPlayFlag is a different field, returned by
     * isEnabled.
     */
    public boolean isAutoPlay() {
        return lockFlag;
    }

    /**
     * Reads videoAutoPlay, written by setVideoAutoPlay. The visibleOnly field is returned by
     * isFinished instead.
     */
    public boolean isVisibleOnly() {
        return videoAutoPlay;
    }

    /**
     * Reads videoUrl. parse fills it with optString and no fallback, so a missing key gives an
     * empty string.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Reads frameRate, which parse and fillFromJson take from the nested video object. The unit
     * field is what getFrameRate returns.
     */
    public int getMaxDuration() {
        return frameRate;
    }

    public int getMaxWidth() {
        return imageWidth;
    }

    public boolean isShowClose() {
        return showClose;
    }

    /**
     * parse supplies a decoded fallback when the key is missing, so this is not empty for a
     * missing key.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Reads signValue, which parse fills only inside its gated block and fillFromJson fills from
     * its own key. getLabel returns the separate sign field.
     */
    public String getSign() {
        return signValue;
    }

    /**
     * Overlays interactionJson onto this instance through fillFromJson. Keys absent there leave
     * fields unchanged, and a null interactionJson makes the call a no-op. Repeating the call with
     * an unchanged object writes the same values again. If applyExtraJson also runs, the later
     * call wins for keys both objects share.
     */
    public void applyInteractionJson() {
        fillFromJson(this, interactionJson);
    }

    /**
     * Reads slotIndex, written by setSlotIndex; parse fills it with optInt and no fallback, so a
     * missing key gives 0.
     */
    public int getCloseDelay() {
        return slotIndex;
    }

    /**
     * Reads badgeCount, which parse fills with a fallback of 0.
     */
    public int getClickArea() {
        return badgeCount;
    }

    /**
     * Reads heightPx, written by setHeightPx. setWidthRatio writes widthRatio, which getRotation
     * returns, so calling setWidthRatio does not change this result.
     */
    public float getWidthRatio() {
        return heightPx;
    }

    /**
     * Reads finishedFlag, written by setFinishedFlag; isFinished reads a different field.
     */
    public boolean isPreview() {
        return finishedFlag;
    }

    public int getPixelRatio() {
        return pixelRatio;
    }

    /**
     * Reads sign, which parse defaults to an empty string when its key is missing.
     */
    public String getLabel() {
        return sign;
    }

    /**
     * Reads screenWidth, which parse defaults to 0.0.
     */
    public double getScreenWidthFactor() {
        return screenWidth;
    }

    /**
     * Reads frameGroup. fillFromJson has no case for it, so only parse or setFrameGroup change it.
     */
    public int getLayoutWidth() {
        return frameGroup;
    }

    /**
     * Reads rotationText, written by setRotationText.
     */
    public String getName() {
        return rotationText;
    }

    /**
     * Reads finishedStatus, which parse and fillFromJson both default to false.
     */
    public boolean isRewardReady() {
        return finishedStatus;
    }

    public float getLayoutScore() {
        return layoutScore;
    }

    /**
     * Reads mute, written by setMute. isMute reads allowShake instead.
     */
    public boolean hasExpress() {
        return mute;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /**
     * Reads videoCover. No code shown here writes it, so it holds null unless a caller sets it by
     * reflection or similar.
     */
    public String getVideoCover() {
        return videoCover;
    }

    public float getIconScale() {
        return iconScale;
    }

    public String getAppName() {
        return appName;
    }

    public String getCtaText() {
        return ctaText;
    }

    /**
     * Reads showDelay, written by setShowDelay. The showTime field is what getSortOrder returns.
     */
    public int getShowTime() {
        return showDelay;
    }

    /**
     * Reads subtitle. getSubtitle returns adTag instead.
     */
    public String getCoverUrl() {
        return subtitle;
    }

    /**
     * Reads styleSetting, written by setStyleSetting.
     */
    public int getAdType() {
        return styleSetting;
    }

    /**
     * Reads duration, filled from the nested video object with a fallback of 0.0.
     */
    public double getRotationAngle() {
        return duration;
    }

    /**
     * Reads brand. getBrand returns category instead.
     */
    public String getTitle() {
        return brand;
    }

    /**
     * Reads jumpTarget, which parse defaults to an empty string. getIconUrl returns jumpUrl.
     */
    public String getJumpUrl() {
        return jumpTarget;
    }

    /**
     * Reads actionIndex. getZIndex returns actionType.
     */
    public int getActionType() {
        return actionIndex;
    }

    /**
     * Reads keyName, the field written by setKeyName; the local variable in fillFromJson with the
     * same name does not touch it.
     */
    public String getDeepLink() {
        return keyName;
    }

    /**
     * Reads pixelWidth, filled from the nested video object. When that object is absent the field
     * keeps the Java default 0.0, the same as the inner fallback for a missing key.
     */
    public double getDuration() {
        return pixelWidth;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    /**
     * Reads enabledFlag, written by setEnabledFlag.
     */
    public boolean isShakeEnabled() {
        return enabledFlag;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    /**
     * Reads sequence, filled from the nested video object with a fallback of 0.
     */
    public int getSequence() {
        return sequence;
    }

    /**
     * Lays clickJson, not extraJson, over the fields through fillFromJson. A null clickJson makes
     * this a no-op.
     */
    public void applyExtraJson() {
        fillFromJson(this, clickJson);
    }

    /**
     * Reads widthScale, written by setWidthScale. heightRatio is returned by getScale.
     */
    public float getHeightRatio() {
        return widthScale;
    }

    /**
     * Reads hideLevel, whose parse default depends on AdContext.isEnabled().
     */
    public int getShakeLevel() {
        return hideLevel;
    }

    /**
     * Reads countdownSeconds, written by setCountdownSeconds.
     */
    public int getMinWidth() {
        return countdownSeconds;
    }

    public boolean isSkipOnly() {
        return skipOnly;
    }

    /**
     * Reads sortGroup, which fillFromJson never changes.
     */
    public int getThumbnailMode() {
        return sortGroup;
    }

    /**
     * Returns the stored object itself, so changes a caller makes to it are seen by every later
     * reader of this config.
     */
    public JSONObject getEndCardJson() {
        return endCardJson;
    }

    /**
     * Reads btnText, written by setBtnText.
     */
    public String getTemplateId() {
        return btnText;
    }

    /**
     * Reads adTag, which parse defaults to an empty string.
     */
    public String getSubtitle() {
        return adTag;
    }

    /**
     * Reads linkType. getLinkType returns maxWidthLimit instead.
     */
    public int getSlotType() {
        return linkType;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Reads showTime. getShowTime returns showDelay.
     */
    public int getSortOrder() {
        return showTime;
    }

    /**
     * Reads actionType. getActionType returns actionIndex.
     */
    public int getZIndex() {
        return actionType;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * -1 means unset; see the field for how 0 differs from -1.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public int getCountdown() {
        return countdown;
    }

    /**
     * Reads fullscreenMode, which only parse or the setter changes.
     */
    public int getFullscreenFlag() {
        return fullscreenMode;
    }

    /**
     * Reads allowShake, written by setAllowShake. The mute field is returned by hasExpress.
     */
    public boolean isMute() {
        return allowShake;
    }

    /**
     * Reads apType, written by setApType.
     */
    public int getLayoutType() {
        return apType;
    }

    /**
     * Reads autoPlayFlag, written by setAutoPlayFlag; fillFromJson has no case for it.
     */
    public boolean isEnabled() {
        return autoPlayFlag;
    }

    public JSONObject getInteractionJson() {
        return interactionJson;
    }

    /**
     * Reads sourceName, which parse fills with no fallback, giving an empty string when missing.
     */
    public String getPackageName() {
        return sourceName;
    }

    /**
     * Reads category, not brand. getTitle returns brand.
     */
    public String getBrand() {
        return category;
    }

    /**
     * Reads widthRatio, written by setWidthRatio.
     */
    public float getRotation() {
        return widthRatio;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    /**
     * Reads offsetWait. The waitTime field is returned by getSortOverride.
     */
    public int getWaitTime() {
        return offsetWait;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getLoadMode() {
        return loadMode;
    }

    /**
     * Returns the stored list rather than a copy, so a caller's changes alter this config. The
     * result can be null when parse found no array.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Reads unit. frameRate is returned by getMaxDuration.
     */
    public int getFrameRate() {
        return unit;
    }

    /**
     * Reads maxWidthLimit. linkType is returned by getSlotType.
     */
    public int getLinkType() {
        return maxWidthLimit;
    }

    /**
     * Returns sourceTag only when it equals one of two decoded accepted values, and a third
     * decoded default otherwise. Because equals is called on the constants, a null or empty
     * sourceTag does not throw; it falls to the default. A caller therefore gets back one of three
     * fixed strings and never arbitrary input.
     */
    public String getEndCardUrlOrDefault() {
        if (!StringTable.decode(new byte[]{}, 169).equals(sourceTag)
                && !StringDecoder.decode(new byte[]{}, 215).equals(sourceTag)) {
            return StringTable.decode(new byte[]{}, 182);
        }
        return sourceTag;
    }

    /**
     * Reads mediaCode, which parse defaults to an empty string.
     */
    public String getFallbackUrl() {
        return mediaCode;
    }

    public boolean isHighlight() {
        return highlight;
    }

    /**
     * Reads tagText. The tagTextValue field has no getter here.
     */
    public String getIconText() {
        return tagText;
    }

    /**
     * Reads hideTime, written by setHideTime.
     */
    public int getHideTime() {
        return hideTime;
    }

    /**
     * Reads templateName. parse gives it a decoded fallback when missing.
     */
    public String getTagline() {
        return templateName;
    }

    public double getRatio() {
        return ratio;
    }

    /**
     * Reads showCloseDelay, not slotIndex; getCloseDelay reads slotIndex.
     */
    public int getStyleId() {
        return showCloseDelay;
    }

    /**
     * Can be NaN; see the field.
     */
    public double getCpm() {
        return cpm;
    }

    /**
     * Reads waitTime, written by setWaitTime. getWaitTime reads offsetWait.
     */
    public int getSortOverride() {
        return waitTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Reads retryCount, written by setRetryCount.
     */
    public int getMinSdk() {
        return retryCount;
    }

    /**
     * Reads pixelPosition, written by setPixelPosition.
     */
    public int getHideAfter() {
        return pixelPosition;
    }

    /**
     * Reads autoShow. fillFromJson has two cases that both write it.
     */
    public boolean hasVideo() {
        return autoShow;
    }

    public boolean isPreload() {
        return preload;
    }

    /**
     * Returns the stored object by reference; nothing in this class lays it over the fields.
     */
    public JSONObject getExtraJson() {
        return extraJson;
    }

    /**
     * Reads heightRatio. getHeightRatio returns widthScale.
     */
    public float getScale() {
        return heightRatio;
    }

    /**
     * Reads heightLevel. The imageWidth field is returned by getMaxWidth.
     */
    public int getImageWidth() {
        return heightLevel;
    }

    /**
     * Returns the stored list itself, delays already shifted by cpm, or null when parse found no
     * array or stopped on an error.
     */
    public List<AnimationModel> getItems() {
        return items;
    }

    /**
     * Reads fallbackTag, which parse gives a decoded fallback.
     */
    public String getSourceUrl() {
        return fallbackTag;
    }

    /**
     * Reads hasShake, written by setHasShake.
     */
    public boolean isValid() {
        return hasShake;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    /**
     * Reads visibleOnly, written by setVisibleOnly.
     */
    public boolean isFinished() {
        return visibleOnly;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Reads jumpUrl. jumpTarget is returned by getJumpUrl.
     */
    public String getIconUrl() {
        return jumpUrl;
    }

    public void setBrand(String value) {
        brand = value;
    }

    /**
     * The only writer of gravity; getGravity reads it back.
     */
    public void setGravityValue(int value) {
        gravity = value;
    }

    public void setLoadMode(int value) {
        loadMode = value;
    }

    public void setCountdown(int value) {
        countdown = value;
    }

    public void setPageIndex(int value) {
        pageIndex = value;
    }

    public void setFallbackTag(String value) {
        fallbackTag = value;
    }

    public void setDisplayOrder(int value) {
        displayOrder = value;
    }

    public void setWidthScale(float value) {
        widthScale = value;
    }

    public void setPixelPosition(int value) {
        pixelPosition = value;
    }

    public void setFrameGroup(int value) {
        frameGroup = value;
    }

    public void setExtraTag(String value) {
        extraTag = value;
    }

    public void setMediaCode(String value) {
        mediaCode = value;
    }

    public void setHideLevel(int value) {
        hideLevel = value;
    }

    public void setSlotIndex(int value) {
        slotIndex = value;
    }

    public void setOffsetWait(int value) {
        offsetWait = value;
    }

    public void setRepeatCount(int value) {
        repeatCount = value;
    }

    public void setHeightLevel(int value) {
        heightLevel = value;
    }

    public void setOrderIndex(int value) {
        orderIndex = value;
    }

    public void setActionLabel(String value) {
        actionLabel = value;
    }

    public void setVideoWidth(int value) {
        videoWidth = value;
    }

    public void setFullscreenMode(int value) {
        fullscreenMode = value;
    }

    public void setSign(String value) {
        sign = value;
    }

    public void setAdTag(String value) {
        adTag = value;
    }

    /**
     * Reads extraTag, written by setExtraTag.
     */
    public String getLandingUrl() {
        return extraTag;
    }

    public void setBtnText(String value) {
        btnText = value;
    }

    public void setBadgeCount(int value) {
        badgeCount = value;
    }

    public void setSortGroup(int value) {
        sortGroup = value;
    }

    public void setTagText(String value) {
        tagText = value;
    }

    public void setSourceName(String value) {
        sourceName = value;
    }

    /**
     * Writes widthRatio, which getRotation returns; getWidthRatio reads heightPx, so this setter
     * does not affect that getter.
     */
    public void setWidthRatio(float value) {
        widthRatio = value;
    }

    public void setHeightRatio(float value) {
        heightRatio = value;
    }

    public void setRetryCount(int value) {
        retryCount = value;
    }

    public void setJumpUrl(String value) {
        jumpUrl = value;
    }

    public void setLinkType(int value) {
        linkType = value;
    }

    public void setImageWidth(int value) {
        imageWidth = value;
    }

    public void setCtaText(String value) {
        ctaText = value;
    }

    public void setTemplateName(String value) {
        templateName = value;
    }

    public void setIconScale(float value) {
        iconScale = value;
    }

    public void setShowCloseDelay(int value) {
        showCloseDelay = value;
    }

    public void setRotationText(String value) {
        rotationText = value;
    }

    public void setSignValue(String value) {
        signValue = value;
    }

    public void setHideTime(int value) {
        hideTime = value;
    }

    public void setPixelRatio(int value) {
        pixelRatio = value;
    }

    public void setSourceTag(String value) {
        sourceTag = value;
    }

    public void setSubtitle(String value) {
        subtitle = value;
    }

    public void setAppName(String value) {
        appName = value;
    }

    public void setActionType(int value) {
        actionType = value;
    }

    public void setDensity(float value) {
        density = value;
    }

    public void setCountdownSeconds(int value) {
        countdownSeconds = value;
    }

    public void setWaitTime(int value) {
        waitTime = value;
    }

    public void setShowDelay(int value) {
        showDelay = value;
    }

    public void setUnit(int value) {
        unit = value;
    }

    public void setVolume(float value) {
        volume = value;
    }

    public void setSpeed(float value) {
        speed = value;
    }

    public void setStyleSetting(int value) {
        styleSetting = value;
    }

    public void setApType(int value) {
        apType = value;
    }

    public void setJumpTarget(String value) {
        jumpTarget = value;
    }

    public void setTagTextValue(String value) {
        tagTextValue = value;
    }

    public void setHeightPx(float value) {
        heightPx = value;
    }

    public void setActionIndex(int value) {
        actionIndex = value;
    }

    public void setCategory(String value) {
        category = value;
    }

    public void setVideoAutoPlay(boolean value) {
        videoAutoPlay = value;
    }

    public void setButtonText(String value) {
        buttonText = value;
    }

    public void setHighlight(boolean value) {
        highlight = value;
    }

    public void setSequence(int value) {
        sequence = value;
    }

    public void setEnabledFlag(boolean value) {
        enabledFlag = value;
    }

    public void setAutoShow(boolean value) {
        autoShow = value;
    }

    public void setSkipEnabled(boolean value) {
        skipEnabled = value;
    }

    public void setRatio(double value) {
        ratio = value;
    }

    public void setPreloadFlag(boolean value) {
        preload = value;
    }

    public void setSkipOnly(boolean value) {
        skipOnly = value;
    }

    public void setShowClose(boolean value) {
        showClose = value;
    }

    public void setDescription(String value) {
        description = value;
    }

    public void setAllowShake(boolean value) {
        allowShake = value;
    }

    public void setAutoPlayFlag(boolean value) {
        autoPlayFlag = value;
    }

    public void setFrameRate(int value) {
        frameRate = value;
    }

    public void setShowTime(int value) {
        showTime = value;
    }

    public void setKeyName(String value) {
        keyName = value;
    }

    public void setLockFlag(boolean value) {
        lockFlag = value;
    }

    public void setDuration(double value) {
        duration = value;
    }

    public void setFinishedFlag(boolean value) {
        finishedFlag = value;
    }

    public void setGroupCode(String value) {
        groupCode = value;
    }

    public void setPixelWidth(double value) {
        pixelWidth = value;
    }

    public void setCpm(double value) {
        cpm = value;
    }

    public void setClickable(boolean value) {
        clickable = value;
    }

    public void setAdEnabled(boolean value) {
        adEnabled = value;
    }

    public void setMaxRatio(double value) {
        maxRatio = value;
    }

    public void setMute(boolean value) {
        mute = value;
    }

    public void setFinishedStatus(boolean value) {
        finishedStatus = value;
    }

    public void setHasShake(boolean value) {
        hasShake = value;
    }

    public void setVideoPath(String value) {
        videoPath = value;
    }

    public void setVisibleOnly(boolean value) {
        visibleOnly = value;
    }

    /**
     * Stores the reference; neither apply method reads it.
     */
    public void setExtraJson(JSONObject json) {
        extraJson = json;
    }

    /**
     * Replacing this before applyExtraJson changes what that call overlays.
     */
    public void setClickJson(JSONObject json) {
        clickJson = json;
    }

    /**
     * Replacing this before applyInteractionJson changes what that call overlays.
     */
    public void setInteractionJson(JSONObject json) {
        interactionJson = json;
    }

    public void setEndCardJson(JSONObject json) {
        endCardJson = json;
    }

    public void setImageUrls(List<String> list) {
        imageUrls = list;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean value) {
        ready = value;
    }

    public void setMaxWidthLimit(int value) {
        maxWidthLimit = value;
    }

    public void setScreenWidth(double value) {
        screenWidth = value;
    }

    public void setVideoUrl(String value) {
        videoUrl = value;
    }

    public void setLayoutScore(float value) {
        layoutScore = value;
    }

    /**
     * getPrerollSeconds reads this list. A list from parse already has cpm added to its delays,
     * while one set here is used exactly as given.
     */
    public void setItems(List<AnimationModel> list) {
        items = list;
    }

    /**
     * Passing -1 restores the unset marker that the field starts with.
     */
    public void setTimestamp(long value) {
        timestamp = value;
    }

    /**
     * Builds a new config from json, returning null for a null argument. Every field read uses an
     * opt call, so a missing or mistyped key falls back instead of throwing. Explicit fallbacks
     * apply where given; otherwise the defaults are 0 for ints, false for booleans, an empty
     * string for strings, null for objects and NaN for doubles. Only the item array is read with a
     * throwing call. Its failure is caught and logged, and the partly filled config is still
     * returned.
     */
    public static DynamicAdConfig parse(JSONObject json) {
        if (json == null) return null;

        DynamicAdConfig parsedConfig = new DynamicAdConfig();
        // Reads whose fallback is a decode call take that decoded value when the key is missing.
        // Reads with an empty-string fallback leave the field empty rather than null.
        parsedConfig.setVideoPath(json.optString(StringTable.decode(new byte[]{}, 194), StringDecoder.decode(new byte[]{}, 197)));
        parsedConfig.setFallbackTag(json.optString(StringTable.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 97)));
        parsedConfig.setBtnText(json.optString(StringDecoder.decode(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 76)));
        parsedConfig.setGroupCode(json.optString(StringDecoder.decode(new byte[]{}, 116), StringDecoder.decode(new byte[]{}, 158)));
        parsedConfig.setDescription(json.optString(StringTable.decode(new byte[]{}, 173), StringDecoder.decode(new byte[]{}, 244)));
        parsedConfig.setButtonText(json.optString(StringTable.decode(new byte[]{}, 152), StringTable.decode(new byte[]{}, 7)));
        parsedConfig.setKeyName(json.optString(StringDecoder.decode(new byte[]{}, 240), StringTable.decode(new byte[]{}, 161)));
        parsedConfig.setJumpTarget(json.optString(StringTable.decode(new byte[]{}, 29), ""));
        // The only place reportUrl is set; it uses the private setter.
        parsedConfig.setReportUrl(json.optString(StringDecoder.decode(new byte[]{}, 216), ""));
        parsedConfig.setRotationText(json.optString(StringDecoder.decode(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 150)));
        parsedConfig.setTagTextValue(json.optString(StringTable.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 26)));
        parsedConfig.setBrand(json.optString(StringDecoder.decode(new byte[]{}, 60), StringDecoder.decode(new byte[]{}, 239)));
        parsedConfig.setExtraTag(json.optString(StringTable.decode(new byte[]{}, 192), StringTable.decode(new byte[]{}, 31)));
        parsedConfig.setSign(json.optString(StringDecoder.decode(new byte[]{}, 245), ""));
        parsedConfig.setFinishedStatus(json.optBoolean(StringTable.decode(new byte[]{}, 102), false));
        parsedConfig.setAdTag(json.optString(StringTable.decode(new byte[]{}, 39), ""));
        // The nested video object feeds four fields. When it is absent they keep the Java defaults
        // 0 and 0.0, which are the same values the inner fallbacks give for missing inner keys.
        JSONObject videoInfo = json.optJSONObject(StringTable.decode(new byte[]{}, 168));
        if (videoInfo != null) {
            parsedConfig.setFrameRate(videoInfo.optInt(StringTable.decode(new byte[]{}, 89), 0));
            parsedConfig.setSequence(videoInfo.optInt(StringDecoder.decode(new byte[]{}, 160), 0));
            parsedConfig.setPixelWidth(videoInfo.optDouble(StringTable.decode(new byte[]{}, 70), 0.0d));
            parsedConfig.setDuration(videoInfo.optDouble(StringTable.decode(new byte[]{}, 174), 0.0d));
        }
        parsedConfig.setMediaCode(json.optString(StringDecoder.decode(new byte[]{}, 143), ""));
        // The -1 fallback lets callers tell a missing page index from a real index of 0.
        parsedConfig.setPageIndex(json.optInt(StringDecoder.decode(new byte[]{}, 54), -1));
        parsedConfig.setActionLabel(json.optString(StringTable.decode(new byte[]{}, 164), StringTable.decode(new byte[]{}, 175)));
        parsedConfig.setJumpUrl(json.optString(StringDecoder.decode(new byte[]{}, 114), StringDecoder.decode(new byte[]{}, 86)));
        // No fallback here, so a missing or non-numeric cpm becomes NaN. That NaN later keeps the
        // item delay shift from running.
        parsedConfig.setCpm(json.optDouble(StringTable.decode(new byte[]{}, 158)));
        parsedConfig.setRatio(json.optDouble(StringDecoder.decode(new byte[]{}, 183)));
        // Doubles are narrowed to float for these fields, so digits beyond float precision are
        // lost.
        parsedConfig.setVolume((float) json.optDouble(StringTable.decode(new byte[]{}, 114), 0.0d));
        parsedConfig.setDensity((float) json.optDouble(StringDecoder.decode(new byte[]{}, 98), 0.0d));
        parsedConfig.setLayoutScore((float) json.optDouble(StringDecoder.decode(new byte[]{}, 109), 0.0d));
        parsedConfig.setSpeed((float) json.optDouble(StringDecoder.decode(new byte[]{}, 245), 0.0d));
        parsedConfig.setAllowShake(json.optBoolean(StringTable.decode(new byte[]{}, 237), false));
        parsedConfig.setHeightRatio((float) json.optDouble(StringTable.decode(new byte[]{}, 74), 0.0d));
        parsedConfig.setIconScale((float) json.optDouble(StringDecoder.decode(new byte[]{}, 47), 0.0d));
        parsedConfig.setHeightPx((float) json.optDouble(StringTable.decode(new byte[]{}, 135), 0.0d));
        parsedConfig.setWidthRatio((float) json.optDouble(StringTable.decode(new byte[]{}, 193), 0.0d));
        parsedConfig.setWidthScale((float) json.optDouble(StringTable.decode(new byte[]{}, 255), 0.0d));
        parsedConfig.setHasShake(json.optBoolean(StringTable.decode(new byte[]{}, 210), false));
        parsedConfig.setShowTime(json.optInt(StringTable.decode(new byte[]{}, 10), 0));
        // The one double with a non-zero fallback, 1.2, used when the key is missing or not
        // numeric.
        parsedConfig.setMaxRatio(json.optDouble(StringTable.decode(new byte[]{}, 190), 1.2d));
        parsedConfig.setPixelRatio(json.optInt(StringTable.decode(new byte[]{}, 221), 0));
        parsedConfig.setMute(json.optBoolean(StringDecoder.decode(new byte[]{}, 132), false));
        // From here many reads omit the fallback and rely on the library defaults: 0 for int,
        // false for boolean and an empty string for String.
        parsedConfig.setShowCloseDelay(json.optInt(StringTable.decode(new byte[]{}, 88)));
        parsedConfig.setVisibleOnly(json.optBoolean(StringTable.decode(new byte[]{}, 191)));
        parsedConfig.setUnit(json.optInt(StringDecoder.decode(new byte[]{}, 166)));
        parsedConfig.setSourceName(json.optString(StringDecoder.decode(new byte[]{}, 140)));
        parsedConfig.setClickable(json.optBoolean(StringDecoder.decode(new byte[]{}, 192)));
        parsedConfig.setFinishedFlag(json.optBoolean(StringTable.decode(new byte[]{}, 236)));
        parsedConfig.setAdEnabled(json.optBoolean(StringTable.decode(new byte[]{}, 222)));
        parsedConfig.setVideoAutoPlay(json.optBoolean(StringDecoder.decode(new byte[]{}, 75)));
        parsedConfig.setTagText(json.optString(StringTable.decode(new byte[]{}, 103)));
        // Null when the key is missing or not an object; otherwise the same object held by json is
        // stored.
        parsedConfig.setEndCardJson(json.optJSONObject(StringTable.decode(new byte[]{}, 120)));
        parsedConfig.setCountdownSeconds(json.optInt(StringDecoder.decode(new byte[]{}, 32)));
        parsedConfig.setWaitTime(json.optInt(StringTable.decode(new byte[]{}, 23)));
        parsedConfig.setImageWidth(json.optInt(StringTable.decode(new byte[]{}, 204)));
        parsedConfig.setHideTime(json.optInt(StringTable.decode(new byte[]{}, 79)));
        parsedConfig.setActionType(json.optInt(StringTable.decode(new byte[]{}, 128)));
        parsedConfig.setEnabledFlag(json.optBoolean(StringTable.decode(new byte[]{}, 248)));
        parsedConfig.setActionIndex(json.optInt(StringDecoder.decode(new byte[]{}, 98)));
        parsedConfig.setApType(json.optInt(StringTable.decode(new byte[]{}, 142)));
        parsedConfig.setStyleSetting(json.optInt(StringTable.decode(new byte[]{}, 55)));
        parsedConfig.setCountdown(json.optInt(StringDecoder.decode(new byte[]{}, 200)));
        parsedConfig.setGravityValue(json.optInt(StringDecoder.decode(new byte[]{}, 52)));
        parsedConfig.setRepeatCount(json.optInt(StringTable.decode(new byte[]{}, 130)));
        parsedConfig.setTemplateName(json.optString(StringDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 68)));
        parsedConfig.setCtaText(json.optString(StringTable.decode(new byte[]{}, 151), ""));
        parsedConfig.setReady(json.optBoolean(StringDecoder.decode(new byte[]{}, 77), false));
        parsedConfig.setOffsetWait(json.optInt(StringTable.decode(new byte[]{}, 122)));
        parsedConfig.setDisplayOrder(json.optInt(StringTable.decode(new byte[]{}, 17)));
        parsedConfig.setLinkType(json.optInt(StringTable.decode(new byte[]{}, 210)));
        parsedConfig.setSkipOnly(json.optBoolean(StringDecoder.decode(new byte[]{}, 63)));
        parsedConfig.setAutoShow(json.optBoolean(StringTable.decode(new byte[]{}, 205)));
        parsedConfig.setVideoUrl(json.optString(StringDecoder.decode(new byte[]{}, 187)));
        parsedConfig.setFrameGroup(json.optInt(StringDecoder.decode(new byte[]{}, 250)));
        parsedConfig.setLoadMode(json.optInt(StringDecoder.decode(new byte[]{}, 77), 0));
        // The fallback is chosen by AdContext.isEnabled() at parse time, so later changes to that
        // setting do not alter an already parsed config.
        parsedConfig.setHideLevel(json.optInt(StringTable.decode(new byte[]{}, 78), AdContext.isEnabled() ? 0 : 120));
        parsedConfig.setLockFlag(json.optBoolean(StringDecoder.decode(new byte[]{}, 93), false));
        // Both objects are only stored here; parse does not apply them. Their values reach the
        // fields only when applyExtraJson or applyInteractionJson is called.
        parsedConfig.setClickJson(json.optJSONObject(StringTable.decode(new byte[]{}, 20)));
        parsedConfig.setInteractionJson(json.optJSONObject(StringTable.decode(new byte[]{}, 82)));
        parsedConfig.setOrderIndex(json.optInt(StringTable.decode(new byte[]{}, 177)));
        parsedConfig.setHighlight(json.optBoolean(StringDecoder.decode(new byte[]{}, 105)));
        parsedConfig.setHeightLevel(json.optInt(StringDecoder.decode(new byte[]{}, 249)));
        parsedConfig.setShowClose(json.optBoolean(StringDecoder.decode(new byte[]{}, 66), false));
        parsedConfig.setSkipEnabled(json.optBoolean(StringDecoder.decode(new byte[]{}, 136), false));
        parsedConfig.setScreenWidth(json.optDouble(StringDecoder.decode(new byte[]{}, 73), 0.0d));
        parsedConfig.setRetryCount(json.optInt(StringTable.decode(new byte[]{}, 106), 0));
        parsedConfig.setSortGroup(json.optInt(StringDecoder.decode(new byte[]{}, 36), 0));
        parsedConfig.setMaxWidthLimit(json.optInt(StringDecoder.decode(new byte[]{}, 184), 0));
        parsedConfig.setBadgeCount(json.optInt(StringDecoder.decode(new byte[]{}, 103), 0));
        parsedConfig.setVideoWidth(json.optInt(StringTable.decode(new byte[]{}, 64), 0));
        parsedConfig.setExtraJson(json.optJSONObject(StringTable.decode(new byte[]{}, 86)));
        parsedConfig.setSubtitle(json.optString(StringDecoder.decode(new byte[]{}, 231)));
        parsedConfig.setCategory(json.optString(StringDecoder.decode(new byte[]{}, 5)));
        parsedConfig.setFullscreenMode(json.optInt(StringTable.decode(new byte[]{}, 66)));
        parsedConfig.setAppName(json.optString(StringDecoder.decode(new byte[]{}, 191)));
        parsedConfig.setPreloadFlag(json.optBoolean(StringTable.decode(new byte[]{}, 11)));
        parsedConfig.setPixelPosition(json.optInt(StringDecoder.decode(new byte[]{}, 212)));
        parsedConfig.setShowDelay(json.optInt(StringTable.decode(new byte[]{}, 98)));
        parsedConfig.setSlotIndex(json.optInt(StringDecoder.decode(new byte[]{}, 167)));
        parsedConfig.setSourceTag(json.optString(StringTable.decode(new byte[]{}, 32)));
        parsedConfig.setAutoPlayFlag(json.optBoolean(StringDecoder.decode(new byte[]{}, 128)));

        // imageUrls is set only when the gate key exists and the array read returns non-null;
        // otherwise the field stays null. optString(i) gives a non-string element in its string
        // form.
        if (json.has(StringTable.decode(new byte[]{}, 87))) {
            List<String> imageUrlList = new ArrayList<>();
            JSONArray imageUrlArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 206));
            if (imageUrlArray != null) {
                for (int i = 0; i < imageUrlArray.length(); i++) {
                    imageUrlList.add(imageUrlArray.optString(i));
                }
                parsedConfig.setImageUrls(imageUrlList);
            }
        }

        // The try covers the item array and the gated sign and timestamp reads. An exception
        // inside the item loop skips setItems and every read after it, leaving items and signValue
        // null and timestamp -1.
        try {
            JSONArray itemArray = json.optJSONArray(StringTable.decode(new byte[]{}, 32));
            if (itemArray != null) {
                List<AnimationModel> itemList = new ArrayList<>();
                for (int i = 0; i < itemArray.length(); i++) {
                    // getJSONObject throws when an element is not an object, for example a bare
                    // number. That ends the whole loop, discarding the items already built.
                    JSONObject itemObj = itemArray.getJSONObject(i);
                    AnimationModel model = new AnimationModel();
                    model.setAnimationName(itemObj.optString(StringDecoder.decode(new byte[]{}, 124)));
                    model.setStartValue(itemObj.optDouble(StringTable.decode(new byte[]{}, 150)));
                    model.setEndValue(itemObj.optDouble(StringTable.decode(new byte[]{}, 57)));
                    model.setDuration(itemObj.optDouble(StringTable.decode(new byte[]{}, 231)));
                    model.setTimingFunction(itemObj.optString(StringTable.decode(new byte[]{}, 82)));
                    model.setDelay(itemObj.optDouble(StringDecoder.decode(new byte[]{}, 110)));
                    model.setRepeatCount(itemObj.optInt(StringDecoder.decode(new byte[]{}, 183)));
                    model.setDirection(itemObj.optString(StringTable.decode(new byte[]{}, 115)));
                    model.setSpeed(itemObj.optDouble(StringDecoder.decode(new byte[]{}, 190)));
                    model.setOrder(itemObj.optInt(StringTable.decode(new byte[]{}, 103)));
                    model.setStartTime(itemObj.optLong(StringTable.decode(new byte[]{}, 30)));
                    model.setRepeatMode(itemObj.optInt(StringTable.decode(new byte[]{}, 220)));
                    // Fallback of 1 rather than 0, so an item without this key counts as one
                    // iteration.
                    model.setIterationCount(itemObj.optInt(StringDecoder.decode(new byte[]{}, 225), 1));
                    model.setOffsetX(itemObj.optInt(StringDecoder.decode(new byte[]{}, 141)));
                    model.setOffsetY(itemObj.optInt(StringDecoder.decode(new byte[]{}, 240)));
                    model.setProperty(itemObj.optString(StringDecoder.decode(new byte[]{}, 55)));
                    model.setTargetValue(itemObj.optString(StringTable.decode(new byte[]{}, 159)));
                    model.setValue(itemObj.optInt(StringDecoder.decode(new byte[]{}, 85)));
                    model.setAngle(itemObj.optInt(StringTable.decode(new byte[]{}, 241)));
                    model.setEffect(itemObj.optString(StringDecoder.decode(new byte[]{}, 55)));
                    model.setLayer(itemObj.optInt(StringTable.decode(new byte[]{}, 93)));
                    // Shifts each item's delay by a positive cpm: a cpm of 1.5 and a delay of 0.5
                    // give 2.0. A cpm of 0, a negative cpm or NaN leaves the delay as read. The
                    // shift happens once, here, and later changes to cpm do not move it again.
                    if (parsedConfig.getCpm() > 0.0d) {
                        model.setDelay(model.getDelay() + parsedConfig.getCpm());
                    }
                    itemList.add(model);
                }
                // An empty array yields an empty list, not null.
                parsedConfig.setItems(itemList);
            }

            // signValue and timestamp are read only when this gate key exists. When the gate key
            // is present but the timestamp key is missing, the timestamp becomes 0; when the gate
            // key is absent, it keeps -1.
            if (json.has(StringDecoder.decode(new byte[]{}, 67))) {
                parsedConfig.setSignValue(json.optString(StringDecoder.decode(new byte[]{}, 223), StringTable.decode(new byte[]{}, 245)));
                parsedConfig.setTimestamp(json.optLong(StringTable.decode(new byte[]{}, 180), 0L));
            }
        } catch (Exception ex) {
            // The exception is logged and swallowed, so callers get a config with only the fields
            // set before the failure.
            Logger2.logException(ex);
        }
        // Returned even after a caught exception; a non-null result does not prove that the item
        // array parsed.
        return parsedConfig;
    }

    /**
     * Walks every key in json and, for recognized keys, overwrites the matching field on config
     * with a value read without a fallback. A recognized key holding the wrong type therefore sets
     * 0, false, an empty string or NaN rather than keeping the old value. Unrecognized keys are
     * ignored, and a null config or json ends the call. items, imageUrls, reportUrl, hideLevel and
     * the four stored JSON objects have no case, so they keep what parse gave them.
     */
    private void fillFromJson(DynamicAdConfig config, JSONObject json) {
        if (config == null || json == null) return;
        // Each key is visited once. When two keys reach the same field, the field ends with the
        // value of whichever key the iterator returns later.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            // This local shadows the keyName field; that field is written only through setKeyName
            // below.
            String keyName = keys.next();
            // Keys are matched by hash code first, then confirmed with equals
            switch (keyName.hashCode()) {
                // A hash match alone would let a different string with the same hash write the
                // field, so each case also needs the equals check to pass.
                case -1821293778:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 0))) {
                        config.setLockFlag(json.optBoolean(keyName));
                    }
                    break;
                case -1422965251:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 184))) {
                        config.setVideoPath(json.optString(keyName));
                    }
                    break;
                case -1965619659:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 103))) {
                        config.setFallbackTag(json.optString(keyName));
                    }
                    break;
                case 1360828714:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 229))) {
                        config.setBtnText(json.optString(keyName));
                    }
                    break;
                case -1224696685:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 71))) {
                        config.setGroupCode(json.optString(keyName));
                    }
                    break;
                case -1065511464:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 71))) {
                        config.setDescription(json.optString(keyName));
                    }
                    break;
                case 94842723:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 3))) {
                        config.setButtonText(json.optString(keyName));
                    }
                    break;
                case -204859874:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 166))) {
                        config.setKeyName(json.optString(keyName));
                    }
                    break;
                case -1885934767:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 83))) {
                        config.setJumpTarget(json.optString(keyName));
                    }
                    break;
                case 722830999:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 29))) {
                        config.setRotationText(json.optString(keyName));
                    }
                    break;
                case 737768677:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 199))) {
                        config.setTagTextValue(json.optString(keyName));
                    }
                    break;
                case 1490178922:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 2))) {
                        config.setBrand(json.optString(keyName));
                    }
                    break;
                case -51738487:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 65))) {
                        config.setExtraTag(json.optString(keyName));
                    }
                    break;
                case 1332036739:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 93))) {
                        config.setSign(json.optString(keyName));
                    }
                    break;
                case -2067713583:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 1))) {
                        config.setFinishedStatus(json.optBoolean(keyName, false));
                    }
                    break;
                case -1578250488:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 45))) {
                        config.setAdTag(json.optString(keyName));
                    }
                    break;
                // Reads the nested object. If the value is not an object, nothing changes. If it
                // is, all four fields are set, and an inner key that is missing gives 0 rather
                // than keeping the old value.
                case 1122368895:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 87))) {
                        JSONObject videoInfo = json.optJSONObject(keyName);
                        if (videoInfo != null) {
                            config.setFrameRate(videoInfo.optInt(StringTable.decode(new byte[]{}, 135), 0));
                            config.setSequence(videoInfo.optInt(StringDecoder.decode(new byte[]{}, 112), 0));
                            config.setPixelWidth(videoInfo.optDouble(StringDecoder.decode(new byte[]{}, 17), 0.0d));
                            config.setDuration(videoInfo.optDouble(StringDecoder.decode(new byte[]{}, 131), 0.0d));
                        }
                    }
                    break;
                case 1332055696:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 33))) {
                        config.setMediaCode(json.optString(keyName));
                    }
                    break;
                case 1110826708:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 234))) {
                        config.setActionLabel(json.optString(keyName));
                    }
                    break;
                case 428975654:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 62))) {
                        config.setJumpUrl(json.optString(keyName));
                    }
                    break;
                case -709393864:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 89))) {
                        // Setting cpm here does not re-shift item delays, because that shift runs
                        // only in parse.
                        config.setCpm(json.optDouble(keyName));
                    }
                    break;
                case 164611121:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 232))) {
                        config.setRatio(json.optDouble(keyName));
                    }
                    break;
                case 113126854:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 3))) {
                        config.setVolume((float) json.optDouble(keyName));
                    }
                    break;
                case -1221029593:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 99))) {
                        config.setDensity((float) json.optDouble(keyName));
                    }
                    break;
                case 1349188574:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 102))) {
                        config.setLayoutScore((float) json.optDouble(keyName));
                    }
                    break;
                case 1824903757:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 232))) {
                        config.setSpeed((float) json.optDouble(keyName));
                    }
                    break;
                case -1046708884:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 240))) {
                        config.setAllowShake(json.optBoolean(keyName));
                    }
                    break;
                case 365601008:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 81))) {
                        config.setHeightRatio((float) json.optDouble(keyName));
                    }
                    break;
                case 202355100:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 207))) {
                        config.setIconScale((float) json.optDouble(keyName));
                    }
                    break;
                case -1501175880:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 8))) {
                        config.setHeightPx((float) json.optDouble(keyName));
                    }
                    break;
                case 713848971:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 156))) {
                        config.setWidthRatio((float) json.optDouble(keyName));
                    }
                    break;
                case 90130308:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 206))) {
                        config.setWidthScale((float) json.optDouble(keyName));
                    }
                    break;
                case 1188229042:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 42))) {
                        config.setHasShake(json.optBoolean(keyName));
                    }
                    break;
                case -1822062213:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 78))) {
                        config.setShowTime(json.optInt(keyName));
                    }
                    break;
                case -515807685:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 106))) {
                        // No fallback, so a non-numeric value here replaces the parsed value,
                        // possibly the 1.2 default, with NaN.
                        config.setMaxRatio(json.optDouble(keyName));
                    }
                    break;
                case 2111078717:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 116))) {
                        config.setPixelRatio(json.optInt(keyName));
                    }
                    break;
                case 791643104:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 31))) {
                        config.setMute(json.optBoolean(keyName));
                    }
                    break;
                case -734428249:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 244))) {
                        config.setShowCloseDelay(json.optInt(keyName));
                    }
                    break;
                case -1813937113:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 243))) {
                        config.setVisibleOnly(json.optBoolean(keyName));
                    }
                    break;
                case 747804969:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 41))) {
                        config.setUnit(json.optInt(keyName));
                    }
                    break;
                case 92903173:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 66))) {
                        config.setSourceName(json.optString(keyName));
                    }
                    break;
                case -148259282:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 246))) {
                        config.setClickable(json.optBoolean(keyName));
                    }
                    break;
                case -295409451:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 166))) {
                        config.setFinishedFlag(json.optBoolean(keyName));
                    }
                    break;
                case -836058546:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 107))) {
                        config.setAdEnabled(json.optBoolean(keyName));
                    }
                    break;
                case -1019884910:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 32))) {
                        config.setVideoAutoPlay(json.optBoolean(keyName));
                    }
                    break;
                case 3076010:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 50))) {
                        config.setTagText(json.optString(keyName));
                    }
                    break;
                case 1970934485:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 134))) {
                        config.setCountdownSeconds(json.optInt(keyName));
                    }
                    break;
                case 975087886:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 200))) {
                        config.setWaitTime(json.optInt(keyName));
                    }
                    break;
                case -1044792121:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 175))) {
                        config.setImageWidth(json.optInt(keyName));
                    }
                    break;
                case -289173127:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 102))) {
                        config.setHideTime(json.optInt(keyName));
                    }
                    break;
                case -912366651:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 102))) {
                        config.setActionType(json.optInt(keyName));
                    }
                    break;
                case 247204452:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 177))) {
                        config.setEnabledFlag(json.optBoolean(keyName));
                    }
                    break;
                case 1761274325:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 126))) {
                        config.setActionIndex(json.optInt(keyName));
                    }
                    break;
                case -321658193:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 248))) {
                        config.setApType(json.optInt(keyName));
                    }
                    break;
                case 3317767:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 172))) {
                        config.setStyleSetting(json.optInt(keyName));
                    }
                    break;
                case 108511772:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 74))) {
                        config.setCountdown(json.optInt(keyName));
                    }
                    break;
                case 115029:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 57))) {
                        config.setGravityValue(json.optInt(keyName));
                    }
                    break;
                case -1383228885:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 255))) {
                        config.setRepeatCount(json.optInt(keyName));
                    }
                    break;
                case -1063257157:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 204))) {
                        config.setTemplateName(json.optString(keyName));
                    }
                    break;
                case -962590849:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 231))) {
                        config.setCtaText(json.optString(keyName));
                    }
                    break;
                case 3327652:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 53))) {
                        config.setReady(json.optBoolean(keyName));
                    }
                    break;
                case -731417480:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 178))) {
                        config.setOffsetWait(json.optInt(keyName));
                    }
                    break;
                case 439444041:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 116))) {
                        config.setDisplayOrder(json.optInt(keyName));
                    }
                    break;
                case -848877971:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 114))) {
                        config.setLinkType(json.optInt(keyName));
                    }
                    break;
                case -1912831834:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 135))) {
                        config.setSignValue(json.optString(keyName));
                    }
                    break;
                case -1005195314:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 226))) {
                        // Sets timestamp whether or not the gate key that parse checks is present;
                        // a non-numeric value gives 0, not -1.
                        config.setTimestamp(json.optLong(keyName));
                    }
                    break;
                // This case and the next both write autoShow. If both keys are present, the one
                // the iterator yields last decides the result.
                case 302841174:
                    if (keyName.equals(StringDecoder.decode(new byte[]{}, 25))) {
                        config.setAutoShow(json.optBoolean(keyName));
                    }
                    break;
                case -191748762:
                    if (keyName.equals(StringTable.decode(new byte[]{}, 105))) {
                        config.setAutoShow(json.optBoolean(keyName));
                    }
                    break;
                // Keys with no matching case fall here and leave config unchanged.
                default:
                    break;
            }
        }
    }
}
