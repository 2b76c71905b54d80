// stand-in for the ad SDK's BasePage: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class BasePage {
    public Object ksad_ic_default_user_avatar;
    public Object ksad_live_actionbar_btn;
    public Object ksad_live_author_icon;
    public Object ksad_reward_live_kwai_logo;
    public Object ksad_reward_origin_live_base1;
    public Object ksad_reward_origin_live_base_stub;
    public Object ksad_reward_origin_live_relative;
    public Object ksad_reward_origin_live_root;
    public Object ksad_reward_origin_live_shop_stub;
    public Object live_origin_card_desc;
    public Object live_origin_card_name;
    public com.kwad.components.ad.reward.liveend.RootContainer rootContainer;
    public com.kwad.components.ad.reward.liveend.RootView rootView;
    public void bind(com.kwad.components.ad.reward.liveend.LiveCardModel a0) {
    }
    public void bindTemplate(com.kwad.components.ad.reward.liveend.LiveCardModel a0) {
    }
    public Object getAuthorIconUrl(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
    public Object getAuthorName(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
    public Object getDurationMs(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
    public android.content.Context getRootView() {
        return null;
    }
    public void onScreenChanged(boolean a0) {
    }
    public void onUnbind() {
    }
}
