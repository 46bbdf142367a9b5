/*
 * Binds each recharge-detail record into a trade-account row. The record's status and the sign of
 * its agencyEnergy decide which labels, buttons and colors show. Status 1 with negative energy
 * shows the bottom tip plus the recall and transfer buttons. Status 2, status 3, or status 1 with
 * positive energy shows the status text instead. Both button taps go to the base adapter's
 * mOnChildClick with the row position and item, so the host tells them apart by the clicked view.
 */
package com.jalmezo.chat.mine.adapter

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemTradeAccountDetailBinding
import com.jalmezo.chat.entity.AgencyRechargeDetailEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R

class TradeAccountDetailAdapter(data: MutableList<AgencyRechargeDetailEntity?>) :
    BaseAdapter<AgencyRechargeDetailEntity, ItemTradeAccountDetailBinding>(data, R.layout.item_trade_account_detail) {

    override fun onBindViewHolder(binding: ItemTradeAccountDetailBinding, item: AgencyRechargeDetailEntity,
                                  position: Int) {
        // One condition drives the tip and both buttons, so they appear or hide together. For
        // example, status 1 with agencyEnergy -50 shows all three, while status 1 with 0 shows
        // none.
        binding.tvBottomTip.visibility = if (item.status == 1 && item.agencyEnergy < 0) View.VISIBLE else View.GONE
        binding.tvRecall.visibility = if (item.status == 1 && item.agencyEnergy < 0) View.VISIBLE else View.GONE
        binding.tvTransfer.visibility = if (item.status == 1 && item.agencyEnergy < 0) View.VISIBLE else View.GONE
        // Listeners are set again on every bind, so a recycled row reports its current position
        // and item.
        binding.tvRecall.setOnClickListener { onRecallClick(position, item, it) }
        binding.tvTransfer.setOnClickListener { onTransferClick(position, item, it) }

        // The label needs a non-empty statusDesc, and && binds tighter than ||, so the test reads
        // status 2, or status 3, or (status 1 and energy above 0). Status 1 with zero energy
        // therefore shows neither this label nor the buttons.
        binding.tvTradeStatus.visibility =
            if (!TextUtils.isEmpty(item.statusDesc) && (item.status == 2 || item.status == 3 || item.status == 1 && item.agencyEnergy > 0)) View.VISIBLE else View.GONE
        binding.tvTradeStatus.text = if (TextUtils.isEmpty(item.statusDesc)) "" else item.statusDesc
        // Status 2 gets the 9B44FD color; every other status gets B5AEC0.
        binding.tvTradeStatus.setTextColor(ContextCompat.getColor(Utils.getApp(),
            if (item.status == 2) R.color.color_9B44FD else R.color.color_B5AEC0))
        binding.tvTradeRemark.text = item.remark
        binding.tvDiamondCount.text = "${StringUtils.formatString(item.agencyEnergy)}"
        binding.tvTime.text = item.create_time
        // Hidden only for status 0. The text is relUserId followed by accountTypeDesc in
        // parentheses when that is non-empty, passed into label_trade_user_id.
        binding.tvUserId.visibility =
            if (item.status != 0) View.VISIBLE else View.GONE
        binding.tvUserId.text = Utils.getApp().resources.getString(R.string.label_trade_user_id,
            "${item.relUserId}" + if (TextUtils.isEmpty(item.accountTypeDesc)) "" else "(${item.accountTypeDesc})")
    }

    /**
     * Recall and transfer forward to the same optional child-click callback; when none is set, the
     * tap does nothing.
     */
    private fun onRecallClick(position: Int, item: AgencyRechargeDetailEntity, view: View) {
        mOnChildClick?.onItemChildClick(view, position, item)
    }

    private fun onTransferClick(position: Int, item: AgencyRechargeDetailEntity, view: View) {
        mOnChildClick?.onItemChildClick(view, position, item)
    }
}
