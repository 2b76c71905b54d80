// Stand-in for the template expression engine's call kind (SDK internal).
package com.bytedance.adsdk.expression.engine.type;

public enum CallType implements NodeType {
    FUNCTION
}
