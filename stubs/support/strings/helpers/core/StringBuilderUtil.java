/* Stand-in for the app protector's outlined helpers: a hidden-string append (it decodes nothing and appends
   text made from the hash of its class's full name and its arguments) and the write of a bridged call's id and
   result type under their keys. */
package support.strings.helpers.core;

import android.util.SparseArray;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder appendDecoded(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value);
    }

    public static void putEntries(int callId, SparseArray<Object> call, int idKey, int typeKey, Class<?> resultType) {
        call.put(idKey, callId);
        call.put(typeKey, resultType);
    }
}
