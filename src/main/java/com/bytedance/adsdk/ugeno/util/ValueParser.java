/*
 * Parses style strings into Android values: colors written as short hex, full hex or a prefixed
 * form holding four numbers, and gradients whose body holds an angle followed by color stops with
 * percentages. parseGradient splits out the angle for parseOrientation, sizes its arrays by
 * counting '%' characters, and hands each stop's color text to parseColor. The result is a
 * GradientSpec whose colors and positions arrays run in parallel.
 */
package com.bytedance.adsdk.ugeno.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.protect.strings.runtime.StringDecoder;

import protect.strings.runtime.cipher.support.ByteStringDecoder;

public class ValueParser {


    /**
     * 判断内容是否为渐变
     *
     * @param value
     */
    public static boolean isGradient(String value) {
        // Null and empty both return false; otherwise only the decoded prefix decides.
        if (TextUtils.isEmpty(value)) return false;
        if (value.startsWith(StringDecoder.decodeString(new byte[]{}, 197))) {
            return true;
        }
        return false;
    }


    /**
     * @param orientationStr 角度
     */
    public static GradientDrawable.Orientation parseOrientation(String orientationStr) {
        try {
            int degree;
            // When the decoded marker is present, the last three characters are cut off before
            // parsing, so a value ending in a three-character unit reads as its bare integer.
            if (orientationStr.contains(ByteStringDecoder.decode(new byte[]{}, 252))) {
                orientationStr = orientationStr.substring(0, orientationStr.length() - 3).trim();
                degree = Integer.parseInt(orientationStr);
            } else {
                degree = Integer.parseInt(orientationStr);
            }
            // Only 90, 180, 270, 135 and 45 get their own orientation; any other integer, 0
            // included, falls to BOTTOM_TOP, while null or non-numeric text throws and is caught
            // as LEFT_RIGHT.
            if (degree == 90) {
                return GradientDrawable.Orientation.LEFT_RIGHT;
            } else if (degree == 180) {
                return GradientDrawable.Orientation.TOP_BOTTOM;
            } else if (degree == 270) {
                return GradientDrawable.Orientation.RIGHT_LEFT;
            } else if (degree == 135) {
                return GradientDrawable.Orientation.TL_BR;
            } else if (degree == 45) {
                return GradientDrawable.Orientation.BL_TR;
            } else {
                return GradientDrawable.Orientation.BOTTOM_TOP;
            }
        } catch (Exception e) {
            return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /**
     * @param value 内容
     */
    public static GradientSpec parseGradient(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            // The body runs from just after the first opening delimiter to just before the last
            // closing one; malformed input that makes substring throw is caught below and yields
            // null.
            String bodyString = value.substring(value.indexOf(ByteStringDecoder.decode(new byte[]{},
                    253)) + 1, value.lastIndexOf(ByteStringDecoder.decode(new byte[]{}, 69)));
            if (TextUtils.isEmpty(bodyString)) {
                return null;
            }

            // Each stop is expected to carry exactly one '%', so this count sizes both arrays.
            int colorCount = countChar(bodyString, '%');
            // Everything before the first separator is the angle, the rest is the list of stops.
            int degreeEnd = bodyString.indexOf(StringDecoder.decodeString(new byte[]{}, 76));
            String degreeStr = bodyString.substring(0, degreeEnd);
            GradientSpec gradientSpec = new GradientSpec();
            gradientSpec.orientation = parseOrientation(degreeStr);
            bodyString = bodyString.substring(degreeEnd + 1);
            int[] colors = new int[colorCount];
            float[] positions = new float[colorCount];
            for (int pos = 0; pos < colorCount; pos++) {
                // firstPoint is where the current stop ends; colorItem includes that character.
                int firstPoint = bodyString.indexOf(ByteStringDecoder.decode(new byte[]{}, 155));
                String colorItem = bodyString.substring(0, firstPoint + 1).trim();
                int positionPoint;
                if (colorItem.contains(StringDecoder.decodeString(new byte[]{}, 192))) {
                    positionPoint = colorItem.indexOf(StringDecoder.decodeString(new byte[]{},
                            39));
                } else {
                    positionPoint = colorItem.indexOf(StringDecoder.decodeString(new byte[]{},
                            214));
                }
                // Incrementing makes colorStr keep the character at the marker index.
                positionPoint++;
                String colorStr = colorItem.substring(0, positionPoint).trim();
                int color = ValueParser.parseColor(colorStr);
                // The number between the color and the percent marker becomes a fraction, so 50
                // gives 0.5; unparsable text gives 0.
                positions[pos] = NumberUtils.parseFloat(colorItem.substring(positionPoint, colorItem.indexOf(StringDecoder.decodeString(new byte[]{}, 188))).trim(), 0.0F) / 100.0f;
                colors[pos] = color;
                if (bodyString.length() <= firstPoint + 2) {
                    break;
                }
                // Skipping two characters passes the stop terminator and the one after it; the
                // check above stops the loop when nothing follows.
                bodyString = bodyString.substring(firstPoint + 2);
            }
            // A single stop, or none, is not treated as a gradient and gives null.
            if (colorCount < 2) {
                return null;
            }
            gradientSpec.colors = colors;
            gradientSpec.positions = positions;
            return gradientSpec;
        } catch (Throwable th) {
            // NOOP
        }
        return null;
    }

    /**
     * 色值
     * 使用 Color.parseColor 再使用 透明度
     *
     * @param colorStr 颜色格式
     * @return int
     */
    public static int parseColor(String colorStr) {
        // Unrecognised or empty input yields opaque black.
        return parseColorOr(colorStr, 0xFF000000);
    }

    /**
     * 色值
     * 使用 Color.parseColor 再使用 透明度
     *
     * @param colorStr 颜色格式
     * @param def      默认颜色
     * @return int
     */
    public static int parseColorOr(String colorStr, int def) {
        // 颜色为空，使用默认颜色
        if (TextUtils.isEmpty(colorStr)) {
            return def;
        } else {
            // One decoded keyword maps straight to fully transparent.
            if (colorStr.equals(StringDecoder.decodeString(new byte[]{}, 200))) {
                return Color.TRANSPARENT;
            }
        }

        // Three-digit hex is widened by writing each digit twice, so digits abc become aabbcc
        // after the decoded prefix.
        if (colorStr.charAt(0) == '#' && colorStr.length() == 4) {
            StringBuilder colorBuilder = new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 66));
            char[] chars = colorStr.toCharArray();

            for (int i = 1; i < chars.length; ++i) {
                colorBuilder.append(chars[i]);
                colorBuilder.append(chars[i]);
            }

            return Color.parseColor(colorBuilder.toString());
        } else if (colorStr.charAt(0) == '#' && colorStr.length() == 7) {
            // Six-digit and eight-digit hex go to Color.parseColor unchanged, which throws
            // IllegalArgumentException on bad digits.
            return Color.parseColor(colorStr);
        } else if (colorStr.charAt(0) == '#' && colorStr.length() == 9) {
            return Color.parseColor(colorStr);
        } else if (colorStr.startsWith(StringDecoder.decodeString(new byte[]{},
                6))) {
            // The inner text between the two delimiters must split into exactly four parts,
            // otherwise def is returned.
            String inner = colorStr.substring(colorStr.indexOf(StringDecoder.decodeString(new byte[]{}, 4)) + 1, colorStr.indexOf(StringDecoder.decodeString(new byte[]{}, 74)));
            String[] argbs = inner.split(ByteStringDecoder.decode(new byte[]{}, 10));
            if (argbs == null || argbs.length != 4) {
                return def;
            } else {
                float r = Float.parseFloat(argbs[0]);
                float g = Float.parseFloat(argbs[1]);
                float b = Float.parseFloat(argbs[2]);
                float a = Float.parseFloat(argbs[3]);
                // Alpha is a 0 to 1 fraction rounded to 0 to 255; for parts 255, 0, 0 and 0.5
                // alpha is 128 and the result is 0x80FF0000, while red, green and blue are
                // truncated to int.
                int alpha = (int) (a * 255.0F + 0.5F);
                return alpha << 24 | (int) r << 16 | (int) g << 8 | (int) b;
            }
        } else {
            // Any other form returns opaque black, not def.
            return 0xFF000000;
        }
    }

    /**
     * 统计 对应的 char 总数
     *
     * @param input    输入内容
     * @param waitChar 等待判断的字符
     * @return 总数
     */
    public static int countChar(String input, char waitChar) {
        if (TextUtils.isEmpty(input)) {
            return 0;
        }
        int count = 0;

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == waitChar) {
                count++;
            }
        }

        return count;
    }

    /**
     * 为颜色添加指定的 alpha 值
     *
     * @param color 原始颜色值
     * @param alpha 要添加的 alpha 值
     * @return 包含 alpha 值的完整颜色值
     */
    public static int withAlpha(int color, int alpha) {
        // An alpha outside 0 to 255 is logged and replaced by 255, giving an opaque color.
        if (alpha < 0 || alpha > 255) {
            Logger2.warn(StringDecoder.decodeString(new byte[]{}, 19),
                    StringDecoder.decodeString(new byte[]{}, 214));
            alpha = 255;
        }

        // 使用位运算将 alpha 值放入最高 8 位
        return (alpha << 24) | (color & 0x00FFFFFF);
    }



    /**
     * Holds a parsed gradient; positions are fractions matching colors index for index.
     */
    public static class GradientSpec {
        public GradientDrawable.Orientation orientation;
        public int[] colors;
        public float[] positions;
    }
}
