/*
 * Starts the system installer for an apk through a content URI from FileProvider, with read access
 * granted to the installer.
 */
package app.core.media.jni;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded apk to the package installer, through the app's file provider as ad.nativead.Downloader does. */
public final class FileHelper {

    public static void installApk(Context context, File file) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // setFlags overwrites all earlier flags, so it must come first; the new-task flag is then
        // added on top.
        installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared in the manifest, or getUriForFile throws IllegalArgumentException.
        installIntent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                "application/vnd.android.package-archive");
        // Needed to start an activity from a context that is not an activity.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(installIntent);
    }
}
