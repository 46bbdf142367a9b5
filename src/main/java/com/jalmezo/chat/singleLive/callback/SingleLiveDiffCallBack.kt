/*
 * Lets DiffUtil compare two LiveListEntity lists, which must be assigned to oldList and newList
 * before the diff runs; an unset list counts as empty.
 */
package com.jalmezo.chat.singleLive.callback

import androidx.recyclerview.widget.DiffUtil

import com.jalmezo.chat.entity.LiveListEntity

class SingleLiveDiffCallBack : DiffUtil.Callback() {

    var oldList: List<LiveListEntity>? = null
    var newList: List<LiveListEntity>? = null

    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBean = oldList?.get(oldItemPosition)
        val newBean = newList?.get(newItemPosition)
        // Rows count as the same item when ownerId matches, so one owner keeps one row.
        return oldBean?.ownerId == newBean?.ownerId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBean = oldList?.get(oldItemPosition)
        val newBean = newList?.get(newItemPosition)
        // Same owner with a different roomId is reported as changed content, so that row is
        // rebound.
        return oldBean?.roomId == newBean?.roomId
    }
}
