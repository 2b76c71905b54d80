/* Stand-in for the ad SDK image loader's stage listener: told of each stage of a load with its value. */
package com.bytedance.sdk.component.load;

public interface StageListener {
    void onStage(int stage, Object value);
}
