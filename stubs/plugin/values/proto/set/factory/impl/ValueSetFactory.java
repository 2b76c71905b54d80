// Stand-in for the ad SDK plug-in protocol's value set builder (under the name the plug-in loader imports; other names extend it):
// values under int keys, and the set read from them.
package plugin.values.proto.set.factory.impl;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class ValueSetFactory {
    public final SparseArray<Object> values;

    public ValueSetFactory() {
        this(new SparseArray<>());
    }

    public ValueSetFactory(SparseArray<Object> values) {
        this.values = values != null ? values : new SparseArray<>();
    }

    public static ValueSetFactory factory() {
        return new ValueSetFactory();
    }

    public ValueSetFactory put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSetFactory putInt(int key, int value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        return new ValueSet(values);
    }

    public ValueSet toValueSet() {
        return build();
    }

    /** The values read by key and type. */
    public static class ValueSet implements PluginValueSet {
        private final SparseArray<Object> values;

        public ValueSet(SparseArray<Object> values) {
            this.values = values;
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object value = values.get(key);
            return type != null && type.isInstance(value) ? type.cast(value) : null;
        }

        @Override
        public String stringValue(int key) {
            Object value = values.get(key);
            return value == null ? null : String.valueOf(value);
        }

        @Override
        public boolean booleanValue(int key) {
            Object value = values.get(key);
            return value instanceof Boolean && (Boolean) value;
        }

        public int intValue(int key) {
            return intValue(key, 0);
        }

        public int intValue(int key, int fallback) {
            Object value = values.get(key);
            return value instanceof Number ? ((Number) value).intValue() : fallback;
        }

        @Override
        public <T> T arrayValue(int key, Class<T> type) {
            return objectValue(key, type);
        }

        @Override
        public SparseArray<Object> sparseArray() {
            return values;
        }
    }
}
