// Stand-in for the ugeno template engine's text view (SDK internal).
package com.bytedance.adsdk.ugeno.widget.text;

import android.content.Context;
import android.widget.TextView;

public class UGTextView extends TextView {
    public UGTextView(Context context) {
        super(context);
    }
}
