package callback

/** Hears the text confirmed in a one-line input dialog (the custom gift's sign). */
interface DiamondPacketReporter {
    fun onInputResult(s: String)
}
