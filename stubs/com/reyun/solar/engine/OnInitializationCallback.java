// Stand-in for the attribution SDK's start callback (the attribution service is not part of this build).
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}
