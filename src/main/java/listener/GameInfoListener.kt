package listener

/** The Lucky Pro wheel's bet button was tapped while no spin runs. */
interface GameInfoListener {
    fun onBetClick()
}
