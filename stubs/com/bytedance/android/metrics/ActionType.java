// Stand-in for the live SDK's metrics action types (not served).
package com.bytedance.android.metrics;

import java.util.Locale;

public enum ActionType {
    CLICK, SHOW;

    public String lowerName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
