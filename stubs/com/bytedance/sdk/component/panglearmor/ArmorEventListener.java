/* Stand-in for the security SDK's report listener: a report of a source, and an event code. */
package com.bytedance.sdk.component.panglearmor;

import org.json.JSONObject;

public interface ArmorEventListener {
    void onReport(String source, JSONObject json);

    void onEvent(long code, boolean hasData);
}
