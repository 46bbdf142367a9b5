/*
 * Shows a ranking of users' albums, loaded from "/album/rank" in pages of ten. onCreate inflates
 * the layout, wires the refresh layout and list, shows a loading dialog, then loads page 1, which
 * later closes that dialog. Pull-to-refresh reloads page 1 and replaces the rows, and load-more
 * moves currentPage forward and appends rows. EventBus events for a recharge success or an album
 * refresh first refetch the user's own info through AlbumManager and then reload page 1. A tap on
 * an album opens its gallery, subject to the album's privacy and the subscription; a tap on an
 * avatar opens the profile.
 */
package com.jalmezo.commonmodule.album

import ui.clickWithDebounce
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.album.adapter.AlbumRankAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivityAlbumRankBinding
import com.jalmezo.commonmodule.entity.AlbumRankInfo
import com.jalmezo.commonmodule.entity.AlbumRankItemInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.extention.addAdjustedDirectionScrollListener
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.BaseExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.recycleritemdecoration.CommonItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import io.reactivex.schedulers.Schedulers
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
/**
 * 相册排行榜列表
 */
@Route(path = "/modulecommon/album_rank")
class AlbumRankActivity : BaseAppActivity(), OnRefreshLoadMoreListener {

    /**
     * Null until setContentView in onCreate, so every use goes through a safe call.
     */
    private var binding: ActivityAlbumRankBinding? = null

    /**
     * Created in initRecyclerView with an empty list; loadRankList fills it.
     */
    private var adapter: AlbumRankAdapter? = null

    /**
     * Holds only the pending fetchMeInfo call started by onUserEvent.
     */
    private var disposable: Disposable? = null

    /**
     * The page counter starts at 1. loadFirstPage resets it, and onLoadMore raises it before each
     * request.
     */
    private var currentPage = 1

    private val pageSize: Int = 10

    /**
     * Turns on EventBus delivery for this screen, which onUserEvent needs.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.RECHARGE_ALBUM_PLUS_SUCCESS, EventConstant.ALBUM_REFRESH -> {
                // A second event in quick succession cancels the first fetch, so the list reloads
                // once, after the newest fetch.
                disposable?.dispose()
                disposable = AlbumManager.fetchMeInfo {
                    loadFirstPage()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        // The binding has to exist before initView, which reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_rank)
        initView()
        // Loading page 1 also closes the loading dialog that initView opened, through that
        // request's doFinally.
        loadFirstPage()
        trackExposure()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending fetchMeInfo, so its callback cannot reload the list after the screen
        // is gone.
        disposable?.dispose()
    }

    fun initView() {
        binding?.let {
            it.ivBack.clickWithDebounce {
                finish()
            }
            it.refreshLayout.apply {
                setOnRefreshLoadMoreListener(this@AlbumRankActivity)
                setEnableAutoLoadMore(true)
                setEnableLoadMore(true)
            }
            initRecyclerView()
            // Shown once here; loadRankList closes it when its request ends, on success or on
            // error.
            CustomDialog.instance.showLoading(currentActivity)
        }
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.let {
            adapter = AlbumRankAdapter(ArrayList())
            it.addAdjustedDirectionScrollListener()
            it.layoutManager = XLinearLayoutManager(currentActivity)
            it.addItemDecoration(CommonItemDecoration(0, ScreenUtils.dp2px(Utils.getApp(), 12f)))
            it.setHasFixedSize(true)
            // With no animator, swapping rows through replaceData on a refresh does not animate.
            it.itemAnimator = null
            it.adapter = adapter
            adapter?.setOnItemChildClick { holder: View?, position: Int, item: Any? ->
                if (item !is AlbumRankItemInfo) {
                    return@setOnItemChildClick
                }
                if (holder?.id == R.id.clAlbum) {//打开相册详情
                    val firstAlbum = item.albumList?.getOrNull(0)
                    // The owner can always open their own album, whatever its privacy setting.
                    if (User.get().isCurrentUser(item.userid)) {
                        openAlbumGallery(item, firstAlbum?.albumId)
                    } else {
                        // privateType 1 opens for anyone, and 2 opens only with an album
                        // subscription. Any other value, or a missing first album, shows the
                        // recharge dialog instead; for example privateType 2 without a
                        // subscription is blocked.
                        val canOpenDirectly = firstAlbum?.privateType == 1
                        val canOpenBySub = firstAlbum?.privateType == 2 && AlbumManager.hasAlbumSubscription()
                        if (!canOpenDirectly && !canOpenBySub) {
                            RechargeDialogHelper.showRechargeDialog(currentActivity, 704)
                            return@setOnItemChildClick
                        }
                        openAlbumGallery(item, firstAlbum?.albumId)
                    }
                } else if (holder?.id == R.id.cvHead) {//打开主页
                    UserProfileNavigator.openUserProfile(item.userid, item.sex)
                }
            }
        }
    }

    private fun loadFirstPage() {
        currentPage = 1
        loadRankList(1)
    }

    fun loadRankList(page: Int) {
        // Sends the requested page number and the fixed page size of 10.
        RxHttp.postEncryptJson("/album/rank")
            .add("pageNo", page)
            .add("pageSize", pageSize)
            .toObservableResponse(AlbumRankInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after both success and error, so the dialog from initView always closes.
                CustomDialog.instance.dismissLoading()
            }.subscribe({
                // Page 1 replaces the rows, as on refresh or after an event, while later pages
                // append them; a null rankList counts as empty.
                if (page == 1) {
                    adapter?.replaceData(it.rankList ?: ArrayList())
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    adapter?.addData(it.rankList ?: ArrayList())
                    binding?.refreshLayout?.finishLoadMore()
                }
            }, {
                // On error only the matching indicator is stopped, and the rows stay as they were.
                if (page == 1) {
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadFirstPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The increment comes first, so the first load-more after page 1 asks for page 2 and
        // stores 2.
        loadRankList(++currentPage)
    }

    fun openAlbumGallery(item: AlbumRankItemInfo, firstAlbumId: String?) {
        // Opens the gallery of the ranked user at their first album; firstAlbumId is null when the
        // entry lists no albums.
        AlbumGalleryActivity.startAlbumEditable(
            this,
            item.userid,
            firstAlbumId,
            item.nickName,
            false
        )
    }

    fun trackExposure() {
        ChametTracker.trackExposure(
            TrackScene.ALBUM_RANK.sceneId, BaseExtra()
        )
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, AlbumRankActivity::class.java)
            // A context that is not an Activity has no task of its own, so Android needs
            // FLAG_ACTIVITY_NEW_TASK to start the screen.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
