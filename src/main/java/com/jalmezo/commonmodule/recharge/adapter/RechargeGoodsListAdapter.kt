/*
 * Binds a list of Money top-up offers to two row layouts, one for plain goods and one for
 * subscriptions. getItemViewType picks the subscription type whenever an item carries a
 * googleSubscription, and the layout registered for that type fixes which binding class reaches
 * onBindViewHolder. The holder overload fetches the item through getMoneyAt, sends it to
 * bindGoodsItem or bindSubscriptionItem according to the binding's class, and then attaches click
 * handling. Goods rows compare two energy totals, choose a price string and show optional pictures
 * and activity text. Subscription rows show the subscription's own diamond, price and discount
 * strings.
 */
package com.jalmezo.commonmodule.recharge.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.databinding.ItemTopUpGoodsBinding
import com.jalmezo.commonmodule.databinding.ItemTopUpGoodsSubsBinding
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.entity.recharge.GoogleSubscription
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.UrlImageSpan
import ui.ViewUtils2

class RechargeGoodsListAdapter(data: MutableList<Money>) :
    BaseMultiItemAdapter<Money>(data) {
    /**
     * Each view type value must match a layout registered in init and a value returned by
     * getItemViewType. onBindViewHolder only handles the two binding classes those layouts
     * produce.
     */
    val normalViewType = 1

    val subscriptionViewType = 2

    init {
        addItemType(normalViewType, R.layout.item_top_up_goods)
        addItemType(subscriptionViewType, R.layout.item_top_up_goods_subs)
    }

    /**
     * Any item with a non-null googleSubscription becomes a subscription row, whatever its other
     * fields hold. The position must lie inside the list here.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].googleSubscription != null) {
            subscriptionViewType
        } else {
            normalViewType
        }
    }

    /**
     * Returns null instead of throwing for a negative or past-the-end position, so both bind paths
     * must accept a null item. For example, position 5 in a 5-item list gives null.
     */
    fun getMoneyAt(position: Int): Money? {
        return if (position >= 0 && mData.isNotEmpty() && position < mData.size) {
            mData[position]
        } else {
            null
        }
    }

    fun bindGoodsItem(binding: ItemTopUpGoodsBinding, item: Money?, position: Int) {
        ImageUtil.getInstance()
            .loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    item?.iconPicUrl2,
                    "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"
                ),
                binding.ivTopUpLabelPic,
                R.drawable.top_up_default_pic_diamond
            )
        // Missing fields count as 0. With energyReal 100, energy 100 and energyExtend 20, the
        // totals are 100 and 120, so tvEnergyReal and view7 become visible. With energyExtend 0,
        // both totals are 100 and those views turn INVISIBLE, which keeps their space in the
        // layout, unlike GONE.
        val realEnergy = item?.energyReal ?: 0L
        val energyReal =
            (item?.energy ?: 0L) + (item?.energyExtend
                ?: 0L)
        binding.tvEnergyReal.visibility =
            if (realEnergy == energyReal) View.INVISIBLE else View.VISIBLE
        binding.view7.visibility = if (realEnergy == energyReal) View.INVISIBLE else View.VISIBLE
        binding.tvEnergyReal.text = StringUtils.formatString(realEnergy)
        binding.tvNewEnergy.text = StringUtils.formatString(energyReal)
        // The preset sizes are listed largest first, and unit 2 is TypedValue.COMPLEX_UNIT_SP, so
        // a long price shrinks in steps from 16sp down to 11sp.
        binding.tvMoneyLocal.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(16, 15, 14, 13, 12, 11),
            2
        )
        // A non-empty localizedPrice wins. Otherwise the text is the currency symbol followed
        // directly by moneyLocal, with nothing between them.
        binding.tvMoneyLocal.text =
            if (TextUtils.isEmpty(item?.localizedPrice)) "${item?.currencyLocalSymbol}${item?.moneyLocal}" else item?.localizedPrice

        // Each optional picture's visibility is set on every bind, so a reused row never keeps the
        // previous item's picture when the new URL is empty.
        if (TextUtils.isEmpty(item?.activityPicUrl8)) {
            binding.ivActivityPic.visibility = View.GONE
        } else {
            binding.ivActivityPic.visibility = View.VISIBLE
            ImageUtil.getInstance()
                .loadImage(Utils.getApp(), item?.activityPicUrl8, binding.ivActivityPic)
        }
        if (TextUtils.isEmpty(item?.reductionPicUrl)) {
            binding.ivReductionPic.visibility = View.GONE
        } else {
            binding.ivReductionPic.visibility = View.VISIBLE
            CMGlideUtils.loadImg(item?.reductionPicUrl, binding.ivReductionPic)
        }

        if (TextUtils.isEmpty(item?.activity8Des)) {
            binding.tvActivityName.visibility = View.GONE
        } else {
            // TextUtils.isEmpty treats null as empty, so on this branch activity8Des is non-null,
            // which the !! below relies on.
            binding.tvActivityName.visibility = View.VISIBLE
            // The "[img]" placeholder is shown as the activity picture when one is set
            if (item?.activity8Des!!.contains("[img]")) {
                val spannableString = SpannableString(item.activity8Des)
                // Only the first occurrence is found. For example, "Get [img] now" gives imgIndex
                // 4.
                val imgIndex = spannableString.indexOf("[img]")
                if (!TextUtils.isEmpty(item.activity8DesPic) && imgIndex >= 0) {
                    val urlImageSpan = UrlImageSpan.newInstance(
                        Utils.getApp(),
                        StringUtils.getScaleImageUrl(
                            item.activity8DesPic,
                            "x-oss-process=image/resize,m_lfit,w_50,h_50/quality,q_100"
                        ),
                        binding.tvActivityName
                    )
                    // The span covers exactly the five characters of "[img]", which is 4 to 9 in
                    // the example, and is exclusive at both ends. Any later "[img]" stays as plain
                    // text.
                    spannableString.setSpan(
                        urlImageSpan,
                        imgIndex,
                        imgIndex + 5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvActivityName.text = spannableString
                } else {
                    // Without a picture URL, every "[img]" is removed rather than shown as raw
                    // text.
                    binding.tvActivityName.text = item.activity8Des!!.replace("[img]", "")
                }
            } else {
                binding.tvActivityName.text = item.activity8Des
            }
        }
    }

    /**
     * Every string comes straight from the GoogleSubscription with no formatting. A null
     * subscription leaves the texts null and hides tvEnergyReal, view7 and tvActivityName.
     */
    fun bindSubscriptionItem(
        binding: ItemTopUpGoodsSubsBinding,
        item: GoogleSubscription?
    ) {
        ImageUtil.getInstance()
            .loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    item?.imgUrl,
                    "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"
                ),
                binding.ivTopUpLabelPic,
                R.drawable.top_up_default_pic_diamond
            )
        binding.tvNewEnergy.text = item?.diamond
        binding.tvMoneyLocal.text = item?.localizedPrice
        if (!TextUtils.isEmpty(item?.originalDiamond)) {
            binding.tvEnergyReal.text = (item?.originalDiamond)
            ViewUtils2.show(binding.tvEnergyReal)
            ViewUtils2.show(binding.view7)
        } else {
            ViewUtils2.hide(binding.tvEnergyReal)
            ViewUtils2.hide(binding.view7)
        }
        binding.tvActivityName.visibility =
            if (TextUtils.isEmpty(item?.discount)) View.GONE else View.VISIBLE
        // With an empty discount the old text stays in place, but the line above has already set
        // the view to GONE.
        if (!TextUtils.isEmpty(item?.discount)) {
            binding.tvActivityName.text = item?.discount
        }
    }

    /**
     * The count comes from mData, the same list getMoneyAt reads.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The binding's class, fixed by the layout of the row's view type, decides the branch. A
     * subscription row receives only the item's googleSubscription, so a null item passes a null
     * subscription.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val item = data as Money?
        if (binding is ItemTopUpGoodsBinding) {
            bindGoodsItem(binding, item, position)
        } else if (binding is ItemTopUpGoodsSubsBinding) {
            bindSubscriptionItem(binding, item?.googleSubscription)
        }
    }

    /**
     * Binding happens first. Click handling is then registered through the base class's
     * setOnItemClickListener, using parentView, this holder and the position.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        onBindViewHolder(binding, getMoneyAt(position), position)
        setOnItemClickListener(parentView, holder, position)
    }

    /**
     * Ids equal positions, so an id names a slot rather than an item and shifts whenever items are
     * inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
