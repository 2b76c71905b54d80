// stand-in for the ad SDK's ProgressUtils: a download's progress in percent of its size (DownloadNotifier shows it and
// derives the downloaded size from it)
package com.kwad.sdk.utils;

public class ProgressUtils {
    public static int calculateProgress(long soFarBytes, long totalBytes, boolean allowInstallPrompt, int settingLevel) {
        if (totalBytes <= 0) {
            return 0;
        }
        return (int) Math.max(0, Math.min(100, soFarBytes * 100 / totalBytes));
    }
}
