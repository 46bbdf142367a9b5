package tracking

/** Where a user came from when entering a room from a live list: the list's request id and the room's biz code as the scene, sent with gifts, follows and room reports. */
object GuestTrackIdentity {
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
