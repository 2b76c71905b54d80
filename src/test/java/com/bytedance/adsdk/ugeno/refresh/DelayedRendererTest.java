/*
 * Checks that DelayedRenderer returns normally when it handles message 1001 for node data whose
 * tag names no component under a bare FrameWidget.
 */
package com.bytedance.adsdk.ugeno.refresh;

import android.os.Message;

import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;
import com.strings.codec.runtime.StringDecoder;

import encoded.text.primary.decode.core.TextDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelayedRendererTest {

    /** A delayed animation naming a tag that no component of the tree carries is dropped. */
    @Test
    public void animationOfAbsentTagIsDropped() throws Exception {
        NodeData node = new NodeData();
        // The node data holds two decoded keys: one given a decoded value, and one naming the tag
        // "absent", which nothing in the tree carries.
        node.setData(new JSONObject().put(StringDecoder.decode(new byte[]{}, 72), TextDecoder.decode(new byte[]{}, 197))
                .put(StringDecoder.decode(new byte[]{}, 99), "absent"));
        DelayedRenderer renderer = new DelayedRenderer(RuntimeEnvironment.getApplication(), node,
                new FrameWidget(RuntimeEnvironment.getApplication()));

        // Calling handleMessage directly bypasses the handler queue; the test passes if no
        // exception is thrown.
        renderer.handleMessage(Message.obtain(null, 1001));
    }
}
