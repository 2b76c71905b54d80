/*
 * Read-only view over a JSON config that supplies the switches, delay, interval and count limits
 * used by cy. Each getter falls back to a fixed default when the JSON is null or its key is
 * missing or unparsable.
 */
package com.bytedance.sdk.openadsdk.core.fc;

import com.textguard.codec.util.StringDecoder;

import org.json.JSONObject;

public class m_2 {

    private JSONObject vf;

    public m_2(JSONObject config){
        this.vf=config;
    }

    /**
     * 两次请求的最小间隔，单位秒
     * @return
     */
    public long cy(){
        // The default interval is 1800 s (30 minutes); cy multiplies it by 1000 before use.
        if(vf==null){
            return 1800L;
        }
        return vf.optLong(StringDecoder.decodeString(new byte[]{}, 15),1800L);
    }

    public boolean m(){
        if(vf==null){
            return false;
        }
        // Off by default, and on only when the stored value is exactly 1.
        return vf.optInt(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 34),0)==1;
    }

    /**
     * 延迟加载的时间，单位秒
     * @return
     */
    public long qv(){
        if(vf==null){
            return 300L;
        }
        return vf.optLong(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 53),300L);
    }

    /**
     * 立即加载是否开启
     * @return
     */
    public boolean s(){
        if(vf==null){
            return true;
        }
        // On by default; any stored value other than 1 turns immediate loading off.
        return vf.optInt(StringDecoder.decodeString(new byte[]{}, 36),1)==1;
    }

    public int uv() {
        if(vf==null){
            return 1;
        }
        // Returns the raw integer, defaulting to 1, without mapping it to a boolean.
        return vf.optInt(StringDecoder.decodeString(new byte[]{}, 205),1);
    }

    public boolean vf() {
        if(vf==null){
            return true;
        }
        // Master switch for the delayed path; on by default.
        return vf.optInt(StringDecoder.decodeString(new byte[]{}, 237),1)==1;
    }

    /**
     * 时间窗口内允许的最大次数
     * @return
     */
    public int x() {
        if(vf==null){
            return 1;
        }
        // Default of 1 allows a single request per window.
        return vf.optInt(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 189),1);
    }
}
