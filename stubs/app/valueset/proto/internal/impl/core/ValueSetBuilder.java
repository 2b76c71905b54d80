// Stand-in for the ad SDK plug-in protocol's value set builder under the name the plug-in bridge imports: the builder of
// plugin.values.proto.set.factory.impl.ValueSetFactory.
package app.valueset.proto.internal.impl.core;

import android.util.SparseArray;

public class ValueSetBuilder extends plugin.values.proto.set.factory.impl.ValueSetFactory {
    public ValueSetBuilder() {
        super();
    }

    public ValueSetBuilder(SparseArray<Object> values) {
        super(values);
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder();
    }

    @Override
    public ValueSetImpl build() {
        return new ValueSetImpl(values);
    }

    /** The value set under the name its callers cast to. */
    public static class ValueSetImpl extends plugin.values.proto.set.factory.impl.ValueSetFactory.ValueSet {
        public ValueSetImpl(SparseArray<Object> values) {
            super(values);
        }
    }
}
