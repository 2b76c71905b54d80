/*
 * Checks that JsonFlattener still flattens a plain top-level key when the source also holds, under
 * a decoded key, a JSON string containing a nested array with a plain string element.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import static org.junit.Assert.assertTrue;

import com.obfuscation.strings.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonFlattenerTest {

    @Test
    public void nestedArrayWithAPlainElementIsFlattened() throws Exception {
        JSONObject nested = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 247), new JSONArray().put("text"));
        JSONObject dynamic = new JSONObject().put(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 10), nested);
        // The dynamic part is stored as its toString text, so the flattener has to parse it from a
        // string instead of reading a nested object.
        JSONObject source = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 153), dynamic.toString()).put("plain", 1);
        JsonFlattener flattener = new JsonFlattener(source);
        flattener.flatten();
        assertTrue(flattener.hasKey("plain"));
    }
}
