package tracking

/** Where a user came from when entering a room from the discover cards: the card's scene and request id, sent with gifts, follows and room reports. */
object DiscoverGiftSource {
    private var scene = ""
    private var requestId = ""

    /** The biz code of the room the user was sent on to, when one was. */
    @JvmStatic
    var bizCode = ""

    @JvmStatic
    fun getScene(): String = scene

    @JvmStatic
    fun setScene(scene: String?) {
        this.scene = scene ?: ""
    }

    @JvmStatic
    fun getRequestID(): String = requestId

    @JvmStatic
    fun setRequestId(requestId: String?) {
        this.requestId = requestId ?: ""
    }
}
