/*
 * Binds each LiveRoomPositionInfo row of the gift-receiver lists: it loads the avatar, colours the
 * camp background blue or orange, dims the current user's row and, for selected rows, shows a
 * rotating selection ring. The selection look depends only on info.isSelected, which the owning
 * view sets before asking for a redraw. On screens where the width ratio is below 1 the whole row
 * is shrunk after layout. The ring animation is also stopped whenever a row is detached.
 */
package com.jalmezo.commonmodule.pk

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.roundview.CircleImageView

import liveline.LiveLineDefaults
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible

class PkGiftReceiverAdapter : BaseQuickAdapter<LiveRoomPositionInfo, BaseViewHolder>(
    R.layout.item_pk_line_gift_receiver,
) {

    /**
     * Computed once per adapter from the application context; a value below 1 triggers shrinking
     * in convert.
     */
    private val scaleRatio = ScreenUtils.getWidth375DpRatio(Utils.getApp())

    /**
     * Runs from a posted callback so the row has been laid out, and a row still 0 wide or high is
     * left unscaled. The pivot at the centre keeps the row centred in its slot: a 100x80 row with
     * ratio 0.9 draws as 90x72 around (50, 40).
     */
    private fun scaleItemView(holder: BaseViewHolder, adapter: PkGiftReceiverAdapter) {
        val w = holder.itemView.width
        val h = holder.itemView.height
        if (w != 0 && h != 0) {
            holder.itemView.scaleX = adapter.scaleRatio
            holder.itemView.scaleY = adapter.scaleRatio
            holder.itemView.pivotX = (w / 2).toFloat()
            holder.itemView.pivotY = (h / 2).toFloat()
        }
    }

    override fun convert(holder: BaseViewHolder, info: LiveRoomPositionInfo?) {
        val ivHeadSelect = holder.getView<ImageView>(R.id.ivHeadSelect)
        val ivHead = holder.getView<CircleImageView>(R.id.ivHead)
        val ivCampBg = holder.getView<ImageView>(R.id.ivCampBg)
        // info may be null; the later checks use ?. so a null item gets the orange background and
        // no selection ring.
        val pic: String? = info?.userpic
        val maskUrl = StringUtils.getScaleImageUrl(
            pic,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
        )
        CMGlideUtils.loadImg(
            maskUrl,
            ivHead,
            R.drawable.ic_placeholder_circle
        )

        // Any camp other than CAMP_BLUE gets the orange background.
        if (info?.campType == LiveLineDefaults.CAMP_BLUE) {
            ivCampBg.setImageResource(R.drawable.bg_18d7ff_259dff_oval)
        } else {
            ivCampBg.setImageResource(R.drawable.bg_ffc714_ff840b_oval)
        }

        // the current user's own item is dimmed
        if (info?.userId == User.get().userId) {
            // Alpha is set in both branches because holders are recycled, and an unset branch
            // would keep the previous row's value.
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.alpha = 1f
        }

        if (info?.isSelected == true) {
            ivHeadSelect.visible()
            if (info.campType == LiveLineDefaults.CAMP_BLUE) {
                ivHeadSelect.setImageResource(R.drawable.pk_blue_receive_select)
            } else {
                ivHeadSelect.setImageResource(R.drawable.pk_orange_receive_select)
            }
            // Spins from 0 to -360 degrees about the ring's centre at constant speed, one full
            // turn every 3000 ms, repeating forever after a 50 ms delay; each rebind starts a
            // fresh animation.
            RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
                interpolator = LinearInterpolator()
                duration = 3000
                repeatCount = Animation.INFINITE
                startOffset = 50
                ivHeadSelect.startAnimation(this)
            }
        } else {
            ivHeadSelect.apply {
                // Clearing before hiding stops a recycled holder from keeping the spin of the
                // selected row it showed before.
                clearAnimation()
                gone()
            }
        }

        // Rows are never scaled up; with a ratio of 1 or more the row keeps its own size.
        if (scaleRatio < 1) {
            holder.itemView.post {
                scaleItemView(holder, this)
            }
        }
    }

    /**
     * Stops the endless rotation on rows that leave the window.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getView<ImageView>(R.id.ivHeadSelect).clearAnimation()
    }
}
