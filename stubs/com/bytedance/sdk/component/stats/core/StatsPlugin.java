// Stand-in for the ad SDK statistics plug-in type (com.bytedance.sdk.component.stats.core.StatsPlugin).
package com.bytedance.sdk.component.stats.core;

public interface StatsPlugin {
}
