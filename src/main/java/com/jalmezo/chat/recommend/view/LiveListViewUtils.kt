package com.jalmezo.chat.recommend.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils

/** Which live tab a user gets, and the gaps between the cells of its lists. */
object LiveListViewUtils {

    /** Men get the male live tab (nearby, discover, friends), women the female one. */
    @JvmStatic
    fun isMale(): Boolean = User.get().isMale()

    /**
     * Both variants of the live tab hold several list pages, so each list finds its tab by its
     * adapter's listMode.
     */
    @JvmStatic
    fun isMultiTabMode(): Boolean = true

    /** The grid of the male lists: a gap around each cell. */
    @JvmStatic
    fun setupRecyclerView(adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(SpaceDecoration(ScreenUtils.dp2px(3f), ScreenUtils.dp2px(3f)))
    }

    /** The one-column female lists: a gap below each row. */
    @JvmStatic
    fun bindRecyclerView(adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(SpaceDecoration(0, ScreenUtils.dp2px(8f)))
    }

    private class SpaceDecoration(private val side: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(side, 0, side, bottom)
        }
    }
}
