package app.binding.callback

/** Where a download result that [ResultConsumer] hands on is meant to go. */
interface ResultTarget
