/*
 * Runs a photo picker: a grid of the current album's photos, a list of albums that drops down from
 * the title, and a collapsible strip of the chosen photos with a confirm button. Album data
 * arrives through the view model's observer and fills the album list and the grid. Taps on photos
 * or on the strip open PhotoGalleryActivity, and its result refreshes this screen's panel and
 * rows. The selection, the limit and the current album and item live in the companion object, so
 * they outlive one instance until onDestroy clears them. Confirming returns the selection to the
 * caller as a parcelable list.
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
import com.jalmezo.commonmodule.databinding.ActivtyPhotoSelectBinding
import com.jalmezo.commonmodule.medium.adapter.PhotoAdapter
import com.jalmezo.commonmodule.medium.adapter.PhotoDirAdapter
import com.jalmezo.commonmodule.medium.adapter.PhotoSelectedAdapter
import com.example.album.entity.PhotoAlbum
import com.example.album.entity.PhotoItem
import com.jalmezo.commonmodule.medium.vm.PhotoSelectViewModel
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import statusbar.StatusBarHelper

class PhotoSelectActivity : BaseAppActivity() {
    private lateinit var binding: ActivtyPhotoSelectBinding
    /**
     * Both flags let the show and hide methods return early when the panel is already in the asked
     * state, so repeated taps don't restart an animation.
     */
    private var isDirListShown = false
    private var isSelectedPanelShown = false
    // Only ended and cleared in onDestroy; never started here.
    private var heightAnimator: ValueAnimator? = null
    /**
     * Shared by the album list and the selected strip: starting either animation ends whichever
     * one is still running, which snaps it to its end height.
     */
    private var panelAnimator: ValueAnimator? = null
    private var dropAnimator: ObjectAnimator? = null

    private val viewModel by lazy { PhotoSelectViewModel() }
    private val dirAdapter by lazy { PhotoDirAdapter(ArrayList()) }
    private val photoAdapter by lazy {
        // Toggles selection when the adapter reports a photo through this callback.
        PhotoAdapter(ArrayList()) {
            CMLogger.debugLazy("PhotoSelectActivity") { "photoAdapter onSelect position:${it.position}" }
            toggleSelection(it)
        }
    }
    private val selectedAdapter by lazy {
        // Tapping through this callback in the strip toggles the item, so a selected photo is
        // removed from the selection.
        PhotoSelectedAdapter(ArrayList()) {
            toggleSelection(it)
        }
    }
    /**
     * Grid positions of selected photos that belong to the current album. It is refilled before
     * the gallery opens and read in onActivityResult to refresh those rows.
     */
    private val selectedPositions = HashSet<Int>()

    companion object {
        // Insertion order is the selection order, and each item's seq mirrors its 1-based index
        // here.
        val selectedItems = ArrayList<PhotoItem>()
        var maxCount = 9
            private set
        var currentAlbum: PhotoAlbum?= null
        var currentItem: PhotoItem?= null
            private set

        // The caller gets the outcome in onActivityResult under requestCode: RESULT_OK with the
        // list, or RESULT_CANCELED with no data.
        fun start(activity: Activity, maxCount: Int, requestCode: Int) {
            val intent = Intent(activity, PhotoSelectActivity::class.java)
            intent.putExtra("max_count", maxCount)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activty_photo_select)
        StatusBarHelper.setStatusBar(window, binding.root, false)
        binding.recyclerViewPhoto.layoutManager = CustomGridLayoutManager(this, 3)
        binding.recyclerViewPhoto.setHasFixedSize(true)
        binding.recyclerViewPhoto.adapter = photoAdapter

        binding.recyclerViewDir.layoutManager = XLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewDir.setHasFixedSize(true)
        binding.recyclerViewDir.adapter = dirAdapter

        binding.recyclerViewSelected.layoutManager = XLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewSelected.setHasFixedSize(true)
        binding.recyclerViewSelected.adapter = selectedAdapter
        binding.recyclerViewSelected.addItemDecoration(HorizontalSpaceItemDecoration())

        binding.recyclerViewPhoto.addItemDecoration(GridSpacingItemDecoration(3, 3, false))
        (binding.recyclerViewPhoto.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * The first album is treated as the one holding all photos. If there are no albums, or that
     * album is empty, only a toast is shown and no adapter is filled. The loading dialog is
     * dismissed in both cases.
     */
    fun observeAlbums() {
        viewModel.albums.observe(this) { dirList ->
            CMLogger.debugLazy("PhotoSelectActivity") { "loadData allSize:${dirList.size}" }
            CustomDialog.instance.dismissLoading()
            if (dirList.isEmpty() || dirList.get(0).photos.isEmpty()) {
                ToastUtils.showShort(R.string.medium_no_album_info)
            } else {
                dirAdapter.replaceData(dirList)
                val allPhotoDir = dirList.get(0)
                CMLogger.debugLazy("PhotoSelectActivity") { "allPhotoDir:${allPhotoDir.name}" }
                binding.tvTitle.setText(allPhotoDir.name)
                photoAdapter.replaceData(allPhotoDir.photos)
                currentAlbum = allPhotoDir
                CMLogger.debugLazy("PhotoSelectActivity") { "mCurrentPhotoAlbum:${allPhotoDir.name}" }
            }
        }
    }

    private fun initData() {
        // Falls back to 9 when the caller passes no limit.
        maxCount = intent.getIntExtra("max_count", 9)
        CMLogger.debugLazy("PhotoSelectActivity") { "initData maxCount:${maxCount}" }
        viewModel.loadAlbums()
    }

    private fun bindListeners() {
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClicked(it) }
        binding.llytTitle.setOnClickListener(OnMultiClickListener{
            CMLogger.debugLazy("PhotoSelectActivity") { "OnClick llytTitle show:${!isDirListShown}" }
            setDirListShown(!isDirListShown)
        })

        dirAdapter.setOnItemClickListener { _, _, item, _ ->
            val album = item as PhotoAlbum
            onAlbumSelected(album)
        }
        photoAdapter.setOnItemClickListener { _, _, item, index ->
            onPhotoItemClicked(item as PhotoItem, index)
        }
        selectedAdapter.setOnItemClickListener { _, _, item, index ->
            onSelectedItemClicked(item as PhotoItem, index)
        }
    }

    private fun onCloseClicked(view: View) {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun onConfirmClicked(view: View) {
        confirmSelection()
    }

    /**
     * Writing the album's id into each photo lets later checks match selected items to the current
     * album by albumId.
     */
    private fun onAlbumSelected(album: PhotoAlbum) {
        CMLogger.debugLazy("PhotoSelectActivity") { "onAlbumSelected album:${album.name}" }
        binding.tvTitle.setText(album.name)
        currentAlbum = album
        album.photos.forEach { it.albumId = album.albumId }
        photoAdapter.replaceData(album.photos)
        setDirListShown(false)
    }

    /**
     * Collects the grid positions of the selected items in the current album before opening the
     * gallery, so the rows can be refreshed on return. The false flag is the only difference from
     * onSelectedItemClicked.
     */
    private fun onPhotoItemClicked(item: PhotoItem, index: Int) {
        currentItem = item
        selectedPositions.clear()
        selectedItems.forEach { selected ->
            if (selected.albumId == currentAlbum?.albumId) {
                selectedPositions.add(selected.position)
            }
        }
        PhotoGalleryActivity.start(this, false)
    }

    private fun onSelectedItemClicked(item: PhotoItem, index: Int) {
        currentItem = item
        selectedPositions.clear()
        selectedItems.forEach { selected ->
            if (selected.albumId == currentAlbum?.albumId) {
                selectedPositions.add(selected.position)
            }
        }
        PhotoGalleryActivity.start(this, true)
    }

    /**
     * Adding is refused once the count equals maxCount: with a limit of 9 and 9 picked, a toast is
     * shown and nothing changes. A new item gets seq equal to the new size, so the third pick gets
     * 3. On removal the rest are renumbered: picks numbered 1, 2, 3 become 1, 2 when the second is
     * removed.
     */
    private fun toggleSelection(item: PhotoItem) {
        if (!item.isSelected) {
            val size = selectedItems.size
            if (size == maxCount) {
                ToastUtils.showShort(
                    getString(
                        R.string.medium_max_select,
                        maxCount
                    )
                )
                return
            } else {
                item.isSelected = !item.isSelected
                selectedItems.add(item)
                item.seq = selectedItems.size
                photoAdapter.notifyItemChanged(item.position)
                updateSelectedPanel(true)
            }
        } else {
            item.isSelected = !item.isSelected
            selectedItems.remove(item)
            photoAdapter.notifyItemChanged(item.position)
            updateSelectedPanel(false)
            // Renumber the remaining selections and refresh those in the current album
            var seq = 1
            selectedItems.forEach {
                it.seq = seq++
            }
            // Indexes here count through currentAlbum.photos, so only rows of the current album
            // that still hold a selection are rebound to show their new numbers.
            val refreshList = ArrayList<Int>()
            var j = 0
            currentAlbum?.photos?.forEach {
                if (selectedItems.contains(it)) {
                    refreshList.add(j)
                }
                j++
            }
            for (i in refreshList) {
                photoAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Scrolling to the last position is requested only when adding, so the newest pick becomes
     * visible. When the list becomes empty only the collapse runs, and the button text and strip
     * data stay as they were.
     */
    private fun updateSelectedPanel(scrollToEnd: Boolean) {
        setSelectedPanelShown(selectedItems.isNotEmpty())
        if (selectedItems.size > 0) {
            binding.btnConfirm.setText(getString(R.string.medium_confirm, selectedItems.size))
            selectedAdapter.replaceData(selectedItems)
            if (scrollToEnd) {
                binding.recyclerViewSelected.layoutManager?.scrollToPosition(selectedItems.size - 1)
            }
        }
    }

    fun confirmSelection() {
        val intent = Intent()
        // The list must hold Parcelable items to go into the intent.
        intent.putParcelableArrayListExtra("select_photo_list", selectedItems)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun setDirListShown(show: Boolean) {
        if (isDirListShown == show) return
        isDirListShown = show
        // Opening grows the album list from the dp_1 dimension up to the measured height of the
        // space view, and closing reverses it. The space view must have been laid out, or its
        // measured height is 0.
        val startHeight = when {
            show -> resources.getDimension(R.dimen.dp_1).toInt()
            else -> binding.space.measuredHeight
        }
        val endHeight = when {
            show -> binding.space.measuredHeight
            else -> resources.getDimension(R.dimen.dp_1).toInt()
        }
        panelAnimator?.end()
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
            .setDuration(240)
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { updateDirHeight(it) })
        animator.start()
        panelAnimator = animator

        // Each call turns the arrow by 180 degrees from its current angle modulo 360: a turn
        // ending at 360 starts the next one at 0 and ends at 180.
        val startRotation = binding.ivDrop.rotation % 360
        val endRotation = startRotation + 180
        val boxWidth = ScreenUtils.dp2px(26f)
        // Pivots at the centre of a 26dp box, or at 0 when the conversion yields null.
        binding.ivDrop.pivotX = boxWidth?.toFloat()?.div(2) ?: 0f
        binding.ivDrop.pivotY = boxWidth?.toFloat()?.div(2) ?: 0f
        val dropAnimator = ObjectAnimator.ofFloat(binding.ivDrop, "rotation", startRotation, endRotation)
        dropAnimator.duration = 240
        dropAnimator.start()
        this.dropAnimator = dropAnimator
    }

    /**
     * Assigning the layout params back makes the view request a new layout, so the new height
     * takes effect on each animation frame.
     */
    private fun updateDirHeight(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        val params = binding.recyclerViewDir.layoutParams as ConstraintLayout.LayoutParams
        params.height = value
        binding.recyclerViewDir.layoutParams = params
    }

    private fun setSelectedPanelShown(show: Boolean, animate: Boolean = true) {
        if (isSelectedPanelShown == show) return
        isSelectedPanelShown = show
        // The strip moves between 1dp collapsed and 172dp open.
        val startHeight = when {
            show -> ScreenUtils.dp2px(1f)
            else -> ScreenUtils.dp2px(172f)
        }
        val endHeight = when {
            show -> ScreenUtils.dp2px(172f)
            else -> ScreenUtils.dp2px(1f)
        }

        panelAnimator?.end()
        // When animate is false the end height is applied at once. onActivityResult uses this so
        // the strip is already sized when the screen comes back.
        if (!animate) {
            val params1 = binding.llytSelected.layoutParams as ConstraintLayout.LayoutParams
            params1.height = endHeight
            binding.llytSelected.layoutParams = params1
            return
        }

        val animator = ValueAnimator.ofInt(startHeight, endHeight).setDuration(240)
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { updateSelectedHeight(it) })
        animator.start()
        panelAnimator = animator
    }

    private fun updateSelectedHeight(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        val params = binding.llytSelected.layoutParams as ConstraintLayout.LayoutParams
        params.height = value
        binding.llytSelected.layoutParams = params
    }

    override fun onCreate(inInstanceState: Bundle?) {
        // Set before super.onCreate so the base class sees it during its own setup.
        immersiveStatusBar = false
        super.onCreate(inInstanceState)
        // initView must run first because the observer uses binding. The observer is registered
        // before initData requests the albums, and the loading dialog stays up until the observer
        // or onDestroy dismisses it.
        initView()
        observeAlbums()
        initData()
        bindListeners()
        CustomDialog.instance.showLoading(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        heightAnimator?.end()
        heightAnimator = null
        panelAnimator?.end()
        panelAnimator = null
        dropAnimator?.end()
        dropAnimator = null
        // Clearing the shared state keeps the next launch from starting with an old selection or
        // album.
        selectedItems.clear()
        currentAlbum = null
        currentItem = null
        CustomDialog.instance.dismissLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so these branches act on the result of any launched
        // activity.
        when (resultCode) {
            Activity.RESULT_OK -> {
                setSelectedPanelShown(selectedItems.size > 0, false)
                if (selectedItems.size > 0) {
                    binding.btnConfirm.text = getString(R.string.medium_confirm, selectedItems.size)
                    selectedAdapter.replaceData(selectedItems)
                }
                // Adds to the positions gathered before the gallery opened. Duplicates collapse
                // because the set is a HashSet, so both items selected and items removed in the
                // gallery get their rows rebound.
                selectedItems.forEach {
                    if (currentAlbum?.albumId == it.albumId) selectedPositions.add(it.position)
                }
                for (i in selectedPositions) {
                    photoAdapter.notifyItemChanged(i)
                }
            }
            // A result code of 1 finishes this screen right away with the current selection.
            1 -> confirmSelection()
            else -> { }
        }
    }

    // Adds 5dp before the first item and after the last item.
    class HorizontalSpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Returning early at position 0 means a strip with a single item gets only the left
            // gap.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = ScreenUtils.dp2px(5f)
                return
            }
            // With no adapter the count falls back to 0, so the compared position is -1 and no
            // view matches.
            if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.right = ScreenUtils.dp2px(5f)
            }
        }
    }
}
