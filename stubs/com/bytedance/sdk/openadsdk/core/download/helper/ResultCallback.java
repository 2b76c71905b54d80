// Stand-in for the ad SDK's ResultCallback: a RequestCallback.
package com.bytedance.sdk.openadsdk.core.download.helper;

public interface ResultCallback extends RequestCallback {
}
