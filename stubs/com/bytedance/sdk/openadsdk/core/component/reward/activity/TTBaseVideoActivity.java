// Stand-in for the ad SDK's base reward/full-screen video activity.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.app.Activity;
import java.util.Map;

public class TTBaseVideoActivity extends Activity {
    public ExtraInfoProvider getExtraInfoProvider() { return null; }
    public Map<String, Object> getReportExtra() { return null; }
    public Object getReportParams() { return null; }
    public Object getRewardController() { return null; }
    public VideoComponent getVideoComponent() { return null; }
    public VideoManager getVideoManager() { return null; }
    public Object handleEndCardEvent(int p0) { return null; }
    public boolean isExtraReportEnabled() { return false; }
    public boolean isResumeBlocked() { return false; }
    public void onDownloadEvent(int p0) {}
    public Object performClose(int p0) { return null; }
    public Object performFinish(int p0) { return null; }
    public Object restartVideoAt(long p0, boolean p1) { return null; }
}
