// Stand-in for the template expression engine's node kinds (SDK internal).
package com.bytedance.adsdk.expression.engine.type;

public interface NodeType {
}
