package callback

/** The PK matching dialog reports to the room's bottom bar: the PK state changed, the dialog closed. */
interface DialogActionListener {
    fun onPkStatusChange(status: Int)
    fun onDismiss() {}
}
