// Stand-in for the ad SDK dynamic view's interaction callback (com.bytedance.sdk.component.adexpress.dynamic.interact.InteractionCallback):
// told when a bound interaction is over.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

public interface InteractionCallback {
    void onFinish();
}
