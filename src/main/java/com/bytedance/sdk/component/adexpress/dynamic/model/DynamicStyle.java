/*
 * Wraps one layout node's attributes and exposes its style values for rendering, reading most of
 * them from a single configuration chosen from that node. The constructor picks the configuration
 * from the global config mode and extended mode, and bindSource can pick it again later by ad
 * type. Nearly every getter delegates to that configuration, so a null choice makes those getters
 * throw. A few getters read the node's own text, title or props instead, gated by widgetType.
 * getDisplayMode, getGravityType and getAlignment turn node type, name, shape and align strings
 * into small integer codes, and parseColor and parseRectangle are static string parsers.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import com.obfuscate.text.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.display.DisplayUtils;
import com.bytedance.sdk.component.adexpress.dynamic.layout.TextSizer;

import java.util.List;

import app.protect.runtime.text.codec.StringCodec;

import org.json.JSONObject;

public class DynamicStyle {
    /**
     * Gates the text-derived getters: 2 or 13 give getTextValue, 1 or 29 give getImageUrl, 29
     * gives getDescription, 11 gives getNumericValue and 0 gives getDisplayText. Every other type
     * makes these return an empty string or -1.
     */
    public int widgetType;
    public String text;
    private String id;

    /**
     * Kept so that bindSource can choose a configuration again, and read directly by the type
     * checks in isButtonType and getDisplayMode.
     */
    private NodeAttributes source;

    /**
     * 当前使用的配置，由 source 按模式选出
     */
    private DynamicAdConfig target;
    public String title;

    /**
     * Always taken from the default configuration, even when target is the alternate one;
     * getDisplayText reads a language-keyed entry from it.
     */
    public JSONObject props;

    /**
     * Calls getDefaultConfig().getProps() unconditionally, so the node must have a default
     * configuration or construction throws.
     */
    public DynamicStyle(NodeAttributes attr) {
        this.source = attr;
        this.widgetType = attr.getWidgetType();
        this.text = attr.getText();
        this.title = attr.getTitle();
        this.props = attr.getDefaultConfig().getProps();
        this.id = attr.getId();


        // Config mode 1 selects the alternate configuration; any other mode selects the default
        // one.
        if (AdContext.getConfigMode() == 1) {
            this.target = attr.getAlternateConfig();
        } else {
            this.target = attr.getDefaultConfig();
        }


        // Extended mode overrides the choice above, so in that mode target is always the default
        // configuration whatever the config mode is.
        if (AdContext.isExtendedMode()) {
            this.target =  attr.getDefaultConfig();
        }
    }



    /**
     * Always false in extended mode, so the button-with-text rule in getDisplayMode never fires
     * there. Otherwise it is true when text is non-empty and contains a fixed marker, or when
     * TextSizer reports cached text.
     */
    private boolean hasVisibleText() {
        if (AdContext.isExtendedMode()) {
            return false;
        }
        return (!TextUtils.isEmpty(text) && text.contains(StringDecoder.decodeString(new byte[]{
        }, 111))) || TextSizer.hasCachedText();
    }

    /**
     * In extended mode a substring match against any of three markers is enough. If none matches,
     * or outside extended mode, the type must exactly equal one of three fixed strings.
     */
    private boolean isButtonType() {
        if (AdContext.isExtendedMode()) {

            if ((source.getType().contains(StringDecoder.decodeString(new byte[]{
            }, 8)) ||
                    source.getType().contains(StringDecoder.decodeString(new byte[]{
                    }, 3)) ||
                    source.getType().contains(StringCodec.decodeString(new byte[]{
                    }, 147)))) {
                return true;
            }
        }
        return StringDecoder.decodeString(new byte[]{}, 92).equals(source.getType()) ||
                StringCodec.decodeString(new byte[]{}, 148).equals(source.getType()) ||
                StringDecoder.decodeString(new byte[]{}, 75).equals(source.getType());
    }

    public String getSourceName() {
        return target.getSourceName();
    }

    public boolean isClickable() {
        return target.isClickable();
    }

    public double getScale() {
        return target.getScale();
    }

    public String getTextValue() {
        return (widgetType == 2 || widgetType == 13) ? text : "";
    }

    public boolean isEnabled() {
        return target.isEnabled();
    }

    public int getMaxLines() {
        return target.getMaxLines();
    }

    public int getMinLines() {
        return target.getMinLines();
    }


    public String getActionType() {
        return target.getActionType();
    }

    public float getTextSize() {
        return target.getTextSize();
    }

    public float getAlpha() {
        return target.getAlpha();
    }

    public int getPaddingLeft() {
        return target.getPaddingLeft();
    }

    public String getFontFamily() {
        return target.getFontFamily();
    }

    public double getRotation() {
        return target.getRotation();
    }

    /**
     * The first align value gives Gravity.CENTER (17), and the next three cases give the internal
     * codes 4, 3 and 2. getAlignment only recognises 4 and 3, so 17 and 2 both end up as START
     * there.
     */
    public int getGravityType() {
        String align = target.getAlign();
        if (StringDecoder.decodeString(new byte[]{
        }, 19).equals(align)) {
            return Gravity.CENTER;
        } else if (StringDecoder.decodeString(new byte[]{
        }, 242).equals(align)) {
            return 4;
        } else if (StringDecoder.decodeString(new byte[]{
        }, 59).equals(align)) {
            return 3;
        } else {
            // Any other align value, including null, yields 2.
            return 2;
        }
    }

    public long getDuration() {
        return target.getDuration();
    }

    public int getBorderWidth() {
        return target.getBorderWidth();
    }

    public String getImageUrl() {
        return (widgetType == 1 || widgetType == 29) ? text : "";
    }

    public String getFillColor() {
        return target.getFillColor();
    }

    public String getDescription() {
        return widgetType == 29 ? title : "";
    }

    public double getWeight() {
        return target.getWeight();
    }

    public boolean isShowing() {
        return target.isShowing();
    }

    public int getHeightPx() {
        return target.getHeightPx();
    }

    public String getHint() {
        return target.getHint();
    }

    /**
     * 根据节点类型和名称计算展示类型
     */
    public int getDisplayMode() {
        String name = target.getName();
        // These three node types give 6 ahead of every other rule, including the button and name
        // rules.
        if (StringCodec.decodeString(new byte[]{}, 154).equals(source.getType()) ||
                StringCodec.decodeString(new byte[]{}, 222).equals(source.getType()) ||
                TextUtils.equals(StringCodec.decodeString(new byte[]{}, 249), source.getType())
        ) {
            return 6;
        }

        if (StringCodec.decodeString(new byte[]{}, 120).equals(source.getType()) ||
                StringDecoder.decodeString(new byte[]{}, 104).equals(source.getType())) {
            return 0;
        }

        // Widget type 10 gives 5 only when its shape matches; with any other shape it falls
        // through to the later rules.
        if (widgetType == 10) {
            if (TextUtils.equals(target.getShapeMode(), StringCodec.decodeString(new byte[]{}, 146))) {
                return 5;
            }
        }

        if (isButtonType() && hasVisibleText()) {
            return 0;
        }

        if (isButtonType()) {
            return 7;
        }

        if (StringDecoder.decodeString(new byte[]{
        }, 131).equals(source.getType())) {
            return 3;
        }

        // Name-based rules apply only when the name is non-empty and not one excluded value;
        // otherwise the result is 0.
        if (!TextUtils.isEmpty(name) && !name.equals(StringCodec.decodeString(new byte[]{}, 37))) {
            if (name.equals(StringCodec.decodeString(new byte[]{
            }, 69)) || (source.getWidgetType() == 7 && TextUtils.equals(name, StringCodec.decodeString(new byte[]{
            }, 186)))) {
                // In extended mode, a default configuration marked as action-user turns result 4
                // into 11. A null default configuration keeps 4.
                if (AdContext.isExtendedMode()) {
                    if (source.getDefaultConfig() != null && source.getDefaultConfig().isActionUser()) {
                        return 11;
                    }
                }
                return 4;
            } else if (name.equals(StringDecoder.decodeString(new byte[]{
            }, 88))) {
                return 1;
            } else if (name.equals(StringDecoder.decodeString(new byte[]{
            }, 205))) {
                return 2;
            } else {
                // A name matching none of the three values can still give 2 when the shape equals
                // one fixed value.
                String shape = target.getShapeMode();
                if (StringDecoder.decodeString(new byte[]{
                }, 5).equals(shape)) {
                    return 2;
                }
            }
        }

        return 0;
    }

    public String getName() {
        return target.getName();
    }

    public int getIndex() {
        return target.getIndex();
    }

    public int getIfValue() {
        return target.getIfValue();
    }

    public int getCount() {
        return target.getCount();
    }

    public boolean isLoop() {
        return target.isLoop();
    }

    public double getPriority() {
        return target.getPriority();
    }

    public int getKind() {
        return target.getKind();
    }

    public float getOpacity() {
        return target.getOpacity();
    }

    public int getLevel() {
        return target.getLevel();
    }

    public int getMargin() {
        return (int) target.getMargin();
    }

    public String getProperties() {
        return target.getProperties();
    }

    public int getLayoutMode() {
        return target.getLayoutMode();
    }

    public int getMinValue() {
        return target.getMinValue();
    }

    public String getSourceId() {
        return id;
    }

    public int getNumber() {
        return target.getNumber();
    }

    public String getNote() {
        return target.getNote();
    }

    public boolean isVisible() {
        return target.isVisible();
    }

    /**
     * Only widget type 11 is parsed. In extended mode the fraction is kept, otherwise it is
     * truncated toward zero: text "3.9" gives 3.9 or 3.0. Unparsable text and every other widget
     * type give -1.
     */
    public double getNumericValue() {
        if (widgetType == 11) {
            try {
                double decimalValue = Double.parseDouble(text);
                return AdContext.isExtendedMode() ? decimalValue : (int) decimalValue;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    public int getPaddingAlign() {
        // Goes through parseColor, so an empty value becomes Color.BLACK rather than 0; getQuality
        // and getVisibilityFlag behave the same way.
        return parseColor(target.getPaddingAlign());
    }

    public int getPaddingCount() {
        return target.getPaddingCount();
    }

    public String getPlaceholder() {
        return target.getPlaceholder();
    }

    public int getQuality() {
        return parseColor(target.getQuality());
    }

    public int getQueryValue() {
        return (int) target.getQueryValue();
    }

    public boolean isRevealed() {
        return target.isRevealed();
    }

    public int getSize() {
        return (int) target.getSize();
    }

    public String getShapeMode() {
        return target.getShapeMode();
    }

    public int getStrokeRadius() {
        return target.getStrokeRadius();
    }

    public int getSwipeMode() {
        return target.getSwipeMode();
    }

    public List<String> getTableList() {
        return target.getTableList();
    }

    public boolean isTouchable() {
        return target.isTouchable();
    }

    public String getTypeface() {
        return target.getTypeface();
    }

    public int getUnit() {
        return target.getUnit();
    }

    public int getUnitCount() {
        return target.getUnitCount();
    }

    public int getVisibilityFlag() {
        return parseColor(target.getVisibilityFlag());
    }

    /**
     * Turns getGravityType's internal codes into Gravity constants: 4 becomes CENTER, 3 becomes
     * END, and anything else becomes START.
     */
    public int getAlignment() {
        int gravity = getGravityType();
        if (gravity == 4) {
            return Gravity.CENTER;
        } else if (gravity == 3) {
            return Gravity.END;
        } else {
            return Gravity.START;
        }
    }

    public int getWidgetTypeValue() {
        return (int) target.getWidgetTypeValue();
    }

    /**
     * Only widget type 0 has display text. Non-empty own text wins; otherwise props is looked up
     * under the current language, and optString gives an empty string when that key is missing.
     */
    public String getDisplayText() {
        if (widgetType == 0) {
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
            return props.optString(DisplayUtils.getLanguage(AdContext.getContext()));
        }
        return "";
    }

    public int getTextAlign() {
        return target.getTextAlign();
    }

    public boolean isSelected() {
        return target.isSelected();
    }

    public boolean isExpanded() {
        return target.isExpanded();
    }

    public String getSourceLabel() {
        return target.getSourceLabel();
    }

    public int getRadius() {
        return target.getRadius();
    }

    public boolean isPressed() {
        return target.isPressed();
    }

    public int getZIndex() {
        return target.getZIndex();
    }

    public String getSourceTag() {
        return target.getSourceTag();
    }

    /**
     * 解析区域参数中的四个数值，不足四个时返回全0
     */
    public static float[] parseRectangle(String section) {
        String[] sectionAttr = section.substring(section.indexOf(StringCodec.decodeString(new byte[]{
        }, 203)) + 1, section.indexOf(StringDecoder.decodeString(new byte[]{
        }, 57)))
                .split(StringCodec.decodeString(new byte[]{
                }, 216));
        if (sectionAttr != null && sectionAttr.length == 4) {
            return new float[]{Float.parseFloat(sectionAttr[0]),
                    Float.parseFloat(sectionAttr[1]),
                    Float.parseFloat(sectionAttr[2]),
                    Float.parseFloat(sectionAttr[3])};
        }
        return new float[]{0f, 0f, 0f, 0f};
    }


    /**
     * 更新透明度
     */
    public void setAlphaValue(float value) {
        // Writes into whichever configuration is selected at call time, so a later bindSource that
        // switches configurations does not use this value.
        target.setAlphaValue(value);
    }

    /**
     * 将颜色字符串解析为int类型的颜色值
     *
     * @param colorValue 颜色值
     * @return int类型的颜色值
     */
    public static int parseColor(String colorValue) {
        if (TextUtils.isEmpty(colorValue)) {
            // 默认为黑色
            return Color.BLACK;
        }

        if (colorValue.equals(StringDecoder.decodeString(new byte[]{
        }, 169))) {
            return Color.TRANSPARENT;
        }

        //原生支持的HEX格式
        if (colorValue.charAt(0) == '#' && colorValue.length() == 7) {
            return Color.parseColor(colorValue);
        }

        if (colorValue.charAt(0) == '#' && colorValue.length() == 9) {
            return Color.parseColor(colorValue);
        }


        //自行处理特殊值
        if (!colorValue.startsWith(StringDecoder.decodeString(new byte[]{
        }, 107))) {
            return Color.BLACK;
        }

        String[] sColorAttr = colorValue.substring(colorValue.indexOf(StringCodec.decodeString(new byte[]{
        }, 175)) + 1, colorValue
                .indexOf(StringDecoder.decodeString(new byte[]{
                }, 59))).split(StringDecoder.decodeString(new byte[]{
        }, 172));
        if (sColorAttr != null) {
            try {
                // Only exactly four components are converted; any other count reaches the final
                // return and gives black.
                if (sColorAttr.length == 4) {
                    float a = Float.parseFloat(sColorAttr[0]);
                    float r = Float.parseFloat(sColorAttr[1]);
                    float g = Float.parseFloat(sColorAttr[2]);
                    float b = Float.parseFloat(sColorAttr[3]);


                    //转化为int类型，第四个值作为透明度放在最高位
                    int x = 0xFF;
                    return (((int) (b * x + 0.5f)) << 24) | (((int) a << 16))
                            | (((int) r << 8)) | (((int) g)) | ((0x00) << 0);
                }
            } catch (NumberFormatException e) {
                return Color.TRANSPARENT;
            }
        }
        return Color.BLACK;
    }


    /**
     * 重新绑定数据源
     */
    public boolean bindSource(int adType) {
        if (source == null) {
            return false;
        }
        if (adType == 1) {
            this.target = source.getAlternateConfig();
        } else {
            this.target = source.getDefaultConfig();
        }
        return target != null;
    }

}
