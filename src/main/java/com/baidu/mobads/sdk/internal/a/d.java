/*
 * Answers events of one decoded type by reading a type string, a data string and an optional
 * argument array from the event's data map. It passes them to handler a and writes the handler's
 * return value back into that same map under a decoded key. Events of any other type, and events
 * with null or empty data, leave the map untouched.
 */
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.strings.codec.text.TextDecoder;

import java.util.Map;

import app.util.text.codec.impl.StringDecoder;

public class d implements IOAdEventListener {

    public final c b;
    public final a a;

    public d(c dispatcher, a handler) {
        this.b = dispatcher;
        this.a = handler;
    }

    @Override
    public void run(IOAdEvent event) {
        if (event == null || !StringDecoder.takePerformance(new byte[]{}, 107).equals(event.getType())) {
            return;
        }
        Map<String, Object> result = event.getData();
        if (result != null && !result.isEmpty()) {
            Object type = result.get(StringDecoder.takePerformance(new byte[]{}, 167));
            Object data = result.get(StringDecoder.takePerformance(new byte[]{}, 94));
            Object handlerResult = result.get(TextDecoder.decode(new byte[]{}, 220));
            // Both values must be strings or nothing is called; a third value that is not an
            // Object[] is passed as null params.
            if (type instanceof String && data instanceof String) {
                Object[] params = null;
                if (handlerResult instanceof Object[]) {
                    params = (Object[]) handlerResult;
                }
                handlerResult = this.a.handleEvent((String) type, (String) data, params);
                result.put(TextDecoder.decode(new byte[]{}, 137), handlerResult);
            }
        }
    }
}
