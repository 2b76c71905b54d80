package app.base.viewmodel

/** The plain view model of the pages that need no more than the coroutine helpers. */
class DefaultAppId : CoroutineViewModel()
