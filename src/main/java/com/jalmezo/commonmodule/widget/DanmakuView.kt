/*
 * Shows queued live-room messages as bubbles that scroll right to left across this FrameLayout,
 * starting one at a time. addDanmaku queues a message, and tryShowNextDanmaku takes it off the
 * queue, gets a binding from ViewPool and checks the shared mTrackTiming gate. It then fills the
 * binding in updateInfo and waits for layout before executeDanmakuScroll starts an ObjectAnimator,
 * stored on the view under TAG_ANIMATOR. The gate opens early once a bubble has cleared the right
 * edge by 20 dp; a finished bubble is removed, recycled and followed by another show attempt.
 * Tapping the translate icon pauses that bubble for 3 seconds and toggles between the original
 * text and a translation fetched over HTTP and cached on the message.
 */
package com.jalmezo.commonmodule.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.torvenix.common.utils.StringUtils2 as StringUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutDanmakuViewBinding
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils.loadImg
import com.jalmezo.language.R.color
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 弹幕飘屏
 */
class DanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 弹幕消息队列，用于存储待显示的弹幕消息
    private val linkedQueue = ConcurrentLinkedQueue<LiveMsgEntity>()

    // 活跃弹幕列表，存储当前正在显示的弹幕项
    internal val activeDanmakuList = mutableListOf<DanmakuItem>()

    // 弹幕视图对象池，用于复用弹幕视图以减少内存分配
    private val viewPool = ViewPool(10) // 最大池容量10

    // 主线程 Handler，用于执行与 UI 相关的任务
    private val handler = Handler(Looper.getMainLooper())

    // 弹幕滚动速度（毫秒），决定弹幕从屏幕一端滚动到另一端的时间
    private var danmakuSpeed = SPEED_MAX

    // 每个翻译按钮对应的“恢复滚动”任务，便于再次点击或刷新时取消
    private val mViewResumeRunnable = HashMap<View, Runnable>()
    /**
     * Holds in-flight translation requests so changeRoomRefresh and onDetachedFromWindow can
     * dispose them together; clear() disposes them but leaves the container usable for later taps.
     */
    private val mTranslateDisposables = CompositeDisposable()

    /*
    *  执行弹幕滚动动画，动画结束时回收弹幕
    *  - 从活跃列表中移除对应的 DanmakuItem
    *  - 将视图回收到对象池中
    */
    internal fun executeDanmakuScroll(item: DanmakuItem, screenWidth: Float) {
        // The width is only meaningful after layout, which is why this runs from a pre-draw
        // listener. Duration scales the base speed by the full path of screen plus bubble: with
        // danmakuSpeed 8000, a 1080 px screen and a 540 px bubble, the path is 1620 px and the
        // animation lasts 8000 × 1620 / 1080 = 12000 ms, so every bubble moves at the same pixels
        // per millisecond.
        val danmakuWidth = item.binding.root.width.toFloat() // 获取弹幕宽度
        val totalDistance = screenWidth + danmakuWidth // 总移动距离
        //计算出一个多少时间去走过一整个屏幕的速度
        val animationDuration = (danmakuSpeed * totalDistance / screenWidth)
        // Runs from just off the right edge to fully off the left edge (minus the bubble's own
        // width), matching the start position set in tryShowNextDanmaku.
        val animator = ObjectAnimator.ofFloat(
            item.binding.root,
            "translationX",          // 动画属性
            screenWidth,                  // 起始位置
            -danmakuWidth            // 结束位置
        ).apply {
            duration = animationDuration.toLong() // 动画持续时间
            interpolator = LinearInterpolator() // 线性插值器，保证匀速移动
            // Storing the animator on the view lets removeDanmaku, the translate click handler and
            // both cleanup methods find it without a separate map.
            item.binding.root.setTag(TAG_ANIMATOR, this)
            val itemRef = WeakReference(item)
            // 监听动画生命周期
            addListener(object : Animator.AnimatorListener {
                // changeRoomRefresh and onDetachedFromWindow remove all listeners before
                // cancelling, so this callback does not run for them and those bindings never
                // return to the pool.
                override fun onAnimationEnd(animation: Animator) {
                    itemRef.get()?.let { removeDanmaku(it) }
                }
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // 监听动画更新，当弹幕滚动到一定位置时触发下一条弹幕
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // Frames that arrive after this view has left the window do nothing, and the
                    // listener stays attached.
                    if (!isAttachedToWindow) return
                    val value = animation.animatedValue as Float
                    // translationX falls from screenWidth, so the distance covered is screenWidth
                    // minus the current value.
                    val traveledDistance = screenWidth - value
                    //如果移动动画 滑过（当前弹幕所滑过的距离 与 后面那个弹幕的间距）大于 20 dp  就弹出下一个弹幕
                    if (traveledDistance > danmakuWidth + getDp(10 * 2)) { // 调整触发阈值
                        // Reached once the bubble's right edge is more than 20 dp left of the
                        // screen edge: with a 540 px bubble and 20 dp = 60 px at density 3, that
                        // is when translationX drops below 1080 − 600 = 480. Resetting the gate to
                        // now lets the next message start at once instead of waiting out the 8000
                        // ms reserved by getNextAvailableLine.
                        mTrackTiming.nextAvailableTime = System.currentTimeMillis()
                        handler.post { tryShowNextDanmaku() }
                        // Removing itself makes the release happen once per bubble; otherwise
                        // every later frame would reset the gate and post another attempt.
                        animation.removeUpdateListener(this) // 移除监听器，避免重复触发
                    }
                }
            })
            start() // 启动动画
        }
    }

    /**
     * 弹幕管理逻辑
     * -1. 从消息队列中获取消息
     * -2. 从对象池中获取视图
     * -3. 查找可用轨道
     * -4. 设置弹幕内容和动画
     */
    @Synchronized
    fun addDanmaku(bean: LiveMsgEntity) {
        if (linkedQueue.contains(bean)) {
            // 消息已存在于队列中，不再添加
            return
        }
        linkedQueue.offer(bean)
        // tryShowNextDanmaku adds views directly, so this must be called on the main thread; the
        // duplicate check only covers messages still waiting in the queue, compared by
        // LiveMsgEntity's equality.
        tryShowNextDanmaku()
    }

    /*
    *  轨道安排
    * */
    data class TrackTiming(
        var nextAvailableTime: Long = 0
    )
    /**
     * One timestamp shared by all bubbles; no new bubble may start before it.
     */
    private val mTrackTiming by lazy { TrackTiming() }
    /**
     * Returns true and reserves the next danmakuSpeed milliseconds when the gate has passed,
     * otherwise returns false and changes nothing. Example: a bubble starting at t=0 blocks others
     * until t=8000 unless its update listener resets the time earlier.
     */
    private fun getNextAvailableLine(): Boolean {
        if (System.currentTimeMillis() >= mTrackTiming.nextAvailableTime) {
            mTrackTiming.nextAvailableTime = System.currentTimeMillis() + danmakuSpeed
            return true
        }
        return false
    }

    /**
     * 对象池 (ViewPool)
     * - 使用双端队列实现，支持复用策略。
     * - 通过 `getView()` 方法复用或创建新视图。
     */
    class ViewPool(private val maxPoolSize: Int) {
        /**
         * Bindings are handed out from the front and returned to the back, always inside a
         * synchronized block on this deque.
         */
        private val pool: ArrayDeque<LayoutDanmakuViewBinding> = ArrayDeque()

        /**
         * 获取视图：优先复用，池空时创建新实例
         */
        fun getView(context: Context): LayoutDanmakuViewBinding {
            synchronized(pool) {
                // An empty pool inflates a fresh binding with no parent; its layout params come
                // from addView in tryShowNextDanmaku.
                return pool.removeFirstOrNull() ?: createNewView(context)
            }
        }

        /**
         * 回收视图：重置状态并加入池中
         */
        fun recycleView(view: LayoutDanmakuViewBinding) {
            synchronized(pool) {
                // When the pool already holds maxPoolSize bindings the returned one is dropped.
                if (pool.size < maxPoolSize) {
                    view.root.translationX = 0f
                    pool.addLast(view)
                }
            }
        }

        /**
         * 清空对象池
         */
        fun clear() {
            synchronized(pool) {
                // Later getView calls inflate new bindings.
                pool.clear()
            }
        }

        /**
         * 创建新视图
         */
        private fun createNewView(context: Context): LayoutDanmakuViewBinding {
            return LayoutDanmakuViewBinding.inflate(LayoutInflater.from(context))

        }
    }
    /**
     * specialUuid stays empty until a translation is requested; the reply finds its bubble by this
     * id, so a bubble that was removed or got a newer id is not updated by an older reply.
     */
    data class DanmakuItem(
        val binding: LayoutDanmakuViewBinding,
        var specialUuid: String = ""
    )

    /*
    * 移除视图的弹幕
    * */
    internal fun removeDanmaku(item: DanmakuItem) {
        /**
         * The animator is cancelled and the tag cleared so a pooled binding carries no animator
         * into its next use.
         */
        val activeAnimator = item.binding.root.getTag(TAG_ANIMATOR) as? Animator
        activeAnimator?.cancel()
        item.binding.root.setTag(TAG_ANIMATOR, null)
        // 从视图层级中移除弹幕视图
        removeView(item.binding.root)
        // 从活跃弹幕列表中移除弹幕
        activeDanmakuList.remove(item)
        // 回收视图到对象池中
        viewPool.recycleView(item.binding)
        /**
         * Freeing a bubble is another chance to show a queued message, though the gate may still
         * hold it back.
         */
        handler.post { tryShowNextDanmaku() }
    }

    // 弹幕滚动动画
    private fun startDanmakuScrollAnimation(item: DanmakuItem) {
        try {
            // A detached view is not drawn, so the pre-draw listener would not fire; the item is
            // dropped and recycled instead.
            if (!item.binding.root.isAttachedToWindow) {
                removeDanmaku(item)
                return
            }
            // The device screen width, not this view's width, sets both the start position and the
            // distance.
            val screenWidth = ScreenUtils.getScreenWidth().toFloat() // 获取屏幕宽度
            // 等待布局完成后开始动画
            item.binding.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself so the scroll starts only on the first draw
                    // pass; returning true lets that frame draw.
                    item.binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                    executeDanmakuScroll(item, screenWidth)
                    return true
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 谷歌翻译
    private fun translateTextWithGemini(messageId: String, text: String, entity: LiveMsgEntity): Disposable {
        // Sends the text with source 4 and the user's chosen target language, and handles the
        // reply on the main thread.
        return RxHttp.postEncryptJson("/translate/geminiText")
            .add("text", text)
            .add("source", 4)
            .add("targetLanguage", User.get().me.userTextTranslateLanguageNo)
            .toObservableResponse(TranslateEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response != null) {
                    // An empty translation falls back to the original text, so later taps reuse
                    // the stored value instead of requesting again.
                    if (StringUtils.isEmpty(response.targetText)) {
                        entity.translateContent =  text
                    } else {
                        entity.translateContent =  response.targetText
                    }
                    // The bubble may have finished scrolling or been given a newer id by another
                    // tap; then only translateContent is stored and isTranslate stays 0, so the
                    // next tap shows the cached text.
                    val danmakuItem = activeDanmakuList.find { it.specialUuid == messageId }
                    if(danmakuItem != null) {
                        danmakuItem.binding.ivTranslate.clearRotateAnimation()
                        danmakuItem.binding.tvMessage.text = entity.translateContent
                        danmakuItem.binding.ivTranslate.setImageResource(R.drawable.ic_live_text_translate_re)
                        entity.isTranslate = 1
                    }
                }
            }, {
                // On failure only the spinner stops, so the next tap asks again.
                activeDanmakuList.find { it.specialUuid == messageId }?.binding?.ivTranslate?.clearRotateAnimation()
            })
    }

    // 尝试显示下一条弹幕
    private fun tryShowNextDanmaku() {
        // A detached view neither animates nor draws, so nothing is taken off the queue.
        if (!isAttachedToWindow) return
        // 从消息队列中获取下一条弹幕消息
        val nextMessage = linkedQueue.poll()
        if (nextMessage == null) {
            // Logged as an error, though an empty queue is the normal idle state reached after
            // every removal and release.
            Log.e(TAG, "队列为空，无弹幕可显示")
            return
        }
        // 从对象池中获取一个弹幕视图
        val danmakuView = viewPool.getView(context)
        /*
        * 判断轨道空闲时间是否足够
         * */
        if (!getNextAvailableLine()) {
            //放回去，等待下次；
            linkedQueue.offer(nextMessage)
            //回收视图
            viewPool.recycleView(danmakuView)
            // The blocked message went to the tail of the queue, behind anything added meanwhile.
            // No timer retries it: the next attempt comes from a bubble passing the release
            // threshold, a removal or a new addDanmaku.
            return
        }
        // 计算弹幕视图的布局参数
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, // 宽度自适应内容
            FrameLayout.LayoutParams.WRAP_CONTENT  // 高度自适应内容
        )
        // 设置弹幕视图的初始位置（屏幕右侧外）
        val screenWidth = ScreenUtils.getScreenWidth()
        // Placed off the right edge before being added, so it is not seen at its resting position
        // before the animator takes over.
        danmakuView.root.translationX = screenWidth.toFloat()
        // 将弹幕视图添加到 FrameLayout 中
        this.addView(danmakuView.root, params)
        // 设置弹幕内容
        updateInfo(danmakuView, nextMessage)
        // 创建弹幕项并添加到活跃弹幕列表中
        val danmakuItem = DanmakuItem(danmakuView)
        // Listed before the scroll starts so the translate click handler and the translation reply
        // can find it.
        activeDanmakuList.add(danmakuItem)
        // 开始弹幕滚动动画
        startDanmakuScrollAnimation(danmakuItem)
    }

    /**
     * The binding may be recycled, so views left visible, hidden or filled by its previous message
     * are set again here.
     */
    private fun updateInfo(item: LayoutDanmakuViewBinding,msg: LiveMsgEntity) {
        loadImg(msg.userpic, item.ivUserAvatar)
        item.root.setBackgroundResource(
            if (msg.userid == User.get().getUserId()) R.drawable.bg_shape_danmaku_self else R.drawable.bg_shape_danmaku
        )
        // Type 33 messages show only the image from pic_url, with the text and translate icon
        // hidden.
        if(msg.type == 33) {
            item.ivEmotion.visible()
            item.tvMessage.gone()
            item.ivTranslate.gone()
            loadImg(msg.pic_url, item.ivEmotion)
        } else {
            item.ivEmotion.gone()
            item.tvMessage.visible()
            // Own messages, matched by user id, get the self background and no translate icon.
            if(msg.userid == User.get().getUserId()) {
                item.ivTranslate.gone()
            }else {
                item.ivTranslate.visible()
            }
            // This flattened text is what the toggle restores and what a translation request
            // sends; the first mention's showText, if any, is highlighted.
            val autoMsgContent = msg.content.replace("\n", " ")
            val keyword = msg.atMembersInfo?.getOrNull(0)?.showText ?: ""
            //匹配关键词并高亮
            item.tvMessage.text = SpanStringUtils.highLineStr(autoMsgContent, keyword, color.color_FEDD07)
            // A reused binding may still show the spinner, the translated icon or a pending resume
            // task from its previous message, so all three are reset and the message starts
            // untranslated.
            item.ivTranslate.clearRotateAnimation()
            item.ivTranslate.setImageResource(R.drawable.ic_live_text_translate_block)
            mViewResumeRunnable.get(item.ivTranslate)?.let { handler.removeCallbacks(it) }
            mViewResumeRunnable.remove(item.ivTranslate)
            msg.isTranslate = 0
            // The listener is replaced on every fill, so it always acts on the current msg and
            // autoMsgContent.
            item.ivTranslate.setOnClickListener {
                // Looked up by binding because the DanmakuItem is created after updateInfo
                // returns.
                val danmakuItem = activeDanmakuList.find { it.binding == item }
                danmakuItem?.let {
                    val animator = it.binding.root.getTag(TAG_ANIMATOR) as? ObjectAnimator
                    if (animator != null && animator.isRunning) {
                        // Each tap freezes the bubble and cancels the earlier resume task, so the
                        // 3 seconds count from the latest tap.
                        animator.pause()
                    }
                    //点击暂停按钮 3 秒后恢复动画
                    mViewResumeRunnable.get(item.ivTranslate)?.let { oldRunnable ->
                        handler.removeCallbacks(oldRunnable) // 清理旧任务
                    }
                    val runnable = Runnable {
                        if (animator != null && animator.isPaused) {
                            animator.resume()
                        }
                    }
                    mViewResumeRunnable[item.ivTranslate] = runnable
                    handler.postDelayed(runnable, 3000L)
                    // A translated bubble returns to the original text; otherwise a cached
                    // translation is shown, and a request is made only when nothing is cached.
                    if(msg.isTranslate == 1) {
                        item.ivTranslate.setImageResource(R.drawable.ic_live_text_translate_block)
                        danmakuItem.binding.tvMessage.text = autoMsgContent
                        msg.isTranslate = 0
                    }else {
                        if (StringUtils.isNotEmpty(msg.translateContent)) {
                            item.ivTranslate.setImageResource(R.drawable.ic_live_text_translate_re)
                            danmakuItem.binding.tvMessage.text = msg.translateContent
                            msg.isTranslate = 1
                        } else {
                            item.ivTranslate.addRotateAnimation()
                            // A fresh id per request means a reply to an earlier tap no longer
                            // matches this bubble.
                            val messageId = UUID.randomUUID().toString()
                            danmakuItem.specialUuid = messageId
                            mTranslateDisposables.add(translateTextWithGemini(messageId,autoMsgContent, msg))
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets for a new room: queued show attempts and resume tasks are dropped, translation
     * requests disposed and every bubble taken down. The pool is kept, but these bindings are not
     * returned to it.
     */
    fun changeRoomRefresh() {
        // 清空状态
        handler.removeCallbacksAndMessages(null)
        mTranslateDisposables.clear()
        // 清空当前界面所有弹幕
        activeDanmakuList.forEach { danmaku ->
            (danmaku.binding.root.getTag(TAG_ANIMATOR) as? Animator)?.apply { removeAllListeners(); cancel() }
            danmaku.binding.root.setTag(TAG_ANIMATOR, null)
            danmaku.binding.root.animate().cancel()
            danmaku.binding.root.clearAnimation()
            removeView(danmaku.binding.root)
        }
        activeDanmakuList.clear()
        linkedQueue.clear()
        // Zero opens the gate so the first message of the new room shows at once.
        mTrackTiming.nextAvailableTime = 0
    }

    fun getDp(number: Int): Int {
        // Converts dp to pixels with the device density; used for the 20 dp release gap.
        return SizeUtils.dp2px(number.toFloat())
    }
    /*
    * 在View被移除时，清理所有资源。
     * */
    override fun onDetachedFromWindow() {
        // Same teardown as changeRoomRefresh, plus the pool is emptied; the gate is not reset, and
        // messages added while detached stay queued until a later addDanmaku after reattaching.
        super.onDetachedFromWindow()
        // 清空状态
        handler.removeCallbacksAndMessages(null)
        mTranslateDisposables.clear()
        // 清空当前界面所有弹幕
        activeDanmakuList.forEach { danmaku ->
            (danmaku.binding.root.getTag(TAG_ANIMATOR) as? Animator)?.apply { removeAllListeners(); cancel() }
            danmaku.binding.root.setTag(TAG_ANIMATOR, null)
            danmaku.binding.root.animate().cancel()
            danmaku.binding.root.clearAnimation()
            removeView(danmaku.binding.root)
        }
        activeDanmakuList.clear()
        linkedQueue.clear()
        viewPool.clear()
    }

    companion object {
        private const val TAG = "DanmakuView"
        /**
         * SPEED_MAX is the base time in milliseconds to cross one screen width and also the gate
         * interval; TAG_ANIMATOR is the key under which each bubble's animator is stored with
         * setTag.
         */
        private const val SPEED_MAX = 8000L
        // 使用具体的值而不是 R.id
        private const val TAG_ANIMATOR = 486543361
    }

    private var isHeavyLoad = false

}

