/*
 * Shows a cover image and an animated overlay, then hides itself after a delay. In show(), the
 * cover URL gets a configured query suffix and is passed to ImageLoader. The animation file is
 * loaded only when leaveSvga.a() returns false. A coroutine then runs hideAfter with retainTime.
 * The job field holds at most one pending hideAfter. show(), hide() and detaching from the window
 * all cancel it, so only the timer from the latest show() can run.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.databinding.LayoutLiveAnchorLeaveBinding
import com.jalmezo.commonmodule.image.ImageLoader
import g.C.a.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/***********************************************************************
 * Description :房主离开画面
 ***********************************************************************/

class LiveAnchorLeaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var mBinding: LayoutLiveAnchorLeaveBinding
    private var job: Job? = null
    /**
     * Main.immediate runs the launched block right away when already on the main thread. The
     * SupervisorJob keeps one cancelled or failed child from cancelling the scope, so later show()
     * calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val svgaLoader = l_2(Utils.getApp())
    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_anchor_leave, this, true)
    }



    fun show(coverUrl: String?, retainTime: Long) {
        // A null URL returns before anything changes, so visibility stays as it was and any
        // earlier pending job keeps running.
        coverUrl ?: return
        var url = coverUrl
        val coverSuffix = ConfigManager.getInstance().getString("m2007", "")
        LogUtils.d("coverSuffix = $coverSuffix")
        LogUtils.d("retainTime = $retainTime")
        // The separator depends on whether a query already exists. With suffix "w=1", "a.jpg"
        // becomes "a.jpg?w=1" and "a.jpg?x=2" becomes "a.jpg?x=2&w=1".
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                url += "&$coverSuffix"
            } else {
                url += "?$coverSuffix"
            }
        }
        LogUtils.d("coverUrl = $url")
        ImageLoader.getInstance().load(context, mBinding.ivView, url)
        // When this returns true, no new load starts, so repeated show() calls do not restart the
        // running animation.
        val isAnimating = mBinding.leaveSvga.a()
        if (!isAnimating) {
            LogUtils.d("svgaStatus.isAnimating() = false ,加载动画")
            svgaLoader.a( "live_motion_host_leave.svga",  LeaveSvgaCallback(this))
        } else {
            LogUtils.d("svgaStatus.isAnimating() = true")
        }
        // The earlier countdown is cancelled before a new one starts, so each show() restarts the
        // full retainTime.
        job?.cancel()
        job = scope.launch {
            hideAfter(this@LiveAnchorLeaveView, retainTime)
        }
        visibility = VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow -->")
        // Only the timer stops here. Visibility is left unchanged.
        job?.cancel()
    }

    fun hide() {
        visibility = GONE
        job?.cancel()
    }
}
