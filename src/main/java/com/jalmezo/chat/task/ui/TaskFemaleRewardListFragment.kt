/*
 * Shows the user's reward list in a non-scrolling RecyclerView and lets a receivable reward be
 * claimed. loadRewards asks TaskViewModel for the list, and a non-empty result is bound to the
 * adapter along with a count of status-1 rewards. After that, the last status-1 row is flagged for
 * a guide and a scroll event may be posted. A tap goes through checkAndReceive and receiveReward,
 * which mark the row as status 2 and post an event to hide the red tag once no unclaimed rewards
 * remain. updateAutoScroll can arrive before the fragment is first visible, so it sets a pending
 * flag that onFragmentFirstVisible acts on.
 */
package com.jalmezo.chat.task.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentFemaleTaskRewardListBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.task.adapter.FemaleTaskRewardAdapter
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.TaskRewardEntity
import com.jalmezo.commonmodule.entity.UserRewardListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import org.greenrobot.eventbus.EventBus
class TaskFemaleRewardListFragment : BaseMvvmFragment() {

    private var binding: FragmentFemaleTaskRewardListBinding? = null
    lateinit var mViewModel: TaskViewModel
    var adapter: FemaleTaskRewardAdapter? = null
        private set

    /**
     * Set by updateAutoScroll and never cleared, so onFragmentFirstVisible loads whenever an
     * update came earlier.
     */
    private var hasPendingUpdate = false
    private var receivablePosition = 0
    private var unclaimedCount = 0
    private var guidePosition = 0
    private var autoScroll = true
    private var notYetVisible = true


    override fun getLayoutId(): Int {
        return R.layout.fragment_female_task_reward_list
    }

    private fun bindRewardList(list: List<UserRewardListEntity>) {
        adapter?.setList(list)
        // Recounted on each bind; receiveReward decrements it to decide when to hide the red tag.
        unclaimedCount = list.count { it.commonReward?.receiveStatus == 1 }
        // Posted to the view's queue, so the guide runs after this call returns rather than during
        // setList.
        binding?.rvTaskReward?.post {
            applyRewardGuide(list)
        }
        adapter?.setOnItemChildClick { v, position, o ->
            handleItemChildClick(v, position, o)
        }
    }

    /**
     * 处理奖励列表的引导与自动滚动逻辑
     * - 查找最后一个可领取（receiveStatus 为 1）的奖励，更新引导位置
     * - 在列表末项时为引导项标记并通知刷新，必要时发出滚动事件
     */
    private fun applyRewardGuide(list: List<UserRewardListEntity>) {
        // Each status-1 row overwrites both positions, so the last one wins; for statuses
        // [2,1,1,0] the guide lands on index 2. With no status-1 row, the previous values stay,
        // starting at 0.
        list.forEachIndexed { position, entity ->
            if (entity.commonReward != null && entity.commonReward?.receiveStatus == 1) {
                receivablePosition = position
                guidePosition = position
            }
            // The guide and scroll step runs once, on the final index, after every row has been
            // scanned.
            if (position == list.size - 1) {
                if ((adapter?.data?.size ?: 0) > guidePosition) {
                    (adapter?.data?.get(guidePosition))?.commonReward?.showFirstGuide = true
                    adapter?.notifyItemChanged(guidePosition)
                }
                // Rows are taken as 80 dp tall; for receivablePosition 5 the event carries 400 dp
                // converted to pixels. Positions 0 to 3 post nothing.
                if (receivablePosition > 3 && autoScroll) {
                    EventBus.getDefault().post(
                        EventCenter(
                            EventConstant.SCROLLOW_TO_CURRENT_REWARD,
                            ScreenUtils.dp2px(Utils.getApp(), (receivablePosition * 80).toFloat())
                        )
                    )
                }
            }
        }
    }

    /**
     * 统一处理 RecyclerView 子项的点击事件分发
     */
    private fun handleItemChildClick(v: View, position: Int, item: Any?) {
        when (v.id) {
            R.id.ll_root_reward -> {
                (item as UserRewardListEntity).commonReward?.let { reward ->
                    checkAndReceive(reward.receiveStatus, reward, position)
                }
            }

            R.id.tv_do_task_now -> {
                EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_TASK_CHILD_PAGE, 0))
            }
        }
    }

    fun receiveReward(taskRewardEntity: TaskRewardEntity, position: Int) {
        // The lambda runs only when the view model reports success, so a failed claim leaves the
        // row and count unchanged.
        mViewModel.receiveReward(taskRewardEntity.id) {
            activity?.let {
                AppDialogManage.instance
                    .showTaskRewardReceiveSuccessDialog(it, taskRewardEntity)
            }
            (adapter?.data?.get(position))?.commonReward?.receiveStatus = 2
            adapter?.notifyItemChanged(position)
            unclaimedCount -= 1
            // Clamped at zero so repeated claims cannot drive the count negative, and the hide
            // event is posted each time it is reached.
            if (unclaimedCount <= 0) {
                unclaimedCount = 0
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_REWARD_RED_TAG))
            }
        }
    }

    fun checkAndReceive(
        receiveStatus: Int,
        reward: TaskRewardEntity,
        position: Int
    ) {
        // Taps inside the double-click window return early, which prevents a second claim request
        // for the same row.
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        // Only status 1 is claimable; claimed or unfinished rewards are ignored here.
        if (receiveStatus == 1) {
            receiveReward(reward, position)
        }
    }

    fun updateAutoScroll(autoScroll: Boolean) {
        hasPendingUpdate = true
        this.autoScroll = autoScroll
        // Before first visibility the load is deferred to onFragmentFirstVisible instead.
        if (isAdded && !notYetVisible) {
            loadRewards()
        }
    }

    fun loadRewards() {
        mViewModel.getUserRewardList { list ->
            if (list.isNotEmpty()) {
                bindRewardList(list)
            }
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mViewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
        adapter = FemaleTaskRewardAdapter(arrayListOf())
        val linearLayoutManager = CustomLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Scrolling is off here; scrolling is requested elsewhere through the
        // SCROLLOW_TO_CURRENT_REWARD event.
        linearLayoutManager.setScrollEnabled(false)
        binding?.rvTaskReward?.layoutManager = linearLayoutManager
        binding?.rvTaskReward?.isFocusableInTouchMode = false
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.rvTaskReward)
        binding?.rvTaskReward?.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = binding?.root
        rootView?.isClickable = true
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        AppDialogManage.instance.destroyTaskRewardDialogs()
        binding?.rvTaskReward?.removeAllViews()
        // onDestroy can run before initView assigned the view model, hence the check.
        if (this::mViewModel.isInitialized) {
            mViewModel.clear()
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        notYetVisible = false
        if (hasPendingUpdate) {
            loadRewards()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        if (adapter != null) {
            // On resume, rows with packetGiftId 0 are redrawn only while still status 1. Every
            // other row is redrawn, including those with a null reward.
            adapter!!.data.forEachIndexed { index, entity ->
                if (entity.commonReward?.packetGiftId == 0L) {
                    if (entity.commonReward?.receiveStatus == 1) {
                        adapter!!.notifyItemChanged(index)
                    }
                } else {
                    adapter!!.notifyItemChanged(index)
                }
            }
        }
    }
}
