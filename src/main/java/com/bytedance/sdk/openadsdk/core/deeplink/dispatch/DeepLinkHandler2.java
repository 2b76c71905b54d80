/*
 * Opens a deep link taken from the click info, but only when the ad's page limit setting equals 3,
 * and then reports whether the jump worked. handle delegates to handleClick, which reads the link
 * and calls openUrl to start an activity. A successful start schedules a three-second timer, and a
 * failed start reports at once. The timer's onFinish counts a missing app state tracker or a
 * backgrounded app as success. reportStatus uses the adModel and tag values supplied through
 * setAdModel and setTag.
 */
package com.bytedance.sdk.openadsdk.core.deeplink.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.textguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.deeplink.dispatch.click.ClickHandler;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;

import java.util.Map;

import guard.runtime.strings.codec.impl.TextDecoder;

public class DeepLinkHandler2 implements ClickHandler {

    /**
     * Set through setAdModel and cast to AdModel in reportStatus, so it must be an AdModel or null
     * for that cast to succeed.
     */
    private AdContext adModel;

    /**
     * When this is null, handleClick returns false without opening or reporting anything.
     */
    private ReportInfo clickInfo;

    private String tag;

    private Context context;


    public DeepLinkHandler2(ReportInfo clickInfo, Context context) {
        this.clickInfo = clickInfo;
        this.context = context;
    }

    public void setAdModel(AdContext model){
        this.adModel = model;
    }

    @Override
    public boolean handle(Map<String, Object> map) {
        return handleClick();
    }
    private boolean handleClick() {
        if (clickInfo == null) return false;

        // The link comes from getDeviceId on the click info; an empty value skips the open and
        // returns false with no report.
        String deeplink = clickInfo.getDeviceId();
        // Only a page limit of exactly 3 enables the jump; any other value returns false without
        // reporting.
        if (AdConfig3.getPageLimit(adModel) == 3 && !TextUtils.isEmpty(deeplink)) {
            boolean success = openUrl(deeplink);
            // 这里是回传跳转失败的事件
            if (success) {
                // Success here only means the launch did not throw, so the final report waits for
                // the timer's app state check.
                startTimer();
            } else {
                reportStatus(false);
            }
            return success;
        }
        return false;
    }

    // Checks the app state once after three seconds and reports the outcome
    private void startTimer() {
        // Interval and total length are both 3000 ms, so onTick has no work and only the single
        // onFinish matters.
        CountDownTimer timer = new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // A null tracker and a background app both count as success; an app still in the
                // foreground counts as failure.
                if (AdSdkManager.getAppStateTracker() == null || AdSdkManager.getAppStateTracker().isBackground()) {
                    reportStatus(true);
                } else {
                    reportStatus(false);
                }
            }
        };
        timer.start();
    }

    private void reportStatus(boolean success) {
        if (success) {
            // Success and failure send different event labels for the same ad model and tag.
            EventReporter.reportBasic((AdModel) adModel, tag, StringDecoder.decodeString(new byte[]{},242));
        } else {
            EventReporter.reportBasic((AdModel) adModel, tag, TextDecoder.decode(new byte[]{},88));
        }
    }

    /**
     * @return true 点击成功 false 点击失败
     */
    public boolean openUrl(String value) {

        // No activity can be started without a context, so the click counts as failed.
        if (context == null) {
            return false;
        }

        boolean success = false;
        try {
            Uri uri = Uri.parse(value);
            Intent intent = new Intent(StringDecoder.decodeString(new byte[]{},235));
            intent.setData(uri);
            // Android needs NEW_TASK to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The raw link string also travels as an extra, next to the parsed data URI.
            intent.putExtra(TextDecoder.decode(new byte[]{},78), value);
            IntentUtils.startActivity(context, intent,
                    TextUtils.equals(TextDecoder.decode(new byte[]{},190), TextDecoder.decode(new byte[]{},255)));

            success = true;
        } catch (Throwable e) {
            success = false;
        }
        return success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
