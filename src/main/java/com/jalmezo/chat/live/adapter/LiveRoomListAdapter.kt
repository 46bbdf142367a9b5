/*
 * Binds each live-room row: a resized cover image, a VIP or ordinary level badge, optional city
 * and language tags, rank and live-status animations, and a long-press dislike overlay. The single
 * activeView field is shared by every row and records which row's overlay is open. A long press
 * swaps it to the pressed row. Tapping the overlay, its background or the row, or detaching the
 * row, hides it again. Row and dislike-background taps are forwarded to mOnChildClick with the
 * position and item captured at bind time.
 */
package com.jalmezo.chat.live.adapter

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLiveListBinding
import com.jalmezo.chat.live.LiveSpecialRoomListActivity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import device.DeviceUtils2
import drawable.BackgroundDrawableFactory

class LiveRoomListAdapter(mContext: Context, data: MutableList<LiveListEntity>) :
    BaseAdapter<LiveListEntity, ItemLiveListBinding>(data, R.layout.item_live_list) {

    /**
     * 当前展示的不喜欢浮层view
     */
    private var activeView: View? = null

    /**
     * Cover cell size in pixels, computed once in init and reused for every image request.
     */
    private val itemWidth: Int
    private val itemHeight: Int

    override fun onBindViewHolder(
        binding: ItemLiveListBinding,
        item: LiveListEntity,
        position: Int
    ) {
        // Each bind sets visibility on both branches, so a recycled holder never keeps the
        // previous item's state.
        binding.tvEmptyList.visibility = View.GONE //空数据提示
        binding.itemRoot.visibility = View.VISIBLE
        binding.line.visibility = View.VISIBLE
        ueUrl(binding, item)
        binding.entity = item
        // A VIP level above 0 shows sVipLevel. Zero or negative shows ivVipLevel, built from sex
        // and owner level.
        if (item.currentVipLevel > 0) {
            binding.ivVipLevel.gone()
            binding.sVipLevel.visible()
            binding.sVipLevel.setLevel(item.currentVipLevel)
        } else {
            binding.sVipLevel.gone()
            binding.ivVipLevel.visible()
            binding.ivVipLevel.setLevel(item.sex, item.ownerLevel, false)
        }
        if (!TextUtils.isEmpty(item.commonCityName)) {
            binding.gpsLocationLayout.visibility = View.VISIBLE
            binding.textGpsLocation.text = item.commonCityName
        } else {
            binding.gpsLocationLayout.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.commonLanguageName)) {
            binding.languageLayout.visibility = View.VISIBLE
            binding.textLanguage.text = item.commonLanguageName
        } else {
            binding.languageLayout.visibility = View.GONE
        }
        // Pushes the entity binding into the views now instead of on the next frame.
        binding.executePendingBindings()
        // Only isImpact == 1 shows the rank tag and rlPkOrRank. Any other value hides both and
        // stops the animation.
        if (item.isImpact == 1) {
            binding.ivTopRankTag.visibility = View.VISIBLE
            binding.ivTopRankTag.setSource("rank.pag", true)
        } else {
            binding.ivTopRankTag.visibility = View.GONE
            binding.ivTopRankTag.stopAnimation()
        }
        binding.rlPkOrRank.visibility = if (item.isImpact == 1) View.VISIBLE else View.GONE
        // Passes 1 and whether this room is live (roomType 2).
        binding.rlPkOrRank.setOnClickListener {
            LiveSpecialRoomListActivity.openRoom(1, item.roomType == 2)
        }

        //状态 直播中
        if (item.roomType == 2) {
            binding.llStatus.visibility = View.VISIBLE
            binding.svgaStatus.visibility = View.VISIBLE
            binding.ivStatus.visibility = View.GONE
            binding.fontIconStatus.visibility = View.GONE
            binding.svgaStatus.setSourceAndPlay("popular_motion_icon_live.pag", true)
            binding.tvStatus.text =
                binding.root.context.resources.getString(R.string.online_status_live)
        } else {
            binding.llStatus.visibility = View.GONE
            binding.svgaStatus.stopAnimation()
        }

        //房间不喜欢设置背景色
        binding.vDislikeBg.background = BackgroundDrawableFactory.createDislikeBackground()
        binding.vBottomTag.background =
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_down_color)
        binding.clDislike.gone()
        // Fades out whichever overlay activeView holds, even one in another row, then opens this
        // row's overlay. Returning true consumes the long press, so the click listener does not
        // also fire.
        binding.itemRoot.setOnLongClickListener {
            activeView?.run {
                AnimatorUtil.alphaAnimator(this, 200, false)
            }
            activeView = binding.clDislike
            AnimatorUtil.alphaAnimator(activeView!!, 200, true)
            true
        }
        binding.clDislike.setOnClickListener {
            activeView = null
            AnimatorUtil.alphaAnimator(binding.clDislike, 200, false)
        }
        // Reports the dislike with the vDislikeBg view, so the listener can tell it apart from a
        // row tap, then closes the overlay.
        binding.vDislikeBg.setOnClickListener(OnMultiClickListener {
            mOnChildClick?.onItemChildClick(binding.vDislikeBg, position, item)
            AnimatorUtil.alphaAnimator(binding.clDislike, 200, false)
            activeView = null
        })
        // A row tap closes any open overlay but still reports the click.
        binding.itemRoot.setOnClickListener(OnMultiClickListener {
            if (activeView != null) {
                AnimatorUtil.alphaAnimator(activeView!!, 200, false)
                activeView = null
            }
            mOnChildClick?.onItemChildClick(binding.itemRoot, position, item)
        })
    }

    /**
     * Hides a visible overlay without animation when its row leaves the window. activeView is
     * cleared only if it points at this row's overlay.
     */
    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.binding != null) {
            val binding = holder.binding as ItemLiveListBinding
            if (binding.clDislike.visibility == View.VISIBLE) {
                if (activeView != null && activeView == binding.clDislike) {
                    activeView?.gone()
                    activeView = null
                }
                binding.clDislike.gone()
            }
        }
    }

    /**
     * Loads the cover at the cell size. A null ownerPic is sent as an empty string, and the
     * placeholder depends on sex.
     */
    private fun ueUrl(binding: ItemLiveListBinding, item: LiveListEntity) {
        val ownerPic = item.ownerPic
        val resizeUrl =
            ImageUtil.getInstance().getResizeUrl(context, ownerPic ?: "", itemWidth, itemHeight)
        CMGlideUtils.loadImg(
            resizeUrl,
            binding.ivBigHead,
            ResourceUtils.getPopularDefaultVideo(item.sex),
            scaleType = CMGlideUtils.ScaleType.CENTER_CROP
        )
    }

    private val context: Context = mContext

    /**
     * Example: a 1080 px wide screen at density 3 gives 1080 - 93 = 987. A phone gets 987 / 2 =
     * 493, and a tablet gets 987 / 2 / 2 = 246, using integer division. The height is the width
     * times heightWidthRatio, truncated.
     */
    init {
        val screenWidth =
            Utils.getApp().resources.displayMetrics.widthPixels - ScreenUtils.dp2px(Utils.getApp(), 31f)
        itemWidth = if (DeviceUtils2.isTablet()) {
            screenWidth / 2 / 2
        } else {
            screenWidth / 2
        }
        itemHeight = (itemWidth * ImageUtil.heightWidthRatio).toInt()
    }

}
