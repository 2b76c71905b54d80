/*
 * Computes the width and height of a tree of layout nodes within a given available width and
 * height, and memoizes results in three maps. computeSize is the entry point: leaves go to
 * resolveSize, which, for content-sized modes, calls TextSizer through measureClamped,
 * measureCached, measure and buildFrame; containers go to computeLayout, which measures each line
 * through measureGroupCached and computeGroupSize. computeGroupSize shares a line's width among
 * its children with shrinkFlexible and GroupBalancer.balance, and balanceGroups shares a
 * container's height among its lines in the same way. When a balanced size differs from the first
 * measurement, the affected item and group entries are removed and the node is measured again, so
 * later lookups return the final size. Item and group keys hold only node tags, not the available
 * size, so an entry is returned for any requested size until it is invalidated or clearCache runs.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.model.ComponentTypes;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.timeout.RenderCallback;
import com.bytedance.sdk.component.utils.Logger2;
import com.guard.strings.codec.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.protect.strings.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicSizeCalculator {

    private double randomFactor = Math.random();

    /**
     * Holds TextSizer results from measureCached, keyed by tag, width and height; invalidateItem
     * and invalidateGroup never touch it, so re-measuring a node at a size it has already had
     * reuses the earlier text measurement.
     */
    public Map<String, FrameSize> sizeCache = new HashMap<>();

    /**
     * Holds computeSize results keyed by node tag only; written by cacheItem, removed by
     * invalidateItem.
     */
    public Map<String, FrameSize> itemCache = new HashMap<>();

    /**
     * Holds computeGroupSize results keyed by the joined tags of a line's nodes (see groupKey).
     */
    public Map<String, FrameSize> groupCache = new HashMap<>();

    private double scale;
    private int screenWidth;
    private double density;
    private String templateId;
    private RenderCallback adContext;

    /**
     * All five values are stored only so that buildFrame can pass them unchanged to
     * TextSizer.computeSize.
     */
    public DynamicSizeCalculator(double scale, int screenWidth, double density, String templateId, RenderCallback adContext) {
        this.scale = scale;
        this.screenWidth = screenWidth;
        this.density = density;
        this.templateId = templateId;
        this.adContext = adContext;
    }

    private FrameSize measureCached(LayoutNode node, float width, float height) {
        // The exact float width and height are part of the key, so measuring one node at 100.0 and
        // at 100.5 creates two entries and calls TextSizer twice.
        String cacheKey = node.getTag() + StringDecoder.decodeString(new byte[]{},242) + width + StringDecoder.decodeString(new byte[]{},4) + height;
        // Because the check is containsKey rather than a null test, a null result from measure is
        // stored and then returned as null on later calls.
        if (sizeCache.containsKey(cacheKey)) {
            return sizeCache.get(cacheKey);
        } else {
            FrameSize result = measure(node, width, height);
            sizeCache.put(cacheKey, result);
            return result;
        }
    }

    /**
     * Copies values from the node's DynamicAdConfig into LayoutParams and stores the available
     * width in offset, then measures through buildFrame.
     */
    private FrameSize measure(LayoutNode node, float width, float height) {
        DynamicAdConfig config = node.getStyle().getConfig();
        float fontSize = config.getJumpUrl();
        int iconCompliance = config.isClickable();
        double bgAlpha = config.getPackageName();
        int rotationDirection = config.isAdEnabled();
        boolean bgColor = config.isMaxRatio();
        boolean borderColorEnabled = config.isVisibleOnly();
        int borderWidth = config.getPixelRatio();
        LayoutParams calculatorParams = new LayoutParams();
        calculatorParams.ratio = fontSize;
        calculatorParams.align = iconCompliance;
        calculatorParams.direction = rotationDirection;
        calculatorParams.spacing = bgAlpha;
        calculatorParams.offset = width;
        return buildFrame(node.getStyle().getSource(), calculatorParams, bgColor, borderColorEnabled, borderWidth,
                node);
    }

    /**
     * Returns null for a null node. A cached size counts as a hit only when at least one dimension
     * is non-zero, so a stored 0x0 is computed again on every call.
     */
    public FrameSize computeSize(LayoutNode node, float width, float height) {
        if (node == null) {
            return null;
        }

        FrameSize size = getCachedSize(node);
        if (size != null && (size.width != 0 || size.height != 0)) {
            return size;
        }

        size = computeLayout(node, width, height);
        // The result is stored even when it is 0x0, and it replaces any earlier entry for the same
        // tag.
        cacheItem(node, size);
        return size;
    }

    /**
     * Measures a node at the given available size: leaves are handled by resolveSize, and
     * containers by measuring their lines inside the content box (the available size minus outer
     * width and height).
     */
    public FrameSize computeLayout(LayoutNode node, float width, float height) {
        FrameSize size = new FrameSize();
        // A non-positive width or height gives 0x0 without reading the node; computeSize stores
        // this but recomputes it later because it is zero.
        if (height <= 0 || width <= 0) {
            size.width = 0;
            size.height = 0;
            return size;
        }

        if (node.isLeaf()) {
            return resolveSize(node, width, height);
        }

        float ratio = node.getLeft();
        float scale = node.getBottom();
        float baseWidth = node.getOuterWidth();
        float baseHeight = node.getOuterHeight();
        DynamicAdConfig config = node.getStyle().getConfig();
        String horizontalDir = config.getDuration();
        String verticalDir = config.getSequence();
        // For two horizontal modes the limit is the whole available width; otherwise it is the
        // node's getLeft value capped at the available width. The outer width is then taken off to
        // get the content width.
        float widthLimit = (TextUtils.equals(horizontalDir,TextDecoder.decodeString(new byte[]{},234)) || TextUtils.equals(horizontalDir,StringDecoder.decodeString(new byte[]{},88))) ? width : Math.min(ratio, width);
        float fillWidth = widthLimit - baseWidth;
        // In one vertical mode the height comes from the content width: fillWidth 300, getBottom
        // 1.5 and baseHeight 10 give round(200) + 10 = 210. Two other modes take the full
        // available height, and the rest use getBottom capped at the available height.
        float fillHeight = TextUtils.equals(verticalDir,StringDecoder.decodeString(new byte[]{},207))
                ? Math.round(fillWidth / scale) + baseHeight
                : (TextUtils.equals(verticalDir,TextDecoder.decodeString(new byte[]{},95)) || TextUtils.equals(verticalDir,TextDecoder.decodeString(new byte[]{},25))) ? height : Math.min(
                        scale ,
                        height);
        // Only the derived-height branch can exceed the available height. In that case the width
        // is recomputed from the height, e.g. height 150, baseHeight 10 and getBottom 1.5 give
        // fillWidth round(140 * 1.5) = 210.
        if (fillHeight > height) {
            fillWidth = Math.round((height - baseHeight) * scale);
            fillHeight = height;
        }
        // From here fillHeight is the content height; the outer height is added back before the
        // result is returned.
        fillHeight -= baseHeight;
        List<List<LayoutNode>> lines = node.getLines();
        float sumSize = 0;
        float arrangedSize = 0;
        float contentCount = 0;
        // Each line is measured in the content box. Size-locked lines are only counted, while the
        // others set the widest line. For one style type lines overlap, so the height is their
        // maximum; otherwise line heights are added.
        for (List<LayoutNode> line : lines) {
            FrameSize lineSize = measureGroupCached(line, fillWidth, fillHeight);
            if (isSizeLocked(line)) {
                contentCount++;
            } else {
                sumSize = Math.max(sumSize,lineSize.width);
            }

            if (node.getStyle().getType().equals(StringDecoder.decodeString(new byte[]{},240))) {
                arrangedSize = Math.max(arrangedSize, lineSize.height);
            } else {
                arrangedSize += lineSize.height;
            }
        }
        // In one horizontal mode the width shrinks to the widest unlocked line, and each line is
        // invalidated and measured again at that width so the cached group sizes match. If every
        // line is locked, the full available width is used. In all other modes the width is the
        // content width.
        if (TextUtils.equals(horizontalDir,TextDecoder.decodeString(new byte[]{},66))) {
            if (contentCount == lines.size()) {
                sumSize = width;
            } else {
                for (List<LayoutNode> line : lines) {
                    this.invalidateGroup(line);
                    this.measureGroupCached(line, sumSize, fillHeight);
                }
            }
        } else {
            sumSize = fillWidth;
        }

        // In one vertical mode the height shrinks to the arranged total when that total is at most
        // the available height; otherwise the lines are balanced and fillHeight keeps the content
        // height.
        if (TextUtils.equals(verticalDir,StringDecoder.decodeString(new byte[]{},141))) {
            if (arrangedSize <= height) {
                fillHeight = arrangedSize;
            } else {
                this.balanceGroups(lines, sumSize, fillHeight);
            }
        } else if (TextUtils.equals(verticalDir,StringDecoder.decodeString(new byte[]{},190)) || TextUtils.equals(
                verticalDir,StringDecoder.decodeString(new byte[]{},150))) {
            if (fillHeight < arrangedSize) {
                this.balanceGroups(lines, sumSize, fillHeight);
            }
        }

        // The outer sizes are added back and each dimension is capped at the available size.
        sumSize += baseWidth;
        fillHeight += baseHeight;
        size.width = Math.min(sumSize,width);
        size.height = Math.min(fillHeight,height);
        return size;
    }

    /**
     * Returns 0x0 when the node has no config. Otherwise it returns the cached TextSizer size
     * capped at the available box, e.g. a measured 320x40 in a 300x100 box gives 300x40.
     */
    public FrameSize measureClamped(LayoutNode node, float width, float height) {
        FrameSize size = new FrameSize();
        DynamicAdConfig config = node.getStyle().getConfig();
        if (config == null) {
            return size;
        }
        float baseWidth = 0;
        float baseHeight = 0;
        FrameSize baseSize = measureCached(node, width, height);
        baseWidth = baseSize.width;
        baseHeight = baseSize.height;
        baseWidth = Math.min(baseWidth, width);
        baseHeight = Math.min(baseHeight, height);
        size.width = baseWidth;
        size.height = baseHeight;
        return size;
    }

    /**
     * Sizes a leaf. It returns 0x0 when the node has neither a source nor an ad type, or when its
     * style type matches one value. Otherwise it starts from getLeft and getBottom and adjusts
     * them according to the horizontal and then the vertical mode.
     */
    public FrameSize resolveSize(LayoutNode node, float width, float height) {
        FrameSize size = new FrameSize();
        if (TextUtils.isEmpty(node.getStyle().getSource()) && node.getStyle().getConfig().getAdType() == null) {
            return size;
        }

        if (TextUtils.equals(node.getStyle().getType(),StringDecoder.decodeString(new byte[]{},34))) {
            return size;
        }

        float ownRatio = node.getLeft();
        float ownScale = node.getBottom();
        DynamicAdConfig config = node.getStyle().getConfig();
        String horizontalDir = config.getDuration();
        String verticalDir = config.getSequence();
        float contentRatio = ownRatio;
        float contentScale = ownScale;
        float marginWidth = node.getHorizontalMargin();
        float marginHeight = node.getVerticalMargin();
        float paddingWidth = node.getOuterWidth();
        float paddingHeight = node.getOuterHeight();
        // Of the three horizontal modes, one caps the width at the available width, one uses the
        // measured content width plus padding, and one takes the full available width. Each can
        // measure the height at that width when the vertical mode matches. Measurement always
        // happens in the available box minus padding.
        if (TextUtils.equals(horizontalDir,TextDecoder.decodeString(new byte[]{},209))) {
            contentRatio = Math.min(contentRatio, width);
            if (TextUtils.equals(verticalDir,StringDecoder.decodeString(new byte[]{},38))) {
                contentScale = measureClamped(node,
                        contentRatio - paddingWidth,
                        height - paddingHeight).height + paddingHeight;
            }
        } else if (TextUtils.equals(horizontalDir,TextDecoder.decodeString(new byte[]{},30))) {
            FrameSize calculatedSize = measureClamped(node,
                    width - paddingWidth,
                    height - paddingHeight);
            contentRatio = calculatedSize.width + paddingWidth;
            if (TextUtils.equals(verticalDir,StringDecoder.decodeString(new byte[]{},96))) {
                contentScale = calculatedSize.height + paddingHeight;
            }
        } else if (TextUtils.equals(horizontalDir,TextDecoder.decodeString(new byte[]{},70))) {
            contentRatio = width;
            if (TextUtils.equals(verticalDir,TextDecoder.decodeString(new byte[]{},168))) {
                contentScale = measureClamped(node,
                        width - paddingWidth,
                        height - paddingHeight).height + paddingHeight;
            }
        }

        // In one vertical mode the height comes from the width: width 320, marginWidth 20,
        // contentScale 2 and marginHeight 10 give round(300 / 2) + 10 = 160. If that exceeds an
        // available height of 120, the width becomes round(110 * 2) + 20 = 240 and the height
        // becomes 120.
        float frameHeight;
        if (TextUtils.equals(verticalDir,StringDecoder.decodeString(new byte[]{},81))) {
            frameHeight = Math.round((contentRatio - marginWidth) / contentScale) + marginHeight;
            if (frameHeight > height) {
                contentRatio = Math.round((height - marginHeight) * contentScale) + marginWidth;
                frameHeight = height;
            }
        } else if (TextUtils.equals(verticalDir,TextDecoder.decodeString(new byte[]{},186))) {
            // The other branches are: content height plus margin capped at the available height,
            // the full available height, or contentScale unchanged and not capped.
            frameHeight = Math.min(contentScale + marginHeight,
                    height);
        } else if (TextUtils.equals(verticalDir,TextDecoder.decodeString(new byte[]{},207))) {
            frameHeight = height;
        } else {
            frameHeight = contentScale;
        }

        size = new FrameSize();
        size.width = contentRatio;
        size.height = frameHeight;
        return size;
    }

    /**
     * Measures one line of sibling nodes laid out side by side. It returns the sum of the
     * children's balanced widths and the tallest height among the children that isHidden rejects.
     */
    private FrameSize computeGroupSize(List<LayoutNode> horizontalItem, float width, float height) {
        groupKey(horizontalItem);
        FrameSize size = new FrameSize();
        List<LayoutNode> collapsedNodes = new ArrayList<>();
        List<LayoutNode> stableItems = new ArrayList<>();

        for (LayoutNode node : horizontalItem) {
            DynamicAdConfig config = node.getStyle().getConfig();
            if (config.getIconText() == 1 || config.getIconText() == 2) {
                collapsedNodes.add(node);
            }
            if (config.getIconText() != 1 && config.getIconText() != 2) {
                stableItems.add(node);
            }
        }

        // Nodes with icon text mode 1 or 2 are measured on their own and left out of the balancing.
        for (LayoutNode node : collapsedNodes) {
            computeSize(node, width, height);
        }

        // When every node was set aside above, 0x0 is returned even though those nodes have been
        // measured.
        if (stableItems.size() <= 0) {
            return size;
        }

        // In the first pass each stable item is measured at the whole line width; these widths are
        // compared later to find items that need measuring again.
        List<Float> originalWidth = new ArrayList<>();
        for (LayoutNode node : stableItems) {
            originalWidth.add(computeSize(node, width, height).width);
        }

        List<LayoutItemSize> balanceItem = new ArrayList<>();
        for (int i = 0; i < stableItems.size(); i++) {
            LayoutNode item = stableItems.get(i);
            String horizontalDir = item.getStyle().getConfig().getDuration();
            float ratio = item.getLeft();
            float scale = 0;
            // An item is locked when its horizontal mode matches one value. For another mode, the
            // item is locked only if one of its own lines is size-locked. A locked entry takes
            // getLeft as its size and its measured width as fixedSize; a flexible entry takes its
            // measured width as its size and 0 as fixedSize.
            boolean locked = TextUtils.equals(horizontalDir,TextDecoder.decodeString(new byte[]{},105));
            if (TextUtils.equals(horizontalDir,TextDecoder.decodeString(new byte[]{},60))) {
                List<List<LayoutNode>> lines = item.getLines();
                locked = false;
                if (lines != null && lines.size() > 0) {
                    for (List<LayoutNode> line : lines) {
                        if (isSizeLocked(line)) {
                            locked = true;
                            break;
                        }
                    }
                }
            }
            LayoutItemSize balance = new LayoutItemSize();
            balance.size = locked ? ratio : originalWidth.get(i);
            balance.flexible = !locked;
            balance.fixedSize = locked ? originalWidth.get(i) : scale;
            balanceItem.add(balance);
        }

        // Overflow is shrunk first and GroupBalancer then distributes the width. The loops below
        // read balanceItem by the same index as stableItems, so balance must return one entry per
        // input, in input order.
        shrinkFlexible(balanceItem, width, stableItems);

        balanceItem = GroupBalancer.balance(width, balanceItem);

        float sizeWidth = 0;
        for (int i = 0; i < stableItems.size(); i++) {
            LayoutItemSize balance = balanceItem.get(i);
            // The float is compared with the unboxed Float; any item whose balanced width differs
            // from its first measurement loses its cached size, so the next computeSize call
            // measures it again.
            sizeWidth += balance.size;
            if (originalWidth.get(i) != balance.size) {
                LayoutNode child = stableItems.get(i);
                invalidateItem(child);
            }
        }

        // allHidden becomes true only when every stable item passes isHidden; the loop stops at
        // the first item that fails it. For example, three hidden items make hiddenCount reach 3.
        int hiddenCount = 0;
        boolean allHidden = false;
        for (LayoutNode item : stableItems) {
            hiddenCount++;
            if (isHidden(item)) {
                if (hiddenCount == stableItems.size()) {
                    allHidden = true;
                }
            } else {
                break;
            }
        }

        float sizeHeight = 0;
        // When all items are hidden-type, the line takes the full available height.
        if (allHidden) {
            sizeHeight = height;
        }

        List<FrameSize> heightList = new ArrayList<>();
        for (int i = 0; i < stableItems.size(); i++) {
            LayoutNode child = stableItems.get(i);
            float childF = balanceItem.get(i).size;
            FrameSize childSize = computeSize(child, childF, height);
            if (!isHidden(child)) {
                sizeHeight = Math.max(sizeHeight,childSize.height);
            }

            heightList.add(childSize);
        }

        List<Float> childHeightList = new ArrayList<>();
        for (FrameSize f : heightList) {
            childHeightList.add(f.height);
        }

        // Hidden-type items whose measured height differs from the line height are invalidated and
        // measured at the line height, so they stretch or shrink to fit the row.
        if (!allHidden) {
            for (int i = 0; i < stableItems.size(); i++) {
                LayoutNode child = stableItems.get(i);
                if (isHidden(child)) {
                    float childH = childHeightList.get(i);
                    if (childH != sizeHeight) {
                        invalidateItem(child);
                        float childF = balanceItem.get(i).size;
                        computeSize(child, childF, sizeHeight);
                    }
                }
            }
        }
        size.width = sizeWidth;
        size.height = sizeHeight;
        return size;
    }

    /**
     * Returns true as soon as any child's horizontal mode matches one value. Otherwise children in
     * another mode are examined through their own lines, checked recursively.
     */
    private boolean isSizeLocked(List<LayoutNode> line) {
        boolean locked = false;
        for (LayoutNode child : line) {
            if (TextUtils.equals(child.getStyle().getConfig().getDuration(),StringDecoder.decodeString(new byte[]{},92))) {
                return true;
            }
        }

        for (LayoutNode child : line) {
            if (TextUtils.equals(child.getStyle().getConfig().getDuration(),StringDecoder.decodeString(new byte[]{},32))) {
                List<List<LayoutNode>> childLines = child.getLines();
                if (childLines != null) {
                    int i = 0;
                    for (List<LayoutNode> l : childLines) {
                        i++;
                        if (!isSizeLocked(l)) {
                            locked = false;
                            break;
                        }
                        if (i == l.size()) {
                            locked = true;
                        }
                    }
                }
            }
        }
        return locked;
    }

    private String cacheKey(LayoutNode node) {
        return node.getTag();
    }

    /**
     * Follows the same rule as computeSize: a cached group counts only if at least one dimension
     * is non-zero.
     */
    private FrameSize measureGroupCached(List<LayoutNode> lineNodes, float width, float height) {
        FrameSize size = getCachedGroup(lineNodes);
        if (size != null && (size.width != 0 || size.height != 0)) {
            return size;
        }
        size = computeGroupSize(lineNodes, width, height);
        cacheGroup(lineNodes, size);
        return size;
    }

    /**
     * Returns false for null. It returns true when the node's vertical mode matches one value or
     * when isExpandable accepts the node.
     */
    private boolean isHidden(LayoutNode node) {
        if (node == null) {
            return false;
        }

        if (TextUtils.equals(node.getStyle().getConfig().getSequence(),TextDecoder.decodeString(new byte[]{},161))) {
            return true;
        }

        if (isExpandable(node)) {
            return true;
        }
        return false;
    }

    /**
     * The params are serialized to a JSON string for TextSizer. The bgAlpha argument receives the
     * value measure read from getPixelRatio.
     */
    private FrameSize buildFrame(String source, LayoutParams calculatorParams, boolean bgColor, boolean borderColorEnabled, int bgAlpha,
                                       LayoutNode context) {
        JSONObject params = LayoutParams.toJson(calculatorParams);
        return TextSizer.computeSize(source, context.getStyle().getType(), params.toString(), bgColor, borderColorEnabled, bgAlpha, context, scale, screenWidth, density, templateId, adContext);
    }

    /**
     * Shares the available height among a container's lines at a fixed width and re-measures every
     * line whose share changed.
     */
    private void balanceGroups(List<List<LayoutNode>> lines, float width, float height) {
        if (lines == null || lines.size() <= 0) {
            return;
        }

        // If any line matches the strict check (content false), only strictly matching lines count
        // in the pass below; otherwise the broader check with content true is used.
        boolean urgent = false;
        for (List<LayoutNode> line : lines) {
            if (containsMatch(line, false)) {
                urgent = true;
            }
        }

        List<LayoutItemSize> verticalFrames = new ArrayList<>();
        for(List<LayoutNode> line : lines) {
            LayoutItemSize frame = new LayoutItemSize();
            boolean va = containsMatch(line, !urgent);
            FrameSize lineSize = measureGroupCached(line, width, height);
            // A matching line enters with size 1 and flexible false; every other line enters with
            // its measured height and flexible true.
            frame.size = va ? 1 : lineSize.height;
            frame.flexible = !va;
            verticalFrames.add(frame);
        }

        List<LayoutItemSize> origFrames = GroupBalancer.balance(height, verticalFrames);

        for (int i = 0; i < lines.size(); i ++) {
            // Each line whose balanced height differs from its input has its group invalidated and
            // is measured again at the new height.
            if (verticalFrames.get(i).size != origFrames.get(i).size) {
                List<LayoutNode> line = lines.get(i);
                invalidateGroup(line);
                measureGroupCached(line,width, origFrames.get(i).size);
            }
        }
    }

    /**
     * Removes the node's item entry and, through invalidateGroup, the entries of all nested lines
     * and their children. sizeCache is left as it is, so text measurements are reused.
     */
    private void invalidateItem(LayoutNode node) {
        String cacheKey = cacheKey(node);
        itemCache.remove(cacheKey);
        List<List<LayoutNode>> lines = node.getLines();
        if (lines != null && lines.size() > 0) {
            for (List<LayoutNode> line : lines) {
                this.invalidateGroup(line);
            }
        }
    }

    /**
     * Joins the tags of the line's nodes with one separator between neighbours and none at the
     * end, e.g. tags a, b, c become a, sep, b, sep, c. Lines with the same tags in the same order
     * share one cache entry.
     */
    private String groupKey(List<LayoutNode> lineNodes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lineNodes.size(); i++) {
            LayoutNode node = lineNodes.get(i);
            String tag = node.getTag();
            if (i < lineNodes.size() - 1) {
                sb.append(tag);
                sb.append(TextDecoder.decodeString(new byte[]{},142));
            } else {
                sb.append(tag);
            }
        }
        return sb.toString();
    }

    /**
     * Returns true if any child has one vertical mode. When content is true it also matches one
     * horizontal and vertical pair on a component whose type code is 7, or a second vertical mode.
     * It then falls back to isExpandable, which makes it mutually recursive with isExpandable and
     * isHidden.
     */
    private boolean containsMatch(List<LayoutNode> line, boolean content) {
        for (LayoutNode child : line) {
            DynamicAdConfig config = child.getStyle().getConfig();
            String verticalDir = config.getSequence();
            if (TextUtils.equals(verticalDir,StringDecoder.decodeString(new byte[]{},7))) {
                return true;
            }
            if (content) {
                String contentScale = config.getDuration();
                String contentRatio = config.getSequence();
                if (TextUtils.equals(contentScale,TextDecoder.decodeString(new byte[]{},37)) && TextUtils.equals(contentRatio,
                        TextDecoder.decodeString(new byte[]{},84))
                        && ComponentTypes.typeCodes.get(child.getStyle().getType()).intValue() == 7) {
                    return true;
                }
                if (TextUtils.equals(verticalDir,StringDecoder.decodeString(new byte[]{},70))) {
                    return true;
                }
            }
        }
        for (LayoutNode child : line) {
            boolean expandable = isExpandable(child);
            if (expandable) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves never match, and only one vertical mode is checked. A container with no lines gives
     * false. A single line gives true when every child passes isHidden, including an empty line.
     * With several lines, the result is true if any line passes containsMatch with content true.
     */
    private boolean isExpandable(LayoutNode node) {
        if (node.isLeaf()) {
            return false;
        }

        if (TextUtils.equals(node.getStyle().getConfig().getSequence(),StringDecoder.decodeString(new byte[]{},199))) {
            List<List<LayoutNode>> lines = node.getLines();
            if (lines == null || lines.size() <= 0) {
                return false;
            }
            if (lines.size() == 1) {
                for (LayoutNode child : lines.get(0)) {
                    if (!isHidden(child)) {
                        return false;
                    }
                }
                return true;
            }
            for (List<LayoutNode> line : lines) {
                if (containsMatch(line, true)) {
                    return true;
                }
            }
        }

        return false;
    }

    // Spreads any overflow evenly over the flexible items whose nodes have the special type.
    private void shrinkFlexible(List<LayoutItemSize> items, float width, List<LayoutNode> nodes) {
        // Only flexible sizes count toward the total, and only flexible items whose node has the
        // special type absorb the excess; items and nodes are read by the same index.
        float totalSize = 0;
        int flexibleCount = 0;
        for (LayoutItemSize item : items) {
            if (item.flexible) {
                totalSize += item.size;
            }
        }
        if (totalSize > width) {
            for (int i = 0; i < nodes.size(); i++) {
                LayoutItemSize item = items.get(i);
                if (item.flexible && nodes.get(i).hasSpecialType()) {
                    flexibleCount++;
                }
            }
            if (flexibleCount > 0) {
                // The share is rounded up to three decimals, so the total removed covers the
                // overflow: total 310, width 300 and three items give 10 / 3 = 3.3333, rounded up
                // to 3.334, removing 10.002.
                float delta = (float) (Math.ceil((totalSize - width) / flexibleCount * 1000) / 1000);
                for (int i = 0; i < nodes.size(); i++) {
                    LayoutNode node = nodes.get(i);
                    LayoutItemSize item = items.get(i);
                    if (item.flexible && node.hasSpecialType()) {
                        item.size -= delta;
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty line. Otherwise it removes the group entry and then clears
     * each child and its descendants through invalidateItem.
     */
    private void invalidateGroup(List<LayoutNode> line) {
        if (line == null || line.size() <= 0) return;

        String cacheKey = groupKey(line);
        groupCache.remove(cacheKey);
        for (LayoutNode child : line) {
            this.invalidateItem(child);
        }
    }

    /**
     * A mutable width and height pair. Cached instances are returned directly, so a caller that
     * changes one also changes the cached value.
     */
    public static class FrameSize {
        public float width;
        public float height;

        public FrameSize() {}

        public FrameSize(float width2, float height2) {
            this.width = width2;
            this.height = height2;
        }

        @Override
        public String toString() {
            return TextDecoder.decodeString(new byte[]{},211) +
                    width +
                    TextDecoder.decodeString(new byte[]{},248) +
                    height +
                    '}';
        }
    }

    /**
     * Collects the config values that measure passes to TextSizer; toJson writes all five fields
     * into one JSONObject.
     */
    public static class LayoutParams {
        public float ratio;
        public int align;
        public double spacing;
        public int direction;
        public float offset;

        public static JSONObject toJson(LayoutParams params) {
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decodeString(new byte[]{},122), params.ratio);
                json.put(StringDecoder.decodeString(new byte[]{},40), params.align);
                json.put(StringDecoder.decodeString(new byte[]{},118), params.spacing);
                json.put(TextDecoder.decodeString(new byte[]{},196), params.offset);
                json.put(TextDecoder.decodeString(new byte[]{},130), params.direction);
            } catch (JSONException e) {
                Logger2.logError(e);
            }
            return json;
        }
    }

    /**
     * One entry in a balancing pass; clone is a shallow field copy and returns null if cloning
     * fails.
     */
    public static class LayoutItemSize implements Cloneable {
        public float size;
        public boolean flexible;
        public float fixedSize;

        @Override
        public Object clone() {
            Object newObj = null;
            try {
                newObj = super.clone();
            } catch (CloneNotSupportedException e) {
                Logger2.logError(e);
                newObj = null;
            }
            return newObj;
        }
    }



    /**
     * Returns null when no size has been stored for the node's tag.
     */
    public FrameSize getCachedSize(LayoutNode node) {
        String cacheKey = cacheKey(node);
        return itemCache.get(cacheKey);
    }

    public FrameSize getCachedGroup(List<LayoutNode> lineNodes) {
        String cacheKey = groupKey(lineNodes);
        return groupCache.get(cacheKey);
    }

    private void cacheItem(LayoutNode node, FrameSize size) {
        String cacheKey = cacheKey(node);
        itemCache.put(cacheKey, size);
    }

    private void cacheGroup(List<LayoutNode> lineNodes, FrameSize size) {
        String cacheKey = groupKey(lineNodes);
        groupCache.put(cacheKey, size);
    }

    /**
     * Empties all three maps, so every node is measured again from scratch, including its
     * TextSizer calls.
     */
    public void clearCache() {
        sizeCache.clear();
        itemCache.clear();
        groupCache.clear();
    }
}
