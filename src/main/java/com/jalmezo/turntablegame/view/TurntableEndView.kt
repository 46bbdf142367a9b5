/*
 * Container view that inflates the turntable end layout into itself. It exposes the binding and a
 * slot for a countdown subscription, and it sets no content or behavior of its own.
 */
package com.jalmezo.turntablegame.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.turntablegame.R
import com.jalmezo.turntablegame.databinding.TurntableEndLayoutBinding
import io.reactivex.disposables.Disposable

class TurntableEndView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val defaultValue = 0
    }

    lateinit var mViewBinding: TurntableEndLayoutBinding
    /**
     * Only stored here; nothing in this class creates or disposes it.
     */
    var countdownDisposable: Disposable? = null


    init {
        mViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.turntable_end_layout, this, true)

    }

}
