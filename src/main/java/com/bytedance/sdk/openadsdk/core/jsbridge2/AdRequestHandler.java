/*
 * Routes many JS bridge method names into one AdContext dispatch path. registerAll creates one
 * handler per method name, each carrying its own event name, and all of them share the same
 * session. Every call copies the event name and the incoming payload into a new request, together
 * with a fixed action string and the constant 3. It then returns whatever the session's dispatch
 * produces. The only state that differs between handlers is the event name.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import app.strings.protect.runtime.cipher.StringCipher;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.stringprotect.runtime.decode.StringDecoder;

import org.json.JSONObject;

public class AdRequestHandler extends Handler2<JSONObject, JSONObject> {
    private AdContext session;
    /**
     * Event name copied into every request this handler dispatches; registrations that pass
     * identical arguments get the same event, so one event can be reached through several method
     * names.
     */
    private String eventName;

    public AdRequestHandler(String eventName, AdContext adContext) {
        this.session = adContext;
        this.eventName = eventName;
    }

    /**
     * Registers 27 listeners, each a new handler bound to the same AdContext. The session is not
     * checked here; handle dereferences it without a check, so it must be non-null by the time a
     * call arrives.
     */
    public static void registerAll(Request2 request, AdContext adContext) {
        request.setListener(StringDecoder.decodeString(new byte[]{}, 81), new AdRequestHandler(StringCipher.decode(new byte[]{}, 24), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 209), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 75), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 92), new AdRequestHandler(StringCipher.decode(new byte[]{}, 213), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 102), new AdRequestHandler(StringCipher.decode(new byte[]{}, 180), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 147), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 99), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 124), new AdRequestHandler(StringCipher.decode(new byte[]{}, 139), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 224), new AdRequestHandler(StringCipher.decode(new byte[]{}, 51), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 134), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 21), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 120), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 16), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 33), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 54), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 99), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 24), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 224), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 128), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 56), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 169), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 207), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 35), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 31), new AdRequestHandler(StringCipher.decode(new byte[]{}, 87), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 181), new AdRequestHandler(StringCipher.decode(new byte[]{}, 6), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 41), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 97), adContext));
        // Uses the same event argument as the first registration, so two method names feed one
        // event.
        request.setListener(StringCipher.decode(new byte[]{}, 15), new AdRequestHandler(StringCipher.decode(new byte[]{}, 24), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 195), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 132), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 27), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 41), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 203), new AdRequestHandler(StringCipher.decode(new byte[]{}, 77), adContext));
        // Same event argument as the line above, so these two method names also share an event.
        request.setListener(StringCipher.decode(new byte[]{}, 146), new AdRequestHandler(StringCipher.decode(new byte[]{}, 77), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 232), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 159), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 188), new AdRequestHandler(StringCipher.decode(new byte[]{}, 66), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 65), new AdRequestHandler(StringCipher.decode(new byte[]{}, 14), adContext));
        request.setListener(StringDecoder.decodeString(new byte[]{}, 250), new AdRequestHandler(StringDecoder.decodeString(new byte[]{}, 205), adContext));
        request.setListener(StringCipher.decode(new byte[]{}, 242), new AdRequestHandler(StringCipher.decode(new byte[]{}, 103), adContext));
    }

    @Override
    public JSONObject handle(JSONObject jSONObject, HandlerContext handlerContext) throws Exception {
        // A new params object per call keeps concurrent calls from overwriting each other's
        // fields.
        AdContext.RequestParams requestParams = new AdContext.RequestParams();
        // The action is the same for every handler; only eventName and the payload vary between
        // registrations.
        requestParams.action = StringCipher.decode(new byte[]{}, 72);
        requestParams.eventName = this.eventName;
        // The payload is passed through as is, including null; checking it is left to dispatch.
        requestParams.jsonParams = jSONObject;
        // The constant 3 is passed unchanged. The handler's result is exactly dispatch's return
        // value, and any exception from dispatch propagates to the bridge through the throws
        // clause.
        return this.session.dispatch(requestParams, 3);
    }
}
