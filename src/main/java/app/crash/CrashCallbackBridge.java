/*
 * Gives a crash SDK its client callbacks by implementing ICrashClient, with every callback
 * declared native so Java holds only the signatures. The static block calls I6573.classes4Init0 on
 * class load, before any callback can run.
 */
package app.crash;

import android.support.util.I6573;

import com.uc.crashsdk.export.ICrashClient;

import java.io.File;

public class CrashCallbackBridge implements ICrashClient {

    static {
        I6573.classes4Init0(12);
    }

    @Override
    public native String onGetCallbackInfo(String params, boolean data);

    @Override
    public native void onCrashRestarting(boolean isServiceProcess);

    @Override
    public native void onLogGenerated(File logFile, String type);

    @Override
    public native void onClientProcessLogGenerated(String processName, File logFile, String type);

    @Override
    public native File onBeforeUploadLog(File file);

    @Override
    public native void onAddCrashStats(String key, int count, int times);
}
