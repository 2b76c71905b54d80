// Stand-in for the ugeno template engine's exposure reporter (SDK internal).
package com.bytedance.adsdk.ugeno.animation;

public interface Reporter {
    void report(int shown, int total);
}
