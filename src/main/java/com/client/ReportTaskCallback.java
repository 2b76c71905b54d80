/*
 * HTTP response callback that keeps a ReportTask and an event string, so that its native handler
 * can reach both when a ResultCallback arrives.
 */
package com.client;

import android.support.util.I6573;

import app.http.client.HttpClient;
import app.http.client.ResultCallback;

public class ReportTaskCallback implements HttpClient.ResponseCallback {
    public final ReportTask reportTask;
    public final String eventData;

    static {
        I6573.classes4Init0(363);
    }

    public ReportTaskCallback(ReportTask reportTask, String eventData) {
        this.reportTask = reportTask;
        this.eventData = eventData;
    }

    @Override
    public native void oO0Ooo(ResultCallback response);
}
