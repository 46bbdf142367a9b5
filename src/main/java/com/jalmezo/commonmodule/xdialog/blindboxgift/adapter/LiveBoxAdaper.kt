/*
 * Renders one room entry per row by casting each item to LiveBoxInfo and setting its name and
 * icon. It then picks a badge by comparing the name with two string resources: the message entry
 * shows a count view, the tasks entry shows a red dot, and any other entry shows neither.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift.adapter

import com.jalmezo.commonmodule.R

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.commonmodule.entity.LiveBoxInfo
import com.jalmezo.commonmodule.widget.MessageView
/**
 * 直播房间内盲盒Box Adapter
 */
class LiveBoxAdaper(mContext: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_room_box) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items must be LiveBoxInfo or null, because any other type fails this cast.
        val liveBoxInfo = item as LiveBoxInfo?
        holder.setText(R.id.box_name_txt, liveBoxInfo?.liveBoxName)
        liveBoxInfo?.imgResource?.let {
            holder.setImageResource(R.id.box_number_lucky, it)
        }
        //获取Message
        val messageView = holder.getView<MessageView>(R.id.msg_view)
        // The match is case-sensitive and made against the localized display string. A null name
        // never equals it.
        val isMessage = (liveBoxInfo?.liveBoxName).equals(Utils.getApp().resources.getString(R.string.label_message), ignoreCase = false)
        //判断是否是Message
        if (isMessage) {
            holder.setVisible(R.id.msg_view, true)
            holder.setVisible(R.id.v_red_circle, false)
            // The count view appears only for a positive count, and a zero or null count hides it.
            if (liveBoxInfo?.unReadCount != null && liveBoxInfo.unReadCount > 0) {
                messageView.visibility = View.VISIBLE
                messageView.setText(liveBoxInfo.unReadCount)
            } else {
                messageView.visibility = View.GONE
            }
        } else {
            //判断是否是Task
            if (TextUtils.equals(liveBoxInfo?.liveBoxName, Utils.getApp().resources.getString(R.string.label_tasks))) {
                // A null count is treated as 0, so the dot shows only when the count is above
                // zero.
                if ((liveBoxInfo?.unReadCount ?: 0) > 0) {
                    holder.setVisible(R.id.v_red_circle, true)
                } else {
                    holder.setVisible(R.id.v_red_circle, false)
                }
                holder.setVisible(R.id.msg_view, false)
            } else {
                holder.setVisible(R.id.v_red_circle, false)
                holder.setVisible(R.id.msg_view, false)
            }
        }
    }

}
