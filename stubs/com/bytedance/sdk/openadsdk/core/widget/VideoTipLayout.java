// Stand-in for the ad SDK's VideoTipLayout: the traffic tip shown over a video, the actions its buttons ask for and the callback they go to.
package com.bytedance.sdk.openadsdk.core.widget;

public class VideoTipLayout {
    public enum Action {
        PAUSE_VIDEO,
        RELEASE_VIDEO,
        CONTINUE_PLAY
    }

    public interface Callback {
        void onTipAction(Action action, String value);
    }
}
