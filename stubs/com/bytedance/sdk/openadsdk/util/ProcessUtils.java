// Stand-in for the ad SDK's ProcessUtils: the current process's name, as the SDK's process-name reader
// (com.bytedance.diagnostics.ProcessNames) finds it.
package com.bytedance.sdk.openadsdk.util;

import com.bytedance.diagnostics.ProcessNames;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class ProcessUtils {
    public static String getProcessName() { return ProcessNames.getProcessName(SdkContext.getContext()); }
}
