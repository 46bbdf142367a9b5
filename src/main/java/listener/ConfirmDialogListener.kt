package listener

/**
 * The player confirmed the bet shown in the wheel's confirm panel, for one spin or for a chain of
 * spins ([isContinuous]).
 */
interface ConfirmDialogListener {
    fun onConfirm(isContinuous: Boolean)
}
