// stand-in for the ad SDK's file-downloader task: packages come from the ad network's servers, so a task answers failure through its listener
package com.kwad.framework.filedownloader;

public class BaseDownloadTask {
    private final String url;
    private Object tag;
    private String path;
    private boolean forceReDownload;
    private m listener;
    private int status;

    BaseDownloadTask(String url) {
        this.url = url;
    }

    public Object getTag() {
        return tag;
    }

    // the task's status
    public int vW() {
        return status;
    }

    // sets the tag
    public BaseDownloadTask f(Object tag) {
        this.tag = tag;
        return this;
    }

    // sets the target path
    public BaseDownloadTask aY(String path) {
        this.path = path;
        return this;
    }

    // forces a fresh download
    public BaseDownloadTask bd(boolean force) {
        this.forceReDownload = force;
        return this;
    }

    // sets the listener
    public BaseDownloadTask a(m listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Fails at once, before returning, ignoring path and force flag; a real task downloads first
     * and reports later.
     */
    public int start() {
        status = -1;
        if (listener != null) {
            listener.a(this, new java.io.IOException("no ad network download service: " + url));
        }
        return 0;
    }
}
