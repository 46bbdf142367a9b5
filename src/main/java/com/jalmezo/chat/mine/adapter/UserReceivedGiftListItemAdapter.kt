/*
 * Binds a gift wall list that mixes two section headers with two kinds of gift cells, choosing the
 * layout for each row from the item's own itemType. Lit gift cells show the gift image, an
 * optional naming user (real or anonymous) and one rank or status tag, while unlit cells show the
 * gift in colour and in grey with its energy value. For each row, onBindViewHolder first wires
 * click forwarding and then calls bindGiftInfo and bindRankTag. Each of those two helpers hides or
 * resets its views before showing the ones the current item needs.
 */
package com.jalmezo.chat.mine.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemUserReceivedLitGiftListBinding
import com.jalmezo.chat.databinding.ItemUserReceivedToLitGiftListBinding
import com.jalmezo.chat.databinding.ItemViewGiftLitTitleLayoutBinding
import com.jalmezo.chat.databinding.ItemViewGiftToLitTitleLayoutBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.honorwall.WallGiftBean
import com.jalmezo.commonmodule.entity.honorwall.WallGiftInfo
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

/**
 * The mode parameter is kept as a field but is not read anywhere in this class.
 */
class UserReceivedGiftListItemAdapter(
    data: List<WallGiftBean>,
    private val mode: Int) : BaseMultiItemAdapter<WallGiftBean>(data) {

    /**
     * The type values are what each WallGiftBean reports as itemType, and init pairs each of them
     * with a layout resource.
     */
    companion object{
        const val TYPE_LIT_GIFT_TITLE = 1
        const val TYPE_LIT_GIFT_ITEM = 3
        const val TYPE_TO_LIT_GIFT_TITLE = 2
        const val TYPE_TO_LIT_GIFT_ITEM = 4
    }

    init {
        addItemType(TYPE_LIT_GIFT_TITLE, R.layout.item_view_gift_lit_title_layout)
        addItemType(TYPE_LIT_GIFT_ITEM, R.layout.item_user_received_lit_gift_list)
        addItemType(TYPE_TO_LIT_GIFT_TITLE, R.layout.item_view_gift_to_lit_title_layout)
        addItemType(TYPE_TO_LIT_GIFT_ITEM, R.layout.item_user_received_to_lit_gift_list)
    }

    /**
     * Returns 0 when the list is null, otherwise the list size.
     */
    override fun getItemCount(): Int {
        return if(data == null){
            0
        }else{
            return data.size
        }
    }

    /**
     * A position outside the list falls back to the lit title type, so with three items position 3
     * gives TYPE_LIT_GIFT_TITLE (1).
     */
    override fun getItemViewType(position: Int): Int {
        if(position in 0..(data.size - 1)){
            return data[position].itemType
        }
        return TYPE_LIT_GIFT_TITLE
    }


    /**
     * The concrete binding class, not the position, decides which branch runs, so each layout's
     * binding must match one of the four checks or the row is left unbound.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val item = data as WallGiftBean
        if(binding is ItemViewGiftLitTitleLayoutBinding){
            binding.apply {
                progress.text = item.litCount.toString()
            }
        }else if(binding is ItemViewGiftToLitTitleLayoutBinding){
            binding.apply {
                total.text = item.totalCount.toString()
            }
        }else if(binding is ItemUserReceivedLitGiftListBinding){
            binding.apply {
                // These listeners are set before bindGiftInfo, which for an anonymous namer
                // replaces the ones on the head views and name with empty listeners, so those taps
                // are not forwarded.
                setItemClickListeners(listOf(userHead,userName,pagNewTag,giftImg,limitedUserHead,tvLimitedRank), position, item)
                val giftInfo = item.wallGiftInfo
                // The gift URL gets resize parameters for a fit within 300 by 300 at quality 100,
                // and the placeholder drawable is shown when there is no image.
                ImageUtil.getInstance().loadImage(
                    giftImg.context, StringUtils.getScaleImageUrl(item.wallGiftInfo?.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding?.giftImg, R.drawable.gift_empty_pic)
                // This check also covers a null wallGiftInfo, so the else branch only runs when
                // giftInfo is non-null and the !! below cannot fail.
                if(giftInfo?.namingUserInfo == null){
                    userHead.visibility = View.GONE
                    userName.visibility = View.GONE
                    pagNewTag.visibility = View.GONE
                    limitedUserHead.visibility = View.GONE
                }else{
                    userName.visibility = View.VISIBLE
                    //UI 适配
                    bindGiftInfo(binding, giftInfo!!)
                }
                //绑定top标签
                bindRankTag(this, item)
            }
        }else if(binding is ItemUserReceivedToLitGiftListBinding){
            binding.apply {
                ImageUtil.getInstance().loadImage(
                    giftImg.context,
                    StringUtils.getScaleImageUrl(item.wallGiftInfo?.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    binding?.giftImg,
                    R.drawable.gift_empty_pic
                )
                // The same scaled URL is loaded a second time through loadGrayImage into the mask
                // view, giving a grey copy of the gift over or beside the coloured one.
                ImageUtil.getInstance().loadGrayImage(
                    giftImgMask.context,
                    StringUtils.getScaleImageUrl(item.wallGiftInfo?.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    binding?.giftImgMask,
                    R.drawable.gift_empty_pic
                )
                energy.text = item.wallGiftInfo?.giftEnergy.toString()
                setItemClickListeners(listOf(giftImg,energy,energyIcon,unLock), position, item)
            }
        }
    }


    /**
     * Tags have a fixed priority: a positive limitedGiftNum shows the rank text, otherwise isNew
     * == 1 shows the animated new label, otherwise isTop == 1 shows the animated top label. For
     * example, limitedGiftNum 2 gives " No.2 " even when isNew is 1.
     */
    private fun bindRankTag(itemUserRecevedGiftList: ItemUserReceivedLitGiftListBinding, bean: WallGiftBean){
        itemUserRecevedGiftList.apply {
            // Both tag views are hidden and the animation is stopped first, because bound views
            // are reused and would otherwise keep the previous item's tag.
            pagNewTag.visibility = View.GONE
            pagNewTag.stopAnimation()
            tvLimitedRank.visibility = View.GONE
            bean.wallGiftInfo?.apply {
                if(limitedGiftNum > 0){
                    tvLimitedRank.visibility = View.VISIBLE
                    tvLimitedRank.text = " No.${limitedGiftNum} "
                }else if(this.isNew == 1){
                    pagNewTag.visibility = View.VISIBLE
                    pagNewTag.setSourceWithReplaceStatic("naming_motion_label_new.pag", R.drawable.naming_motion_label_new_static, true)
                }else if(this.isTop == 1){
                    pagNewTag.visibility = View.VISIBLE
                    pagNewTag.setSourceWithReplaceStatic("naming_motion_label_top.pag", R.drawable.naming_motion_label_top_static, true)
                }
            }
        }
    }

    /**
     * All count, head and background views start hidden, so the limited and normal variants can
     * never both show on a reused row.
     */
    private fun bindGiftInfo(itemUserRecevedGiftList: ItemUserReceivedLitGiftListBinding, giftInfo: WallGiftInfo){
        itemUserRecevedGiftList.apply {
            this.userHead.visibility = View.GONE
            this.limitedUserHead.visibility = View.GONE
            this.giftCount.visibility = View.GONE
            this.limitedGiftCount.visibility = View.GONE
            this.normalBg.visibility = View.GONE
            this.limitedBg.visibility = View.GONE
            giftInfo.apply {
                // The count only appears when giftCount is positive and goes to the limited or the
                // normal view. For example, giftCount 5 with limitedGiftNum 0 shows "×5" in
                // giftCount.
                if(giftCount > 0){
                    if(limitedGiftNum > 0){
                        itemUserRecevedGiftList.limitedGiftCount.visibility = View.VISIBLE
                        itemUserRecevedGiftList.limitedGiftCount.text = "×${this.giftCount}"
                    }else{
                        itemUserRecevedGiftList.giftCount.visibility = View.VISIBLE
                        itemUserRecevedGiftList.giftCount.text = "×${this.giftCount}"
                    }
                }
                // Any positive limitedGiftNum picks the limited background, and zero or a negative
                // value picks the normal one.
                if(limitedGiftNum > 0){
                    itemUserRecevedGiftList.limitedBg.visibility = View.VISIBLE
                }else{//默认展示普通背景
                    itemUserRecevedGiftList.normalBg.visibility = View.VISIBLE
                }
                giftInfo.namingUserInfo?.apply {
                    // When isAnonymous is 1, a fixed anonymous avatar goes in whichever head view
                    // matches the limited state and the name is masked, so no picture or name from
                    // namingUserInfo is shown.
                    if(giftInfo.isAnonymous == 1){
                        if(limitedGiftNum > 0){
                            limitedUserHead.visibility = View.VISIBLE
                            limitedUserHead.setImageResource(R.drawable.ic_head_anonymous)
                            //匿名头像点击事件回调
                            limitedUserHead.setOnClickListener {
                            }
                        }else{
                            userHead.visibility = View.VISIBLE
                            userHead.setImageResource(R.drawable.ic_head_anonymous)
                            //匿名头像点击事件回调
                            userHead.setOnClickListener {
                            }
                        }
                        //用户名称替换为*****
                        userName.text = "*****"
                        userName.setOnClickListener {
                        }
                    }else{
                        if(limitedGiftNum > 0){
                            limitedUserHead.visibility = View.VISIBLE
                            // The avatar is loaded at 50dp by 50dp with centre crop, and the
                            // fallback default head is chosen from the user's sex.
                            CMGlideUtils.loadResizeImg(
                                this.userpic,
                                limitedUserHead,
                                ScreenUtils.dp2px(Utils.getApp(), 50F),
                                ScreenUtils.dp2px(Utils.getApp(), 50F),
                                ResourceUtils.getDefaultHead(this.sex),
                                scaleType = CMGlideUtils.ScaleType.CENTER_CROP
                            )
                            // Limited cells use white name text and normal cells use #690117. The
                            // anonymous branch sets no colour, so there the name keeps whatever
                            // colour the view already has.
                            userName.setTextColor(Color.parseColor("#ffffff"))
                        }else{
                            userHead.visibility = View.VISIBLE
                            CMGlideUtils.loadResizeImg(
                                this.userpic,
                                userHead,
                                ScreenUtils.dp2px(Utils.getApp(), 50F),
                                ScreenUtils.dp2px(Utils.getApp(), 50F),
                                ResourceUtils.getDefaultHead(this.sex),
                                scaleType = CMGlideUtils.ScaleType.CENTER_CROP
                            )
                            userName.setTextColor(Color.parseColor("#690117"))
                        }
                        userName.text = this.name
                    }
                }
            }
        }
    }

    /**
     * Each listener reports the registered view, the position at bind time and the item to
     * childClickListener, and does nothing when no listener is set.
     */
    private fun setItemClickListeners(views: List<View>, position: Int, item: WallGiftBean) {
        views.forEach { view ->
            view.setOnClickListener { childView ->
                childClickListener?.let {
                    it.onItemChildClick(view, position, item)
                }
            }
        }
    }

}
