// stand-in for the ad SDK's Task: only the members its callers use
package com.kwad.sdk.report;

public abstract class Task implements Runnable {
    public abstract void doTask();
    public void run() {
        doTask();
    }
}
