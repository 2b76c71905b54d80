/*
 * Sends commands to DownloadService by starting it with an Intent that carries an integer command
 * code and string or request extras. pauseDownload sends code 2 with one string. startDownload
 * sends code 1 with a string and a DownloadRequest. installApk sends code 4 with two strings. Each
 * call only asks the system to start the service, and the work itself happens there.
 */
package com.kwad.sdk.download;

import android.content.Context;
import android.content.Intent;

import com.guard.strings.core.StringDecoder;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.log.Logger;

import app.runtime.strings.codec.impl.StringResolver;

public final class DownloadServiceLauncher {
    public static void pauseDownload(Context context, String str) {
        Logger.d(StringDecoder.decodeString(new byte[]{}, 88), StringDecoder.decodeString(new byte[]{}, 108));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(StringResolver.resolve(new byte[]{}, 28), 2);
            intent.putExtra(StringResolver.resolve(new byte[]{}, 122), str);
            // Exceptions from startService, such as a refused background start, are dropped here,
            // so the caller gets no sign that the command failed.
            context.startService(intent);
        } catch (Exception unused) {
        }
    }

    public static void startDownload(Context context, String str, DownloadTask.DownloadRequest downloadRequest) {
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(StringResolver.resolve(new byte[]{}, 89), 1);
            intent.putExtra(StringResolver.resolve(new byte[]{}, 96), str);
            // The request travels as an Intent extra, so DownloadRequest has to match one of the
            // putExtra overloads, such as Serializable or Parcelable.
            intent.putExtra(StringResolver.resolve(new byte[]{}, 160), downloadRequest);
            context.startService(intent);
        } catch (Exception e2) {
            // Unlike the other two methods, a failure here prints its stack trace instead of being
            // dropped silently.
            e2.printStackTrace();
        }
    }

    public static void installApk(Context context, String str, String str2) {
        Logger.d(StringDecoder.decodeString(new byte[]{}, 73), StringResolver.resolve(new byte[]{}, 238));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 149), 4);
            intent.putExtra(StringResolver.resolve(new byte[]{}, 135), str);
            intent.putExtra(StringResolver.resolve(new byte[]{}, 139), str2);
            context.startService(intent);
        } catch (Exception unused) {
        }
    }
}
