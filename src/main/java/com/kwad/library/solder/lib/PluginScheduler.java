/*
 * Runs plugin requests on the config's executor with at most one recorded task per plugin name.
 * submitTask cancels any pending task for the same name and attaches the request to this
 * scheduler. It then submits a callable that runs dispatch and records the new task. On the worker
 * thread, dispatch runs the action, which reaches the installer or updater back through this
 * manager. That way installer, updater, path resolver and listener are all shared through one
 * Manager.
 */
package com.kwad.library.solder.lib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.library.solder.lib.core.Installer;
import com.kwad.library.solder.lib.core.Manager;
import com.kwad.library.solder.lib.core.PathResolver;
import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.core.Updater;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

/**
 * 插件调度器负责管理插件的更新和安装
 */
public final class PluginScheduler implements Manager {
    private final Installer installer;
    private final Updater updater;
    private final PathResolver pathResolver;
    private final PluginConfig config;
    private final PluginListener listener;
    /**
     * Created lazily by ensureMap and read or written only inside synchronized putTask and
     * getTask.
     */
    private Map<String, PendingTask> pluginTasks;
    /**
     * @param installer    负责加载插件版本到内存
     * @param updater      负责更新插件
     * @param pathResolver 路径解析器
     * @param config       配置
     * @param listener     启动执行插件操作监听器
     */
    public PluginScheduler(Installer installer, Updater updater,
                           PathResolver pathResolver, PluginConfig config, PluginListener listener) {
        this.installer = installer;
        this.updater = updater;
        this.pathResolver = pathResolver;
        this.config = config;
        this.listener = listener;
    }

    private PendingTask submitTask(@NonNull final PluginRequest req, @NonNull final PluginAction action) {
        // 取消已经存在的 pendingTask
        PendingTask oldTask = getTask(req.getPluginName());
        if (oldTask != null) {
            oldTask.cancel();
        }
        // 设置 requestManager
        req.attach(this);

        //执行一个插件请求
        Future<PluginRequest> future = config.getExecutor().submit(
                new Callable<PluginRequest>() {
                    @Override
                    public PluginRequest call() {
                        // dispatch returns the same request, so the future yields it once the
                        // action finishes.
                        return dispatch(req, action);
                    }
                });

        // 缓存 future
        PendingTask pendingTask = new PendingTask(req, future);
        // Replaces any older entry for this name; a null plugin name leaves the task unrecorded.
        putTask(req.getPluginName(), pendingTask);
        return pendingTask;
    }

    /**
     * Null names are skipped; null tasks are stored, which cancelTask uses to clear an entry.
     */
    private synchronized void putTask(String pluginName, PendingTask task) {
        pluginTasks = ensureMap(pluginTasks);
        if (pluginName != null) {
            pluginTasks.put(pluginName, task);
        }
    }

    @Nullable
    private synchronized PendingTask getTask(String pluginName) {
        pluginTasks = ensureMap(pluginTasks);
        if (pluginName != null) {
            return pluginTasks.get(pluginName);
        }
        return null;
    }

    /**
     * The identity check swaps the immutable shared empty map for a mutable HashMap before any
     * put.
     */
    private static Map<String, PendingTask> ensureMap(Map<String, PendingTask> map) {
        if (map == null || map == Collections.EMPTY_MAP) {
            return new HashMap<>();
        }
        return map;
    }

    /**
     * 分发插件请求，执行插件操作
     */
    public PluginRequest dispatch(@NonNull PluginRequest req, @NonNull PluginAction action) {
        // Attaches the request when dispatch is called directly instead of through submitTask, so
        // actions can reach this manager through the request.
        if (req.getManager() == null) {
            req.attach(this);
        }
        new StringBuilder(StringDecoder.decode(new byte[]{}, 155)).append(req.getPluginName())
                .append(StringDecoder.decode(new byte[]{}, 192))
                .append(req.getTag());
        // Runs on the calling thread and returns only after the action completes.
        action.execute(req);
        return req;
    }

    /**
     * 取消插件执行操作
     */
    public void cancelTask(@NonNull PluginRequest req) {
        PendingTask task = getTask(req.getPluginName());
        if (task != null) {
            task.cancel();
        }
        // Stores null instead of removing the entry, so a later getTask for this name returns
        // null.
        putTask(req.getPluginName(), null);
    }

    /**
     * 获取插件配置
     */
    @Override
    public PluginConfig getConfig() {
        return this.config;
    }

    /**
     * 获取插件安装器
     */
    @Override
    public Installer getInstaller() {
        return this.installer;
    }

    /**
     * 负责拉起插件更新任务
     */
    @Override
    public Updater getUpdater() {
        return this.updater;
    }

    /**
     * 路径解析器
     */
    @Override
    public PathResolver getPathResolver() {
        return this.pathResolver;
    }

    /**
     * 获取启动插件操作监听器
     */
    @Override
    public PluginListener getListener() {
        return this.listener;
    }

    /**
     * 提交插件请求
     */
    public PendingTask enqueue(@NonNull PluginRequest req, @NonNull int action) {
        // 始终以安装方式执行
        return submitTask(req, PluginAction.create(this, 16));
    }

    /**
     * 插件执行操作
     */
    public abstract static class PluginAction {
        /**
         * Actions look up the installer or updater through this manager at execute time.
         */
        public final Manager manager;
        public PluginAction(Manager manager) {
            this.manager = manager;
        }

        public abstract void execute(PluginRequest req);

        public static PluginAction create(Manager manager, int actionType) {
            // Only 1 maps to UpdateAction; any other value, including the 16 passed by enqueue,
            // gives InstallAction.
            switch (actionType) {
                case 1:
                    return new UpdateAction(manager);
                default:
                    return new InstallAction(manager);
            }
        }
        /**
         * 插件升级
         */
        public final static class UpdateAction extends PluginAction {

            public UpdateAction(Manager manager) {
                super(manager);
            }

            @Override
            public void execute(PluginRequest req) {
                // The updater's result is ignored here, unlike in install.
                manager.getUpdater().update(req);
            }
        }

        /**
         * 安装插件
         */
        public final static class InstallAction extends PluginAction {

            public InstallAction(Manager manager) {
                super(manager);
            }

            @Override
            public void execute(PluginRequest req) {
                manager.getInstaller().install(req);
            }
        }
    }
    /**
     * 插件运行任务
     */
    public static final class PendingTask {
        /**
         * Passing true to cancel lets the executor interrupt the worker if the request is already
         * running.
         */
        private final Future<PluginRequest> future;//结果
        private final PluginRequest request;//插件请求

        public PendingTask(PluginRequest req, Future<PluginRequest> future) {
            this.request = req;
            this.future = future;
        }
        public void cancel() {
            // Marks the request cancelled first, so install's isCanceled checks stop it even if
            // the interrupt has no effect.
            request.cancel();
            // 取消任务
            future.cancel(true);
        }
    }
}
