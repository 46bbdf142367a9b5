/*
 * Binds each user task to a row showing its name, reward, count limit, points already earned and a
 * progress bar of current count against limit. All rows report the single view type held in
 * itemType. Holders are marked non-recyclable. The Go button passes the row's position and task to
 * the inherited childClickListener.
 */
package com.jalmezo.chat.task.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.jalmezo.chat.databinding.ItemFemaleTaskListBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.entity.UserTaskEntity
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R

class FemaleTaskItemAdapter : BaseMultiItemAdapter<UserTaskEntity>() {

    /**
     * Used for every color, drawable and dimension lookup in a bind; lateinit, so it must be
     * assigned before the first row is bound.
     */
    lateinit var context: Context

    @JvmField
    var itemType = 0

    /**
     * The same value for every position, so changing itemType changes the type reported for all
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return itemType
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Keeps this holder out of the recycled pool, so rows scrolling back in get newly created
        // holders instead of reused ones.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        // Throws ClassCastException if the list holds anything other than UserTaskEntity.
        val t = data as UserTaskEntity
        val pointColor = ContextCompat.getColor(context, R.color.color_9B44FD)
        val itemDailyBg = ContextCompat.getDrawable(context, R.drawable.shape_task_item_daily)
        val itemDailyCurrentBg =
            ContextCompat.getDrawable(context, R.drawable.shape_task_item_daily_current)
        val gotPointBg = ContextCompat.getDrawable(context, R.drawable.shape_task_item_got_point_daily)
        val goBg = ContextCompat.getDrawable(
            context,
            R.drawable.shape_task_item_go_daily
        )
        val completeBg = ContextCompat.getDrawable(context, R.drawable.shape_task_item_complete_daily)
        val radius = context.resources.getDimension(R.dimen.dp_4)
        val progressColor = ContextCompat.getColor(context, R.color.color_DABCFA)

        // Any other binding type leaves the row unbound.
        if (binding is ItemFemaleTaskListBinding) {
            val dataBinding = binding
            dataBinding.clRoot.background =
                if (t.isCurrentTask()) itemDailyCurrentBg else itemDailyBg
            dataBinding.llGotPoint.background = gotPointBg
            dataBinding.tvGo.background = goBg
            dataBinding.tvComplete.background = completeBg
            // Go and Complete never show together: a completed task shows only Complete.
            dataBinding.tvGo.visibility = if (t.isCompleted()) View.GONE else View.VISIBLE
            dataBinding.tvComplete.visibility =
                if (t.isCompleted()) View.VISIBLE else View.GONE
            dataBinding.tvName.text = t.getTaskName()
            dataBinding.tvPoint.text = t.getReward().toString()
            // A limit of zero or less hides the multiplier but keeps its space (INVISIBLE, not
            // GONE); a limit of 3 shows x3.
            if (t.getCountLimit() > 0) {
                dataBinding.tvCountLimit.visibility = View.VISIBLE
                dataBinding.tvCountLimit.text = "x" + t.getCountLimit()
            } else {
                dataBinding.tvCountLimit.visibility = View.INVISIBLE
            }
            // The [points] marker is put before the formatted earned reward, and SpanStringUtils
            // then swaps it for the ic_task_points image, so the icon sits before the number.
            val msg = context.resources.getString(
                R.string.label_got_points,
                "[points]" + StringUtils.formatString(t.getGotReward())
            )
            val spannableStringBuilder = SpannableString(msg)
            val spanString = SpanStringUtils.replaceRes(
                spannableStringBuilder,
                msg,
                "[points]",
                R.drawable.ic_task_points
            )
            dataBinding.tvGotPoint.text = spanString
            // Hidden when nothing has been earned, though the text above is still built.
            dataBinding.llGotPoint.visibility =
                if (t.getGotReward() > 0) View.VISIBLE else View.GONE
            dataBinding.tvGotPoint.setTextColor(pointColor)
            dataBinding.tvCountProgress.setTextColor(pointColor)
            // A completed task always reads limit/limit, e.g. 5/5, whatever its current count; an
            // unfinished one reads e.g. 3/5.
            if (t.isCompleted()) {
                dataBinding.tvCountProgress.text =
                    "${t.getCountLimit()}/${t.getCountLimit()}"
            } else {
                dataBinding.tvCountProgress.text =
                    "${t.getCurCount()}/${t.getCountLimit()}"
            }
            //progress
            val emptyShape = GradientDrawable()//创建drawable
            emptyShape.setCornerRadius(radius)
            emptyShape.setColor(Color.WHITE)
            //count
            val fullShape = GradientDrawable()
            fullShape.setCornerRadius(radius)
            fullShape.setColor(progressColor)
            //剪裁
            val clipDrawable = ClipDrawable(fullShape, Gravity.START, ClipDrawable.HORIZONTAL)
            dataBinding.progressBar.progressDrawable = clipDrawable
            dataBinding.progressBar.background = emptyShape
            // The limit is truncated to Int; with max 0 the bar's scale is 0, so nothing is
            // filled.
            dataBinding.progressBar.max = t.getCountLimit().toInt()
            if (t.isCompleted()) {
                dataBinding.progressBar.progress = t.getCountLimit().toInt()
            } else {
                dataBinding.progressBar.progress = t.getCurCount().toInt()
            }
            // The lambda captures the position from this bind and passes it, with the task, to the
            // child-click callback.
            dataBinding.tvGo.setOnClickListener {
                childClickListener.onItemChildClick(it, position, t)
            }
        }
    }
}
