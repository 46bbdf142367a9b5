/*
 * Shows the same four-column bottom sheet of game entrances for group chat and passes a tap to the
 * BlockMeActions given to newInstance. Entrances come from GameSwitchManage.loadEntrances(3).
 * newInstance sets no arguments, so the only state is callBack and the adapter. Tiles are built
 * from gameType codes and later recognised by their display names, so the string resources in
 * bindGameData and in the click handler must stay the same.
 */
package com.jalmezo.commonmodule.game

import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.FragmentLiveBoxBinding
import com.jalmezo.commonmodule.entity.LiveBoxInfo
import com.jalmezo.commonmodule.game.adapter.GroupBottomAdapter
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog

/**
 * @Desc 群聊玩法
 */
class LiveRoomGroupFragment : BaseDataBindingDialog<FragmentLiveBoxBinding>() {

    private val boxAdapter by lazy {
        GroupBottomAdapter()
    }

    companion object {
        /**
         * Lets Java callers write LiveRoomGroupFragment.newInstance(...) without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(
            groupGameCallBack: BlockMeActions
        ): LiveRoomGroupFragment {
            val fragment = LiveRoomGroupFragment()
            fragment.callBack = groupGameCallBack
            return fragment
        }
    }

    /**
     * Set only by newInstance and not saved in any Bundle, so an instance the system recreates
     * sees null here.
     */
    private var callBack: BlockMeActions? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_box
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system makes again has no callBack to open a game with, so it closes.
        if (callBack == null) dismissAllowingStateLoss()
    }

    override fun initView() {
        mBinding.recycleLiveBox.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            itemAnimator = null
            adapter = boxAdapter
        }
        // Dispatch compares names rather than codes; the if-else chain calls at most one callback,
        // and then the sheet closes whether or not a name matched.
        boxAdapter.setOnItemClickListener { _, _, data, _ ->
            if (data.liveBoxName == resources.getString(R.string.chamet_race)) {
                callBack?.chametRace()
            } else if (data.liveBoxName == resources.getString(R.string.lucky_28)) {
                callBack?.lucky28()
            } else if (data.liveBoxName == resources.getString(R.string.lucky_28_pro)) {
                callBack?.lucky28Pro()
            } else if (data.liveBoxName == resources.getString(R.string.label_lucky_slots)) {
                callBack?.luckySlots()
            } else if (data.liveBoxName == resources.getString(R.string.top_wheel)) {
                callBack?.topWheel()
            }
            dismiss()
        }
        bindGameData()
    }

    private fun bindGameData(){
        GameSwitchManage.loadEntrances(3) { data, _ ->
            boxAdapter.replaceData(data.map {
                // Example: gameType 16 gives the lucky_28_pro tile with its icon; any code other
                // than 2, 6, 7, 8 or 16 becomes null and is dropped by filterNotNull before
                // replaceData swaps the list.
                return@map when(it.gameType){
                    2 -> LiveBoxInfo(
                        R.drawable.all_game_icon_race_game,
                        Utils.getApp().resources.getString(R.string.chamet_race),
                        0,
                        it.recommendFlag
                    )
                    7 -> LiveBoxInfo(
                        R.drawable.all_game_icon_top_wheel,
                        Utils.getApp().resources.getString(R.string.top_wheel),
                        0,
                        it.recommendFlag
                    )
                    8 -> LiveBoxInfo(
                        R.drawable.all_game_icon_bucket_lucky,
                        Utils.getApp().resources.getString(R.string.lucky_28),
                        0,
                        it.recommendFlag
                    )
                    16 -> LiveBoxInfo(
                        R.drawable.all_game_icon_lucky_28_pro,
                        Utils.getApp().resources.getString(R.string.lucky_28_pro),
                        0,
                        it.recommendFlag
                    )
                    6 -> LiveBoxInfo(
                        R.drawable.lucky_chat_icon_entrance,
                        Utils.getApp().resources.getString(R.string.label_lucky_slots),
                        0,
                        it.recommendFlag
                    )
                    else -> null
                }
            }.filterNotNull())
        }
    }

    //背景不变暗
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        // Places the sheet against the bottom edge, matching the BottomDialog style from setTheme.
        return Gravity.BOTTOM
    }

    // 底部对话框样式
    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

}
