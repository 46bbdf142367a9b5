/*
 * Shows a paged grid of the gifts a user received (type 0) or sent (type 1), fed by the
 * receivedGifts LiveData of UserDetailVM. onCreate builds the binding and view model, then
 * initView sets up the title, grid, listeners and looping header video, and initData requests page
 * 1 and starts observing. Each non-empty result either replaces the list (page 1) or appends to
 * it, and then advances pageIndex; an empty result disables load-more. Pull-to-refresh resets to
 * page 1, and scrolling to the bottom requests pageIndex. isLoadingMore blocks repeat requests
 * until the observer clears it.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvenix.common.utils.AppPathUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityUserGiftListBinding
import com.jalmezo.chat.entity.UserDetailReceiveGiftEntity
import com.jalmezo.chat.mine.adapter.UserDetailGiftListItemAdapter
import com.jalmezo.chat.mine.vm.UserDetailVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import router.GiftStatistics

@Route(path = "/oversea/user_gift_list")
class UserGiftListActivity : BaseAppActivity () {

    var binding: ActivityUserGiftListBinding? = null
    var viewModel: UserDetailVM? = null
    var adapter: UserDetailGiftListItemAdapter? = null

    @JvmField
    @Autowired
    var toUserId: Long = 0L

    /**
     * @type 0 收礼 1送礼
     */
    @JvmField
    @Autowired
    var type:Int = 0

    private var videoPrepared: Int = 0
    /**
     * Holds the next page to request; it starts at 1, only the observer advances it, and only
     * refresh resets it.
     */
    private var pageIndex: Int = 1
    /**
     * Set when a scroll triggers a request and cleared on every delivered result.
     */
    private var isLoadingMore: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_gift_list)

        viewModel = ViewModelProvider(this).get(UserDetailVM::class.java)

        initView()
        initData()
    }

    private fun initData() {
        // The request goes out before observe is attached; LiveData still delivers the latest
        // value once the observer is active.
        viewModel?.loadReceivedGifts(toUserId, pageIndex, type)

        viewModel?.receivedGifts?.observe(this, Observer {
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            isLoadingMore = false

            // An empty page leaves pageIndex unchanged and stops the refresh layout's load-more.
            if (it.isNotEmpty()) {
                // Trace: after a refresh, page 1 replaces the list and pageIndex becomes 2; the
                // next bottom scroll loads page 2, which is appended, and pageIndex becomes 3.
                if (pageIndex == 1) {
                    adapter?.setList(it)
                } else {
                    adapter?.addData(it)
                }
                pageIndex++
                binding?.refreshLayout?.setEnableLoadMore(true)
            } else {
                binding?.refreshLayout?.setEnableLoadMore(false)
            }
        })
    }

    private fun initVideo() {
        val dirPath = AppPathUtils.getAppDir().absolutePath + "/video"
        val videoName = "user_send_gift_top_video.mp4"
        FileExtraUtils.Deposit(dirPath, videoName)

        // The video surface is fixed at screen width by 208 dp.
        binding?.videoBg?.setFixedSize(ScreenUtils.getScreenWidth(Utils.getApp()), ScreenUtils.dp2px(208f));
        binding?.videoBg?.setVideoPath(dirPath + "/" + videoName)
        // Playback starts as soon as the video is prepared and is set to loop.
        binding?.videoBg?.setOnPreparedListener({
            videoPrepared = 1
            it.start()
            it.isLooping = true
        })
        // On completion the same file path is reloaded and playback restarts.
        binding?.videoBg?.setOnCompletionListener{
            binding?.videoBg?.setVideoPath(dirPath + "/" + videoName)
            binding?.videoBg?.start()
        }

        // In right-to-left layouts the video is mirrored horizontally.
        if (LanguageUtil.isRtl()) binding?.videoBg?.rotationY = 180F
    }

    fun initView() {
        // The title follows type: 0 uses the received label, and any other value uses the sent
        // label.
        binding?.title?.text = if (type == 0) {
                                    resources.getString(com.jalmezo.nim.R.string.label_gift_received)
                                } else {
                                    resources.getString(com.jalmezo.nim.R.string.label_gift_sent)
                                }
        binding?.back?.setOnClickListener { onBackClick(it) }

        // The params object is reassigned so the view applies the new status-bar height.
        binding?.statusBar?.layoutParams = binding?.statusBar?.layoutParams?.apply { height = ScreenUtils.getStatusBarHeight(
            Utils.getApp()) }

        binding?.rvGiftList?.layoutManager = CustomGridLayoutManager(currentActivity, 4)
        // Integer spacing for four 76 dp columns; for example, at 1080 px width and 3 px per dp:
        // (1080 − 120 − 912) / 12 = 4.
        val spacing = (ScreenUtils.getScreenWidth(Utils.getApp()) -
                                          ScreenUtils.dp2px(40f) -
                                          ScreenUtils.dp2px(76f) * 4) / 12
        binding?.rvGiftList?.addItemDecoration(GridSpacingItemDecoration(4, spacing, true))
        adapter = UserDetailGiftListItemAdapter(mutableListOf(), false)
        binding?.rvGiftList?.adapter = adapter
        // Each click reports the gift's id and name to GiftStatistics, along with the list type.
        adapter?.setOnItemClickListener { _, _, data, _ ->
            // Sent gifts are only clickable on the current user's own list
            if (type == 1 && !User.get().isCurrentUser(toUserId)) return@setOnItemClickListener
            // A null entity reports gift id 0 and an empty name.
            val userDetailReceiveGiftEntity = data as UserDetailReceiveGiftEntity?
            GiftStatistics.onGiftClick(
                toUserId,
                4,
                userDetailReceiveGiftEntity?.giftId ?: 0L,
                userDetailReceiveGiftEntity?.giftName ?: "",
                type
            )
        }

        // Refresh does not touch isLoadingMore; the observer clears it when the page 1 result
        // arrives.
        binding?.refreshLayout?.setOnRefreshListener {
            pageIndex = 1
            viewModel?.loadReceivedGifts(toUserId, pageIndex, type)
        }
        // Load the next page once the scroll reaches the bottom
        binding?.nestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isLoadingMore && scrollY >= (v.getChildAt(0).getMeasuredHeight() -v.getMeasuredHeight())) {
                // Scroll events at the bottom are ignored while a page request is in flight.
                isLoadingMore = true
                // pageIndex already points past the last loaded page because the observer advanced
                // it.
                viewModel?.loadReceivedGifts(toUserId, pageIndex, type);
            }
        })

        initVideo()
    }

    fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set to null after super.onDestroy, so any later safe calls on the view model do nothing.
        viewModel = null
    }

}
