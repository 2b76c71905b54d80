// Stand-in for the ad SDK plug-in protocol's value set builder under the name PluginManager2 imports: the builder of
// plugin.values.proto.set.factory.impl.ValueSetFactory.
package protect.values.proto.bridge.impl.adapter;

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
