// Stand-in for the UC crash SDK's ICrashClient: the callbacks that the crash reporter makes into the app.
package com.uc.crashsdk.export;

import java.io.File;

public interface ICrashClient {
    String onGetCallbackInfo(String category, boolean isCrash);

    void onCrashRestarting(boolean isServiceProcess);

    void onLogGenerated(File logFile, String logType);

    void onClientProcessLogGenerated(String processName, File logFile, String logType);

    File onBeforeUploadLog(File logFile);

    void onAddCrashStats(String processName, int key, int count);
}
