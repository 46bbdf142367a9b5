/*
 * Shows a full-screen pager of photos and lets the user select or deselect the photo on screen.
 * The photos come either from the shared selection list or from the current album, both kept as
 * static state on PhotoSelectActivity. Selection lives in that shared list and on each PhotoItem
 * (isSelected, seq), so the selection page sees changes directly. Page swipes, the select button
 * and taps on bottom thumbnails all update previewPhoto, which drives the strip highlight and the
 * select badge. Every toggle goes through toggleSelection, which records the change so going back
 * reports it in the result code.
 */
package com.jalmezo.commonmodule.medium.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivtyPhotoGalleryBinding
import com.jalmezo.commonmodule.medium.adapter.GalleryAdapter
import com.jalmezo.commonmodule.medium.adapter.PhotoSelectedAdapter
import com.example.album.entity.PhotoItem
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import statusbar.StatusBarHelper

/**
 * 照片预览页:
 * - 支持从当前相册或仅已选列表进入预览
 * - 底部展开已选展示条，支持切换预览、通过已选列表回调切换选择状态
 * - 维护选择结果，返回时通过 result code 告知选择页
 */
class PhotoGalleryActivity : BaseAppActivity() {

    /**
     * Launches for result with request code 999; the caller gets 1 from the confirm button, or 0
     * or -1 from back.
     */
    companion object Launcher {
        /**
         * 启动图片预览界面。
         *
         * @param activity 发起启动的 Activity
         * @param keyMode true 表示仅预览已选图片，false 表示预览当前相册下的图片
         */
        fun start(activity: Activity, keyMode: Boolean) {
            val intent = Intent(activity, PhotoGalleryActivity::class.java)
            intent.putExtra("key_mode", keyMode)
            activity.startActivityForResult(intent, 999)
        }
    }

    /** DataBinding，便于直接访问页面控件 */
    private lateinit var binding: ActivtyPhotoGalleryBinding
    /** 预览图片数据源 */
    private lateinit var photoList: ArrayList<PhotoItem>
    /** 当前预览的图片项 */
    private lateinit var previewPhoto: PhotoItem
    /** 图片预览页 Adapter */
    private lateinit var galleryAdapter: GalleryAdapter
    /** 底部已选图片列表 Adapter，懒加载 */
    private val selectedAdapterLazy = lazy {
        // Starts empty and is filled from the shared selection list. Its toggle callback goes
        // through toggleSelection, so selectionChanged is set just as it is by the select button.
        PhotoSelectedAdapter(ArrayList<PhotoItem>()) {
            toggleSelection(it)
        }
    }

    private val selectedAdapter by selectedAdapterLazy
    /** 标记预览中是否发生过选择变化，用于返回时决定 result code */
    private var selectionChanged = false
    /** true 表示仅预览已选图片 */
    private var keyMode = false
    /**
     * Running panel-height animation; it is ended before a new one starts and when the page is
     * destroyed.
     */
    private var animator: ValueAnimator? = null
    /**
     * Target state of the panel. Calls asking for the current state do nothing, so because this
     * starts false, a first request to collapse is ignored.
     */
    private var selectedPanelExpanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set when the base class's
        // onCreate runs.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        initView()
        initData()
        bindListeners()
    }

    /**
     * 初始化页面控件与 RecyclerView 配置。
     */
    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activty_photo_gallery)
        StatusBarHelper.setStatusBar(window, binding.root, false)
        binding.recyclerViewSelected.layoutManager =
            XLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewSelected.setHasFixedSize(true)
        binding.recyclerViewSelected.adapter = selectedAdapter
        binding.recyclerViewSelected.addItemDecoration(
            PhotoSelectActivity.HorizontalSpaceItemDecoration()
        )
    }

    /**
     * 根据启动模式初始化预览数据，并恢复当前预览位置与底部已选列表。
     */
    private fun initData() {
        // Defaults to true, so a launch without the extra previews only the selected photos.
        keyMode = intent.getBooleanExtra("key_mode", true)
        photoList = ArrayList<PhotoItem>()
        if (keyMode) {
            // Copies the entries present on entry, so deselecting a photo later does not remove
            // its page.
            photoList.addAll(PhotoSelectActivity.selectedItems)
        } else {
            val currentAlbum = PhotoSelectActivity.currentAlbum
            photoList.addAll(currentAlbum?.photos ?: ArrayList<PhotoItem>())
        }
        // With no current item, the method returns before the pager gets an adapter and
        // previewPhoto stays uninitialized; the select click handler checks for that.
        previewPhoto = PhotoSelectActivity.currentItem ?: return
        galleryAdapter = GalleryAdapter(this, photoList)
        binding.viewPager.adapter = galleryAdapter
        // The adapter must be set before scrolling, and the strip is filled before the badge is
        // drawn from previewPhoto.
        scrollToPreviewPhoto()
        refreshSelectedPanel()
        updatePreviewSelectState()
    }

    /**
     * 将 ViewPager 滚动到当前预览项。
     */
    private fun scrollToPreviewPhoto() {
        // forEachIndexed is inline, so this return leaves scrollToPreviewPhoto at the first equal
        // item. For example, a match at index 3 sets page 3. With no match, the pager stays where
        // it is.
        photoList.forEachIndexed { index, item ->
            if (item == previewPhoto) {
                binding.viewPager.currentItem = index
                return
            }
        }
    }

    /**
     * 绑定返回、完成、底部已选列表点击和左右滑动切换等交互事件。
     */
    private fun bindListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnConfirm.setOnClickListener {
            // Confirm reports result code 1, distinct from the 0 and -1 set on back.
            setResult(1)
            finish()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Ignores positions outside photoList.
                val item = photoList.getOrNull(position) ?: return
                previewPhoto = item
                refreshSelectedList()
                updatePreviewSelectState()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.ivSelect.setOnClickListener {
            if (!::previewPhoto.isInitialized) return@setOnClickListener
            toggleSelection(previewPhoto)
        }
        selectedAdapter.setOnItemClickListener { adapter, view, item, position ->
            val currentAlbum = PhotoSelectActivity.currentAlbum
            // Thumbnails from another album are rejected because the pager could not scroll to
            // them. In album mode the pager holds only the current album's photos.
            if (currentAlbum == null || (item as PhotoItem).albumId != currentAlbum.albumId) {
                ToastUtils.showShort(R.string.medium_album_not_support)
                return@setOnItemClickListener
            }
            try {
                previewPhoto = item
                // Repaints the previous highlight as well as the new one. For example, moving from
                // 2 to 0 notifies both 2 and 0.
                val oldPosition = selectedAdapter.selectedPosition
                selectedAdapter.selectedPosition = position
                if (oldPosition >= 0) {
                    selectedAdapter.notifyItemChanged(oldPosition)
                }
                selectedAdapter.notifyItemChanged(selectedAdapter.selectedPosition)
                // Changing the pager page also fires onPageSelected, which re-runs
                // refreshSelectedList for the new previewPhoto.
                scrollToPreviewPhoto()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 选中图片，并同步底部已选区域；已达上限时提示。
     */
    private fun selectPhoto(photoItem: PhotoItem) {
        // When the count already equals maxCount, only a toast with the limit is shown and nothing
        // changes.
        if (PhotoSelectActivity.selectedItems.size == PhotoSelectActivity.maxCount) {
            ToastUtils.showShort(getString(R.string.medium_max_select, PhotoSelectActivity.maxCount))
            return
        }
        // Reached only from toggleSelection when the item is unselected, so this sets it to true.
        photoItem.isSelected = !photoItem.isSelected
        PhotoSelectActivity.selectedItems.add(photoItem)
        // seq is the 1-based order of selection: with two photos already selected, this one gets
        // 3.
        photoItem.seq = PhotoSelectActivity.selectedItems.size
        updateSelectedPanel(true)
        updatePreviewSelectState()
    }

    /**
     * 取消选中图片，并重排底部已选序号。
     */
    private fun deselectPhoto(photoItem: PhotoItem) {
        // Reached only for a selected item, so this clears the flag.
        photoItem.isSelected = !photoItem.isSelected
        PhotoSelectActivity.selectedItems.remove(photoItem)
        // Cleared first so refreshSelectedList does not repaint an index that no longer matches
        // the shortened list.
        selectedAdapter.selectedPosition = -1
        updateSelectedPanel(false)
        refreshSelectedList()
        // Renumbers the remaining photos. For example, removing B from A1, B2, C3 leaves A1, C2.
        PhotoSelectActivity.selectedItems.forEachIndexed { index, bean ->
            bean.seq = index + 1
        }
        updatePreviewSelectState()
    }

    /**
     * 展开或收起底部已选面板，animate 为 false 时直接设置高度。
     */
    private fun setSelectedPanelExpanded(expanded: Boolean, animate: Boolean = true) {
        if (selectedPanelExpanded == expanded) return
        selectedPanelExpanded = expanded
        // The panel moves between 1dp when collapsed and 172dp when expanded.
        val from = if (expanded) ScreenUtils.dp2px(1f) else ScreenUtils.dp2px(172f)
        val to = if (expanded) ScreenUtils.dp2px(172f) else ScreenUtils.dp2px(1f)
        // end() jumps any running animation to its final height before the new one begins.
        animator?.end()
        if (!animate) {
            val params = binding.llytSelected.layoutParams as ConstraintLayout.LayoutParams
            params.height = to
            binding.llytSelected.layoutParams = params
            return
        }
        // Over 240ms, each frame writes the height into layoutParams and reassigns them so the
        // layout is recomputed.
        animator = ValueAnimator.ofInt(from, to).setDuration(240).also {
            it.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                val params = binding.llytSelected.layoutParams as ConstraintLayout.LayoutParams
                params.height = value
                binding.llytSelected.layoutParams = params
            }
            it.start()
        }
    }

    /**
     * 根据当前已选状态刷新底部已选面板和确认按钮。
     */
    private fun refreshSelectedPanel() {
        // Sets the height without animation when the page first opens.
        setSelectedPanelExpanded(PhotoSelectActivity.selectedItems.size > 0, false)
        // With nothing selected, the confirm text keeps whatever it already shows.
        if (PhotoSelectActivity.selectedItems.size > 0) {
            binding.btnConfirm.text =
                getString(R.string.medium_confirm, PhotoSelectActivity.selectedItems.size)
        }
        selectedAdapter.replaceData(PhotoSelectActivity.selectedItems)
        refreshSelectedList()
    }

    /**
     * 同步选择按钮状态与序号显示。
     */
    private fun updatePreviewSelectState() {
        binding.ivSelect.isSelected = previewPhoto.isSelected
        binding.tvSelect.visibility = if (previewPhoto.isSelected) View.VISIBLE else View.GONE
        binding.tvSelect.text = previewPhoto.seq.toString()
    }

    /**
     * 刷新底部已选列表，并视情况自动滚动到最后一项。
     *
     * @param scroll 是否自动滚动到最后一个已选项
     */
    private fun updateSelectedPanel(scroll: Boolean) {
        // Unlike refreshSelectedPanel, this animates the panel because it follows a user action.
        val hasSelected = PhotoSelectActivity.selectedItems.size > 0
        setSelectedPanelExpanded(hasSelected)
        binding.btnConfirm.text =
            getString(R.string.medium_confirm, PhotoSelectActivity.selectedItems.size)
        selectedAdapter.replaceData(PhotoSelectActivity.selectedItems)
        if (PhotoSelectActivity.selectedItems.size > 0) {
            if (scroll) {
                val layoutManager = binding.recyclerViewSelected.layoutManager
                // New selections are appended, so the last index shows the photo just added.
                layoutManager?.scrollToPosition(PhotoSelectActivity.selectedItems.size - 1)
            }
        }
    }

    /**
     * 统一处理添加或取消选择。
     */
    private fun toggleSelection(photoItem: PhotoItem) {
        // Read before branching because selectPhoto and deselectPhoto both flip the flag.
        // selectionChanged is set even when the limit rejects a selection.
        val isSelected = photoItem.isSelected
        selectionChanged = true
        if (!isSelected) {
            selectPhoto(photoItem)
        } else {
            deselectPhoto(photoItem)
        }
    }

    /**
     * 根据当前预览项刷新底部已选列表，确保选中缩略图状态正确。
     */
    private fun refreshSelectedList() {
        // Highlights the index of previewPhoto in the selection list, or nothing (-1) when it is
        // not selected.
        try {
            val oldPosition = selectedAdapter.selectedPosition
            selectedAdapter.selectedPosition = -1
            PhotoSelectActivity.selectedItems.forEachIndexed { index, bean ->
                if (bean == previewPhoto) {
                    selectedAdapter.selectedPosition = index
                }
            }
            if (oldPosition >= 0) {
                selectedAdapter.notifyItemChanged(oldPosition)
            }
            // Repaints and scrolls only when previewPhoto is in the strip.
            if (selectedAdapter.selectedPosition != -1) {
                selectedAdapter.notifyItemChanged(selectedAdapter.selectedPosition)
                val layoutManager = binding.recyclerViewSelected.layoutManager
                layoutManager?.scrollToPosition(selectedAdapter.selectedPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 页面销毁时结束面板动画。
     */
    override fun onDestroy() {
        super.onDestroy()
       // Stops any running height animation so it writes no further layout params.
       animator?.end()
        animator = null
    }

    /**
     * 返回选择页时，根据预览过程中是否变更过选择结果决定 result code。
     */
    override fun onBackPressed() {
        // Reports 0 (RESULT_CANCELED) when nothing was toggled, and -1 (RESULT_OK) otherwise.
        if (!selectionChanged) {
            setResult(0)
        } else {
            setResult(-1)
        }
        finish()
    }
}
