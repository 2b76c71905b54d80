/*
 * Runs queued actions one per call. Each call polls the head, looks up its ActionConfig in
 * ActionRegistry by class, logs it and executes it. When the queue is empty, the call logs and
 * invokes the completion callback instead.
 */
package app.activityresult;

import androidx.annotation.NonNull;

import app.router.core.action.ActionConfig;
import app.router.core.action.ActionRegistry;
import app.support.util.Logger2;
import app.support.strings.codec.TextDecoder;

import java.util.Queue;

public class QueuedActionRunner {
    public static void runNext(@NonNull Queue<Action2> queue, ClickConfig config, Action2.Callback2 callback) {
        Action2 action = queue.poll();
        if (action == null) {
            Logger2.DebugLog.debug(TextDecoder.decode(new byte[]{}, 148), config.id);
            callback.onComplete();
            return;
        }
        ActionRegistry.init();
        // The lookup uses the action's concrete class after registry init; the next line reads
        // fields of the result, so every queued action class needs a registered config.
        ActionConfig actionConfig = ActionRegistry.actionConfigs.get(action.getClass());
        Logger2.DebugLog.debug(TextDecoder.decode(new byte[]{}, 5), action.getClass().getSimpleName(), config.id, actionConfig.trackingKey, actionConfig.trackingValue);
        action.execute(config);
    }
}
