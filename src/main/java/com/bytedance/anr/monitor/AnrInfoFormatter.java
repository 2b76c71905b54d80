/*
 * Turns an Android ProcessErrorStateInfo into one block of text. Its seven fields (condition,
 * process name, pid, uid, tag, short message and long message) are appended in a fixed order, each
 * between a prefix string and a suffix string, and the built text is passed through a final helper
 * whose result is returned.
 */
package com.bytedance.anr.monitor;

import android.app.ActivityManager;

import com.OOoO.ooO.oo.oO;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class AnrInfoFormatter {

    /**
     * Fields are read from info with no null check, so a null info throws NullPointerException.
     * Null String fields appear as the text "null" through string concatenation.
     */
    public static String format(ActivityManager.ProcessErrorStateInfo info) {
        StringBuilder content = new StringBuilder();

        content.append(oO0Ooo.oO0Ooo(new byte[]{}, 35))
                .append(oO0Ooo.oO0Ooo(new byte[]{}, 49) + info.condition + oO.oO0Ooo(new byte[]{}, 55))
                .append(oO0Ooo.oO0Ooo(new byte[]{}, 101) + info.processName + oO.oO0Ooo(new byte[]{}, 228))
                .append(oO0Ooo.oO0Ooo(new byte[]{}, 200) + info.pid + oO.oO0Ooo(new byte[]{}, 224))
                .append(oO0Ooo.oO0Ooo(new byte[]{}, 84) + info.uid + oO0Ooo.oO0Ooo(new byte[]{}, 185))
                .append(oO.oO0Ooo(new byte[]{}, 209) + info.tag + oO.oO0Ooo(new byte[]{}, 35))
                .append(oO.oO0Ooo(new byte[]{}, 178) + info.shortMsg + oO.oO0Ooo(new byte[]{}, 208))
                .append(oO0Ooo.oO0Ooo(new byte[]{}, 231) + info.longMsg + oO.oO0Ooo(new byte[]{}, 135));

        return oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o00O0Oo0(new byte[]{}, 225, content);
    }

}
