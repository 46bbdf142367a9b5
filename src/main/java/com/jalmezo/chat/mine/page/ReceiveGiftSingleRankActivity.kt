/*
 * Shows a paged gift ranking for one gift: type 0 ranks receivers, and any other type ranks
 * senders. onCreate wires the views, requests a page through loadRankData and observes
 * rankLiveData. The first page replaces the list and fills the header card through bindUserInfo,
 * and later pages append to the list. The page counter is shared by loadRankData and that
 * observer. anonymousState is kept in step by the view model's live data, by EventBus events with
 * code 2250 and by MineAnonymousInfoCallback, and each of them updates the same toggle icon.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityReceiveGiftSingleRankBinding
import com.jalmezo.chat.entity.RankUserInfo
import com.jalmezo.chat.mine.adapter.ReceiveGiftSingleRankListAdapter
import com.jalmezo.chat.mine.vm.ReceiveGiftRankViewModel
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.nim.R
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.ThreadMode
import account.AccountInfo
import util.LogTextUtil
import com.jalmezo.chat.hometab.dialog.ServiceLocator
import org.greenrobot.eventbus.Subscribe

@Route(path = "/oversea/receive_gift_single_rank")
class ReceiveGiftSingleRankActivity : BaseAppActivity() {
    companion object {
        const val DEFAULT_INT = 0
        /**
         * Fills the header card for one ranked user. When that user is the signed-in user, the
         * level, flag and avatar come from User.get().me rather than the row, but the name and
         * count always come from the row.
         */
        fun bindUserInfo(activity: ReceiveGiftSingleRankActivity, user: RankUserInfo) {
            val giftRankUser = activity.binding?.clReceiveGiftRankUser
            giftRankUser?.tvUserName?.text = user.nickName
            if (User.get().isCurrentUser(user.userid)) {
                giftRankUser?.vipUserLevel?.setLevel(AccountInfo.getSex(), User.get().me.vlevel)
                giftRankUser?.ivUserCountry?.let {
                    CMGlideUtils.loadImg(
                        StringUtils.getScaleImageUrl(
                            User.get().me.countryFlagUrl,
                            "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                        ), it, R.drawable.live_nav_icon_unknow
                    )
                }
                giftRankUser?.ivUserHead?.let {
                    CMGlideUtils.loadImg(
                        ResourceUtils.getResourceHeadUrl(User.get().me.userPic),
                        it, ResourceUtils.getDefaultHead(user.sex), 0, null, 1
                    )
                }
            } else {
                giftRankUser?.vipUserLevel?.setLevel(user.sex, user.vlevel)
                giftRankUser?.ivUserCountry?.let {
                    CMGlideUtils.loadImg(
                        StringUtils.getScaleImageUrl(
                            user.countryFlagUrl,
                            "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                        ), it, R.drawable.live_nav_icon_unknow
                    )
                }
                giftRankUser?.ivUserHead?.let {
                    CMGlideUtils.loadImg(
                        ResourceUtils.getResourceHeadUrl(user.userPic),
                        it, ResourceUtils.getDefaultHead(user.sex), 0, null, 1
                    )
                }
            }

            // The count source follows type: recGiftCount when type is 0, sendGiftCount otherwise.
            // It is passed to c.i with "x" and " ", and the result becomes the count text.
            val count = com.applovin.impl.mediation.ads.c.i(
                "x",
                if (activity.type == 0) user.recGiftCount else user.sendGiftCount,
                " "
            )
            giftRankUser?.tvGiftReceiveCount?.text = count

            val videoState = user.videoState
            // The badge is made visible first, so that a reused view hidden by an earlier unknown
            // state shows again.
            giftRankUser?.userStatus?.apply {
                setVisibility(View.VISIBLE)
                when (videoState) {
                    1 -> {
                        background = ContextCompat.getDrawable(
                            Utils.getApp(),
                            R.drawable.state_line
                        )
                    }

                    2 -> {
                        background = ContextCompat.getDrawable(
                            Utils.getApp(),
                            R.drawable.state_live
                        )
                    }

                    3 -> {
                        background = ContextCompat.getDrawable(
                            Utils.getApp(),
                            R.drawable.state_busy
                        )
                    }

                    4 -> {
                        background = ContextCompat.getDrawable(
                            Utils.getApp(),
                            R.drawable.state_offline
                        )
                    }
                    else -> {
                        setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * Public and nullable because bindUserInfo and MineAnonymousInfoCallback read it from outside.
     * It is null until onCreate sets the content view.
     */
    var binding: ActivityReceiveGiftSingleRankBinding? = null
    private var viewModel: ReceiveGiftRankViewModel? = null
    private var adapter: ReceiveGiftSingleRankListAdapter? = null
    /**
     * The value 1 means the anonymous icon is selected. Any other value leaves it unselected.
     */
    var anonymousState = 0


    @JvmField
    @Autowired(name = "giftName")
    var giftName: String = ""

    @JvmField
    @Autowired(name = "giftId")
    var giftId: Long = 0L

    @JvmField
    @Autowired(name = "rankType")
    var rankType = 4

    @JvmField
    @Autowired(name = "recUserId")
    var recUserId: Long = 0L

    /**
     * The value 0 selects the receive side: rank request, title, recUserInfo header and
     * recGiftCount. Any other value selects the send side. Only 1 shows the anonymous row and
     * binds sendUserInfo.
     */
    @JvmField
    @Autowired(name = "type")
    var type = DEFAULT_INT

    /**
     * Next page to request, starting at 1. Only the rankLiveData observer advances it, and only
     * after a non-null result.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.caltaro.chamet.R.layout.activity_receive_gift_single_rank)
        viewModel = ViewModelProvider(this).get(ReceiveGiftRankViewModel::class.java)
        initStatusBar()

        binding?.titleName?.text = giftName
        binding?.back?.let {
            it.setOnClickListener {
                finish()
            }
        }

        // Writing the changed params back through the setter makes the view lay out again at the
        // status bar height.
        binding?.statusBar?.layoutParams?.apply {
            height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        }.also {
            binding?.statusBar?.layoutParams = it
        }

        // Shown only for type 1. It may be hidden again further down when the ids do not match.
        binding?.llSetAnonymous?.apply {
            setVisibility(if (type == 1) View.VISIBLE else View.GONE)
        }
        binding?.tvRankTitle?.text = Utils.getApp().resources.getString(
            if (type == 0) R.string.label_gift_rank else R.string.label_receiver_rank
        )

        val linearLayoutManager = XLinearLayoutManager(currentActivity)
        binding?.rvGiftRank?.layoutManager = linearLayoutManager
        // The adapter's flag is true only for the receiver rank (type 0).
        adapter = ReceiveGiftSingleRankListAdapter(ArrayList(), if (type == 0) true else false)
        binding?.rvGiftRank?.adapter = adapter

        binding?.refreshLayout?.setOnRefreshListener(OnRefreshListener { loadRankData() })
        binding?.refreshLayout?.setOnLoadMoreListener {
            loadRankData()
        }

        binding?.cmpSelfProfile?.setUserInfo(
            ServiceLocator.getCurrentUserId(),
            AccountInfo.getUserPic(),
            User.get().sex,
            User.get().me.userPicFrameUrl,
        )?.hideUserLevelInfo()?.widthScale(42)?.show()
        binding?.tvSelfName?.text = User.get().me.name
        adapter?.setOnItemClickListener { _, _, _ -> }

        // In right-to-left languages, the header background is mirrored around its vertical axis.
        if (LanguageUtil.isNeedRtl()) {
            binding?.clReceiveGiftRankUser?.ivRankUserBg?.setRotationY(180f)
        }

        // The request is made before the observer is attached. The result still arrives, because
        // LiveData hands its latest value to a new active observer.
        loadRankData()

        viewModel?.rankLiveData?.observe(this, Observer {
            // These calls run on every emission, including a null one, before the null check.
            binding?.refreshLayout?.l()
            binding?.refreshLayout?.j(true)

            // A null result returns here, so page is not advanced and the same page is requested
            // again next time.
            it ?: return@Observer
            // On page 1 the old rows are cleared and the gift image, price and header user are
            // rebound. An empty first page leaves the list empty.
            if (page == 1) {
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                it.giftInfo?.let { giftInfo ->
                    ImageUtil.getInstance().loadImage(
                        Utils.getApp(),
                        giftInfo.giftUrl,
                        this.binding?.clReceiveGiftRankUser?.ivGiftPic,
                        R.drawable.gift_empty_pic
                    )
                    // The price text starts with the "[diamond]" tag, followed by the formatted
                    // giftEnergy. makeDiamondSpToSize is then applied at size 10F.
                    val hint = LogTextUtil.concat("[diamond]", StringUtils.formatString(giftInfo.giftEnergy))
                    var ssb = SpanStringUtils.makeDiamondSpToSize(SpannableString(hint), 10F)
                    this.binding?.clReceiveGiftRankUser?.tvGiftPrice?.text = ssb
                    this.binding?.clReceiveGiftRankUser?.ivGiftPic?.setOnClickListener {
                    }
                }

                // The header shows the receiver for type 0 and the sender for type 1. For any
                // other type the header user is left unbound.
                if (type == 0 && it.recUserInfo != null) {
                    bindUserInfo(this, it.recUserInfo!!)
                }

                if (type == 1 && it.sendUserInfo != null) {
                    bindUserInfo(this, it.sendUserInfo!!)
                }

                if (it.rankList.isNotEmpty()) {
                    adapter?.setList(it.rankList)
                }
            } else {
                if (it.rankList.isNotEmpty()) {
                    adapter?.run {
                        // New rows are appended after the current ones. For example, 20 existing
                        // rows plus 10 new rows notify the insertion of positions 20 to 29.
                        var start = if (data?.isNotEmpty() == true) data!!.size else DEFAULT_INT
                        data?.addAll(it.rankList)
                        notifyItemRangeInserted(start, it.rankList.size)
                    }
                }
            }

            // The counter advances after every non-null result, even when rankList was empty.
            page++
        })

        // The anonymous state is queried and observed only when a_2.d() equals recUserId.
        // Otherwise the toggle row is hidden.
        if (com.google.android.gms.measurement.internal.a_2.d() == recUserId) {
            viewModel?.queryAnonymousState()
            viewModel?.anonymousStateLiveData?.observe(this, Observer<Int> { state ->
                anonymousState = state
                binding?.ivSelectAnonymous?.isSelected = state == 1
            })
        } else {
            binding?.llSetAnonymous?.setVisibility(View.GONE)
        }
    }

    /**
     * Both the refresh and the load-more listeners come here with the current page. The request
     * goes to the receive or send endpoint depending on type.
     */
    private fun loadRankData() {
        if (type == 0) {
            viewModel?.loadReceiveGiftRank(page, rankType, recUserId, giftId)
        } else {
            viewModel?.loadSendGiftRank(page, rankType, recUserId, giftId)
        }
    }

    /**
     * Returning true lets onUserEvent receive the 2250 events posted by MineAnonymousInfoCallback.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel = null
    }

    /**
     * Runs on the main thread because it touches views. Event codes other than 2250 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(center: EventCenter<Int>) {
        when (center.eventCode) {
            2250 -> {
                anonymousState = center.data
                binding?.ivSelectAnonymous?.isSelected = (anonymousState == 1)
            }
        }
    }
}
