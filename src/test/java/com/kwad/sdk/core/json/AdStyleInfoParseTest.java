/*
 * Checks that AdStyleInfo.parseJson passes three nested objects to their own parsers. Each
 * top-level key holds an object with one field, and the test reads back play detail type 4, play
 * end type 3 and ad browse flag 1. A value that lands in the wrong model, or a nested object left
 * unparsed, fails the test.
 */
package com.kwad.sdk.core.json;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdStyleInfoParseTest {
    @Test
    public void playDetailPlayEndAndBrowseInfosAreReadThroughTheirParsers() throws Exception {
        // Each key is produced at run time by a decoder call; the outer key picks the sub-model
        // and the inner key picks its field.
        JSONObject json = new JSONObject()
                .put(text.protect.runtime.decode.impl.TextDecoder.decodeString(new byte[]{}, 126),
                        new JSONObject().put(com.OOoO.ooO.oo.oO.oO0Ooo(new byte[]{}, 214), 4))
                .put(com.strings.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 121),
                        new JSONObject().put(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 215), 3))
                .put(com.strings.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 5),
                        new JSONObject().put(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 186), 1));
        AdStyleInfo info = new AdStyleInfo();
        info.parseJson(json);

        assertEquals(4, info.playDetailInfo.type);
        assertEquals(3, info.playEndInfo.type);
        assertEquals(1, info.adBrowseInfo.enableAdBrowse);
    }
}
