/*
 * Shows the result of opening a chat group diamond packet as a full-screen popup. q fills in the
 * total amount, the opened-of-total count and a status line from the DiamondPacketInfo given at
 * construction, and lists the receivers when there are any. Views are looked up through
 * findCachedView, which keeps each found view in a map that is created on first use.
 */
package com.jalmezo.module_dialog.chatgroup

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.commonmodule.util.ImageUrlUtils
import com.jalmezo.commonmodule.util.SpanUtils
import com.jalmezo.module_dialog.R
import com.jalmezo.module_dialog.chatgroup.adapter.ChatGroupDiamondOpenedAdapter
import com.jalmezo.module_dialog.entity.DiamondPacketInfo

class ChatGroupOpenDiamondResultDialog(
    private val diamondPacketInfo: DiamondPacketInfo,
    context: Context
) : FullScreenPopupView(context) {

    /**
     * This stays null when the receive list is empty, because q builds it only in the non-empty
     * branch.
     */
    var chatGroupDiamondOpenedAdapter: ChatGroupDiamondOpenedAdapter? = null

    private var viewCache: HashMap<Int, View?>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_packet_result
    }

    override fun q() {
        // A [diamond] marker is appended to the amount before SpanUtils.applyDiamondSpan runs on
        // it at size 12. The user's own share in setStatusView uses size 20 instead.
        val totalText = SpannableString(
            context.resources.getString(
                R.string.chat_group_diamond_packet_total,
                ImageUrlUtils.formatNumber(diamondPacketInfo.totalEnergy) + "[diamond]"
            )
        )
        SpanUtils.applyDiamondSpan(totalText, 12f)
        findCachedView<TextView>(R.id.tv_total_energy).text = totalText
        findCachedView<TextView>(R.id.tv_opened_number).text =
            context.resources.getString(
                R.string.chat_group_diamond_packet_opened_number,
                diamondPacketInfo.receivedCount,
                diamondPacketInfo.totalCount
            )
        findCachedView<FrameLayout>(R.id.ll_out_content).setOnClickListener(OpenResultClickListener(this))
        setStatusView(diamondPacketInfo)
        // An empty list hides the RecyclerView and leaves the adapter unset.
        if (diamondPacketInfo.userReceiveList.isEmpty()) {
            findCachedView<RecyclerView>(R.id.rv_opened_list).visibility = View.GONE
        } else {
            findCachedView<RecyclerView>(R.id.rv_opened_list).visibility = View.VISIBLE
            chatGroupDiamondOpenedAdapter = ChatGroupDiamondOpenedAdapter(diamondPacketInfo.userReceiveList)
            chatGroupDiamondOpenedAdapter?.setOnItemClickListener(OpenedItemClickListener(this))
            findCachedView<RecyclerView>(R.id.rv_opened_list).adapter = chatGroupDiamondOpenedAdapter
        }
    }

    /**
     * Picks the status text. Not received with status 2 shows expired; not received with any other
     * status and isNoneLeft 1 shows none left; received shows the user's own amount. Any other
     * combination leaves the status text as the layout set it.
     */
    private fun setStatusView(packetInfo: DiamondPacketInfo) {
        if (packetInfo.isReceived == 0) {
            val status = packetInfo.status
            if (status == 2) {
                findCachedView<TextView>(R.id.tv_status).text =
                    context.resources.getString(R.string.label_expired)
            } else {
                if (packetInfo.isNoneLeft == 1) {
                    findCachedView<TextView>(R.id.tv_status).text =
                        context.resources.getString(R.string.chat_group_diamond_packet_none_left)
                }

            }
        } else if (packetInfo.isReceived == 1) {
            val receivedText = SpannableString(ImageUrlUtils.formatNumber(packetInfo.myReceivedEnergy) + "[diamond]")
            SpanUtils.applyDiamondSpan(receivedText, 20F)
            findCachedView<TextView>(R.id.tv_status).text = receivedText
        }
    }

    // Looks up a view by id once and keeps it for later calls.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A null entry, stored when the id was not found, fails this check, so a missing view is
        // searched for again on each call.
        if (view == null) {
            view = findViewById<View>(id)
            cache[id] = view
        }
        return view as T
    }
}
