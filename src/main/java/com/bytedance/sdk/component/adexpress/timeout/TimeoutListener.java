package com.bytedance.sdk.component.adexpress.timeout;

import com.bytedance.sdk.component.adexpress.InteractionListener;

/**
 * Told of the clicks on a rendered ad.
 */
public interface TimeoutListener extends InteractionListener {
}
