// Stand-in for the ad SDK's stored dislike settings: only the type that the settings classes hold.
package com.bytedance.sdk.openadsdk.core.dislike;

public class DislikeSettings {
}
