/*
 * Sends tracking events to the network layer. report moves the work onto a background task and
 * applies per-tag sampling through FeatureSwitch. sendEvent then reads the event's JSON, merges
 * common fields into its nested parameter object, wraps the result in a JsonCacheRecord and passes
 * it to NetworkHelper.sendRequest with a sequence number. The shared state read here is
 * NetworkHelper's request counter and session id and AdUtils2's cached keys.
 */
package com.bytedance.sdk.openadsdk.core.report2;

import android.text.TextUtils;

import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.core.tt.reporting.EventSink;
import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.guard.strings.codec.StringDecoder;

import java.util.UUID;

import guard.runtime.strings.decode.impl.ByteStringDecoder;

import org.json.JSONObject;

public class EventReporter2 implements EventSink {

    public final static EventReporter2 INSTANCE = new EventReporter2();

    private EventReporter2() {

    }

    /**
     * Static bridge that lets the anonymous runnable in report reach the private sendEvent.
     */
    public static void dispatch(EventReporter2 reporter, ResultCallback event, boolean checkSampling) {
        reporter.sendEvent(event, checkSampling);
    }

    @Override
    public void report(final ResultCallback event, final String tag, final boolean checkSampling) {
        MainThreadRunner.runInBackground(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 93)) {
            @Override
            public void run() {
                // Sampling blocks the event only when checkSampling is true; with false the event
                // is always sent. The default rate of 1.0 lets a tag that has no configured rate
                // pass, while a tag at rate 0.3 is sent only when TraceSwitch.sample accepts it.
                if (!FeatureSwitch.isFeatureEnabled(tag, 1.0) && checkSampling) {
                    return;
                }
                EventReporter2.dispatch(EventReporter2.this, event, checkSampling);
            }
        });
    }

    private void sendEvent(final ResultCallback event, final boolean checkSampling) {
        try {
            // Any failure below, such as a null event or unparsable parameters, is caught by the
            // outer catch and the event is dropped without notice.
            JSONObject json = event.get().toJSON();
            if (json != null) {
                // The parameter object is stored as a string inside the event JSON. A missing or
                // empty value starts a new object; otherwise the string is parsed so its existing
                // entries are kept.
                String paramsText = json.optString(StringDecoder.decodeString(new byte[]{}, 80));
                JSONObject params;
                if (TextUtils.isEmpty(paramsText)) {
                    params = new JSONObject();
                } else {
                    params = new JSONObject(paramsText);
                }
                // The counter goes up once for each event that gets this far, so every record
                // carries a distinct, increasing sequence that is also passed to sendRequest.
                int sequence = NetworkHelper.requestCounter.incrementAndGet();
                params.put(ByteStringDecoder.decodeString(new byte[]{}, 23), sequence);
                params.put(StringDecoder.decodeString(new byte[]{}, 144), NetworkHelper.sessionId);
                params.put(StringDecoder.decodeString(new byte[]{}, 41), AdSdkManager.getInstance().isSandboxMode() ? 1 : 0);
                // The device and host keys are added only when their cached values are non-empty.
                if (!TextUtils.isEmpty(AdUtils2.cachedDeviceKey)) {
                    params.put(ByteStringDecoder.decodeString(new byte[]{}, 17), AdUtils2.cachedDeviceKey);
                }
                if (!TextUtils.isEmpty(AdUtils2.cachedHostKey)) {
                    params.put(StringDecoder.decodeString(new byte[]{}, 72), AdUtils2.cachedHostKey);
                }
                try {
                    // The stored preference string is parsed as a double. A non-numeric value
                    // throws, and the field is then left out without affecting the other fields.
                    double value = Double.parseDouble(PreferenceStore.getInstance()
                            .getString(StringDecoder.decodeString(new byte[]{}, 60),
                                    ByteStringDecoder.decodeString(new byte[]{}, 60)));
                    params.put(ByteStringDecoder.decodeString(new byte[]{}, 157), value);
                } catch (Exception e) {
                    // 可选字段，解析失败时忽略
                }
                try {
                    params.put(ByteStringDecoder.decodeString(new byte[]{}, 160), AdSdkManager.getInstance().getThemeStatus());
                } catch (Exception e) {
                    // 可选字段，获取失败时忽略
                }
                if (AdSdkManager.getInstance().isDebugEnabled()) {
                    params.putOpt(StringDecoder.decodeString(new byte[]{}, 85), 1);
                }
                // The parameters are written back as a string, the same form in which they were
                // read above.
                json.put(StringDecoder.decodeString(new byte[]{}, 149), params.toString());
                // Each record gets a random UUID as its id. Priority 0, type 3 and channel 1 are
                // the same for every event from this reporter.
                JsonCacheRecord record = new JsonCacheRecord(UUID.randomUUID().toString(), json);
                record.setPriority((byte) 0);
                record.setEventType((byte) 3);
                record.setChannel((byte) 1);
                NetworkHelper.sendRequest(record, json.optString(ByteStringDecoder.decodeString(new byte[]{}, 58)), sequence);
            }
        } catch (Throwable e) {
            // 上报失败时忽略
        }
    }
}
