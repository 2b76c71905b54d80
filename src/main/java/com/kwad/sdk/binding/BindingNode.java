/*
 * Models a chain of binding descriptions parsed from JSON, where each node may carry an alias,
 * path, expression, value, a method binding and a link to the next node. FieldBinding turns its
 * description into a runtime object in one of three ways: it parses a single text into a boxed
 * number, Boolean or String, it parses a list of element strings, or it builds a class by
 * reflection and fills its fields from child bindings, recursing through nested children.
 * MethodBinding evaluates its FieldBinding arguments in order to produce an argument array. The
 * isBlank checks walk the chain to tell whether any node carries content.
 */
package com.kwad.sdk.binding;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.JsonModel;
import com.kwad.sdk.utils.ReflectUtils;
import com.stringguard.runtime.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.binding.mapper.logging.LogManager;
import shield.util.text.codec.impl.TextDecoder;

/**
 * 绑定节点
 */
@KsJson
public class BindingNode extends JsonModel {
    public static final String TAG = StringDecoder.decode(new byte[]{}, 144)
            + BindingNode.class.getSimpleName();

    public String alias;

    @NonNull
    public String path;

    public String expression;

    public boolean required;

    public Object value;

    public MethodBinding method;

    /**
     * Link to the following node; isBlank follows it recursively to the end of the chain.
     */
    public BindingNode next;

    /**
     * A node is blank only when its value, expression, alias and path are all empty, its method
     * binding is absent or blank, and every later node is blank too, so a chain of three empty
     * nodes returns true only after all three are visited.
     */
    public final boolean isBlank() {
        if (value == null &&
                TextUtils.isEmpty(expression) &&
                TextUtils.isEmpty(alias) &&
                TextUtils.isEmpty(path)) {
            final MethodBinding methodBinding = this.method;
            if (methodBinding == null || methodBinding.isBlank()) {
                final BindingNode nextNode = this.next;
                return nextNode == null || nextNode.isBlank();
            }
            return false;
        }
        return false;
    }

    @KsJson
    public static class FieldBinding extends JsonModel {
        public String type;

        public String elementType;

        public List<String> elements;

        public String text;

        public List<Object> values;

        public String className;

        public String fieldName;

        /**
         * Starts as an empty list so the loop in resolveInstance has nothing to do by default;
         * each child describes one field of the built instance.
         */
        public List<FieldBinding> children = new ArrayList<>();

        /**
         * Set by resolveInstance to the newly built parent just before this child's value is
         * computed and written into it.
         */
        public Object owner;

        /**
         * Creates an instance of {@link #className} and assigns each child's value to its field.
         */
        private Object resolveInstance() {
            Object res = null;
            try {
                if (TextUtils.isEmpty(className)) {
                    Logger2.w(TAG, TextDecoder.decode(new byte[]{}, 223));
                    return null;
                }
                res = ReflectUtils.newInstance(className);
                Logger2.d(TAG, StringDecoder.decode(new byte[]{}, 22) + className +
                        TextDecoder.decode(new byte[]{}, 172) + res);
                if (children != null && !children.isEmpty()) {
                    for (FieldBinding binding : children) {
                        binding.owner = res;
                        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, 253) + binding.owner);
                        // Each child resolves through getValue, so nested children build nested
                        // objects; if one child fails, it is logged and skipped, that field keeps
                        // its default, and the remaining children are still set.
                        try {
                            Object value = binding.getValue();
                            ReflectUtils.setField(binding.owner, binding.fieldName, value);
                        } catch (Exception e) {
                            Logger2.d(TAG, LogManager.getStackTraceString(e));
                        }
                    }
                }
            } catch (Exception e) {
                // If construction itself throws, res stays null and null is returned after
                // logging.
                Logger2.d(TAG, LogManager.getStackTraceString(e));
            }
            Logger2.d(TAG, StringDecoder.decode(new byte[]{}, 34) + res);
            return res;
        }

        /**
         * With no elementType, the single text is parsed as type; otherwise each entry of elements
         * is parsed as elementType and null results are dropped, so ["1","x","3"] as Integer
         * yields [1, 3]. The list also replaces values.
         */
        private Object resolveList() {
            if (TextUtils.isEmpty(elementType)) {
                return parseValue(type, text);
            }
            values = new ArrayList<>();
            for (String element : elements) {
                Object value = parseValue(elementType, element);
                if (value != null) {
                    values.add(value);
                }
            }
            return values;
        }

        /**
         * clsName must be a name Class.forName accepts, such as java.lang.Integer; only Integer,
         * Long, Float, Boolean, Double and String are handled, and any other class, unknown name
         * or unparsable text returns null, e.g. Integer with "abc" is logged and gives null.
         */
        private static Object parseValue(String clsName, String textValue) {
            try {
                final Class<?> clazz = Class.forName(clsName);
                if (clazz == Integer.class) {
                    return Integer.parseInt(textValue);
                } else if (clazz == Long.class) {
                    return Long.parseLong(textValue);
                } else if (clazz == Float.class) {
                    return Float.parseFloat(textValue);
                } else if (clazz == Boolean.class) {
                    return Boolean.parseBoolean(textValue);
                } else if (clazz == Double.class) {
                    return Double.parseDouble(textValue);
                } else if (clazz == String.class) {
                    return textValue;
                }
            } catch (Exception e) {
                Logger2.w(TAG, LogManager.getStackTraceString(e));
            }
            return null;
        }

        /**
         * With both type and elementType empty, the binding describes an object built by
         * reflection; otherwise it is a scalar or list value.
         */
        public final Object getValue() {
            if (TextUtils.isEmpty(type) && TextUtils.isEmpty(elementType)) {
                return resolveInstance();
            }
            return resolveList();
        }
    }

    @KsJson
    public static class MethodBinding extends JsonModel {
        public String name;

        public boolean varargs;

        public List<FieldBinding> args;

        public Object[] argValues;

        /**
         * Blank means no name, no argument bindings and no precomputed argValues.
         */
        public final boolean isBlank() {
            if (TextUtils.isEmpty(name)) {
                List<FieldBinding> argBindings = this.args;
                return (argBindings == null || argBindings.isEmpty()) &&
                        argValues == null;
            }
            return false;
        }

        /**
         * Returns null, not an empty array, when there are no argument bindings; otherwise each
         * argument's getValue fills the slot with the same index, and a failed argument leaves
         * null there.
         */
        public final Object[] collectValues() {
            if (args == null || args.isEmpty()) {
                return null;
            }
            Object[] grapArgs = new Object[args.size()];
            for (int i = 0; i < args.size(); i++) {
                grapArgs[i] = args.get(i).getValue();
            }
            return grapArgs;
        }
    }
}
