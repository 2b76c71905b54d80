// Stand-in for the ad SDK image loader's request event listener, under its shipped short name (com.bytedance.sdk.component.x.tt):
// told when a request step begins (vf) and ends (s).
package com.bytedance.sdk.component.x;

public interface tt {
    void vf(String event, v call);

    void s(String event, v call);
}
