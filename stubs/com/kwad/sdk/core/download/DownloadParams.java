// stand-in for the ad SDK's DownloadParams: only the members its callers use
package com.kwad.sdk.core.download;

public class DownloadParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean downloadEnablePause;
    public int downloadPlace;
    public String filePath;
    public String mAppIcon;
    public String mAppName;
    public long mAppSize;
    public String mDownloadid;
    public String mFileMd5;
    public String mFileUrl;
    public String mPkgname;
    public String mShortDesc;
    public int mTaskId;
    public String mVersion;
    public String mVersionCode;
    public boolean requestInstallPermission;
}
