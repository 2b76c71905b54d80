/*
 * Turns a JSON layout description into a tree of ParsedNode objects. The constructor picks the
 * root object, a map of named child templates, a name and tag, and a dynamic flag from the input.
 * build() then parses the root, either on its own or, when dynamic, under a wrapper node whose
 * data holds size values from setSize and from the data object, so setSize must run before build
 * for those sizes to appear. parseNode recurses through each node's child array, resolves
 * references into the child map, expands templates through appendTemplate, and orders children so
 * special-type ones stay at the end.
 */
package com.bytedance.adsdk.ugeno.animation;

import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.template.TemplateResolver;
import com.bytedance.adsdk.ugeno.util.ArrayUtil;
import com.bytedance.sdk.component.utils.Logger2;
import com.strings.codec.core.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.runtime.lang.text.StringBuilderUtil;
import support.runtime.strings.codec.data.StringCipher;

/**
 * 节点解析
 */
public class NodeParser {
    /**
     * Both are copied onto every parsed node, as its title and tag.
     */
    private String tag;
    private String name;

    /**
     * Set only through setSize; buildRoot writes each one to the wrapper data only when it is
     * above zero.
     */
    private float width;
    private float height;

    /**
     * True only when the constructor finds one of its marker keys; it switches build to the
     * wrapper path and enables the name suffix in parseNode.
     */
    private boolean dynamic;

    /**
     * childrenJson maps keys to child template objects used by parseChildren and by reference
     * children in parseNode; data feeds TemplateResolver and the size lookup in buildRoot.
     */
    private JSONObject rootJson;
    private JSONObject childrenJson;
    private JSONObject data;

    /**
     * Maps a key to template JSON held as text; while null, appendTemplate returns at once.
     */
    private JSONObject templates;

    /**
     * Passes null templates, so template expansion never runs for parsers built this way.
     */
    public NodeParser(JSONObject jsonObject, JSONObject data) {
        this(jsonObject, data, null);
    }

    /**
     * 构建根节点
     *
     * @return 解析后节点实体类
     */
    private ParsedNode buildRoot() {
        // Without the dynamic flag the root is parsed with no parent; a null rootJson gives a null
        // result.
        if (!isDynamic()) return parseNode(rootJson, (ParsedNode) null);

        // Fixed keys and values go in first; any JSONException skips every put after it, but keeps
        // those already made.
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decodeString(new byte[]{}, 15), StringCipher.decode(new byte[]{}, 168));
            eventData.put(StringCipher.decode(new byte[]{}, 10), StringDecoder.decodeString(new byte[]{}, 153));
            eventData.put(StringCipher.decode(new byte[]{}, 127), StringCipher.decode(new byte[]{}, 14));
            eventData.put(StringDecoder.decodeString(new byte[]{}, 16), false);
            eventData.put(StringDecoder.decodeString(new byte[]{}, 114), StringCipher.decode(new byte[]{}, 241));
            eventData.put(StringCipher.decode(new byte[]{}, 177), StringCipher.decode(new byte[]{}, 219));
            if (width > 0) {
                eventData.put(StringDecoder.decodeString(new byte[]{}, 232), width);
            }
            if (height > 0) {
                eventData.put(StringDecoder.decodeString(new byte[]{}, 55), height);
            }
            // The size value is JSON held as text; invalid text throws and is swallowed by the
            // catch, so no size caps are added.
            String size = this.data.optString(StringCipher.decode(new byte[]{}, 234));
            if (!TextUtils.isEmpty(size)) {
                JSONObject jsonObject = new JSONObject(size);
                int maxWidth = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 134));
                if (maxWidth > 0) {
                    eventData.put(StringCipher.decode(new byte[]{}, 230), jsonObject.optInt(StringCipher.decode(new byte[]{}, 80)));
                }

                int maxHeight = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 59));
                if (maxHeight > 0) {
                    eventData.put(StringDecoder.decodeString(new byte[]{}, 110), jsonObject.optInt(StringCipher.decode(new byte[]{}, 177)));
                }
            }
        } catch (JSONException e) {
            //ignore
            ;
        }

        // The wrapper becomes the tree's parentless root, and the parsed root is added as its
        // child with the wrapper as its parent.
        ParsedNode eventNode = new ParsedNode();
        ParsedNode.setName(eventNode, StringCipher.decode(new byte[]{}, 128));
        ParsedNode.setType(eventNode, StringDecoder.decodeString(new byte[]{}, 121));
        ParsedNode.setData(eventNode, eventData);
        ParsedNode.setParent(eventNode, null);
        ParsedNode.setTitle(eventNode, name);
        ParsedNode.setTag(eventNode, tag);
        eventNode.addChild(parseNode(rootJson, eventNode));

        return eventNode;
    }

    /**
     * 解析子模版
     *
     * @return 节点列表
     */
    public List<ParsedNode> parseChildren() {
        // Returns null, not an empty list, when there is no child map.
        if (childrenJson == null) return null;

        List<ParsedNode> list = new ArrayList<>();

        for (Iterator<String> it = childrenJson.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject jsonObject = childrenJson.optJSONObject(key);
            // Each entry is parsed with no parent; values that are not JSON objects give null and
            // are left out.
            ParsedNode parsedNode = parseNode(jsonObject, (ParsedNode) null);
            if (parsedNode != null) list.add(parsedNode);
        }

        return list;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public String getName() {
        return name;
    }

    /**
     * Each call parses again and returns a new tree.
     */
    public ParsedNode build() {
        return buildRoot();
    }

    /**
     * Plain holder for one node; most fields are set through static setters that return the value
     * they assigned.
     */
    public static class ParsedNode {

        private String title;
        private String tag;
        private String type;
        private String name;

        private boolean selected;
        private boolean hidden;

        private JSONObject extra;
        private JSONObject data;
        /**
         * Created lazily by the first add, so getChildren returns null for a node that has no
         * children.
         */
        private LinkedList<ParsedNode> children;
        private ParsedNode parent;

        public static String setTitle(ParsedNode parsedNode, String title) {
            parsedNode.title = title;
            return title;
        }

        public static String setTag(ParsedNode parsedNode, String tag) {
            parsedNode.tag = tag;
            return tag;
        }

        public static String setType(ParsedNode parsedNode, String type) {
            parsedNode.type = type;
            return type;
        }

        public static ParsedNode setParent(ParsedNode parsedNode, ParsedNode parent) {
            parsedNode.parent = parent;
            return parent;
        }

        public List<ParsedNode> getChildren() {
            return children;
        }

        @Override
        public String toString() {
            // Builds the text from constant pieces around type and name.
            StringBuilder builder = new StringBuilder(StringCipher.decode(new byte[]{}, 156));
            builder.append(type).append('\'').append(StringDecoder.decodeString(new byte[]{}, 27));
            return StringBuilderUtil.appendToString(builder, name, '\'', '}');
        }

        public JSONObject getExtra() {
            return extra;
        }

        public static JSONObject getData(ParsedNode parsedNode) {
            return parsedNode.data;
        }

        public static JSONObject setExtra(ParsedNode parsedNode, JSONObject extra) {
            parsedNode.extra = extra;
            return extra;
        }

        public static String setName(ParsedNode parsedNode, String name) {
            parsedNode.name = name;
            return name;
        }

        public JSONObject getData() {
            return data;
        }

        public static JSONObject setData(ParsedNode parsedNode, JSONObject data) {
            parsedNode.data = data;
            return data;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the tag field, which parseNode fills from the parser's tag.
         */
        public String getAction() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getType() {
            return type;
        }

        /**
         * Adds to the end, the same as addChild; parseNode uses it for special-type children.
         */
        public void appendChild(ParsedNode child) {
            if (children == null) children = new LinkedList<>();
            this.children.addLast(child);
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public void addChild(ParsedNode child) {
            if (children == null) children = new LinkedList<>();
            this.children.add(child);
        }

        /**
         * The index must be between 0 and the current size, or LinkedList throws
         * IndexOutOfBoundsException.
         */
        public void insertChild(int index, ParsedNode child) {
            if (children == null) children = new LinkedList<>();
            this.children.add(index, child);
        }
    }

    /**
     * With a null jsonObject every field keeps its default, including data and templates, so build
     * returns null.
     */
    public NodeParser(JSONObject jsonObject, JSONObject data, JSONObject templates) {
        if (jsonObject != null) {
            // The root object comes from one of two keys, preferring the first when it is present.
            if (jsonObject.has(StringDecoder.decodeString(new byte[]{}, 103))) {
                rootJson = jsonObject.optJSONObject(StringCipher.decode(new byte[]{}, 247));
            } else {
                rootJson = jsonObject.optJSONObject(StringCipher.decode(new byte[]{}, 97));
            }

            // Null when the key is missing or not an object, and parseChildren then returns null.
            childrenJson = jsonObject.optJSONObject(StringCipher.decode(new byte[]{}, 93));

            JSONObject jsonSpecial = null;
            if (jsonObject.has(StringCipher.decode(new byte[]{}, 23))) {
                jsonSpecial = jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 217));
            } else {
                jsonSpecial = jsonObject.optJSONObject(StringCipher.decode(new byte[]{}, 159));
            }

            if (jsonSpecial != null) {
                // A marker key on the outer object makes the parser dynamic; the name then falls
                // back to a constant when empty.
                if (jsonObject.has(StringDecoder.decodeString(new byte[]{}, 140))) {
                    dynamic = true;
                    name = jsonSpecial.optString(StringCipher.decode(new byte[]{}, 226));
                    if (TextUtils.isEmpty(name)) name = StringDecoder.decodeString(new byte[]{}, 154);
                } else {
                    name = jsonSpecial.optString(StringDecoder.decodeString(new byte[]{}, 207));
                }

                // tag stays null unless the special object carries its key.
                if (jsonSpecial.has(StringDecoder.decodeString(new byte[]{}, 91))) {
                    tag = jsonSpecial.optString(StringCipher.decode(new byte[]{}, 81));
                }
            } else {
                // Without a special object, a different marker key still sets dynamic mode with a
                // constant name.
                if (jsonObject.has(StringCipher.decode(new byte[]{}, 125))) {
                    name = StringCipher.decode(new byte[]{}, 29);
                    dynamic = true;
                }
            }

            this.data = data;
            this.templates = templates;
        }
    }

    /**
     * True only for a non-null node whose data is set.
     */
    public static boolean hasData(ParsedNode parsedNode) {
        return parsedNode != null && ParsedNode.getData(parsedNode) != null;
    }

    /**
     * Null-safe check of one data field against a constant; parseNode stores the result as the
     * child's selected flag.
     */
    public boolean isCustomType(ParsedNode parsedNode) {
        if (parsedNode == null) return false;

        JSONObject jsonObject = parsedNode.getData();
        if (jsonObject == null) return false;

        return TextUtils.equals(jsonObject.optString(StringCipher.decode(new byte[]{}, 190)), StringDecoder.decodeString(new byte[]{}, 170));

    }

    /**
     * Call before build, because buildRoot reads these values only while it runs.
     */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns null for null input; otherwise a node with parent already set and children attached
     * in order.
     */
    private ParsedNode parseNode(JSONObject jsonObject, ParsedNode parent) {
        if (jsonObject == null) return null;

        String name;
        String type;
        if (jsonObject.has(StringCipher.decode(new byte[]{}, 49))) {
            name = jsonObject.optString(StringCipher.decode(new byte[]{}, 159));
        } else {
            name = jsonObject.optString(StringCipher.decode(new byte[]{}, 149));
        }

        type = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 213));

        JSONObject data = new JSONObject();
        // Shallow copy of every key except one, so the excluded key never appears in the node's
        // data.
        for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!TextUtils.equals(key, StringDecoder.decodeString(new byte[]{}, 247)))
                try {
                    data.put(key, jsonObject.opt(key));
                } catch (JSONException e) {
                    Logger2.logError(e);
                }
        }

        ParsedNode node = new ParsedNode();
        ParsedNode.setType(node, type);
        // In dynamic mode, one specific name gets a constant suffix; other names are kept
        // unchanged.
        if (dynamic && TextUtils.equals(StringCipher.decode(new byte[]{}, 114), name)) {
            ParsedNode.setName(node, StringBuilderUtil.builderOf(name).append(StringDecoder.decodeString(new byte[]{}, 210)).toString());
        } else {
            ParsedNode.setName(node, name);
        }
        ParsedNode.setData(node, data);
        ParsedNode.setParent(node, parent);
        // Title and tag come from the parser, not the node JSON, so the whole tree shares them.
        ParsedNode.setTitle(node, this.name);
        ParsedNode.setTag(node, this.tag);

        // optJSONObject yields null if that value is not an object, leaving extra null.
        if (data.has(StringDecoder.decodeString(new byte[]{}, 2))) {
            ParsedNode.setExtra(node, data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 111)));
        }

        // Runs before the child array is read, so a template added to jsonObject can then be
        // parsed as a child.
        if (TextUtils.equals(name, StringDecoder.decodeString(new byte[]{}, 240))) {
            appendTemplate(jsonObject, ParsedNode.getData(node));
        }

        JSONArray children = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 17));
        if (children != null && children.length() > 0) {
            // Counts special children already at the tail. Example, children A(special), B,
            // C(special), D: A appended [A], count 1; B at 1-1=0 [B,A]; C appended [B,A,C], count
            // 2; D at 3-2=1 [B,D,A,C].
            int signIndex = 0;

            for (int index = 0; index < children.length(); index++) {
                JSONObject childObj = children.optJSONObject(index);
                String typeName = jsonObject.has(StringDecoder.decodeString(new byte[]{}, 211)) ? jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 115)) : jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 78));
                // The child's type text is resolved against the parser's data before it is used as
                // a key into the child map.
                String childType = TemplateResolver.resolve(childObj.optString(StringDecoder.decodeString(new byte[]{}, 86)), this.data);

                ParsedNode childNode = null;
                if (TextUtils.equals(typeName, StringDecoder.decodeString(new byte[]{}, 17))) {
                    // Reference children are dropped when there is no child map to resolve them
                    // from.
                    if (childrenJson == null) continue; // 外部模版没有内容，则忽略这个组件

                    JSONObject obj = childrenJson.optJSONObject(childType);
                    childNode = parseNode(obj, node);
                } else {
                    childNode = parseNode(childObj, node);
                }

                // Flags are set from the child's own data, after its whole subtree is parsed.
                if (childNode != null) childNode.setSelected(isCustomType(childNode));
                if (childNode != null) childNode.setHidden(isBannerType(childNode));

                // A null child is not special and fails the second test too, so it is skipped.
                if (isSpecialType(childNode)) {
                    signIndex++;
                    node.appendChild(childNode);
                } else if (childNode != null) {
                    node.insertChild(node.getChildren() == null ? 0 : node.getChildren().size() - signIndex, childNode);
                }
            }
        }

        return node;
    }

    /**
     * Null-safe test of one data field against a constant; such children are kept after all other
     * siblings.
     */
    public boolean isSpecialType(ParsedNode parsedNode) {
        if (parsedNode == null) return false;

        JSONObject jsonObject = parsedNode.getData();
        if (jsonObject == null) return false;

        return TextUtils.equals(jsonObject.optString(StringCipher.decode(new byte[]{}, 241)), StringDecoder.decodeString(new byte[]{}, 178));
    }

    /**
     * Null-safe test; parseNode stores the result as the child's hidden flag.
     */
    public boolean isBannerType(ParsedNode parsedNode) {
        if (parsedNode == null) return false;

        JSONObject jsonObject = parsedNode.getData();
        if (jsonObject == null) return false;

        return TextUtils.equals(jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 126)), StringCipher.decode(new byte[]{}, 15));
    }

    /**
     * Writes the expanded template back into nodeJson, not into the node's data.
     */
    private void appendTemplate(JSONObject nodeJson, JSONObject nodeData) {
        if (templates == null || nodeData == null) return;

        // The template key comes from the node's data; a missing key or template text yields an
        // empty string and an early return.
        String templateKey = nodeData.optString(StringDecoder.decodeString(new byte[]{}, 119));
        try {
            String content = templates.optString(templateKey);
            if (TextUtils.isEmpty(content)) return;

            // Parsing the text anew gives a fresh object each call, so the overrides below never
            // change the stored template text.
            JSONObject template = new JSONObject(content);
            JSONObject overrides = nodeData.optJSONObject(StringCipher.decode(new byte[]{}, 25));
            if (overrides != null) {
                for (Iterator<String> it = overrides.keys(); it.hasNext(); ) {
                    String key = it.next();
                    Object value = overrides.opt(key);
                    // One key with an array value is merged into the template's existing array;
                    // for that key a non-array value is ignored, and every other key replaces the
                    // template's value.
                    if (TextUtils.equals(key, StringDecoder.decodeString(new byte[]{}, 96)) && template.has(StringDecoder.decodeString(new byte[]{}, 144))) {
                        if (value instanceof JSONArray) {
                            JSONArray templateArray = template.optJSONArray(StringDecoder.decodeString(new byte[]{}, 235));
                            JSONArray overrideArray = (JSONArray) value;
                            ArrayUtil.merge(templateArray, overrideArray);
                        }
                    } else {
                        template.put(key, value);
                    }
                }

                // The expanded template is added only when overrides exist; it goes onto the
                // node's existing array or onto a new one.
                JSONArray jsonArray = nodeJson.optJSONArray(StringDecoder.decodeString(new byte[]{}, 189));
                if (jsonArray == null) jsonArray = new JSONArray();
                jsonArray.put(template);

                // Stores the array only when nodeJson lacked the key; an existing array was
                // already changed in place by the put above.
                if (!nodeJson.has(StringDecoder.decodeString(new byte[]{}, 14))) nodeJson.put(StringDecoder.decodeString(new byte[]{}, 168), jsonArray);
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }
}
