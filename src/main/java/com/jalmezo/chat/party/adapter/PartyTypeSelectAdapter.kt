/*
 * Lays out party types as fixed-size cells in a RecyclerView and tracks which one is selected. The
 * constructor fixes cell size from the list size at that time and selects entries whose type is
 * -1. setSelectedType later moves the selection and redraws all rows. Each bind sizes the cell,
 * loads a scaled icon with Glide and routes clicks on the root view to childClickListener.
 */
package com.jalmezo.chat.party.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jalmezo.chat.databinding.ItemPartySelectTypeLayoutBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.entity.PartyListType
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R

class PartyTypeSelectAdapter(data: MutableList<PartyListType>) :
    BaseMultiItemAdapter<PartyListType>(data) {

    private val itemWidth: Int
    private val itemHeight: Int

    init {
        addItemType(TYPE_PARTY, R.layout.item_party_select_type_layout)
        // Fewer than 4 entries get 112dp each; otherwise the screen width is split evenly, so a
        // 1080px screen with 5 entries gives 216px per cell. The size is not recomputed if the
        // data changes later.
        itemWidth =
            if (data.size < 4) ScreenUtils.dp2px(112f) else ScreenUtils.getScreenWidth(Utils.getApp()) / data.size
        itemHeight = ScreenUtils.dp2px(46f)
        if (CollectionUtils.isNotEmpty(data)) {
            for (listType in data) {
                // Marks only entries of type -1 as selected, clearing any flag set before.
                listType.isSelected = (listType.type == -1)
            }
        }
    }

    override fun onBindViewHolder(
        binding: ViewDataBinding,
        data: Any?,
        position: Int,
    ) {
        // The cast assumes every item is a PartyListType; only the one binding type is handled
        // below.
        val item = data as PartyListType
        when (binding) {
            is ItemPartySelectTypeLayoutBinding -> {
                bindItem(binding, item, position)
                bindClickListeners(listOf(binding.rootView), position, item)
            }

        }
    }

    private fun bindItem(
        binding: ItemPartySelectTypeLayoutBinding,
        item: PartyListType,
        position: Int,
    ) {
        applyLayoutParams(binding, item, position)
        val iconUrl = StringUtils.getScaleImageUrl(
            item.icon, StringUtils.Head100
        )
        loadIcon(binding, iconUrl)
    }

    private fun applyLayoutParams(
        binding: ItemPartySelectTypeLayoutBinding,
        item: PartyListType,
        position: Int,
    ) {
        (binding.rootView.layoutParams as RecyclerView.LayoutParams).apply {
            width = itemWidth
            height = itemHeight
        }
    }

    private fun loadIcon(binding: ItemPartySelectTypeLayoutBinding, iconUrl: String) {
        // Uses the application context, so the load is not tied to an activity lifecycle; the
        // default icon shows while loading and on failure.
        Glide.with(Utils.getApp())
            .load(iconUrl)
            .error(com.jalmezo.nim.R.drawable.party_type_default_icon)
            .thumbnail(Glide.with(Utils.getApp())
                .load(iconUrl)
                .error(com.jalmezo.nim.R.drawable.party_type_default_icon))
            .placeholder(com.jalmezo.nim.R.drawable.party_type_default_icon)
            .into(binding.ivTypeIcon)
    }

    private fun bindClickListeners(views: List<View>, position: Int, item: PartyListType) {
        // The position is captured at bind time and passed on with the item.
        views.forEach { view ->
            view.setOnClickListener { childClickListener?.onItemChildClick(view, position, item) }
        }
    }

    fun setSelectedType(type: Int){
        data?.let {
            it.forEach {
                // Exactly the entries matching type become selected; if none match, nothing is
                // selected.
                it.isSelected = it.type == type
            }
        }

        // Redraws every row, since any row's selection may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_PARTY
    }

    companion object {
        const val TYPE_PARTY = 1
    }
}
