/*
 * Holds one node's view component, JSON data and index, together with links to a following node
 * and a parent node. Nodes can form a singly linked chain that is walked through getNext.
 */
package com.bytedance.adsdk.ugeno.animation;

import com.OOoO.ooO.oo.oO;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

import org.json.JSONObject;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class NodeData {
    private ViewComponent style;
    private JSONObject data;
    /**
     * Next node in the chain. It is null at the end of the chain or when it was never set.
     */
    private NodeData next;
    private int index;
    /**
     * This field is written only through setParent. No getter reads it.
     */
    private NodeData parent;

    public JSONObject getData() {
        return data;
    }

    public NodeData getNext() {
        return next;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Joins style, index and data between fixed label strings, then closes with a brace.
        return oO.oO0Ooo(new byte[]{}, 140)
                + style
                + oO.oO0Ooo(new byte[]{}, 183)
                + index
                + oO0Ooo.oO0Ooo(new byte[]{}, 42)
                + data + '}';
    }

    public ViewComponent getStyle() {
        return style;
    }

    public void setParent(NodeData parent) {
        this.parent = parent;
    }

    public void setStyle(ViewComponent style) {
        this.style = style;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNext(NodeData next) {
        this.next = next;
    }
}
