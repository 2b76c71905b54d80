/*
 * Tests how LiveChecker reads ad extras: isLiveAbsent on a JSON text holding a live block, and
 * getIntValue on an extras map. liveExtra builds that text with a status and one room in an array
 * holding a state, room id and point. Each case can then change one field and leave the rest
 * valid.
 */
package com.bytedance.sdk.openadsdk.core.live.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.encoded.text.codec.StringDecoder;

import encoded.strings.runtime.table.codec.TextDecoder;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveCheckerTest {
    /**
     * Builds a one-room live block nested under a single top-level key. Passing 1, 1, 7, 9 gives
     * the combination the checker accepts as live.
     */
    private static String liveExtra(int status, int state, int room, long point) throws Exception {
        JSONObject room0 = new JSONObject()
                .put(TextDecoder.decode(new byte[]{}, 163), state)
                .put(TextDecoder.decode(new byte[]{}, 121), room)
                .put(StringDecoder.decodeString(new byte[]{}, 109), point);
        JSONObject live = new JSONObject()
                .put(StringDecoder.decodeString(new byte[]{}, 104), status)
                .put(TextDecoder.decode(new byte[]{}, 148), new JSONArray().put(room0));
        return new JSONObject().put(TextDecoder.decode(new byte[]{}, 40), live).toString();
    }

    @Test
    public void liveIsAbsentUnlessTheStatusIsOnAndARoomIsLiveWithIdAndPoint() throws Exception {
        assertFalse(LiveChecker.isLiveAbsent(liveExtra(1, 1, 7, 9L)));
        // Each case spoils one field of that combination: status 0, room state 2, room id 0 or
        // point 0. Each is reported as absent.
        assertTrue(LiveChecker.isLiveAbsent(liveExtra(0, 1, 7, 9L)));
        assertTrue(LiveChecker.isLiveAbsent(liveExtra(1, 2, 7, 9L)));
        assertTrue(LiveChecker.isLiveAbsent(liveExtra(1, 1, 0, 9L)));
        assertTrue(LiveChecker.isLiveAbsent(liveExtra(1, 1, 7, 0L)));
        // no live block at all, or no text: nothing to say is absent
        assertFalse(LiveChecker.isLiveAbsent("{}"));
        assertFalse(LiveChecker.isLiveAbsent(null));
        assertFalse(LiveChecker.isLiveAbsent("not json"));
    }

    @Test
    public void theResultTypeIsReadFromTheExtrasOrIsZero() {
        HashMap<String, Object> extras = new HashMap<>();
        // An empty map gives 0. An Integer under the key is returned as it is, but the same number
        // stored as a String is not parsed and also gives 0.
        assertEquals(0, LiveChecker.getIntValue(extras));
        extras.put(StringDecoder.decodeString(new byte[]{}, 176), 104);
        assertEquals(104, LiveChecker.getIntValue(extras));
        extras.put(StringDecoder.decodeString(new byte[]{}, 176), "104");
        assertEquals(0, LiveChecker.getIntValue(extras));
    }
}
