/* Stand-in for the app protector's outlined value-set factory of a bridged call: values kept under int keys, read back typed. */
package app.plugin.value.set.sparse.impl;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class ValueSetFactory {
    private final SparseArray<Object> values;

    public ValueSetFactory(SparseArray<Object> values) {
        this.values = values != null ? values : new SparseArray<>();
    }

    public PluginValueSet toValueSet() {
        return new SparseValueSet(values);
    }

    public static class SparseValueSet implements PluginValueSet {
        private final SparseArray<Object> values;

        SparseValueSet(SparseArray<Object> values) {
            this.values = values;
        }

        public int intValue(int key, int fallback) {
            Object v = values.get(key);
            return v instanceof Number ? ((Number) v).intValue() : fallback;
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object v = values.get(key);
            return type != null && type.isInstance(v) ? type.cast(v) : null;
        }

        @Override
        public String stringValue(int key) {
            Object v = values.get(key);
            return v instanceof String ? (String) v : null;
        }

        @Override
        public boolean booleanValue(int key) {
            Object v = values.get(key);
            return v instanceof Boolean && (Boolean) v;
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
