/*
 * Tests that replaceTemplate edits the StringBuilder in place when the placeholder starts at index
 * 0. "{{data}}" becomes the JSON text, and ".run()" is left as it was.
 */
package com.bytedance.sdk.openadsdk.core.detect;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptCacheTest {
    @Test
    public void aPlaceholderAtTheStartIsReplaced() {
        StringBuilder script = new StringBuilder("{{data}}.run()");
        ScriptCache.replaceTemplate(script, "{{data}}", "{\"id\":1}");
        assertEquals("{\"id\":1}.run()", script.toString());
    }
}
