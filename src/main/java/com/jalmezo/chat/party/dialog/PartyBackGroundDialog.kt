/*
 * Shows a bottom sheet that loads the backgrounds available for one room type and marks which of
 * them are already stored locally. It also pre-selects the background the server has flagged as
 * chosen. newInstance stores the room type in the arguments, and bindView reads it back. bindView
 * then wires a horizontal list to the shared adapter and starts the request. The response is
 * delivered on the main thread to backgroundsCallback or backgroundsError, and both of them hide
 * the loading view.
 */
package com.jalmezo.chat.party.dialog

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogPartyBackgroundBinding
import com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity
import com.jalmezo.chat.singleLive.adapter.LiveRoomBackGroundListAdapter
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.roombg.BackGroundUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog
import rxhttp.wrapper.param.RxHttp

/**
 *@description:房间背景弹窗
 */
class PartyBackGroundDialog : BaseBottomDialog() {
    var selectedIndex: Int = 0
    private var liveRoomType: Int = 1

    private var binding: DialogPartyBackgroundBinding? = null
    private val localRoomBgFolder = java.io.File(BackGroundUtil.background_local_path)
    /**
     * The folder is listed once, when the dialog object is built. Each file name is matched
     * against backdropId as text, so a file named "12" marks backdrop 12 as downloaded. If the
     * folder is missing, list() returns null and the list starts empty.
     */
    val downloadedBackGrounds = if (localRoomBgFolder.list() == null) arrayListOf() else arrayListOf(*localRoomBgFolder.list()!!)
    val adapter: LiveRoomBackGroundListAdapter =
        LiveRoomBackGroundListAdapter(arrayListOf())

    private fun backgroundsCallback(list: List<LiveRoomBackGroundItemEntity>) {
        binding?.svgviewLoad?.visibility = View.GONE
        // If several items have chooseFlag 1, the last one wins. If none has it, selectedIndex
        // keeps its previous value, which is 0 at first.
        list.forEachIndexed { index, item ->
            if (downloadedBackGrounds.contains(item.backdropId.toString())) {
                item.isDownload = false
                item.downloadStatus = 2
            }
            if (item.chooseFlag == 1) {
                item.isSelect = true
                selectedIndex = index
            }
        }
        // An empty response leaves the old rows in place, but selectedPosition is still reassigned
        // on the next line.
        if (list.isNotEmpty()) {
            adapter.data.clear()
            adapter.data.addAll(list)
            adapter.notifyDataSetChanged()
        }
        adapter.selectedPosition = selectedIndex
    }

    private fun backgroundsError(errorInfo: ErrorInfo) {
        errorInfo.show()
        binding?.svgviewLoad?.visibility = View.GONE
    }

    fun loadLocalBackgrounds(liveRoomType: Int) {
        // The request runs on the io scheduler and reports back on the main thread, so both
        // callbacks can touch views directly.
        RxHttp.postEncryptJson("/live/backdrop/getAllBackdropList")
            .add("avType", liveRoomType)
            .toObservableResponseList(LiveRoomBackGroundItemEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::backgroundsCallback, OnError { backgroundsError(it) })
    }

    companion object {
        fun newInstance(liveRoomType: Int): PartyBackGroundDialog {
            val dialog = PartyBackGroundDialog()
            val arg = Bundle()
            arg.putInt("live_room_type", liveRoomType)
            dialog.arguments = arg
            return dialog
        }
    }

    override fun getHeight(): Int {
        return ScreenUtils.dp2px(Utils.getApp(), 208f)
    }

    override fun bindView(v: View) {
        binding = DataBindingUtil.bind(v)!!
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerView?.adapter = adapter
        (binding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // liveRoomType stays 1 when no argument was set. It must be read before
        // loadLocalBackgrounds, which uses it.
        arguments?.get("live_room_type")?.let { liveRoomType = it as Int }
        loadLocalBackgrounds(liveRoomType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the loading animation, which may still be running if the view goes away before the
        // request ends.
        binding?.svgviewLoad?.stopAnimation()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_party_background
}
