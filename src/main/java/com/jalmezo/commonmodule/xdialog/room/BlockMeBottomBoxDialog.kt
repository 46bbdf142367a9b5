package com.jalmezo.commonmodule.xdialog.room

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogBoxLiveRoomBinding
import com.jalmezo.commonmodule.entity.BlockConfigEntity
import com.jalmezo.commonmodule.entity.LiveBoxInfo
import com.jalmezo.commonmodule.game.adapter.GroupBottomAdapter
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.dialog.base.fragment.BaseBottomDialogFragment
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig

/**
 * The more menu of a block-me room, as tiles of the room box: block me, top-up, tasks, report,
 * invite, settings and the two shares. Each tile asks the room through the listener given to
 * setGameImpl, then the menu closes.
 */
class BlockMeBottomBoxDialog : BaseBottomDialogFragment<DialogBoxLiveRoomBinding>() {

    /** What a tile of the block-me menu asks its room to do; onTrack gets the menu's role. */
    interface BlockMeBoxCallBack {
        fun onTrack(role: Int)
        fun onBlockMe()
        fun onRecharge()
        fun onReport()
        fun onInvite()
        fun onSettings()
        fun onShare()
        fun onShareFriends()
    }

    private var listener: BlockMeBoxCallBack? = null
    private val boxAdapter by lazy { GroupBottomAdapter() }

    fun setGameImpl(listener: BlockMeBoxCallBack) {
        this.listener = listener
    }

    override fun getDialogConfig(): DialogConfig = DialogConfig.bottomDialog().apply {
        backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
        height = ScreenUtils.dp2px(360f)
        heightPercentage = null
    }

    override fun getLayoutResId(): Int = R.layout.dialog_box_live_room

    override fun initView() {
        val role = arguments?.getInt(KEY_ROLE) ?: 0
        dataBinding.recycleLiveBox.layoutManager = GridLayoutManager(requireContext(), 4)
        dataBinding.recycleLiveBox.adapter = boxAdapter
        val actions = linkedMapOf<String, () -> Unit>(
            getString(R.string.game_blockme) to { listener?.onBlockMe() },
            getString(R.string.top_up) to { listener?.onRecharge() },
            getString(R.string.label_tasks) to { listener?.onTrack(role) },
            getString(R.string.label_report) to { listener?.onReport() },
            getString(R.string.invite) to { listener?.onInvite() },
            getString(R.string.mine_label_settings) to { listener?.onSettings() },
            getString(R.string.label_share) to { listener?.onShare() },
            getString(R.string.label_share_friends) to { listener?.onShareFriends() },
        )
        val icons = intArrayOf(
            R.drawable.party_bottom_icon_layout, R.drawable.chat_icon_topup, R.drawable.live_bottom_ic_tasks,
            R.drawable.party_bottom_icon_message, R.drawable.ic_party_aud_join, R.drawable.party_bottom_icon_backgroud,
            R.drawable.live_share_bottom, R.drawable.live_share_bottom
        )
        boxAdapter.replaceData(actions.keys.mapIndexed { i, name -> LiveBoxInfo(icons[i], name) })
        boxAdapter.setOnItemClickListener { _, _, item, _ ->
            actions[(item as LiveBoxInfo).liveBoxName]?.invoke()
            dismiss()
        }
        dataBinding.topSpace.setOnClickListener { dismiss() }
    }

    override fun initData() {}

    companion object {
        private const val KEY_ROLE = "role"

        /** The menu for role in room bizCode; the block config and first-show flag are not shown by it. */
        @JvmStatic
        fun newInstance(role: Int, bizCode: String?, blockConfig: BlockConfigEntity?, isFirstShow: Boolean) =
            BlockMeBottomBoxDialog().apply {
                arguments = Bundle().apply { putInt(KEY_ROLE, role) }
            }
    }
}
