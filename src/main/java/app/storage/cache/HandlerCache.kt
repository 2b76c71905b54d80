/*
 * Keeps an in-memory map from any key to any value, shared across threads under one read-write
 * lock: get takes the read lock, while put and the Task runnable's clear take the write lock.
 */
package app.storage.cache

import android.os.Handler
import android.os.HandlerThread
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

class HandlerCache {
    private val entries = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()

    private val workerThread = lazy { HandlerThread("handler").apply { start() } }
    /**
     * Reading workerThread.value here starts the HandlerThread as soon as a HandlerCache is
     * constructed.
     */
    private val handler = Handler(workerThread.value.looper)

    val task = Task()

    companion object{
        @JvmField
        var instance:HandlerCache? = null
    }

    operator fun get(key: Any): Any? {
        try {
            lock.readLock().lock()
            // Absent keys return null; stored values are never null since put accepts only Any.
            return if (entries.containsKey(key)) {
                entries.get(key)
            } else {
                null
            }
        } finally {
            lock.readLock().unlock()
        }
    }

    fun put(key: Any, value: Any) {
        try {
            lock.writeLock().lock()
            entries.put(key, value)
        } finally {
            lock.writeLock().unlock()
        }
    }

    inner class Task:Runnable{
        override fun run() {
            try {
                lock.writeLock().lock()
                entries.clear()
            } finally {
                lock.writeLock().unlock()
            }
        }
    }

}
