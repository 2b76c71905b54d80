/*
 * Each step receives the chain's Callback2 in start. Through it the step can read and set the
 * chain's shared finished flag, and after a failure it uses hasNext and proceed to pass control to
 * the following step.
 */
package com.bytedance.sdk.component.adexpress.timeout;

/**
 * One step of a render chain that must answer within its time-out.
 */
public interface TimeoutHandler {
    boolean start(Callback2 callback);

    void dispose();

    /**
     * The chain that runs the steps: tells whether a result was given, hands on to the next step after a failure.
     */
    interface Callback2 {
        boolean isFinished();

        void setFinished(boolean finished);

        RenderResultListener getResultListener();

        boolean hasNext(TimeoutHandler handler);

        void proceed(TimeoutHandler handler);
    }
}
