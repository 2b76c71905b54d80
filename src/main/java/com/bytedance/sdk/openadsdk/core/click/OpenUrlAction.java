/*
 * Click action that tries to open the ad's deep link through an activity intent and reports each
 * outcome as events. execute builds the intent from the deep-link URL, adds deep-link flags, and
 * calls tryLaunchApp, whose result only decides whether an extra event is added. It then opens the
 * ad page and starts the activity, returning true on success. If the URL is empty or a throwable
 * occurs, it falls through to a guarded fallback launch attempt and returns false. It reads the
 * inherited context, adModel, eventTag, fromDialog, status, attempted and retryable of BaseAction.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.strings.protect.runtime.codec.StringDecoder;
import com.stringguard.runtime.codec.StringCipher;
import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;

import java.util.HashMap;

public class OpenUrlAction extends BaseAction{


    public OpenUrlAction(Context context, AdModel adModel, String eventTag, boolean byDialog) {
        super(context, adModel, eventTag, byDialog);
    }

    @Override
    public boolean execute() {
        // A missing deep-link object returns false at once and skips the fallback launch attempt
        // at the end of the method.
        if (adModel.getDeepLink() == null) {
            return false;
        }
        final String deepLink = adModel.getDeepLink().getUrl();
        if (!TextUtils.isEmpty(deepLink)) {
            AdCacheEntry.setKeyName((String)null);
            Uri uri = Uri.parse(deepLink);
            Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, 98));
            intent.setData(uri);
            AdUtils2.addDeepLinkFlags(intent);
            // Clicks that came through a dialog first report an extra event carrying the link
            // parameters.
            if (fromDialog) {
                EventReporter.reportWithString(adModel, eventTag, StringCipher.decrypt(new byte[]{}, 34), buildLinkParams(deepLink));
            }
            try {
                Context context = getContext();
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // A false result here only adds a common-params event; the intent is still started
                // below either way.
                boolean isInstalledApp = tryLaunchApp(eventTag, StringDecoder.decode(new byte[]{}, 168), adModel);
                if (!isInstalledApp) {
                    HashMap<String, Object> extraMap = new HashMap<>();
                    extraMap.put(StringCipher.decrypt(new byte[]{}, 234),
                            StringDecoder.decode(new byte[]{}, 116));
                    EventReporter.addCommonParams(adModel, eventTag,
                            StringDecoder.decode(new byte[]{}, 13),
                            extraMap);
                }
                AdUtils2.tryOpenAdPage(fromDialog, adModel, eventTag);
                // The third argument is the result of comparing two decoded strings.
                IntentUtils.startActivity(context, intent,
                        TextUtils.equals(StringDecoder.decode(new byte[]{}, 45),
                                StringDecoder.decode(new byte[]{}, 210)));
                AdEventReporter.getInstance().reportAsync(adModel, eventTag, fromDialog);
                if (fromDialog) {
                    EventReporter.reportBasic(adModel, eventTag, StringDecoder.decode(new byte[]{}, 73));
                    EventReporter.reportError(adModel, eventTag, StringCipher.decrypt(new byte[]{}, 8), (Throwable) null);
                } else {
                    EventReporter.reportError(adModel, eventTag,
                            StringDecoder.decode(new byte[]{}, 80), (Throwable) null);
                }
                return true;
            } catch (Throwable t) {
                EventReporter.reportBasic(adModel, eventTag,
                        StringDecoder.decode(new byte[]{}, 148));
                if (fromDialog) {
                    EventReporter.reportBasic(adModel, eventTag,
                            StringCipher.decrypt(new byte[]{}, 65));
                    reportFailure(adModel, eventTag, StringCipher.decrypt(new byte[]{}, 73), t);
                } else {
                    reportFailure(adModel, eventTag,
                            StringDecoder.decode(new byte[]{}, 77), t);
                }
            }
        }

        // The fallback runs only while status is neither 3 nor 4, and only on the first attempt
        // unless retryable is set. attempted is set before the launch, so a repeat call without
        // retry skips this block.
        if (status.get() != 4 && status.get() != 3 && (!attempted || retryable.get())) {
            attempted = true;
            boolean appLaunch = tryLaunchApp(eventTag, StringDecoder.decode(new byte[]{}, 6), adModel);
            if (!appLaunch) {
                EventReporter.addCommonParams(adModel, eventTag,
                        StringCipher.decrypt(new byte[]{}, 90), null);
            }
        }

        // This line is reached only when the deep link was not opened, and it returns false even
        // if the fallback tryLaunchApp succeeded.
        return false;
    }

}
