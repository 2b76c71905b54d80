/*
 * Pairs a version string, decoded by default, with nullable content read from the ver and content
 * JSON keys.
 */
package app.config.behavior.model

import app.json.annotation.JsonField

import app.text.cipher.StringDecoder

data class VersionedContent(
    @field:JsonField("ver") var version: String = StringDecoder.decode(byteArrayOf(), 85),
    @field:JsonField("content") val content: BehaviorContent?
)
