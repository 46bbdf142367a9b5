package sticker

/**
 * A gift's face sticker to fetch and show: the archive's address, its MD5 and how long it shows
 * (milliseconds).
 */
class StickerDownloadInfo(val stickerUrl: String, val duration: Long, val md5: String)
