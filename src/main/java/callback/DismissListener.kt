package callback

/** The line matching dialog reports the line state to the room's bottom bar (matching when it opens, back to the state it was opened with when the match is cancelled). */
interface DismissListener {
    fun onLineStatusChange(status: Int)
}
