/* Stand-in for the app protector's outlined helper: it writes a bridged call's id and result type under their keys. */
package bridge.util.params.writer;

import android.util.SparseArray;

public final class BridgeParams {
    private BridgeParams() {
    }

    public static void putMeta(int callId, SparseArray<Object> call, int idKey, int typeKey, Class<?> resultType) {
        call.put(idKey, callId);
        call.put(typeKey, resultType);
    }
}
