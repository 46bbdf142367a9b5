/*
 * Shows up to two activity labels in a single slot. When a user entity has both a country monthly
 * rank label and an activity honour text, two stacked child labels take turns, one sliding up out
 * of view as the other slides up into place. Size and label configuration come from the
 * source_type and web_type XML attributes, which are read once in init. setRankNo chooses between
 * hiding the view, a single fixed label and the rotation. The rotation is a chain of RxJava timers
 * in which startSwitchAnimator1 and startSwitchAnimator2 schedule each other, and
 * stopSwitchViewAnimator breaks that chain.
 */
package com.jalmezo.commonmodule.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutActivityLabelViewBinding
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.util.ScreenUtils

import java.util.concurrent.TimeUnit

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CMActivityLabelLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both are read from XML in init with a default of 0, so a layout without source_type gets
     * LABEL_TYPE_USER_DETAIL, an 80×16 dp label.
     */
    private var sourceType: Int
    private var webType: Int
    /**
     * Pending timer subscriptions; a non-null value means a switch is already scheduled, which the
     * start methods check before scheduling another.
     */
    private var switchAnimator1: Disposable? = null
    private var switchAnimator2: Disposable? = null

    var mBinding: LayoutActivityLabelViewBinding? = null

    companion object {
        const val LABEL_TYPE_USER_DETAIL = 0 // 个人详情页
        const val LABEL_TYPE_USER_DIALOG = 1 // 个人弹层
        const val LABEL_TYPE_LIVE_ROOM = 2 // 直播间
        const val LABEL_TYPE_PARTY_AUDIT = 3 // 派对审核
        const val LABEL_TYPE_PARTY_VIDEO = 4 //派对视频通话
        const val LABEL_TYPE_DISCOVER = 5 //发现
        const val LABEL_TYPE_LIVE_MSG_LABEL = 6 // 直播间消息标签
    }

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.LiveActivityLabelLayout)
        this.sourceType = styledAttributes.getInt(R.styleable.LiveActivityLabelLayout_source_type, 0)
        this.webType = styledAttributes.getInt(R.styleable.LiveActivityLabelLayout_web_type, 0)
        styledAttributes.recycle()

        // Inflating with this as the parent but without attaching gives the root layout params,
        // which setParams resizes before addView attaches the root.
        mBinding = DataBindingUtil.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_activity_label_view, this, false)
        )

        setParams()

        addView(mBinding?.rootView)
    }

    private fun activityLabelSwitchAnimator(
        hidenLabel: LiveActivityLabelLayout?,
        showLabel: LiveActivityLabelLayout?,
        duration: Long
    ) {
        // The outgoing label moves from 0 to -25 dp and the incoming one from +25 dp to 0 over the
        // same duration, both started together, so the pair scrolls up by one slot; the outgoing
        // label's own animation is stopped only once it has left.
        val oa1 = ObjectAnimator.ofFloat(hidenLabel, "translationY", 0f, ScreenUtils.dp2px(
                Utils.getApp(), -25f).toFloat())
        oa1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                hidenLabel?.stopSwitchViewAnimator()
            }
        })
        oa1.setDuration(duration).start()

        val oa2 = ObjectAnimator.ofFloat(
            showLabel,
            "translationY",
            ScreenUtils.dp2px(Utils.getApp(), 25f).toFloat(),
            0f
        )
        oa2.setDuration(duration).start()
    }

    private fun setParams() {
        // Sizes are in dp and converted with ScreenUtils.dp2px. A sourceType that matches no case
        // keeps these defaults of 100×16 dp, while LABEL_TYPE_PARTY_AUDIT, for example, gives
        // 62×18 dp.
        var activityLabelLayoutParamsW = 100f
        var activityLabelLayoutParamsH = 16f

        when (sourceType) {
            LABEL_TYPE_USER_DETAIL -> {
                // 个人详情页
                activityLabelLayoutParamsW = 80f
                activityLabelLayoutParamsH = 16f
            }
            LABEL_TYPE_USER_DIALOG -> {
                // 个人弹层
                // 宽度：100px 高度em：16px
                activityLabelLayoutParamsW = 100f
                activityLabelLayoutParamsH = 16f

                // 改为个人弹层高度：
                val head = mBinding?.rootView?.layoutParams
                head?.height = ScreenUtils.dp2px(16f)
            }

            LABEL_TYPE_LIVE_ROOM -> {
                // 直播间
                // 宽度：100px
                activityLabelLayoutParamsW = 100f
                activityLabelLayoutParamsH = 16f

                val head = mBinding?.rootView?.layoutParams
                head?.height = ScreenUtils.dp2px(20f)
            }

            LABEL_TYPE_PARTY_AUDIT -> {
                // 派对审核
                // 宽度：62px 高度em：18px
                activityLabelLayoutParamsW = 62f
                activityLabelLayoutParamsH = 18f
            }

            LABEL_TYPE_PARTY_VIDEO -> {
                //派对视频通话
                activityLabelLayoutParamsW = 90f
                activityLabelLayoutParamsH = 16f
            }

            LABEL_TYPE_DISCOVER -> {
                // 宽度：90px, 高度em：14px
                activityLabelLayoutParamsW = 90f
                activityLabelLayoutParamsH = 14f
            }

            LABEL_TYPE_LIVE_MSG_LABEL -> {
                // 宽度：90px, 高度em：14px
                activityLabelLayoutParamsW = 90f
                activityLabelLayoutParamsH = 14f
            }


        }

        // Width and height are written to the root's params here, after the when; both labels then
        // get the same webType and sourceType.
        val head1 = mBinding?.rootView?.layoutParams
        head1?.width = ScreenUtils.dp2px(activityLabelLayoutParamsW)
        val head2 = mBinding?.rootView?.layoutParams
        head2?.height = ScreenUtils.dp2px(activityLabelLayoutParamsH)

        mBinding?.label1?.setConfig(webType, sourceType)
        mBinding?.label2?.setConfig(webType, sourceType)
    }

    private fun startSwitchAnimator1() {
        // Refuses to start while either timer is pending, so repeated two-text setRankNo calls do
        // not start parallel chains.
        if (switchAnimator1 != null || switchAnimator2 != null) return
        mBinding?.label2?.startRankTextAnimator()
        // label2 is shown first for 5 seconds, then label1 slides in and startSwitchAnimator2
        // gives it 9 seconds before switching back. One full cycle takes 14 seconds, with the 500
        // ms slides running inside that time.
        switchAnimator1 = Flowable.timer(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The field is cleared before startSwitchAnimator2 runs, so that when that chain
                // later calls back into startSwitchAnimator1, the guard there sees both fields
                // null.
                switchAnimator1?.dispose()
                switchAnimator1 = null
                activityLabelSwitchAnimator(mBinding?.label2, mBinding?.label1, 500)
                startSwitchAnimator2()
            }
    }

    private fun startSwitchAnimator2() {
        // Checks only its own field, because startSwitchAnimator1 has already set switchAnimator1
        // to null before calling here.
        if (switchAnimator2 != null) return
        mBinding?.label1?.startRankTextAnimator()
        switchAnimator2 = Flowable.timer(9, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                switchAnimator2?.dispose()
                switchAnimator2 = null
                activityLabelSwitchAnimator(mBinding?.label1, mBinding?.label2, 500)
                startSwitchAnimator1()
            }
    }

    fun setRankNo(activityLabelInfo: EventUserHonorLabelEntity) {
        // TextUtils.isEmpty counts both null and "" as empty. If both texts are empty, the view is
        // hidden; if exactly one is present, only label1 shows, with any rotation stopped; if both
        // are present, the rotation runs.
        if (TextUtils.isEmpty(activityLabelInfo.countryMonthlyRankLabel) || TextUtils.isEmpty(
                activityLabelInfo.activityHonorDesc)
        ) {
            if (TextUtils.isEmpty(activityLabelInfo.countryMonthlyRankLabel) && TextUtils.isEmpty(
                    activityLabelInfo.activityHonorDesc)
            ) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                stopSwitchViewAnimator()
                // Resets any offset a previous rotation may have left on label1, such as -25 dp
                // after it was slid out.
                mBinding?.label1?.translationY = 0f
                // The flag is true when the country monthly rank label is the present text, the
                // same value label2 receives in the two-text case.
                mBinding?.label1?.setRankNo(
                        activityLabelInfo,
                        !TextUtils.isEmpty(activityLabelInfo.countryMonthlyRankLabel)
                    )
                mBinding?.label1?.startRankTextAnimator()
                mBinding?.label2?.visibility = View.GONE
            }
        } else {
            visibility = View.VISIBLE
            mBinding?.label1?.setRankNo(activityLabelInfo, false)
            mBinding?.label2?.setRankNo(activityLabelInfo, true)
            // Made visible again because a single-text call hides label2.
            mBinding?.label2?.visibility = View.VISIBLE
            startSwitchAnimator1()
        }
    }

    /**
     * After this both timer fields are null, so the next two-text setRankNo restarts the rotation
     * from label2.
     */
    fun stopSwitchViewAnimator() {
        mBinding?.label1?.stopSwitchViewAnimator()
        mBinding?.label2?.stopSwitchViewAnimator()
        switchAnimator2?.dispose()
        switchAnimator2 = null
        switchAnimator1?.dispose()
        switchAnimator1 = null
    }
}
