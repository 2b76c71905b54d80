/*
 * Sends a payload as a commercial log event with a fixed category and tag pair, the default event
 * type, and a sample rate of 1.0, so every call is reported.
 */
package com.kwad.sdk.module.report;

import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.report.payload.NamedItemList;
import com.kwai.adclient.kscommerciallogger.model.EventType;
import com.stringguard.runtime.codec.StringDecoder;

import shield.util.text.codec.impl.TextDecoder;

public class PayloadReporter {

    public static final String TAG = TextDecoder.decode(new byte[]{}, 242)
            + PayloadReporter.class.getSimpleName();

    public static void report(NamedItemList payload) {
        // The event is built in one chain and passed straight to CommercialReporter, with no
        // queuing here.
        CommercialReporter.report(CommercialEvent.create()
                .setCategory(StringDecoder.decode(new byte[]{}, 156))
                .setSampleRate(1.0d)
                .setTags(StringDecoder.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 251))
                .setPayload(payload)
                .setType(EventType.DEFAULT));
    }
}
