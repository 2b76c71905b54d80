/* Stand-in for the app protector's outlined helper: it writes a bridged call's id and result type under their keys. */
package guard.support.collections.sparse;

import android.util.SparseArray;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static void putCallInfo(int callId, SparseArray<Object> call, int idKey, int typeKey, Class<?> resultType) {
        call.put(idKey, callId);
        call.put(typeKey, resultType);
    }
}
