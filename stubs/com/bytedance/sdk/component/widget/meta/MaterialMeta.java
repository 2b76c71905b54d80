// Stand-in for the ad SDK web widget's material setting (com.bytedance.sdk.component.widget.meta.MaterialMeta): one value, kept as set.
package com.bytedance.sdk.component.widget.meta;

public class MaterialMeta {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
