/*
 * Renders a 0–27 number grid plus four bet buttons (big, small, even, odd) and keeps the adapter's
 * selected numbers and per-number bet amounts in step with them. Tapping a number toggles only
 * that number. Tapping a button rebuilds the whole selection from precomputed group lists.
 * refreshOdds then recomputes each amount through the controller, and updateBetSummary reports the
 * count and total to middleViewListener. Selection state lives in the adapter's selectedNumbers
 * and energyMap, while button state lives in each button's isSelected flag. While playing is true
 * every tap is ignored, and each tap first opens the recharge dialog if the controller needs a
 * recharge.
 */
package com.caltaro.module_games.bucket.luckynumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGamePlayBinding
import com.caltaro.module_games.bucket.adapter.BucketLuckyNumberAdapter
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyNumberDynamicOddInfo
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener

class BucketLuckyNumberPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * While true, both number taps and bet buttons do nothing; it changes only through setPlaying.
     */
    private var playing = false
    var middleViewListener: BucketLuckyNumberMiddleView.MiddleViewListener? = null
    private var adapter: BucketLuckyNumberAdapter? = null
    var bList: MutableList<Int> = mutableListOf() // 大
    var sList: MutableList<Int> = mutableListOf() // 小
    var oList: MutableList<Int> = mutableListOf() // 单
    private var eList: MutableList<Int> = mutableListOf() // 双
    /**
     * These intersections are used when one button from each group is on. bigSmallList and
     * evenOddList hold all 28 numbers and are used when both buttons of one group are on.
     */
    private var bigOddList = ArrayList<Int>()
    private var bigEvenList = ArrayList<Int>()
    private var smallOddList = ArrayList<Int>()
    private var smallEvenList = ArrayList<Int>()
    private var bigSmallList = ArrayList<Int>()
    private var evenOddList = ArrayList<Int>()
    /**
     * Odds are indexed by number. The list starts null, then is empty after init, so lookups fall
     * back to odd 1f until setRealStandardOddBeans supplies a list.
     */
    private var oddBeans: List<BucketLuckyNumberDynamicOddInfo>? = null
    private val controller: BucketLuckyGameControl by lazy {
        BucketLuckyGameControl.getInstance()
    }
    private lateinit var binding: LayoutBucketLuckyNumberGamePlayBinding

    /**
     * A new list is built on each access; its size, 28, bounds every range notify below.
     */
    private val numberList: List<Int>
        get() = (0..27).toList()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_bucket_lucky_number_game_play,
            this,
            true
        )
        initView()
        oddBeans = ArrayList()
    }

    private fun initView() {
        val clickListener = OnMultiClickListener {
            onBetClicked(it)
        }
        binding.btnBetB.setOnClickListener(clickListener)
        binding.btnBetS.setOnClickListener(clickListener)
        binding.btnBetE.setOnClickListener(clickListener)
        binding.btnBetO.setOnClickListener(clickListener)

        adapter = BucketLuckyNumberAdapter(numberList)
        binding.rvNumber.adapter = adapter
        AnimatorUtil.closeRecycleDefaultAnimator(binding.rvNumber)

        // Position doubles as the number because the list is 0..27 in order, so oddBeans is
        // indexed by position too. A tap flips the row's own selected flag and adds or drops its
        // bet amount directly, leaving the buttons alone unless the selection becomes empty.
        adapter?.setOnItemChildClick { view, position, data ->
            if (view.id == R.id.cl_num_button && !playing) {
                if (controller.needsRecharge()) {
                    controller.openRechargeDialog()
                    return@setOnItemChildClick
                }
                val isSelected = view.isSelected
                if (isSelected) {
                    view.isSelected = false
                    adapter?.selectedNumbers?.remove(position)
                    adapter?.energyMap?.remove(position)
                } else {
                    view.isSelected = true
                    adapter?.selectedNumbers?.add(position)
                    adapter?.energyMap?.put(
                        position,
                        controller.getMaxBetForOdd(oddBeans?.getOrNull(position)?.odd ?: 1f)
                    )
                }
                // The row is rebound so the adapter draws its new selected state and amount.
                adapter?.notifyItemChanged(position)
                resetButtonsIfEmpty()
                updateBetSummary()
            }
        }
        initNumberGroups()
    }

    fun onBetClicked(view: View) {
        if (playing) return
        if (controller.needsRecharge()) {
            controller.openRechargeDialog()
            return
        }

        // Deselecting only clears this button; the selection is then rebuilt from whichever
        // buttons remain on.
        if (view.isSelected) {
            view.isSelected = false
        } else {
            // Big/small and even/odd are separate groups; adjust the other buttons before selecting this one
            val selectedV = listOf<View>(binding.btnBetB, binding.btnBetS)
            val selectedH = listOf<View>(binding.btnBetE, binding.btnBetO)
            val currentGroup = if (selectedV.contains(view)) selectedV else selectedH
            val otherGroup = if (selectedV.contains(view)) selectedH else selectedV

            // At most two buttons stay on. If the other group is fully on, it is cleared: with E
            // and O on, tapping B leaves only B. If the other group has one button on and this
            // button's sibling is also on, the sibling drops: with S and E on, tapping B gives B
            // and E. With the other group off, both buttons of one group may stay on.
            if (otherGroup.all { it.isSelected }) {
                otherGroup.forEach { it.isSelected = false }
            } else {
                val otherGroupHasSelection = otherGroup.any { it.isSelected }
                val otherView = currentGroup.firstOrNull { it != view }

                if (otherGroupHasSelection && otherView?.isSelected == true) {
                    otherView.isSelected = false
                }
            }
            view.isSelected = true
        }
        updateSelectedNumbers()
    }

    fun updateSelectedNumbers() {
        adapter?.selectedNumbers?.clear()
        val b = binding.btnBetB.isSelected
        val s = binding.btnBetS.isSelected
        val e = binding.btnBetE.isSelected
        val o = binding.btnBetO.isSelected

        // Each later matching pair clears the list and overrides what came before, so a pair beats
        // a single button. For example, B and O together end with bigOddList, 15, 17 … 27.
        if (b) adapter?.selectedNumbers?.clear()
        if (b) adapter?.selectedNumbers?.addAll(bList)
        if (s) adapter?.selectedNumbers?.clear()
        if (s) adapter?.selectedNumbers?.addAll(sList)
        if (o) adapter?.selectedNumbers?.clear()
        if (o) adapter?.selectedNumbers?.addAll(oList)
        if (e) adapter?.selectedNumbers?.clear()
        if (e) adapter?.selectedNumbers?.addAll(eList)

        if (b && o) adapter?.selectedNumbers?.clear()
        if (b && o) adapter?.selectedNumbers?.addAll(bigOddList)
        if (b && e) adapter?.selectedNumbers?.clear()
        if (b && e) adapter?.selectedNumbers?.addAll(bigEvenList)
        if (s && o) adapter?.selectedNumbers?.clear()
        if (s && o) adapter?.selectedNumbers?.addAll(smallOddList)
        if (s && e) adapter?.selectedNumbers?.clear()
        if (s && e) adapter?.selectedNumbers?.addAll(smallEvenList)
        // Both buttons of one group select all 28 numbers.
        if (s && b) adapter?.selectedNumbers?.clear()
        if (s && b) adapter?.selectedNumbers?.addAll(bigSmallList)
        if (e && o) adapter?.selectedNumbers?.clear()
        if (e && o) adapter?.selectedNumbers?.addAll(evenOddList)

        // refreshOdds recomputes amounts for the new selection and rebinds every row, which is
        // what repaints the grid after a button tap.
        resetButtonsIfEmpty()
        refreshOdds()
        updateBetSummary()
    }

    fun updateBetSummary() {
        var totalMoney = 0L
        // The total sums the energyMap amounts, so a number with no entry adds nothing; the count
        // comes from selectedNumbers instead.
        adapter?.energyMap?.values?.forEach { totalMoney += it }
        middleViewListener?.onBetChanged(adapter?.selectedNumbers?.size ?: 0, totalMoney)
    }

    /**
     * Splits 0..27 at 14 into small 0–13 and big 14–27, and also by parity. For example, 15 goes
     * to bList, bigOddList and oList. Entries are appended without clearing, so the lists depend
     * on the single call from initView.
     */
    fun initNumberGroups() {
        for (i in numberList) {
            if (i >= 14) {
                bList.add(i)
                if (i % 2 == 0) bigEvenList.add(i) else bigOddList.add(i)
            } else {
                sList.add(i)
                if (i % 2 == 0) smallEvenList.add(i) else smallOddList.add(i)
            }
            if (i % 2 == 0) eList.add(i) else oList.add(i)
            bigSmallList.add(i)
            evenOddList.add(i)
        }
    }

    /**
     * Runs after every change so that emptying the grid, for example by untapping the last number,
     * also turns all the buttons off.
     */
    fun resetButtonsIfEmpty() {
        val selectedNumbers = adapter?.selectedNumbers
        if (selectedNumbers == null || selectedNumbers.isEmpty()) {
            binding.btnBetB.isSelected = false
            binding.btnBetS.isSelected = false
            binding.btnBetE.isSelected = false
            binding.btnBetO.isSelected = false
        }
    }

    /**
     * Marks the numbers of the user's existing bets as selected but leaves energyMap empty, so the
     * listener sees a count and total of zero.
     */
    fun loadUserBets() {
        adapter?.selectedNumbers?.clear()
        adapter?.energyMap?.clear()
        middleViewListener?.onBetChanged(0, 0)
        if (!adapter?.userBetInfos.isNullOrEmpty()) {
            adapter?.userBetInfos?.forEach { bet ->
                adapter?.selectedNumbers?.add(bet.userNumber)
            }
        }
        binding.btnBetB.isSelected = false
        binding.btnBetS.isSelected = false
        binding.btnBetO.isSelected = false
        binding.btnBetE.isSelected = false
        adapter?.notifyItemRangeChanged(0, numberList.size)
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    /**
     * Replaces the odds used for bet amounts and for the adapter's display. Existing energyMap
     * entries are not recalculated until refreshOdds runs.
     */
    fun setRealStandardOddBeans(oddsBeanList: List<BucketLuckyNumberDynamicOddInfo>) {
        this.oddBeans = oddsBeanList
        adapter?.oddInfos = oddsBeanList
        adapter?.notifyItemRangeChanged(0, numberList.size)
    }

    fun refreshAll() {
        refreshOdds()
        updateBetSummary()
    }

    /**
     * Takes the live bet list from the controller's config, or an empty list. With the selection
     * cleared, resetButtonsIfEmpty turns every button off and refreshOdds only rebinds the rows.
     */
    fun resetBets() {
        adapter?.selectedNumbers?.clear()
        adapter?.energyMap?.clear()
        adapter?.userBetInfos = controller.betConfig?.liveUserBetBeanList ?: ArrayList()
        resetButtonsIfEmpty()
        refreshOdds()
    }

    /**
     * Rebuilds energyMap from scratch: each selected number maps to controller.getMaxBetForOdd of
     * its odd, or of 1f when oddBeans has no entry at that index.
     */
    fun refreshOdds() {
        adapter?.energyMap?.clear()
        if (adapter?.selectedNumbers.isNullOrEmpty()) {
            adapter?.notifyItemRangeChanged(0, numberList.size)
            return
        }
        adapter?.selectedNumbers?.forEach { num ->
            adapter?.energyMap?.put(
                num,
                controller.getMaxBetForOdd(oddBeans?.getOrNull(num)?.odd ?: 1f)
            )
        }
        adapter?.notifyItemRangeChanged(0, numberList.size)
    }

    /**
     * Returns the adapter's map, or a new empty map when there is no adapter.
     */
    fun getCurrentBetInfo(): HashMap<Int, Long> {
        return adapter?.energyMap ?: HashMap()
    }

    /**
     * The odds go to the adapter only; oddBeans and the bet amounts here stay unchanged.
     */
    fun updateOdds(odds: List<BucketLuckyNumberDynamicOddInfo>) {
        adapter?.updateOdds(odds)
    }

    fun updateOddsRatios(odds: List<BucketLuckyNumberDynamicOddInfo>) {
        adapter?.updateHeatStatus(odds)
    }
}
