/*
 * Static helpers for ad models that decide validity, a display name and a click type, and that
 * show a toast on the main thread. An ad is valid only when the model is non-null and its reward
 * has a non-empty name, code, key, label and value and a non-empty item list. The click type
 * combines click mode with click strategy, and uses validity when the strategy is 1. The toast is
 * shown at once on the main looper and is otherwise posted to the main handler.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import app.strings.protect.runtime.codec.StringDecoder;
import com.stringguard.runtime.codec.StringCipher;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReward;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;

/**
 * 广告相关工具类
 */
public class AdUtils {

    /**
     * 判断广告是否有效
     */
    public static boolean isAdValid(AdModel adModel) {
        // A null model counts as invalid here, before hasRequiredFields would dereference it.
        if (adModel == null) {
            return false;
        }
        return hasRequiredFields(adModel);
    }

    /**
     * 判断必要字段是否存在
     */
    public static boolean hasRequiredFields(AdModel adModel) {
        // The caller must pass a non-null model. Each check returns false at the first missing
        // field, so a null reward fails, and so does a reward whose item list is present but
        // empty.
        AdReward reward = adModel.getAdReward();
        if (reward == null) {
            return false;
        }
        if (TextUtils.isEmpty(reward.getName())) {
            return false;
        }
        if (TextUtils.isEmpty(reward.getCode())) {
            return false;
        }
        if (TextUtils.isEmpty(reward.getKey())) {
            return false;
        }
        if (reward.getItems() == null) {
            return false;
        }
        if (reward.getItems().size() <= 0) {
            return false;
        }
        if (TextUtils.isEmpty(reward.getLabel())) {
            return false;
        }
        if (TextUtils.isEmpty(reward.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * 获取广告展示名称
     */
    public static String getDisplayName(AdModel adModel) {
        if (adModel == null) {
            return "";
        }
        // The first non-empty source wins, in this order: report app name, title, source,
        // description. For example, an empty app name with title "X" gives "X". A null model or
        // all-empty fields give "".
        ReportInfo reportInfo = adModel.getReportInfo();
        if (reportInfo != null && !TextUtils.isEmpty(reportInfo.getAppName())) {
            return reportInfo.getAppName();
        } else if (!TextUtils.isEmpty(adModel.getTitle())) {
            return adModel.getTitle();
        } else if (!TextUtils.isEmpty(adModel.getSource())) {
            return adModel.getSource();
        } else if (!TextUtils.isEmpty(adModel.getDescription())) {
            return adModel.getDescription();
        }
        return "";
    }

    /**
     * 获取广告点击类型
     *
     * @param adModel 广告信息
     */
    public static int getClickType(AdModel adModel) {
        if (adModel == null) {
            return 0;
        }
        // Only click mode 1 yields a non-zero type: strategy 0 gives 1, strategy 1 gives 0 for a
        // valid ad and 1 otherwise, strategy 2 gives 2, and any other strategy gives 1. Every
        // other mode gives 0.
        if (adModel.getClickMode() == 1) {
            if (adModel.getClickStrategy() == 0) {
                return 1;
            } else if (adModel.getClickStrategy() == 1) {
                if (isAdValid(adModel)) {
                    return 0;
                }
                return 1;
            } else if (adModel.getClickStrategy() == 2) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static void showToastSafely(Context context) {
        // A null context falls back to the SDK-wide context, so the toast still has one to use.
        Context safeContext = context == null ? SdkContext.getContext() : context;
        // Toasts must run on the main looper, so a call from any other thread is posted to the
        // main handler.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtils.showToast(safeContext,
                    StringDecoder.decode(new byte[]{}, 247), 1);
        } else {
            AdCoreConfig.getMainHandler().post(new NamedRunnable(StringCipher.decrypt(new byte[]{}, 137)) {
                @Override
                public void run() {
                    ToastUtils.showToast(safeContext, StringDecoder.decode(new byte[]{}, 136), 1);
                }
            });
        }
    }
}
