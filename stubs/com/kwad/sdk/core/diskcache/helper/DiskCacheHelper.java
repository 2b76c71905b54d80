// stand-in for the ad SDK's DiskCacheHelper: ad material files cached under the app's cache folder, fetched through the SDK's own downloader
package com.kwad.sdk.core.diskcache.helper;

import android.content.Context;

import com.kwad.sdk.core.network.http.HttpProxyDownloader;
import com.kwad.sdk.service.ServiceProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class DiskCacheHelper {
    private static DiskCacheHelper sInstance;

    public static synchronized DiskCacheHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DiskCacheHelper();
        }
        return sInstance;
    }
    public File getCacheFile(String url) {
        Context context = ServiceProvider.getContext();
        if (context == null || url == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "ksad_disk_cache");
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }
    public boolean download(String url, HttpProxyDownloader.ResultHolder holder) {
        File file = getCacheFile(url);
        if (file == null) {
            holder.msg = "no cache folder";
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            holder.msg = "cannot create " + parent;
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            boolean ok = HttpProxyDownloader.downloadWithProxy(url, out, holder, -1L, false, null);
            if (!ok) {
                file.delete();
            }
            return ok;
        } catch (Exception e) {
            holder.msg = String.valueOf(e);
            file.delete();
            return false;
        }
    }
}
