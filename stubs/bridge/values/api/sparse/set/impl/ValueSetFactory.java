/* Stand-in for the app protector's outlined default receiver of bridged calls: it takes the call and answers nothing. */
package bridge.values.api.sparse.set.impl;

import android.util.SparseArray;
import java.util.function.Function;

public final class ValueSetFactory {
    private ValueSetFactory() {
    }

    public static final Function<SparseArray<Object>, Object> DEFAULT_HANDLER = call -> null;
}
