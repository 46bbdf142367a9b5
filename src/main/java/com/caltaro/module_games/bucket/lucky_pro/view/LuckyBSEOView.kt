/*
 * A ConstraintLayout that lets the player choose Big, Small, Odd and Even bets on the numbers 0 to
 * 27, and reports the numbers those bets cover. Clicks on the four bet layouts reach onClick,
 * which drops them while playing is true. toggleBet then runs a recharge check through the control
 * chosen by gameType, updates selectedBets, restyles the buttons and passes getBetList's result to
 * onBetChanged. Bets are keyed by each view's String tag, so the layout's tags must match the keys
 * used here.
 */
package com.caltaro.module_games.bucket.lucky_pro.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.ViewBseoLayoutBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.lucky_pro.control.LuckyProControl
import com.caltaro.module_games.bucket.luckynumber.LuckyNumberTextViewWithStoke

class LuckyBSEOView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // 下注列表
    val bigNumbers = (14..27).toList()
    /**
     * Splits 0..27 into two halves of 14 numbers: Small is 0..13 and Big is 14..27.
     */
    val smallNumbers = (0..13).toList()
    val oddNumbers = (0..27).filter { it % 2 != 0 }
    val evenNumbers = (0..27).filter { it % 2 == 0 }
    /**
     * For example, Big and odd gives 15, 17, ..., 27, which is seven numbers.
     */
    val bigOddNumbers = bigNumbers.filter { it % 2 != 0 }
    val bigEvenNumbers = bigNumbers.filter { it % 2 == 0 }
    val smallOddNumbers = smallNumbers.filter { it % 2 != 0 }
    val smallEvenNumbers = smallNumbers.filter { it % 2 == 0 }

    /**
     * Adding a bet removes its opposite, so at most one of Big/Small and one of Odd/Even can be
     * selected at once.
     */
    private val oppositeBets = mapOf(
        "Big" to "Small",
        "Small" to "Big",
        "Odd" to "Even",
        "Even" to "Odd"
    )

    private val selectedBets = mutableSetOf<String>() // 当前选中的下注类型
    /**
     * Volatile, so a write from setEnable or setPlaying on another thread is seen by onClick.
     */
    @Volatile
    private var playing = false // 是否进行游戏或在投注中

    private var binding: ViewBseoLayoutBinding? = null
    var onBetChanged: ((List<Int>) -> Unit)? = null
    /**
     * 1 checks recharge through LuckyProControl and 2 through BucketLuckyGameControl; any other
     * value skips the recharge check.
     */
    private var gameType = 1

    init {
        // Attaches the inflated layout to this view; binding must be set before bindClickListeners
        // runs.
        binding = DataBindingUtil.inflate<ViewBseoLayoutBinding>(
            LayoutInflater.from(context), R.layout.view_bseo_layout, this, true
        )

        bindClickListeners()
    }

    private fun getBetList(): List<Int>{
        // Pairs are tested before single bets, so {Big, Odd} yields the big odd list, not
        // bigNumbers; no selection yields an empty list.
        return when {
            selectedBets.contains("Big") && selectedBets.contains("Odd") -> bigOddNumbers
            selectedBets.contains("Big") && selectedBets.contains("Even") -> bigEvenNumbers
            selectedBets.contains("Small") && selectedBets.contains("Odd") -> smallOddNumbers
            selectedBets.contains("Small") && selectedBets.contains("Even") -> smallEvenNumbers
            selectedBets.contains("Big") -> bigNumbers
            selectedBets.contains("Small") -> smallNumbers
            selectedBets.contains("Odd") -> oddNumbers
            selectedBets.contains("Even") -> evenNumbers
            else -> emptyList()
        }
    }

    private fun toggleBet(betType: String) {
        if(gameType == 1){
            // Returning here leaves the selection unchanged, so the click only opens the recharge
            // dialog.
            if (LuckyProControl.Companion.getInstance().isRechargeEnergyBelowMin()) {
                LuckyProControl.Companion.getInstance().openRechargeDialog()
                return
            }
        } else if (gameType == 2){
            if (BucketLuckyGameControl.getInstance().needsRecharge()) {
                BucketLuckyGameControl.getInstance().openRechargeDialog()
                return
            }
        }
        // Clicking a bet that is already selected deselects it.
        if (selectedBets.contains(betType)) {
            selectedBets.remove(betType)
        } else {
            selectedBets.add(betType)

            // Example: with {Big, Odd} selected, clicking Small gives {Odd, Small}, which maps to
            // 1, 3, ..., 13.
            oppositeBets[betType]?.let { selectedBets.remove(it) }
        }
        println("BSEOTag = $selectedBets")
        refreshBetButtons()
        // The listener gets the new number list only after the buttons have been restyled.
        onBetChanged?.invoke(getBetList())
    }

    private fun bindClickListeners() {
        binding?.apply {
            betBigLayout.setOnClickListener(this@LuckyBSEOView)
            betSmallLayout.setOnClickListener(this@LuckyBSEOView)
            betEvenLayout.setOnClickListener(this@LuckyBSEOView)
            betOddLayout.setOnClickListener(this@LuckyBSEOView)
        }
    }

    private fun refreshBetButtons() {
        binding?.apply {
            (0 until betBtnLayout.childCount).forEach { i ->
                val child = betBtnLayout.getChildAt(i)
                // A child with no String tag gets "", which never matches a bet, so it always
                // shows as unselected.
                val betType = (child.tag as? String) ?: ""
                val isActive = selectedBets.contains(betType)
                child.isSelected = isActive
                (child as? ConstraintLayout)?.getChildAt(0)?.let { view ->

                    (view as? LuckyNumberTextViewWithStoke)?.let { tv ->
                        if (isActive) {
                            // Only the first child is restyled, and only if it is a
                            // LuckyNumberTextViewWithStoke.
                            tv.resetStrokeColor(Color.parseColor("#B25D01"))
                        } else {
                            tv.resetStrokeColor(Color.parseColor("#7226B8"))
                        }
                    }
                }
            }
        }
    }

    fun getBetType(): String {
        // Uses the same pair-before-single order as getBetList; it returns "" when nothing is
        // selected.
        return when {
            selectedBets.contains("Small") && selectedBets.contains("Even") -> "SE"
            selectedBets.contains("Small") && selectedBets.contains("Odd") -> "SO"
            selectedBets.contains("Big") && selectedBets.contains("Even") -> "BE"
            selectedBets.contains("Big") && selectedBets.contains("Odd") -> "BO"
            selectedBets.contains("Small") -> "S"
            selectedBets.contains("Big") -> "B"
            selectedBets.contains("Even") -> "E"
            selectedBets.contains("Odd") -> "O"
            else -> ""
        }
    }

    fun setGameType(type: Int){
        gameType = type
    }

    fun clearBets(){
        // onBetChanged is not invoked here, so the listener keeps the last list it received.
        selectedBets.clear()
        refreshBetButtons()
    }

    override fun onClick(v: View) {
        // Clicks made during a round are ignored rather than queued.
        if (playing) return

        val betType = v.tag as? String
        betType?.let { toggleBet(it) }
    }

    fun setEnable(isEnable: Boolean) {
        binding?.apply {
            // playing is the inverse of isEnable, so disabling the layouts also blocks onClick.
            this@LuckyBSEOView.playing = !isEnable

            betBigLayout.isEnabled = isEnable
            betSmallLayout.isEnabled = isEnable
            betEvenLayout.isEnabled = isEnable
            betOddLayout.isEnabled = isEnable
        }
    }

    fun setPlaying(playing: Boolean){
        // Sets the flag only; the layouts keep their enabled state.
        this.playing = playing
    }
}
