// Stand-in for the ad SDK plug-in protocol's value set builder under the name the download plug-in bridge imports: the builder of
// plugin.values.proto.set.factory.impl.ValueSetFactory.
package guard.values.proto.set.impl.builder;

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
}
