/*
 * Counts matching properties while a view tree is built, turns that total into a limit, and
 * reports to a RenderCallback when view error or ready events cross thresholds derived from it.
 * The builder feeds countVisibleEvent during the build, then calls computeLimit, and sets the
 * callback only when hasLimit is true, so counting has to finish first. The counters are atomic,
 * and each threshold is checked again under the object lock before the callback runs.
 */
package com.bytedance.adsdk.ugeno.animation;

import android.text.TextUtils;

import app.protect.strings.codec.impl.StringDecoder;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.guard.text.codec.TextDecoder;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 生命周期统计
 */
public class ExposureTracker implements ViewListener {

    private LifecycleHandler lifecycle;

    private AtomicInteger startCount = new AtomicInteger();
    private AtomicInteger showCount = new AtomicInteger();
    private AtomicInteger clickCount = new AtomicInteger();
    private RenderCallback callback;
    private Reporter reporter;
    private AtomicInteger totalCount = new AtomicInteger();
    private float ratio;
    private AtomicInteger limit = new AtomicInteger();

    public boolean hasLimit() {
        return limit.get() > 0;
    }

    public int computeLimit() {
        // The product is truncated toward zero: with ratio 0.5 and five counted events the limit
        // is 2, and with ratio 0.5 any total below 2 gives 0.
        int limitValue = (int) (ratio * totalCount.get());
        limit.set(limitValue);
        return limitValue;
    }

    public void countVisibleEvent(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        // An event counts only when the key is one of the two constant keys and the value also
        // starts with the constant prefix.
        if (TextUtils.equals(key, TextDecoder.decodeString(new byte[]{}, 232)) || TextUtils.equals(key, TextDecoder.decodeString(new byte[]{}, 66))) {
            if (value.startsWith(TextDecoder.decodeString(new byte[]{}, 115))) {
                totalCount.incrementAndGet();
            }
        }
    }

    @Override
    public void onViewError(ViewComponent childWidget, String source) {
        int i = this.showCount.incrementAndGet();
        // This reports on every error past the first totalCount minus limit errors, not just once:
        // with a total of 5 and a limit of 2, the fourth error and each later one send a type -3
        // message.
        if(i <= this.totalCount.get() - limit.get()) {
            return;
        }
        synchronized (this) {
            int newI = i;
            // 确认最新状态
            if (newI > this.totalCount.get() - limit.get() && this.callback != null) {
                EventMessage msg = new EventMessage();
                msg.setType(-3);
                msg.setMessage(StringDecoder.decodeString(new byte[]{}, 56));
                msg.setTarget(childWidget.findRoot(childWidget));
                this.callback.onRenderResult(msg);
            }
        }
    }

    public void setCallback(RenderCallback listener) {
        this.callback = listener;
    }

    public void setLifecycle(LifecycleHandler stateHandler) {
        this.lifecycle = stateHandler;
    }

    @Override
    public void onStart() {
        this.startCount.incrementAndGet();
        if(this.startCount.get() != 1) {
            return;
        }
        synchronized (this) {
            // 确认最新状态
            this.startCount.get();
        }
    }

    @Override
    public void onViewReady(ViewComponent childWidget, String source) {
        int j = this.clickCount.incrementAndGet();
        // Only the ready event whose count equals the limit exactly reports: with limit 2 the
        // second event fires and later ones do not, and with limit 0 none ever do.
        if(j != limit.get()) {
            return;
        }
        synchronized (this) {
            // 确认最新状态
            if (this.clickCount.get() == limit.get()) {
                // The count is read again under the lock, so if another thread has already pushed
                // it past the limit, no message is sent.
                if (this.reporter != null) {
                    this.totalCount.get();
                }
                if (this.callback != null) {
                    EventMessage msg = new EventMessage();
                    msg.setType(0);
                    msg.setTarget(childWidget.findRoot(childWidget));
                    this.callback.onRenderResult(msg);
                }
            }
        }
    }
}
