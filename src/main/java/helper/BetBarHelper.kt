package helper

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.view.View
import com.caltaro.games.R
import com.caltaro.games.databinding.IncludeLuckyProBetBarLayoutBinding
import com.caltaro.games.databinding.LuckyProWheelLayoutBinding
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProGameInfo

/**
 * The lucky pro boards' bet bar and number wheels. Game types: 1 = senior board, 4 = basic (lite)
 * board; the bar's switch button offers the other board when the server shows it.
 */
object BetBarHelper {

    /** Nothing bet yet: no gear step offered, a total of 0, no switch until the game info says so. */
    fun initBetBar(bar: IncludeLuckyProBetBarLayoutBinding, gameType: Int) {
        bar.btnBetSub.isSelected = false
        bar.btnBetAdd.isSelected = false
        bar.tvBetDiamond.text = "0"
        bar.changeGameBg.visibility = View.GONE
    }

    /** Shows the switch button when the other board (lite for senior, senior for lite) is shown. */
    fun updateBetBar(bar: IncludeLuckyProBetBarLayoutBinding?, gameType: Int, info: LuckyProGameInfo) {
        val otherShown = when (gameType) {
            1 -> info.luckyLiteShow == 1
            4 -> info.luckySeniorShow == 1
            else -> false
        }
        bar?.changeGameBg?.visibility = if (otherShown) View.VISIBLE else View.GONE
    }

    /** The three wheels show the digits 0-9; index k holds digit k-1 and index 0 digit 9, as the bucket wheels do. */
    fun adjustLayout(resources: Resources, binding: LuckyProWheelLayoutBinding?) {
        val b = binding ?: return
        val digits = listOf(
            R.drawable.game_ln_top_number_9, R.drawable.game_ln_top_number_0, R.drawable.game_ln_top_number_1,
            R.drawable.game_ln_top_number_2, R.drawable.game_ln_top_number_3, R.drawable.game_ln_top_number_4,
            R.drawable.game_ln_top_number_5, R.drawable.game_ln_top_number_6, R.drawable.game_ln_top_number_7,
            R.drawable.game_ln_top_number_8
        ).map { BitmapFactory.decodeResource(resources, it) }
        for (wheel in listOf(b.wheelPicker0, b.wheelPicker1, b.wheelPicker2)) {
            wheel.setDataList(ArrayList(digits))
            wheel.setOpenDrawAlpha(false)
        }
    }
}
