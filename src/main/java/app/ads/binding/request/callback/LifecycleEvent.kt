package app.ads.binding.request.callback

/** The lifecycle events that an AdRequest keys its handlers by; its callers name no event. */
enum class LifecycleEvent
