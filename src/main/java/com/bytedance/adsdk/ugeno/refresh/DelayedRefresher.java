/*
 * Fires a callback on the main thread after an interval read from a node's data, once or
 * repeatedly. start reads the interval string from the model data and resolves it against the
 * widget's data with TemplateResolver. It then parses the result as milliseconds, reads the repeat
 * flag and posts message 1001. handleMessage passes the model and widget to the callback's
 * onEvent, then reposts the message while repeating is set. Call setCallback before the first tick
 * is handled, or that tick fires with no listener.
 */
package com.bytedance.adsdk.ugeno.refresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.template.TemplateResolver;
import com.bytedance.adsdk.ugeno.util.SafeHandler;
import com.bytedance.sdk.component.utils.Logger2;
import com.stringcrypt.runtime.text.StringDecoder;

import stringcrypt.runtime.codec.bytes.decode.ByteStringDecoder;

import org.json.JSONObject;

public class DelayedRefresher implements SafeHandler.Callback2 {

    private Handler handler;
    private Context context;

    private NodeData dataModel;
    private ViewComponent widget;
    private ExpressionListener callback;

    /**
     * Delay in milliseconds for every post; it is set only when start parses the interval
     * successfully.
     */
    private int intervalMs;
    private boolean repeating;

    public DelayedRefresher(Context context, NodeData dataModel, ViewComponent widget) {
        this.handler = new SafeHandler(Looper.getMainLooper(), this);
        this.context = context;
        this.dataModel = dataModel;
        this.widget = widget;

    }

    public void setCallback(ExpressionListener callback) {
        this.callback = callback;
    }

    public void start() {
        if (dataModel == null) {
            return;
        }
        JSONObject data = dataModel.getData();
        String intervalStr = data.optString(
                StringDecoder.decodeString(new byte[]{}, 44),
                ByteStringDecoder.decodeString(new byte[]{}, 53)
        );
        intervalStr = TemplateResolver.resolve(intervalStr, widget.getData());
        // A non-numeric interval, such as a template string left unresolved, throws here. The
        // error is logged and start returns with nothing scheduled and repeating left unchanged.
        try {
            intervalMs = Integer.parseInt(intervalStr);
            repeating = data.optBoolean(
                    StringDecoder.decodeString(new byte[]{}, 149)
            );
        } catch (NumberFormatException e) {
            Logger2.printStackTrace(e);
            return;
        }

        handler.sendEmptyMessageDelayed(1001, intervalMs);
    }

    @Override
    public void handleMessage(Message message) {
        int msgId = message.what;
        if (msgId == 1001) {
            if (callback != null) {
                callback.onEvent(dataModel, widget, widget);
            }

            if (repeating) {
                handler.sendEmptyMessageDelayed(1001, intervalMs);
                return;
            }

            // On the one-shot path this also clears any other pending 1001 message, so if start
            // was called twice, only one tick fires.
            handler.removeMessages(1001);
        }
    }
}
