/*
 * Shows a full-screen countdown before a PK starts, ticking once per second on the main thread and
 * then hiding itself and running a callback. The subscription is kept in a field so that hide() or
 * detaching from the window can stop it before the callback fires.
 */
package com.jalmezo.chat.singleLive.view

import com.rxjava.rxlife.life

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.nim.R
import com.jalmezo.chat.databinding.LayoutPkReadyViewBinding
import com.jalmezo.commonmodule.manager.ConfigManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LivePKReadyView : LinearLayout {
    /**
     * Holds the running countdown subscription; null until startCountDown is first called.
     */
    private var disposable: Disposable? = null
    private lateinit var binding: LayoutPkReadyViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pk_ready_view, this, true)
    }

    /**
     * Disposing here stops the ticks, so onCompleter is not invoked.
     */
    fun hide() {
        disposable?.dispose()
        visibility = View.GONE
    }

    fun startCountDown(onCompleter: () -> Unit) {
        visibility = View.VISIBLE
        // Start value comes from remote config, falling back to 3; a non-numeric value makes
        // toLong() throw.
        val maxCount = ConfigManager.getInstance().getConfig("m2098", "3").toLong()
        // Emits 0 to maxCount, the first one immediately and then one per second; with maxCount 3
        // the label shows 3, 2, 1, 0.
        val countDown = Observable.intervalRange(0, maxCount + 1, 0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable = countDown.life(this)
            .subscribe {
                // Keeps the shown number from going negative.
                val minus = if (maxCount - it >= 0) maxCount - it else 0L
                binding.tvCountdown.text = "$minus"
                // Only the final emission hides the view and invokes the callback.
                if (minus == 0L) {
                    visibility = View.GONE
                    onCompleter()
                }
                LogUtils.d("startCountDown  minus= $minus")
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }
}
