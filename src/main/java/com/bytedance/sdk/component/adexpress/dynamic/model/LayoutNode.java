/*
 * Holds one node of a layout tree: its box geometry, name, tag, visibility, style, child list and
 * parent link, plus weight, grouped lines of nodes and an int-keyed text map. The geometry and
 * tree fields are plain values set from outside; the margin, outer-size, spacing and type getters
 * are derived on each call from the DynamicAdConfig inside style. parseTexts fills the text map
 * from a JSON array, removeEmptyLines prunes the groups, and buildCacheKey combines style type,
 * tag, config JSON, screen width and a sort-order mark into one string.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import android.text.TextUtils;

import com.obfuscation.strings.decoder.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protection.strings.builder.runtime.StringBuilderUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @desc 布局树节点, 分2种: 叶子节点代表一个布局item, 非叶子节点代表一个容器
 **/
public class LayoutNode {
    /**
     * Geometry is only stored through the setters here; nothing in this class derives one edge
     * from another or from width and height.
     */
    private float left;
    private float top;
    private float right;
    private float bottom;
    private float width;
    private float height;
    private String name;
    private String tag;
    private boolean visible;
    /**
     * Every derived getter calls style.getConfig() without a null check, so style must be set
     * before any of them is used.
     */
    private NodeAttributes style;
    private List<LayoutNode> children;
    private Map<String, String> attributes = new HashMap<>();
    /**
     * Set from outside; nothing in this class keeps parent and children consistent with each
     * other.
     */
    private LayoutNode parent;

    private float weight;
    /**
     * Groups of nodes; removeEmptyLines is the only member here that changes its contents.
     */
    private List<List<LayoutNode>> lines;
    /**
     * Filled by parseTexts from a JSON array, one int key to one string.
     */
    private Map<Integer, String> texts = new HashMap<>();

    public NodeAttributes getStyle() {
        return style;
    }

    /**
     * True only when the config's duration string equals one fixed value from StringDecoder.
     */
    public boolean hasSpecialType() {
        return TextUtils.equals(style.getConfig().getDuration(), StringDecoder.decodeString(new byte[]{}, 16));
    }

    /**
     * Keeps only groups that are non-null and non-empty, preserving their order; a null or empty
     * lines list is left untouched.
     */
    public void removeEmptyLines() {
        if (lines != null && lines.size() > 0) {
            ArrayList<List<LayoutNode>> validLines = new ArrayList<>();
            for (List<LayoutNode> groups : lines) {
                if (groups!=null && groups.size()>0){
                    validLines.add(groups);
                }
            }
            // Swaps in a new list, so a caller still holding the old list from getLines does not
            // see the pruning.
            lines = validLines;
        }
    }

    public float getTop() {
        return top;
    }

    /**
     * Sums the horizontal margin, two config values and twice the config margin: with horizontal
     * margin 4, values 10 and 20 and margin 3 it returns 4 + 10 + 20 + 6 = 40.
     */
    public float getOuterWidth() {
        DynamicAdConfig config = style.getConfig();
        return getHorizontalMargin() + config.getDescription()
                + config.getButtonText() + config.getMargin() * 2;
    }

    public float getLeft() {
        return left;
    }

    public List<LayoutNode> getChildren() {
        return children;
    }

    /**
     * Adds two int config values; getOuterHeight builds on this sum.
     */
    public int getVerticalMargin() {
        DynamicAdConfig config = style.getConfig();
        return config.getHasExpress() + config.getStyleId();
    }

    /**
     * True when any of the four config spacing values is negative; zero counts as valid.
     */
    public boolean hasInvalidSpacing() {
        return style.getConfig().getGravity() < 0 || style.getConfig().getDisplayOrder() < 0
        || style.getConfig().getReadyFlag() < 0 || style.getConfig().getWaitTime() < 0;
    }

    public String getTypeName() {
        return style.getConfig().getLabel();
    }

    public List<List<LayoutNode>> getLines() {
        return lines;
    }

    public String getTag() {
        return tag;
    }

    public LayoutNode getParent() {
        return parent;
    }

    /**
     * Adds two int config values; getOuterWidth builds on this sum.
     */
    public int getHorizontalMargin() {
        DynamicAdConfig config = style.getConfig();
        return config.getFinished() + config.getFrameRate();
    }

    /**
     * With vertical margin 5, paddings 2 and 2 and margin 3 it returns 5 + 2 + 2 + 6 = 15.
     */
    public float getOuterHeight() {
        DynamicAdConfig config = style.getConfig();
        return getVerticalMargin() + config.getPaddingTop() + config.getPaddingBottom() + config.getMargin() * 2;
    }

    public float getWeight() {
        return weight;
    }

    public Map<Integer, String> getTexts() {
        return texts;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeString(new byte[]{}, 146) + tag + '\''
                + protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 8) + height
                + StringDecoder.decodeString(new byte[]{}, 94) + width
                + StringDecoder.decodeString(new byte[]{}, 18) + left
                + protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 115) + bottom
                + protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 96) + right
                + protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 24) + style
                + StringDecoder.decodeString(new byte[]{}, 119) + children
                + '}';
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getWidth() {
        return width;
    }

    public float getBottom() {
        return bottom;
    }

    public String getName() {
        return name;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Null and empty children both count as a leaf.
     */
    public boolean isLeaf() {
        return children == null || children.size() <= 0;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    /**
     * Writes the name into the shared style config, not into a field of this node.
     */
    public void setStyleName(String styleName) {
        style.getConfig().setKeyName(styleName);
    }

    public void setTop(float top) {
        this.top = top;
    }

    /**
     * A null or empty array returns at once and leaves the text map as it was.
     */
    public void parseTexts(JSONArray texts) {
        try {
            if (texts == null || texts.length() == 0) {
                return;
            }
            for (int i = 0; i < texts.length(); i++) {
                JSONObject obj = texts.optJSONObject(i);
                // The int field becomes the map key and the string field its value; repeated keys
                // keep the later string, and missing fields give 0 and "" from optInt and
                // optString.
                this.texts.put(obj.optInt(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 13)), obj.optString(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 104)));
            }
        } catch (Throwable ignored) {
        }
    }

    public void setLines(List<List<LayoutNode>> lines) {
        this.lines = lines;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setStyle(NodeAttributes style) {
        this.style = style;
    }

    public void setChildren(List<LayoutNode> children) {
        this.children = children;
    }

    public void setParent(LayoutNode parent) {
        this.parent = parent;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    /**
     * Concatenates style type, a separator and tag, then the config's extra JSON when a config
     * exists, then a separator with screenWidth, then a mark derived from the sort order.
     */
    public String buildCacheKey(int screenWidth) {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(style.getType());
        keyBuilder.append(StringDecoder.decodeString(new byte[]{}, 214));
        keyBuilder.append(tag);
        // Both config-based parts are skipped when getConfig returns null, so the key then holds
        // only type, tag and screen width.
        if (style.getConfig() != null) {
            keyBuilder.append(StringDecoder.decodeString(new byte[]{}, 61));
            keyBuilder.append(style.getConfig().getExtraJson());
        }
        StringBuilderUtil.appendDecodedAndInt(new byte[]{-118}, 166, keyBuilder, screenWidth);
        if (style.getConfig() != null) {
            keyBuilder.append(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 25));
            // getSortOrder must be non-null here since equals is called on it; each matching group
            // shifts mark left one decimal digit and adds 1, 2 or 3.
            int mark = 0;
            String sortOrder = style.getConfig().getSortOrder();
            if (sortOrder.equals(StringDecoder.decodeString(new byte[]{}, 184))
                    || sortOrder.equals(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 31))
                    || sortOrder.equals(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 192))) {
                mark = 1;
            }
            sortOrder = style.getConfig().getSortOrder();
            if (sortOrder.equals(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 131))
                    || sortOrder.equals(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 10))) {
                // Matching only this group gives 2; matching the first group as well gives 1 * 10
                // + 2 = 12.
                mark = mark * 10 + 2;
            }
            sortOrder = style.getConfig().getSortOrder();
            if (sortOrder.equals(StringDecoder.decodeString(new byte[]{}, 180))
                    || sortOrder.equals(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 24))
                    || sortOrder.equals(StringDecoder.decodeString(new byte[]{}, 103))
                    || sortOrder.equals(StringDecoder.decodeString(new byte[]{}, 86))
                    || sortOrder.equals(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 65))
                    || sortOrder.equals(StringDecoder.decodeString(new byte[]{}, 21))
                    || sortOrder.equals(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 70))
                    || sortOrder.equals(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 186))
                    || sortOrder.equals(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 203))) {
                mark = mark * 10 + 3;
            }
            // The mark is appended as decimal digits, 0 when no group matched.
            keyBuilder.append(mark);
        }
        return keyBuilder.toString();
    }
}
