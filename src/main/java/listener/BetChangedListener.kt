package listener

/**
 * Asks the bucket lucky game to switch to another mode: 1 number, 2 wheel, 4 box.
 */
interface BetChangedListener {
    fun onGameSwitch(type: Int)
}
