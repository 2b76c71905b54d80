// Stand-in for the ad SDK's SensorMode: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.device;

public class SensorMode {
    public static com.bytedance.sdk.openadsdk.device.SensorMode TYPE_0;
    public static com.bytedance.sdk.openadsdk.device.SensorMode TYPE_1;
    public static com.bytedance.sdk.openadsdk.device.SensorMode TYPE_2;
    public static com.bytedance.sdk.openadsdk.device.SensorMode TYPE_3;
    public static com.bytedance.sdk.openadsdk.device.SensorMode TYPE_4;
    public static com.bytedance.sdk.openadsdk.device.SensorMode TYPE_DEFAULT;
}
