/*
 * A floating card that shows one live-room task and, for tasks of type 1, runs a local per-second
 * countdown on a progress bar. getNextTaskInfo fetches a task through the shared
 * GameDragController after a delay on the main-thread handler. showTaskInfo fills the views and
 * either starts the countdown or hides the bar. When a countdown ends, advanceTaskProgress raises
 * curCount and either restarts the countdown or shows the completion animation and fetches the
 * next task. Tasks of other types only move through onLiveTaskNotify, and the close button and
 * detach both clear the handler and the countdown.
 */
package com.caltaro.module_games.drag

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.DragLiveTaskLayoutBinding
import com.caltaro.module_games.drag.control.GameDragController
import com.caltaro.module_games.drag.data.LiveTaskInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveTaskNotify
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.SpanStringUtils
import java.util.concurrent.TimeUnit
import callback.LiveTaskCallback
import tracker.LiveTaskTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class LiveTaskDragView  @JvmOverloads  constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    private var taskInfo: LiveTaskInfo? = null
    private val mGameDragController by lazy { GameDragController.getInstance() }
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds the running countdown so that a new countdown, the close button or detaching disposes
     * the old one first, keeping at most one ticking.
     */
    private var countDownDisposable: Disposable? = null
    private var taskListener :LiveTaskCallback? = null
    /**
     * Passed to every controller call, and stays null until setBizCode is called.
     */
    private var bizCode:String ?= null


    fun setBizCode(bizCode:String){
        this.bizCode = bizCode
    }

    private fun bindListener()
    {
        mViewBinding.flTaskInfo.setOnClickListener(OnMultiClickListener {
            LiveTaskTracker.openTaskPage(currentTaskId = taskInfo?.taskId ?: -1L)

        })

        // Removing handler callbacks drops fetches still queued by getNextTaskInfo, so a delayed
        // fetch cannot show the card again after it is closed.
        mViewBinding.ivClose.setOnClickListener(OnMultiClickListener {
            visibility = View.GONE
            mHandler.removeCallbacksAndMessages(null)
            countDownDisposable?.dispose()
        })
    }


    fun setTaskListener(listener: LiveTaskCallback?){
        taskListener = listener
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this binding must
     * stay above the init block that calls bindListener.
     */
    private val mViewBinding: DragLiveTaskLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drag_live_task_layout, this,true)

    init {
        bindListener()
    }

    /**
     * The delay is in seconds, and nothing is fetched unless isShowTask is 1; a taskId of 0 or a
     * failed request hides the card.
     */
    fun getNextTaskInfo(delayed: Long = 0){
        if (User.get().me.isShowTask == 1) {
            mHandler.postDelayed({
                mGameDragController.getLiveTaskInfo( bizCode,{ task->
                    if (task.taskId == 0L){
                        visibility = View.GONE
                    }else{
                        showTaskInfo(task)
                    }
                },{ visibility = View.GONE })
            }, delayed * 1000)
        }
    }



    private fun startTaskCountDown(taskInfoData: LiveTaskInfo)
    {
        countDownDisposable?.dispose()
        // Zero remaining seconds means a fresh run, so the full taskNumber is used.
        if(taskInfoData.surplusSeconds ==0L) {
            taskInfoData.surplusSeconds = taskInfoData.taskNumber
        }
        // 多计3秒，保证倒计时走完
        val intervalTime: Long = taskInfoData.surplusSeconds + 3
        // Counts from the elapsed seconds, with no initial delay and one tick per second; for
        // example, taskNumber 60 and surplusSeconds 20 emit 40 through 62, 23 values over 22
        // seconds, and the progress goes from 66 upward.
        countDownDisposable = Observable.intervalRange(
            taskInfoData.taskNumber- taskInfoData.surplusSeconds,
            intervalTime,
            0,
            1,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                mViewBinding.squareCornerProgressBar.progress =
                    (it * 100f / taskInfoData.taskNumber).toInt()
            }
            .doOnComplete {
                // Runs once the range is exhausted and not if the subscription was disposed.
                advanceTaskProgress(taskInfoData)
            }
            .subscribe()
    }


    /**
     * Hides any earlier completion icon; tasks of type 1 start a countdown, and all other types
     * cancel any running one and hide the bar.
     */
    fun showTaskInfo(taskInfo:LiveTaskInfo){
        this.taskInfo = taskInfo
        mViewBinding.ivTaskComplete.visibility = View.GONE

        mViewBinding.tvTotalPoints.text = taskInfo.totalPoints
        mViewBinding.tvTaskName.text = taskInfo.taskTitle
        taskInfo?.let {
            setTaskProgress(it)
            if(taskInfo!!.type == 1) {
                mViewBinding.squareCornerProgressBar.visibility = View.VISIBLE
                startTaskCountDown(it)
            }
            else
            {
                countDownDisposable?.dispose()
                countDownDisposable = null
                mViewBinding.squareCornerProgressBar.visibility = View.GONE
            }


        }
        mViewBinding.llTotalPoints.visibility = VISIBLE
        mViewBinding.tvTotalPoints.text = taskInfo.totalPoints
        visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
        countDownDisposable?.dispose()
    }

    fun onLiveTaskNotify(event: EventLiveTaskNotify)
    {
        if(taskInfo?.type == 1) {
            //观看直播时长任务，以本地时间为准
            return
        }
        // Only an event for the task now shown updates the count; the text changes but the
        // countdown does not.
        if (taskInfo != null && event.taskId == taskInfo?.taskId){
            taskInfo?.curCount = event.curCount
            setTaskProgress(taskInfo)
        }

    }




    /**
     * 推进任务进度
     */
    private fun advanceTaskProgress(taskInfo:LiveTaskInfo){
        // With curCount 2 and countLimit 3, the task completes and the next task is requested
        // after 2 seconds; otherwise surplusSeconds 0 makes startTaskCountDown run a full
        // taskNumber again.
        if (taskInfo.curCount + 1 >= taskInfo.countLimit){
            taskInfo.curCount+=1
            setTaskProgress(taskInfo)
            mViewBinding.squareCornerProgressBar.visibility = View.GONE
            mViewBinding.ivTaskComplete.visibility = View.VISIBLE
            mViewBinding.ivTaskComplete.setSource("live_task_complete.pag")
            mViewBinding.ivTaskComplete.startAnimation()
            mViewBinding.llTotalPoints.visibility = View.GONE
            getNextTaskInfo(2)
        }else{
            taskInfo.curCount+=1
            taskInfo.surplusSeconds = 0
            setTaskProgress(taskInfo)
            mViewBinding.squareCornerProgressBar.visibility = View.VISIBLE
            startTaskCountDown(taskInfo)
        }

        //通知该任务已完成
        if(taskInfo.taskId ==  RechargeTaskId)
        {
            // Runs after either branch above, so every completed step is reported: ids 24 and 30
            // go to the listener, and any other id goes to the controller.
            taskListener?.onRechargeTask()
        }
        else if(taskInfo.taskId == OtherWelfareShowLiveViewId)
        {
            taskListener?.onWelfareShowLiveViewTask()
        }
        else
            mGameDragController.viewTimeTaskNotify(bizCode, taskInfo.taskId)
    }

    /**
     * 设置任务进度
     */
    private fun setTaskProgress(taskInfo: LiveTaskInfo?){
        if (taskInfo == null) return
        // Renders as the current count in enlarged white, then a slash and the limit, for example
        // 2/5.
        val countsStr = "<font color='#FFFFFF'><big>${taskInfo.curCount}</big></font>/${taskInfo.countLimit}"
        mViewBinding.tvTaskProgress.text =
            SpanStringUtils.fromHtml(countsStr, mViewBinding.tvTaskProgress)
    }

    companion object {
        private const val RechargeTaskId = 24L
        private const val OtherWelfareShowLiveViewId = 30L
    }

}
