/*
 * Shows a room-group label, either the recommended label or a named group, and replays a highlight
 * animation on ivLabelFront every 3.2 seconds while attached. setSourceType stores the type and
 * name, and showView applies them and starts the timer. onDetachedFromWindow stops the timer, so
 * showView must be called again after the view is reattached.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.RoomTypeLabelLayoutBinding
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RoomListLabelLayout : FrameLayout {

    companion object {
        /**
         * 房间分组
         */
        const val FOLLOWING = -11
        /**
         * showView tests sourceType against the literal 0, which equals RECOMMEND; any other
         * value, FOLLOWING included, shows sourceTypeName on a solid color.
         */
        const val RECOMMEND = 0
    }

    var sourceType = -1
    var sourceTypeName = ""
    var mBinding: RoomTypeLabelLayoutBinding? = null
    var timeDisposable: Disposable? = null

    /**
     * This constructor inflates nothing, so mBinding stays null and every binding access below is
     * skipped.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        mBinding = DataBindingUtil.bind(
            LayoutInflater.from(context).inflate(
                R.layout.room_type_label_layout, this, false
            )
        )
        // The binding was inflated without being attached, so its root is added here as this
        // layout's child.
        addView(mBinding?.rootView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timeDisposable?.dispose()
        timeDisposable = null
        mBinding?.run {
            ivLabelFront.clearAnimation()
        }
    }

    /**
     * This only stores the values, and nothing is drawn until showView runs. It returns this so
     * calls can be chained, as in setSourceType(5, name).showView().
     */
    fun setSourceType(sourceType: Int, typeName: String = ""): RoomListLabelLayout {
        this.sourceType = sourceType
        this.sourceTypeName = typeName
        return this
    }

    fun setItemOnClickListener(listener: OnClickListener) {
        mBinding?.run {
            tvLabelName.setOnClickListener(listener)
        }
    }

    fun showView() {
        mBinding?.run {
            val labelName = if (sourceType == 0) {
                Utils.getApp().resources.getString(R.string.label_special_room_recommended)
            } else {
                sourceTypeName
            }
            tvLabelName.text = labelName

            if (sourceType == 0) {
                vLabelBg.setBackgroundResource(R.drawable.bg_label_type_recommend)
            } else {
                vLabelBg.setBackgroundColor(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        R.color.color_9B44FD
                    )
                )
            }
        }

        // Any running timer and animation are stopped before a new one starts, so repeated
        // showView calls never stack timers.
        if (timeDisposable != null) {
            timeDisposable?.dispose()
            timeDisposable = null
            mBinding?.ivLabelFront?.clearAnimation()
        }
        // With an initial delay of 0, the first animation fires at once and then again every
        // 3200ms; ticks are delivered on the main thread because the animator touches views.
        timeDisposable = Flowable.interval(
            0L, 3200L, TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                AnimatorUtil.liveLabelAnimator(
                    mBinding?.ivLabelFront,
                    ScreenUtils.dp2px(Utils.getApp(), 120f).toFloat()
                )
            }

        visibility = View.VISIBLE
    }
}
