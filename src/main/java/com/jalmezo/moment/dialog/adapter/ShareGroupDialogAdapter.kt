package com.jalmezo.moment.dialog.adapter

import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ItemShareGroupInfoBinding
import com.jalmezo.moment.entity.MyGroupListEntity

/** The user's groups in the share sheet; each row shows its group and whether it is selected. */
class ShareGroupDialogAdapter(data: MutableList<MyGroupListEntity>) :
    BaseAdapter<MyGroupListEntity, ItemShareGroupInfoBinding>(data, R.layout.item_share_group_info) {

    override fun onBindViewHolder(binding: ItemShareGroupInfoBinding, item: MyGroupListEntity?, position: Int) {
        binding.entity = item
        binding.executePendingBindings()
    }
}
