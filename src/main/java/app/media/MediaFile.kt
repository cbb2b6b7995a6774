package app.media

import mime.mimeExtension

/**
 * A picked file ready to upload (chat attachment, pet photo, avatar). [fileName] is a file name
 * ("photo.jpg"), a bare extension ("jpg") or a MIME type ("video/mp4"): the callers pass any of
 * these, and [mimeType] is worked out from it.
 */
class MediaFile(val fileName: String, val bytes: ByteArray) {
    /** The extension without the dot, lower case ("jpg", "mp4"). */
    val extension: String
        get() = if ('/' in fileName) mimeExtension(fileName) ?: fileName.substringAfter('/')
        else fileName.substringAfterLast('.').lowercase()

    val mimeType: String
        get() = if ('/' in fileName) fileName.lowercase() else when (extension) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "webp" -> "image/webp"
            "mp4" -> "video/mp4"
            else -> "application/octet-stream"
        }
}
