/*
 * Measures TCP connect latency to one IP by opening several non-blocking connections and timing
 * each handshake on a dedicated selector thread. probe builds one ProbeTask per attempt, hands
 * each to ProbeSelectorThread.connect, sleeps for the per-task timeout, then shuts the thread down
 * and joins it before reading results. The calling thread and the selector thread share each
 * task's fields and the pendingTasks queue. The join is what makes the selector thread's writes to
 * endTime and error visible to the final loop. connect also schedules a delayed close of each
 * channel on the main-thread handler.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.encoded.strings.runtime.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.CloseUtils;

import obfuscation.runtime.builders.util.StringBuilderUtil;
import obfuscation.runtime.strings.codec.impl.ByteStringDecoder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * 通过模拟tcp握手对直连IP进行测速.
 */
public final class DirectIpProber {
    /**
     * Main-looper handler that connect uses to close each channel timeoutMs after the attempt
     * starts, whether or not the selector thread already closed it.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static int defaultPort = 80;
    
    /**
     * Read by the ProbeTask constructor, so a change affects only tasks created afterwards.
     */
    public static int port = 80;

    /**
     * 主线程Handler, 用于延时关闭连接
     * @return
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 单次探测任务
     */
    public static final class ProbeTask {
        /**
         * Filled only by logResult; it stays 0 for attempts that did not connect.
         */
        private float latencyMs;
        private boolean success;
        public SocketChannel channel;
        public InetSocketAddress address;
        public long startTime;
        /**
         * 如果 endTime == 0, 说明未连通; error 不为空时为失败异常信息
         */
        public long endTime = 0;
        public Throwable error;
        public long timeoutMs;
        public boolean reported = false;

        /**
         * Resolves ip with the current port. If resolution throws, address stays null and the
         * exception is kept in error, so logResult reports the attempt as failed.
         */
        public ProbeTask(String ip) {
            try {
                address = new InetSocketAddress(InetAddress.getByName(ip), port);
            } catch (Throwable t) {
                error = t;
            }
        }

        /**
         * Checks the cases in order: a nonzero endTime wins even if error is also set, then an
         * error, and otherwise the attempt neither connected nor failed within the wait. A start
         * of 1000 and an end of 1045 give 45 ms. This must run before getLatency and isSuccess,
         * which only read the fields set here.
         */
        public final void logResult() {
            String msg;
            if (endTime != 0) {
                msg = StringBuilderUtil.appendDecodedAndBuild(new byte[]{}, 247,
                        new StringBuilder().append(Long.toString(endTime - startTime)));
                latencyMs = endTime - startTime;
                success = true;
            } else if (error != null) {
                msg = error.toString();
                success = false;
            } else {
                msg = StringDecoder.decodeString(new byte[]{}, 221);
                success = false;
            }

            Logger.d(ByteStringDecoder.decodeString(new byte[]{}, 175),
                    address + ByteStringDecoder.decodeString(new byte[]{}, 166) + msg);
            reported = true;
        }

        public static float getLatency(ProbeTask probeTask) {
            return probeTask.latencyMs;
        }

        public static boolean isSuccess(ProbeTask probeTask) {
            return probeTask.success;
        }
    }

    /**
     * 用于所有探测任务的tcp握手线程
     */
    public static final class ProbeSelectorThread extends Thread {
        /**
         * Passes tasks from the calling thread to the selector thread, with every access locking
         * the list itself. Channels are queued instead of registered directly because registering
         * on a selector blocks while another thread is inside select.
         */
        public LinkedList pendingTasks = new LinkedList();
        /**
         * Volatile so the selector thread sees a request made on the probing thread.
         */
        public volatile boolean shutdownRequested;
        public Selector selector;

        public ProbeSelectorThread() throws IOException {
            shutdownRequested = false;
            selector = Selector.open();
            setName(StringDecoder.decodeString(new byte[]{}, 180));
        }

        /**
         * Starts a non-blocking connect and timestamps it with elapsedRealtime, which wall-clock
         * changes do not affect. If connect completes at once, endTime equals startTime and the
         * latency is 0. Otherwise the task is queued and the selector is woken so run registers it
         * for OP_CONNECT.
         */
        public final void connect(ProbeTask task) {
            SocketChannel channel = null;

            try {
                channel = SocketChannel.open();
                channel.configureBlocking(false);
                boolean immediatelyConnect = channel.connect(task.address);

                task.channel = channel;
                task.startTime = SystemClock.elapsedRealtime();
                if (immediatelyConnect) {
                    task.endTime = task.startTime;
                    CloseUtils.closeQuietly(channel);
                } else {
                    synchronized (pendingTasks) {
                        pendingTasks.add(task);
                    }
                    if (selector != null) {
                        try {
                            selector.wakeup();
                        } catch (Throwable t) {
                        }
                    }
                }
            } catch (Throwable t) {
                CloseUtils.closeQuietly(channel);
                task.error = t;
            } finally {
                // Runs on every path, so a handshake that never finishes is cut off after
                // timeoutMs. A pending channel closed this way can no longer complete.
                try {
                    final SocketChannel ch = channel;
                    getMainHandler().postDelayed(new Runnable() {
                        public final void run() {
                            CloseUtils.closeQuietly(ch);
                        }
                    }, task.timeoutMs);
                } catch (Throwable t) {
                }
            }
        }

        /**
         * Setting the flag alone is not enough because select blocks; wakeup makes it return so
         * run checks the flag.
         */
        public final void shutdown() {
            shutdownRequested = true;
            if (selector != null) {
                try {
                    selector.wakeup();
                } catch (Throwable t) {
                }
            }
        }

        /**
         * select blocks until a connect is ready or wakeup is called. Queued tasks are registered
         * after ready keys are handled, and the flag is checked last, so a woken loop registers
         * new work before exiting. Exceptions are printed and the loop continues. Closing the
         * selector at the end cancels any keys still registered.
         */
        public final void run() {
            while (true) {
                try {
                    int keyCount = selector.select();

                    if (keyCount > 0) {
                        handleSelectedKeys();
                    }
                    registerPending();

                    if (shutdownRequested) {
                        break;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            if (selector != null) {
                try {
                    selector.close();
                } catch (IOException e) {}
            }
        }

        /**
         * Each key is removed from the selected set so the next select does not report it again.
         * When finishConnect returns true, endTime is recorded and the channel is closed. When it
         * returns false, the key stays registered for a later round. A refused connection throws
         * here and becomes the task's error.
         */
        private void handleSelectedKeys() {
            SelectionKey key;
            ProbeTask task;
            SocketChannel channel;
            for (Iterator iterator = selector.selectedKeys().iterator(); iterator.hasNext();) {
                key = (SelectionKey) iterator.next();
                iterator.remove();
                task = (ProbeTask) key.attachment();
                channel = (SocketChannel) key.channel();

                try {
                    if (channel.finishConnect()) {
                        key.cancel();
                        task.endTime = SystemClock.elapsedRealtime();
                        channel.close();
                    }
                } catch (Throwable t) {
                    CloseUtils.closeQuietly(channel);
                    task.error = t;
                }
            }
        }

        /**
         * The task is attached to its key so handleSelectedKeys can read it back. A channel that
         * is already closed, for example by the delayed handler close, fails to register, and that
         * failure becomes the task's error.
         */
        private void registerPending() throws IOException {
            synchronized (pendingTasks) {
                while (pendingTasks.size() > 0) {
                    ProbeTask task = (ProbeTask) pendingTasks.removeFirst();

                    try {
                        task.channel.register(selector, SelectionKey.OP_CONNECT, task);
                    } catch (Throwable t) {
                        task.channel.close();
                        task.error = t;
                    }
                }
            }
        }
    }

    /**
     * 测速
     *
     * @param ip      ip address
     * @param overAllTimeoutMs 探测总超时毫秒数(例如10000ms即为10s)
     * @return probe result
     */
    public static IpProbeResult probe(String ip, long overAllTimeoutMs) {
        // 单次超时为总超时再加 1/5
        long pertimeoutOffset = overAllTimeoutMs / 5;

        Logger.d(ByteStringDecoder.decodeString(new byte[]{}, 1),
                StringDecoder.decodeString(new byte[]{}, 61) + ip);
        // Starts with latency -1 and success false, which is what each early return below yields.
        IpProbeResult result = new IpProbeResult(ip);
        ProbeSelectorThread probeThread = null;
        LinkedList<ProbeTask> tasks;

        try {
            probeThread = new ProbeSelectorThread();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (probeThread == null) {
            return result;
        }

        try {
            probeThread.start();
        } catch (Throwable t) {
            t.printStackTrace();
            return result;
        }

        tasks = new LinkedList<ProbeTask>();
        // Starts all attempts before any waiting, so their handshakes run concurrently.
        for (int i = 0; i < result.getCount(); i++) {
            ProbeTask probeTask = new ProbeTask(ip);
            probeTask.timeoutMs = overAllTimeoutMs + pertimeoutOffset;
            tasks.add(probeTask);

            try {
                probeThread.connect(probeTask);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        try {
            // Waits the full time and does not return early: with overAllTimeoutMs of 10000 the
            // offset is 2000 and the wait is 12000 ms.
            Thread.sleep(overAllTimeoutMs + pertimeoutOffset);
        } catch (Throwable t) {
            t.printStackTrace();
            return result;
        }

        // The join must finish before results are read, so the selector thread no longer writes
        // endTime or error.
        try {
            probeThread.shutdown();
            probeThread.join();
        } catch (Throwable t) {
            t.printStackTrace();
            return result;
        }

        float latency = 0;
        boolean success = true;
        for (ProbeTask task : tasks) {
            task.logResult();
            // Combines the attempts with a logical AND, so one failed attempt marks the whole
            // result failed. setSuccess is rewritten on each pass and ends holding that AND.
            success = success & ProbeTask.isSuccess(task);
            result.setSuccess(success);
            latency += ProbeTask.getLatency(task);
        }

        Logger.d(StringDecoder.decodeString(new byte[]{}, 250),
                StringDecoder.decodeString(new byte[]{}, 41) + latency
                        + StringDecoder.decodeString(new byte[]{}, 21) + tasks.size());
        // Averages over all attempts, including ones that did not connect and so added 0.
        // Latencies of 40, 0 and 50 give 90 / 3 = 30.
        result.setLatency(latency / tasks.size());
        return result;
    }

}
