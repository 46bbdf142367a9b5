/*
 * Shows the numbers 0 to 27 as a grid and marks which ones carry a bet and how much energy each
 * holds. Taps go to luckySeniorBetListener, whose canBet decides whether onNumberClick gets the
 * position. The adapter's selectedNumbers and energyMap are the shared state: setSelectedNumbers
 * replaces both, and updateSelection changes one number. The adapter exists only when the binding
 * and its recyclerView are non-null; otherwise both update methods do nothing.
 */
package com.caltaro.module_games.bucket.lucky_pro.senior

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.LuckyProSeniorBoardLayoutBinding
import com.caltaro.module_games.bucket.adapter.BucketLuckyNumberAdapter
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import listener.LuckySeniorBetListener
import report.DiamondPacketReporter

class LuckyProSeniorBoard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private var adapter: BucketLuckyNumberAdapter? = null

    var luckySeniorBetListener: LuckySeniorBetListener? = null

    /**
     * The tap is forwarded only when a listener is set and its canBet returns true.
     */
    private val itemClickListener = object : OnItemChildClickListener<Int?> {
        override fun onItemChildClick(view: View?, position: Int, item: Int?) {
            if (luckySeniorBetListener != null && luckySeniorBetListener!!.canBet()){
                luckySeniorBetListener?.onNumberClick(position)
            }
        }
    }

    private val binding: LuckyProSeniorBoardLayoutBinding? = 
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lucky_pro_senior_board_layout,
            this,
            true
        )

    init {
        setupViews()
    }

    private fun setupViews() {
        binding?.let {
            setupRecyclerView()
        }
    }

    /**
     * Ascending order makes each item's adapter position equal its number, which onNumberClick
     * receivers and notifyItemChanged(num) depend on.
     */
    private fun getNumberList(): List<Int> {
        var list = arrayListOf<Int>()
        for(i in 0..27){
            list.add(i)
        }
        return list
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.let { recyclerView ->
            DiamondPacketReporter.attach(recyclerView)
            val number = getNumberList()
            adapter = BucketLuckyNumberAdapter(number, 16)
            adapter!!.setOnItemChildClick(itemClickListener)
            recyclerView.adapter = adapter
        }
    }


    /**
     * Energy for each selected number comes from map, or 0 when absent; e.g. [3, 8] with map
     * {3=50} gives energyMap {3=50, 8=0}, and then the whole list is redrawn.
     */
    fun setSelectedNumbers(selectedList: List<Int>, map: HashMap<Int, Long>) {
        adapter?.let {
            it.selectedNumbers.clear()
            it.selectedNumbers.addAll(selectedList)
            it.energyMap.clear()
            if(it.selectedNumbers.isNotEmpty()) {
                it.selectedNumbers.forEach { num ->
                    val energy = map[num] ?: 0L
                    it.energyMap[num] = energy
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * start true removes num and its energy; false adds num with its energy from map (0 if
     * missing). Only that item is redrawn, with num used as its position.
     */
    fun updateSelection(start: Boolean, num: Int, map: HashMap<Int, Long>) {
        try {
            adapter?.let {
                if (start) {
                    it.selectedNumbers.remove(num)
                    it.energyMap.remove(num)
                } else {
                    it.selectedNumbers.add(num)
                    val energy = map[num] ?: 0L
                    it.energyMap.put(num, energy)
                }
                adapter?.notifyItemChanged(num)
            }
        }catch (e: Exception){

        }

    }

}
