/*
 * Builds a tree of LayoutNode objects from template JSON, fills each node's attributes from a
 * flattened source data object, sizes the root and runs a LayoutEngine over the tree. The
 * constructor wraps the source JSON in a JsonFlattener and parses the size and extra configs.
 * measure then flattens that data, merges the root JSON with the extra config's content, builds
 * the tree recursively through buildTree and parseNode, sizes the root with applySize, and lays it
 * out. parseNode, bindNodeProps, resolveTemplate and resolveUrl all read the flattened data, so
 * flatten has to run before any node is built.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.bytedance.sdk.component.adexpress.display.DisplayUtils;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.JsonFlattener;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.model.NodeAttributes;
import com.bytedance.sdk.component.adexpress.dynamic.model.TemplateInfo;
import com.bytedance.sdk.component.adexpress.timeout.RenderCallback;
import com.bytedance.sdk.component.utils.Logger2;
import com.stringguard.codec.alt.AltStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import runtime.strings.codec.primary.table.StringDecoder;
import runtime.strings.text.util.StringBuilderUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicTreeBuilder {

    private JSONObject sourceJson;
    private JSONObject rootJson;
    /**
     * Shared lookup for every node's text, src and sign values; it is not flattened until measure
     * runs.
     */
    private JsonFlattener dataProvider;
    /**
     * Replaced with a fresh TemplateMerger each time buildTree meets a node of the merge type.
     */
    private TemplateMerger dataParser;
    private TemplateInfo extraConfig;
    private Size2 sizeConfig;
    /**
     * Filled once when the class loads, with three type-to-tag-text pairs; parseNode looks them up
     * by the node's final type.
     */
    private static HashMap<String, String> typeOverrides = new HashMap<>();

    static {
        typeOverrides.put(StringDecoder.decodeString(new byte[]{}, 232), StringDecoder.decodeString(new byte[]{}, 90));
        typeOverrides.put(StringDecoder.decodeString(new byte[]{}, 123), AltStringDecoder.decodeString(new byte[]{}, 5));
        typeOverrides.put(AltStringDecoder.decodeString(new byte[]{}, 111), StringDecoder.decodeString(new byte[]{}, 155));
    }

    /**
     * A null sizeJson leaves width and height at zero and matchParent false (see Size2.fromJson).
     */
    public DynamicTreeBuilder(JSONObject rootJson, JSONObject sourceJson, JSONObject sizeJson, JSONObject extraJson) {
        this.rootJson = rootJson;
        this.sourceJson = sourceJson;
        this.dataProvider = new JsonFlattener(sourceJson);
        this.sizeConfig = Size2.fromJson(sizeJson);
        this.extraConfig = TemplateInfo.fromJson(extraJson);
    }

    /**
     * Reads five values from the flattened data and copies them onto the node only if every one is
     * present and non-empty after String.valueOf. If any check fails, it returns early and the
     * node keeps no attribute and no visibility change. The values come from fixed keys, not from
     * the node's own JSON, so every node that has an option block gets the same five values.
     */
    private void bindNodeProps(LayoutNode node) {
        if (node == null) {
            return;
        }
        JsonFlattener p = dataProvider;
        if (p == null) {
            return;
        }
        final Object dobj = p.getValue(StringDecoder.decodeString(new byte[]{}, 128));
        if (dobj == null) {
            return;
        }
        final String id = String.valueOf(dobj);
        if (TextUtils.isEmpty(id)) {
            return;
        }
        final Object robj = p.getValue(AltStringDecoder.decodeString(new byte[]{}, 23));
        if (robj == null) {
            return;
        }
        final String ref = String.valueOf(robj);
        if (TextUtils.isEmpty(ref)) {
            return;
        }
        final Object aobj = p.getValue(StringDecoder.decodeString(new byte[]{}, 246));
        if (aobj == null) {
            return;
        }
        final String acronym = String.valueOf(aobj);
        if (TextUtils.isEmpty(acronym)) {
            return;
        }
        final Object typeObj = p.getValue(StringDecoder.decodeString(new byte[]{}, 195));
        if (typeObj == null) {
            return;
        }
        final String type = String.valueOf(typeObj);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        final Object valObj1 = p.getValue(StringDecoder.decodeString(new byte[]{}, 53));
        final Object valObj2 = p.getValue(AltStringDecoder.decodeString(new byte[]{}, 241));
        if (valObj1 == null && valObj2 == null) {
            return;
        }
        // When both alternative keys hold values, the first one wins.
        final Object vobj = (valObj1 != null ? valObj1 : valObj2);
        final String value = String.valueOf(vobj);
        if (TextUtils.isEmpty(value)) {
            return;
        }
        node.putAttribute(AltStringDecoder.decodeString(new byte[]{}, 121), id);
        node.putAttribute(AltStringDecoder.decodeString(new byte[]{}, 156), ref);
        node.putAttribute(StringDecoder.decodeString(new byte[]{}, 188), acronym);
        node.putAttribute(StringDecoder.decodeString(new byte[]{}, 136), type);
        node.putAttribute(StringDecoder.decodeString(new byte[]{}, 102), value);
        node.setVisible(true);
    }

    public LayoutNode measure(final double screenWidthDp, final int fontScale, final double density,
                              String languageTag, RenderCallback callback) {
        // Must come before buildTree, because attribute binding and template lookups read the
        // flattened data.
        dataProvider.flatten();
        JSONObject contentJson = null;
        try {
            // If the content is not valid JSON, the error is logged and null is passed on to
            // mergeJson.
            contentJson = new JSONObject(extraConfig.content);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        JSONObject merged = JsonMergeUtils.mergeJson(rootJson, contentJson);
        LayoutNode tree = buildTree(merged, null);
        applySize(tree);

        LayoutEngine engine = new LayoutEngine(screenWidthDp, fontScale, density, languageTag, callback);
        LayoutEngine.Bounds bounds = new LayoutEngine.Bounds();
        // The configured size becomes the engine's maximum bounds; applySize has already capped
        // the root node itself.
        bounds.width = sizeConfig.width;
        bounds.height = sizeConfig.height;
        bounds.right = 0;
        engine.setMaxSize(bounds);
        engine.layoutRoot(tree, 0, 0);
        engine.reset();
        // a size of 65536 means the layout failed, so no node is returned
        return engine.rootNode.size == 65536.0F
                ? null : engine.rootNode.node;
    }

    /**
     * Sets the root's width, height and brand from sizeConfig. Unless matchParent is set, each
     * dimension is capped by the screen. For example, a configured width of 400 on a screen of 360
     * dp gives 360.
     */
    private void applySize(LayoutNode tree) {
        if (tree == null) {
            return;
        }
        // The screen width comes from the stored device config when one exists, otherwise from the
        // display. Either way it is passed through pxToDp before it is compared.
        final int widthDp = DatabaseHolder.getInstance().getDeviceConfig() != null ?
                DatabaseHolder.getInstance().getDeviceConfig().getScreenWidth() :
                DisplayUtils.getScreenWidth(AdContext.getContext());
        final int refWidth = DisplayUtils.pxToDp(AdContext.getContext(), widthDp);
        final float sizeWidth = sizeConfig.matchParent
                ? sizeConfig.width
                : Math.min(sizeConfig.width, refWidth);

        // A configured height of exactly zero takes this branch: the bottom is set to 0 and a
        // different brand string is used, with no screen-height cap.
        if (sizeConfig.height == 0f) {
            tree.setLeft(sizeWidth);
            tree.getStyle().getConfig().setBrand(AltStringDecoder.decodeString(new byte[]{}, 239));
            tree.setBottom(0);
            return;
        }

        tree.setLeft(sizeWidth);
        final int refHeight = DisplayUtils.pxToDp(
                AdContext.getContext(), DisplayUtils.getScreenHeight(AdContext.getContext()));
        final float sizeHeight = sizeConfig.matchParent
                ? sizeConfig.height
                : Math.min(sizeConfig.height, refHeight);
        tree.setBottom(sizeHeight);
        tree.getStyle().getConfig().setBrand(AltStringDecoder.decodeString(new byte[]{}, 166));
    }

    /**
     * Recursively turns one JSON object into a node and its children. The elements field is read
     * as an array of arrays: each inner array becomes one line of children, and non-array entries
     * are skipped.
     */
    public LayoutNode buildTree(JSONObject json, LayoutNode parent) {
        if (json == null) {
            return null;
        }
        final String nodeType = json.optString(AltStringDecoder.decodeString(new byte[]{}, 64));
        // For one node type, the template item at the given index of extraConfig.items is merged
        // into this JSON. The merged result replaces the input only when the merge returns
        // non-null.
        if (TextUtils.equals(nodeType, StringDecoder.decodeString(new byte[]{}, 73))) {
            final int extraIdx = json.optInt(StringDecoder.decodeString(new byte[]{}, 19));
            if (extraConfig != null) {
                dataParser = new TemplateMerger();
                JSONObject tmpJson = dataParser.mergeTemplate(extraConfig.items, extraIdx, json);
                if (tmpJson != null) {
                    json = tmpJson;
                }
            }
        }
        LayoutNode node = parseNode(json);
        node.setParent(parent);
        // A missing elements array leaves the node with null children and no lines.
        final JSONArray elements = json.optJSONArray(AltStringDecoder.decodeString(new byte[]{}, 29));
        if (elements == null) {
            node.setChildren((List<LayoutNode>) null);
            return node;
        }
        List<LayoutNode> allNodes = new ArrayList<>();
        List<List<LayoutNode>> elemGroups = new ArrayList<>();
        for (int i = 0; i < elements.length(); i++) {
            JSONArray array = elements.optJSONArray(i);
            if (array == null) {
                continue;
            }
            List<LayoutNode> groups = new ArrayList<>();
            // For one node type, the child count comes from the node's style gravity, not the
            // array length. If that count exceeds the array, optJSONObject returns null, buildTree
            // returns null, and a null child is added.
            int n = (TextUtils.equals(nodeType, AltStringDecoder.decodeString(new byte[]{}, 52))) ?
                    node.getStyle().getConfig().getGravity() : array.length();
            for (int j = 0; j < n; j++) {
                LayoutNode child = buildTree(array.optJSONObject(j), node);
                // In dynamic mode, when the parent's style type matches one value and its type
                // name is non-empty and not an excluded value, each child takes the parent's type
                // name as its style name.
                if (AdContext.isDynamicMode() &&
                        AltStringDecoder.decodeString(new byte[]{}, 163).equals(node.getStyle().getType()) &&
                        !AltStringDecoder.decodeString(new byte[]{}, 106).equals(node.getTypeName()) &&
                        !TextUtils.isEmpty(node.getTypeName())) {
                    child.setStyleName(node.getTypeName());
                }
                allNodes.add(child);
                groups.add(child);
            }
            elemGroups.add(groups);
        }
        // Children and lines are set only when non-empty, so an elements array holding no inner
        // arrays leaves both unset rather than null.
        if (allNodes.size() > 0) {
            node.setChildren(allNodes);
        }
        if (elemGroups.size() > 0) {
            node.setLines(elemGroups);
        }
        return node;
    }

    /**
     * Creates one node from its JSON. Without an option object the node gets only a tag; with one,
     * it also gets geometry and style attributes. The style's config comes from the option, and
     * its active config comes from the first template object when that parses, else from the
     * option.
     */
    public LayoutNode parseNode(JSONObject json) {
        String type = json.optString(StringDecoder.decodeString(new byte[]{}, 187));
        String tag = json.optString(AltStringDecoder.decodeString(new byte[]{}, 157));
        JSONObject option = json.optJSONObject(AltStringDecoder.decodeString(new byte[]{}, 14));
        TemplateJsonUtils.mergeExtraInto(type, option);
        JSONObject tmpJson = TemplateJsonUtils.getFirstTemplateObject(
                json.optJSONArray(AltStringDecoder.decodeString(new byte[]{}, 19)));
        tmpJson = TemplateJsonUtils.mergeWithTemplate(type, tmpJson, option);

        LayoutNode node = new LayoutNode();
        if (TextUtils.isEmpty(tag)) {
            // An empty tag falls back to the node's hash code as text, so each node still has a
            // tag.
            node.setTag(String.valueOf(node.hashCode()));
        } else {
            node.setTag(tag);
        }
        if (option != null) {
            bindNodeProps(node);
            // optDouble returns NaN for a missing key, so an absent dimension becomes NaN, not
            // zero.
            node.setHeight((float) option.optDouble(StringDecoder.decodeString(new byte[]{}, 184)));
            node.setWidth((float) option.optDouble(AltStringDecoder.decodeString(new byte[]{}, 43)));
            node.setLeft((float) option.optDouble(StringDecoder.decodeString(new byte[]{}, 175)));
            node.setBottom((float) option.optDouble(StringDecoder.decodeString(new byte[]{}, 87)));
            node.setRight(option.optInt(StringDecoder.decodeString(new byte[]{}, 95)));

            NodeAttributes attr = new NodeAttributes();
            attr.setType(type);
            attr.setText(option.optString(StringDecoder.decodeString(new byte[]{}, 184)));
            attr.setSrc(option.optString(AltStringDecoder.decodeString(new byte[]{}, 32)));
            attr.setExtraData(option.optString(AltStringDecoder.decodeString(new byte[]{}, 206)));

            DynamicAdConfig cfg1 = DynamicAdConfig.parse(option);
            attr.setConfig(cfg1);
            DynamicAdConfig cfg2 = DynamicAdConfig.parse(tmpJson);
            // If the template object does not parse, the option's config also serves as the active
            // config.
            if (cfg2 == null) {
                attr.setActiveConfig(cfg1);
            } else {
                attr.setActiveConfig(cfg2);
            }
            // Both configs get their sign resolved; resolveUrl ignores a null config.
            resolveUrl(cfg1);
            resolveUrl(cfg2);

            // For this one type, the template id from sourceJson selects a type rewrite. The type
            // read just below therefore already reflects the override.
            if (TextUtils.equals(type, AltStringDecoder.decodeString(new byte[]{}, 34))) {
                if (sourceJson != null) {
                    applyTypeOverrides(attr, sourceJson.optInt(StringDecoder.decodeString(new byte[]{}, 171)));
                }
            }

            final String s = attr.getType();
            DynamicAdConfig c = attr.getConfig();
            // The static override replaces the tag text only when the config is not in preview.
            if (typeOverrides.containsKey(s) && !c.isPreview()) {
                c.setTagText(typeOverrides.get(s));
            }

            // In preview the raw text is kept; otherwise the text is treated as a list of data
            // keys and replaced by the first non-empty match, or "".
            String tvText = c.isPreview() ? attr.getText() : resolveTemplate(attr.getText());

            // In dynamic mode, certain types take their text from fixed data keys instead. Each
            // check runs in turn, so a later match overrides an earlier one.
            if (AdContext.isDynamicMode()) {
                if (TextUtils.equals(s, AltStringDecoder.decodeString(new byte[]{}, 201))
                        || TextUtils.equals(s, StringDecoder.decodeString(new byte[]{}, 176))) {
                    tvText = resolveTemplate(AltStringDecoder.decodeString(new byte[]{}, 98));
                }
                if (TextUtils.equals(s, StringDecoder.decodeString(new byte[]{}, 37))
                        || TextUtils.equals(s, StringDecoder.decodeString(new byte[]{}, 69))
                        || TextUtils.equals(s, AltStringDecoder.decodeString(new byte[]{}, 175))) {
                    tvText = resolveTemplate(StringDecoder.decodeString(new byte[]{}, 164));
                }
                if (StringDecoder.decodeString(new byte[]{}, 147).equals(s) && cfg1.isThumbnailMode()) {
                    tvText = resolveTemplate(StringDecoder.decodeString(new byte[]{}, 96));
                }
            }
            // For two types, the dynamic text is appended after a separator when it is non-empty.
            if (!TextUtils.isEmpty(getDynamicText())
                    && (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 71), type)
                        || TextUtils.equals(AltStringDecoder.decodeString(new byte[]{}, 125), type))) {
                tvText = StringBuilderUtil.newBuilder(tvText)
                        .append(StringDecoder.decodeString(new byte[]{}, 53))
                        .append(getDynamicText()).toString();
            }
            attr.setText(tvText);
            // The src is resolved through the same key lookup as the text, so an unmatched src
            // becomes "".
            attr.setSrc(resolveTemplate(attr.getSrc()));

            node.setStyle(attr);
        }
        return node;
    }

    /**
     * Rewrites the node's type, text and tag text from template data according to the template id.
     * Ids 5, 15, 50 and 154 share the first branch; any other id, including 0 when the key is
     * missing, takes the default branch.
     */
    private void applyTypeOverrides(NodeAttributes attr, int templateId) {
        switch (templateId) {
            case 5:
            case 15:
            case 50:
            case 154: {
                attr.setType(AltStringDecoder.decodeString(new byte[]{}, 231));
                String tmpTag =
                        TemplateJsonUtils.getTemplateString(StringDecoder.decodeString(new byte[]{}, 209));
                attr.getConfig().setTagText(tmpTag);
                String fallBackString =
                        TemplateJsonUtils.getTemplateField(StringDecoder.decodeString(new byte[]{}, 5),
                                AltStringDecoder.decodeString(new byte[]{}, 11));
                // The fallback tag is set on both the primary and the secondary config, but only
                // when it is non-empty.
                if (!TextUtils.isEmpty(fallBackString)) {
                    attr.getConfig().setFallbackTag(fallBackString);
                    attr.getSecondaryConfig().setFallbackTag(fallBackString);
                }
                attr.getSecondaryConfig().setTagText(tmpTag);
                attr.setText(tmpTag);
                attr.getConfig().applyExtraJson();
                break;
            }
            default:
                attr.setType(AltStringDecoder.decodeString(new byte[]{}, 164));
                String tmpTag =
                        TemplateJsonUtils.getTemplateString(AltStringDecoder.decodeString(new byte[]{}, 160));
                attr.getConfig().setTagText(tmpTag);
                attr.getSecondaryConfig().setTagText(tmpTag);
                String fallBackString =
                        TemplateJsonUtils.getTemplateField(StringDecoder.decodeString(new byte[]{}, 183),
                                AltStringDecoder.decodeString(new byte[]{}, 124));
                if (!TextUtils.isEmpty(fallBackString)) {
                    attr.getConfig().setFallbackTag(fallBackString);
                    attr.getSecondaryConfig().setFallbackTag(fallBackString);
                }
                // When the config carries preload JSON, app name, preload flag, pixel position,
                // duration and slot index are copied from it. Missing keys fall back to the
                // optString, optBoolean and optInt defaults.
                JSONObject extra = attr.getConfig().getPreloadJson();
                if (extra != null) {
                    attr.getConfig().setAppName(extra
                            .optString(StringDecoder.decodeString(new byte[]{}, 247)));
                    attr.getConfig().setPreloadFlag(extra
                            .optBoolean(AltStringDecoder.decodeString(new byte[]{}, 213)));
                    attr.getConfig().setPixelPosition(extra
                            .optInt(AltStringDecoder.decodeString(new byte[]{}, 53)));
                    attr.getConfig().setDuration(extra
                            .optInt(StringDecoder.decodeString(new byte[]{}, 180)));
                    attr.getConfig().setSlotIndex(extra
                            .optInt(StringDecoder.decodeString(new byte[]{}, 255)));
                }

                attr.setText(tmpTag);
                if (tmpTag != null) {
                    int linkIndex =
                            tmpTag.lastIndexOf(AltStringDecoder.decodeString(new byte[]{}, 28));
                    // Requires the separator after position 0. A separator at index 0 gives
                    // linkIndex 0 and is skipped, as is a tag without one. The prefix before the
                    // last separator, joined to two fixed suffixes, is looked up twice, and both
                    // results are stored as extra data.
                    if (linkIndex > 0) {
                        String text = tmpTag.substring(0, linkIndex);
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put(StringDecoder.decodeString(new byte[]{}, 5), resolveTemplate(
                                    text + StringDecoder.decodeString(new byte[]{}, 224)));
                            obj.put(StringDecoder.decodeString(new byte[]{}, 101), resolveTemplate(
                                    text + AltStringDecoder.decodeString(new byte[]{}, 179)));
                        } catch (JSONException e) {
                            Logger2.logException(e);
                        }
                        attr.setExtraData(obj.toString());
                    }
                }
                attr.getConfig().applyInteractionJson();
                break;
        }
    }

    /**
     * Splits the content on a separator (as a regex, per String.split) and returns the first piece
     * that is a data key with a non-empty string value. For example, with pieces p1 and p2 where
     * only p2 maps to 7, the result is "7". Empty input or no match gives "".
     */
    private String resolveTemplate(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        final String[] texts = content.split(StringDecoder.decodeString(new byte[]{}, 114));
        for (String s : texts) {
            if (dataProvider.hasKey(s)) {
                final Object value = dataProvider.getValue(s);
                final String result = String.valueOf(value);
                if (!TextUtils.isEmpty(result)) {
                    return result;
                }
            }
        }
        return "";
    }

    /**
     * Returns the value at one fixed data key as text, or "" when there is no data provider.
     */
    private String getDynamicText() {
        JsonFlattener p = dataProvider;
        if (p == null) {
            return "";
        }
        return String.valueOf(p.getValue(AltStringDecoder.decodeString(new byte[]{}, 185)));
    }

    /**
     * Picks the config's raw sign text and fills in one embedded data reference. In dynamic mode,
     * the device language may select a locale-specific text, falling back to the rotation angle
     * when that entry is empty. An empty result leaves the sign unchanged.
     */
    private void resolveUrl(DynamicAdConfig cfg) {
        if (cfg == null) {
            return;
        }
        String angle = cfg.getRotationAngle();
        if (AdContext.isDynamicMode()) {
            String regionType = DisplayUtils.getLanguage(AdContext.getContext());
            // One language value is mapped to another before the locale lookup.
            if (AltStringDecoder.decodeString(new byte[]{}, 19).equals(regionType)) {
                regionType = AltStringDecoder.decodeString(new byte[]{}, 65);
            }
            if (!TextUtils.isEmpty(regionType) && cfg.getLocaleJson() != null) {
                angle = cfg.getLocaleJson().optString(regionType);
                if (TextUtils.isEmpty(angle)) {
                    angle = cfg.getRotationAngle();
                }
            }
        }
        if (TextUtils.isEmpty(angle)) {
            return;
        }
        final int startIndex =
                angle.indexOf(AltStringDecoder.decodeString(new byte[]{}, 251));
        final int endIndex =
                angle.indexOf(AltStringDecoder.decodeString(new byte[]{}, 193));
        // Both markers must exist with the end not before the start; the +2 offsets skip
        // two-character markers. For example, with the start at 3 and the end at 10, characters 5
        // to 9 are looked up, and the text resumes at 12. An empty lookup drops the reference but
        // keeps the surrounding text.
        if (startIndex >= 0 && endIndex >= 0 && endIndex >= startIndex) {
            final String sub = resolveTemplate(angle.substring(startIndex + 2, endIndex));
            StringBuilder sbur = new StringBuilder(angle.substring(0, startIndex));
            if (!TextUtils.isEmpty(sub)) {
                sbur.append(sub);
            }
            String korean = sbur.append(angle.substring(endIndex + 2)).toString();
            cfg.setSign(korean);
        } else {
            // Without a complete marker pair, the chosen text is used as the sign unchanged.
            cfg.setSign(angle);
        }
    }

    /**
     * Target size for the root node. width and height feed applySize and the engine bounds, and
     * matchParent turns off the screen caps.
     */
    public static class Size2 {
        public float width;
        public float height;
        public boolean matchParent;

        public static Size2 fromJson(JSONObject json) {
            final Size2 size = new Size2();
            if (json != null) {
                // A missing key yields NaN, which never equals 0, so applySize takes its
                // capped-height branch, and Math.min with NaN gives NaN.
                size.width = (float) json.optDouble(StringDecoder.decodeString(new byte[]{}, 169));
                size.height = (float) json.optDouble(StringDecoder.decodeString(new byte[]{}, 23));
                size.matchParent = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 117));
            }
            return size;
        }
    }
}
