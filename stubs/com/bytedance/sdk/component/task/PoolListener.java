// Stand-in for the ad SDK's pool observer type (com.bytedance.sdk.component.task.PoolListener): PoolConfig only holds it.
package com.bytedance.sdk.component.task;

public interface PoolListener {
}
