/*
 * Pairs an action type string with its value, as held by ActionIntent.
 */
package app.ui.model

data class TypeAndValue(
    val type: String,
    val value: String
)
