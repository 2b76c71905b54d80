// Stand-in for the ugeno template engine's behaviour event listener (SDK internal): told of a behaviour's events.
package com.bytedance.adsdk.ugeno.animation;

public interface EventDispatcher {
    void onEvent(String name, Object... args);
}
