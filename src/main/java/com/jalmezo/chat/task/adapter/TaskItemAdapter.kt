/*
 * Renders each entry of one task group's nested list, with the same view type for every position.
 * Each bind reads the entity and the user's gender flag from User.get(): male users see the points
 * and gotPoints fields, other users see reward and gotReward. The isCurrentTask flag that picks
 * the row background is written by TaskListAdapter before it hands over the list. Taps on the go
 * button are passed on through childClickListener.
 */
package com.jalmezo.chat.task.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.jalmezo.chat.databinding.ItemTaskListBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserTaskEntity
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R

/**
 * @note 任务列表适配器
 */
class TaskItemAdapter(private val mContext: Context) :
    BaseMultiItemAdapter<UserTaskEntity>() {

    /**
     * This is the only registered view type. getItemViewType returns it for every position, so
     * every row inflates item_task_list.
     */
    private val itemViewType = 1

    init {
        addItemType(itemViewType, R.layout.item_task_list)
    }

    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val item = data as UserTaskEntity
        val main = ContextCompat.getColor(mContext, R.color.color_9B44FD)
        val btnUnSelect: Drawable? =
            ContextCompat.getDrawable(mContext, R.drawable.shape_task_item_daily)
        val btnSelected: Drawable? =
            ContextCompat.getDrawable(mContext, R.drawable.shape_task_item_daily_current)
        val gotPoint: Drawable? =
            ContextCompat.getDrawable(mContext, R.drawable.shape_task_item_got_point_daily)
        val goDaily: Drawable? = ContextCompat.getDrawable(mContext, R.drawable.shape_task_item_go_daily)
        val completeDaily: Drawable? =
            ContextCompat.getDrawable(mContext, R.drawable.shape_task_item_complete_daily)
        val pbBgRadius = mContext.resources.getDimension(R.dimen.dp_4)

        val progressColor = ContextCompat.getColor(mContext, R.color.color_DABCFA)
        if (binding is ItemTaskListBinding) {
            // The highlighted background marks the entry whose taskId matched TaskListAdapter's
            // currentTaskId on its last bind.
            binding.clRoot.background = if (item.isCurrentTask) btnSelected else btnUnSelect
            binding.llGotPoint.background = gotPoint
            binding.tvGo.background = goDaily
            binding.tvComplete.background = completeDaily

            // The go and complete views exclude each other: exactly one of them is visible, chosen
            // by isCompleted.
            binding.tvGo.visibility = if (item.isCompleted) View.GONE else View.VISIBLE
            binding.tvComplete.visibility = if (item.isCompleted) View.VISIBLE else View.GONE

            binding.tvName.text = item.taskName

            val points = if (User.get().isMale) item.points else item.reward
            binding.tvPoint.text = points.toString()

            val countLimit = "x" + item.countLimit
            binding.tvCountLimit.text = countLimit

            val gotPointStr = if (User.get().isMale) item.gotPoints else item.gotReward

            // The [points] token goes in front of the formatted earned amount. The string is then
            // given to SpanStringUtils.replaceRes with the ic_task_points drawable and a size of
            // 12f, so the token's place decides where the icon goes.
            val string = SpannableString(
                mContext.resources.getString(
                    R.string.label_got_points,
                    "[points]" + StringUtils.formatString(gotPointStr)
                )
            )
            binding.tvGotPoint.text = SpanStringUtils.replaceRes(
                string,
                string.toString(),
                "[points]",
                R.drawable.ic_task_points,
                12f
            )

            // The row is hidden when the gender-relevant earned amount is zero or less. A male
            // user with gotPoints 0 makes both clauses true, so it is GONE. A male user with
            // gotPoints 5 makes the first clause false, so it is VISIBLE. A female user with
            // gotReward 3 makes the second clause false, so it is VISIBLE.
            binding.llGotPoint.visibility =
                if ((!User.get().isMale || item.gotPoints <= 0) &&
                    (User.get().isMale || item.gotReward <= 0)
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            binding.tvGotPoint.setTextColor(main)
            binding.tvCountProgress.text = "${item.curCount}/${item.countLimit}"
            binding.tvCountProgress.setTextColor(main)

            //背景
            val bgDrawable = GradientDrawable()
            bgDrawable.cornerRadius = pbBgRadius
            bgDrawable.setColor(Color.WHITE)

            val progDrawable = GradientDrawable()
            progDrawable.cornerRadius = pbBgRadius
            progDrawable.setColor(progressColor)

            // Horizontal clipping from START draws the colored shape in proportion to the bar's
            // progress over the white rounded background. New drawables are built on every bind,
            // so rows never share a progress drawable.
            val clipDrawable = ClipDrawable(progDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
            binding.progressBar.progressDrawable = clipDrawable
            binding.progressBar.background = bgDrawable
            // Both counts are converted with toInt(). For example, curCount 2 with countLimit 5
            // fills two fifths of the bar, matching the "2/5" text above.
            binding.progressBar.max = item.countLimit.toInt()
            binding.progressBar.progress = item.curCount.toInt()

            // The listener captures this bind's position and item. In TaskListAdapter, the
            // position passed here becomes the view's tag.
            binding.tvGo.setOnClickListener { v ->
                childClickListener.onItemChildClick(v, position, item)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The holder is flagged as not recyclable before the base binding runs, so RecyclerView
        // does not return it to its recycled pool.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }


}
