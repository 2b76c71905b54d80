// Stand-in for the ad SDK's reward loader listener: hands out the callback that the loader reports to.
package com.bytedance.sdk.openadsdk.core.adload.callback;

public interface AdListener {
    default Callback getCallback() { return new Callback(); }
}
