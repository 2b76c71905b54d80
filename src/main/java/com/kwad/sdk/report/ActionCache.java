/*
 * Holds report actions in a process-wide map keyed by action id and sends them out in batches.
 * addAction wraps each event through buildAction, stores it unless the map already holds more than
 * 200 entries, then calls flushActions. A flush runs only when the map is non-empty and the
 * configured interval has passed; it snapshots the values with getActionList and hands them to
 * ActionUploader. The upload's success callback removes exactly the snapshotted ids, so actions
 * added during the upload stay cached for the next flush.
 */
package com.kwad.sdk.report;

import androidx.annotation.WorkerThread;

import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.CommercialLogEvent;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;
import com.obfuscator.strings.runtime.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stringcodec.decoder.runtime.text.secondary.SecondaryStringDecoder;

public final class ActionCache {
    /**
     * Starts at zero, so on the first check the elapsed time equals the current epoch
     * milliseconds.
     */
    private static long lastUploadTime;

    /**
     * Keyed by the id of the built log event; putting an action with an existing id replaces the
     * older payload.
     */
    private static final Map<String, ActionPayload> actionMap = new ConcurrentHashMap<>();

    public static void removeActions(List list) {
        removeFromCache(list);
    }

    public static void flushActions() {
        // Elapsed time since the last flush attempt, e.g. last attempt at 100000 and now 125000
        // gives 25000, which does not flush under a 30000 interval.
        long currentTimeMillis = System.currentTimeMillis() - lastUploadTime;
        if (actionMap.size() > 0 && currentTimeMillis > ReportManager.getInstance().getConfigIntervalTime()) {
            // The timestamp moves before the upload result is known, so a failed batch stays in
            // the map and is retried only after another full interval.
            lastUploadTime = System.currentTimeMillis();
            final List<ActionPayload> actionList = getActionList();
            new StringBuilder(SecondaryStringDecoder.decodeString(new byte[]{}, 91)).append(actionList.size());
            ReportUtils.logDebug();
            ActionUploader.uploadActions(actionList, new ActionUploader.UploadCallback() {
                @Override
                public final void onSuccess() {
                    ReportUtils.logDebug();
                    // Removes only the ids in this snapshot, not actions added while the request
                    // was running.
                    ActionCache.removeActions(actionList);
                }
            });
        }
    }

    /**
     * Copies the map values into a separate list so the uploader iterates a fixed batch while
     * other threads keep adding to the map.
     */
    private static synchronized List<ActionPayload> getActionList() {
        ArrayList arrayList;
        synchronized (ActionCache.class) {
            arrayList = new ArrayList(actionMap.size());
            for (Map.Entry<String, ActionPayload> entry : actionMap.entrySet()) {
                arrayList.add(entry.getValue());
            }
        }
        return arrayList;
    }

    @WorkerThread
    public static synchronized void addAction(ActionEvent actionEvent, boolean primary) {
        synchronized (ActionCache.class) {
            // Drop new actions once the cache is full
            if (actionMap.size() > 200) {
                ReportUtils.logWarning(StringDecoder.decodeString(new byte[]{}, 38), SecondaryStringDecoder.decodeString(new byte[]{}, 8));
            } else {
                ActionPayload action = buildAction(actionEvent, primary);
                actionMap.put(action.actionId, action);
            }
            // Runs even when the action was dropped, so a full cache still gets a chance to drain.
            flushActions();
        }
    }

    private static ActionPayload buildAction(ActionEvent actionEvent, boolean primary) {
        // The primary flag picks the builder; the page name becomes the label and the event's JSON
        // the message.
        CommercialLogEvent build = (primary ? CommercialLogEvent.Builder.primaryBuilder() : CommercialLogEvent.Builder.secondaryBuilder()).setBusinessType(BusinessType.OTHER).setSubBusinessType(SubBusinessType.OTHER).setTag(SecondaryStringDecoder.decodeString(new byte[]{}, 89)).setLabel(actionEvent.pageName).setMessage(actionEvent.toJson()).build();
        // The built event's id is the map key, and its string form is the payload that gets
        // uploaded.
        return new ActionPayload(build.getId(), build.toString(), actionEvent);
    }

    private static synchronized void removeFromCache(List<ActionPayload> list) {
        synchronized (ActionCache.class) {
            // A null list is ignored, leaving the cache unchanged.
            if (list != null) {
                for (ActionPayload actionPayload : list) {
                    actionMap.remove(actionPayload.actionId);
                }
            }
        }
    }
}
