/*
 * Checks that AdResponseParser.decodeJsonPayload turns a wrapper object into the decoded inner
 * JSON, or returns the wrapper itself or null when it can't. A wrapper holds a type number, an
 * encoded data string and an extra value. All three cases are built by the wrapped helper around
 * one inner object.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bytedance.sdk.component.utils.StringCodec;
import com.obfuscated.strings.runtime.StringDecoder;

import obfuscated.strings.runtime.table.lookup.TableStringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdResponseParserTest {
    /**
     * Puts the type and the data under two decoded keys, and a fixed "extra-1" under a third key,
     * so a decoded result can be checked for a carried-over value.
     */
    private static JSONObject wrapped(int type, String data) throws Exception {
        return new JSONObject().put(TableStringDecoder.decode(new byte[]{}, 29), type)
                .put(TableStringDecoder.decode(new byte[]{}, 232), data)
                .put(StringDecoder.decode(new byte[]{}, 22), "extra-1");
    }

    @Test
    public void decodesAnEncodedPayloadAndFallsBackToTheWrapperOtherwise() throws Exception {
        JSONObject inner = new JSONObject().put("ads", 2);
        // With the third flag true, the extra value from the wrapper is copied into the decoded
        // object. It reads back under the key decoded with index 156.
        JSONObject decoded = AdResponseParser.decodeJsonPayload(wrapped(3, StringCodec.encode(inner.toString())), false, true);
        assertEquals(2, decoded.getInt("ads"));
        assertEquals("extra-1", decoded.getString(StringDecoder.decode(new byte[]{}, 156)));

        // With the third flag false, the decoded object gets no such copy.
        JSONObject plainCopy = AdResponseParser.decodeJsonPayload(wrapped(3, StringCodec.encode(inner.toString())), false, false);
        assertFalse(plainCopy.has(StringDecoder.decode(new byte[]{}, 156)));

        // A type 7 wrapper whose data is not JSON comes back as the very same instance, not as a
        // copy.
        JSONObject notJson = wrapped(7, "not json");
        assertSame(notJson, AdResponseParser.decodeJsonPayload(notJson, false, true));
        // A null wrapper gives null rather than an exception.
        assertNull(AdResponseParser.decodeJsonPayload(null, false, true));
    }
}
