/*
 * Builds animation models from JSON for a view component. The top-level model holds a name,
 * weight, index, duration and source, plus a list of ItemModel children; each child carries a
 * type, width, height, size, color, content, order and numeric values. fromJsonString parses the
 * text and hands off to fromJson, which calls fromJsonWithParent; that method fills the component
 * fields and builds one ItemModel per array entry through ItemModel.fromJson. Expressions in the
 * duration, the order, one color and the values are resolved as templates against the component's
 * data. For some item types, sizes are converted from dp to pixels using the context of the
 * component's view.
 */
package com.bytedance.adsdk.ugeno.animation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.template.TemplateResolver;
import com.bytedance.adsdk.ugeno.util.JsonUtils;
import com.bytedance.adsdk.ugeno.util.MathUtils;
import com.bytedance.adsdk.ugeno.util.NumberUtils;
import com.bytedance.adsdk.ugeno.util.ValueParser;
import com.bytedance.sdk.component.utils.Logger2;
import com.strings.codec.runtime.StringDecoder;

import encoded.text.primary.decode.core.TextDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComponentModel {

    private String name;
    private String src;

    //权重值，特定取值时为-1，解析失败时为0
    private float weight;
    //持续时长，支持模板表达式
    private long duration;


    /**
     * Left null when the JSON has no items array; an empty array gives an empty list instead.
     */
    private List<ItemModel> children;
    //顺序
    private long index;

    public long getDuration() {
        return duration;
    }

    public List<ItemModel> getChildren() {
        return children;
    }

    public long getIndex() {
        return index;
    }

    public float getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    public String getSrc() {
        return src;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setChildren(List<ItemModel> children) {
        this.children = children;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    /**
     * Returns null for null or empty text and for text that is not valid JSON; in the latter case
     * the parse error is logged.
     */
    public static ComponentModel fromJsonString(String jsonString, ViewComponent view) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            return fromJson(json, view);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return null;
    }

    /**
     * Same as fromJsonWithParent with no parent, so each item JSON is parsed without any merge
     * step.
     */
    public static ComponentModel fromJson(JSONObject json, ViewComponent view) {
        return fromJsonWithParent(json, null, view);
    }

    /**
     * Returns null for a null object. Otherwise view must be non-null, because its data is read to
     * resolve the duration and every item. Missing keys fall back to empty strings or 0 through
     * the opt getters.
     */
    public static ComponentModel fromJsonWithParent(JSONObject json, JSONObject parent, ViewComponent view) {
        if (json == null) {
            return null;
        }
        ComponentModel model = new ComponentModel();
        model.setName(json.optString(TextDecoder.decode(new byte[]{}, 157)));
        // optString yields an empty string for a missing key, which Float.parseFloat rejects, so
        // an absent weight ends up 0 like any unparsable one; a value such as "1.5" gives 1.5.
        String weightStr = json.optString(TextDecoder.decode(new byte[]{}, 230));
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 52), weightStr)) {
            model.setWeight(-1.0f);
        } else {
            try {
                model.setWeight(Float.parseFloat(weightStr));
            } catch (NumberFormatException e) {
                // 处理解析失败的情况
                model.setWeight(0.0f);
            }
        }
        model.setIndex(json.optLong(TextDecoder.decode(new byte[]{}, 243), 0L));
        // The duration text is resolved as a template against the view's data before parsing, with
        // 0 passed as the fallback.
        model.setDuration(NumberUtils.parseLong(TemplateResolver.resolve(json.optString(StringDecoder.decode(new byte[]{}, 51)), view.getData()), 0L));
        model.setSrc(json.optString(StringDecoder.decode(new byte[]{}, 193)));

        JSONArray items = json.optJSONArray(StringDecoder.decode(new byte[]{}, 178));
        if (items != null) {
            List<ItemModel> itemList = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject itemJson = items.optJSONObject(i);
                if (parent != null) {
                    // The merge with the parent runs only when a parent was supplied, and it
                    // happens before the item is parsed.
                    JsonUtils.merge(parent, itemJson);
                }
                // ItemModel.fromJson returns null for a null itemJson, such as a non-object entry,
                // and that null is still added, so the list can hold null elements.
                ItemModel item = ItemModel.fromJson(itemJson, view);
                itemList.add(item);
            }
            model.setChildren(itemList);
        }
        return model;
    }

    /**
     * Converts a raw JSON value to double. A string is resolved as a template against data and
     * parsed with 0.0 as the fallback; Double, Long and Integer are widened, so Integer 3 gives
     * 3.0. Any other type, including null or Float, gives 0. ItemModel.fromJson always passes
     * optString results, so from there the string branch is the one taken.
     */
    public static double toDouble(Object value, JSONObject data) {
        if (value instanceof String) {
            // 处理表达式
            String compileExpression = (String) value;
            return NumberUtils.parseDouble(TemplateResolver.resolve(compileExpression, data), 0.0);
        } else if (value instanceof Double) {
            return (double) value;
        } else if (value instanceof Long) {
            return ((Long) value).doubleValue();
        } else if (value instanceof Integer) {
            return ((Integer) value).doubleValue();
        }
        return 0;
    }

    /**
     * One child of a component. What width and height hold depends on the type: for one type they
     * carry the end and start colors as floats rather than sizes.
     */
    public static class ItemModel {
        private String type;
        private float width;
        private float height;
        private String color;
        private float size;
        private String content;
        private long order;
        private String label;

        // 多个数值
        private float[] values;

        private long itemId;

        public float getWidth() {
            return width;
        }

        public String getColor() {
            return color;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public long getOrder() {
            return order;
        }

        public float getSize() {
            return size;
        }

        public float[] getValues() {
            return values;
        }

        public String getLabel() {
            return label;
        }

        public long getItemId() {
            return itemId;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setOrder(long order) {
            this.order = order;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSize(float size) {
            this.size = size;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setValues(float[] values) {
            this.values = values;
        }

        /**
         * Returns null for a null object. The view's context is read once, so dp conversion
         * happens only when the component has a real view; without one, sizes and values stay in
         * the JSON's units.
         */
        public static ItemModel fromJson(JSONObject json, ViewComponent view) {
            if (json == null) {
                return null;
            }
            ItemModel item = new ItemModel();
            // optLong gives 0 when the id is missing or not numeric.
            item.setItemId(json.optLong(TextDecoder.decode(new byte[]{}, 54)));

            // Same rule as the component weight: one specific string gives -1, and a missing or
            // unparsable value gives 0.
            String sizeStr = json.optString(TextDecoder.decode(new byte[]{}, 206));
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 186), sizeStr)) {
                item.setSize(-1.0f);
            } else {
                try {
                    item.setSize(Float.parseFloat(sizeStr));
                } catch (NumberFormatException e) {
                    // 处理解析失败的情况
                    item.setSize(0.0f);
                }
            }
            item.setContent(json.optString(StringDecoder.decode(new byte[]{}, 42)));
            item.setType(json.optString(StringDecoder.decode(new byte[]{}, 22)));
            // The label is read only for this one type; for any other type it stays null.
            if (TextUtils.equals(item.getType(), StringDecoder.decode(new byte[]{}, 228))) {
                item.setLabel(json.optString(StringDecoder.decode(new byte[]{}, 118)));
            }
            View realView = view.getView();
            Context context = null;
            if (realView != null) {
                context = realView.getContext();
            }

            // For this type the start color is resolved as a template against the view's data,
            // while the end color is used as written. Both are parsed to color ints and stored,
            // end in width and start in height.
            if (TextUtils.equals(item.getType(), TextDecoder.decode(new byte[]{}, 55))) {
                String colorStr = json.optString(TextDecoder.decode(new byte[]{}, 247));
                String colorStartStr = TemplateResolver.resolve(colorStr, view.getData());
                String colorEnd = json.optString(StringDecoder.decode(new byte[]{}, 46));
                int colorEndInt = ValueParser.parseColor(colorEnd);
                int colorStart = ValueParser.parseColor(colorStartStr);
                item.setWidth((float) colorEndInt);
                item.setHeight((float) colorStart);
            } else if (TextUtils.equals(item.getType(), TextDecoder.decode(new byte[]{}, 52)) ||
                    TextUtils.equals(item.getType(), StringDecoder.decode(new byte[]{}, 235))) {
                //有context时按屏幕密度换算
                if (context != null) {
                    // optDouble returns NaN for a missing key, and that NaN is passed on to
                    // dpToPx. Any exception is only logged, which leaves width and height at 0.
                    try {
                        float width = MathUtils.dpToPx(context, (float) json.optDouble(StringDecoder.decode(new byte[]{}, 184)));
                        float height = MathUtils.dpToPx(context, (float) json.optDouble(StringDecoder.decode(new byte[]{0, 97, 15, 119, 26, 112, 13}, 99)));
                        item.setWidth(width);
                        item.setHeight(height);
                    } catch (Exception e) {
                        Logger2.log(TextDecoder.decode(new byte[]{}, 170), TextDecoder.decode(new byte[]{}, 152));
                    }
                } else {
                    // Without a context the JSON numbers are stored unconverted; a missing key
                    // gives NaN from optDouble.
                    item.setWidth((float) json.optDouble(StringDecoder.decode(new byte[]{}, 22)));
                    item.setHeight((float) json.optDouble(StringDecoder.decode(new byte[]{}, 17)));
                }
            } else {
                // All remaining types take width and height straight from the JSON, with no dp
                // conversion.
                item.setWidth((float) json.optDouble(StringDecoder.decode(new byte[]{}, 22)));
                item.setHeight((float) json.optDouble(StringDecoder.decode(new byte[]{}, 17)));
            }
            item.setColor(json.optString(TextDecoder.decode(new byte[]{}, 122)));
            // The order is resolved as a template against the view's data and parsed with 0 as the
            // fallback, like the component duration.
            item.setOrder(NumberUtils.parseLong(TemplateResolver.resolve(json.optString(TextDecoder.decode(new byte[]{}, 124)), view.getData()), 0L));
            JSONArray valuesArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 146));
            // A missing or empty array leaves values null rather than set to an empty array.
            if (valuesArray != null && valuesArray.length() > 0) {
                float[] temp = new float[valuesArray.length()];
                if (TextUtils.equals(item.getType(), TextDecoder.decode(new byte[]{}, 15)) ||
                        TextUtils.equals(item.getType(), TextDecoder.decode(new byte[]{}, 154))) {
                    if (context != null) {
                        for (int i = 0; i < valuesArray.length(); i++) {
                            String jo = valuesArray.optString(i);
                            float o = (float) toDouble(jo, view.getData());
                            temp[i] = MathUtils.dpToPx(context, o);
                        }
                    } else {
                        for (int i = 0; i < valuesArray.length(); i++) {
                            temp[i] = (float) toDouble(valuesArray.optString(i), view.getData());
                        }
                    }
                } else {
                    // Other types keep the resolved numbers without conversion.
                    for (int i = 0; i < valuesArray.length(); i++) {
                        temp[i] = (float) toDouble(valuesArray.optString(i), view.getData());
                    }
                }
                item.setValues(temp);
            }
            return item;
        }
    }
}
