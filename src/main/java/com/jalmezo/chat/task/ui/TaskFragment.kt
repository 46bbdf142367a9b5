/*
 * Shows a task center screen: a two-page ViewPager2 with the task list at index 0 and a
 * gender-specific reward list at index 1, under a header with points, monthly pass count and a
 * countdown. TaskViewModel loads the task info, and its LiveData observer drives everything else:
 * the points text and its gain animation, the guide dialog, the monthly-pass styling, the
 * countdown deadline and the reward page's auto-scroll flag. EventBus events and later resumes
 * trigger REFRESH_TASK_PAGE, which reloads through the same view model. The countdown is cancelled
 * in onPause and restarted in onResume, and onDestroy disposes every pending timer.
 */
package com.jalmezo.chat.task.ui

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentTaskBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.TaskInfoEntity
import com.jalmezo.commonmodule.entity.TaskRewardEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.countdowntask.CountDownTask
import com.jalmezo.commonmodule.util.countdowntask.CountDownTimers
import com.jalmezo.nim.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Flowable
import com.rxjava.rxlife.RxLife
import prefs.PreferenceUtil
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = "/oversea/fragmentTaskInfo")
class TaskFragment : BaseMvvmFragment(), View.OnClickListener, CountDownTimers.OnCountDownListener {

    private lateinit var mBinding: FragmentTaskBinding//界面
    private var rewardListFragment: TaskRewardListFragment? = null//任务奖励fragment 男性
    private var femaleRewardListFragment: TaskFemaleRewardListFragment? = null//任务奖励fragment 女性
    private var taskListFragment: TaskListFragment? = null//任务列表fragment
    private var taskInfo: TaskInfoEntity? = null//任务信息
    @Autowired
    @JvmField
    var currentIndex = 0//当前显示fragment位置
    private var countDownTask: CountDownTask? = null//倒计时控制
    /**
     * Set just before a resume-triggered refresh, so that the next updateRewardFragments call
     * passes false for auto-scroll and then clears the flag.
     */
    private var rewardPending = false//resume 触发的刷新
    /**
     * Counts onFragmentResume calls, so the first resume can be told apart from later returns to
     * the screen.
     */
    private var resumeCount = 0//resume 次数
    private var monthlyPassCount = 0//月券个数
    private var myPoints = 0L//当前积分
    /**
     * -1 means no points value is stored for this user; otherwise it holds the last value saved
     * under the per-user preference key.
     */
    private var historyPoints = -1L//历史积分
    var pointAnimatorDisposable: Disposable? = null//积分变化动画
    private var taskViewModel: TaskViewModel? = null
    private var pointAddStepDisposable: Disposable? = null//进入任务中心的积分变化，显隐控制
    private var pointAddHideDisposable: Disposable? = null
    private var pointAddEndDisposable: Disposable? = null
    /**
     * Step counter for showPointAddAnimator: -1 is idle, 0 to 2 each animate one label, and 3 ends
     * the sequence.
     */
    private var pointAddStep = -1

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Keeps the tab highlight and the button label in step when the user swipes the pager rather
     * than tapping a tab.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> selectTab(true)//任务列表
                else -> selectTab(false)//任务奖励
            }
        }
    }

    /**
     * Holds the prebuilt page fragments in pager order; FragmentStateAdapter hands these exact
     * instances back from createFragment.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Makes the pager as tall as the current page's content. The measuring is posted so the view
     * already has its laid-out width; the child is measured at that exact width with an unbounded
     * height.
     */
    private fun adjustViewPagerHeight(view: View?) {
        if (view != null) {
            view.post {
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(widthMeasureSpec, heightMeasureSpec)
                // The height is written only when it changes, because this runs from a global
                // layout listener, and an unconditional layoutParams update would request a new
                // layout on every pass.
                if (mBinding.layoutViewpager.layoutParams.height != view.measuredHeight) {

                    val layoutParams = mBinding.layoutViewpager.layoutParams
                    layoutParams.height = view.measuredHeight
                    mBinding.layoutViewpager.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * When true, the reward page may scroll to the current reward by itself. updateRewardFragments
     * suppresses this for refreshes started by a later resume.
     */
    @Autowired
    @JvmField
    var autoReward = true//自动滑动到奖励页
    /**
     * Passed to TaskListFragment.createInstance so the task list can position itself on this task;
     * -1 is the default when the route supplies none.
     */
    @Autowired
    @JvmField
    var currentTaskId = -1L;//指定返回任务列表定位 任务id

    override fun initView(view: View) {
        super.initView(view)//0 taskList 1 rewardList
        taskListFragment = TaskListFragment.createInstance(currentTaskId)
        // Clearing first keeps a repeated initView from appending a second set of pages.
        fragmentList.clear()
        fragmentList.add(taskListFragment ?: TaskListFragment.createInstance(currentTaskId))
        // Gender decides which reward page is built, which backgrounds and tab drawables are used,
        // and which of the two tip and countdown label pairs is visible. updateTaskTip and
        // startCountDownTimer later write to the matching pair.
        val isUserMale = User.get().isMale
        if (isUserMale) {
            mBinding.ivBackground.setImageResource(R.drawable.bg_task_info_top)
            mBinding.rootView.setBackgroundResource(R.drawable.bg_task_info_top_title)
            rewardListFragment = TaskRewardListFragment()
            fragmentList.add(rewardListFragment!!)
            mBinding.tvFemaleTaskTip.visibility = View.GONE
            mBinding.tvFemaleTaskCountDown.visibility = View.GONE
            mBinding.tvTaskCountDown.visibility = View.VISIBLE
            mBinding.tvTaskTip.visibility = View.VISIBLE
            mBinding.tvTabTasks.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.task_bg_tab_tasks_select_status)
            mBinding.tvTabRewards.background =    ContextCompat.getDrawable(Utils.getApp(), R.drawable.task_bg_tab_tasks_select_status)
        } else {
            mBinding.tvTabRewards.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.task_bg_tab_tasks_female_select_status)
            mBinding.tvTabTasks.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.task_bg_tab_tasks_female_select_status)
            mBinding.tvFemaleTaskTip.visibility = View.VISIBLE
            mBinding.tvFemaleTaskCountDown.visibility = View.VISIBLE
            mBinding.tvTaskCountDown.visibility = View.GONE
            mBinding.tvTaskTip.visibility = View.GONE
            mBinding.rootView.setBackgroundResource(R.drawable.bg_task_info_female_top_title)
            mBinding.ivBackground.setImageResource(R.drawable.bg_task_info_female_top)
            femaleRewardListFragment = TaskFemaleRewardListFragment()
            fragmentList.add(femaleRewardListFragment!!)
        }
        mBinding.layoutViewpager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        mBinding.layoutViewpager.registerOnPageChangeCallback(pageChangeCallback)
        // Re-measures the page at currentIndex after every layout pass. This lets the pager's
        // height follow content that loads after the first layout.
        mBinding.layoutViewpager.viewTreeObserver.addOnGlobalLayoutListener {
            adjustViewPagerHeight(fragmentList[currentIndex].view)
        }
        // Jumps without animation so the page chosen by the route parameter appears immediately.
        mBinding.layoutViewpager.setCurrentItem(currentIndex, false)
        // The autosize presets (9, 12, 14 and 16 sp) let long translated tab labels shrink to fit.
        mBinding.tvTabTasks.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(9, 12, 14, 16),
            TypedValue.COMPLEX_UNIT_SP
        )
        mBinding.tvTabRewards.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(9, 12, 14, 16),
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    private fun refreshTasks() {
        taskViewModel?.loadTaskInfo()
    }

    /**
     * Writes the same "+N" gain text to all four floating labels, white when isVip is true and
     * color_FE9555 otherwise. For example, addPoint 15 gives "+15".
     */
    private fun applyPointsStyle(addPoint: Long, isVip: Boolean) {
        mBinding.tvPointsAnimator0.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (isVip) R.color.white else R.color.color_FE9555
            )
        )
        mBinding.tvPointsAnimator1.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (isVip) R.color.white else R.color.color_FE9555
            )
        )
        mBinding.tvPointsAnimator2.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (isVip) R.color.white else R.color.color_FE9555
            )
        )
        mBinding.tvPointsAnimator3.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (isVip) R.color.white else R.color.color_FE9555
            )
        )
        mBinding.tvPointsAnimator0.text = "+$addPoint"
        mBinding.tvPointsAnimator1.text = "+$addPoint"
        mBinding.tvPointsAnimator2.text = "+$addPoint"
        mBinding.tvPointsAnimator3.text = "+$addPoint"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, and both observers use viewLifecycleOwner, so
        // updates stop once the view is destroyed.
        taskViewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
        taskViewModel?.getHasTaskRewardLiveData()?.observe(viewLifecycleOwner) {
            // The red badge on the rewards tab is shown only when hasTaskRewardNew equals 1; a
            // null result hides it.
            mBinding.tvRewardRedTag.visibility = if (it != null && it.hasTaskRewardNew == 1) View.VISIBLE else View.GONE
        }
        // The baseline is read before any task info arrives, so the first result can be compared
        // with the value saved on the previous visit.
        historyPoints = PreferenceUtil.getLong("task_history_my_points" + User.get().userId, -1L)
        taskViewModel?.getTaskInfoLiveData()?.observe(viewLifecycleOwner) {
            if (it != null) {
                taskInfo = it//任务信息
                monthlyPassCount = it.monthlyPassCount//月券个数
                myPoints = it.myPoints//当前积分
                // A stored value above the current points, for example after points were spent, is
                // dropped and treated as no history.
                historyPoints = if (historyPoints > myPoints) -1 else historyPoints;
                // With no history, a total of 0 or above 100 is shown directly with no gain
                // animation. A first-time total from 1 to 100 falls through and is animated from
                // 0.
                if (historyPoints == -1L && (myPoints > 100 || myPoints == 0L)) {
                    mBinding.tvPointsNumber.text = myPoints.toString()
                } else {
                    // Example: stored 40 and now 55 shows 40, labels the gain "+15" and starts the
                    // floating animation. Example: no history and 30 points shows 0 with "+30".
                    if (historyPoints < myPoints) {
                        historyPoints = if (historyPoints == -1L) 0 else historyPoints;
                        mBinding.tvPointsNumber.text = historyPoints.toString()
                        applyPointsStyle(myPoints - historyPoints, it.isBuyMonthlyPass == 1)
                        showPointAddAnimator()
                    } else {
                        mBinding.tvPointsNumber.text = myPoints.toString()
                    }
                }
                // Saving the current total and adopting it as the baseline means the next refresh
                // compares against this value.
                PreferenceUtil.putLong("task_history_my_points" + User.get().userId, myPoints)
                historyPoints = myPoints
                showPointsGuideDialog(myPoints)
                mBinding.tvPointsNumber.setTextColor(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        if (it.isBuyMonthlyPass == 0) R.color.color_443956 else R.color.white
                    )
                )
                mBinding.tvMyPoints.setTextColor(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        if (it.isBuyMonthlyPass == 0) R.color.color_443956 else R.color.white
                    )
                )
                // The string resource takes one format argument, which is given as an empty string
                // here.
                mBinding.tvMyPoints.text = Utils.getApp().resources.getString(R.string.label_my_points,"")
                // Having the monthly pass (isBuyMonthlyPass 1) switches the header to white text
                // with a 3 px shadow offset 1 px down. Otherwise the shadow radius is 0, which
                // removes it.
                if (it.isBuyMonthlyPass == 1) {
                    mBinding.tvPointsNumber.setShadowLayer(
                        3F, 0F, 1.0F,
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_CC5F10
                        )
                    )
                    mBinding.tvMyPoints.setShadowLayer(
                        3F, 0F, 1.0F,
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_CC5F10
                        )
                    )
                } else {
                    mBinding.tvPointsNumber.setShadowLayer(
                        0F, 0F, 0F,
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.transparent
                        )
                    )
                    mBinding.tvMyPoints.setShadowLayer(
                        0F, 0F, 0F,
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.transparent
                        )
                    )
                }

                mBinding.llMyPoints.setBackgroundResource(if (it.isBuyMonthlyPass == 0) R.drawable.tasks_bg_common_points else R.drawable.tasks_bg_monthly_points)
                mBinding.tvMonthlyPass.text = it.monthlyPassCount.toString()//月券个数
                // The history entry is visible only when at least one monthly pass exists, and
                // onClick applies the same check before opening the dialog.
                mBinding.llMonthlyHistory.visibility =
                    if (monthlyPassCount > 0) View.VISIBLE else View.GONE
                mBinding.ivMonthlyCard.setImageResource(if (it.isBuyMonthlyPass == 0) R.drawable.task_ic_monthly_card_grey else R.drawable.task_ic_monthly_card)
                mBinding.tvMonthlyPass.setTextColor(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        if (it.isBuyMonthlyPass == 0) R.color.color_B5AEC0 else R.color.white
                    )
                )
                mBinding.fvMonthlyPassHistory.setTextColor(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        if (it.isBuyMonthlyPass == 0) R.color.color_B5AEC0 else R.color.white
                    )
                )

                // With taskOpenFlag 1 the countdown runs to the month's end. Any other value shows
                // the countdown to the configured open time instead.
                if (it.taskOpenFlag == 1) {//月结倒计时
                    updateTaskTip(context?.getString(R.string.label_monthly_end_countdown))
                    if (pendingCountDown > 0) {
                        countDownEndTime = pendingCountDown
                        pendingCountDown = -1
                    } else {
                        // The deadline is kept in the CountDownTask.elapsedRealtime() time base.
                        // For example, downSecondTime 90 gives an end 90000 ms after now.
                        countDownEndTime = it.downSecondTime * 1000 + CountDownTask.elapsedRealtime()
                    }
                    startCountDownTimer()
                } else {//开启倒计时
                    updateTaskTip(context?.getString(R.string.label_start_countdown))
                    val msgExtValue: String = ConfigManager.getInstance().getConfig("m2184"
                        , "{\"taskOpenTime\":0}")
                    // optLong returns 0 when the key is absent, and 0 means no open time is
                    // configured, so the label is set to done.
                    val taskOpenTime = JSONObject(msgExtValue).optLong("taskOpenTime")
                    if (taskOpenTime != 0L) {
                        //获取服务端时间
                        RxHttp.postEncryptJson( "/pub/config/getSystemTime")
                            .toObservableResponse(String::class.java)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .`as`(RxLife.asOnMain<String>(viewLifecycleOwner))
                            .subscribe({ getSystemTime ->
                                val serverTime = JSONObject(getSystemTime).optLong("currentTimeMillis")
                                // Server time is used instead of the device clock: the remaining
                                // wall-clock gap is moved onto the elapsed-realtime base that
                                // CountDownTask counts against. A failed request leaves the
                                // countdown unstarted.
                                countDownEndTime =
                                    taskOpenTime - serverTime + CountDownTask.elapsedRealtime()
                                startCountDownTimer()
                            }, { })
                    } else {
                        if (User.get().isMale) {
                            mBinding.tvTaskCountDown.text = mContext.getString(R.string.label_done)
                        } else {
                            mBinding.tvFemaleTaskCountDown.text = mContext.getString(R.string.label_done)
                        }
                    }
                    taskListFragment?.setTabType(0)
                }
                // Runs for every non-null result, passing the pass state and current points to the
                // reward page.
                updateRewardFragments(it.isBuyMonthlyPass == 1, it.myPoints)
            }
        }
        // Starts the first load. Later loads come only from refreshTasks, through events or the
        // resume timer.
        taskViewModel?.loadTaskInfo()
        taskViewModel?.getHasTaskReward()
    }

    /**
     * The male reward page gets the pass state, the points and the auto-scroll flag; the female
     * page gets only the flag. In both cases rewardPending is consumed here, so only one refresh
     * is affected.
     */
    private fun updateRewardFragments(
        isVip: Boolean, myPoints: Long
    ) {
        val isMale = User.get().isMale
        if (isMale) {
            rewardListFragment?.setRewardInfo(isVip,myPoints,autoReward && !rewardPending)
        } else {
            femaleRewardListFragment?.updateAutoScroll(autoReward && !rewardPending)
        }
        rewardPending = false
    }

    private var resumeDisposable: Disposable? = null
    /**
     * The first resume does nothing because onActivityCreated has just loaded. Later resumes
     * schedule one refresh 1500 ms later, and disposing the earlier timer means quick repeated
     * resumes yield a single refresh.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        //延时刷新
        if (resumeCount > 0) {
            resumeDisposable?.dispose()
            resumeDisposable = Flowable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.asOnMain<Long>(this))
                .subscribe {
                    // Marked before posting so the reload that this event causes does not
                    // auto-scroll the reward page.
                    rewardPending = true
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_TASK_PAGE))
                }
        }
        resumeCount++
    }

    override fun onPause() {
        super.onPause()
        // Stops ticking while the screen is hidden. countDownEndTime is kept, so onResume can
        // rebuild the timer with the same deadline.
        countDownTask?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A value of -1 means no deadline has been set yet, so nothing is started.
        if (countDownEndTime >= 0) {
            startCountDownTimer()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Finishes the whole host activity, not just this fragment.
            R.id.back -> mActivity.finish()
            R.id.ll_monthly_history -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return
                }
                if (monthlyPassCount > 0) {
                    AppDialogManage.showTaskRewardMonthlyHistoryDialog(mActivity)
                }
            }
            R.id.tv_tab_rewards -> selectTab(false)
            // Toggles between the pages: while on tasks (index 0) it passes false and switches to
            // rewards, and on any other index it switches back to tasks.
            R.id.tv_points_tip -> selectTab(currentIndex != 0)
            R.id.tv_tab_tasks -> selectTab(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with attachToRoot false because the fragment framework attaches
        // the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = mBinding.root
        rootView.isClickable = true//防止点击穿透
        // Binding this fragment as the click target routes the layout's click attributes to
        // onClick.
        mBinding.click = this
        return rootView
    }

    /**
     * Cancels the countdown and disposes every pending Rx timer so no scheduled callback runs
     * after destruction. It then blanks and hides the bound views and clears the view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        taskInfo = null
        countDownTask?.cancel()
        countDownTask = null
        resumeDisposable?.dispose()
        resumeDisposable = null
        pointAddStepDisposable?.dispose()
        pointAddStepDisposable = null
        pointAddHideDisposable?.dispose()
        pointAddHideDisposable = null
        pointAddEndDisposable?.dispose()
        pointAddEndDisposable = null
        taskInfo = null
        rewardPending = false
        mBinding.tvTaskTip.text = ""
        mBinding.tvFemaleTaskTip.text = ""
        mBinding.tvPointsAnimator0.text = ""
        mBinding.tvPointsAnimator1.text = ""
        mBinding.tvPointsAnimator2.text = ""
        mBinding.tvPointsAnimator3.text = ""
        mBinding.tvTabTasks.text = ""
        mBinding.tvTabRewards.text = ""
        mBinding.ivBackground.setImageResource(0)
        mBinding.tvMyPoints.text = ""
        mBinding.layoutViewpager.removeAllViews()
        mBinding.layoutViewpager.visibility = View.GONE
        mBinding.tvTabTasks.visibility = View.GONE
        mBinding.tvGetReward.visibility = View.GONE
        mBinding.layoutTopView.visibility = View.GONE
        mBinding.rootView.background = null
        mBinding.rootView.visibility = View.GONE
        mBinding.flPointAddAnimator.visibility = View.GONE
        pointAnimatorDisposable?.dispose()
        pointAnimatorDisposable = null
        taskViewModel?.clear();
        taskViewModel =null;
    }

    /**
     * When the countdown reaches zero, the label shows done and a refresh is posted. The debounce
     * in onUserEvent absorbs this if another refresh arrives within 500 ms.
     */
    override fun onFinish(view: View) {
        (view as TextView).setText(mContext.getString(R.string.label_done))
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_TASK_PAGE))
    }

    /**
     * leftTime arrives in milliseconds and is passed on as whole seconds, with the localized days
     * label as the unit text.
     */
    override fun onTick(view: View, leftTime: Long) {
        (view as TextView).text = TimeUtil.formatTaskDownTime(leftTime / 1000, Utils.getApp().resources.getString(R.string.label_days_big))
    }

    /**
     * Deadline in the CountDownTask.elapsedRealtime() base; -1 means unset.
     */
    private var countDownEndTime = -1L
    private var pendingCountDown = -1L
    /**
     * Delivered on the main thread, so the handlers can touch views directly. The isAdded check
     * drops events that reach a detached fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        try {
            if (isAdded) {
                when (eventCenter.eventCode) {
                    EventConstant.MANUAL_SIGN_IN_SUCCESS -> {
                        refreshTasks()
                    }
                    EventConstant.REFRESH_TASK_PAGE -> {
                        // When DoubleClickUtil.isDoubleClick(this, 500) reports a repeat, this
                        // refresh is skipped, which collapses bursts from onFinish, recharge
                        // success and the resume timer.
                        if (DoubleClickUtil.isDoubleClick(this, 500)) {
                            return
                        }
                        refreshTasks()
                    }
                    EventConstant.RECHARGE_TASK_MONTHLY -> {
                        RechargeDialogHelper.showRechargeDialog(mActivity)
                    }
                    EventConstant.TASK_SYNC_MONTH_COUNTDOWN_TIME -> {
                        val downSecondTime = eventCenter.data as Long
                        // The synced value is applied only while the month-end countdown is the
                        // one on screen, or before any task info has loaded.
                        if (taskInfo == null || taskInfo!!.taskOpenFlag == 1) {
                            // The event's Long is used as the new deadline, less 1400, with no
                            // further unit conversion.
                            countDownEndTime = downSecondTime - 1400
                            startCountDownTimer()
                        }
                    }
                    EventConstant.RECHARGE_TASK_MONTHLY_SUCCESS -> {
                        val taskRewardEntity = TaskRewardEntity()
                        taskRewardEntity.rechargeSuccess = 1
                        AppDialogManage
                            .showTaskRewardReceiveSuccessDialog(mActivity, taskRewardEntity)
                        // Posting a refresh after the success dialog reloads the points and pass
                        // state that the purchase changed.
                        EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_TASK_PAGE))
                    }
                    EventConstant.SCROLLOW_TO_CURRENT_REWARD -> {
                        // The scroll waits 500 ms and adds 50 dp to the offset sent in the event.
                        mBinding.nScrollView.postDelayed({
                            mBinding.nScrollView.smoothScrollTo(
                                0,
                                eventCenter.data as Int + ScreenUtils.dp2px(Utils.getApp(), 50f)
                            )
                        }, 500)
                    }
                    EventConstant.HIDE_REWARD_RED_TAG -> {
                        mBinding.tvRewardRedTag.visibility = View.GONE
                    }
                    EventConstant.SWITCH_TASK_CHILD_PAGE -> {
                        // A null payload falls back to index 0, the task list. The animated switch
                        // then fires pageChangeCallback, which updates the tabs.
                        currentIndex = eventCenter.data as Int? ?: 0
                        mBinding.layoutViewpager.setCurrentItem(currentIndex, true)
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Writes to whichever tip label initView left visible for the user's gender.
     */
    private fun updateTaskTip(tip: String?) {
        val isMale = User.get().isMale
        if (isMale) {
            mBinding.tvTaskTip.text = tip
        } else {
            mBinding.tvFemaleTaskTip.text = tip
        }
    }

    /**
     * The guide appears at most twice, and the stored value records the points at the last
     * showing. With rewardMinPoints 150, the threshold 2 * 150 / 3 is 100: a first visit with 40
     * shows it and stores 40, and a later visit with 120 shows it again and stores 120. After
     * that, no value passes the check, because 120 is not below 100.
     */
    private fun showPointsGuideDialog(myPoints: Long) {
        val historyShowTimes = PreferenceUtil.getLong("task_show_first_guide_point" + User.get().userId, -1L)
        val msgExtValue = ConfigManager.getInstance().getConfig(
            "m2184",
            "{\"monthlyPassBanner\":\"https://cdn.example/video/monthliPassBanner.svga\",\"taskOpenTime\":1656604800000,\"rewardMinPoints\":150}"
        )
        val minPoints = JSONObject(msgExtValue).optLong("rewardMinPoints")
        // A first visit with 0 points neither shows the guide nor stores anything, so the
        // first-visit check applies again next time.
        if (historyShowTimes < 0) {//首次进入
            if (1 <= myPoints && myPoints < minPoints) {
                AppDialogManage.showTaskGuideDialog(mActivity, myPoints, minPoints)
                PreferenceUtil.putLong("task_show_first_guide_point" + User.get().userId, myPoints)
            }
        } else {
            // Integer division rounds the threshold down. For example, rewardMinPoints 100 gives
            // 66.
            if (0 <= historyShowTimes && historyShowTimes < 2 * minPoints / 3) {
                if (2 * minPoints / 3 <= myPoints && myPoints < minPoints) {
                    PreferenceUtil.putLong("task_show_first_guide_point" + User.get().userId, myPoints)
                    AppDialogManage.showTaskGuideDialog(mActivity, myPoints, minPoints)
                }
            }
        }
    }

    /**
     * Runs as a small state machine on 160 ms timers. The first call is at step -1; steps 0, 1 and
     * 2 start the floating animation on labels 3, 2 and 1 at 160, 320 and 480 ms; step 3 at 640 ms
     * resets to idle.
     */
    private fun showPointAddAnimator() {
        mBinding.flPointAddAnimator.visibility = View.VISIBLE
        when (pointAddStep) {
            0 -> {
                AnimatorUtil.taskPointAddAnimator(mBinding.tvPointsAnimator3, 480)
            }
            1 -> {
                AnimatorUtil.taskPointAddAnimator(mBinding.tvPointsAnimator2, 480)
            }
            2 -> {
                AnimatorUtil.taskPointAddAnimator(mBinding.tvPointsAnimator1, 480)
            }
            3 -> {
                pointAddStep = -1
                return
            }
            else -> {}
        }
        pointAddStepDisposable = Flowable.timer(160, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                pointAddStep++
                showPointAddAnimator()
            }
        // Only the first call schedules the ending, because later calls run with steps 0 to 3. The
        // 320 ms fade starts at 960 ms, when the last 480 ms label animation finishes, and at 1280
        // ms the container is hidden and the total takes over.
        if (pointAddStep == -1) {
            pointAddHideDisposable = Flowable.timer(960, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    AnimatorUtil.alphaHideAnimator(mBinding.flPointAddAnimator, 320)
                }
            pointAddEndDisposable = Flowable.timer(1280, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mBinding.flPointAddAnimator.visibility = View.GONE
                    animatePointsNumber()
                }

        }
    }

    /**
     * Counts the shown total up by one every 10 ms until it reaches myPoints. If historyPoints is
     * not below myPoints, the final value is written at once.
     */
    private fun animatePointsNumber() {
        pointAnimatorDisposable?.dispose()
        pointAnimatorDisposable = null
        if (historyPoints < myPoints) {
            // Any earlier counter is disposed first, so two intervals never update the same text.
            pointAnimatorDisposable = Flowable.interval(10, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    historyPoints++
                    if (historyPoints >= myPoints) {
                        mBinding.tvPointsNumber.text = myPoints.toString()
                        pointAnimatorDisposable?.dispose()
                        pointAnimatorDisposable = null
                    } else {
                        mBinding.tvPointsNumber.text = historyPoints.toString()
                    }
                }
        } else {
            mBinding.tvPointsNumber.text = myPoints.toString()
        }
    }

    /**
     * The selected states switch the tabs' selector backgrounds. The pager moves without
     * animation, and the button label becomes get reward on tasks and select more on rewards.
     */
    fun selectTab(isSelectTasks: Boolean) {
        mBinding.tvTabTasks.setSelected(isSelectTasks)
        mBinding.tvTabRewards.setSelected(!isSelectTasks)
        currentIndex = if (isSelectTasks) 0 else 1
        mBinding.layoutViewpager.setCurrentItem(currentIndex, false)
        mBinding.tvGetReward.text = Utils.getApp().resources.getString(if (isSelectTasks) R.string.label_get_reward else R.string.label_select_more)
    }

    /**
     * Cancelling first keeps only one task ticking. The target label follows the user's gender,
     * and ticks arrive every 1000 ms at onTick until onFinish.
     */
    private fun startCountDownTimer() {
        countDownTask?.cancel()
        val isUserMale = User.get().isMale
        if (isUserMale) {
            countDownTask = CountDownTask.create().until(mBinding.tvTaskCountDown, countDownEndTime, 1000, this)
        } else {
            countDownTask = CountDownTask.create().until(mBinding.tvFemaleTaskCountDown, countDownEndTime, 1000, this)
        }
    }

    companion object
}
