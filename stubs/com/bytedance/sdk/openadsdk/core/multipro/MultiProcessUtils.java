// Stand-in for the ad SDK's MultiProcessUtils: whether this is the app's main process, as the SDK's process-name
// helper (com.bytedance.pangle.nativelib.ProcessNameHelper) finds it; the multi-process mode is the host's
// choice, and none is made here.
package com.bytedance.sdk.openadsdk.core.multipro;

import android.content.Context;

import com.bytedance.pangle.nativelib.ProcessNameHelper;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class MultiProcessUtils {
    public static int getProcessMode() { return 0; }
    public static boolean isMainProcess() {
        Context context = SdkContext.getContext();
        return context != null && ProcessNameHelper.isMainProcess(context);
    }
    public static boolean isMultiProcess() { return false; }
    public static boolean isMultiProcessEnabled() { return false; }
}
