/*
 * Inherits the package checks and adds a lookup of a downloaded apk by url, returning the file
 * only when it already exists on disk.
 */
package app.ad.sdk.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.ad.api.common.Md5Utils;

/** Package checks, and the apk that the native-ad downloader saved for a url. */
public class ApkUtils extends app.ad.api.common.ApkUtils {

    /** The apk downloaded from url (saved as the md5 of the url, as ad.nativead.ApkDownloadTask names it), or null. */
    public static File getDownloadedFile(Context context, String url) {
        // A null context or url gives null without touching storage.
        if (context == null || url == null) {
            return null;
        }
        File parent;
        if (context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) != null) {
            parent = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "apk");
        } else {
            // Without an external files directory, the path falls under the system download cache
            // directory.
            parent = new File(Environment.getDownloadCacheDirectory().getAbsolutePath(), "apk");
        }
        // The file name is the trimmed lower-case hex md5 of the url followed by .apk.
        File apkFile = new File(parent.getPath(), Md5Utils.md5(url).trim() + ".apk");
        return apkFile.exists() ? apkFile : null;
    }
}
