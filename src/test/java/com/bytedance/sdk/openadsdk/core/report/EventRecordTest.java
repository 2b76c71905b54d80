/*
 * Checks that EventRecord turns its Builder's fields into a JSON payload, and that buildPayload
 * returns the same object on later calls. Each new record also gets a higher sequence number. A
 * numeric label is stored as a long, while a label that is not a number leaves its key out.
 */
package com.bytedance.sdk.openadsdk.core.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.strings.protect.runtime.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings.protect.runtime.codec.cipher.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class EventRecordTest {
    @Test
    public void buildsItsPayloadOnceFromTheBuilderFields() throws Exception {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        EventRecord.Builder builder = new EventRecord.Builder().setCategory("cat").setEventName("show")
                .setLabel("12").setValue("v").setPlacementId("slot-1").setExtra(new JSONObject().put("x", 1));
        // Label 12 is parsed into a number, and the extra's field x is copied onto the payload's
        // top level.
        EventRecord record = new EventRecord(builder);

        JSONObject payload = record.buildPayload();
        assertEquals("cat", payload.getString(StringDecoder.decodeString(new byte[]{}, 101)));
        assertEquals("show", payload.getString(StringDecoder.decodeString(new byte[]{}, 25)));
        assertEquals(12L, payload.getLong(StringCipher.decodeString(new byte[]{}, 224)));
        assertEquals("v", payload.getString(StringCipher.decodeString(new byte[]{}, 244)));
        assertEquals("slot-1", payload.getString(StringDecoder.decodeString(new byte[]{}, 87)));
        assertEquals(1, payload.getInt("x"));
        // The payload is built once and kept, so every caller shares one object, and a change made
        // by one is seen by the rest.
        assertSame(payload, record.buildPayload());

        EventRecord second = new EventRecord(new EventRecord.Builder().setEventName("show").setLabel("twelve"));
        assertTrue(second.getSequence() > record.getSequence());
        JSONObject other = second.buildPayload();
        // twelve is not numeric, so the label key is left out entirely, while this other key still
        // holds 0.
        assertEquals(0L, other.getLong(StringDecoder.decodeString(new byte[]{}, 3)));
        assertFalse(other.has(StringCipher.decodeString(new byte[]{}, 224)));
    }
}
