// Stand-in for the ad SDK image loader's request, under its shipped short name (com.bytedance.sdk.component.x.v): the parts
// a listener reads of it (the shipped accessors keep their short names).
package com.bytedance.sdk.component.x;

public interface v {
    String s();

    String m();

    int qv();

    String uv();
}
