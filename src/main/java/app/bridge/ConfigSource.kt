package app.bridge

/** Where the picker list's bound rows read their text from; its callers only name the type. */
interface ConfigSource
