/*
 * Container view that inflates the AR variant of the turntable end layout into itself. It exposes
 * the binding and a slot for a subscription, and it adds no behavior.
 */
package com.jalmezo.turntablegame.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.turntablegame.R
import com.jalmezo.turntablegame.databinding.TurntableEndLayoutArBinding
import io.reactivex.disposables.Disposable

class TurntableEnd_AR_View(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val defaultValue = 0
    }


    lateinit var mViewBinding: TurntableEndLayoutArBinding
    /**
     * Only stored here; nothing in this class creates or disposes it.
     */
    var disposable: Disposable? = null

    init {
        mViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.turntable_end_layout_ar, this, true)

    }

}
