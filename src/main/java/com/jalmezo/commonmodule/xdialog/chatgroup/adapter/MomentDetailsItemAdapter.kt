/*
 * Binds moment thumbnails. When resourceType is 1, the image cover URL is used and the video badge
 * is hidden; any other type loads the video cover and shows the badge. When fourthItemSpecial is
 * true, position 3 hides the badge and shows the second image view instead. The divider is hidden
 * only on the last row.
 */
package com.jalmezo.commonmodule.xdialog.chatgroup.adapter

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ListitemMomentItemBinding
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.entity.MomentListItemDialogEntity

class MomentDetailsItemAdapter(private val fourthItemSpecial: Boolean, entityList: MutableList<MomentListItemDialogEntity>)
    : BaseAdapter<MomentListItemDialogEntity, ListitemMomentItemBinding>(entityList, R.layout.listitem_moment_item) {
    override fun onBindViewHolder(binding: ListitemMomentItemBinding, item: MomentListItemDialogEntity, position: Int) {
        if (item.resourceType == 1){
            binding.imgMomentVideoSwitch.visibility = View.GONE
            ImageUtil.getInstance().loadImage(Utils.getApp(), ResourceUtils.getResourceCoverUrl(item.resourceUrl), binding.imgMomentPic, R.drawable.placeholder_f2f2fb)
        }else{
            // With the flag set, the fourth row (index 3) is a video row that still shows no play
            // badge.
            if (fourthItemSpecial && position == 3){
                binding.imgMomentVideoSwitch.visibility = View.GONE
            }else{
                binding.imgMomentVideoSwitch.visibility = View.VISIBLE
            }
            ImageUtil.getInstance().loadImage(Utils.getApp(), ResourceUtils.getVideoCoverUrl(item.resourceUrl), binding.imgMomentPic, R.drawable.placeholder_f2f2fb)
        }
        // With five items, position 4 hides the divider and positions 0 through 3 show it.
        binding.lineHorizontal.visibility = if (position == data.size-1) View.GONE else View.VISIBLE

        // Both branches are written because rows are recycled, so the second image must be hidden
        // again for every other position.
        if (fourthItemSpecial && position == 3){
            binding.imgMomentPic2.visibility = View.VISIBLE
        }else{
            binding.imgMomentPic2.visibility = View.GONE
        }
    }
}
