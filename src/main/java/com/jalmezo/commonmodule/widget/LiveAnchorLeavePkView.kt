/*
 * Shows a blurred cover of the given picture with a playing animation, then hides itself after a
 * countdown of retainTime seconds. init drives this: it builds the cover URL, starts the animation
 * if idle, restarts the countdown in mCoroutineScope and shows the view. stop hides the view and
 * ends the animation and countdown early. Detaching cancels the scope's children, which ends a
 * running countdown.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutLiveAnchorLeavePkBinding
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.glide.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class LiveAnchorLeavePkView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var mBinding: LayoutLiveAnchorLeavePkBinding
    /**
     * Its children are cancelled in onDetachedFromWindow, while stop only cancels mJob, so the scope
     * stays usable after stop and after reattaching.
     */
    private val mCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The running countdown, cancelled by stop and before init launches a new one.
     */
    private var mJob: Job? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_live_anchor_leave_pk,
            this,
            true
        )
    }

    private fun showLiveSVG() {
        // Starts only when idle, so a repeated init does not restart a playing animation.
        if (!mBinding.leaveSvga.isPlaying) {
            LogUtils.d("svgaStatus.isAnimating() = false ,加载动画")
            mBinding.leaveSvga
                .setSourceAndPlay("live_motion_host_leave.pag", true)
        } else {
            LogUtils.d("svgaStatus.isAnimating() = true")
        }
    }



    fun init(ownerPic: String?, retainTime: Long) {

        // A null picture returns before anything changes, so visibility, animation and countdown
        // stay as they were.
        ownerPic?: return
        val coverSuffix = ConfigManager.getInstance().getString("m2007", "")
        LogUtils.d("coverSuffix = $coverSuffix")
        LogUtils.d("retainTime = $retainTime")
        var coverUrl: String = ownerPic
        if (!TextUtils.isEmpty(coverUrl)) {
            // "a.jpg" becomes "a.jpg?" plus the suffix, and "a.jpg?w=1" becomes "a.jpg?w=1&" plus
            // it; an empty picture gets no suffix.
            coverUrl += if (coverUrl.contains("?")) {
                "&" + coverSuffix
            } else {
                "?" + coverSuffix
            }
        }
        LogUtils.d("coverUrl = $coverUrl")
        ImageUtil.getInstance().loadImageBlur(
            context,
            mBinding.ivView,
            coverUrl
        )
        showLiveSVG()
        // Count down once per second, then hide the view when the countdown ends
        mJob?.cancel()
        mJob = mCoroutineScope.launch {
            try {
                flow {
                    (retainTime downTo 1).forEach {
                        emit(it)
                        delay(1000)
                    }
                }.flowOn(Dispatchers.IO).onCompletion {
                    visibility = View.GONE
                }.collect {
                }
            }catch (e: Exception){

            }
        }
        // The immediate dispatcher runs the launch inline only up to its first suspension, so this
        // line runs before the countdown can set GONE.
        visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow -->")
        mCoroutineScope.coroutineContext.cancelChildren()
    }

    fun stop(){
        visibility = View.GONE
        mBinding.leaveSvga.stopAnimation()
      mJob?.cancel()
    }
}
