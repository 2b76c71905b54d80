/*
 * Turns a parsed layout tree into a rendered ad view and reports success or failure. render()
 * schedules a timeout task and then runs renderNow() directly, on the main handler or on the
 * worker handler. renderNow() registers a parse callback and asks the template source to parse.
 * The callback cancels the timeout, sorts and adjusts the tree, and hands it to the root view. The
 * root view reports back through onRender(), which forwards only the first result to the
 * RenderResultListener, while clicks are passed on to the TimeoutListener.
 */
package com.bytedance.sdk.component.adexpress.dynamic.factory;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.Animatable;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.layout.TemplateLoadListener;
import com.bytedance.sdk.component.adexpress.dynamic.layout.TemplateRenderTask;
import com.bytedance.sdk.component.adexpress.dynamic.listener.DynamicViewListener;
import com.bytedance.sdk.component.adexpress.dynamic.listener.LayoutParseListener;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.component.adexpress.display.TaskScheduler;
import com.bytedance.sdk.component.adexpress.timeout.DynamicRenderer;
import com.bytedance.sdk.component.adexpress.timeout.RenderCallback;
import com.bytedance.sdk.component.adexpress.timeout.RenderListener;
import com.bytedance.sdk.component.adexpress.timeout.RenderResult;
import com.bytedance.sdk.component.adexpress.timeout.RenderResultListener;
import com.bytedance.sdk.component.adexpress.timeout.TimeoutListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.adexpress.template.cache.ResourceCache;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.strings.protect.runtime.ByteStringDecoder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import protect.strings.runtime.decode.core.StringDecoder;

import org.json.JSONObject;

/**
 * Takes a {@link LayoutNode} tree and prepares the views for rendering
 */
public class DynamicRenderController implements DynamicRenderer, RenderListener {

    /**
     * Owns the rendered views; because the constructor registers this controller as its render
     * listener, its results and clicks come back through onRender and the click methods.
     */
    private DynamicRootView rootView;
    /**
     * Parses the template; whether it is a TemplateRenderTask picks render type 3 or 2 and which
     * of each pair of error codes is reported.
     */
    private TemplateLoadListener renderSource;
    private RenderCallback config;
    /**
     * Volatile because it is read from handler threads and the parse callback; when true,
     * rendering starts on the worker handler and renderTemplate is called directly inside the
     * parse callback instead of being posted to the main thread.
     */
    private volatile boolean renderDelayed = false;

    /**
     * Set by render() and cleared by cancelTimeout() once the layout has been parsed, so the
     * timeout only covers the time up to parsing.
     */
    private ScheduledFuture<?> timeoutFuture;
    private TimeoutListener clickListener;
    private RenderResultListener renderer;

    private Context context;
    /**
     * Checked and then set in onRender so that any result after the first is dropped.
     */
    private AtomicBoolean rendered = new AtomicBoolean(false);

    public DynamicRenderController(Context context, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver, boolean debug, TemplateLoadListener templateLoadListener, RenderCallback renderCallback, DynamicViewListener listener) {
        this.context = context;
        this.rootView = new DynamicRootView(context, themeStatusBroadcastReceiver, debug, renderCallback, listener);
        this.renderSource = templateLoadListener;
        this.config = renderCallback;
        rootView.setRenderListener(this);
        this.config = renderCallback;
    }

    /**
     * cancel(false) does not interrupt a timeout task that is already running; the field is nulled
     * so a later call does nothing, and any Throwable is only logged.
     */
    private void cancelTimeout() {
        try {
            if (timeoutFuture != null && !timeoutFuture.isCancelled()) {
                timeoutFuture.cancel(false);
                timeoutFuture = null;
            }
        } catch (Throwable throwable) {
            Logger2.error(throwable);
        }
    }

    /**
     * Returns the root view of the render tree
     */
    @Override
    public View getView() {
        return getRenderRoot();
    }

    public void resumeRender() {
        rootView.resume();
    }

    public void pauseRender() {
        rootView.pause();
    }

    public DynamicRootView getRootView() {
        return rootView;
    }

    /**
     * Lays out the entire tree
     *
     * @param node the parent node
     */
    private void layoutTree(LayoutNode node) {
        // Recurses depth first; after a node's children are handled, its height and width become
        // the difference from its parent's, and the width offsets found among grandchildren are
        // applied.
        if (node == null) {
            return;
        }

        float reduceWidth = 0;
        float addWidth = 0;
        List<LayoutNode> children = node.getChildren();
        if (children != null && children.size() > 0) {
            for (LayoutNode child : children) {
                List<LayoutNode> grandChildren;
                // Only a child that fits within the node's width minus the child's bottom and that
                // has grandchildren is searched, for grandchildren whose style type equals the
                // decoded type string.
                if (child.getWidth() <= (node.getWidth() - child.getBottom())
                        && (grandChildren = child.getChildren()) != null && grandChildren.size() > 0) {
                    reduceWidth = 0;
                    for (LayoutNode grandChild : grandChildren) {
                        if (grandChild.getStyle().getType().equals(StringDecoder.decode(new byte[]{}, 186))) {
                            // The last matching grandchild wins; addWidth is not reset between
                            // children, so its last computed value is applied to this node after
                            // the loop.
                            reduceWidth = grandChild.getStyle().getWidthOffset();
                            addWidth = node.getWidth() + -reduceWidth - child.getWidth() + child.getStyle().getAdConfig().getPrerollSeconds();
                        }
                    }
                } else {
                    // Resetting here keeps an offset from an earlier child from being applied to
                    // this one.
                    reduceWidth = 0;
                }

                // 递归
                layoutTree(child);

                // Only offsets of -15 or less are applied, e.g. reduceWidth -20 raises the child's
                // bottom by 20, narrows it by 20 and widens each grandchild by 20; reduceWidth is
                // only nonzero when the child had grandchildren, so getChildren() is not null
                // here.
                if (reduceWidth <= -15) {
                    child.setBottom(child.getBottom() - reduceWidth);
                    child.setWidth(child.getWidth() + reduceWidth);
                    for (LayoutNode grandChild : child.getChildren()) {
                        grandChild.setWidth(grandChild.getWidth() - reduceWidth);
                    }
                }
            }
        }

        LayoutNode parent = node.getParent();
        if (parent == null) {
            return;
        }

        // Example: a node 300 wide under a parent 360 wide ends up with width -60; the root has no
        // parent and keeps its own size.
        float height = node.getHeight() - parent.getHeight();
        float width = node.getWidth() - parent.getWidth();
        node.setHeight(height);
        node.setWidth(width);

        // addWidth is only positive when this node had children, so node.getChildren() has
        // entries; e.g. addWidth 10 narrows the node by 10, moves its bottom down 10 and widens
        // each child by 10.
        if (addWidth > 0) {
            // 重设node自身宽
            node.setWidth(node.getWidth() - addWidth);
            node.setBottom(node.getBottom() + addWidth);
            // 重设子节点宽度
            for (LayoutNode grandChild : node.getChildren()) {
                grandChild.setWidth(grandChild.getWidth() + addWidth);
            }
        }
    }

    @Override
    public int getRenderType() {
        // The value is passed to the render tracker and to rootView.render.
        if (renderSource instanceof TemplateRenderTask) {
            return 3;
        }
        return 2;
    }

    public DynamicRootView getRenderRoot() {
        return getRootView();
    }

    /**
     * Releases the animatable views in the render tree
     *
     * @param view the parent view
     */
    private void releaseViews(View view) {
        // Children are released before their parent because the recursion runs first.
        if (view == null) {
            return;
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                releaseViews(((ViewGroup) view).getChildAt(i));
            }
        }

        if (view instanceof Animatable) {
            ((Animatable) view).release();
        }
    }

    public void releaseAll() {
        releaseViews(getRenderRoot());
    }

    public void setRenderDelayed(boolean delayed) {
        renderDelayed = delayed;
    }

    public void setSoundMute(boolean mute) {
        rootView.setSoundMute(mute);
    }

    /**
     * Runs on the TaskScheduler when the timeout elapses; only type 2 does anything, and render()
     * always schedules it with 2.
     */
    public class RenderTimeoutTask implements Runnable {
        private int type;

        public RenderTimeoutTask(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            if (type == 2) {
                int errorCode = renderSource instanceof TemplateRenderTask ?

                        127 : 117;
                // A null message is passed here, unlike the immediate failure in render().
                rootView.notifyRenderFailed(errorCode, null);
            }
        }
    }

    public void setClickListener(TimeoutListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void render(RenderResultListener renderer) {
        this.renderer = renderer;
        // A negative timeout fails at once with 127 or 117 and the timeout value appended to the
        // message, and nothing is scheduled or rendered.
        int timeout = config.getTimeout();
        if (timeout < 0) {
            int errorCode = renderSource instanceof TemplateRenderTask ?

                    127 : 117;
            rootView.notifyRenderFailed(errorCode,
                    new StringBuilder(ByteStringDecoder.decodeString(new byte[]{}, 3)).append(timeout).toString());
            return;
        }

        timeoutFuture = TaskScheduler.schedule(new RenderTimeoutTask(2), timeout, TimeUnit.MILLISECONDS);

        // Delayed rendering goes to the worker handler after getRenderDelay(); otherwise the main
        // handler is used when called off the main thread or when a delay is set, and only a zero
        // delay on the main thread renders inline.
        if (renderDelayed) {
            MainHandler.getWorkerHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    renderNow();
                }
            }, config.getRenderDelay());
        } else {
            if (Looper.getMainLooper() != Looper.myLooper() || config.getRenderDelay() > 0) {
                MainHandler.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        renderNow();
                    }
                }, config.getRenderDelay());
            } else {
                renderNow();
            }
        }
    }

    /**
     * Render the {@link DynamicRootView} after the content
     * is loaded by using the listener {@link TemplateLoadListener}
     * The listener callback that creates the layout tree also
     * sets the views on the root {@link DynamicRootView}
     */
    private void renderNow() {
        // Missing template info fails with 123 or 113, appending whether the info object was null.
        config.getRenderTracker().onRenderStart(getRenderType());

        JSONObject templateClickInfo = config.getTemplateInfo();
        if (!ResourceCache.hasValue(templateClickInfo)) {
            int errorCode = renderSource instanceof TemplateRenderTask ?

                    123 : 113;
            rootView.notifyRenderFailed(errorCode,
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 174)).append(templateClickInfo == null).toString());
            return;
        }

        // The listener must be installed before parse(), which delivers the parsed tree through
        // it.
        renderSource.setParseListener(new LayoutParseListener() {

            @Override
            public void onLayoutParsed(final LayoutNode node) {
                cancelTimeout();
                config.getRenderTracker().onTemplateParsed(getRenderType());
                // Sorting comes before layoutTree so the width adjustments see children in their
                // final order.
                sortChildren(node);
                layoutTree(node);
                if (renderDelayed) {
                    renderTemplate(node);
                } else {
                    MainHandler.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            renderTemplate(node);
                        }
                    });
                }

                // When the render is posted to the main thread, this background setup runs before
                // renderTemplate does.
                if (rootView != null && node != null) {
                    rootView.setBgColor(node.getName());
                    rootView.setBgMaterialCenterCalcColor(node.getTexts());
                }
            }
        });
        renderSource.parse(config);
    }

    /**
     * Set up the layout for the root and render it
     */
    private void renderTemplate(LayoutNode node) {
        // A failed parse arrives as a null node and is reported as 123 or 113.
        if (node == null) {

            int errorCode = renderSource instanceof TemplateRenderTask ?

                    123 : 113;
            rootView.notifyRenderFailed(errorCode, ByteStringDecoder.decodeString(new byte[]{}, 64));
            return;
        }

        config.getRenderTracker().onViewRenderStart(getRenderType());
        // 渲染view
        try {
            // Any exception thrown while building views is reported as 128 or 118 with its message
            // appended instead of escaping the handler.
            rootView.render(node, getRenderType());
        } catch (Exception e) {
            int errorCode = renderSource instanceof TemplateRenderTask ?

                    128 : 118;
            rootView.notifyRenderFailed(errorCode, new StringBuilder(StringDecoder.decode(new byte[]{}, 218)).append(e.getMessage()).toString());
        }
    }

    private void sortChildren(LayoutNode node) {
        if (node == null) {
            return;
        }

        List<LayoutNode> children = node.getChildren();
        if (children == null || children.size() <= 0) {
            return;
        }
        // Orders children by ascending sort order from their ad config and then recurses into each
        // child; two nodes where either has no ad config compare as equal, and getStyle() must not
        // return null.
        Collections.sort(children, new Comparator<LayoutNode>() {
            @Override
            public int compare(LayoutNode node1, LayoutNode node2) {
                DynamicAdConfig adConfig1 = node1.getStyle().getAdConfig();
                DynamicAdConfig adConfig2 = node2.getStyle().getAdConfig();
                if (adConfig1 == null || adConfig2 == null) {
                    return 0;
                } else {
                    return adConfig1.getSortOrder() >= adConfig2.getSortOrder() ?

                            1 : -1;
                }
            }
        });
        for (LayoutNode child : children) {
            if (child != null) {
                sortChildren(child);
            }
        }
    }

    @Override
    public void onRender(RenderResult renderResult) {
        // Guarantees the RenderResultListener hears from this controller at most once, whether the
        // result comes from success, the timeout task or an error path.
        if (rendered.get()) {
            return;
        }
        rendered.set(true);

        if (renderResult.isSuccess()) {
            // A result marked successful but with no child views under the root is still forwarded
            // as a failure, using the result's own error code and message.
            if (hasChildViews()) {
                // -1 is MATCH_PARENT, so the root fills its FrameLayout parent before it is handed
                // to the listener.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                rootView.setLayoutParams(layoutParams);
                renderer.onRenderSuccess(getRenderRoot(), renderResult);
            } else {
                renderer.onRenderFail(renderResult.getErrorCode(), renderResult.getErrorMessage());
            }
        } else {
            renderer.onRenderFail(renderResult.getErrorCode(), renderResult.getErrorMessage());
        }
    }

    @Override
    public void onItemClick(View view, int viewType, ClickInfo ad) {
        // Clicks are dropped when no listener has been set through setClickListener.
        if (clickListener != null) {
            clickListener.onClick(view, viewType, ad);
        }
    }

    @Override
    public void onItemClickIndexed(View view, int viewType, ClickInfo ad, int index) {
        if (clickListener != null) {
            clickListener.onClickIndexed(view, viewType, ad, index);
        }
    }

    /**
     * Used by onRender to tell an empty render from a real one.
     */
    private boolean hasChildViews() {
        if (rootView == null) {
            return false;
        }
        return rootView.getChildCount() != 0;
    }
}
