/*
 * Shows either a chat price label or a signed cost/earn amount, each with an inline icon. The view
 * starts GONE with white 12sp text. The price methods store their span in mOriginSpan, and
 * appendTrialMessage builds on that stored span. The cost/earn methods set the text but keep the
 * view hidden until playRewardAnimation makes it visible. That animation fades and lifts the view
 * in, then fades it out, while an Rx timer in mDisposable steps the text shadow down to
 * transparent.
 */
package com.jalmezo.videochat.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.widget.CenterImageSpan
import com.jalmezo.videochat.R
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class CostEarnView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.appcompat.widget.AppCompatTextView(context!!, attrs, defStyleAttr) {
    /**
     * Upward translation distances, in pixels, used by playRewardAnimation.
     */
    val distance12: Float = ScreenUtils.dp2px(Utils.getApp(), 12f).toFloat()
    val distance6: Float = ScreenUtils.dp2px(Utils.getApp(), 6f).toFloat()

    /**
     * Reused for every appendTrialMessage call and cleared each time.
     */
    var mSpanStringBuild: SpannableStringBuilder = SpannableStringBuilder()

    /**
     * Last price text built by a price method; appendTrialMessage does nothing until it is
     * non-null and non-empty.
     */
    var mOriginSpan: SpannableString? = null

    var mDisposable: Disposable? = null

    init {
        setTextColor(resources.getColor(R.color.white))
        textSize = 12f
        visibility = View.GONE
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Rebuilds from the stored price on every call, so messages replace each other: after "a" then
     * "b" the text is the price followed by "b", never "ab".
     */
    fun appendTrialMessage(trialMsg: String) {
        if (null != mOriginSpan && mOriginSpan!!.isNotEmpty()) {
            mSpanStringBuild.clear()
            mSpanStringBuild.append(mOriginSpan)
            mSpanStringBuild.append(trialMsg)
            text = mSpanStringBuild
        }
    }

    /**
     * chat_price is formatted with the number, then the span, its text and the "[diamond]" token
     * are handed to SpanStringUtils.replaceRes with the diamond drawable. A price of 0 or less
     * only makes the view INVISIBLE, which keeps its layout space, and leaves the old mOriginSpan
     * in place.
     */
    fun showDiamondPrice(diamondPrice: Int, visibility: Int) {
        if (diamondPrice > 0) {
            mOriginSpan =
                SpannableString(resources.getString(R.string.chat_price, diamondPrice.toString()))
            SpanStringUtils.replaceRes(
                mOriginSpan!!,
                mOriginSpan.toString(),
                "[diamond]",
                R.drawable.all_icon_general_diamond_b,
                12f
            )
            text = mOriginSpan
            this.visibility = visibility
        } else {
            this.visibility = View.INVISIBLE
        }
    }

    /**
     * 显示聊币价格
     */
    fun showBeanPrice(diamondPrice: Int, visibility: Int) {
        if (diamondPrice > 0) {
            mOriginSpan =
                SpannableString(resources.getString(R.string.chat_price, diamondPrice.toString()))
            SpanStringUtils.replaceRes(
                mOriginSpan!!,
                mOriginSpan.toString(),
                "[diamond]",
                R.drawable.all_icon_general_bean,
                12f
            )
            text = mOriginSpan
            this.visibility = visibility
        } else {
            this.visibility = View.INVISIBLE
        }
    }

    /**
     * Unlike showBeanPrice, this has no positive check and leaves visibility alone, so a 0 price
     * is still formatted and shown.
     */
    fun setBeanPrice(diamondPrice: Int) {
        mOriginSpan =
            SpannableString(resources.getString(R.string.chat_price, diamondPrice.toString()))
        SpanStringUtils.replaceRes(
            mOriginSpan!!,
            mOriginSpan.toString(),
            "[diamond]",
            R.drawable.all_icon_general_bean,
            12f
        )
        text = mOriginSpan
    }

    /**
     * The three trailing spaces leave room for the icon. For sent = 5 the text is "- 5   " (length
     * 6), and the span covers index 4 to 5, the middle trailing space. A non-positive value
     * changes nothing.
     */
    fun showDiamondCost(sent: Long) {
        if (sent > 0) {
            val tex = "- $sent   "
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.all_icon_general_diamond_b)
            val size = resources.getDimensionPixelOffset(R.dimen.dp_13)
            drawable?.setBounds(0, 0, size, size)
            val ss = SpannableString(tex)
            ss.setSpan(
                CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                tex.length - 2,
                tex.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = ss
            visibility = View.GONE
        }
    }

    /**
     * Same layout as showDiamondCost with "+", the bean drawable and a 12 dp icon.
     */
    fun showBeanEarn(sent: Long) {
        if (sent > 0) {
            val tex = "+ $sent   "
            val drawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.all_icon_general_bean
                )
            val size = resources.getDimensionPixelOffset(R.dimen.dp_12)
            drawable?.setBounds(0, 0, size, size)
            val ss = SpannableString(tex)
            ss.setSpan(
                CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                tex.length - 2,
                tex.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = ss
            visibility = View.GONE
        }
    }

    /**
     * Timeline: 0–500 ms fades in and moves up by distance12; 1500–2000 ms fades out and moves by
     * distance6. AnimationSet(true) gives every child the shared linear interpolator. fillAfter
     * keeps the faded-out end state even though visibility stays VISIBLE.
     */
    fun playRewardAnimation() {
        val alphaAnimation1 = AlphaAnimation(0f, 1f)
        alphaAnimation1.duration = 500
        alphaAnimation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                setShadow(resources.getColor(R.color.color_80000000))
            }

            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
                setShadow(resources.getColor(R.color.transparent))
            }

        })
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, -distance12)
        translateAnimation.duration = 500

        val alphaAnimation2 = AlphaAnimation(1f, 0f)
        alphaAnimation2.duration = 500
        alphaAnimation2.startOffset = 1500

        val translateAnimation2 = TranslateAnimation(0f, 0f, 0f, -distance6)
        translateAnimation2.duration = 500
        translateAnimation2.startOffset = 1500

        val animationSet = AnimationSet(true)
        animationSet.addAnimation(alphaAnimation1)
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation2)
        animationSet.addAnimation(translateAnimation2)
        animationSet.fillAfter = true
        animationSet.isFillEnabled = true
        animationSet.interpolator = LinearInterpolator()
        startAnimation(animationSet)

        // Cancels an earlier shadow sequence, so replaying does not run two timers at once.
        mDisposable?.dispose()
        // Fade the text shadow out step by step
        mDisposable = Flowable.intervalRange(1, 5, 1500, 100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                LogUtils.d("aLong = $aLong")

                // intervalRange(1, 5, 1500, 100) emits 1 to 5 at 1500, 1600 … 1900 ms, during the
                // fade-out, on the main thread because of observeOn. Each step lightens the shadow
                // from 40% black down to transparent.
                if (aLong != null) {
                    when (aLong) {
                        1L -> {
                            setShadow(resources.getColor(R.color.color_black_40))
                        }
                        2L -> {
                            setShadow(resources.getColor(R.color.color_black_30))
                        }
                        3L -> {
                            setShadow(resources.getColor(R.color.color_black_20))
                        }
                        4L -> {
                            setShadow(resources.getColor(R.color.color_black_10))
                        }
                        5L -> {
                            setShadow(resources.getColor(R.color.transparent))
                        }
                    }
                }
            }
    }

    /**
     * Only the color varies; radius 3 and a 2 px downward offset stay fixed.
     */
    fun setShadow(color: Int) {
        // 设置阴影参数
        setShadowLayer(3f, 0F, 2f, color)
    }

    /**
     * Stops pending shadow steps so they do not touch a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mDisposable?.dispose()
    }
}
