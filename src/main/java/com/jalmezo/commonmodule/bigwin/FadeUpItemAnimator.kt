package com.jalmezo.commonmodule.bigwin

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** Added rows fade in while rising from one row below; removed rows fade out. */
class FadeUpItemAnimator : DefaultItemAnimator() {
    override fun onAddStarting(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.height.toFloat(), 0f).setDuration(addDuration).start()
    }
}
