package callback

/** The party host page is told when the host's role in the room changes (the end page gets it with the room's result). */
interface LiveStartCallBack {
    fun onRoleChanged(role: Int)
}
