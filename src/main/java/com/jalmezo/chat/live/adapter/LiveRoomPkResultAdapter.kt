/*
 * Binds each PK result row by handing the whole result to the layout's binding variable, then
 * writes the earnings text itself, abbreviated to thousands.
 */
package com.jalmezo.chat.live.adapter

import androidx.databinding.ViewDataBinding

import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemLivePkResultBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.LiveRoomPkResult
import com.jalmezo.commonmodule.util.StringUtils

class LiveRoomPkResultAdapter(mList: List<*>?) :
    BaseAdapter(mList, R.layout.item_live_pk_result) {

    override fun onBindViewHolder(binding: ViewDataBinding?, mData: Any?, position: Int) {
        var binding = binding as ItemLivePkResultBinding
        var data = mData as LiveRoomPkResult?
        binding.setPkResult(data)
        var earning: Long = 0
        if (data != null) {
            earning = data.earning
        }
        // A null item counts as 0. Below 1000 the full number is shown; otherwise integer division
        // truncates, so 1999 is shown as the formatted 1 followed by "K".
        if (earning < 1000) {
            binding.earnText.text = StringUtils.formatString(earning)
        } else {
            binding.earnText.text = StringUtils.formatString(earning / 1000) + "K"
        }
        binding.executePendingBindings()
    }

}
