/* Stand-in for the Kuaishou attribution SDK's channel reader (an ad service, not rebuilt): it knows no channel. */
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {
    public static String getChannel(Context context) {
        return null;
    }
}
