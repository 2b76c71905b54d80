/*
 * Mutable record of one download, shared between the caller, the download tasks and their posted
 * runnables: URL, target path, progress, package and app name, and the listener list. Fields are
 * public and also reachable through plain getters and setters with no checks. The list reference
 * is volatile, so a list swapped in by setList is seen by other threads, but the ArrayList itself
 * is not synchronized.
 */
package ad.nativead;

import java.util.ArrayList;
import java.util.List;

public class DownloadInfo {

    public int type = -1;

    /**
     * 0未初始化，1已经开始下载，2下载完成，-1 下载失败
     */
    public int downloadState = 0;

    /**
     * 下载链接
     */
    public String downloadUrl = "";

    /**
     * 下载文件路径
     */
    public String path = "";

    /**
     * 回调集合
     */
    public volatile List<Downloader.DownloadListener2> list = new ArrayList<>();

    /**
     * 下载进度
     */
    public int progress = 0;

    /**
     * app包名
     */
    public String pkgName = "";

    /**
     * app名字
     */
    public String appName = "";

    public String getAppName() {
        return appName;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Returns the stored list itself, so listeners added through it are the ones the download
     * tasks call.
     */
    public List<Downloader.DownloadListener2> getList() {
        return list;
    }

    public String getPath() {
        return path;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getProgress() {
        return progress;
    }

    public int getType() {
        return type;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Replaces the whole list; null is accepted, and both download tasks skip callbacks when it is
     * null.
     */
    public void setList(final List<Downloader.DownloadListener2> list) {
        this.list = list;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * No range check; ApkDownloadTask writes values from 0 to 100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setType(int type) {
        this.type = type;
    }
}
