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
    public RewardDialogBase(Activity p0, Object p1, Object p2) { this(p0, p1); this.adItem = (com.bytedance.sdk.openadsdk.core.config.TemplateInfo) p2; }
    public RewardDialogBase(Activity p0, Object p1) { this.activity = p0; this.hostActivity = p0; this.rewardInfo = p1; if (p1 instanceof AdModel) this.adModel = (AdModel) p1; }
    public RewardDialogBase(Activity p0, AdModel p1) { this(p0, (Object) p1); }
    public RewardDialogBase(Activity p0, AdModel p1, Object p2) { this(p0, (Object) p1, p2); }
    public Activity activity;
    public com.bytedance.sdk.openadsdk.core.config.TemplateInfo adItem;
    public AdModel adModel;
    public Object adSlotId;
    public void applyWindowStyle(RewardDialog p0) {}
    public String callbackName;
    public boolean canShow() { return false; }
    public String clickTag;
    public void dismissDialog() {}
    public boolean enabled;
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
    public LoadListener handleListener;
    public boolean hasWarning;
    public Activity hostActivity;
    public boolean isAvailable() { return available; }
    public Object mergeParams(Object p0) { return null; }
    public void notifyFinished(LoadListener p0) {}
    public Object paramMap;
    public Object prepare(Object p0) { return null; }
    public Object prepareListener;
    public PopupResult renderDialog(LoadListener p0) { return null; }
    public Object rewardAmount;
    public String rewardCount;
    public Object rewardInfo;
    public String rewardName;
    public void setCallbackName(Object p0) {}
    public void setClickTag(Object p0) {}
    public void setEnabled(Object p0) {}
    public void setTemplateJson(String p0) { this.templateJson = p0; }
    public void setWatchedSeconds(Object p0) { this.watchedSeconds = p0; }
    public boolean showAmount;
    public Object showDialog(LoadListener p0) { return null; }
    public boolean skippable;
    public Object watchedSeconds;
}
