/*
 * Keeps one process-wide dispatcher that passes each event to every registered listener, along
 * with shared event-field string constants and numeric error codes. Callers get the instance
 * through getInstance, register listeners with addListener, then call dispatch. The listeners list
 * is the only shared state, and both methods lock on it. The string constants are decoded once,
 * when the class is loaded.
 */
package com.bytedance.pangle.event;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.ErrorReporter;
import com.stringguard.table.decode.sParomTable;

import java.util.ArrayList;
import java.util.List;

import app.strings.decode.core.impl.StringDecoder;

import org.json.JSONObject;

public class PluginEventDispatcher {

    /**
     * Guarded by its own monitor in both addListener and dispatch. Listeners run in the order they
     * were registered, and nothing here removes them.
     */
    private final List<PluginEventListener> listeners = new ArrayList<>();
    /**
     * Volatile so that the unsynchronized read in getInstance cannot see a reference to an object
     * that is only partly constructed.
     */
    private static volatile PluginEventDispatcher instance;

    private PluginEventDispatcher() {

    }


    /**
     * Double-checked locking: the first check keeps later calls free of the lock, and the second
     * check inside the class lock stops two racing threads from each creating an instance.
     */
    public static PluginEventDispatcher getInstance() {
        if (instance == null) {
            synchronized (PluginEventDispatcher.class) {
                if (instance == null) {
                    instance = new PluginEventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * The same listener may be added more than once, and it then receives each event once per
     * registration. A call from another thread waits while a dispatch is in progress.
     */
    public void addListener(@NonNull PluginEventListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }


    /**
     * Listeners run synchronously on the caller's thread while the lock is held. A listener must
     * not call addListener from inside onEvent: the lock is reentrant, so the add succeeds, and
     * the for-each iterator then throws on its next step.
     */
    public void dispatch(String eventName, JSONObject category, JSONObject metric, JSONObject extra) {
        synchronized (listeners) {
            for (PluginEventListener listener : listeners) {
                // Each listener call is wrapped on its own, so a listener that throws, even an
                // Error, is reported and the remaining listeners still get the event.
                try {
                    listener.onEvent(eventName, category, metric, extra);
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
            }
        }
    }

    public static String eventName = StringDecoder.decodeString(new byte[]{}, 233);
    public static String eventCategory = sParomTable.decodeString(new byte[]{}, 17);
    public static String eventLabel = sParomTable.decodeString(new byte[]{}, 179);
    public static String eventTag = sParomTable.decodeString(new byte[]{}, 58);
    public static String eventAction = StringDecoder.decodeString(new byte[]{}, 199);
    public static String eventStage = StringDecoder.decodeString(new byte[]{}, 206);
    public static String eventState = StringDecoder.decodeString(new byte[]{}, 10);
    public static String eventStatus = StringDecoder.decodeString(new byte[]{}, 9);
    public static String eventResult = StringDecoder.decodeString(new byte[]{}, 139);
    public static String eventSource = sParomTable.decodeString(new byte[]{}, 112);


    public static class ErrorCode {
        public static int errorCode1 = 1;
        public static int errorCode2 = 2;
        public static int errorCode40000 = 40000;
        public static int errorCode41000 = 41000;
        public static int errorCode42000 = 42000;

        public static int errorCode12001 = 12001;
        public static int errorCode12000 = 12000;
        public static int errorCode12002 = 12002;
        public static int errorCode12003 = 12003;
        public static int errorCode12004 = 12004;


        public static int errorCode21001 = 21001;
        public static int errorCode21002 = 21002;
        public static int errorCode21000 = 21000;

        public static int errorCode20000 = 20000;
        public static int errorCode22000 = 22000;
        public static int errorCode22001 = 22001;
        public static int errorCode22002 = 22002;

        public static int errorCode32000 = 32000;

        public static int errorCode32001 = 32001;

        public static int errorCode32002 = 32002;

        public static int errorCode32003 = 32003;

        public static int errorCode32004 = 32004;

        public static int errorCode32005 = 32005;

        public static int errorCode32006 = 32006;

        public static int errorCode32007 = 32007;

        public static int errorCode32008 = 32008;

        public static int errorCode32999 = 32999;

        public static int errorCode22999 = 22999;
        public static int errorCode31000 = 31000;

        public static int errorCode50004 = 50004;

        public static int errorCodeMinusOne = -1;

        public static int errorCodeMinusTwo = -2;

        public static int errorCode50000 = 50000;
        public static int errorCode30000 = 30000;
    }

}
