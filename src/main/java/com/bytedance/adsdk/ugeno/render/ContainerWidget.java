/*
 * Holds child view components inside a ViewGroup and turns string layout attributes into Android
 * layout parameters. A child is kept in the children list and, when it has a view, in this
 * component's ViewGroup too, so lookups walk the list while display uses the view tree. Each of
 * the three find methods tests this container first, then asks each child in list order and
 * returns the first match. LayoutAttributes collects values through setAttribute, and
 * toLayoutParams turns them into MarginLayoutParams in which each side margin falls back to the
 * shared margin.
 */
package com.bytedance.adsdk.ugeno.render;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.adsdk.ugeno.util.MathUtils;
import com.stringcrypt.runtime.text.StringDecoder;

import stringcrypt.runtime.codec.bytes.decode.ByteStringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ContainerWidget<E extends ViewGroup> extends ViewComponent<E> {

    /**
     * Child components in insertion order. A component without a view is still listed but never
     * attached to the ViewGroup. The list is public, so the lookups skip null entries.
     */
    public List<ViewComponent<View>> children = new ArrayList<>();

    public ContainerWidget(Context context) {
        this(context, null);
    }

    public ContainerWidget(Context context, ContainerWidget parent) {
        super(context, parent);
    }

    /**
     * Each call returns a new LayoutAttributes owned by this container, with width and height set
     * to WRAP_CONTENT.
     */
    public LayoutAttributes initViews() {
        return new LayoutAttributes(this);
    }

    @Override
    public ViewComponent findIfResource(String id) {
        if (!TextUtils.isEmpty(id) && findResource(id) != null) {
            return this;
        }

        for (ViewComponent<View> child : children) {
            if (child != null) {
                ViewComponent<View> item = child.findByIdentity(id);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public ViewComponent findByContent(String id) {
        if (!TextUtils.isEmpty(id) && TextUtils.equals(id, name)) {
            return this;
        }

        for (ViewComponent<View> child : children) {
            if (child != null) {
                ViewComponent<View> item = child.findByName(id);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public ViewComponent findByContentDesc(String id) {
        if (!TextUtils.isEmpty(id) && TextUtils.equals(id, contentDescription)) {
            return this;
        }

        for (ViewComponent<View> child : children) {
            if (child != null) {
                ViewComponent<View> item = child.findByTag(id);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }


    @Override
    public void render() {
        super.render();
    }

    public List<ViewComponent<View>> getChildren() {
        return children;
    }

    /**
     * Parsed layout values for one view. The has flags record which optional values were given,
     * because a value of 0 alone cannot tell "unset" from "set to zero".
     */
    public static class LayoutAttributes {
        /**
         * Pixel size or a negative LayoutParams constant; stored as a float and truncated to int
         * in toLayoutParams.
         */
        public float width;
        public float height;
        public float scale;
        public float rotation;
        public float elevation;
        public float weight;
        public float padding;
        public float gravity;
        public float offsetX;

        /**
         * Shared margin, used in toLayoutParams for each side whose own has flag is false.
         */
        public float margin;
        public float marginLeft;
        public float marginRight;
        public float marginTop;
        public float marginBottom;

        /**
         * Only setAttribute sets these flags, and nothing here clears them, so once a side is
         * given it stays explicit.
         */
        public boolean hasMarginLeft;
        public boolean hasMarginRight;
        public boolean hasMarginTop;
        public boolean hasMarginBottom;
        public boolean hasPadding;
        public boolean hasWeight;
        public boolean hasScale;
        public boolean hasOffsetX;

        public boolean hasGravity;

        public ViewGroup.LayoutParams layoutParams;
        public ContainerWidget owner;

        /**
         * Width and height start at WRAP_CONTENT (-2 as a float), so a node with no size
         * attributes wraps its content. Other floats start at 0 and flags at false.
         */
        public LayoutAttributes(ContainerWidget owner) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rotation = 0;
            elevation = 0;

            this.owner = owner;
        }

        /**
         * Null or empty names are ignored. Each value is parsed with MathUtils.parseDimension
         * against context unless a size keyword matches first.
         */
        public void setAttribute(Context context, String name, String value) {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // Map the attribute name to an index, then apply the value to the matching field.
            int index = -1;
            // The hashCode switch narrows the name to one candidate key, and the equals check
            // rejects hash collisions. An unknown or colliding name leaves index at -1, which
            // falls to the no-op default below.
            switch (name.hashCode()) {
                case -1501175880:
                    if (name.equals(ByteStringDecoder.decodeString(new byte[]{}, 12))) {
                        index = 10;
                    }
                    break;
                case -1375815020:
                    if (name.equals(ByteStringDecoder.decodeString(new byte[]{}, 114))) {
                        index = 2;
                    }
                    break;
                case -1221029593:
                    if (name.equals(StringDecoder.decodeString(new byte[]{}, 190))) {
                        index = 1;
                    }
                    break;
                case -1081309778:
                    if (name.equals(StringDecoder.decodeString(new byte[]{}, 170))) {
                        index = 4;
                    }
                    break;
                case -1044792121:
                    if (name.equals(StringDecoder.decodeString(new byte[]{}, 155))) {
                        index = 7;
                    }
                    break;
                case -806339567:
                    if (name.equals(StringDecoder.decodeString(new byte[]{}, 93))) {
                        index = 9;
                    }
                    break;
                case -289173127:
                    if (name.equals(ByteStringDecoder.decodeString(new byte[]{}, 91))) {
                        index = 8;
                    }
                    break;
                case -133587431:
                    if (name.equals(StringDecoder.decodeString(new byte[]{}, 51))) {
                        index = 3;
                    }
                    break;
                case 90130308:
                    if (name.equals(ByteStringDecoder.decodeString(new byte[]{}, 98))) {
                        index = 12;
                    }
                    break;
                case 113126854:
                    if (name.equals(StringDecoder.decodeString(new byte[]{}, 207))) {
                        index = 0;
                    }
                    break;
                case 202355100:
                    if (name.equals(ByteStringDecoder.decodeString(new byte[]{}, 220))) {
                        index = 13;
                    }
                    break;
                case 713848971:
                    if (name.equals(ByteStringDecoder.decodeString(new byte[]{}, 64))) {
                        index = 11;
                    }
                    break;
                case 975087886:
                    if (name.equals(StringDecoder.decodeString(new byte[]{}, 248))) {
                        index = 6;
                    }
                    break;
                case 1970934485:
                    if (name.equals(ByteStringDecoder.decodeString(new byte[]{}, 74))) {
                        index = 5;
                    }
                    break;
                default:
                    break;
            }
            // Indices 0 and 1 check two keywords, for MATCH_PARENT and WRAP_CONTENT, before
            // parsing a dimension. Indices 5 to 13 also set their has flag, while 2, 3 and 4 store
            // only the value.
            switch (index) {
                case 0:
                    if (TextUtils.equals(value, StringDecoder.decodeString(
                            new byte[]{},
                            103))) {
                        // TextUtils.equals treats null as unequal to both keywords, so a null
                        // value goes to parseDimension.
                        width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (TextUtils.equals(value, StringDecoder.decodeString(
                            new byte[]{},
                            199))) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        // Any value other than the two keywords is parsed as a dimension.
                        width = MathUtils.parseDimension(context, value);
                    }
                    break;

                case 1:
                    if (TextUtils.equals(value, ByteStringDecoder.decodeString(
                            new byte[]{},
                            204))) {
                        height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (TextUtils.equals(value, StringDecoder.decodeString(
                            new byte[]{},
                            36))) {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        height = MathUtils.parseDimension(context, value);
                    }
                    break;

                case 2:
                    rotation = MathUtils.parseDimension(context, value);
                    break;

                case 3:
                    elevation = MathUtils.parseDimension(context, value);
                    break;

                case 4:
                    // Setting margin never touches the side values. A marginLeft given before or
                    // after it still wins on the left, because toLayoutParams checks
                    // hasMarginLeft.
                    margin = MathUtils.parseDimension(context, value);
                    break;

                case 5:
                    marginLeft = MathUtils.parseDimension(context, value);
                    hasMarginLeft = true;
                    break;

                case 6:
                    marginRight = MathUtils.parseDimension(context, value);
                    hasMarginRight = true;
                    break;

                case 7:
                    marginTop = MathUtils.parseDimension(context, value);
                    hasMarginTop = true;
                    break;

                case 8:
                    marginBottom = MathUtils.parseDimension(context, value);
                    hasMarginBottom = true;
                    break;

                case 9:
                    gravity = MathUtils.parseDimension(context, value);
                    hasGravity = true;
                    break;

                case 10:
                    weight = MathUtils.parseDimension(context, value);
                    hasWeight = true;
                    break;

                case 11:
                    scale = MathUtils.parseDimension(context, value);
                    hasScale = true;
                    break;

                case 12:
                    padding = MathUtils.parseDimension(context, value);
                    hasPadding = true;
                    break;

                case 13:
                    offsetX = MathUtils.parseDimension(context, value);
                    hasOffsetX = true;
                    break;

                default:
                    break;
            }
        }

        @Override
        public String toString() {
            // Text listing width, height, the five margins and layoutParams. Scale, padding,
            // weight and the other values are not included.
            return StringDecoder.decodeString(
                    new byte[]{},
                    215) + width + StringDecoder.decodeString(
                    new byte[]{},
                    37) + height + ByteStringDecoder.decodeString(
                    new byte[]{},
                    116) + margin + ByteStringDecoder.decodeString(
                    new byte[]{},
                    206) + marginLeft
                    + ByteStringDecoder.decodeString(
                    new byte[]{},
                    175) + marginRight + StringDecoder.decodeString(
                    new byte[]{},
                    178) + marginTop + StringDecoder.decodeString(
                    new byte[]{},
                    47) + marginBottom + ByteStringDecoder.decodeString(
                    new byte[]{},
                    222) + layoutParams + '}';
        }

        /**
         * Builds a new MarginLayoutParams on each call. Floats are truncated toward zero, so 12.7
         * becomes 12 and -2.0 stays WRAP_CONTENT. Only width, height and margins are applied;
         * padding, weight, gravity, scale, rotation, elevation and offsetX are not used here.
         */
        public ViewGroup.LayoutParams toLayoutParams() {
            ViewGroup.LayoutParams lp;
            lp = new ViewGroup.MarginLayoutParams((int) width, (int) height);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) (lp);
            // Example: with margin 8 and only marginLeft 4 given, left is 4 and right, top and
            // bottom are 8.
            marginLayoutParams.leftMargin = (int) (hasMarginLeft ? marginLeft : margin);
            marginLayoutParams.rightMargin = (int) (hasMarginRight ? marginRight : margin);
            marginLayoutParams.topMargin = (int) (hasMarginTop ? marginTop : margin);
            marginLayoutParams.bottomMargin = (int) (hasMarginBottom ? marginBottom : margin);

            return lp;
        }
    }

    /**
     * Null components are ignored. The component is listed even when it has no view yet. this.view
     * must be a ViewGroup or the cast throws. The child view is appended last, with its existing
     * layout params or the group's defaults.
     */
    public void addChild(ViewComponent comp) {
        if (comp == null) {
            return;
        }
        this.children.add(comp);
        View view = comp.getView();
        if (view != null) {
            ((ViewGroup) this.view).addView(view);
        }
    }

    /**
     * Like addChild, but the view is attached with the given params. These replace any params the
     * view already had and are not stored with the child.
     */
    public void addChildWithParams(ViewComponent comp, ViewGroup.LayoutParams marginLayoutParams) {
        if (comp == null) {
            return;
        }
        this.children.add(comp);
        View view = comp.getView();
        if (view != null) {
            ((ViewGroup) this.view).addView(view, marginLayoutParams);
        }
    }
}
