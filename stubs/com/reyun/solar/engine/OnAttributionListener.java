// Stand-in for the attribution SDK's listener (the attribution service is not part of this build).
package com.reyun.solar.engine;

import org.json.JSONObject;

public interface OnAttributionListener {
    void onAttributionSuccess(JSONObject data);

    void onAttributionFail(int code);
}
