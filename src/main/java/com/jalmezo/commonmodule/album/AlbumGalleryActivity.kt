/*
 * Shows one user's album items as a full-screen vertical pager of images and videos, in either
 * album mode (by albumId) or rank mode (scene 1, by moment id). onCreate reads the intent extras
 * and finishes early if the ids its mode needs are missing. Otherwise it builds the pager and
 * loads page 1 through AlbumGalleryVM, and handleLoadedData then replaces or appends adapter data.
 * Page changes tell the adapter which item is visible and preload nearby videos. The more button
 * opens a popup whose type code leads to report, delete or dismiss; every delayed UI step goes
 * through one Handler and re-checks that the activity is still alive.
 */
package com.jalmezo.commonmodule.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import ui.hide
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.album.dialog.AlbumMoreDialog
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivityAlbumGalleryLayoutBinding
import com.jalmezo.commonmodule.entity.AlbumGalleryData
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.extention.addAdjustedDirectionScrollListener
import com.jalmezo.commonmodule.widget.card.PagerLayoutManager
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import statusbar.StatusBarHelper
import io.reactivex.disposables.Disposable
class AlbumGalleryActivity : BaseAppActivity(), View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Null until onCreate sets the content view, so every binding?.apply block does nothing if
     * reached before that or after an early finish.
     */
    private var binding: ActivityAlbumGalleryLayoutBinding? = null
    private var layoutManager: PagerLayoutManager? = null
    private var adapter: AlbumOuterAdapter? = null
    /**
     * The in-flight list request; it is disposed before each new load so only the latest page's
     * callback reaches handleLoadedData.
     */
    private var loadDisposable: Disposable? = null
    private var editDisposable: Disposable? = null
    private var toUserId: Long = 0L
    /**
     * 1 selects rank mode (set only by startAlbumRank); any other value selects album mode.
     */
    private var scene = 0
    private var rankType = 0
    /**
     * Cleared in the popup's onDismiss, so the next showPopup builds a fresh dialog for the item
     * on screen at that time.
     */
    private var moreDialog: AlbumMoreDialog? = null
    /**
     * One shared handler for all delayed posts, so onDestroy can drop every pending one with
     * removeCallbacksAndMessages(null).
     */
    private val uiHandler: Handler by lazy { Handler() }

    /**
     * 页码
     */
    private var page = 1

    private var albumId = ""
    private var toUserName = ""
    private var msgId = ""
    /**
     * Defaults to true; it becomes false only through startAlbumEditable(false) or startAlbumRank,
     * and initViews hides the more button only when this is false and the viewed user is the
     * current user.
     */
    private var canEdit = true
    private var curMomentId = ""

    companion object {

        @JvmStatic
        fun start(context: Context, toUserId: Long, albumId: String?, toUserName: String?) {
            val intent = Intent(context, AlbumGalleryActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("toUserId", toUserId)
            intent.putExtra("toUserName", toUserName)
            intent.putExtra("key_album_id", albumId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithMsg(context: Context, toUserId: Long, albumId: String?, toUserName: String?, msgId: String) {
            val intent = Intent(context, AlbumGalleryActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("toUserId", toUserId)
            intent.putExtra("key_album_msg_id", msgId)
            intent.putExtra("toUserName", toUserName)
            intent.putExtra("key_album_id", albumId)
            context.startActivity(intent)
        }

        fun startAlbumEditable(context: Context, toUserId: Long, albumId: String?, toUserName: String?, canEdit: Boolean) {
            val intent = Intent(context, AlbumGalleryActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("toUserId", toUserId)
            intent.putExtra("toUserName", toUserName)
            intent.putExtra("key_album_id", albumId)
            intent.putExtra("key_album_can_edit", canEdit)
            context.startActivity(intent)
        }

        /**
         * Passes no albumId, so onCreate validates curMomentId instead; editing is forced off and
         * scene is set to 1.
         */
        fun startAlbumRank(context: Context, rankType: Int, toUserId: Long, curMomentId: String?) {
            val intent = Intent(context, AlbumGalleryActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("key_album_ranktype", rankType)
            intent.putExtra("toUserId", toUserId)
            intent.putExtra("key_album_crumomentid", curMomentId)
            intent.putExtra("key_album_can_edit", false)
            intent.putExtra("key_album_scene", 1)
            context.startActivity(intent)
        }
    }

    private val pageChangeListener = object : PagerLayoutManager.OnPageChangeListener {
        override fun onPageSelected(currentPosition: Int, currentView: View) {
            adapter?.let {
                it.onItemVisible(currentPosition, currentView)
                // Preloads from the newly selected position with the same count of 3 used after
                // the first page loads.
                AlbumManager.preloadAlbumVideos(currentPosition, 3, adapter?.getData())
            }
        }

        override fun onPageAttachedToWindow(position: Int, currentView: View) {
        }

        override fun onLastPageSelected(position: Int, currentView: View?) {
        }
    }

    private fun hideLoading() {
        binding?.apply {
            loadingPag.stopAnimation()
            loadingView.visibility = View.GONE
        }
    }

    /**
     * Appended pages land 200 ms after the response; appendDataOnUi skips the append if the
     * activity has died in the meantime.
     */
    private fun appendDataDelayed(list: List<AlbumGalleryData>) {
        uiHandler.postDelayed({
            appendDataOnUi(list)
        }, 200)
    }

    private fun appendDataOnUi(list: List<AlbumGalleryData>) {
        if (ActivityUtils.isActivityAlive(this)) {
            adapter?.appendData(list)
        }
    }

    fun notifyFirstPageDelayed() {
        uiHandler.postDelayed({
            notifyFirstPageSelected()
        }, 300)
    }

    /**
     * Acts only while still on page 0 and treats the first attached child as that page's view; the
     * 300 ms delay set by notifyFirstPageDelayed gives the replaced data time to lay out first.
     */
    private fun notifyFirstPageSelected() {
        if (ActivityUtils.isActivityAlive(this) && currentPageIndex() == 0) {
            val item = binding?.recyclerView?.getChildAt(0)
            adapter?.onItemVisible(0, item)
        }
    }

    fun scheduleFinishIfEmpty() {
        uiHandler.postDelayed({
            finishIfEmpty()
        }, 200)
    }

    /**
     * With a null adapter, itemCount == 0 is false, so the activity stays open.
     */
    private fun finishIfEmpty() {
        if (ActivityUtils.isActivityAlive(this) && adapter?.itemCount == 0) {
            finish()
        }
    }

    /**
     * Falls back to 0 before the layout manager exists.
     */
    private fun currentPageIndex(): Int {
        return layoutManager?.getCurrentPageIndex() ?: 0
    }

    fun isVideoPlaying(view: AlbumVideoView?): Boolean {
        return view?.hasPlayingTask() ?: false
    }

    /**
     * The adapter starts empty and only receives items from handleLoadedData; the page listener is
     * attached before the adapter is set.
     */
    private fun initRecyclerView() {
        binding?.apply {
            adapter = AlbumOuterAdapter(toUserId, arrayListOf())
            layoutManager = PagerLayoutManager(this@AlbumGalleryActivity)
            layoutManager?.setOnPageChangeListener(pageChangeListener)
            recyclerView.addAdjustedDirectionScrollListener()
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(true)
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
        }
    }

    private fun initViews() {
        binding?.apply {
            ivBack.setOnClickListener(this@AlbumGalleryActivity)
            ivMore.setOnClickListener(this@AlbumGalleryActivity)

            refreshLayout.setOnRefreshLoadMoreListener(this@AlbumGalleryActivity)
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(true)
            // Refresh is off and auto load-more is off, so a new page loads only when the user
            // pulls up at the end.
            refreshLayout.setEnableAutoLoadMore(false)

            initRecyclerView()
            showLoading()

            if (User.get().isCurrentUser(toUserId) && canEdit.not()) {
                ivMore.hide()
            }
        }
    }

    /**
     * 获取列表
     *
     * @param isRefresh
     */
    private fun loadData(isRefresh: Boolean) {
        // Example: after page 2 a pull-up sets page to 3 before requesting; a refresh sets it back
        // to 1. The counter advances even when the earlier request was disposed unanswered.
        loadDisposable?.dispose()
        if (isRefresh) {
            page = 1
        } else {
            page++
        }

        // Rank mode queries by rankType, user and moment id; album mode queries by user and
        // albumId.
        if (scene == 1) {
            loadDisposable = AlbumGalleryVM.getAlbumListFromMoment(rankType, toUserId, curMomentId, page) { list ->
                handleLoadedData(list)
            }
        } else {
            loadDisposable = AlbumGalleryVM.getAlbumList(toUserId, albumId, page) { list ->
                handleLoadedData(list)
            }
        }
    }


    /**
     * Always ends the refresh and load-more states and hides the loader, whatever came back. For
     * example, 10 items on page 1 replace the data, preload from 0 and mark page 0 visible after
     * 300 ms, while 5 items on page 3 are appended after 200 ms. An empty page 1 clears the list,
     * and an empty later page leaves the data as it was while page stays advanced.
     */
    private fun handleLoadedData(list: List<AlbumGalleryData>) {
        binding?.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            hideLoading()
            if (CollectionUtils.isNotEmpty(list)) {
                if (page == 1) {
                    adapter?.replaceData(list)
                    AlbumManager.preloadAlbumVideos(0, 3, adapter?.getData())
                    notifyFirstPageDelayed()
                } else {
                    appendDataDelayed(list)
                }
            } else {
                if (page == 1) {
                    adapter?.replaceData(arrayListOf())
                }
            }
        }
    }

    private fun showLoading() {
        binding?.apply {
            loadingView.visibility = View.VISIBLE
            loadingPag.startAnimation()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    /**
     * Acts only when the current item has albumType 2 and its video view reports a playing task,
     * and it reads that view from the first attached child. onPause calls it with false and
     * onResume calls it with true.
     */
    fun toggleVideoPlayback(shouldPlay: Boolean) {
        val b = binding ?: return
        if (adapter?.itemCount == 0) return
        val item = b.recyclerView.getChildAt(0) ?: return
        val position = currentPageIndex()
        val currentItem1 = adapter?.getData()?.elementAtOrNull(position) ?: return
        if (currentItem1.albumType != 2) return
        val videoView = item.findViewById<AlbumVideoView>(R.id.videoView) ?: return
        if (shouldPlay) {
            if (isVideoPlaying(videoView)) {
                Jzvd.goOnPlayOnResume()
            }
        } else {
            if (isVideoPlaying(videoView)) {
                Jzvd.goOnPlayOnPause()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                // A second tap within 500 ms is ignored, so a double tap cannot run finish twice
                // or open two popups.
                if (!DoubleClickUtil.isDoubleClick(500L)) {
                    finish()
                }
            }

            R.id.ivMore -> {
                if (!DoubleClickUtil.isDoubleClick(500L)) {
                    val isSelf = User.get().isCurrentUser(toUserId)
                    showMoreDialog(isSelf)
                }
            }

            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_gallery_layout)
        StatusBarHelper.setStatusBar(window, binding?.root, false)
        StatusBarHelper.setStatusBar(window, binding?.root, false, navigationBarColor = R.color.black)

        // Blocks screenshots and screen recording of the gallery
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        intent?.let {
            // Missing extras fall back to 0, empty strings, canEdit true and scene 0, and the
            // checks below rely on those defaults.
            toUserId = it.getLongExtra("toUserId", 0L)
            albumId = it.getStringExtra("key_album_id") ?: ""
            toUserName = it.getStringExtra("toUserName") ?: ""
            msgId = it.getStringExtra("key_album_msg_id") ?: ""
            canEdit = it.getBooleanExtra("key_album_can_edit", true)
            curMomentId = it.getStringExtra("key_album_crumomentid") ?: ""
            scene = it.getIntExtra("key_album_scene", 0)
            rankType = it.getIntExtra("key_album_ranktype", 0)
        }
        // Rank mode needs only a moment id, while album mode needs both a non-zero user id and an
        // albumId. If either is missing the activity finishes before any view or load is set up.
        if (scene == 1) {
            if (TextUtils.isEmpty(curMomentId)) {
                finish()
                return
            }
        } else {
            if (toUserId == 0L || TextUtils.isEmpty(albumId)) {
                finish()
                return
            }
        }
        initViews()
        loadData(true)
        if (User.get().isMale) {
            HttpCommonWrapper.triggerAIMass(toUserId, 3)
        }
    }

    override fun isEventBusEnabled() = true

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup order: free image memory, release all players, drop pending delayed posts,
        // cancel both requests and close the popup.
        Glide.get(Utils.getApp()).clearMemory()
        Jzvd.releaseAllVideos()
        uiHandler.removeCallbacksAndMessages(null)
        loadDisposable?.dispose()
        editDisposable?.dispose()
        moreDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        toggleVideoPlayback(false)
    }

    override fun onResume() {
        super.onResume()
        toggleVideoPlayback(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: AlbumReportEntity?) {
        if (entity == null) return
        if (TextUtils.isEmpty(entity.albumId)) return
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.ALBUM_REFRESH))
        finish()
    }

    fun showMoreDialog(isMine: Boolean) {
        // Type codes: 3 reports the current item, 2 deletes it after confirmation, and 1 only
        // dismisses.
        showPopup(isMine) { type ->
            when (type) {
                3 -> {
                    // The report dialog is opened only after the popup has finished dismissing;
                    // nothing happens if the current item has no albumId.
                    moreDialog?.dismissWith {
                        val position = currentPageIndex()
                        val item = adapter?.getData()?.elementAtOrNull(position)
                        item?.albumId?.let {
                            val reportEntity: BaseReportEntity = AlbumReportEntity(it, msgId)
                            reportEntity.toUserId = toUserId
                            reportEntity.userName = toUserName
                            CommonDialogManage.showReportTypeDialog(reportEntity)
                        }
                    }
                }

                2 -> {
                    moreDialog?.dismiss()
                    AlbumManager.showAlbumDeleteDialog(this) {
                        // The position is read when the delete is confirmed, and that same index
                        // is removed once the server call succeeds. Players are released first for
                        // a video item, and the activity closes 200 ms later if the list is now
                        // empty.
                        val position = currentPageIndex()
                        val item = adapter?.getData()?.elementAtOrNull(position) ?: return@showAlbumDeleteDialog
                        val albumId = item.albumId
                        editDisposable?.dispose()
                        editDisposable = AlbumGalleryVM.deleteAlbum(albumId) {
                            if (!ActivityUtils.isActivityAlive(this)) return@deleteAlbum
                            adapter?.let { currentAdapter ->
                                if (item.albumType == 2) {
                                    Jzvd.releaseAllVideos()
                                }
                                currentAdapter.getData()?.removeAt(position)
                                currentAdapter.notifyItemRemoved(position)
                                EventBus.getDefault().post(EventCenter<Any>(EventConstant.ALBUM_REFRESH))
                                scheduleFinishIfEmpty()
                            }
                        }
                    }
                }

                1 -> moreDialog?.dismiss()
            }
        }
    }

    fun showPopup(isMine: Boolean, callback: (type: Int) -> Unit) {
        // An open popup blocks a second one. A dialog that exists but is not shown is reused as
        // is, and a new one is built only when none exists. Nothing is shown when there is no
        // current item or it has no albumId.
        if (moreDialog?.isShow == true) return
        if (moreDialog == null) {
            val position = currentPageIndex()
            val item = adapter?.getData()?.elementAtOrNull(position) ?: return
            val albumId = item.albumId ?: return
            moreDialog = AlbumMoreDialog(this, albumId, isMine, callback)
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .setPopupCallback(object : SimpleCallback() {
                // Clearing the reference here ties each dialog instance to a single showing.
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    moreDialog = null
                }
            })
            .asCustom(moreDialog)
            .show()
    }
}
