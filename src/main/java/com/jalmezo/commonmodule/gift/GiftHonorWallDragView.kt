/*
 * Shows gift honor wall entries in a small window, one at a time, rotating every 2 seconds.
 * setGiftHonorWallInfo rebuilds one child view per gift and restarts the rotation timer. The timer
 * and the fade logic share currentPosition and the children of flGiftContent. reset stops the
 * timer and removes the children.
 */
package com.jalmezo.commonmodule.gift

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemGiftHonorWallSmallLayoutBinding
import com.jalmezo.commonmodule.databinding.LayoutGiftHonorWallSmallWindowBinding
import com.jalmezo.commonmodule.entity.honorwall.WallGiftInfo
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import device.DeviceUtils2
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GiftHonorWallDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutGiftHonorWallSmallWindowBinding
    /**
     * Holds the running rotation subscription, so it can be disposed before the children are
     * rebuilt or cleared.
     */
    private var disposable: Disposable? = null

    /**
     * Index of the child shown now; -1 means no tick has run yet.
     */
    var currentPosition = -1

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_gift_honor_wall_small_window,
            this@GiftHonorWallDragView,
            true)
    }

    /**
     * 创建礼物View
     */
    fun createGiftView(
        wallGiftInfo: WallGiftInfo,
        index: Int,
    ): View {
        // Inflated without a parent; the caller adds the view to flGiftContent.
        val itemView = LayoutInflater.from(Utils.getApp())
            .inflate(R.layout.item_gift_honor_wall_small_layout, null, false)
        val itemBinding = ItemGiftHonorWallSmallLayoutBinding.bind(itemView)
        // Only the first entry starts visible, which matches what the first timer tick selects, so
        // the first tick starts no fade.
        itemBinding.rootView.visibility = if (index == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // 用户数据都有，点亮图片
        if (wallGiftInfo.namingUserInfo != null) {
            itemBinding.clLitGiftContent.visibility = VISIBLE
            itemBinding.clUnLitGiftContent.visibility = GONE
            val wallNamingUserInfo = wallGiftInfo.namingUserInfo!!
            // The PAG frame is used only when its URL is non-empty and PAG is supported;
            // otherwise userPicFrameUrl is passed.
            var framePicUrl = if (!TextUtils.isEmpty(wallNamingUserInfo.userPicFramePagUrl)
                && DeviceUtils2.isPagSupported()
            ) {
                wallNamingUserInfo.userPicFramePagUrl
            } else {
                wallNamingUserInfo.userPicFrameUrl
            }
            itemBinding.cmpUserHead.setUserInfo(wallNamingUserInfo.userpic,
                0,
                wallNamingUserInfo.sex,
                framePicUrl)
                .hideUserLevelInfo()
                .widthScale(24)
                .show()
            // The gift image URL is passed with a resize parameter through getScaleImageUrl;
            // R.drawable.gift_empty_pic is handed to the lit image load.
            ImageUtil.getInstance().loadImage(Utils.getApp(),
                StringUtils.getScaleImageUrl(wallGiftInfo.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                itemBinding.ivGiftPic,
                R.drawable.gift_empty_pic)
            // isTop takes precedence: the new badge is shown only when isTop is not 1 and isNew is
            // 1, and no badge is shown otherwise.
            if (wallGiftInfo.isTop == 1) {
                itemBinding.giftType.visibility = VISIBLE
                itemBinding.giftType.background =
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_gift_type_top)
            } else {
                if (wallGiftInfo.isNew == 1) {
                    itemBinding.giftType.visibility = VISIBLE
                    itemBinding.giftType.background =
                        ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_gift_type_new)
                } else {
                    itemBinding.giftType.visibility = GONE
                }
            }

        } else {
            itemBinding.clLitGiftContent.visibility = GONE
            itemBinding.clUnLitGiftContent.visibility = VISIBLE
            ImageUtil.getInstance().loadImage(Utils.getApp(),
                StringUtils.getScaleImageUrl(wallGiftInfo.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                itemBinding.ivUnLitGiftPic)

        }
        return itemView
    }

    fun reset() {
        // Disposing first stops ticks from reading children while they are being removed.
        disposable?.dispose()
        disposable = null
        binding.flGiftContent.removeAllViews()
    }

    /**
     * 每2秒轮换显示下一个礼物
     */
    fun startNextShowTimer() {
        // Ticks begin at once and then every 2 seconds, and are observed on the main thread so the
        // views can be changed.
        val observable =
            Flowable.interval(0, 2, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribe {
            // Wraps to 0 past the last child, e.g. with 3 children the order is 0, 1, 2, 0, and so
            // on.
            currentPosition += 1
            if (currentPosition >= binding.flGiftContent.childCount) {
                currentPosition = 0
            }

            val childCount = binding.flGiftContent.childCount
            // 遍历child，隐藏和显示
            for (i in 0 until childCount) {
                // Only the children whose state must change are faded over 600 ms: the selected
                // child fades in if hidden, and others fade out if visible.
                val childState = binding.flGiftContent.getChildAt(i).visibility == VISIBLE
                if (i == currentPosition) {
                    if (!childState) {
                        AnimatorUtil.alphaAnimator(binding.flGiftContent.getChildAt(i),
                            600,
                            true)
                    }
                } else {
                    if (childState) {
                        AnimatorUtil.alphaAnimator(binding.flGiftContent.getChildAt(i),
                            600,
                            false)
                    }
                }
            }
        }
    }

    fun setGiftHonorWallInfo(wallGiftInfoList: List<WallGiftInfo>) {
        // An empty list swaps in the empty view and leaves the timer and the children as they are.
        if (wallGiftInfoList.isEmpty()) {
            binding.flGiftContent.visibility = GONE
            binding.clEmptyView.visibility = VISIBLE
        } else {
            binding.clEmptyView.visibility = GONE
            binding.flGiftContent.visibility = VISIBLE
            // Stopping the old timer before clearing and re-adding children keeps an old tick from
            // acting on a half-built list.
            disposable?.dispose()
            disposable = null
            binding.flGiftContent.removeAllViews()
            wallGiftInfoList.forEachIndexed { index, wallGiftInfo ->
                binding.flGiftContent.addView(createGiftView(wallGiftInfo, index))
            }
            // Resetting to -1 makes the immediate first tick select index 0, the child already
            // visible.
            currentPosition = -1
            startNextShowTimer()
        }
    }

}
