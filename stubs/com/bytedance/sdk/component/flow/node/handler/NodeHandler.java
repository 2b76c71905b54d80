// Stand-in for the ad SDK flow framework's node (com.bytedance.sdk.component.flow.node.handler.NodeHandler): handles one
// step with the flow's state and context; false stops the flow.
package com.bytedance.sdk.component.flow.node.handler;

import com.bytedance.sdk.component.flow.node.FlowChain;

import java.util.Map;

public interface NodeHandler {
    boolean handle(Map<String, Object> stateMap, Map<String, Object> contextMap, FlowChain chain);
}
