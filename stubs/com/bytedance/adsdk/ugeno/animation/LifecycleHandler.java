// Stand-in for the ugeno template engine's lifecycle handler (SDK internal): follows a rendered tree's life.
package com.bytedance.adsdk.ugeno.animation;

import org.json.JSONObject;

public interface LifecycleHandler {
    void onStart();

    void onStop();

    void onDestroy();

    void onPause();

    void onResume();

    void onDataChanged(JSONObject data);

    void onVisibilityChanged(boolean shown);

    void onEvent(EventMessage message);

    /** The tree builder starts building. */
    default void onBuildStart() {
    }

    /** The tree builder has built the tree. */
    default void onBuildFinish() {
    }

    /** The tree is bound to its data. */
    default void onBind() {
        onStart();
    }

    /** The tree is taken off its view. */
    default void onUnbind() {
        onStop();
    }

    default void dispatchEvent(EventMessage message) {
        onEvent(message);
    }
}
