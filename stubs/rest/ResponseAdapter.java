// Stand-in for the app's renamed copy of Retrofit's CallAdapter and its Factory.
package rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface ResponseAdapter<R, T> {
    Type responseType();

    T adapt(ResultCallback<R> call);

    /**
     * Lacks Retrofit's static getRawType and getParameterUpperBound.
     */
    abstract class Factory {
        public abstract ResponseAdapter<?, ?> get(Type returnType, Annotation[] annotations, ServiceHandler retrofit);
    }
}
