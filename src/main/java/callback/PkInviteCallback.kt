package callback

/** The single PK invitation dialog tells the room page whether its "one more round" button may be tapped while an invitation is answered. */
interface PkInviteCallback {
    fun onOneMoreBtnEnable(enable: Boolean)
}
