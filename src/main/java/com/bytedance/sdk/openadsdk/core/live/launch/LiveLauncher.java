/*
 * Opens an ad's cached full URL as an external activity after a 50 ms delay on a shared handler,
 * then records outcome events. Callers may set sourceTag first through the chained setter. The tag
 * is read when the posted task runs, not when launchLink is called, so a setSourceTag call made
 * before the delay elapses changes what is reported.
 */
package com.bytedance.sdk.openadsdk.core.live.launch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.HandlerProvider;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.encoded.text.codec.StringDecoder;

import java.util.HashMap;

import encoded.strings.runtime.table.codec.TextDecoder;

public class LiveLauncher {

    /**
     * Empty by default, so events carry an empty tag unless setSourceTag is called first.
     */
    private String sourceTag = "";

    public LiveLauncher setSourceTag(String tag) {
        sourceTag = tag;
        return this;
    }

    public void launchLink(final Context context, final AdModel adModel) {
        // These checks run on the caller's thread, but the task reads the cache entry again, so an
        // entry that changes during the delay affects what is launched.
        if (adModel == null || adModel.getCacheEntry() == null) return;
        if (TextUtils.isEmpty(adModel.getCacheEntry().getFullUrl())) return;

        HandlerProvider.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(TextDecoder.decode(new byte[]{}, 254));
                    intent.setData(Uri.parse(adModel.getCacheEntry().getFullUrl()));
                    // NEW_TASK is needed because the context may not be an Activity, and Android
                    // requires it when starting an activity from a non-Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The last argument is the result of comparing two decoded strings at each
                    // run. The returned success flag picks which of two decoded labels is reported
                    // below.
                    boolean success = IntentUtils.startActivity(context, intent, null, TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 75), TextDecoder.decode(new byte[]{}, 136)));
                    if (success) {
                        EventReporter.reportError(adModel, sourceTag, StringDecoder.decodeString(new byte[]{}, 121), null);
                    } else {
                        EventReporter.reportError(adModel, sourceTag, TextDecoder.decode(new byte[]{}, 94), null);
                    }
                    HashMap<String, Object> ps = new HashMap<>();
                    ps.put(StringDecoder.decodeString(new byte[]{}, 223), StringDecoder.decodeString(new byte[]{}, 85));
                    // The extra params passed here hold a single decoded key-value pair.
                    EventReporter.addCommonParams(adModel, sourceTag, TextDecoder.decode(new byte[]{}, 110), ps);
                    AdEventReporter.getInstance().reportAsync(adModel, sourceTag,false);
                } catch (Throwable th) {
                    // Any Throwable from launching or reporting is only logged, so the task never
                    // rethrows on the handler thread.
                    Logger2.error(th);
                }
            }
        }, 50);
    }
}
