/*
 * Binds one gift row of a ranking into an ItemChametRankGiftsTotalBinding: the gift image and
 * price plus the user who sent or received it. sendMode picks sendGiftCount or recGiftCount and
 * the matching "no one" text. Gift-info clicks always go to mOnChildClick. Avatar clicks pass
 * through onUserHeadClick, which drops them for deleted, empty and anonymous rows.
 */
package com.jalmezo.chat.rank.adapter

import android.text.SpannableString
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemChametRankGiftsTotalBinding
import com.jalmezo.chat.entity.ChametGiversReceivesEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OperationsUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

class CharmRankGiftListAdapter(data: MutableList<ChametGiversReceivesEntity>, val sendMode: Boolean) : BaseAdapter<ChametGiversReceivesEntity, ItemChametRankGiftsTotalBinding>(data, R.layout.item_chamet_rank_gifts_total) {
    companion object {
        /**
         * Forwards only when the row has a visible real user: not deleted, userid not 0 and not
         * anonymous.
         */
        fun onUserHeadClick(
            item: ChametGiversReceivesEntity,
            adapter: CharmRankGiftListAdapter,
            position: Int,
            v: View,
        ) {
            if (item.isDelete != 1 && item.userid != 0L && item.anonymousFlag != 1) {
                adapter.mOnChildClick?.onItemChildClick(v, position, item)
            }
        }

        fun onGiftInfoClick(adapter: CharmRankGiftListAdapter, position: Int, item: ChametGiversReceivesEntity, v: View) {
            adapter.mOnChildClick?.onItemChildClick(v, position, item)
        }
    }
    override fun onBindViewHolder(binding: ItemChametRankGiftsTotalBinding, item: ChametGiversReceivesEntity, position: Int) {
        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.giftUrl,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),binding.ivGiftPic,R.drawable.gift_pic_default)

        // In right-to-left layouts the row background is mirrored horizontally.
        if (LanguageUtil.isRtl()){
            binding.ivRankUserBg.rotationY = 180f
        }
        val screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
        // The background spans the screen width minus 24dp. Its height follows the 106:351 ratio
        // returned by OperationsUtil.div at scale 2, so a width of 1000 px with a ratio of 0.30
        // gives 300 px.
        val width = screenWidth- ScreenUtils.dp2px(24F)
        binding.ivRankUserBg.layoutParams.width = width
        binding.ivRankUserBg.layoutParams.height = (width*OperationsUtil.div(106.0,351.0,2)).toInt()

        // The bracketed token is handed to SpanStringUtils, which draws the diamond icon at 12f
        // ahead of the formatted price.
        binding.tvGiftPrice.text = SpanStringUtils.makeDiamondSpToSize(SpannableString("[diamond]${StringUtils.formatString(item.giftEnergy)}"),12f)

        // The listener is set on every row; onUserHeadClick filters out the rows that must not
        // respond.
        binding.ivUserHead.setOnClickListener{
            onUserHeadClick(item,this,position,it)
        }

        binding.llGiftInfo.setOnClickListener {
            onGiftInfoClick(this,position,item,it)
        }
        // Deleted users still show the gift name and count, but get a fixed avatar and label.
        if (item.isDelete == 1) {
            //case 1 : user cancel account
            binding.ivUserHead.setImageResource(R.drawable.all_icon_account_delete)
            binding.tvUserName.text = Utils.getApp().resources.getString(R.string.label_user_detail_account_delete)
            binding.tvReceiveNum.text = "${item.giftName} x${StringUtils.formatString(if (sendMode) item.sendGiftCount else item.recGiftCount)} "
        }else{
            //case 2 : user not cancel account
            if (item.userid == 0L) {
                //case 2-1 : user not exist
                binding.tvUserName.text = Utils.getApp().getString(if (sendMode) R.string.label_rank_no_one_sent else R.string.label_rank_no_one_received)
                // A userid of 0 marks a row with nobody ranked for this gift, so only a
                // placeholder avatar and the gift name appear.
                binding.ivUserHead.setImageResource(R.drawable.ic_placeholder_circle)
                binding.tvReceiveNum.text = item.giftName.toString()
            }else{
                //case 2-2 : user exist
                val num = "x${StringUtils.formatString(if (sendMode) item.sendGiftCount else item.recGiftCount)} "
                binding.tvReceiveNum.text = "${item.giftName} $num"
                // Anonymous users keep their count but get a fixed avatar and a masked name.
                if (item.anonymousFlag == 1){
                    //user set anonymous
                    binding.ivUserHead.setImageResource(R.drawable.ic_head_anonymous)
                    binding.tvUserName.text = "*****"
                }else{
                    //normal
                    CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"), binding.ivUserHead, ResourceUtils.getDefaultHead(item.sex), type = 1)
                    binding.tvUserName.text = item.nickName
                }
            }
        }

    }

}
