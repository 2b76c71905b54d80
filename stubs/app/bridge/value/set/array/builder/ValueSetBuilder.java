// Stand-in for the ad SDK plug-in protocol's value set builder under the name the mediation bridge imports: the builder of
// plugin.values.proto.set.factory.impl.ValueSetFactory, and the bridge used when none is given (answers nothing, holds nothing).
package app.bridge.value.set.array.builder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

public class ValueSetBuilder extends plugin.values.proto.set.factory.impl.ValueSetFactory {
    public static final Bridge DEFAULT_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int id, com.bykv.vk.openvk.api.proto.ValueSet params, Class<T> type) {
            return null;
        }

        @Override
        public com.bykv.vk.openvk.api.proto.ValueSet values() {
            return new ArrayValueSet(new SparseArray<>());
        }
    };

    public ValueSetBuilder(SparseArray<Object> values) {
        super(values);
    }

    @Override
    public ArrayValueSet build() {
        return new ArrayValueSet(values);
    }

    /** The value set under the name its callers cast to. */
    public static class ArrayValueSet extends plugin.values.proto.set.factory.impl.ValueSetFactory.ValueSet {
        public ArrayValueSet(SparseArray<Object> values) {
            super(values);
        }
    }
}
