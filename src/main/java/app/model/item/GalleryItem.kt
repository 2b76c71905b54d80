/*
 * Mutable record of an item's position, size, name, URL, MIME type and timestamp.
 */
package app.model.item

data class GalleryItem(
    var x: Int = 0,
    var y: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var name: String = "",
    var url: String = "",
    var mimeType: String = "",
    var timestamp: Long = 0L
)
