/*
 * Runs a node's configured action after a delay. scheduleRender resolves a delay expression from
 * the node's data against the component tree's data and posts message 1001 to a SafeHandler on the
 * main looper. handleMessage then either starts an animation on the component found by tag or
 * forwards the node to the listener. For the listener branch to do anything, setListener has to be
 * called before the delay runs out.
 */
package com.bytedance.adsdk.ugeno.refresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.animation.ComponentModel;
import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.animation.ViewAnimator;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.template.TemplateResolver;
import com.bytedance.adsdk.ugeno.util.SafeHandler;
import com.bytedance.sdk.component.utils.Logger2;
import com.strings.codec.runtime.StringDecoder;

import encoded.text.primary.decode.core.TextDecoder;

import org.json.JSONObject;

public class DelayedRenderer implements SafeHandler.Callback2 {

    private Context context;
    //延迟执行的配置节点
    private NodeData model;

    private Handler handler;
    private ExpressionListener listener;
    private ViewComponent tree;
    private int delayMs;

    /**
     * The handler is bound to the main looper, so handleMessage runs on the UI thread whichever
     * thread calls scheduleRender.
     */
    public DelayedRenderer(Context context, NodeData node, ViewComponent node2) {
        this.context = context;
        this.model = node;
        this.tree = node2;
        this.handler = new SafeHandler(Looper.getMainLooper(), this);
    }

    public void setListener(ExpressionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing for a null node, which also keeps handleMessage from seeing a null model. A
     * delay that is not a plain integer is logged and nothing is scheduled; a negative one is
     * treated by Handler as no delay.
     */
    public void scheduleRender() {
        if (model == null) {
            return;
        }
        String exps = model.getData().optString(StringDecoder.decode(new byte[]{}, 130));
        String delay = TemplateResolver.resolve(exps, tree.getData());
        try {
            delayMs = Integer.parseInt(delay);
        } catch (NumberFormatException e) {
            Logger2.logException(e);
            return;
        }
        handler.sendEmptyMessageDelayed(1001, delayMs);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            JSONObject data = model.getData();
            String type = data.optString(StringDecoder.decode(new byte[]{}, 72));
            if (TextUtils.equals(type, TextDecoder.decode(new byte[]{}, 197))) {
                String dataTag = data.optString(StringDecoder.decode(new byte[]{}, 99));
                // The tag lookup starts from the tree's root, so the target can be any component
                // in the tree. If none matches, the method returns before pending messages are
                // removed.
                ViewComponent root = tree.findRoot(tree);
                ViewComponent target = root.findByTag(dataTag);
                if (target == null) {
                    return;
                }
                JSONObject animationData = data.optJSONObject(StringDecoder.decode(new byte[]{}, 97));
                // ComponentModel.fromJson returns null when the nested animation object is
                // missing.
                ComponentModel component = ComponentModel.fromJson(animationData, target);
                ViewAnimator animator = new ViewAnimator(target.getView(), component);
                animator.startAnimations();
            } else {
                if (listener != null) {
                    listener.onEvent(model, tree, tree);
                }
            }
            // Drops any further queued 1001 messages, so several scheduleRender calls made before
            // the first one fires lead to a single run.
            handler.removeMessages(1001);
        }
    }
}
