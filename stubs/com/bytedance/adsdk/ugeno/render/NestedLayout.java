// Stand-in for the ugeno template engine's nested layout (SDK internal): a host layout that sizes and shows its children itself.
package com.bytedance.adsdk.ugeno.render;

import android.view.View;

public interface NestedLayout {
    void setWidth(int width);

    void setHeight(int height);

    void setChildWidth(View child, int width);

    void setChildHeight(View child, int height);

    void setChildVisibility(View child, int visibility);
}
