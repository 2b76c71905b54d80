/*
 * Checks that a NodeConfig parsed from an empty JSON object gives empty, not null, params and
 * conditions, so callers can iterate them without a null check.
 */
package com.bytedance.sdk.component.fc.model;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NodeConfigTest {
    @Test
    public void aNodeWithoutParamsParsesWithNoParams() {
        NodeConfig node = new NodeConfig(new JSONObject());

        assertTrue(node.getParams().isEmpty());
        assertTrue(node.getConditions().isEmpty());
    }
}
