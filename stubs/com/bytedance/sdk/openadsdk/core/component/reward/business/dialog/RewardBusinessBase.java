// Stand-in for the ad SDK's reward business dialog base: the first commit's RewardPopup plus the steps its business dialogs and their presenter use; setters store, show() prepares the dialog with the stored callback.
package com.bytedance.sdk.openadsdk.core.component.reward.business.dialog;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardPopup;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

public abstract class RewardBusinessBase extends RewardPopup {
    public Activity activity;
    public AdContext adContext;
    private LoadListener callback;
    private String tag;
    private String title;
    private String url;

    public RewardBusinessBase(Activity activity, AdContext adData) {
        super(activity, adData);
        this.activity = activity;
        this.adContext = adData;
    }

    public RewardBusinessBase(Activity activity, AdContext adData, TemplateInfo templateInfo) {
        this(activity, adData);
        this.adItem = templateInfo;
    }

    public PopupResult createDefault(LoadListener listener) { return renderDialog(listener); }
    public boolean isReady() { return canShow(); }
    public boolean isShowing() { return false; }
    public void onDismiss() {}
    public void destroy() { onDismiss(); }
    public void hideLoading() { onDismiss(); }
    public void showError() {}
    public RewardBusinessBase setCallback(LoadListener callback) { this.callback = callback; return this; }
    public RewardBusinessBase setTag(String tag) { this.tag = tag; return this; }
    public void setTitle(String title) { this.title = title; }
    public void setUrl(String url) { this.url = url; }
    public boolean show() { return prepare(callback).isSuccess(); }
}
