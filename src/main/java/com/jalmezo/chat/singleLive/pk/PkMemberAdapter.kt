/*
 * Binds camp members to round avatars whose empty look and border depend on the camp given at
 * construction. A member with no picture shows that camp's empty drawable with no border. One with
 * a picture gets a 2 dp border and a resized copy of the image.
 */
package com.jalmezo.chat.singleLive.pk

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.commonmodule.entity.LivePKCampUserEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.roundview.CircleImageView
import com.jalmezo.nim.R
import liveline.LiveLineDefaults

class PkMemberAdapter(private val campType : Int) : BaseQuickAdapter<LivePKCampUserEntity, BaseViewHolder>(R.layout.item_live_pk_line_camp_user) {
    override fun convert(holder: BaseViewHolder, item: LivePKCampUserEntity?) {
        val ivHead = holder.getView<CircleImageView>(R.id.ivHead)
        // Resolved on every bind although campType never changes; a camp other than blue or orange
        // yields resource id 0.
        val emptyId = when(campType){
            LiveLineDefaults.CAMP_BLUE -> R.drawable.pk_member_empty_blue
            LiveLineDefaults.CAMP_ORANGE -> R.drawable.pk_member_empty
            else -> 0
        }
        // Covers both a null item and an empty userPic, so empty seats render as the camp-coloured
        // empty drawable.
        if (TextUtils.isEmpty(item?.userPic)){
            // The border is set on both branches because recycled holders keep the width from
            // their previous item.
            ivHead.setBorderWidth(0)
            ivHead.setImageResource(emptyId)

        }else{
            ivHead.setBorderWidth(ScreenUtils.dp2px(2f))
            // A 300 by 300 resize query is added to the picture URL, and emptyId and the circle
            // placeholder go to the loader as fallback images.
            CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item?.userPic,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),ivHead,emptyId,R.drawable.ic_placeholder_circle)
        }
    }
}
