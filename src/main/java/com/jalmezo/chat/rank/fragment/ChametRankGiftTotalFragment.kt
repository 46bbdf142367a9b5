/*
 * Shows a paged gift rank list, where the "type" argument picks the sent-gift (1) or received-gift
 * endpoint. initView reads the type, then setupRefresh starts the first load and attaches exposure
 * tracking. loadData posts the current pageNo. A first-page result creates or replaces the
 * adapter's data, and later pages are appended. pageNo is shared state: load-more raises it before
 * the request, a failed later page lowers it again, and both event handlers reset it to 1 before
 * reloading.
 */
package com.jalmezo.chat.rank.fragment

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rxjava.rxlife.life
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentChametRankGiftBinding
import com.jalmezo.chat.entity.ChametGiversReceivesEntity
import com.jalmezo.chat.rank.adapter.CharmRankGiftListAdapter
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventRankAnonymous
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RankExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.nim.R
import org.greenrobot.eventbus.Subscribe
import router.GiftStatistics
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

open class ChametRankGiftTotalFragment : BaseMvvmFragment() {


    /**
     * Stays null until a first page arrives with at least one row, so an empty first page on a
     * fresh fragment leaves the list without an adapter.
     */
    private var adapter : CharmRankGiftListAdapter? = null

    private var binding: FragmentChametRankGiftBinding? = null

    /*页码*/
    private var pageNo = 1

    //国家编号
    private var countryNo = 99999
    //flag图片链接
    private var countryFlagUrl = ""

    /**1：送出礼物榜单HTTP接口  其他：收到礼物榜单HTTP接口*/
    private var type = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate<FragmentChametRankGiftBinding>(inflater, R.layout.fragment_chamet_rank_gift,container,false)
        return binding?.root
    }

    companion object{
        fun newInstance(
            type : Int
        ): ChametRankGiftTotalFragment {
            val bundle = Bundle().apply {
                putInt("type",type)
            }
            return ChametRankGiftTotalFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Without arguments, or without the key, the fragment behaves as the sent-gift list.
        type = arguments?.getInt("type", 1) ?: 1
        setupRefresh()
        binding?.refreshLayout?.setBackgroundColor(ContextCompat.getColor(Utils.getApp(), R.color.transparent))
    }


    private fun setupRefresh() {
        // Only load-more is enabled. A reload from page 1 comes only from the event handlers
        // below.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setOnLoadMoreListener {
            // The page is raised before the request; the error handler lowers it if this page
            // fails.
            pageNo++
            loadData()
        }
        loadData()
        addExposureListener()
    }

    private fun getRankUrl(): String {
        return if (type == 1) {
            "/gift/sendGiftNewRank"
        } else {
            "/gift/receiveGiftNewRank"
        }
    }


    fun loadData() {
        // Each request asks for 30 rows of the current page, with rankType fixed at 4.
        RxHttp.postEncryptJson(getRankUrl())
            .add("pageNo", pageNo)
            .add("pageSize", 30)
            .add("rankType", 4)
            .toObservableResponseList(ChametGiversReceivesEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // A first-page result always replaces what is shown, so a reload after an event
                // does not append to old rows.
                if (pageNo == 1) {
                    if (it.isEmpty()) {
                        // When the adapter is still null this call does nothing and the list stays
                        // empty.
                        adapter?.replaceData(ArrayList())
                    } else {
                        if (adapter == null) {
                            setupAdapter(it)
                        } else {
                            adapter?.replaceData(it)
                        }
                    }
                } else {
                    // The load-more spinner is stopped only on the later-page path, and the error
                    // path always stops it.
                    binding?.refreshLayout?.finishLoadMore()
                    val start = adapter?.data?.size ?: 0
                    adapter?.data?.addAll(it)
                    // Only the appended rows are notified: after 30 rows plus a second page of 30,
                    // items 30..59 are inserted.
                    adapter?.notifyItemRangeInserted(start, it.size)
                }
            }, OnError { t: ErrorInfo? ->
                if (isDetached) return@OnError
                binding?.refreshLayout?.finishLoadMore()
                // An error with code 1000 is not shown to the user, and a null error shows nothing
                // either.
                if (t == null || t.errorCode != 1000){
                    t?.show()
                }
                // If the first page fails, the list is cleared. If a later page fails, pageNo goes
                // back down: with pageNo 3 failing it becomes 2, so the next load-more asks for
                // page 3 again.
                if (pageNo == 1){
                    adapter?.replaceData(ArrayList())
                } else {
                    pageNo--
                }
            })
    }

    private fun setupAdapter(data: MutableList<ChametGiversReceivesEntity>) {
        // The adapter gets whether this is the sent-gift list, and the same type == 1 test drives
        // the gift click flag below.
        adapter = CharmRankGiftListAdapter(data, type == 1)
        binding?.recycleRankList?.adapter = adapter
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.recycleRankList)
        // Clicks are routed by view id. The head opens the user's profile, and the gift area
        // reports the gift with 1 for the sent list or 0 for the received list, plus the current
        // user's id.
        adapter?.setOnItemChildClick { view, position, data ->
            when (view.id) {
                R.id.iv_user_head ->
                    UserProfileNavigator.openUserProfile((data as ChametGiversReceivesEntity).userid, 1)
                R.id.ll_gift_info ->
                    (data as ChametGiversReceivesEntity).giftId.let { giftId ->
                        GiftStatistics.onGiftClick(
                            giftId,
                            if (type == 1) 1 else 0,
                            User.get().me.userId
                        )
                    }
            }
        }
    }


    /**
     * Selecting a country stores its number and flag URL and reloads from page 1, so the success
     * branch replaces the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            EventConstant.RANK_REFRESH_LIST_BY_SELECTED_COUNTRY -> {
                val item = eventCenter.data as CountryInfoEntity
                countryNo = item.countryNo
                countryFlagUrl = item.countryFlagUrl
                pageNo = 1
                loadData()
            }
        }
    }


    /*相应配置更改刷新页面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRankAnonymous) {
        // Only events with rankType 1 reload this list; all others are ignored.
        if (event.rankType == 1) {
            pageNo = 1
            loadData()
        }

    }


    /**
     * For a row reported visible whose position lies inside the adapter's data, an exposure is
     * tracked with listType "2". The scene depends on the list type, and rows whose user id is not
     * positive are skipped.
     */
    private fun addExposureListener() {
        binding?.recycleRankList?.addOnItemVisibilityChangeListener(
            1f,
            block = { view, position, isVisible ->
                if (isVisible && position >= 0 && position < adapter?.data?.size!!) {
                    val trackScene = if (type == 1) {
                        TrackScene.RANK_SEND_GIFTS.sceneId
                    } else {
                        TrackScene.RANK_ACCEPT_GIFTS.sceneId
                    }
                    val extra = RankExtra()
                    adapter?.data?.get(position)?.userid?.let {
                        if (it > 0L) {
                            extra.touserid = it.toString()
                            extra.listType = "2"
                            ChametTracker.trackExposure(trackScene,extra)
                        }
                    }
                }
            }
        )
    }

}
