/*
 * Shows a one-click gift button in a video chat and sends the configured gift when it is tapped.
 * The caller first sets the session id and the target user, then calls getGiftConfig, which
 * fetches the gift config on an IO coroutine. Back on the main thread it either shows the button
 * right away or waits appearTime seconds on a Timer. updateView shows or hides the button from
 * showFlag, loads the picture and count label, and starts a wobble animation that a second timer
 * stops after five one-second ticks. A tap either posts a gift event directly or shows a
 * confirmation dialog first, and detaching from the window stops all pending work.
 */
package com.jalmezo.videochat.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.entity.GuideGiftConfig
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.videochat.R
import com.jalmezo.videochat.databinding.ViewVideoOneClickLayoutBinding
import com.jalmezo.videochat.entity.VideochatUserInfo
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import shape.ShapeFactory

class VideoOneClickGiftLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Holds the last fetched config. It stays null until getGiftConfig succeeds, so updateView and
     * sendGift do nothing before then.
     */
    private var giftEntity: LiveOneClickSendGiftEntity? = null
    /**
     * Both startCountdown and startRotateAndCountdown assign to this field, so it refers only to
     * the timer that was scheduled most recently.
     */
    private var timer: Timer? = null
    /**
     * Seconds left before updateView runs. It is decremented on the Timer thread.
     */
    private var countdown = 0
    private var sid = 0L
    private var toUserInfo: VideochatUserInfo? = null

    // 协程作用域（非静态，跟随布局生命周期）
    private val coroutineScopeLazy = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    private val coroutineScope get() = coroutineScopeLazy.value
    /**
     * Moves work from Timer threads onto the main thread, because views and animators must be
     * touched there.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var giftAnimator: ValueAnimator? = null

    private var binding: ViewVideoOneClickLayoutBinding? = null

    init {
        // 初始化 DataBinding
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot true, so the bound views become direct children of this
        // layout.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_video_one_click_layout,
            this,
            true
        )

        binding?.let {
            // Starts hidden until updateView sees showFlag equal to 1.
            visibility = View.GONE
            it.tvGiftCount.setBackground(ShapeFactory.createLabelBackground());
        }
    }

    private fun startRotateAndCountdown() {
        binding?.let {
            // 旋转动画
            giftAnimator = ObjectAnimator.ofFloat(it.ivGift, "rotation", 0f, 15f, 0f, -15f, 0f)
            giftAnimator?.duration = 500
            giftAnimator?.repeatMode = ValueAnimator.RESTART
            giftAnimator?.repeatCount = ObjectAnimator.INFINITE
            giftAnimator?.interpolator = LinearInterpolator()
            giftAnimator?.start()

            // 计数（5秒后停止旋转动画）
            timer = Timer()
            // A fresh counter for each call, so every run counts its ticks from zero.
            var ref = Ref.IntRef()
            // The first tick comes after 1 s and then one every second, so the fifth tick at about
            // 5 s stops the animation.
            timer?.schedule(HideCountdownTask(ref,this), 1000, 1000)
        }
    }

    /**
     * Cancels any earlier timer first. For example, i = 3 decrements to 2, 1 and 0 at 1, 2 and 3
     * s, and updateView is posted at the third tick. getGiftConfig only passes values above zero.
     */
    fun startCountdown(i: Int){
        timer?.cancel()
        timer = Timer()
        this.countdown = i
        timer?.schedule(object : TimerTask() {
            override fun run() {
                countdown -= 1
                // Runs on the Timer thread. The timer cancels itself from inside its own task, and
                // the view update is posted to the main thread.
                if (countdown == 0) {
                    timer?.cancel()
                    mainHandler.post {
                        updateView()
                    }
                }
            }
        }, 1000, 1000)
    }

    // 计数到5次后停止旋转动画
    private class HideCountdownTask(
        private val ref: Ref.IntRef,
        private val layout: VideoOneClickGiftLayout // 持有外部Layout的引用
    ) : TimerTask() {
        /**
         * Runs on the timer's background thread. stopRotateAnimation posts the actual animator
         * call to the main thread.
         */
        override fun run() {
            ref.element++
            // 达到5次时停止计时并结束动画
            if ( ref.element == 5) {
                layout.timer?.cancel()
                layout.stopRotateAnimation()
            }
        }
    }

    fun getGiftConfig() {
        // 使用当前绑定的协程作用域
        coroutineScope.launch {
            try {
                // Sends isSend 0 together with sid and souceType, and parses the wrapped response
                // into the entity. Any exception is caught, so giftEntity keeps its previous
                // value.
                giftEntity = RxHttp.postEncryptJson("/gift/videochatQuickSendgift")
                    .add("isSend", 0)
                    .add("sid", sid)
                    .add("souceType", 1)
                    .toAwait(BaseRxHttp.wrapResponseParser<LiveOneClickSendGiftEntity>(typeOf<LiveOneClickSendGiftEntity>().javaType))
                    .await()

                withContext(Dispatchers.Main) {
                    giftEntity?.let {
                        // A positive appearTime delays the button. For example, 10 makes it appear
                        // after about 10 s.
                        if (it.appearTime > 0) {
                            startCountdown(it.appearTime)
                        } else {
                            updateView()
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }


    override fun onClick(view: View) {
        // Ignores taps that come within 500 ms of the previous one.
        if (!DoubleClickUtil.isDoubleClick(500)) {
            AnimatorUtil.clickFeedbackAnimator(view, 200)
            sendGift()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops an in-flight request so its result is not applied to a detached view.
        coroutineScope.cancel() // 取消所有协程
        timer?.cancel()
        timer = null
        giftAnimator?.cancel()
        // Removes pending updateView and animation-end posts.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Call this before getGiftConfig so the request carries sid, and before any tap so the dialog
     * has the user's name and images.
     */
    fun setSidAndUserInfo(sid: Long, toUserInfo: VideochatUserInfo) {
        this.sid = sid
        this.toUserInfo = toUserInfo
    }

    fun updateView() {
        binding?.let { b ->
            giftEntity?.let { g ->
                if (g.showFlag == 1) {
                    visibility = View.VISIBLE
                    setOnClickListener(this)
                    // Requests the picture resized to a 50 dp square.
                    val url = ImageUtil.getInstance().getResizeUrl(
                        Utils.getApp(),
                        g.pic_url,
                        ScreenUtils.dp2px(50f),
                        ScreenUtils.dp2px(50f)
                    )
                    CMGlideUtils.loadImg(
                        url, b.ivGift,
                        R.drawable.gift_pic_default,
                        R.drawable.gift_pic_default,
                        CMGlideUtils.ScaleType.CENTER_CROP
                    )

                    // 更新礼物数量显示
                    if (g.quickCount > 1) {
                        b.tvGiftCount.visibility = View.VISIBLE
                        b.tvGiftCount.text = String.format(
                            Utils.getApp().getString(R.string.label_multiple_count),
                            g.quickCount.toString()
                        )
                    } else {
                        b.tvGiftCount.visibility = View.GONE
                    }

                    // Each call restarts the rotation and schedules a new five-tick stop timer.
                    startRotateAndCountdown()
                } else {
                    visibility = View.GONE
                }
            }
        }
    }


    private fun sendGift() {
        giftEntity?.let { g ->
            val isRemind = SPUtils.getInstance()
                .getInt("live_send_gift_one_click_for_video_chat" + User.get().me.userId, 0)

            if (isRemind == 1) {
                EventBus.getDefault().post(EventCenter(EventConstant.VIDEO_CHAT_ONE_CLICK_GIFT, giftEntity))
            } else {
                // The dialog callback saves the choice under the per-user key and a shared key,
                // then posts the gift event whatever the choice was.
                CustomDialog.showLiveSendGiftConfirm(
                    context,
                    GuideGiftConfig(
                        g.giftid,
                        toUserInfo?.nickName?:"", g.pic_url, g.quickCount, g.energy_consume
                    ),
                    toUserInfo?.headImage?:"", 0, 0,
                    toUserInfo?.nickName ?:"",toUserInfo?.userPicFrameUrl ?:""
                ) { isShow ->
                    SPUtils.getInstance().put(
                        "live_send_gift_one_click_for_video_chat" + User.get().me.userId,
                        if (isShow) 1 else 0
                    )
                    SPUtils.getInstance().put("live_send_gift_remind", if (isShow) 1 else 0)
                    EventBus.getDefault().post(EventCenter(EventConstant.VIDEO_CHAT_ONE_CLICK_GIFT, giftEntity))
                }
            }
        }
    }

    /**
     * Called from a Timer thread, so the call is posted to the main thread. end() moves the
     * animator to its final value, leaving the picture at 0 degrees.
     */
    fun stopRotateAnimation() {
        binding?.let {
            mainHandler.post {
                // 安全结束动画（避免空指针）
                giftAnimator?.end()
            }
        }
    }
}
