/*
 * Builds a tree of ViewComponent widgets from parsed JSON nodes, resolving every property against
 * template data, and later re-applies data, listeners and layout to that tree. render runs the
 * main path: it parses with NodeParser, builds recursively through buildNode, sizes the
 * ExposureTracker limit from what the build counted, runs the LifecycleHandler hooks, and then
 * walks the tree again with applyNode, which wires listeners and renders each widget.
 * buildNodeLegacy is a simpler builder behind renderFromData and renderNode. templateData,
 * treeData and rootNode are shared by all passes, so refresh and the apply methods act on whatever
 * the last render left.
 */
package com.bytedance.adsdk.ugeno.animation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.protect.strings.codec.impl.StringDecoder;

import com.bytedance.adsdk.ugeno.UGenoRegistry;
import com.bytedance.adsdk.ugeno.behavior.route.ActionRouter;
import com.bytedance.adsdk.ugeno.event.ActionHandler;
import com.bytedance.adsdk.ugeno.chain.BaseChainNode;
import com.bytedance.adsdk.ugeno.animation.chain.ChainNodeFactory;
import com.bytedance.adsdk.ugeno.render.ContainerWidget;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.template.TemplateResolver;
import com.bytedance.sdk.component.utils.Logger2;
import com.guard.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 视图树构建器 负责从节点解析结果构建视图树
 */
public class ViewTreeBuilder {

    private final Context context;
    /**
     * This holds the parser from the latest render or renderFromData. buildNode marks widgets
     * nested when it is absent, and both builders read children from it for a childless container
     * with a constant name.
     */
    private NodeParser treeData;

    private ViewComponent<View> rootNode;
    private LifecycleHandler stateHandler;
    private JSONObject extraData;
    private boolean hasUnknownTemplate;
    /**
     * Unknown node names are appended in the order they are met, duplicates included. The list is
     * created on first use, so it stays null until a name misses.
     */
    private List<String> unknownTemplates;
    private boolean enableFilter = true;
    private boolean forceRefresh = false;
    private ExpressionListener renderer;
    private ActionHandler actionHandler;
    private ActionRouter renderContext;
    private ExposureTracker lifecycleHandler;
    private RenderStyle styleHolder;
    private EventDispatcher viewCallback;
    private RenderCallback flowListener;
    private DataSource dataSource;
    private LayoutListener layoutObserver;
    private String templateName;
    /**
     * Every property is resolved against this data. render replaces it, setSource takes it from
     * the data source, and attachNodeInfo may add an entry.
     */
    private JSONObject templateData;
    private float layoutWidth;
    private float layoutHeight;

    public ViewTreeBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only nested widgets whose action info carries an extra object contribute. The extra is
     * wrapped under one constant key and stored in templateData under another, replacing any
     * earlier entry, so that resolution later in applyNode can see it. JSON errors, or a null
     * templateData, are swallowed and leave the data as it was.
     */
    private void attachNodeInfo(ViewComponent nodeWidget) {
        try {
            if (nodeWidget.isNested() && nodeWidget.getActionInfo() != null && nodeWidget.getActionInfo().getExtra() != null) {
                JSONObject tossObject = new JSONObject();
                tossObject.put(StringDecoder.decodeString(new byte[]{}, 193), nodeWidget.getActionInfo().getExtra());
                templateData.put(TextDecoder.decodeString(new byte[]{}, 232), tossObject);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * In this builder, an unknown name is recorded and the node is dropped with no fallback
     * widget. Unlike buildNode, it sets no template data, nested flag or action router, counts
     * nothing for the tracker, keeps children in source order, and adds only visible children.
     */
    public ViewComponent<View> buildNodeLegacy(NodeParser.ParsedNode parsedNode, ViewComponent<View> parentNode) {
        if (!NodeParser.hasData(parsedNode)) {
            return null;
        }

        if (layoutObserver != null) {
            layoutObserver.onLegacyNode(parsedNode);
        }

        String nodeName = parsedNode.getName();

        ViewFactory factory = ViewFactoryRegistry.getFactory(nodeName);
        if (factory == null) {
            hasUnknownTemplate = true;
            if (unknownTemplates == null) {
                unknownTemplates = new ArrayList<>();
            }
            unknownTemplates.add(nodeName);
            return null;
        }

        // 使用工厂创建widget
        ViewComponent<View> nodeWidget = (ViewComponent<View>) factory.createView(context);
        if (nodeWidget == null) {
            return null;
        }

        String nodeType = TemplateResolver.resolve(parsedNode.getType(), templateData);
        nodeWidget.setContentDescription(nodeType);
        nodeWidget.setName(nodeName);
        nodeWidget.setExtraJson(parsedNode.getData());
        nodeWidget.setActionInfo(parsedNode);
        nodeWidget.setBinder(dataSource);

        // A child inside a container gets fresh layout attributes from its parent. The loop below
        // fills them with the same resolved properties, and they become the widget's layout params
        // at the end.
        ContainerWidget.LayoutAttributes layoutAttrs = null;
        if (parentNode instanceof ContainerWidget) {
            ContainerWidget parentEntry = (ContainerWidget) parentNode;
            nodeWidget.setParentCallback(parentEntry);
            layoutAttrs = parentEntry.initViews();
        }

        Iterator<String> keys = parsedNode.getData().keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = TemplateResolver.resolve(parsedNode.getData().optString(key), templateData);
            nodeWidget.applyProperty(key, value);
            if (layoutAttrs != null) {
                layoutAttrs.setAttribute(context, key, value);
            }
        }

        if (nodeWidget instanceof ContainerWidget) {
            List<NodeParser.ParsedNode> children = parsedNode.getChildren();
            if (children != null && children.size() > 0) {
                // A container with this constant name is expected to hold one child; extra
                // children only produce a log line, and all of them are still built.
                if (TextUtils.equals(nodeWidget.getName(), TextDecoder.decodeString(new byte[]{}, 126))) {
                    if (children.size() != 1) {
                        Logger2.log(TextDecoder.decodeString(new byte[]{}, 150),
                                StringDecoder.decodeString(new byte[]{}, 108));
                    }
                }
                for (NodeParser.ParsedNode child : children) {
                    ViewComponent<View> childWidget = buildNodeLegacy(child, nodeWidget);
                    if (childWidget != null && childWidget.isVisible()) {
                        ((ContainerWidget) nodeWidget).addChild(childWidget);
                    }
                }
            } else {
                // 没有子节点时，使用解析器提供的子节点
                if (TextUtils.equals(nodeWidget.getName(), StringDecoder.decodeString(new byte[]{}, 42))) {
                    // A childless container with the constant name takes its children from the
                    // parser instead and then returns at once, so its own layout params are not
                    // set and rootNode is not updated.
                    List<NodeParser.ParsedNode> modelNodes = treeData.parseChildren();
                    if (modelNodes != null && modelNodes.size() > 0) {
                        for (NodeParser.ParsedNode node : modelNodes) {
                            ViewComponent<View> childWidget = buildNodeLegacy(node, nodeWidget);
                            if (childWidget != null && childWidget.isVisible()) {
                                ((ContainerWidget) nodeWidget).addChild(childWidget);
                            }
                        }
                    }
                }
                return nodeWidget;
            }

        }

        // Here layout params are set after the children are built, while buildNode sets them
        // before.
        if (layoutAttrs != null) {
            nodeWidget.setLayoutParams(layoutAttrs.toLayoutParams());
        }

        // Every recursive call also stores its widget here; callers such as render reassign the
        // field from the outermost return value.
        this.rootNode = nodeWidget;

        return nodeWidget;
    }

    /**
     * templateData is replaced only when a data source is given, so passing null clears the binder
     * but keeps the old template data. render later overwrites templateData with its second
     * argument.
     */
    public void setSource(String templateName, DataSource dataSource) {
        this.dataSource = dataSource;
        this.templateName = templateName;
        if (dataSource != null) {
            this.templateData = dataSource.getTemplateData();
        }
    }

    /**
     * Order matters here. The tracker limit is computed only after buildNode has fed the tracker
     * every property, and the callback is attached only when that limit is positive. applyNode
     * runs after onBuildFinish and onBind, so the dispatcher is in place before each widget
     * renders.
     */
    public ViewComponent<View> render(JSONObject langRef, JSONObject tossObject, JSONObject jsonObject) {
        this.templateData = tossObject;

        if (stateHandler != null) {
            this.stateHandler.onBuildStart();
        }

        treeData = new NodeParser(langRef, tossObject, jsonObject);
        treeData.setSize(layoutWidth, layoutHeight);

        // A new router is made for each render and shared by every widget of the new tree through
        // setActionRouter.
        renderContext = new ActionRouter();

        // A wrapped renderer gets the parsed template's name here, because setRenderer can only
        // pass it when a parser already existed.
        if (renderer instanceof BaseChainNode) {
            ((BaseChainNode) renderer).setVersion(treeData.getName());
        }

        rootNode = buildNode(treeData.build(), null);

        if (lifecycleHandler != null) {
            lifecycleHandler.computeLimit();
            if (lifecycleHandler.hasLimit()) {
                lifecycleHandler.setCallback(flowListener);
            }
            lifecycleHandler.setLifecycle(stateHandler);
        }

        if (stateHandler != null) {
            stateHandler.onBuildFinish();
            rootNode.setEventDispatcher(stateHandler);
            stateHandler.onBind();
        }

        applyNode(rootNode);

        if (stateHandler != null) {
            EventMessage msg = new EventMessage();
            msg.setType(0);
            msg.setTarget(rootNode);
            stateHandler.dispatchEvent(msg);
        }

        return rootNode;
    }

    /**
     * This is the recursive builder for render. Each property is resolved into the widget, counted
     * by the tracker and copied into the parent's layout attributes, and then the children are
     * sorted and built. An unknown name is recorded and the node is renamed to a fallback name so
     * that a fallback factory can stand in; the node is dropped only if that factory is also
     * missing.
     */
    public ViewComponent<View> buildNode(NodeParser.ParsedNode parsedNode, ViewComponent<View> parentNode) {
        if (!NodeParser.hasData(parsedNode)) {
            return null;
        }

        if (layoutObserver != null) {
            layoutObserver.onNode(parsedNode);
        }

        String nodeName = parsedNode.getName();

        ViewFactory factory = ViewFactoryRegistry.getFactory(nodeName);
        if (factory == null) {
            hasUnknownTemplate = true;
            if (unknownTemplates == null) {
                unknownTemplates = new ArrayList<>();
            }
            unknownTemplates.add(nodeName);
            // Renaming the parsed node also changes the name that setName and the constant-name
            // checks below read.
            nodeName = StringDecoder.decodeString(new byte[]{}, 230);
            parsedNode.setName(nodeName);
            factory = ViewFactoryRegistry.getFactory(StringDecoder.decodeString(new byte[]{}, 192));
            if (factory == null) {
                return null;
            }
        }


        // 使用工厂创建widget
        ViewComponent<View> nodeWidget = (ViewComponent<View>) factory.createView(context);
        if (nodeWidget == null) {
            return null;
        }

        JSONObject nodeData = parsedNode.getData();

        String nodeType = TemplateResolver.resolve(parsedNode.getType(), templateData);
        nodeWidget.setContentDescription(nodeType);
        nodeWidget.setName(nodeName);
        nodeWidget.setExtraJson(nodeData);
        nodeWidget.setActionInfo(parsedNode);
        nodeWidget.setData(templateData);
        // With no parser, as when this is called before any render, the widget counts as nested;
        // otherwise the parser's dynamic flag decides.
        if (treeData == null) {
            nodeWidget.setNested(true);
        } else {
            nodeWidget.setNested(treeData.isDynamic());
        }
        nodeWidget.setBinder(dataSource);
        nodeWidget.setActionRouter(renderContext);

        Iterator<String> keys = nodeData.keys();

        ContainerWidget.LayoutAttributes layoutAttrs = null;
        if (parentNode instanceof ContainerWidget) {
            ContainerWidget parentEntry = (ContainerWidget) parentNode;
            layoutAttrs = parentEntry.initViews();
            nodeWidget.setParentCallback(parentEntry);
        }

        while (keys.hasNext()) {
            String key = keys.next();
            String value = TemplateResolver.resolve(nodeData.optString(key), templateData);
            nodeWidget.applyProperty(key, value);

            if (lifecycleHandler != null) {
                // Counting happens during the build, which is why render computes the limit only
                // after buildNode returns.
                lifecycleHandler.countVisibleEvent(key, value);
            }

            if (layoutAttrs != null) {
                layoutAttrs.setAttribute(context, key, value);
            }
        }

        if (layoutAttrs != null) {
            nodeWidget.setLayoutParams(layoutAttrs.toLayoutParams());
        }

        if (nodeWidget instanceof ContainerWidget) {
            List<NodeParser.ParsedNode> children = parsedNode.getChildren();
            if (children != null && children.size() > 0) {
                if (TextUtils.equals(nodeWidget.getName(), TextDecoder.decodeString(new byte[]{}, 31))) {
                    if (children.size() != 1) {
                        Logger2.log(StringDecoder.decodeString(new byte[]{}, 110),
                                TextDecoder.decodeString(new byte[]{}, 173));
                    }
                }
                // Children are ordered ascending by an integer data field, and a missing value
                // counts as 0: fields 3, 0 and 1 give the order 0, 1, 3. The sort changes the
                // parser's own child list. Any exception is swallowed, and the children are then
                // built in whatever order the list holds.
                try {
                    Collections.sort(children, new Comparator<NodeParser.ParsedNode>() {
                        @Override
                        public int compare(NodeParser.ParsedNode o1, NodeParser.ParsedNode o2) {
                            JSONObject data1 = o1.getData();
                            JSONObject data2 = o2.getData();
                            int i1 = data1.optInt(TextDecoder.decodeString(new byte[]{}, 175), 0);
                            int i2 = data2.optInt(StringDecoder.decodeString(new byte[]{}, 68), 0);
                            return i1 - i2;
                        }
                    });
                } catch (Throwable ignored) {
                }
                for (NodeParser.ParsedNode child : children) {
                    ViewComponent<View> childWidget = buildNode(child, nodeWidget);
                    // Shrinkable children are left out, and added ones carry the layout params set
                    // during their own build.
                    if (childWidget != null && !childWidget.isShrinkable()) {
                        ((ContainerWidget) nodeWidget).addChildWithParams(childWidget, childWidget.getLayoutParams());
                    }
                }
            } else {
                // 没有子节点时，使用解析器提供的子节点
                if (TextUtils.equals(nodeWidget.getName(), TextDecoder.decodeString(new byte[]{}, 12))) {
                    // This is the same fallback as in the legacy builder: the parser supplies the
                    // children, only visible ones are added, and the early return leaves rootNode
                    // unchanged.
                    List<NodeParser.ParsedNode> modelNodes = treeData.parseChildren();
                    if (modelNodes != null && modelNodes.size() > 0) {
                        for (NodeParser.ParsedNode node : modelNodes) {
                            ViewComponent<View> childWidget = buildNode(node, nodeWidget);
                            if (childWidget != null && childWidget.isVisible()) {
                                ((ContainerWidget) nodeWidget).addChild(childWidget);
                            }
                        }
                    }
                }
                return nodeWidget;
            }
        }

        this.rootNode = nodeWidget;

        return nodeWidget;
    }

    /**
     * This is the legacy path. It builds from langRef using the template data already held from
     * setSource or an earlier render, and calls only the build hooks; it does not size the
     * tracker, call onBind, or run applyNode.
     */
    public ViewComponent<View> renderFromData(JSONObject langRef) {
        if (stateHandler != null) {
            this.stateHandler.onBuildStart();
        }

        treeData = new NodeParser(langRef, templateData);

        if (renderer instanceof BaseChainNode) {
            ((BaseChainNode) renderer).setVersion(treeData.getName());
        }

        rootNode = buildNodeLegacy(treeData.build(), null);

        if (stateHandler != null) {
            this.stateHandler.onBuildFinish();
            rootNode.setEventDispatcher(stateHandler);
        }

        return rootNode;
    }

    public List<String> getUnknownTemplates() {
        return unknownTemplates;
    }

    /**
     * Builds a legacy tree from a node that is already parsed, with no lifecycle hooks, and keeps
     * the result as the root.
     */
    public ViewComponent<View> renderNode(NodeParser.ParsedNode parsedNode) {
        rootNode = buildNodeLegacy(parsedNode, null);
        return rootNode;
    }

    /**
     * This needs a prior render. It pushes the new data down the tree, then re-resolves and
     * re-renders every widget through applyNode, and ends with the same type 0 message as render.
     * With no root, both walks do nothing.
     */
    public void refresh(JSONObject tossObject) {
        if (stateHandler != null) {
            this.stateHandler.onBind();
        }

        this.templateData = tossObject;
        applyData(rootNode, tossObject);
        applyNode(rootNode);

        if (stateHandler != null) {
            EventMessage msg = new EventMessage();
            msg.setType(0);
            msg.setTarget(rootNode);
            stateHandler.dispatchEvent(msg);
        }
    }

    /**
     * This is the second pass over a built tree. Properties are resolved again against the current
     * templateData after attachNodeInfo has had a chance to extend it, and then listeners are
     * attached. Children are processed first, so each child renders before its parent sets its own
     * layout params and renders.
     */
    private void applyNode(ViewComponent<View> nodeWidget) {
        if (nodeWidget == null) {
            return;
        }

        JSONObject nodeData = nodeWidget.getExtraJson();

        Iterator<String> keys = nodeData.keys();

        // Only a widget inside a container gets fresh layout attributes, so the root keeps the
        // params it already has.
        ContainerWidget parentEntry = nodeWidget.getParentCallback();
        ContainerWidget.LayoutAttributes layoutAttrs = null;
        if (parentEntry != null) {
            layoutAttrs = parentEntry.initViews();
        }

        attachNodeInfo(nodeWidget);

        while (keys.hasNext()) {
            String key = keys.next();
            String value = TemplateResolver.resolve(nodeData.optString(key), templateData);
            nodeWidget.applyProperty(key, value);
            if (layoutAttrs != null) {
                layoutAttrs.setAttribute(context, key, value);
            }
        }

        nodeWidget.setClickListener(actionHandler);
        nodeWidget.setEventHandler(renderer);
        nodeWidget.setTouchCallback(styleHolder);

        // The same tracker instance is registered on every widget, so whatever it receives is
        // counted across the whole tree.
        if (lifecycleHandler != null) {
            nodeWidget.setImageListener(lifecycleHandler);
        }

        if (viewCallback != null) {
            nodeWidget.setStyleListener(viewCallback);
        }

        if (nodeWidget instanceof ContainerWidget) {
            List widgets = ((ContainerWidget) nodeWidget).getChildren();
            if (widgets != null && widgets.size() > 0) {
                for (ViewComponent w : (List<ViewComponent>) widgets) {
                    applyNode(w);
                }
            }
        }

        if (layoutAttrs != null) {
            nodeWidget.setLayoutParams(layoutAttrs.toLayoutParams());
        }

        nodeWidget.render();
    }

    public void setStateHandler(LifecycleHandler handler) {
        this.stateHandler = handler;
    }

    public void setActionHandler(ActionHandler handler) {
        this.actionHandler = handler;
    }

    public void setStyleHolder(RenderStyle holder) {
        this.styleHolder = holder;
    }

    public void setLayoutListener(LayoutListener lifecycleHandler) {
        this.layoutObserver = lifecycleHandler;
    }

    public boolean hasUnknownTemplates() {
        return hasUnknownTemplate;
    }

    /**
     * If a chain node factory is registered and yields a node, the renderer is wrapped and the
     * wrapper gets the current extraData and flag values. Otherwise the renderer is stored as
     * given.
     */
    public void setRenderer(ExpressionListener renderer) {
        ChainNodeFactory chainFactory = UGenoRegistry.getInstance().getChainNodeFactory();
        if (chainFactory == null) {
            this.renderer = renderer;
            return;
        }
        BaseChainNode proxyRenderer = chainFactory.create(renderer);
        if (proxyRenderer == null) {
            this.renderer = renderer;
            return;
        }
        proxyRenderer.setData(extraData);
        proxyRenderer.setEnabled(enableFilter);
        proxyRenderer.setReady(forceRefresh);

        if (treeData != null) {
            proxyRenderer.setVersion(treeData.getName());
        }

        this.renderer = proxyRenderer;
    }

    /**
     * Re-resolves every widget's properties and rebuilds its layout params from its parent
     * container, recursively. The root has no parent, so it only passes the walk on. Unlike
     * applyNode, this attaches no listeners and does not call render.
     */
    public void applyEvents(ViewComponent nodeWidget) {
        if (nodeWidget == null) {
            return;
        }

        ContainerWidget parentEntry = nodeWidget.getParentCallback();
        if (parentEntry != null) {
            ContainerWidget.LayoutAttributes layoutAttrs = parentEntry.initViews();
            Iterator<String> keys = nodeWidget.getExtraJson().keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = TemplateResolver.resolve(nodeWidget.getExtraJson().optString(key), templateData);
                nodeWidget.applyProperty(key, value);
                layoutAttrs.setAttribute(context, key, value);
            }
            nodeWidget.setLayoutParams(layoutAttrs.toLayoutParams());
        }

        if (nodeWidget instanceof ContainerWidget) {
            List widgets = ((ContainerWidget) nodeWidget).getChildren();
            if (widgets != null && widgets.size() > 0) {
                for (ViewComponent w : (List<ViewComponent>) widgets) {
                    applyEvents(w);
                }
            }
        }
    }

    /**
     * Walks the tree parent first and hands every widget the same data object. templateData is not
     * changed here, which is why refresh sets it itself.
     */
    public void applyData(ViewComponent nodeWidget, JSONObject tossObject) {
        if (nodeWidget == null) {
            return;
        }

        if (nodeWidget instanceof ContainerWidget) {
            nodeWidget.applyData(tossObject);
            List widgets = ((ContainerWidget) nodeWidget).getChildren();
            if (widgets != null && widgets.size() > 0) {
                for (ViewComponent w : (List<ViewComponent>) widgets) {
                    applyData(w, tossObject);
                }
            }
        } else {
            nodeWidget.applyData(tossObject);
        }
    }

    /**
     * Invokes the named function with the same argument array on every widget, parent before
     * children; a null node ends that branch.
     */
    public void applyProperty(ViewComponent nodeWidget, String name, Object... values) {
        if (nodeWidget == null) {
            return;
        }

        nodeWidget.callFunction(name, values);

        if (nodeWidget instanceof ContainerWidget) {
            List widgets = ((ContainerWidget) nodeWidget).getChildren();
            if (widgets != null && !widgets.isEmpty()) {
                for (ViewComponent w : (List<ViewComponent>) widgets) {
                    applyProperty(w, name, values);
                }
            }
        }
    }
}
