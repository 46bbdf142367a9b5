/*
 * Binds task groups, each with a title, a points total, an optional countdown, and a nested
 * RecyclerView whose entries TaskItemAdapter shows. Each bind marks the nested entry that matches
 * currentTaskId and may post a one-time EventBus scroll request toward it. It then starts or
 * cancels a countdown on the row's root view through the shared CountDownTask. Each setter below
 * calls notifyDataSetChanged so these steps run again for all rows. The timer callbacks write into
 * the row's tv_count_down and may post a page-refresh event when a timer ends.
 */
package com.jalmezo.chat.task.adapter

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemTaskInfoListBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.entity.TaskListInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.countdowntask.CountDownTask
import com.jalmezo.commonmodule.util.countdowntask.CountDownTimers
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
/**
 * @note 任务列表适配器
 */
class TaskListAdapter(private val mContext: Context, private var currentTaskId: Long) :
    BaseMultiItemAdapter<TaskListInfoEntity>() {

    /**
     * This timer driver is supplied through setCountDownTask. While it is null, starting a
     * countdown does nothing and cancelling is a no-op.
     */
    private var countDownTask: CountDownTask? = null

    private val itemViewType = 1
    /**
     * This flag is set once the scroll event has been posted. Nothing in this class clears it, so
     * at most one scroll event is posted per adapter instance, even after setCurrentTaskId.
     */
    private var scrolledToCurrent = false  // 记录是否已经滚动到当前任务
    /**
     * Each bind of a non-empty group overwrites this value, so it only holds the index found in
     * the group bound most recently.
     */
    private var currentTaskIndex = -1  // 记录当前任务的在里面的位置
    /**
     * A value of 0 makes the clock icon and countdown text INVISIBLE while keeping their space.
     * Any other value shows them, subject to the downSecondTime check later in the bind.
     */
    private var countDownMode = 1

    init {
        addItemType(itemViewType, R.layout.item_task_info_list)
    }

    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val item = data as TaskListInfoEntity
        if (binding is ItemTaskInfoListBinding) {
            if (countDownMode == 0) {
                binding.ivTime.visibility = View.INVISIBLE
                binding.tvCountDown.visibility = View.INVISIBLE
            } else {
                binding.ivTime.visibility = View.VISIBLE
                binding.tvCountDown.visibility = View.VISIBLE
            }
            // The title depends on both taskType and gender. Type 1 is daily for male users and
            // newbie for others. Type 2 is monthly for male users and daily for others. Type 3 is
            // newbie for male users and monthly for others. Any other type uses label_other_task.
            val taskName = when (item.taskType) {
                1 -> {
                    mContext.getString(
                        if (User.get().isMale) {
                            R.string.label_daily_task
                        } else {
                            R.string.label_newbie_tasks
                        }
                    )
                }
                2 -> {
                    mContext.getString(
                        if (User.get().isMale) {
                            R.string.label_monthly_task
                        } else {
                            R.string.label_daily_task
                        }
                    )
                }
                3 -> {
                    mContext.getString(
                        if (User.get().isMale) {
                            R.string.label_newbie_tasks
                        } else {
                            R.string.label_monthly_task
                        }
                    )
                }
                else -> {
                    mContext.getString(R.string.label_other_task)
                }
            }
            binding.tvTaskName.text = taskName
            // For a male user with myPoints 30 and totalPoints 100 this builds "（[points]30/100）"
            // with full-width parentheses. The [points] token is then swapped for the points icon.
            val sb = StringBuilder()
            sb.append("（")
            sb.append("[points]")
            sb.append(if (User.get().isMale) {
                item.myPoints
            } else {
                item.receivedRewards
            })
            sb.append("/")
            sb.append(if (User.get().isMale) {
                item.totalPoints
            } else {
                item.totalRewards
            })
            sb.append("）")

            val string = SpannableString(sb.toString())
            binding.tvPointsCount.text = SpanStringUtils.replaceRes(string, sb.toString(), "[points]", R.drawable.ic_task_points)

            val userTaskVOList = item.userTaskVOList

            // 根据 currentTaskId 设置 isCurrentTask 字段
            if (userTaskVOList.isNotEmpty()) {
                currentTaskIndex = -1
                // This writes isCurrentTask directly on the entity objects that the nested
                // TaskItemAdapter reads for its row backgrounds. If several entries share the id,
                // each one is flagged and the index ends at the last of them.
                userTaskVOList.forEachIndexed { index, userTaskEntity ->
                    if (userTaskEntity.taskId == currentTaskId) {
                        userTaskEntity.isCurrentTask = true
                        currentTaskIndex = index
                    } else {
                        userTaskEntity.isCurrentTask = false
                    }
                }
                // The offset is currentTaskIndex × 75 dp for the first group, or (currentTaskIndex
                // + 7) × 75 dp for any other group, converted to px. For example, index 2 gives
                // 150 dp at position 0 and 675 dp at position 1.
                if (!scrolledToCurrent && currentTaskIndex != -1 && currentTaskIndex < userTaskVOList.size) {
                    if (position == 0) {
                        EventBus.getDefault().post(
                            EventCenter(
                                EventConstant.SCROLLOW_TO_CURRENT_REWARD,
                                ScreenUtils.dp2px(
                                    Utils.getApp(),
                                    currentTaskIndex * (75f)
                                )
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            EventCenter(
                                EventConstant.SCROLLOW_TO_CURRENT_REWARD,
                                ScreenUtils.dp2px(
                                    Utils.getApp(),
                                    ((currentTaskIndex + 7) * (75f))
                                )
                            )
                        )
                    }

                    scrolledToCurrent = true  // 标记已经滚动过
                }
            }

            // The nested adapter is created only on the first bind of this binding, and its click
            // handler captures that bind's position and item. Later binds just replace its list.
            if (binding.rvTasks.adapter == null) {
                binding.rvTasks.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                val adapter = TaskItemAdapter(mContext)
                // This stores the inner entry position in the view's tag, then reports the outer
                // group position and group item. A listener must read the tag to know which entry
                // was tapped.
                adapter.setOnItemChildClick { view, adapterPosition, _ ->
                    view.tag = adapterPosition
                    childClickListener.onItemChildClick(view, position, item)
                }
                binding.rvTasks.isNestedScrollingEnabled = false
                binding.rvTasks.setHasFixedSize(true)
                binding.rvTasks.adapter = adapter
                binding.rvTasks.isNestedScrollingEnabled = false
                adapter.setList(userTaskVOList)
            } else {
                (binding.rvTasks.adapter as TaskItemAdapter).setList(userTaskVOList)
            }

            // When downSecondTime is 0 or less, both views become GONE regardless of
            // countDownMode. Otherwise the visibility set from countDownMode above is kept.
            binding.ivTime.visibility = if (item.downSecondTime > 0) binding.ivTime.visibility else View.GONE
            binding.tvCountDown.visibility = if (item.downSecondTime > 0) binding.tvCountDown.visibility else View.GONE
            // A timer runs only when time remains and the mode is not 0. Every other case cancels
            // any timer tied to clRoot, so the row stops showing an outdated countdown.
            if (item.downSecondTime > 0 && binding.tvCountDown.visibility == View.VISIBLE) {
                startCountDown(position, item, binding.clRoot)
            } else {
                cancelCountDown(position, item, binding.clRoot)
            }
        }
    }


    /**
     * 更新当前的任务id
     */
    fun setCurrentTaskId(currentTaskId: Long) {
        // The new id takes effect on the next bind, which sets isCurrentTask again in every group.
        // No new scroll event follows once scrolledToCurrent is set.
        this.currentTaskId = currentTaskId

        //刷新任务列表
        notifyDataSetChanged()

    }


    /**
     * 设置倒计时任务
     */
    fun setCountDownTask(task: CountDownTask?) {
        // The check uses !=, which is equals. The list refreshes only when a different task
        // arrives, so the rebinds attach each row's timer to the new driver.
        if (this.countDownTask != task) {
            this.countDownTask = task
            notifyDataSetChanged()
        }
    }


    /**
     * 设置倒计时显示模式并刷新列表
     */
    fun setCountDownMode(countDownMode: Int) {
        this.countDownMode = countDownMode
        notifyDataSetChanged()
    }


    /**
     * 开始倒计时
     */
    private fun startCountDown(position: Int, item: TaskListInfoEntity, view: View) {
        if (countDownTask != null) {
            // The end point is taskEndTime, or 0 when it is null, even though the bind gates on
            // downSecondTime. The callbacks receive clRoot as their view, plus the position
            // captured at bind time.
            countDownTask?.until(view, item.taskEndTime ?: 0L, 1, object : CountDownTimers.OnCountDownListener {
                override fun onTick(view: View, millisUntilFinished: Long) {
                    showCountDownText(position, view, millisUntilFinished)
                }

                override fun onFinish(view: View) {
                    showDone(position, view)
                }
            })
        }
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountDown(position: Int, item: TaskListInfoEntity, view: View) {
        countDownTask?.cancel(view)
    }

    /**
     * 显示完成
     */
    private fun showDone(position: Int, view: View) {
        // This looks up tv_count_down under the clRoot passed to the timer. The !! throws if that
        // view is absent.
        val tvCountDown: TextView = view.findViewById<TextView>(R.id.tv_count_down)!!
        tvCountDown.text = mContext.getString(R.string.label_done)
        // This condition matches exactly the taskType and gender pairs that the bind labels
        // label_daily_task (type 1 for male users, type 2 for others). Only those groups post
        // REFRESH_TASK_PAGE when their timer finishes. It reads data[position] using the bind-time
        // position.
        if ((User.get().isMale && data[position].taskType == 1) || !User.get().isMale && data[position].taskType == 2) {
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_TASK_PAGE))
        }
    }

    /**
     * 显示倒计时
     */
    private fun showCountDownText(position: Int, view: View, time: Long) {
        val tvCountDown: TextView = view.findViewById<TextView>(R.id.tv_count_down)!!
        // The timer reports milliseconds, and dividing by 1000 drops the remainder. For example,
        // 90061500 ms becomes 90061 seconds before TimeUtil formats it with the label_days_big
        // text.
        tvCountDown.text = TimeUtil.formatTaskDownTime(
            time / 1000,
            Utils.getApp().resources.getString(R.string.label_days_big)
        )

    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // This uses the same non-recyclable flag as TaskItemAdapter, so a holder's nested adapter
        // and timer view are never pooled for another group.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }
}
