package app.reminder.ui.selection

import app.ads.lazy.host.Payload

/** What the time picker hands the ad loader with its request; the loader only takes the type. */
class AdCallbacks : Payload
