// Stand-in for the downloader SDK's record of one download (com.ss.android.socialbase.downloader.model.DownloadInfo):
// where it is saved and its status.
package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
    private String savePath;
    private int status;

    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
