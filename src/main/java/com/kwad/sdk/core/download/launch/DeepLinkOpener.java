/*
 * Launches an activity for a URL through an implicit intent and reports each stage to a
 * LaunchListener. openUrl returns 1 after startActivity, 0 when nothing is launched, and -1 when a
 * Throwable is caught. Intent flags come from AppConfigService, keyed by the URI scheme, with
 * FLAG_ACTIVITY_NEW_TASK as the default. When no activity resolves, the listener decides whether
 * to launch anyway. openUrlSilently uses NoOpListener, which always declines that fallback.
 */
package com.kwad.sdk.core.download.launch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.strings.runtime.decode.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppConfigService;

import java.util.List;

import obfuscation.runtime.strings.decode.text.TextDecoder;

public final class DeepLinkOpener {
    /**
     * Because NoOpListener.canOpenFallback returns false, a URL that matches no activity yields 0
     * here instead of a launch attempt.
     */
    public static int openUrlSilently(Context context, String url) {
        return openUrl(context, url, new NoOpListener());
    }

    /**
     * Callbacks fire in this order: onPreStart first, then onStart and onSuccess around
     * startActivity. onFallback and canOpenFallback fire only when no activity resolves, and
     * onError fires when anything inside the try block throws.
     */
    public interface LaunchListener {
        boolean canOpenFallback();

        void onError(Throwable th);

        void onFallback();

        void onPreStart();

        void onStart();

        void onSuccess();
    }

    public static class NoOpListener implements LaunchListener {
        @Override // com.kwad.sdk.core.download.launch.DeepLinkOpener.LaunchListener
        public final boolean canOpenFallback() {
            return false;
        }

        @Override // com.kwad.sdk.core.download.launch.DeepLinkOpener.LaunchListener
        public void onError(Throwable th) {
        }

        @Override // com.kwad.sdk.core.download.launch.DeepLinkOpener.LaunchListener
        public final void onFallback() {
        }

        @Override // com.kwad.sdk.core.download.launch.DeepLinkOpener.LaunchListener
        public final void onPreStart() {
        }

        @Override // com.kwad.sdk.core.download.launch.DeepLinkOpener.LaunchListener
        public void onStart() {
        }

        @Override // com.kwad.sdk.core.download.launch.DeepLinkOpener.LaunchListener
        public void onSuccess() {
        }
    }

    /**
     * The listener is called without a null check. Empty url and null context both return 0 before
     * any callback runs.
     */
    public static int openUrl(Context context, String url, @NonNull LaunchListener launchListener) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        if (context == null) {
            return 0;
        }
        try {
            launchListener.onPreStart();
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 230), StringDecoder.decodeString(new byte[]{}, 146) + url);
            Uri uri = Uri.parse(url);
            AppConfigService appConfigService = ServiceProvider.get(AppConfigService.class);
            // The value -1 survives when no config service is registered. Only a positive value is
            // applied, so a configured 0 also falls back to FLAG_ACTIVITY_NEW_TASK.
            int intentFlags = -1;
            if (appConfigService != null) {
                intentFlags = appConfigService.getIntentFlags(uri.getScheme());
            }
            Intent intent = new Intent();
            intent.setAction(TextDecoder.decodeText(new byte[]{}, 168));
            intent.setData(uri);
            Logger2.d(TextDecoder.decodeText(new byte[]{}, 121), TextDecoder.decodeText(new byte[]{}, 87) + intentFlags);
            // setFlags replaces the default rather than adding to it, so FLAG_ACTIVITY_NEW_TASK is
            // set only if the configured bits contain it.
            if (intentFlags > 0) {
                intent.setFlags(intentFlags);
            } else {
                // Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // PackageManager.MATCH_DEFAULT_ONLY
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Only activities matching under MATCH_DEFAULT_ONLY count, so a non-empty list means a
            // handler with the default category exists.
            if (queryIntentActivities != null && queryIntentActivities.size() > 0) {
                launchListener.onStart();
                context.startActivity(intent);
                launchListener.onSuccess();
                return 1;
            }
            // onFallback is reported before the listener is asked, so it fires even when the
            // launch is then declined.
            launchListener.onFallback();
            if (!launchListener.canOpenFallback()) {
                return 0;
            }
            launchListener.onStart();
            context.startActivity(intent);
            launchListener.onSuccess();
            return 1;
        } catch (Throwable th) {
            launchListener.onError(th);
            return -1;
        }
    }
}
