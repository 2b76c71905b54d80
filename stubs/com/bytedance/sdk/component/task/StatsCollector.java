// Stand-in for the thread pools' statistics holder type (com.bytedance.sdk.component.task.StatsCollector): PoolConfig creates and holds one.
package com.bytedance.sdk.component.task;

public class StatsCollector {
}
