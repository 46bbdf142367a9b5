package listener

/** Told when a game panel is closed, and when the panel's switch button is tapped. */
interface DismissListener {
    fun onDismiss()

    fun onClick() {}
}
