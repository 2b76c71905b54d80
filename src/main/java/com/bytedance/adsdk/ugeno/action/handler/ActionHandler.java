/*
 * Base class for handlers that react to events on a rendered view component and report back
 * through an ActionCallback. Factory.create parses the source JSON into an ActionConfig and picks
 * a concrete handler. It then calls setRenderNode, setConfig and init in that order. init copies
 * params, viewId, eventName, actionId and source from the config item into public fields, which
 * subclasses read in handleEvent. The factory never sets the callback, so callers must supply it
 * through setCallback after creation.
 */
package com.bytedance.adsdk.ugeno.action.handler;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.action.ActionCallback;
import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.action.HandlerBuilder;
import com.bytedance.adsdk.ugeno.action.HandlerRegistry;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

import java.util.Map;

import guard.text.decode.core.impl.StringDecoder;

import org.json.JSONObject;

public abstract class ActionHandler {
    public Context context;
    public ViewComponent renderNode;
    public String viewId;
    public String eventName;
    public String actionId;
    public String source;
    public Map<String, String> params;
    public ActionConfig.ActionConfigItem configItem;
    public ActionCallback callback;
    public ActionConfig config;

    /**
     * 构造函数
     * @param context 上下文
     */
    public ActionHandler(Context context) {
        this.context = context;
    }

    /**
     * 抽象方法，用于处理事件
     * @param args 事件参数
     * @return 处理结果
     */
    public abstract boolean handleEvent(Object... args);

    /**
     * 获取ActionId
     * @return ActionId
     */
    public String getActionId() {
        return actionId;
    }

    /**
     * 获取ViewId
     * @return ViewId
     */
    public String getViewId() {
        return viewId;
    }

    /**
     * 设置渲染节点
     * @param node 渲染节点
     */
    public void setRenderNode(ViewComponent node) {
        this.renderNode = node;
    }

    /**
     * 设置配置
     * @param config 配置信息
     */
    public void setConfig(ActionConfig config) {
        this.config = config;
    }

    /**
     * 初始化方法
     */
    public void init() {
        // setConfig must have been called before this, since config is read here. When the config
        // item is null, the copied fields keep their earlier values.
        this.configItem = this.config.getItem();
        if (this.config == null) {
            return;
        }
        configItem = config.getItem();
        if (configItem == null) {
            return;
        }
        this.params = configItem.getParams();
        this.viewId = configItem.getViewId();
        this.eventName = configItem.getEventName();
        this.actionId = configItem.getActionId();
        this.source = configItem.getSource();
    }

    /**
     * 设置回调
     * @param callback 回调函数
     */
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * ActionHandler的工厂类
     */
    public static class Factory {

        /**
         * 创建ActionHandler对象
         * @param context 上下文
         * @param view 渲染节点
         * @param source 配置JSON
         * @param callback 传给配置解析的第二个JSON
         * @return 创建的ActionHandler对象
         */
        public static ActionHandler create(Context context, ViewComponent view, JSONObject source, JSONObject callback) {
            // No handler is created, and null is returned, when the view or source is missing,
            // when parsing fails, or when the parsed config has no item.
            if (null == view) {
                return null;
            }

            if (source == null) {
                return null;
            }

            ActionConfig viewAction = ActionConfig.parse(source, callback);
            if (viewAction == null) {
                return null;
            }
            ActionConfig.ActionConfigItem item = viewAction.getItem();
            if (item == null) {
                return null;
            }
            String eventName = item.getEventName();
            // One decoded event name skips the registry and yields a DirectHandler, wired in the
            // same order as handlers built from the registry.
            if (TextUtils.equals(eventName, StringDecoder.decodeString(new byte[]{}, 123))) {
                ActionHandler handler = new DirectHandler(context);
                handler.setRenderNode(view);
                handler.setConfig(viewAction);
                handler.init();
                return handler;
            }
            HandlerBuilder builder;
            // 事件名有效时按source查找，否则按viewId查找
            if (!TextUtils.isEmpty(eventName) && !TextUtils.equals(eventName, StringDecoder.decodeString(new byte[]{}, 32))) {
                builder = HandlerRegistry.get(item.getSource());
            } else {
                builder = HandlerRegistry.get(item.getViewId());
            }

            // A key with no registered builder yields null.
            if (builder == null) {
                return null;
            }
            // The render node and config are set before init, because init reads the config.
            ActionHandler handler = builder.build(context);
            handler.setRenderNode(view);
            handler.setConfig(viewAction);
            handler.init();
            return handler;
        }
    }

}
