// Stand-in for the ad SDK's reward dialog base: the first commit's RewardPopup plus the fields and steps its dialogs and handlers use; setters store, a plain dialog shows nothing of its own.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import java.util.Map;

public class RewardDialogBase extends RewardPopup {
    public Activity activity;
    public AdModel adModel;
    public String adSlotId;
    public boolean enabled;
    public boolean hasWarning;
    public boolean showAmount;
    public boolean skippable;
    public int rewardAmount;
    public int watchedSeconds;
    public String rewardName;
    public String rewardCount;
    public Map<String, Object> paramMap;
    public LoadListener prepareListener;
    public LoadListener handleListener;
    public Object mode;
    public Object popupFlag;
    public Object templateConfig;
    public Object dialogConfig;
    public Object dialogParams;
    public boolean endCardLoaded;
    private String title;
    private String content;

    public RewardDialogBase(Activity activity, AdContext rewardInfo) {
        super(activity, rewardInfo);
        this.activity = activity;
        if (rewardInfo instanceof AdModel) {
            this.adModel = (AdModel) rewardInfo;
        }
    }

    public RewardDialogBase(Activity activity, AdContext rewardInfo, TemplateInfo adItem) {
        this(activity, rewardInfo);
        this.adItem = adItem;
    }

    @Override
    public String getContent() { return content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return content; }
    public float getScaleRatio() { return getScale(); }
    public int getRewardType() { return getType(); }
    public boolean isAvailable() { return canShow(); }
    public void setWatchedSeconds(int seconds) { this.watchedSeconds = seconds; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setMode(Object mode) { this.mode = mode; }
    public void setPopupFlag(Object flag) { this.popupFlag = flag; }
    public void setTemplateConfig(Object config) { this.templateConfig = config; }
    public void setDialogConfig(Object config) { this.dialogConfig = config; }
    public void setDialogParams(Object params) { this.dialogParams = params; }
    public void setEndCardLoaded(boolean loaded) { this.endCardLoaded = loaded; }
    public PopupResult showDialog(LoadListener listener) { return new PopupResult(false, 0, ""); }
    public PopupResult show(LoadListener listener) { return showDialog(listener); }
    public void dismissDialog() {}
    public boolean isDialogShowing() { return false; }
}
