package video

/**
 * The longest video (seconds) the app records or keeps after trimming; a page may lower it for its own
 * videos and set it back when it closes. The video trimmer takes it as its default.
 */
object VideoConfig {
    @JvmStatic
    var maxRecordSeconds = 60
        private set

    @JvmStatic
    fun setMaxRecordTime(seconds: Int) {
        maxRecordSeconds = seconds
    }
}
