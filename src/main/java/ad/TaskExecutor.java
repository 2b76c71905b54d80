/*
 * Hands out executor services by name, delegating each lookup to the core task executor's obtain
 * method.
 */
package ad;

import java.util.concurrent.ExecutorService;

/** The named executors of {@link adsdk.ad.core.base.TaskExecutor}. */
public class TaskExecutor {
    public static ExecutorService getExecutor(String name) {
        return adsdk.ad.core.base.TaskExecutor.obtain(name);
    }
}
