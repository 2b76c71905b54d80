/*
 * Base type for UI states; the marker argument is never stored.
 */
package app.base.ui

abstract class UiState(marker: Any? = null)
