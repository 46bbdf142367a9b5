/*
 * Pages horizontally through the gallery items of one LiveListEntity inside a card, using a
 * ViewPager2 inflated in init. bindEntity parses the items, builds a CardInnerAdapter wired to
 * this view's click listeners, registers the page callback and jumps to the first page matching
 * the shared NewCardAdapter.pageType. Each new selection reports the page, schedules video play or
 * release, updates the shared NewCardAdapter.showTopInfo and pageType, and notifies the
 * OnInnerPageChangeListener. lastPosition and currentPage both track the selected page, and
 * setCurrentPosition moves them together so the next selection's direction is measured from the
 * restored page.
 */
package com.jalmezo.chat.recommend.card.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.chat.recommend.card.RecommendCardDataUtil
import com.jalmezo.chat.recommend.card.adapter.CardInnerAdapter
import com.jalmezo.chat.recommend.card.adapter.NewCardAdapter
import com.jalmezo.commonmodule.album.OnInnerPageChangeListener
import com.jalmezo.commonmodule.album.ScrollDirection
import com.jalmezo.commonmodule.base.adapter.ItemLongClickCallback
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.databinding.ViewInnerVierpagerLayoutBinding
import com.jalmezo.commonmodule.entity.GalleryItem
import com.jalmezo.chat.entity.LiveListEntity
import cn.jzvd.Jzvd
import com.jalmezo.nim.R

class CardInnerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Previous selected page, compared with each new selection to derive the scroll direction;
     * after a selection it always equals currentPage.
     */
    private var lastPosition = 0
    /**
     * Replaced on every bindEntity; indices line up with the adapter's pages and with currentPage.
     */
    private var galleryItems: MutableList<GalleryItem> = mutableListOf()
    /**
     * The ViewPager2's internal RecyclerView child, used to find page views by position and to
     * scroll directly.
     */
    private var recyclerView: RecyclerView? = null
    private var binding: ViewInnerVierpagerLayoutBinding? = null
    private var adapter: CardInnerAdapter? = null
    private var pageChangeListener: OnInnerPageChangeListener? = null
    var currentPage = 0

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Reselecting the stored page is ignored. After setCurrentPosition(2),
            // onPageSelected(2) does nothing, onPageSelected(3) gives RIGHT and onPageSelected(1)
            // gives LEFT.
            if (position != RecyclerView.NO_POSITION && position != lastPosition) {
                // 判断滑动方向
                val direction = if (position > lastPosition) {
                    ScrollDirection.RIGHT
                } else {
                    ScrollDirection.LEFT
                }
                lastPosition = position
                currentPage = position

                // 埋点
                RecommendCardDataUtil.CardReporter.reportGalleryPage(currentPage, 2, galleryItems)
                // An out-of-range position skips playback and listeners, though the report above
                // has already been sent.
                galleryItems.getOrNull(position)?.run {
                    playItemVideo(position, this)
                    // direction is only ever LEFT or RIGHT here, so the else branch never runs.
                    when (direction) {
                        ScrollDirection.LEFT -> {
                            NewCardAdapter.showTopInfo = true
                        }
                        ScrollDirection.RIGHT -> {
                            NewCardAdapter.showTopInfo = false
                        }
                        else -> {}
                    }
                    // The listener is notified before the shared page type is updated below.
                    pageChangeListener?.onPageChanged(this, currentPage, direction)
                    // NewCardAdapter.pageType holds a page type shared across cards, so
                    // onPageTypeChange fires only when the page type changes, not on every swipe.
                    if (NewCardAdapter.pageType != itemPageType) {
                        NewCardAdapter.pageType = itemPageType
                        pageChangeListener?.onPageTypeChange(itemPageType)
                    }
                }
            }
        }
    }

    fun bindEntity(entity: LiveListEntity, position: Int) {
        // Requires the ViewPager2's first child to be its RecyclerView; otherwise the method
        // returns without binding anything.
        recyclerView = binding?.viewPager?.getChildAt(0) as? RecyclerView
        recyclerView ?: return
        galleryItems = entity.parseGalleryItemList()
        CardInnerAdapter(entity, galleryItems).apply {
            setOnItemChildClick(childClickListener)
            setOnItemLongClickListener(longClickListener)
            adapter = this
        }.also {
            binding?.viewPager?.run {
                this.adapter = it
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Only Android Q and above get a limit of 2; older versions keep the
                    // ViewPager2 default.
                    offscreenPageLimit = 2
                }
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
            binding?.viewPager?.apply {
                // Unregistering first keeps a single callback when the same view is bound again.
                unregisterOnPageChangeCallback(pageChangeCallback)
                registerOnPageChangeCallback(pageChangeCallback)
            }

            // 找到对应的页面
            val pageTypeIndex = findPageTypeIndex(galleryItems)
            // Setting both positions before scrolling means that if ViewPager2 then reports
            // pageTypeIndex as selected, the callback skips it, so the page is reported once, by
            // the call below.
            setCurrentPosition(pageTypeIndex)
            recyclerView?.scrollToPosition(pageTypeIndex)

            RecommendCardDataUtil.CardReporter.reportGalleryPage(pageTypeIndex, 2, galleryItems)
        }
    }

    fun setCurrentPosition(pos: Int) {
        currentPage = pos
        lastPosition = pos
    }

    fun setOnInnerPageChangeListener(listener: OnInnerPageChangeListener?) {
        pageChangeListener = listener
    }

    /**
     * Returns the first page whose type matches the shared NewCardAdapter.pageType. With no
     * match or an empty list it returns 0.
     */
    fun findPageTypeIndex(list: MutableList<GalleryItem>): Int {
        list.forEachIndexed { index, item ->
            if (item.itemPageType == NewCardAdapter.pageType) {
                return index
            }
        }
        //默认返回0
        return 0
    }

    /**
     * Null when the current page is not laid out.
     */
    val currentView: View?
        get() = recyclerView?.layoutManager?.findViewByPosition(currentPage)

    val galleryItem: GalleryItem?
        get() = galleryItems.getOrNull(currentPage)

    val viewPager2: ViewPager2?
        get() = binding?.viewPager

    /**
     * True as soon as any item has itemPrivate set; false for an empty list.
     */
    fun hasPrivateItem(): Boolean {
        var hasPrivate = false
        if (CollectionUtils.isNotEmpty(galleryItems)) {
            for (item in galleryItems) {
                if (item.itemPrivate) {
                    hasPrivate = true
                    break
                }
            }
        }
        return hasPrivate
    }

    /**
     * Looks up the page view immediately and decides 300 ms later what to play; if the page is not
     * laid out yet, nothing happens.
     */
    fun playItemVideo(position: Int, galleryItem: GalleryItem?) {
        galleryItem ?: return
        recyclerView?.layoutManager?.findViewByPosition(position)?.apply {
            postDelayed({
                startOrReleaseVideo(galleryItem, this)
            }, 300)
        }
    }

    /**
     * Only the ivCover and ivPlay child ids are forwarded; other ids are ignored.
     */
    private val childClickListener = OnItemChildClickListener { view, position, item: GalleryItem ->
        when (view.id) {
            R.id.ivCover -> {
                pageChangeListener?.onInnerItemClick()
            }
            R.id.ivPlay -> {
                pageChangeListener?.onPlayClick()
            }
        }
    }

    /**
     * Forwards the long press without the item or position.
     */
    private val longClickListener = ItemLongClickCallback<GalleryItem> { group, view, item, position ->
        pageChangeListener?.onLongClick()
    }

    /**
     * Unlike bindEntity, this leaves currentPage and lastPosition unchanged.
     */
    fun scrollToPosition(position: Int) {
        recyclerView?.scrollToPosition(position)
    }

    /**
     * Runs after all property initializers, so the callback and listeners already exist before
     * binding is set.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.jalmezo.nim.R.layout.view_inner_vierpager_layout,
            this, true)
    }

    companion object {

        /**
         * Any exception is caught and printed so it cannot escape the delayed runnable. Items
         * whose itemType is 5 start the page's CardVideoView; any other item releases every Jzvd
         * player through the static call.
         */
        private fun startOrReleaseVideo(galleryItem: GalleryItem, itemView: View) {
            try {
                // 视频类型的条目开始播放，其它类型释放播放器
                if (galleryItem.itemType == 5) {
                    itemView.findViewById<CardVideoView>(R.id.videoView)?.startVideoAfterPreloading()
                } else {
                    Jzvd.releaseAllVideos()
                }
            } catch (e: Exception) {
                val message = e.message
                println(message)
            }
        }
    }
}
