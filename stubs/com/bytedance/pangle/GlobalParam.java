// Stand-in for the plugin framework's global settings (com.bytedance.pangle.GlobalParam): the host's choices, with the framework's defaults.
package com.bytedance.pangle;

import android.util.Log;

import java.io.File;

public final class GlobalParam {
    /** Where the framework records its steps. */
    public interface Reporter {
        void saveRecord(String key, String value);
    }

    private static final GlobalParam INSTANCE = new GlobalParam();
    private volatile File downloadDir;
    private volatile boolean closeBgDex2oat;
    private volatile long dexOptDelayTime = 10_000L;
    private volatile Reporter reporter = (key, value) -> Log.i("Zeus", key + "=" + value);

    private GlobalParam() {
    }

    public static GlobalParam getInstance() {
        return INSTANCE;
    }

    public File getDownloadDir() { return downloadDir; }
    public void setDownloadDir(File dir) { downloadDir = dir; }
    public boolean isCloseBgDex2oat() { return closeBgDex2oat; }
    public void setCloseBgDex2oat(boolean close) { closeBgDex2oat = close; }
    public long getDexOptDelayTime() { return dexOptDelayTime; }
    public void setDexOptDelayTime(long ms) { dexOptDelayTime = ms; }
    public Reporter getReporter() { return reporter; }
    public void setReporter(Reporter r) { reporter = r; }
}
