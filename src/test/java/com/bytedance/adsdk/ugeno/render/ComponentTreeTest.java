/*
 * Checks two parts of the render tree. The first builds a frame with two text children from a JSON
 * template through UgenoLoader and captures the root from the load listener. It then checks view
 * parenting and the lookups by tag, by name and up to the root. The second checks that a
 * TextWidget with a touch-down attribute but no event handler returns false from onTouch.
 */
package com.bytedance.adsdk.ugeno.render;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.adsdk.ugeno.event.EventKind;
import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;
import com.bytedance.adsdk.ugeno.widget.textview.TextWidget;
import com.bytedance.sdk.openadsdk.core.report.EventTimer;
import com.bytedance.sdk.openadsdk.core.ugeno.interaction.UgenoLoader;
import com.bytedance.sdk.openadsdk.core.ugeno.view.UgenoLoadListener;
import com.strings.codec.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.runtime.strings.codec.data.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class ComponentTreeTest {

    /** The SDK's loader builds a template's nodes from the engine's registered widgets; a container holds its children's views, and a component is found from any node by name or tag through the root. */
    @Test
    public void loaderBuildsTheTemplateTreeFromRegisteredWidgets() throws Exception {
        // Each node names its widget class by simple name under the same decoded key.
        String nameKey = StringCipher.decode(new byte[]{}, 149);
        JSONObject title = new JSONObject().put(nameKey, TextWidget.class.getSimpleName())
                .put(StringDecoder.decodeString(new byte[]{}, 213), "headline");
        JSONObject other = new JSONObject().put(nameKey, TextWidget.class.getSimpleName());
        JSONObject frame = new JSONObject().put(nameKey, FrameWidget.class.getSimpleName())
                .put(StringDecoder.decodeString(new byte[]{}, 17), new JSONArray().put(title).put(other));
        JSONObject template = new JSONObject().put(StringCipher.decode(new byte[]{}, 97), frame);

        // A one-slot array lets the anonymous listener hand the built root back to the test.
        ViewComponent<?>[] built = new ViewComponent<?>[1];
        new UgenoLoader(RuntimeEnvironment.getApplication(), new EventTimer(null), "t", 0)
                .load(template, new JSONObject(), new UgenoLoadListener() {
                    @Override
                    public void onSuccess(ViewComponent<View> root) {
                        built[0] = root;
                    }
                });

        // This only holds if onSuccess ran before load returned; otherwise built[0] is still null
        // and the check fails.
        assertTrue(built[0] instanceof FrameWidget);
        FrameWidget root = (FrameWidget) built[0];
        ViewComponent headline = root.findByTag("headline");
        assertTrue(headline instanceof TextWidget);
        assertSame(root.getView(), headline.getView().getParent());
        assertSame(root, headline.findRoot(headline));
        // Both children have the TextWidget name, and the tagged first child is the one expected,
        // so the name search must return the first match in child order.
        assertSame(headline, root.findByName(TextWidget.class.getSimpleName()));
        assertNull(root.findByName("missing"));
    }

    /** A component with a touch-down event but no event handler takes a touch without failing. */
    @Test
    public void touchDownWithoutEventHandler() {
        // Registers the touch-down name as an event kind before the attribute is applied to the
        // widget.
        EventKind.register("onTouchDown", 17);
        TextWidget widget = new TextWidget(RuntimeEnvironment.getApplication());
        widget.applyAttr("onTouchDown", "{}");

        // A zero-position ACTION_DOWN event is enough to reach the touch-down path.
        assertFalse(widget.onTouch(widget.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
    }
}
