// stand-in for the ad SDK's DownloadTask: only the members its callers use
package com.kwad.sdk;

public class DownloadTask {
    public Object downloadEnablePause;
    public Object getId() {
        return null;
    }
    public Object getSmallFileSoFarBytes() {
        return null;
    }
    public long getSmallFileTotalBytes() {
        return 0L;
    }
    public Object getTag() {
        return null;
    }
    public String getTargetFilePath() {
        return null;
    }
    public boolean isCompleted() {
        return false;
    }
    public boolean isNotificationRemoved() {
        return false;
    }
    public boolean isPaused() {
        return false;
    }
    public void setNotificationRemoved(boolean a0) {
    }
    public static class DownloadRequest implements java.io.Serializable {
    }
}
