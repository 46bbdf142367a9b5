/*
 * Binds group rows by handing each MyGroupListEntity, which may be null, to the layout's groupInfo
 * data-binding variable, whose binding expressions then fill the views.
 */
package com.jalmezo.commonmodule.xdialog.common.adapter

import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemShareGroupInfoBinding
import com.jalmezo.moment.entity.MyGroupListEntity

class ShareGroupAdapter (data: List<MyGroupListEntity>) : BaseAdapter<MyGroupListEntity, ItemShareGroupInfoBinding>(data, R.layout.item_share_group_info) {

    override fun onBindViewHolder( binding: ItemShareGroupInfoBinding,  entity: MyGroupListEntity?,  position: Int) {
        binding.groupInfo=entity
    }

}
