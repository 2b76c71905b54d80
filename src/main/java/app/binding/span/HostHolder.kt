/*
 * Base holder that captures an AdContent's adapter item once, at construction.
 */
package app.binding.span

import app.binding.model.AdContent

abstract class HostHolder(baseContent :AdContent) {
    val owner = baseContent.adapterItem
}
