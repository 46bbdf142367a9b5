/*
 * Binds Money top-up offers to compact goods and subscription rows, picking the subscription
 * layout whenever an item has a googleSubscription. The holder overload reads the item with
 * getMoneyAt and dispatches on the binding's class to bindGoodsItem or bindSubscriptionItem, then
 * attaches click handling. Goods rows compare stated energy with energy plus its extension, pick a
 * price string, toggle optional pictures and may embed a picture in the activity text.
 * Subscription rows copy the subscription's strings and toggle the original-diamond and discount
 * views by whether those strings are empty.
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
import com.jalmezo.commonmodule.databinding.ItemTopUpGoodsSBinding
import com.jalmezo.commonmodule.databinding.ItemTopUpGoodsSubsSBinding
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.entity.recharge.GoogleSubscription
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.UrlImageSpan
import ui.ViewUtils2

class RechargeGoodsListSmallAdapter(data: MutableList<Money>) :
    BaseMultiItemAdapter<Money>(data) {
    /**
     * These values tie getItemViewType to the layouts registered in init. A value with no
     * registered layout would produce no row.
     */
    val normalViewType = 1

    val subscriptionViewType = 2

    init {
        addItemType(normalViewType, R.layout.item_top_up_goods_s)
        addItemType(subscriptionViewType, R.layout.item_top_up_goods_subs_s)
    }

    /**
     * A googleSubscription on the item decides the type alone. The position must be valid, since
     * there is no bounds check here.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].googleSubscription != null) {
            subscriptionViewType
        } else {
            normalViewType
        }
    }

    /**
     * Out-of-range positions, including any position in an empty list, give null rather than an
     * exception. The bind methods therefore handle a null item.
     */
    private fun getMoneyAt(position: Int): Money? {
        return if (position >= 0 && mData.isNotEmpty() && position < mData.size) {
            mData[position]
        } else {
            null
        }
    }

    fun bindGoodsItem(binding: ItemTopUpGoodsSBinding, item: Money?, position: Int) {
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrl(
                item?.iconPicUrl2,
                "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"
            ), binding.ivTopUpLabelPic, R.drawable.top_up_default_pic_diamond
        )
        // Null fields default to 0. With energyReal 50, energy 50 and energyExtend 10, the texts
        // become 50 and 60 and the extra views show. When the two totals match, the views are made
        // INVISIBLE, so the row keeps its layout width.
        val realEnergy = item?.energyReal ?: 0L
        val energyReal =
            (item?.energy ?: 0L) + (item?.energyExtend
                ?: 0L)
        binding.tvEnergyReal.visibility =
            if (realEnergy == energyReal) View.INVISIBLE else View.VISIBLE
        binding.view7.visibility = if (realEnergy == energyReal) View.INVISIBLE else View.VISIBLE
        binding.tvEnergyReal.text = StringUtils.formatString(realEnergy)
        binding.tvNewEnergy.text = StringUtils.formatString(energyReal)
        // The sizes run from 12sp down to 8sp, since unit 2 is TypedValue.COMPLEX_UNIT_SP. The
        // text takes the largest size that fits.
        binding.tvMoneyLocal.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(12, 11, 10, 9, 8),
            2
        )
        // An empty or null localizedPrice falls back to the currency symbol joined directly to
        // moneyLocal.
        binding.tvMoneyLocal.text =
            if (TextUtils.isEmpty(item?.localizedPrice)) "${item?.currencyLocalSymbol}${item?.moneyLocal}" else item?.localizedPrice

        if (TextUtils.isEmpty(item?.activityPicUrl8)) {
            binding.ivActivityPic.visibility = View.GONE
        } else {
            binding.ivActivityPic.visibility = View.VISIBLE
            ImageUtil.getInstance()
                .loadImage(Utils.getApp(), item?.activityPicUrl8, binding.ivActivityPic)
        }
        // Each optional view is shown or set to GONE on every bind, so recycled rows reflect only
        // the current item.
        if (TextUtils.isEmpty(item?.reductionPicUrl)) {
            binding.ivReductionPic.visibility = View.GONE
        } else {
            binding.ivReductionPic.visibility = View.VISIBLE
            CMGlideUtils.loadImg(item?.reductionPicUrl, binding.ivReductionPic)
        }

        if (TextUtils.isEmpty(item?.activity8Des)) {
            binding.tvActivityName.visibility = View.GONE
        } else {
            // isEmpty returned false, so activity8Des is non-null here and the !! below holds.
            binding.tvActivityName.visibility = View.VISIBLE
            // The "[img]" placeholder is shown as the activity picture when one is set
            if (item?.activity8Des!!.contains("[img]")) {
                val spannableString = SpannableString(item.activity8Des)
                // indexOf finds only the first placeholder. For "Win [img]x2" it returns 4.
                val imgIndex = spannableString.indexOf("[img]")
                if (!TextUtils.isEmpty(item.activity8DesPic) && imgIndex >= 0) {
                    val urlImageSpan = UrlImageSpan.newInstance(
                        Utils.getApp(),
                        StringUtils.getScaleImageUrl(
                            item.activity8DesPic,
                            "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                        ),
                        binding.tvActivityName
                    )
                    // The picture replaces the five placeholder characters, which are 4 through 8
                    // in the example, because the end index is exclusive. Later placeholders
                    // remain text.
                    spannableString.setSpan(
                        urlImageSpan,
                        imgIndex,
                        imgIndex + 5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvActivityName.text = spannableString
                } else {
                    // With no picture URL, all placeholders are stripped from the text.
                    binding.tvActivityName.text = item.activity8Des!!.replace("[img]", "")
                }
            } else {
                binding.tvActivityName.text = item.activity8Des
            }
        }
    }

    /**
     * Strings are shown as given. tvEnergyReal and view7 appear only for a non-empty
     * originalDiamond, and tvActivityName only for a non-empty discount.
     */
    fun bindSubscriptionItem(
        binding: ItemTopUpGoodsSubsSBinding,
        item: GoogleSubscription?
    ) {
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrl(
                item?.imgUrl,
                "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"
            ), binding.ivTopUpLabelPic, R.drawable.top_up_default_pic_diamond
        )
        binding.tvNewEnergy.text = item?.diamond
        if (!TextUtils.isEmpty(item?.originalDiamond)) {
            binding.tvEnergyReal.text = (item?.originalDiamond)
            ViewUtils2.show(binding.tvEnergyReal)
            ViewUtils2.show(binding.view7)
        } else {
            ViewUtils2.hide(binding.tvEnergyReal)
            ViewUtils2.hide(binding.view7)
        }
        binding.tvMoneyLocal.text = item?.localizedPrice
        binding.tvActivityName.visibility =
            if (TextUtils.isEmpty(item?.discount)) View.GONE else View.VISIBLE
        // With an empty discount, the text is left unchanged while the view stays GONE.
        if (!TextUtils.isEmpty(item?.discount)) {
            binding.tvActivityName.text = item?.discount
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A subscription binding receives only the item's googleSubscription. A null item therefore
     * binds a null subscription.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val item = data as Money?
        if (binding is ItemTopUpGoodsSBinding) {
            bindGoodsItem(binding, item, position)
        } else if (binding is ItemTopUpGoodsSubsSBinding) {
            bindSubscriptionItem(binding, item?.googleSubscription)
        }
    }

    /**
     * The row is bound before setOnItemClickListener registers click handling for this holder and
     * position.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        onBindViewHolder(binding, getMoneyAt(position), position)
        setOnItemClickListener(parentView, holder, position)
    }

    /**
     * The id is the position, so it follows the slot rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
