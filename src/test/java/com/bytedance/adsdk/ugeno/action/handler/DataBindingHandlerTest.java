/*
 * Checks that DataBindingHandler returns false from handleEvent when its params name a view id
 * that the render tree, a lone empty FrameWidget, does not contain.
 */
package com.bytedance.adsdk.ugeno.action.handler;

import static org.junit.Assert.assertFalse;

import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;

import guard.text.decode.core.impl.StringDecoder;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingHandlerTest {

    /** A binding naming an id that no view of the tree carries binds nothing. */
    @Test
    public void idOfNoViewBindsNothing() {
        DataBindingHandler handler = new DataBindingHandler(RuntimeEnvironment.getApplication());
        handler.setRenderNode(new FrameWidget(RuntimeEnvironment.getApplication()));
        handler.params = new HashMap<>();
        // Sets the id parameter to a value that no node in the tree carries.
        handler.params.put(StringDecoder.decodeString(new byte[]{}, 213), "absent");

        assertFalse(handler.handleEvent());
    }
}
