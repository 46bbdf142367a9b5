/*
 * Binds moment entries into a three-column grid of fixed-aspect cells that all use a single item
 * layout. Each cell's height comes from the screen width. Its badge depends on the audit status
 * and on whether the viewer owns the post. Its cover comes from the first resource, shown either
 * as an image or as a video cover. onBindViewHolder forwards matching bindings to bindItem and
 * prints any exception it throws instead of propagating it.
 */
package com.jalmezo.moment.page.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ItemMomentGridListBinding

class MomentUserGridListAdapter:
    BaseMultiItemAdapter<MomentListEntity>() {

    fun bindItem(binding: ItemMomentGridListBinding,item: MomentListEntity?,position: Int){
        item ?: return
        val currentUser = User.get().isCurrentUser(item.userId.toLong())
        // Height is one column's width divided by gridRatio. For example, a 1080px screen with a
        // 6px margin gives (1074/3)/0.75 = 477.33, truncated to 477px.
        binding.rootView.layoutParams.height = (((ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(2f)) / 3) / gridRatio).toInt()
        binding.viewBottomLine.visibility = View.VISIBLE
        // Positions 2, 5, 8 and so on are the last column, so their right divider is hidden.
        binding.viewEndLine.visibility = if((position + 1) % 3 == 0) View.GONE else View.VISIBLE
        binding.ivPlayCount.visibility = View.VISIBLE
        binding.tvPlayNum.visibility = View.VISIBLE
        // Status 0 shows a count. Statuses 1 and 2 show only an icon with empty text. Any other
        // value hides both the icon and the count.
        when(item.auditStatus){
            0 -> {
                if(currentUser) {
                    binding.ivPlayCount.setImageResource(R.drawable.icon_play_count)
                    val itemResource = item.resources?.firstOrNull()
                    // The owner sees exposureNum for resourceType 1 and viewCount otherwise. Other
                    // viewers see praiseNum.
                    binding.tvPlayNum.text = (if(itemResource?.resourceType == 1) item.exposureNum else item.viewCount).toString()
                }else{
                    binding.ivPlayCount.setImageResource(R.drawable.ic_moment_like)
                    binding.tvPlayNum.text = item.praiseNum.toString()
                }
            }
            1 -> {
                binding.ivPlayCount.setImageResource(R.drawable.ic_moment_review)
                binding.tvPlayNum.text = ""
            }
            2 -> {
                binding.ivPlayCount.setImageResource(R.drawable.all_icon_red_tip_2)
                binding.tvPlayNum.text = ""
            }

            else ->{
                binding.ivPlayCount.visibility = View.GONE
                binding.tvPlayNum.visibility = View.GONE
            }
        }
        binding.ivTopTip.visibility = if(item.pinFlag == 1) View.VISIBLE else View.GONE

        // Only the first resource is used. Type 1 loads as a scaled image, and any other type
        // loads as a video cover with the video tip shown.
        if(item.resources != null && item.resources.size > 0 ){
            val itemResource = item.resources[0]
            if (itemResource.resourceType == 1) {
                binding.ivVideoTip.visibility = View.GONE
                // OSS image-processing parameters that fit the image within 300x300 at quality
                // 100.
                val url = StringUtils.getScaleImageUrl(itemResource.resourceUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                CMGlideUtils.loadImg(url, binding.ivCover, R.drawable.placeholder)
            } else {
                binding.ivVideoTip.visibility = View.VISIBLE
                ImageUtil.getInstance().loadFitCenterImage(
                        Utils.getApp(),
                        ResourceUtils.getVideoCoverUrl(itemResource.resourceUrl),
                        binding.ivCover,
                        R.drawable.placeholder
                )
            }
        } else {
            binding.ivVideoTip.visibility = View.GONE
            // With no resources, the cover falls back to the placeholder and the video tip stays
            // hidden.
            binding.ivCover.setImageResource(R.drawable.placeholder)
        }
    }

    /**
     * Every position reports the single registered type.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    init {
        addItemType(1, R.layout.item_moment_grid_list)
    }
    //宽高比例
    private val gridRatio = 0.75f
    /**
     * Must match the type registered in init, since getItemViewType returns it for every row.
     */
    val viewType = 1

    override fun onBindViewHolder(dataBind: ViewDataBinding,item: Any?,
                                  position: Int
    ) {
        // Bindings of any other type are skipped. Exceptions are printed and ignored, so one bad
        // item does not abort the bind.
        try{
            if(dataBind is ItemMomentGridListBinding){
                bindItem(dataBind, item as MomentListEntity?,position)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


}
