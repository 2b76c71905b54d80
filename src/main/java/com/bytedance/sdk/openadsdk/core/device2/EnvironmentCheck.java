/*
 * Tells whether SDK or host-app debugging is on and, when the SDK config allows it, may switch on
 * debug logging in several SDK components based on a shell command's output.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bykv.vk.openvk.component.video.api.log.VideoLog;
import com.bytedance.sdk.component.monitor.core.MonitorLog;
import com.bytedance.sdk.component.network.HttpClient;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.bridge.model.init.SdkConfig;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.tools.DebugTools;
import com.textcodec.runtime.decode.StringDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class EnvironmentCheck {

    // 调试开关已打开，或宿主应用可调试
    public static boolean isDebuggable() {
        // Any exception, such as one from a null Context, makes the result false.
        try {
            if (AdSdkManager.getInstance().isDebugEnabled()) {
                return true;
            }

            Context context = SdkContext.getContext();
            if (context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return true;
            }

        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * 检查环境，命令输出为 true 时打开调试日志
     */
    public static void checkEnvironment(SdkConfig config) {
        // Returns early when the config disables the check or debug logging is already on.
        // Otherwise it runs one shell command and reads only the first line of its output. If that
        // line is "true" in any case, debug output is enabled for the logger, video log, HTTP
        // client, debug tools and monitor. A null or other line, or any exception, changes
        // nothing.
        try {
            if (!config.isEnvCheckEnabled()) {
                return;
            }
            if (Logger2.isDebug()) {
                return;
            }
            long startTime = System.currentTimeMillis();

            java.lang.Process process = Runtime.getRuntime().exec(StringDecoder.decodeString(new byte[]{}, 110));
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String ret = bufferedReader.readLine();

            if (Boolean.parseBoolean(ret)) {
                Logger2.openDebugMode();
                VideoLog.openDebug();
                HttpClient.initLog();
                DebugTools.enable();
                MonitorLog.setDebug(true);
            }

        } catch (Exception ignored) {
        }
    }
}
