/*
 * Drives the reward box badge shown in a live room, in a room view, a pendant view or both, from
 * the server's box state. startGetRewardTimer polls the box endpoint, and each reply goes through
 * handleOpenTimeEntity on the main thread. That method picks between the progress-bar "multi" box
 * (type 3) and the timed "fill" box (type 4). A fill box runs up to five RxJava one-second timers:
 * delay before showing, charge countdown, progress animation, expiry and an extra query. These
 * timers and the click handlers share mutable fields that are only touched on the main thread, and
 * release() disposes them all and drops the bindings.
 */
package com.jalmezo.chat.singleLive.view.box

import android.app.Activity
import android.view.View
import com.jalmezo.chat.databinding.ViewLiveRewardBoxPendantBinding
import com.jalmezo.chat.databinding.ViewLiveroomRewardBoxBinding
import com.jalmezo.chat.entity.LiveBoxOpenTimeEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.xdialog.common.MultiRewardBoxDialog
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class LiveRewardBoxManager {

    companion object {
        @Volatile
        private var instance: LiveRewardBoxManager? = null
        /**
         * Double-checked locking on the companion, so concurrent first calls still create a single
         * manager that lives for the whole process.
         */
        fun getInstance(): LiveRewardBoxManager {
            return instance ?: synchronized(this) {
                instance ?: LiveRewardBoxManager().also { instance = it }
            }
        }
    }

    //房间类型
    private var roomType:Int = 0

    /**
     * Server-side key sent with every box request and dialog; while null, requests and dialogs are
     * skipped.
     */
    private var bizCode: String? = null

    /**
     * Held weakly so the singleton does not keep a finished Activity alive; dialogs are skipped
     * once it has been collected.
     */
    private var activityRef: WeakReference<Activity?>? = null

    private var roomBinding:ViewLiveroomRewardBoxBinding? = null

    /**
     * Gates every update of the room binding, separately from pendantEnabled, which gates the
     * pendant binding.
     */
    private var fillEnabled = false
    private var pendingParam = 0

    /**
     * Id of the fill box currently shown, compared against each poll so a repeated type-4 reply
     * for the same box is ignored.
     */
    private var packetId: Long = 0L

    /**
     * Seconds left until the fill box can be opened; forced to 0 once it is openable and passed to
     * the fill dialog.
     */
    private var rewardCountdown = 0

    /**
     * Total charge time in seconds (start time minus show time); 0 means no countdown and no
     * progress animation.
     */
    private var rewardBoxDuration = 0

    /**
     * Seconds until the box expires and resetRewardBox hides it, counted from when the server
     * reply was handled.
     */
    private var disappearCountdown = 0

    private var nextQueryCountdown = 0

    /**
     * Value 1 makes the reward dialog open by itself once the box becomes openable, unless a
     * dialog is already up.
     */
    private var todayFirst = 0

    /**
     * Poll period for startGetRewardTimer, read once when the singleton is created.
     */
    private var queryIntervalSeconds = 30L

    /**
     * Set while a reward dialog is open and cleared by the dialog's dismiss callback; it blocks
     * clicks and auto-opening.
     */
    private var dialogShowing = false

    private var rewardTimerDisposable: Disposable? = null

    private var nextQueryDisposable: Disposable? = null

    private var countDownDisposable: Disposable? = null

    private var animationDisposable: Disposable? = null

    private var beforeShowDisposable: Disposable? = null

    private var expiredDisposable: Disposable? = null

    /**
     * Type from the last server reply: 3 shows the multi box and 4 the fill box. resetRewardBox
     * and onBoxClick act only on these two values.
     */
    private var boxState = 4

    /**
     * SupervisorJob keeps the scope usable after a failed request, and release() cancels only its
     * children so later requests can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var schedulePercent = 0

    private var willOpenMinutes = 0

    private var pendantEnabled: Boolean = false

    private var pendantBinding: ViewLiveRewardBoxPendantBinding? = null

    init {
        // Config values come back as strings, so the interval is parsed to seconds here with "30"
        // as the fallback.
        val configInfo = ConfigManager.getInstance().getConfig("m2290", "30")
        queryIntervalSeconds = configInfo.toLong()
    }

    /**
     * Stores the room context; the caller must run it before polling, because requests and dialogs
     * return early without bizCode or a live activity.
     */
    fun init(
        roomType: Int,
        activity: Activity?,
        bizCode: String,
        enableFillBox: Boolean,
        pendingParam:Int
    ) {
        this.roomType = roomType
        this.activityRef = WeakReference(activity)
        this.bizCode = bizCode
        this.fillEnabled = enableFillBox
        this.pendingParam = pendingParam
    }

    private fun startRewardCountDown() {
        // With a zero duration there is nothing to count or animate, so neither timer starts.
        if (rewardBoxDuration == 0) {
            return
        }
        startAnimationTimer()
        countDownDisposable?.dispose()
        // Ticks once a second on the main thread. When rewardCountdown reaches 0 the box switches
        // to its open animation and this timer stops itself.
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                rewardCountdown-- //减一
                if (rewardCountdown <= 0) {
                    //count down finished
                    showFillOpenState()
                    countDownDisposable?.dispose()
                    countDownDisposable = null
                    // On the first box of the day the dialog opens automatically; otherwise the
                    // user must tap the box.
                    if (todayFirst == 1) {
                        if (dialogShowing) {
                            return@subscribe
                        }
                        //弹出奖励弹窗
                        onBoxClick()
                    }
                }
            }
    }

    /**
     * Runs independently of rewardCountdown. Progress is (duration - count) * 100 / duration: with
     * duration 60, after 15 ticks count is 45 and progress is 25. Room progress is clamped to
     * 13..100 and pendant progress to 10..100. When fill is enabled the pendant gets the value
     * already raised to 13. The timer stops when count goes below 0, so with duration 3 it ticks 4
     * times and the last value (133) is clamped to 100.
     */
    private fun startAnimationTimer() {
        //进度条不需要后端同步,自己模拟展示就可以
        var count = rewardBoxDuration
        animationDisposable?.dispose()
        animationDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                count--
                var progress = ((rewardBoxDuration - count)*1.0F* 100/ rewardBoxDuration).toInt()
                if(fillEnabled){
                    progress = progress.coerceAtLeast(13).coerceAtMost(100)
                    roomBinding?.fillProgressBar?.setProgress(progress)
                }
                if(pendantEnabled){
                    pendantBinding?.fillProgressBar?.setProgress(progress.coerceAtLeast(10).coerceAtMost(100))
                }
                if (count < 0) {
                    animationDisposable?.dispose()
                    animationDisposable = null
                }
            }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun requestRewardBoxInfo() {
        // The network call runs on IO and only the handling moves to Main, so all box fields are
        // changed on the main thread. Any failure is printed and dropped, leaving the current box
        // as it is.
        scope.launch {
            try {
                val code = this@LiveRewardBoxManager.bizCode?:return@launch
                val entity = RxHttp.postEncryptJson("/live/box/getRoomBox")
                    .add("bizCode", code )
                    .toAwait(BaseRxHttp.wrapResponseParser<LiveBoxOpenTimeEntity>(typeOf<LiveBoxOpenTimeEntity>().javaType))
                    .await()
                withContext(Dispatchers.Main){
                    handleOpenTimeEntity(entity)
                }
            }catch (e:Exception){
                System.out.println("CX2 exception:${e.message}")
            }
        }
    }

    /**
     * Called from outside with a box id. If no dialog is showing, a multi dialog opens for that
     * id. If a dialog is showing, the id is passed to it only when it is a MultiRewardBoxDialog; a
     * dialog that exists but is not shown gets nothing.
     */
    fun openMultiRewardBox(packetId:Long){
        val helper = BigWinDialogHelper.getShowingDialog()
        if(helper == null){//没有展示弹窗
            System.out.println("CX2 openMultiRewardBox showMultiRewardBoxDialog")
            // The -1 is not read: showMultiRewardDialog passes the willOpenMinutes field from the
            // last reply to the dialog.
            showMultiRewardDialog(packetId,-1)
        }else{
            if(helper.isShow){
                System.out.println("CX2 openMultiRewardBox openRewardBox")
                (helper as? MultiRewardBoxDialog)?.openRewardBox(packetId)
            }
        }
    }

    /**
     * Returns the manager to its defaults for the next room. Polling is disposed too, so
     * startGetRewardTimer must be called again after a new init.
     */
    fun release() {
        packetId = 0L
        bizCode = ""
        fillEnabled = false
        boxVisible = false
        pendantEnabled = false
        schedulePercent = 0
        boxState = 4
        dialogShowing = false
        // Animations stop before the bindings are dropped, because afterwards the views can no
        // longer be reached.
        roomBinding?.pagBox?.stopAnimation()
        pendantBinding?.pagBox?.stopAnimation()
        roomBinding = null
        pendantBinding = null
        animationDisposable?.dispose()
        countDownDisposable?.dispose()
        expiredDisposable?.dispose()
        beforeShowDisposable?.dispose()
        rewardTimerDisposable?.dispose()
        nextQueryDisposable?.dispose()
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Acts on the current boxState. A multi box is only hidden. A fill box is hidden, its counters
     * are zeroed, and its display timers (before-show, animation, countdown, expiry) are disposed.
     * Polling and the next-query timer keep running, and other states change nothing.
     */
    fun resetRewardBox() {
        System.out.println("CX2 resetRewardBox")
        when(boxState){
            3 ->{
                roomBinding?.rootView?.visibility = View.GONE
                pendantBinding?.rootView?.visibility = View.GONE
            }
            4 -> {
                roomBinding?.rootView?.visibility = View.GONE
                pendantBinding?.rootView?.visibility = View.GONE
                rewardBoxDuration = 0
                rewardCountdown = 0
                disappearCountdown = 0
                roomBinding?.pagBox?.stopAnimation()
                pendantBinding?.pagBox?.stopAnimation()
                beforeShowDisposable?.dispose()
                animationDisposable?.dispose()
                countDownDisposable?.dispose()
                expiredDisposable?.dispose()
            }
        }
    }

    fun clearPacketId() {
        packetId = 0L
    }

    /**
     * Tapping the room view goes through the same onBoxClick path as the pendant.
     */
    fun bindRoomBinding(binding: ViewLiveroomRewardBoxBinding?) {
        roomBinding = binding
        binding?.rootView?.setOnClickListener {
            onBoxClick()
        }
    }

    /**
     * Shared by the room and pendant views, so whichever setter ran last decides whether either
     * view is shown by the show*State methods.
     */
    private var boxVisible = false
    fun setFillBoxVisible(visible:Boolean){
        this@LiveRewardBoxManager.boxVisible = visible
        roomBinding?.rootView?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun bindPendantBinding(binding: ViewLiveRewardBoxPendantBinding?) {
        // Enabling follows the binding, so passing null also stops pendant updates.
        pendantEnabled = binding != null
        pendantBinding = binding
        binding?.rootView?.setOnClickListener {
            onBoxClick()
        }
    }

    fun setPendantVisible(visible:Boolean){
        this@LiveRewardBoxManager.boxVisible = visible
        pendantBinding?.rootView?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Polls repeat every interval, so an unchanged fill box (same packetId) is skipped to keep its
     * running timers intact. Any other reply resets the box using the previous boxState before
     * adopting the new one.
     */
    private fun handleOpenTimeEntity(entity: LiveBoxOpenTimeEntity) {
        if (entity.type == 4) {
            //填充宝箱,并且相同的packet不再显示
            if (packetId == entity.packetId) {
                return
            }
        }
        resetRewardBox()
        packetId = entity.packetId
        boxState = entity.type
        schedulePercent = entity.schedulePercent
        willOpenMinutes = entity.willOpenMinutes
        // A type other than 3 or 4 is stored but shows nothing, and it makes later resets and
        // clicks no-ops.
        when(boxState){
            3 -> {
                System.out.println("CX2 showMultitudeBoxState")
                showMultitudeBoxState()
            }
            4 -> {
                System.out.println("CX2 showFillBoxState")
                showBoxState(entity)
            }
        }
    }

    private fun showBoxState(entity: LiveBoxOpenTimeEntity){
        // Times are relative seconds. For showTime 10 and startTime 70, the box appears after 10 s
        // and then charges for 60 s.
        rewardBoxDuration = entity.rewardBoxStartTime - entity.rewardBoxShowTime//动画时长,显示到可开启时间
        rewardCountdown = entity.rewardBoxStartTime - entity.rewardBoxShowTime//开始计时
        disappearCountdown = entity.rewardBoxDisappearTime//红包过期消失时间
        todayFirst = entity.isTodayFirst()
        // Schedules an extra one-time request besides the regular polling.
        if (entity.nextQueryTime > 0) {
            nextQueryCountdown = entity.nextQueryTime
            startNextQueryTimer()
        }
        when (entity.status) {
            // Status 0 means not yet openable. Either the box waits showTime seconds before
            // appearing, or it appears at once when there is a charge duration. If both are 0,
            // nothing is shown. The expiry timer starts now in both cases, so the show delay
            // counts against disappearTime.
            0 -> {
                if (entity.rewardBoxShowTime > 0) {
                    //显示时间大于0,可见时间为显示时间,然后开始
                    startTimerBeforeShow(entity.rewardBoxShowTime)
                    startRewardExpiredTimer()
                } else if(rewardBoxDuration > 0) {
                    //显示为立刻显示
                    showFillCountdownState()
                    startRewardExpiredTimer()
                }
            }
            // Already openable. The first box of the day opens its dialog directly, without
            // starting the expiry timer.
            1 -> {
                if (todayFirst == 1) { //弹出弹窗
                    onBoxClick()
                } else {
                    showFillOpenState()
                    startRewardExpiredTimer()
                }
            }
            // Every other status clears the fill box.
            2 -> {
                resetRewardBox()
            }
            3 -> {
                resetRewardBox()
            }
            else -> {
                resetRewardBox()
            }
        }
    }

    /**
     * Expiry is stopped once the dialog is requested, so an open box is not hidden underneath it.
     * The remaining countdown is clamped at 0 for the dialog.
     */
    private fun showFillRewardDialog(){
        val code = bizCode?:return
        val activity = activityRef?.get()?:return
        expiredDisposable?.dispose()
        dialogShowing = true
        BigWinDialogHelper.showFillRewardBoxDialog(
            activity,
            packetId,
            code,
            rewardBoxDuration,
            rewardCountdown.coerceAtLeast(0)
        ){
            // Runs when the dialog closes, allowing clicks and auto-opening again.
            dialogShowing = false
        }
    }

    private fun showMultiRewardDialog(packetId:Long,willOpenMinutes:Int){
        val code = bizCode?:return
        val activity = activityRef?.get()?:return
        dialogShowing = true
        // Uses the stored schedulePercent and willOpenMinutes from the last reply or
        // updateMultiProgress, not the caller's argument.
        BigWinDialogHelper.showMultiRewardBoxDialog(
            activity,
            code,
            packetId,
            schedulePercent,
            this.willOpenMinutes
        ){
            dialogShowing = false
        }
    }

    private fun showMultitudeBoxState() {
        // Each view is updated only if it is enabled and boxVisible is set; otherwise the state is
        // kept for later progress updates but nothing appears.
        if (fillEnabled && boxVisible) {
            roomBinding?.apply {
                rootView.visibility = View.VISIBLE
                fillBoxLayout.visibility = View.GONE
                multiBoxLayout.visibility = View.VISIBLE
                multiProgressBar.setProgress(schedulePercent)
            }
        }
        if(pendantEnabled && boxVisible){
            pendantBinding?.apply {
                rootView.visibility = View.VISIBLE
                fillBoxLayout.visibility = View.GONE
                multiBoxLayout.visibility = View.VISIBLE
                multiProgressBar.setProgress(schedulePercent)
            }
        }
    }

    fun onBoxClick() {
        // Taps within 300 ms of the previous one are ignored, as are taps while a dialog is open.
        if(DoubleClickUtil.isDoubleClick(300L)){
            return
        }
        if(dialogShowing){//弹窗已在显示
            return
        }
        when(boxState){
            3 -> {
                // A tapped multi box opens its dialog with packetId 0, unlike openMultiRewardBox,
                // which supplies a real id.
                showMultiRewardDialog(0,willOpenMinutes)
            }
            4 -> {
                showFillRewardDialog()
            }
        }
    }

    private fun showFillOpenState(){
        // Zeroed here so the fill dialog, opened after this point, always receives 0 remaining
        // seconds.
        rewardCountdown = 0
        if(fillEnabled && boxVisible){
            roomBinding?.apply {
                rootView.visibility = View.VISIBLE
                fillBoxLayout.visibility = View.VISIBLE
                multiBoxLayout.visibility = View.GONE
                fillProgressBar.setProgress(100)
                fillImgBox.visibility = View.INVISIBLE
                fillProgressBar.visibility = View.GONE
                fillProgressBg.visibility = View.GONE
                //动画开启,开箱
                pagBox.visibility = View.VISIBLE
                // The static box image and progress bar are hidden and the PAG animation takes
                // their place in the same layout.
                pagBox.loops = -1
                pagBox.setSourceAndPlay("fill_up_box_open_state.pag",true)
            }
        }
        if(pendantEnabled && boxVisible){
            pendantBinding?.apply {
                rootView.visibility = View.VISIBLE
                fillBoxLayout.visibility = View.VISIBLE
                multiBoxLayout.visibility = View.GONE
                fillProgressBar.setProgress(100)
                fillImgBox.visibility = View.INVISIBLE
                fillProgressBar.visibility = View.GONE
                fillProgressBg.visibility = View.GONE
                //动画开启,开箱
                pagBox.visibility = View.VISIBLE
                pagBox.loops = -1
                pagBox.setSourceAndPlay("fill_up_box_open_state.pag",true)
            }
        }
    }

    private fun showFillCountdownState() {
        if (fillEnabled && boxVisible) {
            roomBinding?.apply {
                rootView.visibility = View.VISIBLE
                fillBoxLayout.visibility = View.VISIBLE
                fillImgBox.visibility = View.VISIBLE
                fillProgressBar.visibility = View.VISIBLE
                // Starts at 13 to match the lower bound startAnimationTimer clamps room progress
                // to; the pendant uses 10 for the same reason.
                fillProgressBar.setProgress(13)
                fillProgressBg.visibility = View.VISIBLE
                pagBox.visibility = View.GONE
                multiBoxLayout.visibility = View.GONE
            }
        }
        if(pendantEnabled && boxVisible){
            pendantBinding?.apply {
                rootView.visibility = View.VISIBLE
                fillBoxLayout.visibility = View.VISIBLE
                fillImgBox.visibility = View.VISIBLE
                fillProgressBar.visibility = View.VISIBLE
                fillProgressBar.setProgress(10)
                fillProgressBg.visibility = View.VISIBLE
                pagBox.visibility = View.GONE
                multiBoxLayout.visibility = View.GONE
            }
        }
        // Timers start even when neither view is visible, so the countdown and auto-open still
        // happen in the background.
        startRewardCountDown()
    }


    /**
     * 按配置的间隔轮询宝箱信息
     */
    fun startGetRewardTimer() {
        rewardTimerDisposable?.dispose()
        // Initial delay 0 sends the first request immediately, then one every
        // queryIntervalSeconds. Calling this again restarts the schedule.
        rewardTimerDisposable = Observable.interval(0, queryIntervalSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                requestRewardBoxInfo()
            }
    }

    private fun startNextQueryTimer() {
        nextQueryDisposable?.dispose()
        nextQueryDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Counts nextQueryTime down once a second, then fires a single request and
                // disposes itself.
                nextQueryCountdown--
                if (nextQueryCountdown <= 0) {
                    //开始查询
                    System.out.println("CX2 getRewardBoxOpenTime from next Query")
                    nextQueryDisposable?.dispose()
                    nextQueryDisposable = null
                    requestRewardBoxInfo()
                }
            }
    }

    private fun startRewardExpiredTimer() {
        expiredDisposable?.dispose()
        expiredDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Keeps ticking until a reset or a fill dialog disposes it. resetRewardBox on a
                // fill box disposes this timer, so the reset runs once.
                disappearCountdown--
                if (disappearCountdown <= 0) {
                    resetRewardBox()
                }
            }
    }

    private fun startTimerBeforeShow(timeBeforeShow: Int) {
        beforeShowDisposable?.dispose()
        // A local copy of the delay, so the shared counters stay untouched until the box actually
        // appears.
        var element = timeBeforeShow
        beforeShowDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                element--
                if (element <= 0) {
                    //开始走动画和充能时长吧
                    beforeShowDisposable?.dispose()
                    beforeShowDisposable = null
                    // After the delay the box shows in its charging state, which starts the
                    // countdown and the progress animation.
                    showFillCountdownState()
                }
            }
    }

    public fun updateMultiProgress(y: Int) {
        // Always stored, so a multi box shown later starts from the latest value. The views are
        // updated at once only while the current box is a multi box.
        schedulePercent = y
        if(boxState == 3){
            if(fillEnabled){
                roomBinding?.multiProgressBar?.setProgress(y)
            }
            if(pendantEnabled){
                pendantBinding?.multiProgressBar?.setProgress(y)
            }
        }

    }


}
