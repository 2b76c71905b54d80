/* Stand-in for the app protector's outlined default receiver of bridged calls: it takes the call and answers nothing. */
package guard.proto.values.sparse.builder.impl;

import android.util.SparseArray;

import java.util.function.Function;

public final class ResultCallback {
    public static final Function<SparseArray<Object>, Object> DEFAULT = call -> null;

    private ResultCallback() {
    }
}
