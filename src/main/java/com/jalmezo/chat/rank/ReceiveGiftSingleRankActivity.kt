/*
 * Shows a paged ranking for one gift, listing either receivers or senders depending on type, under
 * a header that shows the gift and one user. onCreate binds the layout, gets the
 * ReceiveGiftRankViewModel and sets up the views, and initData then requests the first page and
 * observes the view model's result LiveData. Pull-to-refresh resets page to 1, load-more requests
 * the current page, and the observer replaces the list on page 1 or appends to it before advancing
 * page. The fields recUserId, giftId, type and rankType are the request parameters, filled from
 * intent extras by the injector class.
 */
package com.jalmezo.chat.rank

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityReceiveGiftSingleRankBinding
import com.jalmezo.chat.mine.UserDetailsActivity
import com.jalmezo.chat.mine.vm.ReceiveGiftRankViewModel
import com.jalmezo.chat.rank.adapter.ReceiveGiftSingleRankListAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.GiftInfo
import com.jalmezo.commonmodule.entity.RankUserInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils.loadImg
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.nim.R
import router.GiftStatistics

@Route(path = "/oversea/receive_gift_single_rank")
class ReceiveGiftSingleRankActivity : BaseAppActivity() {

    var adapter: ReceiveGiftSingleRankListAdapter? = null

    var binding: ActivityReceiveGiftSingleRankBinding? = null
    var viewModel: ReceiveGiftRankViewModel? = null

    @JvmField
    var recUserId = 0L

    @JvmField
    var giftId = 0L

    @JvmField
    var type = 0

    @JvmField
    var giftName = ""

    @JvmField
    var rankType = ReceiveGiftRankViewModel.getRankSize()

    /**
     * Holds the next page to request: it starts at 1, is reset to 1 by refresh and is advanced
     * only after a non-null result.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_gift_single_rank)
        viewModel = ViewModelProvider(this)[ReceiveGiftRankViewModel::class.java]
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel = null
    }

    private fun initData() {
        loadData()
        viewModel?.getResultLiveData()?.observe(this) {
            // Both spinners are stopped before the null check, so a null result still ends the
            // refresh or load-more while leaving page unchanged, and the next load-more asks for
            // the same page again.
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            it ?: return@observe
            if (page == 1) {
                // An empty first page leaves the list cleared, because setList is skipped when
                // rankList is empty.
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                it.giftInfo?.let { gift -> bindGiftInfo(gift) }
                // A type of 0 puts the receiver in the header and 1 puts the sender there; any
                // other value leaves the header user unset.
                if (type == 0) {
                    it.recUserInfo?.let { receiver -> bindRankUser(receiver) }
                }
                if (type == 1) {
                    it.sendUserInfo?.let { sender -> bindRankUser(sender) }
                }
                if (it.rankList.isNotEmpty()) {
                    adapter?.setList(it.rankList)
                }
            } else {
                if (it.rankList.isNotEmpty()) {
                    // New rows start at the old size, so with 20 rows shown and 10 arriving, rows
                    // 20 to 29 are reported as inserted.
                    val position = adapter?.data?.size ?: 0
                    adapter?.data?.addAll(it.rankList)
                    adapter?.notifyItemRangeInserted(position, it.rankList.size)
                }
            }
            // After page 1 arrives page becomes 2, so the next load-more fetches page 2.
            page += 1
        }

    }

    private fun loadData() {
        // A type of 0 asks for the receive ranking and any other value asks for the send ranking.
        if (type == 0) {
            viewModel?.fetchReceiveRank(recUserId, giftId, page, rankType)
        } else {
            viewModel?.fetchSendRank(recUserId, giftId, page, rankType)
        }
    }

    private fun bindGiftInfo(gift: GiftInfo) {
        binding?.ivGiftPic?.let {
            loadImg(
                StringUtils.getScaleImageUrl(
                    gift.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                it
            )
        }

        if (LanguageUtil.isRtl()) {
            binding?.ivRankUserBg?.rotationY = 180f
        }

        // The width is the screen minus 24dp; for example, a 1080 px screen at density 3 gives
        // 1080 - 72 = 1008, and the height becomes 1008 * 95 / 351 = 272 after integer division.
        val maxWidth = ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(24f)

        // The background keeps a 351:95 aspect ratio
        binding?.ivRankUserBg?.layoutParams?.width = maxWidth
        binding?.ivRankUserBg?.layoutParams?.height = maxWidth * 95 / 351

        binding?.ivGiftPic?.setOnClickListener {
            GiftStatistics.onGiftClick(giftId, type, recUserId)
        }
    }

    private fun bindRankUser(rank: RankUserInfo) {
        binding?.tvUserName?.text =
            rank.nickName
        // For the signed-in user the picture comes from the local User profile rather than from
        // the rank entry; both branches fall back to a default head chosen by sex.
        if (User.get().isCurrentUser(rank.userid)) {
            binding?.ivUserHead?.let {
                loadImg(
                    ResourceUtils.getResourceHeadUrl(User.get().me.userPic),
                    it,
                    ResourceUtils.getDefaultHead(rank.sex)
                )
            }
        } else {
            binding?.ivUserHead?.let {
                loadImg(
                    ResourceUtils.getResourceHeadUrl(rank.userPic),
                    it,
                    ResourceUtils.getDefaultHead(rank.sex)
                )
            }
        }
        val text = if (type == 0) {
            resources.getString(
                R.string.label_rank_received_gift,
                rank.recGiftCount
            )
        } else {
            resources.getString(
                R.string.label_rank_sent_gift,
                rank.sendGiftCount
            )
        }
        binding?.tvGiftReceiveCount?.text =
            text
    }

    fun initView() {
        binding?.titleName?.text =
            resources.getString(
                if (type == 1) R.string.label_chamet_rank_receiver else R.string.label_chamet_rank_givers
            )
        binding?.back?.setOnClickListener {
            finish()
        }
        val layoutParams = binding?.statusBar?.layoutParams
        layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        binding?.statusBar?.layoutParams = layoutParams

        val manager = XLinearLayoutManager(currentActivity)
        binding?.rvGiftRank?.layoutManager = manager
        // The adapter receives true when type is 0, which is the receive ranking.
        adapter = ReceiveGiftSingleRankListAdapter(data = arrayListOf(), type == 0)
        binding?.rvGiftRank?.adapter = adapter
        binding?.refreshLayout?.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            loadData()
        }
        adapter?.setOnItemChildClick { view, _, item ->
            if (view.id == R.id.iv_user_head) {
                val entity = item as RankUserInfo
                // Anonymous entries do not open a profile when their head is tapped.
                if (entity.anonymousFlag == 1) {
                    return@setOnItemChildClick
                }
                UserDetailsActivity.launch(
                    this,
                    entity.userid,
                    entity.sex
                )
            }
        }

        if (LanguageUtil.isNeedRtl()) {
            binding?.ivRankUserBg?.rotationY = 180f
        }
    }
}
