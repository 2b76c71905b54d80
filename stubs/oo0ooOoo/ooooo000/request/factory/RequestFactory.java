/* Stand-in for the app protector's outlined builder of a bridged call: its parameters under their indexes, the call's
   id and result type under their keys. */
package oo0ooOoo.ooooo000.request.factory;

import android.util.SparseArray;

public final class RequestFactory {
    private RequestFactory() {
    }

    public static Builder create(int callId, Class<?> resultType) {
        return new Builder(callId, resultType);
    }

    public static final class Builder {
        private final SparseArray<Object> call = new SparseArray<>();

        Builder(int callId, Class<?> resultType) {
            call.put(-99999987, callId);
            call.put(-99999985, resultType);
        }

        public Builder setParams(int index, Object value) {
            call.put(index, value);
            return this;
        }

        public SparseArray<Object> build() {
            return call;
        }
    }
}
