// Stand-in for the ad SDK's ArrayBuilder: builds the result array handed back to a plug-in caller (code, flag, message, data).
package com.bytedance.sdk.openadsdk.values;

public class ArrayBuilder {
    public static ArrayBuilder create() { return new ArrayBuilder(); }
    public WithCode withCode(int code) { return new WithCode(code); }
}
