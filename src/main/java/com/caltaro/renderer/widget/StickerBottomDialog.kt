/*
 * A bottom popup that lists beauty stickers page by page from ByteDanceRepo, lets the user pick
 * one, and downloads sticker files it lacks into the app's stickers folder. onCreate binds the
 * layout, builds the adapter over the shared stickerList, loads page 1, and then wires the
 * load-more and click listeners. Each loaded item is matched against the file names found in the
 * folder when the dialog was built, so a match skips download and is marked selected if the repo's
 * current path contains that name. Downloads are tracked per list position and disposed on
 * dismiss, and the companion holds the last shown popup so it can be dismissed statically.
 */
package com.caltaro.renderer.widget

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torvenix.common.utils.AppPathUtils
import com.caltaro.renderer.R
import com.caltaro.renderer.adapter.DialogBeautyStickerAdapter
import com.caltaro.renderer.databinding.DialogStickerBottomBinding
import com.caltaro.renderer.entity.BeautyStickerBean
import com.caltaro.renderer.repo.ByteDanceRepo
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.CircularProgressView
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import java.io.File
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.interfaces.SimpleCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable

class StickerBottomDialog(context: Activity, val scene: Int) :
    BottomPopupViewEdge(context) {
    /**
     * Stays null until onCreate binds popupImplView, which is why every access uses safe calls.
     */
    private var binding: DialogStickerBottomBinding? = null
    /**
     * Assigned in initView; onCreate calls initView before loadStickers and bindListener, and both
     * of those use it.
     */
    private lateinit var stickerAdapter: DialogBeautyStickerAdapter
    private val repo by lazy {
        ByteDanceRepo.getInstance()
    }
    /**
     * 1-based page number, incremented by onLoadMore before each further request.
     */
    private var page = 1
    /**
     * Cleared once a page returns fewer than 20 items, after which onLoadMore stops requesting.
     */
    private var canLoadMore = true

    private val stickerList = arrayListOf<BeautyStickerBean>()

    private val stickerDir = File(STICKER_DIR)
    /**
     * Folder listing taken once at construction, so downloads that finish later update their bean
     * instead of this list; a missing folder makes list() return null and leaves this list empty.
     */
    private val localStickerNames = arrayListOf<String>().also {
        it.addAll(stickerDir.list()?.toList() ?: listOf())
    }

    /**
     * Keyed by adapter position, so a second click on a downloading item finds and cancels its
     * download.
     */
    private val downloadDisposables = linkedMapOf<Int, Disposable>()

    override fun getImplLayoutId() = R.layout.dialog_sticker_bottom

    override fun onDismiss() {
        super.onDismiss()
        // Stops pending downloads from calling back into a list that is no longer shown; any
        // partial _temp file stays on disk and is deleted by the next attempt.
        downloadDisposables.values.forEach { it.dispose() }
        downloadDisposables.clear()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initView()
        loadStickers()
        bindListener()
    }

    //加载更多贴纸
    private fun onLoadMore(): Boolean {
        if (!canLoadMore) {
            return false
        }
        page++
        loadStickers()
        return false
    }

    //选中贴纸
    private fun onItemClick(
        parent: ViewGroup?,
        view: View,
        stickerBean: BeautyStickerBean,
        position: Int
    ) {
        //已选中
        if (stickerBean.isSelected()) {
            return
        }
        // Males are checked by vlevel and others by redLev; for example, level 3 against a minimum
        // of 5 shows the toast with 5 and stops.
        val privilegeValue = if (User.get().isMale()) User.get()
            .getMe().vlevel else User.get().getMe().redLev
        if (privilegeValue < stickerBean.getMinLevel()) {//等级不足
            ToastUtils.showShort(
                context.getString(
                    R.string.toast_sticker_level_tip,
                    stickerBean.getMinLevel()
                )
            )
            return
        }
        AnalyticsLog.reportStickerInfo(stickerBean.getStickerName())
        // The md5 serves as the local file name, both for matching and for the download target.
        val stickerPathUrl = stickerBean.getMd5()
        // The reset item selects itself and clears the repo state; a download only starts fetching
        // and does not select; a local file sets the repo path and selects.
        if (stickerBean.isReset) { //重置标签
            stickerAdapter.selectPosition(position)
            //重置贴纸
            repo.clearStickerState()
        } else if (stickerBean.isNeedDownload) {
            // Taken from the clicked item's view to pass along; the progress callback later looks
            // the view up again by position.
            val progress = view.findViewById<CircularProgressView>(R.id.progress)!!
            downloadSticker(stickerBean, progress, position)
        } else {
            // Must match the final name written by downloadSticker: STICKER_DIR/md5.
            val path = "$STICKER_DIR/$stickerPathUrl"
            //设置贴纸
            repo.setStickerPath(path)
            stickerAdapter.selectPosition(position)
        }
    }

    private fun updateProgress(progressView: CircularProgressView, progress: Progress) {
        progressView.progress = progress.progress
    }

    private fun loadStickers() {
        //拉取贴纸数据
        repo.getStickerData(scene, page, 20) { list ->
            if (list.isEmpty() || list.size < 20) {
                canLoadMore = false
            }
            val path = repo.getCurrentStickerPath()
            list.forEach {
                if (localStickerNames.contains(it.getMd5())) { //文件名md5与下载路径一致
                    it.setNeedDownload(false)
                    // 2 is the same status that a successful download sets.
                    it.setDownloadStatus(2)
                    val selected =
                        path.contains(it.getMd5())//文件名md5与下载路径一致，所以判断path包含文件名，即选中
                    it.setSelected(selected)
                }
            }
            // The first page puts the reset item at position 0, so every sticker's adapter
            // position is one above its index in the page list.
            if (page == 1) {
                //未设置贴纸时默认选择重置
                stickerList.add(
                    BeautyStickerBean().apply {
                        isReset = true
                        if (CMVerifyUtils.isBlank(path)) {
                            setSelected(true)
                        }
                    }
                )
                stickerList.addAll(list)
                stickerAdapter.findSelectedIndex()
                stickerAdapter.notifyItemRangeInserted(0, stickerList.size)

            } else {
                // Captured before addAll so only the new rows are announced; for example, 21 rows
                // plus 20 new gives notifyItemRangeInserted(21, 20).
                val start = stickerList.size
                stickerList.addAll(list)
                stickerAdapter.findSelectedIndex()
                stickerAdapter.notifyItemRangeInserted(start, list.size)
            }
        }
    }

    /**
     * Called from both download outcomes so that a finished position can start a new download
     * instead of being treated as a cancel.
     */
    private fun removeDisposable(position: Int) {
        if (!downloadDisposables.isEmpty()) {
            val remove = downloadDisposables[position]
            if (remove != null) {
                remove.dispose()
                downloadDisposables.remove(position)
            }
        }
    }

    private fun bindListener() {
        binding?.recyclerview?.setOnLoadMoreListener {
            onLoadMore()
        }
        stickerAdapter.setOnItemClickListener { parent, view, item, position ->
            onItemClick(parent, view, item as BeautyStickerBean, position)
        }
    }

    private fun initView() {
        stickerAdapter = DialogBeautyStickerAdapter(stickerList)
        binding?.recyclerview?.adapter = stickerAdapter
        // 防止change动画影响，导致View闪烁
        (binding?.recyclerview?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
    }

    /**
     * Clicking a position that already has a tracked download cancels it, resets its status to 0
     * and returns without restarting.
     */
    private fun downloadSticker(stickerBean: BeautyStickerBean, progress: CircularProgressView, position: Int) {
        if (TextUtils.isEmpty(stickerBean.getStickerUrl())) {
            return
        }
        if (!downloadDisposables.isEmpty()) {
            val disposable = downloadDisposables[position]
            if (disposable != null) {
                disposable.dispose()
                downloadDisposables.remove(position)
                stickerBean.setDownloadStatus(0)
                stickerAdapter.notifyItemChanged(position)
                return
            }
        }
        val fileName = stickerBean.getStickerUrl()
        val file = "$STICKER_DIR/${stickerBean.getMd5()}"
        // Downloads into md5_temp and renames it on success, so an unfinished file never carries
        // the exact md5 name that loadStickers matches.
        val localPath = "${file}_temp"
        val localFile = File(localPath)
        if (localFile.exists()) {
            localFile.delete()
        }
        // Status 1 marks the item as in flight until success sets 2 or failure sets 0.
        stickerBean.setDownloadStatus(1)
        stickerAdapter.notifyItemChanged(position)
        val disposable = RxHttp.get(fileName).setDecoderEnabled(false).setAssemblyEnabled(false)
            .toDownloadObservable(localPath)
            .onMainProgress {
                // 按位置查找当前显示的进度视图，避免写入已复用的条目
                binding?.recyclerview?.findViewHolderForAdapterPosition(position)?.itemView
                    ?.findViewById<CircularProgressView>(R.id.progress)
                    ?.let { view -> updateProgress(view, it) }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ s: String ->
                removeDisposable(position)
                // Any existing final file is removed first so the rename can replace it.
                val file1 = File(file)
                if (file1.exists()) {
                    file1.delete()
                }
                val file2 = File(localPath)
                file2.renameTo(file1)
                stickerBean.setDownloadStatus(2)
                stickerBean.setNeedDownload(false)
                stickerAdapter.notifyItemChanged(position)
            }, { e: Throwable ->
                removeDisposable(position)
                e.printStackTrace()
                // Resetting to 0 with needDownload still set lets the user retry by clicking
                // again.
                stickerBean.setDownloadStatus(0)
                stickerAdapter.notifyItemChanged(position)
            })
        // Stored so that a second click or onDismiss can cancel it.
        if (disposable != null) {
            downloadDisposables[position] = disposable
        }
    }

    companion object {
        /**
         * Evaluated once when the companion is initialised and shared by every instance.
         */
        private val STICKER_DIR = AppPathUtils.getAppDir().absolutePath + "/stickers"
        /**
         * Cleared by DismissCallback, so dismiss() does nothing once the popup has closed.
         */
        private var popup: BasePopupView? = null
        fun dismiss() {
            popup?.dismiss()
        }
        @JvmStatic
        fun show(context: Activity, scene: Int) {
            showPopup(context,scene)
        }
        /**
         * Shows with no animation, no shadow and no drag, closes on back or an outside touch, and
         * is destroyed when dismissed.
         */
        fun showPopup(context: Activity, scene: Int, dismissListener: (() -> Unit)? = null) {
            popup = XPopup.Builder(context)
                .customAnimator(EmptyAnimator(null, 0))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(DismissCallback(dismissListener))
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .enableDrag(false)
                .asCustom(StickerBottomDialog(context,scene))
                .show()
        }
        /**
         * Clears the static reference before running the caller's optional listener.
         */
        private class DismissCallback(val callback: (() -> Unit)?) : SimpleCallback() {
            override fun onDismiss(view: BasePopupView?) {
                popup = null
                callback?.invoke()
            }
        }
    }
}
