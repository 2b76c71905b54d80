/* Stand-in for the express-ad renderer's animated-part contract: cancel, and release when the view goes. */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public interface Animatable {
    void cancel();

    default void release() {
        cancel();
    }
}
