/*
 * Shows a bottom popup for adjusting face beauty in three tabs: basic items, body-shape categories
 * with sub-items, and filters. Each tab has a horizontal list, and they share one 0–100 seek bar
 * whose drags go to the repo for whichever tab and item are selected. Filter data arrives by
 * callback and replaces an empty placeholder adapter. Filters that need downloading are fetched to
 * a temporary file and renamed when done, with one cancellable task kept per list position.
 * Dismissing cancels all downloads, then saves and reports the beauty parameters.
 */
package com.caltaro.renderer.widget

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltaro.renderer.R
import com.caltaro.renderer.adapter.DialogBeautyAdapter
import com.caltaro.renderer.adapter.DialogBeautyFilterAdapter
import com.caltaro.renderer.adapter.DialogBeautyMasterAdapter
import com.caltaro.renderer.databinding.DialogBeautyBottomBinding
import com.caltaro.renderer.entity.BeautyFilterBean
import com.caltaro.renderer.entity.BeautyResourceBean
import com.caltaro.renderer.entity.BeautyResourceMasterBean
import com.caltaro.renderer.repo.ByteDanceRepo
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.CircularProgressView
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.warkiz.tickseekbar.TickSeekBar
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.interfaces.SimpleCallback
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class BeautyBottomDialog(activity: Activity) : BottomPopupView(activity) {

    /**
     * Stays null until onCreate binds popupImplView, so every binding?. block that runs before
     * then does nothing.
     */
    private var binding: DialogBeautyBottomBinding? = null

    // 基础美颜 + 形体
    private lateinit var beautyAdapter: DialogBeautyAdapter
    /**
     * Assigned only in showShapeMaster. The seek bar's tab-1 branch reads it, and on that tab the
     * seek bar is shown only after showShapeMaster has run.
     */
    private lateinit var shapeBeautyAdapter: DialogBeautyAdapter
    private lateinit var shapeMasterAdapter: DialogBeautyMasterAdapter
    // 滤镜列表
    private lateinit var filterBeautyAdapter: DialogBeautyFilterAdapter

    // 当前 Tab（0:基础, 1:形体, 2:滤镜）
    private var selectedTab = 0

    /**
     * The repo is fetched on first use, so no repo call runs until onCreate.
     */
    private val repo: ByteDanceRepo by lazy { ByteDanceRepo.getInstance() }

    // 下载任务，按列表位置记录
    private val downloadDisposables = mutableMapOf<Int, Disposable>()

    /**
     * Builds the adapters that bindListener later wires, so it must run before bindListener. The
     * seek bar starts at the intensity of the selected basic item.
     */
    private fun initData() {
        // 默认数据
        val beautyResources = repo.buildBasicResources()
        // The shape list holds master categories; their sub-items become a separate adapter only
        // when a category is tapped.
        val shapeResources = repo.getShapeMasterList()
        // 滤镜数据返回后替换适配器
        repo.getFilterData { filters ->
            updateFilterAdapter(filters)
        }

        beautyAdapter = DialogBeautyAdapter(beautyResources)
        beautyAdapter.findSelectedBean()
        shapeMasterAdapter = DialogBeautyMasterAdapter(shapeResources)
        // 滤镜先用空列表占位
        filterBeautyAdapter = DialogBeautyFilterAdapter(arrayListOf())
        // The filter adapter starts with an empty placeholder list that updateFilterAdapter later
        // replaces.
        filterBeautyAdapter.findSelectedFilter()
        binding?.apply {
            recyclerBeauty.adapter = beautyAdapter
            recyclerShape.adapter = shapeMasterAdapter
            recyclerFilter.adapter = filterBeautyAdapter
            AnimatorUtil.closeRecycleDefaultAnimator(recyclerFilter)
            // Works because initView has already set the seek bar range to 0–100.
            tickSeekBar.setProgress(repo.getResourceIntensity(beautyAdapter.getSelectedBean()))
        }
    }

    /**
     * Attaches listeners to the adapter instances that exist at this point. A filter adapter
     * created later in updateFilterAdapter must wire its own click listener.
     */
    private fun bindListener() {
        binding?.apply {
            ivReset.setOnClickListener(OnMultiClickListener { resetBeauty() })
            ivBack.setOnClickListener(OnMultiClickListener {
                groupMaster.visibility = View.VISIBLE
                groupMinor.visibility = View.GONE
                // Puts the master adapter back, because showShapeMaster swapped in a sub-item
                // adapter on the same RecyclerView.
                recyclerShape.adapter = shapeMasterAdapter
                // 隐藏底部seekbar
                tickSeekBar.visibility = View.GONE
            })
            tvBeauty.setOnClickListener(OnMultiClickListener { selectTab(0) })
            tvShape.setOnClickListener(OnMultiClickListener { selectTab(1) })
            tvFilter.setOnClickListener(OnMultiClickListener { selectTab(2) })
            // 拖动调节时应用对应强度
            tickSeekBar.setOnSeekChangeListener(seekBarListener)
            // 基础美颜项点击：切换选中并更新SeekBar
            beautyAdapter.setOnItemClickListener { _, _, bean, position ->
                tickSeekBar.visibility = View.VISIBLE
                // Selects the item first, then loads the seek bar with that item's stored
                // intensity so later drags start from it.
                beautyAdapter.selectPosition(position)
                tickSeekBar.setProgress(repo.getResourceIntensity(bean as BeautyResourceBean?))
            }
            // 形体大类点击：加载小类
            shapeMasterAdapter.setOnItemClickListener { _, _, bean, _ ->
                showShapeMaster(bean as BeautyResourceMasterBean)
            }
            // Only the placeholder adapter gets this listener; a filter item that needs
            // downloading starts a download here instead of being applied.
            filterBeautyAdapter.setOnItemClickListener { _, view, item, position ->
                handleFilterClick(view, item as BeautyFilterBean, position)
            }
        }
    }

    /**
     * Horizontal managers are set before initData assigns adapters, so each list lays out in a
     * row.
     */
    private fun initView() {
        binding?.apply {
            recyclerBeauty.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerShape.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerFilter.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // 滑动条范围 0-100
            tickSeekBar.setMax(100.0f)
            tickSeekBar.setMin(0.0f)
        }
    }

    // 用户拖动滑动条时应用强度
    private val seekBarListener = object : OnSeekChangeListener {
        // Applies drag values to the current tab's selection. Tab 0 uses the basic adapter, tab 1
        // the shape sub-item adapter, and any other tab the selected filter, whose intensity is
        // passed as a float.
        override fun onSeeking(seekParams: SeekParams) {
            val progress = seekParams.progress
            // setProgress calls made when selecting items or tabs are not from the user, so they
            // only move the thumb and never re-apply a value.
            if (seekParams.fromUser) {
                when (selectedTab) {
                    0 -> repo.applyBeautyResource(beautyAdapter.getSelectedBean(), progress)

                    1 -> repo.applyBeautyResource(shapeBeautyAdapter.getSelectedBean(), progress)

                    else -> repo.setFilterIntensity(filterBeautyAdapter.getSelectedFilter(), progress.toFloat())
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: TickSeekBar) {}

        override fun onStopTrackingTouch(seekBar: TickSeekBar) {}
    }

    /**
     * Picking the current tab again returns early. A tab change first resets all three labels to
     * 0.5 alpha and normal weight, then highlights only the chosen one. For example, going from 0
     * to 2 shows only the filter list and shows the seek bar only if a selected filter exists and
     * is not the reset item.
     */
    private fun selectTab(tab: Int) {
        // 仅当选项卡有变化时处理
        if (selectedTab == tab) return

        binding?.apply {
            // 恢复普通状态
            tvBeauty.alpha = 0.5f
            tvShape.alpha = 0.5f
            tvFilter.alpha = 0.5f
            tvBeauty.setTypeface(null, Typeface.NORMAL)
            tvShape.setTypeface(null, Typeface.NORMAL)
            tvFilter.setTypeface(null, Typeface.NORMAL)

            // 选中字体加粗
            when (tab) {
                0 -> {
                    tvBeauty.alpha = 1.0f
                    tvBeauty.setTypeface(null, Typeface.BOLD)
                    recyclerBeauty.visibility = View.VISIBLE
                    recyclerShape.visibility = View.GONE
                    recyclerFilter.visibility = View.GONE
                    tickSeekBar.setProgress(repo.getResourceIntensity(beautyAdapter.getSelectedBean()))
                    tickSeekBar.visibility = View.VISIBLE // 显示底部seekbar
                }

                1 -> {
                    tvShape.alpha = 1.0f
                    tvShape.setTypeface(null, Typeface.BOLD)
                    recyclerBeauty.visibility = View.GONE
                    recyclerShape.visibility = View.VISIBLE
                    recyclerFilter.visibility = View.GONE
                    tickSeekBar.visibility = View.GONE // 隐藏底部seekbar
                }

                else -> {
                    tvFilter.alpha = 1.0f
                    tvFilter.setTypeface(null, Typeface.BOLD)
                    recyclerBeauty.visibility = View.GONE
                    recyclerShape.visibility = View.GONE
                    recyclerFilter.visibility = View.VISIBLE
                    // With no selected filter the progress is left as it was and the seek bar is
                    // hidden.
                    val bean = filterBeautyAdapter.getSelectedFilter()
                    bean?.let {
                        tickSeekBar.setProgress(repo.getFilterIntensity(it))
                    }
                    tickSeekBar.visibility =
                        if (bean != null && !bean.isReset) View.VISIBLE else View.GONE

                }
            }
        }

        // Updated only after the views have changed, so the early return above compares against
        // the tab that is still shown.
        selectedTab = tab
    }


    // 显示形体小类
    private fun showShapeMaster(master: BeautyResourceMasterBean) {

        // A new adapter is made on each category tap, so its click listener and selection are set
        // up again every time.
        shapeBeautyAdapter = DialogBeautyAdapter(master.items)
        shapeBeautyAdapter.findSelectedBean()
        binding?.apply {
            // 形体小类项点击：切换选中并更新SeekBar
            shapeBeautyAdapter.setOnItemClickListener { _, _, bean, pos ->
                tickSeekBar.visibility = View.VISIBLE
                shapeBeautyAdapter.selectPosition(pos)
                tickSeekBar.setProgress(repo.getResourceIntensity(bean as BeautyResourceBean?))
            }
            recyclerShape.also {
                it.adapter = shapeBeautyAdapter
            }
            tickSeekBar.setProgress(repo.getResourceIntensity(shapeBeautyAdapter.getSelectedBean()))
            // The bar is shown right away with the first selected sub-item's intensity, and the
            // back button hides it again.
            tickSeekBar.visibility = View.VISIBLE
            // 切换子Tab视图：大类隐藏，小类显示，点击返回恢复
            groupMaster.visibility = View.INVISIBLE
            // The master group is made INVISIBLE rather than GONE, which keeps its layout space
            // while the minor group shows.
            groupMinor.visibility = View.VISIBLE
            // 内容变更
            tvBeautyShapeMaster.text = context.getString(master.nameRes)
        }


    }

    // 处理滤镜点击：需要下载时下载，否则选中并应用
    private fun handleFilterClick(view: View, bean: BeautyFilterBean, position: Int) {
        // Tapping an already selected filter does nothing.
        if (bean.isSelected) return
        if (bean.isNeedDownload) {
            // 启动下载流程
            val progress = view.findViewById<CircularProgressView>(R.id.progress)!!
            // The item stays marked as needing download until success, so a second tap comes back
            // here and cancels the running task.
            downloadFilter(bean, progress, position)
        } else {
            filterBeautyAdapter.selectPosition(position)
            repo.updateFilter(bean)
            // SeekBar 同步为当前滤镜的强度
            val selected = filterBeautyAdapter.getSelectedFilter()
            selected?.let {
                binding?.tickSeekBar?.setProgress(repo.getFilterIntensity(it))
            }
            binding?.tickSeekBar?.visibility = if (selected != null && !selected.isReset) View.VISIBLE else View.GONE
        }
    }

    // 滤镜下载；再次点击下载中的项则取消下载
    private fun downloadFilter(bean: BeautyFilterBean, progressView: CircularProgressView, position: Int) {
        // Items without a URL are ignored.
        if (TextUtils.isEmpty(bean.filterUrl)) return

        if (downloadDisposables.isNotEmpty()) {
            // A task already stored for this position means the tap is a cancel. It is disposed,
            // its status goes back to 0 and the method returns without starting a new download.
            downloadDisposables[position]?.let {
                it.dispose()
                downloadDisposables.remove(position)
                bean.downloadStatus = 0
                filterBeautyAdapter.notifyItemChanged(position)
                return
            }
        }

        val savePath = bean.filterZipPath
        // For a save path "f.zip" the download goes to "f.zip_temp". Any leftover temp file is
        // deleted first.
        val tempPath = savePath + "_temp"
        val tempPathFile = File(tempPath)
        if (tempPathFile.exists()) {
            tempPathFile.delete()
        }
        // Status 1 is written while the download runs, 2 after success, and 0 after a cancel or
        // error; each change refreshes that row.
        bean.downloadStatus = 1
        filterBeautyAdapter.notifyItemChanged(position)

        // 先下载到临时文件，完成后再重命名为正式文件
        val disposable = RxHttp.get(bean.filterUrl).setDecoderEnabled(false).setAssemblyEnabled(false)
            .toDownloadObservable(tempPath)
            .onMainProgress { progress ->
                // 按位置查找当前显示的进度视图，避免写入已复用的条目
                binding?.recyclerFilter?.findViewHolderForAdapterPosition(position)?.itemView
                    ?.findViewById<CircularProgressView>(R.id.progress)
                    ?.let { updateDownloadProgress(it, progress) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Drops this position's entry from the map so a later tap on the row is not
                    // taken as a cancel.
                    cancelDownload(position)
                    val oldPathFile = File(savePath)
                    if (oldPathFile.exists()) {
                        oldPathFile.delete()
                    }
                    // The old file is deleted before the completed temp file is renamed over it,
                    // so the save path holds only a finished download.
                    File(tempPath).renameTo(oldPathFile)
                    bean.downloadStatus = 2
                    bean.isNeedDownload = false
                    filterBeautyAdapter.notifyItemChanged(position)
                },
                {
                    // On failure the entry is removed as well and the row returns to status 0.
                    cancelDownload(position)
                    it.printStackTrace()
                    bean.downloadStatus = 0
                    filterBeautyAdapter.notifyItemChanged(position)
                })
        // The task is stored by list position, which is the key the cancel branch above looks up.
        disposable?.let { downloadDisposables[position] = it }
    }

    // 取消所有下载
    private fun cancelAllDownloads() {
        // Disposes every running download and clears the map, leaving no task in progress after
        // dismissal.
        for ((_, disposable) in downloadDisposables) {
            disposable.dispose()
        }
        downloadDisposables.clear()
    }

    // 取消指定下载
    private fun cancelDownload(position: Int) {
        if (downloadDisposables.isNotEmpty()) {
            downloadDisposables[position]?.let {
                it.dispose()
                downloadDisposables.remove(position)
            }
        }
    }

    // 进度回调
    private fun updateDownloadProgress(progressView: CircularProgressView, progress: Progress) {
        // Copies the library's progress value straight into the circular view.
        progressView.progress = progress.progress
    }

    // 确认后重置当前Tab
    private fun resetBeauty() {
        // The first lambda does nothing; the second performs the reset for whichever tab is
        // selected when it runs.
        CustomDialog.showConfirmDialog(
            activity, resources.getString(R.string.cancel), resources.getString(R.string.confirm),
            "", resources.getString(R.string.label_reset_plas), { }, {
                // 执行重置逻辑
                when (selectedTab) {
                    0 -> {
                        repo.restoreFaceBeautyValues()
                        // After basic values are restored, the seek bar is reloaded from the repo
                        // so it matches the restored intensity.
                        binding?.tickSeekBar?.setProgress(repo.getResourceIntensity(beautyAdapter.getSelectedBean()))
                        binding?.tickSeekBar?.visibility = View.VISIBLE
                    }

                    1 -> {
                        // The shape reset leaves the seek bar as it is.
                        repo.applyFaceBeautyValues()
                    }

                    else -> {
                        // 滤镜重置后对齐UI与强度
                        val selected = filterBeautyAdapter.selectByPath(repo.applyFilterIntensities())
                        // The path returned by applyFilterIntensities picks the selected filter.
                        // If no filter matches, the seek bar keeps its progress and is hidden.
                        selected?.let {
                            binding?.tickSeekBar?.setProgress(repo.getFilterIntensity(it))
                        }
                        binding?.tickSeekBar?.visibility = if (selected != null && !selected.isReset) View.VISIBLE else View.GONE
                    }
                }
            })
    }

    // 滤镜数据返回后重建适配器并刷新列表
    fun updateFilterAdapter(filters: ArrayList<BeautyFilterBean>) {
        // Replaces the adapter bound in bindListener, so the click listener has to be attached
        // again here.
        filterBeautyAdapter = DialogBeautyFilterAdapter(filters)
        filterBeautyAdapter.findSelectedFilter()
        // New items go through the same handleFilterClick path as taps on the placeholder adapter.
        filterBeautyAdapter.setOnItemClickListener { _, view, item, pos -> handleFilterClick(view, item as BeautyFilterBean, pos) }
        binding?.recyclerFilter?.adapter = filterBeautyAdapter

    }


    override fun getImplLayoutId() = R.layout.dialog_beauty_bottom

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(context)

    /**
     * Binding comes first, then views, data and listeners; each step needs the one before it.
     */
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initView()
        initData()
        bindListener()
    }

    override fun onDismiss() {
        // Downloads are cancelled before the cache is saved and the beauty parameters are
        // reported.
        cancelAllDownloads()
        // 打点上传-关闭时
        var map = repo.saveBeautyCache()
        AnalyticsLog.reportFaceBeautyParams(map)
        super.onDismiss()
    }

    companion object {
        /**
         * Holds the last popup shown so dismiss() can close it. It is cleared in the dismiss
         * callback.
         */
        private var currentPopup: BasePopupView? = null

        @JvmStatic
        fun show(activity: Activity) {
            showWithCallback(activity)
        }

        // 显示弹窗，关闭时清空引用并回调 onPopupViewDismiss
        fun showWithCallback(activity: Activity, onPopupViewDismiss: (() -> Unit)? = null) {
            // Each call builds a new popup and overwrites the stored reference. The popup is
            // destroyed on dismiss and closes on back press or an outside touch.
            currentPopup = XPopup.Builder(activity)
                .customAnimator(EmptyAnimator(null, 0))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popView: BasePopupView?) {

                        // The reference is cleared before the caller's callback runs.
                        currentPopup = null
                        onPopupViewDismiss?.invoke()

                    }
                })
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .enableDrag(false)
                .asCustom(BeautyBottomDialog(activity))
                .show()
        }

        /**
         * Does nothing when no popup is showing.
         */
        fun dismiss() {
            currentPopup?.dismiss()
        }
    }
}
