/*
 * Process-wide singleton created on first call to m(). On construction it registers itself as a
 * listener with a tracker taken from b_2. When the s() callback fires, it gathers a string from
 * v.vf() on a worker task and passes it back into b_2.
 */
package com.bytedance.sdk.openadsdk.core.fc;

import com.bytedance.sdk.openadsdk.core.b_2;

public class s_2 implements com.bytedance.sdk.openadsdk.core.k.vf.s {
    private s_2(){
        // When no tracker is available, the instance is never registered and its callbacks never
        // fire.
        com.bytedance.sdk.openadsdk.core.k.vf tracker = b_2.kk().qv();
        if (tracker != null) {
            tracker.vf(this);
        }
    }

    public static s_2 m() {
        return vf.vf();
    }

    @Override
    public void s() {
        com.bytedance.sdk.openadsdk.pa.uv.vf(new com.bytedance.sdk.component.b.v( app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 147)){
            @Override
            public void run(){
                String apps=v.vf();
                b_2.kk().vf(apps);
            }
        });
    }

    /**
     * This callback is intentionally a no-op.
     */
    @Override
    public void vf() {

    }

    public static class vf {
        /**
         * Holder-class idiom: the JVM creates the instance once, thread-safely, when the holder is
         * first used.
         */
        private static s_2 vf = new s_2();

        public static s_2 vf() {
            return vf;
        }
    }
}
