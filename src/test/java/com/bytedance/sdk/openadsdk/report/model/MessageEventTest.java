/*
 * Checks that MessageEvent.toJson writes all six set fields into the JSONObject it is given. The
 * keys are not spelled out. The test only checks that there are exactly six entries and that their
 * values, in any order, match what was set, with the times as Long and the level as Integer.
 */
package com.bytedance.sdk.openadsdk.report.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageEventTest {
    @Test
    public void toJsonWritesEveryFieldThatWasSet() throws Exception {
        MessageEvent event = new MessageEvent();
        event.setEventName("load");
        event.setStartTime(1234L);
        event.setSizeBytes(56L);
        event.setLevel(3);
        event.setSource("feed");
        event.setMessage("timeout");
        JSONObject json = new JSONObject();
        event.toJson(json);
        assertEquals(6, json.length());
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < json.names().length(); i++) values.add(json.get(json.names().getString(i)));
        assertTrue(values.containsAll(Arrays.asList("load", 1234L, 56L, 3, "feed", "timeout")));
    }
}
