// Stand-in for the ad SDK's reward PlaybackController (the playing page's top bar: reward text, close/sound/skip buttons): keeps what it is told.
package com.bytedance.sdk.openadsdk.core.component.reward.playback;

public class PlaybackController {
    private boolean closeVisible;
    private boolean closeEnabled;
    private boolean soundVisible;
    private boolean shown;
    private boolean endCardEnabled;
    private boolean progressVisible;
    private boolean topBarShown;
    private boolean skipShown;
    private int playbackState;
    private int visibility;
    private String rewardText;
    private String extraText;

    public Object updateRewardText(boolean p0, String p1, Object p2, boolean p3, boolean p4) {
        rewardText = p1;
        extraText = p2 == null ? null : String.valueOf(p2);
        return null;
    }
    public Object setCountdown(boolean p0, String p1, Object p2, boolean p3, boolean p4) { return updateRewardText(p0, p1, p2, p3, p4); }
    public Object updateSkipState(boolean p0, String p1, Object p2, boolean p3, boolean p4) { return updateRewardText(p0, p1, p2, p3, p4); }
    public void setCloseVisible(boolean visible) { closeVisible = visible; }
    public void setCloseVisible(Object visible) { closeVisible = Boolean.TRUE.equals(visible); }
    public void setCloseEnabled(boolean enabled) { closeEnabled = enabled; }
    public void setSoundVisible(boolean visible) { soundVisible = visible; }
    public void setShown(boolean value) { shown = value; }
    public void setVisibility(int value) { visibility = value; }
    public void setEndCardEnabled(boolean enabled) { endCardEnabled = enabled; }
    public void setProgressVisible(boolean visible) { progressVisible = visible; }
    public void setPlaybackState(int state) { playbackState = state; }
    public void showTopBar(boolean show) { topBarShown = show; }
    public void showCloseButton(boolean show) { closeVisible = show; }
    public void showSoundButton(boolean show) { soundVisible = show; }
    public void showSkipButton(boolean show) { skipShown = show; }
}
