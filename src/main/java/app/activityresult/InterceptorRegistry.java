/*
 * Caches one reflectively created instance per interceptor class in a static map. It also supplies
 * a comparator that orders interceptors by the priority ActionRegistry records for each class; a
 * class with no recorded config ranks at priority 0.
 */
package app.activityresult;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import app.router.core.action.ActionConfig;
import app.router.core.action.ActionRegistry;

/** One instance of each interceptor (an {@link Action2}) that routes name; run in priority order. */
public final class InterceptorRegistry {
    public static final Map<Class<?>, Object> interceptors = new HashMap<>();

    private InterceptorRegistry() {
    }

    public static synchronized Object getInterceptor(Class<?> type) {
        Object interceptor = interceptors.get(type);
        if (interceptor == null) {
            try {
                // Needs an accessible no-argument constructor. Any reflection failure is rethrown
                // as IllegalStateException and nothing is cached, so a later call tries again.
                interceptor = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            interceptors.put(type, interceptor);
        }
        return interceptor;
    }

    /** Higher priority first. */
    public static final class InterceptorComparator implements Comparator<Object> {
        public InterceptorComparator(Object unused) {
        }

        private static int priority(Object interceptor) {
            ActionConfig config = ActionRegistry.actionConfigs.get(interceptor.getClass());
            return config == null ? 0 : config.priority;
        }

        @Override
        public int compare(Object left, Object right) {
            // The arguments are swapped for descending order, so priority 5 sorts before priority
            // 1.
            return Integer.compare(priority(right), priority(left));
        }
    }
}
