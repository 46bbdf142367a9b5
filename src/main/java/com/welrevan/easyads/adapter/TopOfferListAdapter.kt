package com.welrevan.easyads.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.easyads.R
import com.welrevan.easyads.entity.OffersEntity

/**
 * The offers of a tab (0 all offers, 1 my offers): icon, name, description and reward; the row's
 * button opens the offer. With no offers the empty view shows instead.
 */
class TopOfferListAdapter(private val context: Context) :
    BaseQuickAdapter<OffersEntity.Offer, BaseViewHolder>(R.layout.easyads_item_offer, null) {
    private var tabIndex = 0
    private var emptyView: View? = null

    fun setTabIndex(tabIndex: Int) {
        this.tabIndex = tabIndex
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        notifyDataSetChanged()
    }

    private fun showsEmpty() = data.isEmpty() && emptyView != null

    override fun getItemCount(): Int = if (showsEmpty()) 1 else super.getItemCount()

    override fun getItemViewType(position: Int): Int = if (showsEmpty()) EMPTY_VIEW else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType != EMPTY_VIEW) return super.onCreateViewHolder(parent, viewType)
        val frame = FrameLayout(parent.context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (emptyView?.parent as? ViewGroup)?.removeView(emptyView)
        frame.addView(emptyView)
        return BaseViewHolder(frame)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType != EMPTY_VIEW) super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: OffersEntity.Offer) {
        helper.setText(R.id.tv_offer_name, item.offerName)
            .setText(R.id.tv_offer_desc, item.shortDescription)
            .setText(R.id.tv_offer_payout, item.payout)
            .setText(R.id.tv_offer_go, if (tabIndex == 0) R.string.easyads_task_go else R.string.easyads_task_continue)
            .addOnClickListener(R.id.tv_offer_go)
        Glide.with(context).load(item.icon).placeholder(R.color.easyads_f6f6f6)
            .into(helper.getView<ImageView>(R.id.iv_offer_icon))
    }

    companion object {
        private const val EMPTY_VIEW = 0x10000555
    }
}
