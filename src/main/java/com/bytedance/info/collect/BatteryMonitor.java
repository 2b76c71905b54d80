/*
 * Keeps the latest battery percentage by registering a broadcast receiver in its constructor and
 * updating the shared level field on each matching intent.
 */
package com.bytedance.info.collect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.protect.strings.codec.StringDecoder;

import app.runtime.strings.codec.text.TextDecoder;

public class BatteryMonitor {

    private int level;

    public BatteryMonitor(Context context) {
        try {
            // Registration errors are swallowed, leaving level at 0 for this object's lifetime.
            registerReceiver(context);
        } catch (Throwable e) {
        }
    }

    private void registerReceiver(Context context) {
        context.registerReceiver(new BatteryReceiver(), new IntentFilter(TextDecoder.decode(new byte[]{}, 164)));
    }

    public int getLevel() {
        return level;
    }

    public class BatteryReceiver extends BroadcastReceiver {

        private BatteryReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (TextDecoder.decode(new byte[]{}, 8).equals(intent.getAction())) {
                    int level = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 75), 0);
                    int scale = intent.getIntExtra(TextDecoder.decode(new byte[]{}, 183), 100);
                    // Scales the raw level to a percentage with float math, e.g. level 50 with
                    // scale 200 gives 25; a missing scale counts as 100 and a missing level as 0.
                    BatteryMonitor.this.level = (int) ((level * 100.0f) / scale);
                }
            } catch (Throwable e) {
            }
        }
    }
}
