/*
 * Renders the album editing grid for a draggable list: each AlbumResourceEntity becomes either an
 * add tile or a numbered photo tile with a delete icon, and both kinds can carry an audit status
 * badge. onCreateDefViewHolder inflates the item through data binding into MyViewHolder. convert
 * then uses that binding to size the tile, toggle views and load the image. Taps on the delete
 * icon, the add background and the photo are registered as child clicks, so whoever listens on the
 * adapter handles them.
 */
package com.jalmezo.commonmodule.album

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemAlbumEditBinding
import com.jalmezo.commonmodule.entity.AlbumResourceEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import ui.hide
import ui.show

class AlbumEditDragAdapter : BaseItemDraggableAdapter<AlbumResourceEntity, AlbumEditDragAdapter.MyViewHolder>  {

    constructor(data: MutableList<AlbumResourceEntity>) : super(
        R.layout.item_album_edit,
        data
    )

    override fun convert(
        helper: MyViewHolder,
        item: AlbumResourceEntity
    ) {
        val clPosterContent = helper.binding.clPosterContent
        val llp = clPosterContent.layoutParams
        // Four tiles share the screen width after 54dp of margins, at a 3:4 aspect. For example, a
        // 1080px screen at density 3 gives (1080 - 162) / 4 = 229px wide and 229 * 4 / 3 = 305px
        // high.
        llp.width =
            (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(54f)) / 4
        llp.height = llp.width * 4 / 3
        clPosterContent.layoutParams = llp
        // resourceType 0 marks the add slot, so only the plus icon and its background show; any
        // other type is treated as a real photo.
        if (item.resourceType == 0) {
            helper.binding.ivIconAdd.show()
            helper.binding.vBgAdd.show()
            helper.binding.ivAlbumPic.hide()
            helper.binding.ivAlbumDelete.hide()
            helper.binding.tvAlbumNum.hide()
        } else {
            // The label is the 1-based adapter position, so after a drag it shows the new order
            // once the row is bound again.
            helper.binding.tvAlbumNum.text = (helper.adapterPosition + 1).toString()

            helper.binding.tvAlbumNum.show()
            helper.binding.ivAlbumDelete.show()
            helper.binding.ivIconAdd.hide()
            helper.binding.vBgAdd.hide()
            helper.binding.ivAlbumPic.show()
            var url: String? = ""
            // A resource with no remote URL is loaded from its local path. Remote URLs are passed
            // to StringUtils.getScaleImageUrl with a 300-by-300 resize query.
            if (TextUtils.isEmpty(item.resourceUrl)) {
                url = item.resourceLocalPath
            } else {
                url = StringUtils.getScaleImageUrl(
                    item.resourceUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                )
            }
            CMGlideUtils.loadImg(
                url,
                helper.binding.ivAlbumPic,
                R.drawable.bg_default_pic,
                type = 1
            )
        }
        // 更新审核结果
        if (item.auditStatus == 0 || item.auditStatus == -1) {
            helper.binding.llStatus.llCoverStatus.hide()
        } else {
            helper.binding.llStatus.llCoverStatus.show()
            // Status 1 selects the in-review background, icon and text. Every other value besides
            // 0 and -1 gets the failed set.
            helper.binding.llStatus.llCoverStatus.setBackgroundResource(
                if (item.auditStatus == 1)
                    R.drawable.upload_poster_bg_state_in_review
                else
                    R.drawable.upload_poster_bg_state_failed
            )
            helper.binding.llStatus.ivStatus.setImageResource(
                if (item.auditStatus == 1)
                    R.drawable.upload_poster_ic_state_in_review
                else
                    R.drawable.upload_poster_ic_state_failed
            )
            helper.binding.llStatus.tvStatus.text =
                Utils.getApp().getString(
                    if (item.auditStatus == 1)
                        R.string.cover_label_in_review
                    else
                        R.string.label_focus_fail
                )
        }
        // These ids reach the adapter's item-child click listener. The caller tells the add tile
        // from a photo by which view id was clicked.
        helper.addOnClickListener(
            R.id.ivAlbumDelete,
            R.id.vBgAdd,
            R.id.ivAlbumPic
        )
        // 立即刷新数据绑定
        helper.binding.executePendingBindings()

    }

    class MyViewHolder : BaseViewHolder {

        val binding: ItemAlbumEditBinding

        constructor(binding: ItemAlbumEditBinding) : super(binding.root) {
            this.binding = binding
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): AlbumEditDragAdapter.MyViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself. The holder keeps
        // the binding, so convert reaches every view through it.
        var binding = DataBindingUtil.inflate<ItemAlbumEditBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_album_edit,
            parent,
            false
        )
        return MyViewHolder(binding)
    }
}
