package gameobserver

import com.caltaro.module_games.common.data.EventGameCompetitionOver

/**
 * Listener of finished game rounds (IM result messages), which rooms turn into chat messages; the
 * game subjects hand every result to each registered listener.
 */
interface ChatUiHelper {
    fun onGameCompetitionOver(event: EventGameCompetitionOver)
}
