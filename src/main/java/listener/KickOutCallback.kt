package listener

/** The kick-out was confirmed in KickOutConfirmDialog. */
interface KickOutCallback {
    fun confirm()
}
