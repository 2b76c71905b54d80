/*
 * Listeners override only the callbacks they need; the other three also take the task and do
 * nothing by default.
 */
package app.binding.main2

import app.download.model.DownloadTask2

/** Hears a download task start and finish; each step does nothing unless a subclass says otherwise. */
abstract class NativeBridge {
    open fun onStart(task: DownloadTask2) {}

    open fun onFinish(task: DownloadTask2) {}

    open fun o0o0OO0(task: DownloadTask2) {}

    open fun oO0OO(task: DownloadTask2) {}

    open fun oOoooOO0(task: DownloadTask2) {}
}
