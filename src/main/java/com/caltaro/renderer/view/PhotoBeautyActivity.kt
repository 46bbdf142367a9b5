/*
 * Lets the user adjust beauty effects on one bitmap and then upload the result. The bitmap arrives
 * through a static companion field set by start, initView hands it to the renderer, and the seek
 * bar changes it through the view model in either group mode or single-item mode. selectedKey and
 * selectedItem together decide which of these modes the seek bar drives. Confirm captures the
 * rendered bitmap, uploads it through the view model and, on success, posts the result on the
 * event bus and finishes; cancel and back both open a confirmation popup first.
 */
package com.caltaro.renderer.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvenix.facebeauty.renderer.PhotoRenderer
import com.caltaro.renderer.adapter.PhotoBeautyAdapter
import com.caltaro.renderer.databinding.ActivityPhotoBeautyBinding
import com.caltaro.renderer.entity.PhotoBeautyItem
import com.caltaro.renderer.vm.PhotoBeautyViewModel
import com.caltaro.renderer.widget.CheckGroupTipDialog
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask
import com.lxj.xpopup.XPopup
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import org.greenrobot.eventbus.EventBus
import statusbar.StatusBarHelper

class PhotoBeautyActivity : BaseAppActivity() {
    companion object {

        /**
         * The bitmap is held statically, not in the Intent, so start must run before onCreate
         * reads it in initView; both paths that finish the activity here reset it to null.
         */
        private var sourceBitmap: Bitmap? = null

        /**
         * Opens this screen for a result under the given request code; rnPage, uploadSourceType
         * and picType travel as Intent extras and are read back in readIntentExtras.
         */
        fun start(
            context: Activity,
            bitmap: Bitmap?,
            rnPage: String,
            uploadSourceType: Int,
            picType: Int,
            requestCode: Int
        ) {
            sourceBitmap = bitmap
            context.startActivityForResult(
                Intent(context, PhotoBeautyActivity::class.java)
                    .putExtra("rnPage", rnPage)
                    .putExtra("uploadSourceType", uploadSourceType)
                    .putExtra("picType", picType),
                requestCode
            )
        }
    }

    private lateinit var viewBinding: ActivityPhotoBeautyBinding

    /**
     * Set on every pause, so onResume resumes the renderer only after a pause has happened, not on
     * the first resume after creation.
     */
    private var paused = false
    private lateinit var rnPage: String
    private var uploadSourceType = 1
    private var picType = 0
    private lateinit var adapter: PhotoBeautyAdapter
    private var selectedItem: PhotoBeautyItem? = null
    /**
     * Holds "group" while group mode drives the seek bar, an item key while a single item is
     * selected, and null when neither is active; it starts as "group" to match the highlighted
     * group controls in initView.
     */
    private var selectedKey: String? = "group"
    /**
     * Built on the first showGroupTip call and reused after that.
     */
    private var groupTipPopup: BasePopupView? = null

    private val viewModel: PhotoBeautyViewModel by lazy {
        ViewModelProvider(this).get(PhotoBeautyViewModel::class.java)
    }
    private val renderer: PhotoRenderer by lazy { PhotoRenderer() }

    private val seekListener = object : OnSeekChangeListener {
        override fun onSeeking(params: SeekParams) {
            // Progress runs 0 to 100 (bounds set in initView) and is scaled to 0..1 for the view
            // model, so 40 becomes 0.4.
            val progress = params.progress
            if (selectedKey == "group") {
                viewModel.setGroupIntensity(progress / 100f)
            } else {
                // Only changes whose fromUser is true clear the group highlight; other progress
                // changes leave it as it is.
                if (true == params.fromUser) {
                    viewBinding.ivGroup.isSelected = false
                    viewBinding.tvGroup.isSelected = false
                }
                // The new intensity is kept on the item itself, so showIntensity can restore the
                // seek bar when the item is selected again.
                selectedItem?.let {
                    it.intensity = progress / 100f
                    viewModel.applyItemIntensity(it.key, it.intensity)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: TickSeekBar) {}
        override fun onStopTrackingTouch(seekBar: TickSeekBar) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPhotoBeautyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        StatusBarHelper.setStatusBar(window, viewBinding.root, false, R.color.transparent)
        // bindListeners must run after initView because it uses the lateinit adapter created
        // there.
        readIntentExtras()
        initView()
        bindListeners()
    }

    private fun readIntentExtras() {
        // A missing rnPage becomes an empty string, so the lateinit field is always initialised.
        rnPage = intent.getStringExtra("rnPage") ?: ""
        // Missing uploadSourceType and picType extras both fall back to 1.
        uploadSourceType = intent.getIntExtra(
            "uploadSourceType",
            1
        )
        picType = intent.getIntExtra("picType", 1)
        viewModel.bindRenderer(renderer)
    }

    private fun initView() {
        // Renders the source bitmap into the GL texture view.
        renderer.setupView(sourceBitmap, viewBinding.surfaceView)

        // 初始化美颜项横向列表。
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter = PhotoBeautyAdapter(viewModel.beautyItems)
        viewBinding.recyclerView.adapter = adapter
        // These bounds fix the 0 to 100 range that the seek listener divides by 100.
        viewBinding.tickSeekBar.max = 100f
        viewBinding.tickSeekBar.min = 0f
        // Starts in group mode: the seek bar shows the view model's group intensity and the group
        // icon and label are highlighted.
        setSeekBarVisible(true)
        viewBinding.ivGroup.isSelected = true
        viewBinding.tvGroup.isSelected = true
    }

    private fun bindListeners() {
        viewBinding.ivConfirm.setOnClickListener(OnMultiClickListener {
            // The loading overlay stays visible until finishWithResult hides it, and its own click
            // listener absorbs taps meanwhile.
            viewBinding.layoutLoading.root.visibility = View.VISIBLE
            renderer.captureBitmap { bitmap ->
                if (bitmap != null) {
                    viewModel.uploadPicToServe(bitmap, picType, uploadSourceType) { size, success, result ->
                        finishWithResult(size, success, result)
                    }
                } else {
                    // A failed capture goes down the failure path with a placeholder 1x1 size,
                    // which leads only to the error toast.
                    finishWithResult(Pair(1, 1), false, null)
                }
            }
        })
        viewBinding.ivCancel.setOnClickListener(OnMultiClickListener {
            showGroupTip()
        })
        viewBinding.layoutLoading.root.setOnClickListener {
            onEmptyClick(it)
        }
        viewBinding.ivCompare.setOnTouchStateListener { v, event -> onCompareTouch(v, event) }
        viewBinding.ivGroup.setOnClickListener(OnMultiClickListener {
            toggleGroupMode()
        })
        viewBinding.tvGroup.setOnClickListener(OnMultiClickListener {
            toggleGroupMode()
        })
        viewBinding.tickSeekBar.setOnSeekChangeListener(seekListener)
        adapter.setOnItemClickListener { adapter, view, data, position ->
            onItemSelected(adapter, view, data as PhotoBeautyItem, position)
        }
    }

    // Consumes clicks while the loading overlay is shown.
    private fun onEmptyClick(view: View) {
    }

    /**
     * Press-and-hold comparison: while the finger is down the renderer's kit is disabled and the
     * button dims, and release or cancel restores both. Returning true consumes every event, so
     * the up or cancel event arrives.
     */
    private fun onCompareTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            renderer.setKitEnabled(false)
            v.alpha = 0.7f
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            v.alpha = 1f
            renderer.setKitEnabled(true)
        }
        return true
    }

    private fun onItemSelected(group: ViewGroup, view: View, data: PhotoBeautyItem, position: Int) {
        // Tapping the item that is already selected does nothing, so the item stays selected
        // instead of toggling off.
        if (selectedItem == data) {
            return
        }
        // Moves the selection flag from the old item to the new one and shows the new item's
        // stored intensity; the group highlight is cleared later, only when the user drags the
        // seek bar.
        selectedKey = data.key
        selectedItem?.isSelected = false
        data.isSelected = true
        selectedItem = data
        this@PhotoBeautyActivity.adapter.notifyDataSetChanged()
        showIntensity(data)
    }

    private fun finishWithResult(
        size: Pair<Int, Int>,
        success: Boolean,
        result: ImageUploadTask.UploadCoverResult?
    ) {
        // The overlay change is wrapped in runOnUiThread so it happens on the UI thread whichever
        // thread the capture or upload callback uses.
        runOnUiThread {
            hideLoading()
        }
        // On success the picture id, checksum, URL, originating rnPage and pixel size are posted
        // as UPDATE_COVER_SUCCESS and the screen closes; otherwise a toast is shown and the user
        // stays on the screen and can try again.
        if (success && result != null) {
            val bundle = Bundle().apply {
                putString("picId", result.picId)
                putString("fileMD5", result.fileMD5)
                putString("picUrl", result.picUrl)
                putString("rnPage", rnPage)
                putInt("width", size.first)
                putInt("height", size.second)
            }
            EventBus.getDefault().post(EventCenter(EventConstant.UPDATE_COVER_SUCCESS, bundle))
            sourceBitmap = null
            finish()
        } else {
            ToastUtils.showCenterTost(getString(R.string.error_msg_image_upload))
        }
    }

    private fun hideLoading() {
        viewBinding.layoutLoading.root.visibility = View.GONE
    }

    private fun toggleGroupMode() {
        // Leaving group mode hides the seek bar and passes false to applyIntensities. Entering it
        // passes true, restores the highlight and seek bar, and deselects any single item.
        val current = selectedKey == "group"
        if (current) {
            selectedKey = null
            viewBinding.ivGroup.isSelected = false
            viewBinding.tvGroup.isSelected = false
            setSeekBarVisible(false)
            viewModel.applyIntensities(false)
        } else {
            selectedKey = "group"
            viewModel.applyIntensities(true)
            viewBinding.ivGroup.isSelected = true
            viewBinding.tvGroup.isSelected = true
            setSeekBarVisible(true)
            selectedItem?.let {
                it.isSelected = false
                selectedItem = null
            }
        }
        // Refreshes the list so the changed isSelected flags are redrawn.
        adapter.notifyDataSetChanged()
    }

    private fun showIntensity(data: PhotoBeautyItem) {
        viewBinding.tickSeekBar.visibility = View.VISIBLE
        viewBinding.ivCompare.visibility = View.VISIBLE
        // Item intensity is stored in 0..1, so 0.25 shows as 25.
        viewBinding.tickSeekBar.setProgress(data.intensity * 100)
    }

    private fun setSeekBarVisible(visible: Boolean) {
        if (visible) {
            viewBinding.tickSeekBar.visibility = View.VISIBLE
            viewBinding.ivCompare.visibility = View.VISIBLE
            // The group intensity is scaled the same way, so the bar reflects the current group
            // value each time it is shown.
            val intensity = viewModel.groupIntensity
            viewBinding.tickSeekBar.setProgress(intensity * 100)
        } else {
            viewBinding.tickSeekBar.visibility = View.GONE
            viewBinding.ivCompare.visibility = View.GONE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The back key opens the confirmation popup instead of closing the screen directly.
            onBackRequested()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onBackRequested() {
        showGroupTip()
    }

    private fun showGroupTip() {
        if (groupTipPopup == null) {
            // Outside touches and back presses cannot dismiss the popup; its confirm callback
            // clears the static bitmap and finishes with RESULT_OK.
            groupTipPopup = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .dismissOnBackPressed(false)
                .asCustom(CheckGroupTipDialog(this) {
                    sourceBitmap = null
                    setResult(RESULT_OK)
                    finish()
                })
        }
        groupTipPopup?.show()
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            renderer.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // The renderer is paused on every pause and resumed in onResume once paused has been set.
        renderer.pause()
    }
}
