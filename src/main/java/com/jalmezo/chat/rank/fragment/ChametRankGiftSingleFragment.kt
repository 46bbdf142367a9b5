/*
 * Shows a paged ranking of users for one gift, either the people who sent it (type 1) or those who
 * received it (any other type), plus a header for the gift and a bottom panel for the current
 * user's own entry. initView reads the arguments, and initRefreshLayout then starts the first
 * loadData call and item exposure tracking. Each loadData result either rebuilds everything (page
 * 1) or appends rows. pageNo is shared by the load-more listener, event handlers and error
 * rollback. anonymousFlag is shared by the server read, the toggle dialog, saveAnonymousFlag and
 * the rank display in bindUserInfo.
 */
package com.jalmezo.chat.rank.fragment

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentChametRankGiftSingleBinding
import com.jalmezo.chat.entity.MyselfRankInfo
import com.jalmezo.chat.rank.adapter.SingleGiftRankListAdapter
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.GiftInfo
import com.jalmezo.commonmodule.entity.RankUserInfo
import com.jalmezo.commonmodule.entity.ReceiveGiftRankEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventRankAnonymous
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RankExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import router.GiftStatistics
import navigation.UserProfileNavigator

import rxhttp.wrapper.param.RxHttp

import ui.ViewUtils2

import com.rxjava.rxlife.life

/**
 * Every view is reached through the nullable binding with safe calls, so UI updates do nothing
 * while binding is null.
 */
class ChametRankGiftSingleFragment : BaseMvvmFragment() {

    companion object {
        /**
         * The keys stored here are read back in initView, and type decides both the endpoint and
         * whether the adapter shows senders.
         */
        fun newInstance(giftId: Long, type: Int, toUserId: Long): ChametRankGiftSingleFragment {
            val fragment = ChametRankGiftSingleFragment()
            val bundle = Bundle()
            bundle.putLong("giftId", giftId)
            bundle.putInt("type", type)
            bundle.putLong("toUserId", toUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 1 selects the sender ranking; initView falls back to 1 when the argument is missing.
     */
    var type = 0
        private set

    var binding: FragmentChametRankGiftSingleBinding? = null
        private set
    var adapter: SingleGiftRankListAdapter? = null
        private set
    /**
     * 1 means the current user's rank entry is anonymous and 0 means it is not; bindUserInfo reads
     * it to decide whether a rank is shown at all.
     */
    private var anonymousFlag = 0
    /**
     * One-based page index: incremented before a load-more request and decremented again if that
     * request fails.
     */
    var pageNo = 1
        private set
    private var giftId: Long = 0
    private var toUserId: Long = 0
    /**
     * Indexed by rank minus one, so ranks 1, 2 and 3 map to entries 0, 1 and 2.
     */
    private val rankCupList = arrayListOf(
        R.drawable.rank_item_no_1,
        R.drawable.rank_item_no_2,
        R.drawable.rank_item_no_3,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentChametRankGiftSingleBinding>(
            inflater,
            R.layout.fragment_chamet_rank_gift_single,
            container,
            false
        )
        return binding?.root
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // A country change invalidates every loaded page, so paging restarts at page 1.
        when (event.eventCode) {
            EventConstant.RANK_REFRESH_LIST_BY_SELECTED_COUNTRY -> {
                pageNo = 1
                loadData()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRankAnonymous) {
        // Only rankType 1 events are handled; the checkbox and flag are synced from the event and
        // the list reloads from page 1 so row anonymity is redrawn.
        when (event.rankType) {
            1 -> {
                binding?.llBottomContent?.ivSelectAnonymous?.isSelected = event.anonymous
                anonymousFlag = if (event.anonymous) {
                    1
                } else {
                    0
                }
                pageNo = 1
                loadData()
            }
        }
    }


    override fun initView(view: View?) {
        super.initView(view)
        // Missing arguments give type 1 and zero ids, which are sent unchanged in every request.
        type = arguments?.getInt("type", 1) ?: 1
        giftId = arguments?.getLong("giftId", 0) ?: 0
        toUserId = arguments?.getLong("toUserId", 0) ?: 0
        initRefreshLayout()
        binding?.refreshLayout?.setBackgroundColor(
            ContextCompat.getColor(
                Utils.getApp(),
                R.color.transparent
            )
        )
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh is disabled, so paging is driven by load-more and page-1 reloads come
        // from the event handlers.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setOnRefreshListener {
            pageNo = 1
            loadData()
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            pageNo++
            loadData()
        }
        // The first page is requested here, before the adapter exists; initAdapter creates it when
        // the first non-empty page arrives.
        loadData()
        setupExposureTracking()
    }

    /**
     * 曝光
     */
    private fun setupExposureTracking() {
        // A position reported as selected is tracked only if it lies inside the adapter's data and
        // its user id is positive; the scene follows type the same way the endpoint does.
        binding?.rvGiftRank?.addOnItemVisibilityChangeListener(1f) { _, position, selected ->
            if (selected && position >= 0 && position < adapter?.data?.size!!) {
                val scene = if (type == 1) {
                    TrackScene.RANK_SEND_GIFTS.sceneId

                } else {
                    TrackScene.RANK_ACCEPT_GIFTS.sceneId
                }
                val rankExtra = RankExtra()
                var touserid = adapter?.data?.get(position)?.userid
                if (touserid != null && touserid > 0) {
                    rankExtra.touserid = touserid.toString()
                    rankExtra.listType = "2"
                    ChametTracker.trackExposure(scene, rankExtra)
                }
            }
        }
    }

    /**
     * type 1 picks the send ranking endpoint; every other value picks the receive ranking.
     */
    private fun getRankUrl(): String {
        return if (type == 1) {
            "/gift/sendGiftNewDetailRank"
        } else {
            "/gift/receiveGiftNewDetailRank"
        }
    }


    /**
     * Requests page pageNo with 30 rows; the result path depends on whether pageNo is 1 at the
     * time the response arrives.
     */
    fun loadData() {
        RxHttp.postEncryptJson(getRankUrl())
            .add("giftId", giftId)
            .add("pageNo", pageNo)
            .add("pageSize", 30)
            .add("toUserId", toUserId)
            .add("rankType", 4)
            .toObservableResponse(ReceiveGiftRankEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // Both indicators are stopped before the detached check, so the spinner stops even
                // when the result is then discarded.
                binding?.refreshLayout?.finishLoadMore()
                binding?.refreshLayout?.finishRefresh()
                if (isDetached) {
                    return@subscribe
                }
                isLoaded = true
                // Only page 1 carries the header and the user's own entry, so those views are
                // rebuilt only here.
                if (pageNo == 1) {
                    it.giftInfo?.apply {
                        onGiftInfoLoaded(this)
                    }
                    // For male users on the send ranking, the anonymity setting is fetched and the
                    // sender entry shown; all other cases show the receiver entry.
                    if (User.get().isMale && type == 1) {
                        requestAnonymousFlag()
                        it.sendUserInfo?.apply {
                            showSenderInfo(this)
                        }
                    } else {
                        it.recUserInfo?.apply {
                            showReceiverInfo(this)
                        }
                    }

                    // An empty first page clears any old rows and shows the empty view; returning
                    // here keeps the adapter from being created.
                    if (it.rankList.isEmpty()) {
                        // 展示没有榜单列表
                        adapter?.replaceData(ArrayList())
                        binding?.llEmptyContent?.root?.let { view ->
                            ViewUtils2.show(view)
                        }
                        return@subscribe
                    }
                    binding?.llEmptyContent?.root?.let { view ->
                        ViewUtils2.hide(view)
                    }
                    // The adapter is created lazily on the first non-empty page and reused
                    // afterwards with replaceData.
                    if (adapter == null) {
                        initAdapter(it.rankList)
                    } else {
                        adapter?.replaceData(it.rankList)
                    }
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                    // The next page is appended to the adapter's existing data, and only the new
                    // rows are announced as inserted.
                    val oldSize = adapter?.data?.size ?: 0
                    adapter?.data?.addAll(it.rankList)
                    adapter?.notifyItemRangeInserted(
                        oldSize,
                        it.rankList.size
                    )
                }
            }, OnError {
                binding?.refreshLayout?.finishLoadMore()
                binding?.refreshLayout?.finishRefresh()
                if (isDetached) {
                    return@OnError
                }
                binding?.refreshLayout?.finishLoadMore()
                // Every error is shown to the user except errorCode 1000.
                if (it?.errorCode != 1000) {
                    it?.show()
                }
                // A failed first page clears the list; a failed later page rolls pageNo back, e.g.
                // a failure on page 3 leaves pageNo at 2, so the next load-more asks for page 3
                // again.
                if (pageNo == 1) {
                    adapter?.replaceData(ArrayList())
                    binding?.llEmptyContent?.root?.let { view ->
                        ViewUtils2.show(view)
                    }
                } else {
                    pageNo--
                }
            })
    }

    /**
     * Errors are ignored, so on failure the bottom panel keeps its previous anonymous state.
     */
    fun requestAnonymousFlag() {
        RxHttp.postEncryptJson("/gift/rank/getAnonymousFlagConfig")
            .add("rankType", 107)
            .toObservableResponse(MyselfRankInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                onMyselfRankLoaded(it)
            }, OnError {
            })
    }

    private fun initAdapter(list: MutableList<RankUserInfo>) {
        // The second argument tells the adapter whether it lists senders.
        adapter = SingleGiftRankListAdapter(list, type == 1)
        binding?.rvGiftRank?.adapter = adapter
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.rvGiftRank)
        // Tapping an avatar opens that user's profile unless the row is anonymous, so anonymous
        // users cannot be reached from the list.
        adapter?.setOnItemChildClick { view, position, t ->
            if (view.id == R.id.iv_user_head) {
                val rankUserInfo = t as RankUserInfo
                if (rankUserInfo.anonymousFlag == 1) {
                    return@setOnItemChildClick
                }
                UserProfileNavigator.openUserProfile(rankUserInfo.userid, 1)
            }
        }
    }

    /**
     * The rank cup and number are hidden when the server reports anonymity, and the toggle's click
     * listener is attached only after this response arrives.
     */
    private fun onMyselfRankLoaded(info: MyselfRankInfo) {
        anonymousFlag = info.anonymousFlag
        if (anonymousFlag == 1) {
            binding?.llBottomContent?.ivUserRankCup?.let {
                ViewUtils2.hide(it)
            }
            binding?.llBottomContent?.tvUserRankCup?.visibility = View.INVISIBLE
            binding?.llBottomContent?.tvUserRankCupA?.let {
                ViewUtils2.show(it)
            }
        }
        // Mirror the background for RTL layouts
        if (LanguageUtil.isNeedRtl()) {
            binding?.llBottomContent?.ivTopBg?.rotationY = 180f
        }
        binding?.llBottomContent?.ivSelectAnonymous?.isSelected = anonymousFlag == 1
        binding?.llBottomContent?.ivSelectAnonymous?.setOnClickListener {
            toggleAnonymous()
        }
    }

    /**
     * Turning anonymity on needs confirmation in a dialog, while turning it off saves at once;
     * values other than 0 and 1 do nothing.
     */
    private fun toggleAnonymous() {
        when (anonymousFlag) {
            0 -> {
                showAnonymousTipDialog()
            }

            1 -> {
                anonymousFlag = 0
                binding?.llBottomContent?.ivSelectAnonymous?.isSelected = false
                saveAnonymousFlag()
            }
        }
    }

    private fun onGiftInfoLoaded(info: GiftInfo) {
        binding?.tvUserName?.text = info.giftName
        // The formatted gift energy is placed after a text marker and passed to
        // makeDiamondSpToSize at size 12.
        val value = SpannableString("[diamond]" + StringUtils.formatString((info.giftEnergy)))
        binding?.tvGiftReceiveCount?.text = SpanStringUtils.makeDiamondSpToSize(value, 12f)
        binding?.ivGiftPic?.let {
            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(info.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                it,
                R.drawable.gift_pic_default
            )
        }
        // 背景图处理
        if (LanguageUtil.isRtl()) {
            binding?.ivRankUserBg?.rotationY = 180f
        }
        // 设置背景图宽高
        var itemWidth = ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(24f)
        binding?.ivRankUserBg?.layoutParams?.width = itemWidth
        binding?.ivRankUserBg?.layoutParams?.height = itemWidth * 95 / 351

        binding?.llMoreContent?.setOnClickListener(OnMultiClickListener {
            GiftStatistics.openGiftRank(type)
        })
    }

    fun showReceiverInfo(info: RankUserInfo) {
        // A negative rank means the user has no entry, so nothing is bound and this call leaves
        // the bottom panel hidden.
        if (info.no < 0) {
            return
        }
        // On the receive ranking the received count is written as "x N"; a VIP badge is shown only
        // for a positive vlevel.
        binding?.llBottomContent?.tvTotalEnergy?.visibility = View.VISIBLE
        binding?.llBottomContent?.tvTotalEnergy?.text =
            "x " + info.recGiftCount.toString()
        binding?.llBottomContent?.tvCountryName?.text = info.countryName
        // 设置vip
        if (info.vlevel > 0) {
            binding?.llBottomContent?.vipDrawable?.let {
                ViewUtils2.show(it)
            }
            binding?.llBottomContent?.vipDrawable?.setLevel(
                info.sex, info.vlevel
            )
        }
        bindUserInfo(info)
    }

    fun showSenderInfo(info: RankUserInfo) {
        // On the send ranking the anonymous toggle is visible and the country text view shows the
        // send count instead, e.g. "x 5"; a count of 0 or less hides it.
        binding?.llBottomContent?.ivSelectAnonymous?.visibility = View.VISIBLE
        binding?.llBottomContent?.tvAnonymous?.visibility = View.VISIBLE
        bindUserInfo(info)
        binding?.llBottomContent?.llCountryContent?.background = null
        if (info.sendGiftCount <= 0) {
            binding?.llBottomContent?.tvCountryName?.let {
                ViewUtils2.hide(it)
            }
        } else {
            binding?.llBottomContent?.tvCountryName?.text =
                "x " + info.sendGiftCount.toString()
        }
    }

    /**
     * Shows the bottom panel, then picks the rank display: anonymous hides the rank, ranks 1..3
     * show a cup image, 4..100 show the number, and anything else shows the alternate label.
     */
    fun bindUserInfo(info: RankUserInfo) {
        binding?.llBottomContent?.root?.let {
            ViewUtils2.show(it)
        }
        binding?.llBottomContent?.tvUserName?.text = info.nickName
        binding?.llBottomContent?.ivUserHead?.let {
            CMGlideUtils.loadImg(
                ResourceUtils.getResourceHeadUrl(info.userPic),
                it,
                ResourceUtils.getDefaultHead(info.sex),
                type = 1
            )
        }
        binding?.llBottomContent?.ivCountryFlag?.let {
            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(info.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
                it,
                R.drawable.live_nav_icon_unknow
            )
        }
        // Anonymity is checked first, so an anonymous user ranked 2 gets the alternate label
        // rather than a cup.
        if (anonymousFlag == 1) {
            // 匿名无排名
            binding?.llBottomContent?.ivUserRankCup?.let {
                ViewUtils2.hide(it)
            }
            binding?.llBottomContent?.tvUserRankCup?.visibility = View.INVISIBLE
            binding?.llBottomContent?.tvUserRankCupA?.let {
                ViewUtils2.show(it)
            }
        } else if (info.no in 1..3) {
            binding?.llBottomContent?.ivUserRankCup?.let {
                ViewUtils2.show(it)
            }
            binding?.llBottomContent?.tvUserRankCup?.visibility = View.INVISIBLE
            binding?.llBottomContent?.tvUserRankCupA?.let {
                ViewUtils2.hide(it)
            }
            binding?.llBottomContent?.ivUserRankCup?.let {
                // For example no = 2 selects rankCupList[1].
                it.setImageResource(rankCupList[info.no - 1])
            }
        } else if (info.no in 4..100) {
            binding?.llBottomContent?.ivUserRankCup?.let {
                ViewUtils2.hide(it)
            }
            binding?.llBottomContent?.tvUserRankCup?.let {
                ViewUtils2.show(it)
            }
            binding?.llBottomContent?.tvUserRankCupA?.let {
                ViewUtils2.hide(it)
            }
            // For example no = 57 shows "57"; no = 0 or 150 falls through to the final branch.
            binding?.llBottomContent?.tvUserRankCup?.text = info.no.toString()
        } else {
            binding?.llBottomContent?.ivUserRankCup?.let {
                ViewUtils2.hide(it)
            }
            binding?.llBottomContent?.tvUserRankCup?.visibility = View.INVISIBLE
            binding?.llBottomContent?.tvUserRankCupA?.let {
                ViewUtils2.show(it)
            }
        }

    }

    /**
     * 匿名弹出框
     */
    private fun showAnonymousTipDialog() {
        // Confirming sets the flag to 1, ticks the checkbox and saves; cancelling leaves the flag
        // at 0.
        CustomDialog.showConfirmDialog(
            ActivityUtils.getTopActivity(),
            getString(R.string.label_auto_answer_no),
            getString(R.string.label_auto_answer_yes),
            Utils.getApp().getString(R.string.rank_anonymous_tip_dialog_title),
            onCancelListener = {
            }, onConfirmListener = {
                anonymousFlag = 1
                binding?.llBottomContent?.ivSelectAnonymous?.isSelected = true
                saveAnonymousFlag()
            })
    }


    /**
     * Lets other code read and overwrite anonymousFlag directly; setAnonymousFlag updates neither
     * the checkbox nor the server.
     */
    fun getAnonymousFlag(): Int {
        return anonymousFlag
    }

    fun setAnonymousFlag(flag: Int) {
        this.anonymousFlag = flag
    }

    /**
     * The flag and checkbox are already changed before this request is sent; on failure the error
     * is shown and the local state stays as it is.
     */
    private fun saveAnonymousFlag() {
        RxHttp.postEncryptJson("/gift/rank/anonymousFlagConfig")
            .add("anonymousFlag", anonymousFlag)
            .add("rankType", 107)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(
                {
                    // On success the change is broadcast with this fragment's type, and the
                    // handler above reloads when the event's rankType is 1.
                    EventBus.getDefault().post(EventRankAnonymous(anonymousFlag == 1, type))
                },
                OnError {
                    it?.show()
                }
            )
    }


}
