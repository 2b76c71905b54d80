// Stand-in for the ad SDK image loader's factory under its short names (com.bytedance.sdk.component.x.m.s_2): a loader made of a context and its settings.
package com.bytedance.sdk.component.x.m;

import android.content.Context;

import com.bytedance.sdk.component.x.d;
import com.bytedance.sdk.component.x.p;

public class s_2 implements d {
    private final Context context;
    private final p config;

    private s_2(Context context, p config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.config = config;
    }

    public static d vf(Context context, p config) {
        return new s_2(context, config);
    }
}
