// Stand-in for the app's second renamed copy of Retrofit's CallAdapter (oO0Ooo: response type, ooOo0oo0: adapt) and its Factory.
package oo000ooO;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface oO0OO_2<R, T> {
    Type oO0Ooo();

    T ooOo0oo0(O000_2<R> call);

    /**
     * Lacks the static getRawType and getParameterUpperBound helpers of Retrofit's Factory.
     */
    abstract class oO0Ooo {
        public abstract oO0OO_2<?, ?> oO0Ooo(Type returnType, Annotation[] annotations, oo0OOo0o retrofit);
    }
}
