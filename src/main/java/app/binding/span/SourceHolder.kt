/*
 * Holder keeping the AdContent itself beside the owner its base captures.
 */
package app.binding.span

import app.binding.model.AdContent

class SourceHolder(val source: AdContent) : HostHolder(source)
