/*
 * Decides whether an item with an image may be shown, either after a delay or at once, and then
 * loads the image, rounds its corners and hands it off together with whether the package named by
 * dspId is installed. Each of the two public entry points runs a gate method that returns null to
 * allow or a reason string to refuse. A refusal is reported through the static event method
 * instead of loading anything. Both gates share one rate limiter, whose history is a delimited
 * list of millisecond timestamps read by the static getter and written by the static setter.
 * Switches, delay, interval and count limits all come from the m_2 given to the constructor.
 */
package com.bytedance.sdk.openadsdk.core.fc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;

import com.textguard.codec.util.StringDecoder;
import com.bytedance.sdk.component.utils.n;
import com.bytedance.sdk.component.x.fc;
import com.bytedance.sdk.component.x.q;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.b_2;
import com.bytedance.sdk.openadsdk.core.if__2;
import com.bytedance.sdk.openadsdk.core.device2.hs;
import com.bytedance.sdk.openadsdk.kk.m.m.qv;
import com.bytedance.sdk.openadsdk.network.s;
import com.bytedance.sdk.openadsdk.x.vf.vf;

import org.json.JSONException;
import org.json.JSONObject;

public class cy implements qv_2 {
    /**
     * Settings source used by every gate and by the delay; it is dereferenced without a null
     * check, so the constructor must receive a non-null config.
     */
    private m_2 vf;

    public cy(m_2 config) {
        this.vf=config;
    }

    /**
     * Delayed path. When the gate allows, the load is posted to the utility handler after qv()
     * seconds (the default 300 becomes 300000 ms) and true is returned at once. Otherwise the
     * reason is reported and false is returned.
     */
    @Override
    public boolean vf(final String tag,final String bundle, final String dspId,final int dspCurrent, final String landingPage,final String adId, int current, final String type, final String expectedCurrent) {
        final String msg=s(tag,bundle,dspId,dspCurrent,landingPage,adId,current,type,expectedCurrent);
        // TextUtils.isEmpty also treats null as empty, so the gate's null "allowed" result takes
        // this branch.
        if(TextUtils.isEmpty(msg)) {
            // 延迟加载
            com.bytedance.sdk.component.utils.ei.vf().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The gate ran only once, when the load was scheduled; nothing is rechecked
                    // when the delayed load actually runs.
                    vf(tag,bundle,dspId,dspCurrent,landingPage,type,expectedCurrent,StringDecoder.decodeString(new byte[]{}, 252));
                }
            },vf.qv()*1000L);
            return true;
        }else {
            // The refusal reason travels as the event's code argument, so the report says why the
            // request was blocked.
            vf(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 198),expectedCurrent,landingPage,StringDecoder.decodeString(new byte[]{}, 41),dspId,StringDecoder.decodeString(new byte[]{}, 157),msg, app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 192));
        }
        return false;
    }

    /**
     * 不延迟，立即加载
     */
    @Override
    public boolean vf(final String tag,final String bundle,final String dspId,final String landingPage, final int dspCurrent,final String adId,final String expectedCurrent) {
        // Immediate path. It uses the s() switch, skips the delay, and on success returns true
        // right after starting the load.
        final String msg=s(tag, bundle,dspId,landingPage,dspCurrent,adId,expectedCurrent);
        if(TextUtils.isEmpty(msg)) {
            // dspId.hashCode() supplies the current value handed to the loader, so dspId must be
            // non-null here or this throws.
            vf(tag,bundle,dspId,dspId.hashCode(),landingPage,adId, expectedCurrent, app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 9));
            return true;
        }else{
            vf(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 0), expectedCurrent, landingPage, app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 125), dspId, StringDecoder.decodeString(new byte[]{}, 232),msg,app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 66));
        }
        return false;
    }

    /**
     * 检查是否允许请求，不允许时返回原因，允许时返回 null
     */
    private String s(String tag,String bundle, String dspId, int dspCurrent, String landingPage, String adId, int current, String type, String expectedCurrent) {
        // First gate is the vf() switch, which is on by default when the config JSON or its key is
        // absent.
        if(!vf.vf()) {
            return app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 95);
        }
        // A global config object can veto every delayed request; a null config does not block.
        final qv config = b_2.kk().xg();
        if (config != null && !config.ei()) {
            return StringDecoder.decodeString(new byte[]{}, 202);
        }
        // A current value of zero is always refused.
        if(current==0) {
            return StringDecoder.decodeString(new byte[]{}, 114);
        }
        Context ctx = if__2.getContext();
        if (ctx != null) {
            final ApplicationInfo applicationInfo = ctx.getApplicationInfo();
            // Only on API 33+ devices with an app targeting 33+ must the helper's
            // runtime-permission check pass; older devices or targets skip this check.
            if (applicationInfo != null && applicationInfo.targetSdkVersion >= 33 && Build.VERSION.SDK_INT >= 33
                    && !com.bytedance.sdk.openadsdk.core.ia.cy.vf().s(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 70))) {
                return StringDecoder.decodeString(new byte[]{}, 88);
            }
        }
        // Limits requests to at most x() inside a 1440-minute (one day) window, with more than
        // cy() seconds since the last one. For example, the default 1800 s becomes 1,800,000 ms.
        if (!vf(1440L, vf.x(), vf.cy()*1000L)) {
            return app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 24);
        }
        return null;
    }

    /***
     * 立即加载前的检查，不允许时返回原因，允许时返回 null
     */
    private String s(final String tag,String bundle, String dspId, String landingPage, int current, String type, String expectedCurrent) {
        // The immediate gate checks s() instead of vf() and has no global-config veto, but
        // otherwise applies the same rules.
        if(!vf.s()) {
            return app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 190);
        }
        if(current==0) {
            return StringDecoder.decodeString(new byte[]{}, 243);
        }
        Context ctx = if__2.getContext();
        if (ctx != null) {
            final ApplicationInfo applicationInfo = ctx.getApplicationInfo();
            if (applicationInfo != null && applicationInfo.targetSdkVersion >= 33 && Build.VERSION.SDK_INT >= 33
                    && !com.bytedance.sdk.openadsdk.core.ia.cy.vf().s(if__2.getContext(), app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 228))) {
                return app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 31);
            }
        }
        // This is the same limiter and stored history as the delayed gate, so both paths count
        // against one shared budget.
        if (!vf(1440L, vf.x(), vf.cy()*1000L)) {
            return app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 177);
        }
        return null;
    }

    /**
     * 加载图片
     */
    private void vf(final String tag,final String bundle, final String dspId,final int current,final String landingPage, final String adId,final String expectedCurrent,final String source) {
        // Requests the image for bundle decoded as ARGB_4444; only a non-null response carrying a
        // non-null bitmap leads to any further work.
        s.vf(bundle).vf(Bitmap.Config.ARGB_4444).m(2).vf(new q<Bitmap>() {
            @Override
            @ATSMethod(1)
            public void vf(fc<Bitmap> loadResponse) {
                if (loadResponse != null) {
                    Bitmap bitmap = loadResponse.m();
                    if (bitmap != null) {
                        // Rounds the image with a 10 px corner radius, using the static helper at
                        // the end of the class.
                        final Bitmap tmp =cy.vf(bitmap,10);
                        final boolean installed=hs.m(if__2.getContext(), dspId);
                        // Reports the successful load. Its extra field is source joined to dspId,
                        // and the install flag depends on whether dspId is installed.
                        cy.vf(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 55), expectedCurrent, landingPage, installed?StringDecoder.decodeString(new byte[]{}, 3):StringDecoder.decodeString(new byte[]{}, 88), dspId, app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 223), source + StringDecoder.decodeString(new byte[]{}, 68) + dspId, app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 115));
                        com.bytedance.sdk.openadsdk.pa.uv.vf(new Runnable() {
                            @Override
                            public void run() {
                                // The hand-off runs on the worker given to uv.vf, with the install
                                // state encoded as 1 for installed and 2 for not installed.
                                com.bytedance.sdk.openadsdk.core.fc.m.s.s.vf(tag, bundle, landingPage, app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 157), current, installed?1:2, tmp, dspId, adId, expectedCurrent);
                            }
                        });
                    }
                }
            }
            // Load failures are ignored: nothing is reported, and the limiter entry written during
            // the gate stays counted.
            @Override
            @ATSMethod(2)
            public void vf(int code, String message, Throwable throwable) {
            }
        }, 4);
    }

    /**
     * Sends an event through the p.m reporter. Its callback builds a nested object holding the
     * install flag and dspId, adds code and extra only when they are non-empty, and attaches it
     * only if the outer JSON is non-null.
     */
    public static void vf(final String msg, final String expectedCurrent, final String landingPage, final String isInstall, final String dspId, final String event, final String code, final String extra) {
        com.bytedance.sdk.openadsdk.core.p.m.vf(msg, event, expectedCurrent, landingPage, new vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 237), isInstall);
                jsonObject1.put(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 248), dspId);
                if (!TextUtils.isEmpty(code)) {
                    jsonObject1.put(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 10), code);
                }
                if (!TextUtils.isEmpty(extra)) {
                    jsonObject1.put(StringDecoder.decodeString(new byte[]{}, 31), extra);
                }
                if (jsonObject != null) {
                    jsonObject.put(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 240), jsonObject1);
                }
            }
        });
    }

    /**
     * 频次控制：windowMinutes 分钟内最多 maxCount 次，且距上次记录需超过 minInterval 毫秒
     */
    public boolean vf(long windowMinutes, int maxCount, long minInterval) {
        // Returns true and records the current time when a request is allowed. It returns false
        // and leaves the history untouched when the request is refused or when anything throws.
        try {
            // 判断参数是否有效
            long windowMillis=-1;
            int limit=-1;
            try {
                // Converts minutes to milliseconds; 1440 minutes gives 86,400,000 ms.
                windowMillis = 60 * windowMinutes * 1000L;
                limit = maxCount;
            } catch (Exception e) {
                n.s(StringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 194), e.getMessage());
            }
            // A window or limit of zero or less refuses every request.
            if (windowMillis < 0 || limit < 0 || windowMillis == 0 || limit == 0) {
                return false;
            }
            String split=vf();
            Long last =System.currentTimeMillis();
            StringBuilder builder=new StringBuilder();
            // With no history, the first request is always allowed and becomes the only entry,
            // with no interval check.
            if(TextUtils.isEmpty(split)){
                //还没有记录
                vf(builder.append(last).toString());
                return true;
            }
            String[] dataList = split.split(StringDecoder.decodeString(new byte[]{}, 125));
            int length = dataList.length;
            // Below the limit, only the interval matters. With limit 3 and history [a,b], the
            // request is allowed when now-b > minInterval, and the history becomes [a,b,now].
            if (length < limit) {
                //未达到次数上限，只判断间隔
                Long prev =Long.parseLong(dataList[length - 1]);
                if((last-prev)>minInterval){
                    for(int i=0;i<length;i++){
                        builder.append(dataList[i]);
                        builder.append(StringDecoder.decodeString(new byte[]{}, 181));
                    }
                    builder.append(last);
                    vf(builder.toString());
                    return true;
                }else{
                    return false;
                }
            } else {
                //已达到次数上限，判断间隔以及时间窗口
                int start=length-limit;
                Long prev =Long.parseLong(dataList[start]);
                Long prev_last =Long.parseLong(dataList[length-1]);
                boolean next= (last-prev_last)>minInterval &&(last-prev)>windowMillis;
                if(next){
                    // The rebuild drops everything up to and including start, plus any empty
                    // entries, and then appends now. The stored list therefore never grows past
                    // limit entries.
                    for(int i=start;i<length;i++){
                        String time=dataList[i];
                        if(i!=start && !TextUtils.isEmpty(time)){
                            builder.append(time);
                            builder.append(StringDecoder.decodeString(new byte[]{}, 68));
                        }
                    }
                    builder.append(last);
                    vf(builder.toString());
                    return true;
                }else{
                    return false;
                }
            }
        } catch (Exception e) {
            // A stored value that fails Long.parseLong, or any other exception, ends up here, is
            // logged, and refuses the request.
            n.vf(e);
            n.s(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 200), new StringBuilder(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 223)).append(e.getMessage()).toString());
            return false;
        }
    }

    /**
     * Returns the stored history string, or an empty string when nothing has been saved.
     */
    public static String vf(){
        return com.bytedance.sdk.openadsdk.core.s_2.vf().s(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 23), "");
    }

    /**
     * Overwrites the stored value with the rebuilt history.
     */
    public static void vf(String content){
        com.bytedance.sdk.openadsdk.core.s_2.vf().vf(app.strings.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{}, 166), content);
    }


    /**
     * 处理圆角图片
     */
    public static Bitmap vf(Bitmap bitmap, float pixels) {
        // Paints an opaque rounded rectangle on a transparent ARGB_8888 canvas, then draws the
        // source with SRC_IN so that only pixels inside the rounded shape keep the image. The
        // output has the same size as the source, and the source is not recycled.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectToRound = new RectF(rect);
        paint.setAntiAlias(true);
        // The canvas must start fully transparent; otherwise SRC_IN would keep pixels outside the
        // rounded corners.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectToRound, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return outputBitmap;
    }
}
