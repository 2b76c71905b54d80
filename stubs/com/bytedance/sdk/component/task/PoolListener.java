// Stand-in for the ad SDK's pool observer type (com.bytedance.sdk.component.task.PoolListener): PoolConfig holds it; it turns a value into the name the pool uses.
package com.bytedance.sdk.component.task;

public interface PoolListener {
    String format(String value);
}
