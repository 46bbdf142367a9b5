/*
 * Lets the user pick videos from device albums in a three-column grid and returns the chosen items
 * to the caller as a parcelable list under "select_video_list". The view model loads albums, which
 * fill a collapsible album panel, and the first album fills the grid. Grid and strip taps toggle
 * membership in the companion's selectedList, which then drives the grid badges, the horizontal
 * selected strip and the confirm button count. Selection state lives in the companion, so it is
 * shared by every instance and is only reset in onDestroy. Item taps open VideoGalleryActivity,
 * and onActivityResult resyncs the views from that shared state.
 */
package com.jalmezo.commonmodule.medium.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torvenix.common.utils.CMLogger
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivtyVideoSelectBinding
import com.jalmezo.commonmodule.medium.adapter.VideoAdapter
import com.jalmezo.commonmodule.medium.adapter.VideoDirAdapter
import com.jalmezo.commonmodule.medium.adapter.VideoSelectedAdapter
import com.jalmezo.commonmodule.medium.entity.VideoAlbum
import com.jalmezo.commonmodule.medium.entity.VideoItem
import com.jalmezo.commonmodule.medium.vm.VideoSelectViewModel
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import statusbar.StatusBarHelper

/**
 * 视频选择页面
 */
class VideoSelectActivity : BaseAppActivity() {

    /**
     * Static selection state, readable from outside this activity; selectedList is in selection
     * order and each item's seq equals its 1-based index in it.
     */
    companion object {
        val selectedList: ArrayList<VideoItem> = ArrayList()
        var currentAlbum: VideoAlbum? = null
        var currentVideo: VideoItem? = null
            private set
        var maxCount: Int = 1
            private set
        /**
         * Minimum length in seconds: selectItem compares item.duration against this value times
         * 1000, so 3 rejects any item whose duration is below 3000.
         */
        private var minVideoDuration: Int = 0

        /**
         * The max_count extra is always 1 on this path, so readIntentExtras sets maxCount to 1
         * whatever the caller wants; the default request code is 290.
         */
        fun launch(activity: Activity, requestCode: Int = 290, minVideoDuration: Int = 0) {
            val intent = Intent(activity, VideoSelectActivity::class.java)
            val max = 1
            intent.putExtra("max_count", max)
            intent.putExtra("min_video_duration", minVideoDuration)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var binding: ActivtyVideoSelectBinding
    private var titleAnimator: ValueAnimator? = null
    private var isDirPanelShown: Boolean = false
    /**
     * Shared by both panel animations: each one ends this animator before starting its own, so
     * opening one panel jumps a running animation of the other panel to its final height.
     */
    private var heightAnimator: ValueAnimator? = null
    private var dropAnimator: ObjectAnimator? = null

    private var isSelectedPanelShown: Boolean = false

    /**
     * Created lazily on first access in observeAlbums, so it lives only as long as this activity
     * instance.
     */
    private val viewModel by lazy {
        VideoSelectViewModel()
    }

    private val dirAdapter by lazy {
        VideoDirAdapter(ArrayList())
    }

    /**
     * Both the grid and the selected strip forward their selection taps to toggleSelection, so
     * either view can add or remove an item.
     */
    private val videoAdapter by lazy {
        VideoAdapter(
            ArrayList(),
            { clickVideoItem -> toggleSelection(clickVideoItem) }
        )
    }

    private val selectedAdapter: VideoSelectedAdapter by lazy {
        VideoSelectedAdapter(
            ArrayList(),
            { item -> toggleSelection(item) }
        )
    }

    /**
     * Grid positions of selected items in the current album, used to decide which grid cells to
     * redraw after returning from the gallery.
     */
    private val selectedPositions: HashSet<Int> = HashSet()

    private fun initView() {
        // Must run first, because every later step reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activty_video_select)
        StatusBarHelper.setStatusBar(this.window, binding.root, false, R.color.transparent)
        // The confirm label starts with a count of 1 before anything is selected;
        // updateSelectedViews overwrites it once items are chosen.
        binding.btnConfirm.text = getString(R.string.medium_confirm, 1)
        val gridCount = 3
        binding.recyclerViewVideo.layoutManager =
            CustomGridLayoutManager(this, gridCount)
        binding.recyclerViewVideo.setHasFixedSize(true)
        binding.recyclerViewVideo.adapter = videoAdapter

        binding.recyclerViewDir.layoutManager = XLinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerViewDir.setHasFixedSize(true)
        binding.recyclerViewDir.adapter = dirAdapter

        binding.recyclerViewSelected.layoutManager = XLinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerViewSelected.setHasFixedSize(true)
        binding.recyclerViewSelected.adapter = selectedAdapter
        binding.recyclerViewSelected.addItemDecoration(HorizontalSpaceItemDecoration())
        binding.recyclerViewVideo.addItemDecoration(
            GridSpacingItemDecoration(3, 3, false)
        )

        (binding.recyclerViewVideo.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
    }

    private fun observeAlbums() {
        viewModel.albums.observe(this) {
            CMLogger.debugLazy("VideoSelectActivity") {
                "loadData allSize:${it.size}"
            }
            CustomDialog.instance.dismissLoading()
            // When there are no albums, or the first album has no videos, only a toast appears and
            // the grid stays empty; the loading dialog is dismissed either way.
            if (it.isEmpty() || it[0].videoList.isEmpty()) {
                ToastUtils.showShort(R.string.medium_no_album_info)
            } else {
                dirAdapter.replaceData(it)
                val fristVideoAlbumInfo = it[0]
                CMLogger.debugLazy("VideoSelectActivity") {
                    "fristVideoAlbumInfo:${fristVideoAlbumInfo.name}"
                }
                binding.tvTitle.text = fristVideoAlbumInfo.name
                videoAdapter.replaceData(fristVideoAlbumInfo.videoList)
                currentAlbum = fristVideoAlbumInfo
                CMLogger.debugLazy("VideoSelectActivity") {
                    "mCurrentVideoAlbum:${fristVideoAlbumInfo.name}"
                }
            }
        }
    }

    /**
     * The early return keeps isDirPanelShown matching what is on screen, so a repeated open or
     * close request does nothing.
     */
    private fun animateDirPanel(show: Boolean) {
        if (isDirPanelShown == show) return
        isDirPanelShown = show

        // Read at call time, so the result is 0 if the space view has not been measured yet; for
        // example, with 800 px the panel animates from dp_1 up to 800 over 240 ms.
        val targetHeight = binding.space.measuredHeight
        val start =
            if (show) resources.getDimension(R.dimen.dp_1).toInt() else targetHeight
        val end = if (show) targetHeight else resources.getDimension(R.dimen.dp_1).toInt()

        heightAnimator?.end()
        heightAnimator = ValueAnimator.ofInt(start, end).apply {
            duration = 240
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                val layoutParams = binding.recyclerViewDir.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = value
                binding.recyclerViewDir.layoutParams = layoutParams
            }
            start()
        }

        // Rotation is taken mod 360 before adding 180, so the arrow goes 0→180 on the first
        // toggle, 180→360 on the next, and then 0→180 again instead of growing without bound.
        val currentRotation = binding.ivDrop.rotation % 360f
        val targetRotation = currentRotation + 180f
        val dropSize = ScreenUtils.dp2px(26f)
        // The pivot is the center of a 26dp icon, so the arrow spins in place.
        binding.ivDrop.pivotX = dropSize / 2f
        binding.ivDrop.pivotY = dropSize / 2f
        dropAnimator = ObjectAnimator.ofFloat(
            binding.ivDrop,
            "rotation",
            currentRotation,
            targetRotation
        ).apply {
            duration = 240
            start()
        }
    }

    /**
     * Collapsed is 1dp and expanded is 172dp; with animate false the height jumps straight to the
     * target, which onActivityResult uses.
     */
    private fun animateSelectedPanel(show: Boolean, animate: Boolean = true) {
        if (isSelectedPanelShown == show) return
        isSelectedPanelShown = show

        val startHeight = if (show) ScreenUtils.dp2px(1f) else ScreenUtils.dp2px(172f)
        val endHeight = if (show) ScreenUtils.dp2px(172f) else ScreenUtils.dp2px(1f)

        heightAnimator?.end()

        if (animate) {
            heightAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
                duration = 240
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Int
                    val layoutParams =
                        binding.llytSelected.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = value
                    binding.llytSelected.layoutParams = layoutParams
                }
                start()
            }
        } else {
            val layoutParams =
                binding.llytSelected.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = endHeight
            binding.llytSelected.layoutParams = layoutParams
        }
    }

    /**
     * Loading starts here, after observeAlbums has already registered the observer that receives
     * the result.
     */
    private fun readIntentExtras() {
        maxCount = intent.getIntExtra("max_count", 1)
        minVideoDuration = intent.getIntExtra("min_video_duration", 0)
        viewModel.loadAlbums()
    }

    private fun bindListeners() {
        binding.ivClose.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.btnConfirm.setOnClickListener {
            confirmSelection()
        }

        binding.llytTitle.setOnClickListener(OnMultiClickListener {
            CMLogger.debugLazy("VideoSelectActivity") {
                "OnClick llytTitle show:${!isDirPanelShown}"
            }
            animateDirPanel(!isDirPanelShown)
        })

        // Each video is stamped with its album id, so the later currentAlbum comparisons can tell
        // which selections belong to the album now shown.
        dirAdapter.setOnItemClickListener { _, _, item, _ ->
            item as VideoAlbum
            CMLogger.debugLazy("VideoSelectActivity") {
                "select album:${item.name}"
            }
            binding.tvTitle.text = item.name
            currentAlbum = item
            item.videoList.forEach { it.albumId = item.id }
            videoAdapter.replaceData(item.videoList)
            animateDirPanel(false)
        }

        // Before opening the gallery, selectedPositions is rebuilt from the selections in the
        // current album; onActivityResult adds to this set, so these old positions are redrawn
        // too.
        videoAdapter.setOnItemClickListener { adapter, view, item, position ->
            currentVideo = item as VideoItem
            selectedPositions.clear()
            selectedList.forEach {
                if (it.albumId == currentAlbum?.id) {
                    selectedPositions.add(it.position)
                }
            }
            VideoGalleryActivity.start(
                this,
                false
            )
        }

        selectedAdapter.setOnItemClickListener { adapter, view, item, position ->
            currentVideo = item as VideoItem
            selectedPositions.clear()
            selectedList.forEach {
                if (it.albumId == currentAlbum?.id) {
                    selectedPositions.add(it.position)
                }
            }
            VideoGalleryActivity.start(
                this,
                true
            )
        }
    }

    /**
     * The capacity check runs before the duration check: with maxCount 1 and one item already
     * chosen, any further tap only shows the limit toast.
     */
    private fun selectItem(item: VideoItem) {
        val list = selectedList
        if (list.size == maxCount) {
            ToastUtils.showShort(getString(R.string.video_max_select, maxCount))
            return
        }
        if (item.duration < minVideoDuration * 1000) {
            ToastUtils.showCenterTost(
                getString(
                    R.string.album_min_video_duration,
                    minVideoDuration.toString()
                )
            )
            return
        }
        item.apply {
            // toggleSelection calls this only when isSelected is false, so the flip always sets it
            // to true.
            isSelected = !isSelected
        }
        list.add(item)
        // The new item's seq is its 1-based place in the selection order.
        item.seq = list.size
        // This assumes item.position is the item's index in the grid adapter.
        videoAdapter.notifyItemChanged(item.position)
        updateSelectedViews(true)
    }

    /**
     * After removal, the remaining items are renumbered (seq 1,2,3 minus #2 gives 1,2), and every
     * still-selected cell of the current album is redrawn so its badge shows the new number.
     */
    private fun deselectItem(item: VideoItem) {
        item.apply {
            isSelected = !isSelected
        }
        val list = selectedList
        list.remove(item)
        videoAdapter.notifyItemChanged(item.position)
        updateSelectedViews(false)
        list.forEachIndexed { index, it ->
            it.seq = index + 1
        }

        val updateList = ArrayList<Int>()
        currentAlbum?.videoList?.forEachIndexed { index, videoItem ->
            if (selectedList.contains(videoItem)) {
                updateList.add(index)
            }
        }
        updateList.forEach {
            videoAdapter.notifyItemChanged(it)
        }
    }

    private fun toggleSelection(item: VideoItem) {
        if (!item.isSelected) {
            selectItem(item)
        } else {
            deselectItem(item)
        }
    }

    /**
     * When count drops to 0, only the panel collapses; the button text and strip keep their
     * previous contents.
     */
    private fun updateSelectedViews(scrollToLatest: Boolean) {
        val list = selectedList
        val count = list.size
        val showSelectedPanel = count > 0
        animateSelectedPanel(showSelectedPanel)
        if (count > 0) {
            binding.btnConfirm.text = getString(R.string.medium_confirm, count)
            selectedAdapter.replaceData(list)
            if (scrollToLatest) {
                binding.recyclerViewSelected.layoutManager?.scrollToPosition(count - 1)
            }
        }
    }

    /**
     * Returns the shared list as it is, which may be empty, and closes with RESULT_OK.
     */
    fun confirmSelection() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("select_video_list", selectedList)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * This runs for any request code. RESULT_OK resyncs the views from the shared list without
     * animation, and result code 1 confirms at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                val list = selectedList
                val showSelectedPanel = list.size > 0
                animateSelectedPanel(showSelectedPanel, animate = false)
                if (list.size > 0) {
                    binding.btnConfirm.text = getString(R.string.medium_confirm, list.size)
                    selectedAdapter.replaceData(list)
                }
                for (item in list) {
                    if (item.albumId == currentAlbum?.id) {
                        selectedPositions.add(item.position)
                    }
                }
                // The set still holds the positions gathered before the gallery opened, so cells
                // deselected in the gallery are redrawn as well as newly selected ones.
                for (i in selectedPositions) {
                    videoAdapter.notifyItemChanged(i)
                }
            }

            1 -> {
                confirmSelection()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        // Order matters: the views come first, then the observer, then the load in
        // readIntentExtras; the loading dialog is shown last and is dismissed by the observer.
        initView()
        observeAlbums()
        readIntentExtras()
        bindListeners()
        CustomDialog.instance.showLoading(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        titleAnimator?.end()
        titleAnimator = null
        heightAnimator?.end()
        heightAnimator = null
        dropAnimator?.end()
        dropAnimator = null
        // The companion state is cleared so the next launch starts empty; maxCount and
        // minVideoDuration are not reset here but are overwritten by readIntentExtras.
        selectedList.clear()
        currentAlbum = null
        currentVideo = null
        CustomDialog.instance.dismissLoading()
    }

    /**
     * Adds a 5dp inset before the first strip item and after the last one only; when there is a
     * single item, only the left inset applies because the first branch wins.
     */
    class HorizontalSpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = ScreenUtils.dp2px(5f)
            } else if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.right = ScreenUtils.dp2px(5f)
            }
        }
    }
}
