package videocall

/** What the fast-match call layout's own buttons ask of its page: close (1 the top close icon) and the small window. */
interface CallActions {
    fun onCloseClick(page: Int)
    fun onDragViewClick()
}
