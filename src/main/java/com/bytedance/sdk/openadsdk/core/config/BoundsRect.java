/*
 * Axis-aligned rectangle kept as a left/top corner plus width and height. Static helpers merge two
 * rectangles into their bounding box, measure how much two of them overlap, and convert to and
 * from JSON holding two two-element arrays, while contains tests a single point.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.protection.runtime.strings.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

public class BoundsRect {
    public double left;
    public double top;

    public double width;
    public double height;

    public BoundsRect(double left, double top, double width, double height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     * A null argument yields the other argument unchanged, the same instance, so two nulls give
     * null. Otherwise the outer edges are compared: (0,0,10,10) with (5,5,10,10) gives right and
     * bottom 15 and so (0,0,15,15).
     */
    public static BoundsRect union(BoundsRect first, BoundsRect second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }

        double l1 = first.left;
        double t1 = first.top;
        double r1 = first.left + first.width;
        double b1 = first.top + first.height;
        double l2 = second.left;
        double t2 = second.top;
        double r2 = second.left + second.width;
        double b2 = second.top + second.height;
        double minL = Math.min(l1, l2);
        double minT = Math.min(t1, t2);
        double maxR = Math.max(r1, r2);
        double maxB = Math.max(b1, b2);
        double minWidth = Math.abs(maxR - minL);
        double minHeight = Math.abs(maxB - minT);
        return new BoundsRect(minL, minT, minWidth, minHeight);
    }

    public static double intersectArea(BoundsRect r1, BoundsRect r2) {
        if (r1 == null || r2 == null) {
            return 0;
        }

        double l1 = r1.left;
        double t1 = r1.top;
        double r1x = r1.left + r1.width;
        double b1 = r1.top + r1.height;
        double l2 = r2.left;
        double t2 = r2.top;
        double r2x = r2.left + r2.width;
        double b2 = r2.top + r2.height;

        double l = Math.max(l1, l2);
        double t = Math.max(t1, t2);
        double r = Math.min(r1x, r2x);
        double b = Math.min(b1, b2);
        // Computed before the overlap test because that test only zeroes it. For (0,0,10,10) and
        // (5,5,10,10) it is 5 times 5, which is 25.
        double area = (r - l) * (b - t);

        // Rectangles that do not overlap share no area
        if (t1 >= b2
                || r1x <= l2
                || b1 <= t2
                || l1 >= r2x) {
            // Needed because two negative spans multiply to a positive: (0,0,1,1) and (5,5,1,1)
            // would give (1-5)*(1-5) = 16 without it. Edges that merely touch also count as no
            // overlap.
            area = 0;
        }
        return area;
    }

    public static BoundsRect fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONArray origin = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 181));
            JSONArray size = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 65));
            // Anything other than exactly two entries in each array yields null.
            if (origin != null && origin.length() == 2
                    && size != null && size.length() == 2) {
                double l = origin.optDouble(0);
                double t = origin.optDouble(1);

                // Width and height go through optInt, so 12.7 is truncated to 12, while the corner
                // keeps its fractions; a missing corner value reads as NaN and a missing size
                // value as 0.
                double w = size.optInt(0);
                double h = size.optInt(1);
                return new BoundsRect(l, t, w, h);
            }
        }
        return null;
    }

    public static JSONObject toJson(BoundsRect rect) {
        if (rect == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();

            JSONArray origin = new JSONArray();
            // JSONArray.put rejects NaN and infinite doubles, so such a rectangle ends in the
            // catch, is logged, and returns null.
            origin.put(0, rect.left);
            origin.put(1, rect.top);
            jsonObject.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 78), origin);

            JSONArray size = new JSONArray();
            size.put(0, rect.width);
            size.put(1, rect.height);
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 39), size);

            return jsonObject;
        } catch (Exception e) {
            Logger2.logTagged(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 2), StringDecoder.decodeString(new byte[]{}, 244) + e.getMessage());
        }
        return null;
    }

    public boolean contains(double x, double y) {
        // Strict comparisons leave points on the edges outside, and a zero or negative width or
        // height contains nothing.
        return width > 0
                && height > 0
                && x > left
                && x < left + width
                && y > top
                && y < top + height;
    }
}
