package listener

/** Hears that a room's local-resource game panel (LocalResGameFragment) was closed by the player. */
interface LocalResGameCallback {
    fun onDismiss()
}
