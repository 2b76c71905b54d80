/*
 * Holds a launchable Intent with its display text, action type and value, and click behaviour.
 */
package app.ui.model

import android.content.Intent

data class ActionIntent(
    val id: String,
    val url: String,
    val desc: String,
    val action: TypeAndValue,
    val intent: Intent,
    val autoOpen: Boolean,
    val title: String,
    val label: String,
    var closeOnClick: Boolean = false
)
