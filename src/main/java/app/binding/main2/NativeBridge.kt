package app.binding.main2

import app.download.model.DownloadTask2

/** Hears a download task start and finish; each step does nothing unless a subclass says otherwise. */
abstract class NativeBridge {
    open fun onStart(task: DownloadTask2) {}

    open fun onFinish(task: DownloadTask2) {}
}
