// Stand-in for the ad SDK's RewardDialogBase: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.widget.RewardDialog;

public class RewardDialogBase {
    private boolean available;
    private String content;
    private String description;
    private int rewardType;
    private float scale;
    private float scaleRatio;
    private String templateJson;
    private String templateOrContent;
    private String title;
    private int type;
    public RewardDialogBase(Activity p0, Object p1, Object p2) {}
    public RewardDialogBase(Activity p0, Object p1) {}
    public RewardDialogBase(Activity p0, AdModel p1) {}
    public RewardDialogBase(Activity p0, AdModel p1, Object p2) {}
    public Object activity;
    public Object adItem;
    public Object adModel;
    public Object adSlotId;
    public void applyWindowStyle(RewardDialog p0) {}
    public Object callbackName;
    public boolean canShow() { return false; }
    public Object clickTag;
    public void dismissDialog() {}
    public Object enabled;
    public Object extraParams;
    public String getContent() { return content; }
    public String getDescription() { return description; }
    public int getRewardType() { return rewardType; }
    public float getScale() { return scale; }
    public float getScaleRatio() { return scaleRatio; }
    public String getTemplateOrContent() { return templateOrContent; }
    public String getTitle() { return title; }
    public int getType() { return type; }
    public PopupResult handle(LoadListener p0) { return null; }
    public Object handleListener;
    public Object hasWarning;
    public Object hostActivity;
    public boolean isAvailable() { return available; }
    public Object mergeParams(Object p0) { return null; }
    public void notifyFinished(LoadListener p0) {}
    public Object paramMap;
    public Object prepare(Object p0) { return null; }
    public Object prepareListener;
    public PopupResult renderDialog(LoadListener p0) { return null; }
    public Object rewardAmount;
    public Object rewardCount;
    public Object rewardInfo;
    public Object rewardName;
    public void setCallbackName(Object p0) { this.callbackName = p0; }
    public void setClickTag(Object p0) { this.clickTag = p0; }
    public void setEnabled(Object p0) { this.enabled = p0; }
    public void setTemplateJson(String p0) { this.templateJson = p0; }
    public void setWatchedSeconds(Object p0) { this.watchedSeconds = p0; }
    public Object showAmount;
    public Object showDialog(LoadListener p0) { return null; }
    public Object skippable;
    public Object watchedSeconds;
}
