// Stand-in for the ad SDK image loader's request with a failure record, under its shipped short name (com.bytedance.sdk.component.x.m.m_2).
package com.bytedance.sdk.component.x.m;

import com.bytedance.sdk.component.x.v;

public interface m_2 extends v {
    vf_2 u();
}
