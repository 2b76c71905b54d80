/*
 * Three methods take a single Int, oo000ooO takes a name with string parameters, and send takes
 * free text.
 */
package headers

/** Where the app's statistics messages go: counters, named events and plain messages. */
interface ResultCallback {
    fun o0o00O(value: Int)

    fun oOOoo0OO(value: Int)

    fun oo000ooO(name: String, params: Map<String, String>)

    fun oooO0000(value: Int)

    fun send(message: String)
}
