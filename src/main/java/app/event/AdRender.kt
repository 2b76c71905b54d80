package app.event

import app.ads.lazy.host.Payload

/** What the reminder editor hands the ad loader with its request; the loader only takes the type. */
class AdRender : Payload
