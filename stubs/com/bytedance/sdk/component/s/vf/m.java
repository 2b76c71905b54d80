// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. The answer of a queued call.
package com.bytedance.sdk.component.s.vf;

import java.io.IOException;

public interface m {
    void onFailure(s_2 call, IOException e);

    void onResponse(s_2 call, q response) throws IOException;
}
