/*
 * Limits dragging in the album edit list. When the adapter holds only one item, no drag is
 * allowed. When the last item's resourceType is 0, that item cannot be dragged and nothing can be
 * dropped onto its slot. All other cases go to ItemDragAndSwipeCallback.
 */
package com.jalmezo.commonmodule.album

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback

class CustomDragAndSwipeCallBack(mAdapter: AlbumEditDragAdapter) : ItemDragAndSwipeCallback(mAdapter) {

    val mAdapter = mAdapter

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (mAdapter.data.size == 1) {
            makeMovementFlags(0, 0)
        } else if (viewHolder.adapterPosition == mAdapter.data.size - 1 && mAdapter.data.last().resourceType == 0) {
            makeMovementFlags(0, 0)
        } else super.getMovementFlags(recyclerView, viewHolder)
    }

    /**
     * The target is checked here as well as the dragged item, so other items cannot be moved into
     * the protected last slot.
     */
    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return if (mAdapter.data.size == 1) {
            false
        } else if (target.adapterPosition == mAdapter.data.size - 1 && mAdapter.data.last().resourceType == 0) {
            false
        } else super.onMove(recyclerView, source, target)
    }
}
