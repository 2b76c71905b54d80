/* Stand-in for the ad SDK's timed listener type: it tells when the listener was made. */
package com.bytedance.sdk.openadsdk.core.vf;

public interface s {
    long vf();
}
