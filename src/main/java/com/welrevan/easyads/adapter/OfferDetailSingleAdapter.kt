package com.welrevan.easyads.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrevan.easyads.entity.TaskGroup

/**
 * One pager page a task group, listing that group's tasks; their buttons go to the listener.
 */
class OfferDetailSingleAdapter(
    private val taskGroups: List<TaskGroup>,
    private val listener: BaseQuickAdapter.OnItemChildClickListener
) : RecyclerView.Adapter<OfferDetailSingleAdapter.PageHolder>() {
    class PageHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val list = RecyclerView(parent.context)
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(parent.context)
        return PageHolder(list)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val adapter = TopOfferDetailAdapter(taskGroups[position].taskInfos)
        adapter.onItemChildClickListener = listener
        holder.list.adapter = adapter
    }

    override fun getItemCount(): Int = taskGroups.size
}
