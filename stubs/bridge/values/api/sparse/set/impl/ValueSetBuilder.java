/* Stand-in for the app protector's outlined reader of a bridged call: typed reads of the values kept under int keys. */
package bridge.values.api.sparse.set.impl;

import android.util.SparseArray;

public class ValueSetBuilder {
    private final SparseArray<Object> values;

    public ValueSetBuilder(SparseArray<Object> values) {
        this.values = values != null ? values : new SparseArray<>();
    }

    public Object build() {
        return new ValueSet(values);
    }

    public static class ValueSet {
        private final SparseArray<Object> values;

        ValueSet(SparseArray<Object> values) {
            this.values = values;
        }

        public int intValue(int key) {
            Object v = values.get(key);
            return v instanceof Number ? ((Number) v).intValue() : 0;
        }

        public boolean booleanValue(int key) {
            Object v = values.get(key);
            return v instanceof Boolean && (Boolean) v;
        }

        public String stringValue(int key) {
            Object v = values.get(key);
            return v instanceof String ? (String) v : null;
        }
    }
}
