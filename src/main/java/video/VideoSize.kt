package video

/** The video size the chat encodes at, set from the server's video configuration. */
object VideoSize {
    @JvmField
    var width: Int = 0

    @JvmField
    var height: Int = 0
}
