// Stand-in for the ad SDK's InteractionHost: a screen that is told of the user's interactions with its ad (by kind).
package com.bytedance.sdk.openadsdk.core.info;

public interface InteractionHost {
    void notifyInteraction(int type);
}
