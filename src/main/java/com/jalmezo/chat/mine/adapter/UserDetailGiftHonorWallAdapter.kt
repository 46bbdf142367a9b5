/*
 * Binds honor-wall gift entries, each with a gift picture, the naming user and a count; a
 * limitedGiftNum above zero switches to a limited-gift look. onBindViewHolder loads the gift image
 * first, then the avatar or the anonymous placeholder. Next it lays out the count and background
 * according to fullWidth. Last, it resets the rank label and the top/new animated tags and chooses
 * again among them. loadUserHead and setGiftBackground use the same limitedGiftNum test. The
 * avatar visibility that loadUserHead sets is read later in the bind, so it has to run before that
 * check.
 */
package com.jalmezo.chat.mine.adapter

import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemUserDetailGiftHonorWallBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.honorwall.WallGiftInfo
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

/**
 * highlighted is mutable and takes effect on the next bind through the divider widths; fullWidth
 * is fixed for the adapter's life.
 */
class UserDetailGiftHonorWallAdapter(
    data: MutableList<WallGiftInfo>,
    var highlighted: Boolean,
    val fullWidth: Boolean
) :
    BaseAdapter<WallGiftInfo, ItemUserDetailGiftHonorWallBinding>(data, R.layout.item_user_detail_gift_honor_wall) {

    override fun onBindViewHolder(binding: ItemUserDetailGiftHonorWallBinding, item: WallGiftInfo, position: Int) {
        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.giftUrl,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            binding.imgGiftPic)

        // Anonymous entries always use the round avatar with the anonymous drawable and hide the
        // limited avatar, whatever limitedGiftNum is.
        if (item.isAnonymous == 1) {
            binding.tvUserName.text = "*****"
            binding.limitedUserHead.visibility = View.GONE
            binding.civUserHead.visibility = View.VISIBLE
            binding.civUserHead.setImageResource(R.drawable.ic_head_anonymous)
        } else {
            loadUserHead(binding, item)
            binding.tvUserName.text = item.namingUserInfo?.name
        }

        // Limited gifts get white names over their own background; the others get dark red text.
        if (item.limitedGiftNum > 0) {
            binding.tvUserName.setTextColor(Color.parseColor("#ffffff"))
        } else {
            binding.tvUserName.setTextColor(Color.parseColor("#690117"))
        }

        // In full-width mode both count labels are hidden, and giftCount is re-anchored centered
        // under the name. The background is stretched to parent width at 95dp tall.
        if (fullWidth) {
            binding.giftCount.visibility = View.GONE
            binding.limitedGiftCount.visibility = View.GONE

            // Cloning the current layout first means only giftCount's constraints change when the
            // set is applied back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clContent)
            constraintSet.clear(R.id.giftCount)
            constraintSet.connect(R.id.giftCount, ConstraintSet.TOP, R.id.tvUserName, ConstraintSet.BOTTOM)
            constraintSet.centerHorizontally(R.id.giftCount, ConstraintSet.PARENT_ID)
            constraintSet.applyTo(binding.clContent)

            val layoutParams = binding.vGiftBg.layoutParams
            // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
            layoutParams.width = -1
            layoutParams.height = ScreenUtils.dp2px(95f)
        } else {
            // Outside full-width mode exactly one count label shows: the limited one when a rank
            // exists, otherwise the normal one. For example, giftCount 3 renders as ×3.
            if (item.limitedGiftNum > 0) {
                binding.giftCount.visibility = View.GONE
                binding.limitedGiftCount.visibility = View.VISIBLE
                binding.limitedGiftCount.text = "\u00d7${item.giftCount}"
            } else {
                binding.giftCount.visibility = View.VISIBLE
                binding.limitedGiftCount.visibility = View.GONE
                binding.giftCount.text = "\u00d7${item.giftCount}"
            }
        }
        setGiftBackground(binding, item)

        // 4dp when highlighted, else 1dp. This is set on every bind because highlighted can change
        // between binds.
        binding.line.layoutParams.width = ScreenUtils.dp2px(if (highlighted) 4f else 1f)
        binding.line2.layoutParams.width = ScreenUtils.dp2px(if (highlighted) 4f else 1f)

        //互动标签
        if (binding.limitedUserHead.visibility != View.VISIBLE) binding.civUserHead.visibility = View.VISIBLE
        // The round avatar comes back unless loadUserHead showed the limited one. The name is
        // shown, and both animated tags are hidden and stopped before the choice, so a recycled
        // row keeps no earlier tag or running animation.
        binding.tvUserName.visibility = View.VISIBLE
        binding.pagNewTag.visibility = View.GONE
        binding.pagTopTag.visibility = View.GONE
        binding.pagTopTag.stopAnimation()
        binding.pagNewTag.stopAnimation()
        // A limited rank takes precedence and suppresses the top and new tags. For example,
        // limitedGiftNum 2 shows " No.2 ".
        if (item.limitedGiftNum > 0) {
            binding.tvLimitedRank.visibility = View.VISIBLE
            binding.tvLimitedRank.text = " No.${item.limitedGiftNum} "
        } else {
            binding.tvLimitedRank.visibility = View.GONE
            // Otherwise isTop wins over isNew; if neither equals 1, both tags stay hidden from the
            // reset above.
            if (item.isTop == 1) {
                binding.pagTopTag.visibility = View.VISIBLE
                binding.pagNewTag.visibility = View.GONE
                binding.pagTopTag.startAnimation()
                binding.pagNewTag.stopAnimation()
            } else if (item.isNew == 1) {
                binding.pagNewTag.visibility = View.VISIBLE
                binding.pagTopTag.visibility = View.GONE
                binding.pagNewTag.startAnimation()
                binding.pagTopTag.stopAnimation()
            }
        }
    }

    /**
     * Picks the limited or pink background by limitedGiftNum; it runs on every bind, so recycled
     * views switch correctly.
     */
    fun setGiftBackground(binding: ItemUserDetailGiftHonorWallBinding, info: WallGiftInfo) {
        if (info.limitedGiftNum > 0) {
            binding.vGiftBg.background = Utils.getApp().resources.getDrawable(R.drawable.limited_wall_bg)
        } else {
            binding.vGiftBg.background = Utils.getApp().resources.getDrawable(R.drawable.naming_list_pic_bg_pink)
        }
    }

    /**
     * Shows exactly one avatar view: limitedUserHead for limited entries, civUserHead for the
     * rest. Both load the user picture resized to 300, with a default head chosen by sex, which
     * becomes 0 when namingUserInfo is null.
     */
    fun loadUserHead(binding: ItemUserDetailGiftHonorWallBinding, info: WallGiftInfo) {
        if (info.limitedGiftNum > 0) {
            binding.limitedUserHead.visibility = View.VISIBLE
            binding.civUserHead.visibility = View.GONE
            CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(info.namingUserInfo?.userpic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                binding.limitedUserHead, ResourceUtils.getDefaultHead(info.namingUserInfo?.sex ?: 0),
                type = 1)
        } else {
            binding.limitedUserHead.visibility = View.GONE
            binding.civUserHead.visibility = View.VISIBLE
            CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(info.namingUserInfo?.userpic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                binding.civUserHead, ResourceUtils.getDefaultHead(info.namingUserInfo?.sex ?: 0),
                type = 1)
        }
    }
}
