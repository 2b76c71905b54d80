// Stand-in for the ad SDK's handler accessor under its short name (com.bytedance.sdk.component.utils.ei): the main-thread handler of MainHandler.
package com.bytedance.sdk.component.utils;

import android.os.Handler;

public final class ei {
    private ei() {
    }

    public static Handler vf() {
        return MainHandler.getHandler();
    }
}
