package listener

import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProGameInfo

/** A Lucky Pro play mode (basic or senior) that shows the game info the server sent last. */
interface BetActionListener {
    fun onGameInfoUpdated(info: LuckyProGameInfo?)
}
