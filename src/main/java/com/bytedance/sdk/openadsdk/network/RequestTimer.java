/*
 * Measures time between paired request events for a call. vf stamps a start time and, on its first
 * use only, invokes call.s(), call.m() and call.qv(), while s adds the time since that stamp to a
 * running total. Both hand the event to describeEvent. A static counter gives each instance a
 * numbered tag.
 */
package com.bytedance.sdk.openadsdk.network;

import com.obfuscation.runtime.strings.StringDecoder;
import com.bytedance.sdk.component.x.m.m_2;
import com.bytedance.sdk.component.x.m.vf_2;
import com.bytedance.sdk.component.x.tt;
import com.bytedance.sdk.component.x.v;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

public class RequestTimer implements tt {

    /**
     * Shared by all instances and incremented once per constructor, so the third instance created
     * gets the number 3 in its tag.
     */
    private static int instanceCount;
    private String tag;
    /**
     * Holds the stamp from the latest vf call; it stays 0 until vf runs, so s expects vf to have
     * been called first.
     */
    private long startedAt = 0;
    /**
     * Running sum of measured spans: a span from 1000 to 1250 ms followed by one from 2000 to 2100
     * ms leaves 350.
     */
    private long elapsed;
    private boolean initialized;

    public RequestTimer() {
        instanceCount++;
        tag = new StringBuilder(obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 125)).append(instanceCount).toString();
    }

    @ATSMethod(2)
    @Override
    public void s(String event, v call) {
        long now = System.currentTimeMillis();
        // Only the span since the most recent vf is added, so calling s twice without vf counts
        // that same start twice.
        elapsed += now - this.startedAt;
        describeEvent(event, call);
    }

    @ATSMethod(1)
    @Override
    public void vf(String event, v call) {
        // The flag limits the three call lookups to once per instance rather than once per event.
        if (!this.initialized) {
            call.s();
            call.m();
            call.qv();
            this.initialized = true;
        }
        this.startedAt = System.currentTimeMillis();
        describeEvent(event, call);
    }

    // Maps a request event name to a readable description; unknown names are returned as they are.
    private String describeEvent(String event, v call) {
        // A null event skips all matching and is returned as null.
        String desc = event;
        if (event != null) {
            if (event.equals(StringDecoder.decodeString(new byte[]{}, 195))) {
                desc = obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 44);
            } else if (event.equals(StringDecoder.decodeString(new byte[]{}, 62))) {
                desc = obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 49);
            } else if (event.equals(obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 132))) {
                desc = StringDecoder.decodeString(new byte[]{}, 211);
            } else if (event.equals(StringDecoder.decodeString(new byte[]{}, 15))) {
                desc = StringDecoder.decodeString(new byte[]{}, 53);
            } else if (event.equals(obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 128))) {
                desc = StringDecoder.decodeString(new byte[]{}, 101);
            } else if (event.equals(StringDecoder.decodeString(new byte[]{}, 114))) {
                desc = obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 58);
            } else if (event.equals(obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 160))) {
                desc = obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 216);
            } else if (event.equals(StringDecoder.decodeString(new byte[]{}, 238))) {
                // This event's text is a fixed prefix followed by call.uv().
                desc = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 54))
                        .append(call.uv()).toString();
            } else if (event.equals(obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 91))) {
                desc = StringDecoder.decodeString(new byte[]{}, 155);
            } else if (event.equals(StringDecoder.decodeString(new byte[]{}, 242))) {
                // The default text is kept unless call is an m_2 whose u() returns detail.
                desc = obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 128);
                if (call instanceof m_2) {
                    vf_2 detail = ((m_2) call).u();
                    if (detail != null) {
                        Throwable t = detail.m();
                        StringBuilder buff = new StringBuilder();
                        // Detail text joins detail.vf() and detail.s() with fixed separators, then
                        // the throwable's message, or a fixed fallback when no throwable is set.
                        buff.append(StringDecoder.decodeString(new byte[]{}, 208));
                        buff.append(detail.vf())
                                .append(StringDecoder.decodeString(new byte[]{}, 54))
                                .append(detail.s())
                                .append(StringDecoder.decodeString(new byte[]{}, 101))
                                .append(t != null ? t.getMessage() : StringDecoder.decodeString(new byte[]{}, 177));
                        desc = buff.toString();
                    }
                }
            } else if (event.equals(StringDecoder.decodeString(new byte[]{}, 16))) {
                desc = StringDecoder.decodeString(new byte[]{}, 87);
            }
        }
        return desc;
    }
}
