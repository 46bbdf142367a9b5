package listener

/** Asks Lucky Pro to switch its play mode: 1 senior, 4 basic. */
interface GameSwitchListener {
    fun switchGame(type: Int)
}
