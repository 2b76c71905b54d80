/* Stand-in for the mediation layer's adapter class of this ad SDK: only its log tag is used here. */
package com.lwiwm.adapter.kuaishou;

public class KuaishouAdapter {
    public static final String TAG = KuaishouAdapter.class.getSimpleName();
}
