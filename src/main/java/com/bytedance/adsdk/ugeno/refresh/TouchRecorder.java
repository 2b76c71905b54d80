/*
 * Records the touch events a component receives and later replays them to the window's root view,
 * so a gesture the component declines can reach other views. record stores a copy of each event in
 * window coordinates. replay sends the copies to the root view after 300 ms and marks each one in
 * a shared set, and isDispatched checks an event against that set.
 */
package com.bytedance.adsdk.ugeno.refresh;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.strings.codec.runtime.StringDecoder;

import encoded.text.primary.decode.core.TextDecoder;
import encoded.text.secondary.decode.DecodingAppender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TouchRecorder {
    /**
     * Rebuilt on every record call from a decoded prefix and the component's content description.
     */
    public String lastKey = StringDecoder.decode(new byte[]{}, 42);
    //记录的触摸事件
    private List<MotionEvent> events = new ArrayList<>();
    //标记由自身重新分发的事件
    private Set<String> dispatched = Collections.synchronizedSet(new HashSet<>());


    /**
     * Ignores null inputs. An ACTION_DOWN starts a new gesture by clearing the list. Each event is
     * stored as a copy from MotionEvent.obtain, because the system reuses the original after
     * dispatch.
     */
    public void record(ViewComponent view, MotionEvent ev) {
        if (view == null || ev == null || events == null) {
            return;
        }
        lastKey = new StringBuilder(TextDecoder.decode(new byte[]{}, 102)).append(view.getContentDescription()).toString();
        View realView = view.getView();
        int[] location = new int[2];
        realView.getLocationInWindow(location);
        int absoluteX = location[0];
        int absoluteY = location[1];

        //按下时清空旧事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            events.clear();
        }
        MotionEvent copied = MotionEvent.obtain(ev);
        // Shifts the copy by the view's position in its window: a touch at (5, 5) in a view placed
        // at (100, 200) is stored as (105, 205), the coordinates the root view works in.
        copied.offsetLocation(absoluteX, absoluteY);
        events.add(copied);
    }

    public boolean isDispatched(MotionEvent ev) {
        if (ev == null || dispatched == null) {
            return false;
        }
        // The key is built from the gesture's down time and the id of the pointer that caused the
        // action, so events of one gesture from the same pointer give the same key.
        int pointerId = ev.getPointerId(ev.getActionIndex());
        long downTime = ev.getDownTime();
        StringBuilder builder = new StringBuilder().append(downTime);
        String event = DecodingAppender.appendDecoded(new byte[]{121}, 171, builder, pointerId);
        return dispatched.contains(event);
    }

    public void replay(ViewComponent ignoreView) {
        if (events.isEmpty() || dispatched == null || ignoreView == null || ignoreView.getView() == null) {
            return;
        }
        final View rootView = ignoreView.getView().getRootView();
        if (rootView == null) {
            return;
        }
        int size = events.size();
        // 延迟后将记录的事件重新分发给根视图
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The replay runs 300 ms later on the main thread. Each event's key is added before the
        // event is dispatched, and every event is recycled afterwards, which is why the list is
        // cleared at the end.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (MotionEvent event : events) {
                    if (event == null) {
                        continue;
                    }
                    int pointerId = event.getPointerId(event.getActionIndex());
                    long downTime = event.getDownTime();
                    StringBuilder builder = new StringBuilder().append(downTime);
                    String ev = DecodingAppender.appendDecoded(new byte[]{1}, 143, builder, pointerId);
                    dispatched.add(ev);
                    rootView.dispatchTouchEvent(event);
                    event.recycle();
                }
                events.clear();
            }
        }, 300L);
    }

}
