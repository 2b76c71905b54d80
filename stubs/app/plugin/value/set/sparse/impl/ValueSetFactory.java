// Stand-in for the ad SDK plug-in protocol's value set builder under the name EventDispatcher and ValueSetFunction imports: the builder of
// plugin.values.proto.set.factory.impl.ValueSetFactory.
package app.plugin.value.set.sparse.impl;

import android.util.SparseArray;

public class ValueSetFactory extends plugin.values.proto.set.factory.impl.ValueSetFactory {
    public ValueSetFactory() {
        super();
    }

    public ValueSetFactory(SparseArray<Object> values) {
        super(values);
    }

    public static ValueSetFactory factory() {
        return new ValueSetFactory();
    }

    @Override
    public SparseValueSet build() {
        return new SparseValueSet(values);
    }

    /** The value set under the name its callers cast to. */
    public static class SparseValueSet extends plugin.values.proto.set.factory.impl.ValueSetFactory.ValueSet {
        public SparseValueSet(SparseArray<Object> values) {
            super(values);
        }
    }
}
