// stand-in for the ad SDK's BasePlayerView: the frame that holds an ad video's player, its play icon and its tips (the player engine is not rebuilt)
package com.kwad.components.core.video;

public class BasePlayerView extends android.widget.RelativeLayout {
    public com.kwad.sdk.core.response.model.AdInfo mAdInfo;
    public boolean mAutoPlayForced;
    public android.content.Context mContext;
    public PlayIcon mPlayIcon;
    public TipsView mTipsView;
    public boolean mUserClickedPlay;
    public com.kwad.components.core.video.listener.VideoPlayStateListener mVideoListener;
    public com.kwad.sdk.core.video.videoview.VideoPlayer mVideoPlayer;

    public BasePlayerView(android.content.Context context, com.kwad.sdk.core.response.model.AdTemplate adTemplate, com.kwad.sdk.core.video.videoview.VideoPlayer videoPlayer) {
        super(context);
        this.mContext = context;
        this.mAdInfo = com.kwad.sdk.core.response.adinfo.AdTemplateHelper2.getAdInfo(adTemplate);
        this.mVideoPlayer = videoPlayer;
        this.mPlayIcon = new PlayIcon(context);
        this.mTipsView = new TipsView(context);
    }
    public void hideNoNetworkView() {
        mTipsView.setVisibility(GONE);
    }
    public void onViewInvisible() {
    }
    public void prepareForPlay() {
    }
    public void release() {
    }
    public void showNoNetworkView() {
        mTipsView.setVisibility(VISIBLE);
    }
    public void showPlayIcon() {
        mPlayIcon.setVisibility(VISIBLE);
    }
    public void startPlayback() {
    }
}
