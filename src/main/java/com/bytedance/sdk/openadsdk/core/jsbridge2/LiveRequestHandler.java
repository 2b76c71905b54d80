/*
 * Serves an asynchronous JS bridge call that runs a command through LiveManager and initializes
 * LiveManager first when needed. register installs a factory, so each call gets a new processor
 * that holds a weak reference to the session. execute checks the session and reads the command
 * from the payload. handleLiveRequest then either runs the command at once or starts init and
 * continues from its callback. The static helpers let that anonymous callback reach succeed,
 * logError and handleStatus, and results go back through succeed, or through abort when the input
 * or the session is missing.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import app.strings.protect.runtime.cipher.StringCipher;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.request.RequestProcessor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.live.jsbridge.LiveCallback;
import com.stringprotect.runtime.decode.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRequestHandler extends RequestProcessor<JSONObject, JSONObject> {
    /**
     * Weak, so a pending call does not keep the session alive. onCancel sets it to null, after
     * which execute returns without answering.
     */
    private WeakReference<AdContext> sessionRef;

    public LiveRequestHandler(AdContext adContext) {
        this.sessionRef = new WeakReference<>(adContext);
    }

    /**
     * Same as notifyResult: casts the object and passes it to succeed, so a non-JSONObject
     * argument throws ClassCastException.
     */
    public static void notifyObject(LiveRequestHandler liveRequestHandler, Object result) {
        liveRequestHandler.succeed((JSONObject) result);
    }

    public static void reportError(LiveRequestHandler liveRequestHandler, int code, String message) {
        liveRequestHandler.logError(code, message);
    }

    @Override
    public void onCancel() {
        this.sessionRef = null;
    }

    public static void notifyResult(LiveRequestHandler liveRequestHandler, Object result) {
        liveRequestHandler.succeed((JSONObject) result);
    }

    public static void notifyWithData(LiveRequestHandler liveRequestHandler, String command, JSONObject jSONObject) {
        liveRequestHandler.handleStatus(command, jSONObject);
    }

    /**
     * A factory rather than one shared instance gives each call its own processor and its own
     * sessionRef; the anonymous class captures the session.
     */
    public static void register(Request2 request, final AdContext adContext) {
        RequestProcessor.Factory factory = new RequestProcessor.Factory() {
            @Override
            public RequestProcessor create() {
                return new LiveRequestHandler(adContext);
            }
        };
        request.setFactory(StringDecoder.decodeString(new byte[]{}, 241), factory);
    }

    @Override
    public void execute(JSONObject jSONObject, HandlerContext handlerContext) throws Exception {
        // Runs before any check, so it happens even when the call is then aborted or dropped.
        AdSdkManager.getInstance().prepare();
        WeakReference<AdContext> weakReference = this.sessionRef;
        // Null only after onCancel. In that case the call is left unanswered instead of aborted.
        if (weakReference == null) {
            return;
        }
        if (weakReference.get() == null || jSONObject == null) {
            abort();
            return;
        }
        // optString yields an empty string for a missing key, so a payload without a command
        // aborts instead of throwing.
        String value = jSONObject.optString(StringCipher.decode(new byte[]{}, 156));
        if (value.isEmpty()) {
            abort();
        } else {
            // The flag defaults to false when its key is absent and is handed straight to
            // LiveManager.init.
            handleLiveRequest(value, jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 113), false));
        }
    }

    private void handleLiveRequest(final String command, boolean z) throws JSONException {
        final JSONObject jSONObject = new JSONObject();
        // With status 2 no init happens: the command runs immediately and its code is written into
        // the empty result object.
        if (2 == LiveManager.getInstance().getStatus()) {
            handleStatus(command, jSONObject);
            return;
        }
        // Not ready yet: initialize first and continue once the callback reports success
        int initResult = LiveManager.getInstance().init(new LiveCallback() {
            @Override
            public void onResult(Object result) {
                // The callback expects a Map with a String status. Status 1 runs the command
                // through handleStatus. Any other parsed number is stored in the result, logged
                // and sent, so status "3" gives code 3. Anything else (not a Map, key absent, not
                // a String, unparsable) falls through to the -1 path below.
                if (result instanceof Map) {
                    Map map = (Map) result;
                    if (map.containsKey(StringDecoder.decodeString(new byte[]{}, 173))) {
                        Object statusValue = map.get(StringDecoder.decodeString(new byte[]{}, 208));
                        if (statusValue instanceof String) {
                            try {
                                int status = Integer.parseInt((String) statusValue);
                                if (status == 1) {
                                    LiveRequestHandler.notifyWithData(LiveRequestHandler.this, command, jSONObject);
                                    return;
                                }
                                try {
                                    jSONObject.putOpt(StringCipher.decode(new byte[]{}, 46), Integer.valueOf(status));
                                } catch (JSONException e) {
                                }
                                LiveRequestHandler.reportError(LiveRequestHandler.this, status, StringCipher.decode(new byte[]{}, 143));
                                LiveRequestHandler.notifyResult(LiveRequestHandler.this, jSONObject);
                                return;
                            } catch (NumberFormatException e2) {
                            }
                        }
                    }
                }
                // Reached on every malformed callback result: it records -1, logs and still
                // succeeds, so the JS side gets an answer.
                try {
                    jSONObject.putOpt(StringDecoder.decodeString(new byte[]{}, 11), -1);
                } catch (JSONException e3) {
                }
                LiveRequestHandler.reportError(LiveRequestHandler.this, -1, StringDecoder.decodeString(new byte[]{}, 67));
                LiveRequestHandler.notifyObject(LiveRequestHandler.this, jSONObject);
            }
        }, z);
        // init's return code is stored before it is checked. A return of 1 leaves completion to
        // the callback, so nothing is sent here.
        jSONObject.putOpt(StringDecoder.decodeString(new byte[]{}, 219), Integer.valueOf(initResult));
        // Any other code ends the call now: for example, init returning 0 logs code 0 and succeeds
        // with 0 in the result.
        if (initResult != 1) {
            logError(initResult, StringDecoder.decodeString(new byte[]{}, 208));
            succeed(jSONObject);
        }
    }

    private void handleStatus(String command, JSONObject jSONObject) {
        // LiveManager returns a code for the command. Only 1 skips the error log, but the call is
        // completed with succeed either way.
        int result = LiveManager.getInstance().execute(command);
        try {
            jSONObject.putOpt(StringCipher.decode(new byte[]{}, 196), Integer.valueOf(result));
        } catch (JSONException e) {
        }
        if (result != 1) {
            logError(result, StringCipher.decode(new byte[]{}, 173));
        }
        succeed(jSONObject);
    }

    private void logError(int code, String message) {
        // Logs the code and message joined around a fixed separator, then shows a toast with fixed
        // text that includes neither the code nor the message.
        Logger2.log(StringDecoder.decodeString(new byte[]{}, 181), new StringBuilder(StringCipher.decode(new byte[]{}, 50)).append(code).append(StringCipher.decode(new byte[]{}, 36)).append(message).toString());
        ToastUtils.show(SdkContext.getContext(), StringDecoder.decodeString(new byte[]{}, 113), 1);
    }
}
