/*
 * Shows a bottom sheet of game entrances as a four-column grid and hands a tapped entrance to the
 * BlockMeActions callBack that newInstance sets. initView sets up the grid and the click handler,
 * then bindGameData asks GameSwitchManage for entrances with argument 2. It turns each known
 * gameType into a LiveBoxInfo tile. The click handler identifies a tile only by its display name,
 * so the string resources used in both places must match. Every tap closes the sheet.
 */
package com.jalmezo.commonmodule.game

import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.FragmentLiveBoxBinding
import com.jalmezo.commonmodule.entity.LiveBoxInfo
import com.jalmezo.commonmodule.game.adapter.GroupBottomAdapter
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog

/**
 * @Desc 直播间玩法
 */
class LiveRoomBoxFragment : BaseDataBindingDialog<FragmentLiveBoxBinding>() {

    /**
     * Created on first use in initView; this one instance gets both the click listener and the
     * list from bindGameData.
     */
    private val boxAdapter by lazy {
        GroupBottomAdapter()
    }
    /**
     * Read from the arguments in onCreate; Bundle.getInt gives 0 when a key is absent, which
     * matches these defaults.
     */
    private var role = 0
    private var keyMode = 0

    companion object {
        fun newInstance(
            callBack: BlockMeActions,
            pkEnable: Boolean,
            keyMode: Int,
            role: Int,
            userMode: Int
        ): LiveRoomBoxFragment {
            val fragment = LiveRoomBoxFragment()
            val bundle = Bundle()
            bundle.putBoolean("pkEnable", pkEnable)
            bundle.putInt("key_mode", keyMode)
            bundle.putInt("role", role)
            bundle.putInt("userMode", userMode)
            // Arguments survive when the system recreates the fragment, unlike callBack on the
            // next line, which lives only in the field.
            fragment.arguments = bundle
            fragment.callBack = callBack
            return fragment
        }
    }

    private var callBack: BlockMeActions? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_box
    }

    override fun initView() {
        mBinding.recycleLiveBox.run {
            // Four tiles per row; with no item animator, replaceData swaps the tiles without
            // change animations.
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            itemAnimator = null
            adapter = boxAdapter
        }
        // Tiles carry no game code, so a tap is routed by comparing liveBoxName with the same
        // string resources that bindGameData put into each tile; a name that matches none just
        // closes the sheet.
        boxAdapter.setOnItemClickListener { _, _, data, _ ->
            if (data.liveBoxName == resources.getString(R.string.chamet_race)) {
                callBack?.chametRace()
            } else if (data.liveBoxName == resources.getString(R.string.top_wheel)) {
                callBack?.topWheel()
            } else if (data.liveBoxName == resources.getString(R.string.lucky_28)) {
                callBack?.lucky28()
            } else if (data.liveBoxName == resources.getString(R.string.lucky_28_pro)) {
                callBack?.lucky28Pro()
            } else if (data.liveBoxName == resources.getString(R.string.label_lucky_slots)) {
                callBack?.luckySlots()
            }
            dismiss()
        }
        bindGameData()
    }

    private fun bindGameData(){
        GameSwitchManage.loadEntrances(2) { data, _ ->
            if (!isAdded) return@loadEntrances
            // Example: entrances with gameType 8 and 3 give a single lucky_28 tile with the bucket
            // icon, because 3 maps to null and filterNotNull removes it; recommendFlag is copied
            // into each tile, and replaceData swaps the whole list.
            boxAdapter.replaceData(data.map {
                return@map when(it.gameType){
                    2 -> LiveBoxInfo(
                        R.drawable.all_game_icon_race_game,
                        resources.getString(R.string.chamet_race),
                        0,
                        it.recommendFlag
                    )
                    7 -> LiveBoxInfo(
                        R.drawable.all_game_icon_top_wheel,
                        resources.getString(R.string.top_wheel),
                        0,
                        it.recommendFlag
                    )
                    8 -> LiveBoxInfo(
                        R.drawable.all_game_icon_bucket_lucky,
                        resources.getString(R.string.lucky_28),
                        0,
                        it.recommendFlag
                    )
                    16 -> LiveBoxInfo(
                        R.drawable.all_game_icon_lucky_28_pro,
                        resources.getString(R.string.lucky_28_pro),
                        0,
                        it.recommendFlag
                    )
                    6 -> LiveBoxInfo(
                        R.drawable.lucky_chat_icon_entrance,
                        resources.getString(R.string.label_lucky_slots),
                        0,
                        it.recommendFlag
                    )
                    else -> null
                }
            }.filterNotNull())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            role = it.getInt("role")
            keyMode = it.getInt("key_mode")
        }
        // A sheet the system makes again has no callBack to open a game with, so it closes.
        if (callBack == null) dismissAllowingStateLoss()
    }

    //背景不变暗
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        // Works with the BottomDialog style so the sheet sits on the bottom edge of the screen.
        return Gravity.BOTTOM
    }

    // 底部对话框样式
    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

}
