/*
 * Covers a live room while it loads with a blurred, resized cover picture, a loading animation and
 * a close button that posts a close-room event. It starts hidden. initLoading shows it and starts
 * the animation, and stopLoading hides it and clears isLoading. Only after that can reloading show
 * it again. Detaching stops the animation.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutLiveRoomLoadingBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import org.greenrobot.eventbus.EventBus

class LiveRoomLoadingView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var mBinding: LayoutLiveRoomLoadingBinding
    /**
     * True from construction until stopLoading; initLoading does not set it back.
     */
    private var isLoading = true

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Inflated unattached and added once by addView below, so the layout root is the single
        // child.
        mBinding = DataBindingUtil.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_live_room_loading, this, false)
        )!!

        mBinding.close.setOnClickListener {
            // While one of CustomDialog's popups shows, a tap on close posts no event.
            if (!CustomDialog.instance.isShowing()) {
                EventBus.getDefault()
                    .post(EventCenter<Any>(EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG))
            }
        }

        addView(mBinding.root)
        visibility = View.GONE
    }


    fun showCloseBtn(show: Boolean) {
        // INVISIBLE keeps the button's layout space, unlike GONE.
        mBinding.close.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }


    fun initLoading(ownerPic: String?) {
        // A null picture returns early, leaving the view hidden and the animation stopped.
        ownerPic?: return
        // Half the screen width after 31 dp: with 1080 px and 31 dp at 93 px this is about (1080 −
        // 93) / 2 = 493 px, and the height is that times heightWidthRatio, truncated.
        val containerWidth =
            (Utils.getApp().resources.displayMetrics.widthPixels - ScreenUtils.dp2px(
                Utils.getApp(),
                31f
            )) / 2
        val containerHeight = (containerWidth * ImageUtil.heightWidthRatio).toInt()

        ImageUtil.getInstance().loadLiveImageCoverBlur(
            context,
            mBinding.ivView,
            ImageUtil.getInstance().getResizeUrl(context, ownerPic, containerWidth, containerHeight),
            ResourceUtils.getPopularDefaultVideo(0)
        )

        visibility = View.VISIBLE
        mBinding.loadingImg.apply {
            startAnimation()
        }
    }

    /**
     * Exposes the animation view so callers can act on it directly.
     */
    val loadingView: RawPagImageView
        get() {
            return mBinding.loadingImg
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow -->")
        mBinding.loadingImg.stopAnimation()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        LogUtils.d("onLayout -->")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtils.d("onMeasure -->")
    }

    fun stopLoading() {
        isLoading = false
        visibility = View.GONE
        mBinding.loadingImg.stopAnimation()
    }

    fun reloading() {
        // Returns while the first loading still runs, so it only acts after stopLoading.
        if (isLoading) return //正常loading
        visibility = View.VISIBLE
        mBinding.loadingImg.startAnimation()
    }
}
