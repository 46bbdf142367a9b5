package com.jalmezo.chat.redpacket

import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.commonmodule.entity.RedPacketInfo

/**
 * Asked by RedPacketListAdapter for the next page of a packet's reward list when its list is
 * scrolled to the end.
 */
interface LoadMoreListener {
    fun onLoadMore(position: Int, entity: RedPacketInfo, recyclerView: RecyclerView?)
}
