package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult
import com.lxj.xpopup.core.CenterPopupView

/**
 * What a grabbed Big Win packet gave, from the server's answer: the diamonds this user got (or that
 * none were left for them) and the room's congratulation to the winner.
 */
class BigWinPacketOpenResultDialog(context: Context, private val result: BigWinPacketOpenResult) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_big_win_packet_open_result

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_status).text = if (result.isReceived == 1)
            context.getString(R.string.big_win_packet_received, StringUtils.formatString(result.myReceivedEnergy))
        else
            context.getString(R.string.big_win_packet_none_left)
        findViewById<TextView>(R.id.tv_content).text = result.congratulateMsg
        findViewById<View>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }
}
