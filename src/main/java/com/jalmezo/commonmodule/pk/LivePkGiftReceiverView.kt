/*
 * Shows the gift receivers of a PK session in two lists, with the requested camp on the left and
 * every other camp on the right, and tracks which receivers are selected. distributeByCamp splits
 * the incoming positions, picks a starting selection and hands each half to its adapter; tapping a
 * row then toggles its isSelected flag. selectMap is shared state: getSelectCount rebuilds it from
 * both adapters and selectInfo adds to it, so isSelectMapEmpty reflects whichever ran last. The
 * adapters exist only after setupAdapters, so calling distributeByCamp earlier fills neither list.
 */
package com.jalmezo.commonmodule.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalmezo.commonmodule.databinding.LayoutPkGiftReceiverBinding
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User

class LivePkGiftReceiverView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private var binding: LayoutPkGiftReceiverBinding? = null
    var mAdapterLeft: PkGiftReceiverAdapter? = null
    var mAdapterRight: PkGiftReceiverAdapter? = null
    /**
     * Selected receivers keyed by userId; two positions with the same userId share one entry.
     */
    val selectMap = hashMapOf<Long, LiveRoomPositionInfo>()

    init {
        binding = LayoutPkGiftReceiverBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onLeftItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = adapter.data.getOrNull(position)
        // Taps past the end of the data and rows that are not LiveRoomPositionInfo are ignored.
        val info = data as? LiveRoomPositionInfo ?: return
        // The current user's own position can be neither selected nor deselected from the list.
        if (info.userId == User.get().userId) {
            return
        }
        info.isSelected = !info.isSelected
        // keep at least one receiver selected
        if (getSelectCount() == 0) {
            // If the tap cleared the only selected row, the count is 0 and that same row is marked
            // selected again, so the last selection cannot be removed.
            selectInfo(info as? LiveRoomPositionInfo)
        }
        adapter.notifyItemChanged(position)
    }

    /**
     * Same flow as onLeftItemClick, applied to the right-hand list.
     */
    private fun onRightItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val data = adapter.data.getOrNull(position)
        val info = data as? LiveRoomPositionInfo ?: return
        if (info.userId == User.get().userId) {
            return
        }
        info.isSelected = !info.isSelected
        // keep at least one receiver selected
        if (getSelectCount() == 0) {
            selectInfo(info as? LiveRoomPositionInfo)
        }
        adapter.notifyItemChanged(position)
    }

    // Rebuilds selectMap from both adapters and returns the number of selected items
    private fun getSelectCount(): Int {
        var result = 0
        selectMap.clear()
        // Each selected row adds 1 to the result, but rows sharing a userId keep one map entry, so
        // the count can exceed selectMap.size.
        result += mAdapterLeft?.data?.filter {
            it.isSelected
        }?.onEach {
            selectMap[it.userId] = it
        }?.count() ?: 0
        result += mAdapterRight?.data?.filter {
            it.isSelected
        }?.onEach {
            selectMap[it.userId] = it
        }?.count() ?: 0
        return result
    }

    fun setupAdapters() {
        binding?.apply {
            rvLeft.apply {
                mAdapterLeft = PkGiftReceiverAdapter()
                adapter = mAdapterLeft
                // With no item animator, notifyItemChanged redraws a row without the default
                // change animation.
                itemAnimator = null
            }
        }
        mAdapterLeft?.setOnItemClickListener { adapter, view, position ->
            onLeftItemClick(adapter, view, position)
        }
        binding?.apply {
            rvRight.apply {
                mAdapterRight = PkGiftReceiverAdapter()
                adapter = mAdapterRight
                itemAnimator = null
            }
        }
        mAdapterRight?.setOnItemClickListener { adapter, view, position ->
            onRightItemClick(adapter, view, position)
        }
    }

    /**
     * Reads the map as last left by getSelectCount or selectInfo; it does not recount.
     */
    fun isSelectMapEmpty(): Boolean {
        return selectMap.isEmpty()
    }

    /**
     * Marks info selected and records it without notifying any adapter; distributeByCamp redraws
     * through replaceData and the click handlers through notifyItemChanged.
     */
    fun selectInfo(info: LiveRoomPositionInfo?) {
        info ?: return
        info.isSelected = true
        selectMap[info.userId] = info
    }

    fun selectNeighbor(
        myCamp: MutableList<LiveRoomPositionInfo>,
        otherCamp: MutableList<LiveRoomPositionInfo>,
        index: Int,
    ) {
        // Example: myCamp [self, A] with index 0 gives A; myCamp [self] alone falls back to the
        // first entry of otherCamp, and if that is empty nothing is selected.
        val selectInfo = myCamp.getOrNull(index + 1)
            ?: otherCamp.getOrNull(0)
        selectInfo(selectInfo)
    }

    fun distributeByCamp(
        list: MutableList<LiveRoomPositionInfo>?,
        selectInfo: LiveRoomPositionInfo?,
        camp: Int,
    ) {
        if (list.isNullOrEmpty()) {
            return
        }
        val targetCamp = mutableListOf<LiveRoomPositionInfo>()
        val otherCamp = mutableListOf<LiveRoomPositionInfo>()
        // Each side keeps the incoming order, so index 0 is the first position of the requested
        // camp.
        list.forEach { info ->
            if (info.campType == camp) {
                targetCamp.add(info)
            } else {
                otherCamp.add(info)
            }
        }
        // With no preselected receiver, the first position of the requested camp is chosen unless
        // it is the current user, in which case selectNeighbor picks the next one.
        if (selectInfo == null) {
            targetCamp.getOrNull(0).let { zeroIndex ->
                if (zeroIndex?.userId != User.get().userId) {
                    selectInfo(targetCamp.elementAtOrNull(0) as? LiveRoomPositionInfo)
                } else {
                    selectNeighbor(targetCamp, otherCamp, 0)
                }
            }
        } else {
            // The given receiver is matched by userId in both lists, and the list's own instance
            // is selected rather than the passed object.
            targetCamp.forEachIndexed { index, info ->
                if (info.userId == selectInfo.userId) {
                    selectInfo(info as? LiveRoomPositionInfo)
                }
            }
            otherCamp.forEachIndexed { index, info ->
                if (info.userId == selectInfo.userId) {
                    selectInfo(otherCamp[index])
                }
            }
        }
        // The left list always shows the requested camp and the right list everything else,
        // whatever other camp values occur.
        mAdapterLeft?.replaceData(targetCamp)
        mAdapterRight?.replaceData(otherCamp)
    }

    /**
     * Adapters are wired only here, which runs once the view's XML inflation finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupAdapters()
    }
}
