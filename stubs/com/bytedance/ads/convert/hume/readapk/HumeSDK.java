/* Stand-in for the Pangle attribution SDK's channel reader (an ad service, not rebuilt): it knows no channel. */
package com.bytedance.ads.convert.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
