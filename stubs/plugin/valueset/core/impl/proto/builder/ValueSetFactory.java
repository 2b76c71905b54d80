// Stand-in for the ad SDK plug-in protocol's value set builder under the name LiveJsBridge imports: the builder of
// plugin.values.proto.set.factory.impl.ValueSetFactory.
package plugin.valueset.core.impl.proto.builder;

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
