// Stand-in for the ad SDK's PlaybackRecord: where the playing of an ad video last stood and the furthest it reached.
package com.bytedance.sdk.openadsdk.core.video.base;

public class PlaybackRecord {
    private long lastPosition;
    private long maxPosition;

    public long getLastPosition() { return lastPosition; }

    public void setLastPosition(long position) {
        lastPosition = position;
        maxPosition = Math.max(maxPosition, position);
    }

    public long getMaxPosition() { return maxPosition; }

    public void clear() {
        lastPosition = 0L;
        maxPosition = 0L;
    }
}
