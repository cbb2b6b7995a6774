package mime

/** The file extension of an uploadable MIME type (JPEG, PNG, WebP photos, MP4 video), or null when that type is not accepted. */
fun mimeExtension(mimeType: String?): String? = when (mimeType?.lowercase()?.substringBefore(';')?.trim()) {
    "image/jpeg", "image/jpg" -> "jpg"
    "image/png" -> "png"
    "image/webp" -> "webp"
    "video/mp4" -> "mp4"
    else -> null
}
