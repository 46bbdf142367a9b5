/*
 * Shows chat messages as overlays that scroll across one shared track. addDanmaku queues a
 * message, and tryShowNextDanmaku takes it once the track's next free time has passed. It then
 * takes a pooled or newly inflated binding, places it past the right screen edge and runs an
 * ObjectAnimator until the view leaves the left edge. When the item's trailing edge has moved 20dp
 * past the right edge, the track is freed and another message is tried. When the animation ends,
 * the item is removed and recycled, and a further attempt is posted.
 */
package com.jalmezo.commonmodule.widget.danmaku

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jalmezo.commonmodule.entity.LiveMsgEntity

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

abstract class BaseDanmakuView<VB : ViewBinding> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * View-tag key under which each item root keeps its running Animator, so removal and refresh
     * can cancel it.
     */
    val TAG_ANIMATOR: Int = 486543361

    /**
     * 消息弹幕速度(速度跟track有关)
     */
    var danmakuSpeed: Long = 8000L

    /**
     * 弹幕消息队列
     */
    private val linkedQueue = ConcurrentLinkedQueue<LiveMsgEntity>()

    /**
     * 在播弹幕消息
     */
    val activeDanmakuList = mutableListOf<DanmakuItem<VB>>()

    /**
     * 消息弹幕管理
     */
    private val mTrackTiming by lazy { TrackTiming() }

    /**
     * UI handler，用于更新UI
     */
    val uiHandler = Handler(Looper.getMainLooper())

    private var viewPool: ViewPool<VB>? = null

    init {

        // The factory runs only inside getView when the pool is empty, so onCreateViewBinding is
        // first called after the subclass is fully constructed; at most 10 spare bindings are
        // kept.
        viewPool = ViewPool<VB>(maxPoolSize = 10, factory = {
            this@BaseDanmakuView.onCreateViewBinding(LayoutInflater.from(context))
        })
    }

    /**
     * 添加消息到Track上
     */
    @Synchronized
    fun addDanmaku(bean: LiveMsgEntity) {
        // Duplicates are rejected only while still queued, by LiveMsgEntity equality; a message
        // already on screen can be queued again.
        if (linkedQueue.contains(bean)) {
            return
        }
        linkedQueue.offer(bean)
        tryShowNextDanmaku()
    }

    abstract fun onCreateViewBinding(inflater: LayoutInflater): VB
    abstract fun onBindData(binding: VB, bean: LiveMsgEntity, holder: DanmakuItem<VB>)

    open fun changeRoomRefresh() {
        // 停止所有动画和消息回调
        uiHandler.removeCallbacksAndMessages(null)
        activeDanmakuList.forEach {
            it.binding.root.apply {
                (getTag(TAG_ANIMATOR) as? Animator)?.apply { removeAllListeners(); cancel() }
                setTag(TAG_ANIMATOR, null)
                animate().cancel() // 停止当前正在进行的动画
                removeView(it.binding.root) // 移除所有弹幕视图
            }
        }
        // 清空弹幕列表
        activeDanmakuList.clear()
        // 清空消息队列
        linkedQueue.clear()
        // 重置轨道时间
        mTrackTiming.nextAvailableTime = 0L
    }

    /**
     * 获取dp
     */
    fun getDp(size: Int): Int = SizeUtils.dp2px(size.toFloat())

    /**
     * 获取可用轨道
     */
    private fun getNextAvailableLine(): Boolean {
        // The track is a single time gate. With danmakuSpeed 8000 and a current time of 1000, the
        // gate moves to 9000, but the scroll update listener pulls it back to the current time
        // once the item has cleared space, so 8000ms acts as an upper bound.
        return if (System.currentTimeMillis() >= mTrackTiming.nextAvailableTime) {
            // 更新轨道的下一个可用时间
            mTrackTiming.nextAvailableTime = System.currentTimeMillis() + danmakuSpeed
            true
        } else {
            false
        }
    }

    /**
     * 尝试显示下一个
     */
    private fun tryShowNextDanmaku() {
        // 未附加到窗口时不显示
        if (!isAttachedToWindow) {
            return
        }

        // 获取下一条可显示消息
        val nextBean = linkedQueue.poll() ?: return

        // The binding is taken before the gate check, so a refused attempt must hand it back to
        // the pool.
        viewPool?.let { pool ->
            val binding = pool.getView()

            // 分配到轨道，显示弹幕
            if (getNextAvailableLine()) {
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Starts one screen width to the right of the container's left edge, outside the
                // visible area, until the animator takes over.
                binding.root.translationX = ScreenUtils.getScreenWidth().toFloat()
                addView(binding.root, layoutParams)
                DanmakuItem(binding).also { holder ->
                    onBindData(binding, nextBean, holder)
                    activeDanmakuList.add(holder)
                    startDanmakuScrollAnimation(holder)
                }
            } else {
                // 无法分配轨道，重新放入队列
                linkedQueue.offer(nextBean)
                pool.recycleView(binding)
            }
        }
    }

    /**
     * 启动弹幕滚动动画，此动画确保只有在控件完成初始布局后才开始滚动。
     *
     * @param item 弹幕item。
     */
    private fun startDanmakuScrollAnimation(item: DanmakuItem<VB>) {
        val itemView = item.binding.root
        // 使用 isAttachedToWindow 更精准（View 可能已 attach 但未 measure）
        if (!itemView.isAttachedToWindow) {
            // A detached item is removed and recycled at once, and that removal posts the next
            // attempt.
            removeDanmaku(item)
            return
        }

        val screenWidth = ScreenUtils.getScreenWidth().toFloat()
        // The width is 0 until layout, so the listener waits for the first pre-draw pass and
        // removes itself so it fires only once.
        itemView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                itemView.viewTreeObserver.removeOnPreDrawListener(this)
                executeDanmakuScroll(item, screenWidth)
                return true
            }
        })
    }

    /**
     * 执行弹幕滚动动画。
     *
     * @param item 弹幕项。
     * @param screenWidth 屏幕宽度。
     */
    private fun executeDanmakuScroll(item: DanmakuItem<VB>, screenWidth: Float) {
        val itemView = item.binding.root
        val width = itemView.width.toFloat()
        val totalDistance = screenWidth + width
        // The duration grows with distance, so every item moves one screen width per danmakuSpeed
        // ms. For a screen of 1080, a width of 270 and a speed of 8000, the duration is
        // 8000*1350/1080 = 10000ms.
        val calculatedDuration = (danmakuSpeed * totalDistance / screenWidth).toLong()
        val animator = ObjectAnimator.ofFloat(itemView, "translationX", screenWidth, -width)
        animator.duration = calculatedDuration
        animator.interpolator = LinearInterpolator()
        itemView.setTag(TAG_ANIMATOR, animator)
        // The listener holds the item weakly, so the animator does not keep it reachable.
        val weakItem = WeakReference(item)

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                weakItem.get()?.let { removeDanmaku(it) }
            }

            override fun onAnimationStart(animation: Animator) {
                // 动画开始逻辑（可选）
            }

            override fun onAnimationCancel(animation: Animator) {
                // 动画被取消逻辑（可选）
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (!isAttachedToWindow) {
                    return
                }
                val translation = animation.animatedValue as Float
                // This is how far the item's left edge has moved in from the right screen edge. At
                // 270px width and 20dp = 60px, the trigger fires once translation drops below 750.
                val visibleDistance = screenWidth - translation
                val shouldTrigger = visibleDistance > (width + getDp(20))

                if (shouldTrigger) {
                    // 更新轨道状态
                    mTrackTiming.nextAvailableTime = System.currentTimeMillis()
                    // 触发下一次尝试
                    uiHandler.post { tryShowNextDanmaku() }
                    // The listener is detached so each item frees the track only once.
                    animation.removeUpdateListener(this)
                }
            }
        })

        animator.start()
    }

    /**
     * 移除指定的弹幕项
     */
    fun removeDanmaku(item: DanmakuItem<VB>) {
        // 停止动画并清除关联的tag
        (item.binding.root.getTag(TAG_ANIMATOR) as? Animator)?.cancel()
        item.binding.root.setTag(TAG_ANIMATOR, null)
        // 安全移除视图
        removeView(item.binding.root)
        // 从集合中移除对应的数据项
        activeDanmakuList.remove(item)
        viewPool?.recycleView(item.binding)
        // Posting runs the next attempt as a later main-thread message rather than inside the
        // caller.
        uiHandler.post { tryShowNextDanmaku() }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        changeRoomRefresh()
        // Drops the spare bindings so the detached view holds no inflated layouts.
        viewPool?.clear()
    }

    class ViewPool<T : ViewBinding>(private val maxPoolSize: Int, private val factory: () -> T) {
        private val pool = ArrayDeque<T>()

        /**
         * Reuses the oldest spare binding, or inflates a new one when none are left; every pool
         * call locks on the deque.
         */
        fun getView(): T = synchronized(pool) { pool.removeFirstOrNull() ?: factory() }

        fun recycleView(view: T) {
            synchronized(pool) {
                // Bindings past the limit are not kept and are left for garbage collection.
                if (pool.size < maxPoolSize) {
                    view.root.translationX = 0f
                    pool.addLast(view)
                }
            }
        }

        fun clear() {
            synchronized(pool) {
                pool.clear()
            }
        }
    }

    /**
     * Pairs a binding with a tag string that onBindData may set; activeDanmakuList.remove matches
     * by data-class equality.
     */
    data class DanmakuItem<VB : ViewBinding>(
        val binding: VB,
        var specialUuid: String = ""
    )

    /**
     * A single shared timestamp in milliseconds; 0 makes the track free right away.
     */
    data class TrackTiming(
        var nextAvailableTime: Long = 0L
    )
}
