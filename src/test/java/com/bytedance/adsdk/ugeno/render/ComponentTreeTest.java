package com.bytedance.adsdk.ugeno.render;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;
import com.bytedance.adsdk.ugeno.widget.textview.TextWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentTreeTest {

    /** A container holds its children's views, and actions find a component from any node by name or tag through the root. */
    @Test
    public void findsComponentsThroughTheRoot() {
        Context context = RuntimeEnvironment.getApplication();
        FrameWidget root = new FrameWidget(context);
        TextWidget title = new TextWidget(context);
        title.setName("title");
        title.setContentDescription("headline");
        TextWidget other = new TextWidget(context);
        title.setParentCallback(root);
        other.setParentCallback(root);
        root.addChild(title);
        root.addChild(other);

        assertSame(root.getView(), title.getView().getParent());
        assertSame(root, other.findRoot(other));
        assertSame(title, other.findRoot(other).findByName("title"));
        assertSame(title, root.findByTag("headline"));
        assertNull(root.findByName("missing"));
    }
}
