// Stand-in for the ad SDK's ad-info page launcher: opens the ad's target address in a viewer.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public final class AdInfoLauncher {
    private AdInfoLauncher() {
    }

    public static boolean open(Context context, AdModel adModel) {
        if (context == null || adModel == null || TextUtils.isEmpty(adModel.getTargetUrl())) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adModel.getTargetUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
