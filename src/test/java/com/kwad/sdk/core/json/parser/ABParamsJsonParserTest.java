/*
 * Checks ABParams parsing and writing through ABParamsJsonParser: three fields are read from JSON,
 * a field without a key keeps its default, and toJson writes the set values back. The second case
 * covers edge input. A null JSON object changes nothing, and JSON null for a string field becomes
 * an empty string. A model holding only defaults writes an empty object, and an object passed in
 * is filled and returned itself.
 */
package com.kwad.sdk.core.json.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.guard.text.codec.TextDecoder;
import com.kwad.sdk.core.response.model.ABParams;

import app.protect.text.codec.impl.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ABParamsJsonParserTest {
    // the parser's keys, through the same decoder calls that it makes
    private static String readKey(int n) {
        return TextDecoder.decodeString(new byte[]{}, n);
    }

    @Test
    public void modelParsesAndWritesThroughItsRegisteredParser() throws Exception {
        JSONObject in = new JSONObject()
                .put(readKey(133), 3)
                .put(StringDecoder.decodeString(new byte[]{}, 252), "1,2")
                .put(readKey(48), 7);
        ABParams params = new ABParams();
        params.parseJson(in);
        assertEquals(3, params.videoBlackAreaClick);
        assertEquals("1,2", params.drawActionBarTimes);
        assertEquals(7, params.playableStyle);
        // The input had no key for showVideoAtH5, so it keeps 0.
        assertEquals(0, params.showVideoAtH5);

        JSONObject out = params.toJson();
        assertEquals(3, out.getInt(readKey(165)));
        assertEquals("1,2", out.getString(readKey(159)));
        assertEquals(7, out.getInt(readKey(6)));
    }

    @Test
    public void nullJsonNullStringAndDefaults() throws Exception {
        ABParamsJsonParser parser = new ABParamsJsonParser();
        ABParams params = new ABParams();
        params.playableStyle = 5;
        parser.parseJson(params, null);
        assertEquals("a null JSON leaves the model as it was", 5, params.playableStyle);

        parser.parseJson(params, new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 252), JSONObject.NULL));
        assertEquals("JSON null reads as an empty string", "", params.drawActionBarTimes);

        // With null, the parser makes a new object; every field of a fresh ABParams is at its
        // default, so the result has no keys.
        JSONObject out = parser.toJson(new ABParams(), null);
        assertEquals("defaults are left out of a new object", 0, out.length());
        JSONObject given = new JSONObject();
        // Identity is checked, not equality: the caller's object must be the one written to and
        // returned.
        assertTrue(parser.toJson(params, given) == given);
    }
}
