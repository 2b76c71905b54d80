// stand-in for the ad SDK's BasePlayerView: only the members its callers use
package com.kwad.components.core.video;

public class BasePlayerView {
    public com.kwad.sdk.core.response.model.AdInfo mAdInfo;
    public boolean mAutoPlayForced;
    public Object mContext;
    public com.kwad.components.core.video.PlayIcon mPlayIcon;
    public com.kwad.components.core.video.TipsView mTipsView;
    public boolean mUserClickedPlay;
    public com.kwad.components.core.video.listener.VideoPlayStateListener mVideoListener;
    public com.kwad.components.core.video.VideoPlayer mVideoPlayer;
    public BasePlayerView(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1, com.kwad.sdk.core.video.videoview.VideoPlayer a2) {
    }
    public BasePlayerView() {}
    public void hideNoNetworkView() {
    }
    public void onViewInvisible() {
    }
    public void prepareForPlay() {
    }
    public void release() {
    }
    public void showNoNetworkView() {
    }
    public void showPlayIcon() {
    }
    public void startPlayback() {
    }
}
