/*
 * Shows one incoming-call card that the user can accept, reject or swipe away. setCallReceiveInfo
 * stores the call info and callback, wires the clicks and the swipe, then either schedules an
 * automatic accept or starts a countdown that ends the card. Accept, reject, timeout and swipe-off
 * all lead to receiveVideoChat, which sends at most one receipt per card (guarded by
 * isAlreadyDisposableCall) and passes the action code to the callback. initType 1 shows a
 * random-match header and subsidy price; other types fetch the caller's profile asynchronously.
 */
package com.jalmezo.commonmodule.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemDialogCallReceiveBinding
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.RippleScaleAlphaAnimator
import ui.show
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class CMCallReceiveDialogItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init and attached to this view, so every method can use it from construction on.
     */
    lateinit var mBinding: ItemDialogCallReceiveBinding

    /**
     * Stays null until setCallReceiveInfo; while it is null, receiveVideoChat sends no request and
     * never invokes the callback.
     */
    private var eventAvInfo: EventAvInfo? = null

    // 并发呼叫
    private var isSimultaneousCall: Boolean = true

    // 接听回调
    private var actionCallBack: ((action: Int) -> Unit)? = null

    // 自动接听倒计时
    private var valueAnim: ValueAnimator? = null

    // 默认动画时间为0
    private var delayAnimTime = 0L

    /**
     * Set before the request is sent and never cleared, so after the first accept, reject or
     * release, later calls send nothing, even if that request failed.
     */
    var isAlreadyDisposableCall: Boolean = false

    // 设置取消按钮的拒绝倒计时
    private var maxWaitTime: Long = 0
    private var timerDisposable: Disposable? = null
    /**
     * Remaining seconds of the reject countdown; 0 means startTimer begins a fresh count,
     * otherwise it resumes from this value.
     */
    var currentTime:Long = 0

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dialog_call_receive, this, true)
    }

    private fun initClickListener() {
        mBinding.vcAcceptLayout.setOnClickListener {
            // Passes delayAnimTime (300 ms on auto-accept, otherwise 0) so the success handling
            // waits for the ripple animation.
            receiveVideoChat(1, delayAnimTime)
        }
        mBinding.vcRejectLayout.setOnClickListener {
            receiveVideoChat(2, 0)
        }
        // 拦截点击
        mBinding.llContent.setOnClickListener {

        }
        mBinding.cmTouchView.apply {
            // Limits dragging to between 0 and minus the screen width, so the card only moves
            // left.
            seTranslationXParams(0, -ScreenUtils.getScreenWidth(Utils.getApp()))
            setHorizontalTranslate(true)
            setTouchMoveSlideListener(object : CMOnTouchMoveListenerImpl() {
                override fun onHorizontalOffset(deltaX: Float) {
                    super.onHorizontalOffset(deltaX)
                    mBinding.llContent.translationX = deltaX
                }

                override fun onHorizontalOffsetResult(moveX: Float) {
                    super.onHorizontalOffsetResult(moveX)
                    // Dismisses past half the screen width, computed with integer division; on a
                    // 1080 px screen, moveX of -540 or less slides the card fully off.
                    if (moveX <= -(ScreenUtils.getScreenWidth(Utils.getApp()) / 2)) {
                        ObjectAnimator.ofFloat(mBinding.llContent, "translationX", mBinding.llContent.translationX, -ScreenUtils.getScreenWidth(Utils.getApp()).toFloat()).apply {
                            addListener(object : CommAnimatorListener() {
                                override fun onAnimationEnd(animation: Animator) {
                                    actionCallBack?.invoke(CM_ACTION_MOVE_END)
                                    // After the slide-off, releaseView stops the countdown and
                                    // sends action 3 if no receipt has been sent yet.
                                    releaseView()
                                }
                            })
                        }.setDuration(300).start()
                    } else {
                        // Shorter drags animate back to 0 over 300 ms and report
                        // CM_ACTION_MOVE_CANCEL.
                        ObjectAnimator.ofFloat(mBinding.llContent, "translationX", mBinding.llContent.translationX, 0F).apply {
                            addListener(object : CommAnimatorListener() {
                                override fun onAnimationEnd(animation: Animator) {
                                    actionCallBack?.invoke(CM_ACTION_MOVE_CANCEL)
                                }
                            })
                        }.setDuration(300).start()
                    }
                }
            })
        }
    }

    // 初始化fast视图
    private fun initFastView(){
        mBinding.ivRandMatchHead.visibility = View.VISIBLE
        mBinding.rlHead.visibility = View.GONE
        mBinding.callName.text = Utils.getApp().resources.getString(R.string.label_random_call)
        // The price shows only when matchChatPrice is above 0 and hasMatchSubsidy is 1; the text
        // below is set even when it stays hidden.
        mBinding.tvCallPrice.visibility = if ((eventAvInfo?.matchChatPrice ?: 0) > 0 && eventAvInfo?.hasMatchSubsidy == 1) View.VISIBLE else View.GONE
        setCallPriceText(StringUtils.formatString(eventAvInfo?.matchChatPrice?.toLong()?:0))
    }

    private fun initVideoCallView(info : EventAvInfo?){
        info?.let {
            // Inside subscribe, it is the fetched user info, while accountType and the icon on the
            // last call still come from the EventAvInfo.
            HttpCommonWrapper.getUserInfo(it.fromId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mBinding.callName.text = StringUtils.substringUserName(it.name, 18)
                    mBinding.rlHead.visibility = View.VISIBLE
                    mBinding.rlHead
                        .setUserInfo(
                            StringUtils.getScaleImageUrl(
                                it.userPic,
                                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                            ), it.vlevel, it.sex, it.userPicFrameUrl
                        )
                        .widthScale(48)
                        .show()
                    mBinding.rlHead.setAccountType(info.accountType,info.fromAccountTypeIcon)
                }, { e -> Log.e(""," getUserInfo error ${e.message}") })
        }
    }

    /**
     * Action 1 comes from accept and 2 from reject; releaseView sends 3. The delay holds back the
     * success result by animTime, not the request itself.
     */
    private fun receiveVideoChat(action: Int, animTime: Long) {
        if (isAlreadyDisposableCall) return
        isAlreadyDisposableCall = true
        eventAvInfo?.let {
            HttpCommonWrapper.receiveVideoChatReceipt(isSimultaneousCall, it.sid, action)
                .delay(animTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An accepted call also posts an event to hide the lucky-gift win dialog.
                    if (action == 1) EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))
                    actionCallBack?.invoke(action)
                    // The flag is already true here, so this only closes the countdown timer.
                    releaseView()
                }
                    , OnError { error ->
                        error.show()
                        // On failure the callback receives 3, and the card stays blocked from
                        // sending another receipt.
                        actionCallBack?.invoke(3)
                    })
        }
    }

    private fun rejectPhoneUpAnim(){
        // Lifts the reject icon by 8 dp; it runs on each of the last three ticks but always
        // animates to the same target.
        mBinding.vcIvReject.animate().translationY(-ScreenUtils.dp2px(8f).toFloat()).setDuration(200).start()
    }

    private fun rippleViewAnim() {
        try {
            mBinding.cardRipple.show()
            // 添加接听波纹动画
            mBinding.cardRipple.post {
                // The ripple scales from 1 to 20 over delayAnimTime, the same span the receipt
                // result is delayed.
                AnimatorWrapper(RippleScaleAlphaAnimator(1f, 20f)).duration(delayAnimTime).playOn(mBinding.rippleView)
                mBinding.tvAccepted.animate().alpha(1f).setStartDelay(200L).setDuration(300).start()
            }
        }catch (e:Exception){
            Log.e(""," rippleViewAnim error ${e.message}")
        }
    }

    // 自动接听
    private fun setAutoAcceptProgress(autoTime: Long) {
        if (autoTime <= 0) return
        try {
            mBinding?.autoAcceptProgress?.show()

            // Runs from 100 to 0 and the progress gets the negated value, so it moves from -100 to
            // 0; with autoTime 5000, it reads -50 at 2500 ms.
            valueAnim = ValueAnimator.ofFloat(100f, 0f).setDuration(autoTime)
            valueAnim?.interpolator = LinearInterpolator()
            valueAnim?.addUpdateListener {
                val animatedValue = it.animatedValue
                mBinding?.autoAcceptProgress?.value = -(animatedValue as Float)
            }
            valueAnim?.start()
        }catch (e:Exception){
            Log.e(""," setAutoAcceptProgress error ${e.message}")
        }
    }

    private fun setCallPrice() {
        mBinding.tvCallPrice.visibility = View.VISIBLE
        mBinding.tvCallPrice.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(10, 12, 14), TypedValue.COMPLEX_UNIT_SP)
        // Falls back to 0 when showUnitPrice is missing.
        setCallPriceText((eventAvInfo?.showUnitPrice?:0L).toString())
    }

    private fun setCallPriceText(priceStr: String) {
        try {
            val content = Utils.getApp().resources.getString(R.string.label_female_earn_beans_now, priceStr)
            val beansStr = Utils.getApp().resources.getString(R.string.label_earn)
            // Taking the earn label out of the full sentence leaves the part that holds the price,
            // which is then highlighted in bold orange.
            val priceText = content.replace(beansStr, "")

            val spannable = SpanStringUtils.highStrStyleBold(content, priceText, R.color.color_FF840B)
            mBinding.tvCallPrice.text = SpanStringUtils.makeBeanSpToSizeJava(spannable, 16f)
        }catch (e:Exception){
            Log.e(""," setCallPriceText error ${e.message}")
        }
    }

    private fun startTimer() {
        closeTimer()
        // The wait comes from config key m2283, 10 by default; a non-numeric value makes toLong
        // throw.
        maxWaitTime = ConfigManager.getInstance().getConfig("m2283", "10").toLong()
        // intervalRange emits count values from start, the first one at once and then one per
        // second. Fresh with max 10, it emits 1 to 10, leaving 9 down to 0 seconds. Resuming with
        // currentTime 4, start is 7 and count is 4, so it emits 7 to 10, leaving 3 down to 0.
        timerDisposable = Observable.intervalRange(if (currentTime == 0L) 1L else maxWaitTime - currentTime + 1, if (currentTime == 0L) maxWaitTime else currentTime,
            0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                var curTime = (maxWaitTime - it)
                currentTime = maxWaitTime - it
                // Clamps the remaining time so neither currentTime nor the shown value drops below
                // 0.
                if (curTime <= 0) {
                    currentTime = 0
                    curTime = 0
                }
                // The countdown text appears only in the last three seconds.
                if (curTime <= 3L) {
                    rejectPhoneUpAnim()
                    mBinding.vcTvRejectTime.text = "${curTime}s"
                    if (!mBinding.vcTvRejectTime.isVisible()) {
                        mBinding.vcTvRejectTime.show()
                    }
                }
                // At zero, releaseView ends the card with action 3 unless a receipt was already
                // sent.
                if (curTime == 0L) releaseView()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the auto-accept progress animator is cancelled here; the countdown and posted
        // runnables keep running.
        valueAnim?.cancel()
    }

    // 销毁
    fun releaseView() {
        closeTimer()
        // Sends action 3 only when no accept, reject or earlier release has claimed the receipt.
        if (!isAlreadyDisposableCall) {
            receiveVideoChat(3, 0)
        }
    }

    fun closeTimer() {
        // Disposing clears the field, so repeated calls do nothing.
        timerDisposable?.apply {
            dispose()
            timerDisposable = null
        }
    }

    /**
     * Codes 4 and 5 are swipe results reported only to the callback; codes 1 to 3 come from
     * receiveVideoChat.
     */
    companion object {
        /** The card was swiped off to the left. */
        const val CM_ACTION_MOVE_END = 4

        /** A short swipe that snapped back. */
        const val CM_ACTION_MOVE_CANCEL = 5
    }

    /**
     * Sets up the card, and must be called before it is used, since the listeners and countdown
     * start here.
     */
    fun setCallReceiveInfo(eventAvInfo: EventAvInfo, action: ((action: Int) -> Unit)) {
        actionCallBack = action
        this@CMCallReceiveDialogItemView.eventAvInfo = eventAvInfo

        val autoFlag = eventAvInfo.isAutoAnswerFlag == 1
        mBinding.isAutoAccept = autoFlag

        // Each call sets the click and swipe listeners again, replacing the earlier ones.
        initClickListener()

        // Auto-answer skips the countdown. The progress bar starts at 200 ms and runs for
        // autoAnswerTime, and the click fires at autoAnswerTime plus 200, so both end together:
        // with 3000, the bar runs from 200 to 3200 ms and the accept fires at 3200.
        if (autoFlag) {
            // 获取自动接听动画时间
            delayAnimTime = 300L
            // 添加自动接听功能
            mBinding.vcAcceptLayout.postDelayed({
                // performClick goes through the accept listener, so receiveVideoChat gets the 300
                // ms delay; reject is then disabled.
                mBinding.vcAcceptLayout.performClick()
                rippleViewAnim()
                mBinding.vcRejectLayout.isEnabled = false
            }, eventAvInfo.autoAnswerTime + 200)
            mBinding.vcAcceptLayout.postDelayed({
                setAutoAcceptProgress(eventAvInfo.autoAnswerTime)
            }, 200)
        } else {
            startTimer()
        }

        // initType 1 uses the random-match header; every other value shows the unit price and
        // loads the caller's profile.
        if(eventAvInfo.initType == 1){
            initFastView()
        }else {
            mBinding.ivRandMatchHead.visibility = View.GONE
            setCallPrice()
            initVideoCallView(eventAvInfo)
        }
    }
}
