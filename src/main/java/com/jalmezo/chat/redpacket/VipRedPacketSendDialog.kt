/*
 * Bottom dialog fragment that hosts the red-packet send view. newInstance puts the config into the
 * arguments Bundle as a Serializable, onCreate reads it back, and initView passes it to
 * sendRedPacketView together with a callback that closes the dialog. The dialog also subscribes to
 * EventBus, so a live-room start/end event closes it on the main thread.
 */
package com.jalmezo.chat.redpacket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogSendRedPacketLayoutBinding
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig
import com.jalmezo.commonmodule.widget.dialog.base.fragment.NewBaseBindingDialogFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipRedPacketSendDialog :
    NewBaseBindingDialogFragment<DialogSendRedPacketLayoutBinding>() {

    private var config: VipRedPacketConfig? = null

    companion object {
        private const val EXTRA_VIP_RED_PACKET_CONFIG = "Extra_VipRedPacket_Config"

        /**
         * Keeping the config in arguments lets it survive fragment recreation, which constructor
         * parameters would not.
         */
        fun newInstance(config: VipRedPacketConfig) = VipRedPacketSendDialog().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_VIP_RED_PACKET_CONFIG, config)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_send_red_packet_layout

    override fun regEventBus(): Boolean {
        return true
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The safe cast leaves config null if the entry is missing or has another type, and
            // that null then reaches bindConfig.
            config = it.getSerializable(EXTRA_VIP_RED_PACKET_CONFIG) as? VipRedPacketConfig
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        // dismissAllowingStateLoss still works after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override val dialogConfig = DialogConfig.bottomDialogWrap().apply {
        // Fully transparent window background, so only the layout's own drawing is visible.
        backgroundDrawable = ColorDrawable(Color.parseColor("#00000000"))
    }

    override fun initView() {
        dataBinding.apply {
            if (LanguageUtil.isRtl()) {
                // Mirrors the top image horizontally for right-to-left languages.
                ivTopBg.rotationY = 180f
            }

            // The send view calls this callback to close the dialog.
            sendRedPacketView.bindConfig(config) {
                dismissAllowingStateLoss()
            }
        }
    }
}
