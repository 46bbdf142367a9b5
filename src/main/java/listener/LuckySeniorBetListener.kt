package listener

/** The senior Lucky Pro board asks whether a bet may be placed now, and tells which number was tapped. */
interface LuckySeniorBetListener {
    fun canBet(): Boolean

    fun onNumberClick(position: Int)
}
