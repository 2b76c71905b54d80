// stand-in for the ad SDK's DownloadTask (the download engine is not rebuilt): a download's id, progress, target file and flags
package com.kwad.sdk;

public class DownloadTask {
    public boolean downloadEnablePause;
    private int id;
    private long soFarBytes;
    private long totalBytes;
    private Object tag;
    private String targetFilePath;
    private boolean completed;
    private boolean paused;
    private boolean notificationRemoved;

    public int getId() {
        return id;
    }
    public long getSmallFileSoFarBytes() {
        return soFarBytes;
    }
    public long getSmallFileTotalBytes() {
        return totalBytes;
    }
    public Object getTag() {
        return tag;
    }
    public String getTargetFilePath() {
        return targetFilePath;
    }
    public boolean isCompleted() {
        return completed;
    }
    public boolean isNotificationRemoved() {
        return notificationRemoved;
    }
    public boolean isPaused() {
        return paused;
    }
    public void setNotificationRemoved(boolean notificationRemoved) {
        this.notificationRemoved = notificationRemoved;
    }
    public static class DownloadRequest implements java.io.Serializable {
    }
}
