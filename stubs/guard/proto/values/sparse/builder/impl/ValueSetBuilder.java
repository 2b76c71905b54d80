/* Stand-in for the app protector's outlined reader of a bridged call: typed reads of the values kept under int keys. */
package guard.proto.values.sparse.builder.impl;

import android.util.SparseArray;

public class ValueSetBuilder {
    /** A value set that holds nothing. */
    public static final com.bykv.vk.openvk.api.proto.ValueSet EMPTY = new SparseValues(new SparseArray<>());

    private final SparseArray<Object> values;

    public ValueSetBuilder(SparseArray<Object> values) {
        this.values = values != null ? values : new SparseArray<>();
    }

    public Object build() {
        return new SparseValues(values);
    }

    public static class SparseValues implements com.bykv.vk.openvk.api.proto.ValueSet {
        private final SparseArray<Object> values;

        SparseValues(SparseArray<Object> values) {
            this.values = values;
        }

        public int intValue(int key) {
            Object v = values.get(key);
            return v instanceof Number ? ((Number) v).intValue() : 0;
        }

        public long longValue(int key) {
            Object v = values.get(key);
            return v instanceof Number ? ((Number) v).longValue() : 0L;
        }

        public float floatValue(int key) {
            Object v = values.get(key);
            return v instanceof Number ? ((Number) v).floatValue() : 0F;
        }

        public String stringValue(int key) {
            Object v = values.get(key);
            return v instanceof String ? (String) v : null;
        }

        public <T> T objectValue(int key, Class<T> type) {
            Object v = values.get(key);
            return type.isInstance(v) ? type.cast(v) : null;
        }

        public boolean booleanValue(int key) {
            return Boolean.TRUE.equals(values.get(key));
        }

        public <T> T arrayValue(int key, Class<T> type) {
            return objectValue(key, type);
        }

        public SparseArray<Object> sparseArray() {
            return values;
        }
    }
}
