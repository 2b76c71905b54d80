// Stand-in for the ad SDK image loader instance type under its short name (com.bytedance.sdk.component.x.d).
package com.bytedance.sdk.component.x;

public interface d {
}
