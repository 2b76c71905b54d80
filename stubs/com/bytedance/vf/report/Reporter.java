// Stand-in for the crash SDK's cached-report sender (com.bytedance.vf.report.Reporter): remembers the app; no report server is reached, so cached reports stay where they are.
package com.bytedance.vf.report;

import android.content.Context;

public final class Reporter {
    private static volatile Context appContext;

    private Reporter() {
    }

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
