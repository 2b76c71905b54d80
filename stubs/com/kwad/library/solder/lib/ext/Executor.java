// stand-in for the ad SDK's plugin Executor: runs plugin work off the caller's thread
package com.kwad.library.solder.lib.ext;

public class Executor {
    private static final int CORE_SIZE = 1;
    private java.util.concurrent.ExecutorService service;

    public synchronized <T> java.util.concurrent.Future<T> submit(java.util.concurrent.Callable<T> task) {
        if (service == null) {
            service = java.util.concurrent.Executors.newFixedThreadPool(CORE_SIZE);
        }
        return service.submit(task);
    }
    public int getCoreSize() {
        return CORE_SIZE;
    }
}
