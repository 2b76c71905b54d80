// Stand-in for the ad SDK's slot request info under its bean name: the request info of a slot.
package com.bytedance.sdk.openadsdk.core.bean;

public class SlotInfo extends com.bytedance.sdk.openadsdk.core.config.AdRequestInfo {
}
