/*
 * Shows the red-packet carousel in a centred dialog with a transparent background that does not
 * close when the user touches outside it. initView passes the bizCode and packet list to the
 * embedded viewer, and the viewer's close callback dismisses the dialog. EventBus registration is
 * turned on, so the dialog also closes when an EventLiveRoomStartEnd arrives on the main thread.
 * Both ways out use dismissAllowingStateLoss, so closing still works after the fragment's state
 * has been saved.
 */
package com.jalmezo.chat.redpacket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.jalmezo.nim.R
import com.jalmezo.chat.databinding.DialogRedPacketViewerLayoutBinding
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig
import com.jalmezo.commonmodule.widget.dialog.base.fragment.NewBaseBindingDialogFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipRedPacketViewerDialog(
    private val bizCode: String,
    private val redPacketInfoList: List<RedPacketInfo>
) : NewBaseBindingDialogFragment<DialogRedPacketViewerLayoutBinding>() {

    override fun getLayoutResId(): Int = R.layout.dialog_red_packet_viewer_layout

    /**
     * A fully transparent colour, so only the viewer's own cards are drawn.
     */
    private val config: DialogConfig = DialogConfig.centerDialog().apply {
        val backDrawable = ColorDrawable(
            Color.parseColor("#00000000")
        )
        backgroundDrawable = backDrawable
        canceledOnTouchOutside = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override val dialogConfig: DialogConfig
        get() = config

    override fun regEventBus(): Boolean = true

    override fun initData() {}

    /**
     * The isOpen flag is ignored: any call to the close callback dismisses the dialog.
     */
    override fun initView() {
        dataBinding.redPacketViewer.bindData(
            bizCode,
            redPacketInfoList
        ) {
            dismissAllowingStateLoss()
        }

    }

    /**
     * Runs on the main thread, as dismissing a fragment requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        dismissAllowingStateLoss()
    }

    companion object
}
