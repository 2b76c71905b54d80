// Stand-in for the ad SDK express renderer's timing record (com.bytedance.sdk.component.adexpress.timeout.TimeoutInfo),
// handed to a render listener with the rendered view.
package com.bytedance.sdk.component.adexpress.timeout;

public class TimeoutInfo {
}
