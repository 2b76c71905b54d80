/*
 * Checks how NodeParser resolves a root's child references against the template's table of
 * sub-templates. A children list that names one missing and one present sub-template yields a
 * single child, and that child carries the present entry's data. The JSON keys come from the
 * string decoders and are used only as keys.
 */
package com.bytedance.adsdk.ugeno.animation;

import static org.junit.Assert.assertEquals;

import com.strings.codec.core.StringDecoder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import support.runtime.strings.codec.data.StringCipher;

public class NodeParserTest {

    /** A child naming a sub-template that the template lacks is skipped; the children after it still parse. */
    @Test
    public void missingSubTemplateIsSkipped() throws Exception {
        // The children key is both the value the root points at and the key of its array, so the
        // same decoded string is reused for both.
        String childrenKey = StringDecoder.decodeString(new byte[]{}, 17);
        String refKey = StringDecoder.decodeString(new byte[]{}, 86);
        JSONObject root = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 78), childrenKey)
                .put(childrenKey, new JSONArray().put(new JSONObject().put(refKey, "missing"))
                        .put(new JSONObject().put(refKey, "card")));
        JSONObject template = new JSONObject().put(StringCipher.decode(new byte[]{}, 97), root)
                .put(StringCipher.decode(new byte[]{}, 93), new JSONObject().put("card", new JSONObject().put("k", "v")));

        List<NodeParser.ParsedNode> children = new NodeParser(template, new JSONObject()).build().getChildren();

        assertEquals(1, children.size());
        assertEquals("v", children.get(0).getData().optString("k"));
    }
}
