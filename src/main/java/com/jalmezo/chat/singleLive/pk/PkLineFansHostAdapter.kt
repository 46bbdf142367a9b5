/*
 * Binds each line host of the selected camp to a round avatar, loading the host's ownerPic with a
 * circle placeholder; a null item passes a null URL to the loader.
 */
package com.jalmezo.chat.singleLive.pk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.roundview.CircleImageView
import com.jalmezo.nim.R

class PkLineFansHostAdapter : BaseQuickAdapter<LivePKLineListEntity, BaseViewHolder>(R.layout.item_live_pk_line_camp_head) {
    override fun convert(holder: BaseViewHolder, item: LivePKLineListEntity?) {

        val ivHead = holder.getView<CircleImageView>(R.id.ivHead)
        CMGlideUtils.loadImg(item?.ownerPic,ivHead,R.drawable.ic_placeholder_circle)
    }
}
