package listener

/** The room's message list hands a tapped message link to the room page. */
interface LinkListener {
    fun openLink(linkUrl: String)
}
