// Stand-in for the ad SDK's RewardBusinessBase: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.business.dialog;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardBusinessBase {
    private LoadListener callback;
    private String content;
    private boolean ready;
    private float scale;
    private boolean showing;
    private String tag;
    private String title;
    private int type;
    private String url;
    public RewardBusinessBase(Activity p0, Object p1, Object p2) {}
    public RewardBusinessBase(Activity p0, Object p1) {}
    public Activity activity;
    public AdModel adContext;
    public String callbackName;
    public boolean canShow() { return false; }
    public String clickTag;
    public Object createDefault(LoadListener p0) { return null; }
    public Object destroy() { return null; }
    public Object extraParams;
    public String getContent() { return content; }
    public float getScale() { return scale; }
    public int getType() { return type; }
    public Object hideLoading() { return null; }
    public boolean isReady() { return ready; }
    public boolean isShowing() { return showing; }
    public void onDismiss() {}
    public void onReady() {}
    public void onShow() {}
    public Object prepare(LoadListener p0) { return null; }
    public com.bytedance.sdk.openadsdk.core.component.reward.business.dialog.RewardBusinessBase setCallback(LoadListener p0) { this.callback = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.component.reward.business.dialog.RewardBusinessBase setTag(String p0) { this.tag = p0; return this; }
    public void setTitle(String p0) { this.title = p0; }
    public void setUrl(String p0) { this.url = p0; }
    public boolean show() { return false; }
    public Object showError() { return null; }
}
