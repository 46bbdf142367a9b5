/*
 * Shows a bottom sheet grid of mic seat frames loaded from "/live/listMicSeatBorder" and lets the
 * user pick one through "/live/selectMicSeatBorder". initView reads the bizCode argument and sets
 * up the adapter and click handling, and initData then starts the list load. A tap only leads to a
 * selection request for VIP users. On success, the grid marks the tapped frame as the one chosen.
 * Both requests are kept in disposables that are released in onDestroyView.
 */
package com.jalmezo.chat.party.dialog

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogSvipMicFrameBinding
import com.jalmezo.chat.party.adapter.PartySVipMicFrameAdapter
import com.jalmezo.commonmodule.entity.PartyMicFrame
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.widget.dialog.base.fragment.BaseBottomDialogFragment
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.util.AnimatorUtil
import rxhttp.wrapper.param.RxHttp
import url.WebNavigator
import io.reactivex.disposables.Disposable
class PartySVipMicFrameDialog : BaseBottomDialogFragment<DialogSvipMicFrameBinding>() {
    companion object {
        /**
         * bizCode is stored in the arguments bundle under "key_bizCode", and initView reads it
         * back from there rather than from a field.
         */
        fun newInstance(bizCode: String): PartySVipMicFrameDialog {
            return PartySVipMicFrameDialog().apply {
                Bundle().apply {
                    putString("key_bizCode", bizCode)
                    arguments = this
                }
            }
        }
    }

    /**
     * Holds the list request, which is disposed together with the selection request when the view
     * is destroyed.
     */
    private var disposable1:Disposable?=null
    /**
     * Holds only the latest selection request, because selectMicFrame disposes the previous one
     * before starting a new one.
     */
    private var disposable2:Disposable?=null

    private val config by lazy { DialogConfig.bottomDialogWrap() }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_svip_mic_frame
    }

    override fun getDialogConfig(): DialogConfig {
        return config
    }

    var adapter = PartySVipMicFrameAdapter(ArrayList<PartyMicFrame>())
    var bizCode: String = ""
    override fun initView() {
        // If the argument is missing, bizCode becomes an empty string, and that value is still
        // sent with each selection.
        bizCode = arguments?.getString("key_bizCode") ?: ""
        // Four columns to match the grid layout, with 18dp of spacing between frames.
        val mSpaceItemDecoration4 = GridSpacingItemDecoration(4, SizeUtils.dp2px(18f), false)
        dataBinding.recyclerView.addItemDecoration(mSpaceItemDecoration4)
        dataBinding.recyclerView.adapter = adapter
        AnimatorUtil.closeRecycleDefaultAnimator(dataBinding.recyclerView)

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // Taps on items that are not PartyMicFrame instances are ignored.
                val item = adapter.data[position] as? PartyMicFrame ?: return
                if (item.chooseFlag == 1) return //如果已经选中，则不处理

                // Only a level above zero counts as VIP, so level 0 goes down the non-VIP branch
                // and level 1 goes on to selection.
                val isVip = User.get().me.currentVipLevel > 0
                if (!isVip) {
                    // For a non-VIP user, tapping an unlocked frame does nothing; only locked == 1
                    // opens the SVIP page.
                    if (item.locked == 1) {
                        WebNavigator.openSVipPage(ActivityUtils.getTopActivity(), User.get().userId)
                    }
                    return
                }

                selectMicFrame(item, position)
            }

        })
    }

    override fun initData() {
        loadMicFrames()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable1?.dispose()
        disposable2?.dispose()
    }

    /**
     * A successful response replaces the whole adapter list, and any error is shown through the
     * show extension.
     */
    fun loadMicFrames() {
        disposable1 = RxHttp.postEncryptJson("/live/listMicSeatBorder")
            .toObservableResponseList(PartyMicFrame::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ frames ->
                adapter.setNewData(frames)

            },{
                it.show()
            })
    }

    fun selectMicFrame(item: PartyMicFrame, position: Int) {
        // Disposes any selection still in flight, so an older response can no longer change the
        // flags.
        disposable2?.dispose()
        disposable2 = RxHttp.postEncryptJson("/live/selectMicSeatBorder")
            .add("borderId", item.borderId)
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                for (index in 0..<adapter.data!!.size) {
                    (adapter.data!![index] as PartyMicFrame).chooseFlag = 0
                }
                (adapter.data!![position] as PartyMicFrame).chooseFlag = 1
                // The whole list is refreshed because both the old and the new chosen item change.
                adapter.notifyDataSetChanged()

            },{
                it.show()
            })
    }
}
