package app.reminder.ui.selection

import app.ads.lazy.host.Payload

/** What the weekday picker hands the ad loader with its request; the loader only takes the type. */
class BaseRequest : Payload
