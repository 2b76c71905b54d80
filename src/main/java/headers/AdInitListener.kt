package headers

/** What the header builder is handed to build its request headers with. */
interface AdInitListener
