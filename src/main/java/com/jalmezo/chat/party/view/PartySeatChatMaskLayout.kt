/*
 * Overlays speech bubbles on party seats. showBubble reads a seat view's window position and size,
 * then fetches or inflates a bubble cached under a key built from that position. It sizes the
 * bubble and places it over the seat with margins, fills its text, plays a scale-in animation, and
 * starts a three-second timer that plays the scale-out. bubbleViews and disposables use the same
 * per-seat key, so a new message on a seat reuses that seat's bubble and restarts its timer
 * instead of stacking another one. Seat width and height live in the companion and are shared by
 * every instance; reset disposes all timers and drops every bubble.
 */
package com.jalmezo.chat.party.view

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.widget.MarqueeTextView
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 气泡管理类 - 使用FrameLayout承载座位聊天气泡
 */
class PartySeatChatMaskLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 存储所有聊天气泡
    private val bubbleViews = HashMap<String, View>()

    // 存储消息倒计时销毁
    private val disposables = HashMap<String, Disposable>()

    // 座位在窗口中的位置
    private class SeatLocation(val x: Int, val y: Int) {
        companion object {
            fun fromLocation(location: IntArray) = SeatLocation(location[0], location[1])
        }
    }

    /**
     * Companion state is static, so the seat size written by any instance's showBubble is the size
     * every instance's placeBubble uses next. reset does not restore the 160 dp x 60 dp starting
     * values.
     */
    companion object {

        // 缓存座位尺寸
        private var seatWidth = ScreenUtils.dp2px(Utils.getApp(), 160f)
        private var seatHeight = ScreenUtils.dp2px(Utils.getApp(), 60f)

        // 对气泡内各视图执行缩放动画
        private fun animateBubbleViews(
            bubbleView: View?,
            show: Boolean,
            isEnergy: Boolean
        ) {
            // Each lookup tolerates a null bubble or a layout that lacks the view; a missing view
            // yields null and is simply not animated.
            val tvContent = bubbleView?.findViewById<TextView>(R.id.tvContent)
            val ivBg = bubbleView?.findViewById<ImageView>(R.id.ivBg)
            val tvEnergy = bubbleView?.findViewById<MarqueeTextView>(R.id.tvEnergy)

            tvContent?.let {
                // Each scale is posted onto its own view so that it runs after that view is laid
                // out; the pivots below read width and height, which are zero before layout.
                it.post {
                    scaleTextView(
                        it,
                        show
                    )
                }
            }
            ivBg?.let {
                it.post {
                    scaleImageView(
                        isEnergy,
                        ivBg,
                        tvContent,
                        show
                    )
                }
            }
            tvEnergy?.let {
                it.post {
                    scaleMarqueeView(
                        it,
                        show
                    )
                }
            }


        }

        private fun scaleTextView(tvContent: TextView?, show: Boolean) {
            // 根据布局方向设置缩放中心
            tvContent?.pivotX = if (LanguageUtil.isNeedRtl()) tvContent.width.toFloat() else 0f
            // The pivot sits on the bottom edge and on the start side: the left edge in LTR, the
            // right edge in RTL.
            tvContent?.pivotY = tvContent?.height?.toFloat() ?: 0f

            // 缩放动画
            tvContent?.let {
                AnimatorUtil.scaleAnimator(it, 240, show)
            }
        }

        private fun scaleImageView(
            isEnergy: Boolean, ivBg: ImageView?, tvContent: TextView?,
            show: Boolean
        ) {
            // 根据气泡类型和布局方向设置缩放中心
            if (isEnergy) {
                ivBg?.pivotX = 0f
            } else {
                // In RTL the background pivots on the text view's right edge, so background and
                // text scale from the same corner. Energy backgrounds always pivot on the left
                // edge.
                ivBg?.pivotX =
                    if (LanguageUtil.isNeedRtl()) tvContent!!.width.toFloat() else 0f
            }
            ivBg?.pivotY = ivBg?.height?.toFloat() ?: 0f

            // 缩放动画
            ivBg?.let {
                AnimatorUtil.scaleAnimator(it, 240, show)
            }
        }

        private fun scaleMarqueeView(tvEnergy: MarqueeTextView, show: Boolean) {
            tvEnergy?.pivotX = 0f
            tvEnergy?.pivotY = tvEnergy?.height?.toFloat() ?: 0f
            // The listener is chained off the returned animator. When the scale-in ends, the
            // marquee starts after a further 300 ms delay; when the scale-out ends, the marquee is
            // stopped.
            AnimatorUtil.scaleAnimator(tvEnergy, 240, show).addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (show) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            startMarquee(
                                tvEnergy
                            )
                        }, 300)
                    } else {
                        tvEnergy.stopAnim()
                    }
                }
            })
        }

        private fun startMarquee(tvEnergy: MarqueeTextView) {
            tvEnergy.startAnim()
        }
    }


    /**
     * 将气泡放置到座位位置
     * @param view 要放置的气泡视图
     * @param location 座位在窗口中的位置
     */
    private fun placeBubble(parent: ViewGroup, view: View, location: SeatLocation): View {
        // A freshly inflated bubble has no parent, so it is added here and receives FrameLayout
        // default LayoutParams, which the cast below relies on. A reused bubble keeps its place in
        // this layout.
        if (view.parent == null) {
            parent.addView(view)
        }

        // 重置位置
        view.translationX = 0f
        // Clearing any translation leaves the margins below as the only thing deciding where the
        // bubble sits.
        view.translationY = 0f

        // 计算位置坐标
        val y = location.y
        val x = location.x

        // 设置布局参数
        val lp = view.layoutParams as LayoutParams
        lp.width = seatWidth
        lp.height = seatHeight
        // Window coordinates go straight into margins, so the bubble lines up with the seat only
        // when this layout's origin is at the window origin. Example: a seat at window (40, 300)
        // gets topMargin 300 and a start (LTR) or end (RTL) margin of 40.
        lp.topMargin = y

        if (LanguageUtil.isNeedRtl()) {
            lp.gravity = Gravity.END
            lp.marginEnd = x
        } else {
            lp.gravity = Gravity.START
            lp.marginStart = x
        }

        // Reassigning the params requests a new layout, so the changed size and margins take
        // effect.
        view.layoutParams = lp
        return view
    }
    /**
     * 获取或创建气泡视图 - 使用缓存提高效率
     * isEnergy true 为附加能量面板
     */
    private fun getOrCreateBubble(bubbleStr:String, single: Boolean, isEnergy: Boolean = false): View? {

        // 如果这个位置的气泡不存在或与所需类型不匹配，则创建新气泡
        if (!bubbleViews.containsKey(bubbleStr)) {
            // 创建新的气泡视图
            if(isEnergy){
                // With no cached bubble for this key, the layout is inflated without a parent;
                // placeBubble adds it to this layout later.
                val layoutId = if (single) R.layout.item_party_single_chat_bubble_energy else R.layout.item_party_group_chat_bubble_energy
                bubbleViews[bubbleStr] = LayoutInflater.from(context).inflate(layoutId, null, false)
            }else{
                val layoutId = if (single) R.layout.item_party_single_chat_bubble else R.layout.item_party_group_chat_bubble
                bubbleViews[bubbleStr] = LayoutInflater.from(context).inflate(layoutId, null, false)
            }

        } else {
            // 检查类型是否匹配，不匹配则重新创建
            val existingView = bubbleViews[bubbleStr]
            // A cached bubble of the other kind is swapped: the old view leaves this layout and a
            // freshly inflated one takes its cache slot. The swap is decided by the root view id:
            // content_bubble triggers it when an energy bubble is wanted, and tv_bubble when a
            // plain one is. A cached view with any other id is reused as is.
            existingView?.let { view ->
                val id = view.id
                if (isEnergy){
                    if (id == R.id.content_bubble) {
                        removeView(view)
                        val layoutId = if (single) R.layout.item_party_single_chat_bubble_energy else R.layout.item_party_group_chat_bubble_energy
                        bubbleViews[bubbleStr] = LayoutInflater.from(context).inflate(layoutId, null, false)
                    }
                }else{
                    if (id == R.id.tv_bubble) {
                        removeView(view)
                        val newLayoutId = if (single) R.layout.item_party_single_chat_bubble else R.layout.item_party_group_chat_bubble
                        bubbleViews[bubbleStr] = LayoutInflater.from(context).inflate(newLayoutId, null, false)
                    }
                }
            }
        }

        // A reused view still carries its previous text and scales until showBubble overwrites
        // them.
        return bubbleViews[bubbleStr]
    }

    /**
     * 清理资源 - 由调用方在适当时机调用
     */
    fun reset() {
        // 取消所有定时器
        if (!disposables.isEmpty()) {
            // Every pending hide timer is disposed first, so no hide animation runs after the
            // reset.
            disposables.keys.forEach { position ->
                disposables[position]?.dispose()
            }
            disposables.clear()
        }

        // 清空缓存
        bubbleViews.clear()

        // 移除所有视图
        removeAllViews()
    }


    // 在气泡视图上投递缩放动画
    private fun postBubbleAnimation(bubbleView: View?, show: Boolean, isEnergy: Boolean) {

        // Posting to the bubble defers the animation until after the bubble's pending layout, and
        // animateBubbleViews then posts once more per child view. A null bubble does nothing.
        bubbleView?.post {
            animateBubbleViews(bubbleView, show, isEnergy)
        }
    }

    /**
     * 显示指定位置的气泡
     */
    fun showBubble(view: View?, msg: String?, single: Boolean, isEnergy: Boolean = false) {
        // A null seat view shows nothing and starts no timer.
        if (view == null) return

        val coords = IntArray(2)
        // The seat's window coordinates serve as both the bubble's position and its cache key.
        view.getLocationInWindow(coords)
        val pos = SeatLocation.fromLocation(coords)

        // Every key carries the same _energy suffix, so each seat owns one slot that energy and
        // plain bubbles share, and getOrCreateBubble swaps the view when the kind changes.
        // Example: a seat at (40, 300) maps to 40_300_energy.
        val bubbleStr = "${pos.x}_${pos.y}_energy"

        val bubbleView = getOrCreateBubble(bubbleStr, single, isEnergy)
        // 更新尺寸缓存
        seatWidth = view.width
        // The size is stored before maxLines is chosen and before placeBubble runs, so both use
        // this seat's size. It also becomes the shared value for every instance.
        seatHeight = view.height

        // 获取气泡中的文字视图
        val tvContent: TextView? = bubbleView?.findViewById(R.id.tvContent)
        val ivBg: ImageView? = bubbleView?.findViewById(R.id.ivBg)
        val tvEnergy: MarqueeTextView? = bubbleView?.findViewById(R.id.tvEnergy)
        // The text is blanked and the scales zeroed before placing, so a reused or new bubble
        // stays invisible until the scale-in animation runs.
        tvContent?.text = ""
        tvContent?.scaleX = 0f
        tvContent?.scaleY = 0f
        ivBg?.scaleX = 0f
        ivBg?.scaleY = 0f

        //设置文本最大行数
        if (single) {
            tvContent?.maxLines = 4
        } else {
            // Group bubbles fit their line count to seat height: one line below 80 dp, two below
            // 120 dp, otherwise four. Example: a 100 dp seat gives two lines.
            if (seatHeight < ScreenUtils.dp2px(80f)) {
                tvContent?.maxLines = 1
            } else if (seatHeight < ScreenUtils.dp2px(120f)) {
                tvContent?.maxLines = 2
            } else {
                tvContent?.maxLines = 4
            }
        }


        // 放置气泡
        if (bubbleView != null) {
            placeBubble(this, bubbleView, pos)
        }
        tvContent?.text = msg
        if (isEnergy){
            // Energy bubbles also show the message in the marquee, passed through
            // SpanStringUtils.makeDiamondBSp with 10f. The marquee is zeroed too, so it scales in
            // with the other views.
            val content : SpannableString =SpannableString(msg)
            tvEnergy?.setText(SpanStringUtils.makeDiamondBSp(content,10f),10f)
            tvEnergy?.scaleX = 0f
            tvEnergy?.scaleY = 0f
        }


        // 执行动画
        postBubbleAnimation(bubbleView, true, isEnergy)

        //开始计时销毁，销毁前计时器清空
        startHideTimer(bubbleStr, isEnergy)
    }


    /**
     * Any running timer for this key is disposed first, so each new message on a seat restarts a
     * full three-second countdown instead of letting the earlier timer hide the fresh bubble.
     */
    private fun startHideTimer(key: String, showDeductEnergy: Boolean) {
        if (disposables[key] != null) {
            disposables[key]?.dispose()
            disposables.remove(key)
        }

        // The timer runs on the io scheduler and delivers on the main thread. The bubble is looked
        // up by key when the timer fires, so a view swapped in meanwhile is the one that hides.
        // The bubble stays in the layout after hiding, and the finished disposable stays in the
        // map until it is replaced or reset.
        val dis =
            Flowable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showTime ->
                    postBubbleAnimation(
                        bubbleViews[key],
                        false, showDeductEnergy
                    )
                }
        disposables[key] = dis
    }

    /**
     * 移除视图 - 添加异常处理
     */
    override fun removeView(view: View) {
        // Any exception from removal is caught and ignored, so callers such as getOrCreateBubble
        // need no checks around it.
        try {
            super.removeView(view)
        } catch (e: Exception) {
            // 已经被移除或其他异常，忽略
        }
    }
}
