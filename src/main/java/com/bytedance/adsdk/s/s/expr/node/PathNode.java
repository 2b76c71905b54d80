/*
 * Reads a value out of JSON by a path. evaluate takes one JSONObject from the params map under a
 * decoded key, resolve splits the path into segments, and lookup walks them recursively, one
 * nesting level per segment. A segment may name a plain field, or a field plus an integer index
 * into a JSONArray. A String met midway is parsed as JSON so the lookup can continue inside it,
 * and any missing link ends the walk with null.
 */
package com.bytedance.adsdk.s.s.expr.node;

import android.text.TextUtils;

import app.strings.builder.util.StringBuilderUtil;
import app.strings.decoder.core.impl.TextDecoder;
import com.strings.codec.runtime.StringDecoder;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.ValueType;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PathNode implements ExprNode {

    private final String path;

    public PathNode(String path) {
        this.path = path;
    }

    @Override
    public String toText() {
        return path;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 26))
                .append(path);
        return StringBuilderUtil.finishWithTail(new byte[]{93}, 0, sb);
    }

    @Override
    public NodeType getType() {
        return ValueType.PATH;
    }

    public Object resolve(String path, JSONObject params) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // String.split treats the decoded delimiter as a regular expression, and the segments are
        // walked from index 0.
        String[] pathNodes = path.split(StringDecoder.decodeString(new byte[]{}, 163));
        return lookup(pathNodes, 0, params);
    }

    /**
     * Returns null for an empty segment list, an index past the end or a missing node. The
     * missing-node check also ends the recursion when a level was absent.
     */
    private Object lookup(String[] pathNodes, int index, JSONObject node) {
        if (pathNodes == null || pathNodes.length <= 0 || index >= pathNodes.length || node == null) {
            return null;
        }

        Object o;
        String field = pathNodes[index];
        int aStart = field.indexOf(TextDecoder.decode(new byte[]{}, 51));
        int aEnd = field.indexOf(StringDecoder.decodeString(new byte[]{}, 35));
        // In the indexed form the opening marker must come no later than the closing one. For
        // example, a segment made of items, the opening marker, 2 and the closing marker reads
        // element 2 of the items array.
        if (aStart >= 0 && aEnd >= 0 && aStart <= aEnd) {
            String fieldName = field.substring(0, aStart);
            String indexValue = field.substring(aStart + 1, aEnd);

            int filedIndex;
            try {
                // A non-integer index is logged and makes the whole lookup return null.
                filedIndex = Integer.parseInt(indexValue);
            } catch (NumberFormatException nfe) {
                Logger2.logError(nfe);
                return null;
            }

            o = node.opt(fieldName);
            // Indexing applies only to a JSONArray, so a non-array field yields null.
            // JSONArray.opt returns null for an out-of-range index.
            if (o instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) o;
                o = jsonArray.opt(filedIndex);
            } else {
                o = null;
            }
        } else {
            o = node.opt(field);
        }

        // On the last segment the value is returned as found, of any type, JSONObject.NULL
        // included.
        if (index == pathNodes.length - 1) {
            return o;
        } else if (o instanceof String) {
            // A string value midway is treated as serialized JSON so the walk can descend into it.
            try {
                JSONObject jsonObject = new JSONObject((String) o);
                return lookup(pathNodes, index + 1, jsonObject);
            } catch (JSONException e) {
                Logger2.logError(e);
                // If the string is not a JSON object, the string itself is returned even though
                // segments remain.
                return o;

            }
        } else if (o instanceof JSONObject) {
            return lookup(pathNodes, index + 1, (JSONObject) o);
        } else {
            return null;
        }
    }

    @Override
    public Object evaluate(Map<String, JSONObject> params) {
        if (params != null && params.size() > 0) {
            // JSONObject.NULL from the JSON is turned into Java null, so callers see only one form
            // of null.
            Object o = resolve(path, params.get(StringDecoder.decodeString(new byte[]{}, 132)));
            if (o == JSONObject.NULL) {
                return null;
            } else {
                return o;
            }
        } else {
            return null;
        }
    }
}
