/*
 * An image view that always shows the card drawable. It keeps a disposable that callers may assign
 * and cancels it on detach, along with two precomputed pixel distances.
 */
package com.jalmezo.videochat.view

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.videochat.R
import io.reactivex.disposables.Disposable

class ConsumeCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 12 dp and 6 dp converted to pixels once per view.
     */
    val distance12: Float = ScreenUtils.dp2px(Utils.getApp(), 12f).toFloat()
    val distance6: Float = ScreenUtils.dp2px(Utils.getApp(), 6f).toFloat()

    var mDisposable: Disposable? = null

    init {
        setImageResource(R.drawable.video_icon_card)
    }

    /**
     * Stops any work held in mDisposable once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mDisposable?.dispose()
    }
}
