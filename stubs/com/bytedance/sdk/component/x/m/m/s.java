// Stand-in for the ad SDK image loader's closing helper under its short names (com.bytedance.sdk.component.x.m.m.s): closes an HTTP answer, quietly.
package com.bytedance.sdk.component.x.m.m;

import com.bytedance.sdk.component.s.vf.q;

public final class s {
    private s() {
    }

    public static void vf(q response) {
        if (response == null) {
            return;
        }
        try {
            response.close();
        } catch (RuntimeException ignored) {
        }
    }
}
