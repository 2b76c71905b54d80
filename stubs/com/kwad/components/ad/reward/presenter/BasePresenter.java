// stand-in for the ad SDK's BasePresenter: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class BasePresenter {
    // the view this presenter was bound to
    public android.view.View rootView;
    public com.kwad.components.ad.reward.RewardActionHandler actionHandler;
    public com.kwad.components.ad.reward.RewardActionHandler callerContext;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.RewardActionHandler mCallerContext;
    public com.kwad.components.ad.reward.presenter.BasePresenter addListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) {
        return this;
    }
    public com.kwad.components.ad.reward.presenter.BasePresenter addPlayableListener(com.kwad.components.ad.reward.listener.PlayableListener a0) {
        return this;
    }
    public Object closePlayable() {
        return null;
    }
    public <T extends android.view.View> T findViewById(int id) {
        return rootView == null ? null : rootView.<T>findViewById(id);
    }
    public android.content.Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }
    public android.app.Activity getActivity() {
        android.content.Context context = getContext();
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }
    public boolean isDeepTaskAd(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
    public Object notifyRewardVerify() {
        return null;
    }
    public void onActionBarShown(com.kwad.components.ad.reward.presenter.platdetail.actionbar.RewardActionBarControl.ShowActionBarResult a0, android.view.View a1) {
    }
    public void onBind() {
    }
    public void onBindData() {
    }
    public void onCreate() {
    }
    public void onPackageInstalled(String a0) {
    }
    public void onPackageRemoved(String a0) {
    }
    public void onUnbind() {
    }
    public void onWebViewEvent(com.kwad.sdk.core.webview.models.AdTemplateResponse a0) {
    }
    public Object removeListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) {
        return null;
    }
    public Object removePlayableListener(com.kwad.components.ad.reward.listener.PlayableListener a0) {
        return null;
    }
}
