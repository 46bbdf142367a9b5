/*
 * Binds each gallery category row: a title with the total, and a nested horizontal strip of that
 * category's items. Short lists are padded to four cells. Taps on child cells go to the shared
 * child-click listener. Arrows at each end show whether the strip can scroll further that way.
 */
package com.jalmezo.chat.mine.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemGalleryListBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.GalleryInfo
import com.jalmezo.commonmodule.entity.GalleryViewDetailEntity
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager

public class UserDetailGalleryWallAdapter(data: List<GalleryInfo>) :
    BaseAdapter<GalleryInfo, ItemGalleryListBinding>(data, R.layout.item_gallery_list) {

    override fun onBindViewHolder(binding: ItemGalleryListBinding, item: GalleryInfo, position: Int) {
        binding.apply {
            tvGalleryTypeName.text = "${item.galleryDesc} ${item.total}"
            // Read before padding, so the arrow checks below use the real count, not the padded
            // count.
            val dataSize = item.data.size
            // pad short lists up to four cells
            if (dataSize in 1..3){
                (1..4-dataSize).forEach {
                    // Changes item.data in place. For example, two entries become four, so binding
                    // the same item again reads a size of 4 and adds nothing more. An empty list
                    // is never padded.
                    item.data.add(GalleryViewDetailEntity())
                }
            }

            // A galleryType of 1 puts the child strip into large mode.
            val adapter = UserDetailGalleryChildWallAdapter(item.data,item.galleryType==1)
            recycleGalleryTypeList.adapter = adapter
            // Taps on entries with a count of zero or less are ignored.
            adapter.setOnItemClickListener { view, t, position ->
                if (t.count>0)
                    mOnChildClick.onItemChildClick(view,position,t)
            }

            // Row views are reused, so listeners from earlier bindings are removed first;
            // otherwise they would pile up.
            recycleGalleryTypeList.clearOnScrollListeners()
            recycleGalleryTypeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val firstItemPosition =
                        (recycleGalleryTypeList.layoutManager as XLinearLayoutManager).findFirstVisibleItemPosition()

                    // findFirstVisibleItemPosition gives -1 when nothing is visible, so there is
                    // nothing to update.
                    if (firstItemPosition<0) return

                    //横向滑动在头部
                    if (firstItemPosition == 0) {
                        ivBeforeIcon.visibility = View.GONE
                    } else {
                        ivBeforeIcon.visibility = View.VISIBLE
                    }
                    //横向滑动在尾部
                    if (firstItemPosition >= dataSize - 4) {
                        ivNextIcon.visibility = View.GONE
                    } else {
                        ivNextIcon.visibility = View.VISIBLE
                    }

                }
            })

            // The same arrow image is used for both ends, so one of the two is rotated to face the
            // other way. Which one depends on the layout direction.
            if (LanguageUtil.isNeedRtl()){
                ivNextIcon.rotation = 180f
            }else{
                ivBeforeIcon.rotation = 180f
            }
            // Sets the state before any scrolling: the list starts at its head, and the next arrow
            // shows only when there are more than four real items.
            ivBeforeIcon.visibility = View.GONE
            ivNextIcon.visibility = if (dataSize<=4) View.GONE else View.VISIBLE

        }
    }

}
