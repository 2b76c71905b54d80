// Stand-in for the ad SDK flow framework's chain (com.bytedance.sdk.component.flow.node.FlowChain): runs its nodes in order,
// first setting each node's @InjectField fields from the context, until a node answers false.
package com.bytedance.sdk.component.flow.node;

import com.bytedance.sdk.component.flow.annotation.InjectField;
import com.bytedance.sdk.component.flow.node.handler.NodeHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlowChain {
    private final List<NodeHandler> nodes = new ArrayList<>();

    public FlowChain add(NodeHandler node) {
        if (node != null) {
            nodes.add(node);
        }
        return this;
    }

    public boolean proceed(Map<String, Object> stateMap, Map<String, Object> contextMap) {
        for (NodeHandler node : nodes) {
            inject(node, contextMap);
            if (!node.handle(stateMap, contextMap, this)) {
                return false;
            }
        }
        return true;
    }

    static void inject(Object node, Map<String, Object> contextMap) {
        if (contextMap == null) {
            return;
        }
        for (Class<?> type = node.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                InjectField mark = field.getAnnotation(InjectField.class);
                if (mark == null || !contextMap.containsKey(mark.key())) {
                    continue;
                }
                Object value = contextMap.get(mark.key());
                if (value != null && !wrap(field.getType()).isInstance(value)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(node, value);
                } catch (IllegalAccessException | IllegalArgumentException ignored) {
                }
            }
        }
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
