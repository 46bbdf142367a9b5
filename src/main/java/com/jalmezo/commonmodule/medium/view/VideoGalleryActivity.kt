/*
 * Shows a full-screen pager of videos and lets the user toggle the previewed video in and out of a
 * selection list held in VideoSelectActivity's companion state (selectedList, currentAlbum,
 * currentVideo, maxCount). onCreate runs initView, loadData and setListeners in that order, so the
 * binding exists before data touches views and page listeners attach after the first page is set.
 * Each toggle renumbers seq values, resizes the bottom thumbnail panel, relabels the confirm
 * button and moves the thumbnail highlight. The result code tells the caller whether anything was
 * toggled.
 */
package com.jalmezo.commonmodule.medium.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivtyVideoGalleryBinding
import com.jalmezo.commonmodule.medium.adapter.VideoGalleryAdapter
import com.jalmezo.commonmodule.medium.adapter.VideoSelectedAdapter
import com.jalmezo.commonmodule.medium.entity.VideoItem
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import statusbar.StatusBarHelper

class VideoGalleryActivity : BaseAppActivity() {

    companion object {
        /**
         * Launches with request code 999; keyMode true pages through the currently selected
         * videos, false through the current album's videos.
         */
        fun start(activity: Activity, keyMode : Boolean) {
            val intent = Intent(activity, VideoGalleryActivity::class.java)
            intent.putExtra("key_mode", keyMode)
            activity.startActivityForResult(intent, 999)
        }
    }

    private lateinit var binding: ActivtyVideoGalleryBinding
    private lateinit var galleryAdapter: VideoGalleryAdapter
    private var keyMode = false

    private lateinit var previewVideo: VideoItem
    /**
     * Set by every toggle; onBackPressed turns it into RESULT_OK versus RESULT_CANCELED.
     */
    private var hasChanged = false

    /**
     * Created lazily on first use in initView; the callback handed to the adapter toggles the
     * video it receives.
     */
    private val selectedAdapter: VideoSelectedAdapter by lazy {
        VideoSelectedAdapter(ArrayList()) { video ->
            toggleSelection(video)
        }
    }
    private var animator: ValueAnimator? = null
    private var isSelectedPanelShown = false
    /**
     * Pager pages, filled once in loadData, so a list index equals a page position.
     */
    private val items = ArrayList<VideoItem>()

    /**
     * Linear search by equality where the first match wins; if the preview video is not in items,
     * the page stays where it is.
     */
    private fun scrollToPreview() {
        items.forEachIndexed { index, videoItem ->
            if (videoItem == previewVideo) {
                binding.viewPager.currentItem = index
                return
            }
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps previewVideo in step with the visible page; getOrNull ignores a position
            // outside items.
            override fun onPageSelected(position: Int) {
                val videoItem = items.getOrNull(position) ?: return
                previewVideo = videoItem
                updateSelectState()
            }
        })
        binding.ivSelect.setOnClickListener(this::onSelectClick)
        selectedAdapter.setOnItemClickListener { adapter, view, item, position ->
            onGalleryItemClick(
                adapter,
                view,
                item as VideoItem,
                position
            )
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onConfirmClick(view: View) {
        setResult(1)
        finish()
    }

    private fun onSelectClick(view: View) {
        // previewVideo stays uninitialized when loadData returned early because currentVideo was
        // null.
        if (!::previewVideo.isInitialized) return
        toggleSelection(previewVideo)
    }

    /**
     * Here position is an index into the selected-thumbnail list, not the pager; the old and new
     * highlighted rows are both redrawn before the pager jumps to the video.
     */
    private fun onGalleryItemClick(adapter: ViewGroup, view: View, item: VideoItem, position: Int) {
        val album = VideoSelectActivity.currentAlbum
        if (album != null && item.albumId == album.id) {
            try {
                previewVideo = item
                val oldPosition = selectedAdapter.selectedPosition
                selectedAdapter.selectedPosition = position
                if (oldPosition >= 0) {
                    selectedAdapter.notifyItemChanged(oldPosition)
                }
                selectedAdapter.notifyItemChanged(selectedAdapter.selectedPosition)
                scrollToPreview()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ToastUtils.showShort(R.string.medium_album_not_support)
        }
    }

    /**
     * Does nothing when the panel is already in the requested state. For example, showing it
     * animates the height from 1dp to 172dp over 240 ms, and hiding it reverses that.
     */
    private fun setSelectedPanel(isShow: Boolean, doAnimate: Boolean = true) {

        if (isSelectedPanelShown == isShow) return
        isSelectedPanelShown = isShow

        val hideHeight = ScreenUtils.dp2px(1f).toInt()
        val showHeight = ScreenUtils.dp2px(172f).toInt()

        val oldHeight = if (isShow) hideHeight else showHeight
        val newHeight = if (isShow) showHeight else hideHeight

        // Any running animation jumps to its end first, so two animators never write the height at
        // once.
        animator?.end()
        if (!doAnimate) {
            val params = binding.llytSelected.layoutParams as ConstraintLayout.LayoutParams
            params.height = newHeight
            binding.llytSelected.layoutParams = params
            return
        }
        val va = ValueAnimator.ofInt(oldHeight, newHeight)
            .setDuration(240)
        va.addUpdateListener(this::onPanelAnimationUpdate)
        va.start()
        animator = va
    }

    /**
     * Each frame writes the animated height into the panel's layout params; reassigning
     * layoutParams makes the view lay out again.
     */
    private fun onPanelAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        val params = binding.llytSelected.layoutParams as ConstraintLayout.LayoutParams
        params.height = height
        binding.llytSelected.layoutParams = params
    }

    private fun loadData() {
        // A missing extra defaults to true, so the selected list is paged.
        keyMode = intent.getBooleanExtra("key_mode", true)
        if (keyMode) {
            items.addAll(VideoSelectActivity.selectedList)
        } else {
            items.addAll(VideoSelectActivity.currentAlbum?.videoList ?: ArrayList())
        }
        // A null currentVideo returns here, before any pager adapter is set.
        previewVideo = VideoSelectActivity.currentVideo ?: return
        galleryAdapter = VideoGalleryAdapter(this, items)
        binding.viewPager.adapter = galleryAdapter
        scrollToPreview()
        updateSelectedList()
        updateSelectState()
    }

    private fun updateSelectedList() {
        val photoList = VideoSelectActivity.selectedList
        // The initial panel state is applied without animation, and the button label is only
        // rewritten when something is selected.
        setSelectedPanel(photoList.size > 0, false)
        if (photoList.size > 0) {
            binding.btnConfirm.text = getString(R.string.medium_confirm, photoList.size)
        }
        selectedAdapter.replaceData(photoList)
        updateSelectedPosition()
    }

    private fun updateSelectState() {
        // The seq number is shown as a badge only while the video is selected.
        binding.ivSelect.isSelected = previewVideo.isSelected
        binding.tvSelect.visibility = if (previewVideo.isSelected) View.VISIBLE else View.GONE
        binding.tvSelect.text = previewVideo.seq.toString()
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activty_video_gallery)
        StatusBarHelper.setStatusBar(window, binding.root, false)
        binding.recyclerViewSelected.layoutManager =
            XLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewSelected.setHasFixedSize(true)
        binding.recyclerViewSelected.adapter = selectedAdapter
        binding.recyclerViewSelected.addItemDecoration(VideoSelectActivity.HorizontalSpaceItemDecoration())
    }

    /**
     * 在已选列表中高亮当前预览视频
     */
    private fun updateSelectedPosition() {
        // Clears the highlight, then scans the whole list, so the last equal item wins. The old
        // row is redrawn only if one was highlighted, and the new row is scrolled into view only
        // if a match exists.
        try {
            val oldPosition = selectedAdapter.selectedPosition
            selectedAdapter.selectedPosition = -1
            VideoSelectActivity.selectedList.forEachIndexed { index, videoItem ->
                if (videoItem == previewVideo) {
                    selectedAdapter.selectedPosition = index
                }
            }
            if (oldPosition >= 0) {
                selectedAdapter.notifyItemChanged(oldPosition)
            }
            if (selectedAdapter.selectedPosition != -1) {
                selectedAdapter.notifyItemChanged(selectedAdapter.selectedPosition)
                binding.recyclerViewSelected.layoutManager?.scrollToPosition(selectedAdapter.selectedPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun selectItem(item: VideoItem) {
        // The cap is reached when the size equals maxCount, and a toast is shown instead of
        // adding.
        if (VideoSelectActivity.selectedList.size == VideoSelectActivity.maxCount) {
            ToastUtils.showShort(
                getString(
                    R.string.video_max_select,
                    VideoSelectActivity.maxCount
                )
            )
        } else {
            // Reached through toggleSelection only when isSelected is false, so the flip marks the
            // item selected. Its seq becomes the new list size, so the third pick shows 3.
            item.isSelected = !item.isSelected
            VideoSelectActivity.selectedList.add(item)
            item.seq = VideoSelectActivity.selectedList.size

            setSelectedPanel(VideoSelectActivity.selectedList.size > 0)
            refreshConfirmState(true)
            updateSelectState()
        }
    }

    /**
     * The flip clears isSelected, and the item is removed by equality. Clearing selectedPosition
     * before updateSelectedPosition means no stale row is redrawn.
     */
    fun deselectItem(item: VideoItem) {
        item.isSelected = !item.isSelected
        VideoSelectActivity.selectedList.remove(item)
        selectedAdapter.selectedPosition = -1
        refreshConfirmState(false)
        updateSelectedPosition()

        // Renumbers from 1 in list order. For example, removing seq 2 from [1,2,3] turns the
        // former 3 into 2.
        VideoSelectActivity.selectedList.forEachIndexed { index, photoItem ->
            photoItem.seq = index + 1
        }
        updateSelectState()
    }

    fun toggleSelection(item: VideoItem) {
        val isSelected = item.isSelected
        hasChanged = true
        if (!isSelected) {
            selectItem(item)
        } else {
            deselectItem(item)
        }
    }

    /**
     * Rebuilds the thumbnail list from the shared selection. Only after a select does it scroll to
     * the last thumbnail, where the new item was appended.
     */
    private fun refreshConfirmState(isFromSelect: Boolean) {
        setSelectedPanel(VideoSelectActivity.selectedList.size > 0)
        binding.btnConfirm.text =
            getString(R.string.medium_confirm, VideoSelectActivity.selectedList.size)
        selectedAdapter.replaceData(VideoSelectActivity.selectedList)
        if (VideoSelectActivity.selectedList.size > 0) {
            if (isFromSelect) {
                binding.recyclerViewSelected.layoutManager?.scrollToPosition(
                    VideoSelectActivity.selectedList.size - 1
                )
            }
        }
    }

    /**
     * The result depends only on whether any toggle happened, not on whether the final selection
     * differs.
     */
    override fun onBackPressed() {
        if (!hasChanged) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already false while the base class's
        // onCreate runs.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        initView()
        loadData()
        setListeners()
    }

    /**
     * Ends any running panel animation and drops the reference once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        animator?.end()
        animator = null
    }
}
