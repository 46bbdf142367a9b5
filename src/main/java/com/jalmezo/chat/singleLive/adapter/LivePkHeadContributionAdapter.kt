/*
 * Binds the small contributor avatars shown in a PK header, with pkSide choosing the styling: 0
 * gives the purple variants and left spacer, any other value the pink variants and right spacer.
 * An item with an empty userPic shows a coloured default head and no rank icon. Otherwise the
 * scaled avatar is loaded and ranks 1 to 3 get a medal-style icon. Pending data bindings are
 * flushed at the end of each bind.
 */
package com.jalmezo.chat.singleLive.adapter

import android.text.TextUtils
import android.view.View
import com.jalmezo.chat.databinding.ItemLivePkContributionHeadBinding
import com.jalmezo.chat.entity.LivePkContributionEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

class LivePkHeadContributionAdapter(
    data: MutableList<LivePkContributionEntity>,
    var pkSide: Int
) : BaseAdapter<LivePkContributionEntity, ItemLivePkContributionHeadBinding>(
    data,
    R.layout.item_live_pk_contribution_head
) {

    override fun onBindViewHolder(
        binding: ItemLivePkContributionHeadBinding,
        data: LivePkContributionEntity,
        position: Int
    ) {
        // TextUtils.isEmpty treats both null and "" as no picture, which selects the default-head
        // branch.
        if (TextUtils.isEmpty(data.userPic)) {
            binding.ivHead.visibility = View.GONE
            binding.ivHeadDefault.visibility = View.VISIBLE
            binding.ivHeadDefault.setBackgroundResource(
                if (pkSide == 0) R.drawable.pk_vip_acquiesce_purple
                else R.drawable.pk_vip_acquiesce_pink
            )
            // The rank icon is hidden for placeholder entries, whatever their rank.
            binding.ivIcon.visibility = View.GONE
        } else {
            binding.ivHead.visibility = View.VISIBLE
            binding.ivHeadDefault.visibility = View.GONE
            // Uses loadHeadPicImage with pk_portrait_pic_empty as the fallback, unlike the
            // sex-based default used by the rank lists.
            ImageUtil.getInstance().loadHeadPicImage(
                binding.ivHead.context,
                StringUtils.getScaleImageUrl(
                    data.userPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                binding.ivHead, R.drawable.pk_portrait_pic_empty
            )
            binding.ivIcon.visibility = View.VISIBLE
            // Only ranks 1, 2 and 3 set an icon background; other ranks leave ivIcon visible with
            // the background it already had.
            when (data.no) {
                1 -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.pk_vip_acquiesce_1)
                }
                2 -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.pk_vip_acquiesce_2)
                }
                3 -> {
                    binding.ivIcon.setBackgroundResource(R.drawable.pk_vip_acquiesce_3)
                }
            }
        }
        // Runs after both branches, so the default head's background always matches the side even
        // when that view is hidden. The spacer toggle pushes the avatar toward one side: side 0
        // shows vMarginLeft, any other side shows vMarginRight.
        if (pkSide == 0) {
            binding.ivHeadDefault.setBackgroundResource(R.drawable.pk_vip_acquiesce_purple)
            binding.vMarginLeft.visibility = View.VISIBLE
            binding.vMarginRight.visibility = View.GONE
        } else {
            binding.ivHeadDefault.setBackgroundResource(R.drawable.pk_vip_acquiesce_pink)
            binding.vMarginLeft.visibility = View.GONE
            binding.vMarginRight.visibility = View.VISIBLE
        }

        // Forces the data binding to apply now, during the bind, rather than on the next frame.
        binding.executePendingBindings()

    }


}
