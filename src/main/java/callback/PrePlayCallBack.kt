package callback

/** The live player is told to switch its video layout between the single stream, PK and line modes. */
interface PrePlayCallBack {
    fun switchPkMode(isPkMode: Boolean, isLineMode: Boolean, rtcRoomType: Int)
}
