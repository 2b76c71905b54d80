// Stand-in for the live SDK's metrics entry kind (com.bytedance.android.metrics.EnterMethod): how a live room was entered.
package com.bytedance.android.metrics;

import java.util.Locale;

public enum EnterMethod {
    LIVE_CELL, LIVE_CARD, NO_VALUE;

    public String lowerName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
