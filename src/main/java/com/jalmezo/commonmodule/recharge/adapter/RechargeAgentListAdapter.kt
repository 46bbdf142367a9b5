/*
 * Binds a single-type list of recharge agents: avatar, country flag, nickname, user id and
 * WhatsApp number. Binding goes from the holder-based onBindViewHolder through the binding-based
 * overload into bindTopUpGoodsItem, which also wires the avatar click to open the user's profile.
 * A mode flag set by callers decides whether the WhatsApp row is visible.
 */
package com.jalmezo.commonmodule.recharge.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.databinding.ItemAgentTopUpGoodsBinding
import com.jalmezo.commonmodule.entity.recharge.RechargeAgentItemEntity
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

import navigation.UserProfileNavigator

class RechargeAgentListAdapter(
    data: List<RechargeAgentItemEntity?>,
) : BaseMultiItemAdapter<RechargeAgentItemEntity?>(data) {

    //0:不展示whatsApp ;1:展示whatsApp
    private var whatsAppMode = 1

    init {
        // Registers view type 1, which getItemViewType returns for every position, so all rows use
        // item_agent_top_up_goods.
        addItemType(1, R.layout.item_agent_top_up_goods)
    }

    fun getItem(position: Int): RechargeAgentItemEntity? {
        // Out-of-range or negative positions return null instead of throwing; the bind code
        // handles null items through safe calls.
        if (position >= 0 && mData.isNotEmpty() && position < mData.size) {
            return mData[position]
        }
        return null
    }

    /**
     * Ids equal positions, so an item's id changes when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Binds content first, then attaches the item click listener through the base adapter for
        // this holder and position.
        onBindViewHolder(binding, getItem(position), position)
        setOnItemClickListener(parentView, holder, position)
    }

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        // The cast assumes every row was inflated from item_agent_top_up_goods, which holds as
        // long as view type 1 is the only type.
        val item = data as RechargeAgentItemEntity?
        val _bingding = binding as ItemAgentTopUpGoodsBinding
        bindTopUpGoodsItem(_bingding, item,position)
    }

    /**
     * Only mode 1 shows the WhatsApp row; any other value hides it. The change applies to rows
     * bound afterwards.
     */
    fun setWhatsAppMode(mode:Int){
        whatsAppMode = mode
    }

    fun bindTopUpGoodsItem(
        binding: ItemAgentTopUpGoodsBinding,
        item: RechargeAgentItemEntity?,
        position: Int
    ) {

        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(
                item?.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ),
            binding.clHead, ResourceUtils.getDefaultHead(item?.sex?:0)
        )

        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(item?.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_50,h_50/quality,q_100"),
            binding.clrCountry,R.drawable.live_nav_icon_unknow
        )

        // Taps on the avatar do nothing while LiveConfig reports an active video; otherwise the
        // profile opens with sex defaulting to 0.
        binding.clHead.setOnClickListener(OnMultiClickListener(300L) {
            if(LiveConfig.getInstance().isVideoing){
                return@OnMultiClickListener
            }
            // A null item or null userid skips navigation.
            item?.userid?.toLong()?.let {
                UserProfileNavigator.openUserProfile(
                    it, item.sex ?: 0
                )
            }
        })
        binding.tvUserNickname.text = item?.nickName
        binding.tvUserId.text = "${item?.userid}"
        binding.tvUserPhoneNum.text =item?.whatsApp
        // The divider is hidden only on the last row.
        if (position == itemCount-1){
            binding.line.visibility = View.GONE
        }else{
            binding.line.visibility = View.VISIBLE
        }
        if(whatsAppMode!=1){
            binding.llWhatsApp.visibility = View.GONE
        }else{
            binding.llWhatsApp.visibility = View.VISIBLE
        }
    }

}
