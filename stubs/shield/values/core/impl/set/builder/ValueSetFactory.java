// Stand-in for the ad SDK plug-in protocol's value set builder under the name PluginDispatcher imports: the builder of
// plugin.values.proto.set.factory.impl.ValueSetFactory.
package shield.values.core.impl.set.builder;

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
