// Stand-in for the crash SDK's device-info upload (com.bytedance.vf.device.ReportHelper): the maker's report server is not reached, so nothing goes up and the listener is not called.
package com.bytedance.vf.device;

public final class ReportHelper {
    private ReportHelper() {
    }

    public static void upload(Listener listener) {
    }
}
