/*
 * A fragment that shows point-based reward tiers in a non-scrolling list, each row holding a
 * common reward and a monthly-pass reward, beside a progress bar filled by the user's points. The
 * host passes pass status, points and the guide flag through setRewardInfo. updateView runs only
 * once that data has arrived and the fragment has first become visible, whichever happens second.
 * updateView loads the banner and fetches the list through TaskViewModel, then fills the adapter
 * and computes the progress and the receivable count. Claims, tab switches, scrolling and recharge
 * go out as EventBus events.
 */
package com.jalmezo.chat.task.ui

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.jalmezo.chat.databinding.FragmentTaskRewardListBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.task.adapter.TaskRewardAdapter
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.TaskRewardEntity
import com.jalmezo.commonmodule.entity.UserRewardListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.OperationsUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import com.jalmezo.nim.R
import org.json.JSONObject
import java.net.URL

class TaskRewardListFragment : BaseMvvmFragment() {
    var binding: FragmentTaskRewardListBinding? = null
    var taskRewardAdapter: TaskRewardAdapter? = null
    private var svgaParser: SVGAParser? = null
    var svgaDrawable: SVGADrawable? = null
    private var points = 0L//积分
    private var isMonthlyPass = false//月卡
    private var hasData = false//数据初始化标记
    private var rewardIndex = 0//最后一个可领取奖励的下标
    private var receivableCount = 0//可领取奖励数量
    private var dialogState = 0//新手引导标记 0.未展示过 1.展示过
    /**
     * Row of the last common reward with status 1. It stays 0 when there is none, so the guide
     * then lands on the first row.
     */
    private var commonRewardIndex = 0
    /**
     * Row of the last monthly-pass reward with status 1. It is only set when isMonthlyPass is
     * true.
     */
    private var monthlyRewardIndex = 0
    /**
     * When false, setRewardList does not post the scroll-to-current-reward event.
     */
    private var showGuide = true
    /**
     * Last tier whose points threshold the user has reached; -1 means below the first tier.
     */
    private var currentLevelIndex = -1
    /**
     * Cleared in onFragmentFirstVisible; until then setRewardInfo only stores data.
     */
    private var notVisibleYet = true // 界面尚未可见
    lateinit var viewModel: TaskViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_reward_list
    }

    /**
     * 加载数据，初始化adapter
     * @param rewardList 奖励列表数据
     */
    private fun setRewardList(rewardList: List<UserRewardListEntity>) {
        // The adapter gets a new mutable copy of the list together with the current pass status
        // and points.
        taskRewardAdapter?.updateList(rewardList.toMutableList(), isMonthlyPass, points)
        // Posting defers the scan until after the RecyclerView has handled the new data, so the
        // guide flags and notifyItemChanged apply to bound rows.
        binding?.rvTaskReward?.post {
            run {
                //adapter绑定数据后获取最后一个可领取奖励的下标
                var index = 0
                // Later matches overwrite earlier ones, so the indices end at the last receivable
                // row. Example: common statuses [2,1,1,0] leave commonRewardIndex = 2.
                rewardList.forEach {
                    if (it.commonReward != null && it.commonReward?.receiveStatus == 1) {
                        rewardIndex = index
                        commonRewardIndex = index
                    }

                    if (isMonthlyPass && it.monthlyPassReward != null && it.monthlyPassReward?.receiveStatus == 1) {
                        rewardIndex = index
                        monthlyRewardIndex = index
                    }

                    //如果是最后一个奖励
                    if (index == (rewardList.size - 1)) {
                        //开启一次性点击引导
                        taskRewardAdapter?.data?.get(commonRewardIndex)?.commonReward?.showFirstGuide = true
                        taskRewardAdapter?.notifyItemChanged(commonRewardIndex)
                        if (isMonthlyPass) {
                            taskRewardAdapter?.data?.get(monthlyRewardIndex)?.monthlyPassReward?.showFirstGuide = true
                            taskRewardAdapter?.notifyItemChanged(monthlyRewardIndex)
                        }
                        if (showGuide) {
                            // The scroll offset is rewardIndex × 70dp converted to px, e.g. index
                            // 3 → 210dp. This matches the 70dp per tier used in updateProgressBar.
                            EventBus.getDefault().post(EventCenter(EventConstant.SCROLLOW_TO_CURRENT_REWARD, ScreenUtils.dp2px(Utils.getApp(), rewardIndex * 70f)))
                        }
                    }
                    index++
                }
            }
        }

        //奖励条目中的按钮点击事件
        taskRewardAdapter?.setOnItemChildClick { view, position, data ->
            data as UserRewardListEntity
            // The left slot claims the common reward. The right slot claims the monthly reward
            // only with a pass; otherwise it opens recharge.
            when (view.id) {
                R.id.tv_do_task_now -> EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_TASK_CHILD_PAGE, 0))
                R.id.fl_left_reward -> data.commonReward?.let { it1 -> onRewardClicked(it1.receiveStatus, data.points, it1, position, true) }
                R.id.fl_right_reward -> if (isMonthlyPass) {
                    data.monthlyPassReward?.let { it1 -> onRewardClicked(it1.receiveStatus, data.points, it1, position, false) }
                } else {
                    //去充值
                    if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnItemChildClick
                    sendOpenPanelEvent()
                }
            }
        }
    }

    /**
     * 开启充值页面
     */
    fun sendOpenPanelEvent() {
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.RECHARGE_TASK_MONTHLY))
    }

    /**
     * 领取奖励详情接口
     * @param rewardEntity 奖励信息
     * @param position 奖励下标
     * @param isCommonReward 普通奖励标记 true.普通奖励 false.月卡奖励
     */
    fun receiveReward(rewardEntity: TaskRewardEntity, position: Int, isCommonReward: Boolean) {
        // In the success callback the claimed slot is marked status 2 locally and only that row is
        // redrawn, with no list refetch.
        viewModel.receiveReward(rewardEntity.id) {
            activity?.let { AppDialogManage.instance.showTaskRewardReceiveSuccessDialog(it, rewardEntity) }
            if (isCommonReward) {
                taskRewardAdapter?.data?.get(position)?.commonReward?.receiveStatus = 2
            } else {
                taskRewardAdapter?.data?.get(position)?.monthlyPassReward?.receiveStatus = 2
            }
            taskRewardAdapter?.notifyItemChanged(position)
            // receivableCount comes from updateProgressBar. Clamping at 0 means the red-tag event
            // is posted on the last claim and on any extra claim.
            receivableCount--
            if (receivableCount <= 0) {  //全部领取完成
                receivableCount = 0
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_REWARD_RED_TAG))
            }
        }
    }

    /**
     * The banner and progress styling are applied before the list request, using the isMonthlyPass
     * value stored by setRewardInfo.
     */
    private fun updateView() {
        loadMonthlyPassBanner()
        viewModel.getUserRewardList { list ->
            if (list.isNotEmpty())  {
                setRewardList(list)
                updateProgressBar(list)
            }
        }
        // 新手奖励已领取的数量==0 的时候弹出解释
        if (dialogState == 0) {
            // dialogState becomes 1 only when the value is 0, and the query is skipped on later
            // refreshes. Any other value leaves dialogState at 0, so the query is made again on
            // the next refresh.
            viewModel.showRewardTik {
                if (it == 0) {
                    dialogState = 1
                    AppDialogManage.instance.showTaskRewardIntroduceDialog(mActivity)
                }
            }
        }
    }

    /**
     * 加载月卡banner
     */
    fun loadMonthlyPassBanner() {
        // An empty config value returns early, which also skips the progress and header background
        // styling at the end of this method.
        val astroJsonString = ConfigManager.getInstance().getString("m2184", "")
        if (TextUtils.isEmpty(astroJsonString)) return
        val astroStringData = JSONObject(astroJsonString).optString("monthlyPassBanner")

        // The banner is shown only to users without a pass when the config holds a non-empty
        // banner URL; otherwise it is hidden.
        if (!isMonthlyPass && !TextUtils.isEmpty(astroStringData)) {
            binding?.flTopUpMonthCard?.visibility = View.VISIBLE
            // Errors raised while building the URL or starting the parse fall back to the static
            // image, just like a parse error reported through onError.
            try {
                svgaParser = SVGAParser(Utils.getApp())
                svgaParser?.decodeFromURL(URL(astroStringData), object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        binding?.svgaTopUpMonthCard?.visibility = View.GONE
                        binding?.ivTopUpMonthCard?.visibility = View.VISIBLE
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {

                        binding?.svgaTopUpMonthCard?.visibility = View.VISIBLE
                        binding?.ivTopUpMonthCard?.visibility = View.GONE
                        svgaDrawable = SVGADrawable(videoItem)
                        binding?.svgaTopUpMonthCard?.setImageDrawable(svgaDrawable)
                        //开始动画
                        binding?.svgaTopUpMonthCard?.startAnimation()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                binding?.svgaTopUpMonthCard?.visibility = View.GONE
                binding?.ivTopUpMonthCard?.visibility = View.VISIBLE
            }
            //月卡banner点击事件
            binding?.flTopUpMonthCard?.setOnClickListener {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
                sendOpenPanelEvent()
            }
        } else {
            binding?.flTopUpMonthCard?.visibility = View.GONE
        }
        // The bar and header backgrounds switch between the monthly and common styles by pass
        // status.
        binding?.vRewardProgressCurrent?.setBackgroundResource(if(isMonthlyPass) R.drawable.task_reward_bg_reward_progress_monthly else R.drawable.task_reward_bg_reward_progress_common)
        binding?.vRewardProgress?.setBackgroundColor(ContextCompat.getColor(Utils.getApp(), if(isMonthlyPass) R.color.color_FFF5D4 else R.color.color_F5ECFE))
        binding?.flTasksRewardTop?.setBackgroundResource(if(isMonthlyPass) R.drawable.bg_tasks_reward_top_monthly else R.drawable.bg_tasks_reward_top_common)
    }

    /**
     * 根据当前积分计算进度条高度，并统计可领取奖励数量
     */
    fun updateProgressBar(rewardList: List<UserRewardListEntity>) {
        binding?.flPointProgress?.visibility = View.VISIBLE
        // An extra segment is shown when the first tier needs 0 points.
        binding?.vRewardProgress0?.visibility = if (rewardList[0].points == 0) View.VISIBLE else View.GONE
        receivableCount = 0
        // One pass both finds the reached tier and counts receivable slots; monthly slots count
        // only with a pass.
        for (i in rewardList.indices) {
            if (points >= rewardList[i].points) {
                currentLevelIndex = i
            }
            if (rewardList[i].commonReward?.receiveStatus == 1) {
                receivableCount++
            }
            if (isMonthlyPass && rewardList[i].monthlyPassReward?.receiveStatus == 1) {
                receivableCount++
            }
        }
        // Points past the reached tier's threshold, or all points when below the first tier.
        val pointValuePix = points - if (currentLevelIndex == -1) 0 else rewardList[currentLevelIndex].points
        // Partial fill inside the current segment, in dp. Example: tiers [100,300,600] and 400
        // points give index 1, excess 100, and 70/300 rounded to 0.233 × 100 = 23.3dp. Below the
        // first tier, 50 of 100 points give 0.4 × 50 = 20dp of a 40dp segment.
        val maxHeight = if (currentLevelIndex == -1) {
            (OperationsUtil.div(40.0, rewardList[0].points.toDouble(), 3) * pointValuePix).toFloat()
        } else if (currentLevelIndex == rewardList.size - 1) {
            0.0f
        } else {
            (OperationsUtil.div(70.0, (rewardList[currentLevelIndex + 1].points - rewardList[currentLevelIndex].points).toDouble(), 3) * pointValuePix).toFloat()
        }
        // The cast requires the progress view's parent to be a FrameLayout.
        val layoutParam = binding?.vRewardProgressCurrent?.layoutParams as FrameLayout.LayoutParams
        if (currentLevelIndex == -1) {
            layoutParam.height = ScreenUtils.dp2px(Utils.getApp(), maxHeight)
        } else {
            // Each tier spans 70dp and −35 stops at the reached row's middle. The example above
            // gives 70×2 − 35 + 23.3 = 128.3dp; on the last tier the fill is 70×n − 35.
            layoutParam.height = ScreenUtils.dp2px(Utils.getApp(), (70f * (currentLevelIndex + 1)) - 35f + maxHeight)
        }
        binding?.vRewardProgressCurrent?.layoutParams = layoutParam
    }

    /**
     * 领取奖励
     * @param state 奖励状态
     * @param taskRewardEntity 奖励信息
     * @param position 列表下标
     * @param isCommonReward 普通奖励标记 true.普通奖励 false.月卡奖励
     */
    fun onRewardClicked(state: Int, points: Int, taskRewardEntity: TaskRewardEntity, position: Int, isCommonReward: Boolean) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
        // Status 0 and 2 show the introduction dialog, 1 claims the reward, and any other value
        // does nothing.
        when (state) {
            0 -> AppDialogManage.instance.showTaskRewardIntroduceDialog(mActivity)
            1 -> {
                receiveReward(taskRewardEntity, position, isCommonReward)
            }
            2 -> AppDialogManage.instance.showTaskRewardIntroduceDialog(mActivity)
        }
    }

    // 数据初始化
    fun setRewardInfo(isMonthlyPass: Boolean, points: Long, isShowGuide: Boolean) {
        // The data is always stored. The view refreshes now only if the fragment is added and
        // already visible; otherwise onFragmentFirstVisible does it.
        this.hasData = true
        this.isMonthlyPass = isMonthlyPass
        this.points = points
        this.showGuide = isShowGuide
        if (isAdded && !notVisibleYet) {
            updateView()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // The view model is created here; onDestroy checks isInitialized before clearing it.
        viewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
        // The adapter starts empty with the current flags; setRewardList replaces its list later.
        taskRewardAdapter = TaskRewardAdapter(java.util.ArrayList(), isMonthlyPass, points)

        binding?.llRewardTitle?.setFocusableInTouchMode(true)
        binding?.llRewardTitle?.requestFocus()

        val linearLayoutManager = CustomLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // 设置不允许RecyclerView滚动
        linearLayoutManager.setScrollEnabled(false)
        binding?.rvTaskReward?.layoutManager = linearLayoutManager
        binding?.rvTaskReward?.setFocusableInTouchMode(false)
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.rvTaskReward)
        binding?.rvTaskReward?.adapter = taskRewardAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is set only here; every other view access goes through binding?. and does
        // nothing while it is null.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding?.root
        rootView.isClickable = true
        return binding?.root
    }

    /**
     * Teardown closes this fragment's dialogs, stops and clears the SVGA view, resets backgrounds,
     * drops the drawable and parser, and clears the view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppDialogManage.instance.destroyTaskRewardDialogs()

        binding?.flTopUpMonthCard?.clearAnimation()
        binding?.flTopUpMonthCard?.visibility = View.GONE
        binding?.rvTaskReward?.removeAllViews()
        binding?.flTopUpMonthCard?.visibility = View.GONE
        binding?.flTasksRewardTop?.visibility = View.GONE
        binding?.flPointProgress?.visibility = View.GONE

        binding?.svgaTopUpMonthCard?.stopAnimation()
        binding?.svgaTopUpMonthCard?.clear()

        binding?.vRewardProgressCurrent?.setBackgroundResource(0)
        binding?.vRewardProgress?.setBackgroundColor(0)
        binding?.flTasksRewardTop?.setBackgroundResource(0)
        binding?.ivTopUpMonthCard?.setBackgroundResource(0)
        binding?.ivTopUpMonthCard?.visibility = View.GONE

        svgaDrawable?.clear()
        svgaDrawable = null
        svgaParser = null
        if(::viewModel.isInitialized){
            viewModel.clear()
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Marks the fragment visible, and refreshes only if setRewardInfo has already supplied
        // data.
        notVisibleYet = false
        if (hasData) {
            updateView()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Restarts the banner animation only if the SVGA view is currently shown.
        if (binding?.svgaTopUpMonthCard ?.visibility == View.VISIBLE) {
            binding?.svgaTopUpMonthCard?.startAnim()
        }
        // Every row is redrawn except those where both rewards have packetGiftId 0 and neither has
        // status 1. A row with a null reward always falls into the redraw branch.
        taskRewardAdapter?.apply {
            for((index,item) in this.data.withIndex()){
                if (item.commonReward?.packetGiftId == 0L && item.monthlyPassReward?.packetGiftId == 0L) {
                    if (item.commonReward?.receiveStatus == 1) {
                        this.notifyItemChanged(index)
                    } else if (item.monthlyPassReward?.receiveStatus == 1) {
                        this.notifyItemChanged(index)
                    }
                } else {
                    this.notifyItemChanged(index)
                }
            }
        }
    }
}
