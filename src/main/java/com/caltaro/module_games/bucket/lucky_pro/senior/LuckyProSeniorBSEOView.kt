/*
 * Lets the player pick a big/small and odd/even bet over the numbers 0 to 27 and reports which
 * numbers that bet covers. A button tap passes the button's String tag to toggleTag. toggleTag may
 * open the recharge dialog instead; otherwise it flips the tag in selectedTags, redraws the
 * buttons and hands getBetList's result to onBetChanged. selectedTags is the shared state that
 * betType, getBetList and updateButtonStates read, and selectTagsFromNumbers rebuilds it from a
 * number list. Choosing a tag drops its opposite, so toggling leaves at most one of Big/Small and
 * one of Odd/Even.
 */
package com.caltaro.module_games.bucket.lucky_pro.senior

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.LuckyProSeniorBseoLayoutBinding
import com.caltaro.module_games.bucket.lucky_pro.control.LuckyProControl
import com.jalmezo.commonmodule.util.DoubleClickUtil

class LuckyProSeniorBSEOView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * attachToRoot is true, so the layout becomes this view's child; every use goes through ?., so
     * a null binding leaves the buttons unwired and unchanged.
     */
    private val binding: LuckyProSeniorBseoLayoutBinding ?=DataBindingUtil.inflate<LuckyProSeniorBseoLayoutBinding?>(
        LayoutInflater.from(context),
        R.layout.lucky_pro_senior_bseo_layout,
        this,
        true
    )

    /**
     * Splits 0..27 in half: 14..27 are big and 0..13 are small, 14 numbers each; each parity list
     * also holds 14.
     */
    private val bigNumbers = (14..27).toList()
    private val smallNumbers = (0..13).toList()
    private val oddNumbers = (0..27).filter { it % 2 != 0 } // 奇数
    private val evenNumbers = (0..27).filter { it % 2 == 0 } // 偶数

    /**
     * Each size-and-parity list has 7 numbers, e.g. big odd is 15, 17, ..., 27 and small even is
     * 0, 2, ..., 12.
     */
    private val bigOddNumbers = bigNumbers.filter { it % 2 != 0 } // 大奇
    private val bigEvenNumbers = bigNumbers.filter { it % 2 == 0 } // 大偶
    private val smallOddNumbers = smallNumbers.filter { it % 2 != 0 } // 小奇
    private val smallEvenNumbers = smallNumbers.filter { it % 2 == 0 } // 小偶
    /**
     * Keys are the codes betType returns; the values are sets, so findBetType compares without
     * regard to order or repeats.
     */
    private val betSets by lazy {
         mapOf(
            "S" to smallNumbers.toSet(),
            "B" to bigNumbers.toSet(),
            "E" to evenNumbers.toSet(),
            "O" to oddNumbers.toSet(),
            "SE" to smallEvenNumbers.toSet(),
            "SO" to smallOddNumbers.toSet(),
            "BE" to bigEvenNumbers.toSet(),
            "BO" to bigOddNumbers.toSet()
        )
    }
    /**
     * toggleTag uses this map to remove the tag that can't be held together with the one just
     * added.
     */
    private val oppositeTags = mapOf(
        "Big" to "Small",
        "Small" to "Big",
        "Odd" to "Even",
        "Even" to "Odd"
    )
    private val selectedTags = mutableSetOf<String>() // "Big", "Small", "Odd", "Even"
    /**
     * A size plus a parity gives a two-letter code, a single tag gives one letter and nothing
     * selected gives the empty string, e.g. {Big, Odd} gives "BO".
     */
    val betType: String
        get() {
            val bigSelected = selectedTags.contains("Big")
            val smallSelected = selectedTags.contains("Small")
            val oddSelected = selectedTags.contains("Odd")
            val evenSelected = selectedTags.contains("Even")

            return when {
                smallSelected && evenSelected -> "SE"
                smallSelected && oddSelected -> "SO"
                bigSelected && evenSelected -> "BE"
                bigSelected && oddSelected -> "BO"
                smallSelected -> "S"
                bigSelected -> "B"
                evenSelected -> "E"
                oddSelected -> "O"
                else -> ""
            }
        }

    private val gameController by lazy {
        LuckyProControl.getInstance()
    }
    /**
     * Gets the covered numbers after each toggle that passes the recharge check, and an empty list
     * once nothing is selected; selectTagsFromNumbers doesn't call it.
     */
    var onBetChanged: ((List<Int>) -> Unit)? = null
    init {
        bindClickListeners()
    }

    /**
     * While true, button taps are ignored, but direct calls to toggleTag aren't blocked.
     */
    var playing: Boolean = false
    override fun onClick(view: View) {
        if(playing){
            return
        }
        if (DoubleClickUtil.isDoubleClick(300)) {
            return
        }
        // Views without a String tag are ignored; the tag itself is the toggle key, so it has to
        // match the keys used in oppositeTags and selectedTags.
        val betType = view.tag as? String ?: return
        toggleTag(betType)
    }

    private fun bindClickListeners() {
        binding?.apply {
            btnBetB.setOnClickListener(this@LuckyProSeniorBSEOView)
            btnBetS.setOnClickListener(this@LuckyProSeniorBSEOView)
            btnBetE.setOnClickListener(this@LuckyProSeniorBSEOView)
            btnBetO.setOnClickListener(this@LuckyProSeniorBSEOView)
        }
    }

    /**
     * When recharge energy is below the minimum, only the dialog opens and the selection is left
     * untouched. Example: with {Small}, toggling "Even" gives {Small, Even} and 0, 2, ..., 12.
     * Toggling "Big" next adds Big and removes Small, giving {Big, Even} and 14, 16, ..., 26.
     */
    fun toggleTag(tag: String) {
        if (gameController.isRechargeEnergyBelowMin()){
            gameController.openRechargeDialog()
            return
        }
        // Tapping an already selected tag clears it, so the selection can return to empty.
        if (selectedTags.contains(tag)) {
            selectedTags.remove(tag)
        } else {
            selectedTags.add(tag)
            oppositeTags[tag]?.let { selectedTags.remove(it) }
        }
        println("BSEOTag = $selectedTags")
        updateButtonStates()
        onBetChanged?.invoke(getBetList())
    }

    /**
     * Each child of betBtnLayout is checked; a child without a String tag gets "" and so shows as
     * unselected.
     */
    fun updateButtonStates() {
        binding?.apply {
            for (i in 0 until betBtnLayout.childCount) {
                val btn = betBtnLayout.getChildAt(i)
                val tag = btn.tag as? String ?: ""
                btn.isSelected = selectedTags.contains(tag)
            }
        }
    }

    /**
     * Pairs are tested before single tags, so a size with a parity narrows to the 7-number
     * intersection rather than the 14-number half.
     */
    private fun getBetList(): List<Int> {
        val small = selectedTags.contains("Small")
        val big = selectedTags.contains("Big")
        val odd = selectedTags.contains("Odd")
        val even = selectedTags.contains("Even")

        return when {
            // 大 同 奇
            big && odd -> bigOddNumbers
            // 大 同 偶
            big && even -> bigEvenNumbers
            // 小 同 奇
            small && odd -> smallOddNumbers
            // 小 同 偶
            small && even -> smallEvenNumbers
            // 大
            big -> bigNumbers
            // 小
            small -> smallNumbers
            // 奇
            odd -> oddNumbers
            // 偶
            even -> evenNumbers
            // 什么都不选择
            else -> emptyList()
        }
    }

    /**
     * 从数字列表查找匹配的下注类型
     * @return "S", "B", "E", "O", "SE", "SO", "BE", "BO"，如果找不到则返回 null
     */
    fun findBetType(inputList: List<Int>): String? {
        // Only exact matches count: [13, 1, 3, 3, 5, 7, 9, 11] becomes the small odd set and
        // yields "SO", while a partial list such as [1, 3] yields null.
        if (inputList.isEmpty()) return null
        val inputSet = inputList.toSet()
        return betSets.entries.find { it.value == inputSet }?.key
    }

    /**
     * 根据传入的数字列表选中对应的下注标签
     */
    fun selectTagsFromNumbers(inputList: List<Int>) {
        // Letters of the matched code map back to tags, e.g. "BE" selects Big and Even; an empty
        // or unmatched list leaves nothing selected. No recharge check or onBetChanged call
        // happens here, only the redraw.
        val matchedBetType = findBetType(inputList)
        selectedTags.clear()
        if (matchedBetType != null) {
            if (matchedBetType.contains("S")) selectedTags.add("Small")
            if (matchedBetType.contains("B")) selectedTags.add("Big")
            if (matchedBetType.contains("E")) selectedTags.add("Even")
            if (matchedBetType.contains("O")) selectedTags.add("Odd")
        }
        updateButtonStates()
    }

    /**
     * Only the four bet buttons change; playing and selectedTags are left as they are.
     */
    fun setEnable(enable: Boolean) {
        binding?.apply {
            btnBetB.isEnabled = enable
            btnBetS.isEnabled = enable
            btnBetE.isEnabled = enable
            btnBetO.isEnabled = enable
        }
    }
}
