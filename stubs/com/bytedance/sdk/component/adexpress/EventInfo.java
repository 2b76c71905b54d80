// Stand-in for the ad SDK express view's interaction record type (com.bytedance.sdk.component.adexpress.EventInfo).
package com.bytedance.sdk.component.adexpress;

public interface EventInfo {
}
