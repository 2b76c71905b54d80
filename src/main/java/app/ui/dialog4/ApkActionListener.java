/*
 * Handles a tap on the ad dialog's action button by posting the work to the dialog's handler. When
 * a download URL is set, it opens the app if it is installed and otherwise installs the downloaded
 * file. Without a URL, it retries the native ad's download only when the button shows the
 * download-failed text. All state comes from the AdDialog fields apkUrl, packageName, nativeAd and
 * actionButton.
 */
package app.ui.dialog4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

import app.ad.sdk.core.ApkUtils;
import app.common.text.util.StringBuilderUtil;
import app.core.media.jni.FileHelper;
import app.core.media.jni.Logger2;

public class ApkActionListener implements View.OnClickListener {
    public final AdDialog owner;

    public ApkActionListener(AdDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.handler.post(new Runnable() {
            @Override
            public void run() {
                Logger2.logWarn("MiniVideoDialog", StringBuilderUtil.newBuilder("apkUrl->")
                        .append(owner.apkUrl).append(",mNativeData:")
                        .append(owner.nativeAd).toString());
                if (!TextUtils.isEmpty(owner.apkUrl)) {
                    // Open the app if it is already installed, otherwise install the downloaded file
                    File zipFile = ApkUtils.getDownloadedFile(owner.getContext(), owner.apkUrl);
                    // Nothing happens until the file for this URL has been downloaded.
                    if (zipFile != null) {
                        if (ApkUtils.isAppInstalled(owner.getContext(), owner.packageName)) {
                            Context context = owner.getContext();
                            String packageName = owner.packageName;
                            PackageManager packageManager = context.getPackageManager();
                            // An empty package name, or this app's own package, is never launched.
                            if (!(TextUtils.isEmpty(packageName) || packageName.equals(context.getPackageName()))) {
                                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                                if (intent != null) {
                                    // NEW_TASK lets startActivity run from a context that is not
                                    // an activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } else {
                                    Logger2.logWarn("openApp", "打开失败->");
                                }
                            }
                        } else {
                            FileHelper.installApk(owner.getContext(), zipFile);
                        }
                    }
                } else if (owner.nativeAd != null) {
                    String buttonText = owner.actionButton.getText().toString();
                    // downApk runs only when the button text equals this exact string; any other
                    // text makes the tap do nothing.
                    if (!TextUtils.isEmpty(buttonText) && buttonText.equals("下载失败")) {
                        owner.nativeAd.downApk();
                    }
                }
            }
        });
    }
}
