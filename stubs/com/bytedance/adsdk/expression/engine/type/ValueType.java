// Stand-in for the template expression engine's value kinds (SDK internal).
package com.bytedance.adsdk.expression.engine.type;

public enum ValueType implements NodeType {
    LITERAL, PATH, STRING, NUMBER, TERNARY, OPERATION
}
