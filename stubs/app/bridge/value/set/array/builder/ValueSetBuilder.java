/* Stand-in for the app protector's outlined value-set builder of a bridged call: values kept under int keys, read back typed. */
package app.bridge.value.set.array.builder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ValueSetBuilder {
    private final SparseArray<Object> values;

    public ValueSetBuilder(SparseArray<Object> values) {
        this.values = values != null ? values : new SparseArray<>();
    }

    /** The bridge used where none is handed in: it answers no call and holds no values. */
    public static final Bridge DEFAULT_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int id, ValueSet params, Class<T> type) {
            return null;
        }

        @Override
        public ValueSet values() {
            return new ArrayValueSet(new SparseArray<>());
        }
    };

    public PluginValueSet build() {
        return new ArrayValueSet(values);
    }

    public static class ArrayValueSet implements PluginValueSet {
        private final SparseArray<Object> values;

        ArrayValueSet(SparseArray<Object> values) {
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
